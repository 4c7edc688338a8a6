/*
 * Lets a teacher create or edit a homework assignment for a section, subject and assignment type,
 * attach cropped images, and either post it to the server or keep it in a local database while
 * offline. onCreate loads the dropdown data through Global.getAssignmentList, whose results come
 * back via requestCompleted, or from cached JSON. When online, it also replays stored offline rows
 * through UploadFileToServeroffline and SubmitofflinetoOnline. The picker dialogs fill the shared
 * ID fields and image uploads fill serverPathList; after an SMS prompt the save button calls
 * saveTeacherAssignments, updateTeacherAssignments or SubmitOffline. GetSMSReport must have filled
 * the stop-flag list before any SMS prompt is answered.
 */
package com.welderio.school.donboscogumla.homework;

import Objects.TeacherAssignments;
import Objects.TeacherSections;
import Objects.TeacherSubject;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.FixedHeightGridView;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.soundcloud.android.crop.Crop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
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

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Implements ApiInterface so that Global's asynchronous calls and HomeWorkAdapter's remove action
 * report back to this screen through requestCompleted, each tagged with a type string.
 */
public class TeacherGivenHomeworkActivity extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewheader)
    View viewHeader;

    @BindView(R.id.laysectionname)
    LinearLayout laysectionname;
    @BindView(R.id.txtsectionname)
    TextView txtsectionname;

    @BindView(R.id.laystudentttype)
    LinearLayout laystudentttype;
    @BindView(R.id.txtstudenttype)
    TextView txtstudenttype;

    @BindView(R.id.layoutTGHMSections)
    LinearLayout layoutSections;
    @BindView(R.id.txtGIVENSections)
    TextView txtSections;
    @BindView(R.id.layoutTGHMSubject)
    LinearLayout layoutSubject;
    @BindView(R.id.layoutTGHMType)
    LinearLayout layoutType;
    @BindView(R.id.txtGIVENSubjects)
    TextView txtSubject;
    @BindView(R.id.txtGIVENAssignmentType)
    TextView txtAssignmentType;
    @BindView(R.id.teacher_lesson)
    EditText lessonText;
    @BindView(R.id.button_save)
    Button saveAssignment;
    @BindView(R.id.sendoffline)
    Button sendoffline;
    @BindView(R.id.gridHomeWork)
    FixedHeightGridView gridView;
    @BindView(R.id.imgHomeCap)
    ImageView imgCap;
    @BindView(R.id.imDemo)
    ImageView imgDemo;
    private ArrayList<String> attList = new ArrayList<>();
    /**
     * Adapter for the attachment grid. It is rebuilt every time an image is added, and
     * requestCompleted uses it to refresh the grid after a "removeimg" callback.
     */
    private HomeWorkAdapter workAdapter;
    /**
     * Set to this activity in onCreate and handed to each HomeWorkAdapter, so removals in the grid
     * call back into requestCompleted.
     */
    ApiInterface apiInterface;
    /**
     * Assignment type ID for a new post, set by chooseTypeDialog and sent as AssignmentType by
     * saveTeacherAssignments and SubmitOffline.
     */
    private String assignmentTypeID;
    /**
     * Every subject the teacher can pick, across all classes. When built by getTeacherSubjetList,
     * index 0 holds the synthetic "All" entry; requestCompleted replaces the whole list.
     */
    ArrayList<TeacherSubject> teacherSujectList = new ArrayList<>();
    /**
     * Subjects for the currently chosen class, rebuilt on each tap of the subject row. Its order
     * matches subjectsLIst, so a dialog position indexes both.
     */
    ArrayList<TeacherSubject> filterSubjects = new ArrayList<>();
    ArrayList<TeacherAssignments> teacherAssignmentTypeList = new ArrayList<>();
    /**
     * Sections the teacher can pick, in the same order as sectionLIst, so one dialog position
     * selects the label and the IDs together.
     */
    ArrayList<TeacherSections> sectionsList = new ArrayList<>();
    /**
     * Attached images in display order, sent as the "img" entries of model2. Uploaded images hold
     * the path the server returned, while images added offline hold the local file path.
     */
    private ArrayList<String> serverPathList = null;
    private ArrayList<String> array1 = new ArrayList<>();
    private ArrayList<String> array2 = new ArrayList<>();
    /**
     * Stop flags read from the cached SMS report. Only element 0 is consulted, both by the SMS
     * prompts and by the "message" callbacks.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
    ArrayList<String> imagesdata = new ArrayList<>();
    /**
     * Always-empty image array passed as model2 for synced offline rows that have no stored image.
     */
    JSONArray imgArrayoffline = new JSONArray();
    /**
     * Display names shown in the section and student-type bottom sheets, index-aligned with
     * sectionsList and the student_type resource.
     */
    String[] sectionLIst, studenttype;
    String[] typeLIst, subjectsLIst;
    private String SenderName;
    /**
     * Request code that tells onActivityResult a camera capture came back, as opposed to the Crop
     * pick and crop codes.
     */
    int CAMERA_REQUEST = 0;
    /**
     * MediaStore entry created before the camera launches. The camera writes the full photo there,
     * and onActivityResult crops from it.
     */
    Uri uri;
    /**
     * Path of the last cropped PNG on external storage. It is the upload source, and it is stored
     * as the image column by SubmitOffline.
     */
    String filePath = null;
    /**
     * Byte length of the multipart body, shared by both upload tasks to turn transferred bytes
     * into a percentage.
     */
    long totalSize = 0;
    private static final String PREF_NAME = "LoginCredentials";
    /**
     * ID under which the offline-help showcase sequence is registered with the showcase library.
     */
    private static final String SHOWCASE_ID = "HomeworkPost Offline";
    /**
     * Label text captured just before the subject or type dialog opens; the dialog's OK button
     * compares it with the current label to tell whether the user picked anything.
     */
    String preSubj, preType = null;
    String previewSection;
    /**
     * Answer to the SMS prompt. The save response handlers read it to decide between finishing
     * right away and sending the bulk SMS first.
     */
    private Boolean sendSMS = false;
    private String SectionID = null;
    private String LUValue;
    /**
     * ID of the assignment being edited, taken from the intent and sent only in
     * updateTeacherAssignments.
     */
    String AssignmentID;
    String Assignment;
    private String ClassID;
    private String ClassName;
    private String SectionName;
    private String SubjectID;
    private String AssignmetType;
    /**
     * Subject ID sent by the edit path. It starts from the "SubjectID" extra and is replaced when
     * a subject is tapped in the list.
     */
    private String SubID;
    /**
     * Assignment type ID sent by the edit path. It starts from the "AssignmetType" extra and is
     * replaced when a type is tapped in the list.
     */
    private String AssmntTypeID;
    /**
     * Subject ID sent by new and offline posts, set by the subject dialog or by the timetable
     * extras.
     */
    private String SubjectId;
    private String AssignmentName = "";
    private String SubjectName;
    private String stateID = "";
    private int count = 0;
    private HomeworkDBHeleper dbHelper;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    String from;
    SharedPreferences pref;
    SharedPreferences preferencessmsreport;
    /**
     * SMS text template from preferences. The {{Class Name}}, {{Section Name}}, {{Homework
     * Content}} and {{School Name}} placeholders are filled when a message is built; an empty
     * template selects a fixed layout instead.
     */
    String Homeworktemplate = "";
    /**
     * Section and subject passed in when the screen is opened from the timetable, where those
     * pickers are hidden.
     */
    String SectionIDtimetable = "", SectionNametimetable = "", fromtimetable = "", SubjectNametimetable = "", SubjectIDtimetable = "";
    SharedPreferences Homeworktemplatepref;
    SharedPreferences.Editor editor;

    /**
     * Index chosen in the student-type sheet, 0 until a choice is made. Positions 0, 1 and 2
     * become StudentType "All", "D" and "H" in the SMS payload; other positions add no
     * StudentType.
     */
    private int stduentposition=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, because binding looks the
        // annotated views up in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacherhomeworkinsertion);
        serverPathList = new ArrayList<>();
        try {
            dbHelper = new HomeworkDBHeleper(TeacherGivenHomeworkActivity.this);
        } catch (Exception e) {
            Log.e("dbnot created", "" + e.toString());
        }
        // The "shortname" stored at login becomes the SMS sender name for every message this
        // screen sends.
        pref = getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SenderName = pref.getString("shortname", "");
        // Every @BindView field is null until this call, so no view is touched above it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imgPic.setVisibility(View.GONE);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        // The connection state at launch picks the header label, and when offline it also plays
        // the showcase explaining offline posting.
        if (NetworkConncetion.CheckInternetConnection(TeacherGivenHomeworkActivity.this)) {
            txtType.setText(getResources().getString(R.string.homework));
        } else {
            presentShowcaseSequence();
            txtType.setText(getResources().getString(R.string.homeworkoffline));
        }
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgLogo.setBackgroundResource(R.drawable.homework);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.homwork));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.homwork));
        apiInterface = this;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(TeacherGivenHomeworkActivity.this, R.color.homwork));
        }
        // The "fromtimetable" extra is compared with equals, so every caller must supply it. With
        // "timetable", the section and subject come preset and their pickers are hidden, and the
        // save button skips those two checks.
        fromtimetable = getIntent().getStringExtra("fromtimetable");
        if (fromtimetable.equals("timetable")) {
            SectionIDtimetable = getIntent().getStringExtra("SectionID");
            SectionNametimetable = getIntent().getStringExtra("SectionNAME");
            SubjectNametimetable = getIntent().getStringExtra("SubjectNAME");
            SubjectIDtimetable = getIntent().getStringExtra("SubjectID");

            SectionID = SectionIDtimetable;
            SubjectId = SubjectIDtimetable;
            ClassName = SectionNametimetable;
            SubjectName = SubjectNametimetable;
            layoutSections.setVisibility(View.GONE);
            layoutSubject.setVisibility(View.GONE);
            laysectionname.setVisibility(View.VISIBLE);
            // Shows the preset section and subject read-only in place of the hidden pickers.
            txtsectionname.setText("Section Name" + " : " + SectionNametimetable + "\n" + "Subject Name" + " : " + SubjectNametimetable + "");
        } else {
            laysectionname.setVisibility(View.GONE);
        }
        Homeworktemplatepref = getSharedPreferences("HomeworkTemplate", MODE_PRIVATE);
        Homeworktemplate = Homeworktemplatepref.getString("HomeworkTemplate", "");
        Log.e("Homeworktemplate", "" + Homeworktemplate);
        // The state short name is sent as the StateID part of every image upload.
        stateID = AppController.getInstance().getstateshortname();
        Log.e("getStateId", "" + stateID);
        // Online, the dropdown data arrives later through requestCompleted. Offline, the cached
        // copy is parsed synchronously.
        if (NetworkConncetion.CheckInternetConnection(TeacherGivenHomeworkActivity.this)) {
            Global.getAssignmentList(TeacherGivenHomeworkActivity.this);
        } else {
            offlineresponse();
        }
        studenttype = getResources().getStringArray(R.array.student_type);
        laystudentttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectstudenttype();
            }
        });
        // With "from" equal to "new", a post needs a section and a subject (unless preset from the
        // timetable), a type and a lesson; each check passes if either the ID or the name is set.
        // Any other "from" value is an edit and only needs a lesson.
        saveAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent().getStringExtra("from").equals("new")) {
                    if (!fromtimetable.equals("timetable")) {
                        if (TextUtils.isEmpty(SectionID) && TextUtils.isEmpty(ClassName)) {
                            Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Choose section");
                            return;
                        }
                        if (TextUtils.isEmpty(SubjectId) && TextUtils.isEmpty(SubjectName)) {
                            Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Choose subject");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(assignmentTypeID) && TextUtils.isEmpty(AssignmentName)) {
                        Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Choose assignment type");
                        return;
                    } else if (TextUtils.isEmpty(lessonText.getText().toString())) {
                        Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Please enter assignment lesson");
                        return;
                    } else {
                        // The connection state at tap time decides the path. Online leads to
                        // saveTeacherAssignments after the SMS prompt, offline leads to
                        // SubmitOffline.
                        if (NetworkConncetion.CheckInternetConnection(TeacherGivenHomeworkActivity.this)) {
                            smsAlertDialog();
                        } else {
                            smsAlertDialogoffline();
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(lessonText.getText().toString())) {
                        Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Please enter assignment lesson");
                        return;
                    } else {
                        smsEditAlertDialog();
                    }
                }
            }
        });
        // Sync homework stored while offline
        if(NetworkConncetion.CheckInternetConnection(TeacherGivenHomeworkActivity.this)) {
            // Each pending row is read by column position. Columns 1 to 7 rebuild the assignment
            // payload, 8 to 10 the SMS payload, 11 is a local image path and 12 is the SMS flag
            // compared with "1". Rows with an image upload it first, and the server path is then
            // used as model2.
            try {
                Cursor cursor = dbHelper.getPendingRecords();
                // The loader is hidden here only when there is nothing to sync. Otherwise the
                // upload and submit callbacks hide it.
                Loader.showDialog(TeacherGivenHomeworkActivity.this);
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        String Rowid = cursor.getString(0);
                        String SchoolID = cursor.getString(1);
                        String SectionID = cursor.getString(2);
                        String Subject = cursor.getString(3);
                        String Assignment = cursor.getString(4);
                        String AssignmentType = cursor.getString(5);
                        String CreatedUser_ID = cursor.getString(6);
                        String IsEmployee = cursor.getString(7);
                        String SmsType = cursor.getString(8);
                        String SenderName = cursor.getString(9);
                        String SMSMessage = cursor.getString(10);
                        String ImageURL1 = cursor.getString(11);
                        String SMS = cursor.getString(12);
                        cursor.getString(13);
                        JSONArray Array1 = new JSONArray();
                        JSONObject object = new JSONObject();
                        try {
                            object.put("School_ID", SchoolID);
                            object.put("SectionID", SectionID);
                            object.put("Subject", Subject);
                            object.put("Assignment", Assignment);
                            object.put("AssignmentType", AssignmentType);
                            object.put("CreatedUser_ID", CreatedUser_ID);
                            // A synced row has no separate editor, so its creator is sent as the
                            // last modifier too.
                            object.put("LastModifiedUser_ID", CreatedUser_ID);
                            Array1.put(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The synced SMS payload has no StudentType, unlike the payloads built by
                        // the online save paths.
                        JSONArray Array2 = new JSONArray();
                        JSONObject object2 = new JSONObject();
                        try {
                            object2.put("SchoolID", SchoolID);
                            object2.put("SectionID", SectionID);
                            object2.put("IsEmployee", IsEmployee);
                            object2.put("SmsType", SmsType);
                            object2.put("SenderName", SenderName);
                            object2.put("Message", SMSMessage);
                            object2.put("CreatedBy", CreatedUser_ID);
                            object2.put("ModifiedBy", CreatedUser_ID);
                            Array2.put(object2);
                            Log.e("objectsms", "" + object2.toString());
                        } catch (JSONException e) {

                        }
                        // A row is sent straight away only when it has no stored image. A null or
                        // empty path uses the empty imgArrayoffline as model2.
                        if (ImageURL1 != null && !ImageURL1.isEmpty()) {
                            new UploadFileToServeroffline(TeacherGivenHomeworkActivity.this, Array1, object2, Rowid, ImageURL1, SMS).execute();
                        } else {
                            SubmitofflinetoOnline(Array1, object2, Rowid, imgArrayoffline, SMS);
                        }
                    }
                } else {
                    Loader.hideDialog();
                }
                // Every value was copied into strings and JSON before the requests were queued, so
                // closing the cursor here does not affect the uploads or submits still running.
                cursor.close();
            } catch (Exception e) {
                Log.e("Sync Exception", "" + e.toString());
            }
        }
        imgCap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image picker opens only once the permission helper reports the read
                // permission as granted.
                if (PermissionPage.readPermission(TeacherGivenHomeworkActivity.this)) {
                    selectImage();
                }
            }
        });
        layoutSections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only after sections have loaded. The current label is kept so
                // the dialog's OK button can tell whether a new section was tapped.
                if (sectionsList.size() > 0) {
                    previewSection = txtSections.getText().toString();
                    chooseSectionsDialog();
                }
            }
        });
        layoutSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("subjects size", "" + teacherSujectList.size());
                // Subjects are filtered by the chosen section's class, so a section must be chosen
                // first.
                if (TextUtils.isEmpty(SectionID) && TextUtils.isEmpty(SectionName)) {
                    Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Choose section");
                } else {
                    if (teacherSujectList.size() > 0) {
                        List<String> nameList = new ArrayList<>();
                        nameList.clear();
                        filterSubjects.clear();
                        Log.e("outsidesize", "" + teacherSujectList.size());
                        for (int i1 = 0; i1 < teacherSujectList.size(); i1++) {
                            Log.e("insidesize", "" + teacherSujectList.size());
                            Log.e("inside", teacherSujectList.get(i1).getSubjectID() + "---" + teacherSujectList.get(i1).getSubjectName() +
                                    "---" + teacherSujectList.get(i1).getClassID() + "--count--" + i1);
                            // && binds tighter than ||, so the "All" entry (ID "9999") is always
                            // kept and every other subject is kept only when its ClassID equals
                            // the chosen section's. Example: ClassID "5" with All(5), Math(5),
                            // Art(6) keeps All and Math.
                            if (!TextUtils.isEmpty(ClassID) && ClassID.contentEquals(teacherSujectList.get(i1).getClassID()) || teacherSujectList.get(i1).getSubjectID().equals("9999")) {
                                filterSubjects.add(teacherSujectList.get(i1));
                                nameList.add(teacherSujectList.get(i1).getSubjectName());
                            }
                        }
                        subjectsLIst = new String[nameList.size()];
                        for (int j = 0; j < nameList.size(); j++) {
                            subjectsLIst[j] = nameList.get(j);
                        }
                        // The dialog opens only with two or more choices. If just one subject
                        // matches (for example only "All"), nothing opens and no subject is set by
                        // this tap.
                        if (subjectsLIst.length > 0 && subjectsLIst.length != 1) {
                            preSubj = txtSubject.getText().toString();
                            chooseSubjectsDialog();
                        }
                    }
                }
            }
        });
        layoutType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (teacherAssignmentTypeList.size() > 0) {
                    preType = txtAssignmentType.getText().toString();
                    chooseTypeDialog();
                }
            }
        });
        // intitview runs after the listeners above, so in edit mode it can clear the section row's
        // listener. It also overwrites several selection fields with intent extras.
        intitview();
        // Fills the stop-flag list that every SMS prompt and "message" callback reads at index 0.
        GetSMSReport();
    }

    /**
     * Bottom sheet listing the student_type resource. Tapping a row stores its index for the SMS
     * StudentType, while OK and Cancel only close the sheet and keep the previous index.
     */
    private void Selectstudenttype() {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout linear=(LinearLayout) sheetView.findViewById(R.id.lay1);
        linear.setBackgroundColor(getResources().getColor(R.color.attendance));
        final ImageView ok = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        final ImageView cancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView title = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        title.setText("Select Student type");
        final ListView listView = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(TeacherGivenHomeworkActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        listView.setAdapter(new BottomAdapter(this, R.layout.item_bottom, studenttype));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                stduentposition=position;
                txtstudenttype.setText(studenttype[position]);
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Plays a one-step showcase on the header label telling the user that homework can be posted
     * offline and is synced later. onCreate calls it only when there is no connection.
     */
    private void presentShowcaseSequence() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500); // half second between each showcase view

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, SHOWCASE_ID);

        sequence.setOnItemShownListener(new MaterialShowcaseSequence.OnSequenceItemShownListener() {
            @Override
            public void onShow(MaterialShowcaseView itemView, int position) {
            }
        });

        sequence.setConfig(config);

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(TeacherGivenHomeworkActivity.this)
                .setTarget(txtType)
                .setDismissText("GOT IT")
                .setContentText("You can Post Homework offline Too \n" + "Homework offline records Sync Directly when Connected to the Online")
                .withRectangleShape()
                .build());


        sequence.start();
    }

    /**
     * Stores the form as one pending row for the online sync in onCreate, then closes the screen.
     * The flag is the SMS answer, which the sync later reads from the SMS column.
     */
    private void SubmitOffline(Boolean b) {
        String Schoolid = AppController.getInstance().getSchoolID();
        String Sectionid = SectionID;
        String SubjectId = this.SubjectId;
        // '&' becomes %26 because the synced payload ends up inside a URL query, where a bare '&'
        // would start a new parameter.
        String Assignment = lessonText.getText().toString().replace("&", "%26");
        String AssignmentType = assignmentTypeID;
        String Staff_ID = AppController.getInstance().getEmpId();
        String Sender_name = SenderName;
        String smstype = "H";
        String Sms;
        // Example: the template "{{Class Name}}: {{Homework Content}}" with ClassName "7A" and
        // lesson "Read & write" becomes "7A: Read %26 write". {{Section Name}} is always replaced
        // by an empty string.
        if (!Homeworktemplate.equals("")) {
            String xy = Homeworktemplate.replace("{{Class Name}}", ClassName);
            String x = xy.replace("{{Section Name}}", "");
            String y = x.replace("{{Homework Content}}", lessonText.getText().toString().replace("&", "%26"));
            String z = y.replace("{{School Name}}", AppController.getInstance().getSchoolName());
            Sms = z;
        } else {
            // Without a template, the message is class, newline, subject, " : ", newline, lesson,
            // "-", school name.
            Sms = ClassName + "\n" + SubjectName + " : " + "\n" + lessonText.getText().toString().replace("&", "%26") + "-" + AppController.getInstance().getSchoolName();
        }
        // The path of the last cropped image is stored, or null when none was taken. Images
        // attached earlier on this screen are not stored.
        String imgPath = filePath;
        String isEmp = "0";
        dbHelper.SaveHomework(Schoolid, Sectionid, SubjectId, Assignment, AssignmentType, Staff_ID, isEmp, smstype, Sender_name, Sms, imgPath, b);
        Toast.makeText(TeacherGivenHomeworkActivity.this, "Data Stored Successfully", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Rebuilds the dropdowns from the last assignment-dropdown response cached under
     * "AssignmentDrops". An empty cache makes new JSONObject("") throw, which shows the generic
     * error alert.
     */
    private void offlineresponse() {
        try {
            SharedPreferences pref = getSharedPreferences("getAssignmentDrops", MODE_PRIVATE);
            String test1 = pref.getString("AssignmentDrops", "").toString();
            JSONObject allData = null;
            try {
                allData = new JSONObject(test1);
                int responseCode = Integer.parseInt(allData.getString("ResponseCode"));
                // Only a 200 ResponseCode that includes "Response" fills the lists. 204 and 500
                // show the server's "error" text, and any other code does nothing.
                if (responseCode == 200) {
                    if (allData.has("Response")) {
                        JSONArray arraySectios = allData.getJSONObject("Response").getJSONArray("GetSectionsDrops");
                        JSONArray arraySubjects = allData.getJSONObject("Response").getJSONArray("GetSubjectsDrops");
                        JSONArray arrayAssignmentType = allData.getJSONObject("Response").getJSONArray("GetAssignmentTypes");
                        // Types, sections and subjects are parsed in that order. getSectionsList
                        // and getTeacherAssignmentTypeList hide the loader themselves.
                        getTeacherAssignmentTypeList(arrayAssignmentType);
                        getSectionsList(arraySectios);
                        getTeacherSubjetList(arraySubjects);
                        Log.e("arraySections size", "" + arraySectios.length());
                    }
                } else if (responseCode == 204) {
                    Alert.shortMessage(TeacherGivenHomeworkActivity.this, allData.getString("error"));
                } else if (responseCode == 500) {
                    Alert.shortMessage(TeacherGivenHomeworkActivity.this, allData.getString("error"));
                }
            } catch (JSONException e) {
                Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Something Went Wrong Please try Again Later");
                Log.e("exception", "" + e.toString());
                Loader.hideDialog();
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.e("exceptiom", "" + e.toString());
        }
    }

    /**
     * Appends one TeacherSections per entry to sectionsList, mapping SectionName to the class-name
     * field, then rebuilds the label array from the whole list.
     */
    public void getSectionsList(JSONArray array) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                TeacherSections teacherSections = new TeacherSections();
                teacherSections.setSectionID(jsonObject.getString("SectionID"));
                teacherSections.setClassName(jsonObject.getString("SectionName"));
                teacherSections.setClassID(jsonObject.getString("ClassID"));
                sectionsList.add(teacherSections);
            }
            sectionLIst = new String[sectionsList.size()];
            for (int j = 0; j < sectionsList.size(); j++) {
                sectionLIst[j] = sectionsList.get(j).getClassName();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the loader is hidden even when an entry fails to parse.
        Loader.hideDialog();
    }

    /**
     * Parses the subject list and appends a synthetic "All" entry with SubjectID "9999" at index
     * 0. For 3 subjects the list ends with 4 entries: "All" first, then the three parsed ones. The
     * "All" entry takes the last parsed row's ClassID. An empty array adds nothing, not even "All".
     */
    public void getTeacherSubjetList(JSONArray array) {
        int i = 0;
        TeacherSubject subject = null;
        Log.e("ContentValues", "size: " + array.length());
        try {
            for (i = 0; i < array.length(); i++) {

                subject = new TeacherSubject();
                JSONObject jsonObject = array.getJSONObject(i);
                subject.setSubjectID(jsonObject.getString("SubjectID"));
                subject.setSubjectName(jsonObject.getString("SubjectName"));
                subject.setClassID(jsonObject.getString("ClassID"));
                teacherSujectList.add(subject);
                // The "All" entry is built inside the loop, so it is added only when the array has
                // at least one element.
                if (i == array.length() - 1) {
                    subject = new TeacherSubject();
                    subject.setSubjectID("9999");
                    subject.setSubjectName("All");
                    subject.setClassID(jsonObject.getString("ClassID"));
                    teacherSujectList.add(0, subject);
                    Log.e("test", (i + 1) + "---" + array.length());
                }
            }
            Log.e("list size", "" + teacherSujectList.size());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Appends parsed types and rebuilds typeLIst to match. The loader is hidden only if every
     * entry parses.
     */
    public void getTeacherAssignmentTypeList(JSONArray array) {
        try {
            for (int i = 0; i < array.length(); i++) {
                TeacherAssignments teacherAssignments = new TeacherAssignments();
                JSONObject jsonObject = array.getJSONObject(i);
                teacherAssignments.setAssignmentTypeID(jsonObject.getString("AssignmentTypeID"));
                teacherAssignments.setAssignment(jsonObject.getString("Assignment"));
                teacherAssignmentTypeList.add(teacherAssignments);
            }
            typeLIst = new String[teacherAssignmentTypeList.size()];
            for (int j = 0; j < teacherAssignmentTypeList.size(); j++) {
                typeLIst[j] = teacherAssignmentTypeList.get(j).getAssignment();
            }
            Loader.hideDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the school SMS report cached under "getsmsreport" and keeps the four stop flags of
     * each school entry. An empty or malformed cache shows an alert and leaves the list empty.
     */
    private void GetSMSReport() {
        preferencessmsreport = getSharedPreferences("getsmsreport", Context.MODE_PRIVATE);
        String res = preferencessmsreport.getString("getsmsreport", "");
        Log.e("getsmsreport", "" + res.toString());
        try {
            JSONObject allData = new JSONObject(res);
            JSONArray list = allData.getJSONObject("Response").getJSONArray("SchoolsList");
            if (list.length() > 0) {
                for (int i = 0; i < list.length(); i++) {
                    GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                    JSONObject jsonObject = list.getJSONObject(i);

                    getStopPackagesAndSMS.setClientStopSMS(jsonObject.getString("ClientStopSMS"));
                    getStopPackagesAndSMS.setStopNotifications(jsonObject.getString("StopNotifications"));
                    getStopPackagesAndSMS.setStopSMS(jsonObject.getString("StopSMS"));
                    getStopPackagesAndSMS.setStopPackage(jsonObject.getString("StopPackage"));
                    getStopPackagesAndSMSArrayList.add(getStopPackagesAndSMS);
                }
            }
        } catch (JSONException e) {
            Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Something Went Wrong Please try Again..");
            e.printStackTrace();
        }
    }

    /**
     * Confirms the edit. "Yes" updates with SMS only when StopSMS is "N" and either
     * StopNotifications or ClientStopSMS is "N"; otherwise it shows an alert and saves nothing.
     * "No" updates without SMS.
     */
    private void smsEditAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(TeacherGivenHomeworkActivity.this);
        builder.setMessage("Are you sure you want to send sms").setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Example: StopSMS "N", StopNotifications "Y", ClientStopSMS "N" passes both
                // checks and sends. StopSMS "Y" is refused whatever the other flags are.
                if (getStopPackagesAndSMSArrayList.get(0).getStopSMS().equals("N")) {
                    if (getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N") || getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N")) {
                        sendSMS = true;
                        sendEditHomeWork();
                    } else {
                        Alert.shortMessage(getApplicationContext(), "You Don't Have Enough SMS Please Contact your School Admin to Post the Homework");
                    }
                } else {
                    Alert.shortMessage(getApplicationContext(), "Your Sms has been Stopped Due to Non-payment");
                }
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                sendSMS = false;
                sendEditHomeWork();
            }
        });
        builder.create().show();
    }

    private void sendEditHomeWork() {
        Loader.showDialog(TeacherGivenHomeworkActivity.this);
        updateTeacherAssignments();
    }

    /**
     * Sends the edited assignment with mode=2 and AssignmentID, using SubID and AssmntTypeID,
     * which keep the intent values unless changed in the lists. model2 lists the current
     * serverPathList, so removed images drop out.
     */
    private void updateTeacherAssignments() {
        Loader.showDialog(TeacherGivenHomeworkActivity.this);
        JSONArray Array1 = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("School_ID", AppController.getInstance().getSchoolID());
            object.put("SectionID", SectionID);
            object.put("Subject", SubID);
            object.put("AssignmentID", AssignmentID);
            object.put("Assignment", lessonText.getText().toString().replace("&", "%26"));
            object.put("AssignmentType", AssmntTypeID);
            object.put("CreatedUser_ID", AppController.getInstance().getEmpId());
            object.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
            Array1.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray Array2 = new JSONArray();
        try {
            if (serverPathList != null) {
                if (serverPathList.size() != 0) {
                    for (int i = 0; i < serverPathList.size(); i++) {
                        JSONObject object1 = new JSONObject();
                        object1.put("img", serverPathList.get(i));
                        Array2.put(i, object1);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload is in the URL: root, endpoint, the assignment array, "&model2=" with the
        // image array, then "&mode=2". Only spaces are percent-encoded, which is why '&' in the
        // lesson was already turned into %26.
        StringBuilder builder = new StringBuilder();
        builder.append(Urls.rootUrl);
        builder.append(Urls.weldeRio_TEACHER_SAVE_ASSIGNMENT);
        builder.append(Array1.toString());
        builder.append("&model2=");
        builder.append(Array2.toString());
        builder.append("&mode=2");
        String url = builder.toString().replace(" ", "%20");
        Log.e("url", "--" + url);
        // This constructor issues a GET, so the headers below travel with an empty body.
        StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Loader.hideDialog();
                try {
                    JSONObject jObj = new JSONObject(response);
                    int response_code = Integer.parseInt(jObj.getString("ResponseCode"));
                    // 201 means saved. Without SMS the screen closes here. With SMS it stays open
                    // until Global reports "message" to requestCompleted, which then closes it.
                    if (response_code == 201) {
                        saveAssignment.setClickable(true);
                        if (!sendSMS) {
                            Loader.hideDialog();
                            Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Success");
                            finish();
                        } else {
                            // SMS and notification API call
                            JSONArray Array1 = new JSONArray();
                            try {
                                JSONObject object = new JSONObject();
                                object.put("SchoolID", AppController.getInstance().getSchoolID());
                                object.put("SectionID", SectionID);
                                object.put("IsEmployee", "0");
                                object.put("SmsType", "H");
                                object.put("SenderName", SenderName);
                                if (stduentposition == 0) {
                                    object.put("StudentType", "All");
                                }
                                if (stduentposition == 1) {
                                    object.put("StudentType", "D");
                                }
                                if (stduentposition == 2) {
                                    object.put("StudentType", "H");
                                }

                                if (!Homeworktemplate.equals("")) {
                                    // The edit path fills {{Class Name}} and the fallback text
                                    // with SectionName from the intent, while the new-post path
                                    // uses ClassName from the section dialog.
                                    String xy = Homeworktemplate.replace("{{Class Name}}", SectionName);
                                    String x = xy.replace("{{Section Name}}", "");
                                    String y = x.replace("{{Homework Content}}", lessonText.getText().toString().replace("&", "%26"));
                                    String z = y.replace("{{School Name}}", AppController.getInstance().getSchoolName());
                                    object.put("Message", z);
                                } else {
                                    object.put("Message", SectionName + "\n" + SubjectName + " : " + "\n" + lessonText.getText().toString().replace("&", "%26") + "-" + AppController.getInstance().getSchoolName());
                                }

                                object.put("CreatedBy", AppController.getInstance().getEmpId());
                                object.put("ModifiedBy", AppController.getInstance().getEmpId());
                                Array1.put(object);
                                Global.sendbulkSms(TeacherGivenHomeworkActivity.this, object.toString());
                            } catch (JSONException e) {
                            }
                        }
                    } else if (response_code == 400) {
                        // 400 and 500 show the server's "error" text and leave the screen open so
                        // the user can retry.
                        Alert.shortMessage(TeacherGivenHomeworkActivity.this, jObj.getString("error"));
                    } else if (response_code == 500) {
                        Alert.shortMessage(TeacherGivenHomeworkActivity.this, jObj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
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
        // 200 seconds timeout and zero retries, so a slow save is never sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    /**
     * Copies the caller's extras into the selection fields and labels. In edit mode it locks the
     * section, shows the existing attachments and prefills the lesson; for a new post the same
     * extras are read and may be absent.
     */
    private void intitview() {
        SubjectName = this.getIntent().getStringExtra("SubjectName");
        LUValue = this.getIntent().getStringExtra("LUValue");
        SectionName = this.getIntent().getStringExtra("SectionName");
        AssignmentID = this.getIntent().getStringExtra("AssignmentID");
        Assignment = this.getIntent().getStringExtra("Assignment");
        ClassID = this.getIntent().getStringExtra("ClassID");
        SectionID = this.getIntent().getStringExtra("SectionID");
        SubjectID = this.getIntent().getStringExtra("SubjectID");
        AssignmetType = this.getIntent().getStringExtra("AssignmetType");
        SubID = this.getIntent().getStringExtra("SubjectID");
        AssmntTypeID = this.getIntent().getStringExtra("AssignmetType");
        String assignmentText = this.getIntent().getStringExtra("Assignment");
        String sectionName = this.getIntent().getStringExtra("SectionName");
        String assignmentType = this.getIntent().getStringExtra("LUValue");
        String subjectName = this.getIntent().getStringExtra("SubjectName");
        from = getIntent().getStringExtra("from");
        // The "from" extra is required. In edit mode the section picker is disabled by removing
        // its listener.
        if (from.equals("edit")) {
            layoutSections.setOnClickListener(null);
            // The "att" list of existing attachment paths replaces serverPathList only when
            // present, so edits without attachments keep the empty list created in onCreate.
            if (getIntent().getStringArrayListExtra("att") != null) {
                serverPathList = getIntent().getStringArrayListExtra("att");
            }
            Log.e("testing", "" + serverPathList.toString());
            try {
                if (serverPathList.size() != 0) {
                    workAdapter = new HomeWorkAdapter(this, R.layout.item_add_event_layout, serverPathList, apiInterface);
                    Log.e("serverpath", "" + serverPathList.toString());
                    gridView.setAdapter(workAdapter);
                    gridView.setExpanded(true);
                    workAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }
        }
        try {
            Log.e("Assignment  ", sectionName + "\n" + assignmentType + "\n" + subjectName + "\n" + serverPathList);
            Log.e("SubjectId", SubID + "\n" + AssmntTypeID);
            lessonText.setText(assignmentText);
            txtSubject.setText(subjectName);
            txtSections.setText(sectionName);
            txtAssignmentType.setText(assignmentType);
        } catch (Exception e) {
            Log.e("Exception", "" + e.toString());
        }
    }

    /**
     * Three choices: the camera path through captureImage, the gallery picker of the Crop library,
     * or closing the dialog. Both image paths end in beginCrop via onActivityResult.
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
                    Crop.pickImage(TeacherGivenHomeworkActivity.this);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is launched only when some app can handle the capture intent; otherwise the
        // tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {

            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");

            // A MediaStore row is created first so the camera has a content URI to write the
            // full-size photo to. The grant flags let the camera app write to it.
            uri = TeacherGivenHomeworkActivity.this.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    /**
     * Pick and camera results go to cropping only on RESULT_OK. Any crop result, cancelled or
     * failed included, goes to handleCrop, which checks the code itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(result.getData());
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            // The camera result intent is not used; the photo is read back from the URI created in
            // captureImage.
            beginCrop(uri);
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, result);
        }
    }

    private void beginCrop(Uri source) {
        // Every crop writes to the same cache file, so each one overwrites the previous crop
        // before it is copied out.
        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
        // The 302:358 aspect matches the size handleCrop scales to, so the scaling does not
        // distort the image.
        Crop.of(source, outputUri).withAspect(302, 358).start(this);
    }

    /**
     * Turns a successful crop into a 302x358 PNG in a folder on external storage, then uploads it
     * when online or lists the local path when offline.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            Uri selectedImage = Crop.getOutput(result);
            Bitmap yourSelectedImage = null;
            try {
                yourSelectedImage = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(yourSelectedImage, 302, 358, false);
            File root = Environment.getExternalStorageDirectory();
            File file = new File(root.toString() + "/welderio_images");
            file.mkdirs();
            // The name takes a random number from 0 to 9999, and an existing file with the same
            // name is deleted first, so a repeated number replaces that older image.
            String fname = "Image-" + new Random().nextInt(10000) + ".png";
            File f = new File(file, fname);
            if (f.exists()) {
                f.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(f);
                // The quality argument is ignored for the lossless PNG format.
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 60, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed write deletes the partial file and returns before filePath changes, so
                // the previous image path stays in place.
                f.delete();
                Alert.shortMessage(this, "Could not save image, please try again");
                return;
            }
            filePath = f.getPath();
            if (NetworkConncetion.CheckInternetConnection(this)) {
                new UploadFileToServer().execute();
            } else {
                ImagesShowing(filePath);
            }
        } else if (resultCode == Crop.RESULT_ERROR) {
            Alert.shortMessage1(this, Crop.getError(result).getMessage());
        }
    }

    /**
     * Posts a new assignment with mode=1, using the IDs chosen in the dialogs or taken from the
     * timetable, and every path in serverPathList as model2.
     */
    private void saveTeacherAssignments() {
        Loader.showDialog(TeacherGivenHomeworkActivity.this);
        JSONArray Array1 = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("School_ID", AppController.getInstance().getSchoolID());
            object.put("SectionID", SectionID);
            object.put("Subject", SubjectId);
            object.put("Assignment", lessonText.getText().toString().replace("&", "%26"));
            object.put("AssignmentType", assignmentTypeID);
            object.put("CreatedUser_ID", AppController.getInstance().getEmpId());
            object.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
            Array1.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray Array2 = new JSONArray();
        try {
            for (int i = 0; i < serverPathList.size(); i++) {
                JSONObject object1 = new JSONObject();
                object1.put("img", serverPathList.get(i));
                Array2.put(i, object1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(Urls.rootUrl);
        builder.append(Urls.weldeRio_TEACHER_SAVE_ASSIGNMENT);
        builder.append(Array1.toString());
        builder.append("&model2=");
        builder.append(Array2.toString());
        builder.append("&mode=1");
        String url = builder.toString().replace(" ", "%20");
        Log.e("url", "" + url);
        StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("response", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jObj = new JSONObject(response);
                    int response_code = Integer.parseInt(jObj.getString("ResponseCode"));
                    // Same outcome handling as the edit path: with no SMS the screen closes now,
                    // otherwise it closes on the "message" callback after the bulk SMS.
                    if (response_code == 201) {
                        saveAssignment.setClickable(true);
                        if (!sendSMS) {
                            Loader.hideDialog();
                            Alert.shortMessage1(TeacherGivenHomeworkActivity.this, "Success");
                            finish();
                        } else {
                            // SMS and notification API call
                            JSONArray Array1 = new JSONArray();
                            try {
                                JSONObject object = new JSONObject();
                                object.put("SchoolID", AppController.getInstance().getSchoolID());
                                object.put("SectionID", SectionID);
                                object.put("IsEmployee", "0");
                                object.put("SmsType", "H");
                                object.put("SenderName", SenderName);
                                if (stduentposition == 0) {
                                    object.put("StudentType", "All");
                                }
                                if (stduentposition == 1) {
                                    object.put("StudentType", "D");
                                }
                                if (stduentposition == 2) {
                                    object.put("StudentType", "H");
                                }
                                if (!Homeworktemplate.equals("")) {
                                    // New posts fill the class placeholder and the fallback text
                                    // with ClassName from the section dialog, or from the
                                    // timetable's section name.
                                    String xy = Homeworktemplate.replace("{{Class Name}}", ClassName);
                                    String x = xy.replace("{{Section Name}}", "");
                                    String y = x.replace("{{Homework Content}}", lessonText.getText().toString().replace("&", "%26"));
                                    String z = y.replace("{{School Name}}", AppController.getInstance().getSchoolName());
                                    object.put("Message", z);
                                } else {
                                    object.put("Message", ClassName + "\n" + SubjectName + " : " + "\n" + lessonText.getText().toString().replace("&", "%26") + "-" + AppController.getInstance().getSchoolName());
                                }
                                object.put("CreatedBy", AppController.getInstance().getEmpId());
                                object.put("ModifiedBy", AppController.getInstance().getEmpId());
                                Array1.put(object);
                                Log.e("object1", "" + object.toString());
                                Global.sendbulkSms(TeacherGivenHomeworkActivity.this, object.toString());
                            } catch (JSONException e) {
                            }
                        }
                    } else if (response_code == 400) {
                        Alert.shortMessage(TeacherGivenHomeworkActivity.this, jObj.getString("error"));
                    } else if (response_code == 500) {
                        Alert.shortMessage(TeacherGivenHomeworkActivity.this, jObj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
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
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    /**
     * Online prompt for new posts, with the same stop-flag checks as the edit prompt. A refused
     * "Yes" posts nothing, and "No" posts without SMS.
     */
    public void smsAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(TeacherGivenHomeworkActivity.this);
        builder.setMessage("Are you sure you want to send sms").setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (getStopPackagesAndSMSArrayList.get(0).getStopSMS().equals("N")) {
                    if (getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N") || getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N")) {
                        sendSMS = true;
                        saveTeacherAssignments();
                    } else {
                        Alert.shortMessage(getApplicationContext(), "You Don't Have Enough SMS Please Contact your School Admin to Post the Homework");
                    }
                } else {
                    Alert.shortMessage(getApplicationContext(), "Your Sms has been Stopped Due to Non-payment");
                }
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                sendSMS = false;
                saveTeacherAssignments();
            }
        });
        builder.create().show();
    }

    /**
     * Offline prompt with the same stop-flag checks, using the cached report. Either answer that
     * passes the checks stores the row through SubmitOffline with the SMS choice.
     */
    public void smsAlertDialogoffline() {
        AlertDialog.Builder builder = new AlertDialog.Builder(TeacherGivenHomeworkActivity.this);
        builder.setMessage("Are you sure you want to send sms")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (getStopPackagesAndSMSArrayList.get(0).getStopSMS().equals("N")) {
                            if (getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N") || getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N")) {
                                sendSMS = true;
                                SubmitOffline(sendSMS);
                            } else {
                                Alert.shortMessage(getApplicationContext(), "You Don't Have Enough SMS Please Contact your School Admin to Post the Homework");
                            }
                        } else {
                            Alert.shortMessage(getApplicationContext(), "Your Sms has been Stopped Due to Non-payment");
                        }

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        sendSMS = false;
                        SubmitOffline(sendSMS);
                    }
                });
        builder.create().show();
    }

    public void sendHomeWork() {
        Loader.showDialog(TeacherGivenHomeworkActivity.this);

    }

    /**
     * Dispatches async results by type. The list types replace the data and rebuild the label
     * arrays, the "message" types confirm the SMS, and "removeimg" deletes an attachment by index.
     */
    @Override
    public void requestCompleted(Object obj, String type) {
        if (type.equals("sectionsList")) {
            sectionsList = (ArrayList<TeacherSections>) obj;
            sectionLIst = new String[sectionsList.size()];
            for (int j = 0; j < sectionsList.size(); j++) {
                sectionLIst[j] = sectionsList.get(j).getClassName();
            }
        } else if (type.equals("teachersubject")) {
            // The replacement list is used as given, so the "All" entry exists only if the caller
            // included it.
            teacherSujectList = (ArrayList<TeacherSubject>) obj;
        } else if (type.equals("teacherassignment")) {
            teacherAssignmentTypeList = (ArrayList<TeacherAssignments>) obj;
            typeLIst = new String[teacherAssignmentTypeList.size()];
            for (int j = 0; j < teacherAssignmentTypeList.size(); j++) {
                typeLIst[j] = teacherAssignmentTypeList.get(j).getAssignment();
            }
        } else if (type.contentEquals("message")) {
            // Picks the confirmation from the first school's flags. ClientStopSMS "N" with
            // StopNotifications "Y" reports SMS only, the reverse reports notification only, and
            // any other mix reports a plain success.
            if (getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("Y")) {
                Alert.shortMessage(this, "SMS Sent Successfully, Notifications has been Stopped.");
            } else if (getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("Y") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N")) {
                Alert.shortMessage(this, "Notification Sent Successfully, SMS has been Stopped ");
            } else {
                Alert.shortMessage(this, "Sent Successfully");
            }
            // Closes the screen after an online post's SMS. The offline branch below does not
            // close, so the form stays usable after a sync.
            finish();
        } else if (type.contentEquals("messageOffline")) {
            if (getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("Y")) {
                Alert.shortMessage(this, "Offline Homework SMS Sent Successfully, Notifications has been Stopped.");
            } else if (getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("Y") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N")) {
                Alert.shortMessage(this, "Offline Homework Notification Sent Successfully, SMS has been Stopped ");
            } else {
                Alert.shortMessage(this, "Offline Homework Sent Successfully");
            }
        } else if (type.contentEquals("removeimg")) {
            // obj is the grid position as an Integer. The index-based remove keeps the list in
            // step with what the grid shows.
            serverPathList.remove(((Integer) obj).intValue());
            workAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestError(VolleyError error) {
    }

    /**
     * Bottom sheet for picking a section. A tap sets the label, SectionID, ClassName and ClassID
     * together. Back and outside touches do not close it.
     */
    public void chooseSectionsDialog() {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout linear=(LinearLayout) sheetView.findViewById(R.id.lay1);
        linear.setBackgroundColor(getResources().getColor(R.color.homwork));
        final ImageView ok = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        final ImageView cancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView title = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        title.setText("Select Sections");
        final ListView listView = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(TeacherGivenHomeworkActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK with the label unchanged since the sheet opened selects the first section.
                // Example: the label was empty and the user pressed OK, so sectionLIst[0] and its
                // IDs are taken.
                if (previewSection.equals(txtSections.getText().toString())) {
                    txtSections.setText(sectionLIst[0]);
                    SectionID = sectionsList.get(0).getSectionID();
                    ClassName = sectionsList.get(0).getClassName();
                    ClassID = sectionsList.get(0).getClassID();
                }
                mBottomSheetDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        listView.setAdapter(new BottomAdapter(TeacherGivenHomeworkActivity.this, R.layout.item_bottom, sectionLIst));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtSections.setText(sectionLIst[position]);
                SectionID = sectionsList.get(position).getSectionID();
                ClassName = sectionsList.get(position).getClassName();
                ClassID = sectionsList.get(position).getClassID();
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Bottom sheet for picking a subject from filterSubjects. It must be opened through the
     * subject row, which rebuilds both arrays for the chosen class.
     */
    public void chooseSubjectsDialog() {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout linear=(LinearLayout) sheetView.findViewById(R.id.lay1);
        linear.setBackgroundColor(getResources().getColor(R.color.homwork));
        final ImageView ok = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        final ImageView cancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView title = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        title.setText("Select Subject");
        final ListView listView = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(TeacherGivenHomeworkActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK with the label unchanged selects the first filtered subject. This sets
                // SubjectId and SubjectName but not SubID, which only a tap in the list updates.
                if (preSubj.equals(txtSubject.getText().toString())) {
                    txtSubject.setText(subjectsLIst[0]);
                    SubjectId = filterSubjects.get(0).getSubjectID().toString();
                    SubjectName = filterSubjects.get(0).getSubjectName().toString();
                }
                mBottomSheetDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        listView.setAdapter(new BottomAdapter(TeacherGivenHomeworkActivity.this, R.layout.item_bottom, subjectsLIst));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtSubject.setText(subjectsLIst[position]);
                SubjectId = filterSubjects.get(position).getSubjectID().toString();
                SubID = filterSubjects.get(position).getSubjectID().toString();
                SubjectName = filterSubjects.get(position).getSubjectName().toString();
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Bottom sheet for picking an assignment type. A tap sets the label, both type ID fields and
     * the type name.
     */
    public void chooseTypeDialog() {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout linear=(LinearLayout) sheetView.findViewById(R.id.lay1);
        linear.setBackgroundColor(getResources().getColor(R.color.homwork));
        final ImageView ok = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        final ImageView cancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView title = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        title.setText("Select AssignmentType");
        final ListView listView = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(TeacherGivenHomeworkActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK with the label unchanged selects the first type. This sets assignmentTypeID
                // but leaves AssmntTypeID, which the edit path sends, as it was.
                if (preType.equals(txtAssignmentType.getText().toString())) {
                    txtAssignmentType.setText(typeLIst[0]);
                    assignmentTypeID = teacherAssignmentTypeList.get(0).getAssignmentTypeID().toString();
                    AssignmentName = teacherAssignmentTypeList.get(0).getAssignment().toString();
                }
                mBottomSheetDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        listView.setAdapter(new BottomAdapter(TeacherGivenHomeworkActivity.this, R.layout.item_bottom, typeLIst));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtAssignmentType.setText(typeLIst[position]);
                assignmentTypeID = teacherAssignmentTypeList.get(position).getAssignmentTypeID().toString();
                AssmntTypeID = teacherAssignmentTypeList.get(position).getAssignmentTypeID().toString();
                AssignmentName = teacherAssignmentTypeList.get(position).getAssignment().toString();
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Posts one stored offline row with mode=1. The row is deleted from the local database only
     * after a 201, so any other outcome leaves it pending for the next online launch.
     */
    private void SubmitofflinetoOnline(JSONArray Array1, JSONObject object1, final String rowid, JSONArray Array2, String SMS) {
        Loader.showDialog(TeacherGivenHomeworkActivity.this);
        Log.e("sms", "" + SMS);
        StringBuilder builder = new StringBuilder();
        builder.append(Urls.rootUrl);
        builder.append(Urls.weldeRio_TEACHER_SAVE_ASSIGNMENT);
        builder.append(Array1.toString());
        builder.append("&model2=");
        builder.append(Array2.toString());
        builder.append("&mode=1");
        String url = builder.toString().replace(" ", "%20");
        Log.e("url", "--" + url);
        StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Loader.hideDialog();
                try {
                    JSONObject jObj = new JSONObject(response);
                    int response_code = Integer.parseInt(jObj.getString("ResponseCode"));
                    if (response_code == 201) {
                        saveAssignment.setClickable(true);
                        // When the row's SMS flag is "1", the stored SMS payload is sent before
                        // the row is deleted. The confirmation then arrives as "messageOffline" in
                        // requestCompleted.
                        if (SMS.equals("1")) {
                            try {
                                Global.sendbulkSmsOffline(TeacherGivenHomeworkActivity.this, object1.toString());
                                dbHelper.deleteIdCardInfoAtStudentID(rowid);
                            } catch (Exception e) {
                                Log.e("Exception", "" + e.toString());
                            }
                        } else {
                            Loader.hideDialog();
                            dbHelper.deleteIdCardInfoAtStudentID(rowid);
                            Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Offline Homework Sent Success");
                        }
                    } else if (response_code == 400) {
                        Alert.shortMessage(TeacherGivenHomeworkActivity.this, jObj.getString("error"));
                    } else if (response_code == 500) {
                        Alert.shortMessage(TeacherGivenHomeworkActivity.this, jObj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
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
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    /**
     * Appends one path and rebuilds the grid adapter from the whole list. It is called with a
     * server path after an upload, or with a local path offline.
     */
    private void ImagesShowing(String result) {
        try {
            serverPathList.add(result);
            Log.e("serverPathList", "" + serverPathList.toString());
            Loader.hideDialog();
            workAdapter = new HomeWorkAdapter(this, R.layout.item_add_event_layout, serverPathList, apiInterface);
            gridView.setAdapter(workAdapter);
            gridView.setExpanded(true);
            workAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("onPostExecute result", "" + e.toString());
        }
    }

    /**
     * Uploads the newly cropped image as a multipart POST with the file, type "Homework", the
     * state and the school ID. On success the returned body is taken as the server path.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {

        ArrayList<String> ArrayData = new ArrayList<>();
        /**
         * Set only on HTTP 200, so error strings and exception texts never reach ImagesShowing.
         */
        boolean uploaded;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Loader.showDialog(TeacherGivenHomeworkActivity.this);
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
                        // Example: 512 bytes sent of a 2048-byte body gives (512 / 2048) * 100 =
                        // 25 percent.
                        publishProgress((int) ((num / (float) totalSize) * 100));
                    }
                });
                File sourceFile = new File(filePath);
                entity.addPart("PostedFile", new FileBody(sourceFile));
                entity.addPart("type", new StringBody("Homework"));
                entity.addPart("StateID", new StringBody(stateID));
                String schoolID = AppController.getInstance().getSchoolID();
                entity.addPart("school", new StringBody(schoolID));
                // The body length is known only after every part is added, and it is read before
                // execute starts sending bytes.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();
                int statusCode = response.getStatusLine().getStatusCode();
                // Only a 200 status returns the body. Otherwise the returned string is an error
                // text, which is not added as a path.
                if (statusCode == 200) {
                    responseString = EntityUtils.toString(r_entity);
                    uploaded = true;
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }
            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("serverpath", "" + serverPathList.size());
            // The path is added once the upload ends, whatever the connection state is then.
            if (uploaded) {
                ImagesShowing(result);
            } else {
                Loader.hideDialog();
                Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Something Went Wrong Please try Again Later");
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }
    }


    // Uploads the image of a pending offline record, then syncs the record
    private class UploadFileToServeroffline extends AsyncTask<Void, Integer, String> {
        String images, Rowid, SMS;
        JSONArray Array1;
        JSONObject object;
        ArrayList<String> ArrayData = new ArrayList<>();
        Context context;

        /**
         * Keeps the row's prepared assignment array, SMS payload, row ID, local image path and SMS
         * flag, so each task submits its own row even when several run at once.
         */
        public UploadFileToServeroffline(TeacherGivenHomeworkActivity teacherGivenHomeworkActivity, JSONArray array1, JSONObject object1, String rowid, String imagesdata1, String sms) {
            context = teacherGivenHomeworkActivity;
            Array1 = array1;
            object = object1;
            Rowid = rowid;
            images = imagesdata1;
            SMS = sms;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Loader.showDialog(TeacherGivenHomeworkActivity.this);
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }


        /**
         * Same multipart upload as for a new image, but the file comes from the stored row and no
         * success flag is kept.
         */
        private String uploadFile() {
            String responseString = null;
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Urls.fileUploadFromMobile);
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {
                    @Override
                    public void transferred(long num) {
                        publishProgress((int) ((num / (float) totalSize) * 100));
                    }
                });
                File sourceFile = new File(images);
                entity.addPart("PostedFile", new FileBody(sourceFile));
                entity.addPart("type", new StringBody("Homework"));
                entity.addPart("StateID", new StringBody(stateID));
                String schoolID = AppController.getInstance().getSchoolID();
                entity.addPart("school", new StringBody(schoolID));
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode == 200) {
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }
            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("result", "" + result);
            // The returned server path goes into a list and array local to this record, so each
            // record is submitted with only its own image.
            ArrayList<String> serverPathList = new ArrayList<>();
            JSONArray imgArrayoffline = new JSONArray();
            serverPathList.add(result);
            try {
                if (serverPathList != null) {
                    if (serverPathList.size() != 0) {
                        for (int i = 0; i < serverPathList.size(); i++) {
                            JSONObject object2 = new JSONObject();
                            object2.put("img", serverPathList.get(i));
                            imgArrayoffline.put(i, object2);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The row is submitted with a one-entry model2 made from the upload result, whatever
            // that result is.
            SubmitofflinetoOnline(Array1, object, Rowid, imgArrayoffline, SMS);
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }
    }

}
