/*
 * Collects a leave application and sends it to the server in a single POST. onCreate fills the
 * shared header with the user's name and designation in the leave colour, calls Global.leavetype,
 * and wires four click handlers. requestCompleted stores a "leavetype" result as a list plus a
 * parallel array of names, which the bottom-sheet picker shows. The date texts also act as state:
 * the to-date picker reads its minimum from the from-date text. The submit handler checks every
 * input in a fixed order before SendLeave builds the JSON from the screen's fields.
 */
package com.welderio.school.donboscogumla.leavemanagement;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.welderio.school.donboscogumla.homework.BottomAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Leave request form opened from LeaveHistory. The leave type comes from Global.leavetype; the user
 * picks the from and to dates and writes a reason. Submit posts a new, pending leave (LEAVEID "0",
 * LeaveStatus "1") for the logged-in employee and closes the screen, so LeaveHistory reloads on
 * resume.
 */
public class SendLeaveApproval extends AppCompatActivity implements ApiInterface {

    /**
     * These header views belong to a layout shared with other screens. onCreate recolours them and
     * hides the profile picture for this screen.
     */
    Toolbar toolbar;
    CircleImageView imgPic, imgLogo, imgLogoOuterRing;
    TextView txtName, txtType, txtClass, txtMainSchoolName;
    View viewheader;
    TextView txtleavetype, txtfromdate, txttodate;
    EditText editreason;
    Button btnsubmitleave;

