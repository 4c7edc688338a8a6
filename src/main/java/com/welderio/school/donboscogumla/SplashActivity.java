/*
 * Runs the launch screen: it blanks the stored display name, reads the installed version name and,
 * when online, fetches the app's Play Store listing page on a background thread to read the
 * published version. The background task's onPostExecute decides what happens next: a differing,
 * non-empty store version opens the update dialog; otherwise Spalsh waits 2000 ms and routes by
 * first-launch flag, login state, user type and saved teacher view. The dialog field is built once
 * in onCreate and shared by onPostExecute and ShowCustomDialog. Offline, a settings prompt takes
 * the place of the whole check.
 */
package com.welderio.school.donboscogumla;

import Utils.Navigation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.intro.PrefManager;
import com.welderio.school.donboscogumla.intro.WelcomeActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class SplashActivity extends Activity {

    /**
     * Read only inside the delayed routing in Spalsh, to tell a first launch apart.
     */
    private PrefManager prefManager;

    /**
     * Delay in milliseconds before routing; 2000 gives two seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 2000;

    private String stateID = null;
    /**
     * Built once per activity and reused; onPostExecute checks isShowing so the update dialog is
     * not set up a second time.
     */
    Dialog dialog;
    String newVersion = "";
    /**
     * Compared with the store text as plain strings, so "1.2" and "1.2.0" count as different and
     * open the update dialog.
     */
    String currentVersion = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slash);
        SharedPreferences pref = getSharedPreferences("loginterm", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Clears DISPLAYUSERNAME in the "loginterm" preferences on every launch; commit writes
        // synchronously before the version lookup.
        editor.putString("DISPLAYUSERNAME", "");
        editor.commit();

        dialog = new Dialog(this);

        prefManager = new PrefManager(this);

        try {
            currentVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            Log.e("current Version", currentVersion);
        } catch (PackageManager.NameNotFoundException e) {
            // On this failure currentVersion stays "", so any non-empty store version is a
            // mismatch and opens the update dialog.
            Log.e("excp in current version", "" + e.toString());
        }

        // Navigation only starts from onPostExecute, so the splash stays until the store request
        // ends; offline, the prompt asks for a connection instead.
        checkConnection();
    }

    /**
     * True when an active network exists and is connected or still connecting; a connecting
     * network passes, and a request that then fails reaches onPostExecute as "".
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Runs the version check when online; otherwise shows a non-cancelable prompt whose Cancel
     * closes the activity.
     */
    public void checkConnection() {
        if (isOnline()) {
            try {
                currentVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
                Log.e("current Version", currentVersion);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("excp in current version", "" + e.toString());
            }

            // Runs on a worker thread; no parameters are passed, so doInBackground ignores its
            // params.
            new GooglePlayStoreAppVersionNameLoader().execute();

        } else {
            View layview = getLayoutInflater().inflate(R.layout.dialogalertyesrno, null);
            TextView txtinput = (TextView) layview.findViewById(R.id.txtinput);
            TextView txtno = (TextView) layview.findViewById(R.id.txtno);
            TextView txtyes = (TextView) layview.findViewById(R.id.txtyes);
            LinearLayout laybg = (LinearLayout) layview.findViewById(R.id.laybg);
            View view1 = layview.findViewById(R.id.view1);

            txtinput.setText("No Internet Available.\nPlease Check Your Internet Connection");
            final Dialog mBottomSheetDialog = new Dialog(SplashActivity.this,
                    R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(layview);
            // With cancel off, the back key does not close the prompt; only Settings or Cancel end
            // it.
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
            mBottomSheetDialog.show();
            txtinput.setBackgroundResource(R.color.white);
            txtyes.setBackgroundResource(R.color.white);
            laybg.setBackgroundResource(R.color.white);

            txtyes.setText("Settings");
            txtno.setText("Cancel");

            txtno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            txtyes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens the system settings screen and closes the prompt; the splash itself
                    // stays open behind it.
                    startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                    mBottomSheetDialog.dismiss();
                }
            });
        }

    }

    /**
     * Schedules routing on a Handler created on the calling thread; both callers, onPostExecute
     * and the update dialog's first button, run on the UI thread. First launch goes to
     * WelcomeActivity, logged out to LoginActivity, SuperAdmin to WelderioDashboard, Teacher by
     * saved view, and any other user type to WelderioDashboard.
     */
    public void Spalsh() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // A screen the user has left during the wait opens nothing.
                if (isFinishing()) {
                    return;
                }
                // Starting Main activity
                if (!prefManager.isFirstTimeLaunch()) {
                    // loggedin user
                    if (AppController.getInstance().getSessionManager().isLoggedIn()) {

                        // Case-sensitive match; a type such as "superadmin" fails both checks and
                        // ends in the final else, which also opens WelderioDashboard.
                        if (AppController.getInstance().getUserType().equals("SuperAdmin")) {

                            Navigation.navigationActivity(SplashActivity.this, WelderioDashboard.class);
                        } else if (AppController.getInstance().getUserType().equals("Teacher")) {

                            try {
                                SharedPreferences prefs = getSharedPreferences("ScreenView", MODE_PRIVATE);
                                String restoredText = prefs.getString("Selectview", "");
                                Log.e("selectedview", ">>>>" + restoredText);

                                // A teacher goes to TeacherDashboard only when the saved view is
                                // exactly "timetable"; a missing value reads as "" and falls to
                                // WelderioDashboard.
                                if (restoredText.equals("timetable")) {
                                    Navigation.navigationActivity(SplashActivity.this, TeacherDashboard.class);
                                } else {
                                    Navigation.navigationActivity(SplashActivity.this, WelderioDashboard.class);
                                }
                            } catch (Exception e) {
                                // Any exception while reading the saved view still sends the
                                // teacher to WelderioDashboard.
                                Navigation.navigationActivity(SplashActivity.this, WelderioDashboard.class);
                                Log.e("exce", "" + e.toString());

                            }


                        } else {
                            Navigation.navigationActivity(SplashActivity.this, WelderioDashboard.class);
                        }

                    } else {
                        Navigation.navigationActivity(SplashActivity.this, LoginActivity.class);
                    }
                } else {
                    // first time login
                    Navigation.navigationActivity(SplashActivity.this, WelcomeActivity.class);
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }


    /**
     * Builds the non-cancelable update dialog. The title feature must be requested before
     * setContentView, or Android throws. btn_dialog1 skips the update and continues with the
     * normal routing; btn_dialog2 logs the user out, opens the store listing and closes the task.
     */
    private void ShowCustomDialog() {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dailogview);

        Button dialogButton = (Button) dialog.findViewById(R.id.text_dialog);
        Button dialogButton1 = (Button) dialog.findViewById(R.id.btn_dialog1);
        dialogButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Spalsh();

            }
        });
        Button dialogButton2 = (Button) dialog.findViewById(R.id.btn_dialog2);
        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = 16)
            public void onClick(View v) {
                dialog.cancel();
                AppController.getInstance().getSessionManager().logoutUser();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.welderio.school.donboscogumla")));
                // Finishes this activity and those below it in the task with the same affinity;
                // the call needs API 16, matching the annotation.
                finishAffinity();
            }
        });

        dialog.show();
    }

    /**
     * Returns the version text scraped from the listing page, or "" when anything in the fetch or
     * parse throws.
     */
    private class GooglePlayStoreAppVersionNameLoader extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                // A 30000 ms timeout lets the splash wait up to 30 seconds before onPostExecute
                // runs.
                Document doc = Jsoup
                        .connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();

                // first() yields null when the selector matches nothing; the ownText call then
                // throws, and the catch turns that into "".
                Element e = doc
                        .select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                        .first();
                // Also stored in the shared field, though onPostExecute uses only the returned
                // value.
                newVersion = e.ownText();

                return newVersion;


            } catch (Exception e) {
                Log.e("Exception", "" + e.toString());
            } return "";
        }

        @Override
        protected void onPostExecute(String onlineVersion) {

            Log.e("new Version", onlineVersion);
            Log.e("currentVersion", currentVersion);

            // A screen the user has left neither shows the dialog nor navigates.
            if (isFinishing()) {
                return;
            }
            // A mismatch shows the update dialog; an empty string from a failed fetch or a missing
            // element goes on as if the version were current.
            if (!onlineVersion.isEmpty() && !currentVersion.equals(onlineVersion)) {
                // Guard so a second result cannot set up and show the same dialog again.
                if (!dialog.isShowing()) {
                    ShowCustomDialog();

                }

            } else {
                Spalsh();
            }
        }
    }
}
