/*
 * Renders a day's timetable in a RecyclerView, one row per TimetableBean. Each bind turns the
 * bracketed 24-hour period string into 12-hour start and end times, then shows either a break row
 * or a class row. Class rows take their period number from rowNumbers at the same position and
 * show section and subject. For non-faculty users they also show the teacher field. Each class row
 * loads a photo that opens ImageViewActivity when tapped.
 */
package com.welderio.school.donboscogumla.adapters;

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
import com.welderio.school.donboscogumla.timetable.TimetableBean;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Custom adapter
 * which is used to display Time table details
 * @required Context of calling Activity and List of TimetableBean list
 */
    public class TimeTableAdapter  extends RecyclerView.Adapter<TimeTableAdapter.ViewHolder> {

    private Context mcontext;
    private  List<TimetableBean> mDataset;
    private String userType;
    /**
     * Parallel to mDataset: entry i is the label shown as the period number for class row i, so it
     * needs at least as many entries as mDataset.
     */
    ArrayList<String> rowNumbers=new ArrayList<>();



    /**
     * Both lists are kept as given, not copied.
     */
    public TimeTableAdapter(Context mcontext, List<TimetableBean> mData,String userType,ArrayList<String> rowNumbers) {
        this.mcontext = mcontext;
        this.mDataset = mData;
        this.userType=userType;
        this.rowNumbers=rowNumbers;
    }
    public void add(int position, String items) {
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


    @Override
    public TimeTableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.timingsfragment_layout, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        //implement the clicklistener in the onBindViewholder method
        final TimetableBean currentItem=mDataset.get(position);
        // For "[09:00_09:45]" the brackets are dropped and the split gives "09:00" and "09:45". A
        // period without an underscore has no second element and gets an empty end time.
        String text=currentItem.getTimePeriod();
        text=text.replace("[","");
        text=text.replace("]","");
        String[]timiings=text.split("_");
        String s1=timiings[0];
        String s2=timiings.length>1?timiings[1]:"";

        SimpleDateFormat format= null;
        String start= null;
        String end= null;
        Date date1= null;
        Date date2= null;
        try {
            // If parsing fails, the dates stay null, formatting then throws into the empty outer
            // catch, and start and end remain null.
            format = new SimpleDateFormat("HH:mm");
            try {
                date1 = format.parse(s1);
                date2 = format.parse(s2);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // "09:00" and "09:45" come out as "09:00 AM" and "09:45 AM". The AM/PM text follows
            // the device's default locale.
            SimpleDateFormat newFormat=new SimpleDateFormat("hh:mm aaa");
            start =newFormat.format(date1);
            end =newFormat.format(date2);
            Log.e("Starttime",""+start);
            Log.e("Endtime",""+end);

        }catch (Exception ex){

        }
        final String startTime = start;
        final String endTime = end;
       // Any exception while filling the row is swallowed, and the
       // row keeps whatever a recycled holder last showed.
       try {
           // A description of exactly "BREAK" switches to the break layout. Both layouts get their
           // visibility set on every bind because the holder may be recycled from the other kind
           // of row.
           if ("BREAK".equals(currentItem.getDescription())) {

               holder.llClass.setVisibility(View.GONE);
               holder.llBreak.setVisibility(View.VISIBLE);
               // Shows, for example, "Break 10:30 AM - 10:45 AM".
               holder.txtTimeTimings1.setText("Break " + startTime + " - " + endTime);

           } else {

               holder.llClass.setVisibility(View.VISIBLE);
               holder.llBreak.setVisibility(View.GONE);

               holder.txtperiodnumber.setText("" + rowNumbers.get(position));
               holder.txtTimeTimings.setText(startTime + " - "+ endTime);
               // Only the exact string "faculty" hides the teacher field. Any other user type
               // shows it, filled from getEmpID.
               if("faculty".equals(userType)){
                  holder.txtclassname.setText(currentItem.getSection());
                   holder.txtSubject.setText(currentItem.getSubjectName());
                   holder.txtTeacherName.setVisibility(View.GONE);
               }else {

                   holder.txtclassname.setText(currentItem.getSection());
                   holder.txtSubject.setText(currentItem.getSubjectName());
                   holder.txtTeacherName.setVisibility(View.VISIBLE);
                   holder.txtTeacherName.setText(currentItem.getEmpID());

               }

               try {
                   String imageurl = currentItem.getPhoto();
                   // The "~/" and "../../" prefixes both become "/", so "../../Photos/t.jpg" loads
                   // from Urls.ImageUrl + "/Photos/t.jpg".
                   imageurl = imageurl.replace("~/", "/");
                   imageurl = imageurl.replace("../../", "/");
                   imageurl = imageurl.replaceAll(" ", "%20");
                   Log.e("image url", Urls.ImageUrl + imageurl);


                   Picasso.get().load(Urls.ImageUrl + imageurl).placeholder(R.drawable.profile_image).error(R.drawable.profile_image)
                           .into(holder.imgRowTTTeacherPic);

                   // The full-screen view receives the raw photo path from the bean, not the path
                   // with the prefix replacements made above.
                   holder.imgRowTTTeacherPic.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           Intent intent = new Intent(mcontext, ImageViewActivity.class);
                           intent.putExtra("Image", currentItem.getPhoto());
                           mcontext.startActivity(intent);

                       }
                   });
               }catch (Exception ex) {
                   Log.e("Exception", "" + ex.toString());
               }

           }

        }catch (Exception ex){

        }
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtPeriod, txtSubject,txtTimeTimings,txtTimeTimings1,txtclassname,txtperiodnumber;
        public ImageView imgRowTTTeacherPic;
        public LinearLayout layTeacher;

        public LinearLayout bgcolorrandom,llClass,llBreak;
        public  TextView txtTeacherName;


        /**
         * Looks up each row view once so that binding avoids repeated findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txtSubject = (TextView) itemView.findViewById(R.id.txtTimeSubject);
            txtTimeTimings= (TextView) itemView.findViewById(R.id.txtTimeTimings);

            txtTeacherName = ( TextView) itemView.findViewById(R.id.txtRowTTTeacherName);

            txtTimeTimings1= (TextView) itemView.findViewById(R.id.txtTimeTimings1);
            llClass= (LinearLayout) itemView.findViewById(R.id.llClass);
            llBreak= (LinearLayout) itemView.findViewById(R.id.llBreak);
            txtclassname= (TextView) itemView.findViewById(R.id.txtclassname);
            txtperiodnumber= (TextView) itemView.findViewById(R.id.txtperiodnumber);
            bgcolorrandom= (LinearLayout) itemView.findViewById(R.id.bgcolorrandom);
            imgRowTTTeacherPic = (ImageView)itemView.findViewById(R.id.imgRowTTTeacherPic);

        }
    }
}
