/*
 * Backs a selectable gallery grid for GalleryActivity in which each cell shows a picture and a
 * checkbox, and a tap on the picture opens a full-screen viewer. Selection lives in selectedList,
 * with one flag per image, and count tracks how many flags are set. Every checkbox click reports
 * to the activity through ApiInterface.requestCompleted: it passes the flag array while any image
 * is selected and "zero" when none is. The constructor sizes selectedList once, so it and imgsList
 * must keep the same length.
 */
package com.welderio.school.donboscogumla.events;

import Objects.GalleryObject;

import Utils.ApiInterface;
import Utils.Urls;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.welderio.school.donboscogumla.ImagesShowingActivity;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GalleryAdapterForDelete extends BaseAdapter {
    Context mContext;
    ArrayList<GalleryObject> imgsList;
    /**
     * Number of true entries in selectedList; it decides which form of callback is sent.
     */
    int count = 0;
    Boolean[] selectedList;
    private int imageWidth;
    private LayoutInflater inflater;
    /**
     * Callbacks go to the activity that built this adapter.
     */
    private ApiInterface api;
    /**
     * Raw large-image paths in grid order, so the viewer's index matches the tapped position.
     */
    ArrayList<String> Imagelist;


    public GalleryAdapterForDelete(GalleryActivity context, ArrayList<GalleryObject> imgsList, int imageWidth) {
        this.imgsList = imgsList;
        this.mContext = context;
        this.imageWidth = imageWidth;
        selectedList = new Boolean[imgsList.size()];
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Boxed Booleans start as null, so each flag is set to false before any cell reads it.
        for (int i = 0; i < selectedList.length; i++) {
            selectedList[i] = false;
        }

        // GalleryActivity itself serves as the ApiInterface that receives the selection callbacks.
        api = context;

        Imagelist = new ArrayList<>();
        for (int i = 0; i < imgsList.size(); i++) {
            Imagelist.add(imgsList.get(i).getLarge());
        }
    }

    @Override
    public int getCount() {
        return imgsList.size();
    }

    @Override
    public Object getItem(int position) {
        return imgsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;

        // Holder pattern: the child views are found once per inflated cell and kept in the cell's
        // tag for reuse.
        if (convertView == null) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.imageview_checkbox, null);

            holder.ivGallery = (ImageView) convertView.findViewById(R.id.ivGallery);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox1);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // The checkbox state is restored from selectedList on every bind, because a recycled cell
        // may still carry the previous position's check mark.
        holder.checkBox.setChecked(selectedList[position]);

        // Example: checking positions 2 and 5 makes count 2 and sends the array with those two
        // flags true; unchecking both brings count back to 0 and sends ("zero", "zero").
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!selectedList[position]) {
                    selectedList[position] = true;
                    count++;
                } else {
                    selectedList[position] = false;
                    count--;
                }
                if (count > 0) {
                    api.requestCompleted(selectedList, "checkbox");
                } else {
                    api.requestCompleted("zero", "zero");
                }
            }
        });

        holder.ivGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The viewer receives the tapped index under "imgpos" and the full path list under
                // "imageslist".
                Bundle bundle = new Bundle();
                bundle.putInt("imgpos", position);
                bundle.putStringArrayList("imageslist", Imagelist);
                Intent intent = new Intent(mContext, ImagesShowingActivity.class);
                intent.putExtras(bundle);
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from mContext whatever kind of
                // Context it is.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                Log.e("clk", "clk");
            }
        });

        // Applies the same path normalisation as GalleryAdapter, so both grids request the same
        // URLs.
        String uri = imgsList.get(position).getLarge().replace("~/", "/").replace("../../", "/");
        uri = uri.replaceAll(" ", "%20");

        try {
            Picasso.get()
                    .load(Urls.ImageUrl + uri)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.no_media)
                    .into(holder.ivGallery);
        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        }

        return convertView;
    }


    static class Holder {
        ImageView ivGallery, imageView;
        CheckBox checkBox;

    }

}
