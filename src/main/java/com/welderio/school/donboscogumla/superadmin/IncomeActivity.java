/*
 * Shows a school branch's fee income for one month, split into recurring term fees and one-time
 * "Single Time Pay" charges, each with its own list and its own total, received and due figures.
 * onCreate fills the header from the intent and AppController, wires the Term Fees and Others
 * radio buttons and a horizontal month strip, then asks Global.GetSuperAdminreportsBasedSchools
 * for the branch's records, whose reply is handled in requestCompleted. The whole reply is cached
 * in monthWiseSchoolAmountsobjectArrayList. Every month tap or radio switch rebuilds
 * monthWiseSchoolAmountsobjectArrayList1 from that cache by filtering on month and fee kind, so
 * switching views sends no new request. The state these paths share is currentMonth, tabledecision
 * and the two lists; swipe-to-refresh repeats the request.
 */
package com.welderio.school.donboscogumla.superadmin;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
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
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * This activity passes itself to Global as the ApiInterface callback, and the report it asked for
 * is handled in requestCompleted.
 */
public class IncomeActivity extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;

    /**
     * Shown only when a report comes back with no rows, and hidden once a report has rows (see
     * requestCompleted).
     */
    @BindView(R.id.schoolHolidays)
    RelativeLayout schoolHolidays;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    /**
     * Horizontal strip of month names; an item's position is the index into both list and
     * listFull.
     */
    @BindView(R.id.listMonths)
    RecyclerView monthList;
    /**
     * Checking this shows the term-fee panels and rebuilds the recurring-fee rows for
     * currentMonth; rbothers does the same for one-time charges.
     */
    @BindView(R.id.rbtermfee)
    RadioButton rbtermfee;
    @BindView(R.id.rbothers)
    RadioButton rbothers;
    @BindView(R.id.rgAttendence)
    RadioGroup rgAttendence;

    /**
     * lay1 and lay5 belong to the Term Fees view and lay2 to lay4 to the Others view. The radio
     * listeners toggle them.
     */
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.lay3)
    LinearLayout lay3;
    @BindView(R.id.lay4)
    LinearLayout lay4;
    @BindView(R.id.lay5)
    LinearLayout lay5;


    /**
     * Term Fees list. Its totals are written to the txt...1 views, not to the unsuffixed ones just
     * below.
     */
    @BindView(R.id.listincome)
    FixedHeightRecyclerView listincome;
    /**
     * These unsuffixed totals are filled only by the Others branches, which pair them with
     * listincome1.
     */
    @BindView(R.id.txttotalamount)
    TextView txttotalamount;
    @BindView(R.id.txtreceivedamount)
    TextView txtreceivedamount;
    @BindView(R.id.txtdueamount)
    TextView txtdueamount;



    /**
     * Others list of "Single Time Pay" rows. The txt...1 totals below it are written by the Term
     * Fees branches, which pair them with listincome.
     */
    @BindView(R.id.listincome1)
    RecyclerView listincome1;
    @BindView(R.id.txttotalamount1)
    TextView txttotalamount1;
    @BindView(R.id.txtreceivedamount1)
    TextView txtreceivedamount1;
    @BindView(R.id.txtdueamount1)
    TextView txtdueamount1;




    private String userType;

    MonthsAdapter adapter;

    /**
     * Short and full month names, replaced in onCreate by the months_list and
     * months_fullnames_list arrays; until then each holds 12 nulls. Index i in both arrays must
     * name the same month, because the filters accept a record whose month name equals either
     * entry.
     */
    String[] list = new String[12];
    String[] listFull = new String[12];
    /**
     * Selected month index, 0-based to match Calendar.MONTH and the arrays (January = 0). The
     * starting 1 is overwritten in onCreate with today's month, month taps update it, and the
     * radio listeners read it.
     */
    int currentMonth = 1;
    int actualMonth = 0;

    private SwipeRefreshLayout swipeToRefreshContainer;
    /**
     * Branch id from the "branchid" intent extra; it is sent with the first report request and
     * with every refresh.
     */
    String from;

    IncomeAdapter madapter;
    /**
     * Full, unfiltered report from the last reply. requestCompleted replaces it wholesale; every
     * other path only reads it.
     */
    ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchoolAmountsobjectArrayList = new ArrayList<>();
    int total = 0;
    int balance = 0;


    IncomeAdapterOthers madapterothers;


    int total1 = 0;
    int receive = 0;

    int total2 = 0;
    int due = 0;
    /**
     * Filtered rows for whatever is on screen. Both adapters are built on this one list instance,
     * and every month or kind change clears and refills it.
     */
    ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchoolAmountsobjectArrayList1 = new ArrayList<>();
    /**
     * Which kind is on screen: "Term Fees" or "Others". onItemClick compares it by exact string,
     * so any other value makes a month tap only clear the filtered list.
     */
    String tabledecision="Term Fees";
    private DividerItemDecoration incomeDivider;
    private DividerItemDecoration othersDivider;



    /**
     * Setup runs in this order: views are bound, then the listeners are attached, then the month
     * arrays and currentMonth are loaded. The first report request comes last, with the branch id
     * read just before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);


        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Found by id rather than bound with ButterKnife like the other views.
        swipeToRefreshContainer = findViewById(R.id.swip_refresh_layout);

        // The heading comes from the "categeory" extra; appending "" turns a missing extra into
        // the text "null".
        String categeory = getIntent().getStringExtra("categeory");
        txtMainSchoolName.setText(categeory + "");


        txtType.setText(getResources().getString(R.string.income));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.income));
        imgLogo.setBackgroundResource(R.drawable.income);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.income));
        viewheader.setBackgroundResource(R.color.income);
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        Window window = this.getWindow();
        // draw the status bar background and clear FLAG_TRANSLUCENT_STATUS
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21, so it is guarded; the two flag calls above
        // run on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.income));
        }

        // The person picture is hidden; the header shows only the income logo, name, designation
        // and type.
        imgPic.setVisibility(View.GONE);


        // Copies the checked button's label into tabledecision. The per-button listeners below
        // also set tabledecision, to fixed strings, and they do the actual redraw.
        rgAttendence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                tabledecision=rb.getText().toString();
            }
        });

        // When Term Fees becomes checked, this rebuilds the recurring-fee view for currentMonth
        // from the cached report, without a network call. When the button is unchecked (b false)
        // nothing happens, because the Others listener handles its own check.
        rbtermfee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(b) {
                    IncomeActivity.this.tabledecision = "Term Fees";
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    // The Others panels lay2 to lay4 are hidden here.
                    IncomeActivity.this.lay1.setVisibility(View.VISIBLE);
                    IncomeActivity.this.lay5.setVisibility(View.VISIBLE);
                    IncomeActivity.this.lay2.setVisibility(View.GONE);
                    IncomeActivity.this.lay3.setVisibility(View.GONE);
                    IncomeActivity.this.lay4.setVisibility(View.GONE);


                    // currentMonth indexes both arrays, so it must stay within 0 to 11.
                    String month = list[currentMonth];
                    String monthFull = listFull[currentMonth];

                    // The list is cleared before refilling so that rows from the previous month or
                    // kind don't carry over. This is the same list instance the adapters hold.
                    monthWiseSchoolAmountsobjectArrayList1.clear();


                    int total3=0;
                    int receive1=0;
                    int due1=0;




                    // This compares the button's label, not its checked state. Because b is
                    // already true here, the test only skips the rebuild when the label reads
                    // something other than "Term Fees".
                    if(rbtermfee.getText().toString().equals("Term Fees")) {
                        for (int i = 0; i < monthWiseSchoolAmountsobjectArrayList.size(); i++) {
                            String month_name = monthWiseSchoolAmountsobjectArrayList.get(i).getMonthName();

                            // String.matches treats month as a regex that must cover the whole
                            // name, so "Mar" accepts "Mar" but not "March". Testing against both
                            // arrays therefore accepts either spelling.
                            if (month_name.matches(month) || month_name.matches(monthFull)) {

                                String fee_type = monthWiseSchoolAmountsobjectArrayList.get(i).getFeeTerm();
                                Integer totaldebits = monthWiseSchoolAmountsobjectArrayList.get(i).getTotalAmount();
                                Integer balance = monthWiseSchoolAmountsobjectArrayList.get(i).getDueAmount();
                                Integer credit = monthWiseSchoolAmountsobjectArrayList.get(i).getReceived();
                                String feename = monthWiseSchoolAmountsobjectArrayList.get(i).getFeeName();
                                // Term Fees keeps every record whose fee term is anything other
                                // than exactly "Single Time Pay", and Others keeps only those
                                // records, so each record belongs to exactly one view.
                                if(!fee_type.matches("Single Time Pay")) {
                                    MonthWiseSchoolAmountsobject monthWiseSchoolAmountsobject = new MonthWiseSchoolAmountsobject();
                                    monthWiseSchoolAmountsobject.setMonthName(month);
                                    // Each displayed row is a new object carrying the short month
                                    // name. Its fee term becomes "name - term"; for example, fee
                                    // name "Tuition" with term "Term 1" shows as "Tuition - Term
                                    // 1".
                                    monthWiseSchoolAmountsobject.setFeeTerm(feename + " - " + fee_type);
                                    monthWiseSchoolAmountsobject.setTotalAmount(totaldebits);
                                    monthWiseSchoolAmountsobject.setDueAmount(balance);
                                    monthWiseSchoolAmountsobject.setReceived(credit);
                                    monthWiseSchoolAmountsobjectArrayList1.add(monthWiseSchoolAmountsobject);
                                    // Running int sums over the kept rows; String.valueOf followed
                                    // by parseInt gives back the same number. For example, rows
                                    // with totals 500 and 300 and received amounts 200 and 300
                                    // give total3 800 and receive1 500. due1 adds up the records'
                                    // own due amounts and is not computed as total minus received.
                                    total3 = total3 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getTotalAmount()));
                                    receive1 = receive1 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getReceived()));
                                    due1 = due1 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getDueAmount()));
                                }
                            }
                        }

                        // The en-IN currency format puts a currency symbol before a two-decimal
                        // number. Both "Rs." and "₹" are stripped, so only the figure remains; for
                        // example, "Rs.500.00" becomes "500.00". The Term Fees views keep the
                        // ".00".
                        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                        String money2 = numberFormat.format(total3);
                        money2 = money2.replace("Rs.", "");
                        money2 = money2.replace("₹", "");

                        String money1 = numberFormat.format(receive1);
                        money1 = money1.replace("Rs.", "");
                        money1 = money1.replace("₹", "");

                        String money = numberFormat.format(due1);
                        money = money.replace("Rs.", "");
                        money = money.replace("₹", "");

                        // Term Fees totals go to the txt...1 views that sit with listincome.
                        txttotalamount1.setText(money2+"");
                        txtreceivedamount1.setText(money1+"");
                        txtdueamount1.setText(money+"");

                        // A new layout manager and adapter are set on every rebuild, so the list
                        // shows the refilled rows without notifyDataSetChanged being called on
                        // madapter.
                        listincome.setLayoutManager(new LinearLayoutManager(IncomeActivity.this));
                        madapter = new IncomeAdapter(IncomeActivity.this, monthWiseSchoolAmountsobjectArrayList1);
                        listincome.setAdapter(madapter);
                        listincome.setItemAnimator(new DefaultItemAnimator());
                        // Only the Term Fees list is a FixedHeightRecyclerView, so only it gets
                        // setExpanded(true).
                        listincome.setExpanded(true);
                        DividerItemDecoration itemDecorator = new DividerItemDecoration(listincome.getContext(), DividerItemDecoration.VERTICAL);
                        itemDecorator.setDrawable(ContextCompat.getDrawable(IncomeActivity.this, R.drawable.line_divider));

                        if (incomeDivider != null) listincome.removeItemDecoration(incomeDivider);
                        incomeDivider = itemDecorator;
                        listincome.addItemDecoration(itemDecorator);
                    }


                }
            }
        });



        // Mirror of the Term Fees listener for one-time charges. It shows lay2 to lay4, keeps only
        // "Single Time Pay" records for currentMonth, and fills listincome1 and the unsuffixed
        // totals.
        rbothers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(b) {

                    IncomeActivity.this.tabledecision = "Others";


                    IncomeActivity.this.lay1.setVisibility(View.GONE);
                    IncomeActivity.this.lay5.setVisibility(View.GONE);
                    IncomeActivity.this.lay2.setVisibility(View.VISIBLE);
                    IncomeActivity.this.lay3.setVisibility(View.VISIBLE);
                    IncomeActivity.this.lay4.setVisibility(View.VISIBLE);

                    // Refreshes the month strip. adapter is null only if this fires before
                    // onCreate creates the strip's adapter.
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    monthWiseSchoolAmountsobjectArrayList1.clear();
                    String month = list[currentMonth];
                    String monthFull = listFull[currentMonth];

                    int total3=0;
                    int receive1=0;
                    int due1=0;

                    for (int i = 0; i < monthWiseSchoolAmountsobjectArrayList.size(); i++) {
                        String month_name = monthWiseSchoolAmountsobjectArrayList.get(i).getMonthName();

                        if (month_name.matches(month) || month_name.matches(monthFull)) {

                            String fee_type = monthWiseSchoolAmountsobjectArrayList.get(i).getFeeTerm();

                            int totaldebits = monthWiseSchoolAmountsobjectArrayList.get(i).getTotalAmount();
                            int balance = monthWiseSchoolAmountsobjectArrayList.get(i).getDueAmount();
                            int credit = monthWiseSchoolAmountsobjectArrayList.get(i).getReceived();
                            String feename = monthWiseSchoolAmountsobjectArrayList.get(i).getFeeName();
                            // Keeps the records the Term Fees filter rejects: a fee term that is
                            // exactly "Single Time Pay", matched as a whole-string regex.
                            if (fee_type.matches("Single Time Pay")) {
                                MonthWiseSchoolAmountsobject monthWiseSchoolAmountsobject = new MonthWiseSchoolAmountsobject();
                                monthWiseSchoolAmountsobject.setMonthName(month);
                                monthWiseSchoolAmountsobject.setFeeTerm(feename + " - " + fee_type);
                                monthWiseSchoolAmountsobject.setTotalAmount(totaldebits);
                                monthWiseSchoolAmountsobject.setDueAmount(balance);
                                monthWiseSchoolAmountsobject.setReceived(credit);
                                monthWiseSchoolAmountsobjectArrayList1.add(monthWiseSchoolAmountsobject);

                                total3 = total3 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getTotalAmount()));
                                receive1 = receive1 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getReceived()));
                                due1 = due1 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getDueAmount()));
                            }
                        }
                    }


                    showOthersTotals(total3, receive1, due1);

                    Log.e("monthothers", monthWiseSchoolAmountsobjectArrayList1.size() + "");
                    listincome1.setLayoutManager(new LinearLayoutManager(IncomeActivity.this));
                    madapterothers = new IncomeAdapterOthers(IncomeActivity.this, monthWiseSchoolAmountsobjectArrayList1);
                    listincome1.setAdapter(madapterothers);
                    listincome1.setItemAnimator(new DefaultItemAnimator());
                    DividerItemDecoration itemDecorator = new DividerItemDecoration(listincome1.getContext(), DividerItemDecoration.VERTICAL);
                    itemDecorator.setDrawable(ContextCompat.getDrawable(IncomeActivity.this, R.drawable.line_divider));

                    if (othersDivider != null) listincome1.removeItemDecoration(othersDivider);
                    othersDivider = itemDecorator;
                    listincome1.addItemDecoration(itemDecorator);
                }



            }
        });

        // The arrays are loaded after the listeners are attached. That works because the listeners
        // read list, listFull and currentMonth when they fire, not when they are attached.
        list = getResources().getStringArray(R.array.months_list);
        listFull = getResources().getStringArray(R.array.months_fullnames_list);
        // Calendar.MONTH is 0-based like the array index; in March it is 2, so index 2 of both
        // arrays is used. The same value is passed to MonthsAdapter as its starting position.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        monthList.setLayoutManager(mLayoutManager);
        monthList.setHasFixedSize(true);
        adapter = new MonthsAdapter(this, list, currentMonth);
        monthList.setAdapter(adapter);
        monthList.setItemAnimator(new DefaultItemAnimator());
        // Scrolls the strip so today's month is on screen when the screen opens.
        monthList.scrollToPosition(currentMonth);
        // Tapping a month makes it the current one and rebuilds whichever view tabledecision
        // names, from the cached report; no request is sent.
        monthList.addOnItemTouchListener(new RecyclerItemClickListener(this, monthList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stored so that a later switch between Term Fees and Others reuses the tapped
                // month.
                currentMonth = position;
                String month = list[position];
                String monthFull = listFull[position];

                monthWiseSchoolAmountsobjectArrayList1.clear();

                // Same filter, sums, formatting and adapter rebuild as the Term Fees radio
                // listener, but for the tapped position.
                if (IncomeActivity.this.tabledecision.equals("Term Fees")) {
                    int total3 = 0;
                    int receive1 = 0;
                    int due1 = 0;

                    for (int i = 0; i < monthWiseSchoolAmountsobjectArrayList.size(); i++) {
                        String month_name = monthWiseSchoolAmountsobjectArrayList.get(i).getMonthName();
                        if (month_name.matches(month) || month_name.matches(monthFull)) {

                            String fee_type = monthWiseSchoolAmountsobjectArrayList.get(i).getFeeTerm();
                            int totaldebits = monthWiseSchoolAmountsobjectArrayList.get(i).getTotalAmount();
                            int balance = monthWiseSchoolAmountsobjectArrayList.get(i).getDueAmount();
                            int credit = monthWiseSchoolAmountsobjectArrayList.get(i).getReceived();
                            String feename = monthWiseSchoolAmountsobjectArrayList.get(i).getFeeName();

                            if (!fee_type.matches("Single Time Pay")) {
                                MonthWiseSchoolAmountsobject monthWiseSchoolAmountsobject = new MonthWiseSchoolAmountsobject();
                                monthWiseSchoolAmountsobject.setMonthName(month);
                                monthWiseSchoolAmountsobject.setFeeTerm(feename + " - " + fee_type);
                                monthWiseSchoolAmountsobject.setTotalAmount(totaldebits);
                                monthWiseSchoolAmountsobject.setDueAmount(balance);
                                monthWiseSchoolAmountsobject.setReceived(credit);
                                monthWiseSchoolAmountsobjectArrayList1.add(monthWiseSchoolAmountsobject);

                                total3 = total3 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getTotalAmount()));
                                receive1 = receive1 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getReceived()));
                                due1 = due1 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getDueAmount()));
                            }

                        }
                    }





                    NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                    String money2 = numberFormat.format(total3);
                    money2 = money2.replace("Rs.", "");
                    money2 = money2.replace("₹", "");

                    String money1 = numberFormat.format(receive1);
                    money1 = money1.replace("Rs.", "");
                    money1 = money1.replace("₹", "");

                    String money = numberFormat.format(due1);
                    money = money.replace("Rs.", "");
                    money = money.replace("₹", "");

                    txttotalamount1.setText(money2 + "");
                    txtreceivedamount1.setText(money1 + "");
                    txtdueamount1.setText(money + "");

                    // Replacing the adapter here shows the new rows without notifyDataSetChanged.
                    listincome.setLayoutManager(new LinearLayoutManager(IncomeActivity.this));
                    madapter = new IncomeAdapter(IncomeActivity.this, monthWiseSchoolAmountsobjectArrayList1);
                    listincome.setAdapter(madapter);
                    listincome.setItemAnimator(new DefaultItemAnimator());
                    listincome.setExpanded(true);
                    DividerItemDecoration itemDecorator = new DividerItemDecoration(listincome.getContext(), DividerItemDecoration.VERTICAL);
                    itemDecorator.setDrawable(ContextCompat.getDrawable(IncomeActivity.this, R.drawable.line_divider));

                    if (incomeDivider != null) listincome.removeItemDecoration(incomeDivider);
                    incomeDivider = itemDecorator;
                    listincome.addItemDecoration(itemDecorator);

                }else if (IncomeActivity.this.tabledecision.equals("Others")) {
                    int total3 = 0;
                    int receive1 = 0;
                    int due1 = 0;


                    for (int i = 0; i < monthWiseSchoolAmountsobjectArrayList.size(); i++) {
                        String month_name = monthWiseSchoolAmountsobjectArrayList.get(i).getMonthName();

                        if (month_name.matches(month) || month_name.matches(monthFull)) {

                            String fee_type = monthWiseSchoolAmountsobjectArrayList.get(i).getFeeTerm();

                            int totaldebits = monthWiseSchoolAmountsobjectArrayList.get(i).getTotalAmount();
                            int balance = monthWiseSchoolAmountsobjectArrayList.get(i).getDueAmount();
                            int credit = monthWiseSchoolAmountsobjectArrayList.get(i).getReceived();
                            String feename = monthWiseSchoolAmountsobjectArrayList.get(i).getFeeName();
                            if (fee_type.matches("Single Time Pay")) {
                                MonthWiseSchoolAmountsobject monthWiseSchoolAmountsobject = new MonthWiseSchoolAmountsobject();
                                monthWiseSchoolAmountsobject.setMonthName(month);
                                monthWiseSchoolAmountsobject.setFeeTerm(feename + " - " + fee_type);
                                monthWiseSchoolAmountsobject.setTotalAmount(totaldebits);
                                monthWiseSchoolAmountsobject.setDueAmount(balance);
                                monthWiseSchoolAmountsobject.setReceived(credit);
                                monthWiseSchoolAmountsobjectArrayList1.add(monthWiseSchoolAmountsobject);

                                total3 = total3 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getTotalAmount()));
                                receive1 = receive1 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getReceived()));
                                due1 = due1 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getDueAmount()));
                            }
                        }
                    }

                    showOthersTotals(total3, receive1, due1);

                    listincome1.setLayoutManager(new LinearLayoutManager(IncomeActivity.this));
                    madapterothers = new IncomeAdapterOthers(IncomeActivity.this, monthWiseSchoolAmountsobjectArrayList1);
                    listincome1.setAdapter(madapterothers);
                    listincome1.setItemAnimator(new DefaultItemAnimator());
                    DividerItemDecoration itemDecorator = new DividerItemDecoration(listincome1.getContext(), DividerItemDecoration.VERTICAL);
                    itemDecorator.setDrawable(ContextCompat.getDrawable(IncomeActivity.this, R.drawable.line_divider));

                    if (othersDivider != null) listincome1.removeItemDecoration(othersDivider);
                    othersDivider = itemDecorator;
                    listincome1.addItemDecoration(itemDecorator);
                }

            }
        }));

        // The spinner cycles through the admissions, accent and tracking colours.
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions, R.color.colorAccent, R.color.tracking);
        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits one second on a Handler for the calling thread, then stops the spinner
                // before sending the request. The new data arrives later through requestCompleted,
                // so the spinner is already off while it loads.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeToRefreshContainer.setRefreshing(false);
                        // With no connection the spinner still stops, but nothing is fetched.
                        if (NetworkConncetion.CheckInternetConnection(IncomeActivity.this)) {
                            // Sends the same request as the first load, with the branch id held in
                            // from.
                            Global.GetSuperAdminreportsBasedSchools(IncomeActivity.this, from);
                            Log.e("service call", "getSuperAdminDatas");
                        }
                    }
                }, 1000);
            }
        });

        // Read after the refresh listener is attached; that listener reads from only when it runs,
        // and by then this line has set it.
        from = getIntent().getStringExtra("branchid");

        // Any exception from the connectivity check or the request call is swallowed, so setup
        // still finishes and only a refresh can load data.
        try {
            if (NetworkConncetion.CheckInternetConnection(IncomeActivity.this)) {
                Global.GetSuperAdminreportsBasedSchools(IncomeActivity.this, from);
            }
        } catch (Exception e) {

        }



    }

    /**
     * The toolbar's up arrow does the same as Back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Back just finishes this activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Shows the Others totals in the unsuffixed views that sit with listincome1. Others figures
     * drop the currency symbol and ".00", so "Rs.500.00" shows as "500" while the Term Fees view
     * shows "500.00".
     */
    private void showOthersTotals(int total, int received, int due) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        txttotalamount.setText(numberFormat.format(total).replace("Rs.", "").replace("₹", "").replace(".00", ""));
        txtreceivedamount.setText(numberFormat.format(received).replace("Rs.", "").replace("₹", "").replace(".00", ""));
        txtdueamount.setText(numberFormat.format(due).replace("Rs.", "").replace("₹", "").replace(".00", ""));
    }

    /**
     * Handles the report reply. It caches the whole list, then builds the view for currentMonth
     * in the kind chosen by the checked radio button, or shows schoolHolidays when the reply has no rows.
     */
    @Override
    public void requestCompleted(Object result, String TAG) {
        // Replies with any other TAG are ignored.
        if (TAG.equals("MonthWiseSchoolAmountsobjects")) {
            // Unchecked cast: the result for this TAG is taken to be an ArrayList of
            // MonthWiseSchoolAmountsobject. It replaces the cached report that the month and radio
            // listeners filter.
            monthWiseSchoolAmountsobjectArrayList = (ArrayList<MonthWiseSchoolAmountsobject>) result;
            Log.e("data", monthWiseSchoolAmountsobjectArrayList.size() + "");
            if ((monthWiseSchoolAmountsobjectArrayList.size() > 0)) {
                int total2 = 0;
                int receive1 = 0;
                int due2 = 0;
                // Month names are taken from list and listFull at currentMonth, as in the
                // listeners, and must equal the server's month names for any row to show. After a
                // refresh with another month picked, this shows the picked month.
                String month_name = list[currentMonth];
                Log.e("month_name", month_name + "");
                String month_namefull = listFull[currentMonth];
                Log.e("month_namefull", month_namefull + "");

                // Clears the rows left from the previous view before refilling for the selected month.
                monthWiseSchoolAmountsobjectArrayList1.clear();


                // The branch is chosen by which radio is checked; unless Others is checked,
                // this branch runs.
                if (!rbothers.isChecked()) {
                    for (int i = 0; i < monthWiseSchoolAmountsobjectArrayList.size(); i++) {
                        String month_names = monthWiseSchoolAmountsobjectArrayList.get(i).getMonthName();

                        Log.e("jjjjjjjj", i + "");
                        // Accepts either spelling of the selected month, using the same whole-string
                        // regex match as the listeners.
                        if (month_names.matches(month_name) || month_names.matches(month_namefull)) {

                            String fee_type = monthWiseSchoolAmountsobjectArrayList.get(i).getFeeTerm();
                            int totaldebits = monthWiseSchoolAmountsobjectArrayList.get(i).getTotalAmount();
                            int balance = monthWiseSchoolAmountsobjectArrayList.get(i).getDueAmount();
                            int credit = monthWiseSchoolAmountsobjectArrayList.get(i).getReceived();
                            String feename = monthWiseSchoolAmountsobjectArrayList.get(i).getFeeName();

                            if (!fee_type.matches("Single Time Pay")) {
                                MonthWiseSchoolAmountsobject monthWiseSchoolAmountsobject = new MonthWiseSchoolAmountsobject();
                                // Rows carry the short name of the selected month.
                                monthWiseSchoolAmountsobject.setMonthName(month_name);
                                monthWiseSchoolAmountsobject.setFeeTerm(feename + " - " + fee_type);
                                monthWiseSchoolAmountsobject.setTotalAmount(totaldebits);
                                monthWiseSchoolAmountsobject.setDueAmount(balance);
                                monthWiseSchoolAmountsobject.setReceived(credit);
                                monthWiseSchoolAmountsobjectArrayList1.add(monthWiseSchoolAmountsobject);
                                total2 = total2 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getTotalAmount()));
                                receive1 = receive1 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getReceived()));
                                due2 = due2 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getDueAmount()));
                            }

                        }
                    }


                    // Same formatting as the Term Fees listeners: the currency symbol is stripped
                    // and ".00" is kept.
                    NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                    String money = numberFormat.format(total2);
                    money = money.replace("Rs.", "");
                    money = money.replace("₹", "");

                    String money1 = numberFormat.format(receive1);
                    money1 = money1.replace("Rs.", "");
                    money1 = money1.replace("₹", "");

                    String money2 = numberFormat.format(due2);
                    money2 = money2.replace("Rs.", "");
                    money2 = money2.replace("₹", "");

                    // Term Fees totals go to the txt...1 views beside listincome.
                    txttotalamount1.setText(money + "");
                    txtreceivedamount1.setText(money1 + "");
                    txtdueamount1.setText(money2 + "");


                    Log.e("money2", money + "");
                    Log.e("money1", money1 + "");
                    Log.e("money", money2 + "");


                    // Building a new adapter on the refilled list is what makes listincome show
                    // the new rows.
                    listincome.setLayoutManager(new LinearLayoutManager(IncomeActivity.this));
                    madapter = new IncomeAdapter(IncomeActivity.this, monthWiseSchoolAmountsobjectArrayList1);
                    listincome.setAdapter(madapter);
                    listincome.setItemAnimator(new DefaultItemAnimator());
                    listincome.setExpanded(true);
                    DividerItemDecoration itemDecorator = new DividerItemDecoration(listincome.getContext(), DividerItemDecoration.VERTICAL);
                    itemDecorator.setDrawable(ContextCompat.getDrawable(IncomeActivity.this, R.drawable.line_divider));
                    if (incomeDivider != null) listincome.removeItemDecoration(incomeDivider);
                    incomeDivider = itemDecorator;
                    listincome.addItemDecoration(itemDecorator);
                } else {

                    // Builds the one-time-charge rows for the selected month into listincome1.
                    for (int i = 0; i < monthWiseSchoolAmountsobjectArrayList.size(); i++) {
                        String month_names = monthWiseSchoolAmountsobjectArrayList.get(i).getMonthName();

                        Log.e("jjjjjjjj", i + "");
                        if (month_names.matches(month_name) || month_names.matches(month_namefull)) {


                            String fee_type = monthWiseSchoolAmountsobjectArrayList.get(i).getFeeTerm();
                            int totaldebits = monthWiseSchoolAmountsobjectArrayList.get(i).getTotalAmount();
                            int balance = monthWiseSchoolAmountsobjectArrayList.get(i).getDueAmount();
                            int credit = monthWiseSchoolAmountsobjectArrayList.get(i).getReceived();
                            String feename = monthWiseSchoolAmountsobjectArrayList.get(i).getFeeName();
                            // Keeps only records whose fee term is exactly "Single Time Pay", as
                            // in the Others listeners.
                            if (fee_type.matches("Single Time Pay")) {
                                MonthWiseSchoolAmountsobject monthWiseSchoolAmountsobject = new MonthWiseSchoolAmountsobject();
                                monthWiseSchoolAmountsobject.setMonthName(month_name);
                                monthWiseSchoolAmountsobject.setFeeTerm(feename + " - " + fee_type);
                                monthWiseSchoolAmountsobject.setTotalAmount(totaldebits);
                                monthWiseSchoolAmountsobject.setDueAmount(balance);
                                monthWiseSchoolAmountsobject.setReceived(credit);
                                monthWiseSchoolAmountsobjectArrayList1.add(monthWiseSchoolAmountsobject);
                                total2 = total2 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getTotalAmount()));
                                receive1 = receive1 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getReceived()));
                                due2 = due2 + Integer.parseInt(String.valueOf(monthWiseSchoolAmountsobjectArrayList.get(i).getDueAmount()));
                            }

                        }
                    }

                    showOthersTotals(total2, receive1, due2);

                    // As in the other branches, a new adapter on the refilled list makes
                    // listincome1 show the new rows.
                    listincome1.setLayoutManager(new LinearLayoutManager(IncomeActivity.this));
                    madapterothers = new IncomeAdapterOthers(IncomeActivity.this, monthWiseSchoolAmountsobjectArrayList1);
                    listincome1.setAdapter(madapterothers);
                    listincome1.setItemAnimator(new DefaultItemAnimator());
                    DividerItemDecoration itemDecorator = new DividerItemDecoration(listincome1.getContext(), DividerItemDecoration.VERTICAL);
                    itemDecorator.setDrawable(ContextCompat.getDrawable(IncomeActivity.this, R.drawable.line_divider));
                    if (othersDivider != null) listincome1.removeItemDecoration(othersDivider);
                    othersDivider = itemDecorator;
                    listincome1.addItemDecoration(itemDecorator);
                }

                // Rows were returned, so the panel is hidden even if no row matches the selected month.
                schoolHolidays.setVisibility(View.GONE);
            } else {
                // Empty reply: the panel shows, and the cache is now empty, so later month taps
                // and radio switches show empty lists with totals of 0.
                schoolHolidays.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Errors are ignored, and the lists and totals keep whatever they last showed.
     */
    @Override
    public void requestError(VolleyError error) {

    }
}
