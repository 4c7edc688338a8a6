/*
 * Lets a staff user pick a section, then an exam, then a subject from bottom-sheet lists, shows
 * the students' marks for that choice, and posts edited marks to the server. Picking a section
 * calls Global.getALLexamdata. Picking a subject calls Global.getStudentexamdataList. Results come
 * back through requestCompleted, keyed by a string tag, and fill the string arrays and lists that
 * back the dialogs and the RecyclerView. MarksAdapterNew sends the entered marks and student ids
 * back through onMethodCallback, and the save button turns them into a JSON array that
 * sendmarksData posts with Volley. The shared fields SectionID, examID, SubjectId and maxmarks
 * must be set in the order section, exam, subject, and each earlier choice clears the later ones.
 */
package com.welderio.school.donboscogumla.reports;

import Objects.TeacherSectionStudentData;
import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As an ApiInterface it gets the results of the Global requests in requestCompleted. As a
 * MarksAdapterNew.AdapterCallback it gets the per-student marks that the adapter reports, since
 * the adapter is built with this activity.
 */
public class Fragment_Marks extends Activity implements ApiInterface, MarksAdapterNew.AdapterCallback {
    @BindView(R.id.txtsections)
    TextView txtsections;
    @BindView(R.id.laysections)
    LinearLayout laysections;
    @BindView(R.id.txtexam)
    TextView txtexam;
    @BindView(R.id.layexam)
    LinearLayout layexam;
    @BindView(R.id.txtmaxmarks)
    TextView txtmaxmarks;
    @BindView(R.id.schoolHolidays)
    RelativeLayout schoolHolidaysrelativeLayout;
    @BindView(R.id.btnsvae)
    TextView btnsvae;
    @BindView(R.id.txtsubject)
    TextView txtsubject;
    @BindView(R.id.laysubject)
    LinearLayout laysubject;
    MarksAdapter marksAdapter;
    MarksAdapterNew marksAdapternew;
    @BindView(R.id.Liststudents)
    RecyclerView Liststudents;
    /**
     * Display arrays rebuilt from the server lists; a dialog row index i maps straight into them.
     * subjectslist, subjectsidslist and Subjectmarks are filled together in chooseSubjectsDialog,
     * so the same index gives a subject's name, id and max marks.
     */
    private String[] sectionLIst, examlist, subjectslist, subjectsidslist, Subjectmarks, schoolArray;
    /**
     * The current selection. SectionID comes from the section dialog, SubjectId and maxmarks from
     * the subject dialog, and all are read when building the save payload and the student-marks
     * request.
     */
    private String previewSection, SectionID, maxmarks, examMaxMarks, SubjectName, SubjectId;
    String previewSection1, preSubj;
    String admissionto, admissionyear, cityname, countryname, districtname, dob, fname, parentname, parenttype, statename;
    /**
     * Payload built fresh on each save click and read later by sendmarksData, so it holds only the
     * rows from the most recent click.
     */
    JSONArray studentAttendenceArray;
    private ArrayList<MarksObject> marksObjectArrayList = new ArrayList<>();
    private ArrayList<Subjectbean> allsubjectsArrayList = new ArrayList<>();
    ArrayList<StudntMrks> studentmarksArrayList = new ArrayList<StudntMrks>();
    private ArrayList<TeacherSections> sectionsList = new ArrayList<>();
    private List<TeacherSectionStudentData> arrayList;
    private String ClassName = "";
    private String userType;
    /**
     * Set by the confirm dialog: true for Submit, false for Cancel. onResponse only parses the
     * server reply when it is true.
     */
    Boolean savemarksdata = false;
    String ClassID = "";
    Boolean NoSMS;
    String examID = "";
    /**
     * Parallel arrays from the adapter: marksarr1[k] is the entry for the student with id
     * studentidarr1[k]. They start empty, so pressing save before the adapter reports anything
     * takes the "atleast one student" toast branch.
     */
    String[] marksarr1 = new String[0];
    String[] studentidarr1 = new String[0];

    /**
     * Count of students whose entry is neither "N/A" nor blank, reset to 0 on each save click;
     * zero blocks the upload.
     */
    int empty = 0;

    private DividerItemDecoration dividerDecoration;

