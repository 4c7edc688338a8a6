/*
 * Shows a list of leave records in a RecyclerView, one row per LeaveHistoryObject, and turns each
 * record's date strings, status code and comments into formatted row text. onCreateViewHolder
 * inflates the row layout, and ViewHolder looks up its views once. onBindViewHolder then reads the
 * record at the given position and fills those views. The adapter and its caller share the same
 * list object, so the row count and row content always reflect what that list holds when the
 * RecyclerView asks. Status "2" rows are styled as approved, "3" as rejected, and every other
 * value as pending.
 */
package com.welderio.school.donboscogumla.leavemanagement;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class LeaveHistoryAdapter extends RecyclerView.Adapter<LeaveHistoryAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy; positions passed to onBindViewHolder index
     * straight into it.
     */
    private ArrayList<LeaveHistoryObject> leaveHistoryObjectArrayList;
    Context con;

    public LeaveHistoryAdapter(Context teleavecontext, ArrayList<LeaveHistoryObject> leavehistory) {
        this.con = teleavecontext;
        this.leaveHistoryObjectArrayList = leavehistory;
    }

    /**
     * Only notifies the RecyclerView of an insertion. The entry must already sit at position in
     * the shared list, since row count and content come from that list.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    @Override
    public LeaveHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself; the
        // parent is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_history, parent, false);
        return new LeaveHistoryAdapter.ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBindViewHolder(LeaveHistoryAdapter.ViewHolder holder, int position) {
        // The from date is split into month, day and year, using "-" as the separator when present
        // and "/" otherwise; "3/15/2019" gives month "3", day "15", year "2019". Fewer than three
        // parts throws ArrayIndexOutOfBoundsException.
        String fromd = leaveHistoryObjectArrayList.get(position).getFromDate();
        String[] fSplit;
        String fmonth = null;
        String fday = null;
        String fyear = null;
        if (fromd.contains("-")) {
            fSplit = fromd.split("-");
            Log.e("fromdatesplit", "" + fSplit);
            fmonth = fSplit[0];
            fday = fSplit[1];
            fyear = fSplit[2];

        } else {
            fSplit = fromd.split("/");
            Log.e("fromdatesplit", "" + fSplit);
            fmonth = fSplit[0];
            fday = fSplit[1];
            fyear = fSplit[2];

        }

        Log.e("from1", "" + fmonth);
        Log.e("from2", "" + fday);
        Log.e("from3", "" + fyear);

        // Accepts months 1 to 9 with or without a leading zero, so "3/15/2019" sets "Mar - 2019".
        // Any month text outside these cases, such as "13", shows the unformatted from date
        // instead.
        if (fmonth.equals("01") || fmonth.equals("1")) {
            holder.txtfromdate.setText("Jan - " + fyear);
        } else if (fmonth.equals("02") || fmonth.equals("2")) {
            holder.txtfromdate.setText("Feb - " + fyear);
        } else if (fmonth.equals("03") || fmonth.equals("3")) {
            holder.txtfromdate.setText("Mar - " + fyear);
        } else if (fmonth.equals("04") || fmonth.equals("4")) {
            holder.txtfromdate.setText("Apr - " + fyear);
        } else if (fmonth.equals("05") || fmonth.equals("5")) {
            holder.txtfromdate.setText("May - " + fyear);
        } else if (fmonth.equals("06") || fmonth.equals("6")) {
            holder.txtfromdate.setText("Jun - " + fyear);
        } else if (fmonth.equals("07") || fmonth.equals("7")) {
            holder.txtfromdate.setText("Jul - " + fyear);
        } else if (fmonth.equals("08") || fmonth.equals("8")) {
            holder.txtfromdate.setText("Aug - " + fyear);
        } else if (fmonth.equals("09") || fmonth.equals("9")) {
            holder.txtfromdate.setText("Sep - " + fyear);
        } else if (fmonth.equals("10")) {
            holder.txtfromdate.setText("Oct - " + fyear);
        } else if (fmonth.equals("11")) {
            holder.txtfromdate.setText("Nov - " + fyear);
        } else if (fmonth.equals("12")) {
            holder.txtfromdate.setText("Dec - " + fyear);
        } else {
            holder.txtfromdate.setText(leaveHistoryObjectArrayList.get(position).getFromDate());
        }


        // Parsed the same way as the from date, with the same separator choice and the same
        // three-part requirement.
        String tod = leaveHistoryObjectArrayList.get(position).getToDate();

        String[] tSplit;
        String tmonth;
        String tday;
        String tyear;
        if (tod.contains("-")) {
            tSplit = tod.split("-");
            Log.e("todatesplit", "" + tSplit);
            tmonth = tSplit[0];
            tday = tSplit[1];
            tyear = tSplit[2];

        } else {
            tSplit = tod.split("/");
            Log.e("todatesplit", "" + tSplit);
            tmonth = tSplit[0];
            tday = tSplit[1];
            tyear = tSplit[2];

        }


        // Same month mapping as for the from date; an unmatched month falls back to the raw to
        // date.
        if (tmonth.equals("01") || tmonth.equals("1")) {
            holder.txttodate.setText("Jan - " + tyear);
        } else if (tmonth.equals("02") || tmonth.equals("2")) {
            holder.txttodate.setText("Feb - " + tyear);
        } else if (tmonth.equals("03") || tmonth.equals("3")) {
            holder.txttodate.setText("Mar - " + tyear);
        } else if (tmonth.equals("04") || tmonth.equals("4")) {
            holder.txttodate.setText("Apr - " + tyear);
        } else if (tmonth.equals("05") || tmonth.equals("5")) {
            holder.txttodate.setText("May - " + tyear);
        } else if (tmonth.equals("06") || tmonth.equals("6")) {
            holder.txttodate.setText("Jun - " + tyear);
        } else if (tmonth.equals("07") || tmonth.equals("7")) {
            holder.txttodate.setText("Jul - " + tyear);
        } else if (tmonth.equals("08") || tmonth.equals("8")) {
            holder.txttodate.setText("Aug - " + tyear);
        } else if (tmonth.equals("09") || tmonth.equals("9")) {
            holder.txttodate.setText("Sep - " + tyear);
        } else if (tmonth.equals("10")) {
            holder.txttodate.setText("Oct - " + tyear);
        } else if (tmonth.equals("11")) {
            holder.txttodate.setText("Nov - " + tyear);
        } else if (tmonth.equals("12")) {
            holder.txttodate.setText("Dec - " + tyear);
        } else {
            holder.txttodate.setText(leaveHistoryObjectArrayList.get(position).getToDate());
        }


        // The day parts go into views separate from the "Mon - year" text, so "3/15/2019" shows
        // "15" beside "Mar - 2019".
        holder.txtfromdate1.setText("" + fday);
        holder.txttodate1.setText("" + tday);
        // Record text is concatenated into HTML and parsed by Html.fromHtml, which makes the label
        // bold and the value grey. Any markup characters in the reason or the names are parsed as
        // HTML as well.
        String from = "<b>Reason   &nbsp;&nbsp;&nbsp; : </b> <span align='justify'>" + "<font color='#4C4C4C'>" + leaveHistoryObjectArrayList.get(position).getReason() + "</font></span>";
        holder.txtreason.setText(Html.fromHtml(from));
        String name = "<b>Name   &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; : </b> " + "<font color='#4C4C4C'>" + leaveHistoryObjectArrayList.get(position).getFirst_Name() + " " + leaveHistoryObjectArrayList.get(position).getLast_Name() + "</font>";
        holder.txtname.setText(Html.fromHtml(name));

        // An empty comment is replaced by a label derived from the status code: "1" gives "Not Yet
        // Verified", "2" gives "Approved" and "3" gives "Rejected". Otherwise the comment itself
        // is shown, including an empty one when the status is any other value. getLeaveComments
        // and getLeaveStatus must not return null here.
        if (leaveHistoryObjectArrayList.get(position).getLeaveComments().equals("") && leaveHistoryObjectArrayList.get(position).getLeaveStatus().equals("1")) {
            String remarks = "<b>Remarks   &nbsp; : </b> " + "<font color='#4C4C4C'>" + "Not Yet Verified" + "</font>";
            holder.txtremarks.setText(Html.fromHtml(remarks));
        } else if (leaveHistoryObjectArrayList.get(position).getLeaveComments().equals("") && leaveHistoryObjectArrayList.get(position).getLeaveStatus().equals("2")) {
            String remarks = "<b>Remarks   &nbsp; : </b> " + "<font color='#4C4C4C'>" + "Approved" + "</font>";
            holder.txtremarks.setText(Html.fromHtml(remarks));
        } else if (leaveHistoryObjectArrayList.get(position).getLeaveComments().equals("") && leaveHistoryObjectArrayList.get(position).getLeaveStatus().equals("3")) {
            String remarks = "<b>Remarks   &nbsp; : </b> " + "<font color='#4C4C4C'>" + "Rejected" + "</font>";
            holder.txtremarks.setText(Html.fromHtml(remarks));
        } else {
            String remarks = "<b>Remarks   &nbsp; : </b> " + "<font color='#4C4C4C'>" + leaveHistoryObjectArrayList.get(position).getLeaveComments() + "</font>";
            holder.txtremarks.setText(Html.fromHtml(remarks));
        }

        // Each branch sets the visibility of all three status views because rows are recycled, and
        // a holder may still show the badge of a record bound earlier.
        if (leaveHistoryObjectArrayList.get(position).getLeaveStatus().equals("2")) {
            holder.txtapprove.setVisibility(View.VISIBLE);
            holder.txtreject.setVisibility(View.GONE);
            holder.txtpending.setVisibility(View.GONE);
            holder.txtapprove.setBackgroundResource(R.drawable.approve);
            holder.laybgdate.setBackgroundResource(R.color.feedback);
        } else if (leaveHistoryObjectArrayList.get(position).getLeaveStatus().equals("3")) {
            holder.txtreject.setVisibility(View.VISIBLE);
            holder.txtapprove.setVisibility(View.GONE);
            holder.txtpending.setVisibility(View.GONE);
            holder.txtreject.setBackgroundResource(R.drawable.reject);
            holder.laybgdate.setBackgroundResource(R.color.reject);
        } else {
            // Any status other than "2" or "3", including "1", is shown as pending with its own
            // badge and date-strip colour.
            holder.txtpending.setBackgroundResource(R.drawable.pending);
            holder.laybgdate.setBackgroundResource(R.color.pending);
            holder.txtpending.setVisibility(View.VISIBLE);
            holder.txtapprove.setVisibility(View.GONE);
            holder.txtreject.setVisibility(View.GONE);
        }


        // The applied date must have at least two whitespace-separated tokens, such as "15-03-2019
        // 10:30"; otherwise nextToken throws NoSuchElementException.
        String apdate = leaveHistoryObjectArrayList.get(position).getAppliedDate();
        StringTokenizer st1 = new StringTokenizer(apdate);
        String date1 = st1.nextToken();
        // skip the time part
        st1.nextToken();

        String adaysplit;
        String amonthsplit;
        String ayearsplit;

        // Unlike the from and to dates, the applied date is read day first, then month, then year,
        // and it must also have three parts.
        if (date1.contains("-")) {
            String[] asplit = date1.split("-");
            adaysplit = asplit[0];
            amonthsplit = asplit[1];
            ayearsplit = asplit[2];
        } else {
            String[] asplit = date1.split("/");
            adaysplit = asplit[0];
            amonthsplit = asplit[1];
            ayearsplit = asplit[2];
        }

        // Reorders the parts to month/day/year, so "15-03-2019 10:30" shows "03/15/2019".
        holder.txtapplieddate.setText(amonthsplit + "/" + adaysplit + "/" + ayearsplit);

    }



    @Override
    public int getItemCount() {
        // The row count comes straight from the shared list, so entries added to it appear after
        // the matching notify call.
        return leaveHistoryObjectArrayList.size();
    }


    /**
     * Looks up every row view once, when the row is created, so binding can set text without
     * repeated findViewById searches. The ids must exist in item_leave_history; otherwise the
     * fields stay null and the later calls on them fail.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtfromdate1, txtfromdate, txttodate1, txttodate, txtreason, txtapprove, txtreject, txtpending, txtremarks, txtapplieddate, txtname;
        /**
         * Strip whose background colour follows the leave status, set in onBindViewHolder.
         */
        public LinearLayout laybgdate;

        public ViewHolder(View itemView) {
            super(itemView);
            txtfromdate1 = (TextView) itemView.findViewById(R.id.txtfromdate1);
            txtfromdate = (TextView) itemView.findViewById(R.id.txtfromdate);
            txttodate1 = (TextView) itemView.findViewById(R.id.txttodate1);
            txttodate = (TextView) itemView.findViewById(R.id.txttodate);
            txtreason = (TextView) itemView.findViewById(R.id.txtreason);
            txtapprove = (TextView) itemView.findViewById(R.id.txtapprove);
            txtreject = (TextView) itemView.findViewById(R.id.txtreject);
            txtpending = (TextView) itemView.findViewById(R.id.txtpending);
            txtremarks = (TextView) itemView.findViewById(R.id.txtremarks);
            txtapplieddate = (TextView) itemView.findViewById(R.id.txtapplieddate);
            txtname = (TextView) itemView.findViewById(R.id.txtname);
            laybgdate = (LinearLayout) itemView.findViewById(R.id.laybgdate);
        }

    }

}
