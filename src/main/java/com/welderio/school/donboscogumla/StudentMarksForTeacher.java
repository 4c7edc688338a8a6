/*
 * Lets a teacher browse marks through three chained requests. The first loads the teacher's
 * sections into sec_spinner. Picking a section stores SectionID and ClassID and loads that class's
 * exams into examMaster_spinner. Picking an exam stores ExamMasterID and loads the marks for that
 * section and exam, listing every returned student. The three lists are cleared and reused rather
 * than replaced, and a spinner position is used directly as an index into the list it was built
 * from. ButterKnife binds both spinners in onCreate, which has to happen before any response
 * reaches them.
 */
package com.welderio.school.donboscogumla;

import Objects.ExamCatagories;
import Objects.StudentMArks;
import Objects.Subjects;
import Objects.TeacherSections;

import Utils.Alert;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.adapters.StudentMarksAdapter;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentMarksForTeacher extends AppCompatActivity{

    /**
     * Set by the section spinner, so the marks request is sent with a null SectionID until a
     * section is picked.
     */
    String SectionID;

    /**
     * Looked up only inside the marks response, so it is null until the first marks load finishes.
     */
    RecyclerView studentMarksRecycleView;

    @BindView(R.id.studentmarks_sections_spinner)
    MaterialSpinner sec_spinner;
    @BindView(R.id.studentmarks_examiner_spinner)
    MaterialSpinner examMaster_spinner;
    /**
     * Empty-state layout, shown instead of the RecyclerView when a marks response yields no rows.
     */
    RelativeLayout studentMarks;
    /**
     * ClassID is set with SectionID, and the exam-master request for that class follows.
     */
    String ExamMasterID, ClassID;
    /**
     * Refilled by getSections; sec_spinner item j is built from element j, and the listener
     * depends on that order.
     */
    private List<TeacherSections> teachersectionsList = new ArrayList<>();
    /**
     * Cleared at the start of each exam load so its indices match the exam spinner items rebuilt
     * from the new response.
     */
    private List<ExamCatagories> examCatagoriesList = new ArrayList<>();
    private List<StudentMArks> studentMarksList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_getstudentmarks_teachersection);
        // Has to come after setContentView, because binding looks the spinners up in the inflated
        // layout.
        ButterKnife.bind(this);


        studentMarks = (RelativeLayout) findViewById(R.id.studentMarksLayoutTeacher);
        // When the check fails, no request is made and this activity shows no message of its own.
        if (NetworkConncetion.CheckInternetConnection(StudentMarksForTeacher.this)) {
            getSectionsData();

        }

    }

    /**
     * Fetches the teacher's sections and feeds them to sec_spinner.
     */
    private void getSectionsData() {

        Loader.showDialog(StudentMarksForTeacher.this);
        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // The teacher is identified by the employee id held in AppController.
            jsonObject.put("TeacherID", AppController.getInstance().getEmpId());
            jsonArray1.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // A fixed Result query value is appended after the serialised one-element array.
        String url2 = Urls.rootUrl + Urls.weldeRio_TEACHER_SECTIONS + jsonArray1.toString() + "&Result=0";
        System.out.println(url2);
        StringRequest request1 = new StringRequest(url2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject jsonObject1 = null;

                try {
                    jsonObject1 = new JSONObject(response.toString());
                    // A missing key throws into the catch below, and the loader is still hidden
                    // afterwards.
                    JSONArray jsonArray = jsonObject1.getJSONArray("GetTeacherSectionList");
                    System.out.println(jsonArray.toString());
                    getSections(jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both a successful parse and a parse failure, so the loader never
                // stays up on a bad body.
                Loader.hideDialog();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts produce a message, matched by class name in the error's string
                // form.
                if (error.toString().contains("com.android.volley.TimeoutError")) {
                    Alert.shortMessage(getApplicationContext(), "Server down please try after sometime");
                }
                Loader.hideDialog();
            }
        });

        AppController.getInstance().getRequestQueue().add(request1);

    }



    private void getSections(JSONArray jsonArray1) {
        // Clearing first keeps a repeated load from appending duplicate sections.
        teachersectionsList.clear();
        try {
            // If an object is malformed, the sections parsed before it are kept and still offered
            // in the spinner.
            for (int i = 0; i < jsonArray1.length(); i++) {
                TeacherSections teacherSections = new TeacherSections();
                JSONObject jsonObject1 = null;
                jsonObject1 = jsonArray1.getJSONObject(i);
                teacherSections.setSectionID(jsonObject1.getString("SectionID"));
                teacherSections.setSectionName(jsonObject1.getString("SectionName"));
                teacherSections.setClassName(jsonObject1.getString("ClassName"));
                teacherSections.setClassID(jsonObject1.getString("ClassID"));

                teachersectionsList.add(teacherSections);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        List<String> IDs2 = new LinkedList<String>();
        for (int j = 0; j < teachersectionsList.size(); j++) {

            // Builds labels such as ClassName "VII" plus SectionName "B" giving "VII - B", in the
            // same order as teachersectionsList.
            IDs2.add(j, teachersectionsList.get(j).getClassName() + " - " + teachersectionsList.get(j).getSectionName());

        }
        // Like the exam spinner, nothing loads until the user picks a section.
        sec_spinner.setItems(IDs2);
        sec_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Both ids are read from the same list element, so the ClassID used for the exam
                // request always belongs to the chosen section.
                SectionID = teachersectionsList.get(position).getSectionID();
                ClassID = teachersectionsList.get(position).getClassID();
                getExamMasterData();
            }
        });

    }


    /**
     * Loads exams for ClassID and fills the exam spinner; a picked section calls it.
     */
    private void getExamMasterData() {
        examCatagoriesList.clear();
        Loader.showDialog(StudentMarksForTeacher.this);
        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonObject.put("ClassID", ClassID);
            // This is the same body the parent screen sends, except that ClassID comes from the
            // selected section rather than from AppController.
            jsonObject.put("Mode",  "2");
            jsonArray1.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url2 = Urls.rootUrl + Urls.weldeRio_EXAMMASTERS_DATA  + jsonArray1.toString();
        System.out.println(url2);
        StringRequest request1 = new StringRequest(url2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject jsonObject1 = null;
                try {
                    jsonObject1 = new JSONObject(response.toString());
                    JSONArray jsonArray = jsonObject1.getJSONArray("listExamMasterData");
                    System.out.println(jsonArray.toString());
                    // An empty exam array only shows "No Marks found"; the exam spinner's items
                    // and listener are not replaced.
                    if( jsonArray.length()>0)
                    {
                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ExamCatagories examCatagories = new ExamCatagories();
                                JSONObject examObject;
                                examObject = jsonArray.getJSONObject(i);
                                examCatagories.setExamMasterID(examObject.getString("ExamMasterID"));
                                examCatagories.setExamCategoryName(examObject.getString("ExamMasterName"));
                                examCatagoriesList.add(examCatagories);
                            }

                            // Exam names are added in list order, so the spinner position used
                            // below indexes the matching ExamCatagories.
                            List<String> IDs2 = new LinkedList<String>();
                            for (int j = 0; j < examCatagoriesList.size(); j++) {

                                IDs2.add(j, examCatagoriesList.get(j).getExamCategoryName());

                            }

                            examMaster_spinner.setItems(IDs2);
                            examMaster_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                                    examMaster_spinner.setSelectedIndex(position);
                                    System.out.println( examCatagoriesList.get(position).getExamMasterID().toString());
                                    ExamMasterID = examCatagoriesList.get(position).getExamMasterID();
                                    // Every exam pick starts a new marks request for the current
                                    // SectionID.
                                    getStudentMArks();

                                }

                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        Alert.shortMessage(getApplicationContext(), "No Marks found");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Hidden after parsing whether or not it succeeded.
                Loader.hideDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error.toString().contains("com.android.volley.TimeoutError")) {
                    Alert.shortMessage(getApplicationContext(), "Server down please try after sometime or internet notconnected on your device");
                }
                Loader.hideDialog();
            }
        });

        AppController.getInstance().getRequestQueue().add(request1);
    }

    /**
     * Sends SectionID and ExamMasterID and lists every student in lstStudentMarks, with no
     * StudentID filter. It uses its own ProgressDialog rather than Loader, and clears
     * studentMarksList first so the adapter shows only this exam's rows.
     */
    public void getStudentMArks() {
        studentMarksList.clear();
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SectionID", SectionID);
            jsonObject.put("ExamMasterID", ExamMasterID);
            jsonArray1.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The studentid query value is fixed here, and the response is not filtered by it.
        String url2 = Urls.rootUrl + Urls.weldeRio_GET_STUDENT_EXPECTED_MARKS + jsonArray1.toString()+"&studentid=1";
        System.out.println(url2);
        StringRequest request1 = new StringRequest(url2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject jsonObject1 = null;

                try {
                    jsonObject1 = new JSONObject(response.toString());
                    JSONArray jsonArray = jsonObject1.getJSONArray("lstStudentMarks");

                    System.out.println(jsonArray.toString());
                    // A malformed student object stops the loop, but the students parsed so far
                    // are still bound below.
                    try {
                        if( jsonArray.length()>0)
                        {

                            for (int i = 0; i < jsonArray.length(); i++) {
                                StudentMArks studentMArks = new StudentMArks();
                                JSONObject studentObject;
                                studentObject = jsonArray.getJSONObject(i);
                                studentMArks.setName(studentObject.getString("Name"));
                                studentMArks.setRollNumber(studentObject.getString("RollNumber"));
                                studentMArks.setStudentID(studentObject.getString("StudentID"));

                                JSONArray subjectsMarks = studentObject.getJSONArray("listSubjectMarks");
                                ArrayList<Subjects> subjectsMArksList = new ArrayList<Subjects>();
                                for (int j = 0; j < subjectsMarks.length(); j++) {
                                    Subjects sbjMarks = new Subjects();
                                    JSONObject jsonObject2 = null;
                                    jsonObject2 = subjectsMarks.getJSONObject(j);
                                    sbjMarks.setSubjectName(jsonObject2.getString("SubjectName"));
                                    sbjMarks.setSubjectMarks(jsonObject2.getString("SubjectMarks"));
                                    subjectsMArksList.add(sbjMarks);
                                    // The same list object is set after each subject, so it ends
                                    // up holding all of them; with no subjects the setter is never
                                    // called.
                                    studentMArks.setSubjectsMArksList(subjectsMArksList);
                                }

                                studentMarksList.add(studentMArks);

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    // The RecyclerView is looked up on each response; this is where the field
                    // first becomes non-null.
                    studentMarksRecycleView = (RecyclerView) findViewById(R.id.student_marks_recyclerView);
                    studentMarksRecycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    StudentMarksAdapter studentMarksAdapter = new StudentMarksAdapter(getApplicationContext(), studentMarksList);
                    studentMarksRecycleView.setAdapter(studentMarksAdapter);
                    studentMarksRecycleView.setItemAnimator(new DefaultItemAnimator());
                    pDialog.dismiss();

                    // The list and the empty-state layout are shown exclusively of each other,
                    // based on the rows just parsed.
                    if(studentMarksList.size()>0)
                    {
                        studentMarks.setVisibility(View.GONE);
                        studentMarksRecycleView.setVisibility(View.VISIBLE);
                    }
                    else {
                        studentMarks.setVisibility(View.VISIBLE);
                        studentMarksRecycleView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // A bad top-level body leaves the earlier adapter and visibility in place and
                    // only closes the dialog.
                    e.printStackTrace();
                    pDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every error, timeouts included, only closes the dialog; no message is shown.
                pDialog.dismiss();
            }
        });

        AppController.getInstance().getRequestQueue().add(request1);
    }

}
