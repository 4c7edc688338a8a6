/*
 * Fetches a school's account day-book entries between two chosen dates, lists them, and lets a
 * user with accounts-create rights attach an image or PDF to an entry. The Get button sends the
 * picked dates with the school id through Global.IncomeExpenditure, and requestCompleted parses
 * the reply into incomeexpenditureobjectArrayList and binds it to the RecyclerView. The adapter
 * hands each row's button to onMethodCallback, which opens a chooser dialog; a picked PDF, or a
 * photo that has been cropped and saved as a PNG, is sent by UploadFileToServer on a background
 * thread. After a successful upload the response body becomes ImagePath, and AccountsPosting sends
 * the entry at listposition with it through Global.SaveExpenditures, whose reply closes the dialog
 * and reloads the list. The row index, upload file path, upload size and wake lock are activity
 * fields shared by these callbacks.
 */
package com.welderio.school.donboscogumla.accounts;

import Utils.Urls;
import ServiceCalls.Global;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.RecyclerItemClickListener;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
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
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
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
 * Implements ApiInterface so that requests started through Global report back in requestCompleted
 * or requestError, and the adapter's callback so that each row's button can be wired up here.
 */
public class IncomeExpenditure extends AppCompatActivity implements ApiInterface, IncomeExpenditureadapter.AdapterCallback {

    /**
     * Rows from the last fetch. It is cleared on every IncomeExpenditure reply, refilled in server
     * order, and indexed by listposition when an attachment is posted.
     */
    ArrayList<Incomeexpenditureobject> incomeexpenditureobjectArrayList = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;


    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;

    @BindView(R.id.txtHeaderClass)
    TextView txtClass;


    /**
     * Shows the chosen start date in "d MMM yyyy" form, while StartDate holds the month/day/year
     * text that is sent to the server.
     */
    @BindView(R.id.et_startDate)
    EditText et_startDate;

    /**
     * Cleared whenever a new start date is picked, so the end date always has to be chosen again
     * after the start.
     */
    @BindView(R.id.et_endDate)
    EditText et_endDate;

    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;

    @BindView(R.id.viewheader)
    View viewheader;

    @BindView(R.id.rv_studentList)
    RecyclerView rv_studentList;

    @BindView(R.id.bt_get)
    Button bt_get;

    @BindView(R.id.nodatafound)
    RelativeLayout nodatafound;
    @BindView(R.id.imgPreview)
    ImageView imgPreview;

    /**
     * Both hold unpadded month/day/year strings built in the pickers' onDateSet, for example
     * monthOfYear 2 and dayOfMonth 5 give "3/5/" followed by the year. They stay null until a date
     * is picked.
     */
    String StartDate, EndDate;
    /**
     * The file chooser dialog. It is created only when an authorised user taps a row button, and
     * it is dismissed by its close button or when a save succeeds.
     */
    Dialog dialog;
    /**
     * Index of the last row tapped in the list. It starts at 0 and is read by AccountsPosting to
     * choose the entry that receives the attachment.
     */
    int listposition;

    private static final int PICK_FILE_REQUEST = 1;
    private String selectedFilePath;
    /**
     * Acquired only on the PDF route in onActivityResult, so it stays null until that route runs
     * at least once.
     */
    PowerManager.WakeLock wakeLock;
    private static final String TAG = IncomeExpenditure.class.getSimpleName();
    private SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MM-dd-yyyy", Locale.getDefault());

    String Schedule = "0";
    String schedulestartTime = "";
    String scheduleendTime = "";

    private Boolean sendSMS = false;
    private String[] schedulestarttimes;
    private String[] scheduleendtimes;

    /**
     * mYear, mMonth and mDay are refreshed to today each time a picker opens; mYear2, mMonth2 and
     * mDay2 keep the chosen start date and serve as the end picker's initial and minimum date.
     */
    int mYear, mMonth, mDay, mHour, mMinute;
    int mDay2, mMonth2, mYear2;
    int mYear1, mMonth1, mDay1;

    /**
     * Request code compared in onActivityResult to recognise the camera result, separate from
     * PICK_FILE_REQUEST, which is 1.
     */
    int CAMERA_REQUEST = 0;

