/*
 * Connects the activity's view fields to views in its layout by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * form accepts any root view. Each field is looked up as a required view of its declared class.
 * unbind nulls exactly the fields that were set, so the activity no longer holds those views
 * afterwards. Each instance can be unbound only once.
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

public class CurrentPayments_ViewBinding implements Unbinder {
  private CurrentPayments target;

  @UiThread
  public CurrentPayments_ViewBinding(CurrentPayments target) {
    // Has to run after setContentView; before that the decor view holds none of these ids and the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentPayments_ViewBinding(CurrentPayments target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException whose message uses
    // the field description given here.
    target.txtincome = Utils.findRequiredViewAsType(source, R.id.txtincome, "field 'txtincome'", TextView.class);
    target.txtcurrentpayments = Utils.findRequiredViewAsType(source, R.id.txtcurrentpayments, "field 'txtcurrentpayments'", TextView.class);
    target.txtexpenditure = Utils.findRequiredViewAsType(source, R.id.txtexpenditure, "field 'txtexpenditure'", TextView.class);
    target.txtdayexpenditure = Utils.findRequiredViewAsType(source, R.id.txtdayexpenditure, "field 'txtdayexpenditure'", TextView.class);
    target.listincome = Utils.findRequiredViewAsType(source, R.id.listincome, "field 'listincome'", RecyclerView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // Declared as a plain View, so no type check is made on it.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentPayments target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtincome = null;
    target.txtcurrentpayments = null;
    target.txtexpenditure = null;
    target.txtdayexpenditure = null;
    target.listincome = null;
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
