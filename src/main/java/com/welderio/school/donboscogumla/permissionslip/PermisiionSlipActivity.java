/*
 * Shows a staff member a list of permission slips and lets them approve or reject a pending one.
 * The list is fetched through Global.getPermissionslipHistory on create, on resume, on pull to
 * refresh and after each successful submit. Rows arrive in requestCompleted, which swaps the list
 * field and builds a new adapter on it. When the update setting is "1", tapping a row copies its
 * fields, checks the academic year and the row's state, and opens a remarks dialog. Approve or
 * Reject then calls ClickButton, which builds one JSON record and posts it with Volley, dated with
 * todaydate as worked out in onCreate.
 */
package com.welderio.school.donboscogumla.permissionslip;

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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity passes itself to Global.getPermissionslipHistory as an ApiInterface, and
 * requestCompleted receives the "PermissionSlipsList" result.
 */
public class PermisiionSlipActivity extends AppCompatActivity implements ApiInterface{

    /**
     * The annotated views stay null until ButterKnife.bind runs in onCreate, so nothing may touch
     * them earlier.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listpermissions)
    RecyclerView listpermissions;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.viewheader)
    View viewheader;
    /**
     * Shared by the adapter, the row tap handler and requestCompleted, which may replace the whole
     * reference; tap positions are always looked up in the current reference.
     */
    ArrayList<PermissionslipObject> permissionslipObjectArrayList=new ArrayList<>();
    String stateID = "", userType, schoolID = "";
    PermissionslipAdapter mAdapter;
    private SwipeRefreshLayout swipeToRefreshContainer;
    String[] listdata;

