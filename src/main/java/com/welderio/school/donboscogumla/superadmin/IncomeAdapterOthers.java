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
 * Same as IncomeAdapter but with its own row layout and view ids, and whole amounts are shown
 * without the ".00".
 */
public class IncomeAdapterOthers extends RecyclerView.Adapter<IncomeAdapterOthers.ViewHolder> {
    ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchoolAmountsobjectArrayList = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txttitle,txttotal,txtreceived,txtdue;

        public ViewHolder(View itemView) {
            super(itemView);
            txttitle= (TextView)itemView.findViewById(R.id.txttitle);
            txttotal= (TextView)itemView.findViewById(R.id.txttotal);
            txtreceived= (TextView)itemView.findViewById(R.id.txtreceived);
            txtdue= (TextView)itemView.findViewById(R.id.txtdue);

        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    private Context mContext;

    public IncomeAdapterOthers(Context context, ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchool){
        // The caller's list is kept, not copied, so changes to it show up only after a notify call
        // on this adapter.
        monthWiseSchoolAmountsobjectArrayList=monthWiseSchool;
        mContext=context;
    }
    // Create new views (invoked by the layout manager)
    @Override
    public IncomeAdapterOthers.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_incomeadpterothers, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        final MonthWiseSchoolAmountsobject monthWiseSchoolAmountsobjectList  = monthWiseSchoolAmountsobjectArrayList.get(position);
        holder.txttitle.setText(monthWiseSchoolAmountsobjectList.getFeeTerm());

        // Indian English currency format, e.g. 150000 becomes "₹1,50,000.00" before the symbol is
        // stripped.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        // The int amounts go through a double, which holds every int value exactly.
        double receivedAmount=Double.parseDouble(""+monthWiseSchoolAmountsobjectList.getReceived());
        double dueAmount=Double.parseDouble(""+monthWiseSchoolAmountsobjectList.getDueAmount());
        double totalAmount=Double.parseDouble(""+monthWiseSchoolAmountsobjectList.getTotalAmount());
        String received = format.format(receivedAmount);
        received = received.replace("Rs.","");
        received  = received.replace("₹","");
        // The amounts are ints, so the formatted text always ends in ".00"; removing it leaves
        // "1,50,000" for 150000.
        received  = received.replace(".00","");
        String due = format.format(dueAmount);
        due = due.replace("Rs.","");
        due  = due.replace("₹","");
        due  = due.replace(".00","");
        String total = format.format(totalAmount);
        total = total.replace("Rs.","");
        total  = total.replace("₹","");
        total  = total.replace(".00","");
        holder.txtreceived.setText(""+received);
        holder.txtdue.setText(""+due);
        holder.txttotal.setText(""+total);



    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return monthWiseSchoolAmountsobjectArrayList.size();
    }
}
