/*
 * Shows one student's ID card and replaces its photo, online in two server steps or offline
 * through the local store. onCreate fills the card from the intent extras, showing a local file
 * directly when the photo extra names one, and wires the camera and upload controls. A picked or
 * captured image goes through beginCrop to the crop screen, and handleCrop saves the square result
 * as a PNG whose path becomes filePath. With a connection btnUpload runs UploadFileToServer, whose
 * returned image name ImageUpload records for studentID; without one the path goes to the
 * student's DbHelper row and the screen closes.
 */
package com.welderio.school.donboscogumla.idcards;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ID card photo of one student: shows the photo, name and "class section". A new photo (camera or
 * gallery, cropped square) is saved with btnUpload: online the file goes to the upload host and
 * the returned image name is saved for the student through Urls.ImagePost; offline its path is
 * kept in the local id-card table as pending, for the Sync of IdCardsActivity.
 */
public class IDCardImageUploadingActvity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.btnUpload)
    Button btnUpload;
    @BindView(R.id.txtIdCardName)
    TextView txtName;
    @BindView(R.id.txtIdCardNumber)
    TextView txtNumber;
    @BindView(R.id.txtPercentage)
    TextView txtPercentage;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgPreview)
    ImageView imgPreview;
    @BindView(R.id.imgCamera)
    ImageView imgSelectPic;

    /**
     * Extras from IdCardsAdapter / IdCardsOfflineAdapter: the name, "class section" (sent as
     * "rollnumber"), the student id, the school id and the current photo (a URL, or a local path
     * offline).
     */
    String name, classSection, studentID, schoolID, studentPic;
    /**
     * State short name from AppController, sent as the StateID form part of the upload; empty
     * until onCreate runs.
     */
    String stateID = "";
    /**
     * Local file of the cropped photo; null until a photo is picked.
     */
    String filePath = null;
    /**
     * Byte length of the multipart body, set before sending so the progress listener can compute a
     * percentage.
     */
    long totalSize = 0;
    /**
     * True when the last file upload got HTTP 200, so its reply is an image name.
     */
    boolean uploaded = false;
    /**
     * Content URI the camera writes into.
     */
    Uri uri;
    /**
     * Request code of the camera intent, checked in onActivityResult next to the crop library's
     * pick and crop codes.
     */
    int CAMERA_REQUEST = 0;
    /**
     * Local id-card store, used only when btnUpload finds no connection.
     */
    private DbHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_image_uploading);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The up arrow is handled by onSupportNavigateUp, which acts like the back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        stateID = AppController.getInstance().getstateshortname();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from Lollipop on, hence the version check; the flags above
        // let the window draw the bar's background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.profile));
        }

        try {
            // A failure to open the local store is only logged, and dbHelper then stays null.
            dbHelper = new DbHelper(this);
        } catch (Exception e) {
            Log.e("Exception db creation", "" + e.toString());
        }

        // Each extra is read without a default, so an extra the caller left out is null here.
        name = getIntent().getStringExtra("name");
        classSection = getIntent().getStringExtra("rollnumber");
        studentID = getIntent().getStringExtra("student_id");
        schoolID = getIntent().getStringExtra("schoolid");
        studentPic = getIntent().getStringExtra("studentpic");
        txtName.setText(name);
        txtNumber.setText(classSection);
        // Offline rows that already have a picked photo carry its local path.
        if (studentPic != null && new File(studentPic).exists()) {
            imgPreview.setImageBitmap(BitmapFactory.decodeFile(studentPic));
        } else {
            // An offline row has no photo path; Picasso takes a null one, not an empty one.
            Picasso.get().load(TextUtils.isEmpty(studentPic) ? null : studentPic).error(R.drawable.no_media).into(imgPreview);
        }

        // The progress bar and percentage text stay hidden until an upload starts.
        progressBar.setVisibility(View.GONE);
        txtPercentage.setVisibility(View.GONE);

        imgSelectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectImage opens only when PermissionPage.readPermission returns true for this
                // activity.
                if (PermissionPage.readPermission(IDCardImageUploadingActvity.this)) {
                    selectImage();
                }
            }
        });

        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // filePath is set only by handleCrop after the PNG is written, so a photo must be
                // cropped first.
                if (filePath == null) {
                    Alert.shortMessage(IDCardImageUploadingActvity.this, "Select Image");
                } else if (NetworkConncetion.CheckInternetConnection(IDCardImageUploadingActvity.this)) {
                    // A new task is made per click, since an AsyncTask instance can be executed
                    // only once.
                    new UploadFileToServer().execute();
                } else {
                    // Marks the cached student "pending" with the photo path; 0 rows means the
                    // student was not loaded for offline use.
                    if (dbHelper.UpdatePicPathAtStudentId(studentID, filePath) > 0) {
                        Toast.makeText(IDCardImageUploadingActvity.this, "Image Saved Offline", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // Without a cached row the photo cannot be queued, so the user is asked to
                        // connect instead.
                        Alert.shortMessage(IDCardImageUploadingActvity.this, "Please check your internet connection");
                    }
                }
            }
        });
    }

    private void selectImage() {
        // The option labels double as the keys the click handler compares, so renaming a label
        // means changing its check too.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    captureImage();
                } else if (options[item].equals("Choose from Gallery")) {
                    Crop.pickImage(IDCardImageUploadingActvity.this);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void captureImage() {
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera intent is sent only when some app can handle it; otherwise the tap does
        // nothing.
        if (imageCaptureIntent.resolveActivity(getPackageManager()) != null) {
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            // An empty media store entry is created and its URI passed as EXTRA_OUTPUT, so the
            // camera writes the full-size photo there and onActivityResult crops uri; the grant
            // flags let the camera app write to it.
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(imageCaptureIntent, CAMERA_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked and captured images both go to beginCrop; the crop result reaches handleCrop with
        // any result code, and a cancelled pick or capture changes nothing.
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(data.getData());
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            beginCrop(uri);
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
    }

    private void beginCrop(Uri source) {
        // Every crop writes to the same cache file named cropped, replacing the previous one; the
        // 600 by 600 aspect makes the crop square.
        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, outputUri).withAspect(600, 600).start(this);
    }

    /**
     * Scales the cropped photo to 600x600, saves it as a PNG in app_images on external storage and
     * shows it on the card; the upload waits for btnUpload.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            // The crop output is shown and then read back from the ImageView's drawable, so that
            // drawable must be a BitmapDrawable here.
            Uri fileUri = Crop.getOutput(result);
            imgPreview.setImageURI(fileUri);
            Bitmap bitmgeshow = ((BitmapDrawable) imgPreview.getDrawable()).getBitmap();
            // Resized to exactly 600 by 600 without filtering, whatever size the crop produced;
            // PNG is lossless, so the quality value 60 below has no effect.
            Bitmap b1 = Bitmap.createScaledBitmap(bitmgeshow, 600, 600, false);
            File file = new File(Environment.getExternalStorageDirectory().toString() + "/app_images");
            file.mkdirs();
            // A random UUID gives each saved photo its own name, so an offline path kept in the
            // store is not overwritten by a later crop.
            String fname = "Image-" + UUID.randomUUID().toString() + ".png";
            File outFile = new File(file, fname);
            if (outFile.exists()) {
                outFile.delete();
            }
            OutputStream fOutputStream = null;
            try {
                fOutputStream = new FileOutputStream(outFile);
                // compress returns false when it could not write the image; throwing sends that
                // case through the same cleanup as a stream error.
                if (!b1.compress(Bitmap.CompressFormat.PNG, 60, fOutputStream)) {
                    throw new IOException("Image not written");
                }
                fOutputStream.flush();
                fOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                // The stream is closed before the partial file is deleted, and filePath is cleared
                // so btnUpload asks for an image again.
                if (fOutputStream != null) {
                    try {
                        fOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                outFile.delete();
                filePath = null;
                Alert.shortMessage(this, "Something Went Wrong Please try Again Later");
                return;
            }
            // Only after a successful write does filePath point at the file; the card then shows
            // the saved PNG.
            filePath = outFile.getPath();
            imgPreview.setImageBitmap(BitmapFactory.decodeFile(filePath));
            imgPreview.setVisibility(View.VISIBLE);
        } else if (resultCode == Crop.RESULT_ERROR) {
            Alert.shortMessage1(this, Crop.getError(result).getMessage());
        }
    }

    @SuppressWarnings("deprecation")
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, resetting the bar left from any earlier
            // upload.
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
            txtPercentage.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Receives the values from publishProgress in the transfer listener; progress[0] is a
            // whole percentage.
            progressBar.setProgress(progress[0]);
            txtPercentage.setText(String.valueOf(progress[0]) + "%");
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        /**
         * Posts the photo with the parts PostedFile, type, StateID, PhotoID and school; returns the
         * body on HTTP 200, otherwise a text naming the failure.
         */
        private String uploadFile() {
            String responseString;
            // Reset first so an earlier success is not read as this run's result; onPostExecute
            // reads the flag afterwards.
            uploaded = false;
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(Urls.StudentImageUploadFromMobile);
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {
                    @Override
                    public void transferred(long num) {
                        // Turns bytes written into a percentage: with totalSize 120000 and num
                        // 90000, 90000 / 120000 = 0.75, times 100 gives 75.
                        publishProgress((int) ((num / (float) totalSize) * 100));
                    }
                });
                entity.addPart("PostedFile", new FileBody(new File(filePath)));
                // type Student marks a student photo, and PhotoID carries the student id; the
                // school part comes from AppController, not the schoolid extra.
                entity.addPart("type", new StringBody("Student"));
                entity.addPart("StateID", new StringBody(stateID));
                entity.addPart("PhotoID", new StringBody(studentID));
                entity.addPart("school", new StringBody(AppController.getInstance().getSchoolID()));
                // Taken after all parts are added, so the length covers the whole body the
                // listener counts against.
                totalSize = entity.getContentLength();
                httpPost.setEntity(entity);

                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity r_entity = response.getEntity();
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode == 200) {
                    // On HTTP 200 the body text becomes the result, taken by onPostExecute as the
                    // stored image name.
                    responseString = EntityUtils.toString(r_entity);
                    uploaded = true;
                } else {
                    // Any other status drains the body and gives text such as Error occurred! Http
                    // Status Code: 500, shown as is by onPostExecute.
                    responseString = "Error occurred! Http Status Code: " + statusCode;
                    if (r_entity != null) {
                        r_entity.consumeContent();
                    }
                }
            } catch (ClientProtocolException e) {
                // Exceptions become their toString text, so network failures reach the user
                // through the same message path.
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            } finally {
                // The connection manager is shut down on every path, success or failure.
                httpClient.getConnectionManager().shutdown();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("onPostExecute: ", "" + result);
            progressBar.setVisibility(View.GONE);
            txtPercentage.setVisibility(View.GONE);
            // A failed upload shows the returned text; a successful one checks the network again
            // before the second request.
            if (!uploaded) {
                Alert.shortMessage(IDCardImageUploadingActvity.this, result);
            } else if (NetworkConncetion.CheckInternetConnection(IDCardImageUploadingActvity.this)) {
                ImageUpload(studentID, result);
            } else {
                Alert.shortMessage(IDCardImageUploadingActvity.this, "Please check your internet connection");
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Saves the uploaded image name as the student's photo (flag 2, as the offline sync does); a
     * 201 reply closes the screen.
     */
    private void ImageUpload(String StudentID, String ImageId) {
        // An empty reply carries no image name, so the error_image_save message is shown instead
        // of a request.
        if (!"".equals(ImageId)) {
            Loader.showDialog(this);
            // Removes one double quote at each end: a reply of "abc.png" with its quotes becomes
            // abc.png.
            ImageId = ImageId.replaceAll("^\"|\"$", "");
            // Id, image name and flag travel in the query string of a bodiless POST; only spaces
            // are encoded, so my pic.png becomes my%20pic.png.
            String url = (Urls.rootUrl + Urls.ImagePost + StudentID + "&imagename=" + ImageId + "&flag=" + 2).replace(" ", "%20");
            Log.e("ImageUpoladString1", "" + url);
            StringRequest jsonObjectRequest = new StringRequest(StringRequest.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Loader.hideDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // ResponseCode is parsed from a string: 201 shows success, deletes the
                        // local PNG and closes the screen; 400 and 500 show the server's error
                        // text; any other code only closes the loader.
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                            Alert.shortMessage(IDCardImageUploadingActvity.this, "Successfully Saved");
                            new File(filePath).delete();
                            finish();
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                            Alert.shortMessage(IDCardImageUploadingActvity.this, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(IDCardImageUploadingActvity.this, jsonObject.getString("error"));
                        }
                    } catch (JSONException e) {
                        // A reply that is not JSON or lacks ResponseCode or error gives a general
                        // message.
                        Alert.shortMessage(IDCardImageUploadingActvity.this, "Something Went Wrong Please try Again Later");
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Loader.hideDialog();
                    // networkResponse is null when no HTTP reply came back, such as on a timeout;
                    // only a 400 status gets its own message.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(IDCardImageUploadingActvity.this, "Please try agian");
                    } else {
                        Alert.shortMessage(IDCardImageUploadingActvity.this, "Something Went Wrong Please try Again Later");
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Sends a JSON content type plus the StateID and Authorization values from
                    // AppController; this StateID comes from getStateId, while the upload part
                    // used getstateshortname.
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
            // Queued on the shared request queue; the listeners run on the main thread when it
            // completes.
            AppController.getInstance().getRequestQueue().add(jsonObjectRequest);
        } else {
            Alert.shortMessage1(this, getResources().getString(R.string.error_image_save));
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
