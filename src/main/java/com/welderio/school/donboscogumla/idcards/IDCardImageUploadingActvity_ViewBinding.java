/*
 * Fills the nine view fields of an IDCardImageUploadingActvity from its layout and empties them
 * again. The constructor looks up each view once by id, taking them from the activity's window
 * decor view unless a source view is passed in. unbind() then sets every field back to null so the
 * activity stops holding the views. A binding can be unbound only once.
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

/**
 * Binds the views of an IDCardImageUploadingActvity screen to its fields; each lookup fails fast
 * if the layout lacks the id or the view has another type.
 */
public class IDCardImageUploadingActvity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() runs and is null afterwards; that null is how a second
   * unbind() is detected.
   */
  private IDCardImageUploadingActvity target;

  @UiThread
  public IDCardImageUploadingActvity_ViewBinding(IDCardImageUploadingActvity target) {
    // The decor view is the root of the whole window, so the ids are searched across all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDCardImageUploadingActvity_ViewBinding(IDCardImageUploadingActvity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btnUpload, "field 'btnUpload'", Button.class);
    // Field names need not match the ids: txtName reads R.id.txtIdCardName, and imgSelectPic below
    // reads R.id.imgCamera.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtIdCardName, "field 'txtName'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtIdCardNumber, "field 'txtNumber'", TextView.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'txtPercentage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreview, "field 'imgPreview'", ImageView.class);
    target.imgSelectPic = Utils.findRequiredViewAsType(source, R.id.imgCamera, "field 'imgSelectPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IDCardImageUploadingActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind() call fails at the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.toolbar = null;
    target.txtMainSchoolName = null;
    target.btnUpload = null;
    target.txtName = null;
    target.txtNumber = null;
    target.txtPercentage = null;
    target.progressBar = null;
    target.imgPreview = null;
    target.imgSelectPic = null;
  }
}
