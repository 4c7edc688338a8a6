/*
 * Shows a paged, filterable list of library books for one category and lets the user add books to
 * a local wishlist. onCreate reads the category id from the launching intent and loads the
 * wishlist badge and the stored id list from DBHelperLibrary. It then asks
 * Global.GetLibBooksFilter for page 1 with empty filters. The reply comes back later to
 * requestCompleted under "lstLibraryBooks", which rebuilds the adapter. The seven filter strings,
 * the category id and pagecount are shared state: the prev and next labels and the search dialog
 * all send the same request built from them, so a page change keeps the current filters.
 */
package com.welderio.school.donboscogumla.library;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Acts as the ApiInterface callback for its own requests: it passes itself as the first argument
 * to Global, and the result arrives in requestCompleted or requestError.
 */
public class SearchLibrary extends AppCompatActivity implements ApiInterface {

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
    @BindView(R.id.fmwishlist)
    FrameLayout fmwishlist;
    @BindView(R.id.btnsearch)
    Button btnsearch;
    @BindView(R.id.listlibrarybooks)
    RecyclerView listlibrarybooks;
    @BindView(R.id.nodatafound)
    ImageView nodatafound;
    @BindView(R.id.txtwishlistcount)
    TextView txtwishlistcount;
    @BindView(R.id.decreasecount)
    TextView decreasecount;
    @BindView(R.id.increasecount)
    TextView increasecount;

