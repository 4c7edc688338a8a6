/*
 * Shows the students of one class section as list rows and handles the row actions: dial, SMS,
 * mini-history and certificate upload. The constructor copies from the given list only the records
 * whose section equals the section string, and row positions, serial numbers and the item count
 * all come from that filtered copy. Binding a row sets its text, loads the photo with Picasso,
 * wires the click handlers and hands the row's card to the host through AdapterCallback. The SMS
 * button opens a dialog from SendMessage, which checks the text length and then passes a JSON
 * request to Global.sendbulkSmsdirect.
 */
package com.welderio.school.donboscogumla.Students;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.certificates.CertificateUplaodActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentsSectionwiseadapter extends RecyclerView.Adapter<StudentsSectionwiseadapter.ViewHolder>{

    private Context mContext;
    /**
     * These are the filtered rows for this section, filled once in the constructor. Later changes
     * to the source list are not reflected until a new adapter is built.
     */
    private ArrayList<StudentsData> studentsDataArrayList=new ArrayList<>();
    /**
     * The unfiltered list as passed in; only the constructor's loop reads it.
     */
    private ArrayList<StudentsData> arrayList;
    String Classsection2;
    String [] Classsection;

    private AdapterCallback adapterCallback;
    /**
     * Shared by the section lists, so the screen's closedialog, which reaches the section adapter
     * bound last, closes the SMS dialog whichever section opened it.
     */
    private static Dialog dialog;
    /**
     * Implemented by the context given to the constructor. onMethodCallback receives the row's
     * card on every onBindViewHolder call, so a recycled card is delivered again each time it is
     * rebound.
     */
    public interface AdapterCallback {
        void onMethodCallback(CardView cardviewstudentdata);
    }

    /**
     * mContext must implement AdapterCallback, or the constructor throws ClassCastException after
     * filtering; it is also cast to Activity when a card is tapped. classsection must be non-null,
     * because equals is called on it.
     */
    public StudentsSectionwiseadapter(Context mContext, ArrayList<StudentsData> arrayList,String classsection) {

        this.arrayList=arrayList;
        this.mContext=mContext;
        this.Classsection2=classsection;
        studentsDataArrayList.clear();
        // keep only the students of the given section
        for (int i=0;i<this.arrayList.size();i++)
        {
            // Given source sections A, B, A and classsection A, the copy holds the first and third
            // records in their original order; each match is logged.
            if (Classsection2.equals(this.arrayList.get(i).getSection()))
            {
                Log.e("testing",Classsection2+"==="+this.arrayList.get(i).getSection());
                studentsDataArrayList.add(this.arrayList.get(i));


            }

        }
        try {
            this.adapterCallback = ((AdapterCallback) mContext);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }
    /**
     * Dismisses the dialog from the most recent SendMessage call. The static dialog stays null
     * until a dialog has been opened, so this must be called only after that.
     */
    public void closedialog(){
        dialog.dismiss();
    }

    @Override
    public StudentsSectionwiseadapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sectionwisestudents, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final StudentsData bean = studentsDataArrayList.get(position);
        // The serial number is one-based: the row at position 0 shows 1.
        holder.tv_sno.setText((position + 1)+"");
        holder.tv_name.setText(bean.getFname()+" "+bean.getName());
        holder.tv_roll.setText("Roll No  : "+bean.getRollno()+"");
        holder.tv_mobile.setText("DOB : "+bean.getDob()+"");

        try {
            // A stored path such as ~/Uploads/my pic.jpg becomes /Uploads/my%20pic.jpg before it
            // is appended to Urls.ImageUrl. A null path throws here and the exception is only
            // logged.
            String userimage=bean.getImage().replace("~/","/");
            String userimage1=userimage.replace("../../","/");
            userimage1=userimage1.replaceAll(" ","%20");

            // The same drawable serves as the loading placeholder and as the image shown when
            // loading fails.
            Picasso.get()
                    .load(Urls.ImageUrl+userimage1)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.profile_image)
                    .into(holder.iv_pic);
        }
        catch (Exception e)
        {
            Log.e("Exception",""+e.toString());
        }

        holder.imgphonecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:" + bean.getPhoneno()));
                view.getContext().startActivity(intent);
            }
        });

        holder.imgmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // studentsection, not section, becomes the request's SectionID.
                SendMessage(view.getContext(), bean.getPhoneno(),bean.getStudentsection());
            }
        });

        holder.cardviewstudentdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a connection, as reported by NetworkConncetion, the tap does nothing.
                if(NetworkConncetion.CheckInternetConnection(mContext)){
                    Global.Getstudentminihistory((Activity) mContext,bean.getStudentid());
                }
            }
        });

        adapterCallback.onMethodCallback(holder.cardviewstudentdata);
        holder.lv_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.attachdocumets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Upload is allowed only when the selected academic year equals the login year and
                // the StudentsCreate permission is the string 1. Otherwise a snackbar or an alert
                // says which check failed.
                if(AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin()))
                {
                    if(AppController.getInstance().getStudentsCreate().equals("1"))
                    {
                        Intent intent = new Intent(mContext, CertificateUplaodActivity.class);
                        intent.putExtra("Studentid", bean.getStudentid());
                        intent.putExtra("Stduentname", bean.getFname()+" "+bean.getName());
                        mContext.startActivity(intent);
                    }else
                    {
                        Snackbar.make(view, "You are not authorised to Update Certificates", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }

                }
                else
                {
                    Alert.shortMessage(mContext,"You are Not in Current Academic Year.. Change it to Current Academic Year");
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return studentsDataArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_sno, tv_name, tv_roll, tv_mobile,classsection;
        public CircleImageView iv_pic;
        public ImageView imgphonecall,imgmessage;
        public CardView cardviewstudentdata,attachdocumets;
        public LinearLayout layclass;
        public LinearLayout lv_selection;

        public ViewHolder(View view) {
            super(view);
            tv_sno=view.findViewById(R.id.tv_sno);
            tv_name=view.findViewById(R.id.tv_name);
            tv_roll=view.findViewById(R.id.tv_roll);
            tv_mobile=view.findViewById(R.id.tv_mobile);
            iv_pic=view.findViewById(R.id.iv_pic);
            lv_selection=view.findViewById(R.id.lv_selection);
            attachdocumets=view.findViewById(R.id.attachdocumets);
            cardviewstudentdata=view.findViewById(R.id.cardviewstudentdata);
            imgphonecall=view.findViewById(R.id.imgphonecall);
            imgmessage=view.findViewById(R.id.imgmessage);
        }
    }


    private void SendMessage(final Context mContext, final String curr_mobile, final String sectionID) {

        // Each call replaces the shared static dialog, so closedialog and btn_close act on the
        // most recently opened one.
        dialog = new Dialog(mContext);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and an outside tap do not close it; btn_close and closedialog do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.send_message);


        final TextView editTextphonenumber = (TextView) dialog.findViewById(R.id.editTextPhoneNo);
        final TextView txtMessageCount = (TextView) dialog.findViewById(R.id.txtMessageCount);

        editTextphonenumber.setText(""+curr_mobile);

        final EditText editTextSMS = (EditText) dialog.findViewById(R.id.editTextSMS);
        // The field's normal background is kept here so that the send handler can restore it.
        final Drawable smsBackground = editTextSMS.getBackground();

        editTextSMS.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // afterTextChanged runs once the edit is applied, so the count shown is current.

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The count is only displayed, so typing past 250 is allowed; for 260 characters
                // it shows 260/250, and the limit is enforced when Send is pressed.
                txtMessageCount.setText("Total Characters : " + s.length() + "/250");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button buttonSend = (Button) dialog.findViewById(R.id.buttonSend);
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Message = editTextSMS.getText().toString();
                editTextSMS.setBackgroundDrawable(smsBackground);
                // A text of exactly 3 characters is accepted, as the message wording says.
                if(Message.length()<3)
                {
                    Toast.makeText(mContext, "Enter Message Minimum 3 Characters", Toast.LENGTH_SHORT).show();
                }
                else if(Message.length()>250)
                {
                    // The red background is set only here and is reset on the next send attempt.
                    editTextSMS.setBackgroundResource(R.drawable.custom_spinner_red);
                    Toast.makeText(mContext, "Enter Message Maximum 250 Characters", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    try
                    {
                        JSONArray jsonArray = new JSONArray();
                        JSONObject jsonObject = new JSONObject();
                        // The outer object carries the school, the employee as both creator and
                        // modifier, the section and the sender name, with IsEmployee 0 and SmsType
                        // U sent as fixed strings.
                        jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
                        jsonObject.put("IsEmployee", "0");
                        jsonObject.put("SmsType", "U");
                        jsonObject.put("Message", editTextSMS.getText().toString());
                        jsonObject.put("CreatedBy", AppController.getInstance().getEmpId());
                        jsonObject.put("ModifiedBy", AppController.getInstance().getEmpId());
                        jsonObject.put("SectionID", sectionID);
                        jsonObject.put("SenderName", AppController.getInstance().getschoolshortname());

                        JSONArray jsonArray2 = new JSONArray();
                        // The single recipient entry has an empty PeopleId, PeopleType 2 and the
                        // prefilled mobile number, so listPeople holds exactly this one entry.
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("PeopleId", "");
                        jsonObject2.put("PeopleType", "2");
                        jsonObject2.put("MobileNumber", curr_mobile);
                        jsonObject2.put("Message", ""+Message);
                        jsonArray2.put(jsonObject2);

                        jsonObject.put("listPeople", jsonArray2);
                        Log.e("response",""+jsonObject.toString());

                        // The body goes out as a JSON string. This handler does not close the
                        // dialog afterwards, and on a JSONException nothing is sent and the error
                        // is only logged.
                        Global.sendbulkSmsdirect(mContext,jsonObject.toString());

                    } catch (JSONException e) {
                        Log.e("excep", "" + e.toString());
                    }
                }

            }
        });
        dialog.show();


    }

}
