/*
 * Binds YouTube video entries into rows that show the title, thumbnail and id, and starts
 * VideoActivity when a row is tapped. Thumbnails load through the shared Volley ImageLoader taken
 * from the AppController singleton. The tapped video's id travels in the "videoId" extra, which
 * VideoActivity reads once its player is ready. A private helper builds a two-choice dialog that
 * either closes or opens the same player for a given id.
 */
package com.welderio.school.donboscogumla.events;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class YoutubeAdapter extends RecyclerView.Adapter<YoutubeAdapter.ViewHolder> {

    /**
     * Loader from the app-wide singleton; every row's NetworkImageView fetches its thumbnail
     * through it.
     */
    public ImageLoader imageLoader = AppController.getInstance().getImageLoader();


    public ArrayList<YoutubeVideos> videos;

      public Context context;

          public ArrayList<YoutubeVideos> youtubeVideosList;


    public YoutubeAdapter(Context context, ArrayList<YoutubeVideos> videos) {
        this.context = context;
        this.youtubeVideosList = videos;
        // Fetches the loader again if the field initializer left it null.
        if (imageLoader == null)
            imageLoader = AppController.getInstance().getImageLoader();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videolist, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.Vname.setText(youtubeVideosList.get(position).getVid_name());
        // Each thumbnail URL is fetched through the shared loader, so all rows draw on the same
        // loader instance.
        holder.networkImageView.setImageUrl(youtubeVideosList.get(position).getVid_img(), imageLoader);
        holder.Vid.setText(String.valueOf(youtubeVideosList.get(position).getVid_id()));

         holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context,VideoActivity.class);
                // The position captured at bind time picks the entry, and the key "videoId" must
                // match the one VideoActivity reads.
                intent.putExtra("videoId",youtubeVideosList.get(position).getVid_id());
                context.startActivity(intent);

            }
        });


    }


    /**
     * Shows a cancelable dialog with no title. The first text dismisses it; the second dismisses
     * it and opens VideoActivity with vid_id. The dialog is built on the adapter's context field,
     * while the activity is started from the context argument.
     */
    private void Video_dialog(final Context context, final String vid_id) {

        final Dialog dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog);
        TextView text_dialog1 = (TextView) dialog.findViewById(R.id.text_dialog1);
        TextView text_dialog2 = (TextView) dialog.findViewById(R.id.text_dialog2);


       text_dialog1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        text_dialog2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent video = new Intent(context,VideoActivity.class);
                video.putExtra("videoId", vid_id);
                context.startActivity(video);


            }
        });
        dialog.show();

    }

    @Override
    public int getItemCount() {
        // Row count follows youtubeVideosList, the list given to the constructor.
        return youtubeVideosList.size();

    }

    /**
     * Looks up a row's views once, when the row is created, so onBindViewHolder only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
         TextView Vname, Vid;
        NetworkImageView networkImageView;
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            Vname = itemView.findViewById(R.id.video_title1);
            Vid = itemView.findViewById(R.id.tv_videoId);
            // Whole-row click target that onBindViewHolder wires to open the player.
            linearLayout = itemView.findViewById(R.id.asser);
            networkImageView = itemView.findViewById(R.id.video_image);
        }
    }
}
