/*
 * Wires the views of IdCardsActivity's layout into its fields, and clears them again later. The
 * one-argument constructor searches the activity's whole window and passes that to the
 * two-argument one. That constructor looks up each view by id, checks its class and stores it on
 * the activity, and unbind later nulls the same fields. It must be built after the activity's
 * content view is set, and unbind can run only once per instance.
 */
package com.welderio.school.donboscogumla.idcards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IdCardsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private IdCardsActivity target;

  @UiThread
  public IdCardsActivity_ViewBinding(IdCardsActivity target) {
    // Uses the decor view so that every view in the activity's window, the toolbar included, can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardsActivity_ViewBinding(IdCardsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the expected class, so
    // a layout missing any of these views stops the activity at binding time. The quoted string
    // only names the field in that error message.
    target.listIdCards = Utils.findRequiredViewAsType(source, R.id.listIdcards, "field 'listIdCards'", RecyclerView.class);
    target.eventsRelativeView = Utils.findRequiredViewAsType(source, R.id.eventsRelativeView, "field 'eventsRelativeView'", RelativeLayout.class);
    target.laySec = Utils.findRequiredViewAsType(source, R.id.layIdCardSec, "field 'laySec'", LinearLayout.class);
    target.txtSec = Utils.findRequiredViewAsType(source, R.id.txtIdcardSec, "field 'txtSec'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtoffline = Utils.findRequiredViewAsType(source, R.id.txtoffline, "field 'txtoffline'", TextView.class);
    target.layoutnodatafound = Utils.findRequiredViewAsType(source, R.id.layoutnodatafound, "field 'layoutnodatafound'", LinearLayout.class);
    target.txtSync = Utils.findRequiredViewAsType(source, R.id.txtSync, "field 'txtSync'", TextView.class);
    // viewHeader is kept as a plain View, so no class check is made for it.
    target.viewHeader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewHeader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the exception above.
    this.target = null;

    // Once these references are dropped, any later use of these fields in the activity reads null.
    target.listIdCards = null;
    target.eventsRelativeView = null;
    target.laySec = null;
    target.txtSec = null;
    target.toolbar = null;
    target.imgPic = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.txtoffline = null;
    target.layoutnodatafound = null;
    target.txtSync = null;
    target.viewHeader = null;
  }
}
