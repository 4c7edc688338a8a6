/*
 * Looks up sixteen header, list and summary views in the given root and stores them in fields of a
 * StuendtAttendenceActivity, then sets them to null on unbind. All lookups are required, so the
 * layout must be inflated and must contain every id before the binder is built, or construction
 * throws. One binder serves one target; after unbind the target reference is null and a further
 * unbind call throws.
 */
package com.welderio.school.donboscogumla.attendence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StuendtAttendenceActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; the null check in unbind depends on it becoming null there.
   */
  private StuendtAttendenceActivity target;

  @UiThread
  public StuendtAttendenceActivity_ViewBinding(StuendtAttendenceActivity target) {
    // Uses the decor view so lookups cover the whole window, including the toolbar; the activity
    // must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuendtAttendenceActivity_ViewBinding(StuendtAttendenceActivity target, View source) {
    this.target = target;

    target.monthList = Utils.findRequiredViewAsType(source, R.id.listMonths, "field 'monthList'", RecyclerView.class);
    target.present = Utils.findRequiredViewAsType(source, R.id.presence, "field 'present'", TextView.class);
    target.absent = Utils.findRequiredViewAsType(source, R.id.absence, "field 'absent'", TextView.class);
    target.totaldays = Utils.findRequiredViewAsType(source, R.id.totaldays, "field 'totaldays'", TextView.class);
    // imgLeft and imgRight come from the ids imgAttendecneLeft and imgAttendecneRight, whose names
    // differ from the fields, so edits to either side must keep this mapping.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgAttendecneLeft, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgAttendecneRight, "field 'imgRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPic = Utils
        .findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogo = Utils
        .findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtName = Utils
        .findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils
        .findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtType = Utils
        .findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    // Untyped lookup: viewHeader receives the view with id viewheader as a plain View, with no
    // type checked.
    target.viewHeader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewHeader'");
    target.tvdemo = Utils.findRequiredViewAsType(source, R.id.tvdemo, "field 'tvdemo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuendtAttendenceActivity target = this.target;
    // Makes unbind single-use: once target is null, any further call throws before touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthList = null;
    target.present = null;
    target.absent = null;
    target.totaldays = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.toolbar = null;
    target.imgPic = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.viewHeader = null;
    target.tvdemo = null;
  }
}
