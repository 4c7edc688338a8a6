/*
 * A permission-slip form screen. The user picks today or tomorrow, a start and end time, a reason,
 * an optional guardian name and one or two photos. Each photo is cropped, scaled to 600x600, saved
 * as a PNG and uploaded by UploadFileToServer, whose response string becomes ImagePath1 or
 * ImagePath2 depending on Imagesource. The send button checks the fields, then
 * SendPermissionRequest encodes a one-element JSON array into the URL of a Volley POST. A start
 * time has to be picked before an end time, and ImagePath1 has to be filled before a slip can be
 * sent.
 */
package com.welderio.school.donboscogumla.permissionslip;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.PermissionPage;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.soundcloud.android.crop.Crop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two ApiInterface callbacks near the end have empty bodies; the submit result is handled by
 * the Volley listeners built inside SendPermissionRequest instead.
 */
public class SendPermissionSlip extends AppCompatActivity implements ApiInterface {

    /**
     * These views are null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewtoday)
    View viewtoday;
    @BindView(R.id.viewtmrw)
    View viewtmrw;
    @BindView(R.id.laytoday)
    LinearLayout laytoday;
    @BindView(R.id.laytomorrow)
    LinearLayout laytomorrow;
    @BindView(R.id.txtguardianname)
    EditText txtguardianname;
    @BindView(R.id.editreason)
    EditText editreason;
    @BindView(R.id.imgCamera1)
    TextView imgSelectPic1;
    @BindView(R.id.imgCamera2)
    TextView imgSelectPic2;
    @BindView(R.id.sendrequest)
    TextView sendrequest;
    @BindView(R.id.imgPreview1)
    ImageView imgPreview1;
    @BindView(R.id.imgPreview2)
    ImageView imgPreview2;
    @BindView(R.id.txtendtime)
    EditText txtendtime;
    @BindView(R.id.txtstarttime)
    EditText txtstarttime;
    @BindView(R.id.laystarttime)
    LinearLayout laystarttime;
    @BindView(R.id.layendtime)
    LinearLayout layendtime;

    /**
     * Request code for the camera intent; onActivityResult tells camera results apart from the
     * Crop library's pick and crop codes by comparing against it.
     */
    int CAMERA_REQUEST = 0;
    /**
     * Path of the PNG written by handleCrop; the upload task sends this file and onPostExecute
     * decodes it again for the preview. It is reset to null when saving fails.
     */
    String filePath = null;
    /**
     * MediaStore content URI created in captureImage for the camera to write into; it must still
     * hold that value when the camera result arrives, because onActivityResult crops from it.
     */
    Uri uri;
    /**
     * Byte length of the multipart body, set just before the upload executes and used as the
     * divisor for progress percentages.
     */
    long totalSize = 0;
    /**
     * Server strings returned by successful uploads; an empty value means no photo in that slot.
     * The first one is required by the send button, and both are sent in the JSON.
     */
    String ImagePath1 = "";
    String ImagePath2 = "";
    /**
     * Dates as month/day/year without zero padding, computed once in onCreate and reused for the
     * request timestamps.
     */
    String todaydate, tomorrowdate;
    /**
     * "0" means today and "1" means tomorrow; SendPermissionRequest uses it to choose which date
     * goes in front of the times.
     */
    String Selectstatus = "0";
    String stateID = "";
    String schoolID = "";
    /**
     * Which photo slot, 1 or 2, the pick, crop and upload in progress belong to; handleCrop and
     * onPostExecute both branch on it.
     */
    private int Imagesource = 0;

    /**
     * Month holds Calendar's zero-based month, which is why one is added when the date string is
     * built.
     */
    int Month, day, year;
    /**
     * Current hour and minute, used only as the initial value of the time pickers.
     */
    int mHour, mMinute;
    String Qrcode;
    private String userType;

