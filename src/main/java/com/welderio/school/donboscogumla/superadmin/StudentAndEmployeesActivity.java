/*
 * Shows a super-admin summary of student and employee counts, either for "All" or for the category
 * passed in the intent, using JSON read from shared preferences rather than fetched here. onCreate
 * binds the views, styles the header and status bar, then picks one of two loaders by the intent's
 * from extra. Both loaders follow the same path: they clear the two record lists, parse the
 * Response object's EmployeeAttendance and StudentAttendance arrays into record objects, and copy
 * one record of each kind into the count views. The two record lists are shared by both loaders
 * and refilled on every call.
 */
package com.welderio.school.donboscogumla.superadmin;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the ApiInterface callbacks, but the counts on screen come only from the preferences
 * read in the loaders.
 */
public class StudentAndEmployeesActivity extends AppCompatActivity implements ApiInterface{

    @BindView(R.id.txtpresentstudents)
    TextView txtpresentstudents;
    @BindView(R.id.txttotalstudents)
    TextView txttotalstudents;
    @BindView(R.id.txtemployeepresent)
    TextView txtemployeepresent;
    @BindView(R.id.txtemployeetotal)
    TextView txtemployeetotal;
    @BindView(R.id.txtnewstudents)
    TextView txtnewstudents;
    @BindView(R.id.txtdropouts)
    TextView txtdropouts;
    @BindView(R.id.txtnewemployees)
    TextView txtnewemployees;
    @BindView(R.id.txtemployeesleft)
    TextView txtemployeesleft;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    /**
     * Preference handles assigned by the loaders; each loader opens its own preference file.
     */
    SharedPreferences preferencesall;
    SharedPreferences preferencesbranchwise;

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
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;
    /**
     * Value of the from intent extra. Exactly "All" chooses the combined data and header; any
     * other value chooses the per-branch path.
     */
    String from;

