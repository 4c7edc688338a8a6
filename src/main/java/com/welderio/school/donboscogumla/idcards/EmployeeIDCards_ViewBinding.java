/*
 * Binds the eleven annotated views of the employee list screen into fields of an EmployeeIDCards
 * instance, and nulls them again on unbind. The fields are the header views, the toolbar, the QR
 * button and the employee list. Each view is looked up by id under a root view and cast to the
 * field's type. The swipe refresh layout is not among them, because the activity finds it itself.
 */
package com.welderio.school.donboscogumla.idcards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmployeeIDCards_ViewBinding implements Unbinder {
  private EmployeeIDCards target;

  @UiThread
  public EmployeeIDCards_ViewBinding(EmployeeIDCards target) {
    // The decor view is the lookup root, so setContentView must already have run on the target, as
    // EmployeeIDCards.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeIDCards_ViewBinding(EmployeeIDCards target, View source) {
    this.target = target;

    // Any missing id or mismatched view type throws here, with the quoted field description in the
    // message.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // This uses the untyped lookup because viewheader is declared as a plain View, so no cast
    // check is needed.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.Qrcode = Utils.findRequiredViewAsType(source, R.id.Qrcode, "field 'Qrcode'", Button.class);
    target.listEmployeePhotos = Utils.findRequiredViewAsType(source, R.id.listEmployeePhotos, "field 'listEmployeePhotos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeIDCards target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.Qrcode = null;
    target.listEmployeePhotos = null;
  }
}
