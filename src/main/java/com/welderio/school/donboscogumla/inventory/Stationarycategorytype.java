/*
 * Shows the stationery items under one stationery type. The type id and display name come from the
 * launching Intent, and initView asks Global.getStationarylist for that id's items. The reply
 * arrives later through requestCompleted, which fills the RecyclerView via
 * Stationarycategorytypeadapter and totals the quantities in showNumberOfItems. The header is
 * filled from AppController session values in the inventory colour, and the add button appears
 * only when the inventory-create flag is "1".
 */
package com.welderio.school.donboscogumla.inventory;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;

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
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Implements ApiInterface so the activity itself can be handed to Global as the callback, with
 * network results coming back to requestCompleted keyed by service name.
 */
public class Stationarycategorytype extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.total_items)
    TextView total_items;
    @BindView(R.id.liststationarydata)
    RecyclerView liststationarydata;
    @BindView(R.id.stationarytype)
    TextView stationarytype;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds the latest list from the service. Each allstationarylist reply replaces it rather than
     * appending to it, and the adapter and the quantity total both read this same list.
     */
    private ArrayList<GetStationaryList> getStationaryListssarralist = new ArrayList<>();
    Stationarycategorytypeadapter mAdapter;
    private DividerItemDecoration itemDecorator;

    String userType = null;
    String previewSelect = null;
    String ClassId = "0";
    String StationaryType;
    /**
     * Type id taken from the "STID" Intent extra and passed unchanged to the list request; it
     * stays null if the launcher did not supply it.
     */
    String STID = null;

    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.homework_fab)
    ImageButton fab;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stationarycategorytype);
        // Must run right after setContentView so the @BindView fields are set before the header
        // code below uses them.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // Depends on the setSupportActionBar call just above; without it there would be no action
        // bar to enable the Up arrow on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        userType = AppController.getInstance().getUserType();
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());

        txtType.setText(getResources().getString(R.string.inventory));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.inventory));
        imgLogo.setBackgroundResource(R.drawable.inventoryicon);
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.inventory));
        viewheader.setBackgroundResource(R.color.inventory);

        imgPic.setVisibility(View.GONE);

        // initView may start the network request, but the list is filled only later, when
        // requestCompleted runs.
        initView();

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21, hence the version check. The flag changes
        // above let the window paint its own status bar background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.inventory));
        }

        // Only the exact string "1" shows the add button; any other value, including an empty one,
        // hides it.
        if (AppController.getInstance().getInventoryCreate().equals("1")) {
            fab.setVisibility(View.VISIBLE);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Adding is allowed only when the selected academic year equals the one from
                    // login; otherwise a toast explains why and nothing opens.
                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                        Intent intent = new Intent(Stationarycategorytype.this, AddStationarytype.class);
                        startActivity(intent);
                    } else {
                        Alert.shortMessage(Stationarycategorytype.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }
                }
            });
        } else {
            fab.setVisibility(View.GONE);
        }

    }

    private void initView() {
        Intent intent = getIntent();
        STID = intent.getStringExtra("STID");
        String stationaryTypeName = intent.getStringExtra("StationaryType");
        stationarytype.setText(stationaryTypeName);

        // With no connection, no request is sent, so the list stays empty and the total is never
        // set, and no message is shown.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getStationarylist(this, STID);
        }
    }

    @Override
    public void requestError(VolleyError volleyError) {
        Alert.shortMessage(this, "Unable to load stationery list. Please try again.");
    }

    @Override
    public void requestCompleted(Object response, String service) {

        // Replies for other service names are ignored. The cast assumes this key always delivers
        // an ArrayList<GetStationaryList>.
        if (service.equals("allstationarylist")) {
            getStationaryListssarralist = (ArrayList<GetStationaryList>) response;
            Log.e("size", "" + getStationaryListssarralist.size());
            // An empty reply still builds the adapter and sets the total to 0 after the toast.
            if (getStationaryListssarralist.size() <= 0) {
                Alert.shortMessage(this, "no data found");
            }
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            liststationarydata.setLayoutManager(mLayoutManager);
            mAdapter = new Stationarycategorytypeadapter(this, getStationaryListssarralist);
            liststationarydata.setAdapter(mAdapter);
            liststationarydata.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));

            //Create a DividerItemDecoration object by passing the added items view context and layout orientation.
            liststationarydata.removeItemDecoration(itemDecorator);
            itemDecorator = new DividerItemDecoration(liststationarydata.getContext(), DividerItemDecoration.VERTICAL);
            itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
            liststationarydata.addItemDecoration(itemDecorator);


            // Runs after the adapter is set and reads the same list, so the total matches the rows
            // shown.
            showNumberOfItems();
        }
    }

    /**
     * Sums getQuantity over every row; for example, quantities "5", "12" and "3" give 20. Each
     * quantity must be a plain decimal integer string, because Integer.parseInt throws
     * NumberFormatException otherwise.
     */
    private void showNumberOfItems() {
        int count = 0;
        for (int i = 0; i < getStationaryListssarralist.size(); i++) {
            count = count + Integer.parseInt(getStationaryListssarralist.get(i).getQuantity());
        }

        total_items.setText(String.valueOf(count));
    }

}
