/*
 * Shows student records in a RecyclerView, one row each, with a name, a photo and a tappable text
 * view. The adapter keeps the caller's list reference rather than a copy, so the row count and row
 * data follow that list; changes made to it elsewhere need a matching notify call. ViewHolder
 * looks up a row's views once when item_reports is inflated, and onBindViewHolder refills them
 * each time a row is shown.
 */
package com.welderio.school.donboscogumla.reports;

import Objects.TeacherSectionStudentData;

import Utils.Urls;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.ViewHolder> {

    private List<TeacherSectionStudentData> arrayList;
    private Context mContext;


    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    /**
     * Finds the first entry equal to the argument and removes it, reporting only that position so
     * just that row changes.
     */
    public void remove(String item) {
        int position = arrayList.indexOf(item);
        // nothing to remove when the item is not in the list
        if (position < 0) {
            return;
        }
        // The entry is removed before notifying, so getItemCount already returns the smaller size
        // when the RecyclerView asks.
        arrayList.remove(position);
        notifyItemRemoved(position);
    }


    public ReportsAdapter(Context mContext, List<TeacherSectionStudentData> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reports, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The RecyclerView asks only for positions below getItemCount, so this index is within the
        // list.
        final TeacherSectionStudentData item = arrayList.get(position);

        holder.txtName.setText(item.getNAME());

        String iconUrl = "";
        if (!TextUtils.isEmpty(item.getPhoto())) {
            // Every "~/" becomes "/", so "~/Photos/a.jpg" becomes "/Photos/a.jpg", which is then
            // appended to Urls.ImageUrl.
            iconUrl = item.getPhoto().replace("~/", "/");
            if (!iconUrl.equals("")) {
                // Picasso loads in the background and shows no_media while loading and on error.
                Picasso.get().load(Urls.ImageUrl + iconUrl)
                        .placeholder(R.drawable.no_media)
                        .error(R.drawable.no_media)
                        .into(holder.imgPic);
            }
        } else {
            // With no photo, no_media is set as the view's background rather than its image.
            Picasso.get().cancelRequest(holder.imgPic);
            holder.imgPic.setImageDrawable(null);
            holder.imgPic.setBackgroundResource(R.drawable.no_media);
        }

        holder.txtUpdatae.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtName, txtUpdatae;
        public ImageView imgPic;

        public ViewHolder(View itemView) {
            super(itemView);

            // The casts assume these ids in item_reports are a TextView and an ImageView. An id
            // that is missing leaves the field null, which fails on the first bind.
            txtName = (TextView) itemView.findViewById(R.id.txtRowRepName);
            txtUpdatae = (TextView) itemView.findViewById(R.id.txtRowRepAdd);
            imgPic = (ImageView) itemView.findViewById(R.id.imgRowRep);

        }
    }

}
