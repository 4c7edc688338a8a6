/*
 * Shows one scanned person's library page: a header in the library colour, the person's photo,
 * name and class, today's date, and their book records. onCreate binds the views, reads the person
 * ID and type from the launching intent and, when online, sends a request with this activity as
 * the callback. requestCompleted sorts replies by tag. The book reply fills the RecyclerView or
 * shows the empty-state image. The person reply fills the photo and name and supplies the data
 * that the issue panel forwards when tapped.
 */
package com.welderio.school.donboscogumla.library;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class StudentQRScan extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.todaytime)
    TextView todaytime;
    @BindView(R.id.laybookissue)
    LinearLayout laybookissue;
    @BindView(R.id.imgpic)
    CircleImageView studentimg;
    @BindView(R.id.teacherSection_studentName)
    TextView txtstudentname;
    @BindView(R.id.teacherSection_studentsID)
    TextView txtclassname;

    @BindView(R.id.nodatafound)
    ImageView nodatafound;
    @BindView(R.id.listbookhistory)
    RecyclerView listbookhistory;

    private String userType;
    /**
     * Both lists start empty and are replaced in requestCompleted; the issue panel's tap handler
     * checks studentdataArrayList for this empty state.
     */
    ArrayList<LibraryObject> libraryObjectArrayList=new ArrayList<>();
    ArrayList<Studentdata> studentdataArrayList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_qrscan);
        // Must follow setContentView, because the bindings look up views in the layout it
        // inflates.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.library));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.library));
        imgLogo.setBackgroundResource(R.drawable.library);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.library));
        viewheader.setBackgroundResource(R.color.library);
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        Window window = getWindow();
        // Drawing system bar backgrounds and clearing the translucent flag are both needed for
        // setStatusBarColor to take effect. That call exists only from Lollipop on, hence the
        // version check.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(StudentQRScan.this, R.color.library));
        }

        String StudentID=getIntent().getStringExtra("StudentID");
        String StudentName=getIntent().getStringExtra("StudentName");
        String classname=getIntent().getStringExtra("classname");
        String StateShortname=getIntent().getStringExtra("StateShortname");
        // Final because the click listener below forwards it to the issue screen.
        final String persontype=getIntent().getStringExtra("persontype");

        // With no connection no request is sent and neither list is filled, so the issue panel
        // does nothing when tapped.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.GetLibPersonBookScanHistory(this, StudentID, persontype);
        }

        imgPic.setVisibility(View.GONE);
        Date c = Calendar.getInstance().getTime();
        // The pattern gives the day without a leading zero, a short month name and a four-digit
        // year.
        SimpleDateFormat df = new SimpleDateFormat("d MMM yyyy");
        String formattedDate = df.format(c);
        todaytime.setText("Today, "+formattedDate);

        laybookissue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(StudentQRScan.this,BooksIssueActivity.class);
                // Reads the first entry of the person reply; a tap before that reply has arrived,
                // or after an empty one, does nothing.
                if (studentdataArrayList.isEmpty()) {
                    return;
                }
                intent.putExtra("StudentID",studentdataArrayList.get(0).getPersonID());
                intent.putExtra("StudentNAME",studentdataArrayList.get(0).getFirstName());
                // Class and section are joined with one space, so class 7 and section B are passed
                // as "7 B".
                intent.putExtra("Classname",studentdataArrayList.get(0).getClassName()+" "+studentdataArrayList.get(0).getSectionName());
                intent.putExtra("Photo",studentdataArrayList.get(0).getPhoto());
                intent.putExtra("persontype",persontype);
                startActivity(intent);
            }
        });
    }

    @Override
    public void requestCompleted(Object responseObj, String tag) {
        // Tags are checked with two separate ifs, and a reply whose tag matches neither is
        // ignored. responseObj must be an ArrayList of the element type for its tag.
        if(tag.equals("lstStudentBookHistory")){
            libraryObjectArrayList=(ArrayList<LibraryObject>) responseObj;
            if (libraryObjectArrayList.size() > 0) {
                // Each reply gets a new layout manager and adapter, which replace any earlier
                // list.
                listbookhistory.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                BookIssueStudentsAdapter bookHistoryAdapter = new BookIssueStudentsAdapter(StudentQRScan.this,libraryObjectArrayList);
                listbookhistory.setAdapter(bookHistoryAdapter);
                listbookhistory.startAnimation(AnimationUtils.loadAnimation(StudentQRScan.this, R.anim.custom_bounce_entry));
                nodatafound.setVisibility(View.GONE);
                listbookhistory.setVisibility(View.VISIBLE);
            } else {
                // An empty reply hides the list and shows the placeholder image.
                listbookhistory.clearAnimation();
                nodatafound.setVisibility(View.VISIBLE);
                listbookhistory.setVisibility(View.GONE);
            }
        }
        if(tag.equals("lstStudentHistory")){
            studentdataArrayList=(ArrayList<Studentdata>)responseObj;
            Log.e("sss",""+studentdataArrayList.size());

            // An empty reply leaves the header as it is.
            if (studentdataArrayList.isEmpty()) {
                return;
            }
            String imgurl=studentdataArrayList.get(0).getPhoto();
            // A missing photo becomes an empty path, so the replace calls below cannot throw.
            if (imgurl == null) {
                imgurl = "";
            }
            // For example, "../../uploads/a%20b.jpg" drops its %20 to become
            // "../../uploads/ab.jpg", then "../../" turns into "/", giving "/uploads/ab.jpg",
            // which is added to the end of Urls.ImageUrl. A failed load shows the no_media
            // drawable.
            String imagepath = imgurl.replace("%20","");
            String correctpath=imagepath.replace("../../","/");
            Picasso.get()
                    .load(Urls.ImageUrl+correctpath)
                    .error(R.drawable.no_media)
                    .into(studentimg);
            txtstudentname.setText(studentdataArrayList.get(0).getFirstName());

            txtclassname.setText(studentdataArrayList.get(0).getClassName()+" "+studentdataArrayList.get(0).getSectionName());
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }
}
