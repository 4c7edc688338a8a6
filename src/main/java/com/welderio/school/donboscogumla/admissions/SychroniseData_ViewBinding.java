/*
 * Binds the views of SychroniseData by id and releases them again. The constructor looks up each
 * view under a root view and assigns it to the matching field of the activity, and unbind nulls
 * the same fields. The one-argument constructor uses the window's decor view as that root, so it
 * can run only after the content view is set.
 */
package com.welderio.school.donboscogumla.admissions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SychroniseData_ViewBinding implements Unbinder {
  private SychroniseData target;

  @UiThread
  public SychroniseData_ViewBinding(SychroniseData target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SychroniseData_ViewBinding(SychroniseData target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout that drops one of these ids fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.total_students = Utils.findRequiredViewAsType(source, R.id.total_students, "field 'total_students'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtenquirylist = Utils.findRequiredViewAsType(source, R.id.txtenquirylist, "field 'txtenquirylist'", TextView.class);
    target.schoolHolidaysrelativeLayout = Utils.findRequiredViewAsType(source, R.id.schoolHolidays, "field 'schoolHolidaysrelativeLayout'", RelativeLayout.class);
    target.listAttendce = Utils.findRequiredViewAsType(source, R.id.listAttendce, "field 'listAttendce'", RecyclerView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.imgHeaderPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgHeaderPic'", CircleImageView.class);
    target.txtSync = Utils.findRequiredViewAsType(source, R.id.txtSync, "field 'txtSync'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SychroniseData target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the views, so any later use of these fields in
    // SychroniseData throws NullPointerException.
    target.toolbar = null;
    target.total_students = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtenquirylist = null;
    target.schoolHolidaysrelativeLayout = null;
    target.listAttendce = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.imgHeaderPic = null;
    target.txtSync = null;
  }
}
