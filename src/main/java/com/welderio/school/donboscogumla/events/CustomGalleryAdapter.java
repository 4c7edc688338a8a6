package com.welderio.school.donboscogumla.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Grid adapter over device images (CustomGallery items), drawn from their sdcard paths through the
 * Universal Image Loader passed in by the caller. In multiple-pick mode a cell's selected flag is
 * shown by dimming it.
 */
public class CustomGalleryAdapter extends BaseAdapter {

    private Context mContext;
    private ImageLoader imageLoader;
    private ArrayList<CustomGallery> data = new ArrayList<CustomGallery>();
    private boolean isActionMultiplePick;

    public CustomGalleryAdapter(Context context, ImageLoader imageLoader) {
        this.mContext = context;
        this.imageLoader = imageLoader;
    }

    public void setMultiplePick(boolean isMultiplePick) {
        this.isActionMultiplePick = isMultiplePick;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CustomGallery getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            imageView = (ImageView) convertView;
        }
        CustomGallery item = data.get(position);
        imageLoader.displayImage("file://" + item.sdcardPath, imageView);
        // only a multiple-pick grid marks its selected cells
        if (isActionMultiplePick && item.isSeleted) {
            imageView.setAlpha(0.5f);
        } else {
            imageView.setAlpha(1f);
        }
        return imageView;
    }
}
