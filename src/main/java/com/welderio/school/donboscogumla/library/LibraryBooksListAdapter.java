package com.welderio.school.donboscogumla.library;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

/**
 * Lists books with an availability count and swaps the availability and wishlist icons when a card
 * is tapped.
 */
public class LibraryBooksListAdapter extends RecyclerView.Adapter<LibraryBooksListAdapter.ViewHolder> {
    private ArrayList<LibraryObject> mDataset;
    private DBHelperLibrary mHelper;
    private String[] monthList = new String[12];
    Context context;
    private String usertype = "";
    /**
     * The constructor
     * @param dataset
     */
    public LibraryBooksListAdapter(ArrayList<LibraryObject> dataset, Context context) {
        mDataset = dataset;
        this.context = context;
        // Assigns the field to itself, so usertype keeps its initial value "".
        this.usertype = usertype;
    }

    /**
     * Notifies that an item was inserted at the given position of the recycler view
     * @param position
     * @param value
     */
    public void add(int position, String value) {
        // Only notifies the view; the value is never added to mDataset, so the list must already
        // hold the item at that position.
        notifyItemInserted(position);
    }
    /**
     * Removes a string in the list
     * @param item
     */
    public void remove(String item) {
        // If the item is not found, indexOf gives -1 and nothing is removed.
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Recycler view functions override
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listofbooks,parent,false);
        return new ViewHolder(v);
    }


    /**
     * Removes the item in the recycler from the data fetched
     * @param position
     */
    public void removeItem(int position) {
        // position must be within 0 to size-1, or remove throws IndexOutOfBoundsException.
        mDataset.remove(position);
        notifyItemRemoved(position);

    }

    /**
     * Returns the dataset if needed
     */
    public ArrayList<LibraryObject>  getData() {
        return mDataset;
    }

    /**
     * override function
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        /**
         * Sets the data in each holder according to the equivalent data in the position in the dataset
         */
        LibraryObject pojo = mDataset.get(position);
        holder.txtbookname.setText(pojo.getFilterBookName());

        // Availability is compared as text: any value other than exactly "0", including "" or
        // "00", counts as available.
        if (!pojo.getFilterAvailbitity().equals("0")) {
            holder.imgavailable.setVisibility(View.VISIBLE);
            holder.imgnotavailable.setVisibility(View.GONE);
            holder.txtavaialability.setVisibility(View.VISIBLE);
            // Holders are reused between rows, so each visibility is set again on every bind.
            holder.imgwishlist.setVisibility(View.GONE);
            holder.txtavaialability.setText(pojo.getFilterAvailbitity());

        } else {
            holder.imgavailable.setVisibility(View.GONE);
            holder.imgnotavailable.setVisibility(View.VISIBLE);
            holder.txtavaialability.setVisibility(View.VISIBLE);
            holder.imgwishlist.setVisibility(View.GONE);
            holder.txtavaialability.setText(pojo.getFilterAvailbitity());
        }
        // A new listener is attached on every bind and replaces the old one. The tap changes only
        // the holder's views, not the data, so the wishlist icon is lost when the row is bound
        // again.
        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.imgavailable.setVisibility(View.GONE);
                holder.imgnotavailable.setVisibility(View.GONE);
                holder.imgwishlist.setVisibility(View.VISIBLE);
                holder.txtavaialability.setText(pojo.getFilterAvailbitity());

            }
        });

    }

    /**
     * Must override function
     */
    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    /**
     * The holder for each item view
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtavaialability,txtbookname,txtbookstatus;
        public CardView cardview;
        public ImageView imgavailable,imgnotavailable,imgwishlist;
        public ViewHolder(View v) {
            super(v);
            txtavaialability = (TextView) v.findViewById(R.id.txtavaialability);
            txtbookname = (TextView) v.findViewById(R.id.txtbookname);
            txtbookstatus = (TextView) v.findViewById(R.id.txtbookstatus);
            imgavailable = (ImageView) v.findViewById(R.id.imgavailable);
            imgnotavailable = (ImageView) v.findViewById(R.id.imgnotavailable);
            imgwishlist = (ImageView) v.findViewById(R.id.imgwishlist);
            cardview = (CardView) v.findViewById(R.id.cardview);

            /**
             * Initializes the database helper
             */
            try {
                // Runs once for each holder created. It uses the context passed to the
                // constructor, and a failure is only logged, which leaves mHelper null.
                mHelper = new DBHelperLibrary(context);
            } catch(Exception e) {
                Log.e("dbhelperexception", ">>>>" + e.toString());
            }
        }
    }

}
