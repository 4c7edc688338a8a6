/*
 * Shows the scheduled notice history as a list, with a header styled for voice notifications.
 * onCreate binds the views, fills the header from the session held by AppController, and asks
 * Global.GetNoticeBoardHistory for the history when a connection is available. The response comes
 * back through requestCompleted, which builds a new ScheduledHistoryAdapter or clears the list and
 * shows a toast. A swipe-to-refresh runs the same request again after a one-second delay, and
 * errors are ignored.
 */
package com.welderio.school.donboscogumla.notifications;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Implements ApiInterface so that Global can hand results back to requestCompleted and
 * requestError.
 */
public class ScheduledHistory extends AppCompatActivity implements ApiInterface {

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
    @BindView(R.id.listhistory)
    RecyclerView listhistory;


    private String userType;
    String schoolID = "";


    /**
     * Holds the most recent result only; each response replaces the whole list.
     */
    ArrayList<GetHistoryObject> getHistoryObjectArrayList = new ArrayList<>();
    String stateID = "";


    private SwipeRefreshLayout swipeToRefreshContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduled_history);
        // Has to run after setContentView, because the @BindView fields stay null until the layout
        // exists.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // Calling setSupportActionBar first is what makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The refresh container is not a @BindView field, so it is looked up by hand.
        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById((R.id.swip_refresh_layout));
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions,
                R.color.colorAccent, R.color.tracking);
        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped after 1000 ms whether or not the request has finished.
                // When offline, the swipe only hides the spinner and sends no request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeToRefreshContainer.setRefreshing(false);


                        if (NetworkConncetion.CheckInternetConnection(ScheduledHistory.this)) {

                            Global.GetNoticeBoardHistory(ScheduledHistory.this);
                        }

                    }
                }, 1000);

            }
        });


        // The school id is read from the session singleton at startup.
        schoolID = AppController.getInstance().getSchoolID();
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.voicecalls));
        txtName.setText(AppController.getInstance().getUserName());


            // The header always uses the voice-notification color, whatever the user type.
            txtType.setTextColor(getResources().getColor(R.color.voicenotifications));
            imgLogo.setBackgroundResource(R.drawable.voice);
            imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.voicenotifications));
            viewheader.setBackgroundResource(R.color.voicenotifications);
            Window window = this.getWindow();
            // Drawing the system bar background and clearing translucency is what lets the status
            // bar color below take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// finally change the color
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setStatusBarColor exists only from Lollipop onward, hence the version check.
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.voicenotifications));
            }
        // Picks the header label by user type. Parent shows the section name, and Admin or
        // SuperAdmin shows the role name. Others show their subjects: "Teacher" if both are empty,
        // "Math , Science (Class Teacher)" if both are set, or "Math(Class Teacher)" if only one
        // is set. Any exception, for example from a null value, is logged and leaves the label
        // unset.
        try {

            if (AppController.getInstance().getUserType().equals("Parent")) {
                txtClass.setText(AppController.getInstance().getSectionName());
            } else {

                if (AppController.getInstance().getUserType().equals("Admin") || AppController.getInstance().getUserType().equals("SuperAdmin")) {
                    txtClass.setText(AppController.getInstance().getadminrollName());
                } else {
                    if (AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                        txtClass.setText("Teacher");
                    } else {


                        if (!AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()) {
                            txtClass.setText(AppController.getInstance().getfirstsubject() + " , " + AppController.getInstance().getsecondsubject() + " (Class Teacher)");

                        } else {

                            if (!AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                                txtClass.setText(AppController.getInstance().getfirstsubject() + "(Class Teacher)");
                            } else {
                                if (AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()) {
                                    txtClass.setText(AppController.getInstance().getsecondsubject() + "(Class Teacher)");
                                }
                            }

                        }
                    }
                }
            }


        } catch (Exception e) {
            Log.e("Exception", "" + e.toString());
        }

        // The profile picture is hidden on this screen.
        imgPic.setVisibility(View.GONE);


        // The first load uses the same connectivity check and request as a refresh.
        if (NetworkConncetion.CheckInternetConnection(ScheduledHistory.this)) {

            Global.GetNoticeBoardHistory(ScheduledHistory.this);
        }

    }

    /**
     * Called with the parsed response. Only calltype "GetHistoryObject" is handled, and its object
     * is cast unchecked to a list.
     */
    @Override
    public void requestCompleted(Object object, String calltype) {
        if (calltype.equals("GetHistoryObject")) {
            getHistoryObjectArrayList = (ArrayList<GetHistoryObject>) object;
            Log.e("getFeedbacklistobject", "" + getHistoryObjectArrayList.size());


            // An empty result shows a toast and detaches any adapter already attached.
            if (getHistoryObjectArrayList.size() > 0) {
                // A new layout manager and adapter are set on each result. Swapping adapters
                // detaches the old one, which releases its player and timer.
                listhistory.setLayoutManager(new LinearLayoutManager(this));
                ScheduledHistoryAdapter adapter = new ScheduledHistoryAdapter(this, getHistoryObjectArrayList);
                listhistory.setAdapter(adapter);
                listhistory.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.custom_bounce_entry));
            } else {

                // Clearing the adapter removes rows left over from an earlier load.
                listhistory.setAdapter(null);
                Toast.makeText(ScheduledHistory.this, "No Scheduled History Found...", Toast.LENGTH_SHORT).show();


            }
        }

    }

    /**
     * Network errors are ignored, so the list keeps whatever it showed before.
     */
    @Override
    public void requestError(VolleyError error) {

    }
}
