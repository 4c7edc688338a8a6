/*
 * Lets staff attach a certificate, either a cropped image or a PDF, to one student, and shows that
 * student's existing documents in a three-column grid. A picked or captured image goes through the
 * crop library and is rescaled and saved as a PNG; a picked PDF is used as is; both are sent by
 * UploadFileToServer. The string the upload returns is kept in ImagePath, which the submit button
 * requires before saveDocument posts the document record through Global.SaveDocuments. Both Global
 * calls answer through requestCompleted, keyed by request type. rbstatus, ImagePath and filePath
 * are the state shared by the radio buttons, the pickers, the upload task and the submit check.
 */
package com.welderio.school.donboscogumla.certificates;

import Utils.Urls;
import ServiceCalls.Global;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.FixedHeightGridView;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.noticeboard.FilePath;
import com.soundcloud.android.crop.Crop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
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

public class CertificateUplaodActivity extends AppCompatActivity implements ApiInterface {

  private static final String TAG = CertificateUplaodActivity.class.getSimpleName();
  /**
   * Content URI created in captureImage for the camera to write into; read back when the camera
   * result arrives so cropping can start from it.
   */
  Uri uri;
  int endPos, startPos;
  String[] groupList;
  Certificateslistadapter adapter;
  int columnWidth;
  String acadmicYear;
  int mDay;
  int mDay1;
  int mDay2;
  int mHour;
  int mMinute;
  int mMonth;
  int mMonth1;
  int mMonth2;
  int mYear;
  int mYear1;
  int mYear2;
  private String[] scheduleendtimes;
  private String[] schedulestarttimes;
  /**
   * Empty until an upload finishes, then holds the string uploadFile returned; the submit check
   * only tests that it is non-empty.
   */
  String ImagePath = "";
  /**
   * State short name from AppController, sent as the StateID part of every upload.
   */
  String stateID = "";
  String schoolID = "";
  String Schedule = "0";
  String schedulestartTime = "";
  String scheduleendTime = "";
  private Boolean sendSMS = false;
  PowerManager.WakeLock wakeLock;
  int selectionType = 0;
  int fromDate = 0;
  int fromMonth = 0;
  int toDate = 0;
  int toMonth = 0;
  int toyear = 0;
  int fromyear = 0;
  String groupID = "";
  String groupname = "";
  String groupType = "";
  private String userType;
  /**
   * Replaced wholesale by the list delivered with the "DocumentData" response.
   */
  private ArrayList<Certificatesobject> certificatesobjectArrayList = new ArrayList<>();
  String template = "";
  String subTemplate = "";
  String previewSelect1 = "";
  /**
   * Request code for the camera intent; onActivityResult compares against it to route the captured
   * photo into cropping.
   */
  int CAMERA_REQUEST = 0;
  /**
   * Local path of the file the next upload sends; set by the PDF picker or by handleCrop right
   * before each upload starts.
   */
  String filePath = null;
  /**
   * Multipart content length, set just before the request is executed; the progress listener
   * divides by it.
   */
  long totalSize = 0;
  private ArrayList<String> serverPathList = null;
  /**
   * "2" means image mode and "3" PDF mode; the default matches layimage being visible when the
   * screen opens.
   */
  String rbstatus = "2";
  /**
   * Taken from the launching intent's "Studentid" extra; used both to fetch existing documents and
   * as PersonID when saving.
   */
  String Studentid = "";
  String Stduentname = "";
  String Message = "";
  private String selectedFilePath;
  /**
   * Request code for the PDF chooser, checked first in onActivityResult.
   */
  private static final int PICK_FILE_REQUEST = 1;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.viewheader)
  View viewheader;
  @BindView(R.id.txtHeaderType)
  TextView txtType;
  @BindView(R.id.txtHeaderClass)
  TextView txtClass;
  @BindView(R.id.txtHeaderName)
  TextView txtName;
  @BindView(R.id.txtMainSchoolName)
  TextView txtMainSchoolName;
  @BindView(R.id.imgHeaderLogo)
  CircleImageView imgLogo;
  @BindView(R.id.viewheader1)
  View viewHeader1;
  @BindView(R.id.imgHeaderPic)
  CircleImageView imgPic;
  @BindView(R.id.imgHeaderLogoOuter)
  CircleImageView imgLogoOuterRing;
  @BindView(R.id.imgCamera)
  TextView imgSelectPic;
  @BindView(R.id.txttitle)
  TextView txttitle;
  @BindView(R.id.button_submit)
  Button button_submit;
  @BindView(R.id.grid_view)
  FixedHeightGridView gridView;
  @BindView(R.id.imgPreview)
  ImageView imgPreview;
  @BindView(R.id.flip_button)
  ImageView flip_button;
  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.txtPercentage)
  TextView txtPercentage;
  @BindView(R.id.layimage)
  LinearLayout layimage;
  @BindView(R.id.rgadmin)
  RadioGroup rgadmin;
  @BindView(R.id.rbpdf)
  RadioButton rbpdf;
  @BindView(R.id.rbimage)
  RadioButton rbimage;
  @BindView(R.id.tv_file_name)
  TextView tvFileName;
  @BindView(R.id.laypdf)
  LinearLayout laypdf;
  @BindView(R.id.choosefilepdf)
  Button choosefilepdf;
  @BindView(R.id.txtstudentnamecertificate)
  TextView txtstudentnamecertificate;
  @BindView(R.id.laytitle)
  LinearLayout laytitle;
  @Override
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_certificate_uplaod);
    // Must run after setContentView and before any @BindView field is used.
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    schoolID = AppController.getInstance().getSchoolID();
    stateID = AppController.getInstance().getstateshortname();
    // Student id and name come from the launching intent under these exact extra keys.
    Studentid = getIntent().getStringExtra("Studentid");
    Stduentname = getIntent().getStringExtra("Stduentname");
    Log.e("studentid", "" + Studentid);
    txtstudentnamecertificate.setVisibility(View.VISIBLE);
    txtstudentnamecertificate.setText("" + Stduentname);
    txtClass.setText(AppController.getInstance().getPersonDesignation());
    txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
    txtType.setText(getResources().getString(R.string.certificates));
    txtName.setText(AppController.getInstance().getUserName());
    txtType.setTextColor(getResources().getColor(R.color.certificates));
    imgLogo.setBackgroundResource(R.drawable.certificates);
    imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.certificates));
    viewheader.setBackgroundResource(R.color.certificates);
    viewHeader1.setBackgroundColor(getResources().getColor(R.color.certificates));
    // Colours the status bar with the certificates colour; the translucent flag must be cleared or
    // the colour would not show.
    Window window = CertificateUplaodActivity.this.getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // clear FLAG_TRANSLUCENT_STATUS flag:
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // finally change the color
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.setStatusBarColor(ContextCompat.getColor(this, R.color.certificates));
    }

    imgPic.setVisibility(View.GONE);
    InitilizeGridLayout();
    // Builds today's date as M/D/YYYY (Calendar months start at 0, so January 5 becomes
    // "1/5/YYYY"); the result is only logged, and these locals shadow the fields of the same
    // names.
    Calendar calendar = Calendar.getInstance();
    int mYear = calendar.get(Calendar.YEAR);
    int mMonth = calendar.get(Calendar.MONTH) + 1;
    int mDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    String month = mMonth + "/";
    String day = mDayOfMonth + "/";
    String year = mYear + "";
    String date = month + day + year;
    Log.e("date", "" + date);

    layimage.setVisibility(View.VISIBLE);
    // Image mode is the default, so the picture button is wired here as well as in the rbimage
    // listener.
    imgSelectPic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (PermissionPage.readPermission(CertificateUplaodActivity.this)) {
          selectImage();
        }
      }
    });
    // Each radio listener acts only when its button becomes checked, so a single switch is handled
    // once, by the newly selected button; it sets rbstatus and swaps the visible picker layout.
    rbimage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          rbstatus = "2";
          layimage.setVisibility(View.VISIBLE);
          laypdf.setVisibility(View.GONE);
          imgSelectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (PermissionPage.readPermission(CertificateUplaodActivity.this)) {
                selectImage();
              }
            }
          });
        }
      }
    });
    rbpdf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          rbstatus = "3";
          layimage.setVisibility(View.GONE);
          laypdf.setVisibility(View.VISIBLE);
          // The PDF chooser button is only wired once PDF mode has been selected.
          choosefilepdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              showFileChooser();
            }
          });

        }
      }
    });
    // Loads the student's existing documents only when a connection is present; the list comes
    // back as "DocumentData" in requestCompleted.
    if (NetworkConncetion.CheckInternetConnection(CertificateUplaodActivity.this)) {
      Global.GetStudentDocs(CertificateUplaodActivity.this, Studentid);
    }


    button_submit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Checks run in order: title first, then that an upload has produced a path for the
        // current mode; only then is the record saved.
        if (TextUtils.isEmpty(txttitle.getText().toString())) {
          Alert.shortMessage(CertificateUplaodActivity.this, "Please Enter Title");
        }
        else if (rbstatus.equals("2") && ImagePath.equals("")) {
          Alert.shortMessage(CertificateUplaodActivity.this, "Select Image");
        } else if (rbstatus.equals("3") && ImagePath.equals("")) {
          Alert.shortMessage(CertificateUplaodActivity.this, "Select PDF File");
        } else {
          Log.e("Message", "--" + Message);
          saveDocument();
        }
      }
    });
  }

  /**
   * Fits three columns with an 8dp gap at both edges and between columns, so four gaps are
   * subtracted. At density 2.0, padding is 16px and a 1080px screen gives (1080 - 64) / 3 = 338 px
   * per column.
   */
  private void InitilizeGridLayout() {
    float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, getResources().getDisplayMetrics());
    columnWidth = (int) ((Global.getScreenWidth(CertificateUplaodActivity.this) - (4.0F * padding)) / 3.0F);
    gridView.setNumColumns(3);
    gridView.setColumnWidth(columnWidth);
    gridView.setStretchMode(GridView.NO_STRETCH);
    gridView.setPadding((int) padding, (int) padding, (int) padding, (int) padding);
    gridView.setHorizontalSpacing((int) padding);
    gridView.setVerticalSpacing((int) padding);
  }

  /**
   * Wraps one document record in a JSON array and hands it to Global.SaveDocuments behind a loader
   * dialog; the reply arrives as "savedocuments" in requestCompleted. The title fills both the
   * name and the description, and DocumentPath is the string the upload returned.
   */
  private void saveDocument() {
    Loader.showDialog(this);
    JSONArray object1 = new JSONArray();
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("CreatedBy", AppController.getInstance().getEmpId());
      jsonObject.put("ModifiedBy", AppController.getInstance().getEmpId());
      jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
      jsonObject.put("PersonID", Studentid);
      jsonObject.put("DocumentPath", ImagePath);
      jsonObject.put("DocumentName", txttitle.getText().toString());
      jsonObject.put("DocumentDescription", txttitle.getText().toString());
      jsonObject.put("DocumentPersonType", "144");
      jsonObject.put("Mode", "1");
      object1.put(jsonObject);
      Log.e("data", "" + object1.toString());
      Global.SaveDocuments(this, object1.toString());
    } catch (JSONException e) {
    }
  }


  /**
   * Opens a system chooser; the selection returns to onActivityResult under PICK_FILE_REQUEST.
   */
  private void showFileChooser() {
    Intent intent = new Intent();
    //restricts the selectable files to PDF
    intent.setType("application/pdf");
    //allows to select data and return it
    intent.setAction(Intent.ACTION_GET_CONTENT);
    //starts new activity to select file and return data
    startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), PICK_FILE_REQUEST);
  }

  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Two independent blocks: the first handles the PDF chooser and starts the upload; the chain
    // below handles the image picking, camera and crop steps.
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      if (requestCode == PICK_FILE_REQUEST) {
        if (data == null) {
          //no data present
          return;
        }
        // Keeps the screen bright while the PDF upload runs.
        PowerManager pm = (PowerManager) getSystemService(CertificateUplaodActivity.this.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, TAG);
        wakeLock.acquire();
        Uri selectedFileUri = data.getData();
        // FilePath.getPath turns the returned content URI into a filesystem path; a null or empty
        // path ends in the toast instead of an upload.
        selectedFilePath = FilePath.getPath(this, selectedFileUri);
        Log.e("TAG", "Selected File Path:" + selectedFilePath);

        if (selectedFilePath != null && !selectedFilePath.equals("")) {
          tvFileName.setText(selectedFilePath);
          filePath = selectedFilePath;
          new UploadFileToServer().execute();
        } else {
          wakeLock.release();
          Toast.makeText(this, "This Feature is Not Supporting in Your Mobile Due to  Lower version", Toast.LENGTH_SHORT).show();
        }
      }
    }
    // A gallery pick is cropped from the URI it returns, while a camera result is cropped from the
    // uri field, because the camera wrote to the EXTRA_OUTPUT location.
    if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
      // start cropping activity for pre-acquired image saved on the device
      beginCrop(data.getData());
    } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
      // image captured and saved to fileUri specified in the Intent
      beginCrop(uri);
    } else if (requestCode == Crop.REQUEST_CROP) {
      // Crop results go to handleCrop whatever the result code, so it can also report crop errors.
      handleCrop(resultCode, data);
    }
  }


  /**
   * Choices are matched by their label text, so the labels in options and the string comparisons
   * must stay identical.
   */
  private void selectImage() {
    final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Add Photo!");
    builder.setItems(options, new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int item) {
        if (options[item].equals("Take Photo")) {
          captureImage();
        } else if (options[item].equals("Choose from Gallery")) {
          Crop.pickImage(CertificateUplaodActivity.this);
        } else if (options[item].equals("Cancel")) {
          dialog.dismiss();
        }
      }
    });
    builder.show();
  }

  /**
   * Does nothing when no app can handle image capture; otherwise an empty MediaStore image entry
   * supplies the URI the camera writes to, and the grant flags let the camera app write to it.
   */
  private void captureImage() {
    Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    if (imageCaptureIntent.resolveActivity(getPackageManager()) != null) {
      // Create the media entry where the photo should go
      ContentValues values = new ContentValues(1);
      values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
      uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
      imageCaptureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
      imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      startActivityForResult(imageCaptureIntent, CAMERA_REQUEST);
    }
  }

  /**
   * The crop output always goes to the same cache file, which each crop overwrites; the 600:600
   * aspect forces a square selection.
   */
  private void beginCrop(Uri source) {
    Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
    Crop.of(source, outputUri).withAspect(600, 600).start(this);
  }

  /**
   * Loads the cropped file into the preview and takes its bitmap from the drawable, which this
   * cast requires to be a BitmapDrawable. The bitmap is scaled unfiltered to 600x600 and saved as
   * a PNG, which ignores the quality value, under a random name; n = 42 gives "Image-42.png", and
   * any earlier file with that name is deleted first. The upload then starts from that file and
   * the preview is refreshed from it.
   */
  private void handleCrop(int resultCode, Intent result) {

    if (resultCode == RESULT_OK) {
      Uri fileUri = Crop.getOutput(result);
      imgPreview.setImageURI(fileUri);
      Bitmap bitmgeshow = ((BitmapDrawable) imgPreview.getDrawable()).getBitmap();
      Bitmap b1 = Bitmap.createScaledBitmap(bitmgeshow, 600, 600, false);
      int quality = 60;
      String dir = Environment.getExternalStorageDirectory().toString();
      OutputStream fOutputStream = null;
      File file = new File(dir + "/" + "welderio_images");
      file.mkdirs();
      Random generator = new Random();
      int n = 10000;
      n = generator.nextInt(n);
      String fname = "Image-" + n + ".png";
      File outFile = new File(file, fname);
      if (outFile.exists()) {
        outFile.delete();
      }
      try {
        fOutputStream = new FileOutputStream(outFile);
        if (!b1.compress(Bitmap.CompressFormat.PNG, quality, fOutputStream)) {
          throw new IOException("Image could not be written");
        }
        fOutputStream.flush();
        fOutputStream.close();
      } catch (Exception e) {
        e.printStackTrace();
        if (fOutputStream != null) {
          try {
            fOutputStream.close();
          } catch (IOException ignored) {
          }
        }
        Alert.shortMessage(this, "Could not save image");
        return;
      }
      filePath = outFile.getPath();
      Log.e("filePath>>>1", "" + filePath.toString());
      new UploadFileToServer().execute();

      Bitmap bitmap = BitmapFactory.decodeFile(filePath);
      imgPreview.setVisibility(View.VISIBLE);
      imgPreview.setImageBitmap(bitmap);
      flip_button.setVisibility(View.GONE);

    } else if (resultCode == Crop.RESULT_ERROR) {
      // On a crop failure the library's error message is shown and nothing is uploaded.
      Alert.shortMessage1(this, Crop.getError(result).getMessage());
    }
  }

  /**
   * Rotates about the origin with filtering; the new bitmap takes the rotated bounds, so a 400x300
   * source turned 90 degrees comes back 300x400.
   */
  public static Bitmap rotate(Bitmap source, int angle) {
    int w = source.getWidth();
    int h = source.getHeight();

    // Setting post rotate to the given angle
    Matrix mtx = new Matrix();
    mtx.postRotate(angle);

    return Bitmap.createBitmap(source, 0, 0, w, h, mtx, true);
  }


  /**
   * Shows the decoded filePath image when isImage is true and hides the preview otherwise.
   */
  private void previewMedia(boolean isImage) {
    // Checking whether captured media is image or video
    if (isImage) {
      imgPreview.setVisibility(View.VISIBLE);
      Bitmap bitmap = BitmapFactory.decodeFile(filePath);

      imgPreview.setImageBitmap(bitmap);
    } else {
      imgPreview.setVisibility(View.GONE);
    }
  }


  /**
   * Routes the Global callbacks by request type: "savedocuments" confirms and closes the screen,
   * and "DocumentData" fills the grid from the delivered list.
   */
  @Override
  public void requestCompleted(Object object, String requestType) {
    if (requestType.equals("savedocuments")) {
      Alert.shortMessage(CertificateUplaodActivity.this, "Successfully uploaded");
      finish();
    }
    try {

      if (requestType.equals("DocumentData")) {
        certificatesobjectArrayList.clear();
        certificatesobjectArrayList = (ArrayList<Certificatesobject>) object;
        Log.e("size", "" + certificatesobjectArrayList.size());
        if (certificatesobjectArrayList.size() > 0) {
          // A fresh adapter is built for each response; setExpanded lets the fixed-height grid
          // show every row.
          adapter = new Certificateslistadapter(CertificateUplaodActivity.this, certificatesobjectArrayList);
          gridView.setAdapter(adapter);
          gridView.setFastScrollEnabled(true);
          gridView.setExpanded(true);
        } else {
          Alert.shortMessage(CertificateUplaodActivity.this, "no data found");
        }
      }
    } catch (Exception ex) {
      Log.e("galleryexc", "" + ex.toString());
    }
  }

  /**
   * Volley errors from either Global call are not handled here.
   */
  @Override
  public void requestError(VolleyError error) {

  }


  @SuppressWarnings("deprecation")
  private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
    private boolean uploaded = false;

    @Override
    protected void onPreExecute() {
      // setting progress bar to zero
      progressBar.setProgress(0);
      super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
      // Hiding progress bar
      progressBar.setVisibility(View.GONE);
      // updating progress bar value
      progressBar.setProgress(progress[0]);
      // updating percentage value
      txtPercentage.setText(String.valueOf(progress[0]) + "%");
    }

    @Override
    protected String doInBackground(Void... params) {
      // Runs off the main thread, so the network call does not block the UI.
      return uploadFile();
    }

    /**
     * Sends the parts PostedFile, type "Certificates", StateID and school. Every outcome returns a
     * string: the body on HTTP 200, a message with the status code otherwise, or the exception
     * text on a protocol or I/O failure.
     */
    private String uploadFile() {
      String responseString;
      HttpClient httpClient = new DefaultHttpClient();
      HttpPost httpPost = new HttpPost(Urls.fileUploadFromMobile);
      try {
        AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                  new AndroidMultiPartEntity.ProgressListener() {

                    @Override
                    public void transferred(long num) {
                      // Converts bytes sent into a percent of totalSize; 250000 of 1000000 bytes
                      // gives 25.
                      publishProgress((int) ((num / (float) totalSize) * 100));
                    }
                  });
          File sourceFile = new File(filePath);
          // Adding file data to http body
          entity.addPart("PostedFile", new FileBody(sourceFile));
          entity.addPart("type", new StringBody("Certificates"));
          entity.addPart("StateID", new StringBody(stateID));
          // This local shadows the field and reads the school id fresh from AppController.
          String schoolID = AppController.getInstance().getSchoolID();
          entity.addPart("school", new StringBody(schoolID));


          Log.e("filePath>>> 2", "" + sourceFile.toString());

          // Set before execute so the progress listener divides by the real length.
          totalSize = entity.getContentLength();
          httpPost.setEntity(entity);

          // Making server call
          HttpResponse response = httpClient.execute(httpPost);
          HttpEntity r_entity = response.getEntity();

          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode == 200) {
            // Server response
            responseString = EntityUtils.toString(r_entity);
            uploaded = true;
            Log.e("responsestring", "" + responseString);
            Log.e("responsestringto", "" + responseString.toString());

          } else {
            if (r_entity != null) {
              r_entity.consumeContent();
            }
            responseString = "Error occurred! Http Status Code: "
                    + statusCode;
          }

      } catch (ClientProtocolException e) {
        responseString = e.toString();
      } catch (IOException e) {
        responseString = e.toString();
      } finally {
        httpClient.getConnectionManager().shutdown();
      }

      return responseString;

    }

    @Override
    protected void onPostExecute(String result) {
      // Runs on the main thread; storing the result here is what lets the submit check pass.
      if (wakeLock != null && wakeLock.isHeld()) {
        wakeLock.release();
      }
      if (uploaded) {
        ImagePath = result;
      } else {
        ImagePath = "";
        Alert.shortMessage(CertificateUplaodActivity.this, "" + result);
      }
      Log.e("ImagePath", "" + ImagePath);

      super.onPostExecute(result);
    }

  }


}
