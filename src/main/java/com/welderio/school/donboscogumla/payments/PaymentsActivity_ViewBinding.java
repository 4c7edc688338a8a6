/*
 * Connects PaymentsActivity's view fields to views in its layout and later releases them. The
 * one-argument constructor searches the activity window's decor view, so it must run after the
 * content view is set. The two-argument form accepts any root view. Each field is looked up by
 * resource id and cast to its declared type, so a missing view or a type mismatch fails at binding
 * time rather than on first use. unbind reverses the binding exactly once: it clears the target
 * reference first and then nulls every field.
 */
package com.welderio.school.donboscogumla.payments;

import Utils.FixedHeightRecyclerView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PaymentsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private PaymentsActivity target;

  @UiThread
  public PaymentsActivity_ViewBinding(PaymentsActivity target) {
    // Uses the decor view as the lookup root because it contains the whole layout set with
    // setContentView, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentsActivity_ViewBinding(PaymentsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view is not of the given
    // class. The quoted field text only labels that error message. Some field names differ from
    // their ids, for example txtClass is bound to txtHeaderClass and imgPic to imgHeaderPic.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.listfeestudentdetails = Utils.findRequiredViewAsType(source, R.id.listfeestudentdetails, "field 'listfeestudentdetails'", FixedHeightRecyclerView.class);
    target.listpaymentstudentdetails = Utils.findRequiredViewAsType(source, R.id.listpaymentstudentdetails, "field 'listpaymentstudentdetails'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txttotalfeecharges = Utils.findRequiredViewAsType(source, R.id.txttotalfeecharges, "field 'txttotalfeecharges'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txttotaldiscount = Utils.findRequiredViewAsType(source, R.id.txttotaldiscount, "field 'txttotaldiscount'", TextView.class);
    target.txttotaldues = Utils.findRequiredViewAsType(source, R.id.txttotaldues, "field 'txttotaldues'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is stored as a plain View, so no type check is applied to it.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.paynowbutton = Utils.findRequiredViewAsType(source, R.id.paynowbutton, "field 'paynowbutton'", TextView.class);
    // txtnodata and txtnodata1 are typed as RelativeLayout, so the layout must declare
    // RelativeLayout containers under these ids or binding throws.
    target.txtnodata = Utils.findRequiredViewAsType(source, R.id.txtnodata, "field 'txtnodata'", RelativeLayout.class);
    target.txtnodata1 = Utils.findRequiredViewAsType(source, R.id.txtnodata1, "field 'txtnodata1'", RelativeLayout.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.laynodata = Utils.findRequiredViewAsType(source, R.id.laynodata, "field 'laynodata'", LinearLayout.class);
    target.rbpending = Utils.findRequiredViewAsType(source, R.id.rbpending, "field 'rbpending'", RadioButton.class);
    target.rbpaid = Utils.findRequiredViewAsType(source, R.id.rbpaid, "field 'rbpaid'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentsActivity target = this.target;
    // Guards against a double release, because after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be reclaimed with the activity's layout. The
    // activity must not use these fields after unbind.
    target.txtClass = null;
    target.listfeestudentdetails = null;
    target.listpaymentstudentdetails = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txttotalfeecharges = null;
    target.txtType = null;
    target.txttotaldiscount = null;
    target.txttotaldues = null;
    target.imgPic = null;
    target.viewheader = null;
    target.paynowbutton = null;
    target.txtnodata = null;
    target.txtnodata1 = null;
    target.lay1 = null;
    target.lay2 = null;
    target.laynodata = null;
    target.rbpending = null;
    target.rbpaid = null;
  }
}
