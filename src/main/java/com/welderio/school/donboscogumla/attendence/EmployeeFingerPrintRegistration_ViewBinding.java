/*
 * Finds sixteen views by resource id in the given root and assigns them to fields of an
 * EmployeeFingerPrintRegistration, then clears those fields on unbind. Each lookup is required, so
 * building the binder before the layout is inflated, or with a layout missing any of these ids,
 * throws at construction. The binder keeps its target only until unbind, which nulls that
 * reference first and then every bound field.
 */
package com.welderio.school.donboscogumla.attendence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmployeeFingerPrintRegistration_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; a null value means unbind has already run.
   */
  private EmployeeFingerPrintRegistration target;

  @UiThread
  public EmployeeFingerPrintRegistration_ViewBinding(EmployeeFingerPrintRegistration target) {
    // Delegates with the decor view, so the lookups cover the whole window rather than one
    // sub-view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeFingerPrintRegistration_ViewBinding(EmployeeFingerPrintRegistration target,
      View source) {
    this.target = target;

    target.txtClass = Utils
        .findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils
        .findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils
        .findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils
        .findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils
        .findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgPreview1 = Utils.findRequiredViewAsType(source, R.id.imgPreview1, "field 'imgPreview1'", ImageView.class);
    target.imgPreview2 = Utils.findRequiredViewAsType(source, R.id.imgPreview2, "field 'imgPreview2'", ImageView.class);
    // Uses the untyped lookup, so viewheader holds a plain View and no cast is checked.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.ok_img1 = Utils.findRequiredViewAsType(source, R.id.ok_img1, "field 'ok_img1'", ImageView.class);
    target.ok_img2 = Utils.findRequiredViewAsType(source, R.id.ok_img2, "field 'ok_img2'", ImageView.class);
    target.txt_blink1 = Utils.findRequiredViewAsType(source, R.id.txt_blink1, "field 'txt_blink1'", TextView.class);
    target.txt_blink2 = Utils.findRequiredViewAsType(source, R.id.txt_blink2, "field 'txt_blink2'", TextView.class);
    // The button is found under the id btnUpload but stored in the field btnSubmit, so the layout
    // id and the field name must be kept in step here.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnUpload, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeFingerPrintRegistration target = this.target;
    // A second unbind call throws here, which keeps the binder single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder no longer refers to the activity even if a later
    // step fails.
    this.target = null;

    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.imgPreview1 = null;
    target.imgPreview2 = null;
    target.viewheader = null;
    target.ok_img1 = null;
    target.ok_img2 = null;
    target.txt_blink1 = null;
    target.txt_blink2 = null;
    target.btnSubmit = null;
  }
}
