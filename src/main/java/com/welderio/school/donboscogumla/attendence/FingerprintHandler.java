/*
 * Runs one fingerprint scan for a bottom-sheet dialog and reflects the outcome in the caller's
 * views. startAuth creates a cancellation signal, ties it to the dialog's dismissal and starts the
 * scan, with this object receiving the callbacks. Failures, help and errors only show a toast and
 * log. On success the dialog is dismissed, Yesorno is set to "Yes" and one of the two
 * check-in/check-out views is shown, chosen by checkedstatus.
 */
package com.welderio.school.donboscogumla.attendence;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Create this class only on API level 23 or later, because FingerprintManager and its callback
 * exist only from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    /**
     * Holds the signal from the latest startAuth call; onAuthenticationError reads it to tell a
     * cancellation apart from a real error.
     */
    private CancellationSignal cancellationSignal;
    private Context context;
    private Dialog BottomSheetDialog;
    private TextView Yesorno,txtcheckin,txtcheckout;
    private String checkedstatus;
    /**
     * The dialog and the three text views belong to the caller; this handler only changes their
     * text and visibility, sets the dialog's dismiss listener and dismisses it.
     */
    public FingerprintHandler(Context context, TextView Yesorno, Dialog BottomSheetDialog
            , String checkedstatus, TextView txtcheckin, TextView txtcheckout) {
        this.context = context;
        this.Yesorno = Yesorno;
        this.BottomSheetDialog = BottomSheetDialog;
        this.checkedstatus = checkedstatus;
        this.txtcheckin = txtcheckin;
        this.txtcheckout = txtcheckout;

    }


    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {

        // A new signal is made each time, and it is cancelled when the bottom sheet is dismissed.
        final CancellationSignal signal = new CancellationSignal();
        // Assigned before the permission check, so the field holds a fresh, uncancelled signal
        // even when startAuth returns early.
        cancellationSignal = signal;
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {
            // Without the permission no scan starts and no callback will arrive, so the dialog
            // stays open until the user closes it.
            return;
        }
        // Replaces any dismiss listener the caller had already set on this dialog.
        BottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                signal.cancel();
            }
        });
        // A null handler makes the framework deliver callbacks on the main looper, so the view
        // changes in the callbacks run on the UI thread.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Cancelling through dialog dismissal also ends in an error callback; this check keeps
        // that from showing a toast.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            return;
        }
        Toast.makeText(context, "Authentication error\n" + errString, Toast.LENGTH_LONG).show();
        Log.e("onAuthenticationError","Authentication error\n" + errString);
    }

    @Override
    public void onAuthenticationFailed() {
        Toast.makeText(context, "Authentication failed", Toast.LENGTH_LONG).show();
        Log.e("onAuthenticationFailed","Authentication failed");
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        Toast.makeText(context, "Authentication help\n" + helpString, Toast.LENGTH_LONG).show();
        Log.e("onAuthenticationHelp","Authentication help\n" + helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        Toast.makeText(context, "Success!", Toast.LENGTH_LONG).show();
        // Dismissing fires the listener set in startAuth, which cancels a signal whose scan has
        // already finished.
        BottomSheetDialog.dismiss();
        Yesorno.setText("Yes");
        // checkedstatus must be non-null; "Y" shows txtcheckout and hides txtcheckin, and any
        // other value, such as "N", does the reverse.
        if(checkedstatus.equals("Y"))
        {
            txtcheckout.setVisibility(View.VISIBLE);
            txtcheckin.setVisibility(View.GONE);
        }
        else {
            txtcheckout.setVisibility(View.GONE);
            txtcheckin.setVisibility(View.VISIBLE);
        }

        Log.e("result1", "" + result.toString());
        Log.e("result2", "" + result.getCryptoObject().getCipher().toString().toString());
    }
}