    /**
     * Only requestCompleted replaces this list. Its index i matches leavetypes[i], and the picker
     * relies on that match to turn a tapped position back into a leave type.
     */
    List<LeaveHistoryObject> leavetypeList = new ArrayList<>();
    String[] leavetypes;
    /**
     * Both stay empty until a type is picked in SelectLeaveType. Submit checks only LeaveTypID to
     * decide whether a type was chosen.
     */
    String LeaveTypID = "", LeaveType = "";
    /**
     * 1 while the from date is being picked, 2 for the to date.
     */
    int selectionType = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_leave_approval);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        imgPic = (CircleImageView) findViewById(R.id.imgHeaderPic);
        imgLogo = (CircleImageView) findViewById(R.id.imgHeaderLogo);
        imgLogoOuterRing = (CircleImageView) findViewById(R.id.imgHeaderLogoOuter);
        txtName = (TextView) findViewById(R.id.txtHeaderName);
        txtType = (TextView) findViewById(R.id.txtHeaderType);
        txtClass = (TextView) findViewById(R.id.txtHeaderClass);
        txtMainSchoolName = (TextView) findViewById(R.id.txtMainSchoolName);
        viewheader = findViewById(R.id.viewheader);
        txtleavetype = (TextView) findViewById(R.id.txtleavetype);
        txtfromdate = (TextView) findViewById(R.id.txtfromdate);
        txttodate = (TextView) findViewById(R.id.txttodate);
        editreason = (EditText) findViewById(R.id.editreason);
        btnsubmitleave = (Button) findViewById(R.id.btnsubmitleave);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.leave));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.leaves));
        imgLogo.setBackgroundResource(R.drawable.leaveicon);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.leaves));
        viewheader.setBackgroundResource(R.color.leaves);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from Lollipop on, so older devices keep the default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.leaves));
        }
        imgPic.setVisibility(View.GONE);

        // The leave types are requested only when CheckInternetConnection returns true. If it does
        // not, leavetypes stays null and every tap on the leave-type field shows "No Leave Types
        // Found".
        if (NetworkConncetion.CheckInternetConnection(SendLeaveApproval.this)) {
            Global.leavetype(SendLeaveApproval.this);
        }

        txtleavetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field can be tapped before the leave types have loaded, so both a null array
                // and an empty array are caught here.
                if (leavetypes == null || leavetypes.length == 0) {
                    Alert.shortMessage(SendLeaveApproval.this, "No Leave Types Found");
                } else {
                    SelectLeaveType();
                }
            }
        });

        txtfromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionType = 1;
                ShowDatePicker();
            }
        });

        txttodate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShowDatePicker parses the from-date text to set the minimum for the to date, so
                // a from date is required first.
                if (TextUtils.isEmpty(txtfromdate.getText().toString())) {
                    Alert.shortMessage(SendLeaveApproval.this, "Please Select From Date");
                } else {
                    selectionType = 2;
                    ShowDatePicker();
                }
            }
        });

        btnsubmitleave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order of the form, and only the first missing field is
                // reported. For example, with no type and no dates the user sees only "Please
                // Select Leave Type".
                if (TextUtils.isEmpty(LeaveTypID)) {
                    Alert.shortMessage(SendLeaveApproval.this, "Please Select Leave Type");
                } else if (TextUtils.isEmpty(txtfromdate.getText().toString())) {
                    Alert.shortMessage(SendLeaveApproval.this, "Please Select From Date");
                } else if (TextUtils.isEmpty(txttodate.getText().toString())) {
                    Alert.shortMessage(SendLeaveApproval.this, "Please Select To Date");
                } else if (TextUtils.isEmpty(editreason.getText().toString().trim())) {
                    Alert.shortMessage(SendLeaveApproval.this, "Please Enter Reason");
                } else if (NetworkConncetion.CheckInternetConnection(SendLeaveApproval.this)) {
                    SendLeave();
                }
            }
        });
    }

    private void SelectLeaveType() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay = (LinearLayout) view.findViewById(R.id.lay1);
        lay.setBackgroundColor(getResources().getColor(R.color.leaves));
        ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Leave Type");
        ListView listDialog = (ListView) view.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(SendLeaveApproval.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // The sheet ignores back presses and outside taps. Only OK, Cancel or tapping an item
        // closes it.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK only closes the sheet, because the choice was already applied when the item
                // was tapped. OK and Cancel therefore behave the same.
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        // The adapter shows the name array, so a row's position is also its index into
        // leavetypeList.
        listDialog.setAdapter(new BottomAdapter(SendLeaveApproval.this, R.layout.item_bottom, leavetypes));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If the user tapped the third row (position 2), the ID and name are read from
                // leavetypeList.get(2), the same entry whose name is leavetypes[2].
                LeaveTypID = leavetypeList.get(position).getLeaveTypID();
                LeaveType = leavetypeList.get(position).getLeaveType();
                txtleavetype.setText(LeaveType);
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Dates are kept as M/d/yyyy. The from date cannot lie in the past, and the to date cannot lie
     * before the from date; picking a new from date clears the to date.
     */
    private void ShowDatePicker() {
        // c starts at the current moment, which becomes the minimum date when the from date is
        // being picked.
        Calendar c = Calendar.getInstance();
        // The dialog always opens on today's date. For the to date that is never below the
        // minimum, because the from date cannot be earlier than today.
        DatePickerDialog dialog = new DatePickerDialog(this, onDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        DatePicker dp = dialog.getDatePicker();
        if (selectionType == 2) {
            try {
                // The parsed from date is midnight of that day, so the to date may equal the from
                // date. If parsing fails, the trace is printed and c keeps the current time as the
                // minimum.
                c.setTime(new SimpleDateFormat("M/d/yyyy").parse(txtfromdate.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dp.setMinDate(c.getTimeInMillis());
        dialog.show();
    }

    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months start at 0, so index 0 becomes "1". No leading zeros are added,
            // which matches the M/d/yyyy pattern parsed in ShowDatePicker.
            String date = (month + 1) + "/" + day + "/" + year;
            if (selectionType == 1) {
                txtfromdate.setText(date);
                // Clearing the to date forces the user to pick it again against the new minimum,
                // so an earlier to date cannot be left behind.
                txttodate.setText("");
            } else {
                txttodate.setText(date);
            }
        }
    };

    /**
     * The new leave goes through the same save as approve/reject, with LEAVEID "0", LeaveStatus
     * "1" (pending) and the chosen leave type. The JSON array is appended to the URL.
     */
    private void SendLeave() {
        // Applied time is in 24-hour form, using the device's default time zone.
        String appliedDate = new SimpleDateFormat("M/d/yyyy H:mm:ss").format(Calendar.getInstance().getTime());
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("LEAVEID", "0");
            jsonObject.put("EmpID", AppController.getInstance().getEmpId());
            jsonObject.put("FromDate", txtfromdate.getText().toString());
            jsonObject.put("ToDate", txttodate.getText().toString());
            jsonObject.put("AppliedDate", appliedDate);
            jsonObject.put("Reason", editreason.getText().toString().trim());
            jsonObject.put("LeaveStatus", "1");
            jsonObject.put("StatusStage", "Pending");
            jsonObject.put("LeaveComments", "");
            jsonObject.put("First_Name", AppController.getInstance().getUserName());
            jsonObject.put("LeaveTypeID", LeaveTypID);
            jsonObject.put("LeaveType", LeaveType);
            jsonObject.put("CreatedBy", AppController.getInstance().getEmpId());
            jsonObject.put("ModifiedBy", AppController.getInstance().getEmpId());
            jsonObject.put("ClickbtnType", "Apply");
            jsonArray.put(jsonObject);
        } catch (JSONException e) {

        }
        // The loader is hidden again in both the success listener and the error listener.
        Loader.showDialog(this);
        // Uri.encode percent-encodes the whole JSON text, spaces included, so the replace below
        // only affects spaces in the root URL or path.
        String url = Urls.rootUrl + Urls.PostApproveorReject + Uri.encode(jsonArray.toString());
        Log.e("sendleave", "" + url);
        url = url.replace(" ", "%20");
        // All of the data travels in the query string. The headers only declare JSON and add the
        // state and authorization values kept in AppController.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("sendleave", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jobj = new JSONObject(response);
                    // Only 201 closes the screen. For 400 and 500 the server's "error" text is
                    // shown, and any other code leaves the form open with no message.
                    if (Integer.parseInt(jobj.getString("ResponseCode")) == 201) {
                        Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                        // finish() returns to the screen that opened this one, with the form
                        // contents dropped.
                        finish();
                    } else if (Integer.parseInt(jobj.getString("ResponseCode")) == 400) {
                        Alert.shortMessage(SendLeaveApproval.this, jobj.getString("error"));
                    } else if (Integer.parseInt(jobj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(SendLeaveApproval.this, jobj.getString("error"));
                    }
                } catch (JSONException e) {
                    // This is reached when the body is not JSON or lacks ResponseCode, or when a
                    // 400 or 500 reply lacks "error".
                    Alert.shortMessage(SendLeaveApproval.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                // Timeouts and HTTP failures land here, and the form stays filled so the user can
                // submit again.
                Alert.shortMessage(SendLeaveApproval.this, "Something Went Wrong Please try Again Later");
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
        // Uses a 200000 ms (200 s) timeout with 0 retries, so Volley sends the POST once and never
        // repeats it by itself.
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(strReq);
    }

    @Override
    public void requestCompleted(Object object, String type) {
        // Only the "leavetype" result is handled, and any other type is ignored. The name array is
        // rebuilt from the list so that the two stay index-aligned.
        if (type.equals("leavetype")) {
            leavetypeList = (List<LeaveHistoryObject>) object;
            leavetypes = new String[leavetypeList.size()];
            for (int i = 0; i < leavetypeList.size(); i++) {
                leavetypes[i] = leavetypeList.get(i).getLeaveType();
            }
        }
    }

    /**
     * Load errors are ignored, so leavetypes keeps its old value. On first load that value is
     * null, and the picker then reports that no leave types were found.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like the back button and closes the form without sending anything.
        onBackPressed();
        return true;
    }
}
