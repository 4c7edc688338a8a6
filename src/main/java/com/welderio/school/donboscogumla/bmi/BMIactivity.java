/*
 * Runs a body mass index calculator screen: the user enters age, weight and height, picks a unit
 * system with two linked switches and a gender with two tappable views, then taps calculate.
 * onCreate binds the views, styles the toolbar and status bar, pre-fills the fields from intent
 * extras when the current user type is Parent, and wires every listener. The calculate listener
 * checks that the three fields are filled, calls calculateBMI to turn the weight and height text
 * into a float BMI with a metric or English formula, and then reveals the result card. displayBMI
 * puts that BMI in one of eight bands, marks the band with an arrow and a highlight color, and
 * writes the number into txtbmi.
 */
package com.welderio.school.donboscogumla.bmi;

import Utils.Alert;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

public class BMIactivity extends AppCompatActivity {
    /**
     * All view fields are injected by ButterKnife.bind in onCreate and stay null until then, so no
     * listener or helper may touch them before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtSchoolName;
    @BindView(R.id.txtage)
    EditText txtage;
    @BindView(R.id.txtweight)
    EditText txtweight;
    @BindView(R.id.txtheight)
    EditText txtheight;
    @BindView(R.id.txtbmi)
    TextView txtbmi;
    @BindView(R.id.txtcalculate)
    TextView txtcalculate;
    @BindView(R.id.switchweight)
    Switch switchweight;
    @BindView(R.id.switchheight)
    Switch switchheight;
    /**
     * Each band has a name view and a matching value view, and displayBMI colors both views of a
     * pair together.
     */
    @BindView(R.id.veryseverelyunder)
    TextView veryseverelyunder;
    @BindView(R.id.veryseverlyunderbmi)
    TextView veryseverlyunderbmi;
    @BindView(R.id.severelyunder)
    TextView severelyunder;
    @BindView(R.id.severlyunderbmi)
    TextView severlyunderbmi;
    @BindView(R.id.underweight)
    TextView underweight;
    @BindView(R.id.underbmi)
    TextView underbmi;
    @BindView(R.id.normal)
    TextView normal;
    @BindView(R.id.normalbmi)
    TextView normalbmi;
    @BindView(R.id.overweight)
    TextView overweight;
    @BindView(R.id.overweightbmi)
    TextView overweightbmi;
    @BindView(R.id.obseclass1)
    TextView obseclass1;
    @BindView(R.id.obseclass2)
    TextView obseclass2;
    @BindView(R.id.obseclass3)
    TextView obseclass3;
    @BindView(R.id.obseclass1bmi)
    TextView obseclass1bmi;
    @BindView(R.id.obseclass2bmi)
    TextView obseclass2bmi;
    @BindView(R.id.obseclass3bmi)
    TextView obseclass3bmi;
    /**
     * One arrow per band, in band order from arrow1 for the lowest BMI to arrow8 for the highest;
     * displayBMI leaves exactly one of them visible.
     */
    @BindView(R.id.arrow1)
    TextView arrow1;
    @BindView(R.id.arrow2)
    TextView arrow2;
    @BindView(R.id.arrow3)
    TextView arrow3;
    @BindView(R.id.arrow4)
    TextView arrow4;
    @BindView(R.id.arrow5)
    TextView arrow5;
    @BindView(R.id.arrow6)
    TextView arrow6;
    @BindView(R.id.arrow7)
    TextView arrow7;
    @BindView(R.id.arrow8)
    TextView arrow8;
    /**
     * These are TextViews used as gender toggles: the selection lives only in their background
     * drawables, and calculateBMI never reads it.
     */
    @BindView(R.id.imgboy)
    TextView imgboy;
    @BindView(R.id.imggirl)
    TextView imggirl;
    /**
     * Result card that the calculate listener makes visible after the first successful calculation
     * and never hides again.
     */
    @BindView(R.id.card_view1)
    CardView card_view1;
    /**
     * Filled from intent extras only when the user type is Parent; for other users these fields
     * keep their default null.
     */
    String height,weight,age,gender;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks the annotated
        // views up in the content view set here.
        setContentView(R.layout.activity_bmiactivity);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // setSupportActionBar runs first, so getSupportActionBar returns the toolbar's action bar
        // here rather than null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtSchoolName.setText(AppController.getInstance().getSchoolName());
        txtSchoolName.setTextColor(ContextCompat.getColor(this, R.color.white));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.profilescreen));
        // finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.profilescreen));
        }
        else
        {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // For a Parent the student's stored measurements arrive as string extras and are copied
        // into the input fields, so a calculation can run without typing.
        if( AppController.getInstance().getUserType().equals("Parent"))
        {
             height=getIntent().getStringExtra("studentheight");
             weight=getIntent().getStringExtra("studentweight");
             age=getIntent().getStringExtra("studentage");
             gender=getIntent().getStringExtra("studentgender");
            txtheight.setText(height);
            txtweight.setText(weight);
            txtage.setText(age);
            // Only the exact string Male highlights the boy view; any other value highlights the
            // girl view, using the same drawables as the tap listeners below.
            if( gender.equals("Male"))
            {
                imgboy.setBackgroundResource(R.drawable.boyclicked);
                imggirl.setBackgroundResource(R.drawable.girlunclick);

            }
            else
            {
                imggirl.setBackgroundResource(R.drawable.girlclick);
                imgboy.setBackgroundResource(R.drawable.boyunclick);
            }
        }
        // The two tap listeners keep the gender views mutually exclusive: tapping one sets its
        // clicked drawable and resets the other to its unclicked drawable.
        imgboy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgboy.setBackgroundResource(R.drawable.boyclicked);
                imggirl.setBackgroundResource(R.drawable.girlunclick);

            }
        });
        imggirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imggirl.setBackgroundResource(R.drawable.girlclick);
                imgboy.setBackgroundResource(R.drawable.boyunclick);
            }
        });
        // The two switches are kept in the same state. Setting switchheight from here fires its
        // listener, which calls setChecked on switchweight with the state it already has;
        // CompoundButton only notifies on a real change, so the chain stops after one round.
        switchweight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switchweight.isChecked()) {
                    // Switch Button is UP
                    switchheight.setChecked(true);
                    // Both fields are cleared whenever the unit system flips, because numbers
                    // typed for one system would give a wrong BMI in the other.
                    txtweight.setText("");
                    txtheight.setText("");

                }
                else
                {
                    // Switch Button is DOWN
                    switchheight.setChecked(false);
                    txtweight.setText("");
                    txtheight.setText("");
                }
            }
        });
        switchheight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirror of the switchweight listener, so toggling either switch moves both and
                // clears the same two fields.
                if (switchheight.isChecked()) {
                    // Switch Button is UP
                    switchweight.setChecked(true);
                    txtweight.setText("");
                    txtheight.setText("");
                }
                else
                {
                    // Switch Button is DOWN
                    switchweight.setChecked(false);
                    txtweight.setText("");
                    txtheight.setText("");
                }
            }
        });
        // The fields are checked in the order age, weight, height, and only the first empty one
        // gets a message; calculation runs only when all three hold text.
        txtcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Checkin for empty fields.
                if((TextUtils.isEmpty(txtage.getText().toString())))
                {
                    //Displaying Alert message
                    Alert.shortMessage(BMIactivity.this, "Please Enter Age");

                }
                //Checkin for empty fields.
                else if((TextUtils.isEmpty(txtweight.getText().toString())))
                {
                    //Displaying Alert message
                    Alert.shortMessage(BMIactivity.this, "Please Enter Weight");
                }
                //Checkin for empty fields.
                else if((TextUtils.isEmpty(txtheight.getText().toString())))
                {
                    //Displaying Alert message
                    Alert.shortMessage(BMIactivity.this, "Please Enter Height");
                }
                else
                {
                    // calculateBMI updates the result views before the card is shown, so the card
                    // never appears with stale or blank contents from an earlier run; text that is
                    // no number, such as "." alone, is refused with a message.
                    try {
                        calculateBMI();
                        card_view1.setVisibility(View.VISIBLE);
                    } catch (NumberFormatException e) {
                        Alert.shortMessage(BMIactivity.this, "Please Enter Valid Weight and Height");
                    }
                }
            }
        });
    }

    /**
     * Reads the height and weight fields, picks the formula from switchweight alone (switchheight
     * always matches it through the listeners), and passes the float result to displayBMI. Both
     * fields must hold text Float.parseFloat accepts; any other text makes it throw
     * NumberFormatException.
     */
    public void calculateBMI()
    {
        String heightStr = txtheight.getText().toString();
        String weightStr = txtweight.getText().toString();
        // The calculate listener already rejects empty fields, and this check repeats that rule
        // for any other caller, returning without touching the display.
        if (heightStr != null && !"".equals(heightStr)
                        && weightStr != null && !"".equals(weightStr))
        {
            // In metric mode height is taken in centimetres and divided by 100 to get metres; for
            // example 170 becomes 1.7.
            float heightValue = Float.parseFloat(heightStr) / 100;
            float weightValue = Float.parseFloat(weightStr);
            float bmi;
            // Unchecked switchweight means metric: 65 kg at 170 cm gives 65 / (1.7 * 1.7) = 65 /
            // 2.89, about 22.49, which lands in the normal band.
            if(!switchweight.isChecked())
            {
                //Metric
                bmi = weightValue / (heightValue * heightValue);
            }
            else
            {
                //English
                bmi = weightValue / (Float.parseFloat(heightStr) * Float.parseFloat(heightStr)) * 703;
            }
            // The float goes to displayBMI unrounded; rounding only affects what the user would
            // read, not the band choice.
            displayBMI(bmi);
        }
    }
    /**
     * Picks a band through a chain of tests where each upper bound is inclusive and each lower
     * bound exclusive, so a BMI of exactly 18.5 is underweight and exactly 25 is normal. Every
     * branch sets all eight arrows and all sixteen text colors, which clears whatever the previous
     * calculation highlighted.
     */
    private void displayBMI(float bmi)
    {
        String bmiLabel = "";
        // Float.compare orders NaN above every number, so a NaN BMI fails each bounded test and
        // falls through to the final branch, the same as Infinity.
        if (Float.compare(bmi, 15f) <= 0) {
            getString(R.string.very_severely_underweight);
            // Only arrow1 stays visible, marking the lowest band; the other seven are made
            // invisible so none survives from an earlier result.
            arrow1.setVisibility(View.VISIBLE);
            arrow2.setVisibility(View.INVISIBLE);
            arrow3.setVisibility(View.INVISIBLE);
            arrow4.setVisibility(View.INVISIBLE);
            arrow5.setVisibility(View.INVISIBLE);
            arrow6.setVisibility(View.INVISIBLE);
            arrow7.setVisibility(View.INVISIBLE);
            arrow8.setVisibility(View.INVISIBLE);
            // The selected band's name and value use the profile color and all other pairs fall
            // back to txt_font, giving one highlighted row.
            veryseverelyunder.setTextColor(ContextCompat.getColor(this,R.color.profile));
            severelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normal.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            veryseverlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.profile));
            severlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normalbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweightbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
        }
        else if ((Float.compare(bmi, 15f) > 0) && (Float.compare(bmi, 16f) <= 0)) {
            getString(R.string.severely_underweight);
            arrow1.setVisibility(View.INVISIBLE);
            arrow2.setVisibility(View.VISIBLE);
            arrow3.setVisibility(View.INVISIBLE);
            arrow4.setVisibility(View.INVISIBLE);
            arrow5.setVisibility(View.INVISIBLE);
            arrow6.setVisibility(View.INVISIBLE);
            arrow7.setVisibility(View.INVISIBLE);
            arrow8.setVisibility(View.INVISIBLE);
            veryseverelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severelyunder.setTextColor(ContextCompat.getColor(this,R.color.profile));
            underweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normal.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            veryseverlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.profile));
            underbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normalbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweightbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));

        }
        else if (Float.compare(bmi, 16f) > (0) && (Float.compare(bmi, 18.5f) <= 0)) {
            getString(R.string.underweight);
            arrow1.setVisibility(View.INVISIBLE);
            arrow2.setVisibility(View.INVISIBLE);
            arrow3.setVisibility(View.VISIBLE);
            arrow4.setVisibility(View.INVISIBLE);
            arrow5.setVisibility(View.INVISIBLE);
            arrow6.setVisibility(View.INVISIBLE);
            arrow7.setVisibility(View.INVISIBLE);
            arrow8.setVisibility(View.INVISIBLE);
            veryseverelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underweight.setTextColor(ContextCompat.getColor(this,R.color.profile));
            normal.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            veryseverlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underbmi.setTextColor(ContextCompat.getColor(this,R.color.profile));
            normalbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweightbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
        }
        else if ((Float.compare(bmi, 18.5f) > 0) && (Float.compare(bmi, 25f) <= 0)) {
            getString(R.string.normal);
            arrow1.setVisibility(View.INVISIBLE);
            arrow2.setVisibility(View.INVISIBLE);
            arrow3.setVisibility(View.INVISIBLE);
            arrow4.setVisibility(View.VISIBLE);
            arrow5.setVisibility(View.INVISIBLE);
            arrow6.setVisibility(View.INVISIBLE);
            arrow7.setVisibility(View.INVISIBLE);
            arrow8.setVisibility(View.INVISIBLE);
            veryseverelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normal.setTextColor(ContextCompat.getColor(this,R.color.profile));
            overweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            veryseverlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normalbmi.setTextColor(ContextCompat.getColor(this,R.color.profile));
            overweightbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
        }
        else if ((Float.compare(bmi, 25f) > 0) && (Float.compare(bmi, 30f) <= 0)) {
            getString(R.string.overweight);
            arrow1.setVisibility(View.INVISIBLE);
            arrow2.setVisibility(View.INVISIBLE);
            arrow3.setVisibility(View.INVISIBLE);
            arrow4.setVisibility(View.INVISIBLE);
            arrow5.setVisibility(View.VISIBLE);
            arrow6.setVisibility(View.INVISIBLE);
            arrow7.setVisibility(View.INVISIBLE);
            arrow8.setVisibility(View.INVISIBLE);
            veryseverelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normal.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweight.setTextColor(ContextCompat.getColor(this,R.color.profile));
            obseclass1.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            veryseverlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normalbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweightbmi.setTextColor(ContextCompat.getColor(this,R.color.profile));
            obseclass1bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
        }
        else if ((Float.compare(bmi, 30f) > 0) && (Float.compare(bmi, 35f) <= 0)) {
            getString(R.string.obese_class_i);
            arrow1.setVisibility(View.INVISIBLE);
            arrow2.setVisibility(View.INVISIBLE);
            arrow3.setVisibility(View.INVISIBLE);
            arrow4.setVisibility(View.INVISIBLE);
            arrow5.setVisibility(View.INVISIBLE);
            arrow6.setVisibility(View.VISIBLE);
            arrow7.setVisibility(View.INVISIBLE);
            arrow8.setVisibility(View.INVISIBLE);
            veryseverelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normal.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1.setTextColor(ContextCompat.getColor(this,R.color.profile));
            obseclass2.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            veryseverlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normalbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweightbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1bmi.setTextColor(ContextCompat.getColor(this,R.color.profile));
            obseclass2bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
        }
        else if ((Float.compare(bmi, 35f) > 0) && (Float.compare(bmi, 40f) <= 0)) {
            getString(R.string.obese_class_ii);
            arrow1.setVisibility(View.INVISIBLE);
            arrow2.setVisibility(View.INVISIBLE);
            arrow3.setVisibility(View.INVISIBLE);
            arrow4.setVisibility(View.INVISIBLE);
            arrow5.setVisibility(View.INVISIBLE);
            arrow6.setVisibility(View.INVISIBLE);
            arrow7.setVisibility(View.VISIBLE);
            arrow8.setVisibility(View.INVISIBLE);
            veryseverelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normal.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2.setTextColor(ContextCompat.getColor(this,R.color.profile));
            obseclass3.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            veryseverlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normalbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweightbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2bmi.setTextColor(ContextCompat.getColor(this,R.color.profile));
            obseclass3bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
        }
        else
        {
            getString(R.string.obese_class_iii);
            arrow1.setVisibility(View.INVISIBLE);
            arrow2.setVisibility(View.INVISIBLE);
            arrow3.setVisibility(View.INVISIBLE);
            arrow4.setVisibility(View.INVISIBLE);
            arrow5.setVisibility(View.INVISIBLE);
            arrow6.setVisibility(View.INVISIBLE);
            arrow7.setVisibility(View.INVISIBLE);
            arrow8.setVisibility(View.VISIBLE);
            veryseverelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severelyunder.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normal.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweight.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3.setTextColor(ContextCompat.getColor(this,R.color.profile));
            veryseverlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            severlyunderbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            underbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            normalbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            overweightbmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass1bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass2bmi.setTextColor(ContextCompat.getColor(this,R.color.txt_font));
            obseclass3bmi.setTextColor(ContextCompat.getColor(this,R.color.profile));
        }

        // String concatenation formats the float with Java's default float text, so the metric
        // example shows about 22.49 followed by several more digits rather than a rounded figure.
        bmiLabel=bmiLabel+bmi;
        txtbmi.setText(bmiLabel);
    }
}
