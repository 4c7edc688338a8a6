/*
 * Shows income and expenditure totals for the current day and overall, fetched from the server
 * when the screen opens and again on each swipe-to-refresh. Results come back through
 * requestCompleted, one call per response name, and each of the four names has its own branch. Two
 * branches carry per-school lists for the current day: their sums fill the day labels, and the two
 * lists together feed one list adapter. The other two branches only sum a list into an overall
 * label. Each branch resets its own running total before summing, so repeated refreshes never add
 * onto earlier results.
 */
package com.welderio.school.donboscogumla.superadmin;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class CurrentPayments extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.txtincome)
    TextView txtincome;

    @BindView(R.id.txtcurrentpayments)
    TextView txtcurrentpayments;


    @BindView(R.id.txtexpenditure)
    TextView txtexpenditure;
    @BindView(R.id.txtdayexpenditure)
    TextView txtdayexpenditure;
    @BindView(R.id.listincome)
    RecyclerView listincome;

    /**
     * Rebuilt by both day-list branches and handed both lists each time, so whichever response
     * arrives second shows the first one's rows as well.
     */
    ALLIncomeActivityAdapter adapter;
    /**
     * Replaced, not appended to, by each day-expenditure response; it starts empty so an income
     * response that arrives first can still build the adapter.
     */
    ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList = new ArrayList<>();
    /**
     * Replaced by each day-income response; it starts empty for the same reason as the expenditure
     * list above.
     */
    ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchoolAmountsobjectArrayList = new ArrayList<>();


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

    /**
     * Found with findViewById rather than bound, so it is ready before ButterKnife.bind runs
     * further down.
     */
    private SwipeRefreshLayout swipeToRefreshContainer;
    private String userType;
    /**
     * Per-item value and running sum for the day income branch; Total is set back to 0 at the
     * start of every such response.
     */
    float balance = 0;
    float Total = 0;


    /**
     * Same pair for the overall fee response.
     */
    float balanc3 = 0;
    float Tota3 = 0;
    /**
     * Same pair for the day expenditure response.
     */
    float balance1 = 0;
    float Total1 = 0;
    /**
     * Same pair for the overall expenditure response.
     */
    float balance2 = 0;
    float Total2 = 0;
    /**
     * Shared by both day-list branches, so only the first of them to run adds the divider, and
     * every later rebuild reuses it.
     */
    private boolean dividerAdded = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_payments);
        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById(R.id.swip_refresh_layout);
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions, R.color.colorAccent, R.color.tracking);
        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs 1000 ms after the swipe; with no connection the delayed task
                // only hides the spinner and fetches nothing.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // stop the refresh indicator and reload the data
                        swipeToRefreshContainer.setRefreshing(false);
                        if (NetworkConncetion.CheckInternetConnection(CurrentPayments.this)) {
                            Global.getSuperAdminDatas(CurrentPayments.this);
                            Log.e("service call", "getSuperAdminDatas");
                        }
                    }

                }, 1000);
            }
        });
        // Must come before the header setup below, which reads the bound fields; the refresh
        // listener above uses no bound view.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Relies on setSupportActionBar having just installed the toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText("All");
        txtType.setText(getResources().getString(R.string.income));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.income));
        imgLogo.setBackgroundResource(R.drawable.income);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.income));
        viewheader.setBackgroundResource(R.color.income);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        //////Change statusbar color//////
        Window window = getWindow();
        // Let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Clear the translucent status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21, so older devices keep their default bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(
                    ContextCompat.getColor(CurrentPayments.this, R.color.income));
        }
        imgPic.setVisibility(View.GONE);

        Log.e("test", "testing");
        // First load, the same request the swipe refresh makes, skipped entirely when offline.
        if (NetworkConncetion.CheckInternetConnection(CurrentPayments.this)) {
            Global.getSuperAdminDatas(CurrentPayments.this);
            Log.e("service call", "getSuperAdminDatas");
        }


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar's up arrow as back and returns true to mark it handled.
        onBackPressed();
        return true;
    }

    @Override
    public void requestCompleted(Object json, String apiName) {

        try {
            // Day income: each item's current-day amount is summed into Total, which fills
            // txtcurrentpayments.
            if (apiName.equals("MonthWiseSchoolAmountsobject")) {
                // Unchecked cast; a response of any other type throws ClassCastException, which
                // the catch below handles.
                monthWiseSchoolAmountsobjectArrayList = (ArrayList<MonthWiseSchoolAmountsobject>) json;
                Total = 0;
                if (monthWiseSchoolAmountsobjectArrayList.size() > 0) {
                    // Amounts are summed with their fractions kept. A non-numeric amount throws
                    // NumberFormatException and leaves the label unset.
                    for (int i = 0; i < monthWiseSchoolAmountsobjectArrayList.size(); i++) {
                        balance = Float.parseFloat(monthWiseSchoolAmountsobjectArrayList.get(i).getCurrentDayAmount());
                        Log.e("Amount @" + i, "" + balance);
                        Total = Total + balance;

                    }
                    listincome.setLayoutManager(new LinearLayoutManager(this));
                    adapter = new ALLIncomeActivityAdapter(CurrentPayments.this, monthWiseSchoolAmountsobjectArrayList, monthwiseExependitureobjectArrayList);

                    listincome.setAdapter(adapter);
                    // The entry animation replays on every response that rebuilds the list.
                    listincome.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listincome.getContext(), DividerItemDecoration.VERTICAL);
                    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
                    // The divider is added only once, so refreshes do not stack decorations on
                    // the same list.
                    if (!dividerAdded) {
                        listincome.addItemDecoration(dividerItemDecoration);
                        dividerAdded = true;
                    }

                }


                // With an empty list the label still updates and shows zero.
                String formattedMonthlypayment = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(Total);
                // Strips the currency sign in either form the en-IN formatter may give, leaving
                // only the grouped figure. For example, amounts "1200.50" and "300" give a Total
                // of 1500.5, which is shown as 1,500.50.
                formattedMonthlypayment = formattedMonthlypayment.replace("Rs.", "");
                formattedMonthlypayment = formattedMonthlypayment.replace("\u20B9", "");
                txtcurrentpayments.setText("" + formattedMonthlypayment);


            } else if (apiName.equals("MonthwiseExependitureobject")) {
                // Day expenditure: each item's current-day expenditure is summed into Total1 for
                // txtdayexpenditure, and the shared adapter is then rebuilt as in the income
                // branch.
                monthwiseExependitureobjectArrayList = (ArrayList<MonthwiseExependitureobject>) json;
                // Reset outside the size check, so an empty response shows 0.00 here, like the
                // income total above.
                Total1=0;

                if (monthwiseExependitureobjectArrayList.size() > 0) {

                    for (int i = 0; i < monthwiseExependitureobjectArrayList.size(); i++) {
                        balance1 = Float.parseFloat(monthwiseExependitureobjectArrayList.get(i).getCurrentDayExpenditure());

                        Total1 = Total1 + balance1;

                    }
                    listincome.setLayoutManager(new LinearLayoutManager(this));
                    adapter = new ALLIncomeActivityAdapter(CurrentPayments.this, monthWiseSchoolAmountsobjectArrayList, monthwiseExependitureobjectArrayList);

                    listincome.setAdapter(adapter);
                    listincome.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listincome.getContext(), DividerItemDecoration.VERTICAL);
                    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
                    if (!dividerAdded) {
                        listincome.addItemDecoration(dividerItemDecoration);
                        dividerAdded = true;
                    }

                }

                String formattedMonthlypayment = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(Total1);
                formattedMonthlypayment = formattedMonthlypayment.replace("Rs.", "");
                formattedMonthlypayment = formattedMonthlypayment.replace("\u20B9", "");


                txtdayexpenditure.setText("" + formattedMonthlypayment);


            } else if (apiName.equals("TotalFeesBranchwise")) {

                // Kept in a local list so the income list the adapter was built from is left
                // as it is.
                ArrayList<MonthWiseSchoolAmountsobject> totalFeesList = (ArrayList<MonthWiseSchoolAmountsobject>) json;

                // Cleared first, so if an amount fails to parse the label stays blank rather than
                // showing the previous total.
                txtincome.setText("");

                Tota3 = 0;
                if (totalFeesList.size() > 0) {
                    for (int i = 0; i < totalFeesList.size(); i++) {
                        balanc3 = Float.parseFloat(totalFeesList.get(i).getTotalFees());
                        Log.e("Amount @" + i, "" + balanc3);
                        Tota3 = Tota3 + balanc3;

                    }

                }

                // Unlike the day labels, the currency sign is kept here; a Tota3 of 25000 shows
                // the formatter's rupee sign before 25,000.00.
                String formattedMonthlypayment = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(Tota3);

                txtincome.setText("" + formattedMonthlypayment);


            } else if (apiName.equals("MonthwiseExependitureobjects")) {
                // Kept in a local list, like the fee response above, so the list the adapter
                // reads is left as it is.
                ArrayList<MonthwiseExependitureobject> totalExpenditureList = (ArrayList<MonthwiseExependitureobject>) json;
                // Cleared first, like the fee label above, so a parse failure leaves it blank.
                txtexpenditure.setText("");

                Total2 = 0;
                if (totalExpenditureList.size() > 0) {
                    for (int i = 0; i < totalExpenditureList.size(); i++) {

                        // Sums each item's total expenditure; unlike the day branches, this branch
                        // never touches the list or the adapter.
                        balance2 = Float.parseFloat(totalExpenditureList.get(i).getTotalExpenditure());

                        Total2 = Total2 + balance2;

                    }
                }

                String formattedMonthlypayment = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(Total2);

                // The currency sign is kept here as well.
                txtexpenditure.setText("" + formattedMonthlypayment);


            }
        } catch (
                Exception ex) {
            // The failure is only logged; the user sees no message.
            Log.e("Exception", "" + ex.toString());
        }

    }

    @Override
    public void requestError(VolleyError e) {

    }
}
