package com.welderio.school.donboscogumla.adapters;

import Objects.StudentMArks;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.List;

/**
 * Recycler adapter for student marks; each subject line is added as a TextView under the roll
 * number.
 */
public class StudentMarksAdapter extends RecyclerView.Adapter<StudentMarksAdapter.ViewHolder> {
    private List<StudentMArks> studentMArksList;
    Context con;
    /**
     * A single field shared by all holders; each ViewHolder constructor overwrites it, so binds
     * look up the layout of their own row instead.
     */
    RelativeLayout rel;

    public StudentMarksAdapter(Context context, List<StudentMArks> studentMarks) {

        con = context;
        this.studentMArksList = studentMarks;

    }

    /**
     * Only signals an insert; the list is not changed here.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    /**
     * A String is looked up in a list of StudentMArks; if indexOf returns -1, nothing is removed.
     */
    public void remove(String item) {
        int position = studentMArksList.indexOf(item);
        if (position < 0) {
            return;
        }
        studentMArksList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_studentmarks_textviews, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        StudentMArks studentMArks = studentMArksList.get(position);
        System.out.println(studentMArks.getName());

        holder.StudentNAme.setText(studentMArksList.get(position).getName());
        holder.RollNo.setText(studentMArksList.get(position).getRollNumber());


        RelativeLayout rowLayout = (RelativeLayout) holder.itemView.findViewById(R.id.marks_relative);
        for (int c = rowLayout.getChildCount() - 1; c >= 0; c--) {
            if ("subjectLine".equals(rowLayout.getChildAt(c).getTag())) {
                rowLayout.removeViewAt(c);
            }
        }

        // Subject lines from an earlier bind are removed above, then added again for this row.
        for (int i = 0; i < studentMArksList.get(position).getSubjectsMArksList().size(); i++) {

            holder.subjectsName = new TextView(con);
            holder.subjectsName.setText(studentMArksList.get(position).getSubjectsMArksList().get(i).getSubjectName() + " : " + studentMArksList.get(position).getSubjectsMArksList().get(i).getSubjectMarks());

            RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_btn.leftMargin = (50);
            // Each subject is placed 50 px lower than the last, below the roll number: i=0 at 50,
            // i=2 at 150.
            rel_btn.topMargin = (i + 1) * 50;
            rel_btn.addRule(RelativeLayout.BELOW, R.id.marks_studentRollID);

            holder.subjectsName.setTextSize(15);
            holder.subjectsName.setLayoutParams(rel_btn);
            holder.subjectsName.setTextColor(Color.BLACK);
            holder.subjectsName.setGravity(Gravity.LEFT);
            holder.subjectsName.setTag("subjectLine");

            rowLayout.addView(holder.subjectsName);

        }

    }

    @Override
    public int getItemCount() {
        return studentMArksList.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView StudentNAme;
        public TextView RollNo;
        /**
         * Holds only the last subject view created during bind.
         */
        public TextView subjectsName;

        public ViewHolder(View v) {
            super(v);

            StudentNAme = (TextView) v.findViewById(R.id.marks_studentName);
            RollNo = (TextView) v.findViewById(R.id.marks_studentRollID);
            rel = (RelativeLayout) v.findViewById(R.id.marks_relative);

        }

    }

}
