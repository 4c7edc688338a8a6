/*
 * Shows server images full screen in a swipeable pager, opening at the image the previous screen
 * chose. onCreate reads the extras and hands the list to an inline PagerAdapter, which builds one
 * image view per page on demand and has Picasso fill it from the image root.
 */
package com.welderio.school.donboscogumla;

import Utils.TouchImageView;
import Utils.Urls;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Pages through a list of server images (gallery photos, homework attachments), starting at the
 * tapped one. Extras: "imageslist", the raw server paths, and "imgpos", the index to show first.
 */
public class ImagesShowingActivity extends AppCompatActivity {

    ViewPager viewPager;
    /**
     * Starts empty, so the adapter still has a list when the intent carries none; getCount is then
     * 0 and no page is built.
     */
    ArrayList<String> imagesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_showing);
        viewPager = (ViewPager) findViewById(R.id.imagesPager);

        Bundle bundle = getIntent().getExtras();
        int position = 0;
        if (bundle != null) {
            position = bundle.getInt("imgpos", 0);
            if (bundle.getStringArrayList("imageslist") != null) {
                imagesList = bundle.getStringArrayList("imageslist");
            }
        }

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TouchImageView image = new TouchImageView(ImagesShowingActivity.this);
                // The paths come as the server sends them, e.g. "~/Gallery/a b.jpg".
                String url = imagesList.get(position).replace("~/", "/").replaceAll(" ", "%20");
                // Picasso loads asynchronously; no_media shows while the image loads and stays if
                // the load fails.
                Picasso.get().load(Urls.ImageUrl + url).placeholder(R.drawable.no_media).error(R.drawable.no_media).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The key object returned by instantiateItem is the page view itself, so it can be
                // removed directly.
                container.removeView((View) object);
            }
        });
        // Called after setAdapter, because before that the pager has no pages to move to.
        viewPager.setCurrentItem(position);
    }
}
