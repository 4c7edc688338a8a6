/*
 * Feeds a RecyclerView with one row per returned book, from a list of Studentdata records held by
 * reference. Each bind shows the book name, the issue date, a due date and the return date. The
 * due date is the issue date in "d MMM yyyy" form plus the record's day count.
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

public class LibraryBookreturnedAdapter extends
        RecyclerView.Adapter<LibraryBookreturnedAdapter.ViewHolder> {

    private Context mContext;
    private List<Studentdata> mDataset;
    SeekBar sb_progress;
    Timer timer;
    MediaPlayer mediaPlayer;
    private String defautlDate;
    private boolean runningThread = false;

    /**
     * Keeps the caller's list itself, so rows show its contents as of each bind.
     */
    public LibraryBookreturnedAdapter(Context context, List<Studentdata> dataset, String date) {
        mContext = context;
        mDataset = dataset;
        defautlDate =date;
    }


    @Override
    public LibraryBookreturnedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_librarybookreturned, parent, false);
        return new LibraryBookreturnedAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LibraryBookreturnedAdapter.ViewHolder holder, int position) {
        Studentdata pojo = mDataset.get(position);
        holder.txtbokkname.setText(pojo.getBookName());
        holder.txtissuedate.setText(pojo.getIssueDate());

        String date = pojo.getIssueDate();// Start date
        // The issue date has to be in "d MMM yyyy" form; if it does not parse, the due date is
        // shown as unknown.
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
        // The calendar starts at now and is moved to the issue date only when the parse succeeds.
        Calendar c = Calendar.getInstance();
        boolean issueDateParsed = true;
        try {
            c.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            issueDateParsed = false;
        }
        // The day count must parse as an integer, or NumberFormatException is thrown. Example: "30
        // Jan 2019" plus "7" gives "6 Feb 2019".
        int noOfDays = Integer.parseInt(pojo.getMindays());
        c.add(Calendar.DAY_OF_MONTH, noOfDays);  // number of days to add
        date = sdf.format(new Date(c.getTimeInMillis()));  // date is now the due date
        if (!issueDateParsed) {
            date = "Unknown";
        }
        holder.txtduedate.setText("Due Date : " + date);

        // Every row in this list is a returned book, so it always shows the return date with no
        // "null" check.
        holder.txtduedatestatus.setText("Submitted on " + pojo.getReturnDate());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Finds the four text views once per row view, so binding only sets their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtissuedate,txtbokkname,txtduedate,txtduedatestatus;


        public ViewHolder(View v) {
            super(v);
            txtissuedate = (TextView) v.findViewById(R.id.txtissuedate);
            txtbokkname = (TextView) v.findViewById(R.id.txtbokkname);
            txtduedate = (TextView) v.findViewById(R.id.txtduedate);
            txtduedatestatus = (TextView) v.findViewById(R.id.txtduedatestatus);
        }
    }

}
