/*
 * Shows the live tracking page passed in by TrackingActivity, along with the current driver's
 * details. onCreate loads the page URL from the EXTRA_MESSAGE extra, and only if it starts with
 * Urls.VehicleTracking. Global.getDriverbasedonstudent is asked for the driver whenever the
 * activity starts or resumes. The reply, handled in requestCompleted, fills the name, number,
 * vehicle and photo. The call button dials the first driver in the most recent reply.
 */
package com.welderio.school.donboscogumla.tracking;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LiveTrackingActivity extends AppCompatActivity implements ApiInterface {

    /**
     * Pages are loaded only when the passed address begins with this prefix.
     */
    private static final String TRACKING_PAGE_URL = Urls.VehicleTracking;

    /**
     * Replaced by each driver response; stays empty until one arrives.
     */
    private ArrayList<GetDriverObject> driverObjectArrayList = new ArrayList<>();
    @BindView(R.id.driverphonenumber)
    TextView driverphonenumber;
    @BindView(R.id.drivername)
    TextView drivername;
    @BindView(R.id.vehiclenumber)
    TextView vehiclenumber;
    @BindView(R.id.profilepic)
    ImageView profilepic;
    @BindView(R.id.calldriver)
    ImageView calldriver;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tracking);
        WebView webview = (WebView) findViewById(R.id.webview);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // TrackingActivity puts Urls.VehicleTracking plus the driver ID here.
        final String url = intent.getStringExtra("EXTRA_MESSAGE");
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        // A missing extra or an address with any other prefix leaves the WebView blank; base plus
        // "42" loads, while an unrelated address does not.
        if (url != null && url.startsWith(TRACKING_PAGE_URL)) {
            webview.loadUrl(url);
        }
        // onResume also requests, and it runs right after onCreate, so a fresh launch sends two
        // requests.
        if (NetworkConncetion.CheckInternetConnection(LiveTrackingActivity.this)) {
            Global.getDriverbasedonstudent(LiveTrackingActivity.this);
        }
        try {

            calldriver.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // With no driver yet, get(0) throws; the exception is caught, so the tap
                        // does nothing.
                        intent.setData(Uri.parse("tel:" + driverObjectArrayList.get(0).getDriverNumber()));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkConncetion.CheckInternetConnection(LiveTrackingActivity.this)) {
            Global.getDriverbasedonstudent(LiveTrackingActivity.this);
        }
    }

    @Override
    public void requestCompleted(Object response, String requestName) {
        try {
            Log.e("type", "type value is:" + response);
            // Only the exact name "driverdatalist" is handled; any other name just shows the
            // toast.
            if (requestName.equals("driverdatalist")) {
                driverObjectArrayList = (ArrayList<GetDriverObject>) response;
                Log.e("size", "" + driverObjectArrayList.size());
                // An empty list clears the driver fields and tells the user no data was found.
                if (driverObjectArrayList.isEmpty()) {
                    drivername.setText("");
                    driverphonenumber.setText("");
                    vehiclenumber.setText("");
                    // Resets the image content to the default picture so a previous driver's photo
                    // is not left showing.
                    profilepic.setImageResource(R.drawable.profile_image);
                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                    return;
                }
                drivername.setText(driverObjectArrayList.get(0).getDriverName());
                driverphonenumber.setText(driverObjectArrayList.get(0).getDriverNumber());
                vehiclenumber.setText(driverObjectArrayList.get(0).getVehicleNumber());
                if (!TextUtils.isEmpty(driverObjectArrayList.get(0).getDriverPhoto())) {
                    // For example, "~/Photos/d1.jpg" becomes "/Photos/d1.jpg" and is appended to
                    // Urls.ImageUrl.
                    String photourl = driverObjectArrayList.get(0).getDriverPhoto().replace("~/", "/");
                    if (!photourl.equals("")) {
                        // Picasso shows the default picture while loading and again if the load
                        // fails.
                        Picasso.get()
                                .load(Urls.ImageUrl + photourl)
                                .placeholder(R.drawable.profile_image)
                                .error(R.drawable.profile_image)
                                .into(profilepic);
                    }
                } else {
                    // Sets the default picture as the background; the image content is left
                    // unchanged.
                    profilepic.setBackgroundResource(R.drawable.profile_image);
                }
            } else {
                Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Errors are ignored; the fields keep whatever the last successful response put there.
     */
    @Override
    public void requestError(VolleyError error) {

    }
}
