/*
 * Lets a parent see their own child's marks. On create it checks connectivity, then loads the exam
 * list for the class id held by AppController into a spinner. Each exam selection stores
 * EXAM_MASTER_ID and calls getStudentMArks. That request asks for the whole section's marks, keeps
 * only the row whose StudentID matches the stored student id, and shows it in the RecyclerView, or
 * shows the studentMarks layout when nothing matches. Both requests go through the shared
 * AppController queue, and each one dismisses its ProgressDialog in every listener branch.
 */
package com.welderio.school.donboscogumla;

import Objects.ExamCatagories;
import Objects.StudentMArks;
import Objects.Subjects;
import Objects.TeacherSections;

import Utils.Alert;
import Utils.Urls;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.adapters.ExamCatogoriesAdapter;
import com.welderio.school.donboscogumla.adapters.StudentMarksAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentMarksForParent extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

     /**
      * Bound in onCreate; every marks response gives it a new layout manager and adapter, and it
      * is hidden whenever the filtered list is empty.
      */
     RecyclerView studentMarksRecycleView;

    Spinner sec_spinner, examMaster_spinner;
    /**
     * Shown in place of the RecyclerView when the filtered marks list is empty, and hidden
     * otherwise.
     */
    RelativeLayout studentMarks;
    /**
     * Written by the exam spinner's listener just before it calls getStudentMArks, which sends it
     * as ExamMasterID; it stays null until the first selection.
     */
    String EXAM_MASTER_ID;
    /**
     * Replaced on every getExamMasterData call; spinner positions index straight into it, because
     * the adapter is built from this same list.
     */
    private ArrayList<ExamCatagories> examCatagoriesList;
    /**
     * A new list per marks request, so the adapter never shows rows left over from the previously
     * selected exam.
     */
    private ArrayList<StudentMArks> studentMarksList;
    private ArrayList<TeacherSections> teachersectionsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_studentmarks_drops_recycleview);
        studentMarksRecycleView = (RecyclerView) findViewById(R.id.marks_recyclerView);
        teachersectionsList = new ArrayList<TeacherSections>();

        studentMarks=(RelativeLayout)findViewById(R.id.studentMarksLayout);
        // All loading starts from this check; when offline only a toast appears and the views keep
        // their inflated state.
        CheckInternetConnection();
    }



    private void CheckInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null result means no active network, and it goes to the same branch as a network that
        // is not connected.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            getExamMasterData();
        } else {
            Alert.shortMessage(getApplicationContext(), "No Internet Availability. please check your connection");
        }
    }


    /**
     * Sends a GET for the class's exams, parses listExamMasterData into ExamCatagories, and binds
     * them to examiner_spinner; the spinner listener set here is what triggers getStudentMArks.
     */
    private void getExamMasterData() {

        examCatagoriesList = new ArrayList<>();

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();

        // The request body is a one-element array, [{"SchoolID":…,"ClassID":…,"Mode":"2"}], which
        // is serialised and concatenated onto the endpoint rather than sent as a POST body.
        JSONArray jsonArray1 = new JSONArray();
       JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonObject.put("ClassID", AppController.getInstance().getClassId());
            jsonObject.put("Mode",  "2");
            jsonArray1.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url2 = Urls.rootUrl + Urls.weldeRio_EXAMMASTERS_DATA  + jsonArray1.toString();
        System.out.println(url2);
        // A StringRequest built from only a URL and listeners is a GET, and Volley calls both
        // listeners back on the main thread, so the UI can be touched directly.
        StringRequest request1 = new StringRequest(url2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject1 = new JSONObject(response.toString());
                    // A missing or non-array listExamMasterData key throws here and lands in the
                    // outer catch, which only dismisses the dialog.
                    JSONArray jsonArray = jsonObject1.getJSONArray("listExamMasterData");
                    System.out.println(jsonArray.toString());
                    // An empty exam list leaves the spinner unbound and shows "No Marks found", so
                    // no marks request is ever made.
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

                            // The spinner is looked up only here, so the field stays null until a
                            // non-empty exam list arrives.
                            examMaster_spinner = (Spinner) findViewById(R.id.examiner_spinner);
                            ExamCatogoriesAdapter examCatogoriesAdapter = new ExamCatogoriesAdapter(getApplicationContext(), examCatagoriesList);
                            examMaster_spinner.setAdapter(examCatogoriesAdapter);
                            //Hide Dialog
                            pDialog.dismiss();

                            // An Android Spinner reports its initial selection once an adapter and
                            // listener are set, so the first exam's marks load without a tap; each
                            // later pick sends a new request.
                            examMaster_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    examMaster_spinner.setSelection(position);
                                    EXAM_MASTER_ID = examCatagoriesList.get(position).getExamMasterID();
                                    getStudentMArks();

                                }
                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        } catch (JSONException e) {
                            // If one exam object is malformed, the list keeps the earlier entries,
                            // but the spinner is never bound because the exception skips that
                            // code.
                            e.printStackTrace();
                            pDialog.dismiss();
                        }
                    }else {
                        Alert.shortMessage(getApplicationContext(), "No Marks found");
                        pDialog.dismiss();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    pDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts produce a message, detected by finding the class name in the
                // error's string form; other failures just close the dialog.
                if (error.toString().contains("com.android.volley.TimeoutError")) {
                    Alert.shortMessage(getApplicationContext(), "Server down please try after sometime");
                }
                pDialog.dismiss();
            }
        });

        // The request runs asynchronously, so onCreate returns before the spinner has any items.
        AppController.getInstance().getRequestQueue().add(request1);

    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Sends a GET for the marks of the AppController section under EXAM_MASTER_ID, with studentid
     * as an extra query value, then keeps only the rows for this student. Example: for rows with
     * StudentID "11", "12" and "13" and a stored id of "12", one StudentMArks is built and the
     * RecyclerView is shown.
     */
    public void getStudentMArks() {
        studentMarksList = new ArrayList<>();

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        // Tapping outside does not close the dialog; only the listeners dismiss it.
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // The section comes from AppController, not from a spinner, so a parent cannot pick
            // another section.
            jsonObject.put("SectionID", AppController.getInstance().getSEctionID());
            jsonObject.put("ExamMasterID", EXAM_MASTER_ID);
            jsonArray1.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url2 = Urls.rootUrl + Urls.weldeRio_GET_STUDENT_EXPECTED_MARKS + jsonArray1.toString()+"&studentid="+ AppController.getInstance().getStudentId();
        System.out.println(url2);
        StringRequest request1 = new StringRequest(url2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject jsonObject1 = null;

                try {
                    jsonObject1 = new JSONObject(response.toString());
                    JSONArray jsonArray = jsonObject1.getJSONArray("lstStudentMarks");

                    System.out.println(jsonArray.toString());
                    if( jsonArray.length()>0)
                    {
                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                StudentMArks studentMArks = new StudentMArks();
                                JSONObject studentObject;
                                studentObject = jsonArray.getJSONObject(i);
                                // Rows belonging to other students are skipped entirely, so their
                                // subject arrays are never read.
                                if(studentObject.getString("StudentID").equals(AppController.getInstance().getStudentId()))
                                {
                                    studentMArks.setName(studentObject.getString("Name"));
                                    studentMArks.setRollNumber(studentObject.getString("RollNumber"));
                                    studentMArks.setStudentID(studentObject.getString("StudentID"));


                                    // The same list object is passed to the setter after each
                                    // subject, so it ends up holding every subject; with an empty
                                    // listSubjectMarks the setter is never called.
                                    JSONArray subjectsMarks = studentObject.getJSONArray("listSubjectMarks");
                                    ArrayList<Subjects> subjectsMArksList = new ArrayList<Subjects>();
                                    for (int j = 0; j < subjectsMarks.length(); j++) {
                                        Subjects sbjMarks = new Subjects();
                                        JSONObject jsonObject2 = null;
                                        jsonObject2 = subjectsMarks.getJSONObject(j);
                                        sbjMarks.setSubjectName(jsonObject2.getString("SubjectName"));
                                        sbjMarks.setSubjectMarks(jsonObject2.getString("SubjectMarks"));
                                        subjectsMArksList.add(sbjMarks);
                                        studentMArks.setSubjectsMArksList(subjectsMArksList);
                                    }

                                    studentMarksList.add(studentMArks);
                                }


                            }
                        } catch (JSONException e) {
                            // After a parse error partway through, execution continues below and
                            // binds whatever rows were built before the failure.
                            e.printStackTrace();
                            pDialog.dismiss();
                        }
                    }
                    else
                    {
                        pDialog.dismiss();
                    }
                    // The adapter and layout manager are replaced on every response rather than
                    // updated in place.
                    studentMarksRecycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    StudentMarksAdapter studentMarksAdapter = new StudentMarksAdapter(getApplicationContext(), studentMarksList);
                    studentMarksRecycleView.setAdapter(studentMarksAdapter);
                    studentMarksRecycleView.setItemAnimator(new DefaultItemAnimator());
                    pDialog.dismiss();

                    // Toggles between the list and the empty-state layout; a response with no
                    // matching student leaves only the empty-state layout visible.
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
                    // A malformed top-level response leaves the previous adapter and visibility
                    // untouched.
                    e.printStackTrace();
                    pDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error.toString().contains("com.android.volley.TimeoutError")) {
                    // As with the exam request, only a timeout shows a message.
                    Alert.shortMessage(getApplicationContext(), "Server down please try after sometime or internet notconnected on your device");
                }
                pDialog.dismiss();
            }
        });

        AppController.getInstance().getRequestQueue().add(request1);
    }

}
