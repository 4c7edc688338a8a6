/*
 * Lists videos with a title, an ID and a network-loaded thumbnail, filters them by title, and
 * opens a choice dialog on tap. getView binds a YoutubeVideos entry to a row that may be recycled.
 * Tapping a row shows a toast and then calls Video_dialog, whose second option starts
 * VideoActivity with the video ID. getFilter swaps youtubeVideosList for the matched subset, while
 * videos keeps the full list once the first filter has run.
 */
package com.welderio.school.donboscogumla.events;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class CustomAdapterYT extends BaseAdapter implements Filterable {


    public Context context;
    /**
     * The list currently shown. The filter replaces it with a new list of matches.
     */
    public ArrayList<YoutubeVideos> youtubeVideosList;
    public ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    /**
     * The full unfiltered list. It is captured from youtubeVideosList the first time the filter
     * runs and is searched on every later run.
     */
    public ArrayList<YoutubeVideos> videos;

    public CustomAdapterYT(AddEventActivity context, ArrayList<YoutubeVideos> youtubeVideosList) {
        this.context = context;
        this.youtubeVideosList = youtubeVideosList;

    }


    @Override
    public int getCount() {
        return youtubeVideosList.size();
    }

    @Override
    public Object getItem(int position) {
        return youtubeVideosList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so it changes whenever the filter changes the list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        VideoHolder videoHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.videolist, viewGroup, false);
            videoHolder = new VideoHolder();
            videoHolder.Vname = (TextView) view.findViewById(R.id.video_title1);
            videoHolder.Vid = (TextView) view.findViewById(R.id.tv_videoId);
            videoHolder.linearLayout = (LinearLayout) view.findViewById(R.id.asser);
            // The click listener is attached only when a row is first inflated and reads the
            // position stored in the layout's tag on each bind, so a recycled row opens the video
            // it now shows.
            videoHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (Integer) v.getTag();
                    Toast.makeText(context, youtubeVideosList.get(pos).getVid_name() + "---" + youtubeVideosList.get(pos).getVid_id(), Toast.LENGTH_SHORT).show();
                    Video_dialog(context, youtubeVideosList.get(pos).getVid_id());
                }
            });
            // Fetches the loader again if the field was left null, so setImageUrl below receives
            // the app-wide loader.
            if (imageLoader == null) {
                imageLoader = AppController.getInstance().getImageLoader();
            }
            videoHolder.networkImageView = (NetworkImageView) view.findViewById(R.id.video_image);
            view.setTag(videoHolder);
        } else {
            videoHolder = (VideoHolder) view.getTag();
        }
        Log.e("youtubeVideosListname", "" + youtubeVideosList.get(position).getVid_name());
        videoHolder.Vname.setText(youtubeVideosList.get(position).getVid_name());
        videoHolder.Vid.setText(String.valueOf(youtubeVideosList.get(position).getVid_id()));
        // Stores the current position for the click listener that was set up when the row was
        // inflated. The tag must be updated on every bind, not only for new rows.
        videoHolder.linearLayout.setTag(position);
        videoHolder.networkImageView.setImageUrl(youtubeVideosList.get(position).getVid_img(), imageLoader);
        return view;
    }
    /**
     * The dialog is built on the adapter's context, while the intent uses the parameter; the
     * single caller passes the same context for both. The first option only dismisses the dialog.
     * The second dismisses it and starts VideoActivity with the ID under the key videoId.
     */
    private  void  Video_dialog(final Context context,final String vid_id){
        final Dialog dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog);
        TextView text1 = (TextView) dialog.findViewById(R.id.text_dialog1);
        TextView text3 = (TextView) dialog.findViewById(R.id.text_dialog2);
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();


            }
        });
        text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(context, VideoActivity.class);
                intent.putExtra("videoId", vid_id);
                context.startActivity(intent);

            }
        });
        dialog.show();
    }

    /**
     * Caches a row's child views in the row's tag so that recycled rows skip the findViewById
     * calls.
     */
    public class VideoHolder {
        TextView Vname;
        TextView Vid;
        NetworkImageView networkImageView;
        LinearLayout linearLayout;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                final ArrayList<YoutubeVideos> results = new ArrayList<YoutubeVideos>();
                // Matching runs against the full list, not the last filtered one. With the titles
                // Annual Day and Sports Day, the constraint day keeps both. A later constraint
                // annual still finds Annual Day even after another search has narrowed the shown
                // list.
                if (videos == null)
                    videos = youtubeVideosList;
                if (constraint != null) {
                    if (videos != null && videos.size() > 0) {
                        for (final YoutubeVideos g : videos) {
                            // This is a case-insensitive substring match. An empty constraint
                            // matches every title, because any string contains the empty string.
                            if (g.getVid_name().toLowerCase().contains(constraint.toString().toLowerCase()))
                                results.add(g);
                        }
                    }
                    oReturn.values = results;

                }
                return oReturn;

            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                youtubeVideosList = (ArrayList<YoutubeVideos>) results.values;
                notifyDataSetChanged();

            }


        };
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

}
