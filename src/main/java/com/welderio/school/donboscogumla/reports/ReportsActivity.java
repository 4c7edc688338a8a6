/*
 * Hosts two tabs, Marks and Skills, in an old-style TabActivity, each running its own activity as
 * tab content. A header above them is filled from the session. The selected tab gets a highlight
 * colour and white title, and the others get a square drawable background and black title; a
 * change listener reapplies this whenever the tab changes. Because the class extends TabActivity
 * rather than AppCompatActivity, the header's back icon closes the screen instead of a support
 * action bar.
 */
package com.welderio.school.donboscogumla.reports;

import Objects.TeacherSectionStudentData;
import Objects.TeacherSections;

import Utils.Urls;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReportsActivity extends TabActivity {

    private List<TeacherSections> listSections = new ArrayList<TeacherSections>();
    private List<ExamsListRes.ExamMasters> examBeanList = new ArrayList<ExamsListRes.ExamMasters>();
    private List<TeacherSectionStudentData> arrayList = new ArrayList<TeacherSectionStudentData>();

    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.backicon)
    ImageView backicon;
    private String ClassName = "", examID = null;
    private String[] sectionLIst, listExamNames;
    private String userType, SectionID;
    private android.support.v7.widget.Toolbar supportActionBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        ButterKnife.bind(this);

        // TabActivity requires the layout to contain a TabHost with the framework tabhost id.
        final TabHost tabHost = getTabHost();
        userType = AppController.getInstance().getUserType();

        // Runs before the tabs are built, so the header is filled even if tab setup fails.
        setupActionBar();

        TabHost.TabSpec marksTabSpec = tabHost.newTabSpec("Marks");
        marksTabSpec.setIndicator("Marks");
        // Passing an Intent as the content makes the TabHost launch Fragment_Marks as a child
        // activity inside the tab.
        Intent marksIntent = new Intent(this, Fragment_Marks.class);
        marksTabSpec.setContent(marksIntent);

        TabHost.TabSpec skillsTabSpec = tabHost.newTabSpec("Skills");
        skillsTabSpec.setIndicator("Skills");
        Intent skillsIntent = new Intent(this, Fragmemt_Skills.class);
        skillsTabSpec.setContent(skillsIntent);

        tabHost.addTab(marksTabSpec);
        tabHost.addTab(skillsTabSpec);
        // The first tab is highlighted here by hand, because the change listener does not fire for
        // the tab shown at start.
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#82aa3f"));
        // Every tab is first reset to the unselected look, then the current one is recoloured, so
        // exactly one tab is highlighted at a time.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                int i = tabHost.getCurrentTab();
                for (int tab = 0; tab < tabHost.getTabWidget().getChildCount(); tab++) {
                    tabHost.getTabWidget().getChildAt(tab).setBackgroundResource(R.drawable.custom_spinner_square); // unselected
                    ((TextView) tabHost.getTabWidget().getChildAt(tab).findViewById(android.R.id.title)).setTextColor(Color.BLACK);
                }
                tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#82aa3f")); // selected
                ((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.WHITE);
            }
        });
    }

    /**
     * Fills the header from the session, makes the back icon finish this activity, and tints the
     * toolbar and status bar with the reports colour.
     */
    public void setupActionBar() {
        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportsActivity.this.finish();
            }
        });
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.updatemarks));
        txtType.setTextColor(getResources().getColor(R.color.reports));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        viewHeader.setBackgroundColor(getResources().getColor(R.color.reports));
        imgLogo.setBackgroundResource(R.drawable.reports);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.reports));
        toolbar.setBackgroundColor(getResources().getColor(R.color.reports));

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from Lollipop on, and it needs the draw-system-bar flag
        // set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.reports));
        }

        // Admins and teachers get no photo, so the picture view is hidden; every other user type
        // gets their session photo loaded.
        if (!TextUtils.isEmpty(userType) && (userType.equals("Admin") || userType.equals("Teacher"))) {
            imgPic.setVisibility(View.GONE);
        } else {
            // The stored path has its leading "~/" turned into "/" and is appended to
            // Urls.ImageUrl; if loading fails, Picasso shows the no_media drawable instead.
            String imagePath = AppController.getInstance().getPhoto().replace("~/", "/");
            imagePath = imagePath.replaceAll(" ", "%20");
            Picasso.get().load(Urls.ImageUrl + imagePath).error(R.drawable.no_media).into(imgPic);
        }

    }
}
