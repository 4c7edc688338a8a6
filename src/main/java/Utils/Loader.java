/*
 * Keeps one shared, non-cancelable progress dialog in a static field, so screens can show and hide
 * a loading indicator without holding a reference to it. Each show method builds the dialog from
 * an Activity, Context or Fragment context only when none exists, so repeated calls still show a
 * single dialog. hideDialog dismisses it and clears the field. Calls should be paired, because
 * while the field stays set, later show calls do nothing.
 */
package Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welderio.school.donboscogumla.R;

public class Loader {
    /**
     * Set to null only by hideDialog, whether or not the dialog is still showing, so the next
     * showDialog call builds a new dialog.
     */
    public static MaterialDialog dialog = null;

    @SuppressLint("ResourceAsColor")
    public static void showDialog(Activity mActivity) {

        // A non-null field means a dialog was built and not yet passed to hideDialog, even if it
        // was closed some other way, so nothing new is shown.
        if (dialog == null) {

            dialog = new MaterialDialog.Builder(mActivity)
                    .customView(R.layout.progressdialog, true)
                    .backgroundColor(android.R.color.transparent)
                    .show();
            dialog.setCancelable(false);
        }

    }


    @SuppressLint("ResourceAsColor")
    public static void showDialog(Context mActivity) {

        if (dialog == null) {

            dialog = new MaterialDialog.Builder(mActivity)
                    .customView(R.layout.progressdialog, true)
                    .backgroundColor(android.R.color.transparent)
                    .show();


            dialog.setCancelable(false);
        }

    }

    @SuppressLint("ResourceAsColor")
    public static void showDialog(Fragment mActivity) {

        if (dialog == null) {

            // Fragment.getContext returns null when the fragment is not attached, so call this
            // only while the fragment is attached.
            dialog = new MaterialDialog.Builder(mActivity.getContext())
                    .customView(R.layout.progressdialog, true)
                    .backgroundColor(android.R.color.transparent)
                    .show();


            dialog.setCancelable(false);
        }

    }

    @SuppressLint("ResourceAsColor")
    public static void showDialogwhitMessage(Activity activity, String message) {

        if (dialog == null) {

            dialog = new MaterialDialog.Builder(activity)
                    .customView(R.layout.progressdialog, true)
                    .backgroundColor(android.R.color.transparent)
                    .show();
            dialog.setCancelable(false);
        }

    }


    public static void hideDialog() {

        try {
            // The isShowing check skips dismissing a dialog that is already closed, and any
            // exception from dismiss is logged rather than thrown, so callers never see a failure
            // here.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ex) {
            Log.e("Loaderexception", "" + ex.toString());
        } finally {
            dialog = null;
        }

    }


}
