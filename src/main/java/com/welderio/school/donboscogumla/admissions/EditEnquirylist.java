/*
 * Builds an admission enquiry form and saves it by posting it to the server when a connection is
 * found, or by writing it to a local table when there is none. The class, academic year, parent
 * type, country, state, district, city, gender and status pickers each open as a bottom sheet.
 * Their lists arrive through requestCompleted after Global fetches, or offline are read from
 * SQLite tables through DbHelperEditEnquiryList; the '...offline' result types refill those
 * tables. Country, state, district and city form a cascade: each pick filters the next list by the
 * chosen parent ID and clears the selections below it. The save button checks the fields in a
 * fixed order and then takes either the online path or the offline path.
 */
package com.welderio.school.donboscogumla.admissions;

import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing ApiInterface lets this activity be handed to the Global fetch calls; the results
 * are handled in requestCompleted by type string, and failures in requestError.
 */
public class EditEnquirylist extends AppCompatActivity implements ApiInterface {

    /**
     * A tap on this label starts Global.getAdmissionStudentDetailsInfo when a connection is found.
     * The '...offline' branches of requestCompleted are where downloaded lists are stored in local
     * tables for later use without a connection.
     */
    @BindView(R.id.txtoffline)
    TextView txtoffline;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtfirstname)
    TextView txtfirstname;
    @BindView(R.id.txtlastname)
    TextView txtlastname;
    /**
     * The picker fields are EditTexts whose soft keyboard is switched off in onCreate. A tap on
     * one opens its bottom-sheet picker instead of a keyboard, so their text is only ever set by a
     * pick.
     */
    @BindView(R.id.txtgender)
    EditText txtgender;
    @BindView(R.id.txtdob)
    TextView txtdob;
    @BindView(R.id.txtadmissiomto)
    EditText txtadmissiomto;
    @BindView(R.id.txtyear)
    EditText txtyear;
    @BindView(R.id.txtparent)
    EditText txtparent;
    @BindView(R.id.txtparentname)
    TextView txtparentname;
    @BindView(R.id.txtcontactnumber)
    TextView txtcontactnumber;
    @BindView(R.id.txtcountry)
    EditText txtcountry;
    @BindView(R.id.txtstate)
    EditText txtstate;
    @BindView(R.id.txtdistrict)
    EditText txtdistrict;
    @BindView(R.id.txtcity)
    EditText txtcity;

    @BindView(R.id.button_save)
    TextView button_save;

    /**
     * Each row layout and the field inside it call the same Select method. A tap anywhere on the
     * row opens the same picker as a tap on the field.
     */
    @BindView(R.id.laygender)
    LinearLayout laygender;
    @BindView(R.id.layadmission)
    LinearLayout layadmission;
    @BindView(R.id.layyear)
    LinearLayout layyear;
    @BindView(R.id.layparent)
    LinearLayout layparent;
    @BindView(R.id.laycountry)
    LinearLayout laycountry;
    @BindView(R.id.laystate)
    LinearLayout laystate;
    @BindView(R.id.laydistrict)
    LinearLayout laydistrict;
    @BindView(R.id.laycity)
    LinearLayout laycity;

    /**
     * The header views hold no form data. onCreate fills them from AppController: the school name,
     * the user name, the designation and the photo.
     */
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewheader)
    View viewheader;
    /**
     * Location selections as ID and name pairs. The pickers set CountryID, State_ID, District_ID
     * and City_ID with their names. Country_ID is read only by the save-button and state-picker
     * checks, next to CountryName, so those checks pass once CountryName holds text.
     */
    String CityName, City_ID,CountryID,Country_ID,CountryName,StateName,State_ID,DistrictName,District_ID;

    /**
     * These in-memory lists back the pickers. requestCompleted replaces them wholesale, and
     * offline the Select methods refill them from SQLite. The state, district and city lists hold
     * every row and are filtered by parent ID at pick time.
     */
    ArrayList<ParentTypeObject> parenttypelist = new ArrayList<>();
    ArrayList<AdmissionToObject> admissionclasses = new ArrayList<>();
    ArrayList<StateTypeObject> statetypes = new ArrayList<>();
    private ArrayList<CountryList> countryLists = new ArrayList<>();
    ArrayList<CitiesListObject> citieslist = new ArrayList<>();
    private ArrayList<TeacherSections> sectionList = new ArrayList<>();
    private ArrayList<YearList> yearlist = new ArrayList<>();
    ArrayList<DistrictTypeObject> districttype = new ArrayList<>();
    private ArrayList<GetAdmissionStudentDetails> admissionlist = new ArrayList<>();
    /**
     * onResume repeats the startup fetch only while this holds non-empty text; the field starts as
     * null.
     */
    String SelectDropdowns = null;
    private ArrayList<String> Arr_ClassID = new ArrayList<>(), Arr_ClassName = new ArrayList<>();
    private String[] strArr_ClassID = {""};
    private String[] strArr_ClassName = {""};
    /*Database*/
    private DbHelperEditEnquiryList dbHelper;
    /*Spinner Array*/
    String[] spinnerList, spinneradmission, spinnerparent, spinnerdistrict, spinnercity, spinneryear, spinnergender,
    spinnerstates, categories;

    String admissionto, admissionyear, parent, city, country, district, states,
            year, preview, preview1, preview2, preview3, preview4, preview5, preview6, preview7, preview8, previewSelect;
    String cityname, countryname, districtname, statename, parentname, parenttype, fname, District;
    private String DialogSectionId;
    @BindView(R.id.layenquirstatus)
    LinearLayout layenquirstatus;
    @BindView(R.id.txtenquirstatus)
    EditText txtenquirstatus;
    /**
     * Class, year and parent-type selections. Each picker sets the ID and the name together, and
     * both stay null until a pick. The save check accepts a pair as soon as either half is
     * non-empty.
     */
    String dob, ClassID, ClassName, AcademicYearID, AcademicYear, ParentTypeID, ParentType, admission;
    /**
     * This second helper stores finished enquiries offline and checks them for duplicates.
     * dbHelper, by contrast, caches the picker lists.
     */
    private DbHelperAdmission dbHelperadmisionlist;
    private String[] spinnerstatus;

    /**
     * The order matters here: ButterKnife.bind must run after setContentView, or the bound fields
     * stay null and every later line that touches a view would throw.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_enquirylist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // With the soft keyboard off, focus on these fields raises no keyboard, and their click
        // listeners open the pickers instead.
        txtgender.setShowSoftInputOnFocus(false);
        txtadmissiomto.setShowSoftInputOnFocus(false);
        txtcity.setShowSoftInputOnFocus(false);
        txtyear.setShowSoftInputOnFocus(false);
        txtcountry.setShowSoftInputOnFocus(false);
        txtdistrict.setShowSoftInputOnFocus(false);
        txtstate.setShowSoftInputOnFocus(false);
        txtparent.setShowSoftInputOnFocus(false);
        txtenquirstatus.setShowSoftInputOnFocus(false);
        // If either database helper fails to build, the error is only logged and onCreate goes on.
        // The offline paths that use the helper then throw inside their own try blocks.
        try {
            dbHelper = new DbHelperEditEnquiryList(this);
            dbHelperadmisionlist = new DbHelperAdmission(this);
        } catch (Exception e) {
            Log.e("Exception db creation", "" + e.toString());
        }
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.enquiry));
        txtName.setText(AppController.getInstance().getUserName());
        imgPic.setVisibility(View.INVISIBLE);

        // The stored photo path becomes a URL under Urls.ImageUrl. A leading "~/" becomes "/" and
        // spaces become %20, so "~/Photos/a b.jpg" turns into "/Photos/a%20b.jpg". Picasso shows
        // no_media if the load fails. imgPic was made invisible just above, so the photo is loaded
        // but not shown.
        String ImageUrl = AppController.getInstance().getPhoto();
        ImageUrl = ImageUrl.replace("~/", "/");
        ImageUrl = ImageUrl.replaceAll(" ", "%20");
        Picasso
                .get()
                .load(Urls.ImageUrl + ImageUrl)
                .error(R.drawable.no_media)
                .into(imgPic);
        // The window must draw the system bar background and must not be translucent, or the
        // colour set by setStatusBarColor would not show.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.admissions));
        }
        viewheader.setBackgroundResource(R.color.admissions);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgLogo.setBackgroundResource(R.drawable.admissions);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.admissions));

        laygender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectGender();
            }
        });
        txtgender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectGender();
            }
        });

        txtdob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate();
            }
        });
        layadmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAdmissoin();
            }
        });
        txtadmissiomto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAdmissoin();
            }
        });
        layyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectYear();
            }
        });
        txtyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectYear();
            }
        });
        layparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectParent();
            }
        });
        txtparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectParent();
            }
        });
        laycountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCountry();
            }
        });
        txtcountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCountry();
            }
        });
        laystate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectState();
            }
        });
        txtstate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectState();
            }
        });
        laydistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectDistrict();
            }
        });
        txtdistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectDistrict();
            }
        });
        laycity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCity();
            }
        });
        txtcity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCity();
            }
        });
        layenquirstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectStatus();
            }
        });
        txtenquirstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectStatus();
            }
        });
        // Validation runs top to bottom and stops at the first failure with one message, so the
        // user fixes one field at a time. Enquiry status is checked before city, so with both
        // empty the status message comes first.
        button_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(txtfirstname.getText().toString())) {
                    Alert.shortMessage(EditEnquirylist.this, "Please Enter Firstname");
                } else if (TextUtils.isEmpty(txtlastname.getText().toString())) {
                    Alert.shortMessage(EditEnquirylist.this, "Please Enter Lastname");
                } else if (TextUtils.isEmpty(txtgender.getText().toString())) {
                    Alert.shortMessage(EditEnquirylist.this, "Choose Gender");
                } else if (TextUtils.isEmpty(txtdob.getText().toString())) {
                    Alert.shortMessage(EditEnquirylist.this, "Please Enter Date of Birth");
                } else if (TextUtils.isEmpty(ClassID) && TextUtils.isEmpty(ClassName)) {
                    Alert.shortMessage(EditEnquirylist.this, "Choose Class");
                } else if (TextUtils.isEmpty(AcademicYearID) && TextUtils.isEmpty(AcademicYear)) {
                    Alert.shortMessage(EditEnquirylist.this, "Choose Academic Year");
                } else if (TextUtils.isEmpty(ParentTypeID) && TextUtils.isEmpty(ParentType)) {
                    Alert.shortMessage(EditEnquirylist.this, "Choose Parent type");
                } else if (TextUtils.isEmpty(txtparentname.getText().toString())) {
                    Alert.shortMessage(EditEnquirylist.this, "Please Enter Parent name");
                } else if (TextUtils.isEmpty(txtcontactnumber.getText().toString())) {
                    Alert.shortMessage(EditEnquirylist.this, "Please Enter Phone number");
                } else if (txtcontactnumber.getText().toString().length() < 10) {
                    Alert.shortMessage(EditEnquirylist.this, "Eneter valid phone number");
                } else if (TextUtils.isEmpty(Country_ID) && TextUtils.isEmpty(CountryName)) {
                    Alert.shortMessage(EditEnquirylist.this, "Choose Countrty type");
                } else if (TextUtils.isEmpty(State_ID) && TextUtils.isEmpty(StateName)) {
                    Alert.shortMessage(EditEnquirylist.this, "Choose State type");
                } else if (TextUtils.isEmpty(District_ID) && TextUtils.isEmpty(DistrictName)) {
                    Alert.shortMessage(EditEnquirylist.this, "Choose District type");
                } else if (TextUtils.isEmpty(txtenquirstatus.getText().toString())) {
                    Alert.shortMessage(EditEnquirylist.this, "Choose Enquiry Status");
                } else if (TextUtils.isEmpty(City_ID) && TextUtils.isEmpty(CityName)) {
                    Alert.shortMessage(EditEnquirylist.this, "Choose City type");
                } else {
                    // Once every check passes, the connectivity test picks the path. With a
                    // connection the form is posted now; without one it is written to the local
                    // enquiry table through SaveStudentDetailsInOffline.
                    if (NetworkConncetion.InternetConnectivity(EditEnquirylist.this)) {
                        SaveStudentDetails();
                    } else {
                        SaveStudentDetailsInOffline();
                    }
                }
            }
        });
        // The startup fetch runs only when a connection is found. Offline, the pickers fall back
        // to the cached tables in their Select methods.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getAdmissionStudentDetails(this);
        }
        txtoffline.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 if (NetworkConncetion.CheckInternetConnection(EditEnquirylist.this)) {
                     Global.getAdmissionStudentDetailsInfo(EditEnquirylist.this);
                }
             }
         });

    }
    /**
     * With a connection, the status sheet opens only once spinnerList (the country names) holds at
     * least one entry. While spinnerList is still null, its length read throws and the empty catch
     * swallows it, so the tap does nothing. Without a connection the sheet always opens, because
     * the statuses come from a resource array.
     */
    private void SelectStatus() {
        try {
            preview8 = txtenquirstatus.getText().toString();
            if (NetworkConncetion.InternetConnectivity(this)) {
                if (spinnerList.length > 0) {
                    choosestatus();
                }
            } else {
                choosestatus();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Lists the entries of R.array.enquirystatus in a bottom sheet. setCancelable(false) stops
     * back presses and outside taps from closing it. OK and Cancel both just dismiss and leave the
     * field unchanged.
     */
    private void choosestatus() {
        spinnerstatus = getResources().getStringArray(R.array.enquirystatus);
        final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
        final ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        final ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        final TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Status");
        ListView listDialog = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(EditEnquirylist.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, spinnerstatus);
        listDialog.setAdapter(bottomAdapter);
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the shown text is kept and no ID is looked up. Both save paths send this
                // text as the enquiry status.
                txtenquirstatus.setText(spinnerstatus[position]);
                spinnerstatus = getResources().getStringArray(R.array.enquirystatus);
                mBottomSheetDialog.dismiss();
            }
        });
    }

    private void SelectCity() {
        try {
            preview6 = txtdistrict.getText().toString();
            if (NetworkConncetion.InternetConnectivity(this)) {
                if (spinnerList.length > 0) {
                    // With a connection, the district counts as chosen if either District_ID or
                    // DistrictName holds text. chooseCity then filters the full citieslist by
                    // District_ID.
                    if (TextUtils.isEmpty(District_ID) && TextUtils.isEmpty(DistrictName)) {
                        Alert.shortMessage(this, "Choose District");
                    } else {
                        chooseCity();
                    }
                }
            } else {
                // Without a connection, both District_ID and DistrictName must be non-empty,
                // because District_ID is the key used to query the cached cities.
                if (TextUtils.isEmpty(District_ID) || TextUtils.isEmpty(DistrictName)) {
                    Alert.shortMessage(this, "Choose District");
                } else {
                    // Reads the cached cities of the chosen district. Columns 1 to 6 map in order
                    // to city ID, city name, state ID, state name, district ID and district name;
                    // column 0 is not read.
                    Cursor cursor = dbHelper.getdata_city(District_ID);
                    if (cursor.getCount() != 0) {
                        ArrayList<CitiesListObject> array_list = new ArrayList<CitiesListObject>();
                        while (cursor.moveToNext()) {
                            CitiesListObject rs2 = new CitiesListObject();
                            rs2.setCity_ID(cursor.getString(1));
                            rs2.setCityName(cursor.getString(2));
                            rs2.setState_ID(cursor.getString(3));
                            rs2.setStateName(cursor.getString(4));
                            rs2.setDistrict_ID(cursor.getString(5));
                            rs2.setDistrictName(cursor.getString(6));
                            array_list.add(rs2);
                        }
                        // citieslist now holds only this district's cities. chooseCityOffline maps
                        // the picked name back to City_ID through it, and spinnercity holds the
                        // same names in the same order.
                        citieslist = array_list;
                        spinnercity = new String[citieslist.size()];
                        for (int i = 0; i < citieslist.size(); i++) {
                            spinnercity[i] = citieslist.get(i).getCityName();
                        }
                        chooseCityOffline(spinnercity);
                    } else {
                        // No cached cities for this district means no sheet opens; the user sees a
                        // message instead.
                        Alert.shortMessage(this, "No Data Found");
                    }
                    cursor.close();
                }
            }
        } catch (Exception e) {
        }
    }

    private void SelectDistrict() {
        try {
            preview4 = txtdistrict.getText().toString();
            if (NetworkConncetion.InternetConnectivity(this)) {
                if (spinnerList.length > 0) {
                    // The online rule for state matches the city picker's: either State_ID or
                    // StateName is enough. The offline branch below needs both, since State_ID
                    // keys the query.
                    if (TextUtils.isEmpty(State_ID) && TextUtils.isEmpty(StateName)) {
                        Alert.shortMessage(this, "Choose State ");
                    } else {
                        chooseDistrict();
                    }
                }
            } else {
                if (TextUtils.isEmpty(State_ID) || TextUtils.isEmpty(StateName)) {
                    Alert.shortMessage(this, "Choose State ");
                } else {
                    // The cursor columns 1 to 4 map to district ID, district name, state ID and
                    // state name. Only rows of the chosen state come back.
                    Cursor cursor = dbHelper.getdata_district(State_ID);
                    if (cursor.getCount() != 0) {
                        ArrayList<DistrictTypeObject> array_list = new ArrayList<DistrictTypeObject>();
                        while (cursor.moveToNext()) {
                            DistrictTypeObject rs = new DistrictTypeObject();
                            rs.setDistrict_ID(cursor.getString(1));
                            rs.setDistrictName(cursor.getString(2));
                            rs.setState_ID(cursor.getString(3));
                            rs.setStateName(cursor.getString(4));
                            array_list.add(rs);
                        }
                        // Both districttype and spinnerdistrict are filled here. chooseDistrict
                        // then rebuilds spinnerdistrict by filtering districttype on State_ID,
                        // which these rows already match, so the list stays the same.
                        districttype = array_list;
                        spinnerdistrict = new String[districttype.size()];
                        for (int i = 0; i < districttype.size(); i++) {
                            spinnerdistrict[i] = districttype.get(i).getDistrictName();
                        }
                        chooseDistrict();
                    } else {
                        Alert.shortMessage(this, "No Data Found");
                    }
                    cursor.close();
                }
            }
        } catch (Exception e) {
        }
    }

    private void SelectState() {
        try {
            preview1 = txtstate.getText().toString();
            if (NetworkConncetion.InternetConnectivity(this)) {
                if (spinnerList.length > 0) {
                    if (TextUtils.isEmpty(Country_ID) && TextUtils.isEmpty(CountryName)) {
                        Alert.shortMessage(this, "Choose Countrty");
                    } else {
                        chooseState();
                    }
                }
            } else {
                // Offline, both this check and the query use CountryID, the field chooseCountry
                // sets. The online check above reads Country_ID or CountryName instead.
                if (TextUtils.isEmpty(CountryID) || TextUtils.isEmpty(CountryName)) {
                    Alert.shortMessage(this, "Choose Countrty");
                } else {
                    // States are read for CountryID. Columns 1 to 4 map to state ID, state name,
                    // country ID and country name.
                    Cursor cursor = dbHelper.getdata_state(CountryID);
                    Log.e("states Count", "" + cursor.getCount());
                    if (cursor.getCount() != 0) {
                        ArrayList<StateTypeObject> array_list = new ArrayList<StateTypeObject>();
                        while (cursor.moveToNext()) {
                            StateTypeObject rs = new StateTypeObject();
                            rs.setState_ID(cursor.getString(1));
                            rs.setStateName(cursor.getString(2));
                            rs.setCountry_ID(cursor.getString(3));
                            rs.setCountryName(cursor.getString(4));
                            array_list.add(rs);
                        }
                        statetypes = array_list;
                        // spinnerList is rebuilt from the in-memory countryLists, not from the
                        // state rows. chooseState makes its own state names from statetypes.
                        spinnerList = new String[countryLists.size()];
                        for (int i = 0; i < countryLists.size(); i++) {
                            spinnerList[i] = countryLists.get(i).getCountryName();
                        }
                        chooseState();
                    } else {
                        Alert.shortMessage(this, "No Data Found");
                    }
                    cursor.close();
                }
            }
        } catch (Exception e) {
        }
    }

    private void SelectCountry() {
        try {
            preview = txtcountry.getText().toString();
            if (NetworkConncetion.InternetConnectivity(this)) {
                if (spinnerList.length > 0) {
                    chooseCountry();
                }
            } else {
                // Columns 1 and 2 of the country table map to ID and name. Loading them also fills
                // spinnerList, which the online length checks in the other Select methods read.
                Cursor cursor = dbHelper.getdata_country();
                if (cursor.getCount() != 0) {
                    ArrayList<CountryList> array_list1 = new ArrayList<CountryList>();
                    while (cursor.moveToNext()) {
                        CountryList rs1 = new CountryList();
                        rs1.setCountryID(cursor.getString(1));
                        rs1.setCountryName(cursor.getString(2));
                        array_list1.add(rs1);
                    }
                    countryLists = array_list1;
                    spinnerList = new String[countryLists.size()];
                    for (int i = 0; i < countryLists.size(); i++) {
                        spinnerList[i] = countryLists.get(i).getCountryName();
                    }
                    // If the country table is empty, this is skipped: no sheet opens and no
                    // message is shown.
                    chooseCountry();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
    }

    private void SelectParent() {
        try {
            preview5 = txtparent.getText().toString();
            if (NetworkConncetion.InternetConnectivity(this)) {
                if (spinnerList.length > 0) {
                    chooseparent();
                }
            } else {
                // Columns 1 and 2 map to the parent type ID and its text. As with countries, an
                // empty table opens nothing and shows no message.
                Cursor cursor = dbHelper.getdata_parentorguardian();
                if (cursor.getCount() != 0) {
                    ArrayList<ParentTypeObject> array_list2 = new ArrayList<ParentTypeObject>();
                    while (cursor.moveToNext()) {
                        ParentTypeObject rs2 = new ParentTypeObject();
                        rs2.setParentTypeID(cursor.getString(1));
                        rs2.setParentType(cursor.getString(2));
                        array_list2.add(rs2);
                    }
                    parenttypelist = array_list2;
                    spinnerparent = new String[parenttypelist.size()];
                    for (int i = 0; i < parenttypelist.size(); i++) {
                        spinnerparent[i] = parenttypelist.get(i).getParentType();
                    }
                    chooseparent();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
    }

    private void SelectYear() {
        try {
            preview2 = txtyear.getText().toString();
            if (NetworkConncetion.InternetConnectivity(this)) {
                if (spinnerList.length > 0) {
                    chooseyear();
                }
            } else {
                // Columns 1 and 2 map to the academic year ID and its text. spinneryear keeps
                // yearlist's order, so chooseyear can map a picked name back to its ID.
                Cursor cursor = dbHelper.getdata_academicyear();
                if (cursor.getCount() != 0) {
                    ArrayList<YearList> array_list3 = new ArrayList<YearList>();
                    while (cursor.moveToNext()) {
                        YearList rs3 = new YearList();
                        rs3.setAcademicYearID(cursor.getString(1));
                        rs3.setAcademicYear(cursor.getString(2));
                        array_list3.add(rs3);
                    }
                    yearlist = array_list3;
                    spinneryear = new String[yearlist.size()];
                    for (int i = 0; i < yearlist.size(); i++) {
                        spinneryear[i] = yearlist.get(i).getAcademicYear();
                    }
                    chooseyear();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Online, this picker waits on spinnerList like the others, even though it shows
     * spinneradmission, which is filled by the 'class' or 'classinfo' results.
     */
    private void SelectAdmissoin() {
        try {
            if (NetworkConncetion.InternetConnectivity(this)) {
                preview3 = txtadmissiomto.getText().toString();
                if (spinnerList.length > 0) {
                    chooseAdmissionto();
                }
            } else {
                // Columns 1 and 2 of the cached class table map to class ID and class name, and
                // fill admissionclasses for chooseAdmissionto.
                Cursor cursor = dbHelper.getdata_admissionto();
                if (cursor.getCount() != 0) {
                    ArrayList<AdmissionToObject> array_list = new ArrayList<AdmissionToObject>();
                    while (cursor.moveToNext()) {
                        AdmissionToObject rs = new AdmissionToObject();
                        rs.setClassID(cursor.getString(1));
                        rs.setClassName(cursor.getString(2));
                        array_list.add(rs);
                    }
                    admissionclasses = array_list;
                    spinneradmission = new String[admissionclasses.size()];
                    for (int i = 0; i < admissionclasses.size(); i++) {
                        spinneradmission[i] = admissionclasses.get(i).getClassName();
                    }
                    chooseAdmissionto();
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Gender comes from a resource array, so offline the sheet always opens. Online it waits for
     * spinnerList like the other pickers.
     */
    private void SelectGender() {
        try {
            preview7 = txtgender.getText().toString();
            if (NetworkConncetion.InternetConnectivity(this)) {
                if (spinnerList.length > 0) {
                    choosegender();
                }
            } else {
                choosegender();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Opens the date picker on today's date and caps the picker at today's time, so no future date
     * of birth can be picked.
     */
    public void selectDate() {
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(EditEnquirylist.this, onDateSetListener, year, month, day);
        datePickerDialog.setTitle("Select Data of birth");
        datePickerDialog.show();
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
    }

    /**
     * DatePicker months start at 0, so one is added before zero-padding. For example, year 2015,
     * month 2 and day 7 become "2015-03-07", the text both save paths send as DOB.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            month = month + 1;
            String strDay;
            if (day < 10) {
                strDay = "0" + String.valueOf(day);
            } else {
                strDay = String.valueOf(day);
            }
            String strMonth;
            if (month < 10) {
                strMonth = "0" + String.valueOf(month);
            } else {
                strMonth = String.valueOf(month);
            }
            txtdob.setText(year + "-" + strMonth + "-" + strDay);
        }
    };

    /**
     * Runs from the save button when no connection is found and every check has passed. It writes
     * the enquiry to the local table only if no matching row exists yet.
     */
    private void SaveStudentDetailsInOffline() {


        // Gender is stored as text: "True" when the field reads exactly "Male", and "false" for
        // any other entry.
        String gender;
        if(txtgender.getText().toString().equals("Male")) {
            gender= "True";
        } else {
            gender = "false";
        }
        String schoolid, firstName, dob, appclass, classname, academicyear, parenttypeid, parentname, corrmobile, corrcountry, corrstate, corrdistrict, corrcity,
                enquirystatus;
        schoolid = AppController.getInstance().getSchoolID();
        firstName = txtfirstname.getText().toString();
        txtlastname.getText().toString();
        dob = txtdob.getText().toString();
        // Appending "" turns a null ID into the text "null". If ClassID was never set, for
        // example, appclass is stored as "null".
        appclass = (ClassID + "");
        classname = (ClassName + "");
        academicyear = (AcademicYearID + "");
        parenttypeid = (ParentTypeID + "");
        parentname = txtparentname.getText().toString();
        corrmobile = txtcontactnumber.getText().toString();
        // The location IDs are stored as they stand, with no "" appended, so an unset one stays
        // null here.
        corrcountry = CountryID;
        corrstate = State_ID;
        corrdistrict = District_ID;
        corrcity = City_ID;
        enquirystatus = txtenquirstatus.getText().toString();

        // An enquiry counts as a duplicate when first name, parent name and phone number all match
        // an existing row. One row or more stops the save with a message and keeps the screen
        // open.
        Cursor cursor = dbHelperadmisionlist.CheckUniquAdmissionInfo(firstName, parentname, corrmobile);
        if (cursor.getCount() == 0) {
            // The remaining arguments of the save call are filled with empty strings. After the
            // toast, finish() closes the form, so the user goes back to the previous screen.
            dbHelperadmisionlist.SaveStudentDetailsInOffline(schoolid,firstName,gender,dob,appclass,classname,academicyear,parenttypeid,parentname,corrmobile,corrcountry,corrstate,corrdistrict,corrcity,"","","","","","",enquirystatus,"");
            Toast.makeText(EditEnquirylist.this, "Data Stored Successfully", Toast.LENGTH_SHORT).show();
            finish();
        }
        else {
            Toast.makeText(EditEnquirylist.this, "Name,Parent Name And Phone Number Already Exists...", Toast.LENGTH_SHORT).show();
        }
        // The duplicate-check cursor is closed on both branches, after the save or after the
        // message.
        cursor.close();

    }


    /*Save Student Details*/
    private void SaveStudentDetails() {
        // The loader is shown before the payload is built. Every reply, whatever its code, hides
        // it, and so does the error listener.
        Loader.showDialog(this);
        // The server gets a JSON array with one enquiry object, sent inside the URL query as the
        // existing note below describes.
        JSONArray jArray = new JSONArray();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("Firstname", txtfirstname.getText().toString());
            jObject.put("Lastname", txtlastname.getText().toString());
            // The gender text becomes a JSON boolean: true only for exactly "Male". The offline
            // path stores the text "True" or "false" instead.
            if(txtgender.getText().toString().equals("Male")) {
                jObject.put("Gender", true);
            } else {
                jObject.put("Gender", false);
            }
            jObject.put("DOB", txtdob.getText().toString());
            // With org.json, putting a null value removes the key. So an ID that was never set,
            // such as ClassID when only ClassName passed validation, is left out of the payload
            // rather than sent as null.
            jObject.put("AppliedClass_LU_ID", ClassID);
            jObject.put("FYIYear", AcademicYearID);
            jObject.put("ParentType", ParentTypeID);
            jObject.put("Father_Firstname", txtparentname.getText().toString());
            jObject.put("Corr_Mobile", txtcontactnumber.getText().toString());
            jObject.put("Corr_Country_ID", CountryID);
            jObject.put("Corr_State_ID", State_ID);
            jObject.put("Corr_District_ID", District_ID);
            jObject.put("Corr_City_ID", City_ID);
            jObject.put("SchoolID", AppController.getInstance().getSchoolID());
            // Both the creator and the last modifier are set to the current employee ID, since
            // this form always creates a new enquiry.
            jObject.put("CreatedUser_ID", AppController.getInstance().getEmpId());
            jObject.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
            jObject.put("EnquiryStatus", txtenquirstatus.getText().toString());
            jArray.put(jObject);
        } catch (JSONException e) {
        }
        Loader.showDialog(this);
        // The JSON travels in the URL query, not the body, and is percent-encoded before it is
        // added.
        String stuDetailsUrl = Urls.rootUrl + Urls.POSTAVESTUDENTDETAILS + Uri.encode(jArray.toString()) + "&mode=1";
        Log.e("admissions", "" + stuDetailsUrl);
        // Uri.encode has already escaped every space in the JSON part. This replace can only
        // change spaces in Urls.rootUrl or Urls.POSTAVESTUDENTDETAILS.
        stuDetailsUrl = stuDetailsUrl.replace(" ", "%20");
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, stuDetailsUrl, new Response.Listener<String>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(String s) {
                Log.e("admissions", "" + s);
                Loader.hideDialog();
                try {
                    // ResponseCode is read as a string and parsed to an int. The status that
                    // counts is this field in the body, not the HTTP status.
                    JSONObject response = new JSONObject(s);
                    int i = Integer.parseInt(response.getString("ResponseCode"));
                    // Code 201 means the enquiry was saved. The list screen opens and this form
                    // finishes, so the back button does not come back to a form that was already
                    // submitted.
                    if (i == 201) {
                        Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(getApplicationContext(), Admissionslist.class);
                        startActivity(intent);
                        finish();
                    } else if (i == 400) {
                        Alert.shortMessage(EditEnquirylist.this, response.getString("error"));
                    } else if (i == 500) {
                        Alert.shortMessage(EditEnquirylist.this, response.getString("error"));
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON, or lacks ResponseCode, gets the generic
                    // message. The loader was already hidden above.
                    Alert.shortMessage(EditEnquirylist.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network failure the loader is hidden, a message is shown and the form
                // stays filled in.
                Loader.hideDialog();
                Alert.shortMessage(EditEnquirylist.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            // Each request carries the content type, the StateID and the Authorization value from
            // AppController. These values are read when Volley asks for the headers, not when the
            // request is built.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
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
        // The timeout is 200000 ms, that is 200 seconds, with 0 retries. Volley never resends this
        // POST on its own, so a slow server cannot receive the same enquiry twice from one tap.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Every save builds a new Volley request queue from the application context rather than
        // reusing one.
        Volley.newRequestQueue(getApplicationContext()).add(jsonObjectRequest);
    }

    /**
     * Builds the gender sheet from R.array.gender. Like every picker here, it is non-cancelable,
     * and OK and Cancel only dismiss it.
     */
    private void choosegender() {
        spinnergender = getResources().getStringArray(R.array.gender);
        final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
        final ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        final ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        final TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Gender");
        ListView listDialog = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(EditEnquirylist.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, spinnergender);
        listDialog.setAdapter(bottomAdapter);
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text set here decides the Gender value on save: only an entry that reads
                // exactly "Male" becomes true or "True".
                txtgender.setText(spinnergender[position]);
                spinnergender = getResources().getStringArray(R.array.gender);
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * onCreate runs the same fetch unconditionally. Here it also needs SelectDropdowns to hold
     * text and a connection to be found.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SelectDropdowns)) {
            if (NetworkConncetion.CheckInternetConnection(this)) {
                Global.getAdmissionStudentDetails(this);
            }
        }
    }

    /**
     * Shows spinnerparent in a sheet. The pick is mapped back to ParentTypeID by matching names in
     * parenttypelist.
     */
    private void chooseparent() {
        final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
        final ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        final ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        final TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select ParentType");
        ListView listDialog = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(EditEnquirylist.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, spinnerparent);
        listDialog.setAdapter(bottomAdapter);
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                txtparent.setText(spinnerparent[position]);
                // The loop does not break, so if two entries share a name the last one wins. With
                // ["Father", "Mother", "Father"] and IDs 1, 2, 3, picking "Father" sets
                // ParentTypeID to 3.
                for (int i = 0; i < parenttypelist.size(); i++) {
                    if (spinnerparent[position].equals(parenttypelist.get(i).getParentType())) {
                        ParentTypeID = parenttypelist.get(i).getParentTypeID();
                        ParentType = parenttypelist.get(i).getParentType();
                    }
                }
                mBottomSheetDialog.dismiss();
            }
        });


    }

    /**
     * The country sheet lists spinnerList. A pick sets CountryID and CountryName, which the state
     * picker filters on.
     */
    private void chooseCountry() {
        final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
        final ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        final ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        final TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Country");
        ListView listDialog = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(EditEnquirylist.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, spinnerList);
        listDialog.setAdapter(bottomAdapter);
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtcountry.setText(spinnerList[position]);

                // Names are matched back to IDs across the whole of countryLists. If two names
                // repeat, the later entry's ID wins, as in the other pickers.
                for (int i = 0; i < countryLists.size(); i++) {
                    if (spinnerList[position].equals(countryLists.get(i).getCountryName())) {
                        CountryID = countryLists.get(i).getCountryID();
                        CountryName = countryLists.get(i).getCountryName();
                        Log.e("country selection",CountryID+"---"+CountryName);
                    }
                }
                // Changing country clears the state text and IDs, so no state from the old country
                // survives. District and city are cleared later, when a new state is picked.
                txtstate.setText("");
                State_ID = "";
                StateName = "";
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Builds the state list from statetypes for the current CountryID. A country with no states
     * shows a message instead of the sheet.
     */
    private void chooseState() {

        spinnerstates = new String[]{};
        List<String> s = new ArrayList<>();
        Log.e("state",""+CountryID);
        // An empty CountryID skips everything and no sheet opens. If CountryID is null, equals
        // throws, and the caller's empty catch swallows it.
        if(CountryID.equals("")) {

        }else {
            // Only states whose Country_ID equals CountryID are listed. For example, with
            // CountryID "5" and states (A, 5), (B, 7), (C, 5), the sheet shows A and C.
            for (int i = 0; i < statetypes.size(); i++) {
                if (statetypes.get(i).getCountry_ID().equals(CountryID)) {
                    s.add(statetypes.get(i).getStateName());

                }
            }

            spinnerstates = s.toArray(new String[s.size()]);


            final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
            LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
            lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
            final ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
            final ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
            final TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
            txtBottomTitle.setText("Select State");
            ListView listDialog = (ListView) view.findViewById(R.id.listDialog);
            final Dialog mBottomSheetDialog = new Dialog(EditEnquirylist.this,
                    R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            // The dialog is built either way, but shown only when at least one state matched.
            // Otherwise the user is told to pick another country.
            if (spinnerstates.length != 0) {
                mBottomSheetDialog.show();
            } else {
                Alert.shortMessage(getApplicationContext(), "Choose Another Country");
            }

            txtBottomOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });
            txtBottomCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });
            BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, spinnerstates);
            listDialog.setAdapter(bottomAdapter);
            listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    txtstate.setText(spinnerstates[position]);


                    // The name lookup runs over the whole statetypes list, not just the filtered
                    // states. If a state name appears under two countries, the later row's ID is
                    // taken.
                    for (int i = 0; i < statetypes.size(); i++) {
                        if (spinnerstates[position].equals(statetypes.get(i).getStateName())) {
                            State_ID = statetypes.get(i).getState_ID();
                            StateName = statetypes.get(i).getStateName();

                        }

                    }


                    // A new state clears the district text and IDs, so the city picker cannot
                    // filter on a district from the old state.
                    txtdistrict.setText("");
                    District_ID = "";
                    DistrictName = "";
                    Log.e("state",CountryID+"----"+State_ID);
                    mBottomSheetDialog.dismiss();
                }
            });

        }

    }


    /**
     * Lists the districts of the current State_ID, filtered from districttype.
     */
    private void chooseDistrict() {

        spinnerdistrict = new String[]{};
        List<String> s = new ArrayList<>();
        // An empty State_ID skips the sheet. A null one throws here, and the caller's empty catch
        // swallows it.
        if(State_ID.equals("")) {

        }else {
            for (int i = 0; i < districttype.size(); i++) {
                if (districttype.get(i).getState_ID().equals(State_ID)) {
                    s.add(districttype.get(i).getDistrictName());

                }
            }

            spinnerdistrict = s.toArray(new String[s.size()]);


            final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
            LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
            lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
            final ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
            final ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
            final TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
            txtBottomTitle.setText("Select District");
            ListView listDialog = (ListView) view.findViewById(R.id.listDialog);
            final Dialog mBottomSheetDialog = new Dialog(EditEnquirylist.this,
                    R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            // Unlike the state picker, this sheet opens even when no district matched, and then
            // shows an empty list.
            mBottomSheetDialog.show();
            txtBottomOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });
            txtBottomCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });
            BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, spinnerdistrict);
            listDialog.setAdapter(bottomAdapter);
            listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    txtdistrict.setText(spinnerdistrict[position]);


                    // Names are matched back across all of districttype, so a district name shared
                    // by two states takes the later row's ID.
                    for (int i = 0; i < districttype.size(); i++) {
                        if (spinnerdistrict[position].equals(districttype.get(i).getDistrictName())) {
                            District_ID = districttype.get(i).getDistrict_ID();
                            DistrictName = districttype.get(i).getDistrictName();
                        }

                    }


                    // A new district clears the city text and IDs, so the saved city always
                    // belongs to the picked district.
                    txtcity.setText("");
                    City_ID = "";
                    CityName = "";
                    mBottomSheetDialog.dismiss();
                }
            });
        }


    }

    /**
     * The offline city sheet is fed an array of names that SelectCity already filtered by
     * district.
     */
    private void chooseCityOffline(final String spinnercity1[]) {
        final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
        final ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        final ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        final TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select City");
        ListView listDialog = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(EditEnquirylist.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, spinnercity1);
        listDialog.setAdapter(bottomAdapter);
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The lookup reads the field spinnercity rather than the parameter. SelectCity
                // passes spinnercity itself, so both hold the same array and give the same entry.
                txtcity.setText(spinnercity[position]);

                for (int i = 0; i < citieslist.size(); i++) {
                    if (spinnercity[position].equals(citieslist.get(i).getCityName())) {
                        City_ID = citieslist.get(i).getCity_ID();
                        CityName = citieslist.get(i).getCityName();
                    }
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Filters the full citieslist by District_ID for the online city sheet.
     */
    private void chooseCity() {

        spinnercity = new String[]{};
        List<String> s = new ArrayList<>();
        // The sheet is skipped only when both District_ID and State_ID are empty strings. With a
        // state chosen but no district, the filter keeps only cities whose district ID is itself
        // empty.
        if (District_ID.equals("") && State_ID.equals("")) {
        } else {
            Log.e("city2", citieslist.size() + "---" + District_ID+"---"+DistrictName);
            for (int i = 0; i < citieslist.size(); i++) {
                if (citieslist.get(i).getDistrict_ID().equals(District_ID)) {
                    s.add(citieslist.get(i).getCityName());
                }
            }
            Log.e("spinnercity", "" + s.size());
            spinnercity = s.toArray(new String[s.size()]);


            final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
            LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
            lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
            final ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
            final ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
            final TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
            txtBottomTitle.setText("Select City");
            ListView listDialog = (ListView) view.findViewById(R.id.listDialog);
            final Dialog mBottomSheetDialog = new Dialog(EditEnquirylist.this,
                    R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();
            txtBottomOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });
            txtBottomCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });
            BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, spinnercity);
            listDialog.setAdapter(bottomAdapter);
            listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    txtcity.setText(spinnercity[position]);

                    // City_ID is taken by name from the whole citieslist, so a city name shared by
                    // two districts resolves to the later row.
                    for (int i = 0; i < citieslist.size(); i++) {
                        if (spinnercity[position].equals(citieslist.get(i).getCityName())) {
                            City_ID = citieslist.get(i).getCity_ID();
                            CityName = citieslist.get(i).getCityName();
                        }
                    }
                    Log.e("city selection ",City_ID+"-----"+CityName);
                    mBottomSheetDialog.dismiss();
                }
            });
        }
    }

    /**
     * Shows spinneryear and maps the pick back to AcademicYearID. The year ID is what the server
     * receives as FYIYear.
     */
    private void chooseyear() {
        final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
        final ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        final ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        final TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Academic Year");
        ListView listDialog = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(EditEnquirylist.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, spinneryear);
        listDialog.setAdapter(bottomAdapter);
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                txtyear.setText(spinneryear[position]);

                // If two years share a name, the later one's ID wins, because the loop keeps going
                // after a match.
                for (int i = 0; i < yearlist.size(); i++) {
                    if (spinneryear[position].equals(yearlist.get(i).getAcademicYear())) {
                        AcademicYearID = yearlist.get(i).getAcademicYearID();
                        AcademicYear = yearlist.get(i).getAcademicYear();
                    }
                }

                mBottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * Shows spinneradmission and maps the pick back to ClassID, which is sent as
     * AppliedClass_LU_ID.
     */
    private void chooseAdmissionto() {
        final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
        final ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        final ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        final TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Class");
        ListView listDialog = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(EditEnquirylist.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, spinneradmission);
        listDialog.setAdapter(bottomAdapter);
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                txtadmissiomto.setText(spinneradmission[position]);
                // Names are matched across all of admissionclasses, so a repeated class name takes
                // the last matching ID.
                for (int i = 0; i < admissionclasses.size(); i++) {
                    if (spinneradmission[position].equals(admissionclasses.get(i).getClassName())) {
                        ClassID = admissionclasses.get(i).getClassID();
                        ClassName = admissionclasses.get(i).getClassName();
                        Log.e("selection", ClassID + "--" + ClassName);
                    }
                }

                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Dispatches each result by its type string and casts the response to the list type for that
     * tag. A response of the wrong type throws ClassCastException, which is caught only in the two
     * class branches.
     */
    @Override
    public void requestCompleted(Object response, String type) {
        // The country names fill spinnerList. From then on the online length checks in every
        // Select method pass, so the pickers can open.
        if (type.equals("countrylist")) {
            countryLists = (ArrayList<CountryList>) response;
            spinnerList = new String[countryLists.size()];
            for (int i = 0; i < countryLists.size(); i++) {
                spinnerList[i] = countryLists.get(i).getCountryName();
            }

        } else if (type.equals("Stateslist")) {
            // States, districts and cities are kept whole with no name arrays built. Their pickers
            // filter them by parent ID when opened.
            statetypes = (ArrayList<StateTypeObject>) response;
        } else if (type.equals("YearList")) {
            yearlist = (ArrayList<YearList>) response;
            spinneryear = new String[yearlist.size()];
            for (int i = 0; i < yearlist.size(); i++) {
                spinneryear[i] = yearlist.get(i).getAcademicYear();
            }
        } else if (type.equals("DistrictList")) {
            districttype = (ArrayList<DistrictTypeObject>) response;
        } else if (type.equals("ParentType")) {
            parenttypelist = (ArrayList<ParentTypeObject>) response;
            spinnerparent = new String[parenttypelist.size()];
            for (int i = 0; i < parenttypelist.size(); i++) {
                spinnerparent[i] = parenttypelist.get(i).getParentType();
            }
        } else if (type.equals("class")) {
            admissionclasses = (ArrayList<AdmissionToObject>) response;
            spinneradmission = new String[admissionclasses.size()];
            for (int i = 0; i < admissionclasses.size(); i++) {
                spinneradmission[i] = admissionclasses.get(i).getClassName();
            }
        } else if (type.equals("classinfo")) {
            try{
                admissionclasses = (ArrayList<AdmissionToObject>) response;
                spinneradmission = new String[admissionclasses.size()];
                if (admissionclasses.size() > 0) {
                    for (int i = 0; i < admissionclasses.size(); i++) {
                        spinneradmission[i] = admissionclasses.get(i).getClassName();
                        dbHelper.insert_admissionto(admissionclasses.get(i).getClassID(), admissionclasses.get(i).getClassName());
                    }
                    Toast.makeText(this, "Sections Loaded Successfully", Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e) {}
        }
        else if (type.equals("cities")) {
            citieslist = (ArrayList<CitiesListObject>) response;
        }  else if (type.equals("countrylistoffline")) {
            // Each '...offline' branch clears its table and then inserts every row it received.
            // The cached table then matches this response exactly, and the in-memory list is
            // replaced too.
            countryLists = (ArrayList<CountryList>) response;
            {
                // Unlike the online 'countrylist' branch, this one does not rebuild spinnerList.
                // The country names for the sheet still come from the earlier online result, or
                // from SelectCountry's own table read.
                dbHelper.deleteCountryData();
                for (int i = 0; i < countryLists.size(); i++) {
                    dbHelper.insert_country(countryLists.get(i).getCountryID(), countryLists.get(i).getCountryName());
                }
            }
        } else if (type.equals("Stateslistoffline")) {
            {
                dbHelper.deleteStatesData();
                statetypes = (ArrayList<StateTypeObject>) response;
                for (int i = 0; i < statetypes.size(); i++) {
                    dbHelper.insert_state(statetypes.get(i).getState_ID(), statetypes.get(i).getStateName(), statetypes.get(i).getCountry_ID(), statetypes.get(i).getCountryName());
                }
            }
        } else if (type.equals("YearListoffline")) {
            {
                yearlist = (ArrayList<YearList>) response;
                dbHelper.deleteYearsData();
                for (int i = 0; i < yearlist.size(); i++) {
                    dbHelper.insert_academicyear(yearlist.get(i).getAcademicYearID(), yearlist.get(i).getAcademicYear());
                }
            }
        } else if (type.equals("DistrictListoffline")) {
            {
                districttype = (ArrayList<DistrictTypeObject>) response;
                dbHelper.deleteDistrictData();
                for (int i = 0; i < districttype.size(); i++) {
                    dbHelper.insert_district(districttype.get(i).getDistrict_ID(), districttype.get(i).getDistrictName(),districttype.get(i).getState_ID(),districttype.get(i).getStateName());
                }
            }
        } else if (type.equals("ParentTypeoffline")) {
            {
                parenttypelist = (ArrayList<ParentTypeObject>) response;
                dbHelper.deleteParentData();
                for (int i = 0; i < parenttypelist.size(); i++) {
                    dbHelper.insert_parentorguardian(parenttypelist.get(i).getParentTypeID(), parenttypelist.get(i).getParentType());
                }
            }
        } else if (type.equals("classinfooffline")) {
            // An empty class result still clears the cached table, so the offline class picker
            // then finds no rows.
            try {
                admissionclasses = (ArrayList<AdmissionToObject>) response;
                dbHelper.deleteClassesData();
                if (admissionclasses.size() > 0) {
                    for (int i = 0; i < admissionclasses.size(); i++) {
                        dbHelper.insert_admissionto(admissionclasses.get(i).getClassID(), admissionclasses.get(i).getClassName());
                    }
                }
            } catch (Exception e) {
            }
        }
        else if (type.equals("citiesoffline")) {
            {
                // The cached city rows keep state and district IDs, because SelectCity queries
                // them by District_ID when no connection is found.
                citieslist = (ArrayList<CitiesListObject>) response;
                Log.e("citieslist size",""+citieslist.size());
                dbHelper.deleteCitiData();
                for (int i = 0; i < citieslist.size(); i++) {
                    dbHelper.insert_city(citieslist.get(i).getCity_ID(), citieslist.get(i).getCityName(), citieslist.get(i).getState_ID(), citieslist.get(i).getStateName(),citieslist.get(i).getDistrict_ID(), citieslist.get(i).getDistrictName());
                }
            }
        }
    }

    /**
     * Failures passed back here are ignored. The pickers keep whatever lists they held before, and
     * no message is shown.
     */
    @Override
    public void requestError(VolleyError error) {

    }


}
