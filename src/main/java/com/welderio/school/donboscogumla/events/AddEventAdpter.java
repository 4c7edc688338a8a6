/*
 * Shows picked bitmaps in a grid, each with a close control that removes it. The adapter keeps the
 * caller's list, so removals change that list in place and the caller sees them.
 */
package com.welderio.school.donboscogumla.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class AddEventAdpter extends ArrayAdapter {
    ArrayList<Bitmap> imgsList;
    Context mContext;
    int layuot;
    private int imageWidth;

    public AddEventAdpter(@NonNull Context context, int resource, ArrayList<Bitmap> imgs, int imageWidth) {
        super(context, resource);
        this.imgsList = imgs;
        this.mContext = context;
        this.layuot = resource;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getCount() {
        // The count comes from the bitmap list, not from the superclass's own items, which the
        // constructor leaves empty.
        return imgsList.size();
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row2;
        // A new row is inflated on each call and convertView is not reused. After a removal
        // triggers a redraw, the position captured by each close listener therefore matches the
        // bitmap that row now shows.
        row2 = layoutInflater.inflate(R.layout.item_add_event_layout, null);
        ImageView imageView = (ImageView) row2.findViewById(R.id.imgAddEventChoose);
        TextView txtClose = (TextView) row2.findViewById(R.id.txtAddEventImgClose);
        imageView.setImageBitmap(imgsList.get(position));
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgsList.remove(position);
                notifyDataSetChanged();
            }
        });


        return row2;
    }
}
