/*
 * Shows and edits the user's profile, with userType read once in onCreate choosing the parent or
 * employee path in three places: the initial fetch, how much the edit button unlocks, and what
 * save uploads. The fetch reply arrives in requestCompleted, which fills the fields and, for a
 * parent, the height, weight, age and gender later handed to the BMI screen. The edit button
 * switches editMode on, which changes what a tap on the photo does. A picked photo is recompressed
 * into a file whose path goes into imagePath; save needs that path, and while it is set the photo
 * from the server no longer replaces the preview.
 */
package com.welderio.school.donboscogumla.profile;

import Objects.StudentAndParentObject;
import Objects.TeacherProjectObject;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.SessionManager;
import Utils.Urls;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.bmi.BMIactivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the signed-in user's profile. A parent sees the student's details from
 * Global.GetParentProfile (tag "profile") with the parent names and section from the session, and
 * can open the BMI calculator with the student's measurements. An employee sees the details from
 * Global.getEmpDetails (tag "teacherprofile"). With the Profile update right ("1") the user can
 * choose a new photo; a parent can also edit the details. Save goes through Global.UploadImageFile,
 * which for a student sends the details to PROFILE_UPDATE and re-opens this screen on success.
 */
public class ProfileActivity extends AppCompatActivity implements ApiInterface {

    /**
     * Matched in onActivityResult to spot the photo picker's result.
     */
    private static final int PICK_IMAGE_REQUEST = 1;

    Toolbar toolbar;
    TextView txtMainSchoolName;
    CircleImageView imgPic;
    CircleImageView imgLogo;
    TextView txtName;
    TextView txtType;
    TextView txtClass;
    EditText edtfirstname, edtlastname, edtdob, edtphone, edtemail, edtaddress1, edtaddress2, edtsuidai;
    TextView txtfathername, txtmothername, txtclass;
    LinearLayout layparent;
    Button btnbmi, btnedit, btnsave;

