/*
 * Renders a list of PermissionslipObject records as permission slip cards in a RecyclerView, one
 * item_permissionslip row per list entry. onCreateViewHolder inflates a row and ViewHolder caches
 * its views. onBindViewHolder then fills them from the entry at that position: a 1-based serial
 * number, the applied date as given, start and end times reformatted to a 12-hour clock,
 * HTML-styled reason, student and guardian lines, and an Approved, Rejected or Pending state
 * chosen from the approver and rejecter fields. The list is held by reference, so changes the
 * caller makes to it appear after a notify call.
 */
package com.welderio.school.donboscogumla.permissionslip;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PermissionslipAdapter extends RecyclerView.Adapter<PermissionslipAdapter.ViewHolder> {
    Context con;
    private ArrayList<PermissionslipObject> permissionslipObjectArrayList;
    /**
     * Views are looked up once per inflated row and reused each time the RecyclerView recycles
     * that row for another position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtfromtime,txtendtime,txtreason,txtpermissionstatus,txtremarks,txtapplieddate,txtname,txtguardainanme,
                txtapprovereject,serialnopermissionslip,txtendampm,txtstartampm;
public LinearLayout laybgdate;

        
        public LinearLayout laypermissionbg;

        public TextView txtpending,txtreject;

        public ViewHolder(View view) {
            super(view);

            txtfromtime = (TextView) view.findViewById(R.id.txtfromtime);
            txtendtime = (TextView) view.findViewById(R.id.txtendtime);

            txtreason = (TextView) view.findViewById(R.id.txtreason);
            txtpermissionstatus = (TextView) view.findViewById(R.id.txtpermissionstatus);
            txtremarks = (TextView) view.findViewById(R.id.txtremarks);
            txtapplieddate = (TextView) view.findViewById(R.id.txtapplieddate);
            txtname = (TextView) view.findViewById(R.id.txtname);
            txtapprovereject = (TextView) view.findViewById(R.id.txtapprovereject);
            txtguardainanme = (TextView) view.findViewById(R.id.txtguardainanme);
            serialnopermissionslip = (TextView) view.findViewById(R.id.serialnopermissionslip);

            laypermissionbg = (LinearLayout) view.findViewById(R.id.laypermissionbg);
        }

    }
    public PermissionslipAdapter(Context con, ArrayList<PermissionslipObject> permissionslipObjectArrayList) {
        this.con = con;
        this.permissionslipObjectArrayList = permissionslipObjectArrayList;
    }

    @Override
    public PermissionslipAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_permissionslip, parent, false);
        return new PermissionslipAdapter.ViewHolder(itemView);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onBindViewHolder(PermissionslipAdapter.ViewHolder holder, int position) {
        // Serial numbers follow list order, so position 0 shows "1" and position 4 shows "5".
        holder.serialnopermissionslip.setText((position + 1) + "");
        holder.txtapplieddate.setText(permissionslipObjectArrayList.get(position).getRequestRaisedOn());
        String startdate = permissionslipObjectArrayList.get(position).getRequestRaisedFrom();

        try {
            // A value such as "5 Mar 2021 14:30" parses here and the 12-hour pattern below turns
            // it into "02:30 PM"; both formats use the device's default locale for month names and
            // the AM/PM marker.
            SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy HH:mm");

            Date date = null;
            try {
                // On a ParseException date stays null, so the format call below throws and the
                // outer catch shows the raw string instead.
                date = sdf.parse(startdate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm aaa");

            String strTime = sdfTime.format(date);

          holder.txtfromtime.setText(strTime);
        } catch (Exception e) {
            // Fallback for any failure, a null date or a null input included: the unformatted
            // value is shown as it came.
            holder.txtfromtime.setText(startdate);
        }

        String enddate = permissionslipObjectArrayList.get(position).getRequestRaisedTo();
        try {
            // Same parse-and-reformat as the start time, with the same raw-string fallback.
            SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy HH:mm");

            Date date = null;
            try {
                date = sdf.parse(enddate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm aaa");

            String strTime = sdfTime.format(date);
           holder.txtendtime.setText(strTime);

        } catch (Exception e) {
            holder.txtendtime.setText(enddate);
        }





        // Html.fromHtml renders a bold label and a grey value; the &nbsp; runs pad the labels so
        // the colons line up roughly across the reason, name and guardian lines.
        String reason="<b>Requested For  &nbsp;&nbsp;&nbsp;  : </b> <span align='justify'><font color='#4C4C4C'>"+permissionslipObjectArrayList.get(position).getRequestFor()+"</font><span>";
        holder.txtreason.setText(Html.fromHtml(reason));


        String name = "<b>Student Name   &nbsp;&nbsp;&nbsp; : </b> <font color='#4C4C4C'>"+permissionslipObjectArrayList.get(position).getStudentName()+"</font>";
        holder.txtname.setText(Html.fromHtml(name));


        // An empty guardian name hides the line. Visibility is set in both branches because a
        // recycled row still carries the previous entry's visibility.
        if (!permissionslipObjectArrayList.get(position).getGuardianName().equals("")) {
            holder.txtguardainanme.setVisibility(View.VISIBLE);
            String guardainame="<b>Guardian Name  &nbsp;  : </b> <font color='#4C4C4C'>"+permissionslipObjectArrayList.get(position).getGuardianName()+"</font>";
            holder.txtguardainanme.setText(Html.fromHtml(guardainame));
        } else {
            holder.txtguardainanme.setVisibility(View.GONE);
        }




        // Approved only when RejectedBy is empty and ApprovedBy is not, Rejected for the reverse
        // case, and Pending when both are empty or both are filled. Every branch sets visibility,
        // background and label, so no state from a recycled row shows through.
        if(permissionslipObjectArrayList.get(position).getRejectedBy().equals("")&&!permissionslipObjectArrayList.get(position).getApprovedBy().equals("")){



            holder.txtapprovereject.setVisibility(View.GONE);
           holder.laypermissionbg.setBackgroundResource(R.color.feedback);
            holder.txtpermissionstatus.setText("Approved");


        }
       else if(!permissionslipObjectArrayList.get(position).getRejectedBy().equals("")&&permissionslipObjectArrayList.get(position).getApprovedBy().equals("")){



            holder.txtapprovereject.setVisibility(View.VISIBLE);
            String reject="<b>Rejected Reason : </b> <font color='#4C4C4C'>"+permissionslipObjectArrayList.get(position).getRejectedReason()+"</font>";
            holder.txtapprovereject.setText(Html.fromHtml(reject));
            // The rejection reason line is made visible only in this state.
            holder.laypermissionbg.setBackgroundResource(R.color.holidays);
            holder.txtpermissionstatus.setText("Rejected");


        }else{
            holder.txtapprovereject.setVisibility(View.GONE);
            holder.laypermissionbg.setBackgroundResource(R.color.feedbackchat);
            holder.txtpermissionstatus.setText("Pending");
        }


    }



    /**
     * Only signals that a row was inserted at position. The list passed to the constructor must
     * already hold the new entry, since getItemCount reads that list's size.
     */
    public void add(int position, String item) {

        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly, so it is only as current as the caller's
        // list.
        return permissionslipObjectArrayList.size();
    }


}
