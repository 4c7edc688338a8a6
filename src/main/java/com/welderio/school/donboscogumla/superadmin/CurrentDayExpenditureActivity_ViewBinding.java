/*
 * Connects each @BindView field of CurrentDayExpenditureActivity to its view and later clears
 * them. Each field is found by id under a source view and cast to the field's type; a missing view
 * or a wrong type throws, naming the field. The one-argument constructor uses the window's decor
 * view as the root, so the activity's layout must already be set. unbind nulls every field and
 * works once; a second call throws.
 */
package com.welderio.school.donboscogumla.superadmin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CurrentDayExpenditureActivity_ViewBinding implements Unbinder {
  private CurrentDayExpenditureActivity target;

  @UiThread
  public CurrentDayExpenditureActivity_ViewBinding(CurrentDayExpenditureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentDayExpenditureActivity_ViewBinding(CurrentDayExpenditureActivity target, View source) {
    this.target = target;

    // The ids must match the activity's @BindView annotations, for example R.id.listMonths for
    // monthList.
    target.monthList = Utils.findRequiredViewAsType(source, R.id.listMonths, "field 'monthList'", RecyclerView.class);
    target.listincome = Utils.findRequiredViewAsType(source, R.id.listincome, "field 'listincome'", RecyclerView.class);
    target.txtmonthexpenditure = Utils.findRequiredViewAsType(source, R.id.txtmonthexpenditure, "field 'txtmonthexpenditure'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is declared as a plain View, so it is looked up without a type check.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentDayExpenditureActivity target = this.target;
    // A null target marks bindings already cleared, which makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a later call sees the cleared state.
    this.target = null;

    target.monthList = null;
    target.listincome = null;
    target.txtmonthexpenditure = null;
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
  }
}