    /**
     * Holds the current results. requestCompleted replaces this reference with each reply's list,
     * and the row click handler reads it by position, so a tap indexes the list most recently
     * received.
     */
    ArrayList<LibraryObject> filterlibrarylistarraylist = new ArrayList<LibraryObject>();
    LibraryBooksListAdapter libraryBooksListAdapter;
    public static final int PAGE_START = 1;
    private int currentPage = PAGE_START;
    private boolean isLastPage = false;
    private int totalPage = 10;
    private boolean isLoading = false;
    int itemCount = 0;
    private int itemCounter = 0;
    private DBHelperLibrary mHelper;
    private DbHelperAdmission mHelper1;
    /**
     * These filter values are sent with every page request. They start empty, so the first request
     * and any paging before a search use no filters; only the dialog's Apply changes them.
     */
    String CategoryID,etbookname="",etbooktype="",etisbnno="",etauthor="",etpublisher="",etlanguage="",etkeyword="";
    /**
     * Holds the wishlist book ids, read from column 1 of each getBookids row. It is rebuilt after
     * each insert and handed to WishListActivity as the "bookids" extra.
     */
    ArrayList<String> arr_bookids = new ArrayList<>();
    /**
     * Page number sent with every GetLibBooksFilter call; it never goes below 1, and the search
     * dialog resets it to the first page.
     */
    int pagecount=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_library);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            mHelper = new DBHelperLibrary(this);
        } catch (Exception e) {
            Log.e("dbhelperexception", ">>>>" + e.toString());
        }

        // Seeds the badge with the stored row count. With an empty table the badge text is left
        // untouched.
        Cursor c = mHelper.CheckUniquebookidInfo1();
        if (c.getCount() != 0) {
            WishlistCount(c.getCount());
        }
        c.close();

        try {
            Cursor c1 = mHelper.getBookids();
            if (c1.getCount() != 0) {
                // Cleared only when rows exist. Here that makes no difference, since this runs
                // once while the list is still empty.
                arr_bookids.clear();
                while (c1.moveToNext()) {
                    String bookid = c1.getString(1);
                    arr_bookids.add(bookid);
                }
            }
            c1.close();
        } catch (Exception e) {
            Log.e("exception", "" + e.toString());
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
            window.setStatusBarColor(ContextCompat.getColor(SearchLibrary.this, R.color.library));
        }

        imgPic.setVisibility(View.GONE);

        Intent i = getIntent();
        // Category to search in. getStringExtra gives null if the extra is absent, and the value
        // is forwarded unchanged in every request.
        CategoryID = i.getStringExtra("categoryid");
        fmwishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchLibrary.this, WishListActivity.class);
                // Sends the id list as it stands at the tap, so books added by row taps earlier on
                // this screen are included.
                intent.putExtra("bookids", arr_bookids);
                startActivity(intent);
            }
        });

        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterList(CategoryID);

            }
        });

        // Loads page 1 with empty filters. With no connection nothing is sent, and the list stays
        // empty until a later page or search action.
        if (NetworkConncetion.CheckInternetConnection(SearchLibrary.this)) {
            Global.GetLibBooksFilter(SearchLibrary.this,etbookname,etbooktype,etisbnno,etauthor,etpublisher,etlanguage,etkeyword,CategoryID, pagecount);
        }

        decreasecount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 1 is the floor. On page 1 a click only changes the label to the hashcolor
                // colour and sends nothing.
                if (pagecount > 1) {
                    pagecount--;
                    decreasecount.setVisibility(View.VISIBLE);
                    if (NetworkConncetion.CheckInternetConnection(SearchLibrary.this)) {
                        Global.GetLibBooksFilter(SearchLibrary.this,etbookname,etbooktype,etisbnno,etauthor,etpublisher,etlanguage,etkeyword,CategoryID, pagecount);
                    }
                } else {
                    decreasecount.setTextColor(getResources().getColor(R.color.hashcolor));
                }
            }
        });


        increasecount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page number has no upper bound. It grows on every click, even offline, and
                // if the reply for that page is empty, requestCompleted shows the no-data image.
                pagecount++;
                decreasecount.setVisibility(View.VISIBLE);
                if (NetworkConncetion.CheckInternetConnection(SearchLibrary.this)) {
                    Global.GetLibBooksFilter(SearchLibrary.this,etbookname,etbooktype,etisbnno,etauthor,etpublisher,etlanguage,etkeyword,CategoryID, pagecount);
                }

                // Restores the back label's normal colour, which a click on page 1 may have
                // changed.
                decreasecount.setTextColor(getResources().getColor(R.color.black));
            }
        });

        listlibrarybooks.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Attaches an adapter over the still-empty list so the view has one before the first
        // reply; each non-empty reply installs a new adapter.
        libraryBooksListAdapter = new LibraryBooksListAdapter(filterlibrarylistarraylist, SearchLibrary.this);
        listlibrarybooks.setAdapter(libraryBooksListAdapter);

        listlibrarybooks.addOnItemTouchListener(
                new RecyclerItemClickListener(SearchLibrary.this, listlibrarybooks, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Checks whether the tapped book's id is already stored, so the same book
                        // is not inserted twice. The cursor is only counted, then closed.
                        Cursor check = mHelper.CheckUniquebookidInfo(filterlibrarylistarraylist.get(position).getFilterBookID());
                        int existing = check.getCount();
                        check.close();
                        if(existing == 0) {
                            mHelper.insert_Bookids(filterlibrarylistarraylist.get(position).getFilterBookID());
                            // The badge is set from the full table count read again after the
                            // insert, not by adding one to the shown number. The snackbar shows
                            // only if that count is nonzero.
                            Cursor c = mHelper.CheckUniquebookidInfo1();
                            if (c.getCount() != 0) {
                                WishlistCount(c.getCount());
                                Snackbar.make(view, "Added to Wishlist", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }
                            c.close();
                            try {
                                Cursor c1 = mHelper.getBookids();
                                if (c1.getCount() != 0) {
                                    // Rebuilds the id list from the table, so the wishlist screen
                                    // receives the newly added id.
                                    arr_bookids.clear();
                                    while (c1.moveToNext()) {
                                        String bookid = c1.getString(1);
                                        arr_bookids.add(bookid);
                                    }
                                }
                                c1.close();
                            } catch (Exception e) {
                                Log.e("exception", "" + e.toString());
                            }
                        }
                        else
                        {
                            Snackbar.make(view, "Book Already Exist", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null).show();
                        }
                     }
                }));

    }

    /**
     * The empty-string concatenation turns the int into text. setText(int) would instead treat the
     * number as a string resource id.
     */
    private void WishlistCount(int count) {
        txtwishlistcount.setText("" + count);
    }

    /**
     * Opens the search dialog; Apply copies every field into the activity's filter state and
     * requests the first page with the same category.
     */
    private void FilterList(String CategoryID) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        final View dialoglayout = inflater.inflate(R.layout.search_dialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialoglayout);
        // Dismissing the dialog without Apply leaves the current filters and page unchanged.
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.show();

        // These locals shadow the activity's filter fields of the same names. Apply below writes
        // through SearchLibrary.this to reach the activity's copies.
        final EditText etbookname =(EditText) dialoglayout.findViewById(R.id.etbookname);
        final EditText etbooktype =(EditText) dialoglayout.findViewById(R.id.etbooktype);
        final EditText etisbnno =(EditText) dialoglayout.findViewById(R.id.etisbnno);
        final EditText etauthor =(EditText) dialoglayout.findViewById(R.id.etauthor);
        final EditText etpublisher =(EditText) dialoglayout.findViewById(R.id.etpublisher);
        final EditText etlanguage =(EditText) dialoglayout.findViewById(R.id.etlanguage);
        final EditText etkeyword =(EditText) dialoglayout.findViewById(R.id.etkeyword);
        Button btnapply = (Button) dialoglayout.findViewById(R.id.btnapply);

        btnapply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 SearchLibrary.this.etbookname =  etbookname.getText().toString();
                 SearchLibrary.this.etbooktype = etbooktype.getText().toString();
                 SearchLibrary.this.etisbnno = etisbnno.getText().toString();
                 SearchLibrary.this.etauthor = etauthor.getText().toString();
                 SearchLibrary.this.etpublisher = etpublisher.getText().toString();
                 SearchLibrary.this.etlanguage = etlanguage.getText().toString();
                 SearchLibrary.this.etkeyword = etkeyword.getText().toString();
                 pagecount = 1;



                // Offline, the new filters and the reset page are still kept, so the next page
                // click sends them.
                if (NetworkConncetion.CheckInternetConnection(SearchLibrary.this)) {
                    Global.GetLibBooksFilter(SearchLibrary.this,SearchLibrary.this.etbookname,SearchLibrary.this.etbooktype,SearchLibrary.this.etisbnno,SearchLibrary.this.etauthor,SearchLibrary.this.etpublisher,SearchLibrary.this.etlanguage,SearchLibrary.this.etkeyword,SearchLibrary.this.CategoryID, pagecount);
                }

                // Closes the dialog whether or not a request was sent.
                dialog.cancel();


            }
        });

    }

    @Override
    public void requestCompleted(Object obj, String identifier) {
        try {
            if (identifier.equals("lstLibraryBooks")) {
                filterlibrarylistarraylist = (ArrayList<LibraryObject>) obj;
                Log.e("filter", "" + filterlibrarylistarraylist.size());
                if (filterlibrarylistarraylist.size() > 0) {
                    // A fresh layout manager and adapter are set on each non-empty reply, so the
                    // list shows exactly this page instead of appending to the last one.
                    listlibrarybooks.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    libraryBooksListAdapter = new LibraryBooksListAdapter(filterlibrarylistarraylist, this);
                    listlibrarybooks.setAdapter(libraryBooksListAdapter);
                    listlibrarybooks.startAnimation(AnimationUtils.loadAnimation(SearchLibrary.this, R.anim.custom_bounce_entry)); //apply animation
                    listlibrarybooks.setHasFixedSize(true);
                    nodatafound.setVisibility(View.GONE);
                    listlibrarybooks.setVisibility(View.VISIBLE);
                } else {
                    // Empties the reply's list, which is now the field, and swaps the list for the
                    // no-data image. The previous adapter stays attached but hidden.
                    filterlibrarylistarraylist.clear();
                    listlibrarybooks.clearAnimation();
                    nodatafound.setVisibility(View.VISIBLE);
                    listlibrarybooks.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

            Log.e("filterexception", "" + e.toString());
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }
}
