/*
 * Shows a row of month labels from a string array with one marked as selected, using the same two
 * drawables as MonthsAdapter but swapped: the selected label gets the trimmed circle and the rest
 * get the filled one. The constructor sets the starting selection. A tap stores that label's
 * position and rebinds every row, so at most one label carries the selected look at a time.
 */
package com.welderio.school.donboscogumla.superadmin;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

public class MonthsAdapterExpenditure extends RecyclerView.Adapter<MonthsAdapterExpenditure.ViewHolder>  {

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtMonth;
        public ViewHolder(View v) {
            super(v);
            txtMonth= (TextView)v.findViewById(R.id.txtItemAttendcen);

        }
    }

    String[] monthList;

    Context con;
    /**
     * Highlighted position; any value outside 0 to length minus one highlights nothing.
     */
    int selectItemIndex = 0;
    public MonthsAdapterExpenditure(Context con, String[] monthList, int selectItemIndex) {
        this.con=con;
        this.monthList=monthList;
        this.selectItemIndex = selectItemIndex;
    }

    public void remove(String item) {
    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }


    // Create new views (invoked by the layout manager)
    @Override
    public MonthsAdapterExpenditure.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_monthadapter, parent, false);
        vh = new MonthsAdapterExpenditure.ViewHolder(v);
        return vh;
    }
    MonthsAdapterExpenditure.ViewHolder vh;
    // Replace the contents of a view (invoked by the layout manager)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(MonthsAdapterExpenditure.ViewHolder holder, final int position) {
        holder.txtMonth.setText(monthList[position]);
        // The else branch resets unselected rows, since recycled holders keep their previous
        // background; note the selected row here uses trim_circlebglarge, the opposite of
        // MonthsAdapter.
        if(selectItemIndex==position){
            holder.txtMonth.setBackground(con.getResources().getDrawable(R.drawable.trim_circlebglarge));
        }else {
            holder.txtMonth.setBackground(con.getResources().getDrawable(R.drawable.circlelibrary));
        }
        // Tapping the first label sets the index to 0, then notifyDataSetChanged rebinds every row
        // so the old selection reverts and the new one shows the trimmed circle.
        holder.txtMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItemIndex =position;
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        // The list length follows the array given at construction; an empty array shows nothing.
        return monthList.length;
    }
}
