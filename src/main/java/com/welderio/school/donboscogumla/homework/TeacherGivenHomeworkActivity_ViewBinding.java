/*
 * Binds the views of the teacher homework screen into the fields of a
 * TeacherGivenHomeworkActivity, then releases them again. A constructor looks up each field's view
 * by resource id under a root view and casts it to the field's type. The bound fields are set on
 * the activity itself, and this object keeps only the activity reference. Calling unbind later
 * clears that reference and sets every bound field back to null, so the binding can be released
 * only once.
 */
package com.welderio.school.donboscogumla.homework;

import Utils.FixedHeightGridView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherGivenHomeworkActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; it is non-null from construction until unbind,
   * and unbind uses it to detect a second call.
   */
  private TeacherGivenHomeworkActivity target;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * window; the content layout must already be inflated or the required lookups fail.
   */
  @UiThread
  public TeacherGivenHomeworkActivity_ViewBinding(TeacherGivenHomeworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is missing under source, or its view is not of the requested
   * class, Butter Knife throws, and the quoted field name appears in the message.
   */
  @UiThread
  public TeacherGivenHomeworkActivity_ViewBinding(TeacherGivenHomeworkActivity target, View source) {
    this.target = target;

    target.txtsectionname = Utils.findRequiredViewAsType(source, R.id.txtsectionname, "field 'txtsectionname'", TextView.class);
    target.laysectionname = Utils.findRequiredViewAsType(source, R.id.laysectionname, "field 'laysectionname'", LinearLayout.class);
    // Field names do not always match ids, for example layoutSections comes from
    // layoutTGHMSections and txtSections from txtGIVENSections, so a layout id rename must be made
    // in this line and not in the field name.
    target.layoutSections = Utils.findRequiredViewAsType(source, R.id.layoutTGHMSections, "field 'layoutSections'", LinearLayout.class);
    target.layoutSubject = Utils.findRequiredViewAsType(source, R.id.layoutTGHMSubject, "field 'layoutSubject'", LinearLayout.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layoutTGHMType, "field 'layoutType'", LinearLayout.class);
    target.txtSections = Utils.findRequiredViewAsType(source, R.id.txtGIVENSections, "field 'txtSections'", TextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtGIVENSubjects, "field 'txtSubject'", TextView.class);
    target.txtAssignmentType = Utils.findRequiredViewAsType(source, R.id.txtGIVENAssignmentType, "field 'txtAssignmentType'", TextView.class);
    target.lessonText = Utils.findRequiredViewAsType(source, R.id.teacher_lesson, "field 'lessonText'", EditText.class);
    target.saveAssignment = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'saveAssignment'", Button.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridHomeWork, "field 'gridView'", FixedHeightGridView.class);
    target.imgCap = Utils.findRequiredViewAsType(source, R.id.imgHomeCap, "field 'imgCap'", ImageView.class);
    target.imgDemo = Utils.findRequiredViewAsType(source, R.id.imDemo, "field 'imgDemo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.sendoffline = Utils.findRequiredViewAsType(source, R.id.sendoffline, "field 'sendoffline'", Button.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtstudenttype = Utils.findRequiredViewAsType(source, R.id.txtstudenttype, "field 'txtstudenttype'", TextView.class);
    target.laystudentttype = Utils.findRequiredViewAsType(source, R.id.laystudentttype, "field 'laystudentttype'", LinearLayout.class);
    // The header is bound as a plain View with no cast, so any view type under that id is
    // accepted.
    target.viewHeader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewHeader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherGivenHomeworkActivity target = this.target;
    // A second unbind finds target already null and fails here, which makes unbinding a one-time
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call is refused at the check
    // above.
    this.target = null;

    // Nulling each field drops the activity's references to its views; code that touches these
    // fields after unbind sees null.
    target.txtsectionname = null;
    target.laysectionname = null;
    target.layoutSections = null;
    target.layoutSubject = null;
    target.layoutType = null;
    target.txtSections = null;
    target.txtSubject = null;
    target.txtAssignmentType = null;
    target.lessonText = null;
    target.saveAssignment = null;
    target.gridView = null;
    target.imgCap = null;
    target.imgDemo = null;
    target.toolbar = null;
    target.imgPic = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtName = null;
    target.txtClass = null;
    target.sendoffline = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.txtstudenttype = null;
    target.laystudentttype = null;
    target.viewHeader = null;
  }
}
