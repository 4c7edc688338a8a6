/*
 * The "Gallery" tile's screen: the school's events, newest data from Global.getEventsData, shown
 * through EventsAdapter. Each row opens that event's GalleryActivity, and its edit control opens
 * AddEventActivity in edit mode. Staff with gallery-create permission get an add button that opens
 * AddEventActivity in create mode. The list is fetched again on every resume, so a created or
 * edited event shows when the user comes back.
 */
package com.welderio.school.donboscogumla.events;

import Objects.EventsObjects;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.adapters.EventsAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Implements ApiInterface so that Global.getEventsData can hand the event list back under the tag
 * "eventdata".
 */
public class EventsActivity extends AppCompatActivity implements ApiInterface {

    Toolbar toolbar;
    CircleImageView imgPic;
    CircleImageView imgLogo;
    CircleImageView imgLogoOuterRing;
    TextView txtMainSchoolName;
    TextView txtType;
    TextView txtName;
    TextView txtClass;
    View viewHeader;
    RecyclerView listEvents;
    ImageButton btnAddEvent;

    ArrayList<EventsObjects> eventsList = new ArrayList<EventsObjects>();
    EventsAdapter adapter;
    String[] monthsList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        imgPic = (CircleImageView) findViewById(R.id.imgHeaderPic);
        imgLogo = (CircleImageView) findViewById(R.id.imgHeaderLogo);
        imgLogoOuterRing = (CircleImageView) findViewById(R.id.imgHeaderLogoOuter);
        txtMainSchoolName = (TextView) findViewById(R.id.txtMainSchoolName);
        txtType = (TextView) findViewById(R.id.txtHeaderType);
        txtName = (TextView) findViewById(R.id.txtHeaderName);
        txtClass = (TextView) findViewById(R.id.txtHeaderClass);
        viewHeader = findViewById(R.id.viewheader);
        listEvents = (RecyclerView) findViewById(R.id.listEvents);
        btnAddEvent = (ImageButton) findViewById(R.id.btnAddEvent);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A super admin opens the tile for one branch, whose name comes as "categeory"; the
        // other dashboards send none and the user's own school is shown.
        String categeory = getIntent().getStringExtra("categeory");
        if (!TextUtils.isEmpty(categeory)) {
            txtMainSchoolName.setText(categeory);
        } else {
            txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        }
        txtType.setText(getResources().getString(R.string.events));
        txtType.setTextColor(getResources().getColor(R.color.gallery));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        // Teachers and Admins get no header photo; every other user type loads its photo from the
        // server.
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
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.gallery));
        }
        imgLogo.setBackgroundResource(R.drawable.gallery);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.gallery));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.gallery));

        monthsList = getResources().getStringArray(R.array.months_list);
        listEvents.setLayoutManager(new LinearLayoutManager(this));
        listEvents.setItemAnimator(new DefaultItemAnimator());

        // The add button appears only when the gallery-create permission is "1".
        if (AppController.getInstance().getGalleryCreate().equals("1")) {
            btnAddEvent.setVisibility(View.VISIBLE);
            btnAddEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Creating is allowed only in the academic year the user logged in with.
                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                        // AddEventActivity reads these extras in create mode; the empty
                        // SELECTED_LETTER list means no photos are picked yet.
                        Intent intent = new Intent(EventsActivity.this, AddEventActivity.class);
                        ArrayList<String> selected = new ArrayList<>();
                        intent.putExtra("from", "new");
                        intent.putExtra("EventDescription", "");
                        intent.putExtra("EventLocation", "");
                        intent.putExtra("EventDate", "");
                        intent.putExtra("SectionID", "");
                        intent.putExtra("SectionName", "");
                        intent.putExtra("ClassID", "");
                        intent.putExtra("ClassName", "");
                        intent.putStringArrayListExtra("SELECTED_LETTER", selected);
                        startActivity(intent);
                    } else {
                        Alert.shortMessage(EventsActivity.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }
                }
            });
        } else {
            btnAddEvent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getEventsData(this);
        } else {
            Alert.shortMessage(getApplicationContext(), "No internet connection");
        }
    }

    @Override
    public void requestCompleted(Object response, String tag) {
        if (tag.equals("eventdata")) {
            eventsList = (ArrayList<EventsObjects>) response;
            adapter = new EventsAdapter(eventsList, monthsList, this, AppController.getInstance().getUserType());
            listEvents.setAdapter(adapter);
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }
}
