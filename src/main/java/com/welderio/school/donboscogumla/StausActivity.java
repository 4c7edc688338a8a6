/*
 * Shows the result of a password-reset request, chosen by two intent extras: "from" equal to
 * "Fail" shows the failure panel, anything else the success panel; "rbstatus" equal to "Student"
 * shows one password panel, anything else the other. Both buttons go to LoginActivity, and the
 * forgot-password link reopens the reset screen with a type derived from "rbstatus".
 */
package com.welderio.school.donboscogumla;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class StausActivity extends AppCompatActivity {
   /**
    * Filled by ButterKnife.bind in onCreate through StausActivity_ViewBinding; null until then.
    */
   @BindView(R.id.btnsiginsuceess)
    Button btnsiginsuceess;
   @BindView(R.id.btnsiginfailure)
    Button btnsiginfailure;
    @BindView(R.id.txtForgotPassword)
    TextView txtForgotPassword;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.layfailure)
    LinearLayout layfailure;
    @BindView(R.id.layerror)
    LinearLayout layerror;
    @BindView(R.id.laysuccess)
    LinearLayout laysuccess;
    @BindView(R.id.laypassword)
    LinearLayout laypassword;
    @BindView(R.id.layepassword)
    LinearLayout layepassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staus);
        // Must follow setContentView, since the bindings look the views up in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        @SuppressLint("ResourceType") Window window = StausActivity.this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The translucent flag must be cleared and the bar-background flag set before the status
        // bar color takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(StausActivity.this, R.color.homwork));
        }

        txtMainSchoolName.setText("Forgot Password");

        try {
            String status = getIntent().getStringExtra("from");
            String typename=getIntent().getStringExtra("rbstatus");

            // A missing "from" extra makes this equals throw, so the catch shows only the error
            // panel. If "from" is present but "rbstatus" is missing, the first block has already
            // run and the error panel appears as well.
            if (status.equals("Fail")) {
                layfailure.setVisibility(View.VISIBLE);
                laysuccess.setVisibility(View.GONE);
                layerror.setVisibility(View.GONE);
            } else {
                laysuccess.setVisibility(View.VISIBLE);
                layfailure.setVisibility(View.GONE);
                layerror.setVisibility(View.GONE);
            }

            if (typename.equals("Student")){
                laypassword.setVisibility(View.VISIBLE);
                layepassword.setVisibility(View.GONE);
            }else {
                laypassword.setVisibility(View.GONE);
                layepassword.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Only layerror is changed here; every other panel keeps its layout or earlier
            // visibility.
            Log.e("",""+e.toString());
            layerror.setVisibility(View.VISIBLE);

        }
        btnsiginsuceess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the login screen without finishing this one, so back returns here.
                Intent in = new Intent(StausActivity.this, LoginActivity.class);
                startActivity(in);
            }
        });

        btnsiginfailure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(StausActivity.this, LoginActivity.class);
                startActivity(in);
            }
        });

        txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(StausActivity.this, Iguruforgotpassword.class);
                // Constant-first equals: a missing "rbstatus" gives "1" rather than throwing;
                // "Student" gives "2".
                in.putExtra("PARENTTYPE", "Student".equals(getIntent().getStringExtra("rbstatus")) ? "2" : "1");
                startActivity(in);
            }
        });

    }
}
