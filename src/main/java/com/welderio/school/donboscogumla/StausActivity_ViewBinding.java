/*
 * Fills each view field of a StausActivity by id lookup under a root view and sets them all to
 * null again on unbind. The single-argument constructor uses the window's decor view as that root.
 * A missing view or a view of the wrong class makes construction throw, naming the field in the
 * message.
 */
package com.welderio.school.donboscogumla;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StausActivity_ViewBinding implements Unbinder {
  private StausActivity target;

  @UiThread
  public StausActivity_ViewBinding(StausActivity target) {
    // The decor view is the window's top view, so each lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StausActivity_ViewBinding(StausActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not a Button; the quoted field name goes into
    // that error.
    target.btnsiginsuceess = Utils.findRequiredViewAsType(source, R.id.btnsiginsuceess, "field 'btnsiginsuceess'", Button.class);
    target.btnsiginfailure = Utils.findRequiredViewAsType(source, R.id.btnsiginfailure, "field 'btnsiginfailure'", Button.class);
    target.txtForgotPassword = Utils.findRequiredViewAsType(source, R.id.txtForgotPassword, "field 'txtForgotPassword'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.layfailure = Utils.findRequiredViewAsType(source, R.id.layfailure, "field 'layfailure'", LinearLayout.class);
    target.layerror = Utils.findRequiredViewAsType(source, R.id.layerror, "field 'layerror'", LinearLayout.class);
    target.laysuccess = Utils.findRequiredViewAsType(source, R.id.laysuccess, "field 'laysuccess'", LinearLayout.class);
    target.laypassword = Utils.findRequiredViewAsType(source, R.id.laypassword, "field 'laypassword'", LinearLayout.class);
    target.layepassword = Utils.findRequiredViewAsType(source, R.id.layepassword, "field 'layepassword'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StausActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means later calls see the bindings as cleared.
    this.target = null;

    target.btnsiginsuceess = null;
    target.btnsiginfailure = null;
    target.txtForgotPassword = null;
    target.toolbar = null;
    target.txtMainSchoolName = null;
    target.layfailure = null;
    target.layerror = null;
    target.laysuccess = null;
    target.laypassword = null;
    target.layepassword = null;
  }
}
