/*
 * Shows one row per fee record of a student, lets the user pick which fees to pay and how much,
 * and reports running totals to the hosting Activity through AdapterCallback. The constructor
 * scans the list for a fee structure id of "0" to choose between two modes. In last-year mode the
 * last-year row is pre-selected with an editable amount and touches on every other row's checkbox
 * are swallowed with a warning. In normal mode each checkbox adds or removes its fee. All rows and
 * listeners share adapter-wide fields: Total1, totaldiscount1, Latefee and Paynow, plus jsonArray
 * for the selected fee entries and jsonArraypay for per-fee paynow flags. Every change sends the
 * current values of these fields to the host.
 */
package com.welderio.school.donboscogumla.payments;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Totals and selection arrays are fields of the adapter, not of a row, so every row's checkbox and
 * amount field adds to and subtracts from the same running figures.
 */
public class FeeStudentDetailsAdapter extends RecyclerView.Adapter<FeeStudentDetailsAdapter.ViewHolder> {

    /**
     * Only the reference is stored, so binding and getItemCount read whatever the caller's list
     * holds at that time.
     */
    private ArrayList<FeeStudentdetailsMasterdataObject> arrayList;

    private Context mContext;
    /**
     * The host that receives every onMethodCallback; it is taken from the constructor's context.
     */
    private AdapterCallback adapterCallback;