    /**
     * Times in hour:minute:second form for the server and for TimeValidator; they stay null until
     * a time is picked.
     */
    String sendstarttime, sendendtime;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_permission_slip);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // School and state values come from the AppController singleton. The upload form part uses
        // getstateshortname, while the JSON request header uses getStateId.
        schoolID = AppController.getInstance().getSchoolID();
        stateID = AppController.getInstance().getstateshortname();
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.permissionslip));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.permissionslip));
        imgLogo.setBackgroundResource(R.drawable.permissionslip);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.permissionslip));
        viewheader.setBackgroundResource(R.color.permissionslip);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        // Lets the window draw its own status bar background so it can take the permission-slip
        // colour; setStatusBarColor exists only from Lollipop, hence the version check.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.permissionslip));
        }
        imgPic.setVisibility(View.GONE);


        // Choosing a day clears both time fields, so the send check forces the user to pick the
        // times again for that day. The sendstarttime and sendendtime strings keep their old
        // values until then.
        laytoday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewtoday.setBackgroundResource(R.color.white);
                viewtmrw.setBackgroundResource(R.color.hashcolor);
                laytoday.setBackgroundResource(R.color.white);
                laytomorrow.setBackgroundResource(R.color.hashcolorlight);
                Selectstatus = "0";
                txtstarttime.setText("");
                txtendtime.setText("");
            }
        });

        laytomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewtoday.setBackgroundResource(R.color.hashcolor);
                viewtmrw.setBackgroundResource(R.color.white);
                laytoday.setBackgroundResource(R.color.hashcolorlight);
                laytomorrow.setBackgroundResource(R.color.white);
                Selectstatus = "1";
                txtstarttime.setText("");
                txtendtime.setText("");
            }
        });

        // The chooser opens only when PermissionPage.readPermission returns true. Imagesource can
        // be set after selectImage because builder.show returns at once, before the user picks an
        // option.
        imgSelectPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionPage.readPermission(SendPermissionSlip.this)) {
                    selectImage();
                    Imagesource = 1;
                }
            }
        });

        imgSelectPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionPage.readPermission(SendPermissionSlip.this)) {
                    selectImage();
                    Imagesource = 2;
                }
            }
        });

        // Checks run in order: start time, end time, reason, first photo. The first one that fails
        // shows a Snackbar. The guardian name and the second photo are not checked.
        sendrequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(TextUtils.isEmpty(txtstarttime.getText().toString())){
                    Snackbar.make(view, "Please Select Start Time", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
                else if(TextUtils.isEmpty(txtendtime.getText().toString())){
                    Snackbar.make(view, "Please Select End Time", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
                else if(TextUtils.isEmpty(editreason.getText().toString())){
                    Snackbar.make(view, "Please Enter Request reason", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
                else if (ImagePath1.equals("")) {
                    Snackbar.make(view, "Select Image", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                } else {
                    SendPermissionRequest();
                }
            }
        });

        // Each getInstance call reads the clock again. For example, MONTH 2 and DAY_OF_MONTH 5
        // produce "3/5/" followed by the year, with no leading zeros.
        Month = Calendar.getInstance().get(Calendar.MONTH);
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        year = Calendar.getInstance().get(Calendar.YEAR);
        todaydate = (Month + 1) + "/" + day + "/" + year;
        Log.e("todaydate", "" + todaydate);

        // Calendar.add carries into the next month or year, so on the last day of a month
        // tomorrowdate is day 1 of the following month.
        Calendar c = new GregorianCalendar();
        c.add(Calendar.DAY_OF_MONTH, 1);
        tomorrowdate = (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH) + "/" + c.get(Calendar.YEAR);
        Log.e("tomarrow", "" + tomorrowdate);

        // The time fields act only as triggers for the pickers, so the soft keyboard is kept from
        // opening on focus; this call needs API 21, which is why onCreate suppresses NewApi.
        txtstarttime.setShowSoftInputOnFocus(false);
        txtendtime.setShowSoftInputOnFocus(false);

        txtstarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectstarttime();

            }
        });

        laystarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectstarttime();
            }
        });

        // The end picker requires a start time, because Selectendtime checks the chosen end
        // against sendstarttime; the field and its surrounding layout share the same check.
        txtendtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(txtstarttime.getText().toString())){
                    Snackbar.make(view, "Please Select Start Time", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
                else
                    Selectendtime();
            }

        });
        layendtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(txtstarttime.getText().toString())){
                    Snackbar.make(view, "Please Select Start Time", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
                else
                    Selectendtime();
            }
        });

    }

    // Alert Message for choose mode category
    private void selectImage() {

         // The click handler matches options by their label text, so renaming an option means
         // changing the matching string in the handler too.
         final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");

        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    captureImage();
                } else if (options[item].equals("Choose from Gallery")) {
                    // The Crop library opens a gallery picker, and its result comes back to
                    // onActivityResult under Crop.REQUEST_PICK.
                    Crop.pickImage(SendPermissionSlip.this);

                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    // Camera Image view
    private void captureImage() {
        // If no app can handle the capture intent, nothing happens and no MediaStore entry is
        // created.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            // An empty MediaStore image entry is inserted first to get a content URI. The camera
            // writes the full-size photo there, and the grant flags let it write to that URI.
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            uri = getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick is cropped from the returned data URI, and a camera shot from the stored
        // uri. Crop results go to handleCrop whatever their result code. Cancelled picks and
        // captures fall through with no action.
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(data.getData());
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            beginCrop(uri);
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
    }

    //crop Image
    private void beginCrop(Uri source) {
        // The crop output always goes to the same cache file, so each crop replaces the previous
        // one. The 600-by-600 aspect only fixes a 1:1 square ratio.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).withAspect(600, 600).start(this);
    }

    // set Cropped Images and Show
    private void handleCrop(int resultCode, Intent result) {
        // The cropped image is shown in the slot chosen by Imagesource. Its bitmap is read back
        // from that ImageView, which relies on setImageURI producing a BitmapDrawable.
        Bitmap mBitmap = null;
        if (resultCode == RESULT_OK) {
            Uri mUri = Crop.getOutput(result);
            if (Imagesource == 1) {
                imgPreview1.setImageURI(mUri);
                BitmapDrawable drawable = (BitmapDrawable) imgPreview1.getDrawable();
                mBitmap = drawable.getBitmap();
            } else if (Imagesource == 2) {
                imgPreview2.setImageURI(mUri);
                BitmapDrawable drawable = (BitmapDrawable) imgPreview2.getDrawable();
                mBitmap = drawable.getBitmap();
            }
            Bitmap finalBitmap = null;
            // Scaling without filtering forces exactly 600x600 pixels; since the crop was already
            // square, the image is not stretched.
            finalBitmap = Bitmap.createScaledBitmap(mBitmap, 600, 600, false);
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root + "/school_images");
            myDir.mkdirs();
            // File names use a random number from 0 to 9999, so two photos can get the same name;
            // the older file is deleted and overwritten.
            Random generator = new Random();
            int n = 10000;
            n = generator.nextInt(n);
            String fname = "Image-" + n + ".png";
            File file = new File(myDir, fname);
            if (file.exists())
                file.delete();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so Android ignores the quality value of 60 for this format.
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 60, out);
                out.flush();
            } catch (Exception e) {
                // If the save fails, the partial file is removed and filePath is cleared, and the
                // method returns before any upload starts.
                e.printStackTrace();
                file.delete();
                filePath = null;
                Alert.shortMessage(this, "Could not save image, please try again");
                return;
            }
            // The upload then starts for whichever preview Imagesource names.
            filePath = file.getPath();
            Log.e("filePath>>>1", "" + filePath.toString());
            new UploadFileToServer().execute();
        } else if (resultCode == Crop.RESULT_ERROR) {
            Alert.shortMessage1(this, Crop.getError(result).getMessage());
        }
    }

    // Rotate Captured Images for show
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        // Rotation is applied through a matrix with filtering, so the new bitmap takes the rotated
        // bounds; for example, 90 degrees turns a 400x300 bitmap into 300x400.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix mtx = new Matrix();
        mtx.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
    }

    // show Image thumbnail
    private void previewMedia(boolean isImage) {

        // Shows the file at filePath in the first preview only, or hides that preview when isImage
        // is false.
        if (isImage) {
            imgPreview1.setVisibility(View.VISIBLE);
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            imgPreview1.setImageBitmap(bitmap);
        } else {
            imgPreview1.setVisibility(View.GONE);
        }
    }


    private void SendPermissionRequest() {
        Loader.showDialog(this);
        // The server receives a one-element array. Fields for approval, rejection, QR code and
        // watchman photo are sent as empty strings, and PermissionId "0" marks a new slip.
        JSONArray jsonarray = new JSONArray();
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("PermissionId", "0");
            jsonobject.put("SchoolId", AppController.getInstance().getSchoolID());
            jsonobject.put("StudentId", AppController.getInstance().getStudentId());
            jsonobject.put("GuardianName", txtguardianname.getText().toString());
            jsonobject.put("RequestFor", editreason.getText().toString());
            jsonobject.put("RequestRaisedOn", todaydate);
            jsonobject.put("ApprovedBy", "");
            jsonobject.put("ApprovedDate", "");
            jsonobject.put("RejectedBy", "");
            jsonobject.put("RejectedDate", "");
            jsonobject.put("RejectedReason", "");
            jsonobject.put("Status", "");

            jsonobject.put("ParentUploadedPhoto_1", ImagePath1);
            jsonobject.put("ParentUploadedPhoto_2", ImagePath2);
            jsonobject.put("WatchmanUploadedPhoto", "");
            jsonobject.put("SentPhotoFlag", "");
            // Each bound is a date, a space, then a time, for example todaydate followed by "
            // 14:30:00". Minutes are not padded, so 9:05 is sent as "9:5:00".
            if(Selectstatus.equals("0")){
                jsonobject.put("RequestRaisedFrom", todaydate + " " + sendstarttime);
                jsonobject.put("RequestRaisedTo", todaydate + " " +sendendtime);
            }
            else {
                jsonobject.put("RequestRaisedFrom", tomorrowdate + " " + sendstarttime);
                jsonobject.put("RequestRaisedTo", tomorrowdate + " " + sendendtime);
            }

            jsonobject.put("QRCode", "");
            jsonarray.put(jsonobject);
        } catch (JSONException e) {

        }
        Loader.showDialog(this);
        // The serialized JSON is percent-encoded and appended onto the endpoint path. Slashes in
        // the dates stay as they are, and the " " between date and time becomes "%20".
        String URL = Urls.rootUrl + Urls.PostPermissionSlips + Uri.encode(jsonarray.toString(), "/");
        Log.e("Permission", "" + URL);
        // Uri.encode has already turned the spaces in the JSON into %20, so this replacement only
        // changes spaces that come from the Urls constants.
        URL = URL.replace(" ", "%20");
        // The data travels only in the URL; getBody is not overridden, so the POST body is empty
        // even though JSON headers are set.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onResponse(String response) {
                        // response
                        Log.e("admissions", "" + response);
                        Loader.hideDialog();
                        try {
                            JSONObject jobj = new JSONObject(response);
                            // ResponseCode arrives as a string and is parsed to an int. 201 counts
                            // as success, 400 and 500 show the server's "error" text, and any
                            // other code only hides the loader.
                            if (Integer.parseInt(jobj.getString("ResponseCode")) == 201) {

                                Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                                // The form is finished after it opens the list screen, so Back
                                // does not return to the submitted form.
                                Intent intent = new Intent(getApplicationContext(), StudentPermissionSlipActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (Integer.parseInt(jobj.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(SendPermissionSlip.this, jobj.getString("error"));
                            } else if (Integer.parseInt(jobj.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(SendPermissionSlip.this, jobj.getString("error"));
                            }

                        } catch (JSONException e) {
                            Alert.shortMessage(SendPermissionSlip.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Transport errors hide the loader and show a message, and the form stays
                    // filled so it can be resent.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        Alert.shortMessage(SendPermissionSlip.this, "Something Went Wrong Please try Again Later");

                    }
                }) {

            // Headers are built again on every send, so a new Authorization value in AppController
            // is used without rebuilding the request.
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
        // The timeout is 200000 ms, and with zero retries Volley sends the POST only once, so a
        // slow server does not receive the same slip twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().getRequestQueue().add(stringRequest);

    }

    /**
     * The empty body means nothing reaches this screen through these callbacks.
     */
    @Override
    public void requestCompleted(Object arg0, String apicode) {

    }

    @Override
    public void requestError(VolleyError arg0) {

    }

    private void Selectstarttime() {

        // The picker opens at the current time in 12-hour mode. onTimeSet still gets a 0–23 hour,
        // so the field shows the 24-hour number with AM or PM, for example "14:30 PM".
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay,
                                  int minutes) {
                String amPm = null;
                if (hourOfDay < 12) {
                    amPm = "AM";
                } else
                    amPm = "PM";
                // A zero minute is written out as "00", because concatenating the int would give
                // "14:0".
                if (minutes != 0) {
                    txtstarttime.setText(hourOfDay + ":" + minutes + " " + amPm);
                    sendstarttime = hourOfDay + ":" + minutes + ":" + "00";
                    Log.e("sendtime", "" + sendstarttime);

                } else {
                    txtstarttime.setText(hourOfDay + ":" + "00" + " " + amPm);
                    sendstarttime = hourOfDay + ":" + "00" + ":00";
                    Log.e("sendtime", "" + sendstarttime);
                }
                // If a new start time is not earlier than the end time already shown, the end
                // field is cleared, so the send check makes the user pick it again.
                if (!TextUtils.isEmpty(txtendtime.getText().toString())
                        && !TimeValidator(sendstarttime, sendendtime)) {
                    txtendtime.setText("");
                }
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * The end time is accepted only if it is strictly after the start time. Otherwise the field is
     * cleared and an alert asks for a later time.
     */
    private void Selectendtime() {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {


            @Override
            public void onTimeSet(TimePicker view, int hourOfDay,
                                  int minutes) {
                String amPm;
                if (hourOfDay < 12) {
                    amPm = "AM";
                } else
                    amPm = "PM";
                if (minutes != 0) {
                    sendendtime = hourOfDay + ":" + minutes + ":" + "00";
                    Log.e("sendtime", "" + sendendtime);

                    // Equal times fail: a 10:00:00 start and a 10:00:00 end give after() false, so
                    // the end field is cleared.
                    if(TimeValidator(sendstarttime,sendendtime)){
                        txtendtime.setText(hourOfDay + ":" + minutes + " " + amPm);
                    }
                    else {
                        txtendtime.setText("");
                        Alert.shortMessage(SendPermissionSlip.this,"Please Select Greater Time ");
                    }
                } else {
                    sendendtime = hourOfDay + ":" + "00" + ":00";
                    Log.e("sendtime", "" + sendendtime);
                    if(TimeValidator(sendstarttime,sendendtime)){
                        txtendtime.setText(hourOfDay + ":" + "00" + " " + amPm);
                    }
                    else {
                        txtendtime.setText("");
                        Alert.shortMessage(SendPermissionSlip.this,"Please Select Greater Time ");
                    }
                }
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    public boolean TimeValidator(String starttime,String endtime) {
        // Both strings are parsed onto the same base day, so only time of day is compared.
        // Unpadded values such as "9:5:00" still parse, because SimpleDateFormat accepts fewer
        // digits when parsing. If parsing fails, the method returns false.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        java.util.Date date1 = null;
        java.util.Date date2 = null;
        boolean difftime = false;
        try {
            date1 = sdf.parse(starttime);
            date2 = sdf.parse(endtime);
            difftime = date2.after(date1);
            Log.e("diftime","" + difftime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        catch (java.text.ParseException e) {
        }
        return difftime;
    }


    /**
     * Runs the multipart upload off the main thread. The uploaded flag is true only after an HTTP
     * 200, and onPostExecute checks it before storing the result as an image path.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        private boolean uploaded = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        @SuppressWarnings("deprecation")
        private String uploadFile() {
            String responseString = null;
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Urls.fileUploadFromMobile);
            try {
                // The listener turns transferred bytes into a percentage of totalSize; for 25,000
                // of 50,000 bytes it publishes 50. onProgressUpdate does nothing with the value.
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                // The form parts are the saved PNG, the fixed type "PermissionSlip", the state
                // short name and the school ID.
                File sourceFile = new File(filePath);
                // Adding file data to http body
                entity.addPart("PostedFile", new FileBody(sourceFile));
                entity.addPart("type", new StringBody("PermissionSlip"));
                entity.addPart("StateID", new StringBody(stateID));
                // This local shadows the field and reads the school ID from AppController again.
                String schoolID = AppController.getInstance().getSchoolID();
                entity.addPart("school", new StringBody(schoolID));
                Log.e("filePath>>> 2", "" + sourceFile.toString());
                // totalSize is set after all parts are added and before execute, because the
                // progress listener divides by it during the transfer.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // Any non-200 status or IO failure still returns a non-null message string.
                // onPostExecute does not store that string as an image path.
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                    // The whole response body is returned unchanged and becomes the ImagePath
                    // value sent later in the permission request.
                    uploaded = true;
                    Log.e("responsestring", "" + responseString);
                    Log.e("responsestringto", "" + responseString.toString());

                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }

            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            } finally {
                // The connection manager is shut down on every path, success or exception, so each
                // upload uses a fresh client.
                httpclient.getConnectionManager().shutdown();
            }

            return responseString;

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("ImagePath", "" + result);
            // When the upload fails, the slot's ImagePath keeps its earlier value, even though
            // handleCrop already shows the new crop in the preview.
            if (!uploaded) {
                Alert.shortMessage(SendPermissionSlip.this, "Something Went Wrong Please try Again Later");
                return;
            }

            // The saved PNG is decoded again, and the result is stored in the slot that
            // Imagesource names when the upload finishes.
            if (Imagesource == 1) {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                ImagePath1 = result;
                imgPreview1.setVisibility(View.VISIBLE);
                imgPreview1.setImageBitmap(bitmap);
                Log.e("ImagePath1", "" + ImagePath1);

            } else if (Imagesource == 2) {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                ImagePath2 = result;
                imgPreview2.setVisibility(View.VISIBLE);
                imgPreview2.setImageBitmap(bitmap);
                Log.e("ImagePath2", "" + ImagePath2);

            }
            super.onPostExecute(result);
        }
    }
}
