/*
 * Screen where staff send a notification (an SMS plus an app notification) to chosen groups, opened
 * from NotificationActivity's add button or from a timetable row. A text notification is composed
 * from a template, a predefined sub-template and free text, with an optional school-name suffix
 * and a character/part counter. A voice notification is an audio file, either picked from the
 * device or recorded here, uploaded first and then sent with SmsType "V". Groups come from
 * Global.getgroupdatalocal and are checked in a bottom sheet through BottomAdapterNotification; a
 * timetable launch sends to that row's section instead. Without a connection the groups and
 * templates cached by the last online visit are offered, and a text notification is queued in
 * NotificationDBHelper; the next online visit sends every queued row through
 * Global.sendSmsNotificationOffline and removes it. The header shows the school's remaining SMS
 * count, with a recharge button that opens Smsrenewal.
 */
package com.welderio.school.donboscogumla.notifications;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.welderio.school.donboscogumla.noticeboard.FilePath;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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
 * Implements ApiInterface for the Global replies and BottomAdapterNotification.AdapterCallback for
 * the groups checked in the group sheet.
 */
public class SendNotificationActivity extends AppCompatActivity implements ApiInterface, BottomAdapterNotification.AdapterCallback {

    /**
     * Panel of the text form, shown while rbstatus is "1"; lay2 is the voice panel, and the radio
     * listener always shows one of the two and hides the other.
     */
    @BindView(R.id.lay1)
    LinearLayout lay1;
    /**
     * The four recorder buttons are switched as a set by startRecording, stopRecording, playAudio
     * and stopAudio, so that stop, play and play-stop can only be pressed when there is something
     * to stop or play.
     */
    @BindView(R.id.buttonrecord)
    Button buttonRecordStart;
    @BindView(R.id.buttonrecordstop)
    Button buttonRecordStop;
    @BindView(R.id.buttonplay)
    Button buttonPlayLastRecordAudio;
    @BindView(R.id.buttonplaystop)
    Button buttonstopLastRecordAudio;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    /**
     * The visibility of this row decides the receivers throughout: visible means picked groups and
     * Global.sendSms, gone means a timetable launch sending to SectionID. submit, send and
     * sendNotification all test this visibility rather than fromtimetable.
     */
    @BindView(R.id.laySNGroup)
    LinearLayout layGroup;
    @BindView(R.id.laySNTemplate)
    LinearLayout layTemplate;
    @BindView(R.id.laySNSubTemplate)
    LinearLayout laySubTemplate;
    /**
     * Shows the names of the groups kept by the sheet's OK, joined with commas; it is display
     * only, and the send reads selectedGroupIds instead.
     */
    @BindView(R.id.txtSNGroup)
    TextView txtGroup;
    @BindView(R.id.txtSNTemplate)
    TextView txtTemplate;
    @BindView(R.id.txtSNSubTemplate)
    TextView txtSubTemplate;
    @BindView(R.id.button_save)
    Button btnSubmit;
    /**
     * Holds the text of a text notification; the school-name checkbox and both template pickers
     * rewrite it with setText, which also fires the character counter.
     */
    @BindView(R.id.teacher_lesson)
    EditText editMessage;
    @BindView(R.id.txtMessageCount)
    TextView txtMessageCount;
    /**
     * Adds or strips the school-name suffix on the message; choosing a template or sub-template
     * unchecks it, so the box and the text stay in step.
     */
    @BindView(R.id.chAddSchool)
    CheckBox checkBox;
    @BindView(R.id.checkboxschedule)
    TextView checkboxschedule;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.viewheader)
    View viewHeader;
    /**
     * Filled in only when the "smspackageinfo" reply arrives, so it keeps its layout text when
     * offline.
     */
    @BindView(R.id.txtsmsCount)
    TextView txtsmsCount;
    @BindView(R.id.button_recharge)
    Button button_recharge;
    @BindView(R.id.rbtext)
    RadioButton rbtext;
    @BindView(R.id.rbaudio)
    RadioButton rbaudio;
    /**
     * laymp and layrecorder are the two tabs of the voice panel (pick a file or record one);
     * viewmp and viewrecorder are their underline marks.
     */
    @BindView(R.id.laymp)
    LinearLayout laymp;
    @BindView(R.id.layrecorder)
    LinearLayout layrecorder;
    @BindView(R.id.laychoosemp)
    LinearLayout laychoosemp;
    @BindView(R.id.layrecord)
    LinearLayout layrecord;
    @BindView(R.id.txtmp)
    TextView txtmp;
    @BindView(R.id.txtrecorder)
    TextView txtrecorder;
    /**
     * tv_file_name and timestampchoose describe a picked file, timestamprecorder a recording; each
     * source clears the other's labels when it takes over audioFilePath.
     */
    @BindView(R.id.tv_file_name)
    TextView tv_file_name;
    @BindView(R.id.timestampchoose)
    TextView timestampchoose;
    @BindView(R.id.timestamprecorder)
    TextView timestamprecorder;
    @BindView(R.id.viewmp)
    View viewmp;
    @BindView(R.id.viewrecorder)
    View viewrecorder;
    @BindView(R.id.choosemp)
    Button choosemp;
    @BindView(R.id.txttimetablesection)
    TextView txttimetablesection;
    @BindView(R.id.rgAttendence)
    RadioGroup rgnotification;

    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult; they are distinct
     * so a result is never taken for the other kind.
     */
    private static final int PICK_AUDIO_REQUEST = 1;
    private static final int RECORD_PERMISSION_REQUEST = 2;

    /**
     * "timetable" when opened from a timetable row, which fixes the receivers to SectionID;
     * "notification" from NotificationActivity, where groups are picked.
     */
    String fromtimetable = "";
    /**
     * Copied from the intent only for a timetable launch and read only by the bulk send;
     * SenderName is the "shortname" saved under LoginCredentials, empty when none is stored.
     */
    String SectionID = "", SectionNAME = "";
    String SenderName = "";

    /**
     * Groups offered in the group sheet, as parallel arrays built from groupDataarraylist.
     */
    private List<GroupData> groupDataarraylist = new ArrayList<>();
    /**
     * Four arrays of the same length where index i describes the same group; they stay null until
     * setGroups runs, which is what the tap guards on the group row test.
     */
    String[] groupList, groupCounts, groupIDs, groupTypes;
    /**
     * Ids, types and names the group adapter reports; the sheet's OK copies them into the
     * selected lists that the send reads.
     */
    ArrayList<String> callbackGroupIds = new ArrayList<>();
    /**
     * The adapter reports ids, types and names as three lists; ids and types are paired by index
     * when groupsArray builds the payload.
     */
    ArrayList<String> callbackGroupTypes = new ArrayList<>();
    ArrayList<String> callbackGroupNames = new ArrayList<>();
    /**
     * selectedGroupIds and selectedGroupTypes are replaced together by the sheet's OK, so they
     * always have the same length, which groupsArray relies on.
     */
    ArrayList<String> selectedGroupIds = new ArrayList<>();
    ArrayList<String> selectedGroupTypes = new ArrayList<>();

    private List<TemplatesBean> templateBeanList = new ArrayList<>();
    /**
     * Index i of subTemplateList is the title of predefinedList.get(i); chooseSubTemplate reads
     * the description by that shared index.
     */
    private List<PredefinedTemplateBean> predefinedList = new ArrayList<>();
    String[] templateList, subTemplateList;
    /**
     * Title of the chosen template; a chosen sub-template's text is added below it.
     */
    String template = "";

    /**
     * "1" text notification, "2" voice notification.
     */
    String rbstatus = "1";
    /**
     * Local file of the voice message, picked or recorded; audioPath is what the upload returned.
     */
    String audioFilePath = "", audioPath = "";
    /**
     * Non-null only while a recording runs; startRecording nulls it again on a failed start and
     * stopRecording after a stop, and onStop uses that to decide whether to stop.
     */
    MediaRecorder mediaRecorder;
    /**
     * Non-null only while something plays; stopAudio releases it and sets it back to null, and is
     * called before every new playback or recording.
     */
    MediaPlayer mediaPlayer;
    /**
     * Wall-clock start of the current recording; stopRecording subtracts it from the current time
     * to show the length.
     */
    long recordStartTime = 0;

    SharedPreferences preferencessmsreport;
    /**
     * Filled once by GetSMSReport from the cached report; only its first entry is read, by send
     * and by the "message" reply.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();

    /**
     * Local queue of text notifications written while offline and drained by
     * sendOfflineNotifications on the next online visit.
     */
    NotificationDBHelper notificationDBHelper;
    /**
     * Row id of the queued notification being sent; removed when its "messageoffline" reply comes.
     */
    String offlineRowId = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_notification);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created before anything else that reads it, since both the offline save in send and the
        // queue drain at the end of onCreate use this helper.
        notificationDBHelper = new NotificationDBHelper(this);
        // The private preferences file written at login; only the short name is read here, for the
        // bulk send's SenderName.
        SharedPreferences pref = getSharedPreferences("LoginCredentials", Context.MODE_PRIVATE);
        SenderName = pref.getString("shortname", "");

        // The header is the shared module header, tinted with the notifications colour; the user's
        // photo is hidden on this screen.
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.notification));
        txtType.setTextColor(getResources().getColor(R.color.notifications));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgPic.setVisibility(View.GONE);
        imgLogo.setBackgroundResource(R.drawable.notifications);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.notifications));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.notifications));
        // Drawing the system bar background and clearing translucency is what lets
        // setStatusBarColor take effect on API 21 and up.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.notifications));
        }

        // A timetable launch sends to the row's section, so the group picker is replaced by the
        // section's name.
        fromtimetable = getIntent().getStringExtra("fromtimetable");
        // getStringExtra returns null when the extra is absent, so the null test comes first; any
        // value other than "timetable" falls through to group mode.
        if (fromtimetable != null && fromtimetable.equals("timetable")) {
            SectionID = getIntent().getStringExtra("SectionID");
            SectionNAME = getIntent().getStringExtra("SectionNAME");
            layGroup.setVisibility(View.GONE);
            txttimetablesection.setVisibility(View.VISIBLE);
            txttimetablesection.setText("Section Name : " + SectionNAME);
        } else {
            layGroup.setVisibility(View.VISIBLE);
            txttimetablesection.setVisibility(View.GONE);
        }
        // Keeps the soft keyboard from opening when the group text field gets focus, so a tap on
        // it only opens the group sheet.
        txtGroup.setShowSoftInputOnFocus(false);

        // Text is the default kind; the voice panel opens on the file chooser tab.
        lay1.setVisibility(View.VISIBLE);
        lay2.setVisibility(View.GONE);
        showChooseTab();
        // Any checked id other than rbaudio counts as text, so rbstatus is only ever "1" or "2".
        rgnotification.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbaudio) {
                    rbstatus = "2";
                    lay1.setVisibility(View.GONE);
                    lay2.setVisibility(View.VISIBLE);
                } else {
                    rbstatus = "1";
                    lay1.setVisibility(View.VISIBLE);
                    lay2.setVisibility(View.GONE);
                }
            }
        });
        laymp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseTab();
            }
        });
        layrecorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecordTab();
            }
        });
        // PermissionPage.readPermission must return true for the chooser to open; the picked Uri
        // comes back to onActivityResult under PICK_AUDIO_REQUEST.
        choosemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionPage.readPermission(SendNotificationActivity.this)) {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Choose Audio File"), PICK_AUDIO_REQUEST);
                }
            }
        });
        // At start there is no recording or file, so only the record button can be pressed.
        buttonRecordStop.setEnabled(false);
        buttonPlayLastRecordAudio.setEnabled(false);
        buttonstopLastRecordAudio.setEnabled(false);
        buttonRecordStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRecording();
            }
        });
        buttonRecordStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
            }
        });
        buttonPlayLastRecordAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAudio();
            }
        });
        buttonstopLastRecordAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAudio();
            }
        });

        // The row and its text field both open the same sheet, each behind the same null-and-empty
        // guard.
        layGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // groupList stays null until groups arrive, so an early tap does nothing.
                if (groupList != null && groupList.length > 0) {
                    chooseGroup();
                }
            }
        });
        txtGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupList != null && groupList.length > 0) {
                    chooseGroup();
                }
            }
        });
        // templateList stays null until templates arrive online or load from the offline cache, so
        // the tap is ignored until then.
        layTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (templateList != null && templateList.length > 0) {
                    chooseTemplate();
                }
            }
        });
        // Same guard for sub-templates, which come from the predefined templates of type "D".
        laySubTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subTemplateList != null && subTemplateList.length > 0) {
                    chooseSubTemplate();
                }
            }
        });

        // Checking the box appends " - " and the school name; unchecking removes it again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The tint shows the checked state; on check, the suffix is appended to whatever
                // text is there, e.g. "Holiday" becomes "Holiday - " plus the school name.
                if (isChecked) {
                    checkBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
                    editMessage.setText(editMessage.getText().toString() + " - " + AppController.getInstance().getSchoolName());
                } else {
                    checkBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.hashcolor)));
                    editMessage.setText(editMessage.getText().toString().replace(" - " + AppController.getInstance().getSchoolName(), ""));
                }
                // setText leaves the cursor at the start, so it is moved back to the end of the
                // text.
                editMessage.setSelection(editMessage.getText().length());
            }
        });
        // Number of 160-character SMS parts, rounded up: 161 characters read "161/2".
        txtMessageCount.setText("Total Characters 0/0");
        editMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Integer division by 160 after adding 159 rounds the part count up: 0 characters
                // give 0, 1 to 160 give 1, 320 gives 2, and 321 gives 3.
                int len = (159 + editMessage.getText().length()) / 160;
                txtMessageCount.setText("Total Characters " + editMessage.getText().length() + "/" + len);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        button_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Smsrenewal is opened on top of this screen, so returning from it comes back to
                // the unfinished form.
                startActivity(new Intent(SendNotificationActivity.this, Smsrenewal.class));
            }
        });
        // The scheduled voice messages sent so far are listed by ScheduledHistory.
        checkboxschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SendNotificationActivity.this, ScheduledHistory.class));
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Read before any send is possible, so the stop flags are in place when send checks them;
        // an empty or broken cache leaves the list empty and send skips the checks.
        GetSMSReport();
        // Online, the pick lists are fetched (Global also caches them for offline use) and any
        // queued notifications are sent; offline, the cached lists are used.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            // Each call replies later through requestCompleted, under "smspackageinfo",
            // "templatelist", "predefinelist" and "allgroupdata"; the pick lists stay null until
            // their reply comes.
            Global.getsmspackageinfo(this);
            Global.templateList(this);
            Global.preDefineTemplateList(this);
            // Groups are only fetched in group mode, since a timetable launch never shows the
            // group sheet.
            if (layGroup.getVisibility() == View.VISIBLE) {
                Global.getgroupdatalocal(this);
            }
            // Starts draining the offline queue; each reply sends the next queued row until none
            // is left.
            sendOfflineNotifications();
        } else {
            // Offline there is no SMS count and no queue drain, only the cached pick lists.
            loadOfflineData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaRecorder != null) {
            stopRecording();
        }
        stopAudio();
    }

    private void showChooseTab() {
        laychoosemp.setVisibility(View.VISIBLE);
        layrecord.setVisibility(View.GONE);
        viewmp.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden underline's space, so the two tabs do not
        // shift when switching.
        viewrecorder.setVisibility(View.INVISIBLE);
    }

    private void showRecordTab() {
        laychoosemp.setVisibility(View.GONE);
        layrecord.setVisibility(View.VISIBLE);
        viewmp.setVisibility(View.INVISIBLE);
        viewrecorder.setVisibility(View.VISIBLE);
    }

    /**
     * Parses the stop flags cached under "getsmsreport", as the other sending screens do; an
     * empty cache leaves the list empty.
     */
    private void GetSMSReport() {
        // The cache is expected to hold {"Response":{"SchoolsList":[...]}}; an empty string throws
        // JSONException at once and leaves the list empty.
        preferencessmsreport = getSharedPreferences("getsmsreport", MODE_PRIVATE);
        String Response = preferencessmsreport.getString("getsmsreport", "");
        try {
            JSONArray jsonArray = new JSONObject(Response).getJSONObject("Response").getJSONArray("SchoolsList");
            // A missing field in entry i throws and stops the loop, keeping only the entries
            // parsed before it.
            for (int i = 0; i < jsonArray.length(); i++) {
                GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                getStopPackagesAndSMS.setClientStopSMS(jsonObject2.getString("ClientStopSMS"));
                getStopPackagesAndSMS.setStopNotifications(jsonObject2.getString("StopNotifications"));
                getStopPackagesAndSMS.setStopSMS(jsonObject2.getString("StopSMS"));
                getStopPackagesAndSMS.setStopPackage(jsonObject2.getString("StopPackage"));
                getStopPackagesAndSMSArrayList.add(getStopPackagesAndSMS);
            }
        } catch (JSONException e) {
            Log.e("getsmsreport", "" + e.toString());
        }
    }

    /**
     * Offline, fills the pick lists from the replies Global cached on the last online visit:
     * groups, templates and the "D" predefined templates.
     */
    private void loadOfflineData() {
        // Each of the three caches is parsed in its own try, so a missing or broken one only
        // leaves its own pick list null and the others still load.
        try {
            String groups = getSharedPreferences("Groupdatalocaloffline", Context.MODE_PRIVATE).getString("groupdataofflineresponse", "");
            JSONArray jsonArray = new JSONObject(groups).getJSONObject("Response").getJSONArray("listEmpGroup");
            ArrayList<GroupData> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                GroupData groupData = new GroupData();
                groupData.setGroupID(object.getString("GroupID"));
                groupData.setGroupName(object.getString("GroupName"));
                groupData.setGroupType(object.getString("GroupType"));
                groupData.setGroupCount(object.getString("GroupCount"));
                list.add(groupData);
            }
            // setGroups runs only after the whole array parsed, so a broken entry leaves the
            // groups unset instead of half filled.
            setGroups(list);
        } catch (JSONException e) {
            Log.e("offline groups", "" + e.toString());
        }
        try {
            String templates = getSharedPreferences("Templateoffline", Context.MODE_PRIVATE).getString("Templateresponse", "");
            JSONArray jsonArray = new JSONObject(templates).getJSONObject("Response").getJSONObject("convertOjbect").getJSONArray("templates");
            List<TemplatesBean> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                TemplatesBean templatesBean = new TemplatesBean();
                templatesBean.setId(object.getString("id"));
                templatesBean.setBody(object.getString("body"));
                templatesBean.setTitle(object.getString("title"));
                list.add(templatesBean);
            }
            // Only the titles end up in the template picker; the cached body is kept in the beans
            // but not read on this screen.
            setTemplates(list);
        } catch (JSONException e) {
            Log.e("offline templates", "" + e.toString());
        }
        try {
            String predefined = getSharedPreferences("Predefimnedtemplateoffline", Context.MODE_PRIVATE).getString("Predefimnedtemplateresponse", "");
            JSONArray jsonArray = new JSONObject(predefined).getJSONObject("Response").getJSONArray("PredefindList");
            List<PredefinedTemplateBean> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // same filter as Global.preDefineTemplateList
                if (object.getString("SMSType").equals("D")) {
                    PredefinedTemplateBean bean = new PredefinedTemplateBean();
                    bean.setTitle(object.getString("Title"));
                    bean.setTemplateDescription(object.getString("TemplateDescription"));
                    list.add(bean);
                }
            }
            setPredefined(list);
        } catch (JSONException e) {
            Log.e("offline predefined", "" + e.toString());
        }
    }

    private void setGroups(List<GroupData> list) {
        // The four arrays are rebuilt from the list in one pass, so index i matches across all of
        // them; an empty list gives zero-length arrays, which the tap guard treats like null.
        groupDataarraylist = list;
        groupList = new String[list.size()];
        groupCounts = new String[list.size()];
        groupIDs = new String[list.size()];
        groupTypes = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            groupList[i] = list.get(i).getGroupName();
            groupCounts[i] = list.get(i).getGroupCount();
            groupIDs[i] = list.get(i).getGroupID();
            groupTypes[i] = list.get(i).getGroupType();
        }
    }

    private void setTemplates(List<TemplatesBean> list) {
        templateBeanList = list;
        templateList = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            templateList[i] = list.get(i).getTitle();
        }
    }

    private void setPredefined(List<PredefinedTemplateBean> list) {
        predefinedList = list;
        subTemplateList = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            subTemplateList[i] = list.get(i).getTitle();
        }
    }

    /**
     * The adapter reports its live lists on every bind and toggle; they are only read when the
     * sheet's OK is pressed.
     */
    @Override
    public void onMethodCallback(ArrayList grouplistids, ArrayList groupypelist, ArrayList grouplistnames) {
        // These are the adapter's own lists, not copies, so later toggles show up here without a
        // further callback; the sheet's OK copies them before the sheet closes.
        callbackGroupIds = grouplistids;
        callbackGroupTypes = groupypelist;
        callbackGroupNames = grouplistnames;
    }

    /**
     * Multi-check sheet of groups, each shown with its member count. OK keeps the checked groups;
     * cancel keeps the earlier choice.
     */
    private void chooseGroup() {
        // A new sheet and a new BottomAdapterNotification are built on every open, from the
        // current parallel arrays.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_notification, null);
        LinearLayout layout = view.findViewById(R.id.lay1);
        layout.setBackgroundColor(getResources().getColor(R.color.notifications));
        ImageView ok = view.findViewById(R.id.txtBottomOK);
        ImageView cancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Group");
        RecyclerView listView = view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Not cancelable, so back or an outside tap cannot close it; only OK or cancel can.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(new BottomAdapterNotification(this, groupList, groupCounts, groupIDs, groupTypes));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies, so further changes to the adapter's lists do not alter the choice once
                // the sheet is closed; e.g. names ["Class 1","Class 2"] show as "Class 1,Class 2".
                selectedGroupIds = new ArrayList<>(callbackGroupIds);
                selectedGroupTypes = new ArrayList<>(callbackGroupTypes);
                txtGroup.setText(TextUtils.join(",", callbackGroupNames));
                mBottomSheetDialog.dismiss();
            }
        });
        // Cancel closes without copying, so selectedGroupIds, selectedGroupTypes and the row's
        // text keep the earlier choice.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Choosing a template replaces the message with the template's title.
     */
    private void chooseTemplate() {
        final Dialog mBottomSheetDialog = showListSheet("Select Template", templateList);
        // The dialog's content is the view showListSheet inflated, so findViewById on the dialog
        // reaches the same list.
        ListView listView = mBottomSheetDialog.findViewById(R.id.listDialog);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                template = templateList[i];
                txtTemplate.setText(template);
                // The sub-template label is cleared because its text was part of the old message,
                // which the template now replaces.
                txtSubTemplate.setText("");
                // Unchecking first runs the checkbox listener on the old text; setText then
                // replaces all of it, so the message starts without the school suffix and the box
                // agrees.
                checkBox.setChecked(false);
                editMessage.setText(template);
                editMessage.setSelection(editMessage.getText().length());
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Choosing a sub-template writes its text below the chosen template, e.g. template T and text
     * D give "T\nD"; without a template the text alone.
     */
    private void chooseSubTemplate() {
        final Dialog mBottomSheetDialog = showListSheet("Select Sub Template", subTemplateList);
        ListView listView = mBottomSheetDialog.findViewById(R.id.listDialog);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                txtSubTemplate.setText(subTemplateList[i]);
                checkBox.setChecked(false);
                // The index into predefinedList is the one picked from subTemplateList; both were
                // built together in setPredefined, so they match.
                String description = predefinedList.get(i).getTemplateDescription();
                // template holds the last chosen template title and is never cleared here, so a
                // sub-template keeps combining with it after later picks.
                if (TextUtils.isEmpty(template)) {
                    editMessage.setText(description);
                } else {
                    editMessage.setText(template + "\n" + description);
                }
                editMessage.setSelection(editMessage.getText().length());
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Bottom sheet with a single-choice list; OK and cancel only close it.
     */
    private Dialog showListSheet(String title, String[] items) {
        // Builds the single-choice sheet shared by both template pickers; the caller attaches the
        // item listener, so OK and cancel carry no choice of their own.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layout = view.findViewById(R.id.lay1);
        layout.setBackgroundColor(getResources().getColor(R.color.notifications));
        ImageView ok = view.findViewById(R.id.txtBottomOK);
        ImageView cancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText(title);
        ListView listView = view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        // BottomAdapter shows each string in item_bottom; the position it reports is the index
        // into the items array passed in.
        listView.setAdapter(new BottomAdapter(this, R.layout.item_bottom, items));
        return mBottomSheetDialog;
    }

    /**
     * Records from the microphone into a new file under welderio_voice on external storage.
     */
    private void startRecording() {
        // Both microphone and storage access are needed; when either is missing the request is
        // made and this call ends, and onRequestPermissionsResult calls startRecording again if
        // both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RECORD_PERMISSION_REQUEST);
            return;
        }
        // Any playback is stopped first, so the player and recorder never run at once.
        stopAudio();
        // mkdirs does nothing when the folder already exists.
        File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/welderio_voice");
        myDir.mkdirs();
        // The name uses a random number from 0 to 9999; an older file with the same name is
        // deleted, so the recorder writes a new one.
        File file = new File(myDir, "Audio-" + new Random().nextInt(10000) + ".m4a");
        if (file.exists()) file.delete();
        // MediaRecorder needs source, then format, then encoder and output file before prepare and
        // start; this order follows that state machine.
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(file.getPath());
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | IllegalStateException e) {
            Log.e("recording", "" + e.toString());
            // On a failed start the recorder is released and nulled, so onStop does not try to
            // stop it and the buttons stay as they were.
            mediaRecorder.release();
            mediaRecorder = null;
            Alert.shortMessage(this, "Unable to record audio");
            return;
        }
        // audioFilePath is set only after start succeeds; audioPath is cleared so the next voice
        // send uploads this new file rather than the path of an earlier upload.
        audioFilePath = file.getPath();
        audioPath = "";
        recordStartTime = System.currentTimeMillis();
        timestamprecorder.setText("Recording...");
        buttonRecordStart.setEnabled(false);
        buttonRecordStop.setEnabled(true);
        buttonPlayLastRecordAudio.setEnabled(false);
        buttonstopLastRecordAudio.setEnabled(false);
    }

    /**
     * Only reachable with a live recorder: the stop button is enabled only while recording, and
     * onStop checks for null before calling it.
     */
    private void stopRecording() {
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop right after start leaves no valid file
            audioFilePath = "";
        }
        // The recorder is released whether stop worked or not, so the microphone is freed in both
        // cases.
        mediaRecorder.release();
        mediaRecorder = null;
        // Shows the time since start, e.g. 75 seconds as "01:15"; labels of a picked file are
        // cleared because the recording now replaces it.
        timestamprecorder.setText(formatDuration(System.currentTimeMillis() - recordStartTime));
        tv_file_name.setText("");
        timestampchoose.setText("");
        buttonRecordStart.setEnabled(true);
        buttonRecordStop.setEnabled(false);
        // Play is offered only if a usable file remains; a failed stop cleared audioFilePath.
        buttonPlayLastRecordAudio.setEnabled(!TextUtils.isEmpty(audioFilePath));
        buttonstopLastRecordAudio.setEnabled(false);
    }

    /**
     * Plays whatever audioFilePath holds, a recording or a picked file; with nothing set it does
     * nothing.
     */
    private void playAudio() {
        if (TextUtils.isEmpty(audioFilePath)) {
            return;
        }
        stopAudio();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioFilePath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            buttonPlayLastRecordAudio.setEnabled(false);
            buttonstopLastRecordAudio.setEnabled(true);
            // On completion the player is released and the buttons reset, the same as pressing
            // stop.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopAudio();
                }
            });
        } catch (IOException e) {
            Log.e("play", "" + e.toString());
            // A file that cannot be opened or prepared is released at once and the buttons reset.
            stopAudio();
        }
    }

    private void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Play stays available while a file exists, so the same audio can be replayed after
        // stopping.
        buttonPlayLastRecordAudio.setEnabled(!TextUtils.isEmpty(audioFilePath));
        buttonstopLastRecordAudio.setEnabled(false);
    }

    /**
     * Milliseconds as minutes and seconds, e.g. 75000 gives "01:15".
     */
    private String formatDuration(long millis) {
        // Milliseconds are truncated to whole seconds, and minutes are not capped at 60, e.g.
        // 3,600,000 ms gives "60:00".
        long seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any one denial ends with a message and no recording; only when every requested
        // permission is granted does recording start.
        if (requestCode == RECORD_PERMISSION_REQUEST) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Alert.shortMessage(this, "Permission is needed to record audio");
                    return;
                }
            }
            startRecording();
        }
    }

    /**
     * A picked audio file replaces any recording; its path and length are shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_AUDIO_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            // FilePath.getPath returns null when the Uri cannot be resolved to a file path, which
            // leads to the message below.
            String selectedFilePath = FilePath.getPath(this, data.getData());
            if (selectedFilePath != null && !selectedFilePath.equals("")) {
                audioFilePath = selectedFilePath;
                // A picked file replaces any earlier audio, so the earlier upload path is cleared
                // and the next send uploads this file.
                audioPath = "";
                tv_file_name.setText(selectedFilePath);
                timestamprecorder.setText("");
                // extractMetadata can return null, and then parseLong throws
                // NumberFormatException; the outer catch turns any failure into an empty duration,
                // and the retriever is always released by the inner finally.
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(selectedFilePath);
                        timestampchoose.setText(formatDuration(Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))));
                    } finally {
                        retriever.release();
                    }
                } catch (Exception e) {
                    timestampchoose.setText("");
                }
                buttonPlayLastRecordAudio.setEnabled(true);
            } else {
                Alert.shortMessage(this, "This Feature is Not Supporting in Your Mobile Due to  Lower version");
            }
        }
    }

    /**
     * Checks the form for the chosen kind, then asks for confirmation. The receivers are the
     * picked groups, or the timetable section.
     */
    private void submit() {
        // Only group mode needs a choice; a timetable launch already has its section.
        if (layGroup.getVisibility() == View.VISIBLE && selectedGroupIds.size() == 0) {
            Alert.shortMessage(this, "Choose Group");
            return;
        }
        if (rbstatus.equals("1")) {
            // A message of only spaces counts as empty, though the untrimmed text is what is sent.
            if (TextUtils.isEmpty(editMessage.getText().toString().trim())) {
                Alert.shortMessage(this, "Please Enter Message");
                return;
            }
        } else {
            if (TextUtils.isEmpty(audioFilePath)) {
                Alert.shortMessage(this, "Select or Record Audio");
                return;
            }
            // Voice needs a connection for the upload; text is checked for a connection later, in
            // send, where it can be queued.
            if (!NetworkConncetion.CheckInternetConnection(this)) {
                Alert.shortMessage(getApplicationContext(), "No internet connection");
                return;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to send")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The confirmation only starts send; the result shows later, from
                        // requestCompleted or the upload task.
                        send();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Applies the school's SMS flags, then sends: offline text is queued, a voice file is uploaded
     * first, anything else goes out at once.
     */
    private void send() {
        // Only the first cached entry counts, and "N" means not stopped; with an empty list both
        // checks are skipped.
        if (getStopPackagesAndSMSArrayList.size() > 0) {
            // Any StopSMS value other than "N" blocks every send, e.g. "Y" ends here with the
            // non-payment message.
            if (!getStopPackagesAndSMSArrayList.get(0).getStopSMS().equals("N")) {
                Alert.shortMessage(getApplicationContext(), "Your Sms has been Stopped Due to Non-payment");
                return;
            }
            // Blocks only when both StopNotifications and ClientStopSMS are not "N"; with
            // ClientStopSMS "N" and StopNotifications "Y" the send goes on, and the "message"
            // reply later reports that notifications were stopped.
            if (!getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N") && !getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N")) {
                Alert.shortMessage(getApplicationContext(), "You Don't Have Enough SMS Please Contact your School Admin to Post the Notification");
                return;
            }
        }
        if (rbstatus.equals("2")) {
            // audioPath is empty until an upload succeeds; once set, a repeat send reuses it and
            // skips the upload.
            if (TextUtils.isEmpty(audioPath)) {
                // The loader is hidden again in onPostExecute, whether the upload worked or not.
                Loader.showDialog(this);
                new UploadFileToServer().execute();
            } else {
                sendNotification("V", audioPath);
            }
        } else if (!NetworkConncetion.CheckInternetConnection(this)) {
            // Only group mode can be queued, since the stored row carries groups; offline text in
            // timetable mode is refused.
            if (layGroup.getVisibility() == View.VISIBLE) {
                // Stores school id, IsEmployee "0", SmsType "G", the message, the employee id as
                // creator and modifier, and the picked groups, in the same fields
                // sendOfflineNotifications reads back.
                notificationDBHelper.SaveNotifications(AppController.getInstance().getSchoolID(), "0", "G",
                        editMessage.getText().toString(), AppController.getInstance().getEmpId(),
                        AppController.getInstance().getEmpId(), groupsArray(), true);
                Alert.shortMessage(this, "Data Stored Successfully");
                // The screen closes once the row is stored; it is sent on a later online visit.
                finish();
            } else {
                Alert.shortMessage(getApplicationContext(), "No internet connection");
            }
        } else {
            sendNotification("G", editMessage.getText().toString());
        }
    }

    /**
     * One {"groupid","grouptype"} entry per picked group.
     */
    private JSONArray groupsArray() {
        // Pairs ids and types by index, e.g. ids ["12","15"] and types ["A","B"] give
        // [{"groupid":"12","grouptype":"A"},{"groupid":"15","grouptype":"B"}]; no picked groups
        // give an empty array.
        JSONArray groups = new JSONArray();
        try {
            for (int i = 0; i < selectedGroupIds.size(); i++) {
                JSONObject group = new JSONObject();
                group.put("groupid", selectedGroupIds.get(i));
                group.put("grouptype", selectedGroupTypes.get(i));
                groups.put(group);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return groups;
    }

    /**
     * A timetable launch sends to its section through Global.sendbulkSms; otherwise the picked
     * groups get it through Global.sendSms. Both reply under "message".
     */
    private void sendNotification(String smsType, String message) {
        // smsType is "G" for text and "V" for voice, where Message carries the uploaded path
        // instead of text.
        try {
            if (layGroup.getVisibility() == View.VISIBLE) {
                // The group payload is an array holding one object with a Groups list, the same
                // shape the offline queue rebuilds.
                JSONArray array = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("SchoolID", AppController.getInstance().getSchoolID());
                object.put("IsEmployee", "0");
                object.put("SmsType", smsType);
                object.put("Message", message);
                object.put("CreatedBy", AppController.getInstance().getEmpId());
                object.put("ModifiedBy", AppController.getInstance().getEmpId());
                object.put("Groups", groupsArray());
                array.put(object);
                Global.sendSms(this, array.toString());
            } else {
                // The bulk payload is a single object, not an array, and adds SectionID,
                // SenderName and StudentType "All".
                JSONObject object = new JSONObject();
                object.put("SchoolID", AppController.getInstance().getSchoolID());
                object.put("SectionID", SectionID);
                object.put("IsEmployee", "0");
                object.put("SmsType", smsType);
                object.put("SenderName", SenderName);
                object.put("StudentType", "All");
                object.put("Message", message);
                object.put("CreatedBy", AppController.getInstance().getEmpId());
                object.put("ModifiedBy", AppController.getInstance().getEmpId());
                Global.sendbulkSms(this, object.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the oldest queued notification; each "messageoffline" reply removes it and sends the
     * next, until the queue is empty.
     */
    private void sendOfflineNotifications() {
        // Only the first pending row is sent; offlineRowId remembers it so the "messageoffline"
        // reply can delete exactly that row.
        Cursor cursor = notificationDBHelper.getPendingRecords();
        try {
            if (cursor.moveToFirst()) {
                offlineRowId = cursor.getString(cursor.getColumnIndex("ROWIDnotification"));
                JSONArray array = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("SchoolID", cursor.getString(cursor.getColumnIndex("SchoolID")));
                object.put("IsEmployee", cursor.getString(cursor.getColumnIndex("IsEmployee")));
                object.put("SmsType", cursor.getString(cursor.getColumnIndex("SmsType")));
                object.put("Message", cursor.getString(cursor.getColumnIndex("Message")));
                object.put("CreatedBy", cursor.getString(cursor.getColumnIndex("CreatedBy")));
                object.put("ModifiedBy", cursor.getString(cursor.getColumnIndex("ModifiedBy")));
                // Groups is stored as JSON text and parsed back into an array; if that parse
                // fails, nothing is sent, offlineRowId keeps the row id, and the row stays queued.
                object.put("Groups", new JSONArray(cursor.getString(cursor.getColumnIndex("Groups"))));
                array.put(object);
                Global.sendSmsNotificationOffline(this, array.toString());
            } else {
                // An empty queue clears offlineRowId, which ends the chain, since the reply
                // handler only deletes and continues with a non-empty id.
                offlineRowId = "";
            }
        } catch (JSONException e) {
            Log.e("offline notification", "" + e.toString());
        } finally {
            // The cursor is closed on every path, including a parse failure.
            cursor.close();
        }
    }

    @Override
    public void requestCompleted(Object response, String tag) {
        // Replies are matched by tag; each cast assumes the list type that the matching Global
        // call hands back.
        if (tag.equals("allgroupdata")) {
            setGroups((List<GroupData>) response);
        } else if (tag.equals("templatelist")) {
            setTemplates((List<TemplatesBean>) response);
        } else if (tag.equals("predefinelist")) {
            setPredefined((List<PredefinedTemplateBean>) response);
        } else if (tag.equals("smspackageinfo")) {
            List<SmsPackagebean> smsPackagebeans = (List<SmsPackagebean>) response;
            // Only the first package's available count is shown; an empty list leaves the label
            // unchanged.
            if (smsPackagebeans.size() > 0) {
                txtsmsCount.setText("Available SMS : " + smsPackagebeans.get(0).getAvailbleSms());
            }
        } else if (tag.equals("messageoffline")) {
            // The id guard means a reply only deletes a row this screen actually sent from the
            // queue; deleting before the next send keeps the same row from going twice.
            if (!TextUtils.isEmpty(offlineRowId)) {
                notificationDBHelper.deleteIdCardInfoAtStudentID(offlineRowId);
                sendOfflineNotifications();
            }
        } else if (tag.equals("message")) {
            // The toast follows the cached flags: SMS or notifications may be stopped.
            if (getStopPackagesAndSMSArrayList.size() > 0 && getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("Y")) {
                Alert.shortMessage(SendNotificationActivity.this, "SMS Sent Successfully, Notifications has been Stopped.");
            } else if (getStopPackagesAndSMSArrayList.size() > 0 && getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("Y") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N")) {
                Alert.shortMessage(SendNotificationActivity.this, "Notification Sent Successfully, SMS has been Stopped ");
            } else {
                Alert.shortMessage(SendNotificationActivity.this, "Sent Successfully");
            }
            // Every success toast is followed by closing the screen, for both the group and the
            // bulk send.
            finish();
        }
    }

    /**
     * A failed request changes nothing here: the form stays open, and a queued row is only deleted
     * on its reply, so it stays for the next online visit.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    /**
     * Uploads the voice file as multipart (type "Voice") and, on a reply, sends the voice
     * notification with the returned path.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        /**
         * Set only by a 200 reply in doInBackground and read in onPostExecute, which AsyncTask
         * runs on the main thread after the background work.
         */
        boolean uploaded = false;

        @Override
        protected String doInBackground(Void... params) {
            // Holds either the reply body or an error text; only the body, flagged by uploaded, is
            // used as a path.
            String responseString = null;
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Urls.fileUploadFromMobile);
            try {
                // The progress callback is left empty, so the loader shows no percentage.
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {
                    @Override
                    public void transferred(long num) {
                    }
                });
                // The file part goes under "PostedFile", alongside type "Voice", the state short
                // name and the school id as text parts.
                entity.addPart("PostedFile", new FileBody(new File(audioFilePath)));
                entity.addPart("type", new StringBody("Voice"));
                entity.addPart("StateID", new StringBody(AppController.getInstance().getstateshortname()));
                entity.addPart("school", new StringBody(AppController.getInstance().getSchoolID()));
                httppost.setEntity(entity);
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();
                int statusCode = response.getStatusLine().getStatusCode();
                // Any status other than 200 leaves uploaded false, and the status code only
                // reaches the log.
                if (statusCode == 200) {
                    responseString = EntityUtils.toString(r_entity);
                    uploaded = true;
                } else {
                    responseString = "Error occurred! Http Status Code: " + statusCode;
                }
            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            } finally {
                // The connection manager is shut down in finally, so connections are released on
                // success and on failure.
                httpclient.getConnectionManager().shutdown();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Loader.hideDialog();
            Log.e("voice upload", "" + result);
            if (uploaded) {
                // The whole reply body is kept as the server path, so a later repeat send skips
                // the upload and reuses it.
                audioPath = result;
                sendNotification("V", audioPath);
            } else {
                // On failure audioPath stays empty, so pressing send again uploads the same file
                // again.
                Alert.shortMessage(SendNotificationActivity.this, "Audio Upload Failed, Please try Again");
            }
        }
    }
}
