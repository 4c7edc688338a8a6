/*
 * Shows one card per MultipleStudentsObject with photo, name, section and an unread badge. The
 * photo path is rewritten and loaded with Picasso, and the badge total is read from the
 * "notificationcount" shared preferences each time a row is bound, so counter changes appear when
 * a row is rebound.
 */
package com.welderio.school.donboscogumla.dashboard;

import Objects.MultipleStudentsObject;

import Utils.Urls;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class StudentsAdapter extends RecyclerView.Adapter<StudentsAdapter.ViewHolder> {


    /**
     * Holds only the most recently created holder; each row uses the holder passed to
     * onBindViewHolder.
     */
    ViewHolder vh;
    Context con;
    SharedPreferences notificationcount;
    private ArrayList<MultipleStudentsObject> StudentsList;

    /**
     * Only notifies the view at position; it does not change StudentsList.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    public void remove(String item) {
        int position = StudentsList.indexOf(item);
        if (position < 0) {
            return;
        }
        StudentsList.remove(position);
        notifyItemRemoved(position);
    }


    public StudentsAdapter(Context con, ArrayList<MultipleStudentsObject> StudentsList) {
        // Initialize the data set.
        this.con = con;
        this.StudentsList = StudentsList;
        // Mode 0 is Context.MODE_PRIVATE, so these counters are readable only by this app.
        notificationcount = con.getSharedPreferences("notificationcount", Context.MODE_PRIVATE);

    }

    @Override
    public StudentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = (LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_students_layout, parent, false));
        vh = new StudentsAdapter.ViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(StudentsAdapter.ViewHolder holder, int position) {

        MultipleStudentsObject studentPos = StudentsList.get(position);
        System.out.println(studentPos.getChildName());

        String imgUrl = "";
        // For example "../../Images/a.jpg" becomes "/Images/a.jpg", while "~/Images/a.jpg" becomes
        // "/Images/a.jpg" in the else branch, before Urls.ImageUrl is prefixed.
        if (StudentsList.get(position).getPhoto().contains("../../")) {
            imgUrl = StudentsList.get(position).getPhoto().replace("../../", "/");
        } else {
            imgUrl = StudentsList.get(position).getPhoto().replace("~/", "/");
        }

        // The same profile drawable is shown while loading and when the load fails, so a bad URL
        // still shows a default image.
        Picasso.get()
                .load(Urls.ImageUrl + imgUrl)
                .placeholder(R.drawable.profile_image)
                .error(R.drawable.profile_image)
                .into(holder.studentImage);

        holder.txtname.setText("" + studentPos.getChildName());
        holder.txtclass.setText("" + studentPos.getSectionName());

        // Per-student keys are the student id followed by a suffix, such as "12homeworkcount" for
        // id 12. A missing key counts as 0.
        int homeworkcount = notificationcount.getInt(studentPos.getStudentID() + "homeworkcount", 0);
        int attendancecount = notificationcount.getInt(studentPos.getStudentID() + "attendancecount", 0);
        int notificationscount = notificationcount.getInt(studentPos.getStudentID() + "notificationcount", 0);
        int voicenotificationcount = notificationcount.getInt(studentPos.getStudentID() + "voicenotificationcount", 0);
        int noticecount = notificationcount.getInt(studentPos.getStudentID() + "noticecount", 0);
        // chatcount has no student prefix, so the same value is added to every student's total.
        int chatcount = notificationcount.getInt("chatcount", 0);
        // For example, counters of 2, 0, 1, 0, 0 and a chatcount of 3 make a badge of 6.
        int count = homeworkcount + attendancecount + notificationscount + voicenotificationcount + noticecount + chatcount;

        // When the total is 0 this branch leaves the badge's text and visibility unchanged.
        if (count > 0) {
            holder.txtstudentbadgecount.setText(count + "");
            holder.txtstudentbadgecount.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        // The adapter reads the caller's list directly, so changes to that list need a notify call
        // to show up.
        return StudentsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView studentImage;
        TextView txtname, txtclass, txtstudentbadgecount;

        public ViewHolder(View itemView) {
            super(itemView);

            studentImage = itemView.findViewById(R.id.imgItemStudent);
            txtname = (TextView) itemView.findViewById(R.id.txtname);
            txtclass = (TextView) itemView.findViewById(R.id.txtclass);
            txtstudentbadgecount = (TextView) itemView.findViewById(R.id.txtstudentbadgecount);
        }
    }

}
