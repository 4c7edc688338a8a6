/*
 * Signs the logged-in user into Firebase Authentication, creating the account first when none
 * exists for the email, and then posts the uid, email and messaging token to the school backend.
 * It also shows a contacts, settings and chats tab bar whose parts depend on the user type. Server
 * replies arrive in requestCompleted and are dispatched on a tag. Contact replies fill the jA_
 * arrays, which the radio listeners and setAdminView turn into rows of firebaselistinparent1.
 * Tapping a row opens ChatActivity for that contact, and the settings tab loads and saves per-role
 * chat permissions.
 */
package com.welderio.school.donboscogumla.chat;

import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.ProviderQueryResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each network call made here passes this activity, and results reach requestCompleted, where the
 * from string alone decides which branch runs; requestError is the other callback of the same
 * interface.
 */
public class ChatUserSelection extends AppCompatActivity implements ApiInterface {

    /**
     * Class names shown in the section picker, kept index-aligned with sectionList. It is null
     * until a sectionsList reply arrives and is rebuilt from scratch on each such reply.
     */
    String[] spinnerList;
    /**
     * Rows from the last settings reply. Only element 0 is ever read, and only when its user type
     * matches the tag that delivered it.
     */
    ArrayList<Settingsobject> settingsobjectArrayList = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Rows of the contact list currently shown in admninparent. Every role selection clears and
     * refills it, and the item-click handler reads it by position, so it must stay the list the
     * current adapter was built on.
     */
    ArrayList<FirebaseListDataObject> firebaselistinparent1 = new ArrayList<>();
    ArrayList<FirebaseListDataObject> firebaselistinparent2 = new ArrayList<>();
    ArrayList<FirebaseListDataObject> firebaselistinparent3 = new ArrayList<>();
    ArrayList<FirebaseListDataObject> firebaselistinparent4 = new ArrayList<>();
    ArrayList<FirebaseListDataObject> firebasedata = new ArrayList<>();
    @BindView(R.id.cbteacher)
    CheckBox cbteacher;
    @BindView(R.id.cbadmin)
    CheckBox cbadmin;
    @BindView(R.id.cbparent)
    CheckBox cbparent;
    @BindView(R.id.savechatsettings)
    TextView savechatsettings;
    @BindView(R.id.nodatafound)
    RelativeLayout nodatafound;
    @BindView(R.id.admninparent)
    RecyclerView admninparent;
    @BindView(R.id.teacherinparent)
    RecyclerView teacherinparent;
    @BindView(R.id.contactsimg)
    ImageView contactsimg;
    @BindView(R.id.txtcontacts)
    TextView txtcontacts;
    @BindView(R.id.contactstab)
    LinearLayout contactstab;
    @BindView(R.id.settingsimg)
    ImageView settingsimg;
    @BindView(R.id.txtsettings)
    TextView txtsettings;
    @BindView(R.id.settingstab)
    LinearLayout settingstab;
    @BindView(R.id.chatsimg)
    ImageView chatsimg;
    @BindView(R.id.txtchats)
    TextView txtchats;
    @BindView(R.id.chatstab)
    LinearLayout chatstab;
    @BindView(R.id.laycontactstab)
    LinearLayout laycontactstab;
    @BindView(R.id.laysettingstab)
    LinearLayout laysettingstab;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.cbtxtteacher)
    TextView cbtxtteacher;
    @BindView(R.id.cbtxtparent)
    TextView cbtxtparent;

    @BindView(R.id.rbtadmin)
    RadioButton rbtadmin;
    @BindView(R.id.rbtstudent)
    RadioButton rbtstudent;
    @BindView(R.id.rbtsubadmin)
    RadioButton rbtsubadmin;
    @BindView(R.id.rbteacher)
    RadioButton rbteacher;
    @BindView(R.id.rbadmin)
    RadioButton rbadmin;
    @BindView(R.id.rbstudent)
    RadioButton rbstudent;
    @BindView(R.id.rgteacher)
    RadioGroup rgteacher;
    @BindView(R.id.rgadmin)
    RadioGroup rgadmin;
    @BindView(R.id.rgstudent)
    RadioGroup rgstudent;

    @BindView(R.id.rbaadmin)
    RadioButton rbaadmin;
    @BindView(R.id.rbateacher)
    RadioButton rbateacher;
    @BindView(R.id.rbastudent)
    RadioButton rbastudent;
    @BindView(R.id.layIdCardSec)
    LinearLayout laySec;
    @BindView(R.id.txtIdcardSec)
    TextView txtSec;

    @BindView(R.id.rbsadmin)
    RadioButton rbsadmin;
    @BindView(R.id.rbsclassteacher)
    RadioButton rbsclassteacher;

    @BindView(R.id.viewheader)
    View viewheader;

    /**
     * Y/N flags passed on save. They stay null until either a settings reply or a checkbox toggle
     * assigns them, so they are null if the save button is pressed before either has happened.
     */
    String checkedStatusadmin;
    String checkedStatusteacher;
    String checkedStatusparent;
    /**
     * Role whose permissions are being edited. It is set by the role radio buttons and by a
     * matching settings reply, and it is passed with the three flags on save.
     */
    String set_usertype;
    private Dialog mBottomSheetDialog;
    /**
     * Sections from the last sectionsList reply. Position i here matches spinnerList[i], which is
     * how a picked row is turned into a section ID.
     */
    private ArrayList<TeacherSections> sectionList = new ArrayList<>();
    String stateID = "";
    String schoolID = "";
    /**
     * Section ID of the last row picked in the section sheet. It is used only as the filter for
     * the admin-side student fetch.
     */
    String selectSection = null;
    /**
     * Label text captured when the section field is tapped. The sheet's OK handler compares it
     * with the current label to tell whether a row was picked while the sheet was open.
     */
    String secName;
    private FirebaseAuth auth;
    String useremail = "";
    String userpswd = "";
    private String userType;
    String udid = "";
    String email = "";
    String token = "";
    /**
     * Arrays taken from the Response object of the last contact reply. Each is null until the
     * first reply parses, and each later reply replaces them wholesale.
     */
    private JSONArray jA_firebaseusers;
    private JSONArray jA_firebasestudents;
    private JSONArray jA_firebaseteachers;
    private JSONArray jA_firebaseadmins;
    /**
     * A new adapter is created over firebaselistinparent1 every time a list is shown, instead of
     * notifying an existing one of changes.
     */
    AdminDataAdapterinParent mAdapteradmininparent;
    TeacherDatAdapterinParent mAdapterteacherinparent;

    /**
     * Starts the Firebase sign-in chain, fills the header, sets which tabs and radio groups show
     * for the user type, and requests sections and contacts. Radio listeners are registered per
     * user type, so only the buttons of the current type ever react.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_user_selection);
        // bind must come after setContentView because it resolves each @BindView id in the
        // inflated layout. Every view field is null before this line.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        auth = FirebaseAuth.getInstance();
        // Password saved at login under "loginterm", defaulting to the empty string when absent.
        // The same email and password pair is used both to sign in and to create the account.
        SharedPreferences pref = getSharedPreferences("loginterm", MODE_PRIVATE);
        userpswd= pref.getString("pswd", "");
        useremail = AppController.getInstance().getEmailID();
        Log.e("useremail-ug","@@@@@@---"+useremail);

        // The loader stays up during the asynchronous provider lookup. Each outcome of onComplete
        // hides it, except when an exception jumps to the catch block.
        Loader.showDialogwhitMessage(ChatUserSelection.this, "Please Wait ");

        // first we have to check if user already exists in firebase
        // or not
        auth.fetchProvidersForEmail(useremail).addOnCompleteListener(ChatUserSelection.this, new OnCompleteListener<ProviderQueryResult>() {
            @Override
            public void onComplete(@NonNull Task<ProviderQueryResult> task) {
                // The listener is bound to this activity, so it runs on the main thread and only
                // while the activity is active. The catch block only logs, so an exception here
                // leaves the user without any message.
                try{
                    if (task.isSuccessful()) {
                        Loader.hideDialog();
                        Log.e("task1", "checking to see if user exists in firebase or not");
                        ProviderQueryResult result = task.getResult();
                        // The result and its provider list are both checked for null before the
                        // size is read. A missing or empty list therefore falls through to account
                        // creation rather than sign-in.
                        if (result != null && result.getProviders() != null && result.getProviders().size() > 0) {
                            // this means user already exists, so we log into firebase using credentials
                            Log.e("task2", "User exists, trying to login using entered credentials");
                            LoginFireBaseUser(useremail, userpswd);
                        } else {
                            // user doesn't exit in firebase, create one new
                            Log.e("task13", "User doesn't exist, creating account");
                            CreateFireBaseUser(useremail, userpswd);
                        }
                    } else {
                        // A failed lookup stops the chain here: neither sign-in nor account
                        // creation is attempted, and the contact list still loads through the
                        // separate request below.
                        Loader.hideDialog();
                        Log.e("task4", "User check failed", task.getException());
                        Toast.makeText(ChatUserSelection.this, "There is a problem, please try again later.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e){
                    Log.e("fb excep",""+e.toString());
                }

            }
        });


        schoolID = AppController.getInstance().getSchoolID();
        stateID = AppController.getInstance().getstateshortname();

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.chat));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.feedback));
        imgLogo.setBackgroundResource(R.drawable.chatilogo);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.feedback));
        viewheader.setBackgroundResource(R.color.feedback);

        txtClass.setText(AppController.getInstance().getPersonDesignation());

        // Setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clearing translucent status is what lets
        // the status bar colour take effect. setStatusBarColor exists only from Lollipop, hence
        // the version check.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(ChatUserSelection.this,R.color.feedback));
        }

        imgPic.setVisibility(View.GONE);

        //initially contacts will be dispalyed

        laycontactstab.setVisibility(View.VISIBLE);
        // The initial contacts-tab styling matches what the contacts tab click handler applies, so
        // the screen opens as if that tab had been tapped.
        contactsimg.setBackgroundResource(R.drawable.home_fill);
        txtcontacts.setTextColor(getResources().getColor(R.color.chaticonsbg));

        // The user type is compared case-sensitively with Admin, Teacher and Parent. Any other
        // value, for example "admin", hides all three tabs.
        if (AppController.getInstance().getUserType().equals("Admin")) {
            settingstab.setVisibility(View.VISIBLE);
            chatstab.setVisibility(View.VISIBLE);
            contactstab.setVisibility(View.VISIBLE);
        } else if (AppController.getInstance().getUserType().equals("Teacher")) {
            settingstab.setVisibility(View.GONE);
            chatstab.setVisibility(View.VISIBLE);
            contactstab.setVisibility(View.VISIBLE);
        } else if (AppController.getInstance().getUserType().equals("Parent")) {
            settingstab.setVisibility(View.GONE);
            chatstab.setVisibility(View.VISIBLE);
            contactstab.setVisibility(View.VISIBLE);
        } else {
            settingstab.setVisibility(View.GONE);
            chatstab.setVisibility(View.GONE);
            contactstab.setVisibility(View.GONE);
        }

        // Each tap runs SettingsDialog again. That method re-requests the Admin settings and
        // re-registers its listeners, and because setOnCheckedChangeListener replaces the previous
        // listener, repeated taps do not stack them.
        settingstab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsimg.setBackgroundResource(R.drawable.settings_fill);
                txtsettings.setTextColor(getResources().getColor(R.color.chaticonsbg));
                chatsimg.setBackgroundResource(R.drawable.chat_blank);
                txtchats.setTextColor(getResources().getColor(R.color.black));
                contactsimg.setBackgroundResource(R.drawable.home_blank);
                txtcontacts.setTextColor(getResources().getColor(R.color.black));

                //settings'll be displayed
                laycontactstab.setVisibility(View.GONE);
                laysettingstab.setVisibility(View.VISIBLE);

                //settings Dialog
                SettingsDialog();
            }
        });

        // Hides both panels and only shows a message, so after this tap neither contacts nor
        // settings are visible until another tab is tapped.
        chatstab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsimg.setBackgroundResource(R.drawable.settings_blank);
                txtsettings.setTextColor(getResources().getColor(R.color.black));
                chatsimg.setBackgroundResource(R.drawable.chat_fill);
                txtchats.setTextColor(getResources().getColor(R.color.chaticonsbg));
                contactsimg.setBackgroundResource(R.drawable.home_blank);
                txtcontacts.setTextColor(getResources().getColor(R.color.black));

                laycontactstab.setVisibility(View.GONE);
                laysettingstab.setVisibility(View.GONE);

                //chats
                Alert.shortMessage(getApplicationContext(), "Updating Soon...");
            }
        });

        // Restores the same state the activity opened with: contacts visible, settings hidden and
        // only the home icon filled.
        contactstab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsimg.setBackgroundResource(R.drawable.settings_blank);
                txtsettings.setTextColor(getResources().getColor(R.color.black));
                chatsimg.setBackgroundResource(R.drawable.chat_blank);
                txtchats.setTextColor(getResources().getColor(R.color.black));
                contactsimg.setBackgroundResource(R.drawable.home_fill);
                txtcontacts.setTextColor(getResources().getColor(R.color.chaticonsbg));

                //contacts'll be displayed
                laycontactstab.setVisibility(View.VISIBLE);
                laysettingstab.setVisibility(View.GONE);
            }
        });

        //for Sections List in Display
        if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
            // Requests the section list for the student picker. Only a reply tagged sectionsList
            // fills sectionList and spinnerList, so when offline the picker stays unset.
            Global.getAssignmentList(ChatUserSelection.this);
        }


        // Exactly one radio group is visible for each of the three known user types. The listeners
        // registered further down match that visible group.
        if (AppController.getInstance().getUserType().equals("Admin")) {
            rgadmin.setVisibility(View.VISIBLE);
            rgteacher.setVisibility(View.GONE);
            rgstudent.setVisibility(View.GONE);
        } else if (AppController.getInstance().getUserType().equals("Teacher")) {
            rgadmin.setVisibility(View.GONE);
            rgteacher.setVisibility(View.VISIBLE);
            rgstudent.setVisibility(View.GONE);

            // Teachers and parents never pick a section, so the section field is hidden for them
            // from the start.
            laySec.setVisibility(View.GONE);

        } else if (AppController.getInstance().getUserType().equals("Parent")) {
            rgadmin.setVisibility(View.GONE);
            rgteacher.setVisibility(View.GONE);
            rgstudent.setVisibility(View.VISIBLE);

            laySec.setVisibility(View.GONE);

        } else {

            rgadmin.setVisibility(View.GONE);
            rgteacher.setVisibility(View.GONE);
            rgstudent.setVisibility(View.GONE);
        }


        //Admin
        if (AppController.getInstance().getUserType().equals("Admin")) {

            if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
                // Admins load the admin contacts straight away with section "0". The tags handled
                // in requestCompleted, such as Firebaseadminrbaadmin, carry the same radio-button
                // names that are passed here as the type.
                Global.getFirebasedata(ChatUserSelection.this, "rbaadmin", "0");
            }

            //User Types Actions
            //Admins Button Click
            rbaadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only the checked state triggers a fetch. The false callback that comes when
                    // the button is unchecked is ignored.
                    if (b) {

                        if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
                            Global.getFirebasedata(ChatUserSelection.this, "rbaadmin", "0");
                        }
                    }
                }
            });

            //Teachers Button Click
            rbateacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {

                        // The teacher list needs no section, so the section field is hidden before
                        // the teachers are requested.
                        laySec.setVisibility(View.GONE);
                        if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
                            Global.getFirebasedata(ChatUserSelection.this, "rbateacher", "0");
                        }
                    }
                }
            });

            //Students Button Click
            rbastudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {

                        // Students are loaded per section, so this only shows the section field
                        // and hides any old list. The fetch itself happens in chooseSections once
                        // a row is picked.
                        laySec.setVisibility(View.VISIBLE);

                        admninparent.setVisibility(View.GONE);
                        nodatafound.setVisibility(View.GONE);

                        //section
                        txtSec.setText("");

                        // A new click listener replaces the earlier one each time Students is
                        // checked, so only one sheet opens per tap.
                        laySec.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The label is captured before the sheet opens so the OK handler
                                // can tell whether a row was picked.
                                secName = txtSec.getText().toString();
                                try {
                                    // An empty section list opens no sheet. If no sections reply
                                    // has arrived yet, spinnerList is still null, and the
                                    // exception that results is caught and logged below without
                                    // opening anything.
                                    if (spinnerList.length > 0) {
                                        chooseSections();
                                    }
                                } catch (Exception e) {
                                    Log.e("Exception", "" + e.toString());

                                }
                            }
                        });
                    }
                }
            });

        } else if (AppController.getInstance().getUserType().equals("Teacher")) {

            if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
                // Teachers load with an empty type and their class-teacher value. The
                // Firebaseadminsinparent branch of requestCompleted then checks rbtadmin, whose
                // listener below builds the list.
                Global.getFirebasedata(ChatUserSelection.this, "", AppController.getInstance().getClassTeacher());
            }

            rbtadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {

                        //admin type firebase data in display
                        firebaselistinparent1.clear();
                        // Clearing the shared list first keeps rows from the previous selection
                        // out of the new adapter. When the array is empty, the no-data panel is
                        // shown instead of the list.
                        admninparent.setVisibility(View.VISIBLE);
                        Log.e("admin Length", "" + jA_firebaseadmins.length());
                        if (jA_firebaseadmins.length() != 0) {

                            try {
                                // Each object must carry name, EmailID, userID, FirebaseToken and
                                // Photo. getString throws on a missing key, which ends the loop:
                                // rows added before it are kept and the rest are dropped, and the
                                // partial list is still shown.
                                for (int j = 0; j < jA_firebaseadmins.length(); j++) {
                                    FirebaseListDataObject firebaseListDataObject = new FirebaseListDataObject();
                                    JSONObject jo1 = jA_firebaseadmins.getJSONObject(j);
                                    firebaseListDataObject.setF_name("" + jo1.getString("name"));
                                    firebaseListDataObject.setF_email("" + jo1.getString("EmailID"));
                                    firebaseListDataObject.setF_userId("" + jo1.getString("userID"));
                                    firebaseListDataObject.setF_token("" + jo1.getString("FirebaseToken"));
                                    firebaseListDataObject.setF_photo("" + jo1.getString("Photo"));
                                    firebaselistinparent1.add(firebaseListDataObject);
                                }
                            } catch (Exception e) {
                                Log.e("excep", "" + e.toString());
                            }

                            // A fresh layout manager and adapter are installed on every selection,
                            // so the RecyclerView always shows the list as it was just rebuilt.
                            admninparent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            mAdapteradmininparent = new AdminDataAdapterinParent(ChatUserSelection.this, firebaselistinparent1);
                            admninparent.setAdapter(mAdapteradmininparent);
                            admninparent.setVisibility(View.VISIBLE);
                            nodatafound.setVisibility(View.GONE);

                        } else {
                            admninparent.setVisibility(View.GONE);
                            nodatafound.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // Builds its rows from jA_firebaseadmins, the same array as the Admins button, so both
            // buttons on the teacher side produce the same list.
            rbtsubadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {

                        //sub admin type firebase data in display
                        firebaselistinparent1.clear();
                        admninparent.setVisibility(View.VISIBLE);
                        Log.e("subadmin Length", "" + jA_firebaseadmins.length());
                        if (jA_firebaseadmins.length() != 0) {

                            try {
                                for (int j = 0; j < jA_firebaseadmins.length(); j++) {
                                    FirebaseListDataObject firebaseListDataObject = new FirebaseListDataObject();
                                    JSONObject jo1 = jA_firebaseadmins.getJSONObject(j);
                                    firebaseListDataObject.setF_name("" + jo1.getString("name"));
                                    firebaseListDataObject.setF_email("" + jo1.getString("EmailID"));
                                    firebaseListDataObject.setF_userId("" + jo1.getString("userID"));
                                    firebaseListDataObject.setF_token("" + jo1.getString("FirebaseToken"));
                                    firebaseListDataObject.setF_photo("" + jo1.getString("Photo"));
                                    firebaselistinparent1.add(firebaseListDataObject);
                                }
                            } catch (Exception e) {
                                Log.e("excep", "" + e.toString());
                            }

                            admninparent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            mAdapteradmininparent = new AdminDataAdapterinParent(ChatUserSelection.this, firebaselistinparent1);
                            admninparent.setAdapter(mAdapteradmininparent);
                            admninparent.setVisibility(View.VISIBLE);
                            nodatafound.setVisibility(View.GONE);

                        } else {
                            admninparent.setVisibility(View.GONE);
                            nodatafound.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // Students come from jA_firebasestudents. The list is hidden before the check and
            // shown again only when that array has at least one row.
            rbtstudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        //students type firebase data in display
                        firebaselistinparent1.clear();
                        admninparent.setVisibility(View.GONE);
                        Log.e("students Length", "" + jA_firebaseadmins.length());
                        if (jA_firebasestudents.length() != 0) {

                            try {
                                for (int j = 0; j < jA_firebasestudents.length(); j++) {
                                    FirebaseListDataObject firebaseListDataObject = new FirebaseListDataObject();
                                    JSONObject jo1 = jA_firebasestudents.getJSONObject(j);
                                    firebaseListDataObject.setF_name("" + jo1.getString("name"));
                                    firebaseListDataObject.setF_email("" + jo1.getString("EmailID"));
                                    firebaseListDataObject.setF_userId("" + jo1.getString("userID"));
                                    firebaseListDataObject.setF_token("" + jo1.getString("FirebaseToken"));
                                    firebaseListDataObject.setF_photo("" + jo1.getString("Photo"));
                                    firebaselistinparent1.add(firebaseListDataObject);
                                }
                            } catch (Exception e) {
                                Log.e("excep", "" + e.toString());
                            }

                            admninparent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            mAdapteradmininparent = new AdminDataAdapterinParent(ChatUserSelection.this, firebaselistinparent1);
                            admninparent.setAdapter(mAdapteradmininparent);
                            admninparent.setVisibility(View.VISIBLE);
                            nodatafound.setVisibility(View.GONE);

                        } else {
                            admninparent.setVisibility(View.GONE);
                            nodatafound.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

        } else if (AppController.getInstance().getUserType().equals("Parent")) {

            if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
                // Parents load contacts filtered by their own section ID with an empty type. As
                // for teachers, the reply checks rbsadmin, whose listener shows the admin list.
                Global.getFirebasedata(ChatUserSelection.this, "", AppController.getInstance().getSEctionID());
            }

            // Same row-building as the teacher-side Admins button, driven by jA_firebaseadmins. It
            // runs when the reply checks this button or when the parent taps it.
            rbsadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {

                        //admin type firebase data in display
                        firebaselistinparent1.clear();
                        admninparent.setVisibility(View.VISIBLE);
                        Log.e("admin Length", "" + jA_firebaseadmins.length());
                        if (jA_firebaseadmins.length() != 0) {

                            try {
                                for (int j = 0; j < jA_firebaseadmins.length(); j++) {
                                    FirebaseListDataObject firebaseListDataObject = new FirebaseListDataObject();
                                    JSONObject jo1 = jA_firebaseadmins.getJSONObject(j);
                                    firebaseListDataObject.setF_name("" + jo1.getString("name"));
                                    firebaseListDataObject.setF_email("" + jo1.getString("EmailID"));
                                    firebaseListDataObject.setF_userId("" + jo1.getString("userID"));
                                    firebaseListDataObject.setF_token("" + jo1.getString("FirebaseToken"));
                                    firebaseListDataObject.setF_photo("" + jo1.getString("Photo"));
                                    firebaselistinparent1.add(firebaseListDataObject);
                                }
                            } catch (Exception e) {
                                Log.e("excep", "" + e.toString());
                            }

                            admninparent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            mAdapteradmininparent = new AdminDataAdapterinParent(ChatUserSelection.this, firebaselistinparent1);
                            admninparent.setAdapter(mAdapteradmininparent);
                            admninparent.setVisibility(View.VISIBLE);
                            nodatafound.setVisibility(View.GONE);

                        } else {
                            admninparent.setVisibility(View.GONE);
                            nodatafound.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // Shows the teachers array to a parent. If jA_firebaseteachers is empty, the no-data
            // panel replaces the list.
            rbsclassteacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        //teacher type firebase data in display
                        firebaselistinparent1.clear();
                        admninparent.setVisibility(View.GONE);
                        Log.e("teacher Length", "" + jA_firebaseadmins.length());
                        if (jA_firebaseteachers.length() != 0) {

                            try {
                                for (int j = 0; j < jA_firebaseteachers.length(); j++) {
                                    FirebaseListDataObject firebaseListDataObject = new FirebaseListDataObject();
                                    JSONObject jo1 = jA_firebaseteachers.getJSONObject(j);
                                    firebaseListDataObject.setF_name("" + jo1.getString("name"));
                                    firebaseListDataObject.setF_email("" + jo1.getString("EmailID"));
                                    firebaseListDataObject.setF_userId("" + jo1.getString("userID"));
                                    firebaseListDataObject.setF_token("" + jo1.getString("FirebaseToken"));
                                    firebaseListDataObject.setF_photo("" + jo1.getString("Photo"));
                                    firebaselistinparent1.add(firebaseListDataObject);
                                }
                            } catch (Exception e) {
                                Log.e("excep", "" + e.toString());
                            }

                            admninparent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            mAdapteradmininparent = new AdminDataAdapterinParent(ChatUserSelection.this, firebaselistinparent1);
                            admninparent.setAdapter(mAdapteradmininparent);
                            admninparent.setVisibility(View.VISIBLE);
                            nodatafound.setVisibility(View.GONE);

                        } else {
                            admninparent.setVisibility(View.GONE);
                            nodatafound.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

        //openning the send and recivemessages list page
        admninparent.addOnItemTouchListener(new RecyclerItemClickListener(this, admninparent, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

                // position indexes firebaselistinparent1, the same list instance the current
                // adapter was built on, so the tapped row and the extras describe the same
                // contact.
                Intent i1 = new Intent(ChatUserSelection.this, ChatActivity.class);
                // ChatActivity receives the contact's EmailID, userID, FirebaseToken, name and
                // Photo under these keys. The receiver_uid value is the userID field from the
                // reply.
                i1.putExtra("receiver", firebaselistinparent1.get(position).getF_email());
                i1.putExtra("receiver_uid", firebaselistinparent1.get(position).getF_userId());
                i1.putExtra("firebaseToken", firebaselistinparent1.get(position).getF_token());
                i1.putExtra("username", firebaselistinparent1.get(position).getF_name());
                i1.putExtra("photo", firebaselistinparent1.get(position).getF_photo());
                startActivity(i1);
                Log.e("", "");

                Log.e("", "");
                Log.e("", "");
            }
        }));




    }

    /**
     * Opens a bottom-anchored, non-cancellable sheet listing spinnerList. Picking a row stores
     * that section's ID and requests that section's students. OK without a pick only sets the
     * label to the first section's name.
     */
    public void chooseSections() {

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.feedback));
        ImageView bottomOk = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView bottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Sections");
        final ListView listDialog = (ListView) view.findViewById(R.id.listDialog);

        // This local dialog shadows the field of the same name, and it is the instance that the
        // listeners below dismiss.
        final Dialog mBottomSheetDialog = new Dialog(ChatUserSelection.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Because the sheet is not cancellable, back presses and outside taps do nothing. OK,
        // cancel and a row tap are the only ways to close it.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        bottomOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the label still equals secName, no row was picked while the sheet was open.
                // The label then becomes spinnerList[0], but selectSection is not set and no fetch
                // is made.
                if (secName.equals(txtSec.getText().toString()))
                    txtSec.setText(spinnerList[0]);

                mBottomSheetDialog.dismiss();
            }
        });
        bottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        // The adapter reads spinnerList directly, so row i shows spinnerList[i].
        final BottomAdapter dataAdapter = new BottomAdapter(ChatUserSelection.this, R.layout.item_bottom, spinnerList);
        listDialog.setAdapter(dataAdapter);
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i serves both arrays because spinnerList was filled from sectionList in
                // the same order. For example, with sections A, B and C, tapping row 1 shows B's
                // class name and sends B's section ID.
                txtSec.setText(spinnerList[i]);
                selectSection = sectionList.get(i).getSectionID();
                mBottomSheetDialog.dismiss();

                Log.e("selectSection", "" + selectSection);
                if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
                    // The fetch is sent with type rbastudent. The Firebaseadminrbastudent branch
                    // of requestCompleted passes the students array to setAdminView.
                    Global.getFirebasedata(ChatUserSelection.this, "rbastudent", "" + selectSection);
                }

            }
        });

    }

    /**
     * Requests the Admin-role settings, then wires the three permission checkboxes, the three role
     * buttons and the save button. Each role button requests that role's settings and changes
     * which checkboxes can be clicked.
     */
    private void SettingsDialog() {

        if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
            Global.getChatsettingsadmin(ChatUserSelection.this, "Admin");
        }

        cbadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // setChecked with the state the box already has does not fire the listener again,
                // so these calls cannot recurse. What matters here is recording Y or N for the
                // save call.
                if (b) {
                    cbadmin.setChecked(true);
                    checkedStatusadmin = "Y";
                } else {
                    cbadmin.setChecked(false);
                    checkedStatusadmin = "N";
                }
            }
        });

        cbteacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbteacher.setChecked(true);
                    checkedStatusteacher = "Y";
                } else {
                    cbteacher.setChecked(false);
                    checkedStatusteacher = "N";
                }
            }
        });
        cbparent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbparent.setChecked(true);
                    checkedStatusparent = "Y";
                } else {
                    cbparent.setChecked(false);
                    checkedStatusparent = "N";
                }
            }
        });

        rbadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Admin editing leaves all three boxes clickable. For Teacher or Parent, the
                    // box of the same role is made unclickable below, which blocks taps but keeps
                    // the checked state that the reply sets.
                    cbadmin.setClickable(true);
                    cbteacher.setClickable(true);
                    cbparent.setClickable(true);
                    if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
                        Global.getChatsettingsadmin(ChatUserSelection.this, "Admin");
                    }
                    // set_usertype is assigned right after the request is started, so it already
                    // holds the new role when the reply arrives.
                    set_usertype = "Admin";
                }
            }
        });
        rbteacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbadmin.setClickable(true);
                    // Teachers cannot toggle chatting with teachers. The Teacher reply branch also
                    // forces that box off.
                    cbteacher.setClickable(false);
                    cbparent.setClickable(true);
                    if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
                        Global.getChatsettingsadmin(ChatUserSelection.this, "Teacher");
                    }
                    set_usertype = "Teacher";
                }
            }
        });
        rbstudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbadmin.setClickable(true);
                    cbteacher.setClickable(true);
                    cbparent.setClickable(false);
                    if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
                        Global.getChatsettingsadmin(ChatUserSelection.this, "Parent");
                    }
                    set_usertype = "Parent";
                }
            }
        });

        savechatsettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
                    // Sends whatever the three flags and set_usertype hold at the moment of the
                    // tap, without first checking that a settings reply has arrived.
                    Global.postchatsettingsadmin(ChatUserSelection.this, checkedStatusadmin, checkedStatusteacher, checkedStatusparent, set_usertype);
                }
            }
        });

    }


    /**
     * Settings tags fill the checkboxes, sectionsList builds the picker arrays, and the Firebase
     * tags parse the four contact arrays and select a list. A tag matching none of the branches is
     * ignored.
     */
    @Override
    public void requestCompleted(Object data, String from) {

        if (from.equals("SettingsAdmin")) {
            // A SettingsAdmin reply only replaces the stored rows. No checkbox or radio button
            // changes.
            settingsobjectArrayList = (ArrayList<Settingsobject>) data;
            Log.e("settingsobjectArrayList", "" + settingsobjectArrayList.size());

        } else if (from.equals("Admin")) {

            settingsobjectArrayList = (ArrayList<Settingsobject>) data;
            Log.e("settingsobjectArrayList", "" + settingsobjectArrayList.size());


            // Only element 0 is read, and only when its user type is Admin. An empty list or a
            // different type leaves the checkboxes as they were.
            if (!settingsobjectArrayList.isEmpty() && settingsobjectArrayList.get(0).getUserType().equals("Admin")) {
                // If rbadmin was not already checked, this fires its listener, which requests the
                // Admin settings once more. When it is already checked, the call changes nothing.
                rbadmin.setChecked(true);
                set_usertype = "Admin";

                // A flag counts as enabled only when it equals Y exactly. Any other value,
                // lower-case y included, unchecks the box and records N.
                if (settingsobjectArrayList.get(0).getChatWithAdmin().equals("Y")) {
                    cbadmin.setChecked(true);
                    checkedStatusadmin = "Y";
                } else {
                    cbadmin.setChecked(false);
                    checkedStatusadmin = "N";
                }

                if (settingsobjectArrayList.get(0).getChatWithTeacher().equals("Y")) {
                    cbteacher.setChecked(true);
                    checkedStatusteacher = "Y";
                    // The label colour is the same in both outcomes, so it also undoes a dimmed
                    // label left over from a Teacher or Parent reply.
                    cbtxtteacher.setTextColor(getResources().getColor(R.color.txt_font));
                } else {
                    cbteacher.setChecked(false);
                    checkedStatusteacher = "N";
                    cbtxtteacher.setTextColor(getResources().getColor(R.color.txt_font));
                }

                if (settingsobjectArrayList.get(0).getChatWithParent().equals("Y")) {
                    cbparent.setChecked(true);
                    checkedStatusparent = "Y";
                    cbtxtparent.setTextColor(getResources().getColor(R.color.txt_font));

                } else {
                    cbparent.setChecked(false);
                    checkedStatusparent = "N";
                    cbtxtparent.setTextColor(getResources().getColor(R.color.txt_font));
                }

            }
        } else if (from.equals("Teacher")) {

            settingsobjectArrayList = (ArrayList<Settingsobject>) data;
            Log.e("settingsobjectArrayList", "" + settingsobjectArrayList.size());

            if (!settingsobjectArrayList.isEmpty() && settingsobjectArrayList.get(0).getUserType().equals("Teacher")) {
                rbteacher.setChecked(true);
                set_usertype = "Teacher";

                if (settingsobjectArrayList.get(0).getChatWithAdmin().equals("Y")) {
                    cbadmin.setChecked(true);
                    checkedStatusadmin = "Y";
                } else {
                    cbadmin.setChecked(false);
                    checkedStatusadmin = "N";
                }

                // Whatever the server sends, the teacher box ends unchecked with N, its label is
                // dimmed with hashcolor, and the message is shown. Both branches do the same, so
                // teacher-to-teacher chat cannot be switched on from here.
                if (settingsobjectArrayList.get(0).getChatWithTeacher().equals("N")) {
                    cbteacher.setChecked(false);
                    cbtxtteacher.setTextColor(getResources().getColor(R.color.hashcolor));
                    checkedStatusteacher = "N";
                    Alert.shortMessage(getApplicationContext(), "Teacher have no access to chat with Teacher");
                } else {
                    cbteacher.setChecked(false);
                    checkedStatusteacher = "N";
                    cbtxtteacher.setTextColor(getResources().getColor(R.color.hashcolor));
                    Alert.shortMessage(getApplicationContext(), "Teacher have no access to chat with Teacher");
                }

                if (settingsobjectArrayList.get(0).getChatWithParent().equals("Y")) {
                    cbparent.setChecked(true);
                    checkedStatusparent = "Y";
                    cbtxtparent.setTextColor(getResources().getColor(R.color.txt_font));
                } else {
                    cbparent.setChecked(false);
                    checkedStatusparent = "N";
                    cbtxtparent.setTextColor(getResources().getColor(R.color.txt_font));
                }

            }
        } else if (from.equals("Parent")) {

            settingsobjectArrayList = (ArrayList<Settingsobject>) data;
            Log.e("settingsobjectArrayList", "" + settingsobjectArrayList.size());

            if (!settingsobjectArrayList.isEmpty() && settingsobjectArrayList.get(0).getUserType().equals("Parent")) {
                rbstudent.setChecked(true);
                set_usertype = "Parent";

                if (settingsobjectArrayList.get(0).getChatWithAdmin().equals("Y")) {
                    cbadmin.setChecked(true);
                    checkedStatusadmin = "Y";

                } else {
                    cbadmin.setChecked(false);
                    checkedStatusadmin = "N";
                }

                if (settingsobjectArrayList.get(0).getChatWithTeacher().equals("Y")) {
                    cbteacher.setChecked(true);
                    checkedStatusteacher = "Y";
                    cbtxtteacher.setTextColor(getResources().getColor(R.color.txt_font));
                } else {
                    cbteacher.setChecked(false);
                    checkedStatusteacher = "N";
                    cbtxtteacher.setTextColor(getResources().getColor(R.color.txt_font));
                }

                // Mirrors the teacher rule for parents: both branches leave the parent box
                // unchecked with N and a dimmed label, and show the message.
                if (settingsobjectArrayList.get(0).getChatWithParent().equals("N")) {
                    cbparent.setChecked(false);
                    checkedStatusparent = "N";
                    cbtxtparent.setTextColor(getResources().getColor(R.color.hashcolor));
                    Alert.shortMessage(getApplicationContext(), "Parent have no access to chat with Parent");
                } else {
                    cbparent.setChecked(false);
                    checkedStatusparent = "N";
                    cbtxtparent.setTextColor(getResources().getColor(R.color.hashcolor));
                    Alert.shortMessage(getApplicationContext(), "Parent have no access to chat with Parent");
                }
            }
        } else if (from.equals("Chatsettings")) {
            Toast.makeText(ChatUserSelection.this, "Settings Saved Successfully", Toast.LENGTH_SHORT).show();
            onResume();
        } else if (from.equals("sectionsList")) {
            // spinnerList is sized to the new list, so zero sections give an empty array, and the
            // section field's guard then opens no sheet.
            sectionList.clear();
            sectionList = (ArrayList<TeacherSections>) data;
            spinnerList = new String[sectionList.size()];
            if (sectionList.size() > 0) {
                for (int i = 0; i < sectionList.size(); i++) {
                    spinnerList[i] = sectionList.get(i).getClassName();

                }
            }

        } else if (from.equals("Firebaseadminsinparent")) {
            try {
                // All four arrays must exist under Response. A missing one throws before the
                // remaining assignments run, so those arrays keep their values from the previous
                // reply, or stay null.
                JSONObject jsonObject = new JSONObject(data.toString());
                jA_firebaseusers = jsonObject.getJSONObject("Response").getJSONArray("firebaseusers");
                jA_firebasestudents = jsonObject.getJSONObject("Response").getJSONArray("firebasestudents");
                jA_firebaseteachers = jsonObject.getJSONObject("Response").getJSONArray("firebaseteachers");
                jA_firebaseadmins = jsonObject.getJSONObject("Response").getJSONArray("firebaseadmins");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Checks all three default buttons. Only the one whose listener was registered for the
            // current user type builds a list, and if that button was already checked no listener
            // fires, so the list is not rebuilt.
            rbsadmin.setChecked(true);
            rbtadmin.setChecked(true);
            rbaadmin.setChecked(true);

        } else if (from.equals("Firebaseadminrbastudent")) {

            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                jA_firebaseusers = jsonObject.getJSONObject("Response").getJSONArray("firebaseusers");
                jA_firebasestudents = jsonObject.getJSONObject("Response").getJSONArray("firebasestudents");
                jA_firebaseteachers = jsonObject.getJSONObject("Response").getJSONArray("firebaseteachers");
                jA_firebaseadmins = jsonObject.getJSONObject("Response").getJSONArray("firebaseadmins");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Here setAdminView builds the list directly, so it refreshes even when the button was
            // already checked.
            rbastudent.setChecked(true);
            setAdminView(jA_firebasestudents, "student");

        } else if (from.equals("Firebaseadminrbateacher")) {

            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                jA_firebaseusers = jsonObject.getJSONObject("Response").getJSONArray("firebaseusers");
                jA_firebasestudents = jsonObject.getJSONObject("Response").getJSONArray("firebasestudents");
                jA_firebaseteachers = jsonObject.getJSONObject("Response").getJSONArray("firebaseteachers");
                jA_firebaseadmins = jsonObject.getJSONObject("Response").getJSONArray("firebaseadmins");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The teacher list is rebuilt from jA_firebaseteachers, and the section field is
            // hidden, including when the array is empty.
            rbateacher.setChecked(true);
            setAdminView(jA_firebaseteachers, "teacher");

        } else if (from.equals("Firebaseadminrbaadmin")) {

            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                jA_firebaseusers = jsonObject.getJSONObject("Response").getJSONArray("firebaseusers");
                jA_firebasestudents = jsonObject.getJSONObject("Response").getJSONArray("firebasestudents");
                jA_firebaseteachers = jsonObject.getJSONObject("Response").getJSONArray("firebaseteachers");
                jA_firebaseadmins = jsonObject.getJSONObject("Response").getJSONArray("firebaseadmins");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Same pattern for admins: the radio state is synced and the list is built directly
            // from the admins array.
            rbaadmin.setChecked(true);
            setAdminView(jA_firebaseadmins, "admin");
        }
    }

    /**
     * Rebuilds firebaselistinparent1 from jarray and shows either the list or the no-data panel.
     * value matters only when it equals "student": the section field then stays visible in both
     * outcomes so another section can be picked.
     */
    private void setAdminView(JSONArray jarray, String value) {

        //selected type firebase data in display
        Log.e(" Length", "" + jarray.length());

        firebaselistinparent1.clear();
        // The list is hidden while it is rebuilt and made visible again only after the new adapter
        // is set.
        admninparent.setVisibility(View.GONE);

        if (jarray.length() != 0) {

            try {
                for (int j = 0; j < jarray.length(); j++) {
                    FirebaseListDataObject firebaseListDataObject = new FirebaseListDataObject();
                    // Rows are built as in the radio listeners. A missing key stops the loop, and
                    // the rows read before it are still shown.
                    JSONObject jo1 = jarray.getJSONObject(j);
                    firebaseListDataObject.setF_name("" + jo1.getString("name"));
                    firebaseListDataObject.setF_email("" + jo1.getString("EmailID"));
                    firebaseListDataObject.setF_userId("" + jo1.getString("userID"));
                    firebaseListDataObject.setF_token("" + jo1.getString("FirebaseToken"));
                    firebaseListDataObject.setF_photo("" + jo1.getString("Photo"));
                    firebaselistinparent1.add(firebaseListDataObject);
                }
            } catch (Exception e) {
                Log.e("excep", "" + e.toString());
            }

            admninparent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mAdapteradmininparent = new AdminDataAdapterinParent(ChatUserSelection.this, firebaselistinparent1);
            admninparent.setAdapter(mAdapteradmininparent);
            admninparent.setVisibility(View.VISIBLE);
            nodatafound.setVisibility(View.GONE);

            if (value.equals("student"))
                laySec.setVisibility(View.VISIBLE);

        } else {
            // An empty student result keeps the section field visible next to the no-data panel.
            // Empty admin or teacher results hide the field instead.
            if (value.equals("student")) {
                nodatafound.setVisibility(View.VISIBLE);
                laySec.setVisibility(View.VISIBLE);
                admninparent.setVisibility(View.GONE);
            } else {
                admninparent.setVisibility(View.GONE);
                nodatafound.setVisibility(View.VISIBLE);
                laySec.setVisibility(View.GONE);
            }

        }

    }

    /**
     * A failed request leaves the screen unchanged, because no branch of requestCompleted runs and
     * nothing is shown here.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    /**
     * Creates the account with the stored email and password and, on success, signs in through
     * LoginFireBaseUser. On failure only a toast appears, and no sign-in or backend registration
     * follows.
     */
    private void CreateFireBaseUser(String useremail, String userpswd) {
        Loader.showDialogwhitMessage(ChatUserSelection.this, "Please Wait while we setup your chat module wiht your school..");
        auth.createUserWithEmailAndPassword(useremail, userpswd)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // The loader is hidden before branching, so LoginFireBaseUser can show its
                        // own loader on the success path.
                        Loader.hideDialog();
                        if (!task.isSuccessful()) {
                            Log.e(" CreateFireBaseUser", "problem" + task.getException());
                            Toast.makeText(ChatUserSelection.this, "There is a problem, please try again later.", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e(" CreateFireBaseUser", "success");
                            LoginFireBaseUser(useremail, userpswd);
                        }
                    }
                });
    }

    /**
     * On success it reads the uid, email and messaging token, stores the token under
     * firebaseToken, and registers all three with the backend. A failed sign-in only hides the
     * loader.
     */
    private void LoginFireBaseUser(String useremail, String userpswd) {
        Loader.showDialogwhitMessage(this, "Please Wait...we login into your account");
        auth.signInWithEmailAndPassword(useremail, userpswd)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        Loader.hideDialog();
                        if (task.isSuccessful()) {
                            Log.e("udid", "?>>" + auth.getCurrentUser().getUid());
                            Log.e("mail", ">>" + auth.getCurrentUser().getEmail());
                            // getToken can return null when no token has been generated yet.
                            // encodeParam passes null through unchanged.
                            Log.e("token", ">>" + FirebaseInstanceId.getInstance().getToken());
                            udid = auth.getCurrentUser().getUid();
                            email = auth.getCurrentUser().getEmail();
                            token = FirebaseInstanceId.getInstance().getToken();
                            new SharedPrefUtil(getApplicationContext()).saveString("firebaseToken", token);

                            SaveFireBaseResponseInDB(udid, email, token);
                        }
                    }
                });
    }

    /**
     * Builds a query-string URL for the user type and POSTs it with Volley. IDs a role does not
     * have are sent as 0: a parent sends Employee_Id=0, and an admin sends Parent_Id=0 and
     * Section_Id=0.
     */
    private void SaveFireBaseResponseInDB(String user_id, String emailid, String firebasetoken) {
        Loader.showDialog(this);

        JSONArray ja = new JSONArray();
        JSONObject jo1 = new JSONObject();
        Loader.showDialog(this);

        //Urls
        String url = "";
        // Only the email and token are URL-encoded, because they can contain characters such as @,
        // + or colons. user_id and the AppController values are appended as they are.
        emailid = encodeParam(emailid);
        firebasetoken = encodeParam(firebasetoken);
        if (AppController.getInstance().getUserType().equals("Admin")) {
            url = Urls.rootUrl + Urls.postSavefirebaseresponse + "User_ID=" + user_id
                    + "&FirebaseToken=" + firebasetoken
                    + "&Email_Id=" + emailid
                    + "&Parent_Id=" + 0
                    + "&Employee_Id=" + AppController.getInstance().getEmpId()
                    + "&Section_Id=" + 0
                    + "&School_Id=" + AppController.getInstance().getSchoolID()
                    + "&FirebaseDataId=" + 0;

            Log.e("url","" + url);
        }

        if (AppController.getInstance().getUserType().equals("Teacher")) {
            url = Urls.rootUrl + Urls.postSavefirebaseresponse + "User_ID=" + user_id
                    + "&FirebaseToken=" + firebasetoken
                    + "&Email_Id=" + emailid
                    + "&Parent_Id=" + 0
                    + "&Employee_Id=" + AppController.getInstance().getEmpId()
                    + "&Section_Id=" + AppController.getInstance().getClassTeacher()
                    + "&School_Id=" + AppController.getInstance().getSchoolID()
                    + "&FirebaseDataId=" + 0;

            Log.e("url","" + url);
        }

        if (AppController.getInstance().getUserType().equals("Parent")) {
            url = Urls.rootUrl + Urls.postSavefirebaseresponse + "User_ID=" + user_id
                    + "&FirebaseToken=" + firebasetoken
                    + "&Email_Id=" + emailid
                    + "&Parent_Id=" + AppController.getInstance().getParentId()
                    + "&Employee_Id=" + 0
                    + "&Section_Id=" + AppController.getInstance().getSEctionID()
                    + "&School_Id=" + AppController.getInstance().getSchoolID()
                    + "&FirebaseDataId=" + 0;

            Log.e("url","" + url);
        }

        // After encoding, spaces can remain only in the unencoded parts, and those spaces become
        // %20. For example, a value "A 1" is sent as "A%201".
        String replaceurl = url.replace(" ", "%20");
        StringRequest postRequest = new StringRequest(Request.Method.POST, replaceurl,
                new Response.Listener<String>() {

                    @SuppressLint("WrongConstant")
                    @Override
                    public void onResponse(String response) {
                        Log.e("res",""+response);
                        Loader.hideDialog();
                        int iOK = 0;
                        JSONObject jo = null;
                        try {
                            jo = new JSONObject(response);
                            // Success requires message to be exactly "Success", and the OK field
                            // must then parse as an integer. A reply that is not JSON, or lacks
                            // these fields, is dropped without any message.
                            if (jo.getString("message").equals("Success")) {
                                iOK = Integer.parseInt(jo.getString("OK"));
                            } else {
                                android.widget.Toast.makeText(getApplicationContext(), "Sorry please try again", android.widget.Toast.LENGTH_LONG).show();

                            }

                        } catch (JSONException e) {

                        }


                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                android.widget.Toast.makeText(getApplicationContext(), "Sorry please try again", android.widget.Toast.LENGTH_LONG).show();

            }
        }) {
            // The request has no body of its own, so all data travels in the query string built
            // above. The headers carry the state ID and the stored authorization value on every
            // call.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        // A timeout of 200000 ms gives the request 200 seconds. With 0 retries it is sent only
        // once, so the backoff multiplier has no effect.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The application-wide queue is used, so the request continues even if this activity
        // finishes before the reply arrives.
        AppController.getInstance().getRequestQueue().add(postRequest);
    }

    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

}
