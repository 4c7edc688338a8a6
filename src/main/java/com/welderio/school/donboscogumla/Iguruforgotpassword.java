/*
 * Runs the forgot-password screen: the user enters a username, picks a date of birth and chooses
 * between the Student and Employee roles. The send button checks the inputs and the network, then
 * sends one GET request to the forgot-password endpoint with those values in the query string. On
 * a 201 code in the JSON reply it opens StausActivity, and on 400 or 500 it shows the server's
 * error text. A loading dialog covers the screen from the start of the request until a reply or a
 * failure comes back.
 */
package com.welderio.school.donboscogumla;

import Utils.Alert;
import Utils.Loader;
import Utils.Navigation;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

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

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Iguruforgotpassword extends AppCompatActivity {
    @BindView(R.id.input_username)
    EditText input_username;
    @BindView(R.id.input_dob)
    TextView input_dob;
    @BindView(R.id.laydob)
    LinearLayout laydob;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.rbparent)
    RadioButton rbparent;
    @BindView(R.id.rbemployee)
    RadioButton rbemployee;
    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtlastuser)
    TextView txtlastuser;
    /**
     * Role sent as PersonType. It stays "Student" until a radio button changes it, so that is the
     * value sent when the user never touches the buttons.
     */
    String rbstatus = "Student";

    String persontype;
    String iusername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.homwork));
        }
        // Reads the username last stored in the "LoginUsers" preferences. An empty value hides the
        // hint line; any other value shows it.
        SharedPreferences prff=getSharedPreferences("LoginUsers",MODE_PRIVATE);
        String user=prff.getString("username", "");
        Log.e("user",""+user);
        if(!user.equals(""))
        {
            txtlastuser.setVisibility(View.VISIBLE);
            txtlastuser.setText("Last Login User : "+user);
        }
        else
        {
            txtlastuser.setVisibility(View.GONE);
        }
        // Both listeners act only when their button becomes checked. Unchecking one never resets
        // rbstatus, which always holds the last role the user chose.
        rbparent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    rbstatus="Student";
                }
            }
        });
        rbemployee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    rbstatus="Employee";
                }
            }
        });
        Bundle bundle = getIntent().getExtras();
        txtMainSchoolName.setText("Forgot Password");
        // The activity expects to be started with extras. The PARENTTYPE value is read here but is
        // not used in the request.
        persontype =    bundle.getString("PARENTTYPE");
        input_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Selectdob();
            }
        });
        laydob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Selectdob();
            }
        });
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inputs are checked in order (username, then date), and only the first
                // missing one is reported. Each problem shows both a short alert and a Snackbar.
                iusername="";
                if(input_username.getText().toString().equals("")){
                    Alert.shortMessage(Iguruforgotpassword.this,"Please enter username");
                    Snackbar.make(view, "Please enter username", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                }else
                if(input_dob.getText().toString().equals("")){
                    Alert.shortMessage(Iguruforgotpassword.this,"Please enter Date of Birth");
                    Snackbar.make(view, "Please enter Date of Birth", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                }else {
                    iusername=input_username.getText().toString().trim();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard before the request starts, so the loader and any alert
                    // stay in view.
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    if (NetworkConncetion.CheckInternetConnection(Iguruforgotpassword.this)) {
                        Sendpassword(rbstatus);
                    } else {
                        Alert.shortMessage(getApplicationContext(), "No internet connection");
                    }
                }
            }
        });
    }
    /**
     * Formats the chosen date as MM/dd/yyyy with zero padding. The field is read back as-is in
     * Sendpassword, so changing this format changes the Dob sent to the server.
     */
    private DatePickerDialog.OnDateSetListener  onDateSetListener=new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months start at zero. For 5 March 2010 the month arrives as 2 and becomes
            // 3, giving "03/05/2010".
            month=month+1;
            String mday="",mMonth="";
            if(day<10){
                mday ="0"+String.valueOf(day);
            }else{
                mday = String.valueOf(day);
            }
            if(month<10){
                mMonth="0"+String.valueOf(month);
            }else{
                mMonth = String.valueOf(month);
            }
            input_dob.setText(mMonth + "/" + mday + "/" + String.valueOf(year));
        }
    };
    private void Selectdob() {
        // The picker opens on today's date.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dp = new DatePickerDialog(Iguruforgotpassword.this,onDateSetListener , year, month, day);
        dp.setTitle("Select Data of birth");
        dp.show();
        // Caps the picker at the current moment, so a date of birth in the future cannot be
        // chosen.
        dp.getDatePicker().setMaxDate(c.getTimeInMillis());
    }
    /**
     * rbstatus is passed in and captured by the reply handler, so the role forwarded to
     * StausActivity is the one that was sent with this request.
     */
    private void Sendpassword(final String rbstatus) {

        Loader.showDialog(this);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // The username is taken from the field untrimmed here, so surrounding spaces become part
        // of the query.
        String URL = Urls.rootUrl + Urls.FORGOTPASSWORD + "UserName=" + input_username.getText().toString() + "&Dob=" + input_dob.getText().toString() + "&PersonType=" + rbstatus;
        Log.e("ATT_URL : ", "" + URL);
        // Only spaces are percent-encoded; other characters in the username or date go into the
        // query unchanged.
        URL = URL.replace(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                Log.e("ATT_URL : ", "" + Response);
                // The loader is hidden before parsing, so it closes even when the reply cannot be
                // read.
                Loader.hideDialog();
                try {
                    JSONObject jsonObject=new JSONObject(Response);
                    // The code arrives as a JSON string and is parsed to an int. Any code other
                    // than 201, 400 or 500 produces no visible result beyond the closed loader.
                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                        Intent intent=new Intent(Iguruforgotpassword.this,StausActivity.class);
                        intent.putExtra("from","Success");
                        intent.putExtra("rbstatus",rbstatus);
                        startActivity(intent);
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                        String message = jsonObject.getString("error");
                        Alert.shortMessage(Iguruforgotpassword.this,  message);
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(Iguruforgotpassword.this, jsonObject.getString("error"));
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, or that lacks ResponseCode or error, ends here
                    // with a generic message.
                    Alert.shortMessage(Iguruforgotpassword.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure or timeout only hides the loader; no message is shown.
                Loader.hideDialog();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                // Every call carries the state id and authorization value held by AppController,
                // next to the JSON content-type header.
                headers.put("StateID",AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // The timeout is 200000 ms with zero retries, so there is a single attempt that may wait
        // up to 200 seconds.
        req.setRetryPolicy(new DefaultRetryPolicy(200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each send builds a new request queue instead of sharing one.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.add(req);
    }

    @Override
    public void onBackPressed() {
        // Back always goes to LoginActivity through Navigation instead of finishing normally.
        Navigation.navigationActivity(Iguruforgotpassword.this, LoginActivity.class);
    }
}
