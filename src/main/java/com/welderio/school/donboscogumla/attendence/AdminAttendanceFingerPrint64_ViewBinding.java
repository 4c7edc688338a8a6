/*
 * Connects the views of an AdminAttendanceFingerPrint64 screen to that object's fields and later
 * releases them, in the Butter Knife Unbinder pattern. The one-argument constructor uses the
 * activity window's decor view as the search root and passes it to the two-argument one. That
 * constructor looks up each view id and stores the view in the matching field. unbind may run only
 * once, and after it the target holds no views.
 */
package com.welderio.school.donboscogumla.attendence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdminAttendanceFingerPrint64_ViewBinding implements Unbinder {
  private AdminAttendanceFingerPrint64 target;

  @UiThread
  public AdminAttendanceFingerPrint64_ViewBinding(AdminAttendanceFingerPrint64 target) {
    // getDecorView is the root of the whole window, so the activity's content must already be set
    // when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminAttendanceFingerPrint64_ViewBinding(AdminAttendanceFingerPrint64 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from the layout, and it also fails when the view has another type. The layout and
    // these fields must therefore agree.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'tv_time'", TextView.class);
    target.txtTime1= Utils.findRequiredViewAsType(source, R.id.txtTime1, "field 'txtTime1'", TextView.class);
    target.txttimesplittime= Utils.findRequiredViewAsType(source, R.id.txttimesplittime, "field 'txttimesplittime'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.btnsendnotices= Utils.findRequiredViewAsType(source,R.id.btnsendnotices, "field 'btnsendnotices'", ImageButton.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then cleared before any field is touched, so a second call finds null
    // and throws instead of running twice.
    AdminAttendanceFingerPrint64 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the views, so the view tree can be freed
    // even while the object itself lives on.
    target.txtClass = null;
    target.toolbar = null;

    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.tv_time = null;
    target.txtTime1=null;
    target.txttimesplittime=null;
    target.imgPic = null;
    target.viewheader = null;
    target.btnsendnotices=null;
  }
}
