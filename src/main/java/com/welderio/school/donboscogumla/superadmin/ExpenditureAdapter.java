/*
 * RecyclerView adapter that shows one row per MonthwiseExependitureobject, with its bill header
 * and its amount formatted as Indian-locale currency minus the symbol. It keeps the list it is
 * given and not a copy, so it reads the same object that ExpenditureActivity clears and refills;
 * that activity sets a new adapter after each refill.
 */
package com.welderio.school.donboscogumla.superadmin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ExpenditureAdapter extends RecyclerView.Adapter<ExpenditureAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This empty initial list is always replaced by the constructor's argument.
     */
    ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList= new ArrayList<MonthwiseExependitureobject>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expenditureadapter, parent, false);
        return new ViewHolder(v);
    }
    public ExpenditureAdapter(Context context, ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList) {
        this.monthwiseExependitureobjectArrayList = monthwiseExependitureobjectArrayList;
        mContext = context;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MonthwiseExependitureobject monthwiseExependitureobject = monthwiseExependitureobjectArrayList.get(position);
        holder.txtbillheader.setText(monthwiseExependitureobject.getBillHeader());
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        // Each Exependiture must parse as a double, or binding the row throws
        // NumberFormatException.
        double amt=Double.parseDouble(monthwiseExependitureobject.getExependiture());
        Log.e("expenditure",""+amt);
        // The Rs. and ₹ symbols are removed so only the number shows; "250.5" appears as 250.50.
        String formattedAmount = nf.format(amt).replace("Rs." , "").replace("₹","");
        holder.txtexpenditure.setText(""+formattedAmount);
    }
    @Override
    public int getItemCount() {
        // The count follows the shared list, so it changes whenever the activity refills that
        // list.
        return monthwiseExependitureobjectArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtbillheader,txtexpenditure;
        public ViewHolder(View v) {
            super(v);
            // The item layout must contain both ids; otherwise findViewById returns null and
            // setText in onBindViewHolder throws.
            txtbillheader = (TextView) v.findViewById(R.id.txtbillheader);
            txtexpenditure = (TextView) v.findViewById(R.id.txtexpenditure);
        }
    }

}
