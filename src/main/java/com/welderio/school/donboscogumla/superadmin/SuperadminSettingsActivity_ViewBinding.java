/*
 * Binds SuperadminSettingsActivity's @BindView fields to views in its inflated layout and clears
 * them on unbind. The one-argument constructor searches from the window's decor view, so it must
 * run after setContentView, as ButterKnife.bind(this) in onCreate does. Each required lookup
 * throws if the id is missing or the view has the wrong type, and the message names the field.
 */
package com.welderio.school.donboscogumla.superadmin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SuperadminSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private SuperadminSettingsActivity target;

  @UiThread
  public SuperadminSettingsActivity_ViewBinding(SuperadminSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperadminSettingsActivity_ViewBinding(SuperadminSettingsActivity target, View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'txtPercentage'", EditText.class);
    target.txtipaddress = Utils.findRequiredViewAsType(source, R.id.txtipaddress, "field 'txtipaddress'", EditText.class);
    // The layout must hold a CheckBox with this id, since the activity attaches a checked-change
    // listener to it.
    target.present_checkBox = Utils.findRequiredViewAsType(source, R.id.present_checkBox, "field 'present_checkBox'", CheckBox.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    // btnsvae is bound as a plain View, so any view with this id can carry the save click
    // listener.
    target.btnsvae = Utils.findRequiredView(source, R.id.btnsvae, "field 'btnsvae'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperadminSettingsActivity target = this.target;
    // unbind may run only once; after the first call target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null, so callbacks such as requestCompleted must not touch
    // these views after unbind.
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.txtPercentage = null;
    target.txtipaddress = null;
    target.present_checkBox = null;
    target.imgPic = null;
    target.viewheader = null;
    target.btnsvae = null;
  }
}
