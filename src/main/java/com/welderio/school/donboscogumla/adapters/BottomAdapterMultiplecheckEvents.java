/*
 * Works like the plain multi-check group list, but some rows start preselected. Ids from a
 * comma-separated SelectedSectionID string are checked at bind time and added to the selection
 * lists. Checked group ids and names live in adapter-owned lists, and the host Context must
 * implement AdapterCallback. Every bind passes the host the live selection lists and the caller's
 * class-section lists. Because these are shared references, the host sees later toggles and the
 * clearing of class sections through them.
 */
package com.welderio.school.donboscogumla.adapters;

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
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class BottomAdapterMultiplecheckEvents extends RecyclerView
        .Adapter<BottomAdapterMultiplecheckEvents.ViewHolder> {
    String[] Grouplist,GroupIDS;
    ArrayList<String> grouplistids = new ArrayList<>();
    ArrayList<String> grouplistnames = new ArrayList<>();
    ArrayList<String> Classsectionsids = new ArrayList<>();
    ArrayList<String> Classsections = new ArrayList<>();
    private Context mContext;
    AdapterCallback mAdapterCallback;
    /**
     * Comma-separated ids to preselect, for example "4,7".
     */
    String SelectedSectionID;

    public interface AdapterCallback {
        void onMethodCallback(ArrayList groupids, ArrayList groupname, ArrayList Clsaesectionid, ArrayList Classsection);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtclass,txtItemBottomTitle;
        public CheckBox cb_select;
        public LinearLayout laycheckbox;

        public ViewHolder(View v) {
            super(v);
            txtclass    = (TextView)v.findViewById( R.id.txtclass);
            txtItemBottomTitle    = (TextView)v.findViewById( R.id.txtItemBottomTitle);
            cb_select = (CheckBox)v.findViewById( R.id.cb_select);
            laycheckbox = (LinearLayout)v.findViewById( R.id.laycheckbox);
        }
    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    public void remove(String item) {
    }

    /**
     * The constructor keeps the caller's class-section lists by reference and throws
     * ClassCastException if the context is not an AdapterCallback.
     */
    public BottomAdapterMultiplecheckEvents(Context context, String[] grouplist , String[] groupids, ArrayList<String> Classsectionsids, ArrayList<String> classsections, String SelectedSectionID) {
        mContext = context;
        this.Grouplist = grouplist;
        this.GroupIDS = groupids;
        this.Classsectionsids=Classsectionsids;
        this.Classsections=classsections;
        this.SelectedSectionID=SelectedSectionID;
        try {
            this.mAdapterCallback = ((AdapterCallback) mContext);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public BottomAdapterMultiplecheckEvents.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bottom, parent, false);
        return new BottomAdapterMultiplecheckEvents.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final BottomAdapterMultiplecheckEvents.ViewHolder holder, final int position) {
        final String name = Grouplist[position];
        final String id = GroupIDS[position];
        holder.txtItemBottomTitle.setVisibility(View.GONE);
        holder.laycheckbox.setVisibility(View.VISIBLE);
        holder.txtclass.setText(name);
        Log.e("SelectedSectionID", "@@" + SelectedSectionID);
        // The listener is detached first, so neither the restored state nor the preselection below
        // triggers add or remove logic.
        holder.cb_select.setOnCheckedChangeListener(null);
        holder.cb_select.setChecked(grouplistids.contains(id));
        // With "4,7", the string splits into ["4","7"], so only rows whose id is "4" or "7" are
        // forced checked. This runs on every bind, so a preselected row is checked and re-added
        // whenever it is rebound.
        if(Arrays.asList(SelectedSectionID.split(",")).contains(id)){
            holder.cb_select.setChecked(true);
            // The contains check stops a row from being added to the selection twice when it is
            // bound again.
            if(!grouplistids.contains(id)){
                grouplistids.add(GroupIDS[position]);
                grouplistnames.add(Grouplist[position]);
            }
                Log.e("Classsectionsidsclear", "" + Classsectionsids.toString());
                Log.e("Classsectionsclear", "" + Classsections.toString());
                Log.e("gerouplist", "" + grouplistids.toString());
                Log.e("grouplistnames", "" + grouplistnames.toString());
        }

        // The listener is attached only after the state is set, so it reacts only to user toggles.
        holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                JSONArray value = new JSONArray();
                JSONObject obj = new JSONObject();
                if(isChecked){
                // Checking a group empties the caller's class-section lists, because they are the
                // same objects passed to the constructor.
                Classsectionsids.clear();
                Classsections.clear();
                grouplistids.add(GroupIDS[position]);
                grouplistnames.add(Grouplist[position]);
                Log.e("Classsectionsidsclear", "" + Classsectionsids.toString());
                Log.e("Classsectionsclear", "" + Classsections.toString());
                Log.e("gerouplist", "" + grouplistids.toString());
                Log.e("grouplistnames", "" + grouplistnames.toString());
                }else {
                    // Unchecking removes the first entry equal to this row's id and the first
                    // entry equal to its name.
                    grouplistids.remove(GroupIDS[position]);
                    grouplistnames.remove(Grouplist[position]);
                    Log.e("grouplistidsremove", "" + grouplistids.toString());
                    Log.e("grouplistnamestremove", "" + grouplistnames.toString());
                }
            }
        });
        // The host gets references rather than copies, so the lists it keeps reflect every later
        // toggle.
        mAdapterCallback.onMethodCallback(grouplistids,grouplistnames,Classsectionsids,Classsections);
    }

    @Override
    public int getItemCount() {
        // GroupIDS is indexed by the same positions and must be at least this long.
        return Grouplist.length;
    }
}
