/*
 * Looks up the views of the SendPermissionSlip screen in a view tree and stores them in the
 * activity's fields, then clears those fields again on unbind. The views cover the header, the
 * today and tomorrow choices, the guardian and reason inputs, the start and end time fields, and
 * two photo slots. The one-argument constructor roots the lookup at the window's decor view and
 * hands off to the two-argument constructor. The single target field is the shared state: it is
 * set on construction and nulled on the first unbind, so a second unbind fails.
 */
package com.welderio.school.donboscogumla.permissionslip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendPermissionSlip_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; null after unbind, which is how a repeated unbind
   * is detected.
   */
  private SendPermissionSlip target;

  @UiThread
  public SendPermissionSlip_ViewBinding(SendPermissionSlip target) {
    // The decor view is the top of the window's view tree, so every id in the activity's content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPermissionSlip_ViewBinding(SendPermissionSlip target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the tree or the view has a different type; the
    // quoted text names the field in that exception's message.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // These three ids are only needed as plain View, so no type check or cast is applied.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.viewtoday = Utils.findRequiredView(source, R.id.viewtoday, "field 'viewtoday'");
    target.viewtmrw = Utils.findRequiredView(source, R.id.viewtmrw, "field 'viewtmrw'");
    target.laytoday = Utils.findRequiredViewAsType(source, R.id.laytoday, "field 'laytoday'", LinearLayout.class);
    target.laytomorrow = Utils.findRequiredViewAsType(source, R.id.laytomorrow, "field 'laytomorrow'", LinearLayout.class);
    target.sendrequest = Utils.findRequiredViewAsType(source, R.id.sendrequest, "field 'sendrequest'", TextView.class);
    target.txtguardianname = Utils.findRequiredViewAsType(source, R.id.txtguardianname, "field 'txtguardianname'", EditText.class);
    target.editreason = Utils.findRequiredViewAsType(source, R.id.editreason, "field 'editreason'", EditText.class);
    target.txtstarttime = Utils.findRequiredViewAsType(source, R.id.txtstarttime, "field 'txtstarttime'", EditText.class);
    target.txtendtime = Utils.findRequiredViewAsType(source, R.id.txtendtime, "field 'txtendtime'", EditText.class);
    target.layendtime = Utils.findRequiredViewAsType(source, R.id.layendtime, "field 'layendtime'", LinearLayout.class);
    target.laystarttime = Utils.findRequiredViewAsType(source, R.id.laystarttime, "field 'laystarttime'", LinearLayout.class);
    target.imgPreview1 = Utils.findRequiredViewAsType(source, R.id.imgPreview1, "field 'imgPreview1'", ImageView.class);
    // The id and the field name differ here, and the field receives a TextView rather than an
    // image view; the same holds for the second slot below.
    target.imgSelectPic1 = Utils.findRequiredViewAsType(source, R.id.imgCamera1, "field 'imgSelectPic1'", TextView.class);
    target.imgPreview2 = Utils.findRequiredViewAsType(source, R.id.imgPreview2, "field 'imgPreview2'", ImageView.class);
    target.imgSelectPic2 = Utils.findRequiredViewAsType(source, R.id.imgCamera2, "field 'imgSelectPic2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPermissionSlip target = this.target;
    // Unbinding twice is treated as a usage error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding object no longer holds the activity
    // even though the fields are cleared from the local copy.
    this.target = null;

    // Nulling every field means the activity keeps no references to these views after unbinding;
    // any later use of one of these fields in the activity would hit null.
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.viewtoday = null;
    target.viewtmrw = null;
    target.laytoday = null;
    target.laytomorrow = null;
    target.sendrequest = null;
    target.txtguardianname = null;
    target.editreason = null;
    target.txtstarttime = null;
    target.txtendtime = null;
    target.layendtime = null;
    target.laystarttime = null;
    target.imgPreview1 = null;
    target.imgSelectPic1 = null;
    target.imgPreview2 = null;
    target.imgSelectPic2 = null;
  }
}
