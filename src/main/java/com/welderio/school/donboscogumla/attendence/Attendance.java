/*
 * Shows an attendance menu with a themed header and two buttons that open other attendance
 * screens. onCreate sets the layout, binds the annotated views through Butter Knife, and fills the
 * header with the school name, user name and designation taken from the AppController singleton.
 * It then tints the header, the logo ring and the status bar with the attendance colour. The
 * Biometric string from the starting intent is passed on only to the daily-wise screen, and the
 * period-wise screen is opened with no extras.
 */
package com.welderio.school.donboscogumla.attendence;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Attendance extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null until that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.btndailywise)
    Button btndailywise;
    @BindView(R.id.btnperiodwise)
    Button btnperiodwise;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        // bind must come after setContentView because it searches the view tree that call creates.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());

        txtType.setText(getResources().getString(R.string.attendence));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.attendance));
        imgLogo.setBackgroundResource(R.drawable.attendance);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.attendance));
        viewheader.setBackgroundResource(R.color.attendance);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        // The personal photo is hidden, so the header shows only the logo, the names and the
        // designation.
        imgPic.setVisibility(View.GONE);


        Window window = this.getWindow();
        // Drawing system bar backgrounds and clearing translucency are needed for
        // setStatusBarColor to take effect. The colour call exists only from Lollipop on, hence
        // the version check.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(Attendance.this, R.color.attendance));
        }

        // Read once in onCreate. It is null when the starting intent has no such extra, and that
        // null is forwarded unchanged.
        final String Biometric =getIntent().getStringExtra("Biometric");

        btndailywise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i_dailywise=new Intent(Attendance.this,AdminAttendceActivity.class);

                // Every tap sends the same value captured in onCreate, so the daily-wise screen
                // sees what this screen was started with.
                i_dailywise.putExtra("Biometric",Biometric);

                startActivity(i_dailywise);
            }
        });



        btnperiodwise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i_periodwise=new Intent(Attendance.this,PeriodWiseAttendance.class);
                startActivity(i_periodwise);
            }
        });

    }
}
