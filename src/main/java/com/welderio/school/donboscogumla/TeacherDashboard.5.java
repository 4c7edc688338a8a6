package com.welderio.school.donboscogumla;

import ServiceCalls.Global;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.FixedHeightGridView;
import Utils.MonthBean;
import Utils.PermissionLocation;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.timetable.TTCalAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TeacherDashboard extends AppCompatActivity implements ApiInterface, CalenderInterface {

    int columnWidth;
    private List<MonthBean> beanList = new ArrayList<>();
    LocationManager locationManager;
    int scrollPostion = 0;

    String userType = null;

    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList2 = new ArrayList<>();

    TTCalAdapter adapter;

    @BindView(R.id.listDashboard)
    FixedHeightGridView listDashboard;

    CalenderInterface anInterface;

    @BindView(R.id.listDates)
    RecyclerView listDates;

    int cMonth, cYear;
    String[] monthShortList;

    /**
     * Lays out a fixed 3-column grid with 8dp of padding around and between cells, so column width
     * = (screen width - 4 gaps) / 3. At 1080px and density 3, padding is 24px and columns are
     * (1080 - 96) / 3 = 328px.
     */
    private void InitilizeGridLayout() {
        Resources r = getResources();
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F,
                r.getDisplayMetrics());
        // Four gaps for three columns: left edge, two between columns, right edge. These match the
        // padding and horizontal spacing set below.
        columnWidth = (int) ((Global.getScreenWidth(TeacherDashboard.this) - ((3 + 1) *
                padding)) / 3);

        listDashboard.setExpanded(true);
        listDashboard.setNumColumns(3);
        listDashboard.setNumColumns(3);
        listDashboard.setColumnWidth(columnWidth);
        // NO_STRETCH keeps columns at the computed width instead of letting the grid spread the
        // leftover pixels.
        listDashboard.setStretchMode(GridView.NO_STRETCH);
        listDashboard.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
        listDashboard.setHorizontalSpacing((int) padding);
        listDashboard.setVerticalSpacing((int) padding);
    }

    /**
     * Shows a non-cancelable upgrade dialog. SuperAdmin and Admin users also get a divider and a
     * dial button. Everyone else, including a null or empty userType, gets only the OK button.
     */
    private void Dialogpackage() {

        View mView = getLayoutInflater().inflate(R.layout.dialog_package, null);

        if (!TextUtils.isEmpty(userType) && (userType.contentEquals("SuperAdmin") || userType.contentEquals("Admin"))) {

            TextView txtheader = (TextView) mView.findViewById(R.id.txtheader);
            TextView txtdescription = (TextView) mView.findViewById(R.id.txtdescription);
            TextView txtok = (TextView) mView.findViewById(R.id.txtok);
            View dividecolor = (View) mView.findViewById(R.id.dividecolor);
            TextView txtcall = (TextView) mView.findViewById(R.id.txtcall);

            final Dialog mBottomSheetDialog = new Dialog(TeacherDashboard.this,
                    R.style.MaterialDialogSheet);

            mBottomSheetDialog.setContentView(mView);
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
            mBottomSheetDialog.show();

            dividecolor.setVisibility(View.VISIBLE);
            txtcall.setVisibility(View.VISIBLE);
            txtheader.setText("Upgrade to Platinum *");
            // Reads element 0, so getStopPackagesAndSMSArrayList2 must hold at least one entry
            // before this method runs, or get(0) throws.
            txtdescription.setText("You are in  " + getStopPackagesAndSMSArrayList2.get(0).getPackageName() + " package. Please call our cusotmer care 000-00000000 for upgrade to Platinum and get full access.");

            txtok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mBottomSheetDialog.dismiss();
                }
            });
            txtcall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // NEW_TASK is set because the dial intent is started from the view's context
                    // rather than directly from the activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("tel:000-00000000"));
                    v.getContext().startActivity(intent);
                    mBottomSheetDialog.dismiss();
                }
            });
        } else {
            TextView txtheader = (TextView) mView.findViewById(R.id.txtheader);
            TextView txtdescription = (TextView) mView.findViewById(R.id.txtdescription);
            TextView txtok = (TextView) mView.findViewById(R.id.txtok);
            View dividecolor = (View) mView.findViewById(R.id.dividecolor);
            TextView txtcall = (TextView) mView.findViewById(R.id.txtcall);
            final Dialog mBottomSheetDialog = new Dialog(TeacherDashboard.this,
                    R.style.MaterialDialogSheet);

            mBottomSheetDialog.setContentView(mView);
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
            mBottomSheetDialog.show();

            txtheader.setText("Upgrade to Platinum *");
            // Same precondition as the admin branch: the package list must not be empty.
            txtdescription.setText("You are in  " + getStopPackagesAndSMSArrayList2.get(0).getPackageName() + " package. Please call your school Admin for upgrade to Platinum and get full access.");

            txtok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mBottomSheetDialog.dismiss();
                }
            });
        }

    }

    /**
     * Only checks the location providers once the location permission check passes. Otherwise it
     * does nothing.
     */
    private void checkForLocationSettings() {

        if (PermissionLocation.readPermission(TeacherDashboard.this)) {

            checkLocation();
        }
    }

    /**
     * The dialog does not block. The returned value reflects provider state at call time, not any
     * change the user makes in Settings afterwards.
     */
    private boolean checkLocation() {
        if (!isLocationEnabled())
            showAlert();

        return isLocationEnabled();
    }

    private void showAlert() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Enable Location")
                .setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to " +
                        "use this app")
                .setPositiveButton("Location Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        Intent myIntent = new Intent(Settings
                                .ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(myIntent);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    }
                });
        dialog.show();
    }

    /**
     * Counts location as enabled if either the GPS or the network provider is on.
     */
    private boolean isLocationEnabled() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    }

    /**
     * Builds a six-day strip starting on Monday of the current week (Monday to Saturday). It then
     * binds the strip to the horizontal date list and selects one day.
     */
    public void addingCalenderData() {


        Calendar c = Calendar.getInstance();
        // Moves to Monday of the current week, which depends on the default locale's first day of
        // week. The days are then advanced one at a time below.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        SimpleDateFormat day = new SimpleDateFormat("EEE");

        SimpleDateFormat date = new SimpleDateFormat("dd");

        for (int i = 0; i < 6; i++) {

            MonthBean beanCal = new MonthBean();

            beanCal.setsDay(day.format(c.getTime()));
            beanCal.setsDate(date.format(c.getTime()));
            // Every entry is tagged with cMonth and cYear, even when the week spans a month
            // boundary.
            beanCal.setsMonth(String.valueOf(cMonth));
            beanCal.setsYear(String.valueOf(cYear));

            String sDate = date.format(c.getTime());
            SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
            String cDate = sdf.format(new Date());

            // Only the two-digit day of month is compared. When today is not in the strip (for
            // example on Sunday), nothing is checked and scrollPostion keeps its previous value.
            if (sDate.equals(cDate)) {

                beanCal.setChecked(true);
                scrollPostion = i;

            } else {
                beanCal.setChecked(false);
            }
            // beanList is appended to and never cleared here. A second call adds six more entries
            // after the first six.
            beanList.add(beanCal);

            c.add(Calendar.DATE, 1);
        }


        if (beanList.size() > 0) {
            adapter = new TTCalAdapter(TeacherDashboard.this, beanList, scrollPostion, anInterface);
            LinearLayoutManager horizontalLayoutManagaer
                    = new LinearLayoutManager(TeacherDashboard.this, LinearLayoutManager.HORIZONTAL, false);

            listDates.setLayoutManager(horizontalLayoutManagaer);
            listDates.setAdapter(adapter);

        }
        // Runs even when the list is empty; in that case beanList.get throws.
        updateData(scrollPostion);
    }


    /**
     * pos must be a valid index into beanList. The stored month string must parse to an index
     * within monthShortList.
     */
    public void updateData(int pos) {

        todayDate(beanList.get(pos).getsDate(), monthShortList[Integer.valueOf(beanList.get(pos)
                .getsMonth())]);
    }


    // Checks the day of the month against the special ordinal days; the result is not used.
    public void todayDate(String j, String month) {

        if (Integer.valueOf(j) != 3 && Integer.valueOf(j) != 23 && Integer.valueOf(j) != 2 && Integer.valueOf(j) != 22 && Integer.valueOf(j) != 1 && Integer.valueOf(j) != 21 && Integer.valueOf(j) != 31) {
            Integer.valueOf(j);

        }
    }



}
