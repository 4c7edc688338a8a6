/*
 * Shows the feedback list for the signed-in user's school. On create it binds views, fills a
 * colored header from AppController, and, if the device is online, asks Global.getFeedBackActivity
 * for data. The answer comes back through the ApiInterface callbacks, where a "GetFeedbacklist"
 * result rebuilds the list's adapter. A pull-to-refresh gesture waits one second, stops the
 * spinner and repeats the same request. Errors only show a toast and leave whatever the list
 * already showed.
 */
package com.welderio.school.donboscogumla.feedback;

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

public class FeedBackActivity extends AppCompatActivity implements ApiInterface {
    FeedBackAdapter mAdapter;
    @BindView(R.id.listfeedback)
    RecyclerView listfedback;
    /**
     * Starts empty, and each successful result replaces it rather than adding to it.
     */
    ArrayList<GetFeedbacklistobject> getFeedbacklistobjectArrayList=new ArrayList<>();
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
    String stateID="",schoolID="";
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;
    private SwipeRefreshLayout swipeToRefreshContainer;
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Must run before any @BindView field is used, since those fields are null until bound;
        // setSupportActionBar on the next line needs the toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The up arrow shown here is handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The refresh container has no @BindView, so it is looked up here instead of in the
        // binding class.
        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById(R.id.swip_refresh_layout);
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions, R.color.colorAccent, R.color.tracking);
        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This method performs the actual data-refresh operation
                final Handler handler = new Handler();
                // After 1000 ms the spinner stops before the connectivity check, so when offline
                // it still stops, but nothing is reloaded and no message is shown.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeToRefreshContainer.setRefreshing(false);
                        if (NetworkConncetion.CheckInternetConnection(FeedBackActivity.this)) {
                            Global.getFeedBackActivity(FeedBackActivity.this);
                        }
                    }
                }, 1000);
            }
        });
        schoolID = AppController.getInstance().getSchoolID();
        stateID = AppController.getInstance().getstateshortname();

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.feedback));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.feedbackchat));
        imgLogo.setBackgroundResource(R.drawable.feedback);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.feedbackchat));
        viewheader.setBackgroundResource(R.color.feedbackchat);
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        Window window = getWindow();
        // The status bar color set below only shows when system bar backgrounds are drawn and the
        // translucent flag is cleared, so both steps are needed.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.feedbackchat));
        }
        imgPic.setVisibility(View.GONE);
        // Initial load; when offline, the list stays empty until a later refresh succeeds.
        if (NetworkConncetion.CheckInternetConnection(FeedBackActivity.this)) {
            Global.getFeedBackActivity(FeedBackActivity.this);
        }
    }

    @Override
    public void requestCompleted(Object result, String MethodName) {
        // Only results tagged "GetFeedbacklist" are handled, and other method names are ignored.
        // MethodName must be non-null, and result must be an ArrayList of GetFeedbacklistobject or
        // the cast fails.
        if (MethodName.equals("GetFeedbacklist")){
            getFeedbacklistobjectArrayList=(ArrayList<GetFeedbacklistobject>)result;
            Log.e("getFeedbacklistobject",""+getFeedbacklistobjectArrayList.size());
            // An empty result keeps the old adapter but hides the list, so stale rows from an
            // earlier load are not shown under the toast.
            if (getFeedbacklistobjectArrayList.size()>0){
                listfedback.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                // Every non-empty load makes a new adapter and layout manager instead of updating
                // the old adapter.
                mAdapter = new FeedBackAdapter(FeedBackActivity.this, getFeedbacklistobjectArrayList);
                listfedback.setAdapter(mAdapter);
                listfedback.startAnimation(AnimationUtils.loadAnimation(FeedBackActivity.this, R.anim.custom_bounce_entry));
                listfedback.setVisibility(View.VISIBLE);
            } else {
                listfedback.setVisibility(View.GONE);
                Toast.makeText(this, "No Feedback Found...", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void requestError(VolleyError error) {
        // The error object is ignored; the list keeps its previous contents and visibility.
        Toast.makeText(this, "Unable to load feedback. Please try again.", Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up action as handled after the activity goes back through the
        // back stack.
        onBackPressed();
        return true;
    }

}