    public FeeStudentDetailsAdapter(Context mContext, ArrayList<FeeStudentdetailsMasterdataObject> arrayList) {
        this.arrayList = arrayList;
        this.mContext = mContext;
        // A fee structure id of "0" marks last year's pending fee; while the list holds one, every
        // row takes the last-year branch, those bound before it too.
        for (FeeStudentdetailsMasterdataObject fee : arrayList) {
            // A null fee structure id here throws NullPointerException; once any entry matches,
            // the flag stays "True" for the adapter's lifetime.
            if (fee.getFeestructureId().equals("0")) {
                lastyearfee ="True";
            }
        }
        try {
            // The context must be an Activity or other object implementing AdapterCallback;
            // otherwise construction fails with the rethrown message.
            adapterCallback = ((AdapterCallback) mContext);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }



    /**
     * Holds the views of one item_feestudentdetails row so that binding does not look them up
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtfeetype,txttotalfees,txtbalanceamount;
        public CheckBox addfeedetails;
        public LinearLayout lay1;
        public EditText etEditbalance;
        // The amount watcher of the row last bound here, taken off before the holder is bound again.
        public TextWatcher watcher;


        public ViewHolder(View view) {
            super(view);
            txtfeetype = (TextView) view.findViewById(R.id.txtfeetype);
            txttotalfees = (TextView) view.findViewById(R.id.txttotalfees);
            txtbalanceamount = (TextView) view.findViewById(R.id.txtbalanceamount);
            lay1 = (LinearLayout) view.findViewById(R.id.lay1);
            addfeedetails = (CheckBox) view.findViewById(R.id.addfeedetails);
            etEditbalance = (EditText) view.findViewById(R.id.etEditbalance);


        }
    }


    @Override
    public FeeStudentDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feestudentdetails, parent, false);
        return new FeeStudentDetailsAdapter.ViewHolder(view);
    }

    /**
     * Entries of the fees chosen for payment, each with feefield, feestructurefield, feeamount,
     * balanceamount, discount, feetype and StudentID; the host receives this same instance on each
     * callback.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * One entry per feestructurefield holding that fee's latest paynow flag, replaced rather than
     * duplicated when the amount is edited.
     */
    JSONArray jsonArraypay = new JSONArray();

    /**
     * Sum of the late fees of currently checked rows in normal mode.
     */
    private float Latefee = 0;
    private float Total = 0;
    /**
     * Running payable total sent to the host; checkbox clicks and amount edits adjust it by
     * differences rather than recomputing it.
     */
    private float Total1 = 0;
    private float Totalminus = 0;
    private float balance = 0;
    private float balanceedit = 0;
    private float Discount = 0;
    /**
     * Sum of discounts of the selected rows, sent to the host as totaldiscount.
     */
    private float totaldiscount = 0;
    private float totaldiscount1 = 0;
    private float totaldues = 0;
    /**
     * The amount in the field just before an edit, so the edit can swap the old figure for the new
     * one in Total1.
     */
    private float editamount1 = 0;
    private float Latefee1 = 0;
    private float editamountchecked = 0;
    private float editamount =0;
    private float editbalance = 0;
    private float editdiscount = 0;
    /**
     * "True" after a selection or an accepted amount, "False" after a rejected amount; the latest
     * value from any row goes to the host.
     */
    private String Paynow = "";
    private String lastyearfee = "False";

    @Override
    public void onBindViewHolder(final FeeStudentDetailsAdapter.ViewHolder holder, final int position) {
        final FeeStudentdetailsMasterdataObject bean = arrayList.get(position);

        holder.txtfeetype.setText(bean.getFeeStructureField());
        // Only display text; the payable amount is shown separately in txtbalanceamount.
        holder.txttotalfees.setText("Total Fee Amount : " + bean.getTotalFeeAmount() + "\n" + "Paid Amount          : " + bean.getPaidAmount() + "\n" + "Discount                 : "+ bean.getDiscount());


        // Both strings must parse as floats, or binding throws NumberFormatException.
        editamount = Float.parseFloat(bean.getBalance());
        editdiscount = Float.parseFloat(bean.getDiscount());
        // The amount still due after discount, e.g. balance "1500" and discount "200" give 1300.0.
        editbalance = (editamount - editdiscount);


        // Detaches the watcher of the row previously bound to this holder, so the setText below
        // does not fire it and change the totals.
        holder.etEditbalance.removeTextChangedListener(holder.watcher);
        // Float concatenation writes the decimal, so 1300.0 shows as "1300.0"; later code parses
        // this text back as the row's limit.
        holder.etEditbalance.setText(""+(editamount - editdiscount));
        holder.txtbalanceamount.setText(""+(editamount - editdiscount));
        // Hidden by default; the branches below show the field only for a selected row.
        holder.etEditbalance.setVisibility(View.GONE);


        if (lastyearfee.equals("True")) {

            // Reads back the net amount written just above, e.g. 1300.0.
            balance = Float.parseFloat(holder.txtbalanceamount.getText().toString());

            if (bean.getFeestructureId().equals("0")) {

                // The last-year row is selected automatically, so the user can only change its
                // amount, not untick it.
                holder.etEditbalance.setVisibility(View.VISIBLE);
                holder.addfeedetails.setChecked(true);

                //Setting the Total
                balance = Float.parseFloat(holder.txtbalanceamount.getText().toString());
                // The net balance counts toward the total at once, e.g. 1300.0 for balance 1500
                // and discount 200.
                Total1 += balance;

                //Setting the Discount
                Discount = Float.parseFloat(bean.getDiscount());
                // The discount is summed separately, e.g. adding 200 to totaldiscount1.
                totaldiscount1 += Discount;

                Log.e("Total", "" + Total);
                Log.e("totaldiscount", "" + totaldiscount);

                Paynow = "True";



                JSONObject object2 = new JSONObject();
                try {
                    // Same net figure as the displayed balance, recomputed from the record.
                    float balanceamt = Float.parseFloat(bean.getBalance()) - Float.parseFloat(bean.getDiscount());
                    Log.e("balanceamt", ">>>" + balanceamt);
                    object2.put("feefield", bean.getFeestructureId());
                    object2.put("feestructurefield", bean.getFeeStructureField());
                    object2.put("feeamount", bean.getFeeAmount());
                    object2.put("balanceamount", balanceamt);
                    // Discount goes out as "0" because balanceamount is already net of it.
                    object2.put("discount", "0");
                    object2.put("feetype", bean.getFeeType());
                    // The student id comes from the application-wide AppController instance, not
                    // from the row.
                    object2.put("StudentID", AppController.getInstance().getStudentId());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Appended directly at bind; the watcher below replaces entries with the same
                // feefield when the amount changes.
                jsonArray.put(object2);

                // Informs the host of the pre-selected last-year fee without any user action.
                adapterCallback.onMethodCallback(Latefee, totaldiscount1, Total1, jsonArray, Paynow, jsonArraypay);

                //EditText Field Editing
                holder.etEditbalance.addTextChangedListener(holder.watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        Log.e("editbefore", "" + s);


                        try {
                            // Records the text before the change; empty or non-numeric text
                            // throws, sets editamount1 to 0 and skips the callback below.
                            editamount1 = Float.parseFloat(String.valueOf(s));
                            Log.e("editamount1", ">>>" + editamount1);


                            Log.e("jsonArrayadptr", ""+jsonArray);
                            adapterCallback.onMethodCallback(Latefee, totaldiscount1, Total1, jsonArray, Paynow, jsonArraypay);

                        } catch (NumberFormatException nfe) {
                            editamount1 = 0;
                            Log.e("editamount1exce", ">>>" + nfe);

                        }

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        Log.e("editontext", "" + s);
                    }

                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    @Override
                    public void afterTextChanged(Editable s) {


                        // Takes the old amount out before the new one is added, e.g. Total1 1300,
                        // text "1300" changed to "1000": 1300 minus 1300 gives 0, then plus 1000
                        // gives 1000.
                        Total1 = Total1 - editamount1;
                        try {
                            // Empty or non-numeric text becomes 0, which the check below rejects.
                            balanceedit = Float.parseFloat(holder.etEditbalance.getText().toString());
                            Log.e("balanceedit", ">>>>" + balanceedit);
                        } catch (NumberFormatException nfe) {
                            Log.e("exception", "" + nfe.toString());
                            balanceedit = 0;
                        }


                        // Accepts an amount above zero and not above the net balance shown, e.g.
                        // limit 1300.0 accepts 1000 and rejects 1500 or an empty field.
                        if ((Double.parseDouble(holder.txtbalanceamount.getText().toString())) >= (Double.parseDouble(String.valueOf(balanceedit))) && balanceedit != 0) {

                            holder.etEditbalance.setBackgroundResource(R.drawable.bg_edittextgreen);

                            // Completes the swap started above so Total1 holds the newly typed
                            // amount.
                            Total1 = Total1 + balanceedit;
                            Paynow = "True";

                            Discount = Float.parseFloat(bean.getDiscount());

                            Log.e("Totaledit", "" + Total1);
                            Log.e("Editable", "" + s);


                            float balanceamt1 = Float.parseFloat(bean.getBalance()) - Float.parseFloat(bean.getDiscount());
                            Log.e("balanceamt", ">>>" + balanceamt1);

                            JSONObject object2 = new JSONObject();

                            try {
                                object2.put("feefield", bean.getFeestructureId());
                                object2.put("feestructurefield", bean.getFeeStructureField());
                                // Unlike the bind-time entry, feeamount here holds the typed text
                                // rather than the record's fee amount.
                                object2.put("feeamount", s);
                                object2.put("balanceamount", balanceamt1);
                                object2.put("discount", "0");
                                object2.put("feetype", bean.getFeeType());
                                object2.put("StudentID", AppController.getInstance().getStudentId());


                                // Removes every entry with the same feefield; the index steps back
                                // after a removal so the element shifted into that slot is still
                                // checked.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Log.e("getJSONObject", "" + jsonArray.getJSONObject(i));
                                    Log.e("object2.toString()", "" + object2.toString());


                                    if (jsonArray.getJSONObject(i).getString("feefield").equals(object2.getString("feefield"))) {
                                        jsonArray.remove(i--);
                                    }
                                }
                                // Leaves exactly one entry for this fee, carrying the latest
                                // accepted amount.
                                jsonArray.put(object2);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Log.e("jsonArrayadptr", "" + jsonArray);
                            JSONObject object3 = new JSONObject();

                            try {
                                object3.put("feestructurefield", bean.getFeeStructureField());
                                object3.put("paynow", Paynow);

                                // Same replace-by-key step for the paynow flags, keyed by
                                // feestructurefield.
                                for (int i = 0; i < jsonArraypay.length(); i++) {
                                    if (jsonArraypay.getJSONObject(i).getString("feestructurefield").equals(object3.getString("feestructurefield"))) {
                                        jsonArraypay.remove(i--);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            jsonArraypay.put(object3);

                            adapterCallback.onMethodCallback(Latefee, totaldiscount1, Total1, jsonArray, Paynow, jsonArraypay);


                        } else {


                            // A rejected amount turns the field red, and jsonArray keeps the
                            // previous entry for this fee.
                            holder.etEditbalance.setBackgroundResource(R.drawable.bg_edittextred);
                            Toast.makeText(mContext, "Amount should be Less than or Equal to Fee Amount.", Toast.LENGTH_LONG).show();

                            Paynow = "False";
                            // The rejected figure is still added back, so the old-for-new swap in
                            // Total1 stays balanced for the next edit; the host receives it with
                            // Paynow "False".
                            Total1 = Total1 + balanceedit;
                            Log.e("Totaledit", "" + Total1);
                            Log.e("totaldiscountedit", "" + totaldiscount1);
                            Log.e("Editable", "" + s);


                            JSONObject object4 = new JSONObject();
                            try {
                                object4.put("feestructurefield", bean.getFeeStructureField());
                                object4.put("paynow", Paynow);


                                for (int i = 0; i < jsonArraypay.length(); i++) {
                                    if (jsonArraypay.getJSONObject(i).getString("feestructurefield").equals(object4.getString("feestructurefield"))) {
                                        jsonArraypay.remove(i--);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            jsonArraypay.put(object4);

                            adapterCallback.onMethodCallback(Latefee, totaldiscount1, Total1, jsonArray, Paynow, jsonArraypay);

                        }
                    }

                });




            } else {

                // A recycled checkbox may carry a listener from an earlier bind, so it is cleared
                // before touches are blocked.
                holder.addfeedetails.setOnCheckedChangeListener(null);

                holder.addfeedetails.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        // The touch is consumed, so the warning shows and the checkbox stays
                        // unticked.
                        Toast.makeText(mContext, "Please Clear Last Year Pending Fee before paying Current Academic Year Fee Payments.", Toast.LENGTH_SHORT).show();

                        return true;
                    }
                });
            }

        }



        // Checking all Conditions

        if (lastyearfee.equals("False")) {


            // Rows whose fee structure id and fee type are both "0" get no listeners or state in
            // normal mode.
            if ( (bean.getFeestructureId().equals("0") && bean.getFeeType().equals("0"))) {

            } else {


                holder.addfeedetails.setClickable(true);
                // The check state is restored from the record, since the holder may have shown a
                // different row before.
                holder.addfeedetails.setChecked(bean.isSelected());
                // The tag carries the record so the click handler can reach it from the clicked
                // view.
                holder.addfeedetails.setTag(bean);

                // The amount field stays hidden and unfocusable until the box is ticked.
                holder.etEditbalance.setFocusableInTouchMode(false);
                holder.etEditbalance.setFocusable(false);
                holder.etEditbalance.setVisibility(View.GONE);

                // A CheckBox toggles before its click listener runs, so isChecked here is the new
                // state.
                holder.addfeedetails.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onClick(View view) {
                        CheckBox cb = (CheckBox) view;
                        FeeStudentdetailsMasterdataObject contact = (FeeStudentdetailsMasterdataObject) cb.getTag();

                        // contact is the record tagged at bind, the same object as bean, so both
                        // calls store the same flag.
                        contact.setSelected(cb.isChecked());
                        bean.setSelected(cb.isChecked());

                        if (cb.isChecked()) {

                            Log.e("position", "" + position);
                            Paynow = "True";

                            //Focus EditText
                            holder.etEditbalance.setFocusableInTouchMode(true);
                            holder.etEditbalance.setFocusable(true);


                            holder.etEditbalance.setVisibility(View.VISIBLE);
                            // The net balance shown for the row, e.g. 1300.0.
                            balance = Float.parseFloat(holder.txtbalanceamount.getText().toString());

                            Latefee1 = Float.parseFloat(bean.getLatefee());
                            // Late fees are summed separately for the host, e.g. a late fee of 50
                            // raises Latefee by 50.
                            Latefee = Latefee + Latefee1;

                            //Setting the Total
                            Totalminus = Latefee1 + balance;
                            // Ticking adds balance plus late fee, e.g. 1300 plus 50 raises Total1
                            // by 1350.
                            Total1 = Total1 + Totalminus;

                            //Setting the Discount
                            Discount = Float.parseFloat(bean.getDiscount());
                            totaldiscount1 += Discount;


                            Log.e("Total", "" + Total);
                            Log.e("totaldiscount", "" + totaldiscount);




                            JSONObject object2 = new JSONObject();
                            try {
                                float balanceamt = Float.parseFloat(bean.getBalance()) - Float.parseFloat(bean.getDiscount());
                                Log.e("balanceamt", ">>>" + balanceamt);
                                object2.put("feefield", bean.getFeestructureId());
                                object2.put("feestructurefield", bean.getFeeStructureField());
                                object2.put("feeamount", bean.getFeeAmount());
                                object2.put("balanceamount", balanceamt);
                                object2.put("discount", "0");
                                object2.put("feetype", bean.getFeeType());
                                object2.put("StudentID", AppController.getInstance().getStudentId());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            // Appended without a lookup; unticking removes it by feetype and
                            // feefield, and amount edits replace it.
                            jsonArray.put(object2);


                            JSONObject object3 = new JSONObject();
                            try {
                                object3.put("feestructurefield", bean.getFeeStructureField());
                                object3.put("paynow", Paynow);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Appended without a lookup; later edits or unticking remove entries
                            // with the same feestructurefield.
                            jsonArraypay.put(object3);

                            adapterCallback.onMethodCallback(Latefee, totaldiscount1, Total1, jsonArray, Paynow, jsonArraypay);

                        } else {

                            // Unticking also sets Paynow to "True".
                            Paynow = "True";
                            //Unfocus EditText
                            holder.etEditbalance.setFocusableInTouchMode(false);
                            holder.etEditbalance.setFocusable(false);

                            holder.etEditbalance.setVisibility(View.GONE);
                            balance = Float.parseFloat(holder.txtbalanceamount.getText().toString());

                            // Writing the full balance back fires the attached watcher, which
                            // swaps the typed amount for the balance in Total1 and writes entries
                            // for this fee; the subtraction and the removal loops below then take
                            // these out again.
                            holder.etEditbalance.setText("" + holder.txtbalanceamount.getText().toString());


                            Latefee1 = Float.parseFloat(bean.getLatefee());
                            // Reverses the late fee added when the box was ticked.
                            Latefee = Latefee - Latefee1;

                            Totalminus = balance + Latefee1;
                            //Setting the Total
                            Total1 = Total1 - Totalminus;

                            //Setting the Discount
                            Discount = Float.parseFloat(bean.getDiscount());
                            // Reverses the discount added when the box was ticked.
                            totaldiscount1 = totaldiscount1 - Discount;

                            Log.e("Totalminus", "" + Total);
                            Log.e("totaldiscountminus", "" + totaldiscount);


                            JSONObject object4 = new JSONObject();
                            try {
                                float balanceamt = Float.parseFloat(bean.getBalance()) - Float.parseFloat(bean.getDiscount());
                                Log.e("balanceamt", ">>>" + balanceamt);
                                object4.put("feefield", bean.getFeestructureId());
                                object4.put("feestructurefield", bean.getFeeStructureField());
                                object4.put("feeamount", bean.getFeeAmount());
                                object4.put("balanceamount", balanceamt);
                                object4.put("discount", "0");
                                object4.put("feetype", bean.getFeeType());
                                object4.put("StudentID", AppController.getInstance().getStudentId());


                                for (int i = 0; i < jsonArray.length(); i++) {

                                    Log.e("getJSONObject", "" + jsonArray.getJSONObject(i));
                                    Log.e("object2.toString()", "" + object4.toString());


                                    // An entry is dropped only when both feetype and feefield
                                    // match this record, stepping the index back after each
                                    // removal.
                                    if (jsonArray.getJSONObject(i).getString("feetype").equals(object4.getString("feetype"))) {
                                        if (jsonArray.getJSONObject(i).getString("feefield").equals(object4.getString("feefield"))) {

                                            jsonArray.remove(i--);
                                        }
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            JSONObject jObjPay = new JSONObject();

                            try {
                                jObjPay.put("feestructurefield", bean.getFeeStructureField());
                                jObjPay.put("paynow", Paynow);

                                // Drops this fee's paynow flag; no new flag is stored for an
                                // unticked row.
                                for (int i = 0; i < jsonArraypay.length(); i++) {
                                    if (jsonArraypay.getJSONObject(i).getString("feestructurefield").equals(jObjPay.getString("feestructurefield"))) {
                                        jsonArraypay.remove(i--);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            Log.e("jsonArrayadptr", "" + jsonArray);


                            // Informs the host of the reduced totals and the shortened arrays.
                            adapterCallback.onMethodCallback(Latefee, totaldiscount1, Total1, jsonArray, Paynow, jsonArraypay);

                        }



                    }

                });



                // Tapping the amount field of an unticked row only shows a prompt to tick the box
                // first.
                holder.etEditbalance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {



                        if ((bean.getFeestructureId().equals("0") && bean.getFeeType().equals("0"))) {


                        } else if (!holder.addfeedetails.isChecked()) {

                            Snackbar.make(view, "Please Select Checkbox", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null).show();

                        }
                    }
                });



                //EditText Field Editing
                holder.etEditbalance.addTextChangedListener(holder.watcher = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        Log.e("editbefore", "" + s);
                        try {
                            // Keeps the text before the change; empty or non-numeric text gives 0
                            // and skips the callback.
                            editamount1 = Float.parseFloat(String.valueOf(s));
                            Log.e("editamount1", ">>>" + editamount1);
                            Log.e("jsonArrayadptr", ""+jsonArray);
                            adapterCallback.onMethodCallback(Latefee, totaldiscount1, Total1, jsonArray, Paynow, jsonArraypay);
                        } catch (NumberFormatException nfe) {
                            editamount1 = 0;
                            Log.e("editamount1exce", ">>>" + nfe);

                        }

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        Log.e("editontext", "" + s);
                    }

                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    @Override
                    public void afterTextChanged(Editable s) {

                        Log.e("change", "fired");

                        // First half of the swap: the amount shown before this edit leaves the
                        // total.
                        Total1 = Total1 - editamount1;

                        try {
                            // Empty or non-numeric input counts as 0, which the limit check
                            // rejects.
                            balanceedit = Float.parseFloat(holder.etEditbalance.getText().toString());
                        } catch (NumberFormatException nfe) {
                            Log.e("exception", "" + nfe.toString());
                            balanceedit = 0;
                        }


                        // Accepts an amount above zero and not above the row's displayed net
                        // balance, e.g. 500 against 1300.0.
                        if ((Double.parseDouble(holder.txtbalanceamount.getText().toString())) >= (Double.parseDouble(String.valueOf(balanceedit))) && balanceedit != 0) {

                            holder.etEditbalance.setBackgroundResource(R.drawable.bg_edittextgreen);

                            // Second half of the swap; Total1 now counts the typed amount for this
                            // row, e.g. 1350 minus 1300 plus 500 gives 550.
                            Total1 = Total1 + balanceedit;
                            Paynow = "True";

                            Discount = Float.parseFloat(bean.getDiscount());

                            Log.e("Totaledit", "" + Total1);

                            Log.e("Editable", "" + s);




                            float balanceamt1 = Float.parseFloat(bean.getBalance()) - Float.parseFloat(bean.getDiscount());
                            Log.e("balanceamt", ">>>" + balanceamt1);


                            JSONObject object2 = new JSONObject();

                            try {

                                object2.put("feefield", bean.getFeestructureId());
                                object2.put("feestructurefield", bean.getFeeStructureField());
                                // The typed text becomes the amount to pay for this fee.
                                object2.put("feeamount", s);
                                object2.put("balanceamount", balanceamt1);
                                object2.put("discount", "0");
                                object2.put("feetype", bean.getFeeType());
                                object2.put("StudentID", AppController.getInstance().getStudentId());

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Log.e("getJSONObject", "" + jsonArray.getJSONObject(i));
                                    Log.e("object2.toString()", "" + object2.toString());



                                    // Replaces the row's earlier entry, matched on feetype and
                                    // feefield, so the array holds one entry per fee.
                                    if (jsonArray.getJSONObject(i).getString("feetype").equals(object2.getString("feetype"))) {
                                        if (jsonArray.getJSONObject(i).getString("feefield").equals(object2.getString("feefield"))) {

                                            jsonArray.remove(i--);
                                        }
                                    }

                                }
                                jsonArray.put(object2);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Log.e("jsonArrayadptr", ""+jsonArray);
                            JSONObject object3 = new JSONObject();

                            try {
                                object3.put("feestructurefield", bean.getFeeStructureField());
                                object3.put("paynow", Paynow);

                                for (int i = 0; i < jsonArraypay.length(); i++) {
                                    if (jsonArraypay.getJSONObject(i).getString("feestructurefield").equals(object3.getString("feestructurefield"))) {
                                        jsonArraypay.remove(i--);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Added after the loop has cleared any older flag for the same
                            // feestructurefield.
                            jsonArraypay.put(object3);

                            adapterCallback.onMethodCallback(Latefee, totaldiscount1, Total1, jsonArray, Paynow, jsonArraypay);


                        } else {


                            holder.etEditbalance.setBackgroundResource(R.drawable.bg_edittextred);
                            // A zero, empty or too-large amount turns the field red and shows the
                            // limit message.
                            Toast.makeText(mContext, "Amount should be Less than or Equal to Fee Amount.", Toast.LENGTH_LONG).show();



                            Paynow = "False";
                            // The rejected figure is still counted, keeping the next edit's
                            // subtraction balanced; jsonArray keeps the last accepted entry.
                            Total1 = Total1 + balanceedit;
                            Log.e("Totaledit", "" + Total1);
                            Log.e("totaldiscountedit", "" + totaldiscount1);
                            Log.e("Editable", "" + s);

                            JSONObject object4 = new JSONObject();
                            try {
                                object4.put("feestructurefield", bean.getFeeStructureField());
                                object4.put("paynow", Paynow);

                                for (int i = 0; i < jsonArraypay.length(); i++) {
                                    if (jsonArraypay.getJSONObject(i).getString("feestructurefield").equals(object4.getString("feestructurefield"))) {
                                        jsonArraypay.remove(i--);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Replaces this fee's flag with "False" so the host can see which fee
                            // holds a rejected amount.
                            jsonArraypay.put(object4);

                            adapterCallback.onMethodCallback(Latefee, totaldiscount1, Total1, jsonArray, Paynow, jsonArraypay);

                        }
                    }

                });

            }
        }

    }




    @Override
    public int getItemCount() {
        // One row per record in the list handed to the constructor.
        return arrayList.size();
    }

    /**
     * Implemented by the host context. It receives the late fee sum, the discount sum, the running
     * total, the selected fee entries, the latest Paynow flag and the paynow entries; both arrays
     * are the adapter's own fields, so later changes show through them.
     */
    public interface AdapterCallback {
        void onMethodCallback(float latefee, float totaldiscount, float total, JSONArray jsonArray, String paynow, JSONArray jsonArraypay);
    }

}
