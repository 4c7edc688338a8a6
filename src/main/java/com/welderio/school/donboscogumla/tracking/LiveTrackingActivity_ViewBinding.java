/*
 * ButterKnife view binding for LiveTrackingActivity. It looks up five views by ID under a source
 * view (the decor view by default) and assigns them to the activity's fields. unbind nulls them
 * again and may run only once. The WebView is not bound here; the activity looks it up itself.
 */
package com.welderio.school.donboscogumla.tracking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class LiveTrackingActivity_ViewBinding implements Unbinder {
  private LiveTrackingActivity target;

  @UiThread
  public LiveTrackingActivity_ViewBinding(LiveTrackingActivity target) {
    // Using the decor view lets the lookup reach every view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTrackingActivity_ViewBinding(LiveTrackingActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks that ID or the view has
    // another type.
    target.driverphonenumber = Utils.findRequiredViewAsType(source, R.id.driverphonenumber, "field 'driverphonenumber'", TextView.class);
    target.drivername = Utils.findRequiredViewAsType(source, R.id.drivername, "field 'drivername'", TextView.class);
    target.vehiclenumber = Utils.findRequiredViewAsType(source, R.id.vehiclenumber, "field 'vehiclenumber'", TextView.class);
    target.profilepic = Utils.findRequiredViewAsType(source, R.id.profilepic, "field 'profilepic'", ImageView.class);
    target.calldriver = Utils.findRequiredViewAsType(source, R.id.calldriver, "field 'calldriver'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTrackingActivity target = this.target;
    // target is null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverphonenumber = null;
    target.drivername = null;
    target.vehiclenumber = null;
    target.profilepic = null;
    target.calldriver = null;
  }
}
