/*
 * Sets the four @BindView fields of ImagesPosting from the activity's view tree and nulls them
 * again on unbind; it is the binding that ButterKnife.bind(this) in onCreate applies.
 */
package com.welderio.school.donboscogumla.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class ImagesPosting_ViewBinding implements Unbinder {
  private ImagesPosting target;

  @UiThread
  public ImagesPosting_ViewBinding(ImagesPosting target) {
    // The one-argument form looks the views up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagesPosting_ViewBinding(ImagesPosting target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabLayout'", TabLayout.class);
    target.ivRotate = Utils.findRequiredViewAsType(source, R.id.ivRotate, "field 'ivRotate'", ImageView.class);
    target.ivPost = Utils.findRequiredViewAsType(source, R.id.ivPost, "field 'ivPost'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesPosting target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.ivRotate = null;
    target.ivPost = null;
  }
}
