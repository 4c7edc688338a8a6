/*
 * Hosts a YouTube player that plays the video whose id arrives in the launching intent's "videoId"
 * extra. onCreate inflates the layout and starts player initialization with this activity as the
 * listener. On success the video is loaded with the minimal control style. On failure the user
 * sees either a recovery dialog or a toast. A recoverable failure comes back through
 * onActivityResult with RECOVERY_REQUEST, which restarts initialization on the same player view.
 */
package com.welderio.school.donboscogumla.events;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.welderio.school.donboscogumla.R;

public class VideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Request code handed to the recovery dialog; onActivityResult compares against it to decide
     * whether to retry initialization.
     */
    private static final int RECOVERY_REQUEST = 1;
    YouTubePlayerView youTubePlayerView;
    String TAG = "VideoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.activity_video);
        youTubePlayerView = findViewById(R.id.youtubeview);
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY",this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

        // The launching intent must carry a "videoId" string extra, which the video list adapter's
        // click handler puts there.
        String videoId = getIntent().getExtras().getString("videoId");

        Log.e(TAG,"Video"+videoId);

        player.loadVideo(videoId);
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            Toast.makeText(this, "Error Intializing Youtube Player", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization after returning from the recovery dialog
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY",this);
        }
    }

    /**
     * Returns the player view as the provider, so the retry in onActivityResult initializes the
     * same view again.
     */
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubePlayerView;
    }


}
