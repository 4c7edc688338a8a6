/*
 * Stand-in for the YouTube Android Player API
 * (com.google.android.youtube.player.YouTubeInitializationResult), written from the app's calls;
 * the API was only shipped as a hand-downloaded jar and is not served.
 * Here: the reason a player failed to start; the stand-in player always starts, so none is made.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class YouTubeInitializationResult {

    private YouTubeInitializationResult() {
    }

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube player could not be started.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
