/*
 * Feeds the history list. Each row shows the title, the sending date and a red status icon, plus
 * either the message text or, for entries whose message contains "Content/Voice", a play button.
 * Tapping that button opens a dialog that streams the audio from the server. All rows share one
 * MediaPlayer, made by the first ViewHolder, and the mediaPlayer, timer and sb_progress fields
 * always belong to the most recently opened dialog. onDetachedFromRecyclerView releases the player
 * and timer when a new adapter replaces this one.
 */
package com.welderio.school.donboscogumla.notifications;

import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Toast;

import com.welderio.school.donboscogumla.R;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ScheduledHistoryAdapter extends RecyclerView.Adapter<ScheduledHistoryAdapter.ViewHolder> {
    private Context mContext;
    private List<GetHistoryObject> mDataset;
    private String defautlDate;
    /**
     * This player is shared by every row. It is created lazily in ViewHolder and set to null after
     * detach.
     */
    MediaPlayer mediaPlayer;
    /**
     * The progress timer of the current dialog, replaced each time playback starts.
     */
    Timer timer;
    /**
     * The seek bar of the most recently opened dialog, updated by the timer.
     */
    SeekBar sb_progress;
    private boolean runningThread = false;

    /**
     * The list is kept by reference, so remove also changes the caller's list.
     */
    public ScheduledHistoryAdapter(Context context, List<GetHistoryObject> myDataset) {
        mContext = context;
        mDataset = myDataset;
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
        // The notification is sent after the removal, so RecyclerView animates the right row and
        // shifts the ones below it up.
        notifyItemRemoved(position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notfications, parent, false);
        return new ViewHolder(v);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are recycled, so the visibility, text and click listener are set again on every
        // bind.
        final GetHistoryObject bean = mDataset.get(position);
        // A message that holds a voice file path is recognised by this substring, and the path
        // itself is never shown.
        if (bean.getMessage().contains("Content/Voice")){
            holder.cb_playpause.setVisibility(View.VISIBLE);
            holder.layplay.setVisibility(View.VISIBLE);
            holder.txtMessage.setText("You Have New Voice Message");

            try {
                    holder.cb_playpause.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                                // A new dialog is built for every tap, but it reuses the adapter's
                                // shared player.
                                final Dialog dialog = new Dialog(mContext);
                                dialog.setContentView(R.layout.dialog_playaudio);
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                // The window's current attributes are copied before the width is
                                // widened to full screen, so the other settings are kept.
                                lp.copyFrom(dialog.getWindow().getAttributes());
                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                dialog.getWindow().setAttributes(lp);
                                dialog.setCancelable(true);
                                // Back or an outside touch cancels the dialog. That stops and
                                // resets playback if it is running, and cancels the timer.
                                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface d) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.stop();
                                            mediaPlayer.reset();
                                        }
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                    }
                                });
                                dialog.show();

                                // The path has "~/" changed to "/" and spaces encoded as %20 and
                                // is joined to the server's base, for example
                                // "~/Content/Voice/a b.mp3" becomes ImageUrl + "/Content/Voice/a%20b.mp3".
                                String song_path = Urls.ImageUrl + bean.getMessage().replace("~/", "/");
                                song_path = song_path.replaceAll(" ", "%20");
                                Log.e("song path", "" + song_path.toString());

                                // The dialog's own play/pause box is hidden. Its listener only
                                // swaps the background image.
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


                                sb_progress = (SeekBar) dialog.findViewById(R.id.sb_progress);
                                sb_progress.setClickable(false);
                                // Only drags with fromUser true seek the player, so the timer's
                                // own progress updates do not feed back into seekTo.
                                sb_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                    @Override
                                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                        if (fromUser) {

                                            mediaPlayer.seekTo(progress);
                                        }
                                    }

                                    @Override
                                    public void onStartTrackingTouch(SeekBar seekBar) {

                                    }

                                    @Override
                                    public void onStopTrackingTouch(SeekBar seekBar) {

                                    }
                                });

                                // The close button stops playback. If no timer exists yet because
                                // preparing has not finished, the exception is caught and the
                                // dialog still closes.
                                Button cb_cancel = (Button) dialog.findViewById(R.id.cb_cancel);
                                cb_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (mediaPlayer.isPlaying()) {

                                            mediaPlayer.pause();
                                            mediaPlayer.stop();
                                            mediaPlayer.reset();

                                        }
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
                                    // reset returns the player to idle, so setDataSource is
                                    // allowed even after an earlier message was played.
                                    mediaPlayer.reset();
                                    mediaPlayer.setDataSource(String.valueOf(song_path));
                                    // The stream is prepared off the UI thread; playback starts once
                                    // it is ready, if the dialog is still open. A source that fails
                                    // to prepare closes the dialog with a message.
                                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            // If the dialog was closed before preparing finished,
                                            // playback is not started.
                                            if (!dialog.isShowing()) {
                                                return;
                                            }
                                            mediaPlayer.start();

                                            // The duration is in milliseconds and becomes the seek
                                            // bar maximum. A 45-second clip gives 45000, and the
                                            // timer then sets the progress in the same units.
                                            int musicTime = mediaPlayer.getDuration();
                                            Log.e("time", "" + musicTime / 1000);
                                            mediaPlayer.getCurrentPosition();

                                            sb_progress.setMax(musicTime);


                                            // updates the seek bar every second and closes the dialog once playback ends
                                            timer = new Timer();
                                            // Runs on the Timer's background thread, first at once
                                            // and then every 1000 ms.
                                            timer.scheduleAtFixedRate(new TimerTask() {
                                                @Override
                                                public void run() {

                                                    sb_progress.setProgress(mediaPlayer.getCurrentPosition());

                                                    // When playback stops, whether it ended or was
                                                    // paused, the task closes the dialog and cancels its
                                                    // own timer.
                                                    if (!mediaPlayer.isPlaying()) {
                                                        dialog.dismiss();
                                                        timer.cancel();
                                                    }
                                                }
                                            }, 0, 1000);
                                        }
                                    });
                                    // Returning true marks the error as handled, so the completion
                                    // callback is not called afterward.
                                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                        @Override
                                        public boolean onError(MediaPlayer mp, int what, int extra) {
                                            dialog.dismiss();
                                            Toast.makeText(mContext, "Unable to play voice message", Toast.LENGTH_SHORT).show();
                                            return true;
                                        }
                                    });
                                    // Returns at once; the prepared or error listener above runs
                                    // later.
                                    mediaPlayer.prepareAsync();

                                } catch (IOException e) {
                                    Log.e("Exception", "" + e.toString());
                                    dialog.dismiss();
                                    Toast.makeText(mContext, "Unable to play voice message", Toast.LENGTH_SHORT).show();
                                }
                        }
                    });
            }catch (Exception e){
                Log.e("playpauseexception", "" + e.toString());
            }

        }else {
            holder.cb_playpause.setVisibility(View.GONE);
            holder.layplay.setVisibility(View.GONE);
            holder.txtMessage.setText(bean.getMessage());
        }



        // Concatenating with an empty string means a null date shows as "null" instead of failing.
        holder.txtTime.setText("" + bean.getSendingDate());
        holder.txtReciever.setText(bean.getTitle());
        Resources r = mContext.getResources();
        r.getColor(R.color.md_material_blue_600);
        r.getColor(R.color.green);
        int red = r.getColor(R.color.red);
        // The status icon is always tinted red with SRC_ATOP, whatever the entry holds.
        holder.ivStatus.setColorFilter(red, PorterDuff.Mode.SRC_ATOP);
    }




    /**
     * A new adapter replaces this one on every reload, so its player and timer are released here.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (timer != null) {
            timer.cancel();
        }
        // Releasing frees the native player; the null marks it as gone.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly, so changes must be reported with the
        // notify calls.
        return mDataset.size();
    }

    /**
     * An inner, non-static class so that the constructor can reach the adapter's mediaPlayer
     * field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtMessage, txtTime,txtReciever;
        public ImageView ivStatus;
        public CheckBox cb_playpause;
        public LinearLayout layplay;

        public ViewHolder(View itemView) {
            super(itemView);
            // The ids come from the item_notfications layout inflated in onCreateViewHolder.
            txtMessage = (TextView) itemView.findViewById(R.id.txtItemNotiMessage);
            txtTime = (TextView) itemView.findViewById(R.id.txtItemNotiTime);
            txtReciever= (TextView) itemView.findViewById(R.id.txtReciever);
            ivStatus = (ImageView) itemView.findViewById(R.id.ivStatus);
            cb_playpause=(CheckBox) itemView.findViewById(R.id.cb_playpause);
            layplay= (LinearLayout) itemView.findViewById(R.id.layplay);
            // The adapter's shared MediaPlayer is made by the first holder and reused by the rest.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }

        }

    }
}
