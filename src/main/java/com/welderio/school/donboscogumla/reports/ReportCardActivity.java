/*
 * Loads the address passed in the "filepath" extra into a WebView with JavaScript and pinch zoom
 * enabled, below a toolbar with an up arrow. Title is never assigned, so the header text keeps its
 * initial value.
 */
package com.welderio.school.donboscogumla.reports;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welderio.school.donboscogumla.R;

public class ReportCardActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtSchoolName;
    @BindView(R.id.webview)
    WebView webview;
    String im;
    String Title = "", Startdate = "", enddate = "", filetype = "", filepath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_card);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.noticeboard));
        }

        // getStringExtra returns null when the extra is absent, and the replace call below would
        // then throw, so callers must always supply "filepath".
        filepath = getIntent().getStringExtra("filepath");

        txtSchoolName.setText("" + Title);
        txtSchoolName.setTextColor(ContextCompat.getColor(this, R.color.white));

        im = filepath.replace("~/", "/");
        im = im.replaceAll(" ", "%20");
        Log.e("file path", "" + im);
        // A plain WebViewClient makes links and redirects load inside this WebView instead of
        // handing them to an external browser.
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.loadUrl(im);
    }
}
