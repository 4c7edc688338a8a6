/*
 * Shows each enquiry record from a shared list as a card in the offline list, choosing one of
 * three states per row. An approved record shows the approved layout with an orangelight logo. An
 * unapproved record whose status is "pending" shows a red pending layout that only asks for a
 * sync. Any other unapproved record shows the green approve layout, which opens EditAdmissionlist
 * with the record as extras. Unlike AdmissionsAdapter, this adapter checks neither the academic
 * year nor the user's permission before opening the editor, and it has no message action.
 */
package com.welderio.school.donboscogumla.admissions;

import Utils.Alert;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class AdmissionsAdapteroffline extends RecyclerView.Adapter<AdmissionsAdapteroffline.ViewHolder> {
    RelativeLayout rel;
    private ArrayList<EnquiryStudentsData> arrayList;
    /**
     * Used for colours, alerts and starting the editor; because it may not be an Activity, the
     * editor intent carries NEW_TASK.
     */
    Context con;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtfirstname, txtdob,txtsection,txtfathername,fathernumber,txtapprove,tv_flname;
        public CardView cardapprove;
        public LinearLayout layapprove,layapproved,laypending,callbutton;
        public LinearLayout   ll_flname;
        public ImageView imgHeaderLogoOuter;

        public ViewHolder(View view) {
            super(view);
            txtfirstname = (TextView) view.findViewById(R.id.txtfirstname);
            txtsection=(TextView) view.findViewById(R.id.txtsection);
            txtfathername=(TextView) view.findViewById(R.id.txtfathernameoffline);
            fathernumber=(TextView)view.findViewById(R.id.fathernumberoffline);
            tv_flname=(TextView)view.findViewById(R.id.tv_flname);
            layapprove = (LinearLayout)view.findViewById(R.id.layapprove);
            layapproved=(LinearLayout)view.findViewById(R.id.layapproved);
            laypending=(LinearLayout)view.findViewById(R.id.laypending);
            ll_flname=(LinearLayout)view.findViewById(R.id.ll_flname);
            callbutton=(LinearLayout)view.findViewById(R.id.callbutton);
            imgHeaderLogoOuter = (ImageView) itemView.findViewById(R.id.imgHeaderLogoOuter);

        }
    }

    public AdmissionsAdapteroffline(Context con, ArrayList<EnquiryStudentsData> arrayList) {
        this.con = con;
        this.arrayList = arrayList;

    }

    /**
     * Only notifies the RecyclerView and leaves the list untouched, so the caller must already
     * have inserted the element at position in the shared list.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    /**
     * Looks up a String in a list of EnquiryStudentsData objects, so indexOf returns -1 unless
     * equals is overridden to match. Nothing is removed then.
     */
    public void remove(String item) {
        int position = arrayList.indexOf(item);
        if (position < 0) {
            return;
        }
        // The list shrinks before the notification so that getItemCount already reflects the
        // removal when the RecyclerView reacts.
        arrayList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public AdmissionsAdapteroffline.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_enquirylist_offline, parent, false);

        return new AdmissionsAdapteroffline.ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final AdmissionsAdapteroffline.ViewHolder holder, int position) {
        final EnquiryStudentsData bean = arrayList.get(position);
        // Only the first name is shown here, while the online card also adds the last name.
        holder.txtfirstname.setText(bean.getFirstname());
        holder.txtsection.setText(bean.getAppliedClassName());


        // An empty first name makes substring(0,1) throw StringIndexOutOfBoundsException.
        String firstchar=bean.getFirstname().substring(0,1);
        holder.tv_flname.setText(firstchar);

        Resources resources = con.getResources();
        int green= resources.getColor(R.color.green);
        int orangelight= resources.getColor(R.color.orangelight);
        int red= resources.getColor(R.color.red);
        holder.txtfathername.setText("C/O : "+bean.getFatherName());
        holder.fathernumber.setText(bean.getCorr_Mobile());
        holder.callbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:" + bean.getCorr_Mobile()));
                v.getContext().startActivity(intent);
            }
        });

        // Case-sensitive, unlike the online adapter: only the exact string "True" counts, so
        // "true" falls through to the status check. Every branch sets all three layouts because a
        // recycled holder keeps the previous row's visibility.
        if(bean.getApproved().equals("True")) {

                holder.layapproved.setVisibility(View.VISIBLE);
                holder.layapprove.setVisibility(View.GONE);
                holder.laypending.setVisibility(View.GONE);
            holder.imgHeaderLogoOuter.setColorFilter(orangelight, PorterDuff.Mode.SRC_ATOP);


        } else {

            // Checked only for unapproved records; only the exact lowercase "pending" selects the
            // pending state.
            if(bean.getStatus().equals("pending")) {
                holder.layapproved.setVisibility(View.GONE);
                holder.layapprove.setVisibility(View.GONE);
                holder.laypending.setVisibility(View.VISIBLE);
                holder.imgHeaderLogoOuter.setColorFilter(red, PorterDuff.Mode.SRC_ATOP);


                // A pending record cannot be edited from this list; tapping it only shows a
                // reminder to sync.
                holder.laypending.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Alert.shortMessage(con, "Please Sync to Approve");

                    }
                });


            }else {

                holder.layapproved.setVisibility(View.GONE);
                holder.layapprove.setVisibility(View.VISIBLE);
                holder.laypending.setVisibility(View.GONE);
                holder.imgHeaderLogoOuter.setColorFilter(green, PorterDuff.Mode.SRC_ATOP);


                // Opens the editor directly, with no academic-year or permission check.
                holder.layapprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same extra keys as AdmissionsAdapter, so both lists hand
                        // EditAdmissionlist the same fields. A gender of exactly "True" becomes
                        // Male, and any other value becomes Female.
                        Intent intent = new Intent(con, EditAdmissionlist.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("A_firstname", bean.getFirstname());
                        if (bean.getGender().equals("True"))
                            intent.putExtra("A_gender", "Male");
                        else
                            intent.putExtra("A_gender", "Female");

                        intent.putExtra("A_dob", bean.getDOB());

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

                            intent.putExtra("from", "Edit");
                        intent.putExtra("lastname", bean.getLastname());
                        con.startActivity(intent);

                    }
                });


            }

        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so add and remove callers must keep the list in
        // step with the notifications.
        return arrayList.size();
    }



}