    String userType = "";
    /**
     * Null until a photo is picked and written to a file; saveProfile refuses to run without it.
     */
    String imagePath = null;
    /**
     * Set to true by the edit button and never set back within this screen.
     */
    boolean editMode = false;
    /**
     * Stay empty until the parent profile reply arrives, so opening BMI before then passes empty
     * strings.
     */
    String height = "", weight = "", age = "", gender = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        txtMainSchoolName = (TextView) findViewById(R.id.txtMainSchoolName);
        imgPic = (CircleImageView) findViewById(R.id.imgHeaderPic);
        imgLogo = (CircleImageView) findViewById(R.id.imgHeaderLogo);
        txtName = (TextView) findViewById(R.id.txtHeaderName);
        txtType = (TextView) findViewById(R.id.txtHeaderType);
        txtClass = (TextView) findViewById(R.id.txtHeaderClass);
        edtfirstname = (EditText) findViewById(R.id.edtfirstname);
        edtlastname = (EditText) findViewById(R.id.edtlastname);
        edtdob = (EditText) findViewById(R.id.edtdob);
        edtphone = (EditText) findViewById(R.id.edtphone);
        edtemail = (EditText) findViewById(R.id.edtemail);
        edtaddress1 = (EditText) findViewById(R.id.edtaddress1);
        edtaddress2 = (EditText) findViewById(R.id.edtaddress2);
        edtsuidai = (EditText) findViewById(R.id.edtsuidai);
        txtfathername = (TextView) findViewById(R.id.txtfathername);
        txtmothername = (TextView) findViewById(R.id.txtmothername);
        txtclass = (TextView) findViewById(R.id.txtclass);
        layparent = (LinearLayout) findViewById(R.id.layparent);
        btnbmi = (Button) findViewById(R.id.btnbmi);
        btnedit = (Button) findViewById(R.id.btnedit);
        btnsave = (Button) findViewById(R.id.btnsave);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.profile));
        }

        // Compared with the exact text "Parent"; null or any other value takes the employee path
        // everywhere.
        userType = AppController.getInstance().getUserType();
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText("Profile");
        txtType.setTextColor(ContextCompat.getColor(this, R.color.profile));
        imgLogo.setImageResource(R.drawable.studentprofile);
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        // The session photo shows first and is replaced by the one in the fetch reply unless a
        // photo has been picked.
        loadPhoto(AppController.getInstance().getPhoto());

        // The screen opens read-only with save hidden; the edit button is the only way to enable
        // either.
        setEditable(false);
        btnsave.setVisibility(View.GONE);
        if (userType != null && userType.equals("Parent")) {
            HashMap<String, String> user = AppController.getInstance().getSessionManager().getUserDetails();
            layparent.setVisibility(View.VISIBLE);
            txtfathername.setText(user.get(SessionManager.TAG_FATHER_NAME));
            txtmothername.setText(user.get(SessionManager.TAG_MOTHER_NAME));
            // The parent block takes its names and section from the session, not from the fetch
            // reply.
            txtclass.setText(AppController.getInstance().getSectionName());
        } else {
            layparent.setVisibility(View.GONE);
        }

        // Editing is offered only with the Profile update right, as the other screens check theirs.
        if ("1".equals(AppController.getInstance().getProfileUpdate())) {
            btnedit.setVisibility(View.VISIBLE);
        } else {
            btnedit.setVisibility(View.GONE);
        }

        btnedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editMode = true;
                // An employee can change only the photo; a parent can change the details as well.
                setEditable(userType != null && userType.equals("Parent"));
                // One-way switch: after edit, only save stays visible.
                btnedit.setVisibility(View.GONE);
                btnsave.setVisibility(View.VISIBLE);
                Alert.shortMessage(ProfileActivity.this, "Tap the photo to choose a new one");
            }
        });

        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveProfile();
            }
        });

        // In edit mode the photo picks a new image; otherwise it opens the full-screen photo.
        imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editMode) {
                    // Opens the system chooser for any image type; the pick comes back with
                    // PICK_IMAGE_REQUEST.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "Choose Photo"), PICK_IMAGE_REQUEST);
                } else {
                    Intent intent = new Intent(ProfileActivity.this, ProfileImageActivity.class);
                    intent.putExtra("from", "profile");
                    startActivity(intent);
                }
            }
        });

        btnbmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The measurements go over exactly as the profile reply gave them, as strings.
                Intent intent = new Intent(ProfileActivity.this, BMIactivity.class);
                intent.putExtra("studentheight", height);
                intent.putExtra("studentweight", weight);
                intent.putExtra("studentage", age);
                intent.putExtra("studentgender", gender);
                startActivity(intent);
            }
        });

        if (NetworkConncetion.CheckInternetConnection(ProfileActivity.this)) {
            if (userType != null && userType.equals("Parent")) {
                Global.GetParentProfile(ProfileActivity.this);
            } else {
                try {
                    // The employee fetch sends a one-element array holding the employee id and the
                    // school id as Company_ID.
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Employee_ID", AppController.getInstance().getEmpId());
                    jsonObject.put("Company_ID", AppController.getInstance().getSchoolID());
                    jsonArray.put(jsonObject);
                    Global.getEmpDetails(ProfileActivity.this, jsonArray.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Alert.shortMessage(ProfileActivity.this, "No internet connection");
        }
    }

    /**
     * Enables or disables all eight text fields together; the photo tap is governed by editMode
     * instead.
     */
    private void setEditable(boolean editable) {
        edtfirstname.setEnabled(editable);
        edtlastname.setEnabled(editable);
        edtdob.setEnabled(editable);
        edtphone.setEnabled(editable);
        edtemail.setEnabled(editable);
        edtaddress1.setEnabled(editable);
        edtaddress2.setEnabled(editable);
        edtsuidai.setEnabled(editable);
    }

    private void loadPhoto(String photo) {
        if (!TextUtils.isEmpty(photo)) {
            // Example: "~/Photos/My Pic.jpg" becomes "/Photos/My%20Pic.jpg" before being appended
            // to Urls.ImageUrl.
            String image = photo.replace("~/", "/");
            image = image.replace("../../", "/");
            image = image.replaceAll(" ", "%20");
            Picasso.get().load(Urls.ImageUrl + image)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.profile_image)
                    .into(imgPic);
        } else {
            // An empty path shows the default profile image directly without a network load.
            imgPic.setImageResource(R.drawable.profile_image);
        }
    }

    /**
     * The upload sends the chosen photo file, so a new photo is needed before saving.
     */
    private void saveProfile() {
        if (imagePath == null) {
            Alert.shortMessage(ProfileActivity.this, "Please choose a photo");
            return;
        }
        if (!NetworkConncetion.CheckInternetConnection(ProfileActivity.this)) {
            Alert.shortMessage(ProfileActivity.this, "No internet connection");
            return;
        }
        // For a parent only the first name is required; every other field is sent trimmed, even
        // when empty.
        if (userType != null && userType.equals("Parent")) {
            if (edtfirstname.getText().toString().trim().equals("")) {
                Alert.shortMessage(ProfileActivity.this, "Please enter first name");
                return;
            }
            // The parent id fills the ParentID, LastModifiedUser_ID and CreatedUser_ID fields.
            String parentId = AppController.getInstance().getParentId();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("StudentID", AppController.getInstance().getStudentId());
                jsonObject.put("ParentID", parentId);
                jsonObject.put("LastModifiedUser_ID", parentId);
                jsonObject.put("Section_ID", AppController.getInstance().getSEctionID());
                jsonObject.put("Firstname", edtfirstname.getText().toString().trim());
                jsonObject.put("Lastname", edtlastname.getText().toString().trim());
                jsonObject.put("DOB", edtdob.getText().toString().trim());
                jsonObject.put("SUIDAI", edtsuidai.getText().toString().trim());
                jsonObject.put("Corr_AddressLine1", edtaddress1.getText().toString().trim());
                jsonObject.put("Corr_AddressLine2", edtaddress2.getText().toString().trim());
                jsonObject.put("EmailID", edtemail.getText().toString().trim());
                jsonObject.put("Corr_Phone_Number", edtphone.getText().toString().trim());
                jsonObject.put("CreatedUser_ID", parentId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // "Student" makes the upload send these details to PROFILE_UPDATE, which on success
            // finishes this screen and opens it again.
            Global.UploadImageFile(ProfileActivity.this, imagePath, AppController.getInstance().getStudentId(), "Student", "2", jsonObject);
        } else {
            // Any other type only stores the uploaded photo name for the employee (ImagePost).
            Global.UploadImageFile(ProfileActivity.this, imagePath, AppController.getInstance().getEmpId(), "Employee", "1", new JSONObject());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful pick that carries a content Uri; a cancel leaves imagePath and
        // the preview untouched.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(data.getData());
                // A stream that does not decode as an image gives a null bitmap, which then fails
                // at compress and lands in the catch.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Saved in welderio_images, the folder the upload clears after a successful save.
                File dir = new File(Environment.getExternalStorageDirectory().toString() + "/welderio_images");
                // mkdirs creates the folder on first use and does nothing when it already exists.
                dir.mkdirs();
                // The file name carries a random number from 0 to 9999.
                File outFile = new File(dir, "Image-" + new Random().nextInt(10000) + ".jpg");
                FileOutputStream outputStream = new FileOutputStream(outFile);
                try {
                    // Recompressed as JPEG at quality 60 whatever format the chosen image had.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
                // The path is set only after the file is written, so a failed pick keeps any
                // earlier choice.
                imagePath = outFile.getPath();
                imgPic.setImageBitmap(bitmap);
            } catch (Exception e) {
                Log.e("profileimage", "" + e.toString());
                Alert.shortMessage(ProfileActivity.this, "Could not read the photo");
            }
        }
    }

    @Override
    public void requestCompleted(Object object, String tag) {
        if (tag.equals("profile")) {
            // The parent reply arrives as a list of profiles and only the first is used; an empty
            // list leaves the fields as they were.
            ArrayList<StudentAndParentObject> profileList = (ArrayList<StudentAndParentObject>) object;
            if (profileList.size() > 0) {
                StudentAndParentObject profile = profileList.get(0);
                edtfirstname.setText(profile.getFirstName());
                edtlastname.setText(profile.getLastName());
                edtdob.setText(profile.getDOB());
                edtphone.setText(profile.getCorr_Mobile());
                edtemail.setText(profile.getEmailID());
                edtaddress1.setText(profile.getCorr_AddressLine1());
                edtaddress2.setText(profile.getCorr_AddressLine2());
                edtsuidai.setText(profile.getSUIDAI());
                txtName.setText(profile.getFirstName() + " " + profile.getLastName());
                // Kept for the BMI button, which reads these fields when it is tapped.
                height = profile.getHeight();
                weight = profile.getWeight();
                age = profile.getAge();
                gender = profile.getGender();
                // A photo already picked stays in the preview instead of being replaced by the
                // server's.
                if (imagePath == null) {
                    loadPhoto(profile.getPhoto());
                }
            }
        } else if (tag.equals("teacherprofile")) {
            // The employee reply arrives as a single object, not a list.
            TeacherProjectObject profile = (TeacherProjectObject) object;
            edtfirstname.setText(profile.getName());
            edtlastname.setText(profile.getLastName());
            edtdob.setText(profile.getDob());
            edtphone.setText(profile.getPhoneNumber());
            edtemail.setText(profile.getEmail());
            // getEmpDetails keeps address line 1 in State and line 2 in Countrycode.
            edtaddress1.setText(profile.getState());
            edtaddress2.setText(profile.getCountrycode());
            // The server photo is skipped when it is null or when a photo has already been picked.
            if (imagePath == null && profile.getPhoto() != null) {
                loadPhoto(profile.getPhoto());
            }
        }
    }

    /**
     * A failed fetch leaves the fields empty and the header as set in onCreate.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
