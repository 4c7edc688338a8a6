/*
 * Lists one row per school with that school's expenditure, shown as a figure without the currency
 * sign. Tapping a row opens ExpenditureActivity for that school. The month name and the from value
 * given to the constructor never appear in the rows; they are only passed on as intent extras. The
 * list is held by reference, and each row reads it when it is bound.
 */
package com.welderio.school.donboscogumla.superadmin;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class CurrentdayExpenditureAdapter extends RecyclerView.Adapter<CurrentdayExpenditureAdapter.ViewHolder> {

    /**
     * The empty default is replaced by the constructor's argument; a null argument would make
     * getItemCount throw.
     */
    ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList = new ArrayList<>();
    private Context mContext;
    private String monthName;
    private String from;

    public CurrentdayExpenditureAdapter(Context context, ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList, String monthName, String from) {
        this.monthwiseExependitureobjectArrayList = monthwiseExependitureobjectArrayList;
        mContext = context;
        this.monthName = monthName;
        this.from = from;

    }

    @Override
    public CurrentdayExpenditureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_expenditureadapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CurrentdayExpenditureAdapter.ViewHolder holder, int position) {
        // Final so the click listener below can capture this row's item.
        final MonthwiseExependitureobject bean = monthwiseExependitureobjectArrayList.get(position);
        holder.txtbillheader.setText(bean.getSchoolName());

        // A new formatter is built on every bind.
        NumberFormat englishFormat = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        // A non-numeric or null amount shows as zero, as the screen's total counts it.
        double getamount = 0;
        try {
            getamount = Double.parseDouble(bean.getExependiture());
        } catch (NumberFormatException e) {
        }
        Log.e("expenditure", "" + getamount);
        String formattedMonthlyAmount = englishFormat.format(getamount);
        formattedMonthlyAmount = formattedMonthlyAmount.replace("Rs.", "");
        // For example, "4500" parses to 4500.0 and shows as 4,500.00 once the sign is removed.
        formattedMonthlyAmount = formattedMonthlyAmount.replace("\u20B9", "");
        holder.txtexpenditure.setText("" + formattedMonthlyAmount);

        // A fresh listener is set on every bind; otherwise a recycled holder would keep the
        // earlier row's school.
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, ExpenditureActivity.class);
                i.putExtra("schoolID", bean.getSchoolId());
                // Concatenating with "" turns a null monthName or from into the text "null"
                // instead of a null extra.
                i.putExtra("monthName", "" + monthName);
                i.putExtra("from", "" + from);

                mContext.startActivity(i);
            }
        });


    }


    @Override
    public int getItemCount() {
        return monthwiseExependitureobjectArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView txtexpenditure;
        public TextView txtbillheader;
        public LinearLayout ll_click;

        public ViewHolder(View itemView) {
            super(itemView);
            txtbillheader = (TextView) itemView.findViewById(R.id.txtbillheader);
            txtexpenditure = (TextView) itemView.findViewById(R.id.txtexpenditure);
            ll_click = (LinearLayout) itemView.findViewById(R.id.ll_click);
        }
    }

}
