/*
 * Adapter that shows one row per school with its name, the current day's income and the current
 * day's expenditure. The two amounts come from two lists paired by position. The school amounts
 * list alone sets the row count, so the expenditure list is read at the same index and must be at
 * least as long. If it is shorter, the lookup throws and the catch leaves that row's amounts
 * unset. Each amount is formatted as an en-IN currency value, and its symbol is stripped before
 * display.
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

public class ALLIncomeActivityAdapter extends RecyclerView.Adapter<ALLIncomeActivityAdapter.ViewHolder>

{
    /**
     * The constructor replaces this empty list with the caller's list itself, so both lists are
     * the caller's instances.
     */
    ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList = new ArrayList<>();
    ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchoolAmountsobjectArrayList = new ArrayList<>();

    private Context mContext;
    
    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView txtincome, txtschoolname, txtdayexpenditure;

        public ViewHolder(View view) {
            super(view);

            txtschoolname =  view.findViewById(R.id.txtschoolname);
            txtincome = view.findViewById(R.id.txtincome);
            txtdayexpenditure = view.findViewById(R.id.txtdayexpenditure);


        }
    }


    /**
     * Argument order is school amounts first and expenditures second, the reverse of the field
     * declarations.
     */
    public ALLIncomeActivityAdapter(Context mContext,ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchoolAmountsobjectArrayList,ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList
                                       ) {

        this.monthwiseExependitureobjectArrayList =monthwiseExependitureobjectArrayList;
        this.monthWiseSchoolAmountsobjectArrayList = monthWiseSchoolAmountsobjectArrayList;
        this.mContext = mContext;
    }

    @Override
    public ALLIncomeActivityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_allincomeactivity, parent, false);

        return new ALLIncomeActivityAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try
        {
             MonthWiseSchoolAmountsobject monthWiseSchoolAmountsobject = monthWiseSchoolAmountsobjectArrayList.get(position);
             MonthwiseExependitureobject monthwiseExependitureobject = monthwiseExependitureobjectArrayList.get(position);

                // The name is set before the amounts are parsed, so it still shows when parsing or
                // the expenditure lookup fails.
                holder.txtschoolname.setText(monthWiseSchoolAmountsobject.getSchoolName());
                NumberFormat formatter1 = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

                // A null or non-numeric amount makes parseDouble throw, so neither amount is set
                // for this row.
                double income = Double.parseDouble(monthWiseSchoolAmountsobject.getCurrentDayAmount());
                double expenditure = Double.parseDouble(monthwiseExependitureobject.getCurrentDayExpenditure());

                Log.e("income" , "" +income);
                Log.e("expenditure","" + expenditure);

                // Both "Rs." and the rupee sign are removed, covering either symbol the locale
                // data may produce. For example, 2500.5 formats as "₹2,500.50" and displays as
                // "2,500.50".
                String expen = formatter1.format(expenditure);
                expen = expen.replace("Rs.", "");
                expen = expen.replace("\u20B9", "");


                String Totalm = formatter1.format(income);
                Totalm = Totalm.replace("Rs.", "");
                Totalm = Totalm.replace("\u20B9", "");

            holder.txtincome.setText("" + Totalm);

            holder.txtdayexpenditure.setText("" + expen);

        }
        catch (Exception e)
        {
            Log.e("income","" + e.toString());
        }


    }
    @Override
    public int getItemCount() {
        // Only the school amounts list decides how many rows exist.
        return monthWiseSchoolAmountsobjectArrayList.size();
    }

}
