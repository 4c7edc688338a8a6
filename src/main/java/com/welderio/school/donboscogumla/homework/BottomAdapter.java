/*
 * Adapts a string array to list rows, inflating item_bottom for each position and setting its
 * title text to the matching string. The row count comes from the array's length. The layout id
 * passed to the constructor is stored, but getView always inflates item_bottom.
 */
package com.welderio.school.donboscogumla.homework;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

public class BottomAdapter extends ArrayAdapter {
    Context mContext;
    int lay;
    String[] list;

    public BottomAdapter(@NonNull Context context, int layout, String[] mList) {
        super(context, layout, mList);
        mContext = context;
        lay = layout;
        list = mList;
    }

    @Override
    public int getCount() {
        return list.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused.
        View view = mInflater.inflate(R.layout.item_bottom, null);
        TextView txtTitle = view.findViewById(R.id.txtItemBottomTitle);
        txtTitle.setText(list[position]);
        return view;
    }
}
