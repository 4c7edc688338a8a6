/*
 * Shows homework items held locally while offline, one row per HomeWork with its assignment text,
 * subject name and a bracketed LUValue. Each bind copies the item's ids onto the ViewHolder and
 * shows an attachment icon only for items marked available. It also hides the edit button when the
 * adapter was built for a Parent. Tapping the attachment only asks the user to connect, since no
 * file is fetched here. Tapping edit opens TeacherGivenHomeworkActivity with the item's fields as
 * extras when the chosen academic year is the login year, and if online also asks Global to
 * refresh the assignment list.
 */
package com.welderio.school.donboscogumla.homework;

import Objects.HomeWork;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.NetworkConncetion;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapterOffline extends RecyclerView.Adapter<HomeworkAdapterOffline.ViewHolder> {
    private Context mContext;
    private List<HomeWork> mDataset;
    private ArrayList<String> attList;
    /**
     * Role string fixed for the adapter's lifetime. Only the exact value "Parent" hides edit,
     * while an empty or null value leaves it shown.
     */
    private String usertype = "";

    public HomeworkAdapterOffline(Context context, List<HomeWork> myDataset, String usertype) {
        this.mDataset = myDataset;
        this.mContext = context;
        this.usertype = usertype;
    }


    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    public void remove(String item) {
        // indexOf compares with equals against the HomeWork items. A result of -1 means the item
        // was not found, so the method returns before touching the list or notifying.
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.homeworkfragment_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HomeWork homeWork = mDataset.get(position);
        System.out.println(homeWork.getAssignment());

        if ((mDataset.get(position).getSectionId().equals(AppController.getInstance().getSchoolID()))
                && (mDataset.get(position).getClassID().equals(AppController.getInstance().getClassId())) &&
                AppController.getInstance().getStudentId() == "") {
            holder.Assignment.setText(mDataset.get(position).getAssignment());
            holder.SubjectName.setText(mDataset.get(position).getSubjectName());
            // Adds a leading space and brackets: LUValue "5" shows as " (5)". A null value shows
            // as " (null)" through string concatenation.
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

        Log.e("available", "" + homeWork.getAvaillable());

        // Items without an attachment hide the icon and clear its click handler.
        if (homeWork.getAvaillable()) {
            holder.imgattachment.setVisibility(View.VISIBLE);
            // The listener is set on every bind because RecyclerView reuses a holder for different
            // rows, so each row must install its own handler.
            holder.imgattachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Snackbar.make(v, "Please Connect Internet to Download Attachment", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
            });
        } else {
            holder.imgattachment.setVisibility(View.GONE);
            holder.imgattachment.setOnClickListener(null);
        }

        // usertype is the same for all rows, so the INVISIBLE state never has to be undone on a
        // recycled holder. INVISIBLE keeps the button's space in the layout, unlike GONE.
        if (!TextUtils.isEmpty(usertype) && usertype.contentEquals("Parent")) {
            holder.edit.setVisibility(View.INVISIBLE);

        }

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing is allowed only when the selected academic year string equals the one
                // stored at login. Otherwise a short alert is shown and nothing opens.
                if ((AppController.getInstance().getCurrentAcadmicYear()).equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                    // The extra keys are passed with their exact spellings, such as
                    // "AssignmetType" and "homeworkidit". Renaming any key here changes what the
                    // started activity receives under that name.
                    Intent homeworkIntent = new Intent(mContext, TeacherGivenHomeworkActivity.class);
                    homeworkIntent.putStringArrayListExtra("att", homeWork.getAttachments());
                    // These values are read through position when the tap happens, while "att"
                    // comes from the homeWork captured at bind time.
                    homeworkIntent.putExtra("Assignment", (mDataset.get(position)).getAssignment());
                    homeworkIntent.putExtra("SubjectName", (mDataset.get(position)).getSubjectName());
                    homeworkIntent.putExtra("LUValue", (mDataset.get(position)).getLUValue());
                    homeworkIntent.putExtra("SectionName", (mDataset.get(position)).getSectionName());
                    homeworkIntent.putExtra("AssignmentID", (mDataset.get(position)).getAssignmentID());
                    homeworkIntent.putExtra("SectionID", (mDataset.get(position)).getSectionId());
                    homeworkIntent.putExtra("SubjectID", (mDataset.get(position)).getSubjectID());
                    homeworkIntent.putExtra("AssignmetType", mDataset.get(position).getAssignmetType());
                    homeworkIntent.putExtra("ClassID", mDataset.get(position).getClassID());
                    homeworkIntent.putExtra("from", "edit");
                    homeworkIntent.putExtra("fromtimetable", "homeworkidit");
                    mContext.startActivity(homeworkIntent);
                    Log.e("onClick: ", "" + homeWork.getAttachments());
                    // The refresh runs after startActivity, and only when a connection is
                    // reported. Offline, the activity opens with just the values passed in the
                    // extras.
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
        return mDataset.size();
    }

    /**
     * Holds the row's views plus string copies of the bound item's ids, which are overwritten on
     * every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView Assignment;
        public TextView SubjectName;
        public TextView LUValue;
        public RecyclerView listAttchments;
        public TextView edit;
        public ImageView imgattachment;
        String sectionname, AssignmentID, SectionID, SubjectId, AssignmentType;
        public String AssignmetType, SubjectID;
        public ViewHolder(View view) {
            super(view);
            Assignment = (TextView) view.findViewById(R.id.Assignment);
            SubjectName = (TextView) view.findViewById(R.id.SubjectName);
            LUValue = (TextView) view.findViewById(R.id.LUValue);

            listAttchments = (RecyclerView) view.findViewById(R.id.listAttachments);
            edit = (TextView) view.findViewById(R.id.edit);
            imgattachment = (ImageView) view.findViewById(R.id.imgattachment);

        }
    }
}
