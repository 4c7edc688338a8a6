/*
 * Connects AddStationarytype's view fields to views in its layout, and later disconnects them.
 * Each constructor looks up every field's view by resource id under one root view. It assigns each
 * view straight into the activity's fields, so those fields must not be private. unbind reverses
 * this by nulling the same fields, and the target reference records whether binding is still
 * active.
 */
package com.welderio.school.donboscogumla.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddStationarytype_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs and is null afterwards, which is how a second
   * unbind is detected.
   */
  private AddStationarytype target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the lookups below find nothing and throw.
   */
  @UiThread
  public AddStationarytype_ViewBinding(AddStationarytype target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of another class, throws an exception whose
   * message names the field, so the layout must contain all these ids with matching types.
   */
  @UiThread
  public AddStationarytype_ViewBinding(AddStationarytype target, View source) {
    this.target = target;

    target.txtclassedit = Utils.findRequiredViewAsType(source, R.id.txtclassedit, "field 'txtclassedit'", EditText.class);
    target.layclass = Utils.findRequiredViewAsType(source, R.id.layclass, "field 'layclass'", LinearLayout.class);
    target.txtstationaryname = Utils.findRequiredViewAsType(source, R.id.txtstationaryname, "field 'txtstationaryname'", TextView.class);
    target.txtpublisgername = Utils.findRequiredViewAsType(source, R.id.txtpublisgername, "field 'txtpublisgername'", TextView.class);
    target.txtauthorname = Utils.findRequiredViewAsType(source, R.id.txtauthorname, "field 'txtauthorname'", TextView.class);
    target.txtquantity = Utils.findRequiredViewAsType(source, R.id.txtquantity, "field 'txtquantity'", TextView.class);
    target.txtpriceforeach = Utils.findRequiredViewAsType(source, R.id.txtpriceforeach, "field 'txtpriceforeach'", TextView.class);
    // Header fields are bound to ids with different names, such as txtClass to txtHeaderClass and
    // imgLogo to imgHeaderLogo, so renaming a field does not change which view it gets.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    // Bound without a cast because the field is a plain View.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.txtstationarytype = Utils.findRequiredViewAsType(source, R.id.txtstationarytype, "field 'txtstationarytype'", EditText.class);
    target.laystationarytype = Utils.findRequiredViewAsType(source, R.id.laystationarytype, "field 'laystationarytype'", LinearLayout.class);
    target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", TextView.class);
    target.txtsubjectedit = Utils.findRequiredViewAsType(source, R.id.txtsubjectedit, "field 'txtsubjectedit'", EditText.class);
    target.laysubject = Utils.findRequiredViewAsType(source, R.id.laysubject, "field 'laysubject'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStationarytype target = this.target;
    // Calling unbind twice fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they are not held after
    // unbinding.
    target.txtclassedit = null;
    target.layclass = null;
    target.txtstationaryname = null;
    target.txtpublisgername = null;
    target.txtauthorname = null;
    target.txtquantity = null;
    target.txtpriceforeach = null;
    target.txtClass = null;
    target.viewheader = null;
    target.txtstationarytype = null;
    target.laystationarytype = null;
    target.button_save = null;
    target.txtsubjectedit = null;
    target.laysubject = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
  }
}
