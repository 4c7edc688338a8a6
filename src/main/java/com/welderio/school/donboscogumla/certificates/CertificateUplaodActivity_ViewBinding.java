/*
 * Connects CertificateUplaodActivity's view fields to the views of its inflated layout and later
 * detaches them. One constructor takes the activity alone and searches its window's decor view;
 * the other searches a given root. Each lookup throws an exception naming the field if the id is
 * missing or the view has the wrong class. unbind is meant to follow binding exactly once, after
 * which every view field of the activity is null again.
 */
package com.welderio.school.donboscogumla.certificates;

import Utils.FixedHeightGridView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity between binding and unbind; a null value marks the bindings as already
 * cleared.
 */
public class CertificateUplaodActivity_ViewBinding implements Unbinder {
  private CertificateUplaodActivity target;

  /**
   * Delegates to the two-argument constructor with the decor view as the root, so the activity's
   * content view must already be set or every lookup below fails.
   */
  @UiThread
  public CertificateUplaodActivity_ViewBinding(CertificateUplaodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields in order; the first missing or mistyped view throws and leaves the later
   * fields unassigned. The quoted strings only feed the error message.
   */
  @UiThread
  public CertificateUplaodActivity_ViewBinding(CertificateUplaodActivity target, View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader and viewHeader1 are looked up as plain View, so only their presence is checked,
    // not their class.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.rgadmin = Utils.findRequiredViewAsType(source, R.id.rgadmin, "field 'rgadmin'", RadioGroup.class);
    target.laytitle = Utils.findRequiredViewAsType(source, R.id.laytitle, "field 'laytitle'", LinearLayout.class);
    target.txttitle = Utils.findRequiredViewAsType(source, R.id.txttitle, "field 'txttitle'", TextView.class);
    target.rbimage = Utils.findRequiredViewAsType(source, R.id.rbimage, "field 'rbimage'", RadioButton.class);
    target.rbpdf = Utils.findRequiredViewAsType(source, R.id.rbpdf, "field 'rbpdf'", RadioButton.class);
    target.laypdf = Utils.findRequiredViewAsType(source, R.id.laypdf, "field 'laypdf'", LinearLayout.class);
    target.choosefilepdf = Utils.findRequiredViewAsType(source, R.id.choosefilepdf, "field 'choosefilepdf'", Button.class);
    target.layimage = Utils.findRequiredViewAsType(source, R.id.layimage, "field 'layimage'", LinearLayout.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreview, "field 'imgPreview'", ImageView.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'txtPercentage'", TextView.class);
    // imgSelectPic is read from the view with id imgCamera, and that view must be a TextView in
    // the layout.
    target.imgSelectPic = Utils.findRequiredViewAsType(source, R.id.imgCamera, "field 'imgSelectPic'", TextView.class);
    target.txtstudentnamecertificate = Utils.findRequiredViewAsType(source, R.id.txtstudentnamecertificate, "field 'txtstudentnamecertificate'", TextView.class);
    target.flip_button = Utils.findRequiredViewAsType(source, R.id.flip_button, "field 'flip_button'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", FixedHeightGridView.class);
    target.viewHeader1 = Utils.findRequiredView(source, R.id.viewheader1, "field 'viewHeader1'");
  }

  /**
   * Nulls the activity's view references so the views are no longer held through it. A second call
   * finds target already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CertificateUplaodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeated call fails at the check above rather
    // than running the clearing again.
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
    target.rgadmin = null;
    target.laytitle = null;
    target.txttitle = null;
    target.rbimage = null;
    target.rbpdf = null;
    target.laypdf = null;
    target.choosefilepdf = null;
    target.layimage = null;
    target.tvFileName = null;
    target.button_submit = null;
    target.imgPreview = null;
    target.txtPercentage = null;
    target.imgSelectPic = null;
    target.txtstudentnamecertificate = null;
    target.flip_button = null;
    target.progressBar = null;
    target.gridView = null;
    target.viewHeader1 = null;
  }
}
