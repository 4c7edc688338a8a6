/*
 * Shows a user their assigned driver's details under a coloured tracking header and offers a
 * button that opens the live tracking page. onCreate sets up the toolbar, the header and the
 * status bar, and finds the live tracking button. Each onResume requests the driver from
 * Global.getDriverbasedonstudent when online. requestCompleted fills the details from the first
 * returned driver and builds url1. It then shows the button, which hands url1 to
 * LiveTrackingActivity. An empty reply hides the button.
 */
package com.welderio.school.donboscogumla.tracking;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TrackingActivity extends AppCompatActivity implements ApiInterface {

    private ArrayList<GetDriverObject> driverObjectArrayList = new ArrayList<>();
    @BindView(R.id.driverphonenumber)
    TextView driverphonenumber;
    @BindView(R.id.drivername)
    TextView drivername;
    @BindView(R.id.vehiclenumber)
    TextView vehiclenumber;
    @BindView(R.id.profilepic)
    ImageView profilepic;
    /**
     * Not bound by ButterKnife; looked up in onCreate, before onResume can trigger the request
     * that uses it.
     */
    Button livetracking;

    String driverid;

    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    /**
     * Tracking page address for the current driver, rebuilt on every non-empty response and read
     * when the button is clicked.
     */
    String url1;

    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewheader)
    View viewheader;

    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    String url = Urls.VehicleTracking;

    /**
     * The annotation marks onCreate as Lollipop-only; the status bar colour call below is also
     * checked at runtime.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking2);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The school name, user name and designation come from the AppController singleton.
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.tracking));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.tracking));
        imgLogo.setBackgroundResource(R.drawable.tracking);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.tracking));
        viewheader.setBackgroundResource(R.color.tracking);
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        Window window = getWindow();
        // The window has to draw system bar backgrounds and must not have a translucent status
        // bar, or setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.tracking));
        }
        imgPic.setVisibility(View.GONE);

        livetracking = (Button) findViewById(R.id.livetracking);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the driver details refresh each time.
        if (NetworkConncetion.CheckInternetConnection(TrackingActivity.this)) {
            Global.getDriverbasedonstudent(TrackingActivity.this);
        }
    }

    @Override
    public void requestCompleted(Object response, String requestName) {
        Log.e("type", "type value is:" + response);
        try {
            if (requestName.equals("driverdatalist")) {
                driverObjectArrayList = (ArrayList<GetDriverObject>) response;
                Log.e("size", "" + driverObjectArrayList.size());
                // Only the first driver is used, even when the list holds more.
                if (driverObjectArrayList.size() > 0) {
                    drivername.setText(driverObjectArrayList.get(0).getDriverName());
                    driverphonenumber.setText(driverObjectArrayList.get(0).getDriverNumber());
                    vehiclenumber.setText(driverObjectArrayList.get(0).getVehicleNumber());
                    if (!TextUtils.isEmpty(driverObjectArrayList.get(0).getDriverPhoto())) {
                        // "~/" becomes "/", so "~/Photos/d1.jpg" is loaded from Urls.ImageUrl
                        // followed by "/Photos/d1.jpg".
                        String photo = driverObjectArrayList.get(0).getDriverPhoto().replace("~/", "/");
                        if (!photo.equals("")) {
                            Picasso.get()
                                    .load(Urls.ImageUrl + photo)
                                    .placeholder(R.drawable.profile_image)
                                    .error(R.drawable.profile_image)
                                    .into(profilepic);
                        }
                    } else {
                        profilepic.setBackgroundResource(R.drawable.profile_image);
                    }

                    driverid = driverObjectArrayList.get(0).getDriverID();
                    // With driver ID "7", url1 is the Urls.VehicleTracking base followed by "7";
                    // this prefix passes LiveTrackingActivity's check.
                    url1 = url + driverid;
                    Log.e("url", "" + url1);

                    livetracking.setVisibility(View.VISIBLE);
                    // The listener reads url1 when clicked, so it always sends the address from
                    // the latest response.
                    livetracking.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(TrackingActivity.this, LiveTrackingActivity.class);
                            intent.putExtra("EXTRA_MESSAGE", url1);
                            startActivity(intent);
                        }
                    });
                } else {
                    // An empty list hides the button, so no stale address can be opened.
                    livetracking.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any failure while filling the views is logged and reported with a toast instead of
            // crashing the activity.
            Log.e("TrackingActivity", "Failed to show driver details", e);
            Toast.makeText(getApplicationContext(), "Something Went Wrong Please try Again Later", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Errors are ignored; the screen keeps its previous contents and button state.
     */
    @Override
    public void requestError(VolleyError error) {

    }
}
