/*
 * Shows the expenditure of each school for a chosen month, using a JSON response read from shared
 * preferences. onCreate sets up the header and a horizontal month strip at the current month, then
 * parses the stored MonthWiseExpenditure array into a master list. Rows for the current month are
 * copied into a second list, and their amounts are summed into the month total. That list is shown
 * through CurrentdayExpenditureAdapter. Tapping a month repeats the filter and the sum for that
 * month's name, reusing the same second list. requestCompleted can replace the master list, which
 * later taps then read.
 */
package com.welderio.school.donboscogumla.superadmin;

import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.RecyclerItemClickListener;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CurrentDayExpenditureActivity extends AppCompatActivity implements ApiInterface, CalenderInterface {

    @BindView(R.id.listMonths)
    RecyclerView monthList;

    @BindView(R.id.listincome)
    RecyclerView listincome;

    @BindView(R.id.txtmonthexpenditure)
    TextView txtmonthexpenditure;

    MonthsAdapterExpenditure adapter;
    CurrentdayExpenditureAdapter madapter;

    /**
     * Replaced in onCreate by the months_list string array. On a tap, its entry at the strip
     * position is matched against the MonthName values.
     */
    String[] list = new String[12];
    /**
     * Zero-based month from Calendar.MONTH, used both as the strip's selected index and as its
     * scroll position.
     */
    int currentMonth = 1;
    int actualMonth = 0;

    /**
     * Master list of every parsed row, across all months and schools.
     */
    ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList = new ArrayList<>();
    /**
     * Total holds the current month's sum at load, and Total1 the sum for the last tapped month.
     * The balance fields hold the single row amount being added.
     */
    double balance = 0, Total = 0;
    double balance1 = 0, Total1 = 0;

    SharedPreferences preferencesall;

    /**
     * Filtered rows for the month on screen. The same instance is cleared and refilled on each
     * month change and handed to the list adapter.
     */
    ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList1 = new ArrayList<>();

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


    private String userType;


    /**
     * Passed on to the list adapter; the value "All" also sets the header school name.
     */
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_current_day_expenditure);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        // Callers must supply a "from" extra, because equals is called on it directly.
        from = getIntent().getStringExtra("from");

        if (from.equals("All")) {
            txtMainSchoolName.setText("All");
        }
        else {

            // Other callers pass a category under "categeory", which becomes the header name.
            String categeory = getIntent().getStringExtra("categeory");

            txtMainSchoolName.setText("" + categeory);
        }


        txtType.setText(getResources().getString(R.string.expenditure));
        txtName.setText(AppController.getInstance().getUserName());

        txtType.setTextColor(getResources().getColor(R.color.payments));
        imgLogo.setBackgroundResource(R.drawable.payments);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.payments));
        viewheader.setBackgroundResource(R.color.payments);


        txtClass.setText(AppController.getInstance().getPersonDesignation());

        Window window = getWindow();
        // Drawing system bar backgrounds and clearing translucency let the setStatusBarColor call
        // below take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(CurrentDayExpenditureActivity.this, R.color.payments));

        }

        imgPic.setVisibility(View.GONE);

        list = getResources().getStringArray(R.array.months_list);

        // For example, March gives 2, which is the third entry of the strip.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);

        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(CurrentDayExpenditureActivity.this, LinearLayoutManager.HORIZONTAL, false);
        monthList.setLayoutManager(horizontalLayoutManagaer);
        monthList.setHasFixedSize(true);

        adapter = new MonthsAdapterExpenditure(CurrentDayExpenditureActivity.this, list, currentMonth);
        monthList.setAdapter(adapter);
        monthList.setItemAnimator(new DefaultItemAnimator());
        monthList.scrollToPosition(currentMonth);

        Log.e("fromfromfrom","" + from);

        // Runs after the month strip exists, because the load attaches the tap listener to it.
        GetSuperAdmindataAll();
    }

    /**
     * Parses the stored response into the master list, then fills the second list with rows for
     * the current English month name. It sums their amounts into Total, shows the sum, builds the
     * list adapter and divider, and finally registers month taps.
     */
    private void GetSuperAdmindataAll() {

        preferencesall = getSharedPreferences("getSuperAdminDataall", MODE_PRIVATE);

        // An empty or missing value makes the JSONObject constructor throw. The catch below then
        // leaves the screen without a total or a list.
        String response = preferencesall.getString("SuperAdmindataall", "");
        Log.e("SuperAdmindataall", "" + response);

        try {



            // Every key read here is required. A missing key throws JSONException and stops the
            // whole load, so rows already parsed stay in the master list but are never shown.
            JSONObject jsonObject = new JSONObject(response);
            JSONObject resp = jsonObject.getJSONObject("Response");

            JSONArray dataarray = resp.getJSONArray("MonthWiseExpenditure");

            if (dataarray.length() > 0) {

                for (int i = 0; i < dataarray.length(); i++) {
                    MonthwiseExependitureobject monthwiseExependitureobject = new MonthwiseExependitureobject();

                    JSONObject object = dataarray.getJSONObject(i);
                    monthwiseExependitureobject.setMonth(object.getString("MonthName"));
                    monthwiseExependitureobject.setExependiture(object.getString("ExpenditureAmount"));
                    monthwiseExependitureobject.setSchoolName(object.getString("SchoolName"));
                    monthwiseExependitureobject.setSchoolId(object.getString("SchoolID"));
                    monthwiseExependitureobjectArrayList.add(monthwiseExependitureobject);

                }


            }
            // When no rows parse, the list, the total and the month tap listener are all left
            // unset.
            if (monthwiseExependitureobjectArrayList.size() > 0) {
                Calendar c4 = Calendar.getInstance();
                // The abbreviated month name uses the English locale so it matches the server's
                // MonthName values, e.g. "Mar".
                SimpleDateFormat sf = new SimpleDateFormat("MMM", Locale.ENGLISH);
                String month_name = sf.format(c4.getTime());

                // Cleared so the filtered rows start empty before the current month is collected.
                monthwiseExependitureobjectArrayList1.clear();
                Total = 0;

                for (int j = 0; j < monthwiseExependitureobjectArrayList.size(); j++) {
                    // matches treats month_name as a regular expression. For plain letters such as
                    // "Mar", it is true only when the whole MonthName equals it.
                    if (monthwiseExependitureobjectArrayList.get(j).getMonth().matches(month_name)) {
                        String expenditure = monthwiseExependitureobjectArrayList.get(j).getExependiture();
                        String schoolname = monthwiseExependitureobjectArrayList.get(j).getSchoolName();
                        String schoolID = monthwiseExependitureobjectArrayList.get(j).getSchoolId();
                        MonthwiseExependitureobject obj = new MonthwiseExependitureobject();
                        obj.setMonth(month_name);
                        obj.setExependiture(expenditure);
                        obj.setSchoolId(schoolID);
                        obj.setSchoolName(schoolname);
                        monthwiseExependitureobjectArrayList1.add(obj);

                        // A null or non-numeric ExpenditureAmount counts as zero.
                        try {
                            balance = Double.parseDouble(monthwiseExependitureobjectArrayList.get(j).getExependiture());
                        } catch (NumberFormatException e) {
                            balance = 0;
                        }


                        // For example, rows for "Mar" with "1200" and "abc" add 1200 and 0, so the
                        // total shows as "1,200.00".
                        Total = Total + balance;
                    }
                }

                NumberFormat formatter1 = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                String Totalm = formatter1.format(Total);
                Totalm = Totalm.replace("Rs.", "");
                Totalm = Totalm.replace("\u20B9", "");

                txtmonthexpenditure.setText("" + Totalm);


                listincome.setLayoutManager(new LinearLayoutManager(CurrentDayExpenditureActivity.this));
                // The adapter receives the zero-based current month index as a string.
                madapter = new CurrentdayExpenditureAdapter(CurrentDayExpenditureActivity.this, monthwiseExependitureobjectArrayList1,
                        "" + currentMonth,from);
                listincome.setAdapter(madapter);
                listincome.setItemAnimator(new DefaultItemAnimator());

                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listincome.getContext(),
                        DividerItemDecoration.VERTICAL);
                Drawable mDivider = ContextCompat.getDrawable(CurrentDayExpenditureActivity.this, R.drawable.line_divider);
                dividerItemDecoration.setDrawable(mDivider);
                // Added once here; a month click keeps this divider.
                listincome.addItemDecoration(dividerItemDecoration);


                // Registered only here, after a load that produced at least one row.
                monthispositionchangebranchwise();


            }
        } catch (JSONException ex) {

        }
    }

    /**
     * Adds a tap listener to the month strip. Each tap filters the master list by the tapped
     * month's name, sums the matching amounts into Total1 and shows that sum. It then gives the
     * list a new adapter over the refilled second list.
     */
    private void monthispositionchangebranchwise() {
        monthList.addOnItemTouchListener(new RecyclerItemClickListener(this, monthList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The name comes from the resource array. A tap finds rows only if these entries
                // spell months the same way as the MonthName values.
                String month_name = list[position];
                // send data to list here
                monthwiseExependitureobjectArrayList1.clear();
                // Reset so that each tap sums only the tapped month.
                Total1 = 0;

                for (int j = 0; j < monthwiseExependitureobjectArrayList.size(); j++) {
                    if (monthwiseExependitureobjectArrayList.get(j).getMonth().matches(month_name)) {
                        String expenditure = monthwiseExependitureobjectArrayList.get(j).getExependiture();
                        String schoolname = monthwiseExependitureobjectArrayList.get(j).getSchoolName();
                        String schoolID = monthwiseExependitureobjectArrayList.get(j).getSchoolId();
                        MonthwiseExependitureobject obj = new MonthwiseExependitureobject();
                        obj.setMonth(month_name);
                        obj.setExependiture(expenditure);
                        obj.setSchoolId(schoolID);
                        obj.setSchoolName(schoolname);
                        monthwiseExependitureobjectArrayList1.add(obj);

                        // As on the first load, an amount that cannot be parsed counts as zero.
                        try {
                            balance1 = Double.parseDouble(monthwiseExependitureobjectArrayList.get(j).getExependiture());
                        } catch (NumberFormatException e) {
                            balance1 = 0;
                        }


                        Total1 = Total1 + balance1;
                    }
                }

                NumberFormat formatter1 = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                String Totalm = formatter1.format(Total1);
                Totalm = Totalm.replace("Rs.", "");
                Totalm = Totalm.replace("\u20B9", "");

                txtmonthexpenditure.setText("" + Totalm);


                listincome.setLayoutManager(new LinearLayoutManager(CurrentDayExpenditureActivity.this));
                // The tapped strip position is passed as the month index, matching the zero-based
                // index used at load.
                madapter = new CurrentdayExpenditureAdapter(CurrentDayExpenditureActivity.this, monthwiseExependitureobjectArrayList1,
                        "" + position,from);
                listincome.setAdapter(madapter);
                listincome.setItemAnimator(new DefaultItemAnimator());

            }
        }));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves the same as the back button.
        onBackPressed();
        return true;
    }


    @Override
    public void requestCompleted(Object response, String tag) {
        // Only this tag is handled. The response is cast unchecked to the row list and replaces
        // the master list that later taps filter; the screen on display is not refreshed.
        if (tag.equals("MonthwiseExependitureobjects")) {
            monthwiseExependitureobjectArrayList = (ArrayList<MonthwiseExependitureobject>) response;
            Log.e("data", "" + response);
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public void updateDate(String date, int day) {

    }


}
