/*
 * Lists GetStationaryType entries as one item_stationarytype row per type, showing only the name
 * from getStationaryType, in list order.
 */
package com.welderio.school.donboscogumla.inventory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class StationarytypeAdapter extends RecyclerView.Adapter<StationarytypeAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<GetStationaryType> arrayList;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtstationaryname, txtgender, txtdob,txtquantity;

        public ViewHolder(View view) {
            super(view);

            // The row layout must contain txtstationaryname; findViewById returns null otherwise,
            // and binding would then fail.
            txtstationaryname = (TextView) view.findViewById(R.id.txtstationaryname);
        }
    }

    public StationarytypeAdapter(Context context, ArrayList<GetStationaryType> arrayList) {
        // Stores the given list by reference, so the rows show whatever that list holds at bind
        // time.
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stationarytype, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetStationaryType getStationaryType = arrayList.get(position);
        // Each row shows one type's name; for example, a list of three types gives three rows in
        // the same order.
        holder.txtstationaryname.setText(getStationaryType.getStationaryType());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
