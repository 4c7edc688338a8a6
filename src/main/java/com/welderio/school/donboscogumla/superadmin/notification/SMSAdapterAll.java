/*
 * Shows one row per school with its SMS counts in a RecyclerView. The constructor keeps the
 * caller's list, onCreateViewHolder inflates item_smsadapterall, and ViewHolder caches the four
 * text views. onBindViewHolder then copies one SMSAdapterAllobject into them by position. The list
 * is held by reference, so getItemCount reflects later changes to it.
 */
package com.welderio.school.donboscogumla.superadmin.notification;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class SMSAdapterAll extends RecyclerView.Adapter<SMSAdapterAll.ViewHolder> {
    private ArrayList<SMSAdapterAllobject> smsAdapterAllobjectArrayList;
    private Context mContext;


    public SMSAdapterAll(Context context, ArrayList<SMSAdapterAllobject> smsAdapterAllobjectArrayList) {
        this.smsAdapterAllobjectArrayList = smsAdapterAllobjectArrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtbranchname, txttodaysent, txtavailable, txttotalsms;
        public ViewHolder(View view) {
            super(view);
            txtbranchname = (TextView) view.findViewById(R.id.txtbranchname);
            txttotalsms = (TextView) view.findViewById(R.id.txttotalsms);
            txtavailable = (TextView) view.findViewById(R.id.txtavailable);
            txttodaysent = (TextView) view.findViewById(R.id.txttodaysent);

        }
    }
    @Override
    public SMSAdapterAll.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_smsadapterall, parent, false);

        return new SMSAdapterAll.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SMSAdapterAll.ViewHolder holder, int position) {
        // Position indexes straight into the held list, so it must match the list's order at the
        // time the adapter was last notified.
        SMSAdapterAllobject o = smsAdapterAllobjectArrayList.get(position);

        holder.txtbranchname.setText(o.getSchoolName());
        holder.txtavailable.setText(o.getAvailable());
        holder.txttodaysent.setText(o.getTodaysent());
        // TotalSMS must be number text, because Double.parseDouble throws on anything else,
        // including null. A total of 1000000 or more is shown as the word Unlimited:
        // "2500000" shows Unlimited, while "5000" shows 5000 unchanged.
        if (Double.parseDouble(o.getTotalSMS()) >= 1000000) {
            holder.txttotalsms.setText("Unlimited");
        } else {
            holder.txttotalsms.setText(o.getTotalSMS());
        }
    }

    @Override
    public int getItemCount() {
        return smsAdapterAllobjectArrayList.size();
    }
}
