/*
 * Shows the signed-in user's leave applications in a list and lets users with update rights
 * approve or reject pending ones. The list is requested through Global.getLeaveHistory when the
 * screen is created, on resume, after a swipe-to-refresh and after a successful status change. The
 * result comes back through the ApiInterface callback requestCompleted, which replaces the shared
 * list field and the adapter. Tapping a pending item opens a remarks dialog. ClickButton turns the
 * choice into a status code and stage text, and sendStatus posts it with Volley. Both creating and
 * updating leave are allowed only when the selected academic year equals the login academic year.
 */
package com.welderio.school.donboscogumla.leavemanagement;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaveHistory extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.listleave)
    RecyclerView listleave;
    @BindView(R.id.layoutnodatafound)
    LinearLayout layoutnodatafound;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.btnleavepost)
    ImageButton fab;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;

    private SwipeRefreshLayout swipeToRefreshContainer;
    /**
     * Holds the rows currently shown. requestCompleted replaces this reference with each new
     * result, and the item-tap listener reads it at tap time, so a tap always indexes the latest
     * list rather than the empty one the first adapter was built with.
     */
    ArrayList<LeaveHistoryObject> leaveHistoryObjectArrayList = new ArrayList<>();
    LeaveHistoryAdapter mAdapter;

    private String userType;
    String schoolID = "";
    String[] listdata;
    String leaveid, FromDate,ToDate,AppliedDate,Reason,First_Name;

    /**
     * Remarks typed in the approve/reject dialog, kept here before being passed on to ClickButton.
     */
    String remarks;

    String stateID ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_history);
        ButterKnife.bind(LeaveHistory.this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        swipeToRefreshContainer =(SwipeRefreshLayout)findViewById(R.id.swip_refresh_layout);
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions,R.color.colorAccent,R.color.tracking);
        // After a one-second delay the spinner is hidden first, and then the list is refetched
        // only if a connection is available. Offline, the pull simply ends with no request.
        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeToRefreshContainer.setRefreshing(false);
                        if (NetworkConncetion.CheckInternetConnection(LeaveHistory.this)) {
                            Global.getLeaveHistory(LeaveHistory.this);
                        }
                    }
                }, 1000);
            }
        });
        // The header fields are filled from the session values that AppController holds. They are
        // tinted with the leaves colour so this screen matches the leave module's styling.
        schoolID= AppController.getInstance().getSchoolID();
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.leave));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.leaves));
        imgLogo.setBackgroundResource(R.drawable.leaveicon);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.leaves));
        viewheader.setBackgroundResource(R.color.leaves);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, so these two flags are set before the colour is applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.leaves));
        }

        imgPic.setVisibility(View.GONE);

        if (NetworkConncetion.CheckInternetConnection(LeaveHistory.this)) {
            Global.getLeaveHistory(LeaveHistory.this);
        }
        // The permission flags are strings, and only the exact value "1" grants the right. Any
        // other value, including an empty string, hides the add button.
        if (AppController.getInstance().getLeavesCreate().equals("1")){
            fab.setVisibility(View.VISIBLE);
            fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Even with create rights, a new application can only be started while the user is
                // working in the same academic year they logged into. Otherwise a message is shown
                // instead of opening SendLeaveApproval.
                if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())){
                    Intent intent = new Intent(getApplicationContext(), SendLeaveApproval.class);
                    startActivity(intent);
                }else {
                    Alert.shortMessage(LeaveHistory.this,"You are Not in Current Academic Year.. Change it to Current Academic Year");
                }
            }
        });
        } else {
            fab.setVisibility(View.GONE);
        }

        listleave.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Binds an adapter to the still-empty list so the RecyclerView has one before the first
        // result arrives. requestCompleted later swaps in a fresh adapter.
        mAdapter = new LeaveHistoryAdapter(LeaveHistory.this, leaveHistoryObjectArrayList);
        listleave.setAdapter(mAdapter);
        // Item taps are handled only for users whose update flag is "1". Without it the rows are
        // display-only.
        if (AppController.getInstance().getLeavesUpdate().equals("1")){
            listleave.addOnItemTouchListener(new RecyclerItemClickListener(LeaveHistory.this, listleave, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())){
                    listdata = new String[leaveHistoryObjectArrayList.size()];
                    listdata[position] = leaveHistoryObjectArrayList.get(position).getLeaveType();
                    leaveid = leaveHistoryObjectArrayList.get(position).getLEAVEID();
                    FromDate = leaveHistoryObjectArrayList.get(position).getFromDate();
                    ToDate = leaveHistoryObjectArrayList.get(position).getToDate();
                    AppliedDate = leaveHistoryObjectArrayList.get(position).getAppliedDate();
                    Reason = leaveHistoryObjectArrayList.get(position).getReason();
                    First_Name = leaveHistoryObjectArrayList.get(position).getFirst_Name();
                    Log.e("data",leaveid+"---"+FromDate+"---"+ToDate+"---"+AppliedDate+"---"+Reason+"---"+First_Name);

                    // The status drives the action. "1" opens the approve/reject dialog, while "2"
                    // and "3" (the codes ClickButton sends for approve and reject) only show a
                    // snackbar. Any other status value does nothing on tap.
                    if (leaveHistoryObjectArrayList.get(position).getLeaveStatus().equals("1")) {
                        ShowDialogremarks(leaveid, FromDate, ToDate, AppliedDate, Reason, First_Name);

                    } else if (leaveHistoryObjectArrayList.get(position).getLeaveStatus().equals("2")){

                        Snackbar.make(view, "You are Already Approved", Snackbar.LENGTH_LONG).setAction("Action", null).show();

                    }else if (leaveHistoryObjectArrayList.get(position).getLeaveStatus().equals("3")){

                        Snackbar.make(view, "You are Already Rejected", Snackbar.LENGTH_LONG).setAction("Action", null).show();

                    }
                }else {
                        Alert.shortMessage(LeaveHistory.this,"You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }
                }
            }));
        }
    }

    /**
     * Builds and shows the approve/reject dialog for one application. The row's fields are carried
     * through to ClickButton so the request can echo them back to the server.
     */
    private void ShowDialogremarks(final String leaveid, final String fromDate, final String toDate, final String appliedDate, final String reason, final String first_Name) {
        View mBottomSheetLayout = getLayoutInflater().inflate(R.layout.dialog_approve, null);
        final TextView cancel = (TextView) mBottomSheetLayout.findViewById(R.id.txtcancel);
        TextView name = (TextView) mBottomSheetLayout.findViewById(R.id.txtname);
        final EditText editremarks = (EditText) mBottomSheetLayout.findViewById(R.id.editremarks);
        LinearLayout layapprove=(LinearLayout)mBottomSheetLayout.findViewById(R.id.layapprove);
        LinearLayout layreject=(LinearLayout)mBottomSheetLayout.findViewById(R.id.layreject);
        name.setText(""+first_Name);
        final Dialog mBottomSheetDialog = new Dialog (LeaveHistory.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView (mBottomSheetLayout);
        // The dialog cannot be dismissed by back or by an outside tap, so it closes only through
        // Cancel, a successful Approve, or a Reject that has remarks.
        mBottomSheetDialog.setCancelable (false);
        mBottomSheetDialog.getWindow ().setLayout (WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow ().setGravity (Gravity.CENTER);
        mBottomSheetDialog.show ();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();

            }
        });
        layapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approving accepts empty remarks, so an empty string can be sent as
                // LeaveComments.
                remarks =editremarks.getText().toString();
                ClickButton(1, leaveid, fromDate, toDate, appliedDate, reason, first_Name, remarks);

                mBottomSheetDialog.dismiss();
            }
        });
        layreject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejecting needs remarks. If the box is empty, a message is shown and the dialog
                // stays open so the user can type them.
                if (TextUtils.isEmpty(editremarks.getText().toString())){
                    Alert.shortMessage(LeaveHistory.this,"Please Enter Remarks");
                } else {
                    remarks =editremarks.getText().toString();
                    ClickButton(2,leaveid, fromDate, toDate, appliedDate, reason, first_Name,remarks);
                    mBottomSheetDialog.dismiss();
                }
            }
        });
        mBottomSheetDialog.show ();
    }

    /**
     * Maps the dialog choice to the status the server expects. For example, i = 1 gives stage
     * "Approved" with status "2", and i = 2, or any value other than 1, gives stage "Rejected"
     * with status "3".
     */
    private void ClickButton(int i, String leaveid, String fromDate, String toDate, String appliedDate, String reason, String first_Name, String remarks) {
        String statusstage,leavestatus;
        if (i == 1) {
            statusstage = "Approved";
            leavestatus = "2";
            sendStatus(leaveid, fromDate, toDate, appliedDate, reason, first_Name,remarks,statusstage,leavestatus);
        } else {
            statusstage = "Rejected";
            leavestatus = "3";
            sendStatus(leaveid, fromDate, toDate, appliedDate, reason, first_Name,remarks,statusstage,leavestatus);
        }
    }

    /**
     * Posts one status change. It builds a one-element JSON array from the row's fields plus the
     * chosen status, percent-encodes it into the URL, and sends it with the session's StateID and
     * Authorization headers. On success it reloads the list so the row shows its new status.
     */
    private void sendStatus(String leaveid, String fromDate, String toDate, String appliedDate, String reason, String first_Name, String remarks,String statusstage,String leavestatus) {
        Loader.showDialog(this);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("LEAVEID",leaveid);
            // The current employee id fills EmpID, CreatedBy and ModifiedBy alike.
            jsonObject.put("EmpID", AppController.getInstance().getEmpId());
            jsonObject.put("FromDate",fromDate);
            jsonObject.put("ToDate",toDate);
            jsonObject.put("AppliedDate",appliedDate);
            jsonObject.put("Reason",reason);
            jsonObject.put("LeaveStatus",leavestatus);
            jsonObject.put("StatusStage",statusstage);
            jsonObject.put("LeaveComments",remarks);
            jsonObject.put("First_Name",first_Name);
            // LeaveTypeID and LeaveType are sent as the four-character string "null", not as JSON
            // null, because a String is put here.
            jsonObject.put("LeaveTypeID","null");
            jsonObject.put("LeaveType","null");
            jsonObject.put("CreatedBy", AppController.getInstance().getEmpId());
            jsonObject.put("ModifiedBy", AppController.getInstance().getEmpId());
            jsonObject.put("ClickbtnType",statusstage);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {

        }
        Loader.showDialog(this);
        // The whole JSON array is appended to the URL rather than sent as a body, so the server
        // reads the payload from the query string. The payload is percent-encoded before it is
        // appended.
        String url = Urls.rootUrl + Urls.PostApproveorReject + Uri.encode(jsonArray.toString());
        Log.e("admissions", "" + url);
        // Uri.encode has already turned any spaces in the payload into %20, so this replacement
        // only affects spaces in the root and endpoint parts of the URL.
        url = url.replace(" ", "%20");
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {

            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(String response) {
                Log.e("admissions", "" + response);
                // The loader is hidden before parsing, so it goes away whether or not the body is
                // valid JSON.
                Loader.hideDialog();
                try {
                    JSONObject jobj = new JSONObject(response.toString());
                    // The outcome is read from the ResponseCode field in the body, not from the
                    // HTTP status. A 201 counts as success and triggers a reload, 400 and 500 show
                    // the server's error text, and any other code shows nothing.
                    if (Integer.parseInt(jobj.getString("ResponseCode"))==201){
                        Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                        if (NetworkConncetion.CheckInternetConnection(LeaveHistory.this)) {
                            Global.getLeaveHistory(LeaveHistory.this);
                        }
                    } else if (Integer.parseInt(jobj.getString("ResponseCode"))==400){
                        Alert.shortMessage(LeaveHistory.this,(jobj.getString("error")));
                    }else if (Integer.parseInt(jobj.getString("ResponseCode"))==500){
                        Alert.shortMessage(LeaveHistory.this,(jobj.getString("error")));
                    }

                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks ResponseCode or the error field, ends
                    // up here with a generic message.
                    Alert.shortMessage(LeaveHistory.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {

            // On a network failure the loader is dismissed and a message is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(LeaveHistory.this, "Something Went Wrong Please try Again Later");

            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The app's one shared queue (AppController) takes the request.
        AppController.getInstance().getRequestQueue().add(strReq);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkConncetion.CheckInternetConnection(LeaveHistory.this)) {
            Global.getLeaveHistory(LeaveHistory.this);
        }

    }

    @Override
    public void requestCompleted(Object object, String type) {
        if(type.equals("LeaveHistoryObject")) {
            // The shared field is replaced rather than filled in place. A new adapter is then
            // built around the new list, which is why the adapter from onCreate is not reused.
            leaveHistoryObjectArrayList = (ArrayList<LeaveHistoryObject>) object;
            Log.e("LeaveHistoryObjectsize", "" + leaveHistoryObjectArrayList.size());
            if (leaveHistoryObjectArrayList.size()>0) {
                listleave.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                mAdapter = new LeaveHistoryAdapter(LeaveHistory.this, leaveHistoryObjectArrayList);
                listleave.setAdapter(mAdapter);
                // Animation
                Animation animationSlideInLeft = AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry);
                listleave.startAnimation(animationSlideInLeft);
                listleave.setVisibility(View.VISIBLE);
                layoutnodatafound.setVisibility(View.GONE);
            } else {
                listleave.setVisibility(View.GONE);
                listleave.clearAnimation();
                layoutnodatafound.setVisibility(View.VISIBLE);
            }
        }
        // The second result type goes through the same steps: it replaces the list and adapter,
        // animates a non-empty list, or shows the no-data layout when the list is empty.
        if(type.equals("SchoolAdminAppliedLeavesList")) {
            leaveHistoryObjectArrayList = (ArrayList<LeaveHistoryObject>) object;
            Log.e("LeaveHistoryObjectsize", "" + leaveHistoryObjectArrayList.size());
            if (leaveHistoryObjectArrayList.size() > 0) {
                listleave.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                mAdapter = new LeaveHistoryAdapter(LeaveHistory.this, leaveHistoryObjectArrayList);
                listleave.setAdapter(mAdapter);
                // Animation
                Animation animationSlideInLeft = AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry);
                listleave.startAnimation(animationSlideInLeft);
                listleave.setVisibility(View.VISIBLE);
                layoutnodatafound.setVisibility(View.GONE);
            } else {
                listleave.setVisibility(View.GONE);
                listleave.clearAnimation();
                layoutnodatafound.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void requestError(VolleyError error) {

    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
