/*
 * Shows the book issue history that Global.GetLibPersonBookIssueHistory returns, with shortcuts to
 * the category list and the wishlist. onCreate sets the library-coloured header, then sends the
 * request. The reply arrives at requestCompleted under "lstStudentBookHistory" and either fills
 * the RecyclerView or, if empty, shows the no-data image. The search button opens
 * LibraryCategoryList, and the wishlist menu item reads the stored book ids from DBHelperLibrary
 * and passes them to WishListActivity.
 */
package com.welderio.school.donboscogumla.library;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.admissions.DbHelperAdmission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class StudentBookHistory extends AppCompatActivity implements ApiInterface {

    private String userType;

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
    @BindView(R.id.fabsearch)
    ImageButton fabsearch;
    @BindView(R.id.listbookhistory)
    RecyclerView listbookhistory;
    @BindView(R.id.nodatafound)
    ImageView nodatafound;

    ArrayList<LibraryObject> bookhistoryarraylist = new ArrayList<LibraryObject>();
    private DBHelperLibrary mHelper;
    private DbHelperAdmission mHelper1;
    /**
     * Filled only when the wishlist menu item is chosen. It is cleared first each time, so
     * repeated taps do not duplicate ids.
     */
    ArrayList<String> arr_bookids = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_book_history);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        try {
            mHelper = new DBHelperLibrary(this);
        } catch (Exception e) {
            Log.e("dbhelperexception", ">>>>" + e.toString());
        }

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.library));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.library));
        imgLogo.setBackgroundResource(R.drawable.library);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.library));
        viewheader.setBackgroundResource(R.color.library);
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(StudentBookHistory.this, R.color.library));
        }

        imgPic.setVisibility(View.GONE);
        // Opens the category list, from which a category search can be started.
        fabsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudentBookHistory.this, LibraryCategoryList.class);
                startActivity(intent);
            }
        });

        // Sent once when the screen is created. Offline nothing is requested, so no reply arrives
        // to fill the list.
        if (NetworkConncetion.CheckInternetConnection(StudentBookHistory.this)) {
            Global.GetLibPersonBookIssueHistory(StudentBookHistory.this);
        }
    }

    @Override
    public void requestCompleted(Object obj, String identifier) {
        try {
            if (identifier.equals("lstStudentBookHistory")) {
                bookhistoryarraylist = (ArrayList<LibraryObject>) obj;
                Log.e("bookhistorysize",""+bookhistoryarraylist.size());
                if (bookhistoryarraylist.size() > 0) {
                    listbookhistory.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    // BookIssueStudentsAdapter takes the context before the list, the reverse of
                    // LibraryBooksListAdapter's order.
                    BookIssueStudentsAdapter bookIssueStudentsAdapter = new BookIssueStudentsAdapter(StudentBookHistory.this, bookhistoryarraylist);
                    listbookhistory.setAdapter(bookIssueStudentsAdapter);
                    listbookhistory.startAnimation(AnimationUtils.loadAnimation(StudentBookHistory.this, R.anim.custom_bounce_entry)); //apply animation
                    nodatafound.setVisibility(View.GONE);
                    listbookhistory.setVisibility(View.VISIBLE);
                } else {
                    // An empty history hides the list and shows the no-data image instead.
                    listbookhistory.clearAnimation();
                    nodatafound.setVisibility(View.VISIBLE);
                    listbookhistory.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
              Log.e("bookhistory",""+e.toString());
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.library_wishlist_menu, menu);
        // Returning true displays the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_wishlist) {
            // The returned cursor is not used and is closed at once; only getBookids below
            // supplies the ids.
            mHelper.CheckUniquebookidInfo1().close();
            Cursor c1 = null;
            try {
                c1 = mHelper.getBookids();
                // When the table is empty an empty list is sent.
                arr_bookids.clear();
                if (c1.getCount() != 0) {
                    while (c1.moveToNext()) {
                        // Column 1 of each getBookids row holds the book id, the same column
                        // SearchLibrary reads.
                        String bookid = c1.getString(1);
                        Log.e("book info", ">>>" + bookid);
                        arr_bookids.add(bookid);
                    }
                }
            } catch (Exception e) {
                Log.e("exception", "" + e.toString());
            } finally {
                if (c1 != null) {
                    c1.close();
                }
            }

            // The wishlist opens even if reading failed; the list then holds the ids read before
            // the error.
            Intent intent = new Intent(StudentBookHistory.this, WishListActivity.class);
            intent.putExtra("bookids", arr_bookids);
            startActivity(intent);
        }
        // Other items, including the up arrow, go to the superclass handling.
        return super.onOptionsItemSelected(item);
    }
}
