/*
 * Connects PDFVieweverActivity's toolbar, title text and WebView fields to views in its layout,
 * and clears them again. The constructor searches under the given source view, by default the
 * window's decor view. It fails when an id is missing or has another view type. unbind nulls the
 * three fields and works only once.
 */
package com.welderio.school.donboscogumla.noticeboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class PDFVieweverActivity_ViewBinding implements Unbinder {
  private PDFVieweverActivity target;

  @UiThread
  public PDFVieweverActivity_ViewBinding(PDFVieweverActivity target) {
    // The decor view exists only after setContentView, so binding has to follow it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFVieweverActivity_ViewBinding(PDFVieweverActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtSchoolName'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFVieweverActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtSchoolName = null;
    target.webview = null;
  }
}
