/*
 * Feeds feedback entries to a RecyclerView, one row per list element. It keeps the list the
 * activity passes in, inflates item_getfeedbacklist for each new row, and fills the row's three
 * text views from the entry at that position.
 */
package com.welderio.school.donboscogumla.feedback;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.ViewHolder> {

    private ArrayList<GetFeedbacklistobject> getFeedbacklistobjects;
    Context con;

    public FeedBackAdapter(Context context, ArrayList<GetFeedbacklistobject> feedbacklistobjects) {
        this.con=context;
        this.getFeedbacklistobjects = feedbacklistobjects;
    }
    public  void add(int position, String item) {

        notifyItemInserted(position);
    }

    @Override
    public FeedBackAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_getfeedbacklist, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(FeedBackAdapter.ViewHolder holder, int position) {
        // The name and class are joined as the name, a space and the class in parentheses:
        // StudentName "A" with ClassName "7" shows "A ( 7 )". A null part prints as the text
        // "null".
        holder.txtname.setText(getFeedbacklistobjects.get(position).getStudentName()+" ( "+getFeedbacklistobjects.get(position).getClassName()+" )");
        holder.txtmessage.setText(getFeedbacklistobjects.get(position).getSuggession());
        holder.txtdate.setText(getFeedbacklistobjects.get(position).getCreatedDate());
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list, so changes to that list only appear after the
        // adapter is notified.
        return getFeedbacklistobjects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtname,txtmessage,txtdate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder, so rebinding a recycled row skips these lookups.
            txtdate = (TextView) itemView.findViewById(R.id.txtdate);
            txtname = (TextView) itemView.findViewById(R.id.txtname);
            txtmessage = (TextView)itemView.findViewById(R.id.txtmessage);
        }


    }
}
