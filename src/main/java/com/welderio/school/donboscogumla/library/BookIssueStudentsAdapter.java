/*
 * Shows one row per borrowed-book record from a list of LibraryObject entries in a RecyclerView.
 * onCreateViewHolder inflates the row layout, and ViewHolder caches its four text views.
 * onBindViewHolder then fills them for the record at that position: it works out a due date from
 * the issue date and a day count, and picks the status text from the return date. The adapter
 * reads the caller's list directly, and getItemCount reports that list's current size.
 */
package com.welderio.school.donboscogumla.library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BookIssueStudentsAdapter
        extends RecyclerView.Adapter<BookIssueStudentsAdapter.ViewHolder> {

    private ArrayList<LibraryObject> mDataset;
    private String[] monthList = new String[12];
    private String usertype = "";
    Context context;

    /**
     * Holds the row's views so that binding a reused row does not search its layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtbookname, txtissuedate, txtduedate, txtbookstatus;

        public ViewHolder(View view) {
            super(view);
            txtissuedate = (TextView) view.findViewById(R.id.txtissuedate);
            txtduedate = (TextView) view.findViewById(R.id.txtduedate);
            txtbookname = (TextView) view.findViewById(R.id.txtbookname);
            txtbookstatus = (TextView) view.findViewById(R.id.txtbookstatus);
        }
    }


    /**
     * Keeps the caller's list itself, not a copy; it must not be null, since getItemCount calls
     * size on it.
     */
    public BookIssueStudentsAdapter(Context context, ArrayList<LibraryObject> bookIssueList) {
        this.context = context;
        this.mDataset = bookIssueList;
    }


    @Override
    public BookIssueStudentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bookissuestudents, parent, false);
        return new BookIssueStudentsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final BookIssueStudentsAdapter.ViewHolder holder, final int position) {

        final LibraryObject issuedob = mDataset.get(position);


        holder.txtbookname.setText(issuedob.getStudentHistoryBookName());
        holder.txtissuedate.setText(issuedob.getStudentHistoryIssueDate());

        // Issue dates are read in the "d MMM yyyy" form with English month names.
        SimpleDateFormat sdff = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);

        Calendar cal = Calendar.getInstance();
        // If parsing fails the due date is shown as unknown rather than counted from today.
        boolean issueDateParsed = true;
        try {
            cal.setTime(sdff.parse(issuedob.getStudentHistoryIssueDate()));
        } catch (ParseException e) {
            e.printStackTrace();
            issueDateParsed = false;
        }

        // Due date is the issue date plus the allowed number of days
        cal.add(Calendar.DATE, Integer.parseInt(issuedob.getMindays()));

        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");

        String output = sdf.format(new Date(cal.getTimeInMillis()));
        if (!issueDateParsed) {
            output = "Unknown";
        }


        holder.txtduedate.setText("Due Date : " + output);


        // "01 Jan 1900" marks a book that has not been returned yet
        if(issuedob.getStudentHistoryReturnDate().equals("01 Jan 1900")){

            // If the issue date did not parse, this line also reads "Unknown" where the due date
            // would be.
            holder.txtbookstatus.setText("Not Submitted to Library Due date is "+output);

        }else{

            holder.txtbookstatus.setText("Submitted on "+issuedob.getStudentHistoryReturnDate());
        }
    }



    @Override
    public int getItemCount() {

        return mDataset.size();
    }

}
