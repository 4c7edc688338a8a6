/*
 * Connects the WelderioDashboard activity to its layout. The constructor finds each required view
 * under a root view and stores it in the matching field of the activity. unbind() later sets all
 * of those fields back to null, and it may run only once per binding. The activity must not touch
 * these fields before binding or after unbinding.
 */
package com.welderio.school.donboscogumla;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class WelderioDashboard_ViewBinding implements Unbinder {
  private WelderioDashboard target;

  @UiThread
  public WelderioDashboard_ViewBinding(WelderioDashboard target) {
    // With no root given, the search starts from the window's decor view, which holds the
    // activity's whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelderioDashboard_ViewBinding(WelderioDashboard target, View source) {
    this.target = target;

    target.imgchildrensbadge = Utils.findRequiredViewAsType(source, R.id.imgchildrensbadge, "field 'imgchildrensbadge'", ImageView.class);
    target.listDashboard = Utils.findRequiredViewAsType(source, R.id.listDashboard, "field 'listDashboard'", GridView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    // The field and the view id differ here: layoutStudnet is filled from R.id.layoutHeadStudent.
    // When renaming either one, keep this mapping in step.
    target.layoutStudnet = Utils.findRequiredViewAsType(source, R.id.layoutHeadStudent, "field 'layoutStudnet'", LinearLayout.class);
    target.laybranch = Utils.findRequiredViewAsType(source, R.id.laybranch, "field 'laybranch'", LinearLayout.class);
    target.layacademicyear = Utils.findRequiredViewAsType(source, R.id.layacademicyear, "field 'layacademicyear'", LinearLayout.class);
    target.txtbranch = Utils.findRequiredViewAsType(source, R.id.txtbranch, "field 'txtbranch'", TextView.class);
    target.txtacademicyear = Utils.findRequiredViewAsType(source, R.id.txtacademicyear, "field 'txtacademicyear'", TextView.class);
    target.imgstudent = Utils.findRequiredViewAsType(source, R.id.imgstudent, "field 'imgstudent'", ImageView.class);
    target.cardimg = Utils.findRequiredViewAsType(source, R.id.cardimg, "field 'cardimg'", CardView.class);
    // studentImage comes from R.id.imgStudnent as a CircleImageView, while imgstudent above is a
    // plain ImageView with another id. They are two separate views.
    target.studentImage = Utils.findRequiredViewAsType(source, R.id.imgStudnent, "field 'studentImage'", CircleImageView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", TextView.class);
    target.txtStudentSchool = Utils.findRequiredViewAsType(source, R.id.txtStudentSchoolName, "field 'txtStudentSchool'", TextView.class);
    target.layoutTeacher = Utils.findRequiredViewAsType(source, R.id.layoutHeadTeacher, "field 'layoutTeacher'", RelativeLayout.class);
    target.imgTeacher = Utils.findRequiredViewAsType(source, R.id.imgHeadTeacherPic, "field 'imgTeacher'", CircleImageView.class);
    target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txtTeacherName, "field 'txtTeacherName'", TextView.class);
    target.txtTeacherSection = Utils.findRequiredViewAsType(source, R.id.txtTeacherSection, "field 'txtTeacherSection'", TextView.class);
    target.txtTeacherPhone = Utils.findRequiredViewAsType(source, R.id.txtTeacherPhone, "field 'txtTeacherPhone'", TextView.class);
    target.nodatafound = Utils.findRequiredViewAsType(source, R.id.nodatafound, "field 'nodatafound'", ImageView.class);
    target.imgchildrens = Utils.findRequiredViewAsType(source, R.id.imgchildrens, "field 'imgchildrens'", ImageView.class);
    target.imglogout = Utils.findRequiredViewAsType(source, R.id.imglogout, "field 'imglogout'", ImageView.class);
    target.imgswitchview = Utils.findRequiredViewAsType(source, R.id.imgswitchview, "field 'imgswitchview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelderioDashboard target = this.target;
    // A second unbind() call finds target already null and throws, which exposes a double-unbind
    // in the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are cleared, so this object no longer holds a
    // reference to the activity.
    this.target = null;

    // Every field set in the constructor is nulled here. A new binding added above needs its own
    // line in this list.
    target.imgchildrensbadge = null;
    target.listDashboard = null;
    target.txtMainSchoolName = null;
    target.layoutStudnet = null;
    target.laybranch = null;
    target.layacademicyear = null;
    target.txtbranch = null;
    target.txtacademicyear = null;
    target.imgstudent = null;
    target.cardimg = null;
    target.studentImage = null;
    target.txtStudentName = null;
    target.txtStudentSchool = null;
    target.layoutTeacher = null;
    target.imgTeacher = null;
    target.txtTeacherName = null;
    target.txtTeacherSection = null;
    target.txtTeacherPhone = null;
    target.nodatafound = null;
    target.imgchildrens = null;
    target.imglogout = null;
    target.imgswitchview = null;
  }
}
