/*
 * Shows homework assignments as rows, each with the assignment text, subject name, a bracketed
 * value, a horizontal strip of attachments and an edit control. onBindViewHolder copies one
 * HomeWork entry into the row's views and holder fields. It attaches an AttachmentsAdapter only
 * when the entry reports attachments. The edit control's visibility follows the app-wide homework
 * update setting read from AppController. Tapping it, when the selected academic year equals the
 * login year, opens TeacherGivenHomeworkActivity with the entry's fields as extras, and calls
 * Global.getAssignmentList when a connection is available. The constructor keeps the caller's list
 * by reference, so changes the caller makes appear after a notify call.
 */
package com.welderio.school.donboscogumla.adapters;

import Objects.HomeWork;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.NetworkConncetion;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.AttachmentsAdapter;
import com.welderio.school.donboscogumla.homework.TeacherGivenHomeworkActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkAdapter extends RecyclerView.Adapter<HomeWorkAdapter.ViewHolder> {

    private String usertype = "";
    private Context mContext;
    private ArrayList<String> attList;
    /**
     * The caller's list; a bind position indexes straight into it.
     */
    private List<HomeWork> mDataset;


    /**
     * Holds the row's views plus copies of the bound entry's identifiers, which are overwritten on
     * every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        String SectionID;
        public String SubjectID;
        public String AssignmetType;
        String sectionname;
        String AssignmentID;
        String AssignmentType;
        String SubjectId;
        public TextView Assignment;
        public TextView SubjectName;
        public TextView LUValue;
        public TextView edit;
         public RecyclerView listAttchments;

        public ViewHolder(View v) {
            super(v);
            Assignment = (TextView) v.findViewById(R.id.Assignment);
            SubjectName = (TextView) v.findViewById(R.id.SubjectName);
            LUValue = (TextView) v.findViewById(R.id.LUValue);
            // A nested list for the entry's attachments. Each bind gives it a new adapter or null.
            listAttchments = (RecyclerView) v.findViewById(R.id.listAttachments);
            edit = (TextView) v.findViewById(R.id.edit);
        }
    }

    /**
     * Only notifies the view of an insertion. The list must already hold the element, because item
     * is not stored.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    /**
     * Finds the item by equality. When indexOf returns -1, the list and the view are left
     * unchanged.
     */
    public void remove(String item) {
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    public HomeWorkAdapter(Context context, List<HomeWork> myDataset, String usertype) {
        mContext = context;
        mDataset = myDataset;
        this.usertype = usertype;
    }

    @Override
    public HomeWorkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homeworkfragment_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The entry for this row. The edit listener below also captures it, together with
        // position.
        HomeWork homework = mDataset.get(position);
        System.out.println(homework.getAssignment());
        // Both branches set the same texts and holder fields, so the row looks the same whichever
        // way this test goes. LUValue is shown in brackets, so a value of 5 appears as " (5)".
        if (mDataset.get(position).getSectionId().equals(AppController.getInstance().getSchoolID()) && mDataset.get(position).getClassID().equals(AppController.getInstance().getClassId()) && AppController.getInstance().getStudentId() == "") {
            holder.Assignment.setText(mDataset.get(position).getAssignment());
            holder.SubjectName.setText(mDataset.get(position).getSubjectName());
            holder.LUValue.setText(" (" + mDataset.get(position).getLUValue() + ")");
            holder.sectionname = mDataset.get(position).getSectionName();
            holder.AssignmentID = mDataset.get(position).getAssignmentID();

            holder.SectionID = mDataset.get(position).getSectionId();
            holder.SubjectID = mDataset.get(position).getSubjectID();
            holder.AssignmetType = mDataset.get(position).getAssignmetType();


        } else {
            holder.Assignment.setText(mDataset.get(position).getAssignment());
            holder.SubjectName.setText(mDataset.get(position).getSubjectName());
            holder.LUValue.setText(" (" + mDataset.get(position).getLUValue() + ")");


            holder.sectionname = mDataset.get(position).getSectionName();
            holder.AssignmentID = mDataset.get(position).getAssignmentID();

            holder.SectionID = mDataset.get(position).getSectionId();
            holder.SubjectID = mDataset.get(position).getSubjectID();
            holder.AssignmetType = mDataset.get(position).getAssignmetType();
        }
        // Rows are recycled. Without the else branch, a row with no attachments would keep the
        // previous entry's attachment list.
        if (homework.getAvaillable()) {
            // A new horizontal layout manager and a new AttachmentsAdapter are created on every
            // bind where attachments exist.
            LinearLayoutManager linearLayout = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            holder.listAttchments.setLayoutManager(linearLayout);
            AttachmentsAdapter attachmentsAdapter = new AttachmentsAdapter(mContext, homework.getAttachments());
            holder.listAttchments.setAdapter(attachmentsAdapter);

        } else {
            holder.listAttchments.setAdapter(null);
        }


        holder.Assignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The setting is compared with the string "1", and any other value hides the edit control.
        // INVISIBLE keeps the control's space in the layout, so rows stay aligned.
        if (AppController.getInstance().getHomeworkUpdate().equals("1")) {
            holder.edit.setVisibility(View.VISIBLE);

        } else {
            holder.edit.setVisibility(View.INVISIBLE);

        }
        // The listener captures the bound position and entry, so it opens the editor for the entry
        // shown when the row was last bound.
        holder.edit.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Editing is allowed only when the selected academic year equals the login year.
                // Otherwise a short message asks the user to switch years.
                if ((AppController.getInstance().getCurrentAcadmicYear()).equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                    Intent intent = new Intent(mContext, TeacherGivenHomeworkActivity.class);
                    // The attachments go as a string array list, and the extras that follow copy
                    // the entry's fields under their own names.
                    intent.putStringArrayListExtra("att", homework.getAttachments());
                    intent.putExtra("Assignment", mDataset.get(position).getAssignment());
                    intent.putExtra("SubjectName", mDataset.get(position).getSubjectName());
                    intent.putExtra("LUValue", mDataset.get(position).getLUValue());
                    intent.putExtra("SectionName", mDataset.get(position).getSectionName());
                    intent.putExtra("AssignmentID", mDataset.get(position).getAssignmentID());
                    intent.putExtra("SectionID", mDataset.get(position).getSectionId());
                    intent.putExtra("SubjectID", mDataset.get(position).getSubjectID());
                    intent.putExtra("AssignmetType", mDataset.get(position).getAssignmetType());
                    intent.putExtra("ClassID", mDataset.get(position).getClassID());
                    intent.putExtra("from", "edit");
                    intent.putExtra("fromtimetable", "homeworkidit");

                    mContext.startActivity(intent);

                    Log.e("onClick: ", "" + homework.getAttachments());


                    // Runs right after the editor is started, and only when NetworkConncetion
                    // reports a connection.
                    if (NetworkConncetion.CheckInternetConnection(mContext)) {
                        Global.getAssignmentList(mContext);
                    }

                } else {
                    Alert.shortMessage(mContext, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                }


            }
        });


    }


    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return mDataset.size();
    }


}
