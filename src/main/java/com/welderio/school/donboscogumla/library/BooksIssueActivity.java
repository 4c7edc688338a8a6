/*
 * Issues one library book to the person passed in the launching intent. onCreate fills the header
 * and person card from AppController and the intent extras, then wires the scan icon, the date row
 * and the save button. A scan comes back through onActivityResult, which splits the code into isbn
 * and bookno, clears libraryObjectArrayList and calls Global.GetBookDetails. requestCompleted
 * stores the list tagged lstStudentBookHistory and shows its first book. IssueBook then posts that
 * book's ID, bookno, the person, Currentdate and the remarks text, and closes the screen when the
 * server answers 201.
 */
package com.welderio.school.donboscogumla.library;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.attendence.CaptureActivityPortrait;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the ApiInterface callback target and as the click listener, which in the code shown is
 * set only on the scan icon.
 */
public class BooksIssueActivity extends AppCompatActivity implements ApiInterface, View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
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

    @BindView(R.id.bookscanqrcode)
    ImageView bookscanqrcode;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.todaytime)
    TextView todaytime;
    @BindView(R.id.txtbookname)
    TextView txtbookname;
    @BindView(R.id.txtauthorname)
    TextView txtauthorname;
    @BindView(R.id.txtrackname)
    TextView txtrackname;
    @BindView(R.id.txtrackcode)
    TextView txtrackcode;
    @BindView(R.id.layscandata)
    LinearLayout layscandata;
    @BindView(R.id.btnsave)
    Button btnsave;
    @BindView(R.id.teacherSection_studentsPic)
    CircleImageView studentimg;
    @BindView(R.id.teacherSection_studentName)
    TextView studentname;
    @BindView(R.id.teacherSection_studentsID)
    TextView classname;
    @BindView(R.id.teacher_lesson)
    TextView teacher_lesson;
    @BindView(R.id.txtselectdata)
    TextView txtselectdata;
    @BindView(R.id.layselectdata)
    LinearLayout layselectdata;
    /**
     * Set up in onCreate to open CaptureActivityPortrait with a prompt; onClick starts it.
     */
    private IntentIntegrator qrScan;
    private String userType;
    /**
     * Copied from the launching intent's extras; StudentID and persontype go into the issue
     * request as PersonID and PersonType.
     */
    String StudentID, Stduentname, Classname, Photo, persontype;
    /**
     * Issue date sent to the server, built once in onCreate as month/day/year with no zero
     * padding.
     */
    String Currentdate;
    /**
     * Book details from the last lookup, of which only the first element is ever read; replaced on
     * each scan and on each lstStudentBookHistory result.
     */
    ArrayList<LibraryObject> libraryObjectArrayList = new ArrayList<>();
    /**
     * The two halves of the last scanned code; bookno is sent as BookNumber.
     */
    String isbn, bookno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_issue);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.library));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.library));
        //setting header logo
        imgLogo.setBackgroundResource(R.drawable.library);
        //setting header logo ring color
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.library));
        //setting main linear Layout bg
        viewheader.setBackgroundResource(R.color.library);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        // Lets the window paint the status bar itself so the library colour shows;
        // setStatusBarColor exists only from Lollipop, hence the version check.
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.library));
        }

        imgPic.setVisibility(View.GONE);
        StudentID = getIntent().getStringExtra("StudentID");
        Stduentname = getIntent().getStringExtra("StudentNAME");
        Classname = getIntent().getStringExtra("Classname");
        Photo = getIntent().getStringExtra("Photo");
        persontype = getIntent().getStringExtra("persontype");
        // Photo must be non-null here; "%20" sequences are dropped and "../../" becomes "/", so
        // "../../img/a%20b.jpg" becomes "/img/ab.jpg" before it is joined to Urls.ImageUrl.
        String photo = Photo.replace("%20", "");
        String imageurl = photo.replace("../../", "/");
        Log.e("photo",""+Photo);
        // Shows no_media if the image fails to load.
        Picasso.get()
              .load(Urls.ImageUrl + imageurl)
                .error(R.drawable.no_media)
                .into(studentimg);
        studentname.setText(Stduentname);
        classname.setText(Classname);

        layselectdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate();
            }
        });
        //current Date
        final Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        // Display text only; the value sent to the server is Currentdate below.
        DateFormat format2 = new SimpleDateFormat("d MMM yyyy");
        String formatteDate = format2.format(date);
        todaytime.setText("Today, " + formatteDate);
        qrScan = new IntentIntegrator(this);
        bookscanqrcode.setOnClickListener(this);
        qrScan = new IntentIntegrator(this);
        qrScan.setCaptureActivity(CaptureActivityPortrait.class);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan Book ID");
        final Calendar dates = Calendar.getInstance();
        int year = dates.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1; month index 2 and day 5 give "3/5/" followed
        // by the year.
        Currentdate = (dates.get(Calendar.MONTH) + 1) + "/" + (dates.get(Calendar.DAY_OF_MONTH)) + "/" + (year);
        Log.e("date", "" + Currentdate);
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IssueBook();
            }
        });
    }

    /**
     * Opens a picker that starts on today; setMinDate with the current instant keeps earlier days
     * from being picked. The pick reaches the screen only through onDateSetListener.
     */
    public void selectDate() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, onDateSetListener, year, month, day);
        datePickerDialog.setTitle("Select the date");
        datePickerDialog.show();
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
    }

    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Shows the picked date as month-day-year in txtselectdata; it is not stored in a
            // field, so IssueBook does not read it.
            txtselectdata.setText((monthOfYear + 1) + "-" + (dayOfMonth) + "-" + year);
            Log.e("date", (monthOfYear + 1) + "/" + dayOfMonth + "/" + (year));
        }
    };

    /**
     * Shows the loader, builds a one-element JSON array of issue details and posts it. Every path
     * hides the loader again, either in the catch below or in one of the two listeners.
     */
    private void IssueBook() {
        Loader.showDialog(BooksIssueActivity.this);
        final JSONArray jsonArray = new JSONArray();
        JSONObject details = new JSONObject();
        try {
            // Throws if no book details have arrived yet; the catch below logs it, asks for a
            // scan and sends nothing.
            details.put("BookID", libraryObjectArrayList.get(0).getBookDetailsBookID());
            details.put("PersonType", persontype);
            details.put("PersonID", StudentID);
            details.put("IssueDate", Currentdate);
            details.put("ReutrnDate", "");
            details.put("BookNumber", bookno);
            // Remarks are taken from teacher_lesson as typed, including empty text.
            details.put("Remarks", teacher_lesson.getText().toString());
            details.put("LateFeeID", "0");
            details.put("SchoolID", AppController.getInstance().getSchoolID());
            details.put("Mode", "1");
            jsonArray.put(details);
        } catch (Exception ex) {
            Log.e("exceptionpost", "" + ex.toString());
            Loader.hideDialog();
            Alert.shortMessage(BooksIssueActivity.this, "Scan Book QR Code");
            return;
        }

        // The JSON array is appended to the URL as URL-encoded text rather than sent as the POST
        // body.
        String url = Urls.rootUrl + Urls.SaveLibBookIssueAndReturn + Uri.encode(jsonArray.toString());
        Log.e("url", "" + url);
        final StringRequest Request = new StringRequest(com.android.volley.Request.Method.POST, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only 201 counts as success and closes the screen; 400 and 500 show
                            // the server's error text, and any other code leaves the screen open
                            // with no message.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                                Alert.shortMessage(BooksIssueActivity.this, "Book Issued Successfully");
                                finish();
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(BooksIssueActivity.this, jsonObject.getString("error"));

                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(BooksIssueActivity.this, jsonObject.getString("error"));
                            }
                        } catch (JSONException ex) {
                            Alert.shortMessage(BooksIssueActivity.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(BooksIssueActivity.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                java.util.Map<String, String> headers = new HashMap<>();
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
        // Waits up to 200000 ms and allows zero retries, so Volley never sends the same issue a
        // second time on its own.
        Request.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The app's one shared queue (AppController) takes the request.
        AppController.getInstance().getRequestQueue().add(Request);
    }


    @Override
    public void requestCompleted(Object data, String RequestTag) {
        try {
            if (RequestTag.equals("lstStudentBookHistory")) {
                libraryObjectArrayList = (ArrayList<LibraryObject>) data;
                Log.e("size", "" + libraryObjectArrayList.size());
                // An empty list hides the book card.
                if (libraryObjectArrayList.isEmpty()) {
                    layscandata.setVisibility(View.GONE);
                    return;
                }
                txtbookname.setText(libraryObjectArrayList.get(0).getBookDetailsBookName());
                txtauthorname.setText("Author : " + libraryObjectArrayList.get(0).getBookDetailsAuthorName());
                txtrackname.setText("Rack Name : " + libraryObjectArrayList.get(0).getBookDetailsRackName());
                txtrackcode.setText("Rack Code : " + libraryObjectArrayList.get(0).getBookDetailsRackCode());
            }

        } catch (Exception e) {
            Log.e("exception", "" + e.toString());
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }


    @Override
    public void onClick(View v) {
        //start scanning once permission is granted
        if (PermissionPage.readPermission(this)) {
            qrScan.initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //retrieve scan result
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            try {
                // A cancelled scan gives null contents.
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        String contents = data.getStringExtra("SCAN_RESULT");
                        Log.e("contents", "" + contents);
                        try {
                            // scanned code has the form "<isbn>_<book number>"
                            String[] split = contents.split("_");
                            // "BK12_7" gives isbn "BK12" and bookno "7", and any parts after a
                            // second underscore are dropped. A code with no "_" has no split[1],
                            // and the exception is caught below, which hides the card and asks for
                            // a rescan.
                            isbn = split[0];
                            bookno = split[1];
                            // Cleared before the lookup, so a save pressed before the new details
                            // arrive finds no book and asks for a scan instead of issuing the
                            // previous book.
                            libraryObjectArrayList = new ArrayList<>();
                            // With no connection no lookup is made, yet the card below is still
                            // shown with whatever texts it held before.
                            if (NetworkConncetion.CheckInternetConnection(this)) {
                                Global.GetBookDetails(this, isbn, bookno);
                            }
                            layscandata.setVisibility(View.VISIBLE);
                        } catch (Exception exc) {
                            Log.e("exc", "" + exc.toString());
                            layscandata.setVisibility(View.GONE);
                            Toast.makeText(this, "Scan Book QR Code", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        Log.e("qrcodeexce", "" + ex.toString());
                    }
                }
            } catch (Exception ex) {
                // ignored
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
