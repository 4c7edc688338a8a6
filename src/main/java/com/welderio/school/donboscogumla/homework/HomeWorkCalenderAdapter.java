/*
 * Renders calendar days from MonthBean items, one row per day with its day name and date, and
 * tracks a single selected position. onBindViewHolder colors Sunday text red, gives the selected
 * day a filled circle when dec is "no", and puts every other day on the transparent background. A
 * tap on a date stores that position as selected, forces dec to "no", rebinds all rows so only one
 * highlight remains, then reports the position through CalenderInterface.updateDate.
 */
package com.welderio.school.donboscogumla.homework;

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

public class HomeWorkCalenderAdapter extends RecyclerView.Adapter<HomeWorkCalenderAdapter.ViewHolder> {
    private List<MonthBean> datesList;
    private Context mContext;
    /**
     * Index of the highlighted day. The constructor overwrites the -1 default, and a value outside
     * the list's range highlights nothing.
     */
    private int selectedPos = -1;
    private CalenderInterface anInterface;
    /**
     * Highlight switch for the selected row: only the exact string "no" draws the filled circle.
     * It must be non-null, because equals is called on it whenever a row matches selectedPos.
     */
    private String dec;

    public HomeWorkCalenderAdapter(Context context, List<MonthBean> mDataset, int selectedPos,String dec, CalenderInterface anInterface) {
        this.datesList = mDataset;
        this.mContext = context;
        this.selectedPos = selectedPos;
        this.anInterface = anInterface;
        this.dec=dec;


    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, parent, false);
        return new ViewHolder(v);
    }

    /**
     * TargetApi covers View.setBackground, which exists only from API 16.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MonthBean bean = datesList.get(position);
        holder.txtDayName.setText(bean.getsDay());
         holder.txtDayNumber.setText(bean.getsDate());
         // Sets the base color of both labels. The branches below overwrite only the date's color,
         // so the day name keeps this red or black.
         if (bean.getsDay().contentEquals("Sun")) {
             holder.txtDayNumber.setTextColor(Color.RED);
             holder.txtDayName.setTextColor(Color.RED);
         } else {
             holder.txtDayNumber.setTextColor(Color.BLACK);
             holder.txtDayName.setTextColor(Color.BLACK);
         }
        // Example: with selectedPos 3 and dec "no", row 3 gets circle_homework and white text (red
        // on a Sunday), while every other row resets to trn_circle_bg. The reset is needed because
        // a recycled holder may still carry the circle from an earlier row.
        if (selectedPos==position) {
            if (dec.equals("no")) {
                holder.txtDayNumber.setBackground(mContext.getResources().getDrawable(R.drawable.circle_homework));
                if (bean.getsDay().contentEquals("Sun")) {
                    holder.txtDayNumber.setTextColor(Color.RED);
                } else {
                    holder.txtDayNumber.setTextColor(Color.WHITE);
                }
           }
            else {
                holder.txtDayNumber.setBackground(mContext.getResources().getDrawable(R.drawable.trn_circle_bg));
                if (bean.getsDay().contentEquals("Sun")) {
                    holder.txtDayNumber.setTextColor(Color.RED);
                } else {
                    holder.txtDayNumber.setTextColor(Color.BLACK);
                }
            }
        }
        else {
            holder.txtDayNumber.setBackground(mContext.getResources().getDrawable(R.drawable.trn_circle_bg));
            if (bean.getsDay().contentEquals("Sun")) {
                holder.txtDayNumber.setTextColor(Color.RED);
            } else {
                holder.txtDayNumber.setTextColor(Color.BLACK);
            }
        }
 holder.txtDayNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index captured at bind time. notifyDataSetChanged
                        // rebinds every visible row, so the earlier selection loses its circle on
                        // the next layout.
                        selectedPos = position;
                        dec="no";
                        notifyDataSetChanged();
                        // The callback receives the constant tag "calupdate" and the tapped index
                        // into datesList.
                        anInterface.updateDate("calupdate", position);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return datesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtDayName;
        public TextView txtDayNumber;

        public ViewHolder(View view) {
            super(view);
            this.txtDayName = (TextView) view.findViewById(R.id.dayName);
            this.txtDayNumber = (TextView) view.findViewById(R.id.dayNumber);

        }
    }
}
