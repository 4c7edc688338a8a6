/*
 * Shows the photo gallery of one event in a three-column grid and lets the user add, download,
 * share or delete its pictures. Global.getGalleryList fetches the pictures and reports back
 * through requestCompleted, which also receives the selection mask used by the delete and share
 * buttons. Adding opens a full-screen picker that loads device images on a background task, tracks
 * up to 15 choices by grid position, and forwards them to ImagesPosting. Shared images are first
 * written to a scratch folder, which onResume empties each time the screen comes back.
 */
package com.welderio.school.donboscogumla.events;

import Objects.GalleryObject;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.Urls;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ApiInterface so that the Global network helpers can hand results back through
 * requestCompleted, where the tag says which request finished.
 */
public class GalleryActivity extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.imgHeaderLogo)
    de.hdodenhof.circleimageview.CircleImageView imgLogo;
    /**
     * Set in onCreate and never cleared, so it holds the most recently created instance; it stays
     * null until the first onCreate runs.
     */
    static GalleryActivity activityA;

    /**
     * Returns the static instance recorded in onCreate, or null if no GalleryActivity has been
     * created yet.
     */
    public static GalleryActivity getInstance() {
        return activityA;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.AddImages)
    ImageButton AddImages;
    /**
     * Replaced by the list delivered with the "gallery" result; the download, delete, share and
     * submit handlers read the large image path of each item by index.
     */
    ArrayList<GalleryObject> arrayList = new ArrayList<GalleryObject>();
    GalleryAdapter adapter;
    GalleryAdapterForDelete adapterForDelete;
    /**
     * Set by InitilizeGridLayout and passed to GalleryAdapterForDelete, so it must be computed
     * before the gallery result arrives.
     */
    int columnWidth;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.EventLocation)
    TextView txtLocation;
    @BindView(R.id.EventDescription)
    TextView txtDes;
    @BindView(R.id.txtdate)
    TextView txtdate;
    @BindView(R.id.btndownload)
    ImageView btndownload;
    @BindView(R.id.btn_delete)
    ImageView btn_delete;
    @BindView(R.id.btn_share)
    ImageView btn_share;
    Dialog dialog;
    /**
     * Number of images currently checked in the picker dialog; it caps the selection at 15 and
     * feeds the "Selected Images (n/15)" label.
     */
    int count = 0;
    ProgressDialog progressDialog;
    private ArrayList<String> selectedStringshash;
    ListViewItemCheckboxBaseAdapter adapter1;
    private ArrayList<String> selectedStrings = new ArrayList<>();
    private ArrayList<String> oldimages = new ArrayList<>();
    /**
     * Maps picker grid position to image path, so checking and unchecking the same cell adds and
     * removes one entry and never creates a duplicate.
     */
    HashMap<Integer, String> HashMap = new HashMap<>();
    /**
     * Device image paths in the same order as the picker grid, which lets a clicked position be
     * turned straight into a path.
     */
    ArrayList<String> getAllImages = new ArrayList<>();
    /**
     * Per-item selection flags delivered with the "checkbox" result; index i is matched against
     * arrayList item i by the delete and share handlers.
     */
    Boolean[] selectedList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Records this instance before the gallery request starts, so code that calls getInstance
        // during the request finds it.
        activityA = this;

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());

        txtType.setText(getResources().getString(R.string.events));

        txtType.setTextColor(getResources().getColor(R.color.gallery));

        txtName.setText(AppController.getInstance().getUserName());

        txtClass.setText(AppController.getInstance().getPersonDesignation());

        // Teachers and Admins get no header photo; every other user type loads its photo from the
        // server, with a leading "~/" in the stored path turned into "/".
        if (AppController.getInstance().getUserType().contentEquals("Teacher") || AppController.getInstance().getUserType().contentEquals("Admin")) {
            imgPic.setVisibility(View.GONE);
        } else {
            String image = AppController.getInstance().getPhoto().replace("~/", "/");
            image = image.replaceAll(" ", "%20");

            Picasso.get().load(Urls.ImageUrl + image)
                    .error(R.drawable.no_media)
                    .into(imgPic);
        }

        Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from Lollipop on, so older devices keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.gallery));
        }

        // Runs before the gallery request so that columnWidth is already known when
        // requestCompleted builds the adapter.
        InitilizeGridLayout();

        imgLogo.setBackgroundResource(R.drawable.gallery);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.gallery));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.gallery));

        txtLocation.setText(getIntent().getStringExtra("eventlocation"));
        txtDes.setText(getIntent().getStringExtra("eventdes"));
        txtdate.setText(getIntent().getStringExtra("eventdate"));

        // Starts the asynchronous gallery fetch; the result comes back to requestCompleted tagged
        // "gallery".
        Global.getGalleryList(this, getIntent().getStringExtra("eventId"));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        AddImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A full-screen, non-cancellable dialog, so only the Cancel and Submit buttons
                // close it and keep the selection state consistent.
                dialog = new Dialog(GalleryActivity.this, android.R.style.Theme_Light);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.multi_images_selection);
                final TextView txtDemo = dialog.findViewById(R.id.txtDemo);
                GridView grid = (GridView) dialog.findViewById(R.id.grid);
                grid.setOnLongClickListener(null);
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The DTO and the visible CheckBox are updated together so that the
                        // checked state survives when the grid recycles views.
                        ListViewItemDTO hotListItem = (ListViewItemDTO) parent.getAdapter().getItem(position);
                        CheckBox listViewItemCheckbox = (CheckBox) view.findViewById(R.id.list_view_item_checkbox);
                        if (hotListItem.isChecked()) {
                            listViewItemCheckbox.setChecked(false);
                            hotListItem.setChecked(false);
                            count = count - 1;
                            txtDemo.setText("Selected Images (" + count + "/15)");
                            HashMap.remove(position);
                        } else {
                            // Adding is allowed while count is at most 14. For example, count 14
                            // becomes 15 and shows "15/15", while a further tap at 15 only shows
                            // the limit toast.
                            if (count <= 14) {
                                listViewItemCheckbox.setChecked(true);
                                hotListItem.setChecked(true);
                                count = count + 1;
                                txtDemo.setText("Selected Images (" + count + "/15)");
                                // Looks up the path by grid position, which works because
                                // getAllImages and the grid adapter are built from the same list
                                // in the same order.
                                HashMap.put(position, getAllImages.get(position));
                            } else {
                                Toast.makeText(GalleryActivity.this, "You can select 15 images only", Toast.LENGTH_SHORT).show();
                            }

                        }
                        Log.e("selectedStrings", "" + HashMap);
                    }
                });

                GalleryActivity mainActivity = GalleryActivity.this;
                // Fills the picker grid from the device media store on a background thread,
                // showing a loader until the adapter is set.
                LoadAllImages loadAllImages = new LoadAllImages(mainActivity, grid);
                loadAllImages.execute();

                Button button_cancel = (Button) dialog.findViewById(R.id.button_cancel);
                button_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the picker state so that the next time the dialog opens the
                        // counter and map start empty.
                        dialog.dismiss();
                        count = 0;
                        HashMap.clear();
                        selectedStrings.clear();
                    }
                });

                Button button_submit = (Button) dialog.findViewById(R.id.button_submit);
                button_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Submit continues only when at least one image is checked; otherwise it
                        // shows a toast and leaves the dialog open.
                        if (count > 0) {


                            // Values of a HashMap have no fixed order, so the selected paths may
                            // not follow grid order.
                            selectedStringshash = new ArrayList<>(HashMap.values());

                            selectedStrings.clear();
                            for (String temp : selectedStringshash) {
                                Log.e("temp", "" + temp);
                                selectedStrings.add(temp);
                            }

                            // Adds the large path of every image already in the gallery, so
                            // ImagesPosting receives the existing pictures together with the new
                            // ones.
                            oldimages.clear();
                            for (int i = 0; i < arrayList.size(); i++) {
                                oldimages.add(arrayList.get(i).getLarge());
                            }

                            // Forwards the event fields that the caller passed under the
                            // capitalised keys, plus the current employee and school ids, to
                            // ImagesPosting.
                            Intent i = new Intent(GalleryActivity.this, ImagesPosting.class);
                            i.putStringArrayListExtra("selectedpics", selectedStrings);
                            i.putStringArrayListExtra("oldimages", oldimages);
                            i.putExtra("EventID", getIntent().getStringExtra("EventID"));
                            i.putExtra("EventDescription", getIntent().getStringExtra("EventDescription"));
                            i.putExtra("EventLocation", getIntent().getStringExtra("EventLocation"));
                            i.putExtra("EventDate", getIntent().getStringExtra("EventDate"));
                            i.putExtra("GalleryPictures", "");
                            i.putExtra("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                            i.putExtra("School_ID", AppController.getInstance().getSchoolID());
                            i.putExtra("CreatedUser_id", AppController.getInstance().getEmpId());
                            i.putExtra("SectionId", getIntent().getStringExtra("SectionId"));
                            startActivity(i);
                            Log.e("count1", "" + count);

                        } else {
                            Log.e("count2", "" + count);
                            Toast.makeText(GalleryActivity.this, "No images Selected", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                dialog.show();
            }
        });

        btndownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Queues one DownloadManager request per gallery image; an empty gallery only
                // shows a toast.
                if (arrayList.size() > 0) {
                    Toast.makeText(GalleryActivity.this, "Downloading...", Toast.LENGTH_SHORT).show();


                    for (int i = 0; i < arrayList.size(); i++) {

                        // Builds the full URL from Urls.ImageUrl and turns the relative prefixes
                        // "../../" and "~/" in the stored path into "/".
                        String src = Urls.ImageUrl + arrayList.get(i).getLarge();
                        src = src.replace("../../", "/");
                        src = src.replace("~/", "/");


                        // Each file gets a random name of the form Image-<0 to 9999>.jpg in the
                        // public Downloads folder.
                        String newstring = "Image-" + new Random().nextInt(10000) + ".jpg";

                        Uri uri = Uri.parse(src);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, newstring);
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        request.allowScanningByMediaScanner();

                        // DownloadManager performs the transfers in the system's download service,
                        // so this loop only queues them and then returns.
                        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        manager.enqueue(request);

                        // Shown once, after the request for the last index has been queued.
                        if (arrayList.size() - 1 == i) {
                            Toast.makeText(GalleryActivity.this, "Download Completed...", Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    Toast.makeText(GalleryActivity.this, "Aulbum Empty", Toast.LENGTH_SHORT).show();

                }
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                try {
                    JSONArray jsonArray = new JSONArray();
                    JSONArray jsonArray1 = new JSONArray();
                    // Splits the gallery by the selection mask: unselected images go to jsonArray
                    // and selected ones to jsonArray1, all with type "2". Index i addresses both
                    // selectedList and arrayList, so the two must have the same length.
                    for (int i = 0; i < selectedList.length; i++) {
                        JSONObject jsonObject = new JSONObject();
                        if (selectedList[i]) {
                            jsonObject.put("img", arrayList.get(i).getLarge());
                            jsonObject.put("type", "2");
                            jsonArray1.put(jsonObject);
                        } else {
                            jsonObject.put("img", arrayList.get(i).getLarge());
                            jsonObject.put("type", "2");
                            jsonArray.put(jsonObject);
                        }
                    }

                    // Converts the event date from dd-MM-yyyy, or from dd/MM/yyyy when there is no
                    // dash, into yyyy-MM-dd for the request.
                    String formattedDate = null;

                    String ddate = getIntent().getStringExtra("eventdate");
                    String ddatee = getIntent().getStringExtra("EventDate");
                    Log.e("ddate", ">" + ddate);
                    Log.e("ddatee", ">" + ddatee);
                    try {
                        SimpleDateFormat formatter1 = null;
                        if (ddate.contains("-")) {
                            formatter1 = new SimpleDateFormat("dd-MM-yyyy");

                        } else {
                            formatter1 = new SimpleDateFormat("dd/MM/yyyy");

                        }
                        Date date1 = null;


                        try {
                            date1 = formatter1.parse(ddate);

                        } catch (ParseException e) {
                            e.printStackTrace();

                        }

                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


                        // If parsing failed, date1 is still null, so format throws and the outer
                        // catch logs it, leaving formattedDate null in the request body.
                        formattedDate = dateFormat.format(date1);

                        Log.e("ddate", ">" + ddate);
                        Log.e("date", ">" + formattedDate);


                    } catch (Exception e) {
                        Log.e("excep", "" + e.toString());
                    }

                    JSONArray jsonArray2 = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("EventID", getIntent().getStringExtra("EventID"));
                    jsonObject.put("EventDescription", getIntent().getStringExtra("EventDescription"));
                    jsonObject.put("EventLocation", getIntent().getStringExtra("EventLocation"));
                    jsonObject.put("EventDate", formattedDate);
                    jsonObject.put("GalleryPictures", "");
                    jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                    jsonObject.put("School_ID", AppController.getInstance().getSchoolID());
                    jsonObject.put("CreatedUser_id", AppController.getInstance().getEmpId());
                    jsonObject.put("SectionId", getIntent().getStringExtra("SectionId"));
                    Log.e("object1", "" + jsonObject);
                    // The request body is the event object wrapped in a JSON array, followed by
                    // query-style parameters: model2 holds the images kept, model3 the images
                    // removed, and mode is 2.
                    String images = "&model2=" + jsonArray.toString() + "&model3=" + jsonArray1.toString() + "&mode=2";
                    Log.e("images", "images" + images);
                    jsonArray2.put(jsonObject);
                    // The outcome comes back through requestCompleted; the "addevent" branch there
                    // reports the deletion and reloads the gallery.
                    Global.DeleteEventImages(GalleryActivity.this, jsonArray2.toString() + images);
                } catch (Exception e) {
                    Log.e("Exception", "" + e.toString());
                }


            }


        });


        btn_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The images are downloaded off the UI thread, which opens the chooser once all
                // are saved.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<Uri> bitmapUri = new ArrayList<>();
                        try {
                            // For each selected image, downloads the bitmap, saves it as a JPEG in the
                            // iguruimages folder and collects a content URI to it for one share intent.
                            for (int i = 0; i < selectedList.length; i++) {

                                if (selectedList[i]) {
                                    String src = arrayList.get(i).getLarge().replace("~/", "/");
                                    src = src.replace("../../", "/");
                                    src = src.replaceAll(" ", "%20");
                                    // get() waits for myTask to finish, so the images are downloaded one
                                    // after another before the share chooser opens.
                                    Bitmap bitmap = new myTask(Urls.ImageUrl + src).execute().get();

                                    // The scratch folder lives on external storage; onResume deletes it
                                    // again when the user returns from the share target.
                                    String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                                    File file = new File(extStorageDirectory + "/" + "iguruimages");
                                    file.mkdirs();
                                    String fname = "Image-" + new Random().nextInt(10000) + ".jpg";
                                    file = new File(file, fname);
                                    // Random names can collide within the range 0 to 9999, so an existing
                                    // file with the same name is removed before writing.
                                    if (file.exists()) file.delete();
                                    try (FileOutputStream fos = new FileOutputStream(file)) {
                                        // Compresses at JPEG quality 60. If the bitmap is null, the
                                        // exception is caught here and the path is still added to the
                                        // list.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                                        fos.flush();
                                        fos.close();

                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                    String imgpath = "" + file.getPath();
                                    Log.e("imgpath", "" + imgpath);
                                    Uri imageUri = FileProvider.getUriForFile(GalleryActivity.this, getPackageName() + ".fileprovider", file);
                                    bitmapUri.add(imageUri);
                                    Log.e("bitmapUri", "" + imageUri);
                                }


                            }
                            final Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "");
                            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, bitmapUri);
                            shareIntent.setType("image/*");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startActivity(Intent.createChooser(shareIntent, "Share image via..."));
                                }
                            });


                        } catch (ExecutionException e) {
                            Log.e("ExecutionException", "" + e.toString());
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            Log.e("InterruptedException", "" + e.toString());
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume", "called");
        // Empties the iguruimages scratch folder that the share handler wrote to, then removes the
        // folder; any error, such as a missing folder, is only logged.
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        File file = new File(extStorageDirectory + "/" + "iguruimages");
        try {

            if (file.isDirectory()) {
                for (File child : file.listFiles())
                    child.delete();
            }
            file.delete();
        } catch (Exception e) {
            Log.e("exception", "" + e.toString());
        }
    }

    /**
     * Sets a fixed three-column layout, with an 8 dp gap at the edges and between columns, and
     * computes columnWidth from the screen width.
     */
    private void InitilizeGridLayout() {
        // For example, a 1080 px screen at density 3 gives a padding of 24 px, and (1080 - 4 × 24)
        // / 3 gives a column width of 328 px.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8.0F, getResources().getDisplayMetrics());

        // three columns with padding on both sides and between them
        columnWidth = (int) ((Global.getScreenWidth(this) - (4.0F * padding)) / 3.0F);

        // NO_STRETCH keeps the columns at exactly columnWidth, so the three columns and four gaps
        // fill the screen width.
        gridView.setNumColumns(3);
        gridView.setColumnWidth(columnWidth);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setPadding((int) padding, (int) padding,
                (int) padding, (int) padding);
        gridView.setHorizontalSpacing((int) padding);
        gridView.setVerticalSpacing((int) padding);
    }

    @Override
    public void requestCompleted(Object result, String tag) {
        try {
            // Results are told apart by tag: "gallery" brings the image list, "checkbox"
            // the selection mask, "zero" clears the buttons, and "addevent" follows a deletion.
            if (tag.equals("gallery")) {
                try {

                    arrayList = (ArrayList<GalleryObject>) result;
                    if (arrayList.size() <= 0) {
                        Alert.shortMessage(getApplicationContext(), "No data found");
                    }
                } catch (Exception e) {
                }
                // The adapter is rebuilt from whatever arrayList holds, including an empty list,
                // so the grid always reflects the latest fetch.
                adapterForDelete = new GalleryAdapterForDelete(this, arrayList, columnWidth);
                gridView.setAdapter(adapterForDelete);
            } else if (tag.equals("checkbox")) {
                // A selection mask arrived, so sharing is enabled; delete appears only when the
                // app's gallery-delete setting equals "1".
                selectedList = (Boolean[]) result;
                Log.e("selectedList", ">> " + selectedList.length);
                if (AppController.getInstance().getGalleryDelete().equals("1")) {
                    btn_delete.setVisibility(View.VISIBLE);
                } else {
                    btn_delete.setVisibility(View.GONE);
                }
                btn_share.setVisibility(View.VISIBLE);
            } else if (tag.equals("zero")) {
                btn_delete.setVisibility(View.GONE);
                btn_share.setVisibility(View.GONE);
                Log.e("zeroo", ">> " + result.toString());

            } else if (tag.contentEquals("addevent")) {
                // After a successful deletion the gallery is fetched again and both buttons are
                // hidden until a new selection comes in.
                Toast.makeText(this, "Selected Images Deleted Successfully", Toast.LENGTH_SHORT).show();
                Global.getGalleryList(this, getIntent().getStringExtra("eventId"));
                btn_delete.setVisibility(View.GONE);
                btn_share.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("galleryimages", "" + e.toString());
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button; returning true marks the navigation
        // as handled.
        onBackPressed();
        return true;
    }

    /**
     * Streams one URL to a file under external storage on a background thread, showing a
     * non-cancellable progress dialog meanwhile.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(GalleryActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setTitle("Loading Please wait...");
            progressDialog.show();

        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The content length from the first connection is used as the denominator for the
                // progress percentage.
                int lenghtOfFile = connection.getContentLength();

                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                File myDir = Environment.getExternalStorageDirectory();
                File folder = new File(myDir.getAbsolutePath() + "/weldeRio_images/welderio/");

                if (!folder.exists()) {
                    //dir doesn't exists, create the dir
                    folder.mkdirs();
                }

                // Output stream to write file
                OutputStream output = new FileOutputStream(folder +
                        String.valueOf(System.currentTimeMillis() + ".png"));

                // Copies in 1024-byte chunks and publishes progress as total * 100 / length; for
                // example, 512 of 2048 bytes gives 25.
                byte data[] = new byte[1024];

                long total = 0;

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
                Log.e("Error: ", e.getMessage());
            }

            // Always returns null, so onPostExecute runs the same way whether or not an exception
            // was caught above.
            return null;
        }

        /**
         * After completing background task
         * Dismiss the progress dialog after the file was downloaded
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // Dismisses the dialog that onPreExecute created; both run on the UI thread.
            Alert.shortMessage(GalleryActivity.this, "Downloaded Successfully");
            progressDialog.dismiss();

        }

    }

    /**
     * Wraps each path in an unchecked ListViewItemDTO whose text and image path are both that
     * path, keeping the input order; an empty list gives an empty result.
     */
    private List<ListViewItemDTO> getInitViewItemDtoList(ArrayList<String> listViewItems) {
        List<ListViewItemDTO> ret = new ArrayList<ListViewItemDTO>();
        int size = listViewItems.size();
        for (int i = 0; i < size; i++) {
            String temp = listViewItems.get(i);
            ListViewItemDTO dto = new ListViewItemDTO();
            dto.setChecked(false);
            dto.setItemText(temp);
            dto.setImagePath(temp);
            ret.add(dto);
        }
        return ret;
    }

    /**
     * Queries the media store for external images, newest DATE_TAKEN first, and returns only the
     * DATA column, which is each image's file path.
     */
    private ArrayList<String> getAllShownImagesPath(Context context) {
        ArrayList<String> imageArray = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(
                uri, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        while (cursor.moveToNext()) {
            String absolutePathOfImage = cursor.getString(column_index_data);
            imageArray.add(absolutePathOfImage);
        }
        cursor.close();
        return imageArray;
    }

    /**
     * Downloads and decodes one image for the share handler; an IOException leaves the result
     * null.
     */
    private class myTask extends AsyncTask<Void, Void, Bitmap> {
        String fileurl = "";

        public myTask(String s) {
            fileurl = s;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {

            Bitmap bitmap = null;
            try {
                URL url = new URL(fileurl);

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                // decodeStream also returns null when the bytes are not a decodable image.
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                connection.disconnect();
            } catch (IOException e) {

            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

        }
    }



    /**
     * Loads the picker's image list in the background and binds it to the dialog's grid when done.
     */
    private class LoadAllImages extends AsyncTask<String, String, List<ListViewItemDTO>> {
        Context context;
        GridView gridView1;

        public LoadAllImages(GalleryActivity context, GridView grid) {
            this.context = context;
            this.gridView1 = grid;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared on the UI thread before loading, so a click that arrives during loading
            // finds no stale paths.
            getAllImages.clear();
            Loader.showDialogwhitMessage(GalleryActivity.this, "Images are Loading...\nPlease wait. ");
        }

        @Override
        protected List<ListViewItemDTO> doInBackground(String... params) {
            // Replaces getAllImages with the fresh list, keeping its order aligned with the DTO
            // list built from it on the next line.
            getAllImages = getAllShownImagesPath(GalleryActivity.this);
            Log.e("test", "0" + getAllImages.size());
            List<ListViewItemDTO> listViewItemDTOList = getInitViewItemDtoList(getAllImages);
            Log.e("test", "1");
            return listViewItemDTOList;

        }

        @Override
        protected void onPostExecute(List<ListViewItemDTO> listViewItemDTOs) {
            Log.e("test", "2" + listViewItemDTOs.size());

            // Binds the picker adapter and hides the loader shown in onPreExecute; both steps run
            // on the UI thread.
            adapter1 = new ListViewItemCheckboxBaseAdapter(GalleryActivity.this, listViewItemDTOs);
            gridView1.setAdapter(adapter1);
            Loader.hideDialog();

        }
    }



}
