/*
 * Shows each ExamCatagories item's category name in black text, inflating one
 * activity_examcatagory_textview row per item and reusing rows through a ViewHolder stored as the
 * view's tag.
 */
package com.welderio.school.donboscogumla.adapters;

import Objects.ExamCatagories;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class ExamCatogoriesAdapter extends BaseAdapter {
    Context con;
    private LayoutInflater inflater;
    private ArrayList<ExamCatagories> examCatogoryList;

    public ExamCatogoriesAdapter(Context context, ArrayList<ExamCatagories> examCategories) {
        this.con = context;
        // The inflater is fetched once here and reused for every new row.
        inflater = (LayoutInflater) con
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        examCatogoryList = examCategories;
    }

    @Override
    public int getCount() {
        return examCatogoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return examCatogoryList.get(position);
    }

    @Override
    public long getItemId(int postion) {
        // The position doubles as the item id, so an id stays tied to an item only while the list
        // order is unchanged.
        return postion;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so one is inflated and its TextView
        // cached in the tag; otherwise the cached holder is reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.activity_examcatagory_textview, parent, false);
            viewHolder.spinnerItem = (TextView) convertView
                    .findViewById(R.id.examCategory);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.spinnerItem
                .setText(examCatogoryList.get(position).getExamCategoryName());
        // The colour is set on every bind, so a recycled row always shows black text.
        viewHolder.spinnerItem.setTextColor(Color.BLACK);
        return convertView;
    }

    class ViewHolder {
        TextView spinnerItem;

    }

}
