/*
 * Shows one row per exam entry: its category and name, the class, the morning and afternoon
 * subjects, the FN and AN time ranges, and a reformatted exam date. onBindViewHolder reads the
 * entry at the row's position from the list given to the constructor. It hides a session's time
 * row when both of its times are empty and turns the "MM-dd-yyyy" date into a readable form. Row
 * views are looked up once in ViewHolder, and remove edits that same list before telling the
 * RecyclerView which row went away.
 */
package com.welderio.school.donboscogumla.exams;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class SchoolExamAdapter extends RecyclerView.Adapter<SchoolExamAdapter.ViewHolder> {

    private ArrayList<SchoolExamObjects> mDataset;

    Context context;


    /**
     * Replaced by the months_list string-array resource each time onCreateViewHolder runs.
     */
    private String[] monthList = new String[12];



    public SchoolExamAdapter(ArrayList<SchoolExamObjects> myDataset, Context context) {
        mDataset = myDataset;
        this.context = context;

    }

    public void add(int position, String item) {
        // Only signals an insertion at position to the RecyclerView; the list must already hold
        // the new entry there for the row to bind correctly.
        notifyItemInserted(position);
    }

    public void remove(String item) {
        // If item is not found, indexOf gives -1 and nothing is removed.
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        // Removes by index before notifying, so getItemCount already reports the smaller size when
        // the RecyclerView reacts.
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public SchoolExamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_exams_customlayout, parent, false);
        SchoolExamAdapter.ViewHolder viewHolder = new SchoolExamAdapter.ViewHolder(view);

       monthList = context.getResources().getStringArray(R.array.months_list);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SchoolExamAdapter.ViewHolder holder, int position) {

        final SchoolExamObjects schoolsExamObject = mDataset.get(position);
        // Joins category and master name with " - "; for example, "Mid Term" and "Maths" give "Mid
        // Term - Maths".
        holder.txtexamcatname.setText(schoolsExamObject.getExamCategoryName() + " - " + schoolsExamObject.getExamMasterName());
        holder.txtclassname.setText(" " + schoolsExamObject.getClassName() + " ");
        holder.txtanexamname.setText(schoolsExamObject.getAfternoonSubject());
        holder.txtmorningexamname.setText(schoolsExamObject.getMorningSubject());
        // The lay2 row is hidden only when both FN times are empty; a single set time still shows
        // it, e.g. "9:00" and "" give "(9:00 to )".
        if (schoolsExamObject.getExamsFNFromTime().isEmpty() && schoolsExamObject.getExamsFNToTime().isEmpty()) {

            holder.lay2.setVisibility(View.GONE);

        } else {
            holder.lay2.setVisibility(View.VISIBLE);

            holder.txtmorningexamtime.setText("(" + schoolsExamObject.getExamsFNFromTime() + " to " + schoolsExamObject.getExamsFNToTime() + ")");


        }

        // Same rule for the lay1 row, using the AN times.
        if (schoolsExamObject.getExamsANFromTime().isEmpty() && schoolsExamObject.getExamsANToTime().isEmpty()) {

            holder.lay1.setVisibility(View.GONE);

        } else {

            holder.lay1.setVisibility(View.VISIBLE);

            holder.txtanexamtime.setText("(" + schoolsExamObject.getExamsANFromTime() + " to " + schoolsExamObject.getExamsANToTime() + ")");
        }
        String date = schoolsExamObject.getExamDate();


        // Any exception in the date handling lands in the catch below, which shows the raw date
        // string instead.
        try {
            SimpleDateFormat output = null;
            Date d = null;
            // android.icu.text.SimpleDateFormat exists only from API 24 (N), so every use of it is
            // guarded by an SDK check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                output = new SimpleDateFormat("MM-dd-yyyy");
            }

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Under the "MM-dd-yyyy" pattern, "03-15-2024" parses as 15 March 2024.
                    d = output.parse(date);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat format;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Prints the day without padding, the short month name and the year, so 15 March
                // 2024 becomes "15 Mar 2024"; the month text follows the default locale.
                format = new SimpleDateFormat("d MMM yyyy");
                String dateStr = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dateStr = format.format(d);
                    holder.holidaydate.setText(dateStr);
                }
            }
            else {
                // On older APIs "03-15-2024" gives mm 03 and dd 15, printed as "15/03/2024".
                String arr[] = schoolsExamObject.getExamDate().split("-");
                String mm = arr[0];
                String dd = arr[1];
                // A date with fewer than three dash-separated parts throws here and falls back to
                // the raw string in the catch.
                String yyyyy = arr[2];

                holder.holidaydate.setText(dd + "/" + mm + "/" + yyyyy);
            }
        } catch (Exception ex) {
            // Fallback: the date exactly as received.
            holder.holidaydate.setText(schoolsExamObject.getExamDate());
        }
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    /**
     * Holds one row's views; onBindViewHolder toggles lay1 from the AN times and lay2 from the FN
     * times.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtexamcatname, holidaydate, txtclassname, txtanexamname, txtanexamtime, txtmorningexamname, txtmorningexamtime;
        public LinearLayout lay1, lay2;


        public ViewHolder(View v) {
            super(v);
            txtexamcatname = v.findViewById(R.id.txtexamcatname);
            holidaydate = v.findViewById(R.id.txtItemHolidayDate);
            txtclassname = v.findViewById(R.id.txtclassname);
            txtexamcatname = v.findViewById(R.id.txtexamcatname);
            txtmorningexamname = v.findViewById(R.id.txtmorningexamname);
            txtmorningexamtime = v.findViewById(R.id.txtmorningexamtime);
            txtanexamname = v.findViewById(R.id.txtanexamname);
            txtanexamtime = v.findViewById(R.id.txtanexamtime);
            lay1 = v.findViewById(R.id.lay1);
            lay2 = v.findViewById(R.id.lay2);


        }

    }


}
