/*
 * Fills a grid of state tiles, each built from the same position in three parallel arrays: a
 * background drawable, a display name and a code.
 */
package com.welderio.school.donboscogumla.dashboard;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

public class StateAdapter extends ArrayAdapter {

    GradientDrawable shape;
    int[] colorList;
    ImageView Iv_state;
    private Context mContext;
    private int layout;
    private TextView txtStateName, txtStateCode;
    private String[] namesList;
    private String[] codesList;

    /**
     * The base adapter gets no item list, so getCount and getView below supply the count and the
     * rows.
     */
    public StateAdapter(@NonNull Context context, int resource, int[] colorList, String[] namesList, String[] codesList) {
        super(context, resource);

        this.mContext = context;
        this.layout = resource;
        this.colorList = colorList;
        this.namesList = namesList;
        this.codesList = codesList;

    }


    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = layoutInflater.inflate(layout, null);

        txtStateName = rowView.findViewById(R.id.txtItemStateName);
        txtStateCode = rowView.findViewById(R.id.txtItemStateColor);
        Iv_state = rowView.findViewById(R.id.Iv_state);
        Iv_state.setBackgroundResource(colorList[position]);

        txtStateName.setText(namesList[position]);
        txtStateCode.setText(codesList[position]);


        return rowView;
    }

    /**
     * The count is fixed at 10 whatever the array lengths, so each array passed to the constructor
     * must have at least ten entries.
     */
    @Override
    public int getCount() {
        return 10;
    }
}
