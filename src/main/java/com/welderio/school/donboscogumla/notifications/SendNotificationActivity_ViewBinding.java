/*
 * Binds the SendNotificationActivity's layout views to its fields and later releases them. The
 * constructor stores the activity, then looks up each view by id under a root view and assigns it
 * with a checked type. unbind() clears the stored activity first and then nulls every field it
 * set. The two calls must come in that order, and unbind() may run only once per binding. All
 * binding happens on the UI thread.
 */
package com.welderio.school.donboscogumla.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the one activity whose fields it fills; every field assigned in the constructor is reset
 * in unbind(), so the two lists must stay in step when a view is added or removed.
 */
public class SendNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as proof that the bindings
   * were already cleared.
   */
  private SendNotificationActivity target;

  @UiThread
  public SendNotificationActivity_ViewBinding(SendNotificationActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window and not just the content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendNotificationActivity_ViewBinding(SendNotificationActivity target, View source) {
    // Stored before any lookup so that unbind() later knows which activity's fields to clear.
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted field name appears in that error message.
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.buttonRecordStart = Utils.findRequiredViewAsType(source, R.id.buttonrecord, "field 'buttonRecordStart'", Button.class);
    target.buttonRecordStop = Utils.findRequiredViewAsType(source, R.id.buttonrecordstop, "field 'buttonRecordStop'", Button.class);
    target.buttonPlayLastRecordAudio = Utils.findRequiredViewAsType(source, R.id.buttonplay, "field 'buttonPlayLastRecordAudio'", Button.class);
    target.buttonstopLastRecordAudio = Utils.findRequiredViewAsType(source, R.id.buttonplaystop, "field 'buttonstopLastRecordAudio'", Button.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.layGroup = Utils.findRequiredViewAsType(source, R.id.laySNGroup, "field 'layGroup'", LinearLayout.class);
    target.layTemplate = Utils.findRequiredViewAsType(source, R.id.laySNTemplate, "field 'layTemplate'", LinearLayout.class);
    target.laySubTemplate = Utils.findRequiredViewAsType(source, R.id.laySNSubTemplate, "field 'laySubTemplate'", LinearLayout.class);
    target.txtGroup = Utils.findRequiredViewAsType(source, R.id.txtSNGroup, "field 'txtGroup'", TextView.class);
    target.txtTemplate = Utils.findRequiredViewAsType(source, R.id.txtSNTemplate, "field 'txtTemplate'", TextView.class);
    target.txtSubTemplate = Utils.findRequiredViewAsType(source, R.id.txtSNSubTemplate, "field 'txtSubTemplate'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'btnSubmit'", Button.class);
    // The message editor is found under the id teacher_lesson, not an id named after the field; a
    // change to the layout id must be mirrored here.
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.teacher_lesson, "field 'editMessage'", EditText.class);
    target.txtMessageCount = Utils.findRequiredViewAsType(source, R.id.txtMessageCount, "field 'txtMessageCount'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.chAddSchool, "field 'checkBox'", CheckBox.class);
    // Bound as a TextView even though its name suggests a check box, so only TextView behaviour is
    // available through this field.
    target.checkboxschedule = Utils.findRequiredViewAsType(source, R.id.checkboxschedule, "field 'checkboxschedule'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    // Found as a plain View with no type check, since only generic view operations are needed for
    // this header strip.
    target.viewHeader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewHeader'");
    target.txtsmsCount = Utils.findRequiredViewAsType(source, R.id.txtsmsCount, "field 'txtsmsCount'", TextView.class);
    target.button_recharge = Utils.findRequiredViewAsType(source, R.id.button_recharge, "field 'button_recharge'", Button.class);
    target.rbtext = Utils.findRequiredViewAsType(source, R.id.rbtext, "field 'rbtext'", RadioButton.class);
    target.rbaudio = Utils.findRequiredViewAsType(source, R.id.rbaudio, "field 'rbaudio'", RadioButton.class);
    target.laymp = Utils.findRequiredViewAsType(source, R.id.laymp, "field 'laymp'", LinearLayout.class);
    target.layrecorder = Utils.findRequiredViewAsType(source, R.id.layrecorder, "field 'layrecorder'", LinearLayout.class);
    target.laychoosemp = Utils.findRequiredViewAsType(source, R.id.laychoosemp, "field 'laychoosemp'", LinearLayout.class);
    target.layrecord = Utils.findRequiredViewAsType(source, R.id.layrecord, "field 'layrecord'", LinearLayout.class);
    target.txtmp = Utils.findRequiredViewAsType(source, R.id.txtmp, "field 'txtmp'", TextView.class);
    target.txtrecorder = Utils.findRequiredViewAsType(source, R.id.txtrecorder, "field 'txtrecorder'", TextView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.timestampchoose = Utils.findRequiredViewAsType(source, R.id.timestampchoose, "field 'timestampchoose'", TextView.class);
    target.timestamprecorder = Utils.findRequiredViewAsType(source, R.id.timestamprecorder, "field 'timestamprecorder'", TextView.class);
    // viewmp and viewrecorder are also plain Views with no class check.
    target.viewmp = Utils.findRequiredView(source, R.id.viewmp, "field 'viewmp'");
    target.viewrecorder = Utils.findRequiredView(source, R.id.viewrecorder, "field 'viewrecorder'");
    target.choosemp = Utils.findRequiredViewAsType(source, R.id.choosemp, "field 'choosemp'", Button.class);
    target.txttimetablesection = Utils.findRequiredViewAsType(source, R.id.txttimetablesection, "field 'txttimetablesection'", TextView.class);
    // The notification radio group is taken from the id rgAttendence; the field and id names
    // differ by design of the layout.
    target.rgnotification = Utils.findRequiredViewAsType(source, R.id.rgAttendence, "field 'rgnotification'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendNotificationActivity target = this.target;
    // A second call fails here instead of silently nulling fields on an activity that may already
    // be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind() call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so touching any of them
    // after unbind() gives a NullPointerException.
    target.lay1 = null;
    target.buttonRecordStart = null;
    target.buttonRecordStop = null;
    target.buttonPlayLastRecordAudio = null;
    target.buttonstopLastRecordAudio = null;
    target.lay2 = null;
    target.layGroup = null;
    target.layTemplate = null;
    target.laySubTemplate = null;
    target.txtGroup = null;
    target.txtTemplate = null;
    target.txtSubTemplate = null;
    target.btnSubmit = null;
    target.editMessage = null;
    target.txtMessageCount = null;
    target.checkBox = null;
    target.checkboxschedule = null;
    target.toolbar = null;
    target.imgPic = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.viewHeader = null;
    target.txtsmsCount = null;
    target.button_recharge = null;
    target.rbtext = null;
    target.rbaudio = null;
    target.laymp = null;
    target.layrecorder = null;
    target.laychoosemp = null;
    target.layrecord = null;
    target.txtmp = null;
    target.txtrecorder = null;
    target.tv_file_name = null;
    target.timestampchoose = null;
    target.timestamprecorder = null;
    target.viewmp = null;
    target.viewrecorder = null;
    target.choosemp = null;
    target.txttimetablesection = null;
    target.rgnotification = null;
  }
}
