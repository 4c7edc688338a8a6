/*
 * Shows each enquiry record from a shared list as a card in a RecyclerView and wires up the card's
 * actions. onBindViewHolder fills in the texts and colours the header logo by approval state. Two
 * controls open the dialer, and a message icon opens an SMS dialog through SendMessage. For
 * unapproved rows, the approve control opens EditAdmissionlist with the record's fields as extras
 * once the academic year and permission checks pass. SendMessage keeps its dialog in the dialog
 * field, which closedialog later dismisses, and hands a JSON payload to Global.sendbulkSms.
 */
package com.welderio.school.donboscogumla.admissions;

import ServiceCalls.Global;

import Utils.Alert;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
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

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdmissionsAdapter extends RecyclerView.Adapter<AdmissionsAdapter.ViewHolder> {

     /**
      * The caller's list is kept by reference, so the RecyclerView picks up changes made to it
      * only after the adapter is notified.
      */
     private ArrayList<EnquiryStudentsData> arrayList;

    private Context mContext;
    /**
     * Replaced on each SendMessage call, so only the most recent message dialog is reachable; it
     * stays null until the first dialog is opened.
     */
    private Dialog dialog;
     /**
      * Caches one card's views when its layout is inflated, so each rebind only sets values and
      * listeners instead of searching the view tree again.
      */
     public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtfirstname, txtdob,txtsection,txtfathername,fathernumber,txtapprove,tv_flname;
        public CardView cardapprove;
        public LinearLayout layapprove,layapproved,callbutton,ll_flname;
         public ImageView imgHeaderLogoOuter,imgphonecall,imgmessage;


        public ViewHolder(View view) {
            super(view);

            txtfirstname = (TextView) view.findViewById(R.id.txtfirstname);
            txtsection=(TextView) view.findViewById(R.id.txtsection);
            txtfathername=(TextView) view.findViewById(R.id.txtfathername);
            txtapprove=(TextView)view.findViewById(R.id.txtapprove);
            fathernumber=(TextView)view.findViewById(R.id.fathernumber);
            tv_flname=(TextView)view.findViewById(R.id.tv_flname);

            layapprove = (LinearLayout)view.findViewById(R.id.layapprove);
            layapproved=(LinearLayout)view.findViewById(R.id.layapproved);
            callbutton=(LinearLayout)view.findViewById(R.id.callbutton);
            ll_flname=(LinearLayout)view.findViewById(R.id.ll_flname);


            // itemView is the view passed to super, so these lookups search the same card as the
            // ones above.
            imgHeaderLogoOuter = (ImageView) itemView.findViewById(R.id.imgHeaderLogoOuter);
            imgphonecall=(ImageView)itemView.findViewById(R.id.imgphonecall);
            imgmessage=(ImageView)itemView.findViewById(R.id.imgmessage);

        }
    }
    /**
     * Needs a prior SendMessage call; before that, dialog is null and this throws a
     * NullPointerException.
     */
    public void closedialog(){
        dialog.dismiss();
    }
    public AdmissionsAdapter(Context mContext,ArrayList<EnquiryStudentsData>arrayList) {
        this.arrayList = arrayList;
      this.mContext=mContext;
    }

    @Override
    public AdmissionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_enquirylist, parent, false);

        return new AdmissionsAdapter.ViewHolder(itemView);
    }
    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(final AdmissionsAdapter.ViewHolder holder, int position) {
        final EnquiryStudentsData bean = arrayList.get(position);
        holder.txtfirstname.setText(bean.getFirstname()+" "+bean.getLastname());
        holder.txtsection.setText(bean.getAppliedClassName());
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        Resources resources = mContext.getResources();
        int green= resources.getColor(R.color.green);
        int orangelight= resources.getColor(R.color.orangelight);
        // Takes the first letter as the avatar text; an empty first name makes substring(0,1)
        // throw StringIndexOutOfBoundsException, and a null one throws NullPointerException.
        String firstchar=bean.getFirstname().substring(0,1);
        holder.tv_flname.setText(firstchar);
        holder.txtfathername.setText("C/O : "+bean.getFatherName());
        holder.fathernumber.setText(bean.getCorr_Mobile());
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
        // NEW_TASK lets the start succeed when the context is not an Activity.
        holder.callbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:" + bean.getCorr_Mobile()));
                v.getContext().startActivity(intent);
            }
        });
        // Uses the same dial action as the call button, so both controls open the dialer for the
        // correspondence mobile.
        holder.imgphonecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:" + bean.getCorr_Mobile()));
                v.getContext().startActivity(intent);
            }
        });

        // Passes the tapped view's context, which becomes the dialog's context and the context
        // used for its toasts.
        holder.imgmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendMessage(v.getContext(),bean.getCorr_Mobile(),bean.getSectionID());
            }
        });

         // Matched without regard to case, so "true" and "TRUE" also count as approved. Both
         // branches set both layouts because a recycled holder keeps whatever visibility the
         // previous row left.
         if(bean.getApproved().equalsIgnoreCase("True")) {

             holder.layapproved.setVisibility(View.VISIBLE);
            holder.layapprove.setVisibility(View.GONE);
             holder.imgHeaderLogoOuter.setColorFilter(orangelight, PorterDuff.Mode.SRC_ATOP);

        } else {
           holder.layapproved.setVisibility(View.GONE);
            holder.layapprove.setVisibility(View.VISIBLE);
            holder.imgHeaderLogoOuter.setColorFilter(green, PorterDuff.Mode.SRC_ATOP);


            // Only unapproved rows get this listener. A recycled holder that keeps an old listener
            // after being rebound to an approved row cannot fire it, because layapprove is GONE
            // there.
            holder.layapprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String currentacademicyear = AppController.getInstance().getCurrentAcadmicYear();
                    String currentacademicloginyear= AppController.getInstance().getCurrentAcadmicYearlogin();
                    // Editing goes ahead only when the selected academic year equals the year
                    // logged in with, and then only if the admissions-update flag is exactly "1";
                    // otherwise the user sees a snackbar or an alert.
                    if(currentacademicyear.equals(currentacademicloginyear)) {
                      if(!AppController.getInstance().getAdmissionsUpdate().equals("1")){
                          Snackbar.make(v, "You are not authorised to Approve Admission", Snackbar.LENGTH_SHORT)
                                  .setAction("Action", null).show();

                      }else {
                          Intent intent = new Intent(mContext, EditAdmissionlist.class);
                          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                          intent.putExtra("A_firstname", bean.getFirstname());
                          // Gender is held as a string: the exact value "True" maps to Male, and
                          // any other value, including "true", maps to Female, because this equals
                          // is case-sensitive, unlike the approval check.
                          if (bean.getGender().equals("True"))
                              intent.putExtra("A_gender", "Male");
                          else
                              intent.putExtra("A_gender", "Female");

                          intent.putExtra("A_dob", bean.getDOB());

                          // These extras are what EditAdmissionlist is handed; the offline adapter
                          // puts the same keys, so renaming a key means changing it in both
                          // places.
                          intent.putExtra("A_classid", bean.getAppliedClass_LU_ID());
                          intent.putExtra("A_class", bean.getAppliedClassName());
                          intent.putExtra("A_academicyear", bean.getAcademicYear());
                          intent.putExtra("A_parentguardian", bean.getParentType());
                          intent.putExtra("A_parentname", bean.getFatherName());
                          intent.putExtra("A_contactnumber", bean.getCorr_Mobile());
                          intent.putExtra("A_countryid", bean.getCountry());
                          intent.putExtra("A_stateid", bean.getState());
                          intent.putExtra("A_districtid", bean.getDistrict());
                          intent.putExtra("A_cityid", bean.getCity());
                          intent.putExtra("A_StateName", bean.getStateName());
                          intent.putExtra("A_CityName", bean.getCityName());
                          intent.putExtra("A_CountryName", bean.getCountryName());
                          intent.putExtra("A_Financialyear", bean.getFinancialyear());
                          intent.putExtra("A_DistrictName", bean.getDistrictName());

                          intent.putExtra("SchoolAdmissionID", bean.getSchoolAdmissionID());

                          intent.putExtra("lastname", bean.getLastname());
                          intent.putExtra("from", "Edit");
                          mContext.startActivity(intent);
                      }
                    }else {
                        Alert.shortMessage(mContext,"You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }

                }
            });
        }

    }
    /**
     * Builds and shows a new dialog on each call and stores it in the dialog field; curr_mobile
     * and sectionID are captured for the JSON built on submit.
     */
    private void SendMessage(final Context mContext, final String curr_mobile, final String sectionID) {
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancellable, so back presses and outside touches do not close it; the close button
        // and closedialog are the ways to dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.send_message);
        final TextView tvtophead;

        tvtophead =(TextView)dialog.findViewById(R.id.editTextPhoneNo);
        final TextView txtMessageCount =(TextView)dialog.findViewById(R.id.txtMessageCount);





        tvtophead.setText(""+curr_mobile);
        final EditText editTextSMS=(EditText)dialog.findViewById(R.id.editTextSMS);
        // The original background is saved so the send handler can restore it after a too-long
        // message has turned it red.
        final Drawable smsBackground = editTextSMS.getBackground();

        editTextSMS.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Runs after the edit is applied, so the count shown matches what was typed.
                txtMessageCount.setText("Total Characters : "+s.length()+"/250");
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });


        Button call_calcel = (Button) dialog.findViewById(R.id.btn_close);
        call_calcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button call_submit = (Button) dialog.findViewById(R.id.buttonSend);
        call_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String edt_sms = editTextSMS.getText().toString();
                editTextSMS.setBackgroundDrawable(smsBackground);
                // The check is "< 3", so a message needs at least 3 characters, as the text asks.
                if (edt_sms.length() < 3) {

                    Toast.makeText(mContext, "Enter Message Minimum 3 Characters", Toast.LENGTH_SHORT).show();

                }else if (edt_sms.length() > 250){
                    // The red background set here is cleared on the next press of send.
                    editTextSMS.setBackgroundResource(R.drawable.custom_spinner_red);
                    Toast.makeText(mContext, "Enter Message Maximum 250 Characters", Toast.LENGTH_SHORT).show();


                }  else {
                    // Reached only for 3 to 250 characters inclusive; for example, a 250-character
                    // message is sent and a 251-character one is rejected.
                    try{
                        JSONArray numbers = new JSONArray();
                        JSONObject body = new JSONObject();
                        // The message text goes in twice, once in the body and once in the
                        // recipient entry, and the mobile number fills both PeopleId and
                        // MobileNumber.
                        body.put("SchoolID", AppController.getInstance().getSchoolID());
                        body.put("IsEmployee", "0");
                        body.put("SmsType", "U");
                        body.put("Message",editTextSMS.getText().toString());
                        body.put("CreatedBy", AppController.getInstance().getEmpId());
                        body.put("ModifiedBy", AppController.getInstance().getEmpId());
                        body.put("SectionID", sectionID);
                        body.put("SenderName", AppController.getInstance().getschoolshortname());
                        JSONArray listPeople = new JSONArray();
                        JSONObject people = new JSONObject();
                        people.put("PeopleId",curr_mobile);
                        people.put("PeopleType","2");
                        people.put("MobileNumber", curr_mobile);
                        people.put("Message", ""+edt_sms);
                        // listPeople always holds exactly one entry, for the number shown at the
                        // top of the dialog.
                        listPeople.put(people);
                        body.put("listPeople",listPeople);
                        Log.e("response",""+body.toString());
                        // This handler does not dismiss the dialog itself; in this adapter, only
                        // the close button and closedialog dismiss it.
                        Global.sendbulkSms(mContext, body.toString());
                    }catch (JSONException ex){
                        Log.e("excep",""+ex.toString());

                    }

                                       }
            }
        });

        dialog.show();
    }
    @Override
    public int getItemCount() {
        // Reads the shared list's size directly, so the list must agree with what the adapter was
        // last notified about.
        return arrayList.size();
    }

}
