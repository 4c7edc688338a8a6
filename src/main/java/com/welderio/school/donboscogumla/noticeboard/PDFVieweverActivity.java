/*
 * Shows a notice's PDF inside a WebView, with the title passed in the launching Intent as the
 * toolbar heading. onCreate inflates the layout, binds the views and sets the status bar colour.
 * It then reads the Intent extras, turns the stored file path into an encoded URL and loads it
 * through an external viewer page.
 */
package com.welderio.school.donboscogumla.noticeboard;

import Utils.Urls;

import android.net.Uri;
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

public class PDFVieweverActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtSchoolName;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Filled from Intent extras in onCreate; im holds the file path after it is rewritten for use
     * in a URL.
     */
    String Title,Startdate,enddate,filetype,filepath,im;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfviewever);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Must run before getSupportActionBar, which otherwise returns null.
        setSupportActionBar(toolbar);
        // show the up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21; the two flags above are what let that colour
        // show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.noticeboard));
        }

        Title=getIntent().getStringExtra("Title");
        Startdate=getIntent().getStringExtra("Startdate");
        enddate=getIntent().getStringExtra("enddate");
        filetype=getIntent().getStringExtra("filetype");
        filepath=getIntent().getStringExtra("filepath");

        // Concatenating with "" shows the text "null" when the extra is absent.
        txtSchoolName.setText(""+Title);


        txtSchoolName.setTextColor(ContextCompat.getColor(this, R.color.white));

        // Example: "~/Notice/exam date.pdf" becomes "/Notice/exam%20date.pdf" and is appended to
        // Urls.ImageUrl. Uri.encode then escapes the whole URL as a query parameter, so that %20
        // becomes %2520.
        im = filepath.replace("~/", "/");
        im = im.replaceAll(" ", "%20");
        Log.e("file path",""+im);

            // A plain WebViewClient keeps navigation inside this WebView rather than handing it to
            // a browser.
            webview.setWebViewClient(new WebViewClient());
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setBuiltInZoomControls(true);
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            webview.getSettings().setDisplayZoomControls(false);

        // render the PDF through the Google Docs viewer
        webview.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(Urls.ImageUrl + im));



    }

}
