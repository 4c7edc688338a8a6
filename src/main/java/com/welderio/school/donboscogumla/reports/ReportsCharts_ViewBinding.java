/*
 * Looks up each required view of a ReportsCharts screen by resource id and stores it in that
 * screen's fields, then clears those fields again when unbind is called. The one-argument
 * constructor searches from the activity window's decor view, so it only works once the content
 * view is in place; the two-argument constructor takes any root view. The binding keeps its target
 * until unbind, which nulls its own reference and every bound field, so a second unbind call
 * fails.
 */
package com.welderio.school.donboscogumla.reports;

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

public class ReportsCharts_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private ReportsCharts target;

  @UiThread
  public ReportsCharts_ViewBinding(ReportsCharts target) {
    // The decor view is the root of the whole window, so each id below is searched across the
    // entire view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportsCharts_ViewBinding(ReportsCharts target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view is not of the given class, so a layout missing any of these ids stops binding here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.laysections = Utils.findRequiredViewAsType(source, R.id.laysections, "field 'laysections'", LinearLayout.class);
    target.layexam = Utils.findRequiredViewAsType(source, R.id.layexam, "field 'layexam'", LinearLayout.class);
    target.txtsections = Utils.findRequiredViewAsType(source, R.id.txtsections, "field 'txtsections'", TextView.class);
    target.tv_Resper = Utils.findRequiredViewAsType(source, R.id.tv_Resper, "field 'tv_Resper'", TextView.class);
    target.laystudent = Utils.findRequiredViewAsType(source, R.id.laystudent, "field 'laystudent'", LinearLayout.class);
    target.txtstudent = Utils.findRequiredViewAsType(source, R.id.txtstudent, "field 'txtstudent'", TextView.class);
    target.txtexam = Utils.findRequiredViewAsType(source, R.id.txtexam, "field 'txtexam'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    // Field names and ids differ from here on: txtClass comes from txtHeaderClass, and the other
    // header views follow the same pattern.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // Bound as a plain View, so no type check is made beyond presence.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the binding's own reference can be cleared before the screen's fields
    // are.
    ReportsCharts target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the screen's references to every view bound above, in the same set as the constructor
    // assigned.
    target.recyclerview = null;
    target.recyclerview1 = null;
    target.laysections = null;
    target.layexam = null;
    target.txtsections = null;
    target.tv_Resper = null;
    target.laystudent = null;
    target.txtstudent = null;
    target.txtexam = null;
    target.nodata = null;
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
