/*
 * Screen for creating a new holiday, or editing an existing one, and then sending its message out
 * as an SMS. The "from" extra selects the mode: "new" starts an empty form, and any other value
 * shows holiday fields read from intent extras by intiview. Global calls load templates, classes
 * and sections in the background and deliver them to requestCompleted, which fills the arrays that
 * the class, section and template bottom sheets read. On send, the form is checked and confirmed,
 * and the holiday JSON is posted. The "holidayres" reply then posts an SMS request, and the
 * "message" reply closes the screen. The picker state shared by these steps is SectionID, ClassID,
 * DummyId and NoSMS.
 */
package com.welderio.school.donboscogumla.holidays;

import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.Students.SchoolClassesSections;
import com.welderio.school.donboscogumla.adapters.BottomAdapterMultiplecheck;
import com.welderio.school.donboscogumla.adapters.BottomAdapterMultiplecheckEvents;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.welderio.school.donboscogumla.notifications.TemplatesBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Global calls hand their results to requestCompleted through ApiInterface, with a type string
 * saying which request finished. The section sheet's adapter reports the checked sections back
 * through onMethodCallback.
 */
public class AddHolidaysActivity extends AppCompatActivity implements ApiInterface, BottomAdapterMultiplecheckEvents.AdapterCallback, BottomAdapterMultiplecheck.AdapterCallback{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.chAddSchool)
    CheckBox chAddSchoolName;
    @BindView(R.id.laySNTemplate)
    LinearLayout layTemplate;
    @BindView(R.id.layFromDate)
    LinearLayout layFrom;
    @BindView(R.id.layToDate)
    LinearLayout layTo;
    @BindView(R.id.layclass)
    LinearLayout layclass;
    @BindView(R.id.laysection)
    LinearLayout laysection;

    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;

    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtSNTemplate)
    TextView txtTemplate;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtAddHolidaysFrom)
    TextView txtFrom;
    @BindView(R.id.txtAddHolidaysTo)
    TextView txtTo;
    @BindView(R.id.txtclass)
    EditText txtclass;
    @BindView(R.id.txtsection)
    EditText txtsection;
    @BindView(R.id.txtHolidayMsgCount)
    TextView txtMessageCount;

    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.btnHolidaySend)
    Button btnSend;

    @BindView(R.id.editAddHolidayName)
    EditText editTitle;
    @BindView(R.id.editAddHolidayMessage)
    EditText editMessage;

    /**
     * Filled by the "templatelist" reply. templateList and templateListId are built from it as
     * parallel arrays, so index i in both refers to the same template.
     */
    private List<TemplatesBean> templateBeanList = new ArrayList<>();
    /**
     * Every section of every class, from the "SectionList" reply. Both pickers filter it by
     * ClassID to find one class's sections.
     */
    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList=new ArrayList<SchoolClassesSections>();
    /**
     * From the "Classeslist" reply. The class picker looks up a picked class name here to find its
     * ClassID.
     */
    ArrayList<TeacherSections> teacherSections=new ArrayList<TeacherSections>();
    /**
     * from is "new" in create mode, and every other value is treated as edit mode. template holds
     * the title of the chosen template, and create mode needs it before sending.
     */
    String template,from;
    /**
     * Comma-joined section ids sent as "SectionId". The key is left out of the payload while this
     * is empty. In edit mode the value "0" is the only case that lets the class picker open.
     */
    String SectionID="";
    /**
     * Id of the chosen template, sent with the holiday. In edit mode it comes from the intent and
     * is used to show the matching template title.
     */
    String DummyId="";
    String SchoolID,Academicyear,HolidayID,Holidayname,Description,Templateduplicate;
    String Holidaydatefrom,Holidaydateto;
    /**
     * Ids handed to the section adapter so that sections picked earlier start out checked. In edit
     * mode it is rebuilt from the section reply, with a trailing comma.
     */
    String SelectedSectionID="";
    String Classs;
    /**
     * These stay null until the matching replies arrive. The class and section click handlers read
     * .length inside a try, so a tap made before the data loads does nothing.
     */
    String[] spinnersections,spinnerclasses,groupIDs;

    String ClassID,ClassName;
    /**
     * 1 means the From date is being picked and 2 means the To date. selectDate and
     * onDateSetListener both read it to decide which field they act on.
     */
    int selectionType = 0;
    String[] templateList,templateListId;
    int fromDate = 0, fromMonth = 0, toDate = 0, toMonth = 0,toyear=0,fromyear=0;
    String acadmicYear;
    /**
     * Set to true by the Yes button of either confirm dialog. When "holidayres" arrives, true
     * sends the SMS and false just closes the screen.
     */
    private Boolean NoSMS=false;
    String previewSelect,previewSelect1;
    /**
     * Replaced with an empty array each time the section sheet opens.
     */
    JSONArray groupArray=new JSONArray();
    /**
     * Follows the state of the school-name checkbox.
     */
    Boolean checkSchoolName=false;
    /**
     * Section ids and names last reported by the section adapter. The OK button turns them into
     * SectionID and the section text.
     */
    ArrayList<String> GroupListids = new ArrayList<String>();
    ArrayList<String> Groupnames = new ArrayList<String>();

    /**
     * Sections of the class picked in the class sheet. They are filled when a class is tapped and
     * passed to the section adapter.
     */
    ArrayList<String> Classsectionids = new ArrayList<String>();
    ArrayList<String> Classsections = new ArrayList<String>();



    /**
     * The lists are replaced by reference, not copied, so these fields then point at the adapter's
     * own lists. A later clear() in the section click handlers empties those same lists. The third
     * and fourth arguments are ignored.
     */
    @Override
    public void onMethodCallback(ArrayList GroupListids1, ArrayList Groupnames1, ArrayList GroupListclassids1,ArrayList Groupclass) {
        GroupListids=GroupListids1;
        Groupnames=Groupnames1;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before intiview runs, because it writes into them. In create mode
        // the extras are missing, so intiview's first null dereference lands in its catch. That
        // leaves SectionID and DummyId at "" and the form empty.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_holidays);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        intiview();

        from = getIntent().getStringExtra("from");

        // Class and section are EditTexts used as pickers. Hiding the soft keyboard on focus lets
        // a tap open the bottom sheet instead. This call needs API 21, which is why onCreate
        // carries the LOLLIPOP annotation.
        txtclass.setShowSoftInputOnFocus(false);
        txtsection.setShowSoftInputOnFocus(false);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.holidays));
        txtType.setTextColor(getResources().getColor(R.color.holidays));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        // Teachers get no header photo. For other users the "~/" prefix is cut from the stored
        // photo path, and the image is loaded from under Urls.ImageUrl, with no_media shown if
        // loading fails.
        if (!TextUtils.isEmpty(AppController.getInstance().getUserType()) && AppController.getInstance().getUserType().contentEquals("Teacher")) {
            imgPic.setVisibility(View.GONE);
        } else {
            String photoUrl = AppController.getInstance().getPhoto().replace("~/", "/");
            photoUrl = photoUrl.replaceAll(" ", "%20");
            Picasso.get().load(Urls.ImageUrl + photoUrl).error(R.drawable.no_media).into(imgPic);
        }
        imgPic.setVisibility(View.GONE);

        // Status bar colouring only works when the window draws the system bar backgrounds and the
        // translucent status flag is off.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) window.setStatusBarColor(ContextCompat.getColor(this, R.color.holidays));

        imgLogo.setBackgroundResource(R.drawable.holidays);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.holidays));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.holidays));
        // Templates are always requested, but class and section lists only when a connection is
        // present. Without them the class and section pickers stay inert.
        Global.templateList(this);
        if (NetworkConncetion.CheckInternetConnection(this)) Global.getSchoolClassSections(this);


        //get previous selected class
        layclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In create mode the class can always be changed. In edit mode it can only be
                // changed when SectionID is "0". Before the sheet opens, the sections of the old
                // class are cleared, and the section text is cleared once the sheet is shown, even
                // if it is later cancelled.
                if (from.equals("new")) {
                    try {
                        previewSelect=txtclass.getText().toString();
                        Classsectionids.clear();
                        Classsections.clear();

                        // spinnerclasses is still null until "Classeslist" arrives. The
                        // NullPointerException this causes is absorbed by the empty catch.
                        if (spinnerclasses.length > 0) {
                            chooseClassDialog();
                            txtsection.setText("");
                        }
                    } catch (Exception ignore) {
                    }

                } else if (SectionID.equals("0")) {
                    try {
                        previewSelect=txtclass.getText().toString();
                        Classsectionids.clear();
                        Classsections.clear();

                        if (spinnerclasses.length > 0) { chooseClassDialog(); txtsection.setText("");}
                    } catch (Exception ignore) {
                    }
                }

            }
        });
        // Same handler as the layclass row, so tapping either the field or its row opens the class
        // sheet.
        txtclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (from.equals("new")) {
                    try {
                        previewSelect=txtclass.getText().toString();
                        Classsectionids.clear();
                        Classsections.clear();
                        if (spinnerclasses.length > 0) {
                            chooseClassDialog();
                            txtsection.setText("");
                        }
                    } catch (Exception ignore) {
                    }

                } else if (SectionID.equals("0")) {

                    try {
                        previewSelect=txtclass.getText().toString();
                        Classsectionids.clear();
                        Classsections.clear();
                        if (spinnerclasses.length > 0) { chooseClassDialog(); txtsection.setText("");}
                    } catch (Exception ignore) {
                    }
                }
            }
        });
        //get previous selected section
        laysection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                try
            {
                // Section choice is not limited by mode, but it needs spinnersections and a
                // ClassID. The adapter's lists and groupArray are reset first, so OK reads only
                // the picks made in this session.
                previewSelect1=txtsection.getText().toString();

                if (spinnersections.length > 0)
                {
                    GroupListids.clear();
                    Groupnames.clear();
                    groupArray=new JSONArray();
                    ChooseSection();
                }
            } catch (Exception ignore) {
            }

            }
        });
        txtsection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            try
            {
                previewSelect1=txtsection.getText().toString();

                if (spinnersections.length > 0)
                {   GroupListids.clear();
                    Groupnames.clear();
                    groupArray=new JSONArray();
                    ChooseSection();
                }
            } catch (Exception ignore) {
            }

            }
        });

        // selectionType must be set before selectDate, because both the minimum-date rule and the
        // shared date listener read it.
        layFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { selectionType = 1; selectDate(); }
        });
        layTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { selectionType = 2; selectDate(); }
        });
        // The template sheet opens only once at least one template title has been loaded.
        layTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { if (templateList != null && templateList.length > 0) chooseTemplate(); }
        });

        // Checking the box appends " - " plus the school name to the current message. Unchecking
        // removes every occurrence of that suffix. For example, with school name S, "Closed"
        // becomes "Closed - S" and then "Closed" again. This listener is registered after
        // intiview, so the edit-mode prefill does not append the suffix twice.
        chAddSchoolName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               String AddSchoolmsg= editMessage.getText().toString();

               // The box is tinted black when checked and in the hash colour when unchecked,
               // matching the tints intiview sets.
               if(isChecked)
               {
                   chAddSchoolName.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));

               }else
               {
                   chAddSchoolName.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.hashcolor)));
               }
               if(!chAddSchoolName.isChecked())
               {
                   String schoolnamehyphen = editMessage.getText().toString().replace(" - " + AppController.getInstance().getSchoolName() + "", "");
                   editMessage.setText(schoolnamehyphen);
                   editMessage.setSelection(editMessage.getText().length());
                   checkSchoolName=false;
               }
               else
               {
                   checkSchoolName=true;
                   editMessage.setText(AddSchoolmsg + " - " + AppController.getInstance().getSchoolName() + "");
                   editMessage.setSelection(editMessage.getText().length());
               }

            }
        });

        //message parts
        editMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Number of 160-character SMS parts, rounded up by adding 159 before dividing. For
                // example, 160 characters gives 319/160 = 1, 161 characters gives 320/160 = 2, and
                // an empty message gives 0. The label then reads "Total Characters 161/2".
                int len = (159 + editMessage.getText().length())/160;
                txtMessageCount.setText("Total Characters " + editMessage.getText().length()+"/"+len);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In create mode the fields are checked in order, and only the first missing one
                // is reported. The placeholder texts "From" and "To" count as not selected.
                if (from.equals("new")) {
                    if (TextUtils.isEmpty(editTitle.getText().toString())) {
                        Alert.shortMessage(AddHolidaysActivity.this, "Please Enter holiday name");
                    } else if (TextUtils.isEmpty(template)) {
                        Alert.shortMessage(AddHolidaysActivity.this, "Please Select Template");
                    } else if (txtFrom.getText().toString().contentEquals("From") || TextUtils.isEmpty(txtFrom.getText().toString())) {
                        Alert.shortMessage(AddHolidaysActivity.this, "Please Select From Date");
                    } else if (txtTo.getText().toString().contentEquals("To") || TextUtils.isEmpty(txtTo.getText().toString())) {
                        Alert.shortMessage(AddHolidaysActivity.this, "Please Select To Date");
                    } else if (TextUtils.isEmpty(editMessage.getText().toString())) {
                        Alert.shortMessage(AddHolidaysActivity.this, "Please Enter Message");
                    } else {
                        sendSms();
                    }
                }
                else
                {
                    // In edit mode only the To date is checked. Picking a new From date blanks the
                    // To field, so this catches an edit that changed From without picking To
                    // again.
                    if (txtTo.getText().toString().contentEquals("To") || TextUtils.isEmpty(txtTo.getText().toString())) {
                        Alert.shortMessage(AddHolidaysActivity.this, "Please Select To Date");
                    }
                    else {
                        sendsmsEditholiday();
                    }
                }
            }
        });
    }

    private void ChooseSection() {


        // The section arrays are rebuilt from scratch on each open, so that they hold only the
        // current class's sections.
        spinnersections = new String[]{};
        groupIDs = new String[]{};

        ArrayList<String> classNames=new ArrayList<String>();
        ArrayList<String> classIds=new ArrayList<String>();

        Log.e("class",""+ClassID);

        // ClassID is set by a class tap or, in edit mode, by the section reply. An empty value
        // shows a toast instead of the sheet. If no class was ever picked it is still null, and
        // the throw is absorbed by the caller's catch.
        if (ClassID.equals("")) {
            Toast.makeText(this, "Select Class", Toast.LENGTH_SHORT).show();
        }
        else {

            // Sections are filtered by ClassID. names and ids stay index-aligned because they are
            // added together.
            for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {

                if (schoolClassesSectionsArrayList.get(i).getClassID().equals(ClassID)) {
                    classNames.add(schoolClassesSectionsArrayList.get(i).getSection());
                    classIds.add(schoolClassesSectionsArrayList.get(i).getSectionID());

                    Log.e("clas", "if-" + schoolClassesSectionsArrayList.get(i).getClassID());
                    Log.e("sectionid", "if-" + schoolClassesSectionsArrayList.get(i).getSectionID());
                    Log.e("section", "if-" + schoolClassesSectionsArrayList.get(i).getSection());
                }

            }

            spinnersections = classNames.toArray(new String[classNames.size()]);
            groupIDs = classIds.toArray(new String[classIds.size()]);
            Log.e("csections", "if-" + spinnersections);

            View view = getLayoutInflater().inflate(R.layout.bottom_sheet_notification, null);
            LinearLayout layout = view.findViewById(R.id.lay1);
            layout.setBackgroundColor(getResources().getColor(R.color.gallery));
            ImageView ok = view.findViewById(R.id.txtBottomOK);
            ImageView cancel = view.findViewById(R.id.txtBottomCancel);
            TextView txtTitle = view.findViewById(R.id.txtBottomTitle);
            txtTitle.setText("Select Section");
            RecyclerView listView = view.findViewById(R.id.listDialog);



            // The sheet can't be dismissed by tapping outside it, so it closes only through OK or
            // cancel.
            final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();
            listView.setLayoutManager(new LinearLayoutManager(this));

            Log.e("SelectedSectionID", ">>" +SelectedSectionID);
            // The adapter gets the class's section names and ids, the lists for the class picked
            // in the class sheet, and SelectedSectionID to pre-check earlier choices. Checked
            // items come back through onMethodCallback.
            listView.setAdapter(new BottomAdapterMultiplecheckEvents(this,spinnersections,groupIDs,Classsectionids,Classsections,SelectedSectionID));
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Log.e("GroupListidscallback", "" + GroupListids.toString());
                    Log.e("GroupTypescallback", "" + Groupnames.toString());


                    // The list's toString form "[a, b]" is turned into "a,b" by removing the
                    // brackets and spaces. For example, ids [12, 15] give the SectionID "12,15".
                    txtsection.setText(Groupnames.toString().replace("[", "").replace("]", "").replace(" ", ""));
                    SectionID = GroupListids.toString().replace("[", "").replace("]", "").replace(" ", "").replace(" ", "");
                    // This choice is kept so that reopening the sheet shows the same sections
                    // checked.
                    SelectedSectionID=SectionID;

                    Log.e("SectionID", ""+SectionID);
                    mBottomSheetDialog.dismiss();
                }
            });
            // Cancel only closes the sheet. The adapter lists were already cleared when it opened,
            // so SectionID keeps its earlier value.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });


        }


    }

    /**
     * Unlike the section sheet, this one applies its choice when an item is tapped. OK and cancel
     * both just close it.
     */
    private void chooseClassDialog() {

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layout = view.findViewById(R.id.lay1);
        layout.setBackgroundColor(getResources().getColor(R.color.gallery));
        ImageView ok = view.findViewById(R.id.txtBottomOK);
        ImageView cancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Class");
        ListView listView = view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listView.setAdapter(new BottomAdapter(this, R.layout.item_bottom, spinnerclasses));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // When teacherSections holds more than one entry with the same name, the last
                // matching entry's ClassID wins.
                txtclass.setText(spinnerclasses[i]);
                Classsections.clear();
                Classsectionids.clear();
                for (int k1 = 0; k1 < teacherSections.size(); k1++)
                {
                    if(spinnerclasses[i].equals(teacherSections.get(k1).getClassName()))
                    {
                        ClassID=teacherSections.get(k1).getClassID();
                        ClassName = teacherSections.get(k1).getClassName();
                    }
                }

                // Every section of the picked class is collected. These lists feed the section
                // sheet.
                for (int j1=0;j1<schoolClassesSectionsArrayList.size();j1++)
                {
                    if(ClassID.equals(schoolClassesSectionsArrayList.get(j1).getClassID()))
                    {
                        Classsections.add(schoolClassesSectionsArrayList.get(j1).getSection());
                        Classsectionids.add(schoolClassesSectionsArrayList.get(j1).getSectionID());

                    }

                }

                Log.e("ClassIDClassName", "" +ClassID+"<<>>"+ClassName);
                Log.e("Classsectionids size","" +Classsectionids.size());
                // SectionID defaults to all of the class's sections, so the holiday covers the
                // whole class unless the section sheet narrows it. For example, a class with
                // sections 4, 5 and 6 gives "4,5,6".
                SectionID = Classsectionids.toString().replace("[", "").replace("]", "").replace(" ", "");

                mBottomSheetDialog.dismiss();

            }
        });
    }



    /**
     * Confirmation for edit mode. This dialog can be dismissed with back, which leaves NoSMS
     * unchanged and sends nothing.
     */
    private void sendsmsEditholiday() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = "Are you sure you want to Submit";
        builder.setMessage(message).setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { NoSMS = true;  AddHolidayEdit();  }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NoSMS = false;
            }
        });
        builder.create().show();
    }

    /**
     * Builds the same payload as postHoliday, but keeps the HolidayID of the holiday being edited.
     * The dates are sent exactly as shown in the fields, in the month-day-year form written by the
     * date listener.
     */
    private void AddHolidayEdit() {
        try {
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("HolidayID", HolidayID);
            object.put("School_ID", AppController.getInstance().getSchoolID());
            object.put("HolidayName", editTitle.getText().toString());
            object.put("Description", editMessage.getText().toString());
            object.put("HolidayDate", txtFrom.getText().toString());
            object.put("HolidayDate_End", txtTo.getText().toString());
            object.put("AcadamicYear", AppController.getInstance().getAcadmicYear());
            // An empty SectionID leaves the "SectionId" key out of the payload altogether.
            if(!SectionID.equals(""))
            {
                object.put("SectionId", SectionID);
            }
            object.put("Status", "1");
            object.put("CreatedUser_id", AppController.getInstance().getEmpId());
            object.put("LastModifiedUser_id", AppController.getInstance().getEmpId());
            object.put("DummyId", DummyId);
            array.put(object);
            Global.postEditHoliday(this,array.toString());
        } catch (JSONException ignore) { }




    }


    /**
     * Edit-mode setup from intent extras. Any exception, such as the missing extras in create
     * mode, is logged, and the rest of the fields are skipped.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void intiview()
    {
        try
        {
            Holidayname = getIntent().getStringExtra("Holidayname");
            Description = getIntent().getStringExtra("Description");
            Templateduplicate=Description;
            // The first null among the extras (Description, in create mode) throws here, before
            // SectionID or DummyId is read. Those fields then keep their "" defaults.
            String[] templates = Templateduplicate.split("\n");
            String  firstparttemplate =  templates [0];
            Holidaydatefrom = getIntent().getStringExtra("Holidaydatefrom");
            Holidaydateto = getIntent().getStringExtra("Holidaydateto");
            SchoolID = getIntent().getStringExtra("SchoolID");
            Academicyear = getIntent().getStringExtra("Academicyear");
            HolidayID = getIntent().getStringExtra("HolidayID");
            SectionID = getIntent().getStringExtra("SectionID");
            DummyId = getIntent().getStringExtra("DummyId");

            Log.e("sectionid", "" + SectionID);
            String holidayname = getIntent().getStringExtra("Holidayname");
            String descp = getIntent().getStringExtra("Description");
            String holidatdatefrom = getIntent().getStringExtra("Holidaydatefrom");
            String holidaydateto = getIntent().getStringExtra("Holidaydateto");


            editTitle.setText(holidayname);
            editMessage.setText(descp);
            txtFrom.setText(holidatdatefrom);
            txtTo.setText(holidaydateto);
            // The checkbox starts checked if the saved message already contains the school name.
            // Setting it here does not fire the listener, because that listener is attached later
            // in onCreate.
            if(descp.contains("" + AppController.getInstance().getSchoolName().toString()))
            {
                chAddSchoolName.setChecked(true);
                chAddSchoolName.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            }
            else
                {
                chAddSchoolName.setChecked(false);
                chAddSchoolName.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.hashcolor)));
              }
            Log.e("checked status", "" + chAddSchoolName.isChecked());

        }
        catch (Exception ex)
        {
            Log.e("intiview: ", "" +ex.toString());
        }



    }

    /**
     * Opens a picker that starts at today. The From date can't be earlier than today, and the To
     * date can't be earlier than the From date.
     */
    public void selectDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        acadmicYear = String.valueOf(year);
        DatePickerDialog dialog = new DatePickerDialog(this,onDateSetListener,year, month, day);
        dialog.setTitle("Select the date");
        dialog.show();
        DatePicker dp = dialog.getDatePicker();
        if (selectionType == 1 )
        {
            dp.setMinDate(c.getTimeInMillis());
        }
        else
        {
            // The From text is parsed to set the To minimum. If the text is the "From" placeholder
            // or empty, the parse fails, c stays at today, and today becomes the minimum.
            // SimpleDateFormat also accepts the single-digit months and days that
            // onDateSetListener writes.
            String input = txtFrom.getText().toString();
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
            try {
                c.setTime(formatter.parse(input));

            } catch (ParseException e) {
                e.printStackTrace();
            }

            dp.setMinDate(c.getTimeInMillis());

        }
    }

    /**
     * Shared by both date fields, with selectionType choosing the target. DatePicker months start
     * at 0, so one is added. Dates are written as month-day-year with no zero padding.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            month = month + 1;
            int Year = Integer.valueOf(year);

            if (selectionType == 1)
            {
                txtFrom.setText(String.valueOf(month + "-" + day+ "-" +Year));
                // Choosing a new From date clears To, so the To date must be picked again against
                // the new minimum.
                txtTo.setText("");
            }else
            {
                txtTo.setText(String.valueOf(month + "-" + day+ "-" +Year));
            }

        }
    };

    /**
     * Confirmation for create mode. It can't be dismissed without choosing, and Yes sets NoSMS
     * before posting the holiday.
     */
    public void sendSms() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = "Are you sure you want to Submit";
        builder.setMessage(message).setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { NoSMS = true; postHoliday(); }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NoSMS = false;
            }
        });
        builder.create().show();
    }

    public void postHoliday() {
        try {
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();

            // A HolidayID of "0" marks the record as new, where AddHolidayEdit sends the id from
            // the intent instead.
            object.put("HolidayID", "0");
            object.put("School_ID", AppController.getInstance().getSchoolID());
            object.put("HolidayName", editTitle.getText().toString());
            object.put("Description", editMessage.getText().toString());
            object.put("HolidayDate", txtFrom.getText().toString());
            object.put("HolidayDate_End", txtTo.getText().toString());
            object.put("AcadamicYear", AppController.getInstance().getAcadmicYear());
            if(!SectionID.equals(""))
            {
                object.put("SectionId", SectionID);
            }
            object.put("Status", "1");
            object.put("CreatedUser_id", AppController.getInstance().getEmpId());
            object.put("LastModifiedUser_id", AppController.getInstance().getEmpId());
            object.put("DummyId", DummyId);
            array.put(object);
            Global.postHoliday(this,array.toString());
        } catch (JSONException ignore) { }
    }

    /**
     * Template bottom sheet. Choosing a template replaces the whole message with the template
     * title, a newline and the holiday name. For example, template T and name N give "T\nN".
     */
    public void chooseTemplate() {

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layout = view.findViewById(R.id.lay1);
        layout.setBackgroundColor(getResources().getColor(R.color.holidays));
        ImageView ok = view.findViewById(R.id.txtBottomOK);
        ImageView cancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Template");
        ListView listView = view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listView.setAdapter(new BottomAdapter(this, R.layout.item_bottom, templateList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                txtTemplate.setText(templateList[i]);
                template = templateList[i];
                // templateListId is index-aligned with templateList, so the same i gives the id of
                // the tapped title.
                DummyId=templateListId[i];
                Log.e("dummyid", "" + DummyId);
                String txtMessage = template +"\n"+editTitle.getText().toString();
                editMessage.setText(txtMessage);
                editMessage.setSelection(editMessage.getText().length());
                // The message was just replaced, so the school-name suffix is gone. Unchecking
                // brings the box in line with that, and removing the suffix finds nothing to
                // remove.
                chAddSchoolName.setChecked(false);
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Handles all replies from Global, told apart by the type string. Class and section data fill
     * the picker arrays, templates fill the template arrays, and "holidayres" and "message" move
     * the send flow forward.
     */
    @Override
    public void requestCompleted(Object data, String type) {
        if (type.equals("Classeslist")) {
            // spinnerclasses holds class names in the same order as teacherSections, which is the
            // order the class sheet shows.
            teacherSections=(ArrayList<TeacherSections>) data;
            Log.e("schoolClassesSectionsA", "" + teacherSections.size());
            spinnerclasses=new String[teacherSections.size()];
            for (int j1=0;j1<teacherSections.size();j1++ )
            {
                spinnerclasses[j1]=teacherSections.get(j1).getClassName();
            }

        }
        else if (type.equals("SectionList")) {
            schoolClassesSectionsArrayList = (ArrayList<SchoolClassesSections>) data;
            // spinnersections and groupIDs are filled with every section of every class.
            // ChooseSection replaces them with one class's sections before the sheet opens.
            spinnersections = new String[schoolClassesSectionsArrayList.size()];
            groupIDs = new String[schoolClassesSectionsArrayList.size()];

            for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {
                spinnersections[i] = schoolClassesSectionsArrayList.get(i).getSection();
                groupIDs[i] = schoolClassesSectionsArrayList.get(i).getSectionID();
            }
            // In edit mode, the stored SectionID is matched against each section id to fill in the
            // class and section fields. The stored value may be a comma list such as "4,5", and
            // every id in it is matched.
            if (!from.equals("new")) {
                String section = "";
                List<String> storedSectionIds = Arrays.asList(SectionID.split(","));
                for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {
                    if (storedSectionIds.contains(schoolClassesSectionsArrayList.get(i).getSectionID())) {
                        txtsection.setText(section.equals("") ? schoolClassesSectionsArrayList.get(i).getSection() : txtsection.getText().toString() + "," + schoolClassesSectionsArrayList.get(i).getSection());
                        txtclass.setText(schoolClassesSectionsArrayList.get(i).getClassName());
                        ClassID=schoolClassesSectionsArrayList.get(i).getClassID();


                        Log.e("clasid", "if-" + ClassID);
                        Log.e("clas", "if-" + schoolClassesSectionsArrayList.get(i).getClassName());
                        Log.e("section", "if-" + schoolClassesSectionsArrayList.get(i).getSection());
                        Log.e("sectionid", "if-" + schoolClassesSectionsArrayList.get(i).getSectionID());
                        // Each match adds its id and a comma, so one match gives, for example,
                        // "7,".
                        section = section + schoolClassesSectionsArrayList.get(i).getSectionID() + "" + ",";

                    }

                }
                SelectedSectionID=section;
            }

        }


        if (type.contentEquals("templatelist")) {
            templateBeanList = (List<TemplatesBean>) data;
            templateList = new String[templateBeanList.size()];
            templateListId = new String[templateBeanList.size()];
            for (int i = 0; i < templateBeanList.size(); i++)
            {
                templateList[i] = templateBeanList.get(i).getTitle();
                templateListId[i] = templateBeanList.get(i).getId();
            }

            // In edit mode, the template whose id equals the stored DummyId has its title shown.
            // The template and templateList used for the message are not changed here.
            if (!from.equals("new")) {
                for (int i = 0; i < templateBeanList.size(); i++) {
                    if (templateBeanList.get(i).getId().equals(DummyId)) {
                        txtTemplate.setText(templateBeanList.get(i).getTitle());
                        Log.e("templtae", "if-" + templateBeanList.get(i).getTitle());
                    }
                }
            }

        } else if (type.contentEquals("holidayres")) {
            // The holiday was saved. With NoSMS true, the message is sent as an SMS with group
            // "ALL" and grouptype "0". Without it, the screen simply closes.
            btnSend.setClickable(true);
            if (NoSMS)
            {   try {
                JSONArray array = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("SchoolID", AppController.getInstance().getSchoolID());
                object.put("IsEmployee", "0");
                object.put("SmsType", "A");
                object.put("Message", editMessage.getText().toString());
                object.put("CreatedBy", AppController.getInstance().getEmpId());
                object.put("ModifiedBy", AppController.getInstance().getEmpId());
                JSONArray array1 = new JSONArray();
                JSONObject object1 = new JSONObject();
                object1.put("groupid", "ALL");
                object1.put("grouptype", "0");
                array1.put(object1);
                object.put("Groups", array1);
                array.put(object);
                // The reply to this call comes back as type "message", which shows the success
                // notice and closes the screen.
                Global.sendSms(this, array.toString());
            } catch (JSONException e) {
            }
            }else
            {
                finish();
            }
        } else if (type.contentEquals("message")) {
            Alert.shortMessage(this, "Submitted Successfully");
            finish();
        }

    }

    @Override
    public void requestError(VolleyError error) {

    }
}
