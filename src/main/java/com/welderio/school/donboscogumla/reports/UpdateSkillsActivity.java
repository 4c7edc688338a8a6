/*
 * Lets a user grade one student's skills for one exam and save them to the server. Setup reads the
 * student, exam, section and grade ids from the launching intent. It then runs a chain of server
 * calls whose results all come back through requestCompleted, keyed by a request string: skills
 * first, then grades, then class observations. Once observations arrive, the list adapter is built
 * from the three lists. The adapter reports edited rows as a JSON array through onMethodCallback.
 * The save button posts that array after a permission check and a confirmation, and the screen
 * closes once the server reports the save.
 */
package com.welderio.school.donboscogumla.reports;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class UpdateSkillsActivity extends AppCompatActivity implements ApiInterface,UpdateSkillAdapter.AdapterCallback {
    @BindView(R.id.listUpdateSkills)
    RecyclerView listUpdateSkills;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtstdid)
    TextView txtstdid;

    /**
     * Rows built only by skillList; these are separate from skillsBeanList, which is the list
     * loadData actually hands to the adapter.
     */
    private List<UpdateSkillBean> skillBeanList = new ArrayList<>();
    private UpdateSkillAdapter mAdapter;
    /**
     * Kept index-aligned with gradeList: gradeList[i] is the name of gradeBeanList entry i, and
     * chooseGrade relies on this to turn a picked row into a grade id.
     */
    private List<GradeBean> gradeBeanList = new ArrayList<>();
    private ArrayList<String> gradesList = new ArrayList<>();
    private String[] gradeList;
    private List<SkillsBean> skillsBeanList = new ArrayList<>();
    private List<ObservationBean> observationBeanList = new ArrayList<>();
    private ApiInterface apiInterface;
    private String[] skillsList;
    private String[] observationList;
    /**
     * Last grade picked in chooseGrade; skillList copies this pair into a row.
     */
    private String selecGrad = null;
    private String examId = null;
    private String studentId = null;
    private String SectionID = null;
    private String selectGradID;
    private String Gradeid = null;
    private int selectPos = -1;
    private Boolean sendSMS = false;
    /**
     * Starts as an empty array and is replaced as a whole by onMethodCallback, so submitting
     * before any edit posts an empty array.
     */
    JSONArray postingSkills = new JSONArray();

    @Override
    public void onMethodCallback(JSONArray the_array) {
        // Replaces the reference rather than merging, so whatever array the adapter reported last
        // is what sendskills posts.
        postingSkills = the_array;
        Log.e("testing activity",postingSkills+"");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updateskills);
        ButterKnife.bind(this);
        // Kept so loadData can hand this activity to the adapter as its ApiInterface.
        apiInterface = this;
        setupActionBar();
        initView();
        // Starts the load chain; each requestCompleted branch starts the next call, so skills,
        // grades and observations always load in that order.
        gettingSkills();

    }


    private void gettingSkills() {
        // When offline nothing is requested and no callback arrives, so the chain stops here and
        // the list is never built.
        if (NetworkConncetion.CheckInternetConnection(UpdateSkillsActivity.this)) {
            Global.getSkills(UpdateSkillsActivity.this);
        }
    }

    private void gettinggrades() {
        if (NetworkConncetion.CheckInternetConnection(UpdateSkillsActivity.this)) {
            Global.getGrade(UpdateSkillsActivity.this);
        }
    }

    private void GetStudentClassObservation() {
        if (NetworkConncetion.CheckInternetConnection(UpdateSkillsActivity.this)) {
            // Uses SectionID and examId, which initView has already read from the intent during
            // onCreate.
            Global.GetStudentClassObservation(UpdateSkillsActivity.this,SectionID,examId);
        }
    }

    public void setupActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        toolbar.setBackgroundColor(getResources().getColor(R.color.reports));
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21 onward, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.reports));
        }
    }

    public void initView() {
        // Missing extras leave these fields null, and they are passed on unchanged to the server
        // calls and the adapter.
        studentId = getIntent().getStringExtra("stdID");
        examId = getIntent().getStringExtra("examID");
        SectionID = getIntent().getStringExtra("SectionID");
        Gradeid = getIntent().getStringExtra("Gradeid");
        String name = getIntent().getStringExtra("Name");
        txtstdid.setText(name);
        Log.e("gradeid","" +Gradeid);
    }
    @OnClick(R.id.btnSaveObservation)
    public void submit(){
        // Only the exact string "1" grants access; any other value shows the refusal message
        // instead.
        if(AppController.getInstance().getUpdateMarksCreate().equals("1")){
            Submitskills();
        }else{
            Alert.shortMessage(this,"You are not authorised to Update Skills");
        }
    }

    private void Submitskills() {
        // Only "Yes" sends the data; sendSMS just records which button was pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to Submit").setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        sendSMS = true;
                        sendskills();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                sendSMS = false;
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    private void sendskills() {
        // Offline, the save is silently skipped and the screen stays open.
        if (NetworkConncetion.CheckInternetConnection(UpdateSkillsActivity.this)){
            Global.saveStudentObservation(UpdateSkillsActivity.this,postingSkills ,studentId,examId);
        }
    }

    @Override
    public void requestError(VolleyError error) {
        Alert.shortMessage(UpdateSkillsActivity.this, "Something went wrong, please try again");
    }

    /**
     * With posi -1, rebuilds the rows from the skills_list resource, each with the placeholder
     * grade "Grade" and id "0". Otherwise it writes the current selection into that one row and
     * redraws only that row. For example, posi 2 after picking grade "A" with id "5" sets row 2 to
     * A/5.
     */
    public void skillList(int posi) {
        if(posi!=-1){
            UpdateSkillBean updateSkillBean = skillBeanList.get(posi);
            updateSkillBean.setSkillGrade(selecGrad);
            updateSkillBean.setSkillGradeID(selectGradID);
            mAdapter.notifyItemChanged(posi);
        }else {
            skillBeanList.clear();
            for (int i = 0; i < getResources().getStringArray(R.array.skills_list).length; i++) {
                UpdateSkillBean updateSkillBean = new UpdateSkillBean();
                updateSkillBean.setSkillName(getResources().getStringArray(R.array.skills_list)[i]);
                updateSkillBean.setSkillGrade("Grade");
                updateSkillBean.setSkillGradeID("0");
                skillBeanList.add(updateSkillBean);
            }
        }
    }

    /**
     * Runs only after observations arrive, so skills, grades and observations are all loaded when
     * the adapter is built with the student and grade ids.
     */
    public void loadData() {
        listUpdateSkills.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UpdateSkillAdapter(UpdateSkillsActivity.this, skillsBeanList, gradeBeanList,observationBeanList,apiInterface,studentId,Gradeid);
        listUpdateSkills.setAdapter(mAdapter);
        listUpdateSkills.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listUpdateSkills.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
        listUpdateSkills.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void requestCompleted(Object response, String tag) {
        // Request keys must match the strings Global passes exactly; an unknown key is ignored.
        if (tag.equals("grade")) {
            gradeBeanList = (List<GradeBean>) response;
            // Sized to the response, so an empty grade list gives a zero-length array.
            gradeList = new String[gradeBeanList.size()];
            gradesList.clear();
            for (int i = 0; i < gradeBeanList.size(); i++) {
                gradeList[i] = gradeBeanList.get(i).getGrade();
            }
            GetStudentClassObservation();
        } else if (tag.equals("skill")) {
            skillsBeanList = (List<SkillsBean>) response;
            skillsList = new String[skillsBeanList.size()];
            for (int i = 0; i < skillsBeanList.size(); i++) {
                skillsList[i] = skillsBeanList.get(i).getSkill();
            }
            gettinggrades();
        } else if (tag.equals("selectgrad")) {
            selectPos = -1;
            // Here response carries a boxed row index rather than a list, and the cast unboxes it.
            selectPos = (int) response;
            // An empty grade list shows "No data found" instead of opening an empty picker.
            if(gradeList.length>0){
                chooseGrade();
            }else{
                Alert.shortMessage(UpdateSkillsActivity.this,"No data found");
            }

        } else if (tag.equals("observation")) {
            observationBeanList = (List<ObservationBean>) response;
            observationList = new String[observationBeanList.size()];

            for (int i = 0; i < observationBeanList.size(); i++) {
                observationList[i] = observationBeanList.get(i).getRating();
            }

            // Last link of the load chain: the adapter now gets the observation list too.
            loadData();

        }else if(tag.equals("ObservationSaved")){
            Toast.makeText(UpdateSkillsActivity.this,"Data Submitted Successfully",Toast.LENGTH_SHORT).show();
            // Closing the screen only after the server confirms keeps the user here if the save
            // never completes.
            finish();
        }
    }

    /**
     * Shows a bottom sheet listing grade names through BottomAdapter. Tapping row i stores that
     * grade's name and id. OK stores the first grade, and Cancel leaves the previous choice
     * unchanged.
     */
    public void chooseGrade() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.reports));
        ImageView btnOk = view.findViewById(R.id.txtBottomOK);
        ImageView btnCancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Sections");
        ListView listDialog = view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Non-cancelable, so back presses and outside taps do not close it; only OK, Cancel or a
        // row tap can.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes entry 0 of both lists regardless of what is shown, so this depends on at
                // least one grade, which the check before chooseGrade ensures.
                selecGrad = gradeList[0];
                selectGradID = gradeBeanList.get(0).getGradeID();
                mBottomSheetDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter adapter = new BottomAdapter(this, R.layout.item_bottom, gradeList);
        listDialog.setAdapter(adapter);

        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                              @Override
                                              public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                  // Tapping the third row (i = 2) stores gradeList[2]
                                                  // and the id of gradeBeanList.get(2), which relies
                                                  // on the two lists sharing order.
                                                  selecGrad = gradeList[i];
                                                  selectGradID = gradeBeanList.get(i).getGradeID();
                                                  mBottomSheetDialog.dismiss();
                                              }
                                          }

        );
    }
}
