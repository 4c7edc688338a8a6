/*
 * Binds a list of StudentsData to exam result rows, one row per element, each inflated from
 * item_student_examdetails. Each row shows the exam master name, the percentage rounded to two
 * decimals with a percent sign, and the grade as given. The constructor stores the caller's list
 * itself, so later changes to it appear only after the adapter is notified.
 */
package com.welderio.school.donboscogumla.Students;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class StudentExammasteradapter extends RecyclerView.Adapter<StudentExammasteradapter.ViewHolder> {
    private Context mContext;
    private ArrayList<StudentsData> arrayList;

    public StudentExammasteradapter(Context context, ArrayList<StudentsData> arrayList) {
        this.arrayList = arrayList;
        this.mContext = context;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public StudentExammasteradapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_student_examdetails, viewGroup, false));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(StudentExammasteradapter.ViewHolder viewHolder, int i) {
        StudentsData studentsData = this.arrayList.get(i);
        viewHolder.txtexammaster.setText(studentsData.getExammastername());
        // The percentage string must parse as a double: an empty or non-numeric value throws
        // NumberFormatException and a null one throws NullPointerException, both during binding.
        double parseDouble = Double.parseDouble(studentsData.getExampercentage());
        // Example: "87.456" becomes "87.46%". The format follows the default locale, so the
        // decimal separator can differ.
        viewHolder.txtpercenatge.setText(String.format("%.2f", Double.valueOf(parseDouble)) + "%");
        viewHolder.txtgrade.setText(studentsData.getExamgrade());
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtexammaster;
        public TextView txtgrade;
        public TextView txtpercenatge;

        public ViewHolder(View view) {
            super(view);
            this.txtexammaster = (TextView) view.findViewById(R.id.txtexammaster);
            this.txtpercenatge = (TextView) view.findViewById(R.id.txtpercenatge);
            this.txtgrade = (TextView) view.findViewById(R.id.txtgrade);
        }
    }
}
