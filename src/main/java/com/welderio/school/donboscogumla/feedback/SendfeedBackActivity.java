/*
 * Lets the signed-in user write a feedback message of 3 to 250 characters, post it to one of two
 * server endpoints, and see earlier feedback in a list. onCreate fills the coloured header from
 * AppController, asks for the list only when a connection is found, and wires the radio buttons,
 * the character counter and the send button. The radio buttons set selectstatus, and the send
 * click passes it to sendfeedback, where it picks both the JSON fields and the endpoint. The list
 * comes back through the ApiInterface callback requestCompleted, matched by request name.
 */
package com.welderio.school.donboscogumla.feedback;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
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
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendfeedBackActivity extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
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
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.editmessage)
    EditText editmessage;
    private String userType;
    @BindView(R.id.txtMessageCount)
    TextView txtMessageCount;
    @BindView(R.id.rbschoolid)
    RadioButton rbschoolid;
    @BindView(R.id.rbappid)
    RadioButton rbappid;
    @BindView(R.id.listfeedback)
    FixedHeightRecyclerView listfedback;
    /**
     * Replaced as a whole by requestCompleted, not appended to, and the adapter is built over that
     * new list.
     */
    ArrayList<GetFeedbacklistobject> getFeedbacklistobjectArrayList = new ArrayList<>();
    FeedBackAdapter mAdapter;
    String stateID="",schoolID="";
    /**
     * 0 selects the PostFeedback request shape and 1 the PostSchoolFeedback one (see
     * sendfeedback); it starts at 0 and changes only when a radio button becomes checked.
     */
    int selectstatus=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendfeed_back);
        // Must come after setContentView so the views exist to bind; the toolbar and header code
        // below relies on the bound fields.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        schoolID = AppController.getInstance().getSchoolID();
        stateID = AppController.getInstance().getstateshortname();

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.feedback));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.feedbackchat));
        imgLogo.setBackgroundResource(R.drawable.feedback);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.feedbackchat));
        viewheader.setBackgroundResource(R.color.feedbackchat);
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        // The status bar takes the feedback colour, so it must draw its own background and not be
        // translucent; setStatusBarColor exists only from Lollipop on, hence the version check.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, (R.color.feedbackchat)));
        }
        imgPic.setVisibility(View.GONE);
        // Offline, no list request is made and no message is shown, so the list stays as laid out.
        if (NetworkConncetion.CheckInternetConnection(SendfeedBackActivity.this)) {
            Global.getstudentFeedBackActivity(SendfeedBackActivity.this);
        }
        rbschoolid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a true value counts, because unchecking one button of the pair also fires
                // its listener with false.
                if (b)
                    selectstatus=0;
            }
        });
        rbappid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    selectstatus=1;
            }
        });
        editmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole field, not just the change, and the 250 is only displayed, not
                // enforced while typing; for example 260 characters shows "Total Characters :
                // 260/250" and is rejected at send time instead.
                txtMessageCount.setText("Total Characters : " + editmessage.getText().length() + "/250");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending is allowed only while the selected academic year equals the one current
                // at login; otherwise just an alert is shown.
                if(AppController.getInstance().getCurrentAcadmicYear().equals(
                        AppController.getInstance().getCurrentAcadmicYearlogin())) {
                    // Checks run in order: 0 to 2 characters is refused, above 250 the field turns
                    // red and is refused, and 3 to 250 is sent.
                    if (editmessage.getText().length() <= 2) {
                        Toast.makeText(getApplicationContext(), "Enter Message Minimum 3 Characters", Toast.LENGTH_SHORT).show();
                    } else {
                        if (editmessage.getText().length() > 250) {
                            editmessage.setBackgroundResource(R.drawable.custom_spinner_red);
                            Toast.makeText(getApplicationContext(), "Enter Message Maximum 250 Characters", Toast.LENGTH_SHORT).show();
                        } else {
                            // Resets the red background that an earlier too-long attempt may have
                            // set.
                            editmessage.setBackgroundResource(R.drawable.custom_spinner);
                            sendfeedback(selectstatus);
                        }
                    }
                }
                else
                {
                    Alert.shortMessage(SendfeedBackActivity.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                }
            }
        });
    }

    /**
     * Builds a one-element JSON array from the message and AppController IDs, percent-encodes it
     * into the URL, and POSTs it; i follows selectstatus. For 0 the object holds StudentID,
     * ParentID and the text as Suggession, with SchoolFeedBackID and GradeID fixed at 1; otherwise
     * it holds CreatedBy as the parent ID, Status 1 and the text as FeedBackName.
     */
    private void sendfeedback(int i) {
        Loader.showDialog(this);
        JSONArray jsonArray = new JSONArray();
        JSONObject json1 = new JSONObject();
        try {
            if (i == 0) {
                json1.put("ParentFeedBackID", "0");
                json1.put("StudentID", AppController.getInstance().getStudentId());
                json1.put("SchoolID", AppController.getInstance().getSchoolID());
                json1.put("ParentID", AppController.getInstance().getParentId());
                json1.put("SchoolFeedBackID", "1");
                json1.put("GradeID", "1");
                json1.put("Suggession", editmessage.getText().toString());
                jsonArray.put(json1);
            } else {
                json1.put("SchoolFeedBackID", "0");
                json1.put("SchoolID", AppController.getInstance().getSchoolID());
                json1.put("CreatedBy", AppController.getInstance().getParentId());
                json1.put("Status", "1");
                json1.put("FeedBackName", editmessage.getText().toString());
                jsonArray.put(json1);
            }
        } catch (JSONException e) {

        }

        Loader.showDialog(this);
        String url;
        // The same encoded array goes to Urls.PostFeedback when i is 0 and to
        // Urls.PostSchoolFeedback for any other value.
        if (i == 0)
            url = Urls.rootUrl + Urls.PostFeedback + Uri.encode(jsonArray.toString());
        else
            url = Urls.rootUrl + Urls.PostSchoolFeedback + Uri.encode(jsonArray.toString());
        Log.e("feedback", "" + url);

        // The JSON payload is percent-encoded above, so its characters, such as quotes, braces
        // or &, do not stay raw in the URL.
        String finalUrl = url.replace(" ", "%20");
        Loader.showDialog(this);
        StringRequest postRequest = new StringRequest(Request.Method.POST, finalUrl,
                new Response.Listener<String>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onResponse(String response) {
                        Log.e("admissions", "" + response);
                        Loader.hideDialog();
                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            // ResponseCode arrives as a string and is parsed each time. 201 closes
                            // the screen, so the list is not refreshed here; 400 and 500 show the
                            // server's error text; any other code leaves the screen unchanged with
                            // the loader hidden.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                                finish();


                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(SendfeedBackActivity.this, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(SendfeedBackActivity.this, jsonObject.getString("error"));
                            }

                        } catch (JSONException e) {
                            // Reached when the reply is not JSON or lacks the ResponseCode or
                            // error key.
                            Alert.shortMessage(SendfeedBackActivity.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure only hides the loader; no message is shown and the
                        // typed text stays in the field.
                        Loader.hideDialog();
                    }
                }
        ) {
            // Authorization and the state ID are read from AppController when the request is sent,
            // not when the screen opens.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                String authorization = AppController.getInstance().getAuthorization();
                HashMap<String, String> loginHeader = new HashMap<>();
                loginHeader.put("Content-Type", "application/json; charset=utf-8");
                loginHeader.put("StateID", AppController.getInstance().getStateId());
                loginHeader.put("Authorization", authorization);
                return loginHeader;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // Timeout of 200000 ms (200 s) with 0 retries, so Volley never sends a slow post a second
        // time.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The app's one shared queue (AppController) takes the request.
        AppController.getInstance().getRequestQueue().add(postRequest);
    }

    @Override
    public void requestCompleted(Object object, String requestName) {
        // Other request names are ignored, and the cast relies on this name always carrying an
        // ArrayList of GetFeedbacklistobject.
        if (requestName.equals("GetstuedntFeedbacklist")) {
            getFeedbacklistobjectArrayList = (ArrayList<GetFeedbacklistobject>) object;
            Log.e("getFeedbacklistobject", "" + getFeedbacklistobjectArrayList.size());
            // An empty list leaves the RecyclerView untouched and only shows a toast.
            if (getFeedbacklistobjectArrayList.size() > 0) {
                listfedback.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                mAdapter = new FeedBackAdapter(SendfeedBackActivity.this, getFeedbacklistobjectArrayList);
                listfedback.setAdapter(mAdapter);
                listfedback.startAnimation(AnimationUtils.loadAnimation(SendfeedBackActivity.this, R.anim.custom_bounce_entry));
                listfedback.setExpanded(true);
                listfedback.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(SendfeedBackActivity.this, "No Feedback Found...", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void requestError(VolleyError error) {

    }

}
