/*
 * Shows one month's expenditure for a super admin: a horizontal month strip, a formatted total and
 * a list of bill headers with amounts. onCreate binds the views, styles the header and picks the
 * starting month. That month comes from the "monthName" extra when "from" is "All", and is the
 * current calendar month otherwise; onCreate then calls GetSuperAdminreportsBasedSchool. That
 * method parses a JSON report cached in SharedPreferences into the full row list, filters it into
 * monthwiseExependitureobjectArrayList1 for the chosen month, totals it and attaches an
 * ExpenditureAdapter. Only after that does it register the month tap handler, which filters the
 * same full list by the tapped month name and sets a new adapter.
 */
package com.welderio.school.donboscogumla.superadmin;

import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.RecyclerItemClickListener;

import android.content.SharedPreferences;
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

public class ExpenditureActivity extends AppCompatActivity implements ApiInterface, CalenderInterface {
    SharedPreferences preferencesbranchwise;
    /**
     * Rows of the month being shown. Each filter clears and refills this list in place, and it is
     * passed by reference to every ExpenditureAdapter built here.
     */
    ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList1;
    @BindView(R.id.listMonths)
    RecyclerView monthList;
    @BindView(R.id.listincome)
    RecyclerView listincome;
    @BindView(R.id.txtmonthexpenditure)
    TextView txtmonthexpenditure;
    ExpenditureAdapter madapter;
    MonthsAdapterExpenditure adapter;
    /**
     * Replaced in onCreate by R.array.months_list. A tapped strip position indexes this array, and
     * that entry is compared with each row's Month text.
     */
    String[] list = new String[12];
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    /**
     * currentMonth is a zero-based Calendar.MONTH index (January is 0). It is used both to scroll
     * the month strip and to derive the short month name for the first filter.
     */
    int currentMonth = 1, actualMonth=0;
    /**
     * Every row parsed from the cached report, across all months. Both filters read from it and
     * neither changes it.
     */
    ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList= new ArrayList<MonthwiseExependitureobject>();
    /**
     * balance and Total serve the first filter, while balance1 and Total1 serve the tap handler.
     * Each total is reset to 0 before its loop.
     */
    double balance=0, Total=0 ,balance1=0, Total1=0;
    private String userType;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    String from;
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
    public ExpenditureActivity() {
        monthwiseExependitureobjectArrayList1=new ArrayList<MonthwiseExependitureobject>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expenditure);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The intent must carry a "from" extra, because equals is called on it. "All" shows the
        // label All; any other value shows the "categeory" extra.
        from = getIntent().getStringExtra("from");
        if(from.equals("All")){
            txtMainSchoolName.setText("All");
        }
        else {
            String category = getIntent().getStringExtra("categeory");
            txtMainSchoolName.setText(""+category);
        }
        txtType.setText(getResources().getString(R.string.expenditure));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.payments));
        imgLogo.setBackgroundResource(R.drawable.payments);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.payments));
        viewheader.setBackgroundResource(R.color.payments);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = getWindow();
        //setting the status bar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.payments));
        }
        imgPic.setVisibility(View.GONE);
        list = getResources().getStringArray(R.array.months_list);
        Calendar rightNow = Calendar.getInstance();
        currentMonth = rightNow.get(Calendar.MONTH);
        from=getIntent().getStringExtra("from");
        Log.e("fromfromfrom",""+from);
        // With from equal to "All", the "monthName" extra must be a numeric Calendar month index,
        // e.g. "2" for March, which later filters on "Mar". Non-numeric text makes parseInt throw
        // NumberFormatException.
        if(from.equals("All")){
            String monthName=getIntent().getStringExtra("monthName");
            currentMonth=Integer.parseInt(monthName);
        }
        else {
            currentMonth = rightNow.get(Calendar.MONTH);
        }
        Log.e("month",""+currentMonth);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        monthList.setLayoutManager(horizontalLayoutManager);
        monthList.setHasFixedSize(true);
        adapter = new MonthsAdapterExpenditure(this, list, currentMonth);
        monthList.setAdapter(adapter);
        monthList.setItemAnimator(new DefaultItemAnimator());
        // Brings the strip position equal to currentMonth into view.
        monthList.scrollToPosition(currentMonth);
        // Must run after currentMonth is final, since the first filter derives its month name from
        // it.
        GetSuperAdminreportsBasedSchool();

    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * Reads the report JSON stored under key SuperAdminReportBasedScholldata and expects
     * Response.MonthWiseExpenditure to be an array of objects holding Month, Exependiture and
     * BillHeader strings. It appends each object as a row and then shows the rows for
     * currentMonth. A JSONException is caught and leaves the screen without a total or list; rows
     * added before the failure stay in the full list.
     */
    private void GetSuperAdminreportsBasedSchool() {
        preferencesbranchwise = getSharedPreferences("GetSuperAdminreportsBasedSchool", MODE_PRIVATE);
        String SuperAdminReportBasedScholldata= preferencesbranchwise.getString("SuperAdminReportBasedScholldata","");
        Log.e("SuperAdminReportBas",""+SuperAdminReportBasedScholldata);
        try {
            JSONObject jsonObject = new JSONObject(SuperAdminReportBasedScholldata);
            JSONObject report= jsonObject.getJSONObject("Response");
            JSONArray branchWiseData= report.getJSONArray("MonthWiseExpenditure");
            if(branchWiseData.length()>0) {
                for (int i = 0; i < branchWiseData.length(); i++) {
                    MonthwiseExependitureobject monthwiseExependitureobject = new MonthwiseExependitureobject();
                    JSONObject c = branchWiseData.getJSONObject(i);
                    String month=c.getString("Month");
                    String exependiture=c.getString("Exependiture");
                    String billHeader=c.getString("BillHeader");
                    monthwiseExependitureobject.setMonth(month);
                    monthwiseExependitureobject.setExependiture(exependiture);
                    monthwiseExependitureobject.setBillHeader(billHeader);
                    // Rows are appended without clearing the list first, so a second call would
                    // add every row again.
                    monthwiseExependitureobjectArrayList.add(monthwiseExependitureobject);
                    Log.e("BillHeader", "  "+billHeader);
                }
            }
            // With no rows, the total and list stay unset and the month tap handler is never
            // registered.
            if(monthwiseExependitureobjectArrayList.size()>0) {
                Calendar cal = Calendar.getInstance();
                // The day is set to 1 before the month so that a date such as the 31st does not
                // roll over when a shorter month is set; 31 with February would otherwise compute
                // to a date in March.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.MONTH, currentMonth);
                // "MMM" uses the English locale and gives a short name such as "Mar"; a row counts
                // only when its Month text is exactly that name.
                SimpleDateFormat month_date = new SimpleDateFormat("MMM", Locale.ENGLISH);
                String currentmonth = month_date.format(cal.getTime());

                // Cleared first because this same list object is what the adapter reads.
                monthwiseExependitureobjectArrayList1.clear();
                Total=0;
                for (int i = 0; i < monthwiseExependitureobjectArrayList.size(); i++) {
                    String rowMonth = monthwiseExependitureobjectArrayList.get(i).getMonth();
                    Log.e("month", "" + rowMonth+"---"+currentmonth);

                    // matches treats currentmonth as a regular expression over the whole string.
                    // For plain letters such as "Mar" this is exact equality, so "March" or "mar"
                    // would not count.
                    if (rowMonth.matches(currentmonth)) {
                        Log.e("month", "" + rowMonth+"---"+currentmonth);
                        String exependiture = monthwiseExependitureobjectArrayList.get(i).getExependiture();
                        String billHeader = monthwiseExependitureobjectArrayList.get(i).getBillHeader();
                        MonthwiseExependitureobject myBranchwiseReportTotalOB = new MonthwiseExependitureobject();
                        myBranchwiseReportTotalOB.setMonth(currentmonth);
                        myBranchwiseReportTotalOB.setExependiture(exependiture);
                        myBranchwiseReportTotalOB.setBillHeader(billHeader);
                        monthwiseExependitureobjectArrayList1.add(myBranchwiseReportTotalOB);
                        // Exependiture must be a numeric string, or parseDouble throws
                        // NumberFormatException, which is not caught here. Example: rows 1500 and
                        // 250.5 give Total 1750.5.
                        balance = Double.parseDouble(monthwiseExependitureobjectArrayList.get(i).getExependiture());
                        Total += balance;
                    }
                }
                // Total is formatted as Indian-locale currency and the Rs. and ₹ symbols are
                // stripped, leaving only the number; a Total of 1750.5 reads 1,750.50.
                NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                String formattedAmount = nf.format(Total).replace("Rs." , "").replace("₹","");
                txtmonthexpenditure.setText("" + formattedAmount);
                listincome.setLayoutManager(new LinearLayoutManager(this));
                madapter = new ExpenditureAdapter(this, monthwiseExependitureobjectArrayList1);
                listincome.setAdapter(madapter);
                listincome.setItemAnimator(new DefaultItemAnimator());
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listincome.getContext(),
                        LinearLayoutManager.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
                // Added once here; the tap handler keeps this divider.
                listincome.addItemDecoration(dividerItemDecoration);
                // The tap handler is registered only here, after the first list is shown. Each
                // further call would add another listener.
                monthispositionchangebranchwise();
            }
        }
        catch (JSONException e){

        }
    }
    /**
     * Attaches a click listener to the month strip. A tap at position p filters the full row list
     * by list[p] with the same rules as the first filter, totals into Total1, and replaces the
     * layout manager and adapter of listincome.
     */
    private void monthispositionchangebranchwise() {
        monthList.addOnItemTouchListener(new RecyclerItemClickListener(this, monthList,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // For a row to count, the tapped months_list entry must match its Month
                        // text as a whole-string regex. A month with no rows shows a total of 0.00
                        // and an empty list.
                        String currentmonth = list[position];
                        monthwiseExependitureobjectArrayList1.clear();
                        Total1=0;
                        for (int i = 0; i < monthwiseExependitureobjectArrayList.size(); i++) {
                            String rowMonth = monthwiseExependitureobjectArrayList.get(i).getMonth();
                            if (rowMonth.matches(currentmonth)) {
                                String exependiture = monthwiseExependitureobjectArrayList.get(i).getExependiture();
                                String billHeader = monthwiseExependitureobjectArrayList.get(i).getBillHeader();
                                MonthwiseExependitureobject myBranchwiseReportTotalOB = new MonthwiseExependitureobject();
                                myBranchwiseReportTotalOB.setMonth(currentmonth);
                                myBranchwiseReportTotalOB.setExependiture(exependiture);
                                myBranchwiseReportTotalOB.setBillHeader(billHeader);
                                monthwiseExependitureobjectArrayList1.add(myBranchwiseReportTotalOB);
                                // Each matching Exependiture must parse as a double, or
                                // NumberFormatException escapes from the click callback.
                                balance1 = Double.parseDouble(monthwiseExependitureobjectArrayList.get(i).getExependiture());
                                Total1 += balance1;
                            }
                        }
                        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                        String formattedAmount = nf.format(Total1).replace("Rs." , "").replace("₹","");
                        txtmonthexpenditure.setText("" + formattedAmount);
                        listincome.setLayoutManager(new LinearLayoutManager(ExpenditureActivity.this));
                        madapter = new ExpenditureAdapter(ExpenditureActivity.this, monthwiseExependitureobjectArrayList1);
                        listincome.setAdapter(madapter);
                        listincome.setItemAnimator(new DefaultItemAnimator());

                    }
                }));
    }
    @Override
    public void updateDate(String date, int position) {
    }

    /**
     * A result tagged MonthwiseExependitureobjects replaces the full row list. The tap handler
     * reads that field at tap time, so later taps filter the new rows.
     */
    @Override
    public void requestCompleted(Object result, String tag) {
        if(tag.equals("MonthwiseExependitureobjects")){
            monthwiseExependitureobjectArrayList=(ArrayList<MonthwiseExependitureobject>)result;
            Log.e("data",""+result);
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }
}
