/*
 * Stand-in for HorizontalCalendar 1.3.x (devs.mulham.horizontalcalendar.HorizontalCalendar),
 * written from the app's calls; the library is not served by the registry.
 * Here: the builder finds the calendar's view by id in the activity, as the real one does; when
 * that view is a RecyclerView it lists one cell per day of the range, several to a screen, and
 * a tapped cell is selected. selectDate marks a date and tells the listener.
 */
package devs.mulham.horizontalcalendar;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

/**
 * Shows a date strip only when the view found by id is a RecyclerView and otherwise leaves that
 * view as it is; tapping a cell or calling selectDate marks that date and calls the listener.
 */
public class HorizontalCalendar {

    private final Calendar startDate;
    private final Calendar endDate;
    private final int numberOfDatesOnScreen;
    private final ConfigBuilder config;
    private Calendar selectedDate;
    private HorizontalCalendarListener calendarListener;
    private DaysAdapter adapter;

    private HorizontalCalendar(Builder builder) {
        startDate = atMidnight(builder.startDate);
        endDate = atMidnight(builder.endDate);
        numberOfDatesOnScreen = builder.numberOfDatesOnScreen;
        config = builder.configBuilder;
        selectedDate = builder.defaultSelectedDate != null ? builder.defaultSelectedDate : Calendar.getInstance();

        View view = builder.activity.findViewById(builder.viewId);
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(builder.activity, LinearLayoutManager.HORIZONTAL, false));
            adapter = new DaysAdapter();
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(Math.max(0, positionOfDate(selectedDate) - numberOfDatesOnScreen / 2));
        }
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /**
     * Marks date as selected and calls the listener's onDateSelected with it.
     */
    public void selectDate(Calendar date, boolean immediate) {
        // The immediate flag is ignored and the strip does not scroll to the chosen date, unlike
        // the library, whose selectDate moves the strip to bring that date into view.
        selectedDate = date;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (calendarListener != null) {
            calendarListener.onDateSelected(date, positionOfDate(date));
        }
    }

    /**
     * Days from the start of the range to date; 0 for the first day.
     */
    private int positionOfDate(Calendar date) {
        long hours = (atMidnight(date).getTimeInMillis() - startDate.getTimeInMillis()) / (60 * 60 * 1000);
        return (int) Math.round(hours / 24.0);
    }

    private Calendar dateAt(int position) {
        Calendar date = (Calendar) startDate.clone();
        date.add(Calendar.DAY_OF_MONTH, position);
        return date;
    }

    private static Calendar atMidnight(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private class DaysAdapter extends RecyclerView.Adapter<DayViewHolder> {

        @Override
        public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            // Before the strip is laid out it has no width yet; it then spans the screen.
            int width = (parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels)
                    / numberOfDatesOnScreen;
            cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new DayViewHolder(cell);
        }

        @Override
        public void onBindViewHolder(DayViewHolder holder, int position) {
            final Calendar date = dateAt(position);
            boolean selected = positionOfDate(selectedDate) == position;
            holder.top.setText(DateFormat.format(config.formatTopText, date));
            holder.middle.setText(DateFormat.format(config.formatMiddleText, date));
            holder.bottom.setText(DateFormat.format(config.formatBottomText, date));
            holder.top.setVisibility(config.showTopText ? View.VISIBLE : View.GONE);
            holder.bottom.setVisibility(config.showBottomText ? View.VISIBLE : View.GONE);
            holder.top.setTextColor(selected ? config.textColorSelected : config.textColorNormal);
            holder.bottom.setTextColor(selected ? config.textColorSelected : config.textColorNormal);
            holder.middle.setTextColor(selected ? config.colorMiddleSelected : config.colorMiddleNormal);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDate(date, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return Math.max(0, positionOfDate(endDate) + 1);
        }
    }

    private static class DayViewHolder extends RecyclerView.ViewHolder {

        final TextView top;
        final TextView middle;
        final TextView bottom;

        DayViewHolder(LinearLayout cell) {
            super(cell);
            top = new TextView(cell.getContext());
            middle = new TextView(cell.getContext());
            middle.setTextSize(20);
            bottom = new TextView(cell.getContext());
            cell.addView(top);
            cell.addView(middle);
            cell.addView(bottom);
        }
    }

    public static class Builder {

        private final Activity activity;
        private final int viewId;
        private Calendar startDate;
        private Calendar endDate;
        private int numberOfDatesOnScreen = 5;
        private Calendar defaultSelectedDate;
        private ConfigBuilder configBuilder;

        public Builder(Activity activity, int viewId) {
            this.activity = activity;
            this.viewId = viewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int numberOfItemsOnScreen) {
            this.numberOfDatesOnScreen = numberOfItemsOnScreen;
            return this;
        }

        public ConfigBuilder configure() {
            if (configBuilder == null) {
                configBuilder = new ConfigBuilder(this);
            }
            return configBuilder;
        }

        public Builder defaultSelectedDate(Calendar date) {
            this.defaultSelectedDate = date;
            return this;
        }

        public HorizontalCalendar build() {
            configure();
            return new HorizontalCalendar(this);
        }
    }
}
