/*
 * ButterKnife binding for ExpenditureActivity: the constructor finds each view by id under a
 * source view and stores it in the matching activity field, and unbind clears those fields. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView,
 * as in onCreate. findRequiredViewAsType fails when an id is absent or its view has another type,
 * so the layout must contain all twelve ids.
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

public class ExpenditureActivity_ViewBinding implements Unbinder {
  private ExpenditureActivity target;

  @UiThread
  public ExpenditureActivity_ViewBinding(ExpenditureActivity target) {
    // Uses the decor view as the search root so that views anywhere in the activity content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenditureActivity_ViewBinding(ExpenditureActivity target, View source) {
    this.target = target;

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
    // viewheader is looked up as a plain View, so no type check applies to it.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenditureActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so that the activity keeps no view references.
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
