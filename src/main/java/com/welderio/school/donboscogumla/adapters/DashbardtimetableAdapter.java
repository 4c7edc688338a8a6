/*
 * Renders a teacher's timetable as a RecyclerView list in which each TimetableBean becomes either
 * a break row or a class row with a period number, a 12-hour time range, a subject and a section.
 * onBindViewHolder first reformats the bean's time period. It then shows each of the four action
 * buttons (gallery, notification, attendance, homework) only when the matching AppController
 * status string is non-empty. Each button's click checks the matching AppController create flag
 * for "1". If the flag is set, the handler copies the row's section and subject details into
 * shared adapter fields and starts the related activity with them as extras; otherwise it shows a
 * Snackbar refusal.
 */
package com.welderio.school.donboscogumla.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.attendence.TeacherAttendenceActivity;
import com.welderio.school.donboscogumla.events.AddEventActivity;
import com.welderio.school.donboscogumla.homework.TeacherGivenHomeworkActivity;
import com.welderio.school.donboscogumla.notifications.SendNotificationActivity;
import com.welderio.school.donboscogumla.timetable.TimetableBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class DashbardtimetableAdapter extends RecyclerView.Adapter<DashbardtimetableAdapter.ViewHolder> {
    /**
     * Backing list, assigned straight from the constructor argument; getItemCount and
     * onBindViewHolder read it directly, so whoever changes the list must notify the adapter.
     */
    private List<TimetableBean> mDataset;
    /**
     * Starting context for every Intent that the click handlers launch.
     */
    private Context mContext;
    /**
     * Scratch fields shared by all rows: each click handler overwrites them from its own bean just
     * before building the Intent, so they only ever hold the values of the most recent click.
     */
    String SectionID, SubjectID,SectionNAME,SubjectNAME,ClassID;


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
    public DashbardtimetableAdapter( Context context,List<TimetableBean> myDataset) {
        mDataset = myDataset;
        mContext = context;

    }



    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dashboardtimetable, parent, false);
        return new ViewHolder(itemView);
    }



    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        Log.e("test",""+mDataset.size());
        Log.e("position",""+position);
        final  TimetableBean bean = mDataset.get(position);

        Log.e("Gallery",""+AppController.getInstance().getGalleryStatus());
        Log.e("notifi",""+AppController.getInstance().getNotificationStatus());
        Log.e("homewor",""+AppController.getInstance().getHomeworkStatus());
        Log.e("attenda",""+AppController.getInstance().getAttendanceStatus());

        // The time period is read as "[HH:mm_HH:mm]": the brackets are stripped and the rest is
        // split on "_", so "[08:30_09:15]" gives "08:30" and "09:15". The value must contain "_",
        // otherwise parts[1] throws ArrayIndexOutOfBoundsException before the row is filled.
        String a=bean.getTimePeriod().replace("[","");
        String b=a.replace("]","");
        String[] parts = b.split("_");
        String preFromTime = parts[0];
        String toTime = parts[1];
        // f1 and f2 stay null unless both times parse and format; the outer catch swallows any
        // failure, and the null values are then concatenated into the row text.
        String f1 = null, f2 = null;
        try
        {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("HH:mm");

            java.util.Date fromTime = null, toTimeTime = null;

            try
            {
                fromTime = sdf.parse(preFromTime);
                toTimeTime = sdf.parse(toTime);

            } catch (ParseException e)
            {
                e.printStackTrace();
            }

            // Re-formats the parsed 24-hour times in 12-hour form with an AM/PM marker, so "13:05"
            // becomes "01:05 PM" in an English locale.
            sdf = new java.text.SimpleDateFormat("hh:mm aaa");
            f1 = sdf.format(fromTime);
            f2 = sdf.format(toTimeTime);
            Log.e("Starttime",""+f1);
            Log.e("Endtime",""+f2);
        } catch (Exception e2)
        {
        }


        // Only a description of exactly "BREAK" switches the row to the break layout; the
        // comparison is case-sensitive.
        if(bean.getDescription().equals("BREAK"))
        {
            holder.llClass.setVisibility(View.GONE);
            holder.llBreak.setVisibility(View.VISIBLE);
            // Break rows show only the time range, prefixed with "Break".
            holder.txtTimeTimings1.setText("Break " +f1 + " - " + f2);

        }
        else
        {
            try {
                holder.llClass.setVisibility(View.VISIBLE);
                holder.llBreak.setVisibility(View.GONE);
                // The period number is the list position plus one, so break rows also use up a
                // number: with a break in row two, the next class row shows "3".
                holder. txtperiodnumber.setText("" + (position + 1));
                holder.txtTimeTimings.setText(f1 + " - " + f2);
                holder.txtSubject.setText(bean.getSubjectName());
                holder.txtclassname.setText(bean.getSection());
            } catch (Exception x)
            {
                Log.e("Exception", "" + x.toString());
            }
        }


        // Each of the four action frames is hidden when its AppController status is null or empty
        // and shown otherwise. Visibility is set in both branches, so a recycled row never keeps
        // the state from its previous binding.
        if(AppController.getInstance().getGalleryStatus()==null||AppController.getInstance().getGalleryStatus().equals(""))
        {
            holder.fmgallery.setVisibility(View.GONE);
        }
        else
        {
            holder.fmgallery.setVisibility(View.VISIBLE);
        }
        if(AppController.getInstance().getNotificationStatus()==null ||
                AppController.getInstance().getNotificationStatus().equals(""))
        {
            holder.fmnotification.setVisibility(View.GONE);
        }
        else
        {
            holder.fmnotification.setVisibility(View.VISIBLE);
        }
        if(AppController.getInstance().getAttendanceStatus()==null
                ||AppController.getInstance().getAttendanceStatus().equals(""))
        {
            holder.fmattendance.setVisibility(View.GONE);
        }
        else
        {
            holder.fmattendance.setVisibility(View.VISIBLE);
        }
        if(AppController.getInstance().getHomeworkStatus()==null ||
                AppController.getInstance().getHomeworkStatus().equals(""))
        {
            holder.fmhomework.setVisibility(View.GONE);
        }
        else
        {
            holder.fmhomework.setVisibility(View.VISIBLE);
        }

        //notifications
        holder.imgnotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The create flag is separate from the status checked above, so the button can be
                // visible yet refuse with a Snackbar unless this flag is exactly "1".
                if(AppController.getInstance().getNotificationsCreate().equals("1")) {
                    SubjectID = bean.getClassSubject();
                    SectionID = bean.getSectionID();
                    SectionNAME = bean.getSection();
                    SubjectNAME = bean.getSubjectName();
                    // Notifications go out with an empty ClassID, while the attendance handler
                    // sends the bean's class id.
                    ClassID="";

                    Intent notification = new Intent(mContext, SendNotificationActivity.class);
                    notification.putExtra("fromtimetable", "timetable");
                    notification.putExtra("SectionID", SectionID);
                    notification.putExtra("SubjectID", SubjectID);
                    notification.putExtra("SectionNAME", SectionNAME);
                    notification.putExtra("SubjectNAME", SubjectNAME);
                    // The subject name is sent under both the "SubjectNAME" and "SubjectName"
                    // keys.
                    notification.putExtra("SubjectName", SubjectNAME);
                    notification.putExtra("ClassID", ClassID);
                    mContext.startActivity(notification);
                }
                else
                {
                    Snackbar.make(v, "You are not Authorized to Post Notification", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }
            }
        });

        //attendance
        holder.imgattendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(AppController.getInstance().getAttendanceCreate().equals("1")) {
                    SubjectID = bean.getClassSubject();
                    SectionID = bean.getSectionID();
                    SectionNAME = bean.getSection();
                    SubjectNAME = bean.getSubjectName();
                    // Attendance is the only handler that passes the bean's real class id.
                    ClassID = bean.getClassId();
                    Log.e("classid", "" + ClassID);

                    Intent attendance = new Intent(mContext, TeacherAttendenceActivity.class);
                    attendance.putExtra("fromtimetable", "timetable");
                    attendance.putExtra("SectionID", SectionID);
                    attendance.putExtra("SubjectID", SubjectID);
                    attendance.putExtra("SectionNAME", SectionNAME);
                    attendance.putExtra("SubjectNAME", SubjectNAME);
                    attendance.putExtra("ClassID", ClassID);
                    mContext.startActivity(attendance);
                }
                else
                {
                    Snackbar.make(v, "You are not Authorized to Take Attendance", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }
            }
        });

        //home work
        holder.imghomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(AppController.getInstance().getHomeworkCreate().equals("1")) {
                    SubjectID = bean.getClassSubject();
                    SectionID = bean.getSectionID();
                    SectionNAME = bean.getSection();
                    SubjectNAME = bean.getSubjectName();

                    // Homework gets "from" set to "new" and no ClassID extra.
                    Intent homework = new Intent(mContext, TeacherGivenHomeworkActivity.class);
                    homework.putExtra("fromtimetable", "timetable");
                    homework.putExtra("from", "new");
                    homework.putExtra("SectionID", SectionID);
                    homework.putExtra("SubjectID", SubjectID);
                    homework.putExtra("SectionNAME", SectionNAME);
                    homework.putExtra("SubjectNAME", SubjectNAME);
                    mContext.startActivity(homework);
                }
                else
                {
                    Snackbar.make(v, "You are not Authorized to Post Homework", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }
            }
        });

        //gallery
        holder.imggallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(AppController.getInstance().getGalleryCreate().equals("1")) {
                    SubjectID = bean.getClassSubject();
                    SectionID = bean.getSectionID();
                    SectionNAME = bean.getSection();
                    SubjectNAME = bean.getSubjectName();
                    // The gallery button opens the event editor in create mode with an empty
                    // SELECTED_LETTER list, the same extras EventsAdapter's edit path sends but
                    // with "from" set to "new" instead of "edit".
                    Intent intent = new Intent(mContext, AddEventActivity.class);
                    ArrayList<String> selected = new ArrayList<>();
                    intent.putExtra("from", "new");
                    intent.putExtra("SectionID",SectionID);
                    intent.putExtra("SubjectID",SubjectID);
                    // The section name goes under "SectionName" here, not the "SectionNAME" key
                    // the other handlers use.
                    intent.putExtra("SectionName",SectionNAME);
                    intent.putExtra("SubjectNAME",SubjectNAME);
                    intent.putStringArrayListExtra("SELECTED_LETTER", selected);
                    mContext.startActivity(intent);
                }
                else
                {
                    Snackbar.make(v, "You are not Authorized to Post Event", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }
            }
        });



    }



    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Break rows count as well, since every bean in the list gets its own row.
        return mDataset.size();
    }




    /**
     * Holds the row's views, looked up once per inflated item so that binding does not repeat
     * findViewById. The four CircleImageViews are the clickable action icons, and the four
     * FrameLayouts are the containers whose visibility is toggled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView imggallery,imgattendance,imghomework,imgnotification;
        public LinearLayout layTeacher,llClass,llBreak,bgcolorrandom;
        public FrameLayout fmgallery,fmattendance,fmhomework,fmnotification;
        public TextView txtPeriod, txtSubject, txtTimeTimings1,txtTimeTimings, txtTeacherName,txtclassname,txtperiodnumber;

        public ImageView imgRowTTTeacherPic;





        /**
         * Every lookup assumes item_dashboardtimetable contains these ids; an id absent from the
         * layout leaves its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            fmgallery=(FrameLayout)itemView.findViewById(R.id.fmgallery);
            fmattendance=(FrameLayout)itemView.findViewById(R.id.fmattendance);
            fmhomework=(FrameLayout)itemView.findViewById(R.id.fmhomework);
            fmnotification=(FrameLayout)itemView.findViewById(R.id.fmnotification);
            txtclassname=(TextView)itemView.findViewById(R.id.txtclassname);
            txtSubject = (TextView) itemView.findViewById(R.id.txtTimeSubject);
            txtTimeTimings1 = (TextView) itemView.findViewById(R.id.txtTimeTimings1);
            txtTimeTimings = (TextView) itemView.findViewById(R.id.txtTimeTimings);
            txtperiodnumber = (TextView) itemView.findViewById(R.id.txtperiodnumber);
            llClass=(LinearLayout) itemView.findViewById(R.id.llClass);
            llBreak=(LinearLayout)itemView.findViewById(R.id.llBreak);
            bgcolorrandom=(LinearLayout)itemView.findViewById(R.id.bgcolorrandom);
            imgRowTTTeacherPic = (ImageView) itemView.findViewById(R.id.imgRowTTTeacherPic);
            imggallery=(CircleImageView)itemView.findViewById(R.id.imggallery);
            imgattendance=(CircleImageView)itemView.findViewById(R.id.imgattendance);
            imghomework=(CircleImageView)itemView.findViewById(R.id.imghomework);
            imgnotification=(CircleImageView)itemView.findViewById(R.id.imgnotification);

        }
    }
}
