package com.welderio.school.donboscogumla;

import Objects.MultipleStudentsObject;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.SessionManager;
import Utils.Urls;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.dashboard.StudentsAdapter;
import com.welderio.school.donboscogumla.firebase.MyHandler;
import com.welderio.school.donboscogumla.firebase.NotificationSettings;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelderioDashboard extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.layoutHeadStudent)
    LinearLayout layoutStudnet;
    @BindView(R.id.layoutHeadTeacher)
    RelativeLayout layoutTeacher;
    @BindView(R.id.imgchildrens)
    ImageView imgchildrens;
    @BindView(R.id.imgstudent)
    ImageView imgstudent;
    @BindView(R.id.imgStudnent)
    CircleImageView studentImage;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtStudentName)
    TextView txtStudentName;
    @BindView(R.id.txtStudentSchoolName)
    TextView txtStudentSchool;
    @BindView(R.id.cardimg)
    CardView cardimg;
    @BindView(R.id.imglogout)
    ImageView imglogout;

    SessionManager sessionManager;
    ArrayList<MultipleStudentsObject> multipleStudentsList = new ArrayList<>();
    RecyclerView listStudentsListadmin;
    String userType = null;
    int Studentposition = 0;
    String UserID;
    String PassWord;

    private void LogoutUserAuthorization() {
        View view = getLayoutInflater().inflate(R.layout.dialogalertyesrno, null);
        TextView txtinput = (TextView) view.findViewById(R.id.txtinput);
        TextView txtno = (TextView) view.findViewById(R.id.txtno);
        TextView txtyes = (TextView) view.findViewById(R.id.txtyes);
        txtinput.setText("Server Error " + "Please Contact Your Administration");
        txtyes.setText("Logout");
        txtyes.setTextColor(getResources().getColor(R.color.red));
        txtno.setVisibility(View.GONE);
        final Dialog mBottomSheetDialog = new Dialog(WelderioDashboard.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        final View promptView = layoutInflater.inflate(R.layout.dialog_multiplechildrens, null);
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(WelderioDashboard.this);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setCancelable(false);
        final android.app.AlertDialog alertD = alertDialogBuilder.create();
        alertD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertD.getWindow().setGravity(Gravity.TOP);
        TextView txtclose = (TextView) promptView.findViewById(R.id.txtclose);
        TextView txtlogoutdailog = (TextView) promptView.findViewById(R.id.txtlogoutdialog);
        listStudentsListadmin = (RecyclerView) promptView.findViewById(R.id.listStudentsListadmin);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.dismiss();
            }
        });
        txtlogoutdailog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDeviceIDLogout();
                Logout();
                alertD.dismiss();
            }
        });
        if (multipleStudentsList.size() > 0) {
            listStudentsListadmin.setVisibility(View.VISIBLE);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(WelderioDashboard.this, LinearLayoutManager.VERTICAL, false);
            mLinearLayoutManager.setReverseLayout(true);
            listStudentsListadmin.setLayoutManager(mLinearLayoutManager);
            listStudentsListadmin.setHasFixedSize(true);
            StudentsAdapter studentsAdapter = new StudentsAdapter(getApplicationContext(), multipleStudentsList);
            listStudentsListadmin.setAdapter(studentsAdapter);
            listStudentsListadmin.setItemAnimator(new DefaultItemAnimator());
            if (userType.contentEquals("Parent")) {
                listStudentsListadmin.addOnItemTouchListener(
                        new RecyclerItemClickListener(WelderioDashboard.this, listStudentsListadmin, new RecyclerItemClickListener.OnItemClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onItemClick(View view, int position) {
                                String image = multipleStudentsList.get(position).getPhoto().replace("../../", "/").replace("~/", "/");
                                image.replaceAll(" ", "%20");
                                Log.e("inside Lv ", "" + image);
                                Picasso.get().load(Urls.ImageUrl + image)
                                        .placeholder(R.drawable.no_media)
                                        .error(R.drawable.profile_image)
                                        .into(studentImage);
                                txtStudentName.setText(multipleStudentsList.get(position).getChildName());
                                txtStudentSchool.setText(multipleStudentsList.get(position).getSectionName());
                                txtMainSchoolName.setText(multipleStudentsList.get(position).getSchoolName());
                                Studentposition = position;
                                sessionManager.savestudentposition(String.valueOf(Studentposition));
                                try {
                                    updateParentData(Studentposition);
                                } catch (Exception ex) {
                                    Log.e("Exception list", "" + ex.toString());
                                }
                                Initview();
                                alertD.dismiss();
                            }
                        })
                );
            } else {
                // Switch from the current account into the selected child's parent account
                listStudentsListadmin.addOnItemTouchListener(
                        new RecyclerItemClickListener(WelderioDashboard.this, listStudentsListadmin, new RecyclerItemClickListener.OnItemClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onItemClick(View view, int position) {
                                Studentposition = position;
                                UserID = multipleStudentsList.get(position).getPUIDAI();
                                PassWord = multipleStudentsList.get(position).getPPassword();
                                sessionManager.saveuserid(UserID);
                                sessionManager.savepassword(PassWord);
                                sessionManager.savestudentposition(String.valueOf(Studentposition));
                                String photo = AppController.getInstance().getPhoto();
                                String usernameadmin = AppController.getInstance().getUserName();
                                String usertypeadmin = AppController.getInstance().getUserType();
                                String personType = AppController.getInstance().getPersonType();
                                String emailidadmin = AppController.getInstance().getEmailID();
                                sessionManager.savePhotoADMIN(photo);
                                sessionManager.saveusernamesibling(usernameadmin);
                                sessionManager.saveusertypesibling(usertypeadmin);
                                sessionManager.saverole("0");
                                sessionManager.saveusertype("Parent");
                                sessionManager.savepersontypesibling(personType);
                                sessionManager.savesiblingemailid(emailidadmin);
                                sessionManager.savepersontype("121");
                                sessionManager.saveFromchildren("DashBoard");
                                Log.e("studentslist", "" + multipleStudentsList.size());
                                if (multipleStudentsList.size() > 0) {
                                    layoutStudnet.setVisibility(View.VISIBLE);
                                    layoutTeacher.setVisibility(View.GONE);
                                    if (multipleStudentsList.size() > 1) {
                                        imgchildrens.setVisibility(View.VISIBLE);
                                        imglogout.setVisibility(View.GONE);
                                        imgchildrens.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ShowMultiplechildrens();
                                            }
                                        });
                                    } else {
                                        imgchildrens.setVisibility(View.GONE);
                                        imglogout.setVisibility(View.VISIBLE);
                                        imglogout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Logoutuser();
                                            }
                                        });
                                    }
                                    String image = multipleStudentsList.get(Studentposition).getPhoto().replace("../../", "/").replace("~/", "/");
                                    image.replaceAll(" ", "%20");
                                    Log.e("img path rqstcmplt", "" + image);
                                    if (!image.equals("")) {
                                        Picasso.get().load(Urls.ImageUrl + image)
                                                .placeholder(R.drawable.profile_image)
                                                .error(R.drawable.profile_image)
                                                .into(studentImage);
                                    } else {
                                        studentImage.setImageResource(R.drawable.profile_image);
                                    }
                                    txtMainSchoolName.setText(multipleStudentsList.get(Studentposition).getSchoolName());
                                    txtStudentName.setText(multipleStudentsList.get(Studentposition).getChildName());
                                    txtStudentSchool.setText(multipleStudentsList.get(Studentposition).getSectionName());
                                    Log.e("Studentposition req", "" + Studentposition);
                                    updateParentData(Studentposition);
                                }
                                if (AppController.getInstance().getroleADMIN().equals("0")) {
                                    imgstudent.setVisibility(View.GONE);
                                    cardimg.setVisibility(View.GONE);
                                } else {
                                    imgstudent.setVisibility(View.VISIBLE);
                                    cardimg.setVisibility(View.VISIBLE);
                                }
                                ArrayList<String> studentIDsList = new ArrayList<>();
                                ArrayList<String> studentIDspersonTypeList = new ArrayList<>();
                                for (int i = 0; i < multipleStudentsList.size(); i++) {
                                    studentIDsList.add(multipleStudentsList.get(i).getStudentID());
                                    studentIDspersonTypeList.add(multipleStudentsList.get(i).getStudentID() + "S");
                                }
                                Urls.studentsIDs = studentIDsList;
                                Urls.studentsIDspersontype = studentIDspersonTypeList;
                                if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                                    NotificationsManager.handleNotifications(WelderioDashboard.this, NotificationSettings.SenderId, MyHandler.class);
                                    registerWithNotificationHubs();
                                } else {
                                    Alert.shortMessage(getApplicationContext(), "No internet connection");
                                }
                                if (!AppController.getInstance().getroleADMIN().equals("0")) {
                                    if (multipleStudentsList.size() > 0) {
                                        imgstudent.setVisibility(View.VISIBLE);
                                        cardimg.setVisibility(View.VISIBLE);
                                        String image = AppController.getInstance().getPhotoADMIN().replace("../../", "/").replace("~/", "/");
                                        image.replaceAll(" ", "%20");
                                        Log.e("yppimage", "" + image);
                                        Picasso.get().load(Urls.ImageUrl + image)
                                                .placeholder(R.drawable.profile_image)
                                                .error(R.drawable.profile_image)
                                                .into(imgstudent);
                                        imgstudent.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                UserID = AppController.getInstance().getuseridADMIN();
                                                PassWord = AppController.getInstance().getpasswordADMIN();
                                                sessionManager.saveuserid(UserID);
                                                sessionManager.savepassword(PassWord);
                                            }
                                        });
                                    } else {
                                        imgstudent.setVisibility(View.GONE);
                                        cardimg.setVisibility(View.GONE);
                                    }
                                } else {
                                    imgstudent.setVisibility(View.GONE);
                                    cardimg.setVisibility(View.GONE);
                                }
                                Initview();
                                alertD.dismiss();
                            }
                        })
                );
            }
        }
        alertD.show();
    }

    private void saveDeviceIDLogout() {
        Log.e("empid", "" + AppController.getInstance().getEmpId());
        String studentss = "";
        if (AppController.getInstance().getUserType().equals("Parent")) {
            String[] studentsIDs = new String[Urls.studentsIDs.size()];
            for (int i = 0; i < Urls.studentsIDs.size(); i++) {
                studentss += Urls.studentsIDs.get(i) + ",";
            }
            try {
                if (studentss.contains(",")) {
                    studentss = studentss.substring(0, studentss.length() - 1);
                }
            } catch (Exception ex) {
            }
        }
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject json = new JSONObject();
            json.put("DeviceType", "");
            if (AppController.getInstance().getUserType().equals("Parent")) {
                json.put("StudentID", studentss);
            } else {
                json.put("StudentID", AppController.getInstance().getEmpId());
            }
            json.put("DeviceRegisterNumber", "");
            jsonArray.put(json);
            Log.e("array", "" + jsonArray);
            String url = null;
            if (AppController.getInstance().getUserType().equals("Parent")) {
                url = Urls.rootUrl + Urls.DEVICE_ID + jsonArray.toString() + "&Flag=S";
            } else {
                url = Urls.rootUrl + Urls.DEVICE_ID + jsonArray.toString() + "&Flag=E";
            }
            Log.e("Device", "" + url);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("Devicestatus", "" + response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Loader.hideDialog();
                            try {
                                Alert.shortMessage(WelderioDashboard.this, error.getMessage() + " " + error.networkResponse.data);
                                if (error.networkResponse.statusCode == 400) {
                                    Alert.shortMessage(WelderioDashboard.this, "Please try agian");
                                }
                            } catch (Exception ex) {
                            }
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
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue rQueue = Volley.newRequestQueue(WelderioDashboard.this);
            rQueue.add(stringRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
