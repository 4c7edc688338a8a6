/*
 * Shows a list of FirebaseListDataObject items as RecyclerView rows. Each row has the teacher
 * name, the employee ID and a photo loaded by Picasso from Urls.ImageUrl plus a cleaned path. The
 * list passed in is held by reference, so getItemCount and binding follow its current contents.
 * Changes to the list must be reported through the notify calls in add and remove, or by the
 * caller.
 */
package com.welderio.school.donboscogumla.chat;

import Utils.Urls;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TeacherDatAdapterinParent extends RecyclerView.Adapter<TeacherDatAdapterinParent.ViewHolder> {

    Context con;
    private ArrayList<FirebaseListDataObject> firebaselistinparent3;
    public TeacherDatAdapterinParent(Context con, ArrayList<FirebaseListDataObject> firebaselistinparent){
        this.con = con;
        this.firebaselistinparent3=firebaselistinparent;
    }

    /**
     * Stores nothing and only tells the view that a row appeared at position, so the list must
     * already contain the new element there.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    public void remove(String item) {
        // The item is found by equals. If it is absent, the method returns with no change;
        // otherwise the element is removed and the view is told, so it can animate the removal.
        int position = firebaselistinparent3.indexOf(item);
        if (position < 0) {
            return;
        }
        firebaselistinparent3.remove(position);
        notifyItemRemoved(position);
    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_firebasedata_layout, parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtName.setText(firebaselistinparent3.get(position).getTeachername());
        holder.txtRole.setText(firebaselistinparent3.get(position).getTeacherEmpID());
        String url = firebaselistinparent3.get(position).getTeacherPhoto();
        // Turns relative paths into root-relative ones, replacing every occurrence: "~/Img/a.jpg"
        // becomes "/Img/a.jpg", and "../../Img/a.jpg" becomes "/Img/a.jpg".
        if (url.contains("~/")) {
            url = url.replace("~/", "/");
        }
        if (url.contains("../../")) {
            url = url.replace("../../", "/");
        }
        // Clearing first stops a recycled row from showing the previous item's picture while the
        // new one loads.
        holder.EmployeeImage.setImageBitmap(null);
        holder.EmployeeImage.destroyDrawingCache();
        if (!url.equals("")) {
            Log.e("path", Urls.ImageUrl+url);
            // NO_CACHE skips Picasso's memory cache for this request. The placeholder shows while
            // loading and also on error.
            Picasso.get()
                    .load(Urls.ImageUrl+url)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.profile_image)
                    .into(holder.EmployeeImage);
        }
        else {
            holder.EmployeeImage.setImageResource(R.drawable.profile_image);
        }
    }

    @Override
    public int getItemCount() {
        return firebaselistinparent3.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public  TextView  txtName;
        public  TextView txtRole;
        ImageView EmployeeImage;
        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            txtName = (TextView) v.findViewById(R.id.txtItemIDName);
            txtRole = (TextView) v.findViewById(R.id.txtItemIDNumber);
            EmployeeImage = (ImageView) v.findViewById(R.id.imgItemIdCardPic);
        }
        @Override
        public void onClick(View view) {

        }
    }



}
