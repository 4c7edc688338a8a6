/*
 * Shows the activity_student_feedue layout and nothing more.
 */
package com.welderio.school.donboscogumla;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class StudentFeedue extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_feedue);
    }
}
