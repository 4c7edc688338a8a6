/*
 * ButterKnife view binding for AdminTrackingActivity. The constructor looks up each annotated view
 * by ID under a source view (the window's decor view by default) and stores it in the matching
 * activity field. unbind clears those fields and the link to the activity. It can run only once
 * per binding.
 */
package com.welderio.school.donboscogumla.tracking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class AdminTrackingActivity_ViewBinding implements Unbinder {
  private AdminTrackingActivity target;

  @UiThread
  public AdminTrackingActivity_ViewBinding(AdminTrackingActivity target) {
    // The window's decor view is the root of the whole content, so every view in the activity
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminTrackingActivity_ViewBinding(AdminTrackingActivity target, View source) {
    this.target = target;

    // Lookup fails with an error naming the field if the view is absent or of another type, so the
    // layout must contain all eight IDs.
    target.laytrackingroutes = Utils.findRequiredViewAsType(source, R.id.laytrackingroutes, "field 'laytrackingroutes'", LinearLayout.class);
    target.laydriverdetails = Utils.findRequiredViewAsType(source, R.id.laydriverdetails, "field 'laydriverdetails'", LinearLayout.class);
    target.txtroutename = Utils.findRequiredViewAsType(source, R.id.txtroutename, "field 'txtroutename'", TextView.class);
    target.driverphonenumber = Utils.findRequiredViewAsType(source, R.id.driverphonenumber, "field 'driverphonenumber'", TextView.class);
    target.drivername = Utils.findRequiredViewAsType(source, R.id.drivername, "field 'drivername'", TextView.class);
    target.vehiclenumber = Utils.findRequiredViewAsType(source, R.id.vehiclenumber, "field 'vehiclenumber'", TextView.class);
    target.calldriver = Utils.findRequiredViewAsType(source, R.id.calldriver, "field 'calldriver'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminTrackingActivity target = this.target;
    // A second unbind call reaches this check and throws, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to views once the activity no longer uses them.
    target.laytrackingroutes = null;
    target.laydriverdetails = null;
    target.txtroutename = null;
    target.driverphonenumber = null;
    target.drivername = null;
    target.vehiclenumber = null;
    target.calldriver = null;
    target.webview = null;
  }
}
