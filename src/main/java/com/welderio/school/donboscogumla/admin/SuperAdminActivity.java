/*
 * Shows a super-admin dashboard: group-wide totals across all branches, plus a per-branch panel
 * filled after the user picks a branch. onCreate binds the views, setupActionbar fills the
 * toolbar, status bar and profile photo, and initView sends the dashboard request when a
 * connection is available. Replies reach requestCompleted and are told apart by method name. The
 * "dash_board_report" reply also builds the parallel schoolsBeanList and schoolArray, which the
 * branch picker needs before it will open. Picking a branch sends a school-specific request, and
 * its "based_on_school" reply fills the per-branch views.
 */
package com.welderio.school.donboscogumla.admin;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.LoginActivity;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiInterface so the activity can be handed to the Global request methods and receive
 * their replies in requestCompleted and requestError.
 */
public class SuperAdminActivity extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.imgSDSPic)
    ImageView imgSPic;
    @BindView(R.id.txtTotalBrancheCount)
    TextView branchsCount;
    @BindView(R.id.txtTotalStudentsCount)
    TextView totoalStudents;
    @BindView(R.id.txtTotlaTeachStaffCount)
    TextView totalstaffCount;
    @BindView(R.id.txtTotalBussCount)
    TextView bussCount;
    @BindView(R.id.txtTotalSalariesAmount)
    TextView totalSalariresAmount;
    @BindView(R.id.txtTotalExpenditureAmount)
    TextView expAmount;
    @BindView(R.id.txtTotalTransportAmount)
    TextView transportAmount;
    @BindView(R.id.txtTotalStudentFeeAmount)
    TextView feeAmount;

    @BindView(R.id.txtSpBranch)
    TextView txtSpBranch;
    @BindView(R.id.laySpBranch)
    LinearLayout laySpBranch;
    @BindView(R.id.txtStuAttTodayPresent)
    TextView txtSwStdPresentToday;
    @BindView(R.id.txtSchoolStdsCount)
    TextView txtSwTotalStudents;
    @BindView(R.id.txtEmpAttTodayPresent)
    TextView txtSwEmpPresentToday;
    @BindView(R.id.txtTotalEmpCount)
    TextView txtSwTotalEmp;
    @BindView(R.id.txtNewStudentsCount)
    TextView txtSwNewStds;
    @BindView(R.id.txtDropoutCount)
    TextView txtSwDroupcount;
    @BindView(R.id.txtTotalStudCount)
    TextView txtSwEntryStudents;
    @BindView(R.id.txtNewEmpCount)
    TextView txtSwNewEmp;
    @BindView(R.id.txtLeftEmpCount)
    TextView txtSwleftEmp;
    @BindView(R.id.txtTotalBussesCount)
    TextView txtSwTotlaBuss;
    @BindView(R.id.txtTotalStudentsInBus)
    TextView txtSwTotlaStudentsinBuss;
    @BindView(R.id.txtTotalStudentinTransAmount)
    TextView txtSWTotalAmountFromBuss;
    @BindView(R.id.txtTransFeeCollectionAmount)
    TextView txtSwTrFeeColl;
    @BindView(R.id.txtFeeCollectionAmount)
    TextView txtSWTotalFeeColl;
    @BindView(R.id.txtTotalCashCollection)
    TextView txtSWTotlaCollection;

    /**
     * Filled in the same loop and order as schoolArray, so index i in both refers to the same
     * school; the picker relies on this to map a tapped row to its ID.
     */
    private List<SchoolsBean> schoolsBeanList = new ArrayList<>();
    /**
     * ID of the chosen branch; stays null until a row is tapped or OK falls back to the first
     * school.
     */
    private String schoolID = null;
    /**
     * Branch names shown in the picker; null until the dashboard reply has been parsed.
     */
    private String[] schoolArray;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_admin);
        // Binding has to come before setupActionbar and initView, since both read bound views.
        ButterKnife.bind(this);
        setupActionbar();
        initView();
    }

    public void setupActionbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());

        Window window = getWindow();
        // Drawing the system bar background and clearing translucency lets setStatusBarColor take
        // effect; that call exists only from API 21, hence the version check.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        String pbs = "";
        // Turns a stored path such as "~/Photos/a b.jpg" into "/Photos/a%20b.jpg": each "~/"
        // becomes "/" and each space is escaped, so the result can be appended to Urls.ImageUrl.
        pbs = AppController.getInstance().getPhoto().replace("~/", "/");
        pbs = pbs.replaceAll(" ", "%20");

        // If the image cannot be loaded, the bundled profile_image drawable is shown instead.
        Picasso.get().load(Urls.ImageUrl + pbs).error(R.drawable.profile_image).into(imgSPic);

    }

    public void initView() {
        // Without a connection no request is sent, so the totals keep their layout text and the
        // branch list stays empty.
        if (NetworkConncetion.CheckInternetConnection(SuperAdminActivity.this)) {
            Global.superAdmingDashBoard(SuperAdminActivity.this);
        }
        laySpBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty() is tested first, so schoolArray.length is read only after the
                // dashboard reply has filled both; before that, a tap shows "No schools
                // available".
                if (!schoolsBeanList.isEmpty() && schoolArray.length > 0) {
                    chooseSectionsDialog();
                } else {
                    Alert.shortMessage(SuperAdminActivity.this, "No schools available");
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_logout) {
            // The session is cleared before LoginActivity starts, and finish removes this screen
            // so Back does not return to the dashboard.
            AppController.getInstance().getSessionManager().logoutUser();
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void requestCompleted(Object result, String methodName) {
        // Dashboard reply: counts come from the first "SchoolsEmpsStudentsCount" entry, bus and
        // amount arrays are summed, and the branch list is built.
        if (methodName.equals("dash_board_report")) {
            try {
                JSONObject jsonObject = new JSONObject((String) result);

                JSONArray jsonArray = jsonObject.getJSONArray("SchoolsEmpsStudentsCount");
                // Only element 0 is read; an empty array makes getJSONObject(0) throw a
                // JSONException.
                JSONObject studentsEmpsObject = jsonArray.getJSONObject(0);

                //Total branch count of sa
                branchsCount.setText(studentsEmpsObject.getString("NOOFSCHOOLS"));
                //Total student count of sa
                totoalStudents.setText(studentsEmpsObject.getString("NOOFSTUDENTS"));
                //Employee count of sa
                totalstaffCount.setText(studentsEmpsObject.getString("NOOFEMPLOYEES"));

                JSONArray busCountArray = jsonObject.getJSONArray("SchoolBuesCount");
                // Sums each entry's "value" string as an int, e.g. "3" and "5" give 8. Each string
                // must be an integer, because Integer.valueOf otherwise throws
                // NumberFormatException, which the JSONException handler does not catch.
                int TotalBusCount = 0;
                for (int i = 0; i < busCountArray.length(); i++) {
                    JSONObject busCountObject = busCountArray.getJSONObject(i);
                    TotalBusCount = TotalBusCount + Integer.valueOf(busCountObject.getString("value"));
                }
                //Total bus count by group selected schools
                bussCount.setText(String.valueOf(TotalBusCount));

                JSONArray feeAmountsArray = jsonObject.getJSONArray("MonthWiseSchoolAmounts");
                // Same summing over "TotalAmount" in int arithmetic, shown in feeAmount; e.g.
                // "1500" and "2500" show 4000.
                int totalFeeAmount = 0;
                for (int i = 0; i < feeAmountsArray.length(); i++) {
                    JSONObject feeAmountObject = feeAmountsArray.getJSONObject(i);
                    totalFeeAmount = totalFeeAmount + Integer.valueOf(feeAmountObject.getString("TotalAmount"));
                }
                //Total fee amount by group selected schools
                feeAmount.setText(String.valueOf(totalFeeAmount));

                // The local JSONArray shadows the field, so this.schoolArray is needed to reach
                // the String[]. The array is sized to the reply, so every slot from 0 to length-1
                // is written.
                JSONArray schoolArray = jsonObject.getJSONArray("SuperAdminSchools");
                this.schoolArray = new String[schoolArray.length()];
                for (int i = 0; i < schoolArray.length(); i++) {
                    JSONObject schoolObject = schoolArray.getJSONObject(i);
                    SchoolsBean schoolsBean = new SchoolsBean();
                    // The ID and the name come from the same entry as name slot i, which keeps
                    // bean i and schoolArray[i] aligned.
                    schoolsBean.setSchoolID(schoolObject.getString("value"));
                    schoolsBean.setSchoolName(schoolObject.getString("category"));
                    schoolsBeanList.add(schoolsBean);
                    this.schoolArray[i] = schoolObject.getString("category");
                }
            } catch (JSONException e) {
                // Parse errors are only logged; views set before the failing key keep their new
                // text, and later views stay as they were.
                e.printStackTrace();
            }
        } else if (methodName.equals("based_on_school")) {
            try {
                JSONObject jsonObject = new JSONObject((String) result);
                JSONArray studentsArray = jsonObject.getJSONArray("SchoolsEmpsStudentsCount");
                JSONObject studentsObje = studentsArray.getJSONObject(0);

                //Total student count of school
                txtSwTotalStudents.setText("/" + studentsObje.getString("NOOFSTUDENTS"));
                txtSwEntryStudents.setText(studentsObje.getString("NOOFSTUDENTS"));
                txtSwStdPresentToday.setText(studentsObje.getString("NOOFSTUDENTS"));
                //Employee count of school

                txtSwTotalEmp.setText("/" + studentsObje.getString("NOOFEMPLOYEES"));
                txtSwEmpPresentToday.setText(studentsObje.getString("NOOFEMPLOYEES"));

                JSONArray busArray = jsonObject.getJSONArray("SchoolBuesCount");
                // Bus total is summed the same way as in the dashboard reply, so each "value" must
                // be an integer string.
                int totlaBuss = 0;
                for (int i = 0; i < busArray.length(); i++) {
                    JSONObject busCount = busArray.getJSONObject(i);
                    totlaBuss = totlaBuss + Integer.valueOf(busCount.getString("value"));
                }

                txtSwTotlaBuss.setText(String.valueOf(totlaBuss));

                // Fee total sums "TotalAmount" exactly as the dashboard reply does, into
                // txtSWTotalFeeColl.
                int TotalFeeColletion = 0;
                JSONArray feeCollection = jsonObject.getJSONArray("MonthWiseSchoolAmounts");
                for (int j = 0; j < feeCollection.length(); j++) {
                    JSONObject feeObj = feeCollection.getJSONObject(j);
                    TotalFeeColletion = TotalFeeColletion + Integer.valueOf(feeObj.getString("TotalAmount"));
                }
                txtSWTotalFeeColl.setText(String.valueOf(TotalFeeColletion));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void requestError(VolleyError error) {

    }

    /**
     * Opens a bottom-anchored dialog listing schoolArray. A row tap or OK sets txtSpBranch and
     * schoolID and then requests that school's data, while Cancel only closes the dialog.
     */
    public void chooseSectionsDialog() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        ImageView txtOk = view.findViewById(R.id.txtBottomOK);
        ImageView txtCancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = view.findViewById(R.id.txtBottomTitle);
        ListView mListView = view.findViewById(R.id.listDialog);
        txtTitle.setText("Select Sections");

        final android.app.Dialog mBottomSheetDialog = new android.app.Dialog(SuperAdminActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Back and outside taps do not close the dialog, so only OK, Cancel or a row tap dismiss
        // it.
        mBottomSheetDialog.setCancelable(false);
        // Full width and content height, pinned to the bottom of the screen.
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing picked yet: fall back to the first school
                if (txtSpBranch.getText().equals("Select Branch")) {
                    // The check compares against the literal "Select Branch"; any other text, such
                    // as a name picked earlier, skips the fallback, and OK re-sends the earlier
                    // schoolID.
                    txtSpBranch.setText(schoolArray[0]);
                    schoolID = schoolsBeanList.get(0).getSchoolID();
                }
                mBottomSheetDialog.dismiss();
                Global.superAdmingBasedonSchool(SuperAdminActivity.this,schoolID);
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        // The adapter receives schoolArray, so list positions match schoolsBeanList indexes.
        BottomAdapter bottomAdapter = new BottomAdapter(SuperAdminActivity.this, R.layout.item_bottom, schoolArray);
        mListView.setAdapter(bottomAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtSpBranch.setText(schoolArray[position]);
                // position indexes both collections, which works because they were filled in the
                // same loop; e.g. tapping the third row sends the ID of the third bean.
                schoolID = schoolsBeanList.get(position).getSchoolID();
                mBottomSheetDialog.dismiss();
                Global.superAdmingBasedonSchool(SuperAdminActivity.this,schoolID);
            }
        });
    }

}
