/*
 * Shows one row per grade entry in a RecyclerView, each with a line of text and a coloured block.
 * Text and colour come from three parallel lists indexed by row position, while the row count
 * comes from arrayList. So arr_filter_grades, arr_per_grades and colours must each hold at least
 * arrayList.size() items.
 */
package com.welderio.school.donboscogumla.reports;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class GradesAdapter extends RecyclerView.Adapter<GradesAdapter.ViewHolder> {

    private Context mContext;
    private final ArrayList<String> arr_per_grades;
    private final ArrayList<String> arr_filter_grades;
    /**
     * Raw list whose items are read as Integer colour values; any other element type fails the
     * cast in onBindViewHolder.
     */
    ArrayList colours;
    private ArrayList<StudentExamGrades> arrayList;


    public GradesAdapter(Context mContext,ArrayList<StudentExamGrades> arrayList ,ArrayList<String> arr_filter_grades,ArrayList<String> arr_per_grades,ArrayList colours) {

        this.mContext = mContext;
        this.arrayList = arrayList;
        this.colours=colours;
        this.arr_filter_grades = arr_filter_grades;
        this.arr_per_grades = arr_per_grades;
    }

    @Override
    public GradesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjects, parent, false);
        return new GradesAdapter.ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final GradesAdapter.ViewHolder holder, final int position) {
        final StudentExamGrades obj = arrayList.get(position);
     // Row text joins the two string lists with a space, e.g. "A" and "12" give "A 12".
     holder.subject.setText(arr_filter_grades.get(position)+" "+arr_per_grades.get(position));
     // Both branches take the colour at this row's index. A missing index or a non-Integer item is
     // caught and logged, and the row keeps whatever background its view already had.
     try {
         if (position%2==1)
         {
             holder.colour.setBackgroundColor((Integer) colours.get(position));
         }
         else
         {
             holder.colour.setBackgroundColor((Integer) colours.get(position));
         }
     }catch (Exception e){
         Log.e("onBindViewHolder: ",""+e.toString());

     }


    }


    @Override
    public int getItemCount() {

        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView subject;
        public RelativeLayout colour;

        public ViewHolder(View v) {

            super(v);

            subject = v.findViewById(R.id.subject);
            colour = v.findViewById(R.id.colour);

        }

    }

}
