/*
 * Looks up seventeen views by resource id and stores each in a field of an
 * EmployeeFingerPrintRegistration64, then sets those fields back to null on unbind. The layout
 * must already be inflated when the binder is built, because every lookup is required and fails at
 * once if an id is absent or its view has another type. unbind works once: the binder drops its
 * own target reference before clearing the fields, so any later call throws.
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

public class EmployeeFingerPrintRegistration64_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards is how unbind detects that the
   * bindings were already cleared.
   */
  private EmployeeFingerPrintRegistration64 target;

  @UiThread
  public EmployeeFingerPrintRegistration64_ViewBinding(EmployeeFingerPrintRegistration64 target) {
    // The window's decor view is the search root, so ids anywhere in the window can be found, the
    // toolbar included; the activity must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeFingerPrintRegistration64_ViewBinding(EmployeeFingerPrintRegistration64 target,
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
    // Bound without a type check, so the field gets whichever View carries this id.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.ok_img1 = Utils.findRequiredViewAsType(source, R.id.ok_img1, "field 'ok_img1'", ImageView.class);
    target.ok_img2 = Utils.findRequiredViewAsType(source, R.id.ok_img2, "field 'ok_img2'", ImageView.class);
    target.txt_blink1 = Utils.findRequiredViewAsType(source, R.id.txt_blink1, "field 'txt_blink1'", TextView.class);
    target.txt_blink2 = Utils.findRequiredViewAsType(source, R.id.txt_blink2, "field 'txt_blink2'", TextView.class);
    // The field and the id have different names: the button under btnUpload is stored in
    // btnSubmit, so renaming either one means editing this line.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnUpload, "field 'btnSubmit'", Button.class);
    // This is the one view this binding requires that the EmployeeFingerPrintRegistration binding
    // does not: a TextView with id txtTime.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeFingerPrintRegistration64 target = this.target;
    // Reading target and clearing it before the fields are touched makes unbind single-use, so a
    // second call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tv_time = null;
  }
}
