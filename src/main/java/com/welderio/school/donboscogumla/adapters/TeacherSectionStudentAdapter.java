/*
 * Binds a teacher's section roster to a RecyclerView, one row per student with roll number, name,
 * photo, an attendance checkbox, and call and SMS icons. Ticking a checkbox writes the flag back
 * into the shared list, recounts every selected student and reports the total to the hosting
 * context through ApiInterface under the key "attendencecount". The SMS icon opens a modal dialog
 * that checks the text and hands a JSON request for that one number to Global.sendbulkSmsdirect.
 * The dialog is kept in a field so the host can close it through closedialog.
 */
package com.welderio.school.donboscogumla.adapters;

import Objects.TeacherSectionStudentData;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom adapter
 * which is used to display list of students of a section assigned to teacher
 * @required List of TeacherSectionStudentData list and Context of calling Activity
 */

public class TeacherSectionStudentAdapter extends RecyclerView.Adapter<TeacherSectionStudentAdapter.ViewHolder> {
    /**
     * The roster shared with the caller. TotalArray hands back this same list, so checkbox states
     * set here are visible to whoever holds it.
     */
    private List<TeacherSectionStudentData> mDataset;
    Context con;
    /**
     * Set from con in every ViewHolder constructor, so it is non-null once the first row exists
     * and the checkbox listener can call it.
     */
    ApiInterface api;
    /**
     * Holds the most recent SMS dialog and is null until SendMessage runs.
     */
    private Dialog dialog;
    /**
     * Only valid after an SMS dialog has been opened, because dialog is null before that.
     */
    public void closedialog() {
        dialog.dismiss();
    }

    public void add(int position) {
        notifyItemInserted(position);
    }

