/*
 * Connects SuperAdminNotificationActivity's @BindView fields to views in its layout and later
 * disconnects them. The one-argument constructor searches from the window's decor view, so it may
 * run only after setContentView has inflated the layout; ButterKnife.bind(this) in onCreate keeps
 * that order. Each lookup requires the view to exist with the stated type, and a missing or
 * mismatched view throws with the field's name. unbind clears the same fields and may run only
 * once per binding.
 */
package com.welderio.school.donboscogumla.superadmin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SuperAdminNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private SuperAdminNotificationActivity target;

  @UiThread
  public SuperAdminNotificationActivity_ViewBinding(SuperAdminNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperAdminNotificationActivity_ViewBinding(SuperAdminNotificationActivity target,
      View source) {
    this.target = target;

    // The description string appears only in the exception message when R.id.txttotalsms is absent
    // or is not a TextView.
    target.txttotalsms = Utils.findRequiredViewAsType(source, R.id.txttotalsms, "field 'txttotalsms'", TextView.class);
    target.txtavailable = Utils.findRequiredViewAsType(source, R.id.txtavailable, "field 'txtavailable'", TextView.class);
    target.txttodaysent = Utils.findRequiredViewAsType(source, R.id.txttodaysent, "field 'txttodaysent'", TextView.class);
    target.txttotalsms1 = Utils.findRequiredViewAsType(source, R.id.txttotalsms1, "field 'txttotalsms1'", TextView.class);
    target.txtavailable1 = Utils.findRequiredViewAsType(source, R.id.txtavailable1, "field 'txtavailable1'", TextView.class);
    target.txttodaysent1 = Utils.findRequiredViewAsType(source, R.id.txttodaysent1, "field 'txttodaysent1'", TextView.class);
    target.txtbranchname = Utils.findRequiredViewAsType(source, R.id.txtbranchname, "field 'txtbranchname'", TextView.class);
    target.listallsms = Utils.findRequiredViewAsType(source, R.id.listallsms, "field 'listallsms'", RecyclerView.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is declared as a plain View, so the lookup checks only that the view is present,
    // not its type.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperAdminNotificationActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null, so no code may read these views once unbind has run.
    target.txttotalsms = null;
    target.txtavailable = null;
    target.txttodaysent = null;
    target.txttotalsms1 = null;
    target.txtavailable1 = null;
    target.txttodaysent1 = null;
    target.txtbranchname = null;
    target.listallsms = null;
    target.lay1 = null;
    target.lay2 = null;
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
