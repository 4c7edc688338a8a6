/*
 * Shows a list of FirebaseListDataObject entries as rows with a name and a photo, and opens a
 * full-size photo screen when a row's image is tapped. The adapter keeps the caller's list by
 * reference, so changes made elsewhere show up only after a notify call. Each bind turns the
 * stored photo path into a URL by rewriting its leading relative markers and prefixing
 * Urls.ImageUrl, then loads it with Picasso. The image's click handler repeats that rewrite for
 * whichever item the holder shows at tap time.
 */
package com.welderio.school.donboscogumla.chat;

import Utils.Urls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.idcards.StudentFullImageActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdminDataAdapterinParent extends RecyclerView.Adapter<AdminDataAdapterinParent.ViewHolder> {

    /**
     * Backing list shared with the caller; getItemCount, remove and both bind paths read it
     * directly.
     */
    private ArrayList<FirebaseListDataObject> firebaselistinparent4;
    Context con;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView txtName;
        public TextView txtRole;
        ImageView EmployeeImage;

        public ViewHolder(View view ) {

            super(view);
            // The whole row gets this holder as its click listener, while the image gets its own
            // listener in onBindViewHolder.
            view.setOnClickListener( this );
            txtName = (TextView) view.findViewById( R.id.txtItemIDName );
            txtRole = (TextView) view.findViewById( R.id.txtItemIDNumber );
            EmployeeImage=(ImageView)view.findViewById(R.id.imgItemIdCardPic);
        }

        @Override
        public void onClick(View view) {
        }
    }


    public AdminDataAdapterinParent(Context con, ArrayList<FirebaseListDataObject> DataList) {
        this.con = con;
        this.firebaselistinparent4 = DataList;
    }

    /**
     * Only signals an insert at position and does not change the list, so the caller must already
     * have put the entry into the shared list at that index.
     */
    public void add(int position, String item) {

        notifyItemInserted( position );

    }

    public void remove(String item) {
        // indexOf returns -1 when no element equals item, which the next check turns into a no-op.
        int position = firebaselistinparent4.indexOf( item );
        if (position < 0) {
            return;
        }
        firebaselistinparent4.remove( position );
        notifyItemRemoved( position );
    }

    @Override
    public AdminDataAdapterinParent.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_firebasedata_layout, parent, false );
        return new AdminDataAdapterinParent.ViewHolder( v );
    }

    @Override
    public void onBindViewHolder(final AdminDataAdapterinParent.ViewHolder holder, final int position) {

        holder.txtName.setText( firebaselistinparent4.get( position ).getF_name() );
        String path=firebaselistinparent4.get(position).getF_photo();
        // Example: "~/Photos/a.jpg" becomes "/Photos/a.jpg", and "../../Photos/a.jpg" also becomes
        // "/Photos/a.jpg" after the next line.
        String newpath = path.replace( "~/","/" );
        String finalimagepath=newpath.replace("../../", "/");
        Bitmap bitMap = null;
        // Clearing the image first keeps a recycled holder from showing the previous row's photo
        // while the new one loads.
        holder.EmployeeImage.setImageBitmap( bitMap );
        holder.EmployeeImage.destroyDrawingCache();
        if(!finalimagepath.equals( "" )){
            Log.e("path",Urls.ImageUrl+finalimagepath);
            // NO_CACHE makes Picasso skip reading and writing its memory cache; the profile
            // drawable shows while loading and again if the load fails.
            Picasso.get().load(Urls.ImageUrl+finalimagepath )
                    .memoryPolicy( MemoryPolicy.NO_CACHE )
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.profile_image)
                    .into( holder.EmployeeImage);
        }else{
            holder.EmployeeImage.setImageResource( R.drawable.profile_image );
        }
        holder.EmployeeImage.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is rebuilt at click time from the holder's current adapter position.
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder's item was removed or is not yet laid out, so there
                // is no entry to open.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                String path=firebaselistinparent4.get(currentPosition).getF_photo();
                String newpath = path.replace( "~/","/" );
                String finalimagepath=newpath.replace("../../", "/");

                Intent i=new Intent(con, StudentFullImageActivity.class);
                // The full URL travels under the "studentpic" extra; an empty photo path still
                // yields just Urls.ImageUrl here.
                i.putExtra("studentpic", Urls.ImageUrl+finalimagepath);

                i.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                // The intent is built with the adapter's context but started from the clicked
                // view's context.
                v.getContext().startActivity(i);
            }
        });


    }


    @Override
    public int getItemCount() {
        return firebaselistinparent4.size();
    }
}
