/*
 * Lets a user scan QR codes into one of two on-device SQLite lists, chosen by a two-tab header,
 * and shows a student profile dialog built from a server response. onCreate loads both tables into
 * string lists that back two RecyclerViews. A tap on the scanner button starts a ZXing scan, and
 * onActivityResult parses its result according to the active tab (the source field), inserts it
 * unless already stored, then reloads that list. Tapping a stored student row sends its id through
 * Global.Getstudentminihistory when a connection check passes. requestCompleted parses responses
 * tagged Studentminiprofile into six lists, which Studentminiprofile renders in a dialog.
 */
package com.welderio.school.donboscogumla.qrreader;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.RecyclerItemClickListener;
import Utils.Urls;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.Students.StudentExammasteradapter;
import com.welderio.school.donboscogumla.Students.StudentFeeAdapter;
import com.welderio.school.donboscogumla.Students.StudentsData;
import com.welderio.school.donboscogumla.attendence.CaptureActivityPortrait;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the scanner button and ApiInterface, whose requestCompleted
 * handles the profile response; this same instance is what the row click listener passes to
 * Global.Getstudentminihistory.
 */
public class QRReaderActivity extends AppCompatActivity implements View.OnClickListener, ApiInterface {

    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar toolbar;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.listAttendce)
    RecyclerView listAttendce;
    @BindView(R.id.viewtoday)
    View viewtoday;
    @BindView(R.id.viewtmrw)
    View viewtmrw;
    @BindView(R.id.txthallticket)
    TextView txthallticket;
    @BindView(R.id.layhallticket)
    LinearLayout layhallticket;
    @BindView(R.id.txtstudenttab)
    TextView txtstudenttab;
    @BindView(R.id.laystudent)
    LinearLayout laystudent;
    @BindView(R.id.buttonqrscannerqr)
    ImageButton buttonqrscanner;
    @BindView(R.id.layhallticketdata)
    LinearLayout layhallticketdata;
    @BindView(R.id.laystudentdata)
    LinearLayout laystudentdata;
    @BindView(R.id.totalhallticket)
    TextView totalhallticket;
    @BindView(R.id.totalstudentsqr)
    TextView totalstudents;
    @BindView(R.id.liststudentdata)
    RecyclerView liststudentdata;
    SQLiteOpenHelper dbhandler;
    /**
     * Cursors over the whole hall and student tables, opened in onCreate; onActivityResult closes
     * each one before reusing the field for its duplicate-check query.
     */
    Cursor mCursor, mCursorstudent;
    Qradapter mAdapter;
    QradapterStudents mAdapterstudents;
    ArrayList<StudentsData> studentsDataArrayList = new ArrayList<>();
    /**
     * Result buckets filled by requestCompleted and handed to Studentminiprofile; only the
     * references are final, and requestCompleted clears all six before parsing each
     * Studentminiprofile response, so one student's data never mixes with another's.
     */
    final ArrayList<StudentsData> studentsDataArrayList1 = new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListexam = new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListfee = new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListtotal = new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListworking = new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListpresent = new ArrayList<>();
    /**
     * Opened from mHelper1 in onCreate and fetched again before each scan is stored; it stays null
     * if the helper can't be created.
     */
    private SQLiteDatabase dataBase;
    private DbHelper mHelper1;
    /**
     * Scratch fields shared by every cursor loop in this class for columns 1, 2 and 3 of the
     * current row; they only ever hold the last row read.
     */
    String one, two, three;
    private static final String[] allColumns = {"empId", "firstname", "hallnum"};
    private static final String EXTRA_EMP_ID = "com.androidtutorialpoint.empId";
    /**
     * Backing list of the hall RecyclerView; each entry is three fields joined by underscores,
     * which Qradapter splits back by position.
     */
    ArrayList<String> listhalltkt = new ArrayList<>();
    /**
     * Backing list of the student RecyclerView; each entry is columns 1, 2 and 3 joined by "!~",
     * and the row click listener sends index 0 of the split as the student id.
     */
    ArrayList<String> liststudent = new ArrayList<>();
    ArrayList<String> studentdata = new ArrayList<String>();
    /**
     * source picks the parser for the next scan result: "hall" by default and after the first tab
     * is tapped, "student" after the second tab is tapped.
     */
    private String userType, source = "hall";
    /**
     * Configured once in onCreate and reused for every scan started from onClick.
     */
    private IntentIntegrator qrScan;
    private int listposition;

    List<Employee> employees = new ArrayList<Employee>();
    private EmployeeOperations employeeOps;

    /**
     * Sets up the header, the two tabs and the scanner, fills both lists from the database, then
     * attaches the student row click listener. Both tables are read only once here; after that,
     * lists change only through onActivityResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrreader);

        // If DbHelper throws, mHelper1 stays null; the next block then logs the resulting
        // exception and leaves dataBase null, so the table load further down falls into its catch
        // and both lists stay empty.
        try {
            mHelper1 = new DbHelper(this);
        } catch (Exception e) {
            Log.e("dbhelperexception", "" + e.toString());
        }
        try {
            dataBase = mHelper1.getReadableDatabase();
        } catch (Exception e) {
            Log.e("readableexception", "" + e.toString());

        }
        // Binding has to happen before any @BindView field below is used; until this call those
        // fields are null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The up arrow enabled here is handled in onSupportNavigateUp, which forwards to back
        // navigation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.qrreader));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.qrreader));
        imgLogo.setBackgroundResource(R.drawable.qrcodeicon);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.qrreader));
        viewheader.setBackgroundResource(R.color.qrreader);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Together with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS this lets the window paint its own
        // status bar color; setStatusBarColor exists only from API 21, hence the version check.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.qrreader));
        }
        imgPic.setVisibility(View.GONE);


        // First tab: highlights the hall side, shows the hall list and its total, hides the
        // student ones, and routes later scans to the hall parser. Switching tabs doesn't reload
        // either list.
        layhallticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewtoday.setBackgroundResource(R.color.white);
                viewtmrw.setBackgroundResource(R.color.hashcolor);
                layhallticket.setBackgroundResource(R.color.white);
                laystudent.setBackgroundResource(R.color.hashcolorlight);
                layhallticketdata.setVisibility(View.VISIBLE);
                laystudentdata.setVisibility(View.GONE);
                totalhallticket.setVisibility(View.VISIBLE);
                totalstudents.setVisibility(View.GONE);

                source = "hall";
            }
        });

        // Second tab mirrors the first with colors and visibilities swapped, and routes later
        // scans to the student parser.
        laystudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewtoday.setBackgroundResource(R.color.hashcolor);
                viewtmrw.setBackgroundResource(R.color.white);
                layhallticket.setBackgroundResource(R.color.hashcolorlight);
                laystudent.setBackgroundResource(R.color.white);
                layhallticketdata.setVisibility(View.GONE);
                laystudentdata.setVisibility(View.VISIBLE);
                totalhallticket.setVisibility(View.GONE);
                totalstudents.setVisibility(View.VISIBLE);
                source = "student";
            }
        });
        //intializing scan object
        qrScan = new IntentIntegrator(this);
        // Scans run in the portrait capture activity with the given prompt; setBarcodeImageEnabled
        // asks the ZXing integrator to also save an image of the scanned code.
        qrScan.setCaptureActivity(CaptureActivityPortrait.class);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan ID Card");
        //attaching onclick listener to button
        buttonqrscanner.setOnClickListener(this);

        try {

            // Both queries sort by their id column descending, so the newest rows come first in
            // each list; the cursors stay open in the fields.
            mCursor = dataBase.rawQuery("SELECT * FROM  tbl_qrcodes_data order by id desc", null);
            mCursorstudent = dataBase.rawQuery("SELECT * FROM Studentminidata order by studentrowid desc", null);


            // An empty table skips adapter setup entirely, so that RecyclerView has no adapter and
            // its total text keeps the layout value until the first stored scan of that kind.
            if (mCursor.getCount() != 0) {
                listhalltkt.clear();
                while (mCursor.moveToNext()) {
                    one = mCursor.getString(1);
                    two = mCursor.getString(2);
                    three = mCursor.getString(3);

                    // The entry order is column 3, then 1, then 2, the same order Qradapter reads
                    // back as scandatathr, scandataone and scandatatwo. For example, a row whose
                    // columns 1 to 3 hold B, C and A becomes "A_B_C".
                    listhalltkt.add(three + "_" + one + "_" + two);
                }
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                listAttendce.setLayoutManager(mLayoutManager);
                mAdapter = new Qradapter(getApplicationContext(), listhalltkt);
                listAttendce.setAdapter(mAdapter);
                listAttendce.setItemAnimator(new DefaultItemAnimator());
                // The total shown is simply the size of the list just built, not a separate count
                // query.
                showNumberOfhallticket();
            }

            if (mCursorstudent.getCount() != 0) {

                liststudent.clear();
                while (mCursorstudent.moveToNext()) {
                    one = mCursorstudent.getString(1);
                    two = mCursorstudent.getString(2);
                    three = mCursorstudent.getString(3);
                    // Example: columns 1 to 3 holding 12, X and 5A give "12!~X!~5A";
                    // QradapterStudents displays index 1 and index 2, and the row click sends
                    // index 0.
                    liststudent.add(one + "!~" + two + "!~" + three);

                }

                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                liststudentdata.setLayoutManager(mLayoutManager);
                mAdapterstudents = new QradapterStudents(getApplicationContext(), liststudent);
                liststudentdata.setAdapter(mAdapterstudents);
                liststudentdata.setItemAnimator(new DefaultItemAnimator());
                showNumberOfStudents();
            }

        } catch (Exception e) {
            // Any failure while reading either table, including a null database, is only logged;
            // the tabs and the scanner button still work.
            Log.e("Exception", "" + e.toString());

        }


        // The tapped position indexes liststudent directly; this stays valid because every student
        // reload rebuilds the adapter over that same list.
        liststudentdata.addOnItemTouchListener(new RecyclerItemClickListener(this, liststudentdata, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Index 0 of the split entry is the first stored column, which is sent as the
                // student id.
                String[] student1 = liststudent.get(position).split("!~");
                // When the connection check returns false, no profile request is made from this
                // tap.
                if (NetworkConncetion.CheckInternetConnection(QRReaderActivity.this)) {
                    Global.Getstudentminihistory(QRReaderActivity.this, student1[0]);
                }

                listposition = position;

            }
        }));

    }

    //Getting the scan results
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that don't belong to the integrator's scan
        // request; those are handed to the superclass below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            //if qrcode has nothing in it
            try {

                // A null content means the scan produced nothing, for example when it was backed
                // out of; the user gets a toast and no table is touched.
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                } else {

                    try {

                        // The text that gets split comes from the SCAN_RESULT extra of the
                        // returned intent; result.getContents() is used only for the null check
                        // above and the error toast.
                        String contents = intent.getStringExtra("SCAN_RESULT");

                        dataBase = mHelper1.getReadableDatabase();

                        // hall ticket codes are separated by "_", student codes by "!~"
                        if (source.equals("hall")) {
                            // A hall code must not contain the student separator. Anything else is
                            // split on underscores, and codes with fewer than three parts throw on
                            // split[2] and end in the catch below, which toasts the raw text.
                            if (!contents.contains("!~")) {
                                Log.e("contents", "" + contents);
                                // Example: "A_B_C" gives scandtathree A, scandataone B and
                                // scandatatwo C; any parts after the third are ignored.
                                String[] split = contents.split("_");
                                String scandtathree = split[0];
                                String scandataone = split[1];
                                String scandatatwo = split[2];
                                dataBase = mHelper1.getReadableDatabase();
                                // The old cursor is closed before the field is pointed at the
                                // duplicate-check query.
                                if (mCursor != null) mCursor.close();
                                mCursor = dataBase.rawQuery("SELECT * FROM tbl_qrcodes_data where SCANDATAONE=?", new String[]{scandataone});
                                // Duplicates are detected only by the second part of the code, so
                                // a new code that shares that part but differs elsewhere is
                                // treated as already stored.
                                if (mCursor.getCount() == 0) {
                                    ContentValues values = new ContentValues();


                                    values.put("scandataone", scandataone);
                                    values.put("scandtaone", scandatatwo);
                                    values.put("scandtathree", scandtathree);
                                    dataBase.insert("tbl_qrcodes_data", null, values);
                                    Log.e("insertion", "success");
                                } else {
                                    // After a duplicate, the table is still reread below, so the
                                    // list and its count are refreshed either way.
                                    Toast.makeText(QRReaderActivity.this, "Data Already Exist", Toast.LENGTH_LONG).show();

                                }
                                // Rebuilds the whole list from the table, newest first, with a
                                // fresh adapter and layout manager, instead of adding one row to
                                // the existing adapter.
                                Cursor cursor = dataBase.rawQuery("SELECT * FROM tbl_qrcodes_data order by id desc", null);
                                if (cursor.getCount() != 0) {
                                    listhalltkt.clear();
                                    while (cursor.moveToNext()) {
                                        one = cursor.getString(1);
                                        two = cursor.getString(2);
                                        three = cursor.getString(3);

                                        listhalltkt.add(three+"_"+one+"_"+two);
                                    }
                                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                    listAttendce.setLayoutManager(mLayoutManager);
                                    mAdapter = new Qradapter(getApplicationContext(), listhalltkt);
                                    listAttendce.setAdapter(mAdapter);
                                    listAttendce.setItemAnimator(new DefaultItemAnimator());
                                    showNumberOfhallticket();
                                }
                                // Only this local cursor is closed; mCursor stays open holding the
                                // duplicate-check query.
                                cursor.close();

                            }
                            else {

                                // Codes containing "!~" are in the student format and are rejected
                                // while the hall tab is active.
                                Alert.shortMessage(getApplicationContext(),"Invalid QR Code");

                            }

                        } else {
                            // The student format needs at least six "!~"-separated fields; fewer
                            // fields throw on the index reads below and end in the catch toast.
                            if (contents.contains("!~")) {
                                Log.e("contents", "" + contents);
                                // Field order: 0 school short name, 1 person type, 2 student id, 3
                                // class, 4 name, 5 school id; only fields 2 to 5 are used below.
                                String[] split = contents.split("!~");
                                String schoolshortname = split[0];
                                String persontype = split[1];
                                String studentid = split[2];
                                String studentclass = split[3];
                                String studentname = split[4];
                                String schoolid = split[5];
                                Log.e("shortname", "" + schoolid);
                                Log.e("getschoolshortname", "" + AppController.getInstance().getSchoolID());
                                // A code whose field 5 differs from the school id held by
                                // AppController is rejected with a message, and nothing is stored.
                                if (schoolid.equals(AppController.getInstance().getSchoolID())){
                                    dataBase = mHelper1.getReadableDatabase();
                                    if (mCursorstudent != null) mCursorstudent.close();
                                    mCursorstudent = dataBase.rawQuery("SELECT * FROM Studentminidata where Studentid=?", new String[]{studentid});
                                    // A student already stored, matched on the id field, is
                                    // skipped silently: unlike the hall branch there is no toast,
                                    // and the list is still reloaded.
                                    if (mCursorstudent.getCount() == 0) {
                                        ContentValues values = new ContentValues();


                                        values.put("Studentid", studentid);
                                        values.put("studentname", studentname);
                                        values.put("Student", studentclass);
                                        dataBase.insert("Studentminidata", null, values);
                                        Log.e("insertion", "success");
                                    }
                                    // Same full reload as the hall branch, newest first by
                                    // studentrowid.
                                    Cursor cursor = dataBase.rawQuery("SELECT * FROM Studentminidata order by studentrowid desc", null);
                                    if (cursor.getCount() != 0) {
                                        liststudent.clear();
                                        while (cursor.moveToNext()) {
                                            one = cursor.getString(1);
                                            two = cursor.getString(2);
                                            three = cursor.getString(3);
                                            liststudent.add(one + "!~" + two + "!~" + three);
                                        }
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                        liststudentdata.setLayoutManager(mLayoutManager);
                                        mAdapterstudents = new QradapterStudents(getApplicationContext(), liststudent);
                                        liststudentdata.setAdapter(mAdapterstudents);
                                        liststudentdata.setItemAnimator(new DefaultItemAnimator());
                                        showNumberOfStudents();
                                    }
                                    cursor.close();
                                }else {

                                    Alert.shortMessage(getApplicationContext(),"Invalid Student QR Code");

                                }

                            } else {
                                // Shown when the student tab is active but the scanned text lacks
                                // the "!~" separator, for example a hall code.
                                Alert.shortMessage(getApplicationContext(),"Invalid Student QR Code");

                            }
                        }

                    } catch (Exception e) {
                        // Malformed codes, such as ones with too few parts, end here: the stack
                        // trace is printed and the scanned text is shown as a toast.
                        e.printStackTrace();
                        Toast.makeText(this, result.getContents(), Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception ignored) {
            }
        } else {
            // Results that aren't scans get the default handling.
            super.onActivityResult(requestCode, resultCode, intent);
        }

    }

    /**
     * Totals are the size of the backing list, so after each reload they match what the list
     * shows.
     */
    private void showNumberOfStudents() {
        int itemCount = liststudent.size();
        totalstudents.setText(String.valueOf(itemCount));
    }

    private void showNumberOfhallticket() {
        int itemCount = listhalltkt.size();
        totalhallticket.setText(String.valueOf(itemCount));
    }


    /**
     * Adapter for the hall list; it keeps the list reference it is given, and every reload in this
     * class builds a new instance over listhalltkt.
     */
    public class Qradapter extends RecyclerView.Adapter<Qradapter.ViewHolder> {
        private Context mContext;
        private ArrayList<String> arrayList;


        public Qradapter(Context context, ArrayList<String> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qrcostomlist, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Entries are split on underscores into positions 0, 1 and 2. "A_B_C" shows A in
            // scandatathr, B in scandataone and C in scandatatwo.
            if (!arrayList.get(position).contains("!~")) {
                holder.layhallticket.setVisibility(View.VISIBLE);
                String rows = arrayList.get(position);
                String[] values = rows.split("_");
                String actualdatathr = values[0];
                String actualdataone = values[1];
                String actualdatatwo = values[2];
                holder.scandataone.setText(actualdataone);
                holder.scandatatwo.setText(actualdatatwo);
                holder.scandatathr.setText(actualdatathr);
            }
            else {
                holder.laystudent.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {

            return arrayList.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView scandataone, scandatatwo, scandatathr,student,studentid;
            public LinearLayout layhallticket,laystudent;


            public ViewHolder(View view) {
                super(view);
                scandataone = (TextView) view.findViewById(R.id.scandataone);
                scandatatwo = (TextView) view.findViewById(R.id.scandatatwo);
                scandatathr = (TextView) view.findViewById(R.id.scandatathr);
                layhallticket = (LinearLayout) view.findViewById(R.id.layhallticket);
                student = (TextView) view.findViewById(R.id.student);
                studentid = (TextView) view.findViewById(R.id.studentid);
                laystudent = (LinearLayout) view.findViewById(R.id.laystudent);
            }

        }

    }

    /**
     * Adapter for the student list; like Qradapter, it keeps the reference to liststudent and is
     * rebuilt on each reload.
     */
    public class QradapterStudents extends RecyclerView.Adapter<QradapterStudents.ViewHolder> {
        private Context mContext;
        private ArrayList<String> arrayList;


        public QradapterStudents(Context context, ArrayList<String> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qrcostomstudentlist, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Every entry this class builds for liststudent contains "!~", so this is the branch
            // taken for all stored students.
            if (arrayList.get(position).contains("!~")) {
                holder.laystudent.setVisibility(View.VISIBLE);
                String rows = arrayList.get(position);
                String[] values = rows.split("!~");
                String studentid = values[0];
                String studentname = values[1];
                String studentclass = values[2];
                // Position 2, the class, goes into the studentid view and position 1, the name,
                // into student; position 0, the id, is not displayed and is read again by the row
                // click listener in onCreate.
                holder.studentid.setText(studentclass);
                holder.student.setText(studentname);


            } else {
                holder.layhallticket.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {

            return arrayList.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView scandataone, scandatatwo, scandatathr, student, studentid;
            public LinearLayout layhallticket, laystudent;


            public ViewHolder(View view) {
                super(view);
                student = (TextView) view.findViewById(R.id.student);
                studentid = (TextView) view.findViewById(R.id.studentid);
                laystudent = (LinearLayout) view.findViewById(R.id.laystudent);
                scandataone = (TextView) view.findViewById(R.id.scandataone);
                scandatatwo = (TextView) view.findViewById(R.id.scandatatwo);
                scandatathr = (TextView) view.findViewById(R.id.scandatathr);
                layhallticket = (LinearLayout) view.findViewById(R.id.layhallticket);

            }

        }

    }

    /**
     * Starts a scan only when PermissionPage.readPermission returns true; otherwise this tap does
     * nothing more here.
     */
    @Override
    public void onClick(View view) {
        if (PermissionPage.readPermission(QRReaderActivity.this))
            qrScan.initiateScan();
    }

    /**
     * Only responses tagged Studentminiprofile are handled; other tags are ignored. The six result
     * lists are cleared before parsing, so each response stands alone.
     */
    @Override
    public void requestCompleted(Object response, String TAG) {
        if (TAG.equals("Studentminiprofile")) {
            studentsDataArrayList1.clear();
            studentsDataArrayListpresent.clear();
            studentsDataArrayListworking.clear();
            studentsDataArrayListexam.clear();
            studentsDataArrayListfee.clear();
            studentsDataArrayListtotal.clear();
            try {
                JSONObject js_object = new JSONObject(response.toString());
                // ResponseCode arrives as a string and is parsed to an int for each comparison.
                // 200 builds the dialog, 204 and 500 show the server's error text, and any other
                // code does nothing.
                if (Integer.parseInt(js_object.getString("ResponseCode")) == 200) {

                    // Without a Response object nothing is shown. All six arrays below are
                    // required: a missing one throws JSONException before any list is filled,
                    // which is only logged, so no dialog opens.
                    if (js_object.has("Response")) {

                        JSONObject db_object = js_object.getJSONObject("Response");

                        JSONArray jsonArray = db_object.getJSONArray("Studentbiography");
                        JSONArray jsonArray1 = js_object.getJSONObject("Response").getJSONArray("StudentExams");
                        JSONArray feeArray = js_object.getJSONObject("Response").getJSONArray("Studentfees");
                        JSONArray feeArray1 = js_object.getJSONObject("Response").getJSONArray("TotalfeeSum");
                        JSONArray presentday = js_object.getJSONObject("Response").getJSONArray("Presentdays");
                        JSONArray workingday = js_object.getJSONObject("Response").getJSONArray("WorkingDays");

                        Log.e("jsonArray3", "" + feeArray1.toString());
                        // Each array becomes one StudentsData per element, holding only the fields
                        // from that array. Studentminiprofile reads element 0 of the biography,
                        // totals, present and working lists, and hands the whole exam and fee
                        // lists to adapters.
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                StudentsData student = new StudentsData();
                                // getString throws if a key is missing, which stops parsing with
                                // the lists only partly filled, and no dialog opens.
                                JSONObject dataObject = jsonArray.getJSONObject(i);
                                student.setStudentname(dataObject.getString("StudentName"));
                                student.setStudentimage(dataObject.getString("StudentPhoto"));
                                student.setStudentdob(dataObject.getString("DOB"));
                                student.setStudentsection(dataObject.getString("ClassName"));
                                student.setStudentacademicyear(dataObject.getString("Academicyear"));
                                student.setStudentfathername(dataObject.getString("FatherName"));
                                student.setStudentphoneno(dataObject.getString("FatherPhone"));
                                student.setStudentmothername(dataObject.getString("MotherName"));
                                student.setStudentmotherphoneno(dataObject.getString("MotherPhone"));

                                studentsDataArrayList1.add(student);
                            }

                        }
                        if (jsonArray1.length() > 0) {
                            for (int i = 0; i < jsonArray1.length(); i++) {
                                StudentsData student = new StudentsData();
                                JSONObject dataObject = jsonArray1.getJSONObject(i);
                                student.setExammastername(dataObject.getString("Examnames"));
                                student.setExampercentage(dataObject.getString("Percentage"));
                                student.setExamgrade(dataObject.getString("Grade"));
                                studentsDataArrayListexam.add(student);
                            }

                        }

                        if (feeArray.length() > 0) {
                            for (int i = 0; i < feeArray.length(); i++) {
                                StudentsData student = new StudentsData();
                                JSONObject dataObject = feeArray.getJSONObject(i);
                                student.setFeemastername(dataObject.getString("FeeName"));
                                student.setFee(dataObject.getString("studentfee"));
                                student.setFeepaid(dataObject.getString("Paid"));
                                student.setFeepending(dataObject.getString("Pending"));
                                student.setFeediscount(dataObject.getString("Discount"));
                                studentsDataArrayListfee.add(student);
                            }

                        }
                        if (feeArray1.length() > 0) {
                            for (int i = 0; i < feeArray1.length(); i++) {
                                StudentsData student = new StudentsData();
                                JSONObject dataObject = feeArray1.getJSONObject(i);
                                student.setTotalfee(dataObject.getString("Totalfee"));
                                student.setTotalpaid(dataObject.getString("Totalpaid"));
                                student.setTotalpending(dataObject.getString("Totalpending"));
                                student.setTotaldiscount(dataObject.getString("TotalDiscount"));

                                studentsDataArrayListtotal.add(student);
                            }

                        }
                        if (presentday.length() > 0) {
                            for (int i = 0; i < presentday.length(); i++) {
                                StudentsData student = new StudentsData();
                                JSONObject dataObject = presentday.getJSONObject(i);
                                student.setPresentdays(dataObject.getString("Presentdays"));

                                studentsDataArrayListpresent.add(student);
                            }

                        }
                        if (workingday.length() > 0) {
                            for (int i = 0; i < workingday.length(); i++) {
                                StudentsData student = new StudentsData();
                                JSONObject dataObject = workingday.getJSONObject(i);
                                student.setWorkingdays(dataObject.getString("Workingdays"));

                                studentsDataArrayListworking.add(student);
                            }

                        }
                        // Reached only on the 200 path with a Response object. The exam and fee
                        // lists go straight into the dialog's adapters, so the next response
                        // clears the same objects those adapters hold.
                        Studentminiprofile(studentsDataArrayList1, studentsDataArrayListexam, studentsDataArrayListfee, studentsDataArrayListtotal, studentsDataArrayListpresent, studentsDataArrayListworking);
                    }

                } else if (Integer.parseInt(js_object.getString("ResponseCode")) == 204) {
                    Alert.shortMessage(this, js_object.getString("error"));
                } else if (Integer.parseInt(js_object.getString("ResponseCode")) == 500) {
                    Alert.shortMessage(this, js_object.getString("error"));
                }
            } catch (JSONException j) {
                // Malformed JSON or a missing key ends here with only a log entry.
                Log.e("miniexception", "" + j.toString());
            }
        }
    }


    /**
     * Builds and shows a profile dialog from the parsed lists: biography from the first biography
     * entry, totals and a computed pending amount from the first totals entry, attendance as
     * present over working days, and exams and fees in their own RecyclerViews.
     */
    private void Studentminiprofile(ArrayList<StudentsData> studentsDataArrayList1, final ArrayList<StudentsData> studentsDataArrayListexam, ArrayList<StudentsData> studentsDataArrayListfee, final ArrayList<StudentsData> studentsDataArrayListtotal, ArrayList<StudentsData> studentsDataArrayListpresent, ArrayList<StudentsData> studentsDataArrayListworking) {
        // These start as empty arrays, so when a list is empty or its value fails to parse, the
        // sums below stay 0.
        double[] countpresent = new double[0];
        double[] countworking = new double[0];

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);

        final View dialoglayout = inflater.inflate(R.layout.student_dialog, null);
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
        dialog.setView(dialoglayout);
        // With cancelling disabled, back presses and outside taps don't close the dialog; txtclose
        // is the only way to dismiss it.
        dialog.setCancelable(false);
        final android.app.AlertDialog simpledialog = dialog.create();
        // The dialog is shown before its views are filled; the same dialog is shown again at the
        // end, after its window background is made transparent.
        simpledialog.show();

        final TextView txtclose = (TextView) dialoglayout.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpledialog.dismiss();

            }
        });

        TextView studentnamedetails, studentclassdetails, studentfathername, studentdobdetails, studentmothername, studentfatherphone, studentmothernphone, txtnodatapayment, txtnodataexam;
        LinearLayout lin_first_root, layPayment;
        TextView totalfee, totalpaid, totalpending, attendancecount, totalDiscount, tv_fullName;
        ImageView ivProfilePic;
        RecyclerView list_exams;
        RecyclerView list_fees;


        studentnamedetails = (TextView) dialoglayout.findViewById(R.id.tv_Fname);
        studentclassdetails = (TextView) dialoglayout.findViewById(R.id.tv_class);
        studentfathername = (TextView) dialoglayout.findViewById(R.id.tv_fathername);
        studentdobdetails = (TextView) dialoglayout.findViewById(R.id.tv_dob);
        studentmothername = (TextView) dialoglayout.findViewById(R.id.txtmothername);
        studentfatherphone = (TextView) dialoglayout.findViewById(R.id.txtfatherphone);
        studentmothernphone = (TextView) dialoglayout.findViewById(R.id.txtmothernamephonennumber);
        txtnodatapayment = (TextView) dialoglayout.findViewById(R.id.nodatapayment);
        txtnodataexam = (TextView) dialoglayout.findViewById(R.id.nodataexam);
        lin_first_root = (LinearLayout) dialoglayout.findViewById(R.id.ll_flname);
        layPayment = (LinearLayout) dialoglayout.findViewById(R.id.laypayment);
        totalfee = (TextView) dialoglayout.findViewById(R.id.txttotalfee);
        totalpaid = (TextView) dialoglayout.findViewById(R.id.txttotalpaid);
        totalpending = (TextView) dialoglayout.findViewById(R.id.txttotalpending);
        attendancecount = (TextView) dialoglayout.findViewById(R.id.txtattendance);
        totalDiscount = (TextView) dialoglayout.findViewById(R.id.txttotaldiscount);
        tv_fullName = (TextView) dialoglayout.findViewById(R.id.tv_flname);
        ivProfilePic = (ImageView) dialoglayout.findViewById(R.id.iv_profilepic);
        list_exams = (RecyclerView) dialoglayout.findViewById(R.id.listexammaster);
        list_fees = (RecyclerView) dialoglayout.findViewById(R.id.listfeemaster);

        try {

            // All reads below share one try, so an exception in one part, such as a non-numeric
            // fee, skips every later part and leaves those views at their layout values; the
            // attendance text is still set after the catch.
            if (studentsDataArrayList1.size() > 0) {


                StudentsData bean = studentsDataArrayList1.get(0);

                studentnamedetails.setText(bean.getStudentname());
                String Sectionname = bean.getStudentsection() + " " + "(" + bean.getStudentacademicyear() + ")";
                studentclassdetails.setText(Sectionname);
                studentfathername.setText(bean.getStudentfathername());
                String englishdobdate = bean.getStudentdob();
                studentdobdetails.setText("DOB" + " " + ":" + " " + englishdobdate);
                studentmothername.setText(bean.getStudentmothername());
                studentmothernphone.setText(bean.getStudentmotherphoneno());
                studentfatherphone.setText(bean.getStudentphoneno());
                // A non-empty photo path switches the dialog to the image view; without one, the
                // initial-letter block is shown instead.
                if (!TextUtils.isEmpty(bean.getStudentimage())) {
                    ivProfilePic.setVisibility(View.VISIBLE);
                    lin_first_root.setVisibility(View.GONE);
                    String galleryimage = bean.getStudentimage();
                    // The server path is rewritten relative to Urls.ImageUrl: "~/" and "../../"
                    // become "/", and spaces become %20. For example, "~/Photos/a b.jpg" becomes
                    // "/Photos/a%20b.jpg".
                    String replaceimage = galleryimage.replace("~/", "/");
                    String replaceimage1 = replaceimage.replace("../../", "/");
                    replaceimage1 = replaceimage1.replaceAll(" ", "%20");

                    if (!TextUtils.isEmpty(replaceimage1)) {
                        // Picasso loads the image asynchronously, showing the default profile
                        // image while loading and on failure.
                        Picasso.get().load(Urls.ImageUrl + replaceimage1).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(ivProfilePic);


                    }
                } else {
                    ivProfilePic.setVisibility(View.GONE);
                    lin_first_root.setVisibility(View.VISIBLE);
                    Log.e("bean.getName()", ">>" + bean.getName());
                    // Uses the first character of the name as an initial; an empty name throws
                    // here and is caught below, which skips the rest of this block.
                    tv_fullName.setText(bean.getStudentname().substring(0, 1));

                }

            }

            if (studentsDataArrayListtotal.size() > 0) {


                // This is guarded by the totals list size, so an empty totals list leaves the fee
                // fields unset and attendance is still read.
                StudentsData bean = studentsDataArrayListtotal.get(0);

                // A trailing ".00" is dropped for display, so "12000.00" shows as "12000"; the
                // unstripped strings are the ones parsed below.
                totalpaid.setText(bean.getTotalpaid().replace(".00", ""));

                totalfee.setText(bean.getTotalfee().replace(".00", ""));
                totalDiscount.setText(bean.getTotaldiscount().replace(".00", ""));

                float fee = Float.parseFloat(bean.getTotalfee());
                float paid = Float.parseFloat(bean.getTotalpaid());
                float discount = Float.parseFloat(bean.getTotaldiscount());
                // Pending is computed here as fee minus discount and paid, not taken from the
                // Totalpending field parsed earlier. Example: fee 10000, paid 6000 and discount
                // 1500 give 2500.
                float sum = fee - (discount + paid);
                // The #.## pattern keeps at most two decimals and drops trailing zeros, so 2500
                // formats as "2500" and 2500.5 as "2500.5".
                String format = new DecimalFormat("#.##").format(sum);
                String pending = ("" + format).replace(".00", "");
                totalpending.setText("" + pending);


            }

            if (studentsDataArrayListpresent.size() > 0) {

                // Only the first entry is used, even if the server sends several; the one-element
                // array feeds the summing loop below.
                double[] presentvalues = new double[]{
                        Double.parseDouble(studentsDataArrayListpresent.get(0).getPresentdays())
                };
                countpresent = presentvalues;

            }
            if (studentsDataArrayListworking.size() > 0) {

                double[] workingvalues = new double[]{Double.parseDouble(studentsDataArrayListworking.get(0).getWorkingdays())};
                countworking = workingvalues;

            }
        }
        catch (Exception ex){
            Log.e("exceptionarray","" + ex.toString());
        }

        // Sums the one-element arrays; if the arrays are still empty, both sums are 0.
        double present = 0;
        for (int i = 0; i < countpresent.length; i++) {
            present += countpresent[i];
        }
        Log.e("presentday","---" + present);
        double presentworking = 0;
        for (int i = 0; i < countworking.length; i++) {
            presentworking += countworking[i];
        }
        Log.e("workingday","---" + presentworking);
        // Example: 45 present out of 50 working gives 90.0, shown as "90.00". When both sums are 0
        // the division is 0/0, which is NaN, and the check below shows "-" instead.
        double percent = (present / presentworking) * 100;

        // String.format renders NaN as the text "NaN", which is what this check compares against.
        if (String.format("%.2f", percent).equals("NaN")) {
            attendancecount.setText("Attendance : " + "-");
        } else {
            attendancecount.setText("Attendance : " + String.format("%.2f", percent));
        }


        if (studentsDataArrayListexam.size() > 0) {
            // Exam results scroll horizontally; when there are none, a no-data text replaces the
            // list.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            list_exams.setLayoutManager(layoutManager);
            StudentExammasteradapter studentExammasteradapter = new StudentExammasteradapter(getApplicationContext(), studentsDataArrayListexam);
            list_exams.setAdapter(studentExammasteradapter);
            list_exams.setVisibility(View.VISIBLE);
            txtnodataexam.setVisibility(View.GONE);
        } else {
            list_exams.setVisibility(View.GONE);
            txtnodataexam.setVisibility(View.VISIBLE);
        }
        // Fee rows go in a vertical list with a custom divider; with no fee rows the whole payment
        // block is hidden and its no-data text is shown.
        if (studentsDataArrayListfee.size() > 0) {
            RecyclerView.LayoutManager mLayoutManager5 = new LinearLayoutManager(getApplicationContext());
            list_fees.setLayoutManager(mLayoutManager5);
            StudentFeeAdapter mAdapter5 = new StudentFeeAdapter(getApplicationContext(), studentsDataArrayListfee);
            list_fees.setAdapter(mAdapter5);
            list_fees.setItemAnimator(new DefaultItemAnimator());
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(list_fees.getContext(),
                    DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_divider);
            dividerItemDecoration.setDrawable(drawable);
            list_fees.addItemDecoration(dividerItemDecoration);
            layPayment.setVisibility(View.VISIBLE);
            txtnodatapayment.setVisibility(View.GONE);
        } else {
            layPayment.setVisibility(View.GONE);
            txtnodatapayment.setVisibility(View.VISIBLE);
        }
        // Replaces the dialog window's default background with a transparent one, so only the
        // inflated layout draws.
        simpledialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));
        simpledialog.show();
    }


    @Override
    public void requestError(VolleyError error) {

    }

    /**
     * The toolbar's up arrow acts as the back button; returning true marks the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
