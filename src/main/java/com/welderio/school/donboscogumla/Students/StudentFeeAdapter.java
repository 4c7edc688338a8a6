/*
 * Shows one fee row per StudentsData element, inflated from item_studentfee, with the fee name,
 * total fee, amount paid, discount and pending balance. Fee, paid and discount follow the same
 * pattern. An empty string displays "0" and counts as zero; otherwise the text is shown with ".00"
 * removed and parsed as a float. The pending balance is then computed from the three parsed
 * numbers and formatted for display.
 */
package com.welderio.school.donboscogumla.Students;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class StudentFeeAdapter extends RecyclerView.Adapter<StudentFeeAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<StudentsData> arrayList;

    public StudentFeeAdapter(Context context, ArrayList<StudentsData> arrayList) {
        this.arrayList = arrayList;
        this.mContext = context;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public StudentFeeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_studentfee, viewGroup, false));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(StudentFeeAdapter.ViewHolder viewHolder, int i) {
        float f;
        float discount = 0.0f;
        StudentsData studentsData = this.arrayList.get(i);
        viewHolder.txtfeemaster.setText(studentsData.getFeemastername());
        // Each of the three values is checked against the empty string before parsing. A null
        // value throws at equals, and non-numeric text throws NumberFormatException from
        // parseFloat.
        if (!studentsData.getFee().equals("")) {
            // replace removes every ".00" substring only for display, so "1500.00" shows as
            // "1500"; the unmodified string is what gets parsed.
            viewHolder.txtfee.setText(studentsData.getFee().replace(".00", ""));
            f = Float.parseFloat(studentsData.getFee());
        } else {
            viewHolder.txtfee.setText("0");
            f = 0.0f;
        }
        float f2 = 0.0f;
        if (!studentsData.getFeepaid().equals("")) {
            viewHolder.txtpaid.setText(studentsData.getFeepaid().replace(".00", ""));
            f2 = Float.parseFloat(studentsData.getFeepaid());
        } else {
            viewHolder.txtpaid.setText("0");
        }
        if (!studentsData.getFeediscount().equals("")) {
            viewHolder.txtdiscout.setText(studentsData.getFeediscount().replace(".00", ""));
            discount = Float.parseFloat(studentsData.getFeediscount());
        } else {
            viewHolder.txtdiscout.setText("0");
        }
        // pending = fee - (discount + paid)
        float f3 = f - (discount + f2);
        // No clamping is applied, so paid plus discount above the fee gives a negative balance.
        // Example: fee 1500, discount 200 and paid 1000 give 300.0, which "#.##" prints as "300";
        // 12.5 prints as "12.5".
        String format = new DecimalFormat("#.##").format(f3);
        viewHolder.txtpending.setText("" + format);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtdiscout;
        public TextView txtfee;
        public TextView txtfeemaster;
        public TextView txtpaid;
        public TextView txtpending;

        public ViewHolder(View view) {
            super(view);
            this.txtfeemaster = (TextView) view.findViewById(R.id.txtfeemaster);
            this.txtfee = (TextView) view.findViewById(R.id.txtfee);
            this.txtpaid = (TextView) view.findViewById(R.id.txtpaid);
            this.txtpending = (TextView) view.findViewById(R.id.txtpending);
            this.txtdiscout = (TextView) view.findViewById(R.id.txtdiscout);
        }
    }
}
