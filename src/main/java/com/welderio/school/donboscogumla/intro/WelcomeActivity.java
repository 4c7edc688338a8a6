package com.welderio.school.donboscogumla.intro;

import Utils.Navigation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welderio.school.donboscogumla.LoginActivity;
import com.welderio.school.donboscogumla.R;

/**
 * Welcome screen shown by SplashActivity on the first launch. "Get started" records that the first
 * launch is over, so later launches skip this screen, and goes on to LoginActivity.
 */
public class WelcomeActivity extends AppCompatActivity {

    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        prefManager = new PrefManager(this);

        TextView txtwelcometitle = (TextView) findViewById(R.id.txtwelcometitle);
        txtwelcometitle.setText("Welcome to " + getString(R.string.app_name));
        Button btngetstarted = (Button) findViewById(R.id.btngetstarted);
        btngetstarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefManager.setFirstTimeLaunch(false);
                Navigation.navigationActivity(WelcomeActivity.this, LoginActivity.class);
            }
        });
    }
}
