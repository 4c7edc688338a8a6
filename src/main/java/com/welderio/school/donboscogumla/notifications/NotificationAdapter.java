/*
 * Shows NotificationBean rows in a RecyclerView. Each row gets message text, sent/received icons
 * for teachers, the clock part of the creation date, a recipient line and a status icon tinted by
 * delivery status. Rows whose message contains "Content/Voice" are voice messages. Their play
 * control opens a dialog that streams audio from Urls.ImageUrl plus the stored path, and every row
 * shares one MediaPlayer. The player, timer and seek bar are adapter fields, so each new dialog
 * replaces the previous one's seek bar and timer. onDetachedFromRecyclerView cancels the timer and
 * releases the player.
 */
package com.welderio.school.donboscogumla.notifications;

import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import java.io.IOException;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private boolean runningThread = false;
    /**
     * The shared player is created in the ViewHolder constructor while the field is null.
     * Detaching releases it and sets it back to null, so only a ViewHolder built afterwards makes
     * a new one.
     */
    MediaPlayer mediaPlayer;
    /**
     * Points at the seek bar of the most recently opened dialog; the seek listener and the timer
     * task both read this field.
     */
    SeekBar sb_progress;
    /**
     * Stays null until a stream has been prepared; each prepared playback replaces it with a new
     * Timer.
     */
    Timer timer;
    /**
     * Looks up a row's views once per inflated item_notfications layout, so binding only sets
     * text, visibility and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView txtMessage, txtTime, txtReciever;
        public ImageView ivStatus,imgsent,imgreceived;
        public CheckBox cb_playpause;
        public LinearLayout layplay;
        public ViewHolder(View v)
        {
            super(v);

            txtMessage = (TextView) v.findViewById(R.id.txtItemNotiMessage);
            txtTime = (TextView) v.findViewById(R.id.txtItemNotiTime);
            txtReciever = (TextView) v.findViewById(R.id.txtReciever);
            ivStatus = (ImageView) v.findViewById(R.id.ivStatus);
            imgsent=(ImageView)v.findViewById(R.id.imgsent);
            imgreceived=(ImageView)v.findViewById(R.id.imgreceived);
            ivStatus = (ImageView) v.findViewById(R.id.ivStatus);
            cb_playpause = (CheckBox) v.findViewById(R.id.cb_playpause);
            layplay = (LinearLayout) v.findViewById(R.id.layplay);

            // The adapter-wide player is created by the first holder built and shared by every row.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }

        }
    }

    public void add(int position, String item) {

        notifyItemInserted(position);
    }

    public void remove(String item) {
        // If the item is not found, indexOf gives -1 and nothing is removed.
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The caller's list itself is held, not a copy, so getItemCount and onBindViewHolder see the
     * caller's later changes once they are notified.
     */
    private List<NotificationBean> mDataset;
    private Context mContext;
    private String defautlDate;

    /**
     * The context serves both the playback dialog and the color resources used for status tinting.
     */
    public NotificationAdapter(Context context, List<NotificationBean> fillbackDatasets,String datee)
    {
        mContext = context;
        mDataset = fillbackDatasets;
        defautlDate=datee;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notfications, parent, false);

        return new ViewHolder(v);
    }

    @SuppressLint("ResourceAsColor") @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {


        // Holders are reused, so the play controls' visibility is set in both branches; otherwise
        // a recycled voice row would show them on a text row.
        final NotificationBean bean = mDataset.get(position);
        // Voice messages are recognised only by this substring in the message; their message field
        // holds the audio path, not text to show.
        if (bean.getMessage().contains("Content/Voice"))
        {
            holder.cb_playpause.setVisibility(View.VISIBLE);
            holder.layplay.setVisibility(View.VISIBLE);
            holder.txtMessage.setText("You Have New Voice Message");
            // Sent/received icons are shown for teachers only; when the employee id matches
            // neither receiver nor creator, both icons are hidden.
            if (AppController.getInstance().getUserType().equals("Teacher")) {
                if (AppController.getInstance().getEmpId().equals(bean.getReciever())) {
                    holder.imgreceived.setVisibility(View.VISIBLE);
                    holder.imgsent.setVisibility(View.GONE);
                } else if (AppController.getInstance().getEmpId().equals(bean.getCreatedBy())) {
                    holder.imgsent.setVisibility(View.VISIBLE);
                    holder.imgreceived.setVisibility(View.GONE);
                } else {
                    holder.imgsent.setVisibility(View.GONE);
                    holder.imgreceived.setVisibility(View.GONE);
                }
            } else {
                holder.imgsent.setVisibility(View.GONE);
                holder.imgreceived.setVisibility(View.GONE);
            }
            try {
                // Each click builds a new dialog and restarts the shared player with this row's
                // audio.
                holder.cb_playpause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)

                    {
                        final Dialog dialog = new Dialog(mContext);
                        dialog.setContentView(R.layout.dialog_playaudio);
                        // The window's current attributes are copied first, so only the width
                        // (full screen) and height (fit content) change.
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.getWindow().setAttributes(lp);
                        // Back presses do not close the dialog; only the cancel button or the
                        // timer at the end of playback dismisses it.
                        dialog.setCancelable(false);
                        dialog.show();
                        // Relative web paths are turned into URLs on the server, e.g.
                        // "~/Content/Voice/a.mp3" becomes ImageUrl + "/Content/Voice/a.mp3".
                        String path = Urls.ImageUrl + bean.getMessage().replace("~/", "/")
                                .replace("../../", "/");

                        // Spaces are encoded as %20 so the player gets a valid URL.
                        path = path.replaceAll(" ", "%20");


                        // Logs the final URL handed to the player.
                        Log.e("song path", "" + path.toString());

                        // The dialog's own play/pause box starts checked with the pause image and
                        // is hidden; its listener only swaps the image between pause and play.
                        final CheckBox playpause = (CheckBox) dialog.findViewById(R.id.cb_playpause1);
                        playpause.setBackgroundResource(R.drawable.pause_media);
                        playpause.setChecked(true);
                        playpause.setVisibility(View.GONE);
                        playpause.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    playpause.setBackgroundResource(R.drawable.pause_media);
                                } else {
                                    playpause.setBackgroundResource(R.drawable.play_media);
                                }
                            }
                        });
                        // Overwrites the adapter field, so the timer from this playback updates
                        // this dialog's bar.
                        sb_progress = (SeekBar) dialog.findViewById(R.id.sb_progress);
                        sb_progress.setClickable(false);
                        sb_progress
                                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                                    @Override
                                    public void onStopTrackingTouch(
                                            SeekBar seekBar) {

                                    }

                                    @Override
                                    public void onStartTrackingTouch(
                                            SeekBar seekBar) {

                                    }

                                    @Override
                                    public void onProgressChanged(
                                            SeekBar seekBar, int progress,
                                            boolean fromUser) {
                                        // The timer's setProgress calls report fromUser as false,
                                        // so only a user drag seeks the player and the ticks do
                                        // not loop back into seekTo.
                                        if (fromUser) {
                                            mediaPlayer.seekTo(progress);
                                        }
                                    }
                                });
                        Button cancel = (Button) dialog.findViewById(R.id.cb_cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The player is stopped and reset only while it plays; if it is
                                // still preparing, onPrepared later sees the dialog closed and
                                // returns without starting.
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.pause();
                                    mediaPlayer.stop();
                                    mediaPlayer.reset();
                                }
                                // timer is null if no stream was ever prepared; then cancel
                                // throws, and the catch still dismisses the dialog.
                                try {
                                    timer.cancel();
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    dialog.dismiss();
                                    Log.e("timer exception", "" + e.toString());
                                }
                            }
                        });

                        try {
                            // Reset puts the shared player back to its idle state, so it can take
                            // a new data source after an earlier playback on any row.
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(String.valueOf(path));
                            // The stream is prepared off the UI thread; playback starts once it is
                            // ready, if the dialog is still open.
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    if (!dialog.isShowing()) {
                                        return;
                                    }
                                    mediaPlayer.start();
                                    // Duration and positions are in milliseconds, so the seek
                                    // bar's max and progress share one scale: a 45-second clip
                                    // gives a max of 45000, and a tick at 12 seconds sets 12000.
                                    int time = mediaPlayer.getDuration();
                                    // Logs the duration in whole seconds, e.g. 45000 ms logs 45.
                                    Log.e("time", "" + time / 1000);
                                    final int currentPosition = mediaPlayer
                                            .getCurrentPosition();

                                    sb_progress.setMax(time);
                                    // A fresh Timer is stored in the field, replacing the one from
                                    // any earlier playback.
                                    timer = new Timer();
                                    // update the progress every second and close the dialog when playback ends
                                    timer.scheduleAtFixedRate(new TimerTask() {
                                        @Override
                                        public void run() {

                                            sb_progress.setProgress(mediaPlayer.getCurrentPosition());
                                            // The player stops playing at the end of the clip or
                                            // after a cancel; the dialog then closes and the task
                                            // cancels its own timer.
                                            if (!mediaPlayer.isPlaying()) {
                                                dialog.dismiss();
                                                timer.cancel();
                                            }
                                        }
                                    }, 0, 1000);
                                }
                            });
                            // prepareAsync returns at once; the stream loads in the background and
                            // onPrepared starts playback later.
                            mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            // If the data source cannot be set, nothing plays, and the dialog
                            // stays open until cancel is pressed.
                            Log.e("Exception", "" + e.toString());
                        }


                    }


                });
            } catch (Exception playpauseexception) {
                Log.e("playpauseexception", "" + playpauseexception.toString());
            }
        }
        else
        {
            // Text rows show the message as stored, with the play controls hidden.
            holder.cb_playpause.setVisibility(View.GONE);
            holder.layplay.setVisibility(View.GONE);
            holder.txtMessage.setText(bean.getMessage());
            if (AppController.getInstance().getUserType().equals("Teacher")) {
                if (AppController.getInstance().getEmpId().equals(bean.getReciever())) {
                    holder.imgreceived.setVisibility(View.VISIBLE);
                    holder.imgsent.setVisibility(View.GONE);
                } else if (AppController.getInstance().getEmpId().equals(bean.getCreatedBy())) {
                    holder.imgsent.setVisibility(View.VISIBLE);
                    holder.imgreceived.setVisibility(View.GONE);
                }
            } else {
                holder.imgsent.setVisibility(View.GONE);
                holder.imgreceived.setVisibility(View.GONE);
            }
        }

        // createddate is split on whitespace: three tokens mean a date, a time with seconds and an
        // AM/PM marker, so a date token then 10:15:30 and PM shows "10:15:30 PM". Any other count
        // is read as a date then a time, shown with a trailing space.
        String stringDate = bean.createddate;
        StringTokenizer st = new StringTokenizer(stringDate);
       try {
           if (st.countTokens() == 3) {
               String date = st.nextToken();
               String time = st.nextToken();
               String ampsv = st.nextToken();
               String timearray[] = time.split(":");
               String hours = timearray[0];
               String min = timearray[1];
               String sec = timearray[2];
               holder.txtTime.setText(hours + ":" + min + ":" + sec + " " + ampsv);
           } else {
               String date = st.nextToken();
               String time = st.nextToken();
               String timearray[] = time.split(":");
               String hours = timearray[0];
               String min = timearray[1];
               String sec = timearray[2];
               holder.txtTime.setText(hours + ":" + min + ":" + sec + " ");
           }
       }catch (Exception exp)
       {
           Log.e("",""+exp.toString());
       }

        // "S" rows name the mobile number the SMS went to; any other type is labelled as going to
        // a smartphone.
        if (bean.getIsSMSType().equals("S"))
        {
            holder.txtReciever.setText(bean.getFirstName() + " - " + bean.getMobile());

        }
        else
        {
            holder.txtReciever.setText(bean.getFirstName() + " - Smart Phone");
        }

        Resources res = mContext.getResources();
        int pushcolor = res.getColor(R.color.md_material_blue_600);
        int deliverycolor = res.getColor(R.color.green);
        int failedcolor = res.getColor(R.color.red);
        // "Pushed" tints the status icon blue and "Delivered" green; any other status, including
        // an unknown one, is tinted red.
        if (bean.smsStatus.equals("Pushed")) {
            holder.ivStatus.setColorFilter(pushcolor, PorterDuff.Mode.SRC_ATOP);

        } else if (bean.smsStatus.equals("Delivered")) {
            holder.ivStatus.setColorFilter(deliverycolor, PorterDuff.Mode.SRC_ATOP);

        } else {
            holder.ivStatus.setColorFilter(failedcolor, PorterDuff.Mode.SRC_ATOP);

        }

    }

    /**
     * A new adapter replaces this one on every reload, so its player and timer are released here.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The timer is null if no voice message was ever played.
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            // The player's resources are freed, and the null field lets a ViewHolder created later
            // build a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the caller's list, so changes to it must be followed by a
        // notify call before layout.
        return mDataset.size();
    }
}
