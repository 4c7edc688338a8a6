/*
 * Lets a super-admin view and change three settings: an allowed IP address, a structure percentage
 * and whether income shows on the dashboard. onCreate styles the header, wires the checkbox and
 * the save button, and, when online, asks Global to load the current settings. Responses come back
 * through requestCompleted, told apart by the tag. A load fills the form from the first
 * settings object; a save shows a toast and closes the screen. The checkbox state is mirrored into
 * checkedStatus, which is what a save sends.
 */
package com.welderio.school.donboscogumla.superadmin;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SuperadminSettingsActivity extends AppCompatActivity implements ApiInterface {
    String branchid;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.txtPercentage)
    EditText txtPercentage;
    @BindView(R.id.txtipaddress)
    EditText txtipaddress;
    @BindView(R.id.present_checkBox)
    CheckBox present_checkBox;
    @BindView(R.id.btnsvae)
    View btnsvae;
    String ipAddress;
    String percentage;
    /**
     * Becomes "Y" or "N" once the settings load or the checkbox changes. Before either happens it
     * is null, and a save takes the checkbox's current state instead.
     */
    String checkedStatus;
    private String userType;
    /**
     * Replaced as a whole by the load response; only index 0 is read.
     */
    private ArrayList<SuperadminSettingsObject> superadminSettingsObjects = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_superadmin_settings);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.settings));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.settings));
        imgLogo.setBackgroundResource(R.drawable.settings);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.settings));
        viewheader.setBackgroundResource(R.color.settings);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.settings));
        }
        imgPic.setVisibility(View.GONE);

        branchid = getIntent().getStringExtra("Branchid");
        // CompoundButton fires this listener only when the checked state actually changes. So the
        // setChecked calls inside do not recurse, and setting the box to its current value leaves
        // checkedStatus untouched.
        present_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    present_checkBox.setChecked(true);
                    checkedStatus = "Y";
                } else {
                    present_checkBox.setChecked(false);
                    checkedStatus = "N";
                }
            }
        });
        btnsvae.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only users with settings-create permission may save
                if (AppController.getInstance().getSettingsCreate().equals("1")) {
                    // Both fields are sent exactly as typed; nothing here checks their format or
                    // range.
                    ipAddress = txtipaddress.getText().toString();
                    percentage = txtPercentage.getText().toString();
                    if (checkedStatus == null) {
                        checkedStatus = present_checkBox.isChecked() ? "Y" : "N";
                    }
                    // With no connection, the click does nothing visible.
                    if (NetworkConncetion.CheckInternetConnection(SuperadminSettingsActivity.this)) {
                        Global.getSuperAdminSettingsPosting(SuperadminSettingsActivity.this, branchid, checkedStatus, ipAddress, percentage);
                    }
                } else {
                    Snackbar.make(v, "You are not authorised to Update Settings", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
            }
        });
        // The load runs once per creation, and the form stays empty until requestCompleted
        // returns.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getSuperAdminSettings(SuperadminSettingsActivity.this, branchid);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void requestCompleted(Object object, String tag) {
        try {
            if (tag.equals("superadminSettingsObjects")) {
                superadminSettingsObjects = (ArrayList<SuperadminSettingsObject>) object;
                txtipaddress.setText(superadminSettingsObjects.get(0).getAllowIpAddress());
                // Assigned before setChecked, so checkedStatus holds the server's value even when
                // the box state does not change and the listener stays silent. If the box does
                // change, the listener replaces this value with "Y" or "N".
                checkedStatus = superadminSettingsObjects.get(0).getShowIncomeOnDashboard();
                if (superadminSettingsObjects.get(0).getShowIncomeOnDashboard().equals("N")) {
                    present_checkBox.setChecked(false);
                } else {
                    present_checkBox.setChecked(true);
                }
                txtPercentage.setText(superadminSettingsObjects.get(0).getStructurePercentage());
            } else if (tag.equals("superadminSettingsPosting")) {
                Toast.makeText(SuperadminSettingsActivity.this, "Settings Saved Successfully", Toast.LENGTH_SHORT).show();
                // Closes the screen right after the toast and returns to the previous activity.
                finish();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Request failures are dropped: no message is shown, and the form keeps its current contents.
     */
    @Override
    public void requestError(VolleyError volleyError) {

    }
}
