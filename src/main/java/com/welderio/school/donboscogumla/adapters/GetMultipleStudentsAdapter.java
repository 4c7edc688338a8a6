/*
 * Shows a parent's children as rows, each with a name and a round photo, and switches the app's
 * session to the child that is tapped. onBindViewHolder fills each row from the shared list. It
 * fetches the photo on a background thread and posts it back to the view, or shows the default
 * drawable when the photo path is empty. A tap runs ViewHolder.onClick, which copies the row's
 * MultipleStudentsObject fields into the "LoginCredentials" shared preferences and then opens the
 * dashboard. The holders use the list and Context that the adapter got in its constructor.
 */
package com.welderio.school.donboscogumla.adapters;

import Objects.MultipleStudentsObject;

import Utils.Urls;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.WelderioDashboard;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class GetMultipleStudentsAdapter extends RecyclerView.Adapter<GetMultipleStudentsAdapter.ViewHolder>  {
    /**
     * The caller's list, held by reference, so adapter positions index straight into it.
     */
    private ArrayList<MultipleStudentsObject> getMultipleStudentsList;
    /**
     * Set to the holder most recently created in onCreateViewHolder.
     */
    ViewHolder vh;
    RelativeLayout rel;
    Context con;
    /**
     * Holds one row's name label and photo, and serves as the click listener for the whole row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public TextView StudentNAme;
        CircleImageView studentImage;
        public ViewHolder(View v) {
            super(v);

            // The row's root view is the click target, so a tap anywhere on the row runs onClick.
            v.setOnClickListener(this);
            StudentNAme = (TextView) v.findViewById(R.id.multiplestudents_studentName);
            studentImage=(CircleImageView)v.findViewById(R.id.multiple_student_profile_image);
        }

        @Override
        public void onClick(View v) {
            // Each key below is overwritten with the tapped child's values, so the stored session
            // describes that child. "Username" joins the father's first and last names with a
            // space, and "Password" joins the child's first and last names the same way.
            SharedPreferences.Editor editor = con.getSharedPreferences("LoginCredentials", Context.MODE_PRIVATE).edit();
            editor.putString("Username", getMultipleStudentsList.get(getAdapterPosition()).getFatherFirstname()+" "+getMultipleStudentsList.get(getAdapterPosition()).getFatherLastname());

            editor.putString("Password", getMultipleStudentsList.get(getAdapterPosition()).getFirstName()+" "+getMultipleStudentsList.get(getAdapterPosition()).getLastName());
            editor.putString("ParentID", getMultipleStudentsList.get(getAdapterPosition()).getParentID());
            editor.putString("StudentID", getMultipleStudentsList.get(getAdapterPosition()).getStudentID());
            editor.putString("SchoolName", getMultipleStudentsList.get(getAdapterPosition()).getSchoolShortName());
            editor.putString("SchoolID", getMultipleStudentsList.get(getAdapterPosition()).getSchoolID());
            editor.putString("SectionID", getMultipleStudentsList.get(getAdapterPosition()).getSectionid());
            editor.putString("ClassID", getMultipleStudentsList.get(getAdapterPosition()).getClassID());
            editor.putString("SectionName", getMultipleStudentsList.get(getAdapterPosition()).getSectionName());
            editor.putString("Photo", getMultipleStudentsList.get(getAdapterPosition()).getPhoto());
            // The type is written as "Parent" whichever child is picked.
            editor.putString("Type", "Parent");
            // commit writes synchronously, so the values are stored before the dashboard activity
            // is started.
            editor.commit();
            Intent intent = new Intent(con, WelderioDashboard.class);
            // An activity started from a Context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, and con may be such a Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            con.startActivity(intent);


        }
    }
    /**
     * Only notifies the view of an insertion. The list must already hold the new element at
     * position, because item is not stored.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }


    /**
     * Finds the item by equality. When indexOf returns -1, nothing is removed or notified.
     */
    public void remove(String item) {
        int position = getMultipleStudentsList.indexOf(item);
        if (position < 0) {
            return;
        }
        getMultipleStudentsList.remove(position);
        notifyItemRemoved(position);
    }



    public GetMultipleStudentsAdapter(Context con,ArrayList<MultipleStudentsObject> getMultipleStudentsList) {
             this.con=con;
        this.getMultipleStudentsList = getMultipleStudentsList;

    }

    @Override
    public GetMultipleStudentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_multiplestudents_textviews, parent, false);
        vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MultipleStudentsObject multipleStudentsObject = getMultipleStudentsList.get(position);
        System.out.println(multipleStudentsObject.getChildName());
        holder.StudentNAme.setText(getMultipleStudentsList.get(position).getChildName());
        // Turns a stored path such as "~/Photos/a.jpg" into "/Photos/a.jpg", which is then
        // appended to Urls.ImageUrl. An empty result skips the download.
        final String im = getMultipleStudentsList.get(position).getPhoto().replace("~/", "/");
        if (!im.equals("")) {
            // Android forbids network access on the main thread, so the download runs on a new
            // thread, and one is started on every bind.
            Thread img = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        try {
                            URL aUrl = new URL(Urls.ImageUrl+im);
                            InputStream in = aUrl.openConnection().getInputStream();
                            final Bitmap bm;
                            try {
                                // decodeStream gives null when the data cannot be decoded. The
                                // finally block closes the stream even if decoding throws.
                                bm = BitmapFactory.decodeStream(in);
                            } finally {
                                in.close();
                            }
                            // Views may only be changed on the UI thread, so the bitmap is handed
                            // over with post.
                            holder.studentImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    holder.studentImage.setImageBitmap(bm);
                                }
                            });

                        } catch (IOException e) {
                            System.out.println(e);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            img.start();
        }
        else {
            // Rows with no photo path show the bundled profile image.
            holder.studentImage.setImageResource(R.drawable.profile_image);
        }
    }
    @Override
    public int getItemCount() {
        return getMultipleStudentsList.size();
    }





}