    /**
     * MediaStore image entry created by captureImage that the camera writes into. It is kept in a
     * field because the camera result is cropped from this Uri, not from the returned intent.
     */
    Uri uri;
    /**
     * Local path of the file to upload, set either from the picked PDF or from the saved PNG, and
     * read by UploadFileToServer on its background thread.
     */
    String filePath = null;
    /**
     * Content length of the multipart body, set just before the request runs and used as the
     * divisor for the progress percentage.
     */
    long totalSize = 0;
    /**
     * Holds the response body from the last upload, which AccountsPosting sends as AttachmentPath.
     */
    String ImagePath = "";
    /**
     * State short name read once in onCreate and sent as the StateID part of every upload.
     */
    String stateID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_expenditure);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Header labels, colours and logo all come from values stored in AppController for the
        // signed-in user and school.
        stateID = AppController.getInstance().getstateshortname();
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.accounts));
        txtName.setText(AppController.getInstance().getUserName());

        txtType.setTextColor(getResources().getColor(R.color.accounts));
        imgLogo.setBackgroundResource(R.drawable.payments);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.accounts));

        txtClass.setText(AppController.getInstance().getPersonDesignation());

        viewheader.setBackgroundResource(R.color.accounts);

        imgPic.setVisibility(View.GONE);

        Window window = getWindow();
        // setStatusBarColor only exists from Lollipop on, and the window must draw system bar
        // backgrounds with translucency cleared for the colour to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.accounts));
        }
        et_startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today, and its maximum is set to now, so a start date can
                // never lie in the future.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(IncomeExpenditure.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, hence the +1 to get a calendar
                                // month number.
                                StartDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                                try {
                                    String startdate = StartDate;
                                    // The date is parsed back with MM/dd/yyyy and formatted as "d
                                    // MMM yyyy" for display, so month index 2 and day 5 show as "5
                                    // Mar" plus the year in an English locale. If parsing fails,
                                    // date_s stays null, format throws, and the outer catch shows
                                    // the raw month/day/year text instead.
                                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                                    Date date_s = null;
                                    try {
                                        date_s = sdf.parse(startdate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    SimpleDateFormat dateformat1 = new SimpleDateFormat("d MMM yyyy");
                                    String startdate_s = dateformat1.format(date_s);
                                    et_startDate.setText(startdate_s);
                                } catch (Exception e) {
                                    et_startDate.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                                }
                                // The start date is stored for the end picker's bounds, and the
                                // end field is cleared so that a new start cannot leave an earlier
                                // end date in place.
                                mDay2 = dayOfMonth;
                                mMonth2 = monthOfYear;
                                mYear2 = year;
                                et_endDate.setText("");
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();

            }
        });

        et_endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end picker is only offered once a start date is shown; otherwise the user
                // gets a toast.
                if (!et_startDate.getText().toString().isEmpty()) {
                    final Calendar c = Calendar.getInstance();
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    // The dialog opens on the chosen start date rather than on today.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(IncomeExpenditure.this,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // Built the same way as StartDate, with the month shifted from
                                    // zero-based to calendar numbering.
                                    EndDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                                    try {
                                        String enddate = EndDate;
                                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                                        Date date_s = null;
                                        try {
                                            date_s = sdf.parse(enddate);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        SimpleDateFormat dateformat1 = new SimpleDateFormat("d MMM yyyy");
                                        String enddate_s = dateformat1.format(date_s);
                                        et_endDate.setText(enddate_s);
                                    } catch (Exception e) {
                                        et_endDate.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                                    }
                                }
                            }, mYear2, mMonth2, mDay2);
                    // The end date is capped at today and cannot be earlier than the start date.
                    final Calendar start = Calendar.getInstance();
                    // Setting the minimum to midnight at the start of the chosen day keeps that
                    // same day selectable as the end date.
                    start.set(mYear2, mMonth2, mDay2, 0, 0, 0);
                    start.set(Calendar.MILLISECOND, 0);
                    datePickerDialog.getDatePicker().setMinDate(start.getTimeInMillis());
                    datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                    datePickerDialog.show();
                } else {
                    Toast.makeText(IncomeExpenditure.this, "Please Select Start Date.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        bt_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks look at the displayed text, which onDateSet fills together with
                // StartDate and EndDate, so getExpenditure only runs once both strings exist.
                if (TextUtils.isEmpty(et_startDate.getText().toString())) {
                    Snackbar.make(view, "Please Select Start Date", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                } else if (TextUtils.isEmpty(et_endDate.getText().toString())) {
                    Snackbar.make(view, "Please Select End Date", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                } else {
                    getExpenditure();
                }
            }
        });

        try {
            // Records the index of the last row touched, which AccountsPosting later uses to pick
            // the entry to save. A failure to attach the listener is only logged.
            rv_studentList.addOnItemTouchListener(new RecyclerItemClickListener(this, rv_studentList, new RecyclerItemClickListener.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    listposition = position;
                }
            }));
        } catch (Exception e) {
            Log.e("Exception", "" + e.toString());
        }
    }

    private void getExpenditure() {
        // When there is no connection nothing is sent and no message is shown here.
        if (NetworkConncetion.CheckInternetConnection(IncomeExpenditure.this)) {
            JSONObject object = new JSONObject();
            try {

                // The "" + prefix turns the value into a string; the Get button's checks make sure
                // neither date is null at this point.
                object.put("FromDate", "" + StartDate);
                object.put("ToDate", "" + EndDate);
                object.put("SchoolId", AppController.getInstance().getSchoolID());
                Log.e("object", "" + object.toString());
                // The reply comes back through requestCompleted, which handles results tagged
                // "IncomeExpenditure".
                Global.IncomeExpenditure(IncomeExpenditure.this, object);
            } catch (JSONException e) {
                Log.e("Exceptions", "" + e.toString());
            }
        }
    }

    @Override
    public void onMethodCallback(Button button) {

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppController.getInstance().getAccountsCreate().equals("1")) {
                    dialog = new Dialog(IncomeExpenditure.this);
                    dialog.setContentView(R.layout.filechooserdialog);
                    // The dialog cannot be cancelled by back or an outside touch, so it stays open
                    // until the close button is tapped or a save succeeds.
                    dialog.setCancelable(false);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    Button button_image = dialog.findViewById(R.id.button_image);
                    button_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Image selection starts only if PermissionPage reports read
                            // permission; otherwise this tap does nothing further here.
                            if (PermissionPage.readPermission(IncomeExpenditure.this)) {
                                selectImage();
                            }
                        }
                    });
                    Button button_pdf = dialog.findViewById(R.id.button_pdf);
                    button_pdf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The PDF route opens the system picker without a permission check;
                            // its result arrives in onActivityResult under PICK_FILE_REQUEST.
                            showFileChooser();
                        }
                    });
                    Button button_close = dialog.findViewById(R.id.button_close);
                    button_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    Snackbar.make(view, "You are not authorised to Update Accounts", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
            }
        });

    }

    private void showFileChooser() {
        Intent intent = new Intent();
        // "application/pdf" is passed as the MIME type filter for ACTION_GET_CONTENT.
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        //starts new activity to select file and return data
        startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), PICK_FILE_REQUEST);
    }


    @SuppressLint("InvalidWakeLockTag")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The PDF block and the image block below are checked one after the other, so a result
        // code is matched against both; the PDF block is only entered when the result is OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_FILE_REQUEST) {
                // Returning here happens before the wake lock is taken, so a cancelled or empty
                // pick holds no lock.
                if (data == null) {
                    //no data present
                    return;
                }

                // Keeps the screen on for the length of the upload. The lock is released in
                // UploadFileToServer.onPostExecute, or below when the path cannot be resolved.
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                        TAG);
                wakeLock.acquire();
                Uri selectedFileUri = data.getData();
                // FilePath.getPath turns the content Uri into a file path; a null or empty result
                // means the file cannot be read by path, so the lock is released and the upload is
                // skipped.
                selectedFilePath = FilePath.getPath(this, selectedFileUri);
                Log.e("TAG", "Selected File Path:" + selectedFilePath);
                if (selectedFilePath != null && !selectedFilePath.equals("")) {
                    filePath = selectedFilePath;
                    // The upload reads filePath on its own thread, which is why the path is stored
                    // in the field first.
                    new UploadFileToServer().execute();
                } else {
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    Toast.makeText(this, "This Feature is Not Supporting in Your Mobile Due to  Lower version", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // A gallery pick and a successful camera shot both go to cropping; the crop result is then
        // handled whatever its result code, so crop errors are reported too.
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(data.getData());
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            beginCrop(uri);
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
    }

    private void selectImage() {
        // Choices are matched by their label text, so any change to these labels must also change
        // the comparisons below.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    captureImage();
                } else if (options[item].equals("Choose from Gallery")) {
                    Crop.pickImage(IncomeExpenditure.this);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void captureImage() {
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can take pictures, nothing happens and no message is shown.
        if (i.resolveActivity(getPackageManager()) != null) {
            // An empty image entry is inserted into MediaStore first so the camera saves the full
            // photo to that Uri, and the grant flags let the camera app write to it.
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(i, CAMERA_REQUEST);
        }
    }

    private void beginCrop(Uri source) {
        // Every crop writes to the same "cropped" file in the cache directory, so each one
        // replaces the last, and withAspect asks for a square result.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).withAspect(600, 600).start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            // The cropped image is loaded into imgPreview and its bitmap read back from the view,
            // then scaled to 600x600 pixels without filtering.
            Uri output = Crop.getOutput(result);
            imgPreview.setImageURI(output);
            Bitmap bmp = ((BitmapDrawable) imgPreview.getDrawable()).getBitmap();
            bmp = Bitmap.createScaledBitmap(bmp, 600, 600, false);
            // Saves into an app_images folder on external storage under a random number from 0 to
            // 9999; an existing file with the same name is deleted first and then rewritten.
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root + "/app_images");
            myDir.mkdirs();
            Random random = new Random();
            int iNo = random.nextInt(10000);
            String fname = "Image-" + iNo + ".png";
            final File file = new File(myDir, fname);
            if (file.exists())
                file.delete();
            try {
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so Android ignores the quality argument of 60 for this format.
                bmp.compress(Bitmap.CompressFormat.PNG, 60, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                // If saving fails the user is alerted and the method returns before any upload
                // starts.
                e.printStackTrace();
                Alert.shortMessage(IncomeExpenditure.this, "Something Went Wrong Please try Again Later");
                return;
            }
            filePath = file.getPath();
            Log.e("filePath>>>1", "" + filePath.toString());
            // The upload runs in the background while the saved file is decoded again and shown as
            // the preview.
            new UploadFileToServer().execute();
            Bitmap priview = BitmapFactory.decodeFile(filePath);
            imgPreview.setVisibility(View.VISIBLE);
            imgPreview.setImageBitmap(priview);
        } else if (resultCode == Crop.RESULT_ERROR) {
            Alert.shortMessage1(this, Crop.getError(result).getMessage());
        }
    }

    /**
     * Returns a new bitmap rotated by the given degrees with filtering on; for a quarter turn the
     * size swaps, so 300x200 becomes 200x300.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix mtx = new Matrix();
        mtx.postRotate(degrees);

        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
    }

    /**
     * Shows the image decoded from filePath when isImage is true and hides the preview otherwise.
     */
    private void previewMedia(boolean isImage) {
        if (isImage) {
            imgPreview.setVisibility(View.VISIBLE);
            Bitmap priview = BitmapFactory.decodeFile(filePath);
            imgPreview.setImageBitmap(priview);
        } else {
            imgPreview.setVisibility(View.GONE);
        }
    }


    /**
     * Uploads filePath on a background thread. The uploaded flag is written in doInBackground and
     * read in onPostExecute, and AsyncTask makes the background write visible on the UI thread.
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
            // A multipart POST goes to Urls.fileUploadFromMobile carrying the file and three text
            // fields.
            HttpPost httppost = new HttpPost(Urls.fileUploadFromMobile);
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {

                                // Converts bytes sent into a percentage of totalSize; for example
                                // 25,000 of 100,000 bytes gives 25. totalSize is assigned before
                                // execute runs, so the divisor is set by the time bytes flow.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                File sourceFile = new File(filePath);
                entity.addPart("PostedFile", new FileBody(sourceFile));
                // The type part is always "Accounts"; StateID and school come from the signed-in
                // school's settings.
                entity.addPart("type", new StringBody("Accounts"));
                entity.addPart("StateID", new StringBody(stateID));
                entity.addPart("school", new StringBody(AppController.getInstance().getSchoolID()));
                Log.e("filePath>>> 2", "" + sourceFile.toString());
                // Making server call
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();
                int statusCode = response.getStatusLine().getStatusCode();
                // Only status 200 counts as success: the body becomes the result and uploaded is
                // set to true. Any other status returns a message text and leaves uploaded false.
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                    uploaded = true;
                    Log.e("responsestring", "" + responseString);
                    Log.e("responsestringto", "" + responseString.toString());
                } else {
                    responseString = "Error occurred! Http Status Code: " + statusCode;
                }


            } catch (ClientProtocolException e) {
                // Network and protocol failures become the result text, and uploaded stays false,
                // so onPostExecute shows the failure alert.
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }
            return responseString;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            // The null check is needed because the image route never creates a wake lock, and
            // isHeld guards against releasing one that was already released.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            // Only a server body from a successful upload is posted as the AttachmentPath.
            ImagePath = result;
            Log.e("ImagePath", "" + ImagePath);
            // A failed upload only alerts the user. A successful one posts the entry, but only
            // when a connection is still present.
            if (!uploaded) {
                Alert.shortMessage(IncomeExpenditure.this, "Something Went Wrong Please try Again Later");
            } else if (NetworkConncetion.CheckInternetConnection(IncomeExpenditure.this)) {
                AccountsPosting();
            }
            super.onPostExecute(result);
        }

    }


    /**
     * Builds the save request for the row at listposition with the uploaded path attached. Any
     * exception, such as a non-numeric Credit or an index out of range, is logged and nothing is
     * sent.
     */
    private void AccountsPosting() {
        try {
            Incomeexpenditureobject incomeexpenditureobject = incomeexpenditureobjectArrayList.get(listposition);
            JSONArray Lstattach = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            // Amount takes Credit when it is above zero and Debit otherwise; for example Credit
            // "0" and Debit "150" give Amount "150".
            if (Float.parseFloat(incomeexpenditureobject.getCredit()) > 0) {
                jsonObject.put("Amount", incomeexpenditureobject.getCredit());
            } else {
                jsonObject.put("Amount", incomeexpenditureobject.getDebit());
            }
            jsonObject.put("AttachmentPath", ImagePath);
            jsonObject.put("By", AppController.getInstance().getEmpId());
            // Spaces are removed from the cash/bank type before sending, so "Cash Book" would
            // become "CashBook".
            jsonObject.put("CashBankType", incomeexpenditureobject.getCashBankType().replace(" ", ""));
            jsonObject.put("CashBankTypevalue", incomeexpenditureobject.getCashBankTypevalue());
            // AcademicYearId, FromS, IsAttachment, Mode and Status are fixed values for every
            // post, while the other fields come from the selected row or the signed-in user.
            jsonObject.put("AcademicYearId", "");
            jsonObject.put("Credit", incomeexpenditureobject.getCredit());

            jsonObject.put("DaybookId", incomeexpenditureobject.getDaybookId());
            jsonObject.put("FromHeadId", incomeexpenditureobject.getFromHeadId());
            jsonObject.put("FromS", "1");
            jsonObject.put("IsAttachment", "0");
            jsonObject.put("Mode", "2");
            jsonObject.put("Narration", incomeexpenditureobject.getNarration());
            jsonObject.put("PaymentReceiptType", incomeexpenditureobject.getPaymentReceiptType());
            jsonObject.put("SchoolId", AppController.getInstance().getSchoolID());
            jsonObject.put("Status", "");
            jsonObject.put("ToHeadId", incomeexpenditureobject.getToHeadId());
            jsonObject.put("ToS", incomeexpenditureobject.getToS());
            jsonObject.put("TransactionDate", incomeexpenditureobject.getTransactionDate());
            jsonObject.put("VoucherNo", incomeexpenditureobject.getVoucherNo());

            Log.e("object", "" + jsonObject.toString());
            // The body goes as a JSON string, and the reply is handled in requestCompleted under
            // "SaveExpenditures".
            Global.SaveExpenditures(IncomeExpenditure.this, jsonObject.toString());
        } catch (Exception e) {
            Log.e("onPostExecute result", "" + e.toString());
        }
    }

    @Override
    public void requestCompleted(Object result, String Service_Name) {
        try {
            if (Service_Name.equals("IncomeExpenditure")) {
                // Clearing before parsing means an error or empty reply leaves no stale rows, so
                // the no-data view is shown instead.
                incomeexpenditureobjectArrayList.clear();
                Log.e("data", "" + result.toString());
                String Json = result.toString();
                try {
                    JSONObject jsonObject = new JSONObject(Json);
                    // ResponseCode arrives as text and is parsed to an int; a non-numeric code
                    // throws an exception that the outer catch logs, which skips the list update
                    // below.
                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                        // If the "Response" key is missing, the list stays empty and the no-data
                        // view appears.
                        if (jsonObject.has("Response")) {
                            JSONObject childObj = jsonObject.getJSONObject("Response");
                            JSONArray lstExpenditure = childObj.getJSONArray("LstExpenditure");

                            if (lstExpenditure.length() > 0) {
                                // Each field is read with getString, so a missing key throws, ends
                                // the loop and shows an alert; rows added before that point are
                                // still listed.
                                for (int i = 0; i < lstExpenditure.length(); i++) {
                                    Incomeexpenditureobject incomeexpenditureobject = new Incomeexpenditureobject();
                                    JSONObject jsonObject_child = lstExpenditure.getJSONObject(i);
                                    incomeexpenditureobject.setDaybookId(jsonObject_child.getString("DaybookId"));
                                    incomeexpenditureobject.setVoucherNo(jsonObject_child.getString("VoucherNo"));
                                    incomeexpenditureobject.setTransactionDate(jsonObject_child.getString("TransactionDate"));
                                    incomeexpenditureobject.setFromHeadId(jsonObject_child.getString("FromHeadId"));
                                    incomeexpenditureobject.setNarration(jsonObject_child.getString("Narration"));
                                    incomeexpenditureobject.setAttachmentPath(jsonObject_child.getString("AttachmentPath"));
                                    incomeexpenditureobject.setToHeadId(jsonObject_child.getString("ToHeadId"));
                                    incomeexpenditureobject.setIsAttachment(jsonObject_child.getString("IsAttachment"));
                                    incomeexpenditureobject.setCashBankType(jsonObject_child.getString("CashBankType"));
                                    incomeexpenditureobject.setDebit(jsonObject_child.getString("Debit"));
                                    incomeexpenditureobject.setCredit(jsonObject_child.getString("Credit"));
                                    incomeexpenditureobject.setFromS(jsonObject_child.getString("FromS"));
                                    incomeexpenditureobject.setToS(jsonObject_child.getString("ToS"));
                                    incomeexpenditureobject.setCashBankTypevalue(jsonObject_child.getString("CashBankTypevalue"));
                                    incomeexpenditureobject.setPaymentReceiptType(jsonObject_child.getString("PaymentReceiptType"));
                                    incomeexpenditureobjectArrayList.add(incomeexpenditureobject);
                                }
                            }
                        }
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                        // For 204 and 500 the server's own "error" text is shown, and the empty
                        // list then shows the no-data view.
                        Alert.shortMessage(IncomeExpenditure.this, jsonObject.getString("error"));

                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(IncomeExpenditure.this, jsonObject.getString("error"));
                    }

                } catch (JSONException e) {
                    Alert.shortMessage(IncomeExpenditure.this, "Something Went Wrong Please try Again Later");
                    Log.e("Exception", "" + e.toString());
                    e.printStackTrace();
                }

                if (incomeexpenditureobjectArrayList.size() > 0) {
                    // A new layout manager and adapter are created for every reply, and the
                    // adapter receives this activity so it can call onMethodCallback for each row.
                    rv_studentList.setLayoutManager(new LinearLayoutManager(this));
                    IncomeExpenditureadapter incomeExpenditureadapter = new IncomeExpenditureadapter(IncomeExpenditure.this, incomeexpenditureobjectArrayList);
                    rv_studentList.setAdapter(incomeExpenditureadapter);
                    rv_studentList.startAnimation(AnimationUtils.loadAnimation(IncomeExpenditure.this, R.anim.custom_bounce_entry));
                    rv_studentList.setVisibility(View.VISIBLE);
                    nodatafound.setVisibility(View.GONE);
                } else {
                    rv_studentList.setVisibility(View.GONE);
                    nodatafound.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Log.e("Exception", "" + e.toString());
        }


        try {
            if (Service_Name.equals("SaveExpenditures")) {
                // After a successful save the chooser is closed and the list is fetched again with
                // the same StartDate and EndDate, so the new attachment shows.
                dialog.dismiss();
                Alert.shortMessage(IncomeExpenditure.this, "Succesfully Saved");
                getExpenditure();
            }
        } catch (Exception e) {
            Log.e("Saveexc", "" + e.toString());
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }


}
