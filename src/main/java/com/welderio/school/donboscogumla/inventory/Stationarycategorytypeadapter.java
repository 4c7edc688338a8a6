/*
 * Shows each GetStationaryList as one row with its name, class, subjects, quantity and unit price.
 * It reads from the list it was given, so when the activity gets a new list it must build a new
 * adapter, as requestCompleted does.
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

public class Stationarycategorytypeadapter extends RecyclerView.Adapter<Stationarycategorytypeadapter.ViewHolder> {

    private Context mContext;
    private ArrayList<GetStationaryList> arrayList;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtbook, txtsubject, txtclass, txttotalbooks,txtpriceforeach;

        public ViewHolder(View view) {
            super(view);

            txtbook = (TextView) view.findViewById(R.id.txtbook);
            txtclass = (TextView) view.findViewById(R.id.txtclass);
            txtsubject = (TextView) view.findViewById(R.id.txtsubject);
            txttotalbooks = (TextView) view.findViewById(R.id.txttotalbooks);
            txtpriceforeach = (TextView) view.findViewById(R.id.txtpriceforeach);

        }
    }

    public Stationarycategorytypeadapter(Context context, ArrayList<GetStationaryList> arrayList) {
        // Keeps the caller's list by reference without copying it, so the rows reflect whatever
        // that list holds when they are bound.
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stationarycategorylist, parent, false);
        // The ViewHolder looks up its five TextViews once here, so binding only has to set text.
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount()-1. Values are shown exactly as
        // returned, with no formatting.
        GetStationaryList getStationaryList = arrayList.get(position);


        holder.txtbook.setText(getStationaryList.getStationaryName());
        holder.txtclass.setText(getStationaryList.getClassName());
        holder.txtsubject.setText(getStationaryList.getSubjectNames());
        holder.txttotalbooks.setText(getStationaryList.getQuantity());
        holder.txtpriceforeach.setText(getStationaryList.getUnitePrice());

    }

    @Override
    public int getItemCount() {
        // Size of the shared list; this is zero rows when the service returned none.
        return arrayList.size();
    }
}
