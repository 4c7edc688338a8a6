/*
 * Connects the views of the LeaveHistory screen to its fields, finding each by id under a root
 * view and casting it to the field's type. The one-argument constructor uses the window's decor
 * view as that root, so the layout must already be set on the window or the lookups fail. unbind
 * clears the stored target and every bound field, which releases the views. It may be called only
 * once per binding.
 */
package com.welderio.school.donboscogumla.leavemanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaveHistory_ViewBinding implements Unbinder {
  private LeaveHistory target;

  @UiThread
  public LeaveHistory_ViewBinding(LeaveHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveHistory_ViewBinding(LeaveHistory target, View source) {
    this.target = target;

      // Each lookup is required: Utils.findRequiredViewAsType throws IllegalStateException naming
      // the field when the id is missing, so a layout without one of these views fails here rather
      // than later.
      target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass,"field 'txtClass'", TextView.class);
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,"field 'toolbar'",Toolbar.class);
      target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'",CircleImageView.class);
      target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'",CircleImageView.class);
      target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'",TextView.class);
      target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName,"field 'txtName'",TextView.class);
      target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType,"field 'txtType'",TextView.class);
      target.imgPic = Utils.findRequiredViewAsType(source,R.id.imgHeaderPic,"field 'imgPic'",CircleImageView.class);
      // viewheader is bound as a plain View, so no cast is applied.
      target.viewheader = Utils.findRequiredView(source,R.id.viewheader, "field 'viewheader'");
      target.listleave = Utils.findRequiredViewAsType(source, R.id.listleave,"field 'listleave'",RecyclerView.class);
      target.layoutnodatafound = Utils.findRequiredViewAsType(source, R.id.layoutnodatafound, "field 'layoutnodatafound'",LinearLayout.class);
      target.fab = Utils.findRequiredViewAsType(source,R.id.btnleavepost,"field 'fab'",ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveHistory target = this.target;
    // The target is cleared first, so a second unbind hits this check instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the views once the bindings are
    // released.
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.listleave = null;
    target.layoutnodatafound = null;
    target.fab = null;


  }
}
