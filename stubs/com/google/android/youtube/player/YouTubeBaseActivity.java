/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player.YouTubeBaseActivity),
 * written from the app's calls; the API was only shipped as a hand-downloaded jar and is not served.
 * Here: the plain Activity a screen holding a YouTubePlayerView extends.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
