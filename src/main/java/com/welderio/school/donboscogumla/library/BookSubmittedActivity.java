/*
 * Lets library staff take back a borrowed book. A QR scan gives a book code, two lookup results
 * fill the book and borrower panels, and Save posts the return. onActivityResult splits the
 * scanned text into isbn and bookno and starts the lookup. requestCompleted stores the book
 * history list and the borrower list in fields, shows their first entries and works out the late
 * fee from the recorded return date. Returnbook then reads the first entry of each list, bookno,
 * Currentdate, the remarks and latefee, so both lookups must have filled those fields first.
 */
package com.welderio.school.donboscogumla.library;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.attendence.CaptureActivityPortrait;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookSubmittedActivity extends AppCompatActivity implements ApiInterface, View.OnClickListener {


    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;

    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;

    @BindView(R.id.txtHeaderClass)
    TextView txtClass;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtHeaderName)
    TextView txtName;

    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;

    @BindView(R.id.txtHeaderType)
    TextView txtType;


    @BindView(R.id.txtauthorname)
    TextView txtauthorname;

    @BindView(R.id.txtissudedate)
    TextView txtissudedate;

    @BindView(R.id.txtreturndate)
    TextView txtreturndate;

    @BindView(R.id.txtextradays)
    TextView txtextradays;
    @BindView(R.id.txtfeedue)
    TextView txtfeedue;

    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;

    @BindView(R.id.btnsvae)
    Button btnsvae;
    @BindView(R.id.bookscanqrcode)
    ImageView bookscanqrcode;
    @BindView(R.id.txttbookname)
    TextView txttbookname;
    @BindView(R.id.txtrackname)
    TextView txtrackname;
    @BindView(R.id.txtrackno)
    TextView txtrackno;
    @BindView(R.id.imgItemIdCardPic)
    CircleImageView studentimage;
    @BindView(R.id.txtstudentname)
    TextView txtstudentname;
    @BindView(R.id.txtsection)
    TextView txtsection;
    @BindView(R.id.teacher_lesson)
    EditText etremarks;
    @BindView(R.id.paidcheck)
    CheckBox paidcheck;
    @BindView(R.id.txtHmToday)
    TextView txtHmToday;
    @BindView(R.id.laybookdetails)
    LinearLayout laybookdetails;

    @BindView(R.id.viewheader)
    View viewheader;
    /**
     * Filled by requestCompleted; the panels and Returnbook use only the entry at index 0 of each
     * list.
     */
    ArrayList<LibraryObject> libraryObjectArrayList = new ArrayList<>();
    ArrayList<Studentdata> studentdataArrayList = new ArrayList<>();
    /**
     * Today in month/day/year form without zero padding, set once in onCreate and sent as the
     * return date.
     */
    private String Currentdate;
    private String userType;
    /**
     * Days past the recorded return date times the fine per day; stays 0 until the book history
     * arrives.
     */
    float latefee;
    /**
     * The parts of the last scanned code before and after the underscore; bookno is sent with the
     * return.
     */
    String isbn,bookno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_submitted);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.library));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.library));
        imgLogo.setBackgroundResource(R.drawable.library);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.library));
        viewheader.setBackgroundResource(R.color.library);
        txtClass.setText(AppController.getInstance().getPersonDesignation());


        // These flags let the window draw its own status bar so the colour set below shows;
        // setStatusBarColor exists only from Lollipop on, hence the version check.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(
                    ContextCompat.getColor(BookSubmittedActivity.this, R.color.library));
        }

        imgPic.setVisibility(View.GONE);
        Date currentTime = Calendar.getInstance().getTime();
        Log.e("currentdate", "" + currentTime);
        String formattedDate = new SimpleDateFormat("d MMM yyyy").format(currentTime);
        Log.e("formattedDate", "" + formattedDate);
        txtHmToday.setText("Today, " + formattedDate);

        qrScan = new IntentIntegrator(this);
        bookscanqrcode.setOnClickListener(this);

        // The scanner opens CaptureActivityPortrait with this prompt; onClick reads qrScan only
        // when tapped, so it uses this configured integrator.
        qrScan = new IntentIntegrator(BookSubmittedActivity.this);
        qrScan.setCaptureActivity(CaptureActivityPortrait.class);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan Book ID");

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        // For example, on day 7 of the third month this gives "3/7/" followed by the four-digit
        // year.
        Currentdate = month + "/" + day + "/" + year;
        Log.e("date", "" + Currentdate);

        // Save sends whatever the lookups and the form hold at the moment of the tap.
        btnsvae.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Returnbook();
            }
        });
    }

    /**
     * Builds one JSON object for the return, wraps it in an array and sends it as a POST whose
     * data goes URL-encoded at the end of the URL, not in the body. The loader shown first is
     * hidden on every way out: the early return, the reply and the error.
     */
    private void Returnbook() {

        Loader.showDialog(this);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // An empty list throws IndexOutOfBoundsException here. That is not a JSONException, so
            // the catch below takes any Exception; it logs it, tells the user and sends nothing.
            jsonObject.put("BookID", libraryObjectArrayList.get(0).getBookDetailsBookID());
            jsonObject.put("PersonType", studentdataArrayList.get(0).getPersontype());
            jsonObject.put("PersonID", studentdataArrayList.get(0).getPersonID());
            jsonObject.put("IssueDate", "");

            jsonObject.put("ReutrnDate", Currentdate);
            jsonObject.put("BookNumber", bookno);

            jsonObject.put("Remarks", etremarks.getText().toString());
            // latefee is still 0 here unless the book history arrived and both of its dates
            // parsed.
            jsonObject.put("LateFeeID", latefee);

            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonObject.put("Mode","1");
            jsonArray.put(jsonObject);
        } catch (Exception exception) {

            Log.e("exceptionpost", "" + exception.toString());
            Loader.hideDialog();
            Alert.shortMessage(BookSubmittedActivity.this, "Scan Book QR Code");
            return;
        }
        // Uri.encode escapes the JSON brackets, quotes and spaces so that the array can sit in the
        // URL.
        String url = Urls.rootUrl + Urls.SaveLibBookIssueAndReturn + Uri.encode(jsonArray.toString());
        Log.e("url", "" + url);


        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Loader.hideDialog();
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Only codes 201, 400 and 500 are handled; any other code just hides
                            // the loader and shows nothing.
                            if (Integer.parseInt(obj.getString("ResponseCode")) == 201) {
                                Alert.shortMessage(BookSubmittedActivity.this, "Book Issued Successfully");
                                // The screen closes only on 201; on the other codes it stays open
                                // so the user can try again.
                                finish();
                            } else if (Integer.parseInt(obj.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(BookSubmittedActivity.this,obj.getString("error"));
                            } else if (Integer.parseInt(obj.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(BookSubmittedActivity.this, obj.getString("error"));
                            }
                        } catch (final JSONException e) {
                            // A reply that is not JSON, or that has no ResponseCode, ends up here.
                            Alert.shortMessage(BookSubmittedActivity.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                // Volley sends network failures and non-2xx HTTP statuses here, so they all show
                // the same message.
                Alert.shortMessage(BookSubmittedActivity.this, "Something Went Wrong Please try Again Later");
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every request carries these headers; StateID and Authorization come from the
                // app-wide AppController values.
                Map<String, String> headers = new HashMap<>();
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
        // 200 seconds per attempt and zero retries, so a slow POST is never sent a second time.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The app's one shared queue (AppController) takes the request.
        AppController.getInstance().getRequestQueue().add(stringRequest);
    }

    @Override
    public void requestCompleted(Object obj, String apiName) {

        try {

            if (apiName.equals("lstStudentBookHistory")) {

                // Kept in the field so that Returnbook can send the book ID later.
                libraryObjectArrayList = (ArrayList<LibraryObject>) obj;
                Log.e("size", "" + libraryObjectArrayList.size());
                txttbookname.setText(libraryObjectArrayList.get(0).getBookDetailsBookName());
                txtauthorname.setText("Author : " + libraryObjectArrayList.get(0).getBookDetailsAuthorName());
                txtrackname.setText("Rack Name : " + libraryObjectArrayList.get(0).getBookDetailsRackName());

                txtrackno.setText("Rack Code : " + libraryObjectArrayList.get(0).getBookDetailsRackCode());

                txtissudedate.setText(libraryObjectArrayList.get(0).getStudentHistoryIssueDate());
                txtreturndate.setText(libraryObjectArrayList.get(0).getStudentHistoryReturnDate());

                Date currentTime = Calendar.getInstance().getTime();
                Log.e("currentdate", "" + currentTime);
                // Today is formatted in the same English "d MMM yyyy" form as the stored return
                // date, so getbetweenDates can parse both.
                String formattedDate = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(currentTime);
                Log.e("formattedDate", "" + formattedDate);
                // Late fee: days from the return date up to today times the fine per day
                List<Date> dates = getbetweenDates(libraryObjectArrayList.get(0).getStudentHistoryReturnDate(), formattedDate);
                Log.e("datessize", "" + dates.size());
                // If today is three days after the return date, the list holds three dates, and
                // with FinePerDay "2.5" latefee is 7.5. A return date of today or later gives an
                // empty list and a fee of 0.
                txtextradays.setText(dates.size() + "");
                 latefee = dates.size() * Float.parseFloat(libraryObjectArrayList.get(0).getBookDetailsFinePerDay());
                txtfeedue.setText(latefee + "");
            }
            if (apiName.equals("lstLibBookstatus")) {
                // Kept for Returnbook, which sends the PersonType and PersonID of this entry.
                studentdataArrayList = (ArrayList<Studentdata>) obj;
                Log.e("size", "" + studentdataArrayList.size());
                txtstudentname.setText(studentdataArrayList.get(0).getFirstName());
                txtsection.setText(studentdataArrayList.get(0).getClassName() + " " + studentdataArrayList.get(0).getSectionName());

                // Cleans the photo path before adding it to Urls.ImageUrl: it drops "%20", drops
                // "../../" and folds "//" into "/". For example, "../../Photos//a%20b.jpg" becomes
                // "Photos/ab.jpg".
                String url1 = studentdataArrayList.get(0).getPhoto().replace("%20", "").replace("../../", "").replace("//", "/");
                // If the image fails to load, Picasso shows no_media instead.
                Picasso.get().load(Urls.ImageUrl + url1).error(R.drawable.no_media).into(studentimage);

            }

        } catch (Exception e) {

            Log.e("exception", "" + e.toString());

        }
    }

    @Override
    public void requestError(VolleyError e) {

    }

    /**
     * Lists every calendar day after the start date up to the end date, with the end included.
     */
    private static List<Date> getbetweenDates(String startDatestr, String endDateStr) {

        List<Date> dates = new ArrayList<>();
        DateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);

        Date startDate = null;
        Date endDate = null;
        // If either date fails to parse, an IllegalArgumentException is thrown to the caller.
        try {
            startDate = format.parse(startDatestr);
            endDate = format.parse(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }



        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        // Starting one day after the start date leaves the start date out. Dates one day apart
        // give one date; equal dates, or an end before the start, give none.
        start.add(Calendar.DATE, 1);

        Calendar end = Calendar.getInstance();
        end.setTime(endDate);

        // !start.after(end) keeps the end date in. Both dates are parsed from day-only text at
        // midnight, so each step moves one whole day.
        for (Date date = start.getTime(); !start.after(end); start.add(Calendar.DATE, 1), date = start.getTime()) {
            dates.add(date);
        }


        return dates;
    }

    /**
     * Set in onCreate and used by onClick, which is registered only on the scan icon.
     */
    private IntentIntegrator qrScan;


    @Override
    public void onClick(View view) {

        // Scanning starts only when readPermission returns true; otherwise the tap does nothing
        // here.
        if (PermissionPage.readPermission(BookSubmittedActivity.this)) {
            qrScan.initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that do not come from the scanner, and
        // those go to super below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            try {
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                } else {
                    try {

                        // Takes the raw text from the "SCAN_RESULT" extra rather than from
                        // result.getContents().
                        String contents = intent.getStringExtra("SCAN_RESULT");
                        Log.e("contents",""+contents);

                        // Scanned code has the form <isbn>_<book number>
                        String[] re = contents.split("_");
                        isbn = re[0];
                        bookno = re[1];

                        // Without a connection no lookup starts, but the details panel is still
                        // made visible.
                        if (NetworkConncetion.CheckInternetConnection(BookSubmittedActivity.this))
                            Global.GetBookDetails(BookSubmittedActivity.this, isbn, bookno);
                        laybookdetails.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        laybookdetails.setVisibility(View.GONE);
                        Log.e("qrcodeexce",""+e.toString());
                        Toast.makeText(this, "Scan Book QR Code", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {

            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

}
