/*
 * Shows the current student's downloadable certificates as a three-column thumbnail grid under a
 * header themed with the certificates colour. onCreate binds the views, fills the header from
 * AppController and tints the status bar. It calls Global.GetStudentDocs only when a connection is
 * available, then sizes the grid. The result comes back through requestCompleted under the tag
 * "DocumentData", which replaces the list, attaches a new Certificateslistadapter and shows the
 * item count; errors are ignored.
 */
package com.welderio.school.donboscogumla.certificates;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.FixedHeightGridView;
import Utils.NetworkConncetion;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CertificatesActivity extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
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
    @BindView(R.id.grid_view)
    FixedHeightGridView gridView;
    @BindView(R.id.total_items)
    TextView total_items;
    @BindView(R.id.viewheader)
    View viewheader;

    /**
     * Holds the last loaded documents. requestCompleted swaps the reference instead of refilling
     * the list, and showNumberOfItems reads its size.
     */
    private ArrayList<Certificatesobject> certificatesobjectArrayList = new ArrayList<Certificatesobject>();
    String StationaryType = null;
    Certificateslistadapter adapter;
    String STID = null;
    String previewSelect = null;
    /**
     * Pixel width of one grid column, computed in InitilizeGridLayout.
     */
    int columnWidth;

    @Override
    @SuppressLint("ResourceType")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificates);
        // Must follow setContentView so the bound views exist, and must come before every use of
        // those fields below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because it was installed on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.certificates));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.certificates));
        imgLogo.setBackgroundResource(R.drawable.certificates);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.certificates));
        viewheader.setBackgroundResource(R.color.certificates);

        // The header photo slot is hidden on this screen.
        imgPic.setVisibility(View.GONE);
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar colour shows only when the window draws system bar backgrounds and is not
        // translucent, hence these flag changes before setStatusBarColor. That method exists from
        // API 21 on, which the version check guards.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.certificates));
        // get Download Certificates Details
        if (NetworkConncetion.CheckInternetConnection(this))
            Global.GetStudentDocs(this, AppController.getInstance().getStudentId());

        InitilizeGridLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void InitilizeGridLayout() {
        // Initilizing Grid View
        Resources r = getResources();
        // Converts 8dp to pixels; at a display density of 2 this gives 16px.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                r.getDisplayMetrics());
        // Four paddings are subtracted: the two outer edges and the two gaps between three
        // columns. Example: a 1080px screen with 16px padding gives (1080 - 64) / 3 = 338.67,
        // truncated to 338.
        columnWidth = (int) ((Global.getScreenWidth(this) - (padding * 4)) / 3);
        int GRID_PADDING = (int) padding;

        gridView.setNumColumns(3);
        gridView.setColumnWidth(columnWidth);
        // NO_STRETCH keeps every column at the computed width instead of spreading leftover pixels
        // across them.
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setPadding(GRID_PADDING, GRID_PADDING, GRID_PADDING, GRID_PADDING);
        gridView.setHorizontalSpacing(GRID_PADDING);
        gridView.setVerticalSpacing(GRID_PADDING);
    }

    @Override
    public void requestCompleted(Object response, String TAG) {
        try {
            // Responses with other tags are ignored. A null TAG, or a response that is not an
            // ArrayList, throws and is only logged by the catch below.
            if (TAG.equals("DocumentData")) {
                // Empties the previous list object, which the old adapter still holds, before the
                // field is pointed at the new response.
                certificatesobjectArrayList.clear();
                certificatesobjectArrayList = (ArrayList<Certificatesobject>) response;
                Log.e("size", "" + certificatesobjectArrayList.size());
                if (certificatesobjectArrayList.size() > 0) {
                    adapter = new Certificateslistadapter(CertificatesActivity.this, certificatesobjectArrayList);
                    gridView.setAdapter(adapter);
                    gridView.setFastScrollEnabled(true);
                    gridView.setExpanded(true);
                    showNumberOfItems();
                } else {
                    Alert.shortMessage(CertificatesActivity.this, "no data found");

                }
            }
        } catch (Exception e) {
            Log.e("galleryexc", "" + e.toString());
        }
    }

    private void showNumberOfItems() {
        int numberOfItems = certificatesobjectArrayList.size();
        total_items.setText(String.valueOf(numberOfItems));

    }

    /**
     * Failed requests are dropped: no message is shown and the grid keeps whatever it already had.
     */
    @Override
    public void requestError(VolleyError error) {

    }
}
