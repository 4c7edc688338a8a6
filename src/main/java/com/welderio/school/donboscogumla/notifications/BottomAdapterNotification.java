/*
 * Shows one list row per group, with the group's name and member count beside a checkbox, and
 * tracks which groups the user has ticked. The four constructor arrays are parallel and read by
 * adapter position. Ticking a row appends that group's ID, type and name to three parallel
 * selection lists, and unticking removes them. The hosting context must implement AdapterCallback.
 * Each bind passes the three list objects to it, and because Java passes references, later tick
 * changes show up in those same objects.
 */
package com.welderio.school.donboscogumla.notifications;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BottomAdapterNotification extends RecyclerView.Adapter<BottomAdapterNotification.ViewHolder> {
    /**
     * Cast to AdapterCallback in the constructor, so it must be the hosting component and not just
     * any Context.
     */
    private Context mContext;
    AdapterCallback mAdapterCallback;
    /**
     * Grouplist, GroupCount, GroupIDS and GroupTypes are parallel by position, and each must be at
     * least as long as Grouplist, which sets the row count.
     */
    String[] Grouplist;
    String[] GroupCount;
    String[] GroupIDS;
    String[] GroupTypes;
    /**
     * The three selection lists always grow and shrink together at the same index, so entry i in
     * each describes the same group.
     */
    ArrayList<String> grouplistids=  new ArrayList<>();
    ArrayList<String> grouptypelist=  new ArrayList<>();
    ArrayList<String> grouplistnames=  new ArrayList<>();

    /**
     * Passing a context that does not implement AdapterCallback fails here at construction, before
     * any row is bound.
     */
    public BottomAdapterNotification(Context mContext, String[] Grouplist, String[] GroupCount, String  [] grouplistids, String  [] grouptypeslist) {
        this.mContext = mContext;
        this.Grouplist = Grouplist;
        this.GroupCount = GroupCount;
        this.GroupIDS = grouplistids;
        this.GroupTypes = grouptypeslist;

        try {
            mAdapterCallback = ((AdapterCallback) this.mContext);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    public void remove(String item) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, which
        // avoids adding the view twice.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Reads the arrays by adapter position, so any array shorter than Grouplist throws
        // ArrayIndexOutOfBoundsException here.
        final String Groupname = Grouplist[position];
        final String Groupcount = GroupCount[position];


        // Hides the title and shows the checkbox row on every bind, so a recycled holder always
        // ends up in the same layout state.
        holder.txtItemBottomTitle.setVisibility(View.GONE);

        holder.laycheckbox.setVisibility(View.VISIBLE);
        // For a name of Class 5A and a count of 40, this produces the label Class 5A ( 40 ).
        holder.txtclass.setText(Groupname + " ( " + Groupcount + " )");
        // A recycled holder keeps its checked state; the old listener is detached and the box is
        // set from the selection list before the listener is replaced for the new position.
        holder.cb_select.setOnCheckedChangeListener(null);
        // The box is ticked whenever this row's group ID is already in the selection list, which
        // keeps selections across scrolling.
        holder.cb_select.setChecked(grouplistids.contains(GroupIDS[position]));
        holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();

                // The listener captures position from this bind, so it is correct only while the
                // row is not moved without being rebound.
                if (isChecked == true) {
                    // Checking appends in click order, so list order follows selection order, not
                    // row order.
                    grouplistids.add(GroupIDS[position]);
                    grouptypelist.add(GroupTypes[position]);
                    grouplistnames.add(Grouplist[position]);

                    Log.e("gerouplist",""+grouplistids.toString());
                    Log.e("grouptypelist",""+grouptypelist.toString());
                    Log.e("grouplistnames",""+grouplistnames.toString());

                }
                else
                {
                    // remove at the same index in all three lists so they stay aligned
                    int index = grouplistids.indexOf(GroupIDS[position]);
                    // A negative index means the ID was never selected, and the guard keeps all
                    // three lists from being removed at index -1.
                    if (index >= 0) {
                        grouplistids.remove(index);
                        grouptypelist.remove(index);
                        grouplistnames.remove(index);
                    }
                    Log.e("grouplistidsremove",""+grouplistids.toString());
                    Log.e("grouptypelistremove",""+grouptypelist.toString());
                    Log.e("grouplistnamestremove",""+grouplistnames.toString());
                }
            }
        });

        // Runs on every bind, not on every tick, and hands over the live lists rather than a
        // snapshot.
        mAdapterCallback.onMethodCallback(grouplistids,grouptypelist,grouplistnames);


    }

    /**
     * Implemented by the hosting context to receive the three parallel selection lists as raw
     * ArrayLists.
     */
    public interface AdapterCallback {
        public void onMethodCallback(ArrayList grouplistids, ArrayList groupypelist, ArrayList grouplistnames);
    }


    @Override
    public int getItemCount() {
        // The row count comes only from Grouplist, so the other arrays must match or exceed its
        // length.
        return Grouplist.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtItemBottomTitle;
        public TextView txtclass;
        public LinearLayout laycheckbox;
        public CheckBox cb_select;


        /**
         * Looks up the four views once per holder, and each ID must exist in the item_bottom
         * layout or the field stays null.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            txtclass = (TextView) itemView.findViewById(R.id.txtclass);
            txtItemBottomTitle = (TextView) itemView.findViewById(R.id.txtItemBottomTitle);
            cb_select = (CheckBox) itemView.findViewById(R.id.cb_select);
            laycheckbox = (LinearLayout) itemView.findViewById(R.id.laycheckbox);

        }
    }
}
