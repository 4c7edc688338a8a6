package com.welderio.school.donboscogumla;

import Utils.Alert;
import Utils.ApiInterface;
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
import android.view.WindowManager;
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

public class WelderioDashboard extends AppCompatActivity implements ApiInterface {

    private void ChangePassword() {
        View view = getLayoutInflater().inflate(R.layout.dialog_changepassword, null);
        final EditText etconfirmpwd = (EditText) view.findViewById(R.id.etconfirmpwd);
        final EditText etnewpwd = (EditText) view.findViewById(R.id.etnewpwd);
        TextView txtsubmit = (TextView) view.findViewById(R.id.txtsubmit);
        final Dialog mBottomSheetDialog = new Dialog(WelderioDashboard.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        txtsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String id;
                final String role;
                if (AppController.getInstance().getrole().equals("0")) {
                    id = AppController.getInstance().getParentId();
                    role = AppController.getInstance().getPersonType();
                } else {
                    id = AppController.getInstance().getEmpId();
                    role = AppController.getInstance().getPersonType();
                }
                if (etnewpwd.getText().toString().equals("")) {
                    Alert.shortMessage(WelderioDashboard.this, "Please enter new password");
                } else if (etconfirmpwd.getText().toString().equals("")) {
                    Alert.shortMessage(WelderioDashboard.this, "Please enter confirm password");
                } else if (!etconfirmpwd.getText().toString().equals(etnewpwd.getText().toString())) {
                    Alert.shortMessage(WelderioDashboard.this, "new password and confirm password must be same");
                } else if (AppController.getInstance().getpassword().equals(etnewpwd.getText().toString())) {
                    Alert.shortMessage(WelderioDashboard.this, "current password and new password must be different");

                } else if (etnewpwd.getText().toString().equals("password") || etnewpwd.getText().toString().equals("Password")) {
                    Alert.shortMessage(WelderioDashboard.this, "Please Change to Another password");
                } else if (etnewpwd.getText().toString().length() <= 5) {
                    Alert.shortMessage(WelderioDashboard.this, "Password must be of minimum 6 Characters");
                } else {
                    final String oldpass = AppController.getInstance().getpassword();
                    final String newpass = etnewpwd.getText().toString().trim();
                    String confrimpass = etconfirmpwd.getText().toString().trim();
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(WelderioDashboard.this.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                        Sendpassword(oldpass, newpass, id, role, mBottomSheetDialog);
                    } else {
                        Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }

    private void Sendpassword(final String oldpass, final String newpass, final String emp_id, final String pass_type, final Dialog dialog) {
        Loader.showDialog(this);
        JSONArray jsonArray = new JSONArray();
        JSONObject passObj = new JSONObject();
        try {
            passObj.put("oldPwd", oldpass);
            passObj.put("PSW", newpass);
            passObj.put("PersonID", emp_id);
            passObj.put("RoleID", pass_type);
            jsonArray.put(passObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = (Urls.rootUrl + Urls.CHANGEPASSWORD + jsonArray.toString() + "&mode=" + 0);
        // The full URL carries both passwords, so only the endpoint is logged
        Log.e("ATT_URL : ", "" + Urls.rootUrl + Urls.CHANGEPASSWORD);
        url = url.replace(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onResponse(String response) {
                        Log.e("ATT_URL : ", "" + response);
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                                Toast.makeText(getApplicationContext(), "Successfully send", Toast.LENGTH_LONG).show();
                                AppController.getInstance().getSessionManager().logoutUser();
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialog.dismiss();
                                finish();
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(WelderioDashboard.this, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(WelderioDashboard.this, jsonObject.getString("error"));
                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(WelderioDashboard.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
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
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(stringRequest);
    }

    }
