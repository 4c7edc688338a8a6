package com.welderio.school.donboscogumla;
import Objects.LoginParentdata;
import Objects.MultipleStudentsObject;

import ServiceCalls.Global;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.PermissionLocation;
import Utils.SessionManager;
import Utils.Urls;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.welderio.school.donboscogumla.superadmin.SuperAdminSchoolsobject;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelderioDashboard extends AppCompatActivity implements ApiInterface{


    SharedPreferences preferences1, preftoken;

    SessionManager sessionManager;

    @BindView(R.id.listDashboard)
    GridView listDashboard;

    @BindView(R.id.layoutHeadTeacher)
    RelativeLayout layoutTeacher;

    @BindView(R.id.imgStudnent)
    CircleImageView studentImage;


    @BindView(R.id.imgHeadTeacherPic)
    CircleImageView imgTeacher;

    @BindView(R.id.txtTeacherName)
    TextView txtTeacherName;

    @BindView(R.id.txtTeacherSection)
    TextView txtTeacherSection;

    @BindView(R.id.txtTeacherPhone)
    TextView txtTeacherPhone;

    @BindView(R.id.txtacademicyear)
    TextView txtacademicyear;

    @BindView(R.id.txtbranch)
    TextView txtbranch;
     int columnWidth;

     TooltipWindow tipWindow;

    String [] spinneryears,spinneryearsid;
    String Academicyearid,Academicyear,ACADEMICYEARlogin, PersionDesignation;

    String [] spinnerList;
    String value,categeory;

    ArrayList<MultipleStudentsObject> multipleStudentsList=new ArrayList<>();
    ArrayList<SuperAdminSchoolsobject> superAdminSchoolsobjectArrayList=new ArrayList<>();


      String userType=null;
    String from = "2";

    LocationManager locationManager;


    @SuppressLint("MissingPermission")
    private void checkForLocationSettings() {
        // The location check runs only once the location permission is already granted.
        if (PermissionLocation.readPermission(WelderioDashboard.this)) {
            //have permission to display the location
            checkLocation();//check whether location service is enable or not in your  phone
        }
    }

    /**
     * Shows the settings prompt when both GPS and network providers are off; the returned value is
     * read again after the prompt is shown.
     */
    private boolean checkLocation() {
        if (!isLocationEnabled())
            showAlert();
        return isLocationEnabled();
    }

    @SuppressLint("WrongConstant")
    private void showAlert() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Enable Location")
                .setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to use this app")
                .setPositiveButton("Location Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        dialog.show();
    }

    @SuppressLint("WrongConstant")
    private boolean isLocationEnabled() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Either provider being on counts as location enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    private void SuperadminbranchesData(){
        preferences1 = getSharedPreferences("SuperAdminBranches", 0);
        String branchesdata = preferences1.getString("Data", "");


        superAdminSchoolsobjectArrayList.clear();
        try {

            // Reads the cached branch response; an empty or malformed string throws JSONException,
            // which is caught below, leaving the list empty and spinnerList unchanged.
            JSONObject obj = new JSONObject(branchesdata);
            JSONObject responseobject = obj.getJSONObject("Response");

            /*   "All" entry goes first in the list   */

            JSONArray studentsArray = responseobject.getJSONArray("SuperAdminSchools");
            for (int i = 0; i < studentsArray.length(); i++) {
                SuperAdminSchoolsobject item = new SuperAdminSchoolsobject();

                JSONObject classs = studentsArray.getJSONObject(i);
                // The "All" entry is built on the last pass only, so it is added once and only
                // when the array has at least one element; it goes to index 0, ahead of the real
                // branches added below.
                if(i== studentsArray.length()-1){
                    // "9999" is the value kept for the "All" entry; the branch picker matches on
                    // category text, so "All" must stay unique among the server categories.
                    item.setValue("9999");
                    item.setCategory("All");
                    superAdminSchoolsobjectArrayList.add(0,item);
                }
            }

            if (studentsArray.length() > 0) {
                for (int i = 0; i < studentsArray.length(); i++) {

                    SuperAdminSchoolsobject item = new SuperAdminSchoolsobject();
                    JSONObject classroom = studentsArray.getJSONObject(i);
                    item.setCategory(classroom.getString("category"));
                    item.setValue(classroom.getString("value"));
                    superAdminSchoolsobjectArrayList.add(item);
                }
            }


            // spinnerList mirrors superAdminSchoolsobjectArrayList index for index, so position i
            // in the dialog maps to the same object.
            spinnerList = new String[superAdminSchoolsobjectArrayList.size()];
            for(int i =0;i<superAdminSchoolsobjectArrayList.size();i++){
                spinnerList[i] =superAdminSchoolsobjectArrayList.get(i).getCategory();
            }




        } catch (JSONException e) {
            e.printStackTrace();
        }



    }


    /**
     * Bottom sheet listing spinneryears; it cannot be cancelled by touching outside, only by OK,
     * Cancel or picking a year.
     */
    private void Chooseacademicyear() {

        final View layout = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        final LinearLayout lay1 = (LinearLayout) layout.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.profile));
        ImageView btnOK = layout.findViewById(R.id.txtBottomOK);
        ImageView btnCancel = layout.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = layout.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Academic year");
        ListView list = layout.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(layout);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        BottomAdapter sectionAdapter = new BottomAdapter(WelderioDashboard.this, R.layout.item_bottom, spinneryears);
        list.setAdapter(sectionAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {

                // spinneryearsid and spinneryears must be parallel arrays of equal length; index i
                // picks both the id and the label.
                Academicyearid = spinneryearsid[i];
                Academicyear = spinneryears[i];
                txtacademicyear.setText(Academicyear);
                ChangeDatabsename();

                mBottomSheetDialog.dismiss();
            }
        });
    }

    private void submitLoginForm(final String userType, final String studentid) {

        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.GetLoginData(this, from, userType, studentid,"3");
        }

    }

    private void ChangeDatabsename(){
        String db,year,current;
        // Choosing the login academic year keeps the current state id; any other year builds a
        // database name from the base id and both halves of the year.
        if(ACADEMICYEARlogin.equals(Academicyear)){
            Log.e("CurrentAcdemicyear",""+ACADEMICYEARlogin);
            if(AppController.getInstance().getStateId().contains("_2")){
                // Splitting on "_2" must give at least three pieces here, since split[2] is read;
                // only the first piece is used as the base name.
                String[] split = AppController.getInstance().getStateId().split("_2");
                String db1 = split[0];
                String db2 = split[1];
                String db3 = split[2];
                db=db1;
                Log.e("db",""+db1);
                year=Academicyearid;
                current=      Academicyear;
            }else {
                db=AppController.getInstance().getStateId();
                year=AppController.getInstance().getAcadmicYear();
                current=      AppController.getInstance().getCurrentAcadmicYear();
                Log.e("DBNameyear",""+db);
            }
            Log.e("DBNameCurrent",""+db);
        }else {
            // Academicyear must hold a "-", or split[1] throws; for "2019-2020" with base "abc"
            // the name becomes "abc_2019_2020".
            String[] split = Academicyear.split("-");
            String part1 = split[0];
            String part2 = split[1];
            if(AppController.getInstance().getStateId().contains("_2")){
                String[] split1 = AppController.getInstance().getStateId().split("_2");
                String db11 = split1[0];
                String db22 = split1[1];
                String db33 = split1[2];
                 db = db11+"_"+part1+"_"+part2;
                year=Academicyearid;
                current=      Academicyear;
                Log.e("db",""+db);
            }else {
                 db = AppController.getInstance().getStateId()+"_"+part1+"_"+part2;
                 year=Academicyearid;
                 current=      Academicyear;
        Log.e("DBNameyear",""+db);

            }
        }
        // The database name, year id and year label are saved together, then the dashboard is
        // started again so it loads against the new values.
        sessionManager.savestatied(db);
        sessionManager.saveAcadamicYear(year);
        sessionManager.saveCurrentAcadamicYear(current);

        Intent i = new Intent(this, WelderioDashboard.class);
        startActivity(i);

    }

  /**
   * Bottom sheet listing spinnerList; picking an item updates txtbranch, the selected value and
   * category, and may reload SuperAdmin reports.
   */
  private void chooseBranchDialog() {
        final View layout = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
      final LinearLayout lay1 = (LinearLayout) layout.findViewById(R.id.lay1);
      lay1.setBackgroundColor(getResources().getColor(R.color.timetable));
      ImageView btnOK = layout.findViewById(R.id.txtBottomOK);
        ImageView btnCancel = layout.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = layout.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Branch");
        ListView list = layout.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(layout);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                mBottomSheetDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mBottomSheetDialog.dismiss();
            }
        });

        BottomAdapter sectionAdapter = new BottomAdapter(WelderioDashboard.this, R.layout.item_bottom, spinnerList);
        list.setAdapter(sectionAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {

                txtbranch.setText(spinnerList[i]);


                // Looks up the picked label by category text; if two entries share a category, the
                // last match wins for value and categeory.
                for(int j =0;j<superAdminSchoolsobjectArrayList.size();j++){
                    if(spinnerList[i].equals(superAdminSchoolsobjectArrayList.get(j).getCategory())){
                        value=superAdminSchoolsobjectArrayList.get(j).getValue();
                        categeory=superAdminSchoolsobjectArrayList.get(j).getCategory();

                    }
                }
                // Only SuperAdmin users reload reports on a branch change; "All" fetches the
                // combined data, any other branch fetches by its value.
                if(!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")){

                if(txtbranch.getText().toString().equals("All")){

                    if(NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                        Global.getSuperAdminData(WelderioDashboard.this);
                    }
                }else {
                    if(NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                        Global.GetSuperAdminreportsBasedSchool(WelderioDashboard.this,value);
                    }
                }


                }

                mBottomSheetDialog.dismiss();
            }
        });
    }



     /**
      * Copies the student at position into a one-item parent session; position must be a valid
      * index into multipleStudentsList.
      */
     public void updateParentData(int position) {

        List<LoginParentdata> loginParentdataList = new ArrayList<>();

        LoginParentdata loginParentdata = new LoginParentdata();
        loginParentdata.setParentID(multipleStudentsList.get(position).getParentID());
        loginParentdata.setFatherFirstname(multipleStudentsList.get(position).getFatherFirstname());
        loginParentdata.setFatherLastname(multipleStudentsList.get(position).getLastName());
        loginParentdata.setMotherFirstname(multipleStudentsList.get(position).getMotherFirstname());
        loginParentdata.setMotherLastname(multipleStudentsList.get(position).getMotherLastname());
        loginParentdata.setStudentID(multipleStudentsList.get(position).getStudentID());
        loginParentdata.setSUIDAI(multipleStudentsList.get(position).getSUIDAI());
        loginParentdata.setPUIDAI(multipleStudentsList.get(position).getPUIDAI());
        loginParentdata.setStudentFirstName(multipleStudentsList.get(position).getFirstName());
        loginParentdata.setStudentLastName(multipleStudentsList.get(position).getLastName());
        loginParentdata.setSchoolShortName(multipleStudentsList.get(position).getSchoolShortName());
        loginParentdata.setSchoolName(multipleStudentsList.get(position).getSchoolName());
        loginParentdata.setSchoolID(multipleStudentsList.get(position).getSchoolID());
        loginParentdata.setSectionID(multipleStudentsList.get(position).getSectionid());
        loginParentdata.setSectionName(multipleStudentsList.get(position).getSectionName());
        loginParentdata.setEmailId(multipleStudentsList.get(position).getEmailID());
        loginParentdata.setClassID(multipleStudentsList.get(position).getClassID());
        // Relative photo paths starting with "../../" or "~/" are reduced to a leading "/" so they
        // can be appended to the image base URL.
        loginParentdata.setPhoto(multipleStudentsList.get(position).getPhoto().replace("../../", "/").replace("~/", "/"));
        loginParentdataList.add(loginParentdata);
        AppController.getInstance().getSessionManager().createParentSession(loginParentdataList);

    }

    /**
     * Lays out three fixed-width columns with equal padding at the edges and between columns.
     */
    private void InitilizeGridLayout() {
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F,
                getResources().getDisplayMetrics());

        // three columns with padding on both sides and between them
        columnWidth = (int) ((Global.getScreenWidth(this) - (4.0F * padding)) / 3.0F);

        listDashboard.setNumColumns(3);
        listDashboard.setColumnWidth(columnWidth);
        // NO_STRETCH keeps the computed width; stretching would change the spacing the width was
        // derived from.
        listDashboard.setStretchMode(GridView.NO_STRETCH);
        listDashboard.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
        listDashboard.setHorizontalSpacing((int) padding);
        listDashboard.setVerticalSpacing((int) padding);

    }

    /**
     * Fills the staff header; the role code picks whether the second line shows the admin role
     * name, the section name or the designation.
     */
    public void showTeachHeader() {
        layoutTeacher.setVisibility(View.VISIBLE);
        txtTeacherName.setText(AppController.getInstance().getUserName().trim());
        String role= AppController.getInstance().getrole() ;
        if(role.equals("3") || role.equals("29") || role.equals("161")){
            PersionDesignation=AppController.getInstance().getadminrollName();
            txtTeacherSection.setText("" +PersionDesignation);
        }else if(role.equals("0") || role.equals("4") ||role.equals("111") ){
            PersionDesignation=AppController.getInstance().getSectionName();
            txtTeacherSection.setText("" +PersionDesignation);
        }else {
            PersionDesignation=AppController.getInstance().getDesignation();
            // For role "1" the subjects are shown with the designation in brackets, or with "Class
            // Teacher" when the designation is empty.
            if(role.equals("1")){
        if(PersionDesignation.isEmpty()){
            if(AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()){
                txtTeacherSection.setText("" +AppController.getInstance().getadminrollName());
            }else if(!AppController.getInstance().getfirstsubject().isEmpty() &&
                    !AppController.getInstance().getsecondsubject().isEmpty()){

                txtTeacherSection.setText(AppController.getInstance().getfirstsubject()+" , "+AppController.getInstance().getsecondsubject()+" ( Class Teacher )");
            }else if(!AppController.getInstance().getfirstsubject().isEmpty() &&
                    AppController.getInstance().getsecondsubject().isEmpty()){
                txtTeacherSection.setText(AppController.getInstance().getfirstsubject()+" ( Class Teacher )");

            }else if(AppController.getInstance().getfirstsubject().isEmpty() &&
                    !AppController.getInstance().getsecondsubject().isEmpty()){
                txtTeacherSection.setText(AppController.getInstance().getsecondsubject()+" ( Class Teacher )");

            }

        }else {
            if(AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()){
                txtTeacherSection.setText("" +PersionDesignation);
            }else if(!AppController.getInstance().getfirstsubject().isEmpty() &&
                    !AppController.getInstance().getsecondsubject().isEmpty()){

                txtTeacherSection.setText(AppController.getInstance().getfirstsubject()+" , "+AppController.getInstance().getsecondsubject()+" ( "+PersionDesignation+" )");
            }else if(!AppController.getInstance().getfirstsubject().isEmpty() &&
                    AppController.getInstance().getsecondsubject().isEmpty()){
                txtTeacherSection.setText(AppController.getInstance().getfirstsubject()+" ( "+PersionDesignation+" )");

            }else if(AppController.getInstance().getfirstsubject().isEmpty() &&
                    !AppController.getInstance().getsecondsubject().isEmpty()){
                txtTeacherSection.setText(AppController.getInstance().getsecondsubject()+" ( "+PersionDesignation+" )");

            }
        }
            }else {
                txtTeacherSection.setText("" +PersionDesignation);
            }
        }

        txtTeacherPhone.setText(AppController.getInstance().getPhone());
        String image = AppController.getInstance().getPhoto();
        // Same path clean-up as the parent photo so the result can be appended to Urls.ImageUrl.
        String url = image.replace("../../","/");
        image=url.replace("~/","/");

        String replaceAll = image.replaceAll(" ", "%20");

        Picasso.get().load(Urls.ImageUrl + image)
                .placeholder(R.drawable.profile_image)
                .error(R.drawable.profile_image)
                .into(imgTeacher);

    }


    @Override
    protected void onResume() {
        super.onResume();

        txtTeacherName.setText(AppController.getInstance().getUserName().trim());
        String image = AppController.getInstance().getPhoto();

        String url = image.replace("../../","/");
        image=url.replace("~/","/");

        String replaceAll = image.replaceAll(" ", "%20");


        // Parents reload the student list on every resume when a connection is available.
        if (!TextUtils.isEmpty(userType)) {
            if(userType.equals("Parent")){

                if(NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                    Global.gettingStudentsList(this);
                }

            }
        }

        // Staff photos skip the network cache so a changed photo shows on return; parent photos
        // also skip the memory cache.
        if (!TextUtils.isEmpty(userType) && (userType.equals("Teacher") || userType.equals("Admin"))) {


            Picasso.get().load(Urls.ImageUrl + image)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.profile_image)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(imgTeacher);

        } else if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {

            Picasso.get().load(Urls.ImageUrl + image)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.profile_image)
                    .networkPolicy(NetworkPolicy.NO_CACHE)

                    .into(studentImage);

        }


        if(!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")){


            // Reloads with the same rule as the branch picker, using the label shown in txtbranch,
            // so the branch chosen earlier is kept across resumes.
            if(txtbranch.getText().toString().equals("All")){

                if(NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                    Global.getSuperAdminData(WelderioDashboard.this);
                }
          }else {
                if(NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                    Global.GetSuperAdminreportsBasedSchool(WelderioDashboard.this,value);
                }
            }


        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop so the "MyData" receiver is active only
        // while the screen is visible; the two calls must stay paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("MyData"));

    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        preftoken = getSharedPreferences("Authorization", 0);
        String TOKEN = preftoken.getString("TOKEN", null);


        // Cache clean-up errors are ignored so they cannot interrupt destruction.
        try {
            deleteCache(this);
        } catch (Exception e) {
        }

        // Dismisses an open tooltip so its window is not left attached to a destroyed activity.
        if (tipWindow != null) {
            if (tipWindow.isTooltipShown())

                tipWindow.dismissTooltip();

        }
    }

}