    /**
     * Filled from the tapped row just before the dialog opens, then passed on as arguments, so the
     * dialog and ClickButton work with that row's values.
     */
    String photo,studentid,studentname,approvedeorrejected,classname,sectionname,permissionid,qrcode;
    String requestedfor,approvedby,rejectedby,rejectreason,requestfrom,requestto,image,remarks,todaydate,guardiannanme,requestraisedon,ParentUploadedPhoto_1,ParentUploadedPhoto_2,WatchmanUploadedPhoto;
    /**
     * Month comes from Calendar.MONTH and is zero-based, January being 0; todaydate adds one to
     * it.
     */
    int Month,day,year;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permisiion_slip);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Safe to dereference because setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Button btnwatchmanlist=(Button)findViewById(R.id.btnwatchmanlist);
        // The button starts hidden, so the listener below only fires if something makes it visible
        // again.
        btnwatchmanlist.setVisibility(View.GONE);
        btnwatchmanlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(PermisiionSlipActivity.this,QRCodeScanList.class);
                startActivity(i);
            }
        });
        schoolID = AppController.getInstance().getSchoolID();
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.permissionslip));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.permissionslip));
        imgLogo.setBackgroundResource(R.drawable.permissionslip);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.permissionslip));
        viewheader.setBackgroundResource(R.color.permissionslip);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        approvedeorrejected=AppController.getInstance().getEmpCode();

        Window window = this.getWindow();
        // Drawing the system bar background must be on, and translucent status off, for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from Lollipop on, so older devices keep their default
        // status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(PermisiionSlipActivity.this, R.color.permissionslip));
            }
        imgPic.setVisibility(View.GONE);
        // Each field reads its own Calendar instance; todaydate joins them as month/day/year
        // without zero padding.
        Month = Calendar.getInstance().get(Calendar.MONTH);
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        year = Calendar.getInstance().get(Calendar.YEAR);
        // For example, Month 2 and day 5 give "3/5/" followed by the year. The "+ +day" is a unary
        // plus on an int and adds nothing.
        todaydate = (Month + 1) + "/" + +day + "/" + year;
        Log.e("todaydate",""+todaydate);

        // This view is looked up with findViewById, not bound, so it exists only once
        // setContentView has run.
        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById(R.id.swip_refresh_layout);
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions, R.color.colorAccent, R.color.tracking);

        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped after one second, before the reload starts, so it does
                // not stay up while the fetch runs; offline, the pull does nothing more.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeToRefreshContainer.setRefreshing(false);
                        if (NetworkConncetion.CheckInternetConnection(PermisiionSlipActivity.this)) {
                            Global.getPermissionslipHistory(PermisiionSlipActivity.this);
                        }
                    }
                }, 1000);

            }
        });
        // onResume runs right after onCreate, so a first launch issues this fetch and the one in
        // onResume.
        if (NetworkConncetion.CheckInternetConnection(PermisiionSlipActivity.this)) {
            Global.getPermissionslipHistory(PermisiionSlipActivity.this);
        }
        listpermissions.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter starts on the empty list; rows show only once requestCompleted installs a
        // non-empty result.
        mAdapter = new PermissionslipAdapter(PermisiionSlipActivity.this, permissionslipObjectArrayList);
        listpermissions.setAdapter(mAdapter);
        // Rows can be tapped only when the update setting is exactly "1"; otherwise the list is
        // read-only for this whole visit, as the check runs once here.
        if(AppController.getInstance().getPermissionSlipUpdate().equals("1")) {
            listpermissions.addOnItemTouchListener(
                    new RecyclerItemClickListener(PermisiionSlipActivity.this, listpermissions, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override public void onItemClick(View view, int position) {
                            // Decisions are allowed only while the selected academic year equals
                            // the one set at login; any other year shows a message and changes
                            // nothing.
                            if(AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                                studentid = permissionslipObjectArrayList.get(position).getStudentId();
                                permissionid = permissionslipObjectArrayList.get(position).getPermissionId();
                                studentname = permissionslipObjectArrayList.get(position).getStudentName();
                                requestedfor = permissionslipObjectArrayList.get(position).getRequestFor();
                                sectionname = permissionslipObjectArrayList.get(position).getSectionName();
                                classname = permissionslipObjectArrayList.get(position).getClassName();
                                approvedby = permissionslipObjectArrayList.get(position).getApprovedBy();
                                rejectedby = permissionslipObjectArrayList.get(position).getRejectedBy();
                                rejectreason = permissionslipObjectArrayList.get(position).getRejectedReason();
                                requestfrom = permissionslipObjectArrayList.get(position).getRequestRaisedFrom();
                                requestto = permissionslipObjectArrayList.get(position).getRequestRaisedTo();
                                photo = permissionslipObjectArrayList.get(position).getPhoto();
                                guardiannanme = permissionslipObjectArrayList.get(position).getGuardianName();
                                requestraisedon = permissionslipObjectArrayList.get(position).getRequestRaisedOn();
                                ParentUploadedPhoto_1 = permissionslipObjectArrayList.get(position).getParentUploadedPhoto_1();
                                ParentUploadedPhoto_2 = permissionslipObjectArrayList.get(position).getParentUploadedPhoto_2();
                                WatchmanUploadedPhoto = permissionslipObjectArrayList.get(position).getWatchmanUploadedPhoto();
                                // Only a slip with both ApprovedBy and RejectedBy empty is still
                                // pending; any other value means a decision exists and a snackbar
                                // is shown.
                                if (permissionslipObjectArrayList.get(position).getApprovedBy().equals("") && permissionslipObjectArrayList.get(position).getRejectedBy().equals("")) {
                                    ShowDialogremarks(studentid, permissionid, studentname, requestedfor, sectionname, classname, approvedby, rejectedby, rejectreason, requestfrom, requestto, photo, guardiannanme, requestraisedon, ParentUploadedPhoto_1, ParentUploadedPhoto_2, WatchmanUploadedPhoto);
                                } else {
                                    Snackbar.make(view, "You are Already Approved/Rejected", Snackbar.LENGTH_LONG)
                                            .setAction("Action", null).show();
                                }
                            }
                            else {
                                Alert.shortMessage(PermisiionSlipActivity.this,"You are Not in Current Academic Year.. Change it to Current Academic Year");
                            }

                        }
                    })
            );
        }
    }

    /**
     * Reloads whenever the activity comes back to the foreground, for example on return from
     * QRCodeScanList, if the device is online.
     */
    @Override protected void onResume() {
        super.onResume();
        if (NetworkConncetion.CheckInternetConnection(PermisiionSlipActivity.this)) {
            Global.getPermissionslipHistory(PermisiionSlipActivity.this);
        }
    }

    /**
     * Builds a centred dialog for one slip; the parameters are final so the click listeners can
     * capture them. Approve accepts empty remarks, Reject demands some, and both pass the tapped
     * row's values on to ClickButton.
     */
    private void ShowDialogremarks(final String studentid, final String permissionid, final String studentname, final String requestedfor, final String sectionname, final String classname, final String approvedby, final String rejectedby, final String rejectreason, final String requestfrom, final String requestto, final String photo, final String guardiannanme, final String requestraisedon, final String parentUploadedPhoto_1, final String parentUploadedPhoto_2, final String watchmanUploadedPhoto) {
        View view = getLayoutInflater().inflate(R.layout.dialog_permissionapprove, null);
        TextView txtcancel = (TextView) view.findViewById(R.id.txtcancel);
        TextView txtname = (TextView) view.findViewById(R.id.txtname);
        TextView txtclasssection = (TextView) view.findViewById(R.id.txtclasssection);
        TextView txtreasonposition = (TextView) view.findViewById(R.id.txtreasonposition);

        final EditText editremarks = (EditText) view.findViewById(R.id.editremarks);

        final LinearLayout layapprove = (LinearLayout) view.findViewById(R.id.layapprove);
        final LinearLayout layreject = (LinearLayout) view.findViewById(R.id.layreject);


            txtname.setText("" + studentname);
            // Shows the class and section in brackets, as in "(8 B)".
            txtclasssection.setText("(" + classname + " " + sectionname + ")");

        final Dialog mBottomSheetDialog = new Dialog(PermisiionSlipActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // The dialog cannot be closed with Back or an outside touch, only through Cancel, Approve
        // or a Reject that has remarks.
        mBottomSheetDialog.setCancelable(false);
        // Full width and wrapped height, centred, on the MaterialDialogSheet style.
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();
        txtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        layapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remarks are stored in the field, but an approval puts empty RejectedReason in
                // the record, so approval remarks are not part of the request.
                remarks = editremarks.getText().toString();
               image=photo.replace("~/","/").replace("../../","/");
                image.replaceAll(" ","%20");

                // Action 1 means approve; ClickButton treats any other value as reject.
                ClickButton(1,studentid,permissionid,studentname,requestedfor,sectionname,classname,approvedby,rejectedby,rejectreason,requestfrom,requestto,photo,remarks,guardiannanme,requestraisedon,qrcode,parentUploadedPhoto_1,parentUploadedPhoto_2,watchmanUploadedPhoto);
                mBottomSheetDialog.dismiss();
            }
        });
        layreject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty remarks box blocks a rejection and keeps the dialog open, so each
                // rejection carries a reason.
                if(TextUtils.isEmpty(editremarks.getText().toString())){
                    Alert.shortMessage(PermisiionSlipActivity.this, "Please Enter Remarks");
                }
                else {
                   image=photo.replace("~/","/").replace("../../","/");
                    image.replaceAll(" ","%20");
                    // This remarks text becomes RejectedReason in the JSON record.
                    remarks = editremarks.getText().toString();
                    ClickButton(2,studentid,permissionid,studentname,requestedfor,sectionname,classname,approvedby,rejectedby,rejectreason,requestfrom,requestto,photo,remarks,guardiannanme,requestraisedon,qrcode,parentUploadedPhoto_1,parentUploadedPhoto_2,watchmanUploadedPhoto);
                    mBottomSheetDialog.dismiss();
                }
            }
        });
        mBottomSheetDialog.show();

    }

    /**
     * Downloads and decodes an image over a blocking HttpURLConnection, so it must run off the
     * main thread. It returns null on any IOException, and BitmapFactory also gives null for data
     * it cannot decode. The inner finally closes the stream even if decoding throws, and the outer
     * one always disconnects.
     */
    public static final Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }


    /**
     * Posts an approval or rejection for one slip. Action 1 fills ApprovedBy and ApprovedDate with
     * the employee id and todaydate and blanks the rejection fields; any other action fills
     * RejectedBy, RejectedDate and RejectedReason and blanks the approval fields. Status, QRCode
     * and SentPhotoFlag are always sent empty.
     */
    private void ClickButton(final int action, String studentid, String permissionid, String studentname, String requestedfor, String sectionname, String classname, String approvedby, String rejectedby, String rejectreason, String requestfrom, String requestto, String photo, String remarks, String guardiannanme, String requestraisedon, String qrcode, String parentUploadedPhoto_1, String parentUploadedPhoto_2, String watchmanUploadedPhoto) {

        Loader.showDialog(PermisiionSlipActivity.this);
        // The server expects an array, so the one record is wrapped in a JSONArray.
        JSONArray body = new JSONArray();
        JSONObject jo = new JSONObject();
        try {
            if (action == 1) {
                jo.put("PermissionId", permissionid);
                jo.put("SchoolId", AppController.getInstance().getSchoolID());
                jo.put("StudentId", studentid);
                jo.put("GuardianName", guardiannanme);
                jo.put("RequestFor", requestedfor);
                jo.put("RequestRaisedOn", requestraisedon);
                jo.put("ApprovedBy",AppController.getInstance().getEmpId());
                jo.put("ApprovedDate",todaydate);
                jo.put("RejectedBy","");
                jo.put("RejectedDate","");
                jo.put("RejectedReason","");
                jo.put("Status", "");
                jo.put("RequestRaisedFrom", requestfrom);
                jo.put("RequestRaisedTo", requestto);
                jo.put("QRCode", "");
                jo.put("ParentUploadedPhoto_1", parentUploadedPhoto_1);
                jo.put("ParentUploadedPhoto_2",parentUploadedPhoto_2);
                jo.put("WatchmanUploadedPhoto",watchmanUploadedPhoto);
                jo.put("SentPhotoFlag","");
                body.put(jo);
            } else {
                jo.put("PermissionId", permissionid);
                jo.put("SchoolId", AppController.getInstance().getSchoolID());
                jo.put("StudentId", studentid);
                jo.put("GuardianName", guardiannanme);
                jo.put("RequestFor", requestedfor);
                jo.put("RequestRaisedOn", requestraisedon);
                jo.put("ApprovedBy","");
                jo.put("ApprovedDate","");
                jo.put("RejectedBy",AppController.getInstance().getEmpId());
                jo.put("RejectedDate",todaydate);
                jo.put("RejectedReason",remarks);
                jo.put("Status", "");
                jo.put("RequestRaisedFrom", requestfrom);
                jo.put("RequestRaisedTo", requestto);
                jo.put("QRCode", "");
                jo.put("ParentUploadedPhoto_1", parentUploadedPhoto_1);
                jo.put("ParentUploadedPhoto_2",parentUploadedPhoto_2);
                jo.put("WatchmanUploadedPhoto",watchmanUploadedPhoto);
                jo.put("SentPhotoFlag","");
                body.put(jo);
            }
        } catch (final JSONException ignored) {
        }
        Loader.showDialog(PermisiionSlipActivity.this);
        // The request body is never sent as an entity; the JSON array is appended, encoded, to
        // the URL itself, so the server reads the slip data from the query path. Its text holds
        // one object, for example [{"PermissionId":"12",...}].
        String url = Urls.rootUrl + Urls.PostPermissionSlips + Uri.encode(body.toString(), "/");
        Log.e("Permission",""+url);
        // The outcome is read from the ResponseCode field of the JSON reply, not from the HTTP
        // status.
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(String response) {
                Log.e("admissions", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject e = new JSONObject(response);
                    // 201 means the decision was stored; the list is then fetched again so the
                    // tapped slip shows its new state.
                    if (Integer.parseInt(e.getString("ResponseCode"))==201) {
                        Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                        if (NetworkConncetion.CheckInternetConnection(PermisiionSlipActivity.this)) {
                            Global.getPermissionslipHistory(PermisiionSlipActivity.this);
                        }
                    }
                    else if(Integer.parseInt(e.getString("ResponseCode")) == 400) {
                        Alert.shortMessage(PermisiionSlipActivity.this,e.getString("error"));
                    }
                    else if(Integer.parseInt(e.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(PermisiionSlipActivity.this,e.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(PermisiionSlipActivity.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this for network failures, timeouts and non-2xx HTTP statuses; the
                // loader is hidden either way.
                Loader.hideDialog();
                Alert.shortMessage(PermisiionSlipActivity.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/" + "json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // One attempt with a 200 second timeout; with zero retries a slow request is reported as
        // an error and not posted a second time.
        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        sr.setRetryPolicy(policy);
        AppController.getInstance().getRequestQueue().add(sr);

    }

    /**
     * Only the "PermissionSlipsList" result is handled; other request types are ignored here.
     */
    @Override
    public void requestCompleted(Object result, String RequestType) {

        if (RequestType.equals("PermissionSlipsList")) {
            // A non-empty result replaces the list reference, and a new adapter is built on it. The
            // adapter made in onCreate keeps pointing at the old, empty list.
            ArrayList<PermissionslipObject> resultList = (ArrayList<PermissionslipObject>) result;
            Log.e("permission size",""+resultList.size());
            // An empty result leaves the previous list, adapter and rows in place and shows only a
            // toast.
            if (resultList.size() > 0) {
                permissionslipObjectArrayList = resultList;
                // The layout manager is replaced as well as the adapter, so scroll position resets
                // to the top on each non-empty reload.
                listpermissions.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                mAdapter = new PermissionslipAdapter(PermisiionSlipActivity.this, permissionslipObjectArrayList);
                listpermissions.setAdapter(mAdapter);
                // The entry animation plays on each non-empty load, including refreshes and the
                // reload after a submit.
                listpermissions.startAnimation(AnimationUtils.loadAnimation(PermisiionSlipActivity.this, R.anim.custom_bounce_entry));
                listpermissions.setVisibility(View.VISIBLE);
            } else {
                Alert.shortMessage(getApplicationContext(), "No data Found");
            }
        }
          }

    @Override
    public void requestError(VolleyError error) {

    }
    /**
     * The toolbar's up arrow acts like Back and closes the activity; true marks the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
