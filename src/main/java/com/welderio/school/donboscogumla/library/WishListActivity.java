/*
 * Shows a wish list of library books whose ids arrive in the launching Intent. onCreate fills the
 * shared header, joins the ids into one comma-separated string and asks Global for the matching
 * books, but only when a connection is available. requestCompleted receives the result as a list
 * of LibraryObject, builds the RecyclerView adapter from it and attaches swipe-to-delete. Each
 * swipe removes the book id from the local DBHelperLibrary store and from the adapter. The counter
 * view always shows the size of libraryObjectArrayList.
 */
package com.welderio.school.donboscogumla.library;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class WishListActivity extends AppCompatActivity implements ApiInterface{


    @BindView(R.id.listlibrarybooks)
    RecyclerView listlibrarybooks;

    @BindView(R.id.nodatafound)
    ImageView nodatafound;

    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;

    @BindView(R.id.txtHeaderType)
    TextView txtType;

    @BindView(R.id.txtHeaderName)
    TextView txtName;

    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;

    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;

    @BindView(R.id.viewheader)
    View viewheader;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtHeaderClass)
    TextView txtClass;

    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;

    @BindView(R.id.txtwishlistcount)
    TextView txtwishlistcount;

private String userType;
    LibraryBooksListAdapter libraryBooksListAdapter;
    /**
     * Starts empty, so the counter shows "0" until a non-empty response replaces this list.
     */
    ArrayList<LibraryObject> libraryObjectArrayList=new ArrayList<>();
    /**
     * Local store the swipe handler deletes book ids from; it stays null if the constructor
     * throws, because that exception is only logged.
     */
    private DBHelperLibrary mHelper;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish_list);
        // Must run right after setContentView: every @BindView field is null until the binding
        // class fills it from the inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // setSupportActionBar above makes getSupportActionBar return this toolbar, so the call
        // does not return null here.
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
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(WishListActivity.this, R.color.library));
        }
        imgPic.setVisibility(View.GONE);

        ArrayList<String> bookidlist= getIntent().getStringArrayListExtra("bookids");

        // Turns the list's toString form into a plain comma list: ids "12" and "34" print as "[12,
        // 34]" and become "12,34" once brackets and spaces are removed; any "%20" sequences are
        // also stripped.
        String bookid = bookidlist.toString().replace("[", "").replace("]", "").replace(" ", "").replace("%20", "");
        Log.e("bookids","" + bookidlist);
        Log.e("Bookid", "" + bookid);

        // When the check fails no request is started here, so the list stays empty and the counter
        // reads 0.
        if (NetworkConncetion.CheckInternetConnection(this))
            Global.GetPersonWishList(this,bookid);
    }

    @Override
    public void requestCompleted(Object response, String tag) {
        try{
            // Only this tag is handled; a response under any other tag is ignored.
            if (tag.equals("lstStudentBookHistory") )
            {

                // Unchecked cast: the response must be an ArrayList of LibraryObject, and it
                // replaces the field so the adapter and showlistsize read the same list.
                libraryObjectArrayList = (ArrayList<LibraryObject>) response;

                // An empty result shows the nodatafound image instead of the list; the swipe
                // handler is attached only when rows exist.
                if (libraryObjectArrayList.size() > 0) {
                    listlibrarybooks.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    libraryBooksListAdapter = new LibraryBooksListAdapter(libraryObjectArrayList, WishListActivity.this);
                    listlibrarybooks.setAdapter(libraryBooksListAdapter);
                    listlibrarybooks.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
                    listlibrarybooks.setHasFixedSize(true);
                    nodatafound.setVisibility(View.GONE);
                    listlibrarybooks.setVisibility(View.VISIBLE);
                    showlistsize();
                    enableSwipeToDeleteAndUndo();
                } else {
                    listlibrarybooks.clearAnimation();
                    nodatafound.setVisibility(View.VISIBLE);
                    listlibrarybooks.setVisibility(View.GONE);
                }
            }

        }
        catch (Exception e) {
            // Any exception here, including a ClassCastException from the cast above, is logged
            // and not rethrown.
            Log.e("exception", "" + e.toString());
        }

    }

    private void enableSwipeToDeleteAndUndo() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // The adapter position is read at swipe time, so it also matches the list index
                // used by the two lookups below.
                final int position = viewHolder.getAdapterPosition();

                Log.e("bookid","" + libraryObjectArrayList.get(position).getFilterBookID());
                // The id is deleted from the local store before the row leaves the adapter,
                // because the row is looked up by this same position.
                mHelper.deleteBookids(libraryObjectArrayList.get(position).getFilterBookID());
                final LibraryObject LibraryList1 = libraryBooksListAdapter.getData().get(position);
                libraryBooksListAdapter.removeItem(position);
                // Refreshes the counter from libraryObjectArrayList after the removal.
                showlistsize();
            }
        };

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(listlibrarybooks);
    }

    private void showlistsize() {

        // Shows the plain element count, for example "3" for three books.
        txtwishlistcount.setText(""+libraryObjectArrayList.size());

    }

    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after onCreate on first start, so before any response has replaced the list
        // this shows 0.
        showlistsize();
    }
}
