/*
 * Shows one student picture full screen, using the path or address in the studentpic extra, and
 * closes when the close button is pressed.
 */
package com.welderio.school.donboscogumla.idcards;

import Utils.NetworkConncetion;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import java.io.File;

public class StudentFullImageActivity extends AppCompatActivity {

    String pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fullscreen_image);

        // One extra serves both cases: with a connection it is loaded as a URL, without one as a
        // local file path. The caller must pass the kind that matches the connection state.
        pic=getIntent().getStringExtra("studentpic");
        ImageView imgDisplay=(ImageView)findViewById(R.id.imgDisplay);
        if(NetworkConncetion.CheckInternetConnection(this)) {
            // The profile image shows while loading, and it stays in place if loading fails.
            Picasso.get().load(pic).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgDisplay);
        }else {
            File pictureFile=new File(pic);
            Picasso.get().load(pictureFile).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgDisplay);
        }
        Button btnClose = (Button) findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends only this activity, which returns to the screen that started it.
                finish();
            }
        });
    }
}
