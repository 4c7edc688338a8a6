/*
 * Shows the library's book categories and opens a search screen for the category tapped. onCreate
 * binds the views, fills the header from AppController and colours the status bar. It asks for the
 * categories only when a network connection is found, and attaches an adapter over an empty list.
 * requestCompleted later replaces the list and adapter with the returned categories, or shows a
 * no-data image. The tap listener reads the activity's list field, so it sees whichever list the
 * latest response installed.
 */
package com.welderio.school.donboscogumla.library;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LibraryCategoryList extends AppCompatActivity implements ApiInterface {


    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.listcategory)
    FixedHeightRecyclerView listcategory;
    @BindView(R.id.nodatafound)
    ImageView nodatafound;

    /**
     * Starts empty so an adapter can be attached before any response. It is replaced, not filled
     * in place, when categories arrive.
     */
    ArrayList<LibraryObject> libraryObjectArrayList=new ArrayList<>();

    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_category_list);
        // Has to follow setContentView, since binding looks up the header and list views in the
        // inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.library));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.library));

        imgLogo.setBackgroundResource(R.drawable.library);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.library));
        viewheader.setBackgroundResource(R.color.library);

        txtClass.setText(AppController.getInstance().getPersonDesignation());

        //Set status bar color
        Window window = getWindow();
        // setStatusBarColor takes effect only when the window draws system bar backgrounds and is
        // not translucent, hence both flag changes. The call itself exists only from Lollipop on,
        // hence the version check.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.library));
        }

        imgPic.setVisibility(View.GONE);

        // Without a connection no request is sent and requestCompleted never runs, so the empty
        // adapter set below stays in place.
        if (NetworkConncetion.CheckInternetConnection(LibraryCategoryList.this)) {
        Global.GetLibBookCategory(LibraryCategoryList.this);
        }

        listcategory.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // This adapter wraps the initial empty list, so the RecyclerView has an adapter from the
        // start.
        LibrarycategoryListadapter mAdapter = new LibrarycategoryListadapter(libraryObjectArrayList, LibraryCategoryList.this);
        listcategory.setAdapter(mAdapter);

        listcategory.addOnItemTouchListener(new RecyclerItemClickListener(LibraryCategoryList.this,listcategory,new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent=new Intent(LibraryCategoryList.this,SearchLibrary.class);
                // position indexes the list field as it is at tap time. After a response this is
                // the same list the newest adapter shows, so the category id matches the tapped
                // row.
                intent.putExtra("categoryid",libraryObjectArrayList.get(position).getCategoryID());
                startActivity(intent);

            }
        }));
    }


    @Override
    public void requestCompleted(Object obj, String APIName) {
        try {
            if (APIName.equals("lstBooksCategory")) {
                // obj is cast to ArrayList, and a different type throws ClassCastException into
                // the catch below. The field is replaced, so the adapter from onCreate still holds
                // the old list and a new adapter has to be set.
                libraryObjectArrayList = (ArrayList<LibraryObject>) obj;
                Log.e("lstBooksCategorysize" , "" + libraryObjectArrayList.size());

                if (libraryObjectArrayList.size() > 0) {

                    listcategory.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    LibrarycategoryListadapter mAdapter = new LibrarycategoryListadapter(libraryObjectArrayList, LibraryCategoryList.this);
                    listcategory.setAdapter(mAdapter);
                    // The entry animation plays only when categories arrived.
                    listcategory.startAnimation(AnimationUtils.loadAnimation(LibraryCategoryList.this, R.anim.custom_bounce_entry));
                    listcategory.setExpanded(true);
                    nodatafound.setVisibility(View.GONE);
                    listcategory.setVisibility(View.VISIBLE);
                } else {
                    // An empty result stops any running animation and swaps the list for the
                    // no-data image.
                    listcategory.clearAnimation();
                    nodatafound.setVisibility(View.VISIBLE);
                    listcategory.setVisibility(View.GONE);
                }


            }


        } catch (Exception e) {
            // Any failure while handling the response is only logged. Views changed before the
            // failure stay changed.
            Log.e("categoryexception", "" + e.toString());
        }

    }

    @Override
    public void requestError(VolleyError error) {

    }
}
