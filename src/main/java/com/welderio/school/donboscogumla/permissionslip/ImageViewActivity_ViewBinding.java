/*
 * Connects ImageViewActivity's toolbar, header image and school-name fields to layout views.
 * Binding fails at once if any id is missing or has the wrong type, and unbind clears the fields
 * again.
 */
package com.welderio.school.donboscogumla.permissionslip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class ImageViewActivity_ViewBinding implements Unbinder {
  private ImageViewActivity target;

  @UiThread
  public ImageViewActivity_ViewBinding(ImageViewActivity target) {
    // The decor view covers the content set in onCreate, so binding from the activity must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewActivity_ViewBinding(ImageViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgHeaderLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgHeaderLogo'", ImageView.class);
    // The field name differs from the id it is bound to, txtMainSchoolName.
    target.txtSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtSchoolName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgHeaderLogo = null;
    target.txtSchoolName = null;
  }
}
