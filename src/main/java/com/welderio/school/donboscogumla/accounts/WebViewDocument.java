/*
 * Shows one attachment full screen, building its URL from the "source" extra that the adapter
 * sends. PDFs open in a WebView through an online document viewer, and anything else is loaded as
 * an image with Picasso. Whichever of the two views is not used is hidden.
 */
package com.welderio.school.donboscogumla.accounts;

import Utils.Urls;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

public class WebViewDocument extends AppCompatActivity {

    private WebView mWebView;
    private String StrPath;
    private ImageView ImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_document);
        // Relative "../../" prefixes are stripped and spaces become %20, so "../../docs/a b.pdf"
        // turns into "docs/a%20b.pdf" after the image host; a missing "source" extra throws here.
        StrPath = Urls.ImageUrl + getIntent().getStringExtra("source").replace("../../", "").replace(" ","%20");

        ImageView = (ImageView) findViewById(R.id.ImageView);

        mWebView = (WebView) findViewById(R.id.webview);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Only a lowercase ".pdf" ending counts, so a path ending in ".PDF" goes to the image
        // branch.
        if (StrPath.endsWith(".pdf")) {
            Log.e("StrPath1",">>"+StrPath);
            mWebView.setVisibility(View.VISIBLE);
            ImageView.setVisibility(View.GONE);
            // The PDF URL is encoded as one parameter, so its own query characters stay inside the
            // viewer's url value.
            mWebView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(StrPath));
        } else {
            mWebView.setVisibility(View.GONE);
            ImageView.setVisibility(View.VISIBLE);
            Log.e("StrPath2",">>"+StrPath);

            Picasso.get()
                    .load(StrPath)
                    .error(R.drawable.no_media)
                    .placeholder(R.drawable.no_media)
                    .into(ImageView);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mWebView.clearHistory();

    }
}
