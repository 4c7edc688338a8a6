/*
 * Shows one remote image full screen, lets the user pinch to zoom it and saves a copy to external
 * storage. onCreate reads the "from" extra. For "notice" it takes a title, dates and a file path
 * from the intent; for any other value it takes the photo path AppController returns. Either path
 * is rewritten into a URL under Urls.ImageUrl, loaded into imgHeaderLogo with Picasso and captured
 * by the download button's listener. Touches go to a ScaleGestureDetector whose listener
 * multiplies the shared scale field and applies it to the image. DownloadFileFromURL runs the
 * download: it opens the progress dialog through showDialog, feeds it percentages from the worker
 * thread and reports the outcome with a short alert.
 */
package com.welderio.school.donboscogumla.profile;

import Utils.Alert;
import Utils.Urls;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class ProfileImageActivity extends AppCompatActivity {


    @BindView(R.id.layimage)
    LinearLayout layimage;
    @BindView(R.id.imgHeaderLogo)
    ImageView imgHeaderLogo;
    ImageView my_image;
    @BindView(R.id.txtMainSchoolName)
    TextView txtSchoolName;
    @BindView(R.id.startdate)
    TextView startdate;
    @BindView(R.id.enddate)
    TextView Enddate;
    @BindView(R.id.txttitle)
    TextView txttitle;
    @BindView(R.id.btndownload)
    Button btndownload;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Assigned only when onCreateDialog builds the progress dialog, and then used by
     * onProgressUpdate to show the percentage; it stays null until the first download starts.
     */
    private ProgressDialog pDialog;
    /**
     * Id handed to showDialog and dismissDialog; onCreateDialog returns a dialog only for this
     * value and null for any other id.
     */
    public static final int progress_bar_type = 0;
    Button btnShowProgress;

    ProgressDialog mProgressDialog;
    String im;
    /**
     * Running zoom factor that starts at 1.0, meaning no zoom; each pinch step multiplies it, so
     * steps with factors 1.2 and then 1.5 leave it at 1.8, and it carries over from one gesture to
     * the next.
     */
    float scale = 1.0f;
    ScaleGestureDetector scaleGDetector;
    String userType = null;
    String iclassname, Title, Startdate, enddate, filetype, filepath;
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_image);
        // Must run before any annotated field is touched, because it fills toolbar, layimage,
        // imgHeaderLogo and the other bound views through ProfileImageActivity_ViewBinding.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userType = AppController.getInstance().getUserType();

        Window window = this.getWindow();
        // The window draws its own status bar background instead of a translucent one, so the
        // colour set below is the one shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.profile));
        }
        txtSchoolName.setText(AppController.getInstance().getSchoolName());
        txtSchoolName.setTextColor(ContextCompat.getColor(this, R.color.white));
        scaleGDetector = new ScaleGestureDetector(this, new ScaleListener());

        from = getIntent().getStringExtra("from");

        // In notice mode the header text shows the notice title instead of the school name, and
        // the title and dates come from the intent.
        if (from.equals("notice")) {
            layimage.setVisibility(View.GONE);
            Title = getIntent().getStringExtra("Title");
            Startdate = getIntent().getStringExtra("Startdate");
            enddate = getIntent().getStringExtra("enddate");
            filetype = getIntent().getStringExtra("filetype");
            filepath = getIntent().getStringExtra("filepath");
            // Concatenating with "" turns a null extra into the text "null" instead of throwing.
            txttitle.setText("" + Title);
            startdate.setText("" + Startdate);
            Enddate.setText("" + enddate);
            txtSchoolName.setText("" + Title);
            txtSchoolName.setTextColor(ContextCompat.getColor(this, R.color.white));
            // Turns a server-relative path into a URL path: each "~/" and "../../" becomes "/",
            // and each space becomes %20, so "~/Uploads/my pic.png" becomes
            // "/Uploads/my%20pic.png" before Urls.ImageUrl is put in front of it.
            im = filepath.replace("~/", "/");
            im = im.replace("../../", "/");
            im = im.replaceAll(" ", "%20");
            // If the load fails, the no_media drawable is shown in place of the image.
            Picasso.get().load(Urls.ImageUrl + im).error(R.drawable.no_media).into(imgHeaderLogo);
            // Kept final so the click listener can capture it; the button downloads the same URL
            // that was loaded for display.
            final String file_url = Urls.ImageUrl + im;
            btndownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new DownloadFileFromURL().execute(file_url);
                }
            });
            Log.e("imagepic", Urls.ImageUrl + im);
        } else {
            txtSchoolName.setText(AppController.getInstance().getSchoolName());
            txtSchoolName.setTextColor(ContextCompat.getColor(this, R.color.white));
            layimage.setVisibility(View.GONE);
            im = AppController.getInstance().getPhoto().replace("~/", "/");
            im = im.replace("../../", "/");
            im = im.replaceAll(" ", "%20");
            // Only this branch sets a placeholder, so the profile_image drawable is shown while
            // the photo is still loading.
            Picasso.get().load(Urls.ImageUrl + im).error(R.drawable.no_media).placeholder(R.drawable.profile_image).into(imgHeaderLogo);
            final String file_url = Urls.ImageUrl + im;
            btndownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new DownloadFileFromURL().execute(file_url);
                }
            });
            Log.e("imagepic", Urls.ImageUrl + im);
        }

        // The close button is looked up directly, since it is not among the fields bound by
        // ButterKnife.
        Button close = (Button) findViewById(R.id.btnClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every touch that reaches the activity is handed to the scale detector, which calls
        // ScaleListener when two fingers pinch; returning true marks the event as handled.
        scaleGDetector.onTouchEvent(ev);
        return true;
    }

    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // getScaleFactor is the ratio of the finger span now to the span at the previous
            // event, so multiplying builds up the total zoom; there is no lower or upper limit on
            // scale.
            scale *= detector.getScaleFactor();
            // The same factor goes to both axes so the image zooms without being stretched.
            imgHeaderLogo.setScaleX(scale);
            imgHeaderLogo.setScaleY(scale);
            Log.i("Main", String.valueOf(scale));
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the detector go on to deliver onScale calls for this gesture.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    /**
     * Showing Dialog
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case progress_bar_type: // we set this to 0
                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Downloading file. Please wait...");
                pDialog.setIndeterminate(false);
                // The range 0 to 100 matches the percentages that DownloadFileFromURL publishes.
                pDialog.setMax(100);
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Cancelling only closes the dialog; nothing here stops the download task, which
                // still runs to onPostExecute.
                pDialog.setCancelable(true);
                pDialog.show();
                return pDialog;
            default:
                return null;
        }
    }

    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Written on the worker thread in doInBackground and read on the main thread in
         * onPostExecute; AsyncTask makes writes made in doInBackground visible to onPostExecute.
         */
        private boolean failed = false;

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground starts, so the dialog and pDialog are
            // in place before the first progress update arrives.
            showDialog(progress_bar_type);
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first URL passed to execute is used.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // used to show a 0-100% progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream(),
                        8192);
                // Files go into weldeRio_images/welderio under the external storage root; mkdirs
                // creates every missing level of that path.
                File direct = Environment.getExternalStorageDirectory();
                File dir = new File(direct.getAbsolutePath() + "/weldeRio_images/welderio/");
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // Output stream
                output = new FileOutputStream(dir + File.separator
                        + String.valueOf((System.currentTimeMillis()) + ".png"));

                // The body is copied in chunks of at most 1024 bytes, and count is the number of
                // bytes actually read into each chunk.
                byte data[] = new byte[1024];

                long total = 0;

                // Percent is total bytes times 100 divided by the content length, using integer
                // division, so after 3072 of 10240 bytes it publishes "30"; total is a long so
                // that multiplying by 100 does not overflow int on large files.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();


            } catch (Exception e) {
                // A failure is logged and marked, so onPostExecute reports it instead of success.
                Log.e("Error: ", e.getMessage());
                failed = true;
            } finally {
                // Closes whichever streams were opened, so a failure partway through still
                // releases the download stream and the file; exceptions raised while closing are
                // ignored.
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }
            // The result is always null; onPostExecute decides what to report from failed and
            // never from this value.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog once the background task has finished
            dismissDialog(progress_bar_type);
            // Success is shown only when doInBackground met no failure.
            if (failed) {
                Alert.shortMessage(ProfileImageActivity.this, "Download failed");
            } else {
                Alert.shortMessage(ProfileImageActivity.this, "Downloaded Successfully");
            }
        }
    }
}
