/*
 * Lists school holidays in a RecyclerView from a caller-owned list of SchoolHolidaysObjects. Each
 * bind shows the name and description, and adds the section name when the section id is not "0".
 * It turns the "MM-dd-yyyy" start and end strings into a day number and a short month name, and
 * shows the end part only when the two raw strings differ. An edit control is visible when
 * AppController's holidays-update flag is "1". Tapping it opens AddHolidaysActivity in "Edit" mode
 * with the row's fields, but only when AppController's two academic-year values are equal.
 */
package com.welderio.school.donboscogumla.adapters;

import Objects.SchoolHolidaysObjects;

import Utils.Alert;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.holidays.AddHolidaysActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SchoolHolidaysAdapter extends RecyclerView.Adapter<SchoolHolidaysAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference; remove deletes from it and every bind reads from it by
     * position.
     */
    private ArrayList<SchoolHolidaysObjects> mDataset;
    Context context;
    private String[] monthList = new String[12];

    private String usertype = "";

    public SchoolHolidaysAdapter(ArrayList<SchoolHolidaysObjects> myDataset, Context con, String utype) {

        mDataset = myDataset;
        context = con;
        usertype = utype;
    }


    /**
     * Only notifies the RecyclerView; the caller must already have inserted the item into the
     * shared list at that position.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    /**
     * A String is looked up in a list of SchoolHolidaysObjects; if indexOf returns -1, nothing is
     * removed.
     */
    public void remove(String item) {
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }


    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_holidays_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        monthList = context.getResources().getStringArray(R.array.months_list);

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final SchoolHolidaysObjects schoolHolidaysObjects = mDataset.get(position);
        holder.description.setText(schoolHolidaysObjects.getDescription());

        // The section id is compared as a string; both branches set the label's visibility because
        // a recycled holder may still show the label from its previous row.
        if (schoolHolidaysObjects.getSectionId().equals("0")) {
            holder.holidayname.setText(schoolHolidaysObjects.getHolidayName());
            holder.txtclassname.setVisibility(View.GONE);
        } else {
            holder.holidayname.setText(schoolHolidaysObjects.getHolidayName());
            holder.txtclassname.setVisibility(View.VISIBLE);
            holder.txtclassname.setText(schoolHolidaysObjects.getSectionName());

        }

        holder.HolidayID = mDataset.get(position).getHolidayID();
        holder.Academicyear = mDataset.get(position).getAcadamicYear();
        holder.SchoolID = mDataset.get(position).getSchool_ID();

        String holidayDate = mDataset.get(position).getHolidayDate();

        String holidayDate_End = mDataset.get(position).getHolidayDate_End();

        // Single-element holders for the formatted start day and month; each stays null if parsing
        // fails.
        final String[] datee = new String[1];
        final String[] month = new String[1];

        String enddate = null;
        String endmonth = null;
        // The outer catch swallows any other exception from the parse, so a bad start date never
        // stops the bind.
        try {
            // Input such as month "03", day "08" parses, then "d" gives "8" without a leading zero
            // and "MMM" gives the short month name in the default locale, "Mar" in English.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
            SimpleDateFormat mmm = new SimpleDateFormat("MM-dd-yyyy");
            final Date dateObj;
            final Date dateObj1;
            try {
                dateObj = simpleDateFormat.parse(holidayDate);
                dateObj1 = mmm.parse(holidayDate);

                SimpleDateFormat dateFormat = new SimpleDateFormat("d");
                SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
                datee[0] = dateFormat.format(dateObj);
                month[0] = monthFormat.format(dateObj1);
            } catch (ParseException e) {

                // A ParseException only prints a stack trace; the values stay null and the row
                // still binds.
                e.printStackTrace();
            }


        } catch (Exception exception) {
        }


        // The end date goes through the same steps, and enddate and endmonth stay null when it
        // fails.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
            SimpleDateFormat mmm = new SimpleDateFormat("MM-dd-yyyy");
            final Date dateObj;
            final Date dateObj1;
            try {
                dateObj = simpleDateFormat.parse(holidayDate_End);
                dateObj1 = mmm.parse(holidayDate_End);

                SimpleDateFormat dateFormat = new SimpleDateFormat("d");
                SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
                enddate = dateFormat.format(dateObj);
                endmonth = monthFormat.format(dateObj1);
            } catch (ParseException e) {

                e.printStackTrace();
            }


        } catch (Exception exception) {
        }


        // String concatenation turns a failed value into the text "null" in these logs.
        Log.e("date", "" + datee[0]);

        Log.e("month", "" + month[0]);

        Log.e("dateend", "" + enddate);

        Log.e("monthend", "" + endmonth);


        // Compares the raw strings, not the parsed dates; equal strings show a single day and hide
        // the end-date layout, and the else branch makes it visible again for recycled holders.
        if (schoolHolidaysObjects.getHolidayDate().equals(schoolHolidaysObjects.getHolidayDate_End())) {

            holder.holidaydate.setText(datee[0]);
            holder.txtItemHolidayDatemonth.setText(month[0]);
            holder.layenddate.setVisibility(View.GONE);

        } else {
            holder.layenddate.setVisibility(View.VISIBLE);

            holder.holidaydate.setText(datee[0]);
            holder.txtItemHolidayDatemonth.setText(month[0]);

            holder.txtItemHolidayDateend.setText(enddate);
            holder.txtItemHolidayDatemonthend.setText(endmonth);


        }
        // The flag is read again on each bind; INVISIBLE rather than GONE keeps the control's
        // space, so the row's other views stay where they are.
        if (AppController.getInstance().getHolidaysUpdate().equals("1")) {

            holder.edit.setVisibility(View.VISIBLE);
        } else {

            holder.edit.setVisibility(View.INVISIBLE);
        }


        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String strCurrentAcadmicYear = AppController.getInstance().getCurrentAcadmicYear();
                String strMainAcadmicYear = AppController.getInstance().getCurrentAcadmicYearlogin();
                // Editing is allowed only when the two academic-year values from AppController are
                // equal; otherwise a short alert asks to switch years and nothing opens.
                if (strCurrentAcadmicYear.equals(strMainAcadmicYear)) {

                    // Copies the row's holiday fields, section id and DummyId into extras, with
                    // "from" set to "Edit".
                    Intent myIntent = new Intent(context, AddHolidaysActivity.class);
                    myIntent.putExtra("Holidayname", mDataset.get(position).getHolidayName());
                    myIntent.putExtra("Description", mDataset.get(position).getDescription());
                    myIntent.putExtra("Holidaydatefrom", mDataset.get(position).getHolidayDate());
                    myIntent.putExtra("Holidaydateto", mDataset.get(position).getHolidayDate_End());
                    myIntent.putExtra("Academicyear", mDataset.get(position).getAcadamicYear());
                    myIntent.putExtra("SchoolID", mDataset.get(position).getSchool_ID());
                    myIntent.putExtra("HolidayID", mDataset.get(position).getHolidayID());
                    myIntent.putExtra("SectionID", mDataset.get(position).getSectionId());
                    myIntent.putExtra("DummyId", mDataset.get(position).getDummyId());
                    myIntent.putExtra("from", "Edit");
                    context.startActivity(myIntent);
                } else {
                    Alert.shortMessage(context, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                }

            }
        });

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {


        String SchoolID;
        String Academicyear;
        String HolidayID;


        public TextView description;
        public TextView holidaydate;
        public TextView holidayname;
        public TextView edit;
        LinearLayout layenddate;
        public TextView txtItemHolidayDateend;
        public TextView txtItemHolidayDatemonthend;
        public TextView txtItemHolidayDatemonth;

        public TextView txtclassname;


        /**
         * Looks up every view once per holder; binds only change text and visibility.
         */
        public ViewHolder(View v) {
            super(v);

            holidayname = (TextView) v.findViewById(R.id.txtItemHolidayName);
            txtclassname = (TextView) v.findViewById(R.id.txtclassname);
            holidaydate = (TextView) v.findViewById(R.id.txtItemHolidayDate);
            description = (TextView) v.findViewById(R.id.txtItemHolidaysDes);
            edit = (TextView) v.findViewById(R.id.edit);
            layenddate = (LinearLayout) v.findViewById(R.id.layenddate);
            txtItemHolidayDateend = (TextView) v.findViewById(R.id.txtItemHolidayDateend);
            txtItemHolidayDatemonthend = (TextView) v.findViewById(R.id.txtItemHolidayDatemonthend);
            txtItemHolidayDatemonth = (TextView) v.findViewById(R.id.txtItemHolidayDatemonth);

        }
    }


}
