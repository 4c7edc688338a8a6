/*
 * Runs a login screen where the user picks a role icon, types a username and password and submits.
 * submitForm validates the fields, checks connectivity, saves the credentials to SessionManager
 * and calls Global.GetLoginData, passing this activity, which implements ApiInterface, so results
 * can reach requestCompleted. That callback branches on the response type string, casts the result
 * object to a List or a ParentRes, and copies role, state, academic-year and student data into
 * SessionManager and the "loginterm" preferences before opening a login session. The fields
 * selectType, user and pass carry state between the click handlers and the callback. onCreate
 * prefills the username and the state label from stored preferences.
 */
package com.welderio.school.donboscogumla;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.SessionManager;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.dashboard.StatesActivity;
import com.welderio.school.donboscogumla.login.ParentRes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoginActivity extends AppCompatActivity implements ApiInterface {

    /**
     * Filled by ButterKnife.bind in onCreate from these layout ids; the binding class sets them
     * back to null on unbind.
     */
    @BindView(R.id.input_username)
    EditText inputName;
    @BindView(R.id.input_password)
    EditText inputPassword;
    @BindView(R.id.btn_sigin)
    Button btnSignIn;
    @BindView(R.id.imgLoginParent)
    ImageView imgParent;
    @BindView(R.id.imgLoginTeacher)
    ImageView imgTeacher;
    @BindView(R.id.imgLoginAdmin)
    ImageView imgAdmin;
    @BindView(R.id.txtForgotPassword)
    TextView txtForgotPassword;
    @BindView(R.id.tv_stateSelection)
    TextView tv_stateSelection;
    @BindView(R.id.relfrombottom)
    RelativeLayout relfrombottom;

    /**
     * Snapshot of the entered credentials taken in submitForm; pass is written again under pswd
     * once a response has been handled.
     */
    String user, pass;
    SessionManager sessionManager;

    LinearLayout llview;
    private ApiInterface api;
    private SharedPreferences sharedPreferences;
    Date current, previous;
    /**
     * Passed unchanged as the second argument of every login request in getLogin.
     */
    String from = "1";
    String LOGINURL = "";
    /**
     * Starts as Parent, changes when a role icon is tapped, and is overwritten in requestCompleted
     * from the response type before any session is created.
     */
    String selectType = "Parent";
    private final int SPLASH_DISPLAY_LENGTH = 9000;
    /**
     * State label read from STATE_ID in the default preferences.
     */
    private String stateName = "";
    String loginAs = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView because it looks views up in the inflated layout;
        // the two findViewById calls below assign the same input fields again.
        ButterKnife.bind(this);
        llview = (LinearLayout) findViewById(R.id.llview);
        // Plays the entry animation on the bottom container as the screen opens.
        final Animation myAnim = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.custom_bounce_entry);
        relfrombottom.startAnimation(myAnim);
        sessionManager = new SessionManager(this);
        inputName = (EditText) findViewById(R.id.input_username);
        inputPassword = (EditText) findViewById(R.id.input_password);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Window window = this.getWindow();
        // Lets the window draw the status bar background and clears translucency so the black
        // colour below shows; setStatusBarColor exists only from Lollipop, hence the version
        // check.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // Prefills the username with DISPLAYUSERNAME from loginterm; when nothing is stored
        // getString returns null, equals throws, and the empty catch leaves the field blank.
        try {
            SharedPreferences pref1 = getSharedPreferences("loginterm", MODE_PRIVATE);
            String strUEName = pref1.getString("DISPLAYUSERNAME", null);
            if (!strUEName.equals("")) {
                inputName.setText(strUEName);
            }
        } catch (Exception e) {

        }
        try {
            // Puts the cursor after any prefilled name.
            inputName.setSelection(inputName.getText().length());
        }catch (Exception e){

        }

        tv_stateSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the state list and finishes this screen so it is not kept on the back
                // stack.
                Intent intent = new Intent(LoginActivity.this, StatesActivity.class);
                startActivity(intent);
                finish();
            }
        });
        try {
            // The stored code "AP" is shown as "AP & TS", other codes are shown as stored, and an
            // empty value keeps the label's layout text.
            stateName = sharedPreferences.getString("STATE_ID", "").toString();
            if (stateName.equals("AP")) {
                stateName = stateName.replace("AP", "AP & TS");
            }
            if (!stateName.isEmpty()) {
                tv_stateSelection.setText("" + stateName);
            }
        } catch (Exception e) {
            Log.e("Exception", "" + e.toString());
        }
        // Each role icon sets selectType and swaps the three backgrounds so only the tapped icon
        // uses its highlighted drawable (the one ending in 1).
        imgParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType = "Parent";
                imgParent.setBackgroundResource(R.drawable.btnparent1);
                imgAdmin.setBackgroundResource(R.drawable.btnadmin);
                imgTeacher.setBackgroundResource(R.drawable.btnteacher);
            }
        });
        imgTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType = "Teacher";
                imgParent.setBackgroundResource(R.drawable.btnparent);
                imgAdmin.setBackgroundResource(R.drawable.btnadmin);
                imgTeacher.setBackgroundResource(R.drawable.btnteacher1);
            }
        });
        imgAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType = "Admin";
                imgParent.setBackgroundResource(R.drawable.btnparent);
                imgAdmin.setBackgroundResource(R.drawable.btnadmin1);
                imgTeacher.setBackgroundResource(R.drawable.btnteacher);
            }
        });
        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onClick(View view) {
                // All validation and the request happen in submitForm.
                submitForm();

            }

        });



        txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parent sends PARENTTYPE "2" to the forgot-password screen; Teacher and Admin
                // both send "1".
                String ptype = "1";

                if (selectType.equals("Parent")) {
                    ptype = "2";
                }

                Intent intent = new Intent(getApplicationContext(), Iguruforgotpassword.class);
                intent.putExtra("PARENTTYPE", ptype);
                startActivity(intent);
            }
        });


    }

    /**
     * Posts a task on a Handler tied to the calling thread's looper that re-enables the
     * forgot-password link after 900000 ms, which is 15 minutes (15 × 60 × 1000).
     */
    private void Enableafter15min() {//will take 15 minutes

        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        txtForgotPassword.setEnabled(true);
                    }
                }, 900000);//will take 15 minutes

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so back from the login screen leaves the app instead of showing an earlier
        // screen.
        finishAffinity();
    }

    /**
     * Shows one message for the first failing check, in order both empty, username empty, password
     * empty; for example a blank name with password "x" gets "Please enter username". Only with
     * both fields filled and a connection available are the credentials saved as regular and admin
     * values, the request sent and the username stored under LoginUsers; otherwise the method does
     * nothing further.
     */
    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void submitForm() {
        user = inputName.getText().toString();
        pass = inputPassword.getText().toString();
        if (inputName.getText().toString().equals("") && inputPassword.getText().toString().equals("")) {
            Alert.shortMessage(this, "Please enter username and password");
        } else if (inputName.getText().toString().equals("")) {
            Alert.shortMessage(this, "Please enter username");
        } else if (inputPassword.getText().toString().equals("")) {
            Alert.shortMessage(this, "Please enter password");
        } else {
            if (NetworkConncetion.CheckInternetConnection(this)) {
                sessionManager.saveuserid(user);
                sessionManager.savepassword(pass);
                sessionManager.saveuseridADMIN(user);
                sessionManager.savepasswordADMIN(pass);

                getLogin();
                // The username goes to LoginUsers right after getLogin returns, before any
                // response has been handled.
                SharedPreferences.Editor Ed = getSharedPreferences("LoginUsers", MODE_PRIVATE).edit();
                Ed.putString("username", inputName.getText().toString());

                Ed.commit();
            }
        }
    }

    /**
     * Reads the fields again instead of user and pass, and sends from plus a fixed "3" with them.
     */
    public void getLogin() {
        Global.GetLoginData(this, from, inputName.getText().toString(), inputPassword.getText().toString(), "3");
    }


    //Request Completed
    @Override
    public void requestCompleted(Object obj, String type) {

        // Handles a response whose kind is named by type; each branch saves a different payload
        // shape, and the password is stored after whichever branch ran.
        try {
            Log.e("role type>>", ">>>" + type);
            // Parentlogin maps to Parent, Teacherlogin to Teacher, and every other type, including
            // Adminlogin, Parent and Teacher, maps to Admin.
            if (type.equals("Parentlogin")) {
                selectType = "Parent";
            } else if (type.equals("Teacherlogin")) {
                selectType = "Teacher";
            } else
                selectType = "Admin";

            Log.e("selectType >>", ">>>" + selectType);


            // List payloads are cast directly and stored as the session, with the raw type passed
            // along instead of selectType.
            if (type.equals("Parent")) {
                List<String> PUSERNAME = new ArrayList<>();
                List<String> PIMEINO = new ArrayList<>();
                PUSERNAME.clear();
                List studentList = (List) obj;
                sessionManager.createParentSession(studentList);
                sessionManager.createLoginSession(true, type, LoginActivity.this);

            } else if (type.equals("Teacher") || type.equals("Admin") || type.equals("SuperAdmin")) {
                List teacherlist = new ArrayList<>();
                List gradeList = new ArrayList<>();
                teacherlist.clear();
                List teacherlist2 = (List) obj;
                sessionManager.createTeacherSession(teacherlist2, type);
                sessionManager.createLoginSession(true, type, LoginActivity.this);
            } else if (type.equals("Parentlogin")) {
                // Copies the role, the first state entry, the first academic year and the first
                // linked student into the session; each list is read at index 0, so an empty list
                // throws and ends in the catch below with the retry message.
                ParentRes parentRes = (ParentRes) obj;
                List<String> PUSERNAME = new ArrayList<>();
                List<String> PIMEINO = new ArrayList<>();
                List<String> PNAME = new ArrayList<>();
                List<String> PEMAILID = new ArrayList<>();
                PUSERNAME.clear();

                List<ParentRes.GetParentDataList> parentRes2 = parentRes.getGetParentDataList();
                List<ParentRes.AcademicYear> academicYears = parentRes.getAcademicYear();
                List<ParentRes.listStatedata> listStatedataList = parentRes.getListStatedataList();
                // Concatenation turns the role into a string, so a role of 3 is saved as "3".
                String roleid = parentRes.getRole() + "";
                List<ParentRes.MultipleStudents> multipleStudents = parentRes.getMultipleStudents();
                sessionManager.saverole(roleid);
                sessionManager.saveroleADMIN(roleid);
                sessionManager.savestatied(listStatedataList.get(0).getDBName());
                sessionManager.savestateshortname(listStatedataList.get(0).getShortName());
                sessionManager.saveroleid(listStatedataList.get(0).getRoleId());
                sessionManager.saveFromchildren("login");
                // Only the first linked student's PUIDAI is kept; with no students an empty string
                // is saved.
                if (multipleStudents.size() > 0) {
                    sessionManager.savemultiplestudents(multipleStudents.get(0).getPUIDAI());
                } else {
                    sessionManager.savemultiplestudents("");
                }
                // The year name goes to loginterm, the same preferences onCreate reads
                // DISPLAYUSERNAME from.
                SharedPreferences sh = getSharedPreferences("loginterm", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sh.edit();
                editor1.putString("CURRENTACADMICYEARNAME", academicYears.get(0).getCURRENTACADAMICYEAR());
                editor1.commit();
                sessionManager.saveAcadamicYear(academicYears.get(0).getCurrentAcademicYearID());
                sessionManager.saveAcadamicYearidlogin(academicYears.get(0).getCurrentAcademicYearID());
                sessionManager.saveCurrentAcadamicYear(academicYears.get(0).getCURRENTACADAMICYEAR());
                sessionManager.saveCurrentAcadamicYearlogin(academicYears.get(0).getCURRENTACADAMICYEAR());
                Log.e("DBNAME","" + listStatedataList.get(0).getDBName());
                sessionManager.createParentLoginSession(parentRes2);
                // selectType is Parent here because of the mapping at the top of this method.
                sessionManager.createLoginSession(true, selectType, LoginActivity.this);
            } else if (type.equals("Teacherlogin")) {
                // Same steps as Parentlogin, except teacher records are saved with selectType,
                // which is Teacher at this point.
                ParentRes teacherRes=(ParentRes) obj;
                List<String> PUSERNAME = new ArrayList<>();
                List<String> PIMEINO = new ArrayList<>();
                List<String> PNAME = new ArrayList<>();
                List<String> PEMAILID = new ArrayList<>();
                PUSERNAME.clear();
                List<ParentRes.GetTeacherDataList> teacherDataList = teacherRes.getGetTeacherDataList();
                List<ParentRes.AcademicYear> academicYears = teacherRes.getAcademicYear();
                List<ParentRes.MultipleStudents> multipleStudents = teacherRes.getMultipleStudents();

                List<ParentRes.listStatedata> listStatedataList = teacherRes.getListStatedataList();
                String roleid = teacherRes.getRole() + "";
                sessionManager.saverole(roleid);
                sessionManager.saveroleADMIN(roleid);
                sessionManager.savestatied(listStatedataList.get(0).getDBName());
                sessionManager.savestateshortname(listStatedataList.get(0).getShortName());
                sessionManager.saveroleid(listStatedataList.get(0).getRoleId());
                Log.e("DBNAME","" + listStatedataList.get(0).getDBName());
                SharedPreferences sh = getSharedPreferences("loginterm", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sh.edit();
                editor1.putString("CURRENTACADMICYEARNAME", academicYears.get(0).getCURRENTACADAMICYEAR());
                editor1.commit();
                if (multipleStudents.size() > 0) {
                    sessionManager.savemultiplestudents(multipleStudents.get(0).getPUIDAI());
                } else {
                    sessionManager.savemultiplestudents("");
                }
                sessionManager.saveAcadamicYear(academicYears.get(0).getCurrentAcademicYearID());
                sessionManager.saveAcadamicYearidlogin(academicYears.get(0).getCurrentAcademicYearID());
                sessionManager.saveCurrentAcadamicYear(academicYears.get(0).getCURRENTACADAMICYEAR());
                sessionManager.saveCurrentAcadamicYearlogin(academicYears.get(0).getCURRENTACADAMICYEAR());
                sessionManager.saveTeacherSession(teacherDataList, selectType);
                sessionManager.createLoginSession(true, selectType, LoginActivity.this);
            } else if (type.equals("Adminlogin")) {
                // Also uses the first employee record's role name and derives a role label from
                // the role id for the admin session.
                ParentRes adminRes=(ParentRes) obj;
                List<String> PUSERNAME = new ArrayList<>();
                List<String> PIMEINO = new ArrayList<>();
                List<String> PNAME = new ArrayList<>();
                List<String> PEMAILID = new ArrayList<>();
                PUSERNAME.clear();
                List<ParentRes.EmployeeDetails> employeeData = adminRes.getEmployeeDetails();
                List<ParentRes.AcademicYear> academicYear1 = adminRes.getAcademicYear();
                List<ParentRes.listStatedata> listStatedataList = adminRes.getListStatedataList();
                List<ParentRes.MultipleStudents> multipleStudents = adminRes.getMultipleStudents();

                String roleid = adminRes.getRole() + "";
                String roleName = employeeData.get(0).getRoleName();
                if (multipleStudents.size() > 0) {
                    sessionManager.savemultiplestudents(multipleStudents.get(0).getPUIDAI());
                } else {
                    sessionManager.savemultiplestudents("");
                }
                sessionManager.createAdminSession(employeeData,selectType);
                sessionManager.saveAcadamicYear(academicYear1.get(0).getCurrentAcademicYearID());
                sessionManager.saveAcadamicYearidlogin(academicYear1.get(0).getCurrentAcademicYearID());
                sessionManager.savestatied(listStatedataList.get(0).getDBName());
                sessionManager.savestateshortname(listStatedataList.get(0).getShortName());
                sessionManager.saveroleid(listStatedataList.get(0).getRoleId());

                sessionManager.saverole(roleid);
                sessionManager.saveroleADMIN(roleid);
                SharedPreferences sh = getSharedPreferences("loginterm", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sh.edit();
                editor1.putString("CURRENTACADMICYEARNAME", academicYear1.get(0).getCURRENTACADAMICYEAR());
                sessionManager.saveCurrentAcadamicYear(academicYear1.get(0).getCURRENTACADAMICYEAR());
                sessionManager.saveCurrentAcadamicYearlogin(academicYear1.get(0).getCURRENTACADAMICYEAR());

                editor1.commit();
                String role = "";
                // Ids are compared as strings: "29" gives SuperAdmin, "3" gives Admin, and an id
                // not listed, such as "5", falls through to NonTeaching.
                if (roleid.equals("29")) {
                    role = "SuperAdmin";
                } else if (roleid.equals("22")) {
                    role = "Watchman";
                } else if (roleid.equals("127")) {
                    role = "HostelIncharge";
                } else if (roleid.equals("97")) {
                    role = "Librarian";
                } else if (roleid.equals("10")) {
                    role = "Driver";
                } else if (roleid.equals("161")) {
                    role = "Coordinator";
                }
                else if (roleid.equals("3")) {
                    role = "Admin";
                }
                else {
                    role = "NonTeaching";
                }
                sessionManager.createLoginSessionForAdmin(true, role,roleid,roleName, LoginActivity.this);

            }

            // Also runs when type matched no branch; it is skipped only when a branch throws.
            SharedPreferences.Editor Ed = getSharedPreferences("loginterm", MODE_PRIVATE).edit();
            Ed.putString("pswd", pass);
            Ed.commit();

        } catch (Exception e) {
            // A failed cast, an empty list or a null value in any branch is logged and reported as
            // a generic retry message.
            Log.e("Exception","" + e.toString());
            Alert.shortMessage(this, "Something Went Wrong Please try Again..");
        }

    }

    @Override
    public void requestError(VolleyError error) {

    }

}
