/*
 * Shows student ID cards for a section the user picks, taken either from the server or from a
 * local database kept for offline use, and uploads ID photos that were saved on the device. Server
 * replies come back through requestCompleted, which branches on the API name: section lists either
 * fill the online picker or are written to the database, and student lists either fill the online
 * card list or add offline rows. The offline dialog stores sections, lets the user pick a stored
 * section, and then stores that section's students. Without a connection, the section picker reads
 * the stored sections and lists the stored rows for the chosen one. Sync sends each pending row's
 * image as a multipart upload, then sends the returned image name in a second request, and on
 * success deletes the row and every image file that no other pending row uses.
 */
package com.welderio.school.donboscogumla.idcards;

import Objects.StudentIdCardData;
import Objects.TeacherSectionStudentData;
import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.adapters.IdCardsAdapter;
import com.welderio.school.donboscogumla.adapters.IdCardsOfflineAdapter;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class IdCardsActivity extends AppCompatActivity implements ApiInterface {
    /**
     * Bound views stay null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that call.
     */
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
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
    @BindView(R.id.layoutnodatafound)
    LinearLayout layoutnodatafound;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.listIdcards)
    RecyclerView listIdCards;
    @BindView(R.id.eventsRelativeView)
    RelativeLayout eventsRelativeView;
    @BindView(R.id.txtSync)
    TextView txtSync;
    @BindView(R.id.layIdCardSec)
    LinearLayout laySec;
    @BindView(R.id.txtIdcardSec)
    TextView txtSec;
    @BindView(R.id.txtoffline)
    TextView txtoffline;
    /**
     * Local store for sections, offline student rows and pending uploads. It is set once in
     * onCreate and stays null if its constructor throws.
     */
    private DbHelper dbHelper;
    /**
     * Sections from the latest server reply. Index i matches spinnerList[i], which is how a picked
     * position is turned back into a section id.
     */
    private ArrayList<TeacherSections> sectionList = new ArrayList<>();
    private ArrayList<TeacherSectionStudentData> studentsList = new ArrayList<>();
    /**
     * Section id picked in the online picker. While it is non-empty, onResume reloads that
     * section's students.
     */
    String selectSection = null;
    /**
     * Class names in sectionList order. It is null until the first sections reply and empty when
     * that reply holds no sections.
     */
    String[] spinnerList;
    IdCardsAdapter mAdapter;
    /**
     * Header text captured when the section row is tapped, so the OK button in chooseSections can
     * tell whether the label changed.
     */
    String secName;
    /**
     * Parallel arrays rebuilt by getSectionsData from the stored sections. Entry i of each array
     * comes from the same database row.
     */
    private String[] strArr_SectionID = {};
    private String[] strArr_SectionName = {""};
    private String[] strArr_ClassID = {""};

    /**
     * Scratch lists filled from the sections cursor and then copied into the arrays above. They
     * are cleared on every call.
     */
    private ArrayList<String> Arr_SectionID = new ArrayList<>();
    private ArrayList<String> Arr_SectionName = new ArrayList<>();
    private ArrayList<String> Arr_ClassID = new ArrayList<>();
    private ArrayList<String> StudentID = new ArrayList<>();
    private ArrayList<String> ImagePath = new ArrayList<>();
    /**
     * Section id picked from the stored sections. It drives the offline card list and the offline
     * dialog's load-students button.
     */
    private String DialogSectionId;
    /**
     * Rows shown by the offline adapter. The same final list is cleared and refilled on every
     * stored-section pick in activity mode.
     */
    final ArrayList<StudentIdCardData> studentIdCardDataList = new ArrayList<>();
    IdCardsOfflineAdapter idCardsOfflineAdapter;
    /**
     * Short state name sent as the StateID part of each multipart upload. It stays empty until
     * onCreate reads it.
     */
    String stateID="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcards);
        // Binding must follow setContentView, because it looks up the annotated ids in the
        // inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A failed database open is only logged, which leaves dbHelper null for the handlers
        // below.
        try {
            dbHelper = new DbHelper(this);
        } catch (Exception e) {
            Log.e("Exception db creation", "" + e.toString());
        }

        stateID = AppController.getInstance().getstateshortname();
            Log.e("getStateId",""+stateID);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.idcards));
        txtType.setTextColor(getResources().getColor(R.color.profile));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        // Teacher and Admin users get no header photo. For other users the stored path becomes a
        // URL under ImageUrl; for example "~/Pics/a b.jpg" turns into "/Pics/a%20b.jpg". A failed
        // load shows no_media.
        if (!TextUtils.isEmpty(AppController.getInstance().getUserType()) && AppController.getInstance().getUserType().contentEquals("Teacher") || AppController.getInstance().getUserType().contentEquals("Admin")) {
            imgPic.setVisibility(View.GONE);
        } else {
            String photo_path = AppController.getInstance().getPhoto().replace("~/", "/");
            photo_path = photo_path.replaceAll(" ", "%20");
            Picasso.get().load((Urls.ImageUrl + photo_path)).error(R.drawable.no_media).into(imgPic);
        }


        // setStatusBarColor only shows once system bar backgrounds are drawn and the translucent
        // flag is cleared. That call exists only on API 21 and above.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(IdCardsActivity.this, R.color.profile));
        }

        imgLogo.setBackgroundResource(R.drawable.studentidcards);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.profile));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.profile));

        // Requests the sections list when online. onResume makes the same request, so on first
        // start it is sent twice.
        if (NetworkConncetion.CheckInternetConnection(IdCardsActivity.this)) {
            Global.getAssignmentList(IdCardsActivity.this);
        }

        txtSync.setVisibility(View.VISIBLE);
        txtSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkConncetion.CheckInternetConnection(IdCardsActivity.this)) {
                    try {
                        // Pending rows are read by column position: column 3 holds the student id
                        // and column 9 the local image path. Each row gets its own upload task.
                        Cursor retriveUnsyncdata= dbHelper.getPendingRecords();
                        if(retriveUnsyncdata.getCount()!=0){
                            while (retriveUnsyncdata.moveToNext()){
                                String StudentId=retriveUnsyncdata.getString(3);
                                String ImagePath=retriveUnsyncdata.getString(9);
                                Log.e("Offline","StudentId :"+StudentId+"---ImagePath :"+ImagePath);
                                // execute() places tasks on AsyncTask's default serial executor,
                                // so these uploads run one after another. Each one shows its own
                                // progress dialog.
                                new UploadOfflineIdImageToServer(IdCardsActivity.this,StudentId,ImagePath).execute();
                            }
                        }else {
                            Toast.makeText(IdCardsActivity.this, "No Pending Records Found", Toast.LENGTH_SHORT).show();
                        }
                        // The cursor is closed once every task has been started. Each task already
                        // holds its own id and path strings.
                        retriveUnsyncdata.close();


                    } catch (Exception e) {
                        Log.e("Sync Exception",""+e.toString());
                    }
                }

            }
        });

        // The offline setup dialog opens only while online. It stores sections, lets the user pick
        // one from the store, and then stores that section's students.
        txtoffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dbHelper.getdata_sections().close();
                if (NetworkConncetion.CheckInternetConnection(IdCardsActivity.this)) {

                    View mView = getLayoutInflater().inflate(R.layout.offlineview, null);
                    final TextView txtIdcardSec = (TextView) mView.findViewById(R.id.txtIdcardSec);
                    final Button btnloadsection = (Button) mView.findViewById(R.id.btn_loadsections);
                    final Button btnLoadData = (Button) mView.findViewById(R.id.btn_idcardsinfo);
                    // These views come from the dialog layout. Inside this listener, laySec and
                    // txtIdcardSec refer to them, not to the bound fields of the same names.
                    final LinearLayout laySec = (LinearLayout) mView.findViewById(R.id.layIdCardSec);

                    final Dialog mBottomSheetDialog = new Dialog(IdCardsActivity.this, R.style.MaterialDialogSheet);
                    mBottomSheetDialog.setContentView(mView);
                    mBottomSheetDialog.setCancelable(true);
                    mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
                    mBottomSheetDialog.show();

                    // Stored sections are deleted before the request. The reply is written back
                    // row by row in the sectionsinfo branch of requestCompleted.
                    btnloadsection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (NetworkConncetion.InternetConnectivity(IdCardsActivity.this)){
                                dbHelper.delete_SectionsTable();
                                Global.getSectionData(IdCardsActivity.this);
                            }
                        }
                    });

                    // Opens the stored-section picker in dialog mode, which only sets this label
                    // and DialogSectionId.
                    laySec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getSectionsData(txtIdcardSec,"dialog");
                        }
                    });
                    btnLoadData.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Students are requested only after a stored section has been picked,
                            // because that pick is what sets DialogSectionId. The open dialog is
                            // passed along with the request.
                            if (!TextUtils.isEmpty(txtIdcardSec.getText().toString())){
                                if (NetworkConncetion.InternetConnectivity(IdCardsActivity.this)) {
                                    Global.getSectionWistStudentsInfo(IdCardsActivity.this,DialogSectionId,mBottomSheetDialog);
                                }
                            }
                        }
                    });
                }
            }
        });

        // Online, the picker lists the server's sections. Offline, it lists the stored ones in
        // activity mode, which also fills the card list from the store.
        laySec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secName = txtSec.getText().toString();
                try {
                    if (NetworkConncetion.CheckInternetConnection(IdCardsActivity.this)) {
                        // Before the first sections reply, spinnerList is null. This check then
                        // throws, the catch below only logs it, and the tap does nothing.
                        if (spinnerList.length > 0) {
                            chooseSections();
                        }
                    } else {
                        getSectionsData(txtSec,"activity");
                    }
                } catch (Exception e) {
                    Log.e("Exception", "" + e.toString());
                }
            }
        });
    }



    /**
     * Reads every stored section and opens the picker over them, or asks the user to load sections
     * first when no rows are stored. Columns 1, 2 and 3 hold the section id, name and class id.
     * The from value is passed through unchanged and sets the picker's mode.
     */
    private void getSectionsData(TextView txtIdcardSec,String from) {
        try {
            Cursor reuestData=dbHelper.getdata_sections();
            Arr_SectionID.clear();
            Arr_SectionName.clear();
            Arr_ClassID.clear();
            if (reuestData.getCount()!=0){
                while (reuestData.moveToNext()) {
                    String sectionId = reuestData.getString(1);
                    String sectionName = reuestData.getString(2);
                    String classId = reuestData.getString(3);
                    Arr_SectionID.add(sectionId);
                    Arr_SectionName.add(sectionName);
                    Arr_ClassID.add(classId);
                }

                // The arrays are sized from the lists, so a call that finds fewer rows than the
                // last one leaves no stale entries.
                strArr_SectionID = new String[Arr_SectionID.size()];
                strArr_SectionName = new String[Arr_SectionName.size()];
                strArr_ClassID = new String[Arr_ClassID.size()];
                for (int i = 0; i < Arr_SectionID.size(); i++) {

                    strArr_SectionID[i] = Arr_SectionID.get(i);
                    strArr_SectionName[i] = Arr_SectionName.get(i);
                    strArr_ClassID[i] = Arr_ClassID.get(i);
                }
                ChooseStudentSection(txtIdcardSec,from,strArr_SectionID,strArr_SectionName,strArr_ClassID);
            }else {
                Toast.makeText(this, "Please Load Sections First", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Log.e("Exception: ",""+e.toString());
        }
    }

    /**
     * Bottom-sheet picker over stored sections. A pick at position p selects arr_SectionName[p]
     * and arr_SectionID[p], so those two arrays must match in length and order. Every pick sets
     * the label and DialogSectionId; only activity mode then reads that section's stored rows into
     * the offline card list.
     */
    public void ChooseStudentSection(final TextView txtIdcardSec, final String from,final String[] arr_SectionID, final String[] arr_SectionName, String[] arr_ClassID) {
        ListView lstSelectPerson;
        View mView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layget = (LinearLayout) mView.findViewById(R.id.lay1);
        layget.setBackgroundColor(getResources().getColor(R.color.profile));

        ImageView okBtn = (ImageView) mView.findViewById(R.id.txtBottomOK);
        ImageView cancelBtn = (ImageView) mView.findViewById(R.id.txtBottomCancel);
        TextView dialogTitle = (TextView) mView.findViewById(R.id.txtBottomTitle);
        dialogTitle.setText("Select Sections");
        lstSelectPerson = (ListView) mView.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(IdCardsActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mView);
        // The sheet is not cancelable, so only OK, Cancel or a list pick closes it. OK and Cancel
        // both close it without making a choice.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        BottomAdapter studentAdapter = new BottomAdapter(IdCardsActivity.this, R.layout.item_bottom, arr_SectionName);
        lstSelectPerson.setAdapter(studentAdapter);
        lstSelectPerson.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                txtIdcardSec.setText(arr_SectionName[position]);
                String SectionName=arr_SectionName[position];
                DialogSectionId=arr_SectionID[position];
                Log.e("id",""+DialogSectionId);
                mBottomSheetDialog.dismiss();

                // In dialog mode nothing more happens here; the offline dialog's own buttons read
                // DialogSectionId later.
                if (from.equals("activity")){
                    studentIdCardDataList.clear();

                    // Stored columns read here: 2 is the name, 3 the student id, 4 the roll
                    // number, 6 the section name, 7 the class name, 9 the local image path and 10
                    // the status, which is only logged.
                    Cursor cursor = dbHelper.getIdCardsData(DialogSectionId);
                    if (cursor.getCount() != 0) {
                        while (cursor.moveToNext()) {
                            final StudentIdCardData studentIdCardData = new StudentIdCardData();
                            String studentname = cursor.getString(2);
                            final String studentId = cursor.getString(3);
                            String rollnumber = cursor.getString(4);
                            String classname = cursor.getString(7);
                            String sectionName = cursor.getString(6);

                            String imagePath=cursor.getString(9);
                            String status=cursor.getString(10);

                            studentIdCardData.setNAME(studentname);
                            studentIdCardData.setStudentID(studentId);
                            studentIdCardData.setRollNumber(rollnumber);
                            studentIdCardData.setClassName(classname);
                            studentIdCardData.setSectionName(sectionName);
                            // The photo field holds the local file path, not a server path.
                            studentIdCardData.setPhoto(imagePath);


                            studentIdCardDataList.add(studentIdCardData);

                            Log.e("offline data", studentname +
                                    "---" + studentId +
                                    "---" + rollnumber +
                                    "---" + classname +
                                    "---" + sectionName +
                                    "--- photo: " + imagePath +
                                    "--- status: " + status +
                                    "----" + cursor.getColumnName(10));

                        }
                        try {
                            Log.e("IdCardDataList size",""+studentIdCardDataList.size());
                            // A new offline adapter is built over the refilled list on each pick,
                            // and the slide-in animation is played again.
                            if (studentIdCardDataList.size() > 0) {
                                listIdCards.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                idCardsOfflineAdapter = new IdCardsOfflineAdapter(getApplicationContext(), studentIdCardDataList);
                                listIdCards.setAdapter(idCardsOfflineAdapter);
                                idCardsOfflineAdapter.notifyDataSetChanged();
                                final Animation animation = AnimationUtils.loadAnimation(IdCardsActivity.this, R.anim.layout_animation_from_right);
                                listIdCards.startAnimation(animation);

                            } else {
                                listIdCards.clearAnimation();
                                Toast.makeText(IdCardsActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){

                        }
                    } else {
                        // No stored rows for this section. The list was already cleared above, so
                        // the existing adapter is notified; if no adapter exists yet, the call
                        // throws and is logged.
                        Log.e("cursor",""+cursor.getCount());
                        try{
                            idCardsOfflineAdapter.notifyDataSetChanged();
                        }catch (Exception e){
                            Log.e("idCardsOfflineAdapter",""+e.toString());
                        }

                    }
                }
            }
        });
    }

    /**
     * Runs after onCreate and on every return to the screen. It requests the sections list again
     * and, if an online section was picked, fetches that section's students again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkConncetion.CheckInternetConnection(IdCardsActivity.this)) {
            Global.getAssignmentList(IdCardsActivity.this);
        }
        if (!TextUtils.isEmpty(selectSection)) {
            if (NetworkConncetion.InternetConnectivity(IdCardsActivity.this)) {
                Global.getSectionWistStudentsList(IdCardsActivity.this, selectSection);
            }
            Log.e("onResume", "onResume()");
        }

    }


    /**
     * Single callback for the server replies this screen handles, branching on apiName.
     * sectionsList fills the online picker, sectionsinfo writes sections to the store,
     * SectionWistStudentsInfo adds offline student rows, and attendence fills the online card
     * list. The last three branches catch any exception and carry on.
     */
    @Override
    public void requestCompleted(Object data, String apiName) {
        if (apiName.equals("sectionsList")) {
            // clear() empties the old list object before the reply replaces it. spinnerList is
            // rebuilt to the same length, so an empty reply gives an empty picker and the section
            // tap does nothing.
            sectionList.clear();
            sectionList = (ArrayList<TeacherSections>) data;
            spinnerList = new String[sectionList.size()];
            if (sectionList.size() > 0) {
                for (int i = 0; i < sectionList.size(); i++) {
                    spinnerList[i] = sectionList.get(i).getClassName();
                }
            }
        }
        else if (apiName.equals("sectionsinfo")){
            try{
                // Each section is added to the picker and written to the store. The toast appears
                // only when at least one section came back.
                sectionList = (ArrayList<TeacherSections>) data;
                spinnerList = new String[sectionList.size()];
                if (sectionList.size() > 0) {
                    for (int i = 0; i < sectionList.size(); i++) {
                        spinnerList[i] = sectionList.get(i).getClassName();
                        dbHelper.insert_sections(sectionList.get(i).getSectionID(), sectionList.get(i).getClassName(), sectionList.get(i).getClassID());
                    }
                    Toast.makeText(this, "Sections Loaded Successfully", Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){

            }
        }
        else if (apiName.equals("SectionWistStudentsInfo")) {
            try{
                studentsList.clear();
                studentsList = (ArrayList<TeacherSectionStudentData>) data;
                if (studentsList.size() > 0) {
                    for (int i = 0; i < studentsList.size(); i++) {
                        // A student is stored only when the photo path contains FeMaleStudent.png
                        // or FeMaleStudent.jpg and getStudentInfo finds no row for that id.
                        // Loading the same section twice therefore adds no duplicates.
                        if (studentsList.get(i).getPhoto().toString().contains("FeMaleStudent.png") || studentsList.get(i).getPhoto().toString().contains("FeMaleStudent.jpg")){
                            Cursor cursor=dbHelper.getStudentInfo(studentsList.get(i).getStudentID());
                            if (cursor.getCount()==0){
                                dbHelper.insert_IdCardsInfo(studentsList.get(i).getSchool_ID(), studentsList.get(i).getNAME(), studentsList.get(i).getStudentID(),
                                        studentsList.get(i).getRollNumber(), studentsList.get(i).getSectionID(), studentsList.get(i).getSectionName(),studentsList.get(i).getClassName(),studentsList.get(i).getMobile());
                            }
                            Log.e("student info insertion",""+studentsList.get(i).getStudentID()+" --- "+cursor.getCount());
                            cursor.close();
                        }
                    }
                }
            }catch (Exception e){
                Log.e("requestCompleted: ",""+e.toString());
            }
        }
        else if (apiName.equals("attendence")) {
            try{
                studentsList.clear();
                // Replaces the online card list with the reply. An empty reply hides the list and
                // shows the no-data layout instead.
                studentsList = (ArrayList<TeacherSectionStudentData>) data;
                if (studentsList.size() > 0) {
                    listIdCards.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    mAdapter = new IdCardsAdapter(IdCardsActivity.this, studentsList);
                    listIdCards.setAdapter(mAdapter);
                    final Animation animation = AnimationUtils.loadAnimation(IdCardsActivity.this, R.anim.custom_bounce_entry);
                    listIdCards.startAnimation(animation);
                    layoutnodatafound.setVisibility(View.GONE);
                    listIdCards.setVisibility(View.VISIBLE);
                } else {
                    listIdCards.clearAnimation();
                    layoutnodatafound.setVisibility(View.VISIBLE);
                    listIdCards.setVisibility(View.GONE);
                }
            }catch (Exception e){

            }

        }
    }

    /**
     * Bottom-sheet picker over the server's sections, where position p maps to spinnerList[p] and
     * sectionList.get(p).
     */
    public void chooseSections() {
        ListView lstSelectPerson;
        View mView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layget = (LinearLayout) mView.findViewById(R.id.lay1);
        layget.setBackgroundColor(getResources().getColor(R.color.profile));

        ImageView okBtn = (ImageView) mView.findViewById(R.id.txtBottomOK);
        ImageView cancelBtn = (ImageView) mView.findViewById(R.id.txtBottomCancel);
        TextView dialogTitle = (TextView) mView.findViewById(R.id.txtBottomTitle);
        dialogTitle.setText("Select Sections");
        lstSelectPerson = (ListView) mView.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(IdCardsActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing OK while the label still equals secName counts as no choice, so the
                // first section is taken. With sections 6-A and 7-B, the label becomes 6-A and the
                // students of sectionList.get(0) are requested. This path does not set
                // selectSection, so onResume will not reload that section.
                if (secName.equals(txtSec.getText().toString())) {
                    txtSec.setText(spinnerList[0]);
                    Global.getSectionWistStudentsList(IdCardsActivity.this, sectionList.get(0).getSectionID());
                }
                mBottomSheetDialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        BottomAdapter studentAdapter = new BottomAdapter(IdCardsActivity.this, R.layout.item_bottom, spinnerList);
        lstSelectPerson.setAdapter(studentAdapter);
        lstSelectPerson.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                txtSec.setText(spinnerList[position]);
                // Storing the id lets onResume fetch this section's students again later.
                selectSection = sectionList.get(position).getSectionID();
                if (NetworkConncetion.CheckInternetConnection(IdCardsActivity.this)) {
                    Global.getSectionWistStudentsList(IdCardsActivity.this, selectSection);
                }

                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Errors reported through this callback are not acted on, and no message is shown.
     */
    @Override
    public void requestError(VolleyError error) {

    }


    /**
     * The toolbar's up arrow behaves like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }



    /**
     * Uploads one pending row's local image as a multipart POST on a background thread. If the
     * server answers 200, the task passes the reply to ImageUpload as the image name.
     */
    private class UploadOfflineIdImageToServer extends AsyncTask<Void, Integer, String> {
        ProgressDialog progressDialog;
        private Context context;
        /**
         * Set from the entity's content length before the POST is sent. transferred() divides by
         * it to get a percentage.
         */
        long totalSize = 0;
        String StudentId;
        String ImagePath;
        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask delivers the result on
         * the main thread after the background work ends, so the written value is visible there.
         */
        boolean uploadSucceeded = false;

        public UploadOfflineIdImageToServer(IdCardsActivity context, String studentID, String ImagePath) {
            StudentId=studentID;
            this.ImagePath=ImagePath;
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Uses the activity passed to the constructor. onPostExecute dismisses the dialog
            // whatever the result.
            progressDialog = ProgressDialog.show(context, "Please Wait",
                    "Data Uploading to the Server...");
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // progress[0] is the percentage computed in transferred().
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs on a background thread; the returned text is handed to onPostExecute.
            return uploadFile();
        }

        @SuppressWarnings("deprecation")
        private String uploadFile() {
            String responseString = null;
            HttpClient httpClient = new DefaultHttpClient();
            // A new client and request are created for each task, aimed at
            // Urls.StudentImageUploadFromMobile.
            HttpPost httpPost = new HttpPost(Urls.StudentImageUploadFromMobile);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {
                    @Override
                    public void transferred(long num) {
                        // Percentage of body bytes written so far; for example, 5,000 of 20,000
                        // bytes gives 25.
                        publishProgress((int) ((num / (float) totalSize) * 100));
                    }
                });

                // Path from column 9 of the pending row. The file is read when the request body is
                // written.
                File sourceFile = new File(ImagePath);
                Log.e("filePath>>> 2", "" + sourceFile.toString());
                // Adding file data to http body
                entity.addPart("PostedFile", new FileBody(sourceFile));
                entity.addPart("type", new StringBody("Student"));
                // The StateID part carries the short state name from onCreate, while ImageUpload
                // sends getStateId() in its StateID header.
                entity.addPart("StateID", new StringBody(stateID));
                entity.addPart("PhotoID", new StringBody(StudentId));

                // The school id is read from AppController at send time.
                String schooLID = AppController.getInstance().getSchoolID();
                entity.addPart("school", new StringBody(schooLID));

                Log.e("entity", "" + entity.toString());

                // Must be read after all parts are added, because it measures the whole body.
                totalSize = entity.getContentLength();

                httpPost.setEntity(entity);

                // Making server call
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // A non-200 status is turned into a message string rather than thrown, so
                // onPostExecute always receives something to log.
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                    // Only a 200 reply marks success, and only then does its body become the image
                    // name passed on.
                    uploadSucceeded = true;
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }

            } catch (ClientProtocolException e) {
                // Protocol and I/O failures become the returned text. uploadSucceeded stays false,
                // so no follow-up request is made.
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }

            return responseString;

        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("onPostExecute: ", "" + result);
            // The upload task's result string replaces the local path here. From this point on,
            // ImagePath holds the server's reply, and ImageUpload receives that reply as the image
            // name. On a non-200 status or an I/O failure, the reply is an error message, and it
            // is not passed on.
            ImagePath = result;
            progressDialog.dismiss();
            // The follow-up request to record the image name is made only when the upload
            // succeeded and a connection is still available. Otherwise the row stays pending.
            if (uploadSucceeded && NetworkConncetion.CheckInternetConnection(context)) {
                ImageUpload(context,StudentId,ImagePath);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Records the uploaded image name for the student by POSTing to rootUrl + ImagePost, with the
     * id, the name and flag 2 in the query string. An empty name shows an error instead of
     * sending. Results appear as short alerts, and a 201 also clears local image files and the
     * student's stored row.
     */
    private void ImageUpload(final Context context, String StudentID, String ImageId) {
        Loader.showDialog(context);
        if (!"".equals(ImageId)) {
            // Strips one double quote at each end of the reply, so a reply of "ab.jpg" with its
            // quotes becomes ab.jpg. Quotes inside the name are kept.
            ImageId = ImageId.replaceAll("^\"|\"$", "");
            // For example, student 15 and the name ab c.jpg give
            // ...ImagePost15&imagename=ab%20c.jpg&flag=2. Every space in the whole string is
            // encoded, including any in the base URLs.
            final String url = (Urls.rootUrl + Urls.ImagePost + StudentID + "&imagename=" + ImageId + "&flag=" + 2).replace(" ", "%20");
            Log.e("ImageUpoladString1", "" + url);
            final String finalStudentID = StudentID;
            StringRequest jsonObjectRequest = new StringRequest(StringRequest.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // ResponseCode arrives as a string and is parsed for each comparison. 201
                        // means saved, 400 and 500 show the server's error text, and any other
                        // code only hides the loader.
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                            Alert.shortMessage(getApplicationContext(), "Successfully Saved");

                            // After a confirmed save, files in app_images on external storage are
                            // deleted, except those that other pending rows still point to.
                            File directory = new File(Environment.getExternalStorageDirectory().toString() + "/app_images");
                            if (directory.isDirectory()) {
                                // Files named by other pending rows are kept so their later
                                // uploads still find them. The current student's row is excluded,
                                // so its own file is removed.
                                ArrayList<String> pendingNames = new ArrayList<>();
                                Cursor pending = dbHelper.getPendingRecords();
                                while (pending.moveToNext()) {
                                    String pendingPath = pending.getString(9);
                                    if (pendingPath != null && !finalStudentID.equals(pending.getString(3))) {
                                        pendingNames.add(new File(pendingPath).getName());
                                    }
                                }
                                pending.close();
                                // For example, with a.jpg pending for this student, b.jpg pending
                                // for another and a stray c.jpg, only b.jpg is kept. Names are
                                // compared without their folders.
                                String[] files = directory.list();
                                for (int i = 0; i < files.length; i++) {
                                    if (!pendingNames.contains(files[i])) {
                                        new File(directory, files[i]).delete();
                                    }
                                }
                            }
                            // The student's stored row is removed only after a 201. Any other
                            // outcome leaves it pending for the next sync.
                            dbHelper.deleteIdCardInfoAtStudentID(finalStudentID);
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                            Alert.shortMessage(IdCardsActivity.this, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(IdCardsActivity.this, jsonObject.getString("error"));
                        }

                    } catch (JSONException e) {
                        // A reply that is not JSON ends up here, and the loader is still hidden
                        // below.
                        Alert.shortMessage(IdCardsActivity.this, "Something Went Wrong Please try Again Later");
                    }
                    // The loader opened at the start of ImageUpload is hidden here and in the
                    // error listener.
                    Loader.hideDialog();
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Loader.hideDialog();
                    // networkResponse is null on timeouts and connection failures
                    Alert.shortMessage1(context, error.getMessage() + " " + (error.networkResponse != null ? error.networkResponse.data : null));

                    // A 400 status adds a retry prompt after the raw message.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(context, "Please try agian");
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    headers.put("StateID", AppController.getInstance().getStateId());
                    headers.put("Authorization", AppController.getInstance().getAuthorization());
                    Log.e("map StateID",""+stateID);
                    Log.e("dbname",""+AppController.getInstance().getStateId());
                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };

            // The app's one shared queue (AppController) takes the request.
            AppController.getInstance().getRequestQueue().add(jsonObjectRequest);
        } else {
            // An empty reply name skips the request and shows the image-save error.
            Alert.shortMessage1(context, getResources().getString(R.string.error_image_save));
        }
    }
}
