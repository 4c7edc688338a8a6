/*
 * Connects the terms activity's WebView and agree button to their layout ids, and clears both
 * fields again on unbind.
 */
package com.welderio.school.donboscogumla;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Igurutermsandconditions_ViewBinding implements Unbinder {
  private Igurutermsandconditions target;

  @UiThread
  public Igurutermsandconditions_ViewBinding(Igurutermsandconditions target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Igurutermsandconditions_ViewBinding(Igurutermsandconditions target, View source) {
    this.target = target;

    target.webterm = Utils.findRequiredViewAsType(source, R.id.webterm, "field 'webterm'", WebView.class);
    // Throws, naming the field, if the id is missing or the view is not a Button.
    target.btn_iagree = Utils.findRequiredViewAsType(source, R.id.btn_iagree, "field 'btn_iagree'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Igurutermsandconditions target = this.target;
    // A second unbind() throws because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webterm = null;
    target.btn_iagree = null;
  }
}
