/*
 * Drives a screen where a staff user composes a notice, picks a recipient group and a display
 * window, and posts it to the server, optionally followed by an SMS. A notice is plain text, a
 * cropped image or a PDF. Attachments are uploaded as soon as they are chosen by a background
 * multipart task, and its reply string is stored in ImagePath, which later becomes the notice's
 * FilePath and the link inside the SMS text. Submit validates the form, builds Message and asks
 * whether to send SMS; Savenotices then sends the notice as JSON inside the request URL and, on a
 * 201 reply, may pass an SMS payload to Global.sendSms. Group names and the SMS completion both
 * arrive later through requestCompleted, and cached stop flags read by GetSMSReport decide whether
 * SMS may be sent at all.
 */
package com.welderio.school.donboscogumla.noticeboard;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.FixedHeightGridView;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.welderio.school.donboscogumla.homework.HomeWorkAdapter;
import com.welderio.school.donboscogumla.notifications.GroupData;
import com.soundcloud.android.crop.Crop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiInterface so that asynchronous results for this screen are delivered through
 * requestCompleted, keyed by an api code string.
 */
public class SendNoticesActivity extends AppCompatActivity implements ApiInterface {
    /**
     * Hidden once a cropped image has been saved and previewed in handleCrop.
     */
    @BindView(R.id.flip_button)
    ImageView flip_button;
    /**
     * With mYear2 and mDay2, holds the schedule start date last picked, with the month zero-based
     * as DatePicker reports it; the end date picker opens on this date and uses it as its lower
     * bound.
     */
    int mMonth2;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rbimage)
    RadioButton rbimage;
    @BindView(R.id.rbtext)
    RadioButton rbtext;
    @BindView(R.id.rbpdf)
    RadioButton rbpdf;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.layenddateschedule)
    LinearLayout layenddateschedule;
    @BindView(R.id.layenddate)
    LinearLayout layenddate;
    int mYear1, mMonth1, mDay1;
    int mYear2, mDay2;
    /**
     * mYear, mMonth and mDay receive today's date each time the schedule start picker opens, so
     * that picker always starts on today.
     */
    int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Index into schedulestarttimes of the chosen start time; chooseendtimes compares a picked end
     * index against it when the start and end days are equal.
     */
    int startPos;
    int endPos;
    @BindView(R.id.layschedule)
    LinearLayout layschedule;
    @BindView(R.id.laystartdateschedule)
    LinearLayout laystartdateschedule;
    @BindView(R.id.txtstartdateschedule)
    EditText txtstartdateschedule;
    @BindView(R.id.txtenddateschedule)
    EditText txtenddateschedule;
    @BindView(R.id.laystarttime)
    LinearLayout laystarttime;
    @BindView(R.id.txtstarttime)
    EditText txtstarttime;
    @BindView(R.id.laytitle)
    LinearLayout laytitle;
    @BindView(R.id.laystartdate)
    LinearLayout laystartdate;
    @BindView(R.id.txtstartdate)
    TextView txtstartdate;
    @BindView(R.id.txtenddate)
    TextView txtenddate;
    @BindView(R.id.laytext)
    LinearLayout laytext;
    @BindView(R.id.layimage)
    LinearLayout layimage;
    @BindView(R.id.laypdf)
    LinearLayout laypdf;
    @BindView(R.id.layendtime)
    LinearLayout layendtime;
    @BindView(R.id.txttitle)
    TextView txttitle;
    @BindView(R.id.laygroup)
    LinearLayout laygroup;
    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.txtgroup)
    TextView txtgroup;
    @BindView(R.id.cb_schedule)
    CheckBox cb_schedule;
    @BindView(R.id.txtdays)
    TextView txtdays;
    @BindView(R.id.edittextmessage)
    EditText edittextmessage;
    @BindView(R.id.imgPreview)
    ImageView imgPreview;
    /**
     * Despite its id this is a TextView; its click listener is attached only when the image radio
     * button becomes checked, so it does nothing while the text or PDF option is selected.
     */
    @BindView(R.id.imgCamera)
    TextView imgSelectPic;
    @BindView(R.id.txtendtime)
    EditText txtendtime;
    @BindView(R.id.gridHomeWork)
    FixedHeightGridView gridView;
    /**
     * MediaStore entry created by captureImage for the camera to write into; onActivityResult
     * reads this field back for CAMERA_REQUEST instead of using the returned intent.
     */
    Uri uri;
    @BindView(R.id.txtPercentage)
    TextView txtPercentage;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.choosefilepdf)
    Button choosefilepdf;
    ApiInterface apiInterface;
    /**
     * Replaced as a whole in requestCompleted; chooseGroup finds the ID and type of a picked group
     * by matching its display name against this list.
     */
    private List<GroupData> groupDataarraylist = new ArrayList<>();
    private HomeWorkAdapter workAdapter;
    SharedPreferences preferencessmsreport;
    /**
     * Filled from cached preferences by GetSMSReport; only element 0 is ever consulted, by
     * smsAlertDialog and requestCompleted.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
    /**
     * ImagePath holds the string returned by UploadFileToServer; submit refuses image and PDF
     * notices while it is still empty, which includes the time an upload is still running.
     */
    String ImagePath = "", stateID = "", schoolID = "";
    /**
     * "0" means an immediate notice using txtstartdate and txtenddate, "1" a scheduled one using
     * the schedule date and time fields; cb_schedule sets it and both validation and Savenotices
     * branch on it.
     */
    String Schedule = "0";
    PowerManager.WakeLock wakeLock;
    private String[] schedulestarttimes;
    private String[] scheduleendtimes;
    String schedulestartTime = "", scheduleendTime = "";
    /**
     * Set by smsAlertDialog just before Savenotices runs, and read in the Savenotices response
     * handler to decide whether an SMS follows the notice.
     */
    private Boolean sendSMS = false;
    int selectionType = 0, fromDate = 0, fromMonth = 0, toDate = 0, toMonth = 0, toyear = 0, fromyear = 0;
    String groupID = "", groupname = "", groupType = "";
    String template = "", subTemplate = "", acadmicYear, previewSelect1 = "";
    /**
     * Local path of the file to upload, set either from the PDF picker or from the PNG written by
     * handleCrop, and read by UploadFileToServer.
     */
    String filePath = null;
    /**
     * Byte length of the multipart body, assigned before the request runs so progress callbacks
     * can turn transferred bytes into a percentage.
     */
    long totalSize = 0;
    private ArrayList<String> serverPathList = null;
    private String userType;
    /**
     * Content type of the notice: "1" text, "2" image, "3" PDF; set by the radio listeners and
     * used to pick the validation and Message format on submit.
     */
    String rbstatus = "1";
    /**
     * SMS body built during submit validation and placed in the SMS payload after the notice is
     * saved.
     */
    String Message = "";

    /**
     * Binds views, fills the coloured header, shows today as the default start date, and wires
     * every picker, radio button and the submit button. Group data is requested here when online,
     * and the cached SMS flags are loaded, so both are ready before the user can submit. Requires
     * Lollipop because setShowSoftInputOnFocus and setStatusBarColor need API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_notices);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar was just given the bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The group field is filled only by the bottom sheet picker, so the soft keyboard is kept
        // from opening when it gains focus.
        txtgroup.setShowSoftInputOnFocus(false);
        schoolID = AppController.getInstance().getSchoolID();
        stateID = AppController.getInstance().getstateshortname();
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.noticeboard));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.noticeboard));
        imgLogo.setBackgroundResource(R.drawable.noticeboard);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.noticeboard));
        viewheader.setBackgroundResource(R.color.noticeboard);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and translucent status cleared for the
        // status bar colour set below to be drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.noticeboard));
        }
        imgPic.setVisibility(View.GONE);

        // Today's date is written as month/day/year without zero padding, e.g. month index 2 and
        // day 7 give "3/7/" followed by the year; this text is sent as StartDate for unscheduled
        // notices.
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        String date = (calendar.get(Calendar.MONTH) + 1) + "/"
                + calendar.get(Calendar.DAY_OF_MONTH) + "/" + y;
        Log.e("date", "" + date);
        txtstartdate.setText("" + date);

        // Choosing a new schedule start clears the end date and both times, since those were
        // chosen relative to the previous start.
        txtstartdateschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtstarttime.setText("");
                txtendtime.setText("");
                txtenddateschedule.setText("");
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // Month comes back zero-based from Calendar, which is the form DatePickerDialog
                // expects.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(SendNoticesActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                txtstartdateschedule.setText((monthOfYear + 1) + "/"
                                        + dayOfMonth + "/" + year);
                                // Kept zero-based so the end picker can open on and be bounded by
                                // this exact day.
                                mDay2 = dayOfMonth;
                                mMonth2 = monthOfYear;
                                mYear2 = year;
                                txtenddateschedule.setText("");
                            }
                        }, mYear, mMonth, mDay);
                // Blocks days before now, so a schedule cannot start in the past.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });
        txtenddateschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end date picker is only offered once a start date exists, because its lower
                // bound comes from mYear2, mMonth2 and mDay2.
                if (TextUtils.isEmpty(txtstartdateschedule.getText().toString())) {
                    Alert.shortMessage(SendNoticesActivity.this, "Select Start Date");
                } else {
                    txtendtime.setText("");
                    txtstarttime.setText("");


                    if (!txtstartdateschedule.getText().toString().isEmpty()) {
                        // Starts from the current moment and overwrites day, month and year with
                        // the start date, so setMinDate receives that day at the current time of
                        // day.
                        Calendar tempCal = Calendar.getInstance();
                        tempCal.set(Calendar.DAY_OF_MONTH, mDay2);
                        tempCal.set(Calendar.MONTH, mMonth2);
                        tempCal.set(Calendar.YEAR, mYear2);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(SendNoticesActivity.this,
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {

                                        txtenddateschedule.setText((monthOfYear + 1) + "/"
                                                + dayOfMonth + "/" + year);
                                    }
                                }, mYear2, mMonth2, mDay2);
                        datePickerDialog.getDatePicker().setMinDate(tempCal.getTimeInMillis());
                        datePickerDialog.show();
                    } else {
                        Toast.makeText(SendNoticesActivity.this, "Please Select Start Date.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        layenddate.setVisibility(View.VISIBLE);
        laystartdate.setVisibility(View.VISIBLE);
        // Switching modes swaps which date panels are shown and clears the fields of the mode
        // being left, so stale values from the other mode are never validated or sent.
        cb_schedule.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    layschedule.setVisibility(View.VISIBLE);
                    layenddate.setVisibility(View.GONE);
                    laystartdate.setVisibility(View.GONE);
                    txtenddate.setText("");
                    Schedule = "1";
                } else {
                    layschedule.setVisibility(View.GONE);
                    layenddate.setVisibility(View.VISIBLE);
                    laystartdate.setVisibility(View.VISIBLE);
                    txtstartdateschedule.setText("");
                    txtenddateschedule.setText("");
                    txtstarttime.setText("");
                    txtendtime.setText("");
                    Schedule = "0";
                }
            }
        });
        // The days field has no click action.
        txtdays.setOnClickListener(null);
        // The unscheduled end date is chosen through selectDate, whose listener writes a
        // zero-padded date.
        txtenddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate();
            }
        });


        txtstarttime.setText("" + schedulestartTime);
        // Start and end time lists come from the same resource array, so equal indices mean equal
        // times; the strict index comparison in chooseendtimes relies on this.
        schedulestarttimes = getResources().getStringArray(R.array.schedule_hourstime);
        txtstarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A start time can only be picked after an end date, and picking one resets the
                // end time so it is checked again against the new start.
                if (TextUtils.isEmpty(txtenddateschedule.getText().toString())) {
                    Alert.shortMessage(SendNoticesActivity.this, "Select End Date");
                } else {
                    txtendtime.setText("");
                    choosestarttimes();
                }
            }
        });


        txtendtime.setText("" + scheduleendTime);
        scheduleendtimes = getResources().getStringArray(R.array.schedule_hourstime);
        txtendtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end time list opens only after a start time is set, since startPos must be
                // meaningful for the same-day comparison.
                if (TextUtils.isEmpty(txtstarttime.getText().toString())) {
                    Alert.shortMessage(SendNoticesActivity.this, "Select Start Time");
                } else {
                    chooseendtimes();
                }
            }
        });

        laygroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    previewSelect1 = txtgroup.getText().toString();
                    // groupList stays null until requestCompleted receives the group data; a tap
                    // before then throws inside the try, the exception is swallowed and no picker
                    // opens.
                    if (groupList.length > 0) {
                        chooseGroup();
                    }
                } catch (Exception e) {

                }
            }
        });
        txtgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    previewSelect1 = txtgroup.getText().toString();
                    if (groupList.length > 0) {
                        chooseGroup();
                    }
                } catch (Exception e) {

                }
            }
        });


        laytext.setVisibility(View.VISIBLE);
        // Each radio listener acts only on the checked event; the button losing its check does
        // nothing, so the newly checked one alone sets rbstatus and the visible panel.
        rbtext.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbstatus = "1";
                    laytext.setVisibility(View.VISIBLE);
                    layimage.setVisibility(View.GONE);
                    laypdf.setVisibility(View.GONE);
                }
            }
        });
        rbimage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbstatus = "2";
                    ImagePath = "";
                    laytext.setVisibility(View.GONE);
                    layimage.setVisibility(View.VISIBLE);
                    laypdf.setVisibility(View.GONE);
                    // The listener is attached again every time image is re-selected; each attach
                    // replaces the previous one on the same view.
                    imgSelectPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The image picker opens only when PermissionPage.readPermission
                            // returns true for this activity.
                            if (PermissionPage.readPermission(SendNoticesActivity.this)) {
                                selectImage();
                            }
                        }
                    });
                }
            }
        });
        rbpdf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbstatus = "3";
                    ImagePath = "";
                    laytext.setVisibility(View.GONE);
                    layimage.setVisibility(View.GONE);
                    laypdf.setVisibility(View.VISIBLE);
                    choosefilepdf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showFileChooser();
                        }
                    });
                }
            }
        });
        txtdays.setShowSoftInputOnFocus(false);
        // Group data is requested only when a connection exists; the result is expected under the
        // api code "allgroupdata" in requestCompleted, which builds groupList.
        if (NetworkConncetion.CheckInternetConnection(SendNoticesActivity.this)) {
            Global.getgroupdatalocal(SendNoticesActivity.this);
        }
        // Loads the SMS stop flags now so smsAlertDialog can read them on submit.
        GetSMSReport();
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs title, then group, then dates for the current mode, then content
                // for the current type; every failure shows a message and returns before any
                // network call.
                if (TextUtils.isEmpty(txttitle.getText().toString())) {
                    Alert.shortMessage(SendNoticesActivity.this, "Please Enter Title");
                } else {
                    // The group check passes when either the ID or the name has been set, both of
                    // which chooseGroup fills together.
                    if (TextUtils.isEmpty(groupID) && TextUtils.isEmpty(groupname)) {
                        Alert.shortMessage(SendNoticesActivity.this, "Choose Group");
                    } else {
                        if (Schedule.equals("0")) {
                            if (TextUtils.isEmpty(txtenddate.getText().toString())) {
                                Alert.shortMessage(SendNoticesActivity.this, "Select End Date");
                                return;
                            }
                        } else {
                            // Scheduled mode needs start date, end date and end time; the start
                            // time is not checked separately because the end time can only be
                            // picked after a start time exists.
                            if (TextUtils.isEmpty(txtstartdateschedule.getText().toString())) {
                                Alert.shortMessage(SendNoticesActivity.this, "Select Start Date");
                                return;
                            } else if (TextUtils.isEmpty(txtenddateschedule.getText().toString())) {
                                Alert.shortMessage(SendNoticesActivity.this, "Select End Date");
                                return;
                            } else if (TextUtils.isEmpty(txtendtime.getText().toString())) {
                                Alert.shortMessage(SendNoticesActivity.this, "Select End Time");
                                return;
                            }
                        }
                        if (rbstatus.equals("1")) {
                            if (edittextmessage.getText().toString().equals("")) {
                                Alert.shortMessage(SendNoticesActivity.this, "Enter Text");
                                return;
                            }
                            // Text notices put the title and the typed body on separate lines
                            // after a fixed first line.
                            Message = "You have New Notice" + "\n" + txttitle.getText().toString() + "\n" + edittextmessage.getText().toString();
                        }
                        if (rbstatus.equals("2")) {
                            if (ImagePath.equals("")) {
                                Alert.shortMessage(SendNoticesActivity.this, "Select Image");
                                return;
                            } else {
                                // The uploaded path is appended to Urls.ImageUrl and cleaned by
                                // three replacements run in order: "~/" to "/", then "//" to "/",
                                // then "../../" to "/"; the resulting link is placed on the third
                                // line of Message.
                                String newlink = Urls.ImageUrl + ImagePath.replace("~/", "/").replace("//", "/").replace("../../", "/");
                                Message = "You have New Notice" + "\n" + txttitle.getText().toString() + "\n" + newlink;
                            }
                        }
                        if (rbstatus.equals("3")) {
                            if (ImagePath.equals("")) {
                                Alert.shortMessage(SendNoticesActivity.this, "Select PDF File");
                                return;
                            } else {
                                String newlink = Urls.ImageUrl + ImagePath.replace("~/", "/").replace("//", "/").replace("../../", "/");
                                Message = "You have New Notice" + "\n" +txttitle.getText().toString() + "\n" + newlink;
                            }
                        }
                        Log.e("Message","--"+Message);
                        // Nothing is sent yet; the confirmation dialog decides sendSMS and then
                        // starts the save.
                        smsAlertDialog();
                    }
                }
            }
        });
    }

    /**
     * Parses the JSON cached under the "getsmsreport" preference key: Response, then its
     * SchoolsList array, with each element mapped to a GetStopPackagesAndSMS holding four stop
     * flags. When the preference is missing its default is an empty string, parsing throws
     * JSONException, an error toast appears and the list stays empty. Entries are appended, so
     * repeated calls would add duplicates.
     */
    private void GetSMSReport() {
        preferencessmsreport = getSharedPreferences("getsmsreport", MODE_PRIVATE);
        String Response = preferencessmsreport.getString("getsmsreport", "");
        Log.e("getsmsreport", "" + Response);
        try {
            JSONObject jsonObject = new JSONObject(Response);
            JSONObject jsonObject1 = jsonObject.getJSONObject("Response");
            JSONArray jsonArray = jsonObject1.getJSONArray("SchoolsList");
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    getStopPackagesAndSMS.setClientStopSMS(jsonObject2.getString("ClientStopSMS"));
                    getStopPackagesAndSMS.setStopNotifications(jsonObject2.getString("StopNotifications"));
                    getStopPackagesAndSMS.setStopSMS(jsonObject2.getString("StopSMS"));
                    getStopPackagesAndSMS.setStopPackage(jsonObject2.getString("StopPackage"));
                    getStopPackagesAndSMSArrayList.add(getStopPackagesAndSMS);
                }
            }
        } catch (JSONException e) {
            Alert.shortMessage(SendNoticesActivity.this, "Something Went Wrong Please try Again..");
            e.printStackTrace();
        }
    }

    /**
     * Opens a date picker for the unscheduled end date starting on today; the result is formatted
     * by onDateSetListener. The minimum is set one second before now so today itself stays
     * selectable.
     */
    public void selectDate() {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(SendNoticesActivity.this, onDateSetListener, year, month, day);
        dialog.setTitle("Select the date");
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    /**
     * Shows the schedule start times in a bottom-aligned, full-width dialog that cannot be
     * cancelled by back or outside taps, so it closes only through OK, Cancel or a row tap. OK and
     * Cancel both just dismiss and change nothing; tapping a row sets the text and records its
     * index in startPos.
     */
    private void choosestarttimes() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.noticeboard));
        ImageView txtBottomOK = view.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Time");
        ListView listDialog = view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listDialog.setAdapter(new BottomAdapter(SendNoticesActivity.this, R.layout.item_bottom, schedulestarttimes));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                txtstarttime.setText(schedulestarttimes[position]);
                startPos = position;
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Shows the end time list in the same kind of bottom dialog. When the schedule start and end
     * dates are the same text, the picked index must be strictly greater than startPos: with
     * startPos 3, picking 3 is refused with a message and 4 is accepted. On different days any
     * time is accepted. The dialog closes in both cases, so a refused pick leaves the end time
     * empty.
     */
    private void chooseendtimes() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.noticeboard));
        ImageView txtBottomOK = view.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Time");
        ListView listDialog = view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listDialog.setAdapter(new BottomAdapter(SendNoticesActivity.this, R.layout.item_bottom, scheduleendtimes));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                // Same-day detection compares the displayed date strings, which both schedule
                // pickers format identically without padding.
                if (txtstartdateschedule.getText().toString().equals(txtenddateschedule.getText().toString())) {
                    if (startPos < position) {
                        txtendtime.setText(scheduleendtimes[position]);
                    } else {
                        Alert.shortMessage(SendNoticesActivity.this, "End Time Must be Greater than Start Time  ");
                    }
                } else {
                    txtendtime.setText(scheduleendtimes[position]);
                }

                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Asks whether to send an SMS with the notice. Yes checks the first cached flag set: StopSMS
     * must be "N", otherwise a non-payment message appears and nothing is saved. When
     * StopNotifications and ClientStopSMS are both not "N" the send is refused; otherwise sendSMS
     * becomes true and the notice is saved. For example StopSMS "N", StopNotifications "Y",
     * ClientStopSMS "N" proceeds. No saves the notice with sendSMS false.
     */
    public void smsAlertDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage("Are you sure you want to send sms")
                .setCancelable(true)
                .setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (getStopPackagesAndSMSArrayList.get(0).getStopSMS().equals("N")) {
                                    if (!getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N") && !getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N")) {
                                        Alert.shortMessage(SendNoticesActivity.this.getApplicationContext(), "You Don't Have Enough SMS Please Contact your School Admin to Post the Notice");
                                    } else {
                                        sendSMS = true;
                                        Savenotice();
                                    }
                                } else {
                                    Alert.shortMessage(SendNoticesActivity.this.getApplicationContext(), "Your Sms has been Stopped Due to Non-payment");
                                }
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                sendSMS = false;
                                Savenotice();
                            }
                        });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Shows the loader and delegates to Savenotices, which shows it again before building the
     * request.
     */
    private void Savenotice() {
        Loader.showDialog(this);
        Savenotices();
    }

    /**
     * Builds a one-element JSON array describing the notice, appends its text to Urls.rootUrl plus
     * Urls.PostNoticeBoard, and sends it as a Volley StringRequest built with only a URL, which
     * issues a GET. On ResponseCode 201 it either finishes the screen or, when SMS was chosen,
     * builds an SMS payload for the same group and message; 400 and 500 show the server's error
     * text.
     */
    private void Savenotices() {
        Loader.showDialog(this);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("NoticeBoardId", "0");
            jsonObject.put("SchoolId", AppController.getInstance().getSchoolID());
            // FileType follows the checked radio button, and anything other than text or image is
            // reported as PDF.
            if (rbtext.isChecked()) {
                jsonObject.put("FileType", "Text");
            } else if (rbimage.isChecked()) {
                jsonObject.put("FileType", "Image");
            } else {
                jsonObject.put("FileType", "PDF");
            }
            if (rbtext.isChecked()) {
                // For text notices FilePath carries the typed message itself; image and PDF
                // notices send the uploaded ImagePath.
                jsonObject.put("FilePath", edittextmessage.getText().toString());
            } else if (rbimage.isChecked()) {
                jsonObject.put("FilePath", ImagePath);
            } else {
                jsonObject.put("FilePath", ImagePath);
            }

            // Immediate notices send today's start and the picked end date; scheduled ones send
            // each date joined to its time string by a space, with IsScheduled matching the mode.
            if (Schedule.equals("0")) {
                jsonObject.put("StartDate", txtstartdate.getText().toString());
                jsonObject.put("EndDate", txtenddate.getText().toString());
                jsonObject.put("IsScheduled", "0");
            } else {
                jsonObject.put("StartDate", txtstartdateschedule.getText().toString()
                        + " " + txtstarttime.getText().toString());
                jsonObject.put("EndDate", txtenddateschedule.getText().toString() + " " + txtendtime.getText().toString());
                jsonObject.put("IsScheduled", "1");
            }

            // Days, Status and Notifications are always sent as "0", and UserType is always "E"
            // with the employee ID as UserId.
            jsonObject.put("Days", "0");
            jsonObject.put("Status", "0");
            jsonObject.put("UserId", AppController.getInstance().getEmpId());
            jsonObject.put("UserType", "E");
            jsonObject.put("GroupId", groupID);
            jsonObject.put("GroupType", groupType);
            jsonObject.put("Title", txttitle.getText().toString());
            jsonObject.put("Notifications", "0");
            jsonArray.put(jsonObject);
        } catch (JSONException e) {

        }
        Loader.showDialog(this);
        String Url = Urls.rootUrl + Urls.PostNoticeBoard + Uri.encode(jsonArray.toString());
        // The JSON text is percent-encoded, e.g. a title "Exam Notice" becomes "Exam%20Notice" in
        // the URL.
        String URL = Url.replace(" ", "%20");
        Log.e("url", "" + URL);
        StringRequest stringRequest = new StringRequest(URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Loader.hideDialog();
                // An empty body skips all handling after the loader is hidden, so the screen stays
                // open with no message.
                if (!"".equals(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // ResponseCode arrives as a string and is parsed to an int; a code other
                        // than 201, 400 or 500 hides the loader and shows nothing.
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                            button_submit.setClickable(true);
                            // Without SMS, a saved notice shows Success and closes the screen.
                            if (!sendSMS) {
                                Loader.hideDialog();
                                Alert.shortMessage(SendNoticesActivity.this, "Success");
                                finish();
                            }
                            else {
                                // The SMS payload mirrors the notice: SmsType "N", the Message
                                // built at submit, the employee as creator and modifier, and one
                                // group entry holding groupID and groupType.
                                try {
                                    JSONArray jsonArray = new JSONArray();
                                    JSONObject jsonObject1 = new JSONObject();
                                    jsonObject1.put("SchoolID", AppController.getInstance().getSchoolID());
                                    jsonObject1.put("IsEmployee", "0");
                                    jsonObject1.put("SmsType", "N");
                                    jsonObject1.put("Message", Message);
                                    jsonObject1.put("CreatedBy", AppController.getInstance().getEmpId());
                                    jsonObject1.put("ModifiedBy", AppController.getInstance().getEmpId());
                                    JSONArray jsonArray1 = new JSONArray();
                                    JSONObject jsonObject2 = new JSONObject();
                                    jsonObject2.put("groupid", groupID);
                                    jsonObject2.put("grouptype", groupType);
                                    jsonArray1.put(jsonObject2);
                                    jsonObject1.put("Groups", jsonArray1);
                                    jsonArray.put(jsonObject1);
                                    Log.e("data", "" + jsonArray.toString());
                                    if(sendSMS){
                                        // Only immediate notices hand the SMS payload to
                                        // Global.sendSms; scheduled notices close here without
                                        // sending it. For sent SMS, the screen closes in
                                        // requestCompleted when the "message" code arrives.
                                        if (Schedule.equals("0")) {
                                            Global.sendSms(SendNoticesActivity.this, jsonArray.toString());
                                        }else{
                                            finish();
                                        }
                                    }else{
                                        Loader.hideDialog();
                                    }
                                } catch (JSONException e) {

                                }

                            }
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                            Alert.shortMessage(SendNoticesActivity.this, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(SendNoticesActivity.this, jsonObject.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(SendNoticesActivity.this, "Something Went Wrong Please try Again Later");
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only hides the loader, leaving the form filled so the user can
                // submit again.
                Loader.hideDialog();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every request carries the state ID and the authorization value from
                // AppController as headers.
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("Content-Type", "application/json; charset=utf-8");
                map.put("StateID", AppController.getInstance().getStateId());
                map.put("Authorization", AppController.getInstance().getAuthorization());
                return map;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // A 200000 ms timeout with zero retries means a slow save is never sent a second time by
        // Volley.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().getRequestQueue().add(stringRequest);
    }

    /**
     * Opens a chooser for a file with MIME type "application/pdf"; the result returns to
     * onActivityResult under PICK_FILE_REQUEST.
     */
    private void showFileChooser() {
        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), PICK_FILE_REQUEST);
    }

    /**
     * Request code for the PDF chooser, checked first in onActivityResult.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private String selectedFilePath;
    private static final String TAG = SendNoticesActivity.class.getSimpleName();

    /**
     * Routes picker results. A PDF result with data resolves the file path and starts its upload
     * at once. The image flow chains through cropping: a gallery pick or a camera capture starts a
     * crop, and the crop result goes to handleCrop.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_FILE_REQUEST) {
            // A PDF result without an intent has no Uri to read, so nothing is uploaded.
            if (data == null) {
                //no data present
                return;
            }
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            // A screen-bright wake lock is acquired before the upload starts, keeping the screen
            // on while the file is sent.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, TAG);
            wakeLock.acquire();
            // Converts the returned Uri into a file path; a null or empty result shows a message
            // and no upload starts.
            selectedFilePath = FilePath.getPath(this, data.getData());
            Log.e("TAG", "Selected File Path:" + selectedFilePath);
            if (selectedFilePath != null && !selectedFilePath.equals("")) {
                tvFileName.setText(selectedFilePath);
                filePath = selectedFilePath;
                // The upload starts immediately, and ImagePath is only filled when it finishes, so
                // a submit before then is refused as if no file were chosen.
                new UploadFileToServer().execute();
            } else {
                wakeLock.release();
                Toast.makeText(this, "This Feature is Not Supporting in Your Mobile Due to  Lower version", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(data.getData());
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            // The camera path crops from the uri saved in captureImage.
            beginCrop(uri);
        } else if (requestCode == Crop.REQUEST_CROP) {
            // The crop result is passed on for every result code so handleCrop can also report
            // crop errors.
            handleCrop(resultCode, data);
        }
    }

    /**
     * Starts the notice save and, in the same call without waiting for its reply, builds a group
     * SMS payload with SmsType "G" and the title as its message. The payload is passed to
     * Global.sendSms only when sendSMS is true; otherwise the loader is hidden.
     */
    private void SendNotices() {
        Savenotices();
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonObject.put("IsEmployee", "0");
            jsonObject.put("SmsType", "G");
            jsonObject.put("Message", txttitle.getText().toString());
            jsonObject.put("CreatedBy", AppController.getInstance().getEmpId());
            jsonObject.put("ModifiedBy", AppController.getInstance().getEmpId());
            JSONArray jsonArray1 = new JSONArray();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("groupid", groupID);
            jsonObject2.put("grouptype", groupType);
            jsonArray1.put(jsonObject2);
            jsonObject.put("Groups", jsonArray1);
            jsonArray.put(jsonObject);
            Log.e("data", "" + jsonArray.toString());
            if(sendSMS){
                Global.sendSms(SendNoticesActivity.this, jsonArray.toString());
            }else{
                Loader.hideDialog();
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Display names in the same order as groupDataarraylist, built in requestCompleted; null until
     * that data arrives.
     */
    String[] groupList;

    /**
     * Shows group names in a bottom dialog. Tapping a row shows the name and scans
     * groupDataarraylist for entries with that name, copying ID, name and type; with duplicate
     * names the last match wins. OK and Cancel only dismiss, so the previous choice stays.
     */
    public void chooseGroup() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.noticeboard));
        ImageView txtBottomOK = view.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select group");
        ListView listDialog = view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listDialog.setAdapter(new BottomAdapter(SendNoticesActivity.this, R.layout.item_bottom, groupList));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                txtgroup.setText(groupList[position]);
                for (int i = 0; i < groupDataarraylist.size(); i++) {
                    if (groupList[position].equals(groupDataarraylist.get(i).getGroupName())) {
                        groupID = groupDataarraylist.get(i).getGroupID();
                        Log.e("groupid", "" + groupID);
                        groupname = groupDataarraylist.get(i).getGroupName();
                        groupType = groupDataarraylist.get(i).getGroupType();
                    }
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Splits the gap between two dates into whole days, hours, minutes and seconds and returns the
     * days. For a difference of 90061000 ms the parts are 1 day, 1 hour, 1 minute and 1 second,
     * and 1 is returned. Integer division truncates toward zero, so an end before the start gives
     * zero or negative parts.
     */
    public long printDifference(Date startDate, Date endDate) {
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();
        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;
        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;
        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;
        long elapsedSeconds = different / secondsInMilli;
        System.out.printf("%d days, %d hours, %d minutes, %d seconds%n", elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds);
        Log.e("elapsedDays", "" + elapsedDays);
        return elapsedDays;
    }

    /**
     * image
     */
    int CAMERA_REQUEST = 0;

    /**
     * Offers camera, gallery or cancel and dispatches by comparing the chosen label text; gallery
     * uses Crop.pickImage, whose result returns under Crop.REQUEST_PICK.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    captureImage();
                } else if (options[item].equals("Choose from Gallery")) {
                    Crop.pickImage(SendNoticesActivity.this);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Does nothing when no camera app can handle the intent. Otherwise it inserts an empty JPEG
     * entry in external MediaStore, passes its uri as the output target with read and write
     * grants, and keeps the uri in the field for onActivityResult.
     */
    private void captureImage() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(cameraIntent, CAMERA_REQUEST);
        }
    }

    /**
     * Image Take,choose
     **/

    private void beginCrop(Uri source) {
        // The crop always writes to the same "cropped" file in the cache directory, overwriting
        // the previous one, with a square 600:600 aspect.
        Uri destination = Uri.fromFile(new File(this.getCacheDir(), "cropped"));
        Crop.of(source, destination).withAspect(600, 600).start(this);
    }

    /**
     * Reads the cropped image back through the preview ImageView, scales it to 600 by 600 and
     * writes it as a PNG named Image-n.png in schoolapp_images on external storage, with n from 0
     * to 9999; an existing file of that name is deleted first. The saved path becomes filePath,
     * the upload starts, and the preview is reloaded from the saved file. A crop error shows the
     * error message.
     */
    private void handleCrop(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Uri output = Crop.getOutput(data);
            imgPreview.setImageURI(output);
            BitmapDrawable drawable = (BitmapDrawable) imgPreview.getDrawable();
            Bitmap bitmap = drawable.getBitmap();

            bitmap = Bitmap.createScaledBitmap(bitmap, 600, 600, false);
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root + "/schoolapp_images");
            myDir.mkdirs();
            Random generator = new Random();
            int n = 10000;
            n = generator.nextInt(n);
            String fname = "Image-" + n + ".png";
            File file = new File(myDir, fname);
            if (file.exists()) file.delete();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 60 is ignored by Bitmap.compress.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 60, out)) {
                    throw new IOException("Image could not be written");
                }
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
                Alert.shortMessage(this, "Could not save image");
                return;
            }
            filePath = file.getPath();
            Log.e("filePath>>>1", "" + filePath.toString());
            // The upload runs in the background while the preview below is decoded from the same
            // saved file on the main thread.
            new UploadFileToServer().execute();
            bitmap = BitmapFactory.decodeFile(filePath);
            imgPreview.setVisibility(View.VISIBLE);
            imgPreview.setImageBitmap(bitmap);
            flip_button.setVisibility(View.GONE);
        } else if (resultCode == Crop.RESULT_ERROR) {
            Alert.shortMessage1(this, Crop.getError(data).getMessage());
        }
    }

    public static Bitmap rotate(Bitmap src, int degree) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // setup rotation degree
        matrix.postRotate(degree);

        // The matrix rotates about the origin and createBitmap shifts the result into view, so a
        // 90 degree turn of a w by h bitmap yields an h by w one; filtering is on.
        int w = src.getWidth();
        int h = src.getHeight();
        // return new bitmap rotated using matrix
        return Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
    }

    /**
     * Shows the image decoded from filePath when isImage is true, otherwise hides the preview.
     */
    private void previewMedia(boolean isImage) {
        if (isImage) {
            imgPreview.setVisibility(View.VISIBLE);
            Bitmap bm = BitmapFactory.decodeFile(filePath);
            imgPreview.setImageBitmap(bm);
        } else {
            imgPreview.setVisibility(View.GONE);

        }
    }

    /**
     * Formats the unscheduled end date with zero padding, e.g. month index 2 and day 7 give
     * "03/07/" followed by the year, unlike the unpadded schedule pickers.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            month = month + 1;
            String dayOfMonth = day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);
            String monthOfYear = month < 10 ? "0" + String.valueOf(month) : String.valueOf(month);
            txtenddate.setText(monthOfYear + "/" + dayOfMonth + "/" + year);
        }
    };

    /**
     * ImageUpload
     **/

    private void ImageUpload() {
        // Showing the loader is wrapped so a failure there is only logged and the upload logic
        // still runs.
        try {
            Loader.showDialog(this);
        } catch (Exception e) {
            Log.e("ImageUpload", e.toString());
        }
        if (ImagePath != "") {
            String ImageUploadString = null;
            // Strips one double quote at the start and one at the end, e.g. "\"a.png\"" becomes
            // a.png.
            ImagePath = ImagePath.replaceAll("^\"|\"$", "");
            String ImageUpload = ImageUploadString.replace(" ", "%20");
            Log.e("ImageUpoladString2", "" + ImageUpload);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, ImageUpload,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Success is detected by the reply text containing "Successfully
                            // Saved"; every file in schoolapp_images is then deleted and the
                            // screen closes.
                            if (response.contains("Successfully Saved")) {
                                Alert.shortMessage(getApplicationContext(), "Successfully Saved");
                                File dir = new File(Environment.getExternalStorageDirectory().toString() + "/schoolapp_images");
                                if (dir.isDirectory()) {
                                    String[] children = dir.list();
                                    for (int i = 0; i < children.length; i++) {
                                        new File(dir, children[i]).delete();
                                    }
                                }
                                finish();
                            } else {
                                Alert.shortMessage1(SendNoticesActivity.this,
                                        getResources().getString(R.string.error_image_save));
                            }
                            Loader.hideDialog();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Alert.shortMessage1(SendNoticesActivity.this, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage1(SendNoticesActivity.this, "Please try agian");
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("Content-Type", "application/json; charset=utf-8");
                    map.put("StateID", stateID);
                    Log.e("map StateID", "" + stateID);
                    return map;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };

            AppController.getInstance().getRequestQueue().add(stringRequest);
        } else {
            Alert.shortMessage1(this, getResources().getString(R.string.error_image_save));
        }
    }

    /**
     * Receives results under two api codes. "allgroupdata" replaces the group list and rebuilds
     * groupList in the same order. "message" picks a toast from the first cached flag set and
     * always finishes the screen; when the list is empty, the lookup throws, the exception is
     * swallowed, and the screen still closes.
     */
    @Override
    public void requestCompleted(Object response, String apiCode) {
        if (apiCode.equals("allgroupdata")) {
            groupDataarraylist = (ArrayList<GroupData>) response;
            groupList = new String[groupDataarraylist.size()];
            for (int i = 0; i < groupDataarraylist.size(); i++) {
                groupList[i] = groupDataarraylist.get(i).getGroupName();
            }
        } else if (apiCode.contentEquals("message")) {
            try {
                // ClientStopSMS "N" with StopNotifications "Y" reports SMS sent and notifications
                // stopped; "Y" with "N" reports the reverse; any other combination reports a plain
                // success.
                if (getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("Y")) {
                    Alert.shortMessage(SendNoticesActivity.this, "SMS Sent Successfully, Notifications has been Stopped.");
                } else if (getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("Y") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N")) {
                    Alert.shortMessage(SendNoticesActivity.this, "Notification Sent Successfully, SMS has been Stopped ");
                } else {
                    Alert.shortMessage(SendNoticesActivity.this, "Sent Successfully");
                }
            } catch (Exception e) {
            }
            finish();
        }
    }

    @Override
    public void requestError(VolleyError volleyError) {

    }

    /**
     * Uploads filePath as multipart on a background thread, reports percentage progress to
     * txtPercentage, and stores the returned string in ImagePath on the main thread when the
     * upload succeeded.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        private final String sourcePath = filePath;
        private final String sourceType = rbstatus;
        private boolean uploaded = false;

        @Override
        protected void onPreExecute() {
            // Progress is reset before each upload so a second upload does not start from the
            // previous value.
            progressBar.setProgress(0);
            ImagePath = "";
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(progress[0]);
            // Shows the whole-number percentage delivered by publishProgress, e.g. "25%".
            txtPercentage.setText(progress[0] + "%");
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        private String uploadFile() {
            String responseString = null;
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Urls.fileUploadFromMobile);
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {
                    @Override
                    public void transferred(long num) {
                        // Percentage is transferred bytes over totalSize times 100, e.g. 250000 of
                        // 1000000 bytes gives 25.
                        publishProgress((int) ((num / (float) totalSize) * 100));
                    }
                });
                // The body holds the file under PostedFile plus text parts for the type
                // "NoticeBoard", the state ID and the school ID.
                File sourceFile = new File(sourcePath);
                // Adding file data to http body
                entity.addPart("PostedFile", new FileBody(sourceFile));
                entity.addPart("type", new StringBody("NoticeBoard"));
                entity.addPart("StateID", new StringBody(stateID));
                String url = AppController.getInstance().getSchoolID();
                entity.addPart("school", new StringBody(url));
                Log.e("filePath>>> 2", "" + sourceFile.toString());
                // Measured after all parts are added and before the request runs, so the progress
                // callbacks divide by the full body length.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);
                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();
                int statusCode = response.getStatusLine().getStatusCode();
                // Only status 200 reads the body as the result; any other status returns a message
                // that includes the code, and protocol or I/O failures return the exception text.
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                    uploaded = true;
                    Log.e("responsestring", "" + responseString);
                    Log.e("responsestringto", "" + responseString.toString());
                } else {
                    responseString = "Error occurred! Http Status Code: " + statusCode;
                }
            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            } finally {
                httpclient.getConnectionManager().shutdown();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread, so ImagePath is written where the submit validation reads
            // it.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            if (!TextUtils.equals(sourcePath, filePath) || !sourceType.equals(rbstatus)) {
                // A later pick or a switch of notice type replaced this file; its path is not sent.
            } else if (uploaded) {
                ImagePath = result;
            } else {
                ImagePath = "";
                Alert.shortMessage(SendNoticesActivity.this, "" + result);
            }
            Log.e("ImagePath", "" + ImagePath);
            super.onPostExecute(result);
        }
    }
}
