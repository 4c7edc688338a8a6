/*
 * Shows a row of month labels from a string array and marks one as selected with a filled circle
 * background, the rest with a trimmed circle. The index passed at construction is highlighted
 * first. Tapping a label stores its position as the selection and rebinds every row, so at most
 * one label carries the selected drawable at a time.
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

public class MonthsAdapter extends RecyclerView.Adapter<MonthsAdapter.ViewHolder>  {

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
     * Highlighted position; a value outside 0 to length minus one, such as -1, leaves no label
     * highlighted.
     */
    int selectItemIndex = 0;
    public MonthsAdapter(Context con, String[] monthList, int selectItemIndex) {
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
    public MonthsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_monthadapter, parent, false);
        vh = new ViewHolder(v);
        return vh;
    }
    ViewHolder vh;
    // Replace the contents of a view (invoked by the layout manager)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txtMonth.setText(monthList[position]);
        // Both branches set a background because recycled holders keep the drawable from their
        // last bind; without the else branch a reused view could still look selected.
        if(selectItemIndex==position){
            holder.txtMonth.setBackground(con.getResources().getDrawable(R.drawable.circlelibrary));
        }else {
            holder.txtMonth.setBackground(con.getResources().getDrawable(R.drawable.trim_circlebglarge));
        }
        // Each click stores the position of this bind and calls notifyDataSetChanged, which
        // rebinds all rows; for example, tapping the third label sets the index to 2 and redraws
        // it with circlelibrary and the others with trim_circlebglarge.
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
        // An empty array gives an empty list.
        return monthList.length;
    }
}
