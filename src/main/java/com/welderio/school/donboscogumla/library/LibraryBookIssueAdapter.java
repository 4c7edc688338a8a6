/*
 * Feeds a RecyclerView with one row per issued book, from a list of LibraryObject records held by
 * reference. Each bind shows the book name and issue date. It then computes a due date by adding
 * the record's day count to the parsed issue date. Finally it shows either a not-submitted message
 * carrying that due date or the recorded return date.
 */
package com.welderio.school.donboscogumla.library;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

public class LibraryBookIssueAdapter extends
        RecyclerView.Adapter<LibraryBookIssueAdapter.ViewHolder> {

    private Context mContext;
    private List<LibraryObject> mDataset;
    SeekBar sb_progress;
    Timer timer;
    MediaPlayer mediaPlayer;
    private String defautlDate;
    private boolean runningThread = false;

    /**
     * Keeps the caller's list itself, not a copy, so each bind reads whatever the list holds at
     * that moment.
     */
    public LibraryBookIssueAdapter(Context context, List<LibraryObject> dataset, String date) {
        mContext = context;
        mDataset = dataset;
        defautlDate =date;
    }


    @Override
    public LibraryBookIssueAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_librarybookissue, parent, false);
        return new LibraryBookIssueAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LibraryBookIssueAdapter.ViewHolder holder, int position) {
        LibraryObject pojo = mDataset.get(position);
        holder.txtbookname.setText(pojo.getStudentHistoryBookName());
        holder.txtdate.setText(pojo.getStudentHistoryIssueDate());

        String date = pojo.getStudentHistoryIssueDate();// Start date
        // The issue date has to match "d MMM yyyy" with English month names, for example "5 Mar
        // 2019".
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
        // The calendar starts at the current time and moves to the issue date only if parsing
        // succeeds.
        Calendar c = Calendar.getInstance();
        // If parsing fails the due date is shown as unknown rather than counted from today.
        boolean issueDateParsed = true;
        try {
            c.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            issueDateParsed = false;
        }
        // Mindays must hold a decimal integer, or parseInt throws NumberFormatException. Example:
        // "5 Mar 2019" plus "14" gives "19 Mar 2019", and "28 Feb 2019" plus "14" rolls over to
        // "14 Mar 2019".
        int noOfDays = Integer.parseInt(pojo.getMindays());
        c.add(Calendar.DAY_OF_MONTH, noOfDays);  // number of days to add
        date = sdf.format(new Date(c.getTimeInMillis()));  // date is now the due date
        if (!issueDateParsed) {
            date = "Unknown";
        }
        holder.txtduedate.setText("Due Date : " + date);

        // A book still out has the literal text "null" as its return date, so this is a string
        // comparison. The getter must return a non-null reference for equals to be callable.
        if (pojo.getStudentHistoryReturnDate().equals("null")){
            holder.txtbookstatus.setText("Not Submitted to Library Due date is " + date);
        }else {
            holder.txtbookstatus.setText("Submitted on " + pojo.getStudentHistoryReturnDate());
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Finds the four text views once per inflated row, so later binds only set text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtbookname,txtbookstatus,txtdate,txtduedate;


        public ViewHolder(View v) {
            super(v);
            txtbookname = (TextView) v.findViewById(R.id.txtbookname);
            txtbookstatus = (TextView) v.findViewById(R.id.txtbookstatus);
            txtdate = (TextView) v.findViewById(R.id.txtdate);
            txtduedate = (TextView) v.findViewById(R.id.txtduedate);
        }
    }

}
