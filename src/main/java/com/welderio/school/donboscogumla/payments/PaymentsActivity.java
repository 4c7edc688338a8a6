/*
 * Shows a student's pending fees and past payments, and runs a Paytm payment for the fees the user
 * selects. onCreate opens the tab named by the "rb" extra and fires requests through Global. Every
 * reply returns through requestCompleted, keyed by a mode string. The fee adapter reports the
 * current selection through onMethodCallback, which fills the shared fields (Total11,
 * jsonArrayfinal, Arrayfieldname) that every bill built here reads. A payment runs in this order:
 * fetch a checksum with Retrofit, initialize the SDK service, post a PENDING bill, start the
 * gateway only after the server accepts that bill, then post the gateway's result and open
 * PaymentStatusActivity.
 */
package com.welderio.school.donboscogumla.payments;

import Utils.Urls;
import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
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
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PaymentsActivity extends AppCompatActivity implements ApiInterface, FeeStudentDetailsAdapter.AdapterCallback, PaytmPaymentTransactionCallback {
    /**
     * Holds "False" until the PaymentMasters reply sets it from the first gateway record, and goes
     * back to "False" on PaymentMastersfail. The pay button stops with a message while it equals
     * "False".
     */
    String PaymentMode = "False";
    /**
     * Created in initializePaytmPayment and used later in the BillHeaderData1 branch to open the
     * gateway, so that reply must arrive after initialization.
     */
    PaytmPGService Service;
    /**
     * Static like the other amount and id fields, so the values outlive this instance for as long
     * as the process lives. It gets a new value on each accepted pay press.
     */
    private static String ORDER_ID = "";
    private static String Amount = "1.0";
    /**
     * Selected amount due, as text produced by DecimalFormat("#.##") in onMethodCallback, or the
     * literal "0.0" after a reset. A total of 1100.456 becomes "1100.46". A total of 0 becomes
     * "0", which passes the "0.0" check but is stopped by the later check that the amount is at
     * least 1.0. The same text is sent as TXN_AMOUNT and as every bill's Amount.
     */
    private static String Total11 = "0.0";
    /**
     * Built from the checksum reply and kept so the back-press cancel callback can record a
     * failure using the same order values.
     */
    HashMap<String, String> paramMap;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;


    /**
     * Checking this button or rbpending swaps lay1 and lay2 and reloads that tab's data through
     * the listeners set in onCreate.
     */
    @BindView(R.id.rbpaid)
    RadioButton rbpaid;
    @BindView(R.id.rbpending)
    RadioButton rbpending;
    /**
     * Made visible or hidden by onMethodCallback, based on the "paynow" flags of the selected
     * rows.
     */
    @BindView(R.id.paynowbutton)
    TextView paynowbutton;

    @BindView(R.id.listfeestudentdetails)
    FixedHeightRecyclerView listfeestudentdetails;
    private FeeStudentDetailsAdapter mAdapter;
    /**
     * Each list keeps its current divider so a later reload removes it before adding a new one.
     * Without this, the dividers would stack up on every refresh.
     */
    private DividerItemDecoration feeDividerItemDecoration;
    private DividerItemDecoration paymentDividerItemDecoration;
    private ArrayList<FeeStudentdetailsMasterdataObject> arrayListfeestudentdetails;
    @BindView(R.id.txtnodata)
    RelativeLayout txtnodata;

    @BindView(R.id.listpaymentstudentdetails)
    RecyclerView listpaymentstudentdetails;
    /**
     * Filled by the listPaymentDetails reply and indexed by the row-tap handler, so the tapped
     * position must match this list.
     */
    private ArrayList<ListpaymentdetailsObject> listpaymentdetailsObjectArrayList;
    @BindView(R.id.txtnodata1)
    RelativeLayout txtnodata1;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.laynodata)
    LinearLayout laynodata;
    @BindView(R.id.txttotaldues)
    TextView txttotaldues;
    @BindView(R.id.txttotalfeecharges)
    TextView txttotalfeecharges;
    @BindView(R.id.txttotaldiscount)
    TextView txttotaldiscount;
    /**
     * Only the first element's gateway value is read, to set PaymentMode.
     */
    private ArrayList<FeeStudentdetailsMasterdataObject> paymentgateway;
    /**
     * The gateway's result bundle, forwarded to PaymentStatusActivity once the server stores the
     * final bill.
     */
    private Bundle transcationResponse;

    String Paynow = "";
    private static String Latefeee = "0.0";
    private static String CUST_ID = "";
    private static String discount = "0.0";
    /**
     * Fee rows of the current selection, sent as lstFiedlsAmount in every bill. The adapter
     * callback replaces it, and so does the PaymentStatus branch, which rebuilds it from a history
     * row's FeeInformation XML.
     */
    JSONArray jsonArrayfinal = new JSONArray();
    JSONArray jsonArrayfinalpay = new JSONArray();
    /**
     * Rebuilt on each adapter callback: the "paynow" flag of every row, and each row's
     * "feestructurefield" name for the FeePaymentFieds text.
     */
    ArrayList<String> Arraypaynow = new ArrayList<>();
    ArrayList<String> Arrayfieldname = new ArrayList<>();
    /**
     * XML fee description of the last tapped history row, parsed when its status reply arrives.
     */
    String FeeInformation = "";
    /**
     * Either "pending" or "paid". It is passed back to the status screen as the "rb" extra, so
     * returning here can reopen the same tab.
     */
    String pos = "";

    /**
     * Called by FeeStudentDetailsAdapter whenever the selection changes. It stores the arrays and
     * the rounded due total, writes the three totals to the screen, and derives the field-name and
     * paynow lists from the arrays. For example, totals of 1200, 100 and 1100.456 show as 1200.0,
     * 100.0 and 1100.46, and Total11 becomes "1100.46".
     */
    @Override
    public void onMethodCallback(float totalFeeCharges, float totalDiscount, float totalDues,JSONArray jsonArrayfinal,
                                 String paynow, JSONArray jsonArrayfinalpay) {
        this.jsonArrayfinal = null;
        this.jsonArrayfinalpay = null;
        Paynow = paynow;
        this.jsonArrayfinal = jsonArrayfinal;
        this.jsonArrayfinalpay = jsonArrayfinalpay;
        Latefeee = totalFeeCharges + "";
        DecimalFormat df = new DecimalFormat("#.##");
        double total11 = totalDues;
        Total11 = df.format(total11) + "";
        txttotalfeecharges.setText("" + totalFeeCharges);
        txttotaldiscount.setText("" + totalDiscount);
        txttotaldues.setText("" + df.format(total11));
        Log.e("txttotalfeecharges",""+ totalFeeCharges);
        Log.e("txttotaldiscount",""+ totalDiscount);
        Log.e("jsonArray callbk",""+this.jsonArrayfinal);
        Log.e("Total1>>",""+totalDues);
        Log.e("paynowac",""+Paynow);
        // Both lists are cleared first so repeated callbacks do not pile up names and flags from
        // older selections.
        Arrayfieldname.clear();
        Arraypaynow.clear();
        // An entry without "feestructurefield" throws JSONException. It is logged and skipped, so
        // the name list can be shorter than the array.
        for (int i = 0; i < this.jsonArrayfinal.length(); i++) {
            try {
                String feeliststructure = this.jsonArrayfinal.getJSONObject(i).getString("feestructurefield");
                Arrayfieldname.add(feeliststructure);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        for (int i = 0; i < this.jsonArrayfinalpay.length(); i++) {
            try {
                String feeliststructure = this.jsonArrayfinalpay.getJSONObject(i).getString("paynow");
                Arraypaynow.add(feeliststructure);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.e("paynow" , "paynow " +Arraypaynow);
        // One "False" among the selected rows hides the button. For example, ["True","False"]
        // hides it, while an empty list leaves it visible.
        if (Arraypaynow.contains("False")){
            Log.e("False" , "fasle");
            paynowbutton.setVisibility(View.GONE);
        }
        else {
            Log.e("paynow" , "paynow " +Arraypaynow);
            Log.e("True" , "Tru");
            paynowbutton.setVisibility(View.VISIBLE);
        }
        Log.e("Arrayfieldname callbk",""+ Arrayfieldname);
    }

    /**
     * Binds the views and fills the shared header. It then opens the tab chosen by the "rb" extra,
     * wires both radio buttons, the pay button and the history-row taps, and requests fee details
     * and gateway settings. All data arrives later through requestCompleted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.payments));
        txtName.setText(AppController.getInstance().getUserName());

        txtType.setTextColor(this.getResources().getColor(R.color.payments));
        imgLogo.setBackgroundResource(R.drawable.payments);
        imgLogoOuterRing.setBorderColor(this.getResources().getColor(R.color.payments));
        viewheader.setBackgroundResource(R.color.payments);
        // Chooses the header's class line by user type. A Teacher's line depends on which of the
        // two subject values are non-empty: both empty shows "Teacher", and any filled ones are
        // joined and marked as class teacher. A failure in any getter is only logged.
        try {
        if (AppController.getInstance().getUserType().equals("Parent")) {
            txtClass.setText(AppController.getInstance().getSectionName());
        }else if (AppController.getInstance().getUserType().equals("Teacher")) {
            if (AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                txtClass.setText("Teacher");
            }else if (!AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()) {
                txtClass.setText(AppController.getInstance().getfirstsubject() + " , " + AppController.getInstance().getsecondsubject() + " (Class Teacher)");
            }else if (!AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                txtClass.setText(AppController.getInstance().getfirstsubject() + "(Class Teacher)");
            }else if (AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()) {
                txtClass.setText(AppController.getInstance().getsecondsubject() + "(Class Teacher)");
            }

        }
        else {
            txtClass.setText(AppController.getInstance().getadminrollName());
        }
        } catch (Exception e) {
            Log.e("Exception",""+e.toString());
        }
        Window window = this.getWindow();
        // The system-bar flags are set before the colour so the status bar draws its own
        // background. setStatusBarColor only exists from Lollipop on, which is why it is guarded.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.payments));
        }


        // Sets the class line again after the block above, replacing its value: Parents see the
        // section name and every other user type sees the school name.
        if (AppController.getInstance().getUserType().equals("Parent")) {
            txtClass.setText(AppController.getInstance().getSectionName());
        } else
            txtClass.setText(AppController.getInstance().getSchoolName());

        imgPic.setVisibility(View.GONE);

        try {
            pos = getIntent().getStringExtra("rb");
            Log.e("pos",""+pos);
        } catch (Exception e) {
            Log.e("Exception",""+e.toString());
        }

        // Any value other than "pending" opens the paid tab. The totals read 0.0 until the adapter
        // reports a selection.
        if (pos.equals("pending")){
            rbpending.setChecked(true);
            pos = "pending";
            lay1.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.GONE);
            if (NetworkConncetion.CheckInternetConnection(PaymentsActivity.this)) {
                Global.getFeeStudentDetails(PaymentsActivity.this);
            }
            txttotaldiscount.setText("0.0");
            txttotalfeecharges.setText("0.0");
            txttotaldues.setText("0.0");
        }else {
            rbpaid.setChecked(true);
            pos = "paid";
            lay2.setVisibility(View.VISIBLE);
            lay1.setVisibility(View.GONE);
            // Clearing the due amount on the paid tab means an earlier selection cannot be paid
            // from there.
            Total11 ="0.0";

            if (NetworkConncetion.CheckInternetConnection(PaymentsActivity.this)) {
                Global.getListPaymentdetails(PaymentsActivity.this);
            }
        }

        // The listeners are attached after the setChecked call above, so the initial check does
        // not fire them and the first load is not requested twice.
        rbpending.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pos = "pending";
                    lay1.setVisibility(View.VISIBLE);
                    lay2.setVisibility(View.GONE);
                    if (NetworkConncetion.CheckInternetConnection(PaymentsActivity.this)) {
                        Global.getFeeStudentDetails(PaymentsActivity.this);
                    }
                    txttotaldiscount.setText("0.0");
                    txttotalfeecharges.setText("0.0");
                    txttotaldues.setText("0.0");
                }
            }
        });

        rbpaid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pos = "paid";
                    lay2.setVisibility(View.VISIBLE);
                    lay1.setVisibility(View.GONE);
                    Total11 ="0.0";

                    if (NetworkConncetion.CheckInternetConnection(PaymentsActivity.this)) {
                        Global.getListPaymentdetails(PaymentsActivity.this);
                    }
                }
            }
        });

        // Runs for either tab, so the pending list is fetched at start even when the paid tab is
        // shown.
        if (NetworkConncetion.CheckInternetConnection(PaymentsActivity.this)) {
            Global.getFeeStudentDetails(PaymentsActivity.this);
        }

        if (NetworkConncetion.CheckInternetConnection(PaymentsActivity.this)) {
            // The reply sets PaymentMode (through PaymentMasters or PaymentMastersfail), which the
            // pay button checks.
            Global.GetSchoolPaymentGateways(PaymentsActivity.this);
        }
        // Checks run in this order: the chosen academic year must equal the login year, a gateway
        // must be enabled, and the due amount must be a real selection of at least 1.0. Only then
        // are an order id and customer id set and the checksum fetched. Each failed check shows a
        // Snackbar and nothing is sent.
        paynowbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                    if (!PaymentMode.equals("False")) {
                    if (!Total11.equals("0.0")) {
                        if (Double.parseDouble(Total11) >= 1.0) {
                              Log.e("test",""+ Double.parseDouble(Total11));

                            ORDER_ID = generateString();
                            CUST_ID = AppController.getInstance().getStudentId();
                            Log.e("ORDER_ID",""+ ORDER_ID);
                            Log.e("CUST_ID",""+ CUST_ID);

                            generateCheckSum();
                        } else {
                            Snackbar.make(view, "Select Fee", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null).show();
                        }
                    } else {
                        Snackbar.make(view, "Select Fee", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                }
                else {
                    Snackbar.make(view, "There is no payment Gateway Enabled..Please contact your School", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
            }
                else {
                    Snackbar.make(view, "You are Not in Current Academic Year.. Change it to Current Academic Year", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }

            }
        });
        // Tapping a history row that is not SUCCESS asks the server for that order's status, using
        // the row's card transaction number as ORDERID. The reply comes back as PaymentStatus and
        // is stored again as a bill. SUCCESS rows do nothing.
        listpaymentstudentdetails.addOnItemTouchListener(new RecyclerItemClickListener(PaymentsActivity.this, listfeestudentdetails, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FeeInformation = listpaymentdetailsObjectArrayList.get(position).getFeeInformation();
                if (listpaymentdetailsObjectArrayList.get(position).getInvoiceMode().equals("SUCCESS")) {
                }
                else {
                    JSONObject paytmPaymentStatusRequestBody = new JSONObject();
                    try {
                        paytmPaymentStatusRequestBody.put("MID", "YOUR_PAYTM_MID");
                        paytmPaymentStatusRequestBody.put("ORDERID", listpaymentdetailsObjectArrayList.get(position).getCardTransNumber());
                        if (listpaymentdetailsObjectArrayList.get(position).getInvoiceMode().equals("SUCCESS")) {

                        } else {
                            Global.GetPaymentStatus(PaymentsActivity.this, paytmPaymentStatusRequestBody.toString());
                        }
                    } catch (JSONException e) {
                        Log.e("JSONException",""+ e.toString());
                    }
                }
            }
        }));
    }

    // order id: school short name plus the current time in milliseconds
    private String generateString() {

        Calendar calendar = Calendar.getInstance();

        return (AppController.getInstance().getschoolshortname() + "-" + calendar.getTimeInMillis());

    }

    /**
     * Requests a signed checksum for the current order from the payment-gateway server through
     * Retrofit. It sends the order id, customer id, Total11 as the amount, and fixed channel,
     * website, industry and callback values. Retrofit delivers the callback on the main thread,
     * where a good reply moves on to initializePaytmPayment.
     */
    private void generateCheckSum() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Urls.PaymentGateway)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);

        Call<Checksum> call = api.getChecksum(
                "YOUR_PAYTM_MID",
                ORDER_ID,
                CUST_ID,
                "WAP",
                Total11,
                "APPPROD",
                "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + ORDER_ID,
                "PrivateEducation"
        );

        call.enqueue(new retrofit2.Callback<Checksum>() {
            @Override
            public void onResponse(Call<Checksum> call, Response<Checksum> response) {

                Log.e("response", ""+response.toString());
                // An HTTP error or a missing body stops here with a message, because
                // initializePaytmPayment reads every field of the body.
                if (!response.isSuccessful() || response.body() == null) {
                    Alert.shortMessage(PaymentsActivity.this, "Unable to start payment, please try again");
                    return;
                }
                Log.e("OrderId", ">>" + response.body().getOrderId());
                Log.e("checksum", ">>" + response.body().getChecksumHash());
                Log.e("PaytStatus", ">>" + response.body().getPaytStatus());
                Log.e("MID", ">>" + response.body().getMID());
                Log.e("WEBSITE", ">>" + response.body().getWEBSITE());
                Log.e("CUST_ID", ">>" + response.body().getCUST_ID());
                Log.e("CHANNEL_ID", ">>" + response.body().getCHANNEL_ID());
                Log.e("TXN_AMOUNT", ">>" + response.body().getTXN_AMOUNT());
                Log.e("INDUSTRY_TYPE_ID", ">>" + response.body().getINDUSTRY_TYPE_ID());
                Log.e("CALLBACK_URL", ">>" + response.body().getCALLBACK_URL());

                initializePaytmPayment(response);
            }

            @Override
            public void onFailure(Call<Checksum> call, Throwable t) {
                Log.e("onFailure",""+ t.toString());
                Alert.shortMessage(PaymentsActivity.this, "Unable to start payment, please try again");
            }
        });
    }

    //this method will initialize the paytm service
    private void initializePaytmPayment(Response<Checksum> response) {

        // Every order parameter comes from the server's checksum reply rather than from the local
        // fields, so the order handed to the SDK carries exactly the values the reply returned
        // with the hash.
        Service = PaytmPGService.getProductionService();

        paramMap = new HashMap<String, String>();
        paramMap.put("CALLBACK_URL",response.body().getCALLBACK_URL());
        paramMap.put("CHANNEL_ID",response.body().getCHANNEL_ID());
        paramMap.put("CHECKSUMHASH",response.body().getChecksumHash());
        paramMap.put("CUST_ID",response.body().getCUST_ID());
        paramMap.put("INDUSTRY_TYPE_ID",response.body().getINDUSTRY_TYPE_ID());
        paramMap.put("MID",response.body().getMID());
        paramMap.put("ORDER_ID",response.body().getOrderId());
        paramMap.put("TXN_AMOUNT",response.body().getTXN_AMOUNT());
        paramMap.put("WEBSITE",response.body().getWEBSITE());

        Log.e("paramMap2",""+paramMap.toString());

        PaytmOrder Order = new PaytmOrder(paramMap);
        Service.initialize(Order, null);
        // The PENDING bill is posted before the gateway opens. The gateway starts only when the
        // BillHeaderData1 reply confirms the server stored the bill, so every attempt is recorded
        // first.
        PaymentTransactionStoringInDB1(paramMap, "0");
    }


    /**
     * Keeps the gateway's result bundle for the status screen and posts it as the final bill,
     * whatever its STATUS. The BillHeaderData2 reply then opens PaymentStatusActivity.
     */
    @Override
    public void onTransactionResponse(Bundle bundle) {
        Log.e("inResponse",""+bundle.toString());
        transcationResponse = bundle;
        if (bundle.getString("STATUS").equals("TXN_FAILURE")) {
            PaymentTransactionStoringInDB2(bundle);
        } else {
            PaymentTransactionStoringInDB2(bundle);
        }


    }

    /**
     * Builds a one-element array holding a bill header for the current selection and one
     * bank-detail record, then posts it. A pendingORfail of "0" marks the record PENDING and any
     * other value marks it TXN_FAILURE. The gateway fields that have no value yet are left empty.
     * Without a connection nothing is built or sent. The reply returns as BillHeaderData1.
     */
    private void PaymentTransactionStoringInDB1(Map<String, String> map, String pendingORfail) {
        if (NetworkConncetion.CheckInternetConnection(PaymentsActivity.this)) {
            JSONObject obj_schooldata = new JSONObject();
            JSONObject objbankarray = new JSONObject();
            JSONArray arraystudentBills = new JSONArray();
            JSONArray lstBankDetails = new JSONArray();

            Calendar myCal = Calendar.getInstance();

            Date myDate = myCal.getTime();
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

            String format3 = format.format(myDate);
            // With the dd-MM-yyyy pattern, index 1 is always the two-digit month. For example,
            // month "03" gives MonthID "10" and "06" gives "1".
            String[] str = format3.split("-");
            String monthid = "";
            // month id counted from June (June = 1, May = 12)
            if (str[1].equals("01")) {
                monthid = "8";
            } else if (str[1].equals("02")) {
                monthid = "9";
            } else if (str[1].equals("03")) {
                monthid = "10";
            } else if (str[1].equals("04")) {
                monthid = "11";
            } else if (str[1].equals("05")) {
                monthid = "12";
            } else if (str[1].equals("06")) {
                monthid = "1";
            } else if (str[1].equals("07")) {
                monthid = "2";
            } else if (str[1].equals("08")) {
                monthid = "3";
            } else if (str[1].equals("09")) {
                monthid = "4";
            } else if (str[1].equals("10")) {
                monthid = "5";
            } else if (str[1].equals("11")) {
                monthid = "6";
            } else if (str[1].equals("12")) {
                monthid = "7";
            }
            try {
                //bill header
                obj_schooldata.put("ID", "");
                obj_schooldata.put("ChequeNo", "");
                obj_schooldata.put("ChequeDate", "");
                obj_schooldata.put("ChequeAmount", "");
                obj_schooldata.put("CustomReceiptNo", "");
                obj_schooldata.put("CustomReceiptDate", format3);
                obj_schooldata.put("DayBookType", "");
                obj_schooldata.put("BillID", "0");
                obj_schooldata.put("AdmissionNo", "");
                obj_schooldata.put("IsExist", "");
                obj_schooldata.put("MonthID", monthid);
                obj_schooldata.put("Quantity", "");
                obj_schooldata.put("Amount", Total11);
                obj_schooldata.put("TypeOfTrans", "1");
                obj_schooldata.put("BankORCash", "5");
                obj_schooldata.put("FinancialYearID", AppController.getInstance().getAcadmicYear());
                obj_schooldata.put("AccountingFormatId", "");
                obj_schooldata.put("LastModifiedUser_ID", AppController.getInstance().getStudentId());
                obj_schooldata.put("CardTranNumber", map.get("ORDER_ID"));
                obj_schooldata.put("StudentID", AppController.getInstance().getStudentId());
                obj_schooldata.put("SchoolID", AppController.getInstance().getSchoolID());
                // Turns the list's text form into a bare comma list: ["Tuition","Bus"] prints as
                // "[Tuition, Bus]" and is sent as "Tuition, Bus".
                obj_schooldata.put("FeePaymentFieds", Arrayfieldname.toString().replace("[", "").replace("]", ""));
                obj_schooldata.put("DiscountAmount", "0");
                obj_schooldata.put("ISTermDiscount", "0");
                obj_schooldata.put("TermAmount", "0");
                obj_schooldata.put("lstFiedlsAmount", jsonArrayfinal);

                //bank transaction details
                objbankarray.put("CHECKSUMHASH", map.get("CHECKSUMHASH"));
                objbankarray.put("BANKNAME", "");
                objbankarray.put("ORDERID", map.get("ORDER_ID"));
                objbankarray.put("TXNAMOUNT", map.get("TXN_AMOUNT"));
                objbankarray.put("TXNDATE", format3);
                objbankarray.put("MID", map.get("MID"));
                objbankarray.put("TXNID","");
                objbankarray.put("RESPCODE", "");
                // At this stage the gateway has not run, so the mode is fixed to WALLET and the
                // transaction ids are blank.
                objbankarray.put("PAYMENTMODE", "WALLET");
                objbankarray.put("BANKTXNID", "");
                objbankarray.put("CURRENCY","");
                objbankarray.put("GATEWAYNAME", "");


                if (pendingORfail.equals("0")) {
                    objbankarray.put("STATUS", "PENDING");
                    objbankarray.put("RESPMSG", "PENDING");
                } else {
                    objbankarray.put("STATUS", "TXN_FAILURE");
                    objbankarray.put("RESPMSG", "TXN_FAILURE");
                }
                lstBankDetails.put(objbankarray);
                obj_schooldata.put("lstBankDetails", lstBankDetails);
                arraystudentBills.put(obj_schooldata);
                Global.PostStudentBillHeaderData1(PaymentsActivity.this, arraystudentBills.toString());
            } catch (JSONException e) {
                Log.e("Exceptions",""+ e.toString());
            }
        }
    }

    /**
     * Builds the same bill as PaymentTransactionStoringInDB1, but fills the bank record from the
     * gateway's result bundle. CardTranNumber uses the gateway's TXNID, not the order id. Any key
     * missing from the bundle reads as null, and org.json then leaves that key out. The reply
     * returns as BillHeaderData2.
     */
    private void PaymentTransactionStoringInDB2(Bundle map) {
        if (NetworkConncetion.CheckInternetConnection(PaymentsActivity.this)) {
            JSONObject obj_schooldata = new JSONObject();
            JSONObject objbankarray = new JSONObject();
            JSONArray arraystudentBills = new JSONArray();
            JSONArray lstBankDetails = new JSONArray();

            Calendar myCal = Calendar.getInstance();

            Date myDate = myCal.getTime();
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

            String format3 = format.format(myDate);
            String[] str = format3.split("-");
            String monthid = "";
            if (str[1].equals("01")) {
                monthid = "8";
            } else if (str[1].equals("02")) {
                monthid = "9";
            } else if (str[1].equals("03")) {
                monthid = "10";
            } else if (str[1].equals("04")) {
                monthid = "11";
            } else if (str[1].equals("05")) {
                monthid = "12";
            } else if (str[1].equals("06")) {
                monthid = "1";
            } else if (str[1].equals("07")) {
                monthid = "2";
            } else if (str[1].equals("08")) {
                monthid = "3";
            } else if (str[1].equals("09")) {
                monthid = "4";
            } else if (str[1].equals("10")) {
                monthid = "5";
            } else if (str[1].equals("11")) {
                monthid = "6";
            } else if (str[1].equals("12")) {
                monthid = "7";
            }
            try {
                //bill header
                obj_schooldata.put("ID", "");
                obj_schooldata.put("ChequeNo", "");
                obj_schooldata.put("ChequeDate", "");
                obj_schooldata.put("ChequeAmount", "");
                obj_schooldata.put("CustomReceiptNo", "");
                obj_schooldata.put("CustomReceiptDate", format3);
                obj_schooldata.put("DayBookType", "");
                obj_schooldata.put("BillID", "0");
                obj_schooldata.put("AdmissionNo", "");
                obj_schooldata.put("IsExist", "");
                obj_schooldata.put("MonthID", monthid);
                obj_schooldata.put("Quantity", "");
                obj_schooldata.put("Amount", Total11);
                obj_schooldata.put("TypeOfTrans", "1");
                obj_schooldata.put("BankORCash", "5");
                obj_schooldata.put("FinancialYearID", AppController.getInstance().getAcadmicYear());
                obj_schooldata.put("AccountingFormatId", "");
                obj_schooldata.put("LastModifiedUser_ID", AppController.getInstance().getStudentId());
                obj_schooldata.put("CardTranNumber", map.getString("TXNID"));
                obj_schooldata.put("StudentID", AppController.getInstance().getStudentId());
                obj_schooldata.put("SchoolID", AppController.getInstance().getSchoolID());
                obj_schooldata.put("FeePaymentFieds", Arrayfieldname.toString().replace("[", "").replace("]", ""));
                obj_schooldata.put("DiscountAmount", "0");
                obj_schooldata.put("ISTermDiscount", "0");
                obj_schooldata.put("TermAmount", "0");
                obj_schooldata.put("lstFiedlsAmount", jsonArrayfinal);
                //bank transaction details
                objbankarray.put("STATUS", map.getString("STATUS"));
                objbankarray.put("CHECKSUMHASH", map.getString("CHECKSUMHASH"));
                objbankarray.put("BANKNAME", map.getString("BANKNAME"));
                objbankarray.put("ORDERID", map.getString("ORDERID"));
                objbankarray.put("TXNAMOUNT", map.getString("TXNAMOUNT"));
                objbankarray.put("TXNDATE", map.getString("TXNDATE"));
                objbankarray.put("MID", map.getString("MID"));
                objbankarray.put("TXNID", map.getString("TXNID"));
                objbankarray.put("RESPCODE", map.getString("RESPCODE"));
                objbankarray.put("PAYMENTMODE", map.getString("PAYMENTMODE"));
                objbankarray.put("BANKTXNID", map.getString("BANKTXNID"));
                objbankarray.put("CURRENCY", map.getString("CURRENCY"));
                objbankarray.put("GATEWAYNAME", map.getString("GATEWAYNAME"));

                lstBankDetails.put(objbankarray);
                obj_schooldata.put("lstBankDetails", lstBankDetails);
                arraystudentBills.put(obj_schooldata);
                Global.PostStudentBillHeaderData2(PaymentsActivity.this, arraystudentBills.toString());
            } catch (JSONException e) {
                Log.e("Exceptions",""+ e.toString());
            }
        }
    }

    /**
     * Same bill as PaymentTransactionStoringInDB2, built from the bundle assembled in the
     * PaymentStatus branch. That bundle has no BANKNAME, CHECKSUMHASH, PAYMENTMODE, CURRENCY or
     * GATEWAYNAME, so getString returns null for those keys and they are left out of the bank
     * record.
     */
    private void PaymentTransactionStoringInDB3(Bundle map, String pendingORfail) {
        if (NetworkConncetion.CheckInternetConnection(PaymentsActivity.this)) {
            JSONObject obj_schooldata = new JSONObject();
            JSONObject objbankarray = new JSONObject();
            JSONArray arraystudentBills = new JSONArray();
            JSONArray lstBankDetails = new JSONArray();

            Calendar myCal = Calendar.getInstance();

            Date myDate = myCal.getTime();
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

            String format3 = format.format(myDate);
            String[] str = format3.split("-");
            String monthid = "";
            if (str[1].equals("01")) {
                monthid = "8";
            } else if (str[1].equals("02")) {
                monthid = "9";
            } else if (str[1].equals("03")) {
                monthid = "10";
            } else if (str[1].equals("04")) {
                monthid = "11";
            } else if (str[1].equals("05")) {
                monthid = "12";
            } else if (str[1].equals("06")) {
                monthid = "1";
            } else if (str[1].equals("07")) {
                monthid = "2";
            } else if (str[1].equals("08")) {
                monthid = "3";
            } else if (str[1].equals("09")) {
                monthid = "4";
            } else if (str[1].equals("10")) {
                monthid = "5";
            } else if (str[1].equals("11")) {
                monthid = "6";
            } else if (str[1].equals("12")) {
                monthid = "7";
            }
            try {
                //bill header
                obj_schooldata.put("ID", "");
                obj_schooldata.put("ChequeNo", "");
                obj_schooldata.put("ChequeDate", "");
                obj_schooldata.put("ChequeAmount", "");
                obj_schooldata.put("CustomReceiptNo", "");
                obj_schooldata.put("CustomReceiptDate", format3);
                obj_schooldata.put("DayBookType", "");
                obj_schooldata.put("BillID", "0");
                obj_schooldata.put("AdmissionNo", "");
                obj_schooldata.put("IsExist", "");
                obj_schooldata.put("MonthID", monthid);
                obj_schooldata.put("Quantity", "");
                obj_schooldata.put("Amount", Total11);
                obj_schooldata.put("TypeOfTrans", "1");
                obj_schooldata.put("BankORCash", "5");
                obj_schooldata.put("FinancialYearID", AppController.getInstance().getAcadmicYear());
                obj_schooldata.put("AccountingFormatId", "");
                obj_schooldata.put("LastModifiedUser_ID", AppController.getInstance().getStudentId());
                obj_schooldata.put("CardTranNumber", map.getString("TXNID"));
                obj_schooldata.put("StudentID", AppController.getInstance().getStudentId());
                obj_schooldata.put("SchoolID", AppController.getInstance().getSchoolID());
                obj_schooldata.put("FeePaymentFieds", Arrayfieldname.toString().replace("[", "").replace("]", ""));
                obj_schooldata.put("DiscountAmount", "0");
                obj_schooldata.put("ISTermDiscount", "0");
                obj_schooldata.put("TermAmount", "0");
                obj_schooldata.put("lstFiedlsAmount", jsonArrayfinal);
                //bank transaction details
                objbankarray.put("STATUS", map.getString("STATUS"));
                objbankarray.put("CHECKSUMHASH", map.getString("CHECKSUMHASH"));
                objbankarray.put("BANKNAME", map.getString("BANKNAME"));
                objbankarray.put("ORDERID", map.getString("ORDERID"));
                objbankarray.put("TXNAMOUNT", map.getString("TXNAMOUNT"));
                objbankarray.put("TXNDATE", map.getString("TXNDATE"));
                objbankarray.put("MID", map.getString("MID"));
                objbankarray.put("TXNID", map.getString("TXNID"));
                objbankarray.put("RESPCODE", map.getString("RESPCODE"));
                objbankarray.put("PAYMENTMODE", map.getString("PAYMENTMODE"));
                objbankarray.put("BANKTXNID", map.getString("BANKTXNID"));
                objbankarray.put("CURRENCY", map.getString("CURRENCY"));
                objbankarray.put("GATEWAYNAME", map.getString("GATEWAYNAME"));

                lstBankDetails.put(objbankarray);
                obj_schooldata.put("lstBankDetails", lstBankDetails);
                arraystudentBills.put(obj_schooldata);
                Global.PostStudentBillHeaderData2(PaymentsActivity.this, arraystudentBills.toString());
            } catch (JSONException e) {
                Log.e("Exceptions",""+ e.toString());
            }
        }
    }


    /**
     * Records the cancelled attempt through the same builder as the pending record, with "1" so
     * the status becomes TXN_FAILURE.
     */
    @Override
    public void onBackPressedCancelTransaction() {
        Log.e("onBackPressed","onBackPressedCancelTransaction");
        PaymentTransactionStoringInDB1(paramMap, "1");
    }

    @Override
    public void onTransactionCancel(String s, Bundle bundle) {
        Log.e("onTransactionCancel",""+ bundle);
    }

    @Override
    public void clientAuthenticationFailed(String s) {

    }

    @Override
    public void networkNotAvailable() {

    }

    @Override
    public void onErrorLoadingWebPage(int i, String s, String s1) {

    }

    @Override
    public void someUIErrorOccurred(String s) {

    }


    /**
     * Single entry point for replies from Global, chosen by mode. The fee list and payment history
     * are bound to their lists. The two bill replies either open the gateway or go on to the
     * status screen. A status reply is stored again as a bill, and the gateway settings set
     * PaymentMode. Modes not listed here are ignored.
     */
    @Override
    public void requestCompleted(Object data, String mode) {

        if (mode.equals("listFeeMasterdata")) {
            arrayListfeestudentdetails = (ArrayList<FeeStudentdetailsMasterdataObject>) data;
            Log.e("size",""+ arrayListfeestudentdetails.size());
            if (arrayListfeestudentdetails.size() > 0) {
                listfeestudentdetails.setLayoutManager(new LinearLayoutManager(this));
                // The adapter receives this activity and reports every selection change back
                // through onMethodCallback.
                mAdapter = new FeeStudentDetailsAdapter(PaymentsActivity.this, arrayListfeestudentdetails);
                listfeestudentdetails.setAdapter(mAdapter);
                listfeestudentdetails.startAnimation(AnimationUtils.loadAnimation(PaymentsActivity.this, R.anim.custom_bounce_entry));
                if (feeDividerItemDecoration != null) {
                    listfeestudentdetails.removeItemDecoration(feeDividerItemDecoration);
                }
                DividerItemDecoration myDividerItemDecoration = new DividerItemDecoration(listfeestudentdetails.getContext(), LinearLayoutManager.VERTICAL);
                myDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
                listfeestudentdetails.addItemDecoration(myDividerItemDecoration);
                feeDividerItemDecoration = myDividerItemDecoration;
                // Expanding the fixed-height list lets it show every row inside the page layout.
                listfeestudentdetails.setExpanded(true);
                laynodata.setVisibility(View.VISIBLE);
                txtnodata.setVisibility(View.GONE);
                listfeestudentdetails.setVisibility(View.VISIBLE);
            } else {
                // An empty reply hides the list and the totals area and shows the no-data view.
                txtnodata.setVisibility(View.VISIBLE);
                laynodata.setVisibility(View.GONE);
                listfeestudentdetails.clearAnimation();
                listfeestudentdetails.setVisibility(View.GONE);
                Alert.shortMessage(PaymentsActivity.this, "no data found");
            }
        } else if (mode.equals("listPaymentDetails")) {
            listpaymentdetailsObjectArrayList = (ArrayList<ListpaymentdetailsObject>) data;
            Log.e("size",">>"+ listpaymentdetailsObjectArrayList.size());
            if (listpaymentdetailsObjectArrayList.size() > 0) {
                listpaymentstudentdetails.setLayoutManager(new LinearLayoutManager(this));
                ListpaymentdetailsAdapter listpaymentsadapter = new ListpaymentdetailsAdapter(PaymentsActivity.this, listpaymentdetailsObjectArrayList);
                listpaymentstudentdetails.setAdapter(listpaymentsadapter);
                listpaymentstudentdetails.startAnimation(AnimationUtils.loadAnimation(PaymentsActivity.this, R.anim.custom_bounce_entry));
                if (paymentDividerItemDecoration != null) {
                    listpaymentstudentdetails.removeItemDecoration(paymentDividerItemDecoration);
                }
                DividerItemDecoration myDividerItemDecoration = new DividerItemDecoration(listpaymentstudentdetails.getContext(), LinearLayoutManager.VERTICAL);
                myDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
                listpaymentstudentdetails.addItemDecoration(myDividerItemDecoration);
                paymentDividerItemDecoration = myDividerItemDecoration;
                txtnodata1.setVisibility(View.GONE);
                listpaymentstudentdetails.setVisibility(View.VISIBLE);
            } else {
                txtnodata1.setVisibility(View.VISIBLE);
                listpaymentstudentdetails.setVisibility(View.GONE);
                listpaymentstudentdetails.clearAnimation();
                Alert.shortMessage(PaymentsActivity.this, "no data found");
            }
        } else if (mode.equals("BillHeaderData1")) {
            JSONObject responsejsonobj;
            try {
                responsejsonobj = (JSONObject) data;
                // Code 201 with at least one stored bill opens the gateway. Codes 204 and 500 show
                // the server's error text. Any other code does nothing.
                if (Integer.parseInt(responsejsonobj.getString("ResponseCode")) == 201) {
                    if (responsejsonobj.has("Response")) {
                        JSONArray studentBills = responsejsonobj.getJSONObject("Response").getJSONArray("studentBills");
                        if (studentBills.length() > 0) {
                            // The gateway UI opens only here, after the PENDING record exists.
                            // This activity receives the result callbacks.
                            Service.startPaymentTransaction(this, true, true, this);
                        }
                    }
                } else if (Integer.parseInt(responsejsonobj.getString("ResponseCode")) == 204) {
                    Alert.shortMessage(PaymentsActivity.this, responsejsonobj.getString("error"));
                } else if (Integer.parseInt(responsejsonobj.getString("ResponseCode")) == 500) {
                    Alert.shortMessage(PaymentsActivity.this, responsejsonobj.getString("error"));
                }
            } catch (JSONException e) {
                Log.e("Exception",""+ e.toString());
            }
        } else if (mode.equals("BillHeaderData2")) {
            JSONObject responsejsonobj;
            try {
                responsejsonobj = (JSONObject) data;
                if (Integer.parseInt(responsejsonobj.getString("ResponseCode")) == 201) {
                    if (responsejsonobj.has("Response")) {
                        JSONArray studentBills = responsejsonobj.getJSONObject("Response").getJSONArray("studentBills");

                        // The status screen gets the gateway bundle, the server reply and the
                        // current tab. This activity finishes so that going back does not return
                        // to a completed selection.
                        Intent intent = new Intent(getApplicationContext(), PaymentStatusActivity.class);
                        intent.putExtra("data", transcationResponse);
                        intent.putExtra("jsonObj", responsejsonobj + "");
                        intent.putExtra("from", "1");
                        intent.putExtra("rb", pos);
                        startActivity(intent);
                        finish();
                    }
                } else if (Integer.parseInt(responsejsonobj.getString("ResponseCode")) == 204) {
                    Alert.shortMessage(PaymentsActivity.this, responsejsonobj.getString("error"));
                } else if (Integer.parseInt(responsejsonobj.getString("ResponseCode")) == 500) {
                    Alert.shortMessage(PaymentsActivity.this, responsejsonobj.getString("error"));
                }
            } catch (JSONException e) {
                Log.e("Exception",""+ e.toString());
            }
        } else if (mode.equals("PaymentStatus")) {
            JSONObject responsejsonobj;
            String responseJson = data.toString();
            try {
                // Rebuilds a result bundle from the status reply, using only the keys the status
                // query returns, so the stored bill has the same shape as one built from a live
                // gateway result.
                responsejsonobj = new JSONObject(responseJson);
                Bundle bundle = new Bundle();
                bundle.putString("TXNID", responsejsonobj.getString("TXNID"));
                bundle.putString("BANKTXNID", responsejsonobj.getString("BANKTXNID"));
                bundle.putString("ORDERID", responsejsonobj.getString("ORDERID"));
                bundle.putString("TXNAMOUNT", responsejsonobj.getString("TXNAMOUNT"));
                bundle.putString("STATUS", responsejsonobj.getString("STATUS"));
                bundle.putString("TXNTYPE", responsejsonobj.getString("TXNTYPE"));
                bundle.putString("RESPCODE", responsejsonobj.getString("RESPCODE"));
                bundle.putString("RESPMSG", responsejsonobj.getString("RESPMSG"));
                bundle.putString("MID", responsejsonobj.getString("MID"));
                bundle.putString("REFUNDAMT", responsejsonobj.getString("REFUNDAMT"));
                bundle.putString("TXNDATE", responsejsonobj.getString("TXNDATE"));
                String feeliststructure= "";

                try {
                    // Converts the row's fee XML to JSON and reads "fee" inside "feefields".
                    // Several fee elements become an array whose text contains "},{", so it is
                    // used as it is. A single element becomes one object, which is wrapped in a
                    // new one-element array. If parsing fails, jsonArrayfinal keeps its earlier
                    // contents.
                    org.json.JSONObject jsonObject = XML.toJSONObject(FeeInformation);
                    org.json.JSONObject jsonObject1 = new org.json.JSONObject((jsonObject.get("feefields")).toString());
                    Log.e("jsonObjectzz",""+ jsonObject1);
                    Log.e("feefields",""+ jsonObject1.get("fee"));
                    feeliststructure = "" + new org.json.JSONObject(jsonObject.get("feefields").toString()).get("fee");
                    // several fee entries come as an array, a single one as an object
                    if (feeliststructure.contains("},{")) {
                        jsonArrayfinal = jsonObject1.getJSONArray("fee");
                    } else {
                        jsonArrayfinal = new JSONArray();
                        jsonArrayfinal.put((new org.json.JSONObject(jsonObject.get("feefields").toString()).get("fee")));
                    }
                    Log.e("jsonArrayfinal",""+ jsonArrayfinal);

                } catch (JSONException err) {
                    Log.e("JSON exception", err.getMessage());
                    err.printStackTrace();
                }
                // Only the three known statuses are stored again. Any other STATUS leaves the
                // server record as it was.
                if (responsejsonobj.getString("STATUS").equals("TXN_FAILURE")) {
                    PaymentTransactionStoringInDB3(bundle,feeliststructure);
                } else if (responsejsonobj.getString("STATUS").equals("TXN_SUCCESS")) {
                    PaymentTransactionStoringInDB3(bundle,feeliststructure);
                } else if (responsejsonobj.getString("STATUS").equals("PENDING")) {
                    PaymentTransactionStoringInDB3(bundle,feeliststructure);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (mode.equals("PaymentMasters")) {
            paymentgateway = (ArrayList<FeeStudentdetailsMasterdataObject>) data;
            Log.e("size",""+ paymentgateway.size());
            // The first record's gateway value becomes PaymentMode. "False" keeps the pay button
            // blocked.
            PaymentMode = paymentgateway.get(0).getPaymentGateway();
            Log.e("PaymentMode",""+PaymentMode);
        }
        else if (mode.equals("PaymentMastersfail")) {
            PaymentMode = "False";
            Log.e("PaymentMode",""+PaymentMode);

        }

    }

    @Override
    public void requestError(VolleyError error) {

    }
}
