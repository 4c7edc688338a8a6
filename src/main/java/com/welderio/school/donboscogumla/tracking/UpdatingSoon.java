/*
 * Activity that only inflates its fixed layout in onCreate and adds no behaviour of its own.
 */
package com.welderio.school.donboscogumla.tracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welderio.school.donboscogumla.R;

public class UpdatingSoon extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updating_soon);
    }
}
