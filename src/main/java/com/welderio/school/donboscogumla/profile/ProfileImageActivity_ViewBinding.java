/*
 * Connects ProfileImageActivity's annotated view fields to the views in its layout and releases
 * them again. The two-argument constructor looks up each field's view by id under source;
 * findRequiredViewAsType fails when a view is absent or has a different type. unbind clears those
 * eight fields and may run only once, since a second call finds target null and throws.
 */
package com.welderio.school.donboscogumla.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class ProfileImageActivity_ViewBinding implements Unbinder {
  private ProfileImageActivity target;

  @UiThread
  public ProfileImageActivity_ViewBinding(ProfileImageActivity target) {
    // Searches the window's decor view, so it can only be used after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileImageActivity_ViewBinding(ProfileImageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layimage = Utils.findRequiredViewAsType(source, R.id.layimage, "field 'layimage'", LinearLayout.class);
    target.imgHeaderLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgHeaderLogo'", ImageView.class);
    target.txtSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtSchoolName'", TextView.class);
    target.startdate = Utils.findRequiredViewAsType(source, R.id.startdate, "field 'startdate'", TextView.class);
    target.Enddate = Utils.findRequiredViewAsType(source, R.id.enddate, "field 'Enddate'", TextView.class);
    target.txttitle = Utils.findRequiredViewAsType(source, R.id.txttitle, "field 'txttitle'", TextView.class);
    target.btndownload = Utils.findRequiredViewAsType(source, R.id.btndownload, "field 'btndownload'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of touching the
    // activity again.
    this.target = null;

    target.toolbar = null;
    target.layimage = null;
    target.imgHeaderLogo = null;
    target.txtSchoolName = null;
    target.startdate = null;
    target.Enddate = null;
    target.txttitle = null;
    target.btndownload = null;
  }
}
