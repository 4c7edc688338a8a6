/*
 * Supplies a spinner with one row per TeacherSections entry, each showing the class name and
 * section name as black text. Rows are inflated once and then recycled through a ViewHolder kept
 * in the view's tag.
 */
package com.welderio.school.donboscogumla.adapters;

import Objects.TeacherSections;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

/**
 * Custom adapter
 * which is used to set List of sections (class name and section name) in Spinner
 * @required Context of calling Activity and List of TeacherSections list
 */
public class TeacherAssignmentSectionAdapter extends BaseAdapter {
    Context con;
    private LayoutInflater inflater;
    private ArrayList<TeacherSections> sectionsTeacherList;

    /**
     * The list is kept as given, not copied, so the count and rows follow any later changes the
     * caller makes to it.
     */
    public TeacherAssignmentSectionAdapter(Context context, ArrayList<TeacherSections> sectionsTeacherList) {
        this.con = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sectionsTeacherList = sectionsTeacherList;
    }

    @Override
    public int getCount() {
        return sectionsTeacherList.size();
    }
    @Override
    public Object getItem(int position)
    {
        return sectionsTeacherList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // TextView is cached in the tag. Otherwise the cached holder is reused and no findViewById
        // lookup is repeated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.activity_teachersections_spinnertextview, parent, false);
            holder.spinnerItem = (TextView) convertView.findViewById(R.id.spinner_sectionname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
                 // For class VII and section A the row reads "VII - A Section".
                 holder.spinnerItem.setText(sectionsTeacherList.get(position).getClassName() + " - " + sectionsTeacherList.get(position).getSectionName() + " Section");
                holder.spinnerItem.setTextColor(Color.BLACK);
        return convertView;
    }
    @Override
    public long getItemId(int position) {
        // Rows have no stable id, so the list position serves as the id.
        return position;
    }
    class ViewHolder {
        TextView spinnerItem;
    }
}
