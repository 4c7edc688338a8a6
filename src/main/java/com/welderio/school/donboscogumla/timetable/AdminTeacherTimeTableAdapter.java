/*
 * Binds a timetable list into rows that are either a break banner or a class period with subject,
 * section, times and a teacher photo. onBindViewHolder takes each TimetableBean by position, turns
 * its bracketed 24-hour time range into 12-hour text, then picks the break or class layout from
 * the description. The photo path is rewritten into a URL under Urls.ImageUrl and loaded with
 * Picasso, and tapping the photo opens ImageViewActivity with the raw path. The list is shared
 * with the caller, so insertions and removals must go through the same list the adapter holds.
 */
package com.welderio.school.donboscogumla.timetable;

import Utils.Urls;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.permissionslip.ImageViewActivity;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdminTeacherTimeTableAdapter extends RecyclerView.Adapter<AdminTeacherTimeTableAdapter.ViewHolder> {
    private List<TimetableBean> mDataset;
    private Context mContext;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtPeriod, txtSubject, txtTeacherName, txtTimeTimings, txtTimeTimings1, txtperiodnumber, txtclassname;
        public LinearLayout layTeacher,llClass,llBreak,bgcolorrandom;
        public ImageView imgRowTTTeacherPic;
        public ViewHolder(View view) {
            super(view);
            txtclassname = (TextView) view.findViewById(R.id.txtclassname);
            txtSubject = (TextView) view.findViewById(R.id.txtTimeSubject);
            txtTimeTimings1 = (TextView) view.findViewById(R.id.txtTimeTimings1);
            txtTimeTimings = (TextView) view.findViewById(R.id.txtTimeTimings);
            txtperiodnumber = (TextView) view.findViewById(R.id.txtperiodnumber);
            llClass = (LinearLayout) view.findViewById(R.id.llClass);
            llBreak = (LinearLayout) view.findViewById(R.id.llBreak);
            bgcolorrandom = (LinearLayout) view.findViewById(R.id.bgcolorrandom);
            imgRowTTTeacherPic = (ImageView) view.findViewById(R.id.imgRowTTTeacherPic);

        }
    }
    /**
     * Only signals the insertion; the item must already be in the shared list at that position
     * before this is called.
     */
    public void add(int position, String item) {

        notifyItemInserted(position);
    }

    public void remove(String item) {
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);

        notifyItemRemoved(position);
    }
    // Provide a suitable constructor (depends on the kind of dataset)
    public AdminTeacherTimeTableAdapter(Context context, List<TimetableBean> myDataset) {
        mDataset = myDataset;
        mContext = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public AdminTeacherTimeTableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                      int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timingsfragment_layout, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TimetableBean bean = mDataset.get(position);
        // TimePeriod is expected as "[start_end]" in HH:mm, so "[13:00_13:45]" becomes "13:00" and
        // "13:45". Without an underscore, timeParts has one element and reading timeParts[1]
        // throws outside any try.
        String[] timeParts = bean.getTimePeriod().replace("[", "").replace("]","").split("_");
        String result1 = timeParts[0];
        String result2 = timeParts[1];
        String startTime = null;
        String endTime = null;
        // The outer catch swallows any failure from parsing or formatting, so binding always
        // continues past this block.
        try
        {
            final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date startDate = null;
            Date endDate;
            try {
                startDate = sdf.parse(result1);
                endDate = sdf.parse(result2);
            } catch (ParseException e) {
                e.printStackTrace();
                endDate = null;
            }

        // Reformats to a 12-hour clock with the default locale's AM/PM marker, so 13:00 prints as
        // 01:00 PM and 09:05 as 09:05 AM.
        final SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm aaa");

         // formatting a date that failed to parse throws, leaving that time null
         startTime = sdfs.format(startDate);
         endTime = sdfs.format(endDate);
        } catch (final Exception e)
        {
        }


        // Description is compared exactly with "BREAK" and must not be null. Both branches set
        // both layouts' visibility because a recycled holder may arrive showing either one.
        if (bean.getDescription().equals("BREAK")) {
            holder.llClass.setVisibility(View.GONE);
            holder.llBreak.setVisibility(View.VISIBLE);
            holder.txtTimeTimings1.setText("Break "+startTime + " - " + endTime);
        }else{
            holder.llClass.setVisibility(View.VISIBLE);
            holder.llBreak.setVisibility(View.GONE);
            // Numbered by list position, so breaks count too: for rows period, BREAK, period, the
            // last row shows 3.
            holder.txtperiodnumber.setText(""+(position+1));
            holder.txtTimeTimings.setText(startTime + " - " + endTime);
        holder.txtSubject.setText(bean.getSubjectName());
        holder.txtclassname.setText(bean.getSection());
        try {


            // Rewrites relative prefixes to a leading slash before appending to Urls.ImageUrl, so
            // "~/img/a.jpg" becomes "/img/a.jpg".
            String replace = bean.getPhoto().replace("~/", "/").replace("../../", "/");
            replace = replace.replaceAll(" ", "%20");


            // profile_image is shown while the photo loads and also when the load fails.
            Picasso.get().load(Urls.ImageUrl + replace).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(holder.imgRowTTTeacherPic);

        } catch (Exception e) {
            Log.e("exce","" + e.toString());
        }
        holder.imgRowTTTeacherPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the unmodified photo path, not the rewritten URL; mContext must be able
                // to start an activity.
                Intent i = new Intent(mContext, ImageViewActivity.class);
                i.putExtra("Image", bean.getPhoto());
                mContext.startActivity(i);
            }
        });
    }}

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
