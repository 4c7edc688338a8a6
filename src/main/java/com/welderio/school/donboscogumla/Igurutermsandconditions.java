/*
 * Shows the terms page in a WebView with an agree button. Opening the screen resets the stored
 * camid to 0. Agreeing writes a TERMSDEC flag to preferences. Non-teachers then go straight to
 * WelderioDashboard, while teachers get a dialog to choose between the dashboard and the timetable
 * screen. That choice is saved under "Selectview" in the "ScreenView" preferences, which
 * TimeTableview writes through the editor1 field.
 */
package com.welderio.school.donboscogumla;

import Utils.Urls;
import Utils.Alert;
import Utils.Navigation;
import Utils.NetworkConncetion;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Igurutermsandconditions extends AppCompatActivity {
    @BindView(R.id.webterm)
    WebView webterm;
    @BindView(R.id.btn_iagree)
    Button btn_iagree;
    /**
     * The terms page loaded into the WebView when a connection is present.
     */
    String url = Urls.TermsAndConditions;
    SharedPreferences pref1;
    SharedPreferences.Editor editor1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_welderio_termsandconditions);
        ButterKnife.bind(this);
        // editor1 is kept as a field because the dialog click handlers in TimeTableview write
        // through it after onCreate returns.
        pref1 = getSharedPreferences("ScreenView", MODE_PRIVATE);
        editor1 = pref1.edit();

        sharedPreferences = getSharedPreferences("camdb", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Runs on every open of this screen, whether or not the user agrees later.
        editor.putInt("camid", 0);
        editor.commit();
        webterm.setWebViewClient(new CustomWebViewClient());
        WebSettings webSettings = webterm.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        // The page is loaded only when a connection check passes. Otherwise the WebView stays
        // empty and the button still works.
        if (NetworkConncetion.CheckInternetConnection(Igurutermsandconditions.this)) {
            webterm.loadUrl(url);
        } else {
            Alert.shortMessage(getApplicationContext(), "No internet connection");
        }
        btn_iagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences prefs = getSharedPreferences("loginterm", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("TERMSDEC", "no");
                editor.commit();
                // The branch depends on the user type held by AppController. Only the exact string
                // "Teacher" leads to the view-choice dialog.
                if (AppController.getInstance().getUserType().equals("Teacher")) {
                    TimeTableview();
                } else {
                    Navigation.navigationActivity(Igurutermsandconditions.this, WelderioDashboard.class);
                }
            }
        });
    }

    /**
     * Keeps navigation inside this WebView and reports load errors as a short alert.
     */
    private class CustomWebViewClient extends WebViewClient {
        @SuppressLint("NewApi")
        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
            // the default handling cancels the load on certificate errors
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Shows the alert on every load error the WebView reports, not only for the main page.
            super.onReceivedError(view, request, error);
            Alert.shortMessage(Igurutermsandconditions.this.getApplicationContext(), "Please check Internet Connection");

        }

        /**
         * Returning true after loading the link here keeps every followed link inside this
         * WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }

    /**
     * Builds a centred, full-width dialog from the dialogdashboardview layout and reuses its
     * no/yes labels as "Dashboard" and "Timetable".
     */
    private void TimeTableview() {
        final Dialog mBottomSheetDialog1;
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View
                alertLayout1 = inflater.inflate(R.layout.dialogdashboardview, null);
        TextView txtinput = (TextView) alertLayout1.findViewById(R.id.txtinput);
        final TextView txtno = (TextView) alertLayout1.findViewById(R.id.txtno);
        final TextView txtyes = (TextView) alertLayout1.findViewById(R.id.txtyes);
        txtinput.setText("Select View");
        txtno.setText("Dashboard");
        txtyes.setText("Timetable");
        mBottomSheetDialog1 = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog1.setContentView(alertLayout1);
        // The dialog cannot be cancelled, so the teacher must pick one of the two views to leave
        // it.
        mBottomSheetDialog1.setCancelable(false);
        mBottomSheetDialog1.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog1.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog1.show();


        txtno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preference is committed before navigating, so the chosen view is already
                // stored when the next screen opens.
                editor1.putString("Selectview", "dashboard");
                editor1.commit();
                Navigation.navigationActivity(Igurutermsandconditions.this, WelderioDashboard.class);
                mBottomSheetDialog1.dismiss();
            }
        });
        txtyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor1.putString("Selectview", "timetable");
                editor1.commit();
                Navigation.navigationActivity(Igurutermsandconditions.this, TeacherDashboard.class);
                mBottomSheetDialog1.dismiss();
            }
        });
    }
}
