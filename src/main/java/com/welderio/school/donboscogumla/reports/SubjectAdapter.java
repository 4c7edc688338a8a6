package com.welderio.school.donboscogumla.reports;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

/**
 * Shows subject names with a colour swatch; subjectnames and colours are raw lists indexed by the
 * same position.
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
    ArrayList subjectnames;
    ArrayList colours;
    Context context;

    public SubjectAdapter(Context context, ArrayList subjectnames, ArrayList colours) {
        this.context = context;
        this.subjectnames = subjectnames;
        this.colours = colours;
    }

    @Override
    public SubjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjects, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        holder.subject.setText((CharSequence) subjectnames.get(position));
        // Each colours element must be an Integer colour value; anything else throws
        // ClassCastException. colours must be at least as long as subjectnames.
        holder.colour.setBackgroundColor((Integer) colours.get(position));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count comes only from subjectnames, so a shorter colours list fails during binding.
        return subjectnames.size();

    }

    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView subject;
        public RelativeLayout colour;


        public ViewHolder(View itemView) {
            super(itemView);
            // Each item layout must contain a TextView with id subject and a RelativeLayout with
            // id colour, or binding throws.
            subject = (TextView) itemView.findViewById(R.id.subject);
            colour = (RelativeLayout) itemView.findViewById(R.id.colour);
        }

    }

}
