/*
 * Shows a strip of days from a MonthBean list, with the day name above the day number, Sundays in
 * red and one selected day drawn on a filled circle. The caller supplies the starting selection
 * and the dec flag. Tapping a day number makes it the selected day, sets dec to "no", redraws
 * every row and passes the position to the CalenderInterface with the tag "calupdate".
 */
package com.welderio.school.donboscogumla.notifications;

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

public class NotificationCalAdapter extends RecyclerView.Adapter<NotificationCalAdapter.ViewHolder> {
    /**
     * Index into datesList of the highlighted day; -1 matches no row.
     */
    private int selectedPos = -1;

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView txtDayNumber, txtDayName;
        public ViewHolder(View v)
        {
            super(v);

            txtDayName = (TextView)v.findViewById(R.id.dayName);
            txtDayNumber = (TextView)v.findViewById(R.id.dayNumber);

        }
    }

    public void add(int position, String item) {

        notifyItemInserted(position);
    }

    private List<MonthBean> datesList;
    private Context mContext;
    private CalenderInterface anInterface;
    /**
     * When "no", the selected day gets the filled circle and a white number. Any other value draws
     * it like the other days until a tap sets "no".
     */
    private String dec;
    public NotificationCalAdapter(Context context, List<MonthBean> fillbackDatasets,
                                  int selectedPosition,String dec,
                                  CalenderInterface calenderInterface)
    {
        this.datesList = fillbackDatasets;
        mContext = context;
        selectedPos = selectedPosition;
        anInterface = calenderInterface;
        this.dec=dec;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, parent, false);

        return new ViewHolder(v);
    }

    /**
     * setBackground needs API level 16, which this annotation marks for the method.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        MonthBean bean = datesList.get(position);

        holder.txtDayName.setText(bean.getsDay());
        holder.txtDayNumber.setText(bean.getsDate());

        // Sundays are shown in red
        if (bean.getsDay().contentEquals("Sun"))
        {
            holder.txtDayNumber.setTextColor(Color.RED);
            holder.txtDayName.setTextColor(Color.RED);
        }
        else
        {
            holder.txtDayNumber.setTextColor(Color.BLACK);
            holder.txtDayName.setTextColor(Color.BLACK);
        }

        if (selectedPos == position)
        {
            if(dec.equals("no")) {
                holder.txtDayNumber.setBackground(mContext.getResources().getDrawable(R.drawable.circle_notification));
                // A selected Sunday keeps its red number on the filled circle.
                if (bean.getsDay().contentEquals("Sun"))
                    holder.txtDayNumber.setTextColor(Color.RED);
                else
                    holder.txtDayNumber.setTextColor(Color.WHITE);
            }

            else {
                holder.txtDayNumber.setBackground(mContext.getResources().getDrawable(R.drawable.trn_circle_bg));
                if (bean.getsDay().contentEquals("Sun"))

                    holder.txtDayNumber.setTextColor(Color.RED);
                else
                    holder.txtDayNumber.setTextColor(Color.BLACK);
            }
        }

        else
        {

            // Unselected rows get the plain background back, since a recycled holder may have
            // drawn the old selection.
            holder.txtDayNumber.setBackground(mContext.getResources().getDrawable(R.drawable.trn_circle_bg));
            if (bean.getsDay().contentEquals("Sun"))
                holder.txtDayNumber.setTextColor(Color.RED);
            else
                holder.txtDayNumber.setTextColor(Color.BLACK);
        }


        // The listener captures this bind's position; notifyDataSetChanged rebinds every row, so
        // positions stay current after a redraw.
        holder.txtDayNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                selectedPos = position;
                dec="no";
                // All rows are redrawn so the previously selected day loses its circle while the
                // new one gains it.
                notifyDataSetChanged();
                // The callback gets the index into datesList after the selection is redrawn.
                anInterface.updateDate("calupdate", position);

            }

        });

    }

    @Override
    public int getItemCount() {
        // One row per MonthBean in the list passed in.
        return datesList.size();
    }

}
