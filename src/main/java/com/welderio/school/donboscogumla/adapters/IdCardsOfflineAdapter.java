/*
 * Shows student ID card rows in a RecyclerView from a caller-owned list of StudentIdCardData, each
 * with a name, a "roll class-section" line and a photo loaded through Picasso. Connectivity is
 * checked at bind time to pick the photo source: online, the stored path has "~/" turned into "/"
 * and is appended to Urls.ImageUrl; offline, it is read as a local file. Tapping the photo opens
 * StudentFullImageActivity, and tapping elsewhere on the row opens IDCardImageUploadingActvity.
 * Each tap checks connectivity again to choose the "studentpic" extra. The list is held by
 * reference, so remove changes the caller's list too.
 */
package com.welderio.school.donboscogumla.adapters;

import Objects.StudentIdCardData;

import Utils.NetworkConncetion;
import Utils.Urls;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.idcards.IDCardImageUploadingActvity;
import com.welderio.school.donboscogumla.idcards.StudentFullImageActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class IdCardsOfflineAdapter extends RecyclerView.Adapter<IdCardsOfflineAdapter.ViewHolder> {

    /**
     * The caller's list, kept by reference; every bind and click indexes into it by adapter
     * position.
     */
    private ArrayList<StudentIdCardData> studentIdCardDataList;
    /**
     * Used for connectivity checks, for building the launch intents and, in the row click, for
     * starting the activity.
     */
    Context con;
    RelativeLayout rel;

    public IdCardsOfflineAdapter(Context context, ArrayList<StudentIdCardData> studentIdCardData) {

        con = context;
        this.studentIdCardDataList = studentIdCardData;

    }

    /**
     * Only notifies the RecyclerView and leaves the list as it is, so the caller must already have
     * put the item into the shared list at that index.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    /**
     * Looks the String up in a list of StudentIdCardData; if indexOf returns -1, nothing is
     * removed.
     */
    public void remove(String item) {

        int position = studentIdCardDataList.indexOf(item);
        if (position < 0) {
            return;
        }
        studentIdCardDataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public IdCardsOfflineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_idcards_layout, parent, false);

        return new IdCardsOfflineAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(IdCardsOfflineAdapter.ViewHolder holder, int position) {
        // - get data from your itemsData at this position
        // - replace the contents of the view with that itemsData
        holder.txtIdCardName.setText(studentIdCardDataList.get(position).getNAME());

        // Joins roll number, class and section, e.g. roll "12", class "5" and section "A" give "12
        // 5-A".
        holder.txtIdCardNumber.setText(studentIdCardDataList.get(position).getRollNumber()+" "+
                studentIdCardDataList.get(position).getClassName()+"-"+studentIdCardDataList.get(position).getSectionName());

        if (NetworkConncetion.InternetConnectivity(con)) {
            // A stored path such as "~/Photos/x.jpg" becomes "/Photos/x.jpg" before Urls.ImageUrl
            // is prepended; getPhoto must not return null here, or replace throws.
            String replace = studentIdCardDataList.get(position).getPhoto().replace("~/", "/");

            // An empty path skips Picasso and sets the default drawable directly; setting an image
            // in every branch also replaces any picture left from a recycled row.
            if (!replace.equals("")) {
                Picasso.get()
                        .load(Urls.ImageUrl + replace)
                        .placeholder(R.drawable.profile_image)
                        .error(R.drawable.profile_image)
                        .into(holder.studentImage);
            } else {

                holder.studentImage.setImageResource(R.drawable.profile_image);
            }
        } else {

            // Offline, the photo string is used unchanged as a file path, without the "~/"
            // replacement.
            String localPhotoPath = studentIdCardDataList.get(position).getPhoto();
            Log.e("imagelocalpath", localPhotoPath);
            if (!localPhotoPath.equals("")) {
                Picasso.get()
                        .load(new File(localPhotoPath))
                        .placeholder(R.drawable.profile_image)
                        .error(R.drawable.profile_image)
                        .into(holder.studentImage);

            } else {

                holder.studentImage.setImageResource(R.drawable.profile_image);
            }
        }

        // The listener reads the holder's current position, so later inserts or removals without
        // a rebind still open the right student.
        holder.studentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION is reported while the item is being removed or a layout is pending,
                // and indexing the list with it would throw.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                String studentimagepath = studentIdCardDataList.get(pos).getPhoto();
                String s = studentimagepath.replace("~/", "/");

                Intent intent = new Intent(con, StudentFullImageActivity.class);
                // Connectivity is checked again at tap time, so the extra can differ from the
                // source used when the row was bound.
                if (NetworkConncetion.InternetConnectivity(con)) {
                    intent.putExtra("studentpic", Urls.ImageUrl + s);
                }
                else {
                    intent.putExtra("studentpic", studentIdCardDataList.get(pos).getPhoto());
                }

                // Starting an activity from a context that is not an Activity requires a new task,
                // and con may be such a context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return studentIdCardDataList.size();
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtIdCardName;
        public TextView txtIdCardNumber;
        ImageView studentImage;

        public ViewHolder(View v) {
            super(v);

            // The whole row is the click target for the upload screen; taps on the photo are
            // consumed by the photo's own listener instead.
            v.setOnClickListener(this);

            txtIdCardName = (TextView) v.findViewById(R.id.txtItemIDName);
            txtIdCardNumber = (TextView) v.findViewById(R.id.txtItemIDNumber);
            studentImage = (ImageView) v.findViewById(R.id.imgItemIdCardPic);

        }

        @Override
        public void onClick(View view) {
            // Builds the upload intent from the row at getAdapterPosition: name, class and
            // section, student id, school id and the picture source.
            String studentimagepath = studentIdCardDataList.get(getAdapterPosition()).getPhoto();
            String s = studentimagepath.replace("~/", "/");

            Intent i = new Intent(con, IDCardImageUploadingActvity.class);
            i.putExtra("name", studentIdCardDataList.get(getAdapterPosition()).getNAME());
            // The "rollnumber" extra carries class and section joined by a space, e.g. "5 A"; the
            // roll number itself is not sent.
            i.putExtra("rollnumber", studentIdCardDataList.get(getAdapterPosition()).getClassName()+" "+studentIdCardDataList.get(getAdapterPosition()).getSectionName());
            i.putExtra("student_id", studentIdCardDataList.get(getAdapterPosition()).getStudentID());
            i.putExtra("schoolid", studentIdCardDataList.get(getAdapterPosition()).getSchool_ID());

            if (NetworkConncetion.InternetConnectivity(con)) {
                i.putExtra("studentpic", Urls.ImageUrl+s );
            }
            else {
                i.putExtra("studentpic", studentIdCardDataList.get(getAdapterPosition()).getPhoto());
            }

            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Started through the stored context con, unlike the photo click, which uses the
            // clicked view's context.
            con.startActivity(i);
        }

    }


}
