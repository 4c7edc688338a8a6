/*
 * Binds a list of EventsObjects to event cards that show description, location, an optional
 * section label and a reformatted date. Tapping a card's gallery area opens GalleryActivity with
 * the event's fields and the current employee and school ids as extras. An edit link is shown
 * according to the user type passed to the constructor; for teachers it appears only on events
 * whose creator id matches the logged-in employee. Tapping it opens AddEventActivity in edit mode,
 * but only while AppController's current academic year equals the year chosen at login.
 */
package com.welderio.school.donboscogumla.adapters;

import Objects.EventsObjects;

import Utils.Alert;

import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.events.AddEventActivity;
import com.welderio.school.donboscogumla.events.GalleryActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {
    private ArrayList<EventsObjects> mDataset;
    private Context mContext;
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView eventDesc;
        public TextView eventLocation;
        public TextView txtclasssection;
        public TextView txtdate,edit;
        public LinearLayout layoutViewGallery;
        /**
         * Per-row copies of the bound event's ids and date, refreshed on every bind.
         */
        String EventID,School_ID,EventDate;

        public ViewHolder(View view) {
            super(view);
            eventDesc = (TextView) view.findViewById(R.id.EventDescription);
            txtclasssection = (TextView) view.findViewById(R.id.txtclasssection);
            eventLocation = (TextView) view.findViewById(R.id.EventLocation);
            txtdate = (TextView) view.findViewById(R.id.txtdate);
            edit=(TextView)view.findViewById(R.id.edit);
            layoutViewGallery = (LinearLayout) view.findViewById(R.id.layoutViewGallery);


        }

    }
    private String[] monthsList;
    /**
     * Drives edit-link visibility in onBindViewHolder and is compared case-sensitively against
     * "Parent", "Teacher" and "SuperAdmin".
     */
    private String usertype = "";

        public EventsAdapter(ArrayList<EventsObjects> myDataset, String[] monthsListObject, Context context,String usertype) {
        mDataset = myDataset;
        monthsList = monthsListObject;
        mContext = context;
        this.usertype=usertype;
        }

        public void add(int position, String item) {

        notifyItemInserted(position);
        }

        public void remove(String item) {
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
        }

    // Create new views (invoked by the layout manager)
    @Override
    public EventsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eventfragmeny_layout,parent , false);
        return new EventsAdapter.ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        String[] eventDate = mDataset.get(position).getEventDate().split("/");
        holder.eventDesc.setText(mDataset.get(position).getEventDescription());
        holder.eventLocation.setText(mDataset.get(position).getEventLocation());
        String processStaus = mDataset.get(position).getIsAvailable();

        // The listener reads mDataset at the captured position when clicked, not at bind time.
        // Event id, description, location and date are each sent under two key spellings.
        holder.layoutViewGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GalleryActivity.class);
                intent.putExtra("eventlocation", mDataset.get(position).getEventLocation());
                intent.putExtra("eventdate", mDataset.get(position).getEventDate());
                intent.putExtra("eventdes", mDataset.get(position).getEventDescription());
                intent.putExtra("eventId", mDataset.get(position).getEventID());
                intent.putExtra("EventID", mDataset.get(position).getEventID());
                intent.putExtra("EventDescription", mDataset.get(position).getEventDescription());
                intent.putExtra("EventLocation", mDataset.get(position).getEventLocation());
                intent.putExtra("EventDate", mDataset.get(position).getEventDate());
                intent.putExtra("GalleryPictures", "");
                intent.putExtra("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                intent.putExtra("School_ID", AppController.getInstance().getSchoolID());
                intent.putExtra("CreatedUser_id", AppController.getInstance().getEmpId());
                intent.putExtra("SectionId", mDataset.get(position).getSectionId());


                mContext.startActivity(intent);
            }
        });
            holder.School_ID = mDataset.get(position).getSchool_ID();
            holder.EventID = mDataset.get(position).getEventID();
            holder.EventDate = mDataset.get(position).getEventDate();
        // A section id of "0" hides the class-section label; any other value shows the section
        // name.
        if(mDataset.get(position).getSectionId().equals("0"))
        {
            holder.txtclasssection.setVisibility(View.GONE);
        }
        else
        {
            holder.txtclasssection.setVisibility(View.VISIBLE);
            holder.txtclasssection.setText(mDataset.get(position).getSectionName());

        }

        // The stored date is read in "dd-MM-yyyy" form.
        String dateStart =  mDataset.get(position).getEventDate();

        try {

            SimpleDateFormat format = null;
            // The android.icu SimpleDateFormat exists only from API 24 (N), so every step that
            // uses it is guarded; below that level the raw event date is shown unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                format = new SimpleDateFormat("dd-MM-yyyy");
            }
            Date dateChanged = null;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dateChanged = format.parse(dateStart);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Re-formats as "d MMM yyyy", which drops a leading zero on the day and shows the
                // month as a short name, so day "07" of month "11" reads "7 Nov" in an English
                // locale.
                format = new SimpleDateFormat("d MMM yyyy");
            }
            String finalEndDateStr = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                finalEndDateStr = format.format(dateChanged);
            }
            else
            {
                finalEndDateStr=mDataset.get(position).getEventDate();
            }
            holder.txtdate.setText(finalEndDateStr);

        } catch (Exception ex) {
            // A parse failure leaves dateChanged null, the format call throws, and control lands
            // here, which falls back to the raw string.
            holder.txtdate.setText(mDataset.get(position).getEventDate());
        }

        // By Java operator precedence this reads (non-empty and Parent) or Teacher or SuperAdmin,
        // hiding the edit link for all three roles before the next block refines it.
        if (!TextUtils.isEmpty(usertype) && usertype.contentEquals("Parent") || usertype.contentEquals("Teacher") || usertype.contentEquals("SuperAdmin"))
        {
            holder.edit.setVisibility(View.INVISIBLE);
        }

        // Parents and super admins never see the edit link, and teachers are decided per event.
        // For any other user type neither block sets the visibility, so the row keeps the layout's
        // state or the one from its previous binding.
        if (!TextUtils.isEmpty(usertype) && usertype.contentEquals("Parent") || usertype.contentEquals("SuperAdmin")) {
            holder.edit.setVisibility(View.INVISIBLE);
        } else if (!TextUtils.isEmpty(usertype) && usertype.contentEquals("Teacher")) {
            // teachers may only edit events they created themselves
            if (mDataset.get(position).getCreatedUser_ID().equals(AppController.getInstance().getEmpId())) {
                holder.edit.setVisibility(View.VISIBLE);
            } else {
                holder.edit.setVisibility(View.INVISIBLE);
            }
        }

            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // Edits are allowed only when the working academic year matches the one
                    // selected at login; otherwise a short alert asks the user to switch back.
                    if(AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                    Intent intent = new Intent(mContext, AddEventActivity.class);
                    ArrayList<String> selected = new ArrayList<>();
                    // With "from" set to "edit", the editor receives the existing event's id,
                    // school, fields and section, plus an empty SELECTED_LETTER list.
                    intent.putExtra("EventID",mDataset.get(position).getEventID());
                    intent.putExtra("School_ID",mDataset.get(position).getSchool_ID());
                    intent.putExtra("EventDescription",mDataset.get(position).getEventDescription());
                    intent.putExtra("EventLocation",mDataset.get(position).getEventLocation());
                    intent.putExtra("EventDate",mDataset.get(position).getEventDate());
                    intent.putExtra("from", "edit");
                    intent.putStringArrayListExtra("SELECTED_LETTER", selected);
                    intent.putExtra("SectionID", mDataset.get(position).getSectionId());
                    intent.putExtra("SectionName", mDataset.get(position).getSectionName());
                    Log.e("evntdate",""+mDataset.get(position).getEventDate());
                    mContext.startActivity(intent);
                    }
                    else
                    {
                        Alert.shortMessage(mContext, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }
                }
            });

    }



    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
