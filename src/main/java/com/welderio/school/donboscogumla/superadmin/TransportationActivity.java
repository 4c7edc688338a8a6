/*
 * Shows transportation totals (bus count, students on transport and transport fees) for either
 * every branch or one branch. The figures come from JSON already cached in SharedPreferences;
 * nothing is fetched here. onCreate fills the shared header, then the "from" intent extra picks
 * one of two loaders. Each loader parses its cached response into lists of count objects, sums
 * those lists into int or float fields and writes the sums to three text views. The two loaders
 * read different preference files and array keys but share the lists, the views and the
 * starting-at-zero sum fields.
 */
package com.welderio.school.donboscogumla.superadmin;

import Utils.Alert;
import Utils.ApiInterface;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransportationActivity extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;

    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;

    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewheader)
    View viewheader;

    @BindView(R.id.txtHeaderName)
    TextView txtName;

    @BindView(R.id.txtHeaderType)
    TextView txtType;

    @BindView(R.id.txtHeaderClass)
    TextView txtClass;

    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;

    @BindView(R.id.laybus)
    LinearLayout laybus;

    @BindView(R.id.txttotalbuses)
    TextView txttotalbuses;

    @BindView(R.id.txttransportationfee)
    TextView txttransportationfee;

    @BindView(R.id.txttotalstudents)
    TextView txttotalstudents;

    private String userType;

    /**
     * Both lists are shared by the two loaders and cleared at the start of each, so entries from
     * an earlier parse never leak into the sums.
     */
    ArrayList<SchoolStudentsCountobject> schoolStudentsCountobjectArrayList = new ArrayList<>();


    SharedPreferences preferencesall,preferencesbranchwise;
    ArrayList<SchoolBuesCountobject> schoolBuesCountobjectArrayList = new ArrayList<>();

    /**
     * Sums for the all-branches loader: Total counts buses, Total1 counts students and Total2 adds
     * fees, while each balance field holds only the last parsed entry. They start at zero and are
     * never reset, so a loader must run only once per activity instance for the totals to be
     * right.
     */
    int balance = 0;
    int Total = 0;
    float balance2 = 0;
    float Total2 = 0;
    int balance1 = 0;
    int Total1 = 0;
    /**
     * Branch-mode counterparts: each total field accumulates and the paired single field holds
     * only the latest entry.
     */
    int students = 0;
    int totalstudents = 0;
    int buses=0;
    int totalbuses=0;
    float fee=0;
    float totalfee=0;
    /**
     * Mode switch read from the intent: the exact text "All" selects the all-branches loader, and
     * any other value selects the single-branch loader.
     */
    String  from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transportation);
        // Binding must follow setContentView because the bound views are looked up in the layout
        // it inflates.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar once setSupportActionBar has run on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         from = getIntent().getStringExtra("from");
        // The intent is expected to carry a "from" extra, since equals is called on it directly.
        if (from.equals("All")){
            txtMainSchoolName.setText("All");
        }else {
            // The extra key is spelled "categeory", and the sending screen must use the same
            // spelling.
            String categeory = getIntent().getStringExtra("categeory");
            txtMainSchoolName.setText("" + categeory);
        }
        txtType.setText(getResources().getString(R.string.transportation));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.tracking));
        imgLogo.setBackgroundResource(R.drawable.tracking);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.tracking));
        viewheader.setBackgroundResource(R.color.tracking);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window=getWindow();
        // A custom status bar colour only shows when the window draws system bar backgrounds and
        // the status bar is not translucent. setStatusBarColor exists only from API 21, hence the
        // version check.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.tracking));
        }
        imgPic.setVisibility(View.GONE);

        laybus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the bus row only shows a short toast and opens nothing.
                Alert.shortMessage(TransportationActivity.this.getApplicationContext(),"Updating Soon..");
            }
        });


        if(from.equals("All")){
            GetSuperAdmindataAll();
        }else {
            GetSuperAdminreportsBasedSchool();
        }


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave exactly like the back button.
        onBackPressed();
        return true;
    }

    /**
     * Reads the cached single-branch response. If the key is absent or the text is not a JSON
     * object, the constructor throws JSONException, the catch logs it, and the three views keep
     * their layout text. Both arrays are fetched before any parsing, so a missing key aborts the
     * whole update.
     */
    private void GetSuperAdminreportsBasedSchool() {
        preferencesbranchwise =getSharedPreferences("GetSuperAdminreportsBasedSchool", Context.MODE_PRIVATE);
        String SuperAdminReportBasedScholldata = preferencesbranchwise.getString("SuperAdminReportBasedScholldata","");
        Log.e("SuperAdminReportBas",""+SuperAdminReportBasedScholldata);

        schoolBuesCountobjectArrayList.clear();
        schoolStudentsCountobjectArrayList.clear();
        JSONObject res;
        try {
            res = new JSONObject(SuperAdminReportBasedScholldata);
            JSONArray schoolBusesCount = res.getJSONObject("Response").getJSONArray("SchoolBusesCount");
            JSONArray studentstransporttlist = res.getJSONObject("Response").getJSONArray("TransportStudents");
            if (schoolBusesCount.length()>0){
                for (int i = 0; i < schoolBusesCount.length(); i++) {
                    // getString also accepts numeric JSON values and returns them as text, so
                    // "value" may arrive as 3 or "3".
                    SchoolBuesCountobject busCount = new SchoolBuesCountobject();
                    JSONObject busObject = schoolBusesCount.getJSONObject(i);
                    busCount.setCategory(busObject.getString("category"));
                    busCount.setValue(busObject.getString("value"));
                    schoolBuesCountobjectArrayList.add(busCount);
                    Log.e("value","  "+busObject.getString("value"));
                }
            }
            if (schoolBuesCountobjectArrayList.size()>0){
                for (int i =0;i<schoolBuesCountobjectArrayList.size();i++){
                    // Example: values "3" and "2" give totalbuses 5. parseInt accepts only integer
                    // text; something like "2.0" raises NumberFormatException, which the
                    // JSONException handler does not catch.
                    buses= Integer.parseInt(schoolBuesCountobjectArrayList.get(i).getValue());
                    totalbuses =totalbuses+buses;
                }

            }
            txttotalbuses.setText(""+ totalbuses);

            if (studentstransporttlist.length()>0){
                for (int it = 0; it < studentstransporttlist.length(); it++) {
                    SchoolStudentsCountobject studentCount = new SchoolStudentsCountobject();
                    JSONObject studentObject = studentstransporttlist.getJSONObject(it);
                    studentCount.setNoofstudents(studentObject.getString("Noofstudents"));
                    // The fee string is stored through setNoofbuses and read back through
                    // getNoofbuses as the fee further down.
                    studentCount.setNoofbuses(studentObject.getString("TransportFees"));
                    schoolStudentsCountobjectArrayList.add(studentCount);

                }
            }
            if (schoolStudentsCountobjectArrayList.size()>0){
                for (int k =0;k<schoolStudentsCountobjectArrayList.size();k++){
                    students=Integer.parseInt(schoolStudentsCountobjectArrayList.get(k).getNoofstudents());
                    totalstudents =totalstudents+students;
                    // Fees are summed as floats. For example, "1500.50" and "2000" give totalfee
                    // 3500.5.
                    fee=Float.parseFloat(schoolStudentsCountobjectArrayList.get(k).getNoofbuses());
                    totalfee=totalfee+fee;
                }
            }
            txttotalstudents.setText(""+ totalstudents);
            // The en-IN currency format uses Indian digit grouping with two decimals. Either
            // currency symbol is then stripped, so 125000.5 becomes "1,25,000.50".
            String amount1 = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(totalfee).replace("Rs.","").replace("₹","");
            txttransportationfee.setText("" + amount1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads the cached all-branches response from a separate preference file. Student counts come
     * from SchoolBusStudentsCount, and bus counts and fees come from SchoolBusescountBranchwise.
     * The student total is written before the bus array is parsed, so a bad bus entry still leaves
     * the student total shown.
     */
    private void GetSuperAdmindataAll() {

        preferencesall = getSharedPreferences("getSuperAdminDataall", Context.MODE_PRIVATE);
        String SuperAdmindataall = preferencesall.getString("SuperAdmindataall","");
        Log.e("SuperAdmindataall",""+SuperAdmindataall);
        schoolStudentsCountobjectArrayList.clear();
        schoolBuesCountobjectArrayList.clear();
        JSONObject res;
        try {
            res = new JSONObject(SuperAdmindataall);
            JSONArray schoolstudentsdata = res.getJSONObject("Response").getJSONArray("SchoolBusStudentsCount");
            JSONArray schoolbusesdata = res.getJSONObject("Response").getJSONArray("SchoolBusescountBranchwise");
            if (schoolstudentsdata.length()>0){
                for (int i = 0; i < schoolstudentsdata.length(); i++) {
                    SchoolStudentsCountobject studentCount = new SchoolStudentsCountobject();
                    JSONObject studentObject = schoolstudentsdata.getJSONObject(i);
                    studentCount.setSchoolName(studentObject.getString("SchoolName"));
                    studentCount.setNoofstudents(studentObject.getString("Noofstudents"));
                    schoolStudentsCountobjectArrayList.add(studentCount);
                }
            }
            if (schoolStudentsCountobjectArrayList.size()>0){
                for (int i =0;i<schoolStudentsCountobjectArrayList.size();i++){
                    // Example: branches with "40" and "25" students give Total1 65.
                    balance1 = Integer.parseInt(schoolStudentsCountobjectArrayList.get(i).getNoofstudents());
                    Total1= Total1+balance1;
                }
            }
            txttotalstudents.setText(""+ Total1);

            if (schoolbusesdata.length()>0){
                for (int j = 0; j < schoolbusesdata.length(); j++) {
                    SchoolBuesCountobject busCount = new SchoolBuesCountobject();
                    JSONObject busObject = schoolbusesdata.getJSONObject(j);
                    busCount.setSchoolName(busObject.getString("SchoolName"));
                    busCount.setNoofbuses(busObject.getString("Noofbuses"));
                    busCount.setTransportFees(busObject.getString("TransportFees"));
                    schoolBuesCountobjectArrayList.add(busCount);

                }
            }
            if (schoolBuesCountobjectArrayList.size()>0){
                for (int k=0;k<schoolBuesCountobjectArrayList.size();k++){
                    // Each branch entry supplies an integer Noofbuses and a decimal TransportFees.
                    // For example, ("2","1000") and ("3","500.5") give Total 5 and Total2 1500.5.
                    balance=Integer.parseInt(schoolBuesCountobjectArrayList.get(k).getNoofbuses());
                    Total=Total+balance;

                    balance2=Float.parseFloat(schoolBuesCountobjectArrayList.get(k).getTransportFees());
                    Total2=Total2+balance2;
                }
            }

            txttotalbuses.setText(""+ Total);
            // Same symbol-free Indian-grouped formatting as the single-branch loader.
            String amount1 = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(Total2).replace("Rs.","").replace("₹","");
            txttransportationfee.setText("" + amount1);
            } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void requestCompleted(Object response, String type) {

        try {
            if (type.equals("SchoolBuesCountobject") || type.equals("SchoolStudentsCountobject")) {

            } else if (type.equals("SchoolBusesCount")) {

            } else if (type.equals("transportfee")) {

            }
        } catch (Exception e) {

        }


    }

    @Override
    public void requestError(VolleyError error) {

    }


}
