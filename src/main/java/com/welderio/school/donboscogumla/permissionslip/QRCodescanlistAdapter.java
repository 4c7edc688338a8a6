/*
 * Lists permission slip records as item_approvalpermission rows that show the student name and
 * "class - section", colouring each row's status strip by whether a photo flag is set. Records
 * whose flag is empty or the text "null" use the red colour, unless their approved date is the
 * literal "01 Jan 1900". In that case the row's content is hidden, though the row still takes a
 * list position. Records with any other flag use the permissionslip colour.
 */
package com.welderio.school.donboscogumla.permissionslip;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class QRCodescanlistAdapter extends RecyclerView.Adapter<QRCodescanlistAdapter.ViewHolder> {
    Context con;
    private ArrayList<PermissionslipObject> permissionslipObjectArrayList;

    /**
     * Caches a row's two text views and two layouts, so they are reused when the row is recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
public TextView txtapprovestudentname,txtapprovestudentclass;
        public LinearLayout laystatusapproved,layapprovedstatus;
        public ViewHolder(View view) {
            super(view);
txtapprovestudentname=(TextView) view.findViewById(R.id.txtapprovestudentname);
txtapprovestudentclass=(TextView) view.findViewById(R.id.txtapprovestudentclass);

            laystatusapproved=(LinearLayout) view.findViewById(R.id.laystatusapproved);
            layapprovedstatus=(LinearLayout) view.findViewById(R.id.layapprovedstatus);
        }

    }


    public QRCodescanlistAdapter(Context con, ArrayList<PermissionslipObject> permissionslipObjectArrayList) {
        this.con = con;
        this.permissionslipObjectArrayList = permissionslipObjectArrayList;
    }

    @Override
    public QRCodescanlistAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_approvalpermission, parent, false);
        return new QRCodescanlistAdapter.ViewHolder(itemView);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onBindViewHolder(QRCodescanlistAdapter.ViewHolder holder, int position) {

        // The record is fetched once and reused, except for the approved-date check, which reads
        // the list again at the same position.
        PermissionslipObject permission = permissionslipObjectArrayList.get(position);

        // getSentPhotoFlag must be non-null here, since equals is called on it directly.
        if (permission.getSentPhotoFlag().equals("") || permission.getSentPhotoFlag().equals("null")) {

       if (!permissionslipObjectArrayList.get(position).getApprovedDate().equals("01 Jan 1900")) {
           holder.layapprovedstatus.setVisibility(View.VISIBLE);
            holder.txtapprovestudentname.setText(permission.getStudentName());
            holder.txtapprovestudentclass.setText(permission.getClassName() + " - " + permission.getSectionName());
            holder.laystatusapproved.setBackgroundResource(R.color.red);
        } else {
            // Only the inner layout is hidden, so getItemCount still counts this record.
            // Visibility is set in every branch because a recycled row keeps its last state.
            holder.layapprovedstatus.setVisibility(View.GONE);

        }
        } else {
            holder.layapprovedstatus.setVisibility(View.VISIBLE);
            holder.txtapprovestudentname.setText(permission.getStudentName());
            holder.txtapprovestudentclass.setText(permission.getClassName() + " - " + permission.getSectionName());
            // Flagged records skip the approved-date check and are always shown.
            holder.laystatusapproved.setBackgroundResource(R.color.permissionslip);


        }


    }



    /**
     * Only signals an insertion at position. The shared list must already contain the entry,
     * because the count is read from it.
     */
    public void add(int position, String item) {

        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        // Counts every record, hidden ones included, since hiding happens per row at bind time.
        return permissionslipObjectArrayList.size();
    }


}
