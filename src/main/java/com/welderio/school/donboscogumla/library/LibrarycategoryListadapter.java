/*
 * Shows LibraryObject category rows in a RecyclerView: onCreateViewHolder inflates
 * item_listcategory and caches its txtcategoryname view, then onBindViewHolder writes each row's
 * category name into it, while getItemCount takes the size of the list given to the constructor.
 */
package com.welderio.school.donboscogumla.library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

class LibrarycategoryListadapter extends RecyclerView.Adapter<LibrarycategoryListadapter.ViewHolder>
{
    private ArrayList<LibraryObject> mDataset;
    Context context;

    public void add(int position, String item)
    {
        notifyItemInserted(position);
    }

    public void remove(String item)
    {
        // A negative index means the item was not found, so the method returns before touching the
        // list or notifying the view.
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    public LibrarycategoryListadapter(ArrayList<LibraryObject> myDataset, Context context) {
        // The caller's list is kept by reference, so changes made to it elsewhere must be followed
        // by a notify call for the RecyclerView to redraw.
        mDataset = myDataset;
        this.context = context;
    }

    @Override
    public LibrarycategoryListadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listcategory, parent, false);
        return new LibrarycategoryListadapter.ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView txtcategoryname;

        public ViewHolder(View v) {
            super(v);

            txtcategoryname = (TextView)v.findViewById(R.id.txtcategoryname);
        }
    }

    private String usertype="";
    private String[] monthList = new String[12];

    @Override
    public void onBindViewHolder(LibrarycategoryListadapter.ViewHolder viewhold, int position) {
        final LibraryObject item = mDataset.get(position);
        viewhold.txtcategoryname.setText(item.getCategoryName());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
