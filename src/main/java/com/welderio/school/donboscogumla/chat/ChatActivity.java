/*
 * Hosts a one-to-one chat screen: it shows the other party's name and photo in a header bar and
 * places a ChatFragment that handles the messaging. Callers launch it through startActivity, whose
 * five string extras are read back in onCreate and passed unchanged to ChatFragment.newInstance in
 * init. Opening the screen resets a stored chat notification count, and onResume and onPause tell
 * FirebaseChatMainApp whether the screen is in the foreground. ButterKnife binds the header views
 * right after setContentView, and every later step that touches those views relies on that
 * binding.
 */
package com.welderio.school.donboscogumla.chat;

import Utils.Urls;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

public class ChatActivity extends AppCompatActivity {
    private Toolbar mToolbar;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @BindView(R.id.imgprofile)
    ImageView imgprofile;
    @BindView(R.id.imgback)
    LinearLayout imgback;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    String imagePath;
    private String userType;
    String stateID = "";

    String schoolID = "";


    /**
     * Parameters map to extras by position, not by name: separatedUIDs goes to "receiver",
     * selections to "receiver_uid", chatType to "firebaseToken", uri to "username" and
     * studentselection to "photo"; onCreate and init read the same keys.
     */
    public static void startActivity(ChatUserSelection sourceActivity, String separatedUIDs, String selections, String chatType
            , String uri, String studentselection
    ) {

        Intent intent = new Intent(sourceActivity, ChatActivity.class);
        intent.putExtra("receiver", separatedUIDs);
        intent.putExtra("receiver_uid", selections);
        intent.putExtra("firebaseToken", chatType);
        intent.putExtra("username", uri);
        intent.putExtra("photo", studentselection);
        sourceActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Entering the chat zeroes "chatcount" in the "notificationcount" preferences; commit
        // writes synchronously before the screen finishes building.
        sharedPreferences = getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putInt("chatcount", 0);
        editor.commit();
        // Must follow setContentView, since the binding looks the views up in the inflated layout;
        // imgback and the other bound fields are null until this runs.
        ButterKnife.bind(this);
        // getExtras() is dereferenced without a check, so the activity needs an intent that
        // carries extras, as startActivity provides.
        Log.e("firebase token", "" + getIntent().getExtras().getString("firebaseToken"));
        schoolID = AppController.getInstance().getSchoolID();

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control starts a new ChatUserSelection rather than finishing this
                // activity.
                Intent backintent = new Intent(getApplicationContext(), ChatUserSelection.class);
                startActivity(backintent);

            }
        });
        stateID = AppController.getInstance().getstateshortname();


        String firstName = getIntent().getExtras().getString("username");
        txtMainSchoolName.setText("" + firstName );
        Log.e("header name ", "" + firstName );
        try {
            // Same path rewrite as the list adapter, followed by percent-encoding of spaces, e.g.
            // "~/My Pic.jpg" becomes "/My%20Pic.jpg"; a missing "photo" extra throws and is caught
            // below, leaving the header image unset.
            imagePath = getIntent().getExtras().getString("photo").replace("~/", "/").replace("../../", "/");
            imagePath = imagePath.replaceAll(" ", "%20");
            Picasso.get().load(Urls.ImageUrl + imagePath)
                    .error(R.drawable.no_media).into(imgprofile);


        } catch (Exception e) {
            Log.e("Exception photo", "" + e.toString());
        }

        // clear FLAG_TRANSLUCENT_STATUS flag:
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect, and
        // the color call exists only from API 21.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.feedback));
        }

        bindViews();
        init();
    }

    private void bindViews() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
    }

    private void init() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction containerFragTransaction = fm.beginTransaction();

        // replace drops any fragment already in the container, and the simple-name tag lets the
        // fragment manager find this fragment later.
        containerFragTransaction.replace(
                R.id.frame_layout_content_chat,
                ChatFragment.newInstance(
                        getIntent().getExtras().getString("receiver"),
                        getIntent().getExtras().getString("receiver_uid"),
                        getIntent().getExtras().getString("firebaseToken"),
                        getIntent().getExtras().getString("username"),
                        getIntent().getExtras().getString("photo")),
                ChatFragment.class.getSimpleName());

        containerFragTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is true only between this activity's onResume and onPause.
        FirebaseChatMainApp.setChatActivityOpen(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        FirebaseChatMainApp.setChatActivityOpen(false);
    }


}
