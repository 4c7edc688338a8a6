/*
 * Builds one row per image path for a list, each row with an image and a close control. With a
 * network connection, each "~/" in the path is turned into "/" and the image is loaded from
 * Urls.ImageUrl by Picasso. Offline, the path is treated as a local file and decoded only if that
 * file exists; otherwise the image stays empty. Tapping close reports the row index with the tag
 * "removeimg" to the ApiInterface callback, and the adapter does not change the list itself.
 */
package com.welderio.school.donboscogumla.homework;

import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class HomeWorkAdapter extends ArrayAdapter {

    List<String> imgsList;
    Context mContext;
    int layuot;
    private int imageWidth;
    ApiInterface apiInterface;

    public HomeWorkAdapter(@NonNull Context context, int layout, List<String> mList, ApiInterface api) {
        super(context, layout);
        imgsList = mList;
        mContext = context;
        layuot = layout;
        imageWidth=imageWidth;
        apiInterface=api;
    }

    @Override
    public int getCount() {
        // The count comes from imgsList, not from the ArrayAdapter's own storage, which the
        // constructor leaves empty.
        return imgsList.size();
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = mInflater.inflate(R.layout.item_add_event_layout, null);
        ImageView imageView = view.findViewById(R.id.imgAddEventChoose);
        TextView txtClose = view.findViewById(R.id.txtAddEventImgClose);

        if (NetworkConncetion.CheckInternetConnection(mContext)) {
            String replaceUrl = imgsList.get(position).replace("~/", "/");
            Picasso.get().load(Urls.ImageUrl+ replaceUrl).into(imageView);
        } else {
            File file = new File(imgsList.get(position));
            if (file.exists()) {
                // decodeFile loads the full-size bitmap and returns null for data it cannot
                // decode, which leaves the view blank.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                imageView.setImageBitmap(bitmap);
            }
        }

        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was built; getView runs again to
                // build a new row whenever the list is redrawn.
                apiInterface.requestCompleted(position,"removeimg");
            }
        });

        return view;
    }
}
