/*
 * ButterKnife binding for IncomeActivity that pairs each of 27 view fields with a view id. The
 * constructor finds each view in the given source, checks its type and assigns it to the activity
 * field, and unbind sets every one of them back to null. Every lookup is required, so the layout
 * set on IncomeActivity must contain each id listed here with a compatible view type, or
 * construction fails before the activity can use any field. The one-argument form searches the
 * window's decor view, so the content view has to be set first.
 */
package com.welderio.school.donboscogumla.superadmin;

import Utils.FixedHeightRecyclerView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target, View source) {
    // target is kept so that unbind can later null the same fields.
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is fetched as a plain View, so any view type with that id is accepted.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.monthList = Utils.findRequiredViewAsType(source, R.id.listMonths, "field 'monthList'", RecyclerView.class);
    // listincome is requested as FixedHeightRecyclerView, so the view with id listincome must be
    // that class or a subclass of it, not just any RecyclerView.
    target.listincome = Utils.findRequiredViewAsType(source, R.id.listincome, "field 'listincome'", FixedHeightRecyclerView.class);
    // listincome1 and the amount fields ending in 1 are separate views from their unsuffixed
    // counterparts, and each id is looked up on its own.
    target.listincome1 = Utils.findRequiredViewAsType(source, R.id.listincome1, "field 'listincome1'", RecyclerView.class);
    target.txttotalamount = Utils.findRequiredViewAsType(source, R.id.txttotalamount, "field 'txttotalamount'", TextView.class);
    target.txtreceivedamount = Utils.findRequiredViewAsType(source, R.id.txtreceivedamount, "field 'txtreceivedamount'", TextView.class);
    target.txtdueamount = Utils.findRequiredViewAsType(source, R.id.txtdueamount, "field 'txtdueamount'", TextView.class);
    target.txttotalamount1 = Utils.findRequiredViewAsType(source, R.id.txttotalamount1, "field 'txttotalamount1'", TextView.class);
    target.txtreceivedamount1 = Utils.findRequiredViewAsType(source, R.id.txtreceivedamount1, "field 'txtreceivedamount1'", TextView.class);
    target.txtdueamount1 = Utils.findRequiredViewAsType(source, R.id.txtdueamount1, "field 'txtdueamount1'", TextView.class);
    // The radio group and its two buttons are bound as separate fields by their own ids; the
    // buttons are not found through the group.
    target.schoolHolidays = Utils.findRequiredViewAsType(source, R.id.schoolHolidays, "field 'schoolHolidays'", RelativeLayout.class);
    target.rbtermfee = Utils.findRequiredViewAsType(source, R.id.rbtermfee, "field 'rbtermfee'", RadioButton.class);
    target.rbothers = Utils.findRequiredViewAsType(source, R.id.rbothers, "field 'rbothers'", RadioButton.class);
    target.rgAttendence = Utils.findRequiredViewAsType(source, R.id.rgAttendence, "field 'rgAttendence'", RadioGroup.class);
    // lay1 through lay5 are five distinct required LinearLayout ids.
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    target.lay4 = Utils.findRequiredViewAsType(source, R.id.lay4, "field 'lay4'", LinearLayout.class);
    target.lay5 = Utils.findRequiredViewAsType(source, R.id.lay5, "field 'lay5'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, in the same order, so the activity holds no
    // view references after unbind.
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.monthList = null;
    target.listincome = null;
    target.listincome1 = null;
    target.txttotalamount = null;
    target.txtreceivedamount = null;
    target.txtdueamount = null;
    target.txttotalamount1 = null;
    target.txtreceivedamount1 = null;
    target.txtdueamount1 = null;
    target.schoolHolidays = null;
    target.rbtermfee = null;
    target.rbothers = null;
    target.rgAttendence = null;
    target.lay1 = null;
    target.lay2 = null;
    target.lay3 = null;
    target.lay4 = null;
    target.lay5 = null;
  }
}
