package com.welderio.school.donboscogumla;
import Objects.MultipleStudentsObject;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.SessionManager;
import Utils.Urls;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.dashboard.StudentsAdapter;
import com.welderio.school.donboscogumla.library.DBHelperLibrary;
import com.welderio.school.donboscogumla.permissionslip.DbHelper_permission;
import com.welderio.school.donboscogumla.qrreader.DbHelper;
import com.welderio.school.donboscogumla.timetable.TTCalAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherDashboard extends AppCompatActivity implements ApiInterface , CalenderInterface {
    private DbHelper mHelper2;
    private SQLiteDatabase dataBase;
    private DbHelper_permission mHelper3;
    private SQLiteDatabase dataBase1;
    private SQLiteDatabase dataBaselibrarywishlist;
    private DBHelperLibrary mHelperLibrary;
    String userType=null;
    ArrayList<MultipleStudentsObject> multipleStudentsList = new ArrayList<>();
    String UserID,PassWord;
    int Studentposition=0;
    String from="2";
    RecyclerView listStudentsListadmin;

    SessionManager sessionManager;
    TTCalAdapter adapter;

    private void saveDeviceIDLogout() {
        String ParentStudents="";
        if (AppController.getInstance().getUserType().equals("Parent")) {
            String[] studendsarray = new String[Urls.studentsIDs.size()];

            for (int i=0;i<Urls.studentsIDs.size();i++)
            {
                ParentStudents=ParentStudents+Urls.studentsIDs.get(i)+",";
            }
            try {
                if (ParentStudents.contains(","))
                {
                    ParentStudents = ParentStudents.substring(0, ParentStudents.length() - 1);
                }
            }
            catch (Exception e)
            {

            }

        }

        try {
            JSONArray array=new JSONArray();
            JSONObject object=new JSONObject();
            object.put("DeviceType","");
            if (AppController.getInstance().getUserType().equals("Parent")) {
                object.put("StudentID", ParentStudents);
            }
            else
            {
                object.put("StudentID", AppController.getInstance().getEmpId());
            }

            object.put("DeviceRegisterNumber","");
            array.put(object);
            Log.e("array",""+array);



            String deviceUrl;
            if (AppController.getInstance().getUserType().equals("Parent")) {
                deviceUrl=Urls.rootUrl+Urls.DEVICE_ID + array.toString() + "&Flag=" + "S";
            }
            else
            {
                deviceUrl=Urls.rootUrl+Urls.DEVICE_ID + array.toString() + "&Flag=" + "E";
            }
            Log.e("Device",""+deviceUrl);
            StringRequest jsonObjReq = new StringRequest(Request.Method.POST, deviceUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    Log.e("Devicestatus",""+s);
                }
            },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Loader.hideDialog();
                            try {
                                Alert.shortMessage(TeacherDashboard.this, error.getMessage() + " " + error.networkResponse.data);
                                if (error.networkResponse.statusCode == 400) {
                                    Alert.shortMessage(TeacherDashboard.this, "Please try agian");

                                }
                            } catch (Exception e) {


                            }
                        }
                    }) {


                @Override
                public String getBodyContentType() {

                    return "application/json";
                }
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    headers.put("StateID", AppController.getInstance().getStateId());
                    headers.put("Authorization", AppController.getInstance().getAuthorization());
                    return headers;
                }

            };
            int socketTimeout = 200000;
            // no retries
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonObjReq.setRetryPolicy(policy);
            RequestQueue requestQueue = Volley.newRequestQueue(TeacherDashboard.this);
            requestQueue.add(jsonObjReq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void Logoutuser() {
        View mView = getLayoutInflater().inflate(R.layout.dialogalertyesrno, null);
        final TextView txtinput = (TextView) mView.findViewById(R.id.txtinput);
        final TextView txtno = (TextView) mView.findViewById(R.id.txtno);
        final TextView txtyes = (TextView) mView.findViewById(R.id.txtyes);

        txtinput.setText("Are you sure you want to Logout");

        final Dialog mBottomSheetDialog = new Dialog(TeacherDashboard.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        txtno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDeviceIDLogout();
                Logout();
                mBottomSheetDialog.dismiss();
            }
        });
    }

    private void ShowMultiplechildrens() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View deleteDialogView = inflater.inflate(R.layout.dialog_multiplechildrens, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(TeacherDashboard.this);
        alertDialog.setView(deleteDialogView);
        alertDialog.setCancelable(false);

        final AlertDialog alertdialog = alertDialog.create();
        alertdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertdialog.getWindow().setGravity(Gravity.TOP);
        TextView txtclose =(TextView)deleteDialogView.findViewById(R.id.txtclose);
        TextView txtlogoutdialog=(TextView)deleteDialogView.findViewById(R.id.txtlogoutdialog);
        listStudentsListadmin=(RecyclerView)deleteDialogView.findViewById(R.id.listStudentsListadmin);


        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertdialog.dismiss();
            }
        });

        txtlogoutdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDeviceIDLogout();
                Logout();
                alertdialog.dismiss();
            }
        });

        if (multipleStudentsList.size() > 0) {
            listStudentsListadmin.setVisibility(View.VISIBLE);

            LinearLayoutManager mLayoutManager =
                    new LinearLayoutManager(TeacherDashboard.this, LinearLayoutManager.VERTICAL, false);
            mLayoutManager.setReverseLayout(true);


            listStudentsListadmin.setLayoutManager(mLayoutManager);
            listStudentsListadmin.setHasFixedSize(true);

            StudentsAdapter mAdapter = new StudentsAdapter(getApplicationContext(), multipleStudentsList);
            listStudentsListadmin.setAdapter(mAdapter);

            listStudentsListadmin.setItemAnimator(new DefaultItemAnimator());

            // switch to the selected child's account
            listStudentsListadmin.addOnItemTouchListener
                    (new RecyclerItemClickListener(TeacherDashboard.this, listStudentsListadmin, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Studentposition = position;

                            UserID = multipleStudentsList.get(position).getPUIDAI();
                            PassWord = multipleStudentsList.get(position).getPPassword();

                            sessionManager.saveuserid(UserID);
                            sessionManager.savepassword(PassWord);
                            String ppic = AppController.getInstance().getPhoto();
                            String emil = AppController.getInstance().getUserName();
                            String usertype = AppController.getInstance().getUserType();
                            String persontyp = AppController.getInstance().getPersonType();
                            String siblingemilid = AppController.getInstance().getEmailID();
                            sessionManager.savePhotoADMIN(ppic);
                            sessionManager.saveusernamesibling(emil);
                            sessionManager.saveusertypesibling(usertype);
                            sessionManager.saverole("0");
                            sessionManager.saveusertype("Parent");
                            sessionManager.savepersontypesibling(persontyp);
                            sessionManager.savepersontype("121");
                            sessionManager.saveFromchildren("DashBoard");
                            sessionManager.savesiblingemailid(siblingemilid);


                            Intent intent=new Intent(TeacherDashboard.this,WelderioDashboard.class);
                            startActivity(intent);
                            alertdialog.dismiss();


                        }
                    }));

        }



        alertdialog.show();
    }
    private void submitLoginForm(String s, String s1) {
        if (NetworkConncetion.CheckInternetConnection(TeacherDashboard.this)) {

            Global.GetLoginData(TeacherDashboard.this, from, s, s1, "3");
        }
    }

    private void LogoutUserAuthorization() {
        View mView = getLayoutInflater().inflate(R.layout.dialogalertyesrno, null);
        final TextView txtinput = (TextView) mView.findViewById(R.id.txtinput);
        final TextView txtno = (TextView) mView.findViewById(R.id.txtno);
        final TextView txtyes = (TextView) mView.findViewById(R.id.txtyes);

        txtinput.setText("Server Error Please Contact Your Administration");
        txtyes.setText("Logout");
        txtyes.setTextColor(getResources().getColor(R.color.red));
        txtno.setVisibility(View.GONE);

        final Dialog mBottomSheetDialog = new Dialog(TeacherDashboard.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        txtno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDeviceIDLogout();
                Logout();
                mBottomSheetDialog.dismiss();
            }
        });
    }

    private void Logout() {


        try {
            dataBase = mHelper2.getWritableDatabase();
            dataBase.delete("tbl_qrcodes_data", null, null);
            dataBase.delete("Studentminidata", null, null);
            mHelper2.close();
            dataBase.close();

            dataBase1 = mHelper3.getWritableDatabase();
            dataBase1.delete("tbl_qrcodespermissionslip_data", null, null);
            mHelper3.close();
            dataBase1.close();

            dataBaselibrarywishlist = mHelperLibrary.getWritableDatabase();
            dataBaselibrarywishlist.delete("TableBookids", null, null);
            mHelperLibrary.close();
            dataBaselibrarywishlist.close();
            SharedPreferences settings = getSharedPreferences("studentslistadmin", 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("studentslistadminresponse", "");
            editor.commit();

            SharedPreferences settingsListResponse = getSharedPreferences("studentslist", 0);
            SharedPreferences.Editor editorListResponse = settingsListResponse.edit();
            editorListResponse.putString("studentslistresponse", "");
            editorListResponse.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }



        AppController.getInstance().getSessionManager().logoutUser();
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        SharedPreferences settings = getSharedPreferences("loginterm", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("loginAs", ""+userType);
        editor.commit();
        startActivity(intent);
        finish();
    }


}
