/*
 * Shows one row per student, with a present check box, a dial button, an SMS button and a photo,
 * and lets a teacher write an SMS to one number. Rows come from the caller's
 * TeacherSectionStudentData list, which this adapter holds and edits in place; TotalArray returns
 * that same list. Each check change sets the item's selected flag, recounts all selected items and
 * reports the count through ApiInterface under the key "attendencecount". The context passed in is
 * cast to ApiInterface when holders are created, so it must implement that interface. The SMS
 * dialog built by SendMessage is kept in a field so closedialog can dismiss it.
 */
package com.welderio.school.donboscogumla.attendence;

import Objects.TeacherSectionStudentData;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.Urls;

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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendcenceAdapter extends RecyclerView.Adapter<AttendcenceAdapter.ViewHolder> {
    private List<TeacherSectionStudentData> mDataset;
    /**
     * Chooses the row style: exactly "emp" shows a bare roll number, and anything else shows "Roll
     * No : " with the number and colours the name by the smartphone flag. It must not be null,
     * because equals is called on it.
     */
    String from;
    /**
     * Replaced on every SendMessage call, so closedialog dismisses only the most recent dialog,
     * and it throws NullPointerException if no dialog has been opened yet.
     */
    private Dialog dialog;
    Context con;
    /**
     * Unchecking a box adds the row's student ID, and checking removes that ID's first occurrence.
     * An ID that was never unchecked is absent, and checking its box removes nothing.
     */
    private ArrayList<String> StudentIDs = new ArrayList<>();
    /**
     * Assigned from con in each ViewHolder constructor, so it is null until the first holder
     * exists.
     */
    ApiInterface api;

    public AttendcenceAdapter(List<TeacherSectionStudentData> myDataset, Context mcontext,String from) {
        this.mDataset = myDataset;
        this.con = mcontext;
        this.from=from;
    }

    public void closedialog() {
        dialog.dismiss();
    }

    /**
     * Only sends the notification; the caller must already have inserted the item into the shared
     * list at this position, or the item count and the notification disagree.
     */
    public void add(int position) {
        notifyItemInserted(position);
    }

    /**
     * item is a String while the list holds TeacherSectionStudentData, so indexOf returns -1 for
     * it and nothing is removed.
     */
    public void remove(String item) {
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_studentdata_teacherwise, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // In the non-"emp" branch getSmartPhone must not be null. Both colour branches set the
        // name colour explicitly, so a recycled row does not keep the previous student's colour.
        if(from.equals("emp")){
            holder.shoolId.setText(""+mDataset.get(position).getRollNumber());
            holder.StudentName.setText(mDataset.get(position).getNAME());
        }else{
            // students without a smartphone are shown in a different colour
            if(mDataset.get(position).getSmartPhone().equalsIgnoreCase("False")){
                holder.StudentName.setTextColor(con.getResources().getColor(R.color.exams));
                holder.StudentName.setText(mDataset.get(position).getNAME());
            }else{
                holder.StudentName.setTextColor(con.getResources().getColor(R.color.black));
                holder.StudentName.setText(mDataset.get(position).getNAME());
            }
            holder.shoolId.setText("Roll No : "+mDataset.get(position).getRollNumber());
        }
        // The previous row's listener is cleared before the check state is set, so it cannot
        // fire for the wrong item.
        holder.Present.setOnCheckedChangeListener(null);
        // The box shows the item's stored flag, so check state survives scrolling and view
        // recycling.
        holder.Present.setChecked(mDataset.get(position).isSelected());
        holder.Present.setOnCheckedChangeListener(null);
        holder.Present.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Uses the holder's current position, as do the StudentIDs lines below.
                mDataset.get(holder.getAdapterPosition()).setSelected(isChecked);
                // The count is rebuilt from the whole list, and it already includes this change
                // because the flag was set above. For example, with three items of which two were
                // selected, unchecking one of them gives a count of 1.
                int count = 0;
                for (int i = 0; i < mDataset.size(); i++) {
                    Boolean chked = mDataset.get(i).isSelected();
                    if (chked) {
                        count++;
                    }
                }
                if (isChecked) {
                    Log.e("checked true", "" + isChecked);
                    StudentIDs.remove(mDataset.get(holder.getAdapterPosition()).getStudentID());
                } else {
                    Log.e("checked false", "" + isChecked);
                    StudentIDs.add(mDataset.get(holder.getAdapterPosition()).getStudentID());
                }

                Log.e("StudentIDs", "" + StudentIDs);

                // Reported on every change, whether the box was checked or unchecked.
                api.requestCompleted(count, "attendencecount");
            }
        });




        holder.StudentNumber.setVisibility(View.VISIBLE);
        holder.imgsms.setVisibility(View.VISIBLE);
        // Unlike the check listener, the dial and SMS listeners read the position fixed at bind
        // time.
        holder.StudentNumber.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; the NEW_TASK flag allows starting from a context that is not an activity.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callIntent.setData(Uri.parse("tel:"+mDataset.get(position).getMobile()));
                arg0.getContext().startActivity(callIntent);

            }
        });
        holder.imgsms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SendMessage(arg0.getContext(),mDataset.get(position).getMobile(),mDataset.get(position).getSectionID());

            }
        });
        // Example: a photo value "~/Photos/a b.jpg" becomes "/Photos/a%20b.jpg" and is appended to
        // Urls.ImageUrl. The profile image shows while loading and again if the load fails.
        if (!TextUtils.isEmpty(mDataset.get(position).getPhoto())) {
            String photoPath = mDataset.get(position).getPhoto().replace("~/", "/");
            // Spaces are encoded so the URL stays valid.
            photoPath = photoPath.replaceAll(" ", "%20");

            if (!TextUtils.isEmpty(photoPath)) {
                Picasso.get()
                        .load(Urls.ImageUrl + photoPath)
                        .placeholder(R.drawable.profile_image)
                        .error(R.drawable.profile_image)
                        .into(holder.StudentPic);
            }
        } else {
            // Cancels any pending load and replaces an image Picasso loaded into a recycled view.
            Picasso.get().cancelRequest(holder.StudentPic);
            holder.StudentPic.setImageResource(R.drawable.profile_image);
            holder.StudentPic.setBackgroundResource(R.drawable.profile_image);
        }


    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public List<TeacherSectionStudentData> TotalArray() {
        return mDataset;
    }

    /**
     * Builds and shows a non-cancelable dialog for one mobile number. Back presses and outside
     * taps do not close it; inside the dialog only the close button dismisses it, and the send
     * handler leaves it open.
     */
    private void SendMessage(final Context mContext, final String curr_mobile,final String sectionID) {
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.send_message);
        TextView editTextPhoneNo = (TextView) dialog
                .findViewById(R.id.editTextPhoneNo);
        final TextView txtMessageCount = (TextView) dialog
                .findViewById(R.id.txtMessageCount);
        editTextPhoneNo.setText("" + curr_mobile);
        final EditText editTextSMS = (EditText) dialog
                .findViewById(R.id.editTextSMS);
        // Saved so the send handler can restore the normal background after a red error
        // background.
        final Drawable smsBackground = editTextSMS.getBackground();

        editTextSMS.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Runs before the edit is applied, so the count shown is the length after the edit.
                txtMessageCount.setText("Total Characters : " + (s.length() - count + after) + "/250");

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        Button btn_close = (Button) dialog
                .findViewById(R.id.btn_close);

        btn_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button buttonSend = (Button) dialog
                .findViewById(R.id.buttonSend);
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // msg and the text put under "Message" below are read from the same field in the
                // same handler, so they match.
                final String msg = editTextSMS.getText().toString();
                editTextSMS.setBackgroundDrawable(smsBackground);
                // "< 3" accepts a message of exactly 3 characters, as the toast says. Valid
                // lengths are 3 to 250.
                if (msg.length() < 3) {
                    Toast.makeText(mContext, "Enter Message Minimum 3 Characters", Toast.LENGTH_SHORT).show();
                } else if (msg.length() > 250) {
                    // The red background is reset on the next send attempt.
                    editTextSMS.setBackgroundResource(R.drawable.custom_spinner_red);
                    Toast.makeText(mContext, "Enter Message Maximum 250 Characters", Toast.LENGTH_SHORT).show();
                } else {
                    // The body carries the school and employee IDs and the short school name from
                    // AppController, SMS type "U" and the section. Its listPeople array holds one
                    // entry with people type "2" and the given mobile number. The body goes to
                    // Global.sendbulkSmsdirect as a JSON string. A JSONException is only logged,
                    // and because it is thrown before that call, nothing is sent.
                    try {
                        new JSONArray();
                        JSONObject body = new JSONObject();
                        body.put("SchoolID", AppController.getInstance().getSchoolID());
                        body.put("IsEmployee", "0");
                        body.put("SmsType", "U");
                        body.put("Message", editTextSMS.getText().toString());
                        body.put("CreatedBy", AppController.getInstance().getEmpId());
                        body.put("ModifiedBy", AppController.getInstance().getEmpId());
                        body.put("SectionID", sectionID);
                        body.put("SenderName", AppController.getInstance().getschoolshortname());

                        JSONArray jarinner = new JSONArray();
                            JSONObject jmain = new JSONObject();
                            jmain.put("PeopleId", "");
                            jmain.put("PeopleType", "2");
                            jmain.put("MobileNumber", curr_mobile);
                            jmain.put("Message", "" + msg);
                            jarinner.put(jmain);
                        body.put("listPeople", jarinner);
                        Log.e("response", "" + body.toString());
                        Global.sendbulkSmsdirect(mContext, body.toString());
                    } catch (JSONException e) {
                        Log.e("excep", "" + e.toString());
                    }

                }
            }
        });

        dialog.show();

    }

    // Holds the views of one student row
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView shoolId;
        public TextView StudentName;
        public ImageView StudentNumber, imgsms;
        public ImageView StudentPic;
        CheckBox Present;

        /**
         * Also sets the adapter's api from con; the cast throws ClassCastException if con does not
         * implement ApiInterface.
         */
        public ViewHolder(View itemView) {
             super(itemView);
            shoolId = (TextView) itemView.findViewById(R.id.teacherSection_studentsID);
            StudentName = (TextView) itemView.findViewById(R.id.teacherSection_studentName);
            StudentNumber = (ImageView) itemView.findViewById(R.id.teacherSection_studentNumber);
            imgsms = (ImageView) itemView.findViewById(R.id.imgsms);
            StudentPic = (ImageView) itemView.findViewById(R.id.teacherSection_studentsPic);
            Present = (CheckBox) itemView.findViewById(R.id.present_checkBox);
            api = (ApiInterface) con;

        }
    }

}
