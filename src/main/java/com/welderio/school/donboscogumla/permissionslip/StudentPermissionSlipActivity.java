/*
 * Shows the current user's permission slip history as a list and opens SendPermissionSlip to
 * create a new one. onCreate binds the views, fills the header from AppController, colors the
 * status bar, and wires pull-to-refresh and the send button. Data is fetched with
 * Global.getPermissionslipHistory, passing this activity as the ApiInterface callback, and the
 * result arrives in requestCompleted under the request type "PermissionSlipsList". A fetch is made
 * in onCreate and again in every onResume; onResume always follows onCreate, so a first launch
 * while online issues two requests.
 */
package com.welderio.school.donboscogumla.permissionslip;

import ServiceCalls.Global;

import Utils.Alert;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Implementing ApiInterface lets Global report the history result back through requestCompleted
 * and requestError.
 */
public class StudentPermissionSlipActivity extends AppCompatActivity implements ApiInterface{


    @BindView(R.id.listpermissions)
    RecyclerView listpermissions;
    /**
     * Replaced with a new adapter on every non-empty response instead of being updated in place.
     */
    StudentPermissionslipAdapter mAdapter;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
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
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.btnsendpermission)
    Button btnsendpermission;
    /**
     * Not among the bound fields; it is looked up by findViewById in onCreate.
     */
    private SwipeRefreshLayout swipeToRefreshContainer;

    /**
     * Replaced wholesale by the list delivered in requestCompleted.
     */
    ArrayList<PermissionslipObject> permissionslipObjectArrayList=new ArrayList<>();
    String stateID="";
    String schoolID="";

    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_permission_slip);
        // Must come after setContentView so the ids exist, and before any bound field is touched
        // below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The support action bar is the toolbar installed on the line above, so it is present
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        schoolID = AppController.getInstance().getSchoolID();
        txtMainSchoolName.setText((AppController.getInstance().getSchoolName()));
        txtType.setText(getResources().getString(R.string.permissionslip));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.permissionslip));
        imgLogo.setBackgroundResource(R.drawable.permissionslip);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.permissionslip));
        viewheader.setBackgroundResource(R.color.permissionslip);
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        Window window = getWindow();

// let the window draw the system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21 (Lollipop), hence the version check; the
            // flag changes above run on every version.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.permissionslip));
        }


        // The header picture slot is not used on this screen.
        imgPic.setVisibility(View.GONE);

        swipeToRefreshContainer = findViewById(R.id.swip_refresh_layout);

        // The refresh spinner cycles through these three colors.
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions, R.color.colorAccent, R.color.tracking);
        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                // After one second the spinner is stopped and a new fetch is started, so the
                // spinner stops before the network request finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeToRefreshContainer.setRefreshing(false);

                        // When offline the pull does nothing further, with no message shown.
                        if (NetworkConncetion.CheckInternetConnection(StudentPermissionSlipActivity.this)) {


                            Global.getPermissionslipHistory(StudentPermissionSlipActivity.this);


                        }

                    }
                }, 1000);

            }
        });

        btnsendpermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The create flag must equal "1"; for any other value the click is silently
                // ignored.
                if (AppController.getInstance().getPermissionSlipCreate().equals("1")){
                    // Creating a slip is allowed only when the selected academic year equals the
                    // login academic year; otherwise a short message explains why.
                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())){
                        Intent in=new Intent(StudentPermissionSlipActivity.this
                                ,SendPermissionSlip.class);
                        startActivity(in);
                    }else {
                        Alert.shortMessage(StudentPermissionSlipActivity.this,"You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }
                }
            }
        });



        // Initial load; when offline the list stays empty with no message.
        if (NetworkConncetion.CheckInternetConnection(StudentPermissionSlipActivity.this)) {


            Global.getPermissionslipHistory(StudentPermissionSlipActivity.this);


        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs when returning from SendPermissionSlip, so a newly sent slip appears without a
        // manual refresh.
        if (NetworkConncetion.CheckInternetConnection(StudentPermissionSlipActivity.this)) {
            Global.getPermissionslipHistory(StudentPermissionSlipActivity.this);
        }

    }

    @Override
    public void requestCompleted(Object responseData, String reqType) {
      try{
          switch (reqType){

              case "PermissionSlipsList":

                  // If the response is not an ArrayList or is null, the cast or the size call
                  // below throws and the catch shows the generic error message.
                  permissionslipObjectArrayList = (ArrayList<PermissionslipObject>) responseData;

                  Log.e("permission size",""+permissionslipObjectArrayList.size());

                  // With an empty list only a message is shown; any previously shown adapter and
                  // list contents stay unchanged.
                  if(permissionslipObjectArrayList.size() > 0){

                      // A fresh layout manager and adapter are installed on every response, and
                      // the list is made visible with a bounce animation.
                      listpermissions.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                      mAdapter = new StudentPermissionslipAdapter(StudentPermissionSlipActivity.this , permissionslipObjectArrayList);
                      listpermissions.setAdapter(mAdapter);
                      listpermissions.startAnimation(AnimationUtils.loadAnimation(StudentPermissionSlipActivity.this, R.anim.custom_bounce_entry));
                      listpermissions.setVisibility(View.VISIBLE);
                  }else{

                      Alert.shortMessage(getApplicationContext(), "No data Found");
                  }


                  break;

          }
      }catch (Exception e){
          // Any exception while handling a response ends in this one generic message.
          Alert.shortMessage(StudentPermissionSlipActivity.this,"Something Went Wrong Please try Again..");
      }
    }

    @Override
    public void requestError(VolleyError error) {

    }
}
