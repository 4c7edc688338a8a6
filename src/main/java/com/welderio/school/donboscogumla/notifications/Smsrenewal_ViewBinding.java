/*
 * Binds the Smsrenewal activity's header, input, button and total views to its fields, and clears
 * them on unbind. The constructor stores the activity and looks up each id under a root view with
 * a type check. unbind() must be called at most once: it clears the stored activity and then nulls
 * each field it filled.
 */
package com.welderio.school.donboscogumla.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field assigned in the constructor has a matching reset in unbind(), and the two lists must
 * change together.
 */
public class Smsrenewal_ViewBinding implements Unbinder {
  private Smsrenewal target;

  @UiThread
  public Smsrenewal_ViewBinding(Smsrenewal target) {
    // Defaults the search root to the window's decor view, so any view in the window can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Smsrenewal_ViewBinding(Smsrenewal target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, naming the field in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    // viewHeader is a plain View found without a class check.
    target.viewHeader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewHeader'");
    target.button_payment = Utils.findRequiredViewAsType(source, R.id.button_payment, "field 'button_payment'", Button.class);
    target.button_proceed = Utils.findRequiredViewAsType(source, R.id.button_proceed, "field 'button_proceed'", Button.class);
    // The count entry is an EditText, which Smsrenewal reads as text before parsing it as an
    // integer.
    target.txtsmsinput = Utils.findRequiredViewAsType(source, R.id.txtsmsinput, "field 'txtsmsinput'", EditText.class);
    target.txtamt = Utils.findRequiredViewAsType(source, R.id.txtamt, "field 'txtamt'", TextView.class);
    target.txttaxamt = Utils.findRequiredViewAsType(source, R.id.txttaxamt, "field 'txttaxamt'", TextView.class);
    target.txtfinalamt = Utils.findRequiredViewAsType(source, R.id.txtfinalamt, "field 'txtfinalamt'", TextView.class);
    target.packll = Utils.findRequiredViewAsType(source, R.id.packll, "field 'packll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Smsrenewal target = this.target;
    // A repeated call throws, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any click handler in Smsrenewal that runs later and reads these fields
    // gets a NullPointerException.
    target.toolbar = null;
    target.imgPic = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.viewHeader = null;
    target.button_payment = null;
    target.button_proceed = null;
    target.txtsmsinput = null;
    target.txtamt = null;
    target.txttaxamt = null;
    target.txtfinalamt = null;
    target.packll = null;
  }
}
