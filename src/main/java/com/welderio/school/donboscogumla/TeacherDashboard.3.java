package com.welderio.school.donboscogumla;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherDashboard extends AppCompatActivity implements ApiInterface, CalenderInterface {


    private void ChangePassword() {
        View mView = getLayoutInflater().inflate(R.layout.dialog_changepassword, null);
        EditText etnewpwd = (EditText) mView.findViewById(R.id.etnewpwd);
        EditText etconfirmpwd = (EditText) mView.findViewById(R.id.etconfirmpwd);


        TextView txtsubmit = (TextView) mView.findViewById(R.id.txtsubmit);
        final  Dialog mBottomSheetDialog = new Dialog(TeacherDashboard.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();
        txtsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               final String id;
               final String roleid;
                if(AppController.getInstance().getrole().equals("0")) {

                    id = AppController.getInstance().getParentId();
                    roleid = AppController.getInstance().getPersonType();
                }
                else {
                    id = AppController.getInstance().getEmpId();
                    roleid = AppController.getInstance().getPersonType();
                }
                if (etnewpwd.getText().toString().equals("")) {
                    Alert.shortMessage(TeacherDashboard.this, "Please enter new password");
                   return;
                } else if (etconfirmpwd.getText().toString().equals("")) {
                    Alert.shortMessage(TeacherDashboard.this, "Please enter confirm password");
                  return;
                } else if (!etconfirmpwd.getText().toString().equals(etnewpwd.getText().toString())) {
                    Alert.shortMessage(TeacherDashboard.this, "new password and confirm password must be same");
                    return;
                }
               else if(AppController.getInstance().getpassword().equals(etnewpwd.getText().toString())) {
                    Alert.shortMessage(TeacherDashboard.this, "current password and new password must be different");
                }
                else if(etnewpwd.getText().toString().equals("password") || etnewpwd.getText().toString().equals("Password")) {
                    Alert.shortMessage(TeacherDashboard.this, "Please Change to Another password");
                }
                else if(etnewpwd.getText().toString().length() <= 5) {
                    Alert.shortMessage(TeacherDashboard.this, "Password must be of minimum 6 Characters");
                }
                else {
                    String password = AppController.getInstance().getpassword();
                    String newptd = etnewpwd.getText().toString().trim();
                    String cnfpwd = etconfirmpwd.getText().toString().trim();

                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    if (NetworkConncetion.CheckInternetConnection(TeacherDashboard.this)) {
                        Sendpassword(password,newptd,id,roleid,mBottomSheetDialog);

                    } else {
                        Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }
    private void Sendpassword(String oldpwd, final String newpwd, final String userId, final String roleID, final Dialog mBottomSheetDialog) {
        Loader.showDialog(TeacherDashboard.this);
        JSONArray jsonArray = new JSONArray();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oldPwd", oldpwd);
            jsonObject.put("PSW", newpwd);
            jsonObject.put("PersonID", userId);
            jsonObject.put("RoleID", roleID);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String URL = Urls.rootUrl + Urls.CHANGEPASSWORD + jsonArray.toString() + "&mode=" + "0";
        URL = URL.replace(" ", "%20");
        StringRequest request = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(String response) {
                Log.e("ATT_URL : ", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject responseobj = new JSONObject(response);
                    if (Integer.parseInt(responseobj.getString("ResponseCode")) == 201) {

                        Toast.makeText(getApplicationContext(), "Successfully send", 1).show();
                        AppController.getInstance().getSessionManager().logoutUser();
                        Intent i = new Intent(getApplicationContext(),LoginActivity.class);
                        // start the login screen as a fresh task after logging out
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        mBottomSheetDialog.dismiss();
                        finish();

                    } else if (Integer.parseInt(responseobj.getString("ResponseCode")) == 400) {
                        Alert.shortMessage(TeacherDashboard.this, responseobj.getString("error"));
                    } else if (Integer.parseInt(responseobj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(TeacherDashboard.this, responseobj.getString("error"));
                    }

                } catch (JSONException e) {

                    Alert.shortMessage(TeacherDashboard.this, "Something Went Wrong Please try Again Later");

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();
            }
        }) {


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

        request.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

}
