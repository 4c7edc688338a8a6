/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player.YouTubePlayer),
 * written from the app's calls; the API was only shipped as a hand-downloaded jar and is not served.
 * Here: the player a YouTubePlayerView hands to its OnInitializedListener.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    void setPlayerStyle(PlayerStyle style);

    enum PlayerStyle {
        MINIMAL
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
