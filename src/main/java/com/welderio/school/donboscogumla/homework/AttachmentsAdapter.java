/*
 * Shows a list of attachment image paths in a RecyclerView and opens an image viewer when one is
 * tapped. Each path has every "~/" turned into "/" and spaces into %20. It is then appended to
 * Urls.ImageUrl and loaded by Picasso, with the profile image as placeholder and error image. A
 * tap passes the whole path list and the tapped index to ImagesShowingActivity. The constructor
 * keeps the caller's list reference, so remove changes that same list.
 */
package com.welderio.school.donboscogumla.homework;

import Utils.Urls;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welderio.school.donboscogumla.ImagesShowingActivity;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list of raw paths; an index here is the adapter position of the same item.
     */
    private ArrayList<String> attList;

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    /**
     * Removes the first matching entry. If the item is absent, indexOf returns -1 and nothing
     * is removed.
     */
    public void remove(String item) {
        int position = attList.indexOf(item);
        if (position < 0) {
            return;
        }
        attList.remove(position);
        notifyItemRemoved(position);
    }

    public AttachmentsAdapter(Context mContext, ArrayList<String> attList) {
        this.mContext = mContext;
        this.attList = attList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attachment_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // For example, "~/Files/hw 1.jpg" becomes "/Files/hw%201.jpg" before it is appended to
        // Urls.ImageUrl.
        String urlReplace = attList.get(position).replace("~/", "/");
        // Strings are immutable, so the result is assigned back to encode spaces for Picasso.
        urlReplace = urlReplace.replaceAll(" ", "%20");
        Picasso.get().load(Urls.ImageUrl+urlReplace).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the holder's current adapter position, so removals without a rebind are
                // taken into account.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                String url = attList.get(pos).replace("~/", "/");
                String urlReplaced2 = url.replaceAll(" ", "%20");
                Bundle bundle=new Bundle();
                bundle.putInt("imgpos",pos);
                // The viewer receives the raw paths, not the rewritten URLs, together with the
                // index to show first.
                bundle.putStringArrayList("imageslist",attList);
                Intent intent=new Intent(mContext,ImagesShowingActivity.class);
                intent.putExtras(bundle);
                // This flag lets startActivity succeed even when the context used is not an
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return attList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each rebind reuses the same ImageView.
            img = itemView.findViewById(R.id.imgItemAttachment);
        }
    }
}
