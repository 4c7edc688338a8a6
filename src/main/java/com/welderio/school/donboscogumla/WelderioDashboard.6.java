package com.welderio.school.donboscogumla;

import Utils.ApiInterface;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;
import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.library.DBHelperLibrary;
import com.welderio.school.donboscogumla.permissionslip.DbHelper_permission;
import com.welderio.school.donboscogumla.qrreader.DbHelper;

import java.io.File;
import java.util.ArrayList;

public class WelderioDashboard extends AppCompatActivity implements ApiInterface {



    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList2 = new ArrayList<>();


    private SQLiteDatabase dataBase;
    private DbHelper mHelper2;
    private DbHelper_permission mHelper3;

    private SQLiteDatabase dataBase1;
    private SQLiteDatabase dataBaselibrarywishlist;
    private DBHelperLibrary mHelperLibrary;

    String userType = null;


    /**
     * Clears the app's cache directory. Any failure is swallowed, so callers get no signal if some
     * files remain.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: children go before their parent, because a directory can only be
     * deleted once it is empty. Stops at the first child that fails and returns false, leaving the
     * rest in place. Returns false for null or for a path that is neither a file nor a directory.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));

                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Posts the toast through runOnUiThread, so this can be called from a background thread such
     * as a network callback.
     */
    public void ToastNotify(final String notificationMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(WelderioDashboard.this, notificationMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        if (id == R.id.action_logout) {
            Logoutuser();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void Logoutuser() {
        LayoutInflater mInflater = getLayoutInflater();
        View dialogView = mInflater.inflate(R.layout.dialogalertyesrno, null);
        TextView textinput = (TextView) dialogView.findViewById(R.id.txtinput);
        TextView textno = (TextView) dialogView.findViewById(R.id.txtno);
        TextView textyes = (TextView) dialogView.findViewById(R.id.txtyes);

        textinput.setText("Are you sure you want to Logout");
        // Not cancelable, so back or an outside tap cannot close it; only the yes or no buttons
        // can.
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(dialogView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        textno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        textyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Runs before Logout(), which finishes this activity.
                saveDeviceIDLogout();

                Logout();
                mBottomSheetDialog.dismiss();
            }
        });


    }


    /**
     * Shows the upgrade prompt with the name from the first entry of
     * getStopPackagesAndSMSArrayList2. Only SuperAdmin and Admin see the call button. Everyone
     * else, including a null or empty userType, is told to contact their school admin.
     */
    private void Dialogpackage() {
        LayoutInflater mInflater2 = getLayoutInflater();
        View dialogView2 = mInflater2.inflate(R.layout.dialog_package, null);

        TextView txtheader = (TextView) dialogView2.findViewById(R.id.txtheader);
        TextView txtdescription = (TextView) dialogView2.findViewById(R.id.txtdescription);
        TextView txtok = (TextView) dialogView2.findViewById(R.id.txtok);
        View dividecolor = dialogView2.findViewById(R.id.dividecolor);
        TextView txtcall = (TextView) dialogView2.findViewById(R.id.txtcall);

        final android.app.Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(dialogView2);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();


        if (!TextUtils.isEmpty(userType)) {

            // contentEquals matches exactly and is case-sensitive, so "admin" falls into the
            // non-admin branch.
            if (userType.contentEquals("SuperAdmin") || userType.contentEquals("Admin")) {
                dividecolor.setVisibility(View.VISIBLE);
                txtcall.setVisibility(View.VISIBLE);


                txtheader.setText("Upgrade to Platinum *");
                txtdescription.setText("You are in " + " " + getStopPackagesAndSMSArrayList2.get(0).getPackageName() + " package. Please call our cusotmer care 040-5550100 for upgrade to Platinum and get full access.");

                txtok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mBottomSheetDialog.dismiss();
                    }
                });
                txtcall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call, so no call permission is involved.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        // NEW_TASK lets the start work from whatever context the clicked view
                        // carries.
                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        callIntent.setData(Uri.parse("tel:040-5550100"));
                        view.getContext().startActivity(callIntent);


                        mBottomSheetDialog.dismiss();

                    }
                });
            } else {                 //if others
                txtheader.setText("Upgrade to Platinum *");
                txtdescription.setText("You are in " + " " + getStopPackagesAndSMSArrayList2.get(0).getPackageName() + " package. Please call your school Admin for upgrade to Platinum and get full access.");

                txtok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mBottomSheetDialog.dismiss();
                    }
                });
            }

        } else {                   //if usertype is null or empty
            txtheader.setText("Upgrade to Platinum *");
            txtdescription.setText("You are in " + " " + getStopPackagesAndSMSArrayList2.get(0).getPackageName() + " package. Please call your school Admin for upgrade to Platinum and get full access.");

            txtok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mBottomSheetDialog.dismiss();
                }
            });
        }


    }


    /**
     * Empties the local QR, permission-slip and library wishlist tables and blanks the cached
     * student lists. The session logout and return to login come after the try block, so they
     * still happen if any of that clearing throws. A failure part-way skips the remaining tables
     * and preferences.
     */
    private void Logout() {

        try {

            //qrcode data
            dataBase = mHelper2.getWritableDatabase();
            dataBase.delete("tbl_qrcodes_data", null, null);
            dataBase.delete("Studentminidata", null, null);
            mHelper2.close();
            dataBase.close();


            //qrcode permission slip data
            dataBase1 = mHelper3.getWritableDatabase();
            dataBase1.delete("tbl_qrcodespermissionslip_data", null, null);


            mHelper3.close();
            dataBase1.close();

// for library wishlist
            dataBaselibrarywishlist = mHelperLibrary.getWritableDatabase();
            dataBaselibrarywishlist.delete("TableBookids", null, null);


            mHelperLibrary.close();
            dataBaselibrarywishlist.close();

            // Mode 0 is MODE_PRIVATE. The key is set to "" rather than removed, so readers find an
            // empty string instead of a missing value.
            SharedPreferences sendloginstudentsadmininfo = getSharedPreferences("studentslistadmin", 0);
            SharedPreferences.Editor editorlist = sendloginstudentsadmininfo.edit();
            editorlist.putString("studentslistadminresponse", "");
            // commit() writes synchronously, so the cleared values are on disk before
            // LoginActivity starts.
            editorlist.commit();

            SharedPreferences sendloginstudentsinfo = getSharedPreferences("studentslist", 0);
            SharedPreferences.Editor editorlists = sendloginstudentsinfo.edit();
            editorlists.putString("studentslistresponse", "");
            editorlists.commit();


        } catch (Exception e) {
            e.printStackTrace();
        }


        AppController.getInstance().getSessionManager().logoutUser();
        Intent login = new Intent(getApplicationContext(), LoginActivity.class);
        SharedPreferences sendloginterm = getSharedPreferences("loginterm", 0);
        SharedPreferences.Editor editor = sendloginterm.edit();
        // The "" + prefix turns a null userType into the literal text "null" instead of storing
        // null.
        editor.putString("loginAs",""+userType );
        editor.commit();
        startActivity(login);
        // finish() removes the dashboard from the back stack, so back from the login screen does
        // not return here.
        finish();

    }


    @Override
    public void requestError(VolleyError error) {
        // Volley failures are only logged; nothing is shown to the user.
        Log.e("error", "" + error.toString());
    }


}
