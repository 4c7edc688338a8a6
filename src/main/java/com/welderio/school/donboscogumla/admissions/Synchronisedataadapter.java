/*
 * Feeds a RecyclerView with one row per EnquiryStudentsData entry from a list the caller passes
 * in. onCreateViewHolder inflates item_syndata rows, the ViewHolder looks up their child views
 * once, and onBindViewHolder fills them from the entry at the given position: first name, applied
 * class, a gender label, date of birth, and a phone icon that opens the dialer. getItemCount and
 * the binding both read the same list, so any change to it must be followed by a notify call or
 * the rows fall out of step with the data.
 */
package com.welderio.school.donboscogumla.admissions;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class Synchronisedataadapter
        extends RecyclerView.Adapter<Synchronisedataadapter.ViewHolder> {

    /**
     * Context given to the constructor; onBindViewHolder uses it to reach the app resources for
     * its colour lookups.
     */
    Context con;
    /**
     * The constructor stores the caller's list reference rather than a copy, so edits the caller
     * makes to that list change what the rows show after the next notify call.
     */
    private ArrayList<EnquiryStudentsData> arrayList;
    RelativeLayout rel;








    /**
     * Caches the row's child views so that binding a recycled row does not repeat findViewById
     * each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtfirstname;
        public TextView txtsection;
        public TextView txtfathernameoffline;
        public TextView txtapprove;
        public TextView txtpending;
        public ImageView ivStatus;
        public TextView txtdob;


        public LinearLayout lay1;
        public ImageView fathernumberoffline;

        public ViewHolder(View v) {
            super(v);

            txtfirstname=(TextView)v.findViewById(R.id.txtfirstname);
            txtsection=(TextView)v.findViewById(R.id.txtsection);
            txtfathernameoffline=(TextView)v.findViewById(R.id.txtfathernameoffline);
            txtapprove=(TextView)v.findViewById(R.id.txtapprove);
            txtpending=(TextView)v.findViewById(R.id.txtpending);
            ivStatus=(ImageView) v.findViewById (R.id.ivStatus);
            txtdob=(TextView)v.findViewById(R.id.txtdob);

            lay1=(LinearLayout)v.findViewById(R.id.lay1);
            fathernumberoffline=(ImageView)v.findViewById(R.id.fathernumberoffline);

        }
    }


    public Synchronisedataadapter(Context context, ArrayList<EnquiryStudentsData> array) {
        this.con = context;
        this.arrayList = array;
    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    /**
     * A String is looked up in a list of EnquiryStudentsData, so indexOf finds no match and
     * returns -1, and nothing is removed.
     */
    public void remove(String item) {
        int position = arrayList.indexOf(item);
        if (position < 0) {
            return;
        }
        arrayList.remove(position);
        notifyItemRemoved(position);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public Synchronisedataadapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
        // create a new view
        View v;
         v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_syndata, parent, false);
         return new Synchronisedataadapter.ViewHolder(v);

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(Synchronisedataadapter.ViewHolder holder, final int position) {
        // The RecyclerView passes a position from 0 to getItemCount()-1, so get stays in range as
        // long as the list is not changed without a notify call.
        final EnquiryStudentsData bean = arrayList.get(position);

        holder.txtfirstname.setText(bean.getFirstname());
        holder.txtsection.setText(bean.getAppliedClassName());
        // Only the exact string "1" gives Male and every other value gives Female; a null gender
        // throws NullPointerException because equals is called on it.
        if(bean.getGender().equals("1")){
            holder.txtfathernameoffline.setText("Male");
        }else{
            holder.txtfathernameoffline.setText("Female");
        }



        // Holders are reused across rows, so a fresh listener is set on every bind. It captures
        // this row's bean, so a tap dials the number of the row bound last.
        holder.fathernumberoffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call
                // by itself; for example, a mobile of 12345 gives the URI tel:12345. NEW_TASK lets
                // the activity start even when the view's context is not an Activity.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callIntent.setData(Uri.parse("tel:" + bean.getCorr_Mobile()));
                view.getContext().startActivity(callIntent);
            }
        });

        @ColorInt final int colorDefault;
        @ColorInt final int colorSynchronised;
        @ColorInt final int colorNotSynchronised;
        Resources res = con.getResources();
        colorDefault = res.getColor(R.color.md_material_blue_600);
        colorSynchronised = res.getColor(R.color.green);
        colorNotSynchronised = res.getColor(R.color.red);


        // Both are set on every bind, so a reused row never keeps the visibility of a row it
        // showed before.
        holder.lay1.setVisibility(View.GONE);
        holder.txtdob.setVisibility(View.VISIBLE);
        holder.txtdob.setText(bean.getDOB());
    }



    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The row count is read straight from the list, so an empty list shows no rows.
        return arrayList.size();
    }
}
