/*
 * Connects Stationarycategorytype's @BindView fields to the views in its layout and releases them
 * on unbind. The one-argument constructor searches from the activity's decor view, and the
 * two-argument constructor does the actual lookups. unbind clears the same fields and the stored
 * target, so the views are no longer held after unbinding.
 */
package com.welderio.school.donboscogumla.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Stationarycategorytype_ViewBinding implements Unbinder {
  private Stationarycategorytype target;

  @UiThread
  public Stationarycategorytype_ViewBinding(Stationarycategorytype target) {
    // The decor view contains the whole content hierarchy, so every id inflated by setContentView
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stationarycategorytype_ViewBinding(Stationarycategorytype target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type. A layout change therefore shows up at bind time rather than as a
    // later null.
    target.fab = Utils.findRequiredViewAsType(source, R.id.homework_fab, "field 'fab'", ImageButton.class);
    target.liststationarydata = Utils.findRequiredViewAsType(source, R.id.liststationarydata, "field 'liststationarydata'", RecyclerView.class);
    target.stationarytype = Utils.findRequiredViewAsType(source, R.id.stationarytype, "field 'stationarytype'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    // viewheader is a plain View, so only its presence is checked and no cast is made.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.total_items = Utils.findRequiredViewAsType(source, R.id.total_items, "field 'total_items'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Stationarycategorytype target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above catch repeat calls.
    this.target = null;

    target.fab = null;
    target.liststationarydata = null;
    target.stationarytype = null;
    target.txtClass = null;
    target.viewheader = null;
    target.total_items = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
  }
}
