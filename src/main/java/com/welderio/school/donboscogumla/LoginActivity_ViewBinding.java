/*
 * Fills the nine annotated view fields of LoginActivity by finding each id in a source view, and
 * clears them on unbind. findRequiredViewAsType looks up each id and checks the view's class, with
 * the field name passed as the description for its error message. The target reference is dropped
 * as unbind starts, so bindings can be cleared once only.
 */
package com.welderio.school.donboscogumla;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity's window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup checks the view's class against the field type, so a layout id pointing at
    // another widget kind fails here.
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_username, "field 'inputName'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sigin, "field 'btnSignIn'", Button.class);
    target.imgParent = Utils.findRequiredViewAsType(source, R.id.imgLoginParent, "field 'imgParent'", ImageView.class);
    target.imgTeacher = Utils.findRequiredViewAsType(source, R.id.imgLoginTeacher, "field 'imgTeacher'", ImageView.class);
    target.imgAdmin = Utils.findRequiredViewAsType(source, R.id.imgLoginAdmin, "field 'imgAdmin'", ImageView.class);
    target.txtForgotPassword = Utils.findRequiredViewAsType(source, R.id.txtForgotPassword, "field 'txtForgotPassword'", TextView.class);
    target.tv_stateSelection = Utils.findRequiredViewAsType(source, R.id.tv_stateSelection, "field 'tv_stateSelection'", TextView.class);
    target.relfrombottom = Utils.findRequiredViewAsType(source, R.id.relfrombottom, "field 'relfrombottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputName = null;
    target.inputPassword = null;
    target.btnSignIn = null;
    target.imgParent = null;
    target.imgTeacher = null;
    target.imgAdmin = null;
    target.txtForgotPassword = null;
    target.tv_stateSelection = null;
    target.relfrombottom = null;
  }
}
