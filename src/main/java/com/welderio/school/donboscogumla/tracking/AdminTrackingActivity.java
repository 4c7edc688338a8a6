/*
 * Lets an administrator pick a vehicle by number and watch it on a tracking web page inside a
 * WebView, next to the driver's name, phone and vehicle number. onCreate binds the views and, when
 * online, asks Global.getTrackingVehicles for the vehicle list. The list comes back through
 * requestCompleted, which stores it and builds spinnerclasses, a parallel array of vehicle
 * numbers. Tapping the route row opens a bottom-sheet picker over that array. Picking an entry
 * uses the same position to read the stored list, so the two must keep the same order and size.
 */
package com.welderio.school.donboscogumla.tracking;

import Utils.Urls;
import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;

import java.util.ArrayList;

public class AdminTrackingActivity extends AppCompatActivity implements ApiInterface {
    /**
     * Replaced as a whole by requestCompleted; entry i describes the vehicle shown at row i of the
     * picker.
     */
    ArrayList<LiftmapVehiclesObject> liftmapVehiclesObjectArrayList = new ArrayList<>();
    ArrayList<listfVehicleStagesObject> listfVehicleStagesObjects = new ArrayList<>();

    @BindView(R.id.laytrackingroutes)
    LinearLayout laytrackingroutes;
    @BindView(R.id.laydriverdetails)
    LinearLayout laydriverdetails;
    @BindView(R.id.txtroutename)
    TextView txtroutename;
    /**
     * Vehicle numbers in list order, one per entry of liftmapVehiclesObjectArrayList; null until
     * the first vehicle response arrives.
     */
    String[] spinnerclasses;
    String previewSelect1;
    @BindView(R.id.driverphonenumber)
    TextView driverphonenumber;
    @BindView(R.id.drivername)
    TextView drivername;
    @BindView(R.id.vehiclenumber)
    TextView vehiclenumber;
    @BindView(R.id.calldriver)
    ImageView calldriver;
    String EmployeeID;
    String EmpName;
    String VehicleNumber;
    String VehicleID;
    /**
     * Employee ID of the picked vehicle; appended to url to form the page address loaded in the
     * WebView.
     */
    String driverid = "";
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Base tracking address; a pick with employee ID "17" loads this base followed by "17".
     */
    String url = Urls.VehicleTracking;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_tracking);
        ButterKnife.bind(this);

        // A plain WebViewClient keeps page navigation inside this WebView instead of handing it to
        // a browser; the tracking page needs JavaScript enabled.
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);

        laytrackingroutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If the tap comes before the vehicle list arrives, spinnerclasses is null; the
                // resulting exception is caught, so the tap does nothing.
                try {
                    previewSelect1 = txtroutename.getText().toString();
                    // An empty vehicle list gives a zero-length array, so no picker opens.
                    if (spinnerclasses.length > 0)
                        chooseRoutename();
                } catch (Exception e) {
                }
            }
        });
        // Without a connection no request is sent, spinnerclasses stays null and the picker never
        // opens.
        if (NetworkConncetion.CheckInternetConnection(AdminTrackingActivity.this))
            Global.getTrackingVehicles(AdminTrackingActivity.this);
    }

    /**
     * Shows a bottom-anchored dialog listing spinnerclasses. Choosing a row updates the driver
     * panel, loads that driver's page and rewires the call button before dismissing.
     */
    private void chooseRoutename() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.tracking));
        ImageView okButton = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView cancelButton = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Vehicle number");
        ListView listView = (ListView) view.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(AdminTrackingActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Back presses and outside taps do not close the sheet; only OK, Cancel or a pick does.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        // OK and Cancel only dismiss; neither changes the current selection.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter adapter = new BottomAdapter(AdminTrackingActivity.this, R.layout.item_bottom, spinnerclasses);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                driverid = "";
                txtroutename.setText(spinnerclasses[position]);

                // position comes from the picker over spinnerclasses and is used here as an index
                // into the list, which holds because both have the same order.
                EmployeeID = liftmapVehiclesObjectArrayList.get(position).getEmployeeID();
                EmpName = liftmapVehiclesObjectArrayList.get(position).getEmpName();
                VehicleNumber = liftmapVehiclesObjectArrayList.get(position).getVehicleNumber();
                VehicleID = liftmapVehiclesObjectArrayList.get(position).getVehicleID();
                driverid = liftmapVehiclesObjectArrayList.get(position).getEmployeeID();
                webview.setVisibility(View.VISIBLE);
                laydriverdetails.setVisibility(View.VISIBLE);
                Log.e("url----",url+driverid);
                // For example, a base of the tracking URL plus driverid "17" loads that exact
                // concatenation.
                webview.loadUrl(url+driverid);
                drivername.setText(liftmapVehiclesObjectArrayList.get(position).getEmpName());
                driverphonenumber.setText(liftmapVehiclesObjectArrayList.get(position).getMobileNumber());
                vehiclenumber.setText(liftmapVehiclesObjectArrayList.get(position).getVehicleNumber());

                mBottomSheetDialog.dismiss();

                try {
                    // The listener is replaced on every pick and captures this position, so the
                    // dialer always gets the most recently picked driver's number.
                    calldriver.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // ACTION_DIAL with a tel: URI opens the dialer with the number
                                // filled in; the user still has to place the call.
                                intent.setData(Uri.parse("tel:" + liftmapVehiclesObjectArrayList.get(position).getMobileNumber()));
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        }
                    });
                } catch (Exception e) {
                }

            }
        });

    }

    @Override
    public void requestCompleted(Object response, String requestName) {
        // Any request name ending in "LiftmapVehicles" is treated as the vehicle list; the
        // response is cast without a check.
        if (requestName.endsWith("LiftmapVehicles")) {
            liftmapVehiclesObjectArrayList = (ArrayList<LiftmapVehiclesObject>) response;
            // The array is rebuilt from the new list, so the picker and the list match again after
            // each response.
            spinnerclasses = new String[liftmapVehiclesObjectArrayList.size()];
            for (int i = 0; i < liftmapVehiclesObjectArrayList.size(); i++) {
                spinnerclasses[i] = liftmapVehiclesObjectArrayList.get(i).getVehicleNumber();
            }
        }

    }

    /**
     * Errors are ignored; the previous list and array stay in use.
     */
    @Override
    public void requestError(VolleyError error) {

    }
}
