/*
 * Shows one image, named by the launching intent's "Image" extra, in the header image view under a
 * school-branded toolbar. onCreate binds the views and themes the status bar. It then turns the
 * server path into a URL and hands it to Picasso, which loads the image asynchronously.
 */
package com.welderio.school.donboscogumla.permissionslip;

import Utils.Urls;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

public class ImageViewActivity extends AppCompatActivity{


    String userType=null, iclassname, im;
    @BindView(R.id.txtMainSchoolName)
    TextView txtSchoolName;
    @BindView(R.id.imgHeaderLogo)
    ImageView imgHeaderLogo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        // Binding must follow setContentView so the views exist, and must precede
        // setSupportActionBar, which needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userType = AppController.getInstance().getUserType();

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from Lollipop onward. The two flag changes above are what
        // let that color show.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.permissionslip));
        }

        txtSchoolName.setText(AppController.getInstance().getSchoolName());
        txtSchoolName.setTextColor(ContextCompat.getColor(this, R.color.white));

       // The extra must be present because the result is used directly. Example: "~/Uploads/a
       // b.jpg" becomes "/Uploads/a b.jpg", then "/Uploads/a%20b.jpg", and is appended to
       // Urls.ImageUrl. Likewise "../../x.png" becomes "/x.png".
       im =( getIntent().getStringExtra("Image")).replace("~/","/").replace("../../","/");


        im = im.replaceAll(" ","%20");

        // no_media shows while the image loads, and profile_image replaces it if the load fails.
        Picasso.get().load(Urls.ImageUrl + im)
                .error(R.drawable.profile_image)
                .placeholder(R.drawable.no_media)
                .into(imgHeaderLogo);

    }
}