    /**
     * Replaces both arrays wholesale with the adapter's latest snapshot instead of merging. The
     * log loop indexes s1 by s's length, so s1 must be at least as long as s.
     */
    @Override
    public void onMethodCallback(String[] s, String[] s1) {
        for(int i = 0;i<s.length;i++){
            Log.e("testing activity1",""+s[i] );
            Log.e("testing activity2",""+s1[i] );
        }
        marksarr1 = s;
        studentidarr1 = s1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_marks);
        ButterKnife.bind(Fragment_Marks.this);
        // Starts the first data request. Its result is handled in requestCompleted, and the
        // dialogs stay closed until their lists are non-empty.
        if (NetworkConncetion.CheckInternetConnection(Fragment_Marks.this)) {
            Global.getAssignmentList(Fragment_Marks.this);
        }

        laysections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    txtmaxmarks.setText("");
                    // The section sheet only opens once requestCompleted has filled sectionsList;
                    // before that a tap does nothing. Max marks are cleared first because a new
                    // section invalidates the subject.
                    if (sectionsList.size() > 0) {
                        previewSection = txtsections.getText().toString();
                        chooseSectionsDialog();
                    }
                } catch (Exception e) {
                }
            }
        });

        layexam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    txtmaxmarks.setText("");
                    // The exam list comes from the "allexamdata" response for the chosen class;
                    // while it is empty the user is told to try another class.
                    if (marksObjectArrayList.size() > 0) {
                        previewSection1 = txtexam.getText().toString();
                        chooseExam();
                        // Reset to the prompt text while the exam sheet is open, because a new
                        // exam invalidates any subject already chosen.
                        txtsubject.setText("Select Subject");
                    } else {
                        Alert.shortMessage(Fragment_Marks.this, "No Exam Found try Another Class");
                    }
                } catch (Exception e) {
                }
            }
        });

        laysubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Both must be empty to stop here, so a ClassName set from an earlier section
                    // choice is enough to pass.
                    if(TextUtils.isEmpty(SectionID) && TextUtils.isEmpty(ClassName)){
                        Alert.shortMessage(Fragment_Marks.this,"Choose section");
                    }
                    else if(TextUtils.isEmpty(examID)){
                        Alert.shortMessage(Fragment_Marks.this,"Choose Exam");

                    }else {
                        // The subject sheet needs the "allsubjectdata" list; chooseSubjectsDialog
                        // then filters it by examID.
                        preSubj = txtsubject.getText().toString();
                        if (allsubjectsArrayList.size() > 0) {
                            chooseSubjectsDialog();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        btnsvae.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // Saving is allowed only when the selected academic year equals the login academic
                // year, and then only if the update-marks permission flag is "1".
                if (AppController.getInstance().getCurrentAcadmicYear().equals(
                        AppController.getInstance().getCurrentAcadmicYearlogin())) {
                    if (AppController.getInstance().getUpdateMarksCreate().equals("1")) {
                        empty = 0;

                        try {
                            studentAttendenceArray = new JSONArray();
                            // Both loops walk studentidarr1 but index marksarr1, so the two arrays
                            // must be the same length or an ArrayIndexOutOfBoundsException
                            // escapes, because only JSONException is caught.
                            int size = studentidarr1.length;
                            if (size > 0) {
                                // count the students that have an entry other than N/A or blank
                                for (int p = 0; p < studentidarr1.length; p++)
                                {
                                    if (marksarr1[p].equals("N/A") || marksarr1[p].equals("")) {
                                        empty = empty + 0;
                                        Log.e("empty", "" + empty);
                                    } else {
                                        empty = empty + 1;
                                        Log.e("empty", "" + empty);
                                    }
                                }
                            }
                            // Worked example: marks ["45","N/A","AB"] give empty = 2 and two JSON
                            // rows, student 0 present with ExpectedMarks "45" and student 2 absent
                            // with -1. Student 1 is left out of the payload.
                            size = studentidarr1.length;
                            if (size > 0) {
                                for (int i = 0; i < studentidarr1.length; i++)
                                {
                                    JSONObject jsonObject = new JSONObject();
                                    // Blank entries get no row. Every row carries the same
                                    // SectionID, ExamMasterID and ExamSubjectID from the current
                                    // selection, plus the logged-in employee id as creator and
                                    // modifier.
                                    if (!marksarr1[i].equals("")) {
                                        // "AB" marks the student absent, sent with -1 marks
                                        if (marksarr1[i].equals("AB")) {
                                            jsonObject.put("StudentID", studentidarr1[i]);
                                            jsonObject.put("SectionID", SectionID);
                                            jsonObject.put("ExamMasterID", examID);
                                            jsonObject.put("IsPresent", "N");
                                            jsonObject.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                                            jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                                            jsonObject.put("ExamSubjectID", SubjectId);
                                            jsonObject.put("ExpectedMarks", -1);
                                            studentAttendenceArray.put(jsonObject);
                                        } else {
                                            if (!marksarr1[i].equals("N/A")) {
                                                jsonObject.put("StudentID", studentidarr1[i]);
                                                jsonObject.put("SectionID", SectionID);
                                                jsonObject.put("ExamMasterID", examID);
                                                jsonObject.put("IsPresent", "Y");
                                                jsonObject.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                                                jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                                                jsonObject.put("ExamSubjectID", SubjectId);
                                                jsonObject.put("ExpectedMarks", marksarr1[i]);
                                                studentAttendenceArray.put(jsonObject);
                                            }
                                        }
                                    }
                                }
                                // Uploads only when at least one student has an entry that is
                                // neither "N/A" nor blank and the device is online. Otherwise the
                                // built array is simply left for the next click to overwrite.
                                if (empty != 0) {
                                    if (NetworkConncetion.CheckInternetConnection(Fragment_Marks.this)) {
                                        savemarks();
                                    }
                                } else {
                                    Toast.makeText(getApplicationContext(), "please take marks for atleast one student", 4000).show();
                                }

                            } else {
                                // Reached when the adapter has not reported any students yet.
                                Toast.makeText(getApplicationContext(), "please take marks for atleast one student", 4000).show();
                            }
                        } catch (JSONException e) {
                            Log.e("exception", "" + e.toString());
                        }
                    } else {
                        Snackbar.make(view, "You are not authorised to Update Marks", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                } else {
                    Alert.shortMessage(Fragment_Marks.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                }
            }
        });

    }


    /**
     * Asks for confirmation before sending. Only Submit calls UpdatemarksData; savemarksdata
     * records which button was pressed.
     */
    private void savemarks() {
        android.support.v7.app.AlertDialog.Builder builder = new AlertDialog.Builder(Fragment_Marks.this);
        builder.setMessage("Please Check the marks before updating ")
                .setCancelable(true)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Makes onResponse act on the server's reply code.
                        savemarksdata = true;
                        UpdatemarksData();
                    }
                })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Nothing is sent when the user cancels.
                                savemarksdata = false;
                                dialog.dismiss();
                            }
                        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Shows the loader and starts the POST; the loader is hidden again in either Volley listener.
     */
    public void UpdatemarksData() {
        Loader.showDialog(Fragment_Marks.this);
        sendmarksData();
    }

    /**
     * Sends studentAttendenceArray as it stands, so it relies on the save click having just
     * rebuilt it.
     */
    private void sendmarksData() {
        Loader.showDialog(Fragment_Marks.this);
        // The whole JSON array goes in the "model" query parameter with mode 1; no request body is
        // built.
        String staffURL = Urls.rootUrl + "postmobile/postSaveExpectedMarksData?" + "model=" + studentAttendenceArray.toString() + "&mode=" + 1;
        Log.e("savemarks ", "" + staffURL);
        // Only spaces are percent-encoded. Other characters in the JSON, such as braces and
        // quotes, stay as they are in the URL.
        String url = staffURL.replace(" ", "%20");
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("res", "" + response);
                Loader.hideDialog();
                // The reply is a JSON object whose ResponseCode is a numeric string. Codes other
                // than 201, 400 and 500 get no message.
                if (response != null && savemarksdata) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // On 201 the user is sent to ReportsActivity; this activity is not
                        // finished, so it stays on the back stack.
                        if (Integer.parseInt(json.getString("ResponseCode")) == 201) {
                            Toast.makeText(getApplicationContext(), "Successfully submitted", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(Fragment_Marks.this, ReportsActivity.class);
                            startActivity(intent);
                        } else if (Integer.parseInt(json.getString("ResponseCode")) == 400) {
                            // For 400 and 500 the server's "error" text is shown as it is.
                            Alert.shortMessage(Fragment_Marks.this, json.getString("error"));
                        } else if (Integer.parseInt(json.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(Fragment_Marks.this, json.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(Fragment_Marks.this, "Something Went Wrong Please try Again Later");
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(Fragment_Marks.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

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
        // Timeout of 200 seconds with zero retries and a backoff multiplier of 1, so a slow save
        // is attempted only once.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(strReq);
    }

    @Override
    public void requestCompleted(Object result, String whichApi) {
        Log.e("studentmarkssizeis :", "" + whichApi);
        if (whichApi.equals("sectionsList")) {
            // Section display names are the class names, and chooseSectionsDialog looks the
            // section back up by that same name.
            sectionsList = (ArrayList) result;

            sectionLIst = new String[sectionsList.size()];
            for (int i = 0; i < sectionsList.size(); i++) {
                sectionLIst[i] = sectionsList.get(i).getClassName();
            }
            // Chains an exam load right after sections arrive, using whatever ClassID is current
            // (empty before any section is chosen).
            if (NetworkConncetion.CheckInternetConnection(Fragment_Marks.this)) {
                Global.getALLexamdata(Fragment_Marks.this,ClassID);
            }

        } else if (whichApi.equals("allexamdata")){
            // examlist[j] is the name of marksObjectArrayList.get(j); chooseExam matches a pick
            // back to its exam by that name.
            marksObjectArrayList = (ArrayList<MarksObject>) result;
            examlist = new String[marksObjectArrayList.size()];

            for (int j = 0; j < marksObjectArrayList.size(); j++) {
                examlist[j] = marksObjectArrayList.get(j).getExamMasterName();
            }

        }else if (whichApi.equals("allsubjectdata")){
            // This full name list is replaced in chooseSubjectsDialog by the subset belonging to
            // the chosen exam.
            allsubjectsArrayList= (ArrayList<Subjectbean>) result;
            subjectslist = new String[allsubjectsArrayList.size()];

            for (int j = 0; j < allsubjectsArrayList.size(); j++) {
                subjectslist[j] = allsubjectsArrayList.get(j).getSubjectName();
            }

        }else if (whichApi.equals("getstudentmarks")) {
            // A new MarksAdapterNew is built for each load with the current maxmarks. Its callback
            // then refills marksarr1 and studentidarr1.
            studentmarksArrayList = (ArrayList<StudntMrks>) result;
            Liststudents.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            marksAdapternew = new MarksAdapterNew(Fragment_Marks.this,studentmarksArrayList,maxmarks);
            Liststudents.setAdapter(marksAdapternew);
            // Caching one view per student keeps every row's entered value alive while scrolling.
            // The divider below is added only on the first load.
            Liststudents.setItemViewCacheSize(studentmarksArrayList.size());
            Liststudents.setItemAnimator(new DefaultItemAnimator());
            if (dividerDecoration == null) {
                DividerItemDecoration itemDecoration = new DividerItemDecoration(Liststudents.getContext(),
                        DividerItemDecoration.VERTICAL);
                itemDecoration.setDrawable(ContextCompat.getDrawable(Fragment_Marks.this, R.drawable.line_divider));
                Liststudents.addItemDecoration(itemDecoration);
                dividerDecoration = itemDecoration;
            }
            // Hides the empty-state layout once student rows are available.
            schoolHolidaysrelativeLayout.setVisibility(View.GONE);
            Liststudents.setVisibility(View.VISIBLE);
        }else if (whichApi.equals("attendence")) {
            // Only checked for emptiness; the list itself is not shown here.
            arrayList = (List<TeacherSectionStudentData>) result;
            if (arrayList.size() <= 0) {
                Alert.shortMessage(Fragment_Marks.this, "No Subjects Available Choose Another Exam");
            }
        } else if (whichApi.equals("nodata")) {
            // The "nodata" tag swaps the student list for the empty-state layout.
            Log.e("nodatavalue :", "" + whichApi);
            schoolHolidaysrelativeLayout.setVisibility(View.VISIBLE);
            Liststudents.setVisibility(View.GONE);
        }
    }

    /**
     * Request errors are not handled here; the screen keeps its current state.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    /**
     * Shows sectionLIst in a non-cancelable bottom sheet. A pick sets the section ids, reloads
     * exams for the class, and clears every later choice.
     */
    public void chooseSectionsDialog() {

        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout mlay = (LinearLayout) sheetView.findViewById(R.id.lay1);
        mlay.setBackgroundColor(getResources().getColor(R.color.reports));

        ImageView ok = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        ImageView cancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView title = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        title.setText("Select Section");
        ListView lvSections = (ListView) sheetView.findViewById(R.id.listDialog);
        Dialog mBottomSheetDialog;
        final Dialog mBottomSheetDialog1 = new Dialog(Fragment_Marks.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog = mBottomSheetDialog1;
        mBottomSheetDialog.setContentView(sheetView);
        // Not cancelable by back press or outside touch, so the OK and Cancel icons, which only
        // dismiss, or a row pick are the ways out.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);

        mBottomSheetDialog.show();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog1.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog1.dismiss();
            }
        });
        lvSections.setAdapter(new BottomAdapter(Fragment_Marks.this, R.layout.item_bottom, sectionLIst));
        lvSections.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                txtsections.setText(sectionLIst[i]);

                // Looks the section up by its display name; if two sections share a class name,
                // the last match wins.
                for (int s = 0; s < sectionsList.size(); s++) {
                    if (sectionLIst[i]
                            .equals(sectionsList.get(s).getClassName())) {
                        SectionID = sectionsList.get(s).getSectionID();
                        ClassID = sectionsList.get(s).getClassID();
                        ClassName = sectionsList.get(s).getClassName();
                    }
                }
                // The exam list refreshes asynchronously in the "allexamdata" branch; until then
                // the old examlist is still shown.
                if (NetworkConncetion.CheckInternetConnection(Fragment_Marks.this)) {
                    Global.getALLexamdata(Fragment_Marks.this, ClassID);
                }
                // Clears exam, subject, max marks and the student list, so a save cannot mix the
                // new section with the old exam or subject.
                txtexam.setText("");
                examID = "";
                maxmarks = "";
                txtsubject.setText("");
                SubjectName = "";
                SubjectId = "";
                studentmarksArrayList.clear();
                marksarr1 = new String[0];
                studentidarr1 = new String[0];
                Liststudents.setVisibility(View.INVISIBLE);
                mBottomSheetDialog1.dismiss();
            }
        });
    }

    /**
     * Builds the subject sheet from allsubjectsArrayList, filtered to the chosen exam. The three
     * arrays are reset first so a stale subset never outlives a failed or empty filter.
     */
    public void chooseSubjectsDialog() {
            subjectslist = new String[0];
            subjectsidslist=new String[0];
            Subjectmarks = new String[0];
            ArrayList<String> Subjectslist = new ArrayList<>();
            ArrayList<String> SubjectsIdslist = new ArrayList<>();
            ArrayList<String> subjectmarks = new ArrayList<>();
            // A second guard: the click handler already checks examID, and this one also covers
            // direct calls.
            if(examID.equals("")){
                Toast.makeText(getApplicationContext(), "Select Exam", Toast.LENGTH_SHORT).show();
            }else {
                for (int j = 0; j < allsubjectsArrayList.size(); j++) {
                    // Keeps only the subjects whose exam id equals examID, adding name, id and max
                    // marks in the same order so they stay index-aligned.
                    if (allsubjectsArrayList.get(j).getexamID().equals(examID)) {
                        Subjectslist.add(allsubjectsArrayList.get(j).getSubjectName());
                        SubjectsIdslist.add(allsubjectsArrayList.get(j).getSubjectID());
                        subjectmarks.add(allsubjectsArrayList.get(j).getExamSubjectMaxMarks());
                    }
                }

                subjectslist = Subjectslist.toArray(new String[Subjectslist.size()]);

                // When no subject matches the exam, no sheet is shown and only a toast appears.
                if (subjectslist.length > 0) {
                    subjectsidslist = SubjectsIdslist.toArray(new String[SubjectsIdslist.size()]);
                    Subjectmarks = subjectmarks.toArray(new String[subjectmarks.size()]);

                    View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
                    LinearLayout mlay = (LinearLayout) sheetView.findViewById(R.id.lay1);
                    mlay.setBackgroundColor(getResources().getColor(R.color.reports));

                    ImageView ok = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
                    ImageView cancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
                    TextView title = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
                    title.setText("Select Subject");
                    ListView lvSubjects = (ListView) sheetView.findViewById(R.id.listDialog);
                    Dialog mBottomSheetDialog;
                    final Dialog mBottomSheetDialog1 = new Dialog(Fragment_Marks.this,
                            R.style.MaterialDialogSheet);
                    mBottomSheetDialog = mBottomSheetDialog1;
                    mBottomSheetDialog.setContentView(sheetView);
                    mBottomSheetDialog.setCancelable(false);
                    mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                    mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);

                    mBottomSheetDialog.show();

                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mBottomSheetDialog1.dismiss();
                        }
                    });

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mBottomSheetDialog1.dismiss();
                        }
                    });
                    Log.e("subject list size", "" + subjectslist.length);
                    lvSubjects.setAdapter(new BottomAdapter(Fragment_Marks.this, R.layout.item_bottom, subjectslist));
                    lvSubjects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            txtmaxmarks.setText("");
                            txtsubject.setText(subjectslist[i]);
                            SubjectName = subjectslist[i];
                            // Id and max marks are read at the same index as the name, relying on
                            // the aligned filter above.
                            SubjectId = subjectsidslist[i];
                            maxmarks = Subjectmarks[i];
                            // Strips a ".00" suffix for display and for the adapter, e.g. "100.00"
                            // becomes "100", while "50.50" is left unchanged.
                            maxmarks = maxmarks.replace(".00","");
                            txtmaxmarks.setText(maxmarks);
                            mBottomSheetDialog1.dismiss();
                            if (NetworkConncetion.CheckInternetConnection(Fragment_Marks.this)) {
                                // Requests the student marks for this section, exam and subject.
                                // The reply arrives as "getstudentmarks" and rebuilds the list
                                // with this maxmarks.
                                Global.getStudentexamdataList(Fragment_Marks.this, SectionID, examID, SubjectId);
                            }
                        }
                    });
                }else{
                    Toast.makeText(getApplicationContext(), "No Subjects Found",Toast.LENGTH_SHORT).show();
                }
            }
    }

    /**
     * Shows examlist in a bottom sheet. A pick resolves the exam id by name and clears the
     * subject, so the subject dialog filters against the new exam.
     */
    public void chooseExam() {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout mlay = (LinearLayout) sheetView.findViewById(R.id.lay1);
        mlay.setBackgroundColor(getResources().getColor(R.color.reports));

        ImageView ok = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        ImageView cancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView title = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        title.setText("Select Exam");
        ListView lvExams = (ListView) sheetView.findViewById(R.id.listDialog);
        Dialog mBottomSheetDialog;
        final Dialog mBottomSheetDialog1 = new Dialog(Fragment_Marks.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog = mBottomSheetDialog1;
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);

        mBottomSheetDialog.show();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog1.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog1.dismiss();
            }
        });
        lvExams.setAdapter(new BottomAdapter(Fragment_Marks.this, R.layout.item_bottom, examlist));
        lvExams.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                txtexam.setText(examlist[i]);
                // Matches on exam name, so with duplicate names the last matching exam's id and
                // max marks win. The exam's getMaxMarks value is kept in examMaxMarks.
                for (int j = 0; j < marksObjectArrayList.size(); j++) {
                    if (examlist[i].equals(marksObjectArrayList.get(j).getExamMasterName())) {
                        examID = marksObjectArrayList.get(j).getExamMasterID();
                        examMaxMarks = marksObjectArrayList.get(j).getMaxMarks();
                    }
                }
                // Clears the subject and the entered marks and hides the student list, so a save
                // cannot mix the new exam with the old subject. maxmarks keeps its value until a new
                // subject is chosen.
                txtsubject.setText("");
                SubjectName = "";
                SubjectId = "";
                marksarr1 = new String[0];
                studentidarr1 = new String[0];
                Liststudents.setVisibility(View.INVISIBLE);
                mBottomSheetDialog1.dismiss();
            }
        });
    }

}
