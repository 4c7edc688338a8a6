/*
 * The "Notice Board" tile's screen, also opened by a NOTICE push. Global.GetNoticeBoard loads the
 * notices meant for this user (staff by employee id, parents by student id), and a strip of month
 * names picks which month's notices Noticeslistadapter shows; the arrows step one month back or
 * forward. Tapping a notice opens it: a PDF in PDFVieweverActivity, an image in
 * ProfileImageActivity, and a text notice in a dialog. Staff with notice-create permission get a
 * button that opens SendNoticesActivity, and the list is fetched again on every resume.
 */
package com.welderio.school.donboscogumla.noticeboard;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.Urls;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.profile.ProfileImageActivity;
import com.welderio.school.donboscogumla.superadmin.MonthsAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements ApiInterface so that Global.GetNoticeBoard can hand its list back; that call reports
 * under the tag "GetSchoolHolidays".
 */
public class NoticeBoardActivity extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.listMonths)
    RecyclerView monthList;
    @BindView(R.id.layoutStatusofStudnet)
    LinearLayout layoutStatusofStudent;
    @BindView(R.id.imgAttendecneLeft)
    ImageView imgLeft;
    @BindView(R.id.imgAttendecneRight)
    ImageView imgRight;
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
    @BindView(R.id.listnotices)
    FixedHeightRecyclerView listnotices;
    @BindView(R.id.btnsendnotices)
    ImageButton btnsendnotices;
    @BindView(R.id.nodatafound)
    RelativeLayout nodatafound;
    @BindView(R.id.tvdemo)
    TextView tvdemo;

    /**
     * Every notice from the last reply; noticesOfMonth is the part of it shown for the selected
     * month, in the same order as the list rows.
     */
    ArrayList<GetNoticeBoardobject> noticesList = new ArrayList<GetNoticeBoardobject>();
    ArrayList<GetNoticeBoardobject> noticesOfMonth = new ArrayList<GetNoticeBoardobject>();
    String[] months;
    /**
     * Zero-based index into months, like Calendar.MONTH.
     */
    int selectedMonth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_board);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Opening the notices clears the unread notice count that NOTICE pushes raise.
        SharedPreferences sharedPreferences = getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(AppController.getInstance().getStudentId() + "noticecount", 0);
        editor.commit();

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.noticeboard));
        txtType.setTextColor(getResources().getColor(R.color.noticeboard));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgLogo.setBackgroundResource(R.drawable.noticeboard);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.noticeboard));
        viewheader.setBackgroundResource(R.color.noticeboard);

        // Only parents see their photo in the header.
        if (AppController.getInstance().getUserType().equals("Parent")) {
            String image = AppController.getInstance().getPhoto().replace("~/", "/");
            image = image.replaceAll(" ", "%20");
            Picasso.get().load(Urls.ImageUrl + image).error(R.drawable.no_media).into(imgPic);
        } else {
            imgPic.setVisibility(View.GONE);
        }

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.noticeboard));
        }

        listnotices.setLayoutManager(new LinearLayoutManager(this));
        listnotices.setItemAnimator(new DefaultItemAnimator());
        listnotices.setExpanded(true);
        listnotices.addOnItemTouchListener(new RecyclerItemClickListener(this, listnotices, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= 0 && position < noticesOfMonth.size()) {
                    openNotice(noticesOfMonth.get(position));
                }
            }
        }));

        // The strip starts on the current month.
        months = getResources().getStringArray(R.array.months_list);
        selectedMonth = Calendar.getInstance().get(Calendar.MONTH);
        monthList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        monthList.setHasFixedSize(true);
        selectMonth(selectedMonth);
        monthList.addOnItemTouchListener(new RecyclerItemClickListener(this, monthList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectMonth(position);
            }
        }));
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedMonth > 0) {
                    selectMonth(selectedMonth - 1);
                }
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedMonth < months.length - 1) {
                    selectMonth(selectedMonth + 1);
                }
            }
        });

        // Posting a notice needs the notice-create permission "1"; parents never post.
        if (AppController.getInstance().getNoticeBoardCreate().equals("1") && !AppController.getInstance().getUserType().equals("Parent")) {
            btnsendnotices.setVisibility(View.VISIBLE);
            btnsendnotices.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posting is allowed only in the academic year the user logged in with.
                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                        startActivity(new Intent(NoticeBoardActivity.this, SendNoticesActivity.class));
                    } else {
                        Alert.shortMessage(NoticeBoardActivity.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }
                }
            });
        } else {
            btnsendnotices.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.GetNoticeBoard(this, "", "");
        } else {
            Alert.shortMessage(getApplicationContext(), "No internet connection");
        }
    }

    /**
     * Highlights the month in the strip, scrolls it into view and shows that month's notices.
     */
    private void selectMonth(int position) {
        selectedMonth = position;
        monthList.setAdapter(new MonthsAdapter(this, months, selectedMonth));
        monthList.scrollToPosition(selectedMonth);
        showNotices();
    }

    /**
     * Keeps the notices that start or end in the selected month (dates are month first, split on
     * "-", as Noticeslistadapter reads them) and shows them, or the no-data layout when there are
     * none.
     */
    private void showNotices() {
        noticesOfMonth = new ArrayList<GetNoticeBoardobject>();
        for (int i = 0; i < noticesList.size(); i++) {
            if (monthOf(noticesList.get(i).getStartDate()) == selectedMonth + 1
                    || monthOf(noticesList.get(i).getEndDate()) == selectedMonth + 1) {
                noticesOfMonth.add(noticesList.get(i));
            }
        }
        listnotices.setAdapter(new Noticeslistadapter(noticesOfMonth, this, AppController.getInstance().getUserType()));
        if (noticesOfMonth.size() > 0) {
            listnotices.setVisibility(View.VISIBLE);
            nodatafound.setVisibility(View.GONE);
            tvdemo.setVisibility(View.GONE);
        } else {
            listnotices.setVisibility(View.GONE);
            nodatafound.setVisibility(View.VISIBLE);
            tvdemo.setVisibility(View.VISIBLE);
            tvdemo.setText("No Notices in " + months[selectedMonth]);
        }
    }

    /**
     * Month number of a month-first date, e.g. 3 for "03-15-2020"; -1 when it has no month.
     */
    private int monthOf(String date) {
        try {
            return Integer.parseInt(date.split("-")[0].trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * A PDF opens in the Google Docs viewer and an image in the full-screen viewer, both with the
     * notice's title, dates, type and stored path; a text notice, whose FilePath holds the text
     * itself, is shown in a dialog.
     */
    private void openNotice(GetNoticeBoardobject notice) {
        if (notice.getFileType().equals("PDF")) {
            Intent pdf = new Intent(NoticeBoardActivity.this, PDFVieweverActivity.class);
            pdf.putExtra("Title", notice.getTitle());
            pdf.putExtra("Startdate", notice.getStartDate());
            pdf.putExtra("enddate", notice.getEndDate());
            pdf.putExtra("filetype", notice.getFileType());
            pdf.putExtra("filepath", notice.getFilePath());
            startActivity(pdf);
        } else if (notice.getFileType().equals("Image")) {
            Intent image = new Intent(NoticeBoardActivity.this, ProfileImageActivity.class);
            image.putExtra("from", "notice");
            image.putExtra("Title", notice.getTitle());
            image.putExtra("Startdate", notice.getStartDate());
            image.putExtra("enddate", notice.getEndDate());
            image.putExtra("filetype", notice.getFileType());
            image.putExtra("filepath", notice.getFilePath());
            startActivity(image);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(notice.getTitle())
                    .setMessage(notice.getFilePath())
                    .setPositiveButton("OK", null)
                    .show();
        }
    }

    @Override
    public void requestCompleted(Object response, String tag) {
        if (tag.equals("GetSchoolHolidays")) {
            noticesList = (ArrayList<GetNoticeBoardobject>) response;
            showNotices();
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }
}
