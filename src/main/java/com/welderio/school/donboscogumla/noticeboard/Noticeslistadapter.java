/*
 * Shows notice board entries in a RecyclerView, one item_noticeslist row per GetNoticeBoardobject.
 * Each bind sets the title, format and days, then splits the start and end dates on "-" and shows
 * each as a month name plus the third part, with the second part in a separate view. The adapter
 * reads the list it was given directly, so its size and order decide the rows.
 */
package com.welderio.school.donboscogumla.noticeboard;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class Noticeslistadapter extends RecyclerView.Adapter<Noticeslistadapter.ViewHolder> {


    /**
     * The constructor replaces this empty list with the caller's list.
     */
    ArrayList<GetNoticeBoardobject> getNoticeBoardobjectArrayList = new ArrayList<>();
    Context con;
    String usertype;


    public Noticeslistadapter(ArrayList<GetNoticeBoardobject> grplist, Context con, String usertype) {
        this.con = con;
        // Keeps the caller's list reference, so getItemCount and onBindViewHolder read that same
        // list.
        this.getNoticeBoardobjectArrayList = grplist;
        this.usertype=usertype;
    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_noticeslist, parent, false);
        return new ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        final GetNoticeBoardobject getnoticesobjectlist = getNoticeBoardobjectArrayList.get(position);

        holder.txttitle.setText(getnoticesobjectlist.getTitle());
        holder.txtfiletype.setText("Format : " + getnoticesobjectlist.getFileType());
        holder.txtdays.setText("Days     : " + getnoticesobjectlist.getDays());


        String fromdate=getnoticesobjectlist.getStartDate();
        // The date must split into at least three parts, or the index reads below throw; a null
        // start date throws here.
        String[] fromdatesplit = fromdate.split("-");
        Log.e("fromdatesplit",""+fromdatesplit);
        String from1 = fromdatesplit[0];
        String from2 = fromdatesplit[1];
        String from3 = fromdatesplit[2];
        Log.e("from1",""+from1);
        Log.e("from2",""+from2);
        Log.e("from3",""+from3);
        // Months 1 to 9 match with or without a leading zero, so "3" and "03" both give "Mar - "
        // plus the third part; 10 to 12 must match exactly.
        if (from1.equals("01") || from1.equals("1")) {
            holder.txtfromdate.setText("Jan - " + from3);
        } else if (from1.equals("02") || from1.equals("2")) {
            holder.txtfromdate.setText("Feb - " + from3);
        } else if (from1.equals("03") || from1.equals("3")) {
            holder.txtfromdate.setText("Mar - " + from3);
        } else if (from1.equals("04") || from1.equals("4")) {
            holder.txtfromdate.setText("Apr - " + from3);
        } else if (from1.equals("05") || from1.equals("5")) {
            holder.txtfromdate.setText("May - " + from3);
        } else if (from1.equals("06") || from1.equals("6")) {
            holder.txtfromdate.setText("Jun - " + from3);
        } else if (from1.equals("07") || from1.equals("7")) {
            holder.txtfromdate.setText("Jul - " + from3);
        } else if (from1.equals("08") || from1.equals("8")) {
            holder.txtfromdate.setText("Aug - " + from3);
        }
        else if (from1.equals("09") || from1.equals("9")) {
            holder.txtfromdate.setText("Sep - " + from3);
        }
        else if (from1.equals("10") ) {
            holder.txtfromdate.setText("Oct - " + from3);
        }
        else if (from1.equals("11") ) {
            holder.txtfromdate.setText("Nov - " + from3);
        }
        else if (from1.equals("12") ) {
            holder.txtfromdate.setText("Dec - " + from3);
        }
        else{
            // A first part that names no month, such as "13", shows the whole start date
            // unchanged, while txtfromdate1 still gets the second part.
            holder.txtfromdate.setText(getnoticesobjectlist.getStartDate());
        }

        String todate=getnoticesobjectlist.getEndDate();
        // The end date follows the same rules as the start date: at least three parts are needed,
        // and month 1 to 9 may drop the leading zero.
        String[] todatesplit = todate.split("-");
        Log.e("todatesplit",""+todatesplit);
        String to1 = todatesplit[0];
        String to2 = todatesplit[1];
        String to3 = todatesplit[2];
        if (to1.equals("01") || to1.equals("1")) {
            holder.txttodate.setText("Jan - " + to3);
        } else if (to1.equals("02") || to1.equals("2")) {
            holder.txttodate.setText("Feb - " + to3);
        } else if (to1.equals("03") || to1.equals("3")) {
            holder.txttodate.setText("Mar - " + to3);
        } else if (to1.equals("04") || to1.equals("4")) {
            holder.txttodate.setText("Apr - " + to3);
        } else if (to1.equals("05") || to1.equals("5")) {
            holder.txttodate.setText("May - " + to3);
        } else if (to1.equals("06") || to1.equals("6")) {
            holder.txttodate.setText("Jun - " + to3);
        } else if (to1.equals("07") || to1.equals("7")) {
            holder.txttodate.setText("Jul - " + to3);
        } else if (to1.equals("08") || to1.equals("8")) {
            holder.txttodate.setText("Aug - " + to3);
        }
        else if (to1.equals("09") || to1.equals("9")) {
            holder.txttodate.setText("Sep - " + to3);
        }
        else if (to1.equals("10") ) {
            holder.txttodate.setText("Oct - " + to3);
        }
        else if (to1.equals("11") ) {
            holder.txttodate.setText("Nov - " + to3);
        }
        else if (to1.equals("12") ) {
            holder.txttodate.setText("Dec - " + to3);
        }
        else{
            // An unmatched end month falls back to the raw end date.
            holder.txttodate.setText(getnoticesobjectlist.getEndDate());
        }

        // Both second parts are set after both month branches, whichever branch ran.
        holder.txtfromdate1.setText(""+from2);
        holder.txttodate1.setText(""+to2);

    }

    public int getItemCount() {
        // The row count comes straight from the list passed to the constructor.
        return getNoticeBoardobjectArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtdays, txtfiletype,txttitle;
        public TextView txttodate1,txttodate,txtfromdate1,txtfromdate;
        public TextView txtdate,txtusertype;

        public ViewHolder(View view) {
            super(view);
            txtfromdate1 = (TextView) view.findViewById(R.id.txtfromdate1);
            txtfromdate = (TextView) view.findViewById(R.id.txtfromdate);
            // txttodate1 and txttodate are bound to the txtenddate1 and txtenddate ids.
            txttodate1 = (TextView) view.findViewById(R.id.txtenddate1);
            txttodate = (TextView) view.findViewById(R.id.txtenddate);
            txttitle = (TextView) view.findViewById(R.id.txttitle);
            txtfiletype = (TextView) view.findViewById(R.id.txtfiletype);
            txtdays = (TextView) view.findViewById(R.id.txtdays);

        }
    }
}
