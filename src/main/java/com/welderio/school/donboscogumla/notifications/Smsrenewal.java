/*
 * Lets the user work out the price of an SMS top-up for the school. On creation it fills the
 * header and starts a package-info request. The request's answer arrives in requestCompleted,
 * which sets the per-SMS price and the combined tax rate. The proceed button reads the entered
 * count, checks it against a minimum and then shows the amount, tax and total. It also keeps the
 * total as a formatted string. The payment button only records the time of the tap.
 */
package com.welderio.school.donboscogumla.notifications;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Smsrenewal extends AppCompatActivity implements ApiInterface {

    /**
     * smsprice and taxamt start at 0 and are set only by requestCompleted; until then Proceed
     * refuses with "SMS package info not available". taxamt holds a percentage, not a money amount.
     */
    double smsprice=0,ismscount=0,amount,taxamt,finalamt,taxtotal;
    /**
     * Both are strings: paymentdate holds the tap time, and payableamt holds the final total
     * formatted with two decimals.
     */
    String paymentdate,payableamt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;

    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;

    @BindView(R.id.txtHeaderName)
    TextView txtName;

    @BindView(R.id.txtHeaderClass)
    TextView txtClass;

    @BindView(R.id.txtHeaderType)
    TextView txtType;

    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;

    @BindView(R.id.viewheader)
    View viewHeader;



    @BindView(R.id.button_payment)
    Button button_payment;
    @BindView(R.id.button_proceed)
    Button button_proceed;
    @BindView(R.id.txtsmsinput)
    EditText txtsmsinput;

    @BindView(R.id.txtamt)
    TextView txtamt;

    @BindView(R.id.txttaxamt)
    TextView txttaxamt;


    @BindView(R.id.txtfinalamt)
    TextView txtfinalamt;


    @BindView(R.id.packll)
    LinearLayout packll;
    /**
     * Replaced wholesale by the response list; only its first element is ever read.
     */
    private List<SmsPackagebean> smspackageList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_renewal);

        // Must run after setContentView and before any bound field is used, or the fields are
        // still null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.notification));
        txtType.setTextColor(getResources().getColor(R.color.notifications));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getSchoolName());
        imgLogo.setBackgroundResource(R.drawable.notifications);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.notifications));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.notifications));
        // "#0.00" always prints two decimals with at least one leading digit, e.g. 300 becomes
        // 300.00 and 0.5 becomes 0.50.
        final DecimalFormat df = new DecimalFormat("#0.00");

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(Smsrenewal.this, R.color.notifications));
        }
        // The fetch runs only when a connection is found; otherwise the price and tax stay at 0
        // for the whole session.
        if (NetworkConncetion.CheckInternetConnection(Smsrenewal.this)) {
            Global.getsmspackageinfo(Smsrenewal.this);
        }
        // The price summary stays hidden until a count at or above the minimum is entered.
        packll.setVisibility(View.GONE);
        imgPic.setVisibility(View.GONE);
        button_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                // In the pattern, HH is the hour in the range 0–23, so a tap just after midnight
                // is stamped 00:05:00.
                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                String formattedDate = df.format(c.getTime());
                paymentdate=formattedDate;



            }
        });

        button_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks for empty text first so that Integer.parseInt is not called on an empty
                // string.
                if (TextUtils.isEmpty(txtsmsinput.getText().toString())) {
                    Alert.shortMessage(Smsrenewal.this, "Enter sms count");
                } else {
                    try {
                        ismscount = Integer.parseInt(txtsmsinput.getText().toString());
                    } catch (NumberFormatException e) {
                        packll.setVisibility(View.GONE);
                        Alert.shortMessage(Smsrenewal.this, "Enter a valid sms count");
                        return;
                    }
                    // The bound is inclusive: 1999 is rejected and hides the summary, while 2000
                    // is accepted.
                    if (ismscount < 2000) {
                        packll.setVisibility(View.GONE);
                        Alert.shortMessage(Smsrenewal.this, "Please enter SMS Count more than 2000");
                    } else if (smsprice == 0) {
                        packll.setVisibility(View.GONE);
                        Alert.shortMessage(Smsrenewal.this, "SMS package info not available");
                    } else {
                        packll.setVisibility(View.VISIBLE);
                        try {
                            // Worked example: a price of 0.15 and a count of 2000 give 300; a
                            // taxamt of 18 gives 300 × 0.18 = 54, and a final amount of 354.
                            // taxamt is a double, so taxamt/100 does not truncate.
                            amount = smsprice * ismscount;
                             taxtotal = amount*(taxamt/100);
                             finalamt = amount + taxtotal;
                        } catch (Exception e) {
                        }
                        // The amount and tax lines put the currency string right before the
                        // number, while the total line adds a space between them.
                        txtamt.setText(getResources().getString(R.string.Rs)+df.format(amount));
                        txttaxamt.setText(getResources().getString(R.string.Rs)+df.format(taxtotal));
                        txtfinalamt.setText(getResources().getString(R.string.Rs) + " " + df.format(finalamt));
                        // Uses the same two-decimal formatting as the displayed total, so the
                        // stored payable text always matches the screen.
                        payableamt=df.format(finalamt);
                    }
                }
            }
        });

    }

    @Override
    public void requestCompleted(Object response, String method) {

        // Responses are routed by the method name; only "smspackageinfo" is handled and any other
        // name is ignored.
        if (method.contentEquals("smspackageinfo")) {
            // The response object is cast unchecked to a list of SmsPackagebean.
            smspackageList = (List<SmsPackagebean>) response;

            // The combined rate is the sum of the two integer percentages, e.g. CGST 9 and SGST 9
            // give taxamt 18.
            taxamt=(Integer.parseInt(smspackageList.get(0).getCGST())+Integer.parseInt(smspackageList.get(0).getSGST()));
            smsprice=Double.parseDouble(smspackageList.get(0).getSmsCost());



        }

    }

    /**
     * Errors are not handled here, so a failed request leaves the price and tax at their earlier
     * values.
     */
    @Override
    public void requestError(VolleyError error) {

    }

}
