/*
 * Shows a weekly timetable screen: a horizontal strip of Monday-to-Saturday dates and, below it,
 * the periods for the selected day. onCreate fills a themed header from AppController, builds the
 * six day beans, selects today and requests the timetable when a connection exists.
 * requestCompleted caches the raw JSON in timetabledata and parses it for the selected day. A tap
 * on a date comes back through updateDate, which re-parses the cached text for that day without
 * sending another request. Jsonparsing fills listList and rownumbers, and loadData orders them and
 * hands them to an adapter chosen by user type.
 */
package com.welderio.school.donboscogumla.timetable;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.MonthBean;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.adapters.TimeTableAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeTableActivity extends AppCompatActivity implements ApiInterface, CalenderInterface {
    /**
     * Holds this activity itself and is passed to TTCalAdapter, so date taps reach updateDate.
     */
    CalenderInterface anInterface;
    @BindView(R.id.listDates)
    RecyclerView listDates;
    @BindView(R.id.layoutNoData)
    RelativeLayout layoutNoData;
    @BindView(R.id.listTimeTable)
    RecyclerView listTimeTable;
    /**
     * Entries for the selected weekday from every section; each Jsonparsing call rebuilds it.
     */
    List<TimetableBean> listList = new ArrayList<>();
    /**
     * listList reordered by start time in loadData; only the Teacher branch gives it to an
     * adapter.
     */
    List<TimetableBean> listListtimeformat = new ArrayList<>();
    /**
     * One label per entry of listList: "0" for a break, otherwise a running period number within
     * its section.
     */
    ArrayList<String> rownumbers = new ArrayList<>();
    /**
     * Period counter behind rownumbers; it goes back to 0 for every section.
     */
    int val = 0;
    String monthName;
    String[] monthNumbersList;
    Calendar endC;
    Calendar startC;
    /**
     * Raw text of the last timetable reply. An empty string means nothing is cached yet, which
     * loadData1 checks before it re-parses.
     */
    String timetabledata;
    int cYear;
    int cMonth;
    int cDay;
    TTCalAdapter adapter;
    /**
     * Six MonthBean entries, index 0 for Monday through 5 for Saturday, the same index Jsonparsing
     * takes as pageno.
     */
    private List<MonthBean> beanList = new ArrayList<>();
    /**
     * Index in beanList of the selected date, initially today's; it starts at 0 when today is not
     * among the six days.
     */
    int scrollPostion = 0;
    String[] monthShortList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.viewheader)
    View viewHeader;
    String userType = null;
    TimeTableAdapter mAdapter;
    AdminTeacherTimeTableAdapter adminTeacherTimeTableAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable_recycleview);
        ButterKnife.bind(this);
        // Must be set before addingCalenderData runs, because that method hands it to the date
        // adapter.
        anInterface = this;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.timetable));
        txtName.setText(AppController.getInstance().getUserName());
        userType = AppController.getInstance().getUserType();
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        if (!TextUtils.isEmpty(userType)&&userType.equals("Teacher")||userType.equals("Admin")){
            imgPic.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(userType)&&userType.equals("Parent")){
            imgPic.setVisibility(View.VISIBLE);
            // For parents the photo path has "~/" turned into "/" and is appended to
            // Urls.ImageUrl; a failed load shows the no_media drawable.
            String image = AppController.getInstance().getPhoto();

            image = image.replace("~/", "/");
            String newstr = image.replaceAll(" ", "%20");
            Picasso.get()
                    .load(Urls.ImageUrl + newstr)
                    .error(R.drawable.no_media)
                    .into(imgPic);
        }
        txtType.setTextColor(getResources().getColor(R.color.timetable));
        imgLogo.setBackgroundResource(R.drawable.timetable);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.timetable));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.timetable));
        Window window = getWindow();
        // draw the system bar background and clear FLAG_TRANSLUCENT_STATUS
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(TimeTableActivity.this, R.color.timetable));
        }
        monthShortList = getResources().getStringArray(R.array.months_list);
        monthNumbersList = getResources().getStringArray(R.array.months_list_number);
        // Supplies the current year, the 0-based month (0 = January) and the day; cMonth indexes
        // monthShortList directly.
        startC = Calendar.getInstance();
        endC = Calendar.getInstance();
        cYear = startC.get(Calendar.YEAR);
        cMonth = startC.get(Calendar.MONTH);
        cDay = startC.get(Calendar.DAY_OF_MONTH);
        monthName = monthShortList[cMonth];
        timetabledata = "";

        // The date strip is built whatever the connectivity; without a connection no request is
        // sent and the period list stays as laid out.
        addingCalenderData();
        if (NetworkConncetion.CheckInternetConnection(this)){
            // The reply is handled in requestCompleted under the API name "timetable".
            Global.getTimeTableData(TimeTableActivity.this);
        }
    }

    /**
     * Builds the six day beans for the current week, marks today, attaches the horizontal date
     * adapter and pushes the initial selection through updateData.
     */
    public void addingCalenderData() {
        Calendar mon = Calendar.getInstance();
        // Calendar.MONDAY is 2, so this moves to the Monday of the current week as the default
        // locale defines it. The loop then walks six days to Saturday.
        mon.set(Calendar.DAY_OF_WEEK, 2);

        SimpleDateFormat sdf = new SimpleDateFormat("EEE");
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd");
        for (int i = 0; i < 6; i++) {

            MonthBean bean = new MonthBean();
            bean.setsDay(sdf.format(mon.getTime()));
            bean.setsDate(sdf1.format(mon.getTime()));
            // Every bean gets the current month and year, even when the week runs into another
            // month; updateData later turns sMonth back into an index for monthShortList.
            bean.setsMonth(String.valueOf(cMonth));
            bean.setsYear(String.valueOf(cYear));
            // Only the two-digit day of the month is compared with today's, so on the 14th the
            // bean whose date is "14" is checked. If no bean matches, scrollPostion stays 0 and
            // Monday is selected.
            if (sdf1.format(mon.getTime()).equals(new SimpleDateFormat("dd", Locale.getDefault()).format(new Date()))) {
                bean.setChecked(true);
                scrollPostion = i;
            } else {
                bean.setChecked(false);
            }
            beanList.add(bean);

            mon.add(Calendar.DATE, 1);

        }

        if (beanList.size() > 0) {
            // The adapter receives scrollPostion as its initial selection and anInterface for tap
            // callbacks.
            adapter = new TTCalAdapter(TimeTableActivity.this, beanList, scrollPostion, anInterface);
            LinearLayoutManager destinationsLayoutManager = new LinearLayoutManager(TimeTableActivity.this, LinearLayoutManager.HORIZONTAL, false);
            listDates.setLayoutManager(destinationsLayoutManager);
            listDates.setAdapter(adapter);
        }
        // Sends the initial selection through updateData, the same call a date tap makes.
        updateData(scrollPostion);
    }

    /**
     * Converts the stored sMonth string back to an int to look up the short month name, then
     * passes the day string and that name to todayDate. position must lie within 0–5.
     */
    public void updateData(int position) {
        todayDate(beanList.get(position).getsDate(), monthShortList[Integer.valueOf(beanList.get(position).getsMonth())]);
    }

    public void todayDate(String indate, String month) {
        if (Integer.valueOf(indate) == 3 || Integer.valueOf(indate) == 23) {

        } else if (Integer.valueOf(indate) == 2 || Integer.valueOf(indate) == 22) {

        } else if (Integer.valueOf(indate) == 1 || Integer.valueOf(indate) == 21 || Integer.valueOf(indate) == 31) {

        } else {
            if (Integer.valueOf(indate) == 12) {
            }
        }
    }
    /**
     * Only the "timetable" reply is handled. It is parsed for scrollPostion, which starts at
     * today's index and follows later date taps.
     */
    @Override
    public void requestCompleted(Object data, String apiName) {
        if (apiName.equals("timetable")) {
            timetabledata = "";
            timetabledata = (String) data;
            if (timetabledata.equals("")) {
                listTimeTable.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            } else {
                Jsonparsing(timetabledata, scrollPostion);
            }
            // When the reply was empty Jsonparsing is skipped, so listList keeps its earlier
            // contents; it is empty on first load, which leads to the no-data view.
            if (listList.size() > 0) {
                loadData(scrollPostion);
            } else {
                listTimeTable.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * A failed request leaves the screen as it is, with no message and no retry.
     */
    @Override
    public void requestError(VolleyError error) {

    }
    /**
     * Parses the cached reply into listList and rownumbers for one weekday, where pageno 0 is
     * Monday and 5 is Saturday.
     */
    private void Jsonparsing(String data, int pageno) {
        // Cleared first, so parsing for another day replaces the entries instead of appending to
        // them.
        listList.clear();
        rownumbers.clear();
        ArrayList<String> sectionName = new ArrayList<>();
        try {
            JSONObject responseObject = new JSONObject(data);
            // ResponseCode is read as text and converted. A non-numeric value throws
            // NumberFormatException, which the JSONException handler below does not catch.
            if(Integer.parseInt(responseObject.getString("ResponseCode"))==200){
                if(responseObject.has("Response")){
                    JSONObject jsonobject = responseObject.getJSONObject("Response");
                    JSONObject sectionTimeTable = jsonobject.getJSONObject("GetSectionTimeTableDATA");
                    // grpTimeTable holds one object per section, each carrying six weekday arrays
                    // of periods.
                    JSONArray jsonArray = sectionTimeTable.getJSONArray("grpTimeTable");
                    List<Object> timetable = new ArrayList<>();
                    if (jsonArray.length()>0){
                        JSONArray timetablesubject = null;
                        for (int k =0;k<jsonArray.length();k++){
                            JSONObject subject = jsonArray.getJSONObject(k);
                            sectionName.add(subject.getString("SectionName"));
                            // pick the list of periods for the selected weekday (0 = Monday)
                            for (int i=0;i <sectionName.size();i++){
                                if(pageno==0){
                                    timetablesubject = subject.getJSONArray("lstMonSectionTimetable");
                                }
                                else if(pageno==1){
                                    timetablesubject = subject.getJSONArray("lstTueSectionTimetable");
                                }
                                else if(pageno==2){
                                    timetablesubject = subject.getJSONArray("lstWedSectionTimetable");
                                }
                                else if(pageno==3){
                                    timetablesubject = subject.getJSONArray("lstThuSectionTimetable");
                                }
                                else if(pageno==4){
                                    timetablesubject = subject.getJSONArray("lstFriSectionTimetable");
                                }
                                else if(pageno==5){
                                    timetablesubject = subject.getJSONArray("lstSatSectionTimetable");
                                }
                                timetable.clear();
                            }
                            // val restarts for each section, while rownumbers, like listList,
                            // holds the entries of every section.
                            val = 0;
                            // Each period object becomes one TimetableBean. A missing key makes
                            // getString throw JSONException, which ends parsing and keeps the
                            // entries added so far.
                            for (int l =0; l <timetablesubject.length(); l++){
                                JSONObject subjectDATA = timetablesubject.getJSONObject(l);
                                TimetableBean tabledata=new TimetableBean();
                                tabledata.setClassSubject(subjectDATA.getString("ClassSubject"));
                                tabledata.setDescription(subjectDATA.getString("Description"));
                                tabledata.setEmpID(subjectDATA.getString("EMPName"));
                                tabledata.setSchoolID(subjectDATA.getString("SchoolID"));
                                tabledata.setSection(subjectDATA.getString("Section"));
                                tabledata.setSectionID(subjectDATA.getString("SectionID"));
                                tabledata.setPhoto(subjectDATA.getString("Photo"));
                                // Brackets around the period are dropped, so "[09:00_09:45]"
                                // becomes "09:00_09:45"; loadData later splits that text on "_".
                                tabledata.setTimePeriod(subjectDATA.getString("TimePeriod").replace("[","").replace("]",""));
                                tabledata.setStudent(subjectDATA.getString("Student"));
                                tabledata.setWeekday(subjectDATA.getString("weekday"));
                                tabledata.setSubjectName(subjectDATA.getString("SubjectName"));
                                listList.add(tabledata);
                                // breaks get row number 0, periods are numbered from 1
                                if(subjectDATA.getString("Description").equals("BREAK"))
                                {
                                    rownumbers.add("0");
                                }
                                else {
                                    // For a day of period, BREAK, period the labels come out as
                                    // "1", "0", "2".
                                    rownumbers.add(""+(val+1));
                                    val=val+1;
                                }
                                Log.e("rownumbers",""+rownumbers);
                            }
                        }
                    }
                }
            }
            else {
                // Only codes 204 and 500 show the server's "error" text. Any other non-200 code
                // leaves listList empty and shows nothing.
                if (Integer.parseInt(responseObject.getString("ResponseCode")) == 204) {
                    Alert.shortMessage(TimeTableActivity.this, responseObject.getString("error"));
                } else if (Integer.parseInt(responseObject.getString("ResponseCode")) == 500) {
                    Alert.shortMessage(TimeTableActivity.this, responseObject.getString("error"));
                }
            }
        } catch (JSONException e) {
            Alert.shortMessage(TimeTableActivity.this, "Something Went Wrong Please try Again Later");
            e.printStackTrace();
        }
    }

    /**
     * Called from TTCalAdapter through CalenderInterface. Only "calupdate" is acted on, and
     * pnumber is the tapped day's index (0–5) into beanList.
     */
    @Override
    public void updateDate(String data, int pnumber) {
        if (data.contentEquals("calupdate")) {
            scrollPostion = pnumber;
            updateData(pnumber);
            loadData1(pnumber);
        }
    }
    /**
     * Does nothing until a reply is cached, so taps made before the first response only change the
     * date strip and the selected day.
     */
    private void loadData1(int pageno) {
        if (!timetabledata.equals("")) {
            Jsonparsing(timetabledata, pageno);
            if (listList.size() > 0) {
                loadData(pageno);
            } else {
                listTimeTable.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Shows the list and hides the no-data layout, then sets a fresh vertical layout manager on
     * every call before choosing the adapter by userType.
     */
    public void loadData(int posit) {
        listTimeTable.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        Log.e("ypp", listList.size()+"time   "+posit);
        listTimeTable.setLayoutManager(new LinearLayoutManager(TimeTableActivity.this));
        if (userType.equals("Teacher")){
            ArrayList<String> time = new ArrayList<>();
            for (int index =0;index<listList.size();index++){
                // The start time is the text before the first "_", for example "09:00" from
                // "09:00_09:45". Parsing it and formatting it again with HH:mm pads it, so "9:05"
                // becomes "09:05". Entries whose start does not parse are left out of time.
                String[] parts = listList.get(index).getTimePeriod().replace("[","").replace("]","").split("_");
                try {
                    String part1 = parts[0];
                    SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm");
                    SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm aa");
                    try {
                        time.add(displayFormat.format(displayFormat.parse(part1)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.e("arraylisttime1" ,">>>>"+time);

            // Sorts the start times ascending by clock time using MyComparator.
            Collections.sort(time,new MyComparator());

            Log.e("arraylisttime2" ,">>>>"+time);
            listListtimeformat.clear();
            // For each distinct sorted time, every entry whose start, in HH:mm form, equals that
            // time is appended.
            for (int index =0;index<time.size();index++){
                if (index > 0 && time.get(index).equals(time.get(index - 1))) continue;
                for (int index1 = 0;index1<listList.size();index1++){
                    String[] parts = listList.get(index1).getTimePeriod().replace("[","").replace("]","").split("_");
                    String part1 = parts[0];
                    SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm");
                    try {
                        part1 = displayFormat.format(displayFormat.parse(part1));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (part1.equals(time.get(index))){
                        listListtimeformat.add(listList.get(index1));
                    }
                }
            }
            // The teacher adapter receives the time-ordered list.
            adminTeacherTimeTableAdapter = new AdminTeacherTimeTableAdapter(TimeTableActivity.this, listListtimeformat);
            listTimeTable.setAdapter(adminTeacherTimeTableAdapter);
        }
        else {
            // Any user type other than Teacher repeats the same extraction and sort.
            ArrayList<String> time = new ArrayList<>();
            for (int index =0;index<listList.size();index++){
                String[] parts = listList.get(index).getTimePeriod().replace("[","").replace("]","").split("_");
                try {
                    String part1 = parts[0];
                    SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm");
                    SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm aa");
                    try {
                            time.add(displayFormat.format(displayFormat.parse(part1)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.e("arraylisttime1" ,">>>>"+time);

            Collections.sort(time,new MyComparator());

            Log.e("arraylisttime2" ,">>>>"+time);
            listListtimeformat.clear();
            for (int index =0;index<time.size();index++){
                for (int index1 = 0;index1<listList.size();index1++){
                    String[] parts = listList.get(index1).getTimePeriod().replace("[","").replace("]","").split("_");
                    String part1 = parts[0];
                    if (part1.equals(time.get(index))){
                        listListtimeformat.add(listList.get(index1));
                    }
                }
            }
            // This adapter receives listList in response order, together with userType and
            // rownumbers.
            mAdapter = new TimeTableAdapter(TimeTableActivity.this, listList,userType,rownumbers);
            listTimeTable.setAdapter(mAdapter);
        }
        // The bounce entry animation runs every time the period list is reloaded.
        listTimeTable.startAnimation(AnimationUtils.loadAnimation(TimeTableActivity.this, R.anim.custom_bounce_entry));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * Orders "HH:mm" strings by the clock time they denote.
     */
    class MyComparator implements Comparator<String> {

        private DateFormat f = new SimpleDateFormat("HH:mm");

        @Override
        public int compare(String o1, String o2) {
            // Returns the difference of the parsed times in milliseconds. For "08:30" against
            // "09:15" it is -2,700,000, so 08:30 sorts first; within one day the difference fits
            // in an int.
            return timeInMillis(o1)-timeInMillis(o2);
        }

        public int timeInMillis(String time) {
            return timeInMillis(time, f);
        }

        /**
         * Parsing with HH:mm places the time on the epoch day, so only the clock time matters; the
         * epoch milliseconds are cast to int.
         */
        private int timeInMillis(String time, DateFormat f) {

            Date d = null;
            try {
                d = f.parse(time);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            return (int) d.getTime();
        }
    }
}
