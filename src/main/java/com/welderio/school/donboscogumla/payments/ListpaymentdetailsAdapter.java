/*
 * RecyclerView adapter that draws one card per ListpaymentdetailsObject in the list it was given,
 * inflating item_studentpaymentdetails for each row. onBindViewHolder fills the fee name, a
 * receipt, date and mode summary and the amount, then picks the badge drawable, status text,
 * colour and the visibility of the pending note and refresh button from InvoiceMode. The list is
 * held by reference, so changes to it appear only after the caller notifies the adapter; mContext
 * is used only to resolve colours.
 */
package com.welderio.school.donboscogumla.payments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ListpaymentdetailsAdapter extends
        RecyclerView.Adapter<ListpaymentdetailsAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<ListpaymentdetailsObject> arrayList;

    public ListpaymentdetailsAdapter(Context appContext,
                                     ArrayList<ListpaymentdetailsObject> arrayList) {
        this.arrayList = arrayList;
        this.mContext = appContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates against the parent with attachToRoot false, because RecyclerView attaches the
        // row itself; passing the parent still lets the layout root's layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_studentpaymentdetails, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Every item needs non-null CardTransNumber and InvoiceMode, because equals is called on
        // both below and a null throws NullPointerException.
        ListpaymentdetailsObject studentFeePaidMasterObject = arrayList.get(position);
        viewHolder.txtfeetype.setText(studentFeePaidMasterObject.getFieldname());
        // Three lines joined with newlines into one TextView; a null field shows up as the text
        // null.
        viewHolder.txttotalfees.setText(" Receipt No : " + studentFeePaidMasterObject.getRecieptNo() + "\n Paid Date    : " + studentFeePaidMasterObject.getPaidDate() + "\n Payment Mode  : " + studentFeePaidMasterObject.getTransMode());
        viewHolder.txtbalanceamount.setText(studentFeePaidMasterObject.getAmount());

        viewHolder.txtorderid111.setText(studentFeePaidMasterObject.getCardTransNumber());
        // An empty transaction number hides the whole order-id row and any other value shows it;
        // both branches set visibility because a recycled holder keeps the state of the item it
        // showed before.
        if (studentFeePaidMasterObject.getCardTransNumber().equals("")) {
            viewHolder.llorderid.setVisibility(View.GONE);
        } else {
            viewHolder.llorderid.setVisibility(View.VISIBLE);
        }
        // Status match is exact and case-sensitive: PENDING shows its raw text with the refresh
        // button and pending note, TXN_FAILURE shows FAILURE with the refresh button but no note,
        // and any other value, such as TXN_SUCCESS, shows its raw text with neither.
        if (studentFeePaidMasterObject.getInvoiceMode().equals("PENDING")) {
            viewHolder.circleImageView.setBackgroundResource(R.drawable.button_rounded_pending);
            viewHolder.txtfeestatus2.setText("" + studentFeePaidMasterObject.getInvoiceMode());
            viewHolder.txtfeestatus2.setTextColor(ContextCompat.getColor(mContext, R.color.tracking));
            viewHolder.txtendingstatus.setVisibility(View.VISIBLE);
            viewHolder.txttnxrefresh.setVisibility(View.VISIBLE);
        } else if (studentFeePaidMasterObject.getInvoiceMode().equals("TXN_FAILURE")) {
            viewHolder.circleImageView.setBackgroundResource(R.drawable.button_rounded_fail);
            viewHolder.txtfeestatus2.setText("FAILURE");
            viewHolder.txtfeestatus2.setTextColor(ContextCompat.getColor(mContext, R.color.red_A200));
            viewHolder.txtendingstatus.setVisibility(View.GONE);
            viewHolder.txttnxrefresh.setVisibility(View.VISIBLE);
        } else {
            viewHolder.circleImageView.setBackgroundResource(R.drawable.button_rounded_reports);
            viewHolder.txtfeestatus2.setText("" + studentFeePaidMasterObject.getInvoiceMode());
            viewHolder.txtfeestatus2.setTextColor(ContextCompat.getColor(mContext, R.color.reports));
            viewHolder.txtendingstatus.setVisibility(View.GONE);
            viewHolder.txttnxrefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding a recycled row needs no
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtfeetype, txttotalfees, txtbalanceamount, txtfeestatus2, txtpaymentmode, txtendingstatus, txtorderid111;
        public CircleImageView circleImageView;
        LinearLayout llorderid;
        ImageButton txttnxrefresh;
        public ViewHolder(View view) {
            super(view);
            txtfeetype = view.findViewById(R.id.txtfeetype);
            txttotalfees = view.findViewById(R.id.txttotalfees);
            txtbalanceamount = view.findViewById(R.id.txtbalanceamount);
            txtfeestatus2 = view.findViewById(R.id.txtfeestatus2);
            txtendingstatus = view.findViewById(R.id.txtendingstatus);
            txtorderid111 = view.findViewById(R.id.txtorderid111);
            circleImageView = view.findViewById(R.id.imgHeaderLogoOuter111);
            llorderid = view.findViewById(R.id.llorderid);
            txttnxrefresh = view.findViewById(R.id.txttnxrefresh);
        }
    }
}
