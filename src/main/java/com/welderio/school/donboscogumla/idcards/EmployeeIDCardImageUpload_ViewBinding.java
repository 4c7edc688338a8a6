/*
 * Binds twelve views of the upload screen's layout into fields of an EmployeeIDCardImageUpload
 * instance, and clears those same fields on unbind. The constructor looks up each view by id under
 * a root view and casts it to the field's type. Unbind nulls the fields so that the activity stops
 * holding the view tree. The field names do not always match the ids: txtName reads txtIdCardName,
 * txtNumber reads txtIdCardNumber and imgSelectPic reads imgCamera.
 */
package com.welderio.school.donboscogumla.idcards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class EmployeeIDCardImageUpload_ViewBinding implements Unbinder {
  private EmployeeIDCardImageUpload target;

  @UiThread
  public EmployeeIDCardImageUpload_ViewBinding(EmployeeIDCardImageUpload target) {
    // Uses the window's decor view as the lookup root, so the target must already have its content
    // view set before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeIDCardImageUpload_ViewBinding(EmployeeIDCardImageUpload target, View source) {
    this.target = target;

    // Each required lookup fails with an exception that carries the quoted field description if
    // the id is absent or the view has another type, so a layout change shows up here at bind
    // time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btnUpload, "field 'btnUpload'", Button.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtIdCardName, "field 'txtName'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtIdCardNumber, "field 'txtNumber'", TextView.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'txtPercentage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreview, "field 'imgPreview'", ImageView.class);
    target.flip_button = Utils.findRequiredViewAsType(source, R.id.flip_button, "field 'flip_button'", ImageView.class);
    target.imgSelectPic = Utils.findRequiredViewAsType(source, R.id.imgCamera, "field 'imgSelectPic'", ImageView.class);
    target.imgqrcode = Utils.findRequiredViewAsType(source, R.id.imgqrcode, "field 'imgqrcode'", ImageView.class);
    target.qrcodeshare = Utils.findRequiredViewAsType(source, R.id.qrcodeshare, "field 'qrcodeshare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeIDCardImageUpload target = this.target;
    // A second unbind call reaches this throw, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call is detected even if clearing
    // the fields were interrupted.
    this.target = null;

    target.toolbar = null;
    target.txtMainSchoolName = null;
    target.btnUpload = null;
    target.txtName = null;
    target.txtNumber = null;
    target.txtPercentage = null;
    target.progressBar = null;
    target.imgPreview = null;
    target.flip_button = null;
    target.imgSelectPic = null;
    target.imgqrcode = null;
    target.qrcodeshare = null;
  }
}
