/*
 * Connects TransportationActivity's annotated fields to the views with matching ids and clears
 * them again on unbind. The activity's view fields are only usable between this binder's
 * construction and unbind.
 */
package com.welderio.school.donboscogumla.superadmin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TransportationActivity_ViewBinding implements Unbinder {
  private TransportationActivity target;

  @UiThread
  public TransportationActivity_ViewBinding(TransportationActivity target) {
    // Uses the window's decor view as the root, so it only finds the views after setContentView
    // has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportationActivity_ViewBinding(TransportationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the tree or the view has another type.
    target.txttotalbuses = Utils.findRequiredViewAsType(source, R.id.txttotalbuses, "field 'txttotalbuses'", TextView.class);
    target.txttransportationfee = Utils.findRequiredViewAsType(source, R.id.txttransportationfee, "field 'txttransportationfee'", TextView.class);
    target.txttotalstudents = Utils.findRequiredViewAsType(source, R.id.txttotalstudents, "field 'txttotalstudents'", TextView.class);
    target.laybus = Utils.findRequiredViewAsType(source, R.id.laybus, "field 'laybus'", LinearLayout.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is a plain View, so it needs no cast and no type check.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportationActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage-collected with the destroyed activity.
    target.txttotalbuses = null;
    target.txttransportationfee = null;
    target.txttotalstudents = null;
    target.laybus = null;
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
