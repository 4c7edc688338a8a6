/*
 * Screen for adding a new stationery item to the school inventory. It passes itself as the
 * ApiInterface callback to Global, loads stationery types and then classes, and offers each list
 * in a bottom-sheet picker. Picking a class stores its ClassID and clears the subject; the subject
 * picker offers only subjects with that ClassID. Save checks the academic year and the required
 * fields, then posts the item and its subject as JSON. On a 201 code it opens
 * Stationarycategorytype and closes this screen.
 */
package com.welderio.school.donboscogumla.inventory;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.welderio.school.donboscogumla.homework.BottomAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing ApiInterface lets Global hand loaded lists back through requestCompleted, keyed by
 * a method-name string.
 */
public class AddStationarytype extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;

    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;

    @BindView((R.id.txtMainSchoolName))
    TextView txtMainSchoolName;

    @BindView((R.id.txtHeaderType))
    TextView txtType;

    @BindView((R.id.txtHeaderName))
    TextView txtName;

    @BindView((R.id.laystationarytype))
    LinearLayout laystationarytype;

    @BindView((R.id.layclass))
    LinearLayout layclass;

    @BindView((R.id.laysubject))
    LinearLayout laysubject;

    @BindView((R.id.txtHeaderClass))
    TextView txtClass;

    @BindView((R.id.button_save))
    TextView button_save;

    @BindView((R.id.viewheader))
    View viewheader;

    @BindView((R.id.imgHeaderPic))
    CircleImageView imgPic;


    @BindView((R.id.txtstationarytype))
    EditText txtstationarytype;


    @BindView((R.id.txtstationaryname))
    TextView txtstationaryname;

    @BindView((R.id.txtclassedit))
    EditText txtclassedit;
    @BindView((R.id.txtsubjectedit))
    EditText txtsubjectedit;

    @BindView((R.id.txtquantity))
    TextView txtquantity;

    @BindView((R.id.txtpriceforeach))
    TextView txtpriceforeach;

    @BindView(R.id.txtauthorname)
    TextView txtauthorname;

    @BindView(R.id.txtpublisgername)
    TextView txtpublisgername;

    /**
     * The stationery picker sets STID and StationaryType together. The save check treats a type as
     * chosen when either one is non-empty.
     */
    String StationaryID, STID, StationaryType;


    private ArrayList<GetSubjects> getSubjects = new ArrayList<>();

    private ArrayList<GetClasses> getClasses = new ArrayList<>();
    /**
     * Holds the class names in the same order as getClasses and is rebuilt in requestCompleted. It
     * stays null until classes arrive, so the class and subject pickers do nothing before then.
     */
    String[] spinnerclasses;

    private ArrayList<GetStationaryType> getStationarytypesarralist = new ArrayList<>();
    /**
     * Holds the stationery type names, in the same order as getStationarytypesarralist. It is null
     * until the first load completes.
     */
    String[] spinnerstationary;

    /**
     * ClassID stays null until a class is picked. Picking a class resets SubjectID to an empty
     * string.
     */
    String SubjectID, ClassID, SubjectNames, ClassName;

    String[] spinnersubject, spinnerList;

    private String SubjectId;

    private String SubjectName;


    String SelectDropdowns = null;
    String stationary, subject, selectclass;
    String previewstationary, previewgetclass;
    /**
     * Each of these holds a picker field's text at the moment that picker opens.
     */
    String previewSelect, previewSelect1, previewSelect2;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addstationary_type);
        ButterKnife.bind(this);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // These EditTexts only open pickers, so focusing them must not raise the soft keyboard.
        // setShowSoftInputOnFocus needs API 21, which is why onCreate carries the RequiresApi
        // annotation.
        txtstationarytype.setShowSoftInputOnFocus(false);
        txtsubjectedit.setShowSoftInputOnFocus(false);
        txtclassedit.setShowSoftInputOnFocus(false);

        // The header shows the school name, user name and designation from AppController, tinted
        // with the inventory colour.
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.inventory));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.inventory));
        imgLogo.setBackgroundResource(R.drawable.inventoryicon);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.inventory));
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        viewheader.setBackgroundResource(R.color.inventory);
        imgPic.setVisibility(View.GONE);
        // Adding the system-bar drawing flag and clearing translucency are both required for
        // setStatusBarColor to take effect.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(AddStationarytype.this, R.color.inventory));
        }

        // Starts the load chain with the stationery types; classes are requested only after the
        // types arrive in requestCompleted. With no connection nothing loads, and every picker
        // stays inert.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getStationarydata(this);
        }

        button_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving works only when the selected academic year equals the one set at login,
                // so this screen never adds items to another year.
                if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                    // Only the type, name, quantity and price are required. Class, subject, author
                    // and publisher may be left blank, and the first missing required field stops
                    // the save with its own message.
                    if (TextUtils.isEmpty(STID) && TextUtils.isEmpty(StationaryType)) {

                        Alert.shortMessage(AddStationarytype.this, "Choose Stationary type");
                        return;
                    } else if (TextUtils.isEmpty(txtstationaryname.getText().toString())) {
                        Alert.shortMessage(AddStationarytype.this, "Please Enter Stationary Name");
                        return;
                    } else if (TextUtils.isEmpty(txtquantity.getText().toString())) {

                        Alert.shortMessage(AddStationarytype.this, "Please Enter Quantity");
                        return;
                    } else if (TextUtils.isEmpty(txtpriceforeach.getText().toString())) {
                        Alert.shortMessage(AddStationarytype.this, "Please Enter Price");
                        return;
                    }


                    saveStatioanrytype();
                } else {
                    Alert.shortMessage(AddStationarytype.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                }
            }
        });

        // The row layout and its text field both open the same picker, so a tap on either one
        // works. The same pairing is used for class and subject.
        laystationarytype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectStationarytype();
            }
        });

        txtstationarytype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectStationarytype();
            }
        });

        layclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectclass();
            }
        });
        txtclassedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectclass();
            }
        });

        laysubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectsubject();
            }
        });
        txtsubjectedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectsubject();
            }
        });
    }

    private void Selectsubject() {
        try {
            previewSelect2 = txtsubjectedit.getText().toString();
            // If spinnerclasses is still null, reading its length throws and the empty catch
            // swallows the exception, so a tap before data loads does nothing. The same catch
            // absorbs the exception from a null ClassID inside chooseSubject when no class has
            // been picked yet.
            if (spinnerclasses.length > 0) {
                chooseSubject();
            }
        } catch (Exception e) {

        }
    }

    private void Selectclass() {
        try {
            previewSelect = txtclassedit.getText().toString();
            if (spinnerclasses.length > 0) {
                chooseSectionsDialog();
            }
        } catch (Exception e) {

        }
    }

    private void SelectStationarytype() {
        try {
            previewSelect1 = txtstationarytype.getText().toString();
            // A null spinnerstationary, because types have not loaded yet, is absorbed silently by
            // the catch below.
            if (spinnerstationary.length > 0) {
                chooseStationary();
            }
        } catch (Exception e) {

        }
    }

    private void chooseStationary() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);

        ((LinearLayout) view.findViewById(R.id.lay1)).setBackgroundColor(getResources().getColor(R.color.inventory));

        ImageView okButton = view.findViewById(R.id.txtBottomOK);
        ImageView cancelButton = view.findViewById(R.id.txtBottomCancel);

        TextView heading = view.findViewById(R.id.txtBottomTitle);
        heading.setText("Select Stationary");

        ListView sectionlist = view.findViewById(R.id.listDialog);

        // The bottom sheet cannot be cancelled by back or an outside tap; it closes only through
        // OK, cancel or a row tap. OK and cancel just dismiss it, so only a row tap changes the
        // selection.
        final Dialog mBottomSheetDialog = new Dialog(AddStationarytype.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        // set up the ListView
        sectionlist.setAdapter(new BottomAdapter(AddStationarytype.this, R.layout.item_bottom, spinnerstationary));
        sectionlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                txtstationarytype.setText(spinnerstationary[i]);
                // Maps the chosen label back to its record by name and scans the whole list. If
                // two types share a name, the last match supplies STID.
                for (int s = 0; s < getStationarytypesarralist.size(); s++) {
                    if (spinnerstationary[i].equals(getStationarytypesarralist.get(s).getStationaryType())) {
                        STID = getStationarytypesarralist.get(s).getSTID();
                        StationaryType = getStationarytypesarralist.get(s).getStationaryType();
                    }
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }

    private void chooseSectionsDialog() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);

        ((LinearLayout) view.findViewById(R.id.lay1)).setBackgroundColor(getResources().getColor(R.color.inventory));

        ImageView okButton = view.findViewById(R.id.txtBottomOK);
        ImageView cancelButton = view.findViewById(R.id.txtBottomCancel);

        TextView heading = view.findViewById(R.id.txtBottomTitle);
        heading.setText("Select Class");

        ListView sectionlist = view.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(AddStationarytype.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        // set up the ListView
        sectionlist.setAdapter(new BottomAdapter(AddStationarytype.this, R.layout.item_bottom, spinnerclasses));
        sectionlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Sets the visible text first, then resolves ClassID and ClassName by name. When
                // names repeat, the last matching class wins.
                txtclassedit.setText(spinnerclasses[i]);
                for (int s = 0; s < getClasses.size(); s++) {
                    if (spinnerclasses[i].equals(getClasses.get(s).getClassName())) {
                        ClassID = getClasses.get(s).getClassID();
                        ClassName = getClasses.get(s).getClassName();
                    }
                }
                // Subjects depend on the class, so choosing a class clears the subject text,
                // SubjectID and SubjectName. A subject from the previous class cannot be saved
                // with the new one.
                txtsubjectedit.setText("");
                SubjectID = "";
                SubjectName = "";
                mBottomSheetDialog.dismiss();
            }
        });
    }

    private void chooseSubject() {
        // Offers only subjects whose ClassID equals the chosen class. For example, with ClassID
        // "7" and loaded subjects for classes 7, 7 and 9, the sheet lists two names. An empty
        // ClassID opens no sheet at all.
        spinnersubject = new String[0];
        ArrayList<String> arrayList = new ArrayList<String>();
        Log.e("class", "" + ClassID);
        if (!ClassID.equals("")) {
            for (int h = 0; h < getSubjects.size(); h++) {
                if (getSubjects.get(h).getClassID().equals(ClassID)) {
                    arrayList.add(getSubjects.get(h).getSubjectName());
                    Log.e("clas", "if" + getSubjects.get(h).getClassID());
                }
            }
            spinnersubject = arrayList.toArray(new String[arrayList.size()]);

            View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);

            ((LinearLayout) view.findViewById(R.id.lay1)).setBackgroundColor(getResources().getColor(R.color.inventory));

            ImageView okButton = view.findViewById(R.id.txtBottomOK);
            ImageView cancelButton = view.findViewById(R.id.txtBottomCancel);

            TextView heading = view.findViewById(R.id.txtBottomTitle);
            heading.setText("Select Subject");

            ListView sectionlist = view.findViewById(R.id.listDialog);

            final Dialog mBottomSheetDialog = new Dialog(AddStationarytype.this, R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });

            // set up the ListView
            sectionlist.setAdapter(new BottomAdapter(AddStationarytype.this, R.layout.item_bottom, spinnersubject));
            sectionlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    txtsubjectedit.setText(spinnersubject[i]);
                    // The lookup scans the loaded subjects of the current class by name and keeps
                    // the last match.
                    for (int s = 0; s < getSubjects.size(); s++) {
                        if (spinnersubject[i].equals(getSubjects.get(s).getSubjectName())
                                && ClassID.equals(getSubjects.get(s).getClassID())) {
                            SubjectID = getSubjects.get(s).getSubjectID();
                            SubjectName = getSubjects.get(s).getSubjectName();
                        }
                    }
                    mBottomSheetDialog.dismiss();
                }
            });
        }
    }

    private void saveStatioanrytype() {
        // The loader is hidden in both the success and error listeners below.
        Loader.showDialog(AddStationarytype.this);
        // The item is sent as a one-element array with StationaryID "0". A JSONObject put with a
        // null value drops the key, so an unpicked class leaves ClassID out of the payload.
        JSONArray jarrmodel = new JSONArray();
        JSONObject jobjectmodel = new JSONObject();
        try {
            jobjectmodel.put("StationaryID", "0");
            jobjectmodel.put("StatinaryTypeID", STID);
            jobjectmodel.put("StationaryName", txtstationaryname.getText().toString());
            jobjectmodel.put("ClassID", ClassID);
            jobjectmodel.put("ACYID", AppController.getInstance().getAcadmicYear());
            jobjectmodel.put("SchoolID", AppController.getInstance().getSchoolID());
            jobjectmodel.put("PublisherName", txtpublisgername.getText().toString());
            jobjectmodel.put("AuthorName", txtauthorname.getText().toString());
            jobjectmodel.put("Quantity", txtquantity.getText().toString());
            jobjectmodel.put("UnitePrice", txtpriceforeach.getText().toString());
            jobjectmodel.put("CreatedBy", AppController.getInstance().getEmpId());
            jobjectmodel.put("ModifiedBy", AppController.getInstance().getEmpId());
            jobjectmodel.put("Mode", "1");
            jarrmodel.put(jobjectmodel);

        } catch (JSONException e) {
        }

        // Sends a one-element array with the selected subject. It holds empty strings after a
        // class change with no subject picked, and omits the keys if no class was ever chosen.
        JSONArray jarray1 = new JSONArray();
        JSONObject jobject1 = new JSONObject();
        try {
            jobject1.put("SubjectId", SubjectID);
            jobject1.put("SubjectName", SubjectName);
            jarray1.put(jobject1);
        } catch (JSONException e) {

        }


        Loader.showDialog(AddStationarytype.this);

        // Both arrays travel in the URL query, not in a request body. The first array follows
        // POSTSAVESTATIONARYTYPE directly, and the second is appended as model1.
        String geturl = Urls.rootUrl + Urls.POSTSAVESTATIONARYTYPE +
                Uri.encode(jarrmodel.toString()) +
                "&model1=" +
                Uri.encode(jarray1.toString());

        System.out.println("addstationary : " + geturl);
        // Spaces from typed names are percent-encoded as %20 so the URL stays in one piece.
        geturl = geturl.replace(" ", "%20");

        StringRequest mStringRequest = new StringRequest(
                Request.Method.POST,
                geturl,

                new Response.Listener<String>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onResponse(String response) {
                        System.out.println("Stationary : " + response);
                        Loader.hideDialog();
                        try {
                            // A response that is not JSON, or that has no ResponseCode, raises
                            // JSONException and shows the generic failure message.
                            JSONObject job = new JSONObject(response);
                            // Code 201 means the item was saved: the screen opens the category
                            // list and finishes, so Back does not return to the filled form. Codes
                            // 400 and 500 show the server's error text. Any other code leaves the
                            // form as it is, with the loader hidden.
                            if (Integer.parseInt(job.getString("ResponseCode")) == 201) {
                                Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(getApplicationContext(), Stationarycategorytype.class);
                                intent.putExtra("StationaryType", StationaryType);
                                intent.putExtra("STID", STID);
                                startActivity(intent);
                                finish();

                            } else if (Integer.parseInt(job.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(AddStationarytype.this, job.getString("error"));
                            } else if (Integer.parseInt(job.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(AddStationarytype.this, job.getString("error"));
                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(AddStationarytype.this, "Something Went Wrong Please try Again Later");
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP failure only the loader is hidden. The form keeps its
                // values so the user can tap save again.
                Loader.hideDialog();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every save carries StateID and Authorization taken from AppController at the
                // time the request is sent.
                HashMap<String, String> headers = new HashMap<String, String>();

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
        // DefaultRetryPolicy takes a 200000 ms timeout, 0 retries and the default backoff, so
        // Volley sends a slow save only once.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The app's one shared queue (AppController) takes the request.
        AppController.getInstance().getRequestQueue().add(mStringRequest);
    }

    @Override
    public void requestCompleted(Object object, String methodName) {
        // The name arrays are rebuilt in the same order as their lists. The pickers still resolve
        // IDs by name rather than by index.
        if (methodName.equals("allclasses")) {
            getClasses = (ArrayList<GetClasses>) object;
            spinnerclasses = new String[getClasses.size()];
            for (int s = 0; s < getClasses.size(); s++) {
                spinnerclasses[s] = getClasses.get(s).getClassName();
            }

        } else if (methodName.equals("allstationarydata")) {
            getStationarytypesarralist = (ArrayList<GetStationaryType>) object;
            spinnerstationary = new String[getStationarytypesarralist.size()];
            for (int s = 0; s < getStationarytypesarralist.size(); s++) {
                spinnerstationary[s] = getStationarytypesarralist.get(s).getStationaryType();
            }

            // Classes are requested only once stationery types have arrived, so the two loads run
            // one after the other.
            if (NetworkConncetion.CheckInternetConnection(AddStationarytype.this)) {
                Global.getClasses(AddStationarytype.this);
            }
        } else if (methodName.equals("allsubjects")) {
            // Subjects are only stored here; chooseSubject filters them by ClassID each time its
            // picker opens.
            getSubjects = (ArrayList<GetSubjects>) object;
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }
}
