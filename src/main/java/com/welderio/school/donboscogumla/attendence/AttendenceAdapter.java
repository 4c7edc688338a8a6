/*
 * Lists month names as rows, each shown with a hyphen and the current year. The adapter keeps its
 * own array reference, and add replaces that reference with a longer copy.
 */
package com.welderio.school.donboscogumla.attendence;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.Calendar;

public class AttendenceAdapter extends RecyclerView.Adapter<AttendenceAdapter.ViewHolder> {

    Context con;

    /**
     * Holds the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    ViewHolder vh;

    String[] monthList;
    int selectItemIndex = 0;

    public AttendenceAdapter(Context context, String[] monthArray, int SelectItem) {

        this.con = context;
        this.monthList = monthArray;
        this.selectItemIndex=SelectItem;
    }

    /**
     * Inserts item into the month array at position and notifies.
     */
    public void add(int position, String item) {
        // Example: ["Jan","Mar"] with add(1,"Feb") copies "Jan", places "Feb" at index 1 and
        // shifts "Mar" to index 2, giving ["Jan","Feb","Mar"]. position must lie between 0 and the
        // length, or arraycopy throws.
        String[] grown = new String[monthList.length + 1];
        System.arraycopy(monthList, 0, grown, 0, position);
        grown[position] = item;
        System.arraycopy(monthList, position, grown, position + 1, monthList.length - position);
        monthList = grown;
        notifyItemInserted(position);
    }

    public void remove(String item) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendence_layout, parent, false);

        vh = new ViewHolder(view);

        return vh;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder , int position) {

        // The year is read each time a row binds, so "Mar" shows as "Mar-" followed by the current
        // year.
        holder.txtMonth.setText(monthList[position] + "-" + String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    }

    @Override
    public int getItemCount() {
        return monthList.length;
    }


    public  class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtMonth;

        public ViewHolder(View itemView) {

            super(itemView);


            txtMonth = (TextView)itemView.findViewById(R.id.txtItemAttendcen);



        }
    }


}
