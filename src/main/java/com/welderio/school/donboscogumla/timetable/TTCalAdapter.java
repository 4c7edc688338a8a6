/*
 * Shows a list of days from MonthBean items, each with a day name and date number, and tracks one
 * selected position. Tapping a day name stores its position, rebinds every row so only that one is
 * drawn with the filled circle, and reports the position through CalenderInterface.updateDate with
 * the tag "calupdate". Sundays are always drawn in red, selected or not.
 */
package com.welderio.school.donboscogumla.timetable;

import Utils.CalenderInterface;
import Utils.MonthBean;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.List;

public class TTCalAdapter extends RecyclerView.Adapter<TTCalAdapter.ViewHolder> {
    private List<MonthBean> datesList;
    private Context mContext;
    /**
     * -1 marks no selection, so no row gets the filled circle; the constructor replaces it with
     * the caller's value.
     */
    private int selectedPos = -1;
    private CalenderInterface anInterface;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtDayName, txtDayNumber;

        public ViewHolder(View view) {
            super(view);
            txtDayName = (TextView) view.findViewById(R.id.wdayName);
            txtDayNumber = (TextView) view.findViewById(R.id.wdayNumber);
        }
    }

    /**
     * Only signals the insertion; the MonthBean must already be in datesList, and item is not
     * used.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public TTCalAdapter(Context context, List<MonthBean> myDataset, int selectedPos, CalenderInterface anInterface) {
        datesList = myDataset;
        mContext = context;
        this.selectedPos = selectedPos;
        this.anInterface = anInterface;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public TTCalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_week_cal, parent, false);
        return new TTCalAdapter.ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(TTCalAdapter.ViewHolder holder, final int position) {
        final MonthBean bean = datesList.get(position);
        holder.txtDayName.setText(bean.getsDay());
        holder.txtDayNumber.setText(bean.getsDate());
        // Sunday is recognised by the exact, case-sensitive text "Sun" from getsDay, so getsDay
        // must not be null.
        if (bean.getsDay().contentEquals("Sun")) {
            holder.txtDayNumber.setTextColor(Color.RED);
            holder.txtDayName.setTextColor(Color.RED);
        }else{
            holder.txtDayNumber.setTextColor(Color.BLACK);
            holder.txtDayName.setTextColor(Color.BLACK);
        }

        // This block overrides the day-name color set above. Selected non-Sunday days read white
        // on the filled circle, unselected ones read black on the transparent circle, and "Sun"
        // stays red in both. Selecting a Monday gives white text, while selecting a Sunday keeps
        // it red.
        if (selectedPos == position) {
            holder.txtDayName.setBackground(mContext.getResources().getDrawable(R.drawable.circle_timetable));
            if (bean.getsDay().contentEquals("Sun")) {
                holder.txtDayName.setTextColor(Color.RED);
            }else{
                holder.txtDayName.setTextColor(Color.WHITE);
            }
        } else {
            holder.txtDayName.setBackground(mContext.getResources().getDrawable(R.drawable.trn_circle_bg));
            if (bean.getsDay().contentEquals("Sun")) {
                holder.txtDayName.setTextColor(Color.RED);
            }else{
                holder.txtDayName.setTextColor(Color.BLACK);
            }
        }
        // position is the one captured at bind time. notifyDataSetChanged rebinds every row so the
        // old highlight is cleared, then updateDate is called, so anInterface must not be null.
        holder.txtDayName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPos = position;
                notifyDataSetChanged();
                anInterface.updateDate("calupdate", position);
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return datesList.size();
    }
}
