/*
 * Shows the school's list of stationary types and opens Stationarycategorytype for the tapped
 * type. onCreate sets up the header, the status bar colour and an empty list, then asks Global for
 * the data if the device is online; onResume asks again. Results arrive in requestCompleted under
 * the key allstationarydata, which replaces the list field, rebuilds the adapter and updates the
 * item count. The click listener reads the list field at tap time, so it indexes whatever list was
 * last delivered.
 */
package com.welderio.school.donboscogumla.inventory;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class InventoryActivity extends AppCompatActivity implements ApiInterface{


    @BindView(R.id.liststationarydata)
    RecyclerView liststationarydata;
    @BindView(R.id.total_items)
    TextView total_items;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;
    
    /**
     * Starts empty and is swapped for the delivered list on each response; the click listener and
     * showNumberOfItems read this field, not the adapter.
     */
    private ArrayList<GetStationaryType> getStationarytypesarralist=new ArrayList<>();
    StationarytypeAdapter mAdapter;
    private DividerItemDecoration itemDecoration;
    
    String STID=null;
    String StationaryType;
    String previewSelect=null;


    @Override
    @SuppressLint("ResourceType")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory);
        // Must follow setContentView, because binding looks up the annotated views in the layout
        // just set, and a missing id throws.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.inventory));
        txtName.setText(AppController.getInstance().getUserName());

        txtType.setTextColor(getResources().getColor(R.color.inventory));

        imgLogo.setBackgroundResource(R.drawable.inventoryicon);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.inventory));
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        viewheader.setBackgroundResource(R.color.inventory);

        imgPic.setVisibility(View.GONE);
        // Set Status bar color
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists from API 21; older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.inventory));
        }
        // When offline, no request is sent and no message is shown, so the list stays empty. Since
        // onResume always follows onCreate, a first launch sends this request and then the one in
        // onResume.
        if (NetworkConncetion.CheckInternetConnection(InventoryActivity.this)) {
            Global.getStationarydata(InventoryActivity.this);

        }

        liststationarydata.setLayoutManager(new LinearLayoutManager(InventoryActivity.this));
        // Attaches an adapter over the still-empty list so the RecyclerView has one before any
        // response.
        StationarytypeAdapter mAdapter = new StationarytypeAdapter(InventoryActivity.this, getStationarytypesarralist);
        liststationarydata.setAdapter(mAdapter);
        Animation entry = AnimationUtils.loadAnimation(InventoryActivity.this, R.anim.custom_bounce_entry);
        liststationarydata.startAnimation(entry);
        itemDecoration = new DividerItemDecoration(liststationarydata.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(InventoryActivity.this, R.drawable.line_divider));
        liststationarydata.addItemDecoration(itemDecoration);

        liststationarydata.addOnItemTouchListener(
                new RecyclerItemClickListener(this, liststationarydata, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                            // position comes from the RecyclerView and indexes
                            // getStationarytypesarralist directly, so the adapter must show that
                            // same list in the same order. The row's StationaryType and STID
                            // travel as extras under those exact keys.
                            Intent adminPortal = new Intent(InventoryActivity.this, Stationarycategorytype.class);
                            adminPortal.putExtra("StationaryType",getStationarytypesarralist.get(position).getStationaryType());
                            adminPortal.putExtra("STID",getStationarytypesarralist.get(position).getSTID());

                            startActivity(adminPortal);
                    }
                })

        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkConncetion.CheckInternetConnection(InventoryActivity.this)) {
            Global.getStationarydata(InventoryActivity.this);
        }
    }

    /**
     * Only the allstationarydata key is handled. The result is cast unchecked to a list of
     * GetStationaryType, so a different payload fails at the cast or when an element is used.
     */
    @Override
    public void requestCompleted(Object result, String url) {

        if (url.equals("allstationarydata")) {

            getStationarytypesarralist = (ArrayList<GetStationaryType>) result;
            Log.e("size",""+ getStationarytypesarralist.size());
            // A non-empty list needs no extra step. An empty one shows a short no data found
            // message but still resets the adapter and shows a count of 0.
            if (getStationarytypesarralist.size() > 0) {

            } else {
                Alert.shortMessage(InventoryActivity.this, "no data found");
            }
            // The list is rebuilt from scratch on each response, with a new layout manager and a
            // new adapter over the new list, and the entry animation replays every time.
            liststationarydata.setLayoutManager(new LinearLayoutManager(InventoryActivity.this));
            StationarytypeAdapter mAdapter = new StationarytypeAdapter(InventoryActivity.this, getStationarytypesarralist);
            liststationarydata.setAdapter(mAdapter);
            Animation entry = AnimationUtils.loadAnimation(InventoryActivity.this, R.anim.custom_bounce_entry);
            liststationarydata.startAnimation(entry);
            liststationarydata.removeItemDecoration(itemDecoration);
            itemDecoration = new DividerItemDecoration(liststationarydata.getContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(InventoryActivity.this, R.drawable.line_divider));
            liststationarydata.addItemDecoration(itemDecoration);
            // Runs after the list field is replaced, so the count matches the rows just shown.
            showNumberOfItems();
        }
    }

    /**
     * Errors are ignored, leaving the list and count from the last successful response.
     */
    @Override
    public void requestError(VolleyError error) {

    }
    /**
     * Writes the size of the current list into total_items; this view is not updated until a
     * response arrives.
     */
    private void showNumberOfItems() {
        int numberOfItems = getStationarytypesarralist.size();
        total_items.setText(String.valueOf(numberOfItems));
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button and reports the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