    public void remove(String item) {
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    public TeacherSectionStudentAdapter(List<TeacherSectionStudentData> myData, Context con) {
        mDataset = myData;
        this.con = con;
    }

    @Override
    public TeacherSectionStudentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_studentdata_teacherwise, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Restores the checkbox from the stored flag so a recycled row shows this student's
        // attendance, not the previous student's.
        holder.shoolId.setText("Roll No : "+mDataset.get(position).getRollNumber());
            holder.Present.setChecked(mDataset.get(position).isSelected());
        holder.Present.setOnCheckedChangeListener(null);

        // Students whose smart-phone flag is exactly "False" are drawn in the exams colour. Any
        // other value gives black.
        if(mDataset.get(position).getSmartPhone().matches("False")){
            holder.StudentName.setTextColor(con.getResources().getColor(R.color.exams));
            holder.StudentName.setText(mDataset.get(position).getNAME());
        }else {
            holder.StudentName.setTextColor(con.getResources().getColor(R.color.black));
            holder.StudentName.setText(mDataset.get(position).getNAME());
        }

   // this is for listner for children(Present or absent)
        holder.Present.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // getAdapterPosition is read at click time rather than the bound position, so the
                // flag lands on the student this row currently shows. The full recount keeps the
                // total right even if a flag was already set; for example, three ticked students
                // out of forty report 3.
                mDataset.get(holder.getAdapterPosition()).setSelected(isChecked);
                int count = 0;
                for (int i = 0; i < mDataset.size(); i++) {
                    if (Boolean.valueOf(mDataset.get(i).isSelected())) {
                        count++;
                    }
                }
                api.requestCompleted(count,"attendencecount");// to update UI
            }
        });

        // Opens the dialer with the student's number filled in. ACTION_DIAL only prefills the
        // number and does not place the call.
        holder.StudentNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:"+mDataset.get(position).getMobile()));
                view.getContext().startActivity(intent);
            }
        });

         // A photo path such as "~/Photos/a.jpg" becomes "/Photos/a.jpg" and is appended to
         // Urls.ImageUrl. Picasso shows the default profile image while loading or on failure. An
         // empty path cancels any pending load and sets that image as both image and background.
         if (!TextUtils.isEmpty(mDataset.get(position).getPhoto())) {
        String imageurl = mDataset.get(position).getPhoto();
          imageurl = imageurl.replace("~/", "/");
        if (!imageurl.equals("")) {
            Picasso.get().load(Urls.ImageUrl + imageurl).placeholder(R.drawable.profile_image).error(R.drawable.profile_image)
                    .into(holder.StudentPic);
        }
        }else {
            Picasso.get().cancelRequest(holder.StudentPic);
            holder.StudentPic.setImageResource(R.drawable.profile_image);
            holder.StudentPic.setBackgroundResource(R.drawable.profile_image);
        }
        holder.StudentNumber.setVisibility(View.VISIBLE);
        holder.imgsms.setVisibility(View.VISIBLE);
        holder.StudentNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:"+mDataset.get(position).getMobile()));
                view.getContext().startActivity(intent);
            }
        });
        // The section ID is passed along so the SMS request is filed under the student's section.
        holder.imgsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendMessage(view.getContext(),mDataset.get(position).getMobile(),mDataset.get(position).getSectionID());
             }
        });
    }


    private void SendMessage(final Context mContext, final String curr_mobile, final String sectionID) {

        // Back and outside touches cannot dismiss the dialog. Only the close button or closedialog
        // dismisses it.
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.send_message);

        final TextView txtPhoneNo = dialog.findViewById(R.id.editTextPhoneNo);
        final TextView txtMessageCount = dialog.findViewById(R.id.txtMessageCount);

        txtPhoneNo.setText(curr_mobile+"");
        final EditText editTextSMS = (EditText) dialog.findViewById(R.id.editTextSMS);
        final Drawable smsBackground = editTextSMS.getBackground();
        // Updates the counter on every edit, for example "Total Characters : 12/250" after twelve
        // characters. It only displays the length and does not stop typing past 250.
        editTextSMS.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtMessageCount.setText("Total Characters : "+ editTextSMS.getText().length()+"/250");
            }
            public void afterTextChanged(Editable s) {
            }
        });
        Button btnclose=dialog.findViewById(R.id.btn_close);
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){ dialog.dismiss(); }
        });
        Button buttonSend=dialog.findViewById(R.id.buttonSend);
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final  String getmsgtext =editTextSMS.getText().toString();
                editTextSMS.setBackgroundDrawable(smsBackground);

                // Messages of fewer than three characters are refused, so "Hi" is rejected and
                // "Hi!" passes. Messages longer than 250 characters are refused and the field
                // turns red until the next send.
                if(getmsgtext.length() <3){
                    Toast.makeText(mContext,"Enter Message Minimum 3 Characters",Toast.LENGTH_SHORT).show();
                }else if(getmsgtext.length() >250){

                    editTextSMS.setBackgroundResource(R.drawable.custom_spinner_red);
                    Toast.makeText(mContext,"Enter Message Maximum 250 Characters",Toast.LENGTH_SHORT).show();

                }else {

                    try {
                        // The request carries school, sender and section details, plus listPeople
                        // with a single recipient entry holding the mobile number and the same
                        // message text. A JSONException is only logged, so no request is sent and
                        // the dialog stays open.
                        JSONArray jsonArray = new JSONArray();
                        JSONObject obj = new JSONObject();
                        obj.put("SchoolID", AppController.getInstance().getSchoolID());
                        obj.put("IsEmployee", "0");
                        obj.put("SmsType", "U");
                        obj.put("Message", editTextSMS.getText().toString());
                        obj.put("CreatedBy", AppController.getInstance().getEmpId());
                        obj.put("ModifiedBy", AppController.getInstance().getEmpId());
                        obj.put("SectionID", sectionID);
                        obj.put("SenderName", AppController.getInstance().getschoolshortname());

                        JSONArray jsonArray1 = new JSONArray();
                        JSONObject obj1 = new JSONObject();
                        obj1.put("PeopleId", "");
                        obj1.put("PeopleType", "2");
                        obj1.put("MobileNumber", curr_mobile);
                        obj1.put("Message", getmsgtext + "");
                        jsonArray1.put(obj1);
                        obj.put("listPeople", jsonArray1);

                        Log.e("response", "" + obj.toString());
                        Global.sendbulkSmsdirect(mContext, obj.toString());


                    } catch (JSONException e) {
                        Log.e("excep", "" + e.toString());
                    }

                }


            }
        });
        dialog.show();



    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so the caller reads the current
     * attendance flags directly.
     */
    public List<TeacherSectionStudentData> TotalArray() {
        return mDataset;
    }
    // Provide a reference to the views for each data item
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView StudentName, shoolId;
        public ImageView StudentPic, StudentNumber, imgsms,teacherSection_studentNumber;
            CheckBox Present;

        /**
         * The cast requires the context to implement ApiInterface. Otherwise, creating the first
         * row throws ClassCastException.
         */
        public ViewHolder(View v) {
            super(v);
            shoolId = (TextView) v.findViewById(R.id.teacherSection_studentsID);
            StudentName = (TextView) v.findViewById(R.id.teacherSection_studentName);

            StudentNumber = (ImageView) v.findViewById(R.id.teacherSection_studentNumber);
            StudentPic = (ImageView) v.findViewById(R.id.teacherSection_studentsPic);
            teacherSection_studentNumber=v.findViewById(R.id.teacherSection_studentNumber);
            imgsms=v.findViewById(R.id.imgsms);
            Present = (CheckBox) v.findViewById(R.id.present_checkBox);
            api=(ApiInterface) con;
        }
    }
}
