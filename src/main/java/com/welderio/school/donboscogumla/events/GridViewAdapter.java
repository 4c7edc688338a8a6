/*
 * Feeds a grid of image paths, building or reusing one GridItemView per cell and highlighting the
 * cells whose indexes are in selectedPositions.
 */
package com.welderio.school.donboscogumla.events;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter  extends BaseAdapter{
    private ArrayList<String> strings;
    private Activity activity;
    private ArrayList<String> selctdchilds;


    /**
     * Public so that code outside the adapter can mark cells; it holds indexes into strings, not
     * paths, and starts empty.
     */
    public List<Integer> selectedPositions;



    public GridViewAdapter(Activity activity, ArrayList<String> strings,ArrayList<String> selctdchilds) {
        this.strings = strings;
        this.activity = activity;
        this.selctdchilds = selctdchilds;

        selectedPositions = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public Object getItem(int position) {
        return strings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemView v;
        // Any convertView here is a cell this adapter made earlier, so the cast holds; reuse saves
        // inflating item_grid again.
        if (convertView == null) {
            v = new GridItemView(activity);
        } else {
            v = (GridItemView) convertView;
        }

        // position is boxed to an Integer, so contains compares by value.
        v.display(strings.get(position), selectedPositions.contains(position));
        return v;
    }
}
