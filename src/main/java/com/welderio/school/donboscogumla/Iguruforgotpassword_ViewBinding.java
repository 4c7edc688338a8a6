/*
 * Connects the forgot-password activity to its layout. The constructor finds each required view by
 * id under a root view and stores it in the activity's field. unbind() nulls those fields again
 * and may be called only once.
 */
package com.welderio.school.donboscogumla;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Iguruforgotpassword_ViewBinding implements Unbinder {
  private Iguruforgotpassword target;

  @UiThread
  public Iguruforgotpassword_ViewBinding(Iguruforgotpassword target) {
    // With no root given, the search uses the window's decor view, which holds all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Iguruforgotpassword_ViewBinding(Iguruforgotpassword target, View source) {
    // Each findRequiredViewAsType call throws, naming the field, if the id is absent or the view's
    // type does not match. Binding therefore fails early instead of leaving a null field.
    this.target = target;

    target.input_username = Utils.findRequiredViewAsType(source, R.id.input_username, "field 'input_username'", EditText.class);
    target.input_dob = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'input_dob'", TextView.class);
    target.laydob = Utils.findRequiredViewAsType(source, R.id.laydob, "field 'laydob'", LinearLayout.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    target.rbparent = Utils.findRequiredViewAsType(source, R.id.rbparent, "field 'rbparent'", RadioButton.class);
    target.rbemployee = Utils.findRequiredViewAsType(source, R.id.rbemployee, "field 'rbemployee'", RadioButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtlastuser = Utils.findRequiredViewAsType(source, R.id.txtlastuser, "field 'txtlastuser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Iguruforgotpassword target = this.target;
    // A repeated unbind() finds target already cleared and throws, making a second unbind in the
    // caller visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must null exactly the fields bound above. A view added to the constructor needs a matching
    // line here.
    target.input_username = null;
    target.input_dob = null;
    target.laydob = null;
    target.btn_send = null;
    target.rbparent = null;
    target.rbemployee = null;
    target.toolbar = null;
    target.txtMainSchoolName = null;
    target.txtlastuser = null;
  }
}
