package com.welderio.school.donboscogumla;

import Objects.DashboardItem;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.FixedHeightGridView;
import Utils.FixedHeightRecyclerView;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.welderio.school.donboscogumla.adapters.DashBoardAdapter;
import com.welderio.school.donboscogumla.adapters.DashbardtimetableAdapter;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.firebase.RegistrationIntentService;
import com.welderio.school.donboscogumla.timetable.TimetableBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherDashboard extends AppCompatActivity implements ApiInterface, CalenderInterface {

    @BindView(R.id.listDashboard)
    FixedHeightGridView listDashboard;
    @BindView(R.id.listTimeTable)
    FixedHeightRecyclerView listTimeTable;
    int columnWidth;
    DashBoardAdapter dashBoardAdapter;


    DashbardtimetableAdapter adminTeacherTimeTableAdapter;
    List<TimetableBean> listList = new ArrayList<>();
    List<TimetableBean> listListtimeformat = new ArrayList<>();
    String timetabledata;
    ArrayList<String> rownumbers = new ArrayList<>();
    int val = 0;


    ArrayList<GetStopPackagesAndSMS> dynamicmodulesparent = new ArrayList<GetStopPackagesAndSMS>();
    ArrayList<DashboardItem> dashboardArray = new ArrayList<DashboardItem>();

    ArrayList<String> Moduleidparent = new ArrayList<>();
    ArrayList<String> Modulenameparent = new ArrayList<>();
    ArrayList<String> Statusparent = new ArrayList<>();


    /**
     * Turns the server's module list into dashboard tiles. A tile is added only when a module's
     * status is exactly "1". Tiles keep the order in which the server lists the modules. The three
     * parallel lists are read back by index k, so they must be empty when this runs or the indexes
     * will not line up.
     */
    private void GetDashboardParentmodules() {

        for (int k = 0; k < dynamicmodulesparent.size(); k++) {

            Moduleidparent.add(dynamicmodulesparent.get(k).getModuleidparent());
            Modulenameparent.add(dynamicmodulesparent.get(k).getModulenameparent());
            Statusparent.add(dynamicmodulesparent.get(k).getStatusparent());

            // Module names are matched case-insensitively. A name matching none of these checks
            // adds no tile.
            if (Modulenameparent.get(k).equalsIgnoreCase("Admissions") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.admissions), "Admissions"));
            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Students") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.students), "Students"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Notifications") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.notifications), "Notifications"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Voice Calls") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.voice), "Voice Calls"));
            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Attendance") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.attendance), "Attendance"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Homework") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.homework), "Homework"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Teacher Finger Print") && Statusparent.get(k).equals("1")) {
                // The module "Teacher Finger Print" is shown under the label "Biometric
                // Attendance".
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.biometric), "Biometric Attendance"));


            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Timetable") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.timetable), "Timetable"));
            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Exams") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.exams), "Exams"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Gallery") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.gallery), "Gallery"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Update Marks") && Statusparent.get(k).equals("1")) {

                // "Update Marks" uses the same icon as "Reports".
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.reports), "Update Marks"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Reports") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.reports), "Reports"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Holidays") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.holidays), "Holidays"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Employee Idcards") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.empidcards), "Employee IdCards"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Student Idcards") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.studentidcards), "Student IdCards"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Tracking") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.tracking), "Tracking"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Payments") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.payments), "Payments"));
            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Inventory") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.inventoryicon), "Inventory"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Qr Reader") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.qrcodeicon), "Qr Reader"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Leaves") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.leaveicon), "Leaves"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Profile") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.studentprofile), "Profile"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Feedback") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.feedback), "Feedback"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Live Chat") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.chatilogo), "Live Chat"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Income") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.income), "Income"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Expenditure") && Statusparent.get(k).equals("1")) {
                // "Expenditure" uses the payments icon.
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.payments), "Expenditure"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Students and Employees") && Statusparent.get(k).equals("1")) {
                // The module "Students and Employees" is shown under a longer label that ends in
                // "Attendance".
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.students), "Students and Employees Attendance"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Transportation") && Statusparent.get(k).equals("1")) {
                // "Transportation" uses the same icon as "Tracking".
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.tracking), "Transportation"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Settings") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.settings), "Settings"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Notice Board") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.noticeboard), "Notice Board"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("CC Cam") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.cccam), "CC Cam"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Permission Slip") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.permissionslip), "Permission Slip"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Library") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.library), "Library"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Certificates") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.certificates), "Certificates"));
            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Sports") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.sports), "Sports"));
            }

        }


        // The adapter is built only once all the modules have been checked, so the grid is filled
        // in one pass.
        dashBoardAdapter = new DashBoardAdapter(TeacherDashboard.this, R.layout.item_dashboard_layout, dashboardArray, columnWidth, 0, 0, 0, 0, 0, 0);
        listDashboard.setAdapter(dashBoardAdapter);


    }

    /**
     * Returns true only when Google Play services is available. When the problem can be resolved
     * by the user, a dialog with request code 9000 is shown. Otherwise the activity is closed. In
     * both of these cases no registration takes place.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, 9000).show();
            } else {

                finish();
            }
            return false;
        }
        return true;
    }

    public void registerWithNotificationHubs() {
        // The push registration service starts only when Play services are usable.
        if (checkPlayServices()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
    }

    /**
     * Fills listList with the rows for day val, where 0 is Monday and 5 is Saturday. listList is
     * cleared only here at the start, so rows from every section in grpTimeTable are appended into
     * one list. The parameter val shadows the field this.val, which is used below only as a
     * running row counter.
     */
    private void Jsonparsing(String jsonData, int val) {
        listList.clear();

        List<String> list = new ArrayList<String>();
        List<String> listSubjectName = null;

        JSONArray jArray;
        JSONObject jobjResponse;
        int responseCode;

        try {
            JSONObject jsonObj = new JSONObject(jsonData);
            // ResponseCode arrives as a string and is parsed to an int. A non-numeric value throws
            // NumberFormatException, which the JSONException handler below does not catch.
            responseCode = Integer.parseInt(jsonObj.getString("ResponseCode"));

            if (responseCode == 200) {
                // On a 200 response without a "Response" key, nothing is added, so listList stays
                // empty and the caller hides the timetable.
                if (jsonObj.has("Response")) {
                    jobjResponse = jsonObj.getJSONObject("Response");
                    JSONObject getsectionobj = jobjResponse.getJSONObject("GetSectionTimeTableDATA");
                    JSONArray grpTimeTableArray = getsectionobj.getJSONArray("grpTimeTable");


                    listSubjectName = new ArrayList<String>();
                    if (grpTimeTableArray.length() > 0) {
                        jArray = null;
                        for (int i = 0; i < grpTimeTableArray.length(); i++) {
                            JSONObject jObject = grpTimeTableArray.getJSONObject(i);
                            list.add(jObject.getString("SectionName"));

                            // pick the day's timetable array (0 = Monday ... 5 = Saturday)
                            for (int j = 0; j < list.size(); j++) {
                                if (val == 0) {
                                    jArray = jObject.getJSONArray("lstMonSectionTimetable");
                                } else if (val == 1) {
                                    jArray = jObject.getJSONArray("lstTueSectionTimetable");
                                } else if (val == 2) {
                                    jArray = jObject.getJSONArray("lstWedSectionTimetable");
                                } else if (val == 3) {
                                    jArray = jObject.getJSONArray("lstThuSectionTimetable");
                                } else if (val == 4) {
                                    jArray = jObject.getJSONArray("lstFriSectionTimetable");
                                } else if (val == 5) {
                                    jArray = jObject.getJSONArray("lstSatSectionTimetable");
                                }
                                listSubjectName.clear();
                            }

                            rownumbers.clear();
                            // this.val and rownumbers are reset for each section, so numbering
                            // restarts at 1 for every section rather than running on across
                            // sections.
                            this.val = 0;
                            for (int k = 0; k < jArray.length(); k++) {
                                JSONObject jobj = jArray.getJSONObject(k);
                                TimetableBean timetableObjs = new TimetableBean();
                                timetableObjs.setClassSubject(jobj.getString("ClassSubject"));
                                timetableObjs.setDescription(jobj.getString("Description"));
                                timetableObjs.setEmpID(jobj.getString("EMPName"));
                                timetableObjs.setSchoolID(jobj.getString("SchoolID"));
                                timetableObjs.setSection(jobj.getString("Section"));
                                timetableObjs.setSectionID(jobj.getString("SectionID"));
                                // TimePeriod is stored with square brackets removed, so the
                                // "start_end" form can be split on "_" later.
                                timetableObjs.setTimePeriod(jobj.getString("TimePeriod").replace("[", "").replace("]", ""));
                                timetableObjs.setStudent(jobj.getString("Student"));
                                timetableObjs.setWeekday(jobj.getString("weekday"));
                                timetableObjs.setSubjectName(jobj.getString("SubjectName"));
                                timetableObjs.setClassId(jobj.getString("ClassId"));

                                listList.add(timetableObjs);
                                // A row whose Description is exactly "BREAK" gets the row number
                                // "0" and does not advance the counter. For example, rows [period,
                                // BREAK, period, period] are numbered "1", "0", "2", "3".
                                if (jobj.getString("Description").equals("BREAK")) {
                                    rownumbers.add("0");

                                } else {
                                    rownumbers.add("" + (this.val + 1));
                                    this.val++;
                                }
                                Log.e("rownumbers", "" + rownumbers);
                            }

                        }
                    }
                }
            } else if (responseCode == 204) {
                // For 204 and 500, the server's own "error" text is shown to the user. Any other
                // response code is passed over without a message.
                Alert.shortMessage(this, jsonObj.getString("error"));
            } else if (responseCode == 500) {
                Alert.shortMessage(this, jsonObj.getString("error"));
            }

        } catch (JSONException e) {
            // Any missing key or wrong JSON type in the payload ends up here. Rows parsed before
            // the failure stay in listList.
            Alert.shortMessage(this, "Something Went Wrong Please try Again Later");
            e.printStackTrace();
        }
    }


    @Override
    public void requestError(VolleyError error) {

    }

    /**
     * Only the "calupdate" type reacts. id is the selected weekday index and is passed both to
     * updateData and to the timetable parser.
     */
    @Override
    public void updateDate(String type, int id) {
        if (type.contentEquals("calupdate")) {
            updateData(id);
            loadData1(id);
        }
    }

    private void loadData1(int id) {
        // An empty string means no timetable payload is held, and then the list view is left as it
        // is. timetabledata must be non-null before this runs, since equals is called on it.
        if (!timetabledata.equals("")) {
            Jsonparsing(timetabledata, id);
            // With no rows for the chosen day, the list is hidden instead of showing an empty
            // adapter.
            if (listList.size() > 0) {
                loadData(id);
            } else {
                listTimeTable.setVisibility(View.GONE);
            }
        }
    }

    public void loadData(int val) {
        listTimeTable.setVisibility(View.VISIBLE);
        Log.e("ypp", "" + listList.size() + "time" + "   " + val);
        listTimeTable.setLayoutManager(new LinearLayoutManager(this));
        List<String> stringList = new ArrayList<String>();
        for (int i = 0; i < listList.size(); i++) {
            String ItemTime = listList.get(i).getTimePeriod();
            String[] ItemTimearrayTime = ItemTime.replace("[", "").replace("]", "").split("_");
            // TimePeriod has the form "start_end". For example, "09:00_09:45" gives the start
            // "09:00", which is the key used for sorting.
            String timefrom = ItemTimearrayTime[0];


            try {
                SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm");
                SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm aa");
                try {
                    // Parsing and then re-formatting with the same "HH:mm" pattern writes the
                    // start in two-digit form. For example, "9:5" becomes "09:05".
                    stringList.add(parseFormat.format(parseFormat.parse(timefrom)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Log.e("arraylisttime1", ">>>>" + stringList);
        // The start times are sorted by clock value and not as text.
        Collections.sort(stringList, new MyComparator());
        Log.e("arraylisttime2", ">>>>" + stringList);
        listListtimeformat.clear();
        // order the entries by their start time
        for (int j = 0; j < stringList.size(); j++) {
            for (int i = 0; i < listList.size(); i++) {
                String ItemTime = listList.get(i).getTimePeriod();
                String[] ItemTimearrayTime = ItemTime.replace("[", "").replace("]", "").split("_");

                if (ItemTimearrayTime[0].equals(stringList.get(j))) {
                    listListtimeformat.add(listList.get(i));
                }

            }

        }

        adminTeacherTimeTableAdapter = new DashbardtimetableAdapter(this, listListtimeformat);
        listTimeTable.setAdapter(adminTeacherTimeTableAdapter);
        // The expanded mode of FixedHeightRecyclerView is turned on after the adapter is set, so
        // the list takes the height of all its rows.
        listTimeTable.setExpanded(true);

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    /**
     * Orders "HH:mm" strings by their time of day.
     */
    class MyComparator implements Comparator<String> {

        private java.text.DateFormat primaryFormat = new java.text.SimpleDateFormat("HH:mm");

        @Override
        public int compare(String object1, String object2) {

            // Both times are parsed on the same epoch day in the default time zone. The zone
            // offset cancels out, and the difference stays within a day's milliseconds, so it fits
            // in an int. For example, "08:30" against "10:00" gives -5400000, which places 08:30
            // first.
            return timeInMillis(object1) - timeInMillis(object2);
        }

        public int timeInMillis(String time) {
            return timeInMillis(time, primaryFormat);
        }

        private int timeInMillis(String time, DateFormat format) {
            Date date = null;
            try {
                date = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The millisecond value of a time within a day, shifted by at most the zone offset,
            // fits in an int.
            return (int) date.getTime();
        }
    }


}
