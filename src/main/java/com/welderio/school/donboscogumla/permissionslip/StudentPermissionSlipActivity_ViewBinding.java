/*
 * Connects the StudentPermissionSlipActivity's bound fields to views in a view tree and clears
 * them again. It covers eleven fields: the permission list, the header views, and the send button.
 * The swipe-refresh layout is not among them, since the activity finds it itself. The one-argument
 * constructor roots the lookup at the window's decor view and hands off to the two-argument
 * constructor; unbind nulls the target first and then every field.
 */
package com.welderio.school.donboscogumla.permissionslip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentPermissionSlipActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private StudentPermissionSlipActivity target;

  @UiThread
  public StudentPermissionSlipActivity_ViewBinding(StudentPermissionSlipActivity target) {
    // The decor view roots the whole window, so ids from the activity's content layout are
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentPermissionSlipActivity_ViewBinding(StudentPermissionSlipActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type, so a layout change that drops one of these ids fails at bind time.
    target.listpermissions = Utils.findRequiredViewAsType(source, R.id.listpermissions, "field 'listpermissions'", RecyclerView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is needed only as a plain View, so no type check or cast is applied.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.btnsendpermission = Utils.findRequiredViewAsType(source, R.id.btnsendpermission, "field 'btnsendpermission'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPermissionSlipActivity target = this.target;
    // Calling unbind twice is reported as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity holds no references to these views.
    target.listpermissions = null;
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.btnsendpermission = null;
  }
}
