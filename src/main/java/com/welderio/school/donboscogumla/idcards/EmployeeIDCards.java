/*
 * Activity that lists all employees of the current school and can hand QR payloads for them to
 * QRCodesgenerator. Fetches go through Global.getAllEmployees, and results come back through
 * requestCompleted under the api name "employeephotos". Each response rebuilds the photo list that
 * the adapter shows, plus three parallel string lists (ids, full names, designations) that the QR
 * button reads by shared index. A fetch is started from onCreate, from onResume and from a
 * pull-to-refresh, each only when a connection is present.
 */
package com.welderio.school.donboscogumla.idcards;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class EmployeeIDCards extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.listEmployeePhotos)
    RecyclerView listEmployeePhotos;
    /**
     * Replaced by a new instance on each non-empty response rather than updated in place.
     */
    EmployeePhotosAdapter mAdapter;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.Qrcode)
    Button Qrcode;
    private ArrayList<Employeephotosobjects> employeephotosList = new ArrayList<>();
    /**
     * EmployeeIds, EmployeeNames and EmployeeDesignation are parallel: requestCompleted appends to
     * all three for each employee, so index i in each refers to the same person.
     */
    ArrayList<String> EmployeeIds = new ArrayList<>();

    ArrayList<String> EmployeeNames = new ArrayList<>();
    ArrayList<String> EmployeeDesignation = new ArrayList<>();

    String qrname;
    ArrayList<String> QRCodes = new ArrayList<>();
    private String userType;
    private SwipeRefreshLayout swipeToRefreshContainer;


    /**
     * Empty until onCreate copies them from AppController; the refresh callback reads schoolID
     * only when it fires, after that assignment.
     */
    String stateID = "", schoolID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_idcards);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Looked up by hand because no BindView covers the refresh layout.
        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById(R.id.swip_refresh_layout);
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions,
                R.color.colorAccent, R.color.tracking);
        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            public void onRefresh() {
                // The spinner stays up for a fixed 1000 ms and is then hidden before any fetch
                // starts. The response is not awaited, and when offline the refresh only hides the
                // spinner.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        swipeToRefreshContainer.setRefreshing(false);

                        if (NetworkConncetion.CheckInternetConnection(EmployeeIDCards.this)) {
                            Global.getAllEmployees(EmployeeIDCards.this, schoolID);
                        }

                    }
                }, 1000);
            }
        });

        schoolID = AppController.getInstance().getSchoolID();
        stateID = AppController.getInstance().getstateshortname();
        Log.e("getStateId", "" + stateID);
        Log.e("schoolID", "" + schoolID);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.empidcards));
        txtType.setTextColor(getResources().getColor(R.color.empidcards));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.empidcards));
        imgLogo.setBackgroundResource(R.drawable.empidcards);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.empidcards));
        viewheader.setBackgroundResource(R.color.empidcards);

        // The header's class line shows the logged-in user's designation here.
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        Window window = getWindow();
        // Drawing system bar backgrounds and clearing translucent status are both needed for
        // setStatusBarColor to take effect. That call exists only from API 21, hence the version
        // check.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.empidcards));
        }
        imgPic.setVisibility(View.GONE);
        if (NetworkConncetion.CheckInternetConnection(this)) {
            // onResume also fetches, so a fresh launch sends two requests. requestCompleted clears
            // its lists first, so the second response replaces the first rather than appending.
            Global.getAllEmployees(this, schoolID);
        }

        Qrcode.setVisibility(View.GONE);

        Qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cleared on each tap so that repeated taps do not stack payloads from earlier
                // taps.
                QRCodes.clear();

                for (int i = 0; i < EmployeeIds.size(); i++) {

                    // Each payload joins six fields with "!~": school short name, the logged-in
                    // user's person type, then this employee's id, designation and name, then the
                    // school id. Three loaded employees give three payloads in list order.
                    qrname = AppController.getInstance().getschoolshortname() + "!~" + AppController.getInstance().getPersonType()
                            + "!~" + EmployeeIds.get(i) + "!~" + EmployeeDesignation.get(i) + "!~" + EmployeeNames.get(i) +
                            "!~" + AppController.getInstance().getSchoolID();

                    Log.e("qrcode", "" + qrname);
                    QRCodes.add(qrname);
                }

                // With no employees loaded the loop adds nothing and no screen is opened.
                if (QRCodes.size() > 0) {
                    Intent in = new Intent(EmployeeIDCards.this, QRCodesgenerator.class);
                    // Names and designations are passed alongside the payloads in the same order,
                    // so the receiver can pair them by index.
                    in.putExtra("QRCODES", QRCodes);
                    in.putExtra("EmployeeDesignation", EmployeeDesignation);
                    in.putExtra("EmployeeNames", EmployeeNames);
                    startActivity(in);
                }
            }
        });
    }

    @Override
    protected void onResume() {

        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getAllEmployees(this, schoolID);
        }
        super.onResume();
    }

    @Override
    public void requestCompleted(Object response, String apiName) {

        if (apiName.equals("employeephotos")) {
            // This clears the list object the previous adapter was built on, before the reference
            // is switched to the response list.
            employeephotosList.clear();
            EmployeeIds.clear();
            EmployeeNames.clear();
            EmployeeDesignation.clear();

            // Unchecked cast: the response for this api name is taken to be a list of
            // Employeephotosobjects.
            employeephotosList = (ArrayList<Employeephotosobjects>) response;
            for (int i = 0; i < employeephotosList.size(); i++) {
                EmployeeIds.add(employeephotosList.get(i).getEmployeeID());
                // Full name is first name, a space, then last name, the same format the adapter
                // shows on each row.
                EmployeeNames.add(employeephotosList.get(i).getName() + " " +
                        employeephotosList.get(i).getLast_Name());
                EmployeeDesignation.add(employeephotosList.get(i).getEmployeeType());
            }
            Log.e("size", "" + employeephotosList.size());
            // Only a non-empty result replaces the adapter and replays the bounce entry animation.
            // An empty result shows a toast and leaves the RecyclerView's adapter as it was.
            if (employeephotosList.size() > 0) {
                listEmployeePhotos.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                mAdapter = new EmployeePhotosAdapter(this, employeephotosList);
                listEmployeePhotos.setAdapter(mAdapter);
                listEmployeePhotos.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
                listEmployeePhotos.setVisibility(View.VISIBLE);

                listEmployeePhotos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            } else {
                Toast.makeText(this, "No Employees Found...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back key; returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }
}
