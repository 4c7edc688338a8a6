/*
 * Shows SMS usage counts for a super-admin. The data is not fetched here: it is JSON that was
 * stored earlier in SharedPreferences. onCreate reads the "from" intent extra and takes one of two
 * paths. "All" parses the combined totals and a per-branch list into lay1 and a RecyclerView; any
 * other value parses a single branch into lay2. Both parsers append to list fields that start
 * empty, and each shows element 0 as the headline row. The screen therefore reflects whatever JSON
 * was last stored under the preference keys.
 */
package com.welderio.school.donboscogumla.superadmin;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.superadmin.notification.SMSAdapterAll;
import com.welderio.school.donboscogumla.superadmin.notification.SMSAdapterAllobject;
import com.welderio.school.donboscogumla.superadmin.notification.SMSTotalObject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuperAdminNotificationActivity extends AppCompatActivity {
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.txttotalsms)
    TextView txttotalsms;
    @BindView(R.id.txtavailable)
    TextView txtavailable;
    @BindView(R.id.txttodaysent)
    TextView txttodaysent;
    @BindView(R.id.txttotalsms1)
    TextView txttotalsms1;
    @BindView(R.id.txtavailable1)
    TextView txtavailable1;
    @BindView(R.id.txtbranchname)
    TextView txtbranchname;
    @BindView(R.id.txttodaysent1)
    TextView txttodaysent1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.listallsms)
    RecyclerView listallsms;
    /**
     * Value of the "from" intent extra. "All" selects the all-branches view; any other non-null
     * value selects the single-branch view.
     */
    String from;
    SMSAdapterAll mAdapter;
    private String userType;
    SharedPreferences preferencesall;
    SharedPreferences preferencesbranchwise;

    /**
     * Filled by whichever parser runs; only index 0 is ever displayed.
     */
    ArrayList<SMSTotalObject> smsTotalObjectArrayList = new ArrayList<>();
    /**
     * Per-branch rows for the list adapter, filled only on the "All" path.
     */
    ArrayList<SMSAdapterAllobject> smsAdapterAllobjectArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_admin_notification);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        from = getIntent().getStringExtra("from");
        // The launching intent must carry a "from" extra, because equals is called on it directly
        // and a missing extra would throw here.
        if (from.equals("All")){
            txtMainSchoolName.setText("All");
        }else {
            // The key "categeory" must match the one the launching screen used. Otherwise
            // getStringExtra returns null and the string concatenation shows the text "null".
            String categeory = getIntent().getStringExtra("categeory");
            txtMainSchoolName.setText(""+categeory);
        }
        txtType.setText(getResources().getString(R.string.sms));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.notifications));
        imgLogo.setBackgroundResource(R.drawable.notifications);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.notifications));
        viewheader.setBackgroundResource(R.color.notifications);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        // Colours the status bar to match the notifications header. setStatusBarColor exists only
        // from Lollipop, hence the version check.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.notifications));
        }
        imgPic.setVisibility(View.GONE);
        // Each branch fills its own layout and hides the other, so exactly one of lay1 and lay2 is
        // visible.
        if (from.equals("All")){
            GetSuperAdmindataAll();
            lay1.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.GONE);
        }else {
            GetSuperAdminreportsBasedSchool();
            lay1.setVisibility(View.GONE);
            lay2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses the stored single-branch JSON, expecting Response.SMSBranchwise to be an array, and
     * shows its first entry in lay2. A missing key or a malformed or empty stored string ends in
     * the JSONException handler, which only logs and leaves the labels blank.
     */
    private void GetSuperAdminreportsBasedSchool() {
        // Mode 0 is MODE_PRIVATE. The file name and key must match those used where the data was
        // saved.
        preferencesbranchwise = getSharedPreferences("GetSuperAdminreportsBasedSchool", MODE_PRIVATE);
        String SuperAdminReportBasedScholldata = preferencesbranchwise.getString("SuperAdminReportBasedScholldata", "");
        Log.e("SuperAdminReportBas", "" + SuperAdminReportBasedScholldata);
        try {
            JSONObject jsonObject = new JSONObject(SuperAdminReportBasedScholldata);
            JSONArray jsonArray = jsonObject.getJSONObject("Response").getJSONArray("SMSBranchwise");
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    SMSTotalObject smsTotalObject = new SMSTotalObject();
                    JSONObject object = jsonArray.getJSONObject(i);
                    // counts arrive as decimals; drop the ".0" suffix
                    smsTotalObject.setTodaysent(object.getString("Todaysent").replace(".0", ""));
                    smsTotalObject.setAvailable(object.getString("Available").replace(".0", ""));
                    smsTotalObject.setTotalSMS(object.getString("TotalSMS").replace(".0", ""));
                    smsTotalObject.setSchoolname(object.getString("SchoolName"));
                    smsTotalObjectArrayList.add(smsTotalObject);
                    Log.e("TotalSMS","  "+ object.getString("TotalSMS"));
                }
            }
            // Needs at least one array entry. With an empty array the labels stay blank.
            if (!smsTotalObjectArrayList.isEmpty()) {
                txtbranchname.setText(smsTotalObjectArrayList.get(0).getSchoolname());
                txttodaysent1.setText(smsTotalObjectArrayList.get(0).getTodaysent());
                txtavailable1.setText(smsTotalObjectArrayList.get(0).getAvailable());
                // a very large quota is shown as unlimited
                if (Double.parseDouble(smsTotalObjectArrayList.get(0).getTotalSMS()) >= 1000000) {
                    txttotalsms1.setText("Unlimited");
                } else {
                    txttotalsms1.setText(smsTotalObjectArrayList.get(0).getTotalSMS());
                }
            }
            }
         catch (JSONException e) {
            Log.e("logee",""+e.toString());
        }
    }

    /**
     * The toolbar up arrow acts like the back button and returns to the previous screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Parses the stored all-branches JSON: Response.TotalBranchsms feeds the three summary labels
     * in lay1 and Response.SMSBranchwise feeds the RecyclerView. Both arrays are read before any
     * view is touched, so if either is missing the whole method aborts and lay1 stays blank.
     */
    private void GetSuperAdmindataAll() {
        preferencesall = getSharedPreferences("getSuperAdminDataall", MODE_PRIVATE);
        String SuperAdmindataall = preferencesall.getString("SuperAdmindataall", "");
        Log.e("SuperAdmindataall", "" + SuperAdmindataall);
        try {
            JSONObject jsonObject = new JSONObject(SuperAdmindataall);
            JSONArray jsonArray = jsonObject.getJSONObject("Response").getJSONArray("TotalBranchsms");
            JSONArray jsonArray3 = jsonObject.getJSONObject("Response").getJSONArray("SMSBranchwise");

            Log.e("jsonArray3",""+jsonArray3);
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    SMSTotalObject smsTotalObject = new SMSTotalObject();
                    JSONObject object = jsonArray.getJSONObject(i);
                    smsTotalObject.setTodaysent(object.getString("Todaysent").replace(".0", ""));
                    smsTotalObject.setAvailable(object.getString("Available").replace(".0", ""));
                    smsTotalObject.setTotalSMS(object.getString("TotalSMS").replace(".0", ""));
                    smsTotalObjectArrayList.add(smsTotalObject);
                    Log.e("TotalSMS",""+ object.getString("TotalSMS").replace(".0", ""));

                }
            }

            // Each label puts a caption and its number on two lines, for example "Today\n42".
            if (!smsTotalObjectArrayList.isEmpty()) {
                txttodaysent.setText("Today" + "\n"+smsTotalObjectArrayList.get(0).getTodaysent());
                txtavailable.setText("Used Till now" + "\n"+smsTotalObjectArrayList.get(0).getAvailable());
                // The cut-off here is 100000. A TotalSMS of "100000.0" becomes 100000 and shows
                // "Total\nUnlimited", while 99999 shows the number.
                if (Double.parseDouble(smsTotalObjectArrayList.get(0).getTotalSMS()) >= 100000){
                    txttotalsms.setText("Total" + "\n"+"Unlimited");
                }else{
                    txttotalsms.setText("Total" + "\n"+smsTotalObjectArrayList.get(0).getTotalSMS());
                }
            }

            // An empty SMSBranchwise leaves the row list empty; the size guard below then skips
            // the adapter, and the RecyclerView shows nothing.
            if (jsonArray3.length() > 0) {
                for (int i = 0; i < jsonArray3.length(); i++) {
                    SMSAdapterAllobject smsTotalObject2 = new SMSAdapterAllobject();
                    JSONObject object = jsonArray3.getJSONObject(i);
                    smsTotalObject2.setTodaysent(object.getString("Todaysent").replace(".0", ""));
                    smsTotalObject2.setAvailable(object.getString("Available").replace(".0", ""));
                    smsTotalObject2.setTotalSMS(object.getString("TotalSMS").replace(".0", ""));
                    smsTotalObject2.setSchoolName(object.getString("SchoolName"));
                    smsAdapterAllobjectArrayList.add(smsTotalObject2);
                    Log.e("SchoolName","  "+ object.getString("SchoolName"));

                }
            }
            // The adapter and the bounce-in animation are set only once, and only when there is at
            // least one row.
            if (smsAdapterAllobjectArrayList.size() > 0) {
                listallsms.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                mAdapter = new SMSAdapterAll(getApplicationContext(), smsAdapterAllobjectArrayList);
                listallsms.setAdapter(mAdapter);
                listallsms.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
            }


        } catch (JSONException e) {
            // Parse failures are only printed. The screen keeps whatever labels were already set
            // before the exception.
            e.printStackTrace();
        }
    }
}
