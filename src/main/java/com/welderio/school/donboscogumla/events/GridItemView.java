/*
 * A grid cell that shows an image from a local file path, loaded by Glide with centre cropping and
 * a placeholder, above a text view whose background marks selection: green when selected, white
 * otherwise.
 */
package com.welderio.school.donboscogumla.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welderio.school.donboscogumla.R;

import java.io.File;

public class GridItemView extends FrameLayout {

    private TextView textView;
    private ImageView ivGallery;

    public GridItemView(Context context) {
        super(context);
        // Inflates item_grid straight into this FrameLayout, so the lookups below find its views.
        LayoutInflater.from(context).inflate(R.layout.item_grid, this);
        textView = (TextView) getRootView().findViewById(R.id.text);
        ivGallery = (ImageView) getRootView().findViewById(R.id.ivGallery);


    }

    public void display(String filePath, boolean isSelected) {


        File file = new File(filePath);

        Glide.with(getContext()).load(file.getPath()).placeholder(R.drawable.no_media).centerCrop().into(ivGallery);
        // display(boolean) can also be called on its own to change only the highlight without
        // reloading the image.
        display(isSelected);
    }

    public void display(boolean isSelected) {
        textView.setBackgroundResource(isSelected ? R.color.green : R.color.white);
    }


}
