/*
 * Robolectric tests of fee payment and the admin's day book against the HostedBackend rule.
 * payments() signs a parent in and opens the pending fee list with its three rows; loaded() counts
 * adapter items so off-screen rows count; bill() finds a kept bill by order id in
 * SchoolBackend.data(). The tests cover dues order, a failed and a successful gateway answer,
 * rechecking a receipt and the manifest entry for the fee-due screen. They then cover the day
 * book's date range, viewing an attachment and uploading a new one.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import backend.SchoolBackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.accounts.IncomeExpenditure;
import com.welderio.school.donboscogumla.accounts.WebViewDocument;
import com.welderio.school.donboscogumla.payments.PaymentStatusActivity;
import com.welderio.school.donboscogumla.payments.PaymentsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    /**
     * JUnit applies this backend rule around every test method.
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    /** The parent's payments screen, pending tab, once its fee rows show. */
    private static PaymentsActivity payments(boolean sms) {
        // The sms flag is passed straight to Screens.pay; only the paid-answer test passes true,
        // and it is the one that expects a receipt text.
        Screens.pay(sms, "17");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), "Payments");
        PaymentsActivity payments = Screens.next(dashboard, PaymentsActivity.class);
        RecyclerView fees = payments.findViewById(R.id.listfeestudentdetails);
        // Three fee rows must show before any test touches the list.
        Screens.waitUntil(() -> fees.getChildCount() == 3);
        return payments;
    }

    /** Whether count rows have loaded into list, those scrolled out of sight too. */
    private static boolean loaded(RecyclerView list, int count) {
        // A RecyclerView lays out only the rows that fit on screen, so child count can be below
        // the item count. A null adapter returns false instead of failing, so this can be polled
        // before the list is set up.
        return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
    }

    /** The bill the backend keeps for an order. */
    private static JsonObject bill(String orderId) {
        // Matches the order id as a quoted JSON string anywhere in the bill's serialized form. For
        // "DBSG-42" it looks for "\"DBSG-42\"", which a longer id containing it would not match.
        // The first hit is returned, and null if none.
        for (JsonElement e : SchoolBackend.data().getAsJsonArray("bills")) {
            if (e.toString().contains("\"" + orderId + "\"")) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void lastYearsDuesAreTakenFirst() {
        PaymentsActivity payments = payments(false);
        RecyclerView fees = payments.findViewById(R.id.listfeestudentdetails);
        // The dues total is compared as the text "500", not as a number.
        assertEquals("500", Screens.text(payments, R.id.txttotaldues));
        View examFee = Screens.row(fees, "Exam Fee").findViewById(R.id.addfeedetails);
        Screens.touch(examFee);
        Screens.toast("Please Clear Last Year Pending Fee before paying Current Academic Year Fee Payments.");
        // The refused tap must also leave the checkbox unticked, not just show the toast.
        assertFalse(((CheckBox) examFee).isChecked());
    }

    @Test
    public void payingThroughTheUnpaidGatewayKeepsAFailedBill() {
        PaymentsActivity payments = payments(false);
        Screens.touch(payments.findViewById(R.id.paynowbutton));
        PaymentStatusActivity status = Screens.next(payments, PaymentStatusActivity.class);
        // With the flag false, pay now leads straight to a status screen reporting failure.
        assertEquals("TXN_FAILURE", Screens.text(status, R.id.tvStatus1));
        // tvPhone1 is read as the order id, which bill() then looks up among the kept bills.
        String order = Screens.text(status, R.id.tvPhone1);
        JsonObject bill = bill(order);
        // The order id is the assertion message, so a missing bill names the order it failed to
        // find.
        assertNotNull(order, bill);
        assertTrue(bill.toString(), bill.toString().contains("TXN_FAILURE"));
        // No receipt text goes out for a failed payment.
        assertEquals(0, Screens.messages().size());
    }

    @Test
    public void aPaidAnswerSavesTheBillAndTextsTheReceipt() {
        PaymentsActivity payments = payments(true);
        // Test code alone answers as a gateway that took the payment.
        Bundle paid = new Bundle();
        // Each pair is a field name and value that the gateway answer carries, put into the Bundle
        // as strings.
        for (String[] kv : new String[][]{{"STATUS", "TXN_SUCCESS"}, {"ORDERID", "DBSG-42"}, {"TXNID", "T42"},
                {"TXNAMOUNT", "500"}, {"MID", "MID1"}, {"CHECKSUMHASH", "c"}, {"BANKNAME", "SBI"},
                {"TXNDATE", "2026-12-18"}, {"RESPCODE", "01"}, {"PAYMENTMODE", "UPI"}, {"BANKTXNID", "B42"},
                {"CURRENCY", "INR"}, {"GATEWAYNAME", "PAYTM"}, {"RESPMSG", "Txn Success"}}) {
            paid.putString(kv[0], kv[1]);
        }
        // Calling the response callback directly skips any real gateway. The activity must then
        // open the status screen and send one text to the signed-in parent's number.
        payments.onTransactionResponse(paid);
        PaymentStatusActivity status = Screens.next(payments, PaymentStatusActivity.class);
        assertEquals("TXN_SUCCESS", Screens.text(status, R.id.tvStatus1));
        Screens.waitUntil(() -> Screens.messages().size() == 1);
        assertEquals("9000000001", Screens.messages().get(0).getAsJsonObject().get("To").getAsString());
    }

    @Test
    public void anUnfinishedReceiptIsCheckedAgainWithTheGateway() {
        PaymentsActivity payments = payments(false);
        Screens.touch(payments.findViewById(R.id.paynowbutton));
        PaymentStatusActivity failed = Screens.next(payments, PaymentStatusActivity.class);
        Screens.touch(failed.findViewById(R.id.btnClose));
        // Closing the status screen returns to a new payments screen, where the receipts tab is
        // checked.
        PaymentsActivity again = Screens.next(failed, PaymentsActivity.class);
        Screens.touch(again.findViewById(R.id.rbpaid));
        RecyclerView receipts = again.findViewById(R.id.listpaymentstudentdetails);
        // loaded() is used because the two receipts may not both fit on screen.
        Screens.waitUntil(() -> loaded(receipts, 2));
        assertFalse(again.findViewById(R.id.listfeestudentdetails).isShown());
        Screens.touch(again.findViewById(R.id.rbpending));
        // The two tabs swap their lists: pending shows the fee list and hides the receipts.
        assertTrue(again.findViewById(R.id.listfeestudentdetails).isShown() && !receipts.isShown());
        Screens.touch(again.findViewById(R.id.rbpaid));
        // Tapping the receipt whose row shows "FAILURE" must recheck it and open a status screen
        // that still reports failure.
        Screens.touch(Screens.row(receipts, "FAILURE"));
        PaymentStatusActivity rechecked = Screens.next(again, PaymentStatusActivity.class);
        assertEquals("TXN_FAILURE", Screens.text(rechecked, R.id.tvStatus1));
    }

    @Test
    public void theFeeDueScreenIsDeclaredForItsIntent() {
        // resolveActivity returns null for an explicit Intent whose activity the manifest does not
        // declare, so non-null proves the declaration.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(
                new Intent(RuntimeEnvironment.getApplication(), StudentFeedue.class), 0));
    }

    @Test
    public void theDayBookShowsARangeAndTakesAnAttachment() throws IOException {
        // The admin opens Accounts after Screens.pay(false, "36").
        Screens.pay(false, "36");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Accounts");
        IncomeExpenditure book = Screens.next(dashboard, IncomeExpenditure.class);
        // Get with no start date must bring up a message rather than load rows.
        Screens.touch(book.findViewById(R.id.bt_get));
        Screens.waitUntil(() -> Screens.texts(book.getWindow().getDecorView()).contains("Please Select Start Date"));
        // Calendar.NOVEMBER is 10 and Calendar.DECEMBER is 11, zero-based, passed to Screens.date
        // as they stand.
        Screens.date(book, R.id.et_startDate, 2026, Calendar.NOVEMBER, 1);
        Screens.date(book, R.id.et_endDate, 2026, Calendar.DECEMBER, 10);
        // The message lies over Get at the screen's foot until it goes, a few seconds on.
        Screens.waitUntil(() -> !Screens.texts(book.getWindow().getDecorView()).contains("Please Select Start Date"));
        Screens.touch(book.findViewById(R.id.bt_get));
        RecyclerView rows = book.findViewById(R.id.rv_studentList);
        // Three rows must load for the range; counted through the adapter since not all may be
        // laid out.
        Screens.waitUntil(() -> loaded(rows, 3));

        // The rows by position: a row's view shows another row once the list has scrolled on.
        int attached = -1;
        int plain = -1;
        // Sorts rows by whether their view button shows. With several of a kind the last index
        // wins: if rows 0 and 2 show it, attached is 2 and plain is 1.
        for (int i = 0; i < 3; i++) {
            if (Screens.rowAt(rows, i).findViewById(R.id.btn_view).getVisibility() == View.VISIBLE) {
                attached = i;
            } else {
                plain = i;
            }
        }
        Screens.touch(Screens.rowAt(rows, attached).findViewById(R.id.btn_view));
        Screens.next(book, WebViewDocument.class);

        // The plain row is tapped before its upload button; the upload then asks for a type, and
        // the PDF option is picked.
        Screens.touch(Screens.rowAt(rows, plain));
        Screens.touch(Screens.rowAt(rows, plain).findViewById(R.id.btn_upload));
        Screens.answer(R.id.button_pdf);
        Screens.pickFile(book, "voucher.pdf", "%PDF-1.4 voucher");
        Screens.toast("Succesfully Saved");
        int withAttachment = 0;
        // Exactly one day-book entry may end with the uploaded file's name, so the upload went to
        // one entry only.
        for (JsonElement e : SchoolBackend.data().getAsJsonArray("dayBook")) {
            withAttachment += e.getAsJsonObject().get("AttachmentPath").getAsString().endsWith("voucher.pdf") ? 1 : 0;
        }
        assertEquals(1, withAttachment);
    }
}
