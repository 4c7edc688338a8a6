/*
 * Creates a new school event or edits an existing one, with its name, location, date, class and
 * sections, and attached photos. The "from" intent extra picks the mode. It decides which extras
 * fill the form and whether an upload ends in saveEvent or SaveEditEvent. Class and section lists
 * arrive asynchronously through requestCompleted, and the gallery adapters report picked image
 * paths through callbacks into dataT and dataTold. Upload sends the files in dataT one at a time
 * through chained UploadFileToServer tasks, collects the returned paths in serversPath, then posts
 * the event JSON with those paths. A side flow lists a YouTube channel's videos in a dialog.
 */
package com.welderio.school.donboscogumla.events;

import Objects.GalleryObject;
import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.FixedHeightGridView;
import Utils.FixedHeightRecyclerView;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;
import Utils.Util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.Students.SchoolClassesSections;
import com.welderio.school.donboscogumla.adapters.BottomAdapterMultiplecheck;
import com.welderio.school.donboscogumla.adapters.BottomAdapterMultiplecheckEvents;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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
 * Acts as the listener for every asynchronous source it uses: ApiInterface delivers Global service
 * replies, the gallery adapters report picked image paths, the section adapters report checked
 * sections, and SearchView reports query text in the video dialog.
 */
public class AddEventActivity extends AppCompatActivity implements ApiInterface, GalleryAdaptervijay.AdapterCallback, BottomAdapterMultiplecheckEvents.AdapterCallback, BottomAdapterMultiplecheck.AdapterCallback, GalleryAdaptervijayEdit.AdapterCallback, GalleryAdaptervijayEditOld.AdapterCallback1,SearchView.OnQueryTextListener{

    @BindView(R.id.laysection)
    LinearLayout laysection;

