package com.welderio.school.donboscogumla.superadmin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists one MonthWiseSchoolAmountsobject per row, showing its fee term and its total, received and
 * due amounts as currency text with the symbol removed.
 */
public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.ViewHolder> {
    ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchoolAmountsobjectArrayList = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txttermname,txttotalamount,txtreceivedamount,txtdueamount;

        public ViewHolder(View itemView) {
            super(itemView);
            txttermname= (TextView)itemView.findViewById(R.id.txttermname);
            txttotalamount= (TextView)itemView.findViewById(R.id.txttotalamount);
            txtreceivedamount= (TextView)itemView.findViewById(R.id.txtreceivedamount);
            txtdueamount= (TextView)itemView.findViewById(R.id.txtdueamount);

        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    private Context mContext;

    public IncomeAdapter(Context context, ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchool){
        // The caller's list is kept, not copied, so changes to it show up only after a notify call
        // on this adapter.
        monthWiseSchoolAmountsobjectArrayList=monthWiseSchool;
        mContext=context;
    }
    // Create new views (invoked by the layout manager)
    @Override
    public IncomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_incomeacadapter, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        final MonthWiseSchoolAmountsobject monthWiseSchoolAmountsobjectList  = monthWiseSchoolAmountsobjectArrayList.get(position);
       holder.txttermname.setText(monthWiseSchoolAmountsobjectList.getFeeTerm());
        // Indian English currency format groups digits the Indian way and keeps two decimals, e.g.
        // 150000 becomes "₹1,50,000.00".
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        // The int amounts go through a double here, which holds every int value exactly, so large
        // amounts print unrounded.
        double receivedAmount=Double.parseDouble(""+monthWiseSchoolAmountsobjectList.getReceived());
        double dueAmount=Double.parseDouble(""+monthWiseSchoolAmountsobjectList.getDueAmount());
        double totalAmount=Double.parseDouble(""+monthWiseSchoolAmountsobjectList.getTotalAmount());
        String received = format.format(receivedAmount);
        // Both "Rs." and "₹" are stripped because the currency symbol differs between platform
        // versions; only the number with its grouping stays.
        received = received.replace("Rs.","");
        received  = received.replace("₹","");
        String due = format.format(dueAmount);
        due = due.replace("Rs.","");
        due  = due.replace("₹","");
        String total = format.format(totalAmount);
        total = total.replace("Rs.","");
        total  = total.replace("₹","");
        holder.txtreceivedamount.setText(""+received);
        holder.txtdueamount.setText(""+due);
        holder.txttotalamount.setText(""+total);



    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return monthWiseSchoolAmountsobjectArrayList.size();
    }
}
