/*
 * Shows a class's students as ID-card rows with name, roll number and photo, and lets the user
 * open a photo full size or update it. onBindViewHolder builds each photo URL from Urls.ImageUrl
 * and the student's stored path, then loads it with Picasso with caching bypassed. A row tap opens
 * IDCardImageUploadingActvity with the student's details, but only when AppController reports the
 * ID-card create permission as "1"; otherwise it shows a Snackbar. A tap on the photo opens
 * StudentFullImageActivity with the same URL. ImageLoading1 is a separate AsyncTask that downloads
 * one bitmap behind a progress dialog and sets it on an ImageView.
 */
package com.welderio.school.donboscogumla.adapters;

import Objects.TeacherSectionStudentData;

import Utils.Urls;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.idcards.IDCardImageUploadingActvity;
import com.welderio.school.donboscogumla.idcards.StudentFullImageActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class IdCardsAdapter extends RecyclerView.Adapter<IdCardsAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference, so adapter positions index into it.
     */
    private ArrayList<TeacherSectionStudentData> studentList;
    RelativeLayout rel;
    Context con;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public TextView txtIdCardName;
        public TextView txtIdCardNumber;
        ImageView studentImage;

        public ViewHolder(View v) {
            super(v);

            // The whole row is the click target for the upload path. The photo gets its own
            // listener in onBindViewHolder.
            v.setOnClickListener(this);
            txtIdCardName = (TextView) v.findViewById(R.id.txtItemIDName);
            txtIdCardNumber = (TextView) v.findViewById(R.id.txtItemIDNumber);
            studentImage = (ImageView) v.findViewById(R.id.imgItemIdCardPic);
        }

        @Override
        public void onClick(View v) {


            // The permission is compared with the string "1", and any other value leads to the
            // Snackbar.
            if ((AppController.getInstance().getStudentIdcardsCreate()).equals("1")) {
                // Both "~/" and "../../" become "/", so "../../Images/s1.jpg" becomes
                // "/Images/s1.jpg" before Urls.ImageUrl is prepended.
                String im = studentList.get(getAdapterPosition()).getPhoto().replace("~/", "/").replace("../../", "/");

                Intent int1 = new Intent(con, IDCardImageUploadingActvity.class);
                int1.putExtra("name", studentList.get(getAdapterPosition()).getNAME());
                // Holds the class name and section name joined by a space, so "VII" and "A" give
                // "VII A".
                int1.putExtra("rollnumber", studentList.get(getAdapterPosition()).getClassName() + " " + studentList.get(getAdapterPosition()).getSectionName());
                int1.putExtra("student_id", studentList.get(getAdapterPosition()).getStudentID());
                int1.putExtra("schoolid", studentList.get(getAdapterPosition()).getSchool_ID());
                int1.putExtra("studentpic", Urls.ImageUrl + im);

                // con may not be an Activity, and starting an activity from such a Context needs
                // this flag.
                int1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                con.startActivity(int1);
            } else {
                Snackbar.make(v, "You are not authorised to Update Image", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }

        }
    }

    /**
     * Only notifies the view. The element must already be in the list, because item is not stored.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }


    /**
     * Finds the item by equality. When indexOf returns -1, nothing changes.
     */
    public void remove(String item) {
        int position = studentList.indexOf(item);
        if (position < 0) {
            return;
        }
        studentList.remove(position);
        notifyItemRemoved(position);
    }


    public IdCardsAdapter(Context con, ArrayList<TeacherSectionStudentData> TeacherSectionStudentDataArrayList) {
        this.con = con;
        this.studentList = TeacherSectionStudentDataArrayList;

    }

    @Override
    public IdCardsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_idcards_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txtIdCardName.setText(studentList.get(position).getNAME());
        // Shown with a fixed prefix, so roll number 12 appears as "Roll No : 12".
        holder.txtIdCardNumber.setText("Roll No : " + studentList.get(position).getRollNumber());
        final String im = studentList.get(position).getPhoto().replace("~/", "/").replace("../../", "/");

        // Clears the recycled row's previous photo before the new load begins.
        holder.studentImage.setImageBitmap(null);
        Log.e("path", Urls.ImageUrl + im);

        // NO_CACHE for both the memory and network policies makes Picasso fetch the photo again on
        // every bind, so a photo replaced at the same URL shows its new version. The profile image
        // is shown while loading and when the load fails.
        Picasso.get().load(Urls.ImageUrl + im)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(R.drawable.profile_image)
                .error(R.drawable.profile_image)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(holder.studentImage);

        // The listener reads the adapter position at click time rather than using the position
        // captured at bind.
        holder.studentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the row is no longer tied to an item, for example while it is
                // being removed, so the tap is ignored.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                final String im = studentList.get(pos).getPhoto().replace("~/", "/").replace("../../", "/");
                Intent int1 = new Intent(con, StudentFullImageActivity.class);
                int1.putExtra("studentpic", Urls.ImageUrl + im);
                int1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Started from the clicked view's context, with FLAG_ACTIVITY_NEW_TASK set as in
                // the row click.
                v.getContext().startActivity(int1);
            }
        });


    }


    @Override
    public int getItemCount() {
        return studentList.size();
    }


    /**
     * Downloads a single image from the URL given to the constructor and shows a progress dialog
     * until the result is set on the ImageView.
     */
    private class ImageLoading1 extends AsyncTask<String, Void, Bitmap> {
        Context context;
        ImageView imageView;
        String imgUrl;
        ProgressDialog progressDialog;

        // Constructor

        public ImageLoading1(Context context, String imageUrl, ImageView imageView) {
            this.context = context;
            this.imgUrl = imageUrl;
            this.imageView = imageView;
        }

        // onPreExecute called before the procedure begins.
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            progressDialog = new ProgressDialog(context);
            // Runs on the UI thread before the download starts. The dialog cannot be cancelled, so
            // it stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setTitle("Loading Please wait...");
            progressDialog.show();
        }

        // Call after onPreExecute method
        @Override
        protected Bitmap doInBackground(String... strings) {

            // The varargs parameter is ignored and imgUrl is used instead. Any exception during
            // connect or decode is logged, and the task returns null.
            Bitmap bitmap = null;

            try {
                URL url = new URL(imgUrl);
                // Initialize a new http url connection
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // Set the input stream
                connection.setDoInput(true);
                connection.connect();
                bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            } catch (Exception e) {
                Log.d("Exception", e.getMessage());
                return null;
            }

            return bitmap;
        }


        @Override
        protected void onPostExecute(Bitmap result) {

            // Runs on the UI thread, and a null result clears the ImageView. The dialog is
            // dismissed only if it is still showing.
            imageView.setImageBitmap(result);//Setting the Bitmap to ImageView
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }

    }

}
