/*
 * Connects each view field of SendfeedBackActivity to its layout view and later clears those
 * fields again. The one-argument constructor searches the activity window's decor view. The
 * two-argument one finds each ID under the given root and fails when a view is missing or has
 * another type. unbind nulls every field and may run only once.
 */
package com.welderio.school.donboscogumla.feedback;

import Utils.FixedHeightRecyclerView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class SendfeedBackActivity_ViewBinding implements Unbinder {
  private SendfeedBackActivity target;

  @UiThread
  public SendfeedBackActivity_ViewBinding(SendfeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendfeedBackActivity_ViewBinding(SendfeedBackActivity target, View source) {
    this.target = target;

    // Each lookup carries the field name in its message, so a missing or wrongly typed view names
    // the field it was meant for.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // Looked up as a plain View, so no type check applies to viewheader.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
    target.editmessage = Utils.findRequiredViewAsType(source, R.id.editmessage, "field 'editmessage'", EditText.class);
    target.txtMessageCount = Utils.findRequiredViewAsType(source, R.id.txtMessageCount, "field 'txtMessageCount'", TextView.class);
    target.rbschoolid = Utils.findRequiredViewAsType(source, R.id.rbschoolid, "field 'rbschoolid'", RadioButton.class);
    target.rbappid = Utils.findRequiredViewAsType(source, R.id.rbappid, "field 'rbappid'", RadioButton.class);
    target.listfedback = Utils.findRequiredViewAsType(source, R.id.listfeedback, "field 'listfedback'", FixedHeightRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendfeedBackActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding keeps no reference to the activity, then each view field is set
    // to null.
    this.target = null;

    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.send = null;
    target.editmessage = null;
    target.txtMessageCount = null;
    target.rbschoolid = null;
    target.rbappid = null;
    target.listfedback = null;
  }
}