    /**
     * Parsed records for the current screen. Both loaders clear these lists before parsing.
     * Because the views read element 0, this clearing keeps a second call from showing a record
     * left over from an earlier one.
     */
    private ArrayList<StudentAttendanceobject> studentAttendanceobjectArrayList=new ArrayList<>();
    private ArrayList<EmployeeAttendanceobject> employeeAttendanceobjectArrayList=new ArrayList<>();
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_and_employees);
        // Binding must happen before any annotated field below is used; until then those fields
        // are null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar ran on the line above. The up arrow enabled
        // here is handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // from is dereferenced with equals both here and before the loader choice, so the
        // launching intent must carry this extra.
        from=getIntent().getStringExtra("from");

        // A literal, case-sensitive comparison: only exactly "All" takes this branch, and any
        // other text shows the categeory extra instead.
        if(from.equals("All")) {
            txtMainSchoolName.setText("All");
        }else {
            String categeory = getIntent().getStringExtra("categeory");
            txtMainSchoolName.setText(""+categeory);
        }
        txtType.setText(getResources().getString(R.string.studentsandemployees));
        txtName.setText(AppController.getInstance().getUserName());
        // The same profile colour is applied to the type text, the logo ring, the header
        // background and, from Lollipop on, the status bar. Changing R.color.profile therefore
        // restyles all four together.
        txtType.setTextColor(getResources().getColor(R.color.profile));
        imgLogo.setBackgroundResource(R.drawable.studentprofile);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.profile));
        viewheader.setBackgroundResource(R.color.profile);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = getWindow();
        // A status bar colour only takes effect when the window draws system bar backgrounds and
        // the status bar is not translucent, hence these two flag changes before
        // setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            window.setStatusBarColor(ContextCompat.getColor(StudentAndEmployeesActivity.this, R.color.profile));
        }
        imgPic.setVisibility(View.GONE);

        // Loading runs last, after every view is bound, because both loaders write straight into
        // the count views.
        if(from.equals("All")) {
            GetSuperAdmindataAll();
        }else{
            GetSuperAdminreportsBasedSchool();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar up arrow as back. Returning true tells the support library the
        // navigation was handled.
        onBackPressed();
        return true;
    }

    private void GetSuperAdminreportsBasedSchool() {

        // Reads a JSON string cached under this preference file and key. No request is made, so
        // the screen shows whatever was stored last.
        preferencesbranchwise = getSharedPreferences("GetSuperAdminreportsBasedSchool", Context.MODE_PRIVATE);
        String SuperAdminReportBasedScholldata = preferencesbranchwise.getString("SuperAdminReportBasedScholldata","");
        Log.e("SuperAdminReportBas",""+SuperAdminReportBasedScholldata);
        studentAttendanceobjectArrayList.clear();
        employeeAttendanceobjectArrayList.clear();
        try {
            // Both arrays are fetched before any view is touched. A missing Response,
            // EmployeeAttendance or StudentAttendance key, or stored text that is not a JSON
            // object, therefore jumps to the catch with every view unchanged.
            JSONObject mainobj=new JSONObject(SuperAdminReportBasedScholldata);
            JSONArray jsonArrayEmployeeAttendance=mainobj.getJSONObject("Response").getJSONArray("EmployeeAttendance");
            JSONArray jsonArrayStudentAttendance=mainobj.getJSONObject("Response").getJSONArray("StudentAttendance");
            if(jsonArrayEmployeeAttendance.length()>0) {
                for (int i = 0; i < jsonArrayEmployeeAttendance.length(); i++) {
                    EmployeeAttendanceobject employeeAttendanceobject=new EmployeeAttendanceobject();
                    JSONObject jsonObject=jsonArrayEmployeeAttendance.getJSONObject(i);
                    // getString converts non-string JSON values, so {"Presents": 120} is stored as
                    // "120". A missing key throws and abandons the rest of the parse.
                    employeeAttendanceobject.setEmployess(jsonObject.getString("Employess"));
                    employeeAttendanceobject.setPresents(jsonObject.getString("Presents"));
                    employeeAttendanceobject.setNewEmployees(jsonObject.getString("NewEmployees"));
                    employeeAttendanceobject.setLeftEmployees(jsonObject.getString("LeftEmployees"));
                    employeeAttendanceobjectArrayList.add(employeeAttendanceobject);
                    Log.e("Employess","Employess  "+jsonObject.getString("Employess"));
                }
            }

            // Only the first array element is used. An empty EmployeeAttendance array leaves the
            // employee views with their layout text.
            if(!employeeAttendanceobjectArrayList.isEmpty()) {
                txtemployeepresent.setText(employeeAttendanceobjectArrayList.get(0).getPresents());
                txtemployeetotal.setText(employeeAttendanceobjectArrayList.get(0).getEmployess());
                txtnewemployees.setText(employeeAttendanceobjectArrayList.get(0).getNewEmployees());
                txtemployeesleft.setText(employeeAttendanceobjectArrayList.get(0).getLeftEmployees());
            }

            // If a student entry lacks a key, the throw happens in this loop after the employee
            // views were already set. Employees then show new counts while students keep their
            // previous text.
            if(jsonArrayStudentAttendance.length()>0) {
                for (int i = 0; i < jsonArrayStudentAttendance.length(); i++) {
                    StudentAttendanceobject studentAttendanceobject=new StudentAttendanceobject();
                    JSONObject jsonObject=jsonArrayStudentAttendance.getJSONObject(i);
                    studentAttendanceobject.setStudents(jsonObject.getString("Students"));
                    studentAttendanceobject.setPresents(jsonObject.getString("Presents"));
                    studentAttendanceobject.setLeftStudents(jsonObject.getString("LeftStudents"));
                    studentAttendanceobject.setNewJoinees(jsonObject.getString("NewJoinees"));
                    studentAttendanceobjectArrayList.add(studentAttendanceobject);
                    Log.e("Students","Students  "+jsonObject.getString("Students"));
                }
            }
            // Same rule as for employees: only the first element is shown, and an empty array
            // leaves the student views unset.
            if(!studentAttendanceobjectArrayList.isEmpty()) {
                txtpresentstudents.setText(studentAttendanceobjectArrayList.get(0).getPresents());
                txttotalstudents.setText(studentAttendanceobjectArrayList.get(0).getStudents());
                txtdropouts.setText(studentAttendanceobjectArrayList.get(0).getLeftStudents());
                txtnewstudents.setText(studentAttendanceobjectArrayList.get(0).getNewJoinees());
            }
        } catch (JSONException e) { e.printStackTrace(); }
    }

    /**
     * Same steps as GetSuperAdminreportsBasedSchool, but reads the combined data from the
     * getSuperAdminDataall file under the key SuperAdmindataall. A change to the record format
     * must be made in both loaders.
     */
    private void GetSuperAdmindataAll() {

        preferencesall = getSharedPreferences("getSuperAdminDataall", Context.MODE_PRIVATE);
        final String SuperAdmindataall = preferencesall.getString("SuperAdmindataall","");
        Log.e("SuperAdmindataall",""+SuperAdmindataall);
        employeeAttendanceobjectArrayList.clear();
        studentAttendanceobjectArrayList.clear();
        try {
            JSONObject mainobj=new JSONObject(SuperAdmindataall);
            JSONArray jsonArrayEmployeeAttendance=mainobj.getJSONObject("Response").getJSONArray("EmployeeAttendance");
            JSONArray jsonArrayStudentAttendance=mainobj.getJSONObject("Response").getJSONArray("StudentAttendance");
            if(jsonArrayEmployeeAttendance.length()>0) {
                for (int i = 0; i < jsonArrayEmployeeAttendance.length(); i++) {
                    EmployeeAttendanceobject employeeAttendanceobject=new EmployeeAttendanceobject();
                    JSONObject jsonObject=jsonArrayEmployeeAttendance.getJSONObject(i);
                    employeeAttendanceobject.setEmployess(jsonObject.getString("Employess"));
                    employeeAttendanceobject.setPresents(jsonObject.getString("Presents"));
                    employeeAttendanceobject.setNewEmployees(jsonObject.getString("NewEmployees"));
                    employeeAttendanceobject.setLeftEmployees(jsonObject.getString("LeftEmployees"));
                    employeeAttendanceobjectArrayList.add(employeeAttendanceobject);
                    Log.e("Employess","Employess  "+jsonObject.getString("Employess"));
                }
            }

            // Only the first element is displayed. An empty array leaves the
            // views with their layout text.
            if(!employeeAttendanceobjectArrayList.isEmpty()) {
                txtemployeepresent.setText(employeeAttendanceobjectArrayList.get(0).getPresents());
                txtemployeetotal.setText(employeeAttendanceobjectArrayList.get(0).getEmployess());
                txtnewemployees.setText(employeeAttendanceobjectArrayList.get(0).getNewEmployees());
                txtemployeesleft.setText(employeeAttendanceobjectArrayList.get(0).getLeftEmployees());
            }

            // As in the branch loader, a bad student entry stops the parse here after the employee
            // views have been written.
            if(jsonArrayStudentAttendance.length()>0) {
                for (int i = 0; i < jsonArrayStudentAttendance.length(); i++) {
                    StudentAttendanceobject studentAttendanceobject=new StudentAttendanceobject();
                    JSONObject jsonObject=jsonArrayStudentAttendance.getJSONObject(i);
                    studentAttendanceobject.setStudents(jsonObject.getString("Students"));
                    studentAttendanceobject.setPresents(jsonObject.getString("Presents"));
                    studentAttendanceobject.setLeftStudents(jsonObject.getString("LeftStudents"));
                    studentAttendanceobject.setNewJoinees(jsonObject.getString("NewJoinees"));
                    studentAttendanceobjectArrayList.add(studentAttendanceobject);
                    Log.e("Students","Students  "+jsonObject.getString("Students"));
                }
            }
            // Only these four student views and the four employee views are written. Neither
            // loader touches the header views set in onCreate.
            if(!studentAttendanceobjectArrayList.isEmpty()) {
                txtpresentstudents.setText(studentAttendanceobjectArrayList.get(0).getPresents());
                txttotalstudents.setText(studentAttendanceobjectArrayList.get(0).getStudents());
                txtdropouts.setText(studentAttendanceobjectArrayList.get(0).getLeftStudents());
                txtnewstudents.setText(studentAttendanceobjectArrayList.get(0).getNewJoinees());
            }
        } catch (JSONException e) { e.printStackTrace(); }
    }

    @Override
    public void requestCompleted(Object response, String requestType) {
        try
        {
            switch (requestType){
                case "StudentAttendance":
                    break;
                case "EmployeeAttendance":
                    break;

                case "StudentAttendancebranch":
                    break;
                case "EmployeeAttendancebranch":
                    break;

            }
        }catch (Exception e)
        {

        }
    }

    @Override
    public void requestError(VolleyError error) {

    }
}
