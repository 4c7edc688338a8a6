/*
 * Screen that shows the outcome of a fee payment from JSON passed in the launching Intent. When
 * the from extra is "1", onCreate walks Response, then studentBills[0], then lstBankDetails[0],
 * and fills the amount, status, order id and message views according to STATUS; on TXN_SUCCESS it
 * also builds an SMS payload from FeeMsgDetails[0] and hands it to Global.sendSmspaymnet. Leaving
 * by Close or Back reopens PaymentsActivity with the rb extra that came in and finishes this
 * screen.
 */
package com.welderio.school.donboscogumla.payments;

import ServiceCalls.Global;

import Utils.ApiInterface;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class PaymentStatusActivity extends AppCompatActivity implements ApiInterface {
    TextView tvStatus1, tvPhone1, tvAmount1, tvRefnum1, tvTrnsid1, tvpaymentmode1, tv4;
    String[] phonenumber;
    Button btnClose;

    String text;
    LinearLayout ll_rspmsg;
    GifImageView gifImageView;
    JSONObject jsonObj;

    JSONObject obj = null;
    JSONObject lstBankDetails;
    /**
     * Holds the incoming rb extra only to hand it back to PaymentsActivity on close; it becomes
     * null if the extra is absent.
     */
    String pos = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_status);
        TextView tvheader = findViewById(R.id.txtschoolname);
        tvheader.setText(AppController.getInstance().getSchoolName());

        Window window = getWindow();

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // setStatusBarColor to take effect, and that call exists only from Lollipop on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.payments));
        }
        Log.e("pos", "" + getIntent().getStringExtra("rb"));
        pos = getIntent().getStringExtra("rb");
        // Currency prefix from R.string.Rs placed before each amount shown, e.g. the prefix
        // followed by 500.00.
        text = getResources().getString(R.string.Rs);

        // The Intent must carry a from extra, since equals is called on it, and when from is "1"
        // it must also carry jsonObj; any other from value skips parsing, leaving lstBankDetails
        // null and the result views unfilled.
        if (getIntent().getStringExtra("from").equals("1")) {
            try {
                if (!getIntent().getStringExtra("jsonObj").equals("")) {
                    jsonObj = new JSONObject(getIntent().getStringExtra("jsonObj"));
                    Log.e("jsonObj", "" + jsonObj);
                    // Only the first bill and its first bank-detail entry are used; a missing key
                    // or an empty array throws JSONException, which is logged and leaves
                    // lstBankDetails null.
                    JSONObject arrRespo = jsonObj.getJSONObject("Response");
                    JSONArray studentBills = arrRespo.getJSONArray("studentBills");
                    JSONObject rsbObject = studentBills.getJSONObject(0);
                    JSONArray arrayrespt = rsbObject.getJSONArray("lstBankDetails"); //Response->studentBills->lstBankDetails
                    lstBankDetails = arrayrespt.getJSONObject(0);
                    Log.e("lstBankDetails21231", "" + lstBankDetails);

                } else {
                    Log.e("jsonObj", "Empty");
                }

            } catch (JSONException e) {
                Log.e("JSONException", ">>>" + e.toString());
            }


        }

        ll_rspmsg = findViewById(R.id.ll_rspmsg);
        btnClose = findViewById(R.id.btnClose);
        tvStatus1 = findViewById(R.id.tvStatus1);
        tvPhone1 = findViewById(R.id.tvPhone1);
        tvAmount1 = findViewById(R.id.tvAmount1);
        tvRefnum1 = findViewById(R.id.tvRefnum1);
        tvTrnsid1 = findViewById(R.id.tvTrnsid1);
        tvpaymentmode1 = findViewById(R.id.tvpaymentmode1);
        gifImageView = findViewById(R.id.img_giff);


        if (lstBankDetails != null) {
            // STATUS picks the branch by exact match: TXN_SUCCESS, PENDING, or anything else shown
            // as a failure. Any key missing from lstBankDetails makes getString throw
            // JSONException, which stops the rest of the display and is only printed.
            try {
                // If lstBankDetails was never set (from is not "1", empty jsonObj, or a parse error),
                // the fields below are left as they are.
                if (lstBankDetails.getString("STATUS").equals("TXN_SUCCESS")) {
                    gifImageView.setBackgroundResource(R.drawable.tnx_success);
                    tvAmount1.setText(text + lstBankDetails.getString("TXNAMOUNT"));
                    tvStatus1.setText(lstBankDetails.getString("STATUS"));
                    tvPhone1.setText(lstBankDetails.getString("ORDERID"));

                    // On success the reference row shows STATUS rather than RESPMSG, and the
                    // payment-mode row shows BANKNAME.
                    tvRefnum1.setText(lstBankDetails.getString("STATUS"));
                    tvTrnsid1.setText(lstBankDetails.getString("TXNID"));
                    tvpaymentmode1.setText(lstBankDetails.getString("BANKNAME"));


                    // The SMS step has its own try, so a missing FeeMsgDetails or field only skips
                    // the message and leaves the success display already filled; FeeMsgDetails is
                    // read from the top level of jsonObj, not from Response.
                    try {
                        JSONArray jsonArray = jsonObj.getJSONArray("FeeMsgDetails");
                        JSONObject jsonArrayresponc21 = jsonArray.getJSONObject(0);

                        String mobilenumber = jsonArrayresponc21.getString("MobileNumber");

                        // Builds a one-element array with a single message object, e.g.
                        // [{SchoolID, IsEmployee "0", SmsType "F", Message, CreatedBy, ModifiedBy,
                        // listPeople [{PeopleType "2", PeopleId, batch_id "0", MobileNumber}],
                        // ListMobile [mobile]}], addressed to the number from FeeMsgDetails[0].
                        JSONArray array1 = new JSONArray();
                        JSONArray array11 = new JSONArray(); //listPeople
                        JSONArray array12 = new JSONArray();//ListMobile

                        JSONObject object = new JSONObject();
                        object.put("SchoolID", AppController.getInstance().getSchoolID());
                        object.put("IsEmployee", "0");
                        object.put("SmsType", "F");
                        object.put("Message", jsonArrayresponc21.getString("Message"));
                        object.put("CreatedBy", AppController.getInstance().getParentId());
                        object.put("ModifiedBy", AppController.getInstance().getParentId());
                        JSONObject objectparents = new JSONObject();
                        objectparents.put("PeopleType", "2");
                        objectparents.put("PeopleId", jsonArrayresponc21.getString("StudentID"));
                        objectparents.put("batch_id", "0");
                        objectparents.put("MobileNumber", jsonArrayresponc21.getString("MobileNumber"));
                        array11.put(objectparents);
                        object.put("listPeople", array11);
                        array12.put(mobilenumber);
                        object.put("ListMobile", array12);
                        array1.put(object);
                        Log.e("array1", ">>>" + array1.toString());

                        // Sent as a JSON string; this runs in onCreate, so each time the activity
                        // is created from this same Intent, the message is sent again.
                        Global.sendSmspaymnet(PaymentStatusActivity.this, array1.toString());
                    } catch (Exception e) {
                        Log.e("Exception", "" + e.toString());
                    }

                } else if (lstBankDetails.getString("STATUS").equals("PENDING")) {
                    // Pending and failure display the same fields: tvTrnsid1 shows ORDERID because
                    // no transaction id is read on these paths.
                    gifImageView.setBackgroundResource(R.drawable.tnx_pendingstatus);
                    tvAmount1.setText(text + "0.0");
                    tvAmount1.setText(text + lstBankDetails.getString("TXNAMOUNT"));
                    tvStatus1.setText(lstBankDetails.getString("STATUS"));
                    tvPhone1.setText(lstBankDetails.getString("ORDERID"));

                    // RESPMSG is shown only when its key text appears in the object and its value
                    // is not the text null; otherwise the whole message row is hidden. Example: a
                    // RESPMSG of Txn pending is shown, while a missing key hides the row.
                    if (lstBankDetails.toString().contains("RESPMSG") && !lstBankDetails.getString("RESPMSG").equalsIgnoreCase("null")) {
                        tvRefnum1.setText(lstBankDetails.getString("RESPMSG"));
                    } else {
                        ll_rspmsg.setVisibility(View.GONE);
                    }
                    tvTrnsid1.setText(lstBankDetails.getString("ORDERID"));
                    tvpaymentmode1.setText("PAYTM");

                } else {
                    // Any STATUS other than TXN_SUCCESS or PENDING, such as TXN_FAILURE, gets the
                    // failure image.
                    gifImageView.setBackgroundResource(R.drawable.tnx_fail);
                    tvAmount1.setText(text + "0.0");
                    tvAmount1.setText(text + lstBankDetails.getString("TXNAMOUNT"));
                    tvStatus1.setText(lstBankDetails.getString("STATUS"));
                    tvPhone1.setText(lstBankDetails.getString("ORDERID"));

                    if (lstBankDetails.toString().contains("RESPMSG") && !lstBankDetails.getString("RESPMSG").equalsIgnoreCase("null")) {
                        tvRefnum1.setText(lstBankDetails.getString("RESPMSG"));
                    } else {
                        ll_rspmsg.setVisibility(View.GONE);
                    }
                    tvTrnsid1.setText(lstBankDetails.getString("ORDERID"));
                    tvpaymentmode1.setText("PAYTM");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Routes through onBackPressed so that Close and the Back key both return to
                // PaymentsActivity the same way.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and the new Intent then starts
        // PaymentsActivity, passing back the rb value this screen received.
        super.onBackPressed();
        Log.e("close pos", "" + pos);
        Intent intent = new Intent(PaymentStatusActivity.this, PaymentsActivity.class);
        intent.putExtra("rb", pos);
        startActivity(intent);
        finish();
    }

    @Override
    public void requestCompleted(Object object, String methodName) {
        // ApiInterface callback: only results tagged message are logged, and nothing on the screen
        // is updated.
        if (methodName.contentEquals("message")) {
            Log.e("data", ">>>>>>>" + object);
        }
    }

    @Override
    public void requestError(VolleyError volleyError) {

    }


}