    /**
     * Receives the full current list of existing-image paths from the old-image adapter and
     * rebuilds dataTold from it, one CustomGallery per string. An entry whose getString fails is
     * skipped, so dataTold can be shorter than the array. In edit mode the upload button later
     * copies dataTold into dataT so these images are sent again.
     */
    @Override
    public void onMethodCallback1(JSONArray jsonArray) {
        // The reference is replaced outright rather than merged, so dataTold always mirrors the
        // adapter's latest list after this call.
        jsonArrayold = null;
        jsonArrayold = jsonArray;
        dataTold.clear();
        if (jsonArrayold.length()>0) {
            for (int i=0;i<jsonArrayold.length();i++)
            {
                try {
                    CustomGallery item = new CustomGallery();
                    item.sdcardPath =jsonArrayold.getString(i);
                    Log.e("item pathold", ""+item.sdcardPath);
                    dataTold.add(item);
                    } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.e("filePath adpter old", jsonArrayold.toString());
        Log.e("dataTold", ""+dataTold.size());

    }

    @Override
    public void requestCompleted(Object object, String serviceCode) {

        // Builds spinnerclasses in the same order as teacherSections, so the index chosen in
        // chooseClassDialog maps straight back to the entry whose ClassID it needs.
        if (serviceCode.equals("Classeslist")) {
            teacherSections = (ArrayList<TeacherSections>) object;
            Log.e("schoolClassesSectionsA", "" + teacherSections.size());
            spinnerclasses = new String[teacherSections.size()];
            for (int i = 0; i < teacherSections.size(); i++) {
                spinnerclasses[i] = teacherSections.get(i).getClassName();
            }
        }else if (serviceCode.equals("SectionList")) {
            // spinnersections and groupIDs are parallel arrays: index i holds a section name and
            // its id. ChooseSection later rebuilds both, filtered to one class.
            schoolClassesSectionsArrayList = (ArrayList<SchoolClassesSections>) object;

            spinnersections = new String[schoolClassesSectionsArrayList.size()];
            groupIDs = new String[schoolClassesSectionsArrayList.size()];
            for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {

                spinnersections[i] = schoolClassesSectionsArrayList.get(i).getSection();
                groupIDs[i] = schoolClassesSectionsArrayList.get(i).getSectionID();
            }

            // Outside "new" mode, the preset SectionID is matched against every section to fill
            // the class and section fields and ClassID. A match needs SectionID to equal one
            // section's id exactly. SectionIDs gains each matching id plus a comma, so one match
            // on id "12" gives "12,".
            if (!from.equals("new")) {
                String SectionIDs = "";
                for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {
                    if (SectionID.equals(schoolClassesSectionsArrayList.get(i).getSectionID())) {
                        txtsection.setText(schoolClassesSectionsArrayList.get(i).getSection());
                        txtclass.setText(schoolClassesSectionsArrayList.get(i).getClassName());
                        ClassID = schoolClassesSectionsArrayList.get(i).getClassID();
                        Log.e("clasid", "if-" + ClassID);
                        Log.e("clas", "if-" + schoolClassesSectionsArrayList.get(i).getClassName());
                        Log.e("section", "if-" + schoolClassesSectionsArrayList.get(i).getSection());
                        Log.e("sectionid", "if-" + schoolClassesSectionsArrayList.get(i).getSectionID());
                        SectionIDs = SectionIDs + schoolClassesSectionsArrayList.get(i).getSectionID() + ",";
                    }

                }
                // SelectedSectionID is passed to the section dialog's adapter as the preselected
                // ids, so the edit form opens with the saved section checked.
                SelectedSectionID = SectionIDs;
            }


        }
        // "addevent" is the reply to Global.postEvent from either save method. The toast and
        // finish close the form once the server has accepted the event.
        if (serviceCode.contentEquals("addevent")) {
            Toast.makeText(AddEventActivity.this, "Event Successfully Created", Toast.LENGTH_SHORT).show();
            finish();
        } else if(serviceCode.contentEquals("imagelist")) {
            serversPath = (List<String>) object;
            saveEvent();
            SaveEditEvent();
        } else if (serviceCode.equals("gallery")) {
            try {
            arrayList = (ArrayList<GalleryObject>) object;
            for (int i = 0; i < arrayList.size(); i++) {
                serversPath.add(arrayList.get(i).getLarge());
                CustomGallery item = new CustomGallery();
                item.sdcardPath = arrayList.get(i).getLarge().toString();
                dataTAll.add(item);


            }

            // The old-image grid is set up only when the event already has pictures: three columns
            // with one pixel of spacing from SpacesItemDecoration.
            if (arrayList.size() > 0) {
                recyclerviewImagesold.setLayoutManager(new GridLayoutManager(this, 3));
                recyclerviewImagesold.setItemAnimator(new DefaultItemAnimator());
                galleryAdaptereditold = new GalleryAdaptervijayEditOld(this, arrayList);
                recyclerviewImagesold.setAdapter(galleryAdaptereditold);
                recyclerviewImagesold.addItemDecoration(new AddEventActivity.SpacesItemDecoration(1));
                recyclerviewImagesold.setExpanded(true);
            }

                Log.e("from ", ">>" + getIntent().getStringExtra("from"));
                // SELECTED_LETTER is the list of paths that ImagesSelection sent back when it
                // relaunched this activity. Any exception in this branch is logged and swallowed,
                // leaving the views as far as they got.
                ArrayList<String> selectedImages = getIntent().getStringArrayListExtra("SELECTED_LETTER");
                if (selectedImages.size() > 0) {
                    recyclerviewImages.setLayoutManager(new GridLayoutManager(this, 3));
                    recyclerviewImages.setItemAnimator(new DefaultItemAnimator());
                    galleryAdapteredit = new GalleryAdaptervijayEdit(this, mArrayUri, selectedImages);
                    recyclerviewImages.setAdapter(galleryAdapteredit);
                    recyclerviewImages.addItemDecoration(new AddEventActivity.SpacesItemDecoration(1));
                    recyclerviewImages.setExpanded(true);

                } else {
                    Log.e("added img size", "" + selectedImages.size());
                }

            Log.e("arrayList.size", "" + arrayList.size() + "---" + serversPath.size());
        }catch (Exception e){
                Log.e("Exception@ gallery", ""+e.toString());
        }
    }
    }

    @Override
    public void onMethodCallback(JSONArray jsonArray) {
        this.jsonArray = null;
        dataT.clear();
            this.jsonArray = jsonArray;
            for (int i=0;i<jsonArray.length();i++)
            {
                try {
                    CustomGallery item = new CustomGallery();
                    item.sdcardPath =jsonArray.getString(i);
                    Log.e("item pathnew", ""+item.sdcardPath);
                    dataT.add(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.e("filePath adpter new", jsonArray.toString());
            Log.e("dataT1", ""+dataT.size());
            Log.e("dataTold", ""+dataTold.size());

    }

    @Override
    public void requestError(VolleyError volleyError) {
        Loader.hideDialog();
        Toast.makeText(AddEventActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMethodCallback(ArrayList listids, ArrayList list, ArrayList list2, ArrayList others) {
        GroupListids = listids;
        Groupnames = list;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editAddEventName)
    EditText editEventName;
    @BindView(R.id.editAddEventLocation)
    EditText editEventLocation;
    @BindView(R.id.layoutAddEventDate)
    LinearLayout layoutDate;
    @BindView(R.id.layoutAddEventUpload)
    LinearLayout layUpload;
    @BindView(R.id.galleryAddEvents)
    FixedHeightGridView gridView;
    @BindView(R.id.layoutMapYoutube)
    LinearLayout layoutMapYoutube;

    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtAddEventSelectDate)
    TextView txtDate;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.txtsection)
    EditText txtsection;
    @BindView(R.id.recyclerviewImages)
    FixedHeightRecyclerView recyclerviewImages;
    @BindView(R.id.recyclerviewImagesold)
    FixedHeightRecyclerView recyclerviewImagesold;
    @BindView(R.id.laySectionnames)
    LinearLayout laySectionnames;
    @BindView(R.id.txtsectionname)
    TextView txtsectionname;
    @BindView(R.id.layclass)
    LinearLayout layclass;
    @BindView(R.id.txtclass)
    EditText txtclass;



    /**
     * Every section of every class, as returned by the "SectionList" reply. Both pickers filter it
     * by ClassID.
     */
    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
    /**
     * Classes from the "Classeslist" reply, used to map a chosen class name back to its ClassID.
     */
    ArrayList<TeacherSections> teacherSections  = new ArrayList<TeacherSections>();
    /**
     * Pending section choice from the multi-check adapter. Cleared each time the section dialog
     * opens, so Cancel leaves it empty.
     */
    ArrayList<String> GroupListids = new ArrayList<>();
    ArrayList<String> Groupnames = new ArrayList<>();
    /**
     * Sections belonging to the class picked in chooseClassDialog, handed to the section dialog
     * adapter. Cleared whenever the class picker opens.
     */
    ArrayList<String> Classsectionids = new ArrayList<>();
    ArrayList<String> Classsections = new ArrayList<>();
    JSONArray groupArray = new JSONArray();
    /**
     * SectionID is a comma-separated id list sent as SectionId, and an empty value is sent as "0".
     * SelectedSectionID holds the ids to show as checked when the section dialog reopens.
     */
    String SectionID = "",SelectedSectionID = "";
    String SectionNAME = "";

    ImageLoader imageLoader;
    /**
     * Field text captured just before a picker dialog opens.
     */
    String previewSelect = "",previewSelect1 = "";
    /**
     * Parallel arrays: position i in spinnersections and groupIDs describe the same section. They
     * stay null until the matching reply arrives, and the click handlers rely on their try blocks
     * for that case.
     */
    String[] spinnerclasses, spinnersections, groupIDs;
    String ClassID = "";
    String ClassName = "";

    String EventID = "";
    String School_ID = "";
    String EventDescription = "";
    String EventLocation = "";
    String EventDate = "";
    String dateedit;
    String eventID;

    /**
     * Index into dataT of the next file to upload. It is shared by every task in the upload chain,
     * starts at 0, increments per upload and returns to 0 when a chain ends.
     */
    private int count = 0;

    /**
     * dataTold holds paths of the event's existing images reported by the old-image adapter, dataT
     * holds everything the upload chain will send, and dataTAll holds the gallery paths returned
     * for an edited event.
     */
    ArrayList<CustomGallery> dataTold = new ArrayList<>();
    ArrayList<CustomGallery> dataT = new ArrayList<>();
    ArrayList<CustomGallery> dataTAll = new ArrayList<>();
    /**
     * Server-side image paths. Each one becomes an "img" entry in the model2 array that saveEvent
     * and SaveEditEvent post.
     */
    List<String> serversPath = new ArrayList<>();
    ArrayList<GalleryObject> arrayList = new ArrayList<>();

    CustomGalleryAdapter adapter;
    GalleryAdaptervijay galleryAdapter;
    GalleryAdaptervijayEdit galleryAdapteredit;
    GalleryAdaptervijayEditOld galleryAdaptereditold;


    Bitmap myBitmap = null;
    String VideoLink = "";
    String link = "";
    /**
     * Request code for the multiple-image picker. onActivityResult only processes images when the
     * result carries this code and RESULT_OK.
     */
    int PICK_IMAGE_MULTIPLE = 1;
    ArrayList<String> filePath = new ArrayList<>();
    JSONArray jsonArray = new JSONArray();
    JSONArray jsonArrayold = new JSONArray();
    String imageEncoded;

    String SectionIDtimetable = "";
    String SectionNametimetable = "";

    String from = "";

    String SubjectNametimetable = "";
    String SubjectIDtimetable = "";

    private RecyclerView lvVideos;
    private SearchView searchView;

    private int columnWidth;
    private CustomAdapter customAdapter;
    private CustomAdapterYT customAdapterYT;
    private ArrayList<YoutubeVideos> youtubeVideosList;
    @BindView(R.id.img_cam)
    ImageView img_cam;
    List<String> imagesEncodedList;
    @BindView(R.id.txtAddPhotos)
    TextView txtAddPhotos;
    @BindView(R.id.txtaddphotosrr)
    LinearLayout txtaddphotosrr;
    @BindView(R.id.tvNewimgs)
    TextView tvNewimgs;
    @BindView(R.id.txtAddPhotosnote)
    TextView txtAddPhotosnote;
    ArrayList<String> stringArrayList;
    String[] split;
    /**
     * Content URIs returned by the picker, shared with the gallery adapters. It only grows; picks
     * are appended, never replaced.
     */
    ArrayList<Uri> mArrayUri=new ArrayList<>();

    /**
     * Gives each grid cell `space` pixels on its left, right and bottom. With space 1, two
     * neighbouring cells show a two-pixel horizontal gap, because each contributes its own side.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildLayoutPosition(view) == 0)
                outRect.top = space;
            else
                outRect.top = 0;
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_events);
        ButterKnife.bind(this);

        // Removes the iguruimages folder under external storage when it exists. Any failure, such
        // as missing storage access, is only logged so the form still opens.
        try {
            String rootPath = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(rootPath + "/iguruimages");
            if (myDir.isDirectory()) {
                Log.e("root1", ">>" + rootPath);
                deleteRecursive(myDir);
            } else {
                Log.e("root2", ">>" + rootPath);
            }
        }catch (Exception e){
            Log.e("Exception", ""+e.toString());
        }
        // The "from" extra must be present. "edit" fills the form from a saved event, and any
        // other value ("new" or "selection") takes the else branch.
        from = getIntent().getStringExtra("from");
        if (from.equals("edit")) {

            // Teachers work within one timetable section given by the caller. The section picker
            // row is hidden and a read-only label shows the section name instead.
            if (AppController.getInstance().getUserType().equals("Teacher")) {
                SectionIDtimetable = getIntent().getStringExtra("SectionID");
                SectionNametimetable = getIntent().getStringExtra("SectionName");
                SectionID = SectionIDtimetable;
                Log.e("Section", ""+SectionID);
                laySectionnames.setVisibility(View.GONE);
                txtsectionname.setVisibility(View.VISIBLE);
                txtsectionname.setText("Section Name : "+SectionNametimetable);
            } else {
                SectionID = getIntent().getStringExtra("SectionID");
                SectionNAME = getIntent().getStringExtra("SectionName");
                txtsectionname.setVisibility(View.GONE);
            }

            EventID = getIntent().getStringExtra("EventID");
            School_ID = getIntent().getStringExtra("School_ID");
            EventDescription = getIntent().getStringExtra("EventDescription");
            EventLocation = getIntent().getStringExtra("EventLocation");
            EventDate = getIntent().getStringExtra("EventDate");
            ClassID = getIntent().getStringExtra("ClassID");
            String className = getIntent().getStringExtra("ClassName");
            txtsection.setText(SectionNAME);
            txtclass.setText(className);

            editEventName.setText(EventDescription);
            editEventLocation.setText(EventLocation);
            Log.e("EventDate", ""+EventDate);


            // The saved date is split on "-" or "/" and its three parts are reversed for display,
            // so "A-B-C" or "A/B/C" is shown as "C-B-A". The value needs exactly three parts.
            if (EventDate.contains("-")) {
                String eventdate[] = EventDate.split("-");
                txtDate.setText(eventdate[2]+"-"+eventdate[1]+"-"+eventdate[0]);
            }else {
                String eventdate[] = EventDate.split("/");
                txtDate.setText(eventdate[2]+"-"+eventdate[1]+"-"+eventdate[0]);
            }
            // Edit mode hides the add-photos button and its note. Existing pictures come instead
            // from Global.getGalleryList, whose "gallery" reply fills the old-image grid.
            txtaddphotosrr.setVisibility(View.GONE);
            txtAddPhotosnote.setVisibility(View.GONE);
            Global.getGalleryList(this, EventID);
        } else {

            if (AppController.getInstance().getUserType().equals("Teacher")) {
                SectionIDtimetable = getIntent().getStringExtra("SectionID");
                SectionNametimetable = getIntent().getStringExtra("SectionName");
                SectionID = SectionIDtimetable;
                Log.e("Section", ">>"+SectionID);
                laySectionnames.setVisibility(View.GONE);
                txtsectionname.setVisibility(View.VISIBLE);
                txtsectionname.setText("Section Name : "+SectionNametimetable);
            } else {
                Log.e("Section", ">>"+SectionID);
                SectionID = getIntent().getStringExtra("SectionID");
                SectionNAME = getIntent().getStringExtra("SectionName");
                txtsectionname.setVisibility(View.GONE);
            }

            EventDescription = getIntent().getStringExtra("EventDescription");
            EventLocation = getIntent().getStringExtra("EventLocation");
            EventDate = getIntent().getStringExtra("EventDate");
            ClassID = getIntent().getStringExtra("ClassID");
            String className = getIntent().getStringExtra("ClassName");
            txtsection.setText(SectionNAME);
            txtclass.setText(className);
            // An empty date shows the literal "SelectDate", which the upload check treats as no
            // date chosen. A missing extra makes equals throw, and the catch leaves the field as
            // it is.
            try{
                if (!EventDate.equals("")) {
                    txtDate.setText(EventDate);
                } else {
                    txtDate.setText("SelectDate");
                }
            }catch (Exception e){
            }
            editEventName.setText(EventDescription);
            editEventLocation.setText(EventLocation);
        }


        // intitview reads the "from" extra and SELECTED_LETTER, so it must run after the mode
        // fields above are set.
        intitview();
        youtubeVideosList = new ArrayList<YoutubeVideos>();
        link = AppController.getInstance().getvideolink();
        Log.e("link", ">>>>>>" + link);
        // The channel id is the text after "channel/" in the stored video link, so
        // ".../channel/XYZ" yields "XYZ". An empty link leaves VideoLink empty, which the video
        // button treats as no channel.
        if (!link.equals("")) {
            split = link.split("channel/");
            Log.e("split", ""+split);
            VideoLink = split[1];
            Log.e("VideoLink", ""+VideoLink);
        }
        Log.e("Videolink", ""+VideoLink);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initImageLoader();

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.events));
        txtType.setTextColor(getResources().getColor(R.color.gallery));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        // Teachers get no header photo. For other users the stored photo path has its leading "~/"
        // turned into "/" and is appended to the image base URL.
        if(!TextUtils.isEmpty(AppController.getInstance().getUserType()) && AppController.getInstance().getUserType().contentEquals("Teacher")){
            imgPic.setVisibility(View.GONE);
        } else{
            String s = AppController.getInstance().getPhoto().replace("~/", "/");
            s = s.replaceAll(" ", "%20");
            Picasso.get().load(Urls.ImageUrl + s).error(R.drawable.no_media).into(imgPic);
        }

        Window window = getWindow();

        // The bar-background flag must be on and translucency off for setStatusBarColor to take
        // effect. The colour call itself exists only on API 21 and later.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.gallery));
        }

        imgPic.setVisibility(View.GONE);
        imgLogo.setBackgroundResource(R.drawable.gallery);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.gallery));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.gallery));
        layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate();
            }
        });

        // The class picker opens for every new event, but when editing only if SectionID is "0",
        // meaning the event was saved without a section. Opening it clears the previous class's
        // sections and the section text. A tap before "Classeslist" arrives throws on the null
        // array, and the catch ignores it.
        layclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from.equals("new")) {
                    try {
                        previewSelect = txtclass.getText().toString();
                        Classsectionids.clear();
                        Classsections.clear();
                        if (spinnerclasses.length > 0) {
                            chooseClassDialog();
                            txtsection.setText("");

                        }
                    } catch (Exception e) {

                    }
                } else {
                    if (SectionID.equals("0")) {
                        try {
                            previewSelect = txtclass.getText().toString();
                            Classsectionids.clear();
                            Classsections.clear();
                            if (spinnerclasses.length > 0) {
                                chooseClassDialog();
                                txtsection.setText("");

                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });

        // Same behaviour as the class row, so a tap on the text field itself also opens the
        // picker.
        txtclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from.equals("new")) {
                    try {
                        previewSelect = txtclass.getText().toString();
                        Classsectionids.clear();
                        Classsections.clear();
                        if (spinnerclasses.length > 0) {
                            chooseClassDialog();
                            txtsection.setText("");

                        }
                    } catch (Exception e) {

                    }
                } else {
                    if (SectionID.equals("0")) {
                        try {
                            previewSelect = txtclass.getText().toString();
                            Classsectionids.clear();
                            Classsections.clear();
                            if (spinnerclasses.length > 0) {
                                chooseClassDialog();
                                txtsection.setText("");

                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });

        // Before the dialog opens, the pending section choice and groupArray are reset. The dialog
        // opens only after "SectionList" has filled spinnersections. A tap earlier hits the null
        // array, and the catch ignores it.
        laysection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    previewSelect1 = txtsection.getText().toString();
                    if (spinnersections.length > 0) {
                        GroupListids.clear();
                        Groupnames.clear();
                        groupArray = new JSONArray();
                        ChooseSection();
                    }
                } catch (Exception e) {

                }
            }
        });

        txtsection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    previewSelect1 = txtsection.getText().toString();
                    if (spinnersections.length > 0) {
                        GroupListids.clear();
                        Groupnames.clear();
                        groupArray = new JSONArray();
                        ChooseSection();
                    }
                } catch (Exception e) {

                }
            }
        });
        // Class and section lists are requested only when online. Without a connection both
        // pickers stay inert.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getSchoolClassSections(this);

        }
        // Opens ImagesSelection carrying the current form so it can relaunch this activity with
        // SELECTED_LETTER. This activity finishes right after. Edit mode forwards the original
        // intent's values, while new mode forwards what the user has typed so far.
        txtaddphotosrr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (PermissionPage.readPermission(AddEventActivity.this)) {
                    Log.e("SectionID", "@@@@>>" + SectionID);
                    Log.e("count images", "@@@@>>" + stringArrayList.size());
                    Log.e("ClassID", "@@@@@@>>" + ClassID);
                    Intent it = new Intent(AddEventActivity.this, ImagesSelection.class);


                    it.putExtra("from", getIntent().getStringExtra("from"));
                    it.putExtra("adaptercount", stringArrayList.size());

                    if (getIntent().getStringExtra("from").equals("edit")) {
                        it.putExtra("EventID", getIntent().getStringExtra("EventID"));
                        it.putExtra("School_ID", getIntent().getStringExtra("School_ID"));
                        it.putExtra("EventDescription", getIntent().getStringExtra("EventDescription"));
                        it.putExtra("EventLocation", getIntent().getStringExtra("EventLocation"));
                        it.putExtra("EventDate", getIntent().getStringExtra("EventDate"));
                        it.putExtra("SectionID", SectionID);
                        it.putExtra("ClassID", ClassID);
                        it.putStringArrayListExtra("SELECTED_LETTER", getIntent().getStringArrayListExtra("SELECTED_LETTER"));
                        if (AppController.getInstance().getUserType().equals("Teacher")) {
                            it.putExtra("ClassName", "");
                            it.putExtra("SectionName", SectionNametimetable);

                        } else {
                            it.putExtra("ClassName", txtclass.getText().toString());
                            it.putExtra("SectionName",txtsection.getText().toString());
                        }
                    } else {

                        it.putExtra("EventDescription", editEventName.getText().toString());
                        it.putExtra("EventLocation", editEventLocation.getText().toString());
                        it.putExtra("EventDate", txtDate.getText().toString());
                        it.putExtra("SectionID", SectionID);
                        it.putExtra("ClassID", ClassID);
                        it.putStringArrayListExtra("SELECTED_LETTER", getIntent().getStringArrayListExtra("SELECTED_LETTER"));
                        if (AppController.getInstance().getUserType().equals("Teacher")) {
                            it.putExtra("ClassName", "");
                            it.putExtra("SectionName", SectionNametimetable);

                        } else {
                            it.putExtra("ClassName", txtclass.getText().toString());
                            it.putExtra("SectionName",txtsection.getText().toString());
                        }

                    }
                    // Caps picking at 15 images, counted as the child views currently in the
                    // new-image grid.
                    if(recyclerviewImages.getChildCount() < 15) {
                        startActivity(it);
                        finish();
                    }else{
                        Toast.makeText(AddEventActivity.this, "You Can Not Add More then 15 images", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        // "new" and "selection" create an event after checking that a date, name and location are
        // present, in that order. Any other mode saves an edit.
        layUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fromcheck = getIntent().getStringExtra("from");
                if (fromcheck.equals("new")||fromcheck.equals("selection") )
                {
                    if (txtDate.getText().toString().contentEquals("SelectDate")
                            || TextUtils.isEmpty(txtDate.getText().toString())) {
                        Alert.shortMessage(AddEventActivity.this, "Please Select Date");
                    } else if (TextUtils.isEmpty(editEventName.getText().toString())) {
                        Alert.shortMessage(AddEventActivity.this, "Please Enter Event Name");
                    } else if (TextUtils.isEmpty(editEventLocation.getText().toString())) {
                        Alert.shortMessage(AddEventActivity.this, "Please Enter Event Location");
                    }
                    else{
                        // With images, serversPath is cleared and the upload chain starts in mode
                        // 1, which ends in saveEvent. Without images the event is posted at once
                        // with an empty model2 array.
                        if (dataT.size() > 0) {
                            serversPath.clear();
                            Loader.showDialog(AddEventActivity.this);
                            new UploadFileToServer(1).execute();
                        } else {
                            Loader.showDialog(AddEventActivity.this);
                            saveEvent();
                        }


                    }
                } else {
                    // Existing images from dataTold are appended to dataT so the chain re-sends
                    // them and their new server paths go into the saved list.
                    if (dataTold.size()>0)
                    {
                        for (int i=0;i<dataTold.size();i++)
                        {
                            CustomGallery dataTold1 = new CustomGallery();
                            dataTold1.sdcardPath = dataTold.get(i).sdcardPath;
                            dataT.add(dataTold1);
                        }
                    }

                    // Clearing serversPath drops the paths gathered from the "gallery" reply, so
                    // after upload the saved list holds only the results of this chain. Mode 2
                    // makes the chain end in SaveEditEvent.
                    if (dataT.size() > 0) {
                        serversPath.clear();
                        Loader.showDialog(AddEventActivity.this);
                        new UploadFileToServer(2).execute();
                    } else {
                        Loader.showDialog(AddEventActivity.this);
                        SaveEditEvent();
                    }
                }
            }
        });
        // Loads the channel's videos only when a channel id was found in the stored link.
        layoutMapYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("click", "working----" + link);
                if (!VideoLink.equals("")) {
                    LoadVideos();
                } else {
                    Toast.makeText(AddEventActivity.this, "No Channel Available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        gridView.setFastScrollEnabled(true);
        // Single-pick gallery grid backed by the shared ImageLoader, which initImageLoader has
        // configured just before this point.
        adapter = new CustomGalleryAdapter(getApplicationContext(), imageLoader);
        adapter.setMultiplePick(false);
        gridView.setAdapter(adapter);
    }



    /**
     * Filters all sections down to those of ClassID into fresh parallel arrays, then shows a
     * bottom sheet with a multi-check list. The adapter reports checked items through
     * onMethodCallback(ArrayList...). Nothing opens until a class, and so a ClassID, is chosen.
     */
    private void ChooseSection() {
        spinnersections = new String[0];
        groupIDs = new String[0];
        ArrayList<String> mSections = new ArrayList<>();
        ArrayList<String> mSectionIds = new ArrayList<>();
        Log.e("class", "" + ClassID);

        if (ClassID.equals("")) {
            Toast.makeText(this, "Select Class", Toast.LENGTH_SHORT).show();
        } else {
            for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {

                if (schoolClassesSectionsArrayList.get(i).getClassID().equals(ClassID)) {
                    mSections.add(schoolClassesSectionsArrayList.get(i).getSection());
                    mSectionIds.add(schoolClassesSectionsArrayList.get(i).getSectionID());
                    Log.e("clas", "if-" + schoolClassesSectionsArrayList.get(i).getClassID());
                    Log.e("sectionid", "if-" + schoolClassesSectionsArrayList.get(i).getSectionID());
                    Log.e("section", "if-" + schoolClassesSectionsArrayList.get(i).getSection());
                }
            }
            spinnersections = mSections.toArray(new String[mSections.size()]);
            groupIDs = mSectionIds.toArray(new String[mSectionIds.size()]);
            Log.e("csections", "if-" + spinnersections);

            View mBottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_notification, null);
            LinearLayout mlay1 = mBottomSheetView.findViewById(R.id.lay1);
            mlay1.setBackgroundColor(getResources().getColor(R.color.gallery));
            ImageView mOK = mBottomSheetView.findViewById(R.id.txtBottomOK);
            ImageView mCancel = mBottomSheetView.findViewById(R.id.txtBottomCancel);
            TextView mTile = mBottomSheetView.findViewById(R.id.txtBottomTitle);
            mTile.setText("Select Section");
            RecyclerView mListDialog = mBottomSheetView.findViewById(R.id.listDialog);

            final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(mBottomSheetView);
            // Not cancelable, so the sheet closes only through OK or Cancel.
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();

            mListDialog.setLayoutManager(new LinearLayoutManager(this));
            Log.e("SelectedSectionID", ">>"+SelectedSectionID);
            mListDialog.setAdapter(new BottomAdapterMultiplecheckEvents(this, spinnersections, groupIDs,Classsectionids,Classsections,SelectedSectionID));
            mOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("GroupListidscallback", ""+GroupListids.toString());
                    Log.e("GroupTypescallback", ""+Groupnames.toString());
                        // Joins the checked lists into comma-separated text by stripping brackets
                        // and spaces. For example, ids [12, 14] print as "[12, 14]" and become
                        // "12,14". Cancel leaves SectionID as it was.
                        txtsection.setText(Groupnames.toString().replace("[", "").replace("]", "").replace(" ", ""));
                        SectionID = GroupListids.toString().replace("[", "").replace("]", "").replace(" ", "").replace(" ", "");
                        SelectedSectionID = SectionID;
                        Log.e("SectionID",""+SectionID);


                    mBottomSheetDialog.dismiss();
                }
            });
            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.dismiss();
                }
            });
        }
    }

    /**
     * Class picker as a bottom sheet. A tap on an item does the work and OK or Cancel only close
     * it.
     */
    private void chooseClassDialog() {
        View mBottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout mlay1 = mBottomSheetView.findViewById(R.id.lay1);
        mlay1.setBackgroundColor(getResources().getColor(R.color.gallery));
        ImageView mOK = mBottomSheetView.findViewById(R.id.txtBottomOK);
        ImageView mCancel = mBottomSheetView.findViewById(R.id.txtBottomCancel);
        TextView mTile = mBottomSheetView.findViewById(R.id.txtBottomTitle);
        mTile.setText("Select Class");
        ListView mListDialog = mBottomSheetView.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mBottomSheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        mOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        mListDialog.setAdapter(new BottomAdapter(this, R.layout.item_bottom, spinnerclasses));
        mListDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                txtclass.setText(spinnerclasses[i]);
               Classsections.clear();
                Classsectionids.clear();
                // Maps the chosen name back to its ClassID. If two classes share a name, the later
                // one in teacherSections wins.
                for (int temp = 0; temp < teacherSections.size(); temp++) {
                    if (spinnerclasses[i].equals(teacherSections.get(temp).getClassName())) {
                        ClassID = teacherSections.get(temp).getClassID();
                        ClassName = teacherSections.get(temp).getClassName();
                    }
                }

                for (int temp = 0; temp < schoolClassesSectionsArrayList.size(); temp++) {
                    if (ClassID.equals(schoolClassesSectionsArrayList.get(temp).getClassID())) {
                        Classsections.add(schoolClassesSectionsArrayList.get(temp).getSection());
                        Classsectionids.add(schoolClassesSectionsArrayList.get(temp).getSectionID());
                    }
                }
                Log.e("ClassIDClassName", ClassID + "<<>>" + ClassName);
                Log.e("Classsectionids size", ""+Classsectionids.size() );

                // Choosing a class selects all its sections by default. Ids ["3","4"] print as
                // "[3, 4]" and become "3,4", so saving without opening the section picker targets
                // the whole class.
                SectionID = Classsectionids.toString().replace("[", "").replace("]", "").replace(" ", "");
                mBottomSheetDialog.dismiss();

            }

        });
    }



    /**
     * Requests up to 50 search results for the channel and turns each into a YoutubeVideos entry.
     * Results that are channels or playlists keep an empty videoId. The dialog opens only if the
     * whole response parses, and network errors are only printed.
     */
    private void LoadVideos() {
        // instantiate the RequestQueue
        RequestQueue queue = AppController.getInstance().getRequestQueue();

        String url = Urls.YoutubeSearch + VideoLink + "&maxResults=50&key=YOUR_YOUTUBE_API_KEY";
        Log.e("URLyoutube", ""+url);
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray items = jsonObject.getJSONArray("items");
                            Log.e("jsonArray", ""+items);

                            youtubeVideosList.clear();
                            for (int i = 0; i < items.length(); i++) {
                                JSONObject item = items.getJSONObject(i);
                                JSONObject id_obj = item.getJSONObject("id");
                                JSONObject snippet = item.getJSONObject("snippet");
                                JSONObject thumbnails = snippet.getJSONObject("thumbnails");
                                JSONObject medium = thumbnails.getJSONObject("medium");
                                String videoId="";
                                if (!id_obj.has("channelId") && !id_obj.has("playlistId")) {
                                    videoId= id_obj.getString("videoId");
                                }
                                Log.e(" New Video Id", videoId);
                                youtubeVideosList.add(new YoutubeVideos(videoId, medium.getString("url"), snippet.getString("title"), snippet.getString("description")));
                            }
                        YouTubeChannelVideosDialog();
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                     }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        // Allows 30 seconds per attempt, with Volley's default retry count and backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(stringRequest);
    }

    /**
     * Full-screen list of the fetched videos, with a divider between rows. youtubeVideosList must
     * already be filled, because the adapter is built from it at this point.
     */
    private void YouTubeChannelVideosDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.youtubechannelvideos);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        searchView = (SearchView) dialog.findViewById(R.id.searchView1);
        lvVideos = (RecyclerView) dialog.findViewById(R.id.listView1);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        lvVideos.setLayoutManager(mLayoutManager);
        YoutubeAdapter adapter = new YoutubeAdapter(this, youtubeVideosList);
        lvVideos.setAdapter(adapter);
        lvVideos.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(lvVideos.getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
        lvVideos.addItemDecoration(dividerItemDecoration);
        setupSearchView();
        dialog.show();
    }
    private void setupSearchView()
    {
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(true);
        searchView.setQueryHint("Search Here");
    }


    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /**
     * Returning false lets SearchView run its default submit handling. The change listener returns
     * true and does no filtering, so the list always shows every fetched video.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return true;
    }

    /**
     * Sizes the gallery grid and, for a new event, shows the images passed back in SELECTED_LETTER
     * through GalleryAdaptervijay. dataT is filled only through that adapter's callback, not here.
     */
    private void intitview() {
    InitilizeGridLayout();


        stringArrayList = getIntent().getStringArrayListExtra("SELECTED_LETTER");
        if (getIntent().getStringExtra("from").equals("new")) {
            if (stringArrayList.size() > 0) {
                recyclerviewImages.setLayoutManager(new GridLayoutManager(this, 3));
                recyclerviewImages.setItemAnimator(new DefaultItemAnimator());
                galleryAdapter = new GalleryAdaptervijay(this, mArrayUri, stringArrayList);
                recyclerviewImages.addItemDecoration(new AddEventActivity.SpacesItemDecoration(1));
                recyclerviewImages.setAdapter(galleryAdapter);
                recyclerviewImages.setExpanded(true);
                Log.e("from selection", ">>" + stringArrayList.size());
                Log.e("galleryAdapter count", ">>" + galleryAdapter.getItemCount());
            }
        }

    }

    /**
     * Initialises the shared ImageLoader singleton with disk caching, RGB_565 bitmaps (2 bytes per
     * pixel instead of 4) and a weak-reference memory cache that the collector can reclaim.
     */
    private void initImageLoader() {
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisc()
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    ImageLoaderConfiguration.Builder builder = new
            ImageLoaderConfiguration.Builder(this)
            .defaultDisplayImageOptions(defaultOptions)
            .memoryCache( new WeakMemoryCache());

    imageLoader=ImageLoader.getInstance();
        imageLoader.init( builder.build());
}


    /**
     * Posts an edit as a one-element JSON array followed by "&model2=...&mode=2". For example,
     * serversPath ["a","b"] gives model2 [{"img":"a","type":"2"},{"img":"b","type":"2"}]. A
     * JSONException is swallowed and nothing is posted.
     */
    private void SaveEditEvent() {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("EventID", EventID);
            jsonObject.put("EventDescription", editEventName.getText().toString());
            jsonObject.put("EventLocation", editEventLocation.getText().toString());
            jsonObject.put("EventDate", txtDate.getText().toString());
            jsonObject.put("GalleryPictures", "");
            jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
            jsonObject.put("School_ID", AppController.getInstance().getSchoolID());
            jsonObject.put("CreatedUser_id", AppController.getInstance().getEmpId());

            // An event without a section is sent with SectionId "0", the same value the class
            // picker treats as unassigned when editing.
            if (!SectionID.equals("")) {
                jsonObject.put("SectionId", SectionID);
            }else{
                jsonObject.put("SectionId", "0");
            }

            Log.e("object1", ""+jsonObject);
            JSONArray jsonArray1 = new JSONArray();
            for (int i = 0; i < serversPath.size(); i++) {
                JSONObject imageEntry = new JSONObject();
                imageEntry.put("img", serversPath.get(i));
                imageEntry.put("type", "2");
                jsonArray1.put(imageEntry);
            }

            String imgs = "&model2=" + jsonArray1.toString() + "&mode=2";
            Log.e("images", "images" +imgs );
            jsonArray.put(jsonObject);
            Global.postEvent(this, jsonArray.toString() + imgs);


        } catch (JSONException e) {
        }
    }
    /**
     * Posts a new event. The body has the same shape as SaveEditEvent, but EventID is blank and
     * mode is 1. The "addevent" reply then closes the activity.
     */
    public void saveEvent( ) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("EventID", "");
            jsonObject.put("EventDescription", editEventName.getText().toString());
            jsonObject.put("EventLocation", editEventLocation.getText().toString());
            jsonObject.put("EventDate", txtDate.getText().toString());
            jsonObject.put("GalleryPictures", "");
            jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
            jsonObject.put("School_ID", AppController.getInstance().getSchoolID());
            jsonObject.put("CreatedUser_id", AppController.getInstance().getEmpId());

            if (!SectionID.equals("")) {
                jsonObject.put("SectionId", SectionID);
            } else{
                jsonObject.put("SectionId", "0");
            }

            Log.e("object1", ""+jsonObject);

            JSONArray jsonArray1 = new JSONArray();
            for (int i = 0; i < serversPath.size(); i++) {
                JSONObject imageEntry = new JSONObject();
                imageEntry.put("img", serversPath.get(i));
                imageEntry.put("type", "2");
                jsonArray1.put(imageEntry);
            }

            String imgs = "&model2=" + jsonArray1.toString() + "&mode=1";
            Log.e("images", "images" +imgs );
            jsonArray.put(jsonObject);
            Global.postEvent(this, jsonArray.toString() + imgs);


        } catch (JSONException e) {
        }
    }

    /**
     * Opens on today's date. The minimum is now minus one second so that today itself stays
     * selectable while past days are blocked.
     */
    public void selectDate() {
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this,
                onDateSetListener, mYear, mMonth, mDay);
        dialog.setTitle("Select the date");
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    /**
     * Writes the date as year-month-day with zero padding. monthOfYear counts from 0, so
     * monthOfYear 2 and day 5 become "-03-05" after the year.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            int m = monthOfYear + 1;
            String day = dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth) : String
                    .valueOf(dayOfMonth);
            String month = m < 10 ? "0" + String.valueOf(m) : String.valueOf(m);
                txtDate.setText(year + "-" + month + "-" + day);
        }
    };

    /**
     * Handles the result of the multi-image picker. More than 15 selections reopens the picker and
     * stops. Otherwise each URI is stored and its file path is looked up through MediaStore's DATA
     * column. Any exception is logged and reported with a toast, and super is still called.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data) {
        try {
        Log.e("data1", ""+data.getDataString());
            if(requestCode==1002)
            {
                Toast.makeText(this, ">>"+data.getData(), Toast.LENGTH_LONG).show();
            }
            ClipData selectedClip2 = data.getClipData();

            // The 15 limit counts the ClipData items of this one result, not images already picked
            // earlier.
            if (selectedClip2 != null && selectedClip2.getItemCount()>15)
            {
                Log.e("result", "more then 15 >>"+selectedClip2.getItemCount()+"" );
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_MULTIPLE);
                Toast.makeText(AddEventActivity.this, "You can Select max 15 images only! Reselect Again", Toast.LENGTH_LONG).show();
                return;
            }else {
                Log.e("result", "less then 15 >>" + (selectedClip2 != null ? selectedClip2.getItemCount() : 1) + "");

            if (requestCode == PICK_IMAGE_MULTIPLE && resultCode == RESULT_OK) {

                 String[] filePathColumn = {MediaStore.Images.Media.DATA};
                 imagesEncodedList = new ArrayList<String>();

                // Both branches add URIs the same way. Edit mode also shows the tvNewimgs label
                // once at least one new URI exists.
                if (getIntent().getStringExtra("from").equals("new")) {
                    if (data.getData() != null) {
                        Uri imageUri = data.getData();
                        Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                        cursor.moveToFirst();

                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        imageEncoded = cursor.getString(columnIndex);
                        cursor.close();
                        mArrayUri.add(imageUri);
                        Log.e("mArrayUri if", ""+mArrayUri.get(0));
                        recyclerviewImages.setLayoutManager(new GridLayoutManager(this, 3));
                        recyclerviewImages.setItemAnimator(new DefaultItemAnimator());
                        recyclerviewImages.addItemDecoration(new AddEventActivity.SpacesItemDecoration(1));
                        recyclerviewImages.setExpanded(true);
                        Log.e("LOG_TAG1", "Selected Images" + mArrayUri.size());



                    } else {
                        if (data.getClipData() != null) {
                            ClipData mClipData = data.getClipData();
                            for (int i = 0; i < mClipData.getItemCount(); i++) {

                                ClipData.Item item = mClipData.getItemAt(i);
                                Uri uri = item.getUri();
                                mArrayUri.add(uri);
                                // In case you need image's absolute path
                                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                                cursor.moveToFirst();
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                imageEncoded = cursor.getString(columnIndex);
                                imagesEncodedList.add(imageEncoded);
                                cursor.close();
                                Log.e("mArrayUri else", ""+mArrayUri.get(0));
                                recyclerviewImages.setLayoutManager(new GridLayoutManager(this, 3));
                                recyclerviewImages.setItemAnimator(new DefaultItemAnimator());
                                recyclerviewImages.addItemDecoration(new AddEventActivity.SpacesItemDecoration(1));
                                recyclerviewImages.setExpanded(true);

                            }
                            Log.e("LOG_TAG2", "Selected Images " + mArrayUri.size());
                        }
                    }

                } else {

                    if (data.getData() != null) {
                        Uri imageUri = data.getData();
                        Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                        cursor.moveToFirst();

                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        imageEncoded = cursor.getString(columnIndex);
                        cursor.close();
                        mArrayUri.add(imageUri);
                        if (mArrayUri.size() > 0) {
                            tvNewimgs.setVisibility(View.VISIBLE);
                        } else {
                            tvNewimgs.setVisibility(View.GONE);
                        }
                        recyclerviewImages.setLayoutManager(new GridLayoutManager(this, 3));
                        recyclerviewImages.setItemAnimator(new DefaultItemAnimator());
                        recyclerviewImages.addItemDecoration(new AddEventActivity.SpacesItemDecoration(1));
                        recyclerviewImages.setExpanded(true);
                        Log.e("edit LOG_TAG1 ", "Selected Images" + mArrayUri.size());



                    } else {
                        if (data.getClipData() != null) {
                            ClipData mClipData = data.getClipData();
                            for (int i = 0; i < mClipData.getItemCount(); i++) {

                                ClipData.Item item = mClipData.getItemAt(i);
                                Uri uri = item.getUri();
                                mArrayUri.add(uri);
                                // In case you need image's absolute path
                                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                                cursor.moveToFirst();
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                imageEncoded = cursor.getString(columnIndex);
                                imagesEncodedList.add(imageEncoded);
                                cursor.close();
                                if (mArrayUri.size() > 0) {
                                    tvNewimgs.setVisibility(View.VISIBLE);
                                } else {
                                    tvNewimgs.setVisibility(View.GONE);
                                }
                                recyclerviewImages.setLayoutManager(new GridLayoutManager(this, 3));
                                recyclerviewImages.setItemAnimator(new DefaultItemAnimator());
                                recyclerviewImages.addItemDecoration(new AddEventActivity.SpacesItemDecoration(1));
                                recyclerviewImages.setExpanded(true);

                            }
                            Log.e("edit LOG_TAG2", "Selected Images " + mArrayUri.size());
                        }
                    }
                }
            } else {
                Toast.makeText(this, "You haven't picked Image",
                        Toast.LENGTH_LONG).show();
            }

            }
        } catch (Exception e) {
            Log.e("Exception@pic sel", ">>>" + e.toString());
            Toast.makeText(AddEventActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();

    }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns a new bitmap turned by `degree` degrees. Passing true for the filter flag smooths
     * the resampled pixels.
     */
    public static Bitmap rotateImage(Bitmap src, float degree) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // setup rotation degree
        matrix.postRotate(degree);

        // return new bitmap rotated using matrix
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }


    /**
     * Saves the bitmap as a new MediaStore image titled "Title" and returns the content URI string
     * the provider gives back.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Uploads one file, dataT at index count, per task. onPostExecute then starts the next task
     * until dataT is exhausted. `from` is 1 for a new event and 2 for an edit, and picks which
     * save method runs at the end.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        int from;
        boolean uploadFailed = false;

        public UploadFileToServer(int i) {
            this.from = i;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile(from);
        }

        @SuppressWarnings("deprecation")
        private String uploadFile(int i) {

            Log.e("yppstatus", "imageupload");
            String responseString = null;
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Urls.fileUploadFromMobile);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {
                            }
                        });

                // The path is passed through Util.decodeFile before upload. The post carries the
                // file plus the "Event" type, the state short name and the school id as text
                // parts.
                File sourceFile = new File(Util.decodeFile(dataT.get(count).sdcardPath));
                entity.addPart(
                        "PostedFile", new FileBody(sourceFile));
                entity.addPart("type", new StringBody("Event"));
                String codeshort = AppController.getInstance().getstateshortname();
                String schoolId = AppController.getInstance().getSchoolID();
                entity.addPart("StateID", new StringBody(codeshort));
                entity.addPart("school", new StringBody(schoolId));
                httppost.setEntity(entity);
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();
                int statusCode = response.getStatusLine().getStatusCode();
                Log.e("yppstatus", "" + statusCode);
                // The returned string is the response body on status 200 and an error text
                // otherwise, which stops the chain in onPostExecute.
                if (statusCode == 200) {
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                    uploadFailed = true;
                }
            } catch (ClientProtocolException e) {
                responseString = e.toString();
                layUpload.setClickable(true);
                uploadFailed = true;
            } catch (IOException e) {
                responseString = e.toString();
                layUpload.setClickable(true);
                uploadFailed = true;
            } finally {
                httpclient.getConnectionManager().shutdown();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("yppstatus", "" + result);
            // count must advance before the check below, which starts the next task. With three
            // images in dataT, count reaches 1 and 2 with 2 >= count holding, and chaining
            // continues. After the third result count is 3, 2 >= 3 fails, the loader hides and the
            // event is saved.
            count++;
            if (uploadFailed) {
                count = 0;
                Loader.hideDialog();
                Toast.makeText(AddEventActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            serversPath.add(result);
            if (dataT.size() - 1 >= count) {
                new UploadFileToServer(from).execute();
            } else {
                count = 0;
                Loader.hideDialog();
                Log.e("from", ""+from);
                if (from==1) {
                    saveEvent();
                }else  if (from==2) {
                    SaveEditEvent();
                }

            }
            gridView.setAdapter(adapter);
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }
    }

    /**
     * Splits the screen into three square-ready columns with 8dp padding on the outer edges and
     * between columns. For example, a 1080px-wide screen at density 3 gives 24px padding and (1080
     * - 96) / 3 = 328px columns.
     */
    private void InitilizeGridLayout() {
        Resources r = getResources();
        float padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8.0f,
                r.getDisplayMetrics());
        // three columns with padding on both outer edges and between them
        columnWidth = (int) ((Global.getScreenWidth(this) - (4 * padding)) / 3);

        gridView.setNumColumns(3);
        gridView.setColumnWidth(columnWidth);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
        gridView.setHorizontalSpacing((int) padding);
        gridView.setVerticalSpacing((int) padding);
    }

    /**
     * Grid adapter showing gallery images as square cells of columnWidth pixels, cropped to fill.
     * getItem and getItemId return placeholders, so callers must index arrayList directly.
     */
    private class CustomAdapter extends BaseAdapter {
        private final ArrayList<GalleryObject> arrayList;
        private final AddEventActivity mContext;

        public CustomAdapter(AddEventActivity context, ArrayList<GalleryObject> arrayList) {
            this.arrayList = arrayList;
            mContext = context;
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ImageView imageView;
            // Reuses the recycled ImageView when the grid offers one, and creates a new one only
            // for a fresh cell.
            if (convertView == null) {
                imageView = new ImageView(mContext);
            } else {
                imageView = (ImageView) convertView;
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new GridView.LayoutParams(columnWidth, columnWidth));
            // Turns the server's "~/"-prefixed path into a URL under Urls.ImageUrl. profile_image
            // is shown while loading and on failure.
            String s = arrayList.get(position).getLarge().replace("~/", "/");
            s = s.replaceAll(" ", "%20");
            Log.e("URL", "" + Urls.ImageUrl + s);
            Picasso.get().load(Urls.ImageUrl + s).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imageView);
            return imageView;
        }
    }

}
