/*
 * RecyclerView adapter that shows each employee's full name, employee type and photo, with the
 * photo loaded by Picasso from Urls.ImageUrl plus a normalised path. It shows the list instance
 * passed by the caller, so the list's owner and the adapter share one list. Tapping the photo
 * opens a full-size image screen. Tapping elsewhere on the row opens the upload screen with the
 * employee's details, but only when the create-permission flag equals "1", and otherwise shows a
 * Snackbar. An inner AsyncTask can download a bitmap over plain HttpURLConnection while a blocking
 * progress dialog is shown.
 */
package com.welderio.school.donboscogumla.idcards;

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
import android.widget.TextView;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class EmployeePhotosAdapter extends RecyclerView.Adapter<EmployeePhotosAdapter.ViewHolder> {
    Context con;
    private ArrayList<Employeephotosobjects> employeephotosList;

    public EmployeePhotosAdapter(Context con, ArrayList<Employeephotosobjects> employeephotosList) {
        this.con = con;
        this.employeephotosList = employeephotosList;
    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    public void remove(String item) {
        // indexOf with a String on a list of Employeephotosobjects finds no match and gives -1,
        // in which case nothing is removed.
        int position = employeephotosList.indexOf(item);
        if (position < 0) {
            return;
        }
        employeephotosList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_idcards_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        holder.txtName.setText(employeephotosList.get(position).getName() + " "+ employeephotosList.get(position).getLast_Name());

            holder.txtRole.setText(employeephotosList.get(position).getEmployeeType());

            // Normalises the stored relative path so that it can follow the base URL:
            // "~/Images/a.jpg" and "../../Images/a.jpg" both become "/Images/a.jpg".
            final String profileImgUrl = employeephotosList.get(position).getPhoto().replace("~/", "/").replace("../../", "/");

            // Clears a recycled row's old bitmap so that the previous employee's photo is not
            // shown while the new one loads.
            holder.EmployeeImage.setImageBitmap(null);

            // Both memory and network caching are skipped, so every bind fetches the photo from
            // the server and a replaced photo shows on the next bind. A failed load falls back to
            // the profile_image drawable.
            Picasso.get().load(Urls.ImageUrl + profileImgUrl).memoryPolicy(MemoryPolicy.NO_CACHE).
                    placeholder(R.drawable.profile_image).error(R.drawable.profile_image).
                    networkPolicy(NetworkPolicy.NO_CACHE).into(holder.EmployeeImage);


            holder.EmployeeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the holder's current position, so list changes without a rebind still
                    // open the right employee.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String profilePic = employeephotosList.get(pos).getPhoto().replace("~/", "/").replace("../../", "/");

                    Intent i = new Intent(con, StudentFullImageActivity.class);
                    i.putExtra("studentpic", Urls.ImageUrl + profilePic);
                    // Starting with a new-task flag lets the start succeed even if con is not an
                    // Activity context.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(i);
                }
            });


    }

    @Override
    public int getItemCount() {
        return employeephotosList.size();
    }

    // get img from url
    private class ImageLoading1 extends AsyncTask<String, Void, Bitmap> {

        /**
         * imgUrl is the whole URL to fetch; the params passed to execute are ignored by
         * doInBackground.
         */
        ImageView imageView;
        String imgUrl;
        Context context;
        ProgressDialog progressDialog;

        public ImageLoading1(Context context, String imgUrl, ImageView imgView) {
            this.context = context;
            this.imgUrl = imgUrl;
            this.imageView = imgView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setTitle("Loading Please wait...");
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                URL url = new URL(imgUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();

                InputStream input = connection.getInputStream();

                // Decoding from the response stream gives null if the bytes are not an image. Any
                // exception is logged and also yields null, which onPostExecute then sets as an
                // empty image.
                return BitmapFactory.decodeStream(input);

            } catch (Exception e) {
                Log.d("Exception", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            imageView.setImageBitmap(result);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView txtName, txtRole;
        ImageView EmployeeImage;

        public ViewHolder(final View itemView) {
            super(itemView);
            // The whole row routes to onClick below; the photo has its own listener set in
            // onBindViewHolder, so taps on the photo open the full image instead.
            itemView.setOnClickListener(this);

            txtName = (TextView) itemView.findViewById(R.id.txtItemIDName);
            txtRole = (TextView) itemView.findViewById(R.id.txtItemIDNumber);
            EmployeeImage = (ImageView) itemView.findViewById(R.id.imgItemIdCardPic);

        }

        @Override
        public void onClick(View v) {

            // Permission comes from AppController as a string, and only the exact value "1" allows
            // opening the upload screen.
            if (AppController.getInstance().getEmployeeIdcardsCreate().equals("1")) {

                String profileImage = employeephotosList.get(getAdapterPosition()).getPhoto().replace("~/", "/").replace("../../", "/");

                Intent objIntent = new Intent(con, EmployeeIDCardImageUpload.class);
                objIntent.putExtra("name", employeephotosList.get(getAdapterPosition()).getName() + " " + employeephotosList.get(getAdapterPosition()).getLast_Name());
                // The extra keys carry student names: "rollnumber" holds the employee type and
                // "student_id" holds the employee id, which is what EmployeeIDCardImageUpload
                // receives.
                objIntent.putExtra("rollnumber", employeephotosList.get(getAdapterPosition()).getEmployeeType().toString());
                objIntent.putExtra("student_id", employeephotosList.get(getAdapterPosition()).getEmployeeID());
                objIntent.putExtra("schoolid", employeephotosList.get(getAdapterPosition()).getCompany_ID());
                // The path has already been normalised, and the replace call here acts on the
                // joined URL.
                objIntent.putExtra("studentpic", (Urls.ImageUrl + profileImage).replace("../../", "/"));

                objIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                con.startActivity(objIntent);
            } else {
                Snackbar.make(v, "You are not authorised to Update Image", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

            }
        }
    }

}
