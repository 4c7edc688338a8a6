/*
 * Binds timetable rows into a RecyclerView, showing each entry either as a break banner or as a
 * class period. Each bound item is a TimetableBean from the supplied list, paired by index with a
 * label from the parallel rowNumbers list. Its "HH:mm_HH:mm" time range is reformatted to 12-hour
 * text. Non-faculty viewers also get the teacher field and a photo loaded with Picasso. Tapping
 * the photo opens ImageViewActivity. The adapter keeps the list references it is given rather than
 * copying them.
 */
package com.welderio.school.donboscogumla.adapters;

import Utils.Urls;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.permissionslip.ImageViewActivity;
import com.welderio.school.donboscogumla.timetable.TimetableBean;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdminTimeTableAdapter extends RecyclerView
        .Adapter<AdminTimeTableAdapter.ViewHolder> {
    /**
     * Backing list, read by position in onBindViewHolder and sized by getItemCount.
     */
    private List<TimetableBean> mDataset;
    /**
     * Compared against "faculty" to decide whether the teacher name is shown.
     */
    private String userType;
    private Context mContext;
    /**
     * Read with the same index as mDataset, so it needs an entry for every class-period position;
     * break rows never read it.
     */
    ArrayList<String> rowNumbers = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtclassname,txtSubject,txtTeacherName,txtTimeTimings,txtTimeTimings1,txtperiodnumber,txtPeriod;
        public LinearLayout layTeacher,llClass,llBreak,bgcolorrandom;
        public ImageView imgRowTTTeacherPic;

        public ViewHolder(View v) {
            super(v);
            txtclassname = (TextView)v.findViewById( R.id.txtclassname);
            txtperiodnumber = (TextView)v.findViewById( R.id.txtperiodnumber);
            txtSubject = (TextView)v.findViewById( R.id.txtTimeSubject);
            txtTimeTimings1 = (TextView)v.findViewById( R.id.txtTimeTimings1);
            txtTimeTimings = (TextView)v.findViewById( R.id.txtTimeTimings);
            txtTeacherName = (TextView)v.findViewById( R.id.txtRowTTTeacherName);
            llClass = (LinearLayout) v.findViewById(R.id.llClass);
            llBreak = (LinearLayout) v.findViewById(R.id.llBreak);
            bgcolorrandom = (LinearLayout) v.findViewById(R.id.bgcolorrandom);
            imgRowTTTeacherPic = (ImageView) v.findViewById(R.id.imgRowTTTeacherPic);
        }
    }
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

    public AdminTimeTableAdapter(Context context, List<TimetableBean> myDataset, String userType, ArrayList<String> rowNumbers) {
        mDataset = myDataset;
        this.userType=userType;
        mContext=context;
        this.rowNumbers=rowNumbers;
    }

    @Override
    public AdminTimeTableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timingsfragment_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TimetableBean bean = mDataset.get(position);

        // The period is stored as e.g. "[09:00_09:45]". Stripping the brackets and splitting on
        // "_" gives "09:00" as the start and "09:45" as the end.
        String startTime = bean.getTimePeriod().replace("[","").replace("]","").split("_")[0];
        String endTime = bean.getTimePeriod().replace("[","").replace("]","").split("_")[1];
        String sttime = null,endtime = null;
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm");
            Date date1=null,date2=null;
            // If parsing fails, a date stays null and format() throws. The outer catch then leaves
            // both display strings null.
            try {
                date1 = parseFormat.parse(startTime);
                date2 = parseFormat.parse(endTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Converts 24-hour text to 12-hour text. For example, "13:30" becomes "01:30 PM" in an
            // English locale.
            SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm aaa");
            sttime=displayFormat.format(date1);
            endtime=displayFormat.format(date2);
            Log.e("Starttime",""+sttime);
            Log.e("Endtime",""+endtime);
        }catch (Exception e){}
        // Exactly one of the two sub-layouts is visible per row. Both visibilities are set on
        // every bind because recycled holders keep the state of the row they showed before.
        if(bean.getDescription().equals("BREAK")){
            holder.llClass.setVisibility(View.GONE);
            holder.llBreak.setVisibility(View.VISIBLE);
            holder.txtTimeTimings1.setText("Break "+sttime+" - "+endtime);
        }else {
            holder.llClass.setVisibility(View.VISIBLE);
            holder.llBreak.setVisibility(View.GONE);
            holder.txtperiodnumber.setText("" +rowNumbers.get(position));
            holder.txtTimeTimings.setText(sttime + " - " + endtime);
            // Both branches show section and subject; only non-faculty users also see getEmpID in
            // the teacher field.
            if(userType.equals("faculty")){
                holder.txtclassname.setText(bean.getSection());
                holder.txtSubject.setText(bean.getSubjectName());
            }else{
                holder.txtclassname.setText(bean.getSection());
                holder.txtSubject.setText(bean.getSubjectName());
                holder.txtTeacherName.setVisibility(View.VISIBLE);
                holder.txtTeacherName.setText(bean.getEmpID());
            }
            try {
                if (!TextUtils.isEmpty(bean.getPhoto())){
                    // Turns a relative path into a URL fragment: "~/Photos/a b.jpg" becomes
                    // "/Photos/a%20b.jpg", which is appended to Urls.ImageUrl.
                    String photo = bean.getPhoto().replace("~/", "/");
                    photo=photo.replaceAll(" ","%20");
                    Log.e("image url", Urls.ImageUrl + photo);
                    if (!TextUtils.isEmpty(photo)) {
                        Picasso.get().load(Urls.ImageUrl + photo).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(holder.imgRowTTTeacherPic);
                    }
                }else {
                    // Cancelling any pending Picasso load stops an earlier row's image from
                    // arriving in this recycled view after the default picture is set.
                    Picasso.get().cancelRequest(holder.imgRowTTTeacherPic);
                    holder.imgRowTTTeacherPic.setImageResource(R.drawable.profile_image);
                    holder.imgRowTTTeacherPic.setBackgroundResource(R.drawable.profile_image);
                }
                // The click passes the raw, untransformed photo path as the "Image" extra.
                holder.imgRowTTTeacherPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ImageViewActivity.class);
                        intent.putExtra("Image",bean.getPhoto());
                        mContext.startActivity(intent);
                    }
                });
            }catch (Exception e){
                Log.e("Exception",""+e.toString());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
