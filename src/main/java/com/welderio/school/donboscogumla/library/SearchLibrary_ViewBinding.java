/*
 * Binds SearchLibrary's view fields for ButterKnife. The constructor finds each id in a root view
 * and assigns it to the matching field, and unbind sets the same fields back to null so the
 * activity no longer holds its views.
 */
package com.welderio.school.donboscogumla.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchLibrary_ViewBinding implements Unbinder {
  private SearchLibrary target;

  @UiThread
  public SearchLibrary_ViewBinding(SearchLibrary target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLibrary_ViewBinding(SearchLibrary target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or its view is of
    // another type. Binding stops at the first such field.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is declared as a plain View, so it is looked up without a type check.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.fmwishlist = Utils.findRequiredViewAsType(source, R.id.fmwishlist, "field 'fmwishlist'", FrameLayout.class);
    target.btnsearch = Utils.findRequiredViewAsType(source, R.id.btnsearch, "field 'btnsearch'", Button.class);
    target.listlibrarybooks = Utils.findRequiredViewAsType(source, R.id.listlibrarybooks, "field 'listlibrarybooks'", RecyclerView.class);
    target.nodatafound = Utils.findRequiredViewAsType(source, R.id.nodatafound, "field 'nodatafound'", ImageView.class);
    target.txtwishlistcount = Utils.findRequiredViewAsType(source, R.id.txtwishlistcount, "field 'txtwishlistcount'", TextView.class);
    target.decreasecount = Utils.findRequiredViewAsType(source, R.id.decreasecount, "field 'decreasecount'", TextView.class);
    target.increasecount = Utils.findRequiredViewAsType(source, R.id.increasecount, "field 'increasecount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLibrary target = this.target;
    // unbind works once: a second call throws, because the first call cleared target.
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
    target.fmwishlist = null;
    target.btnsearch = null;
    target.listlibrarybooks = null;
    target.nodatafound = null;
    target.txtwishlistcount = null;
    target.decreasecount = null;
    target.increasecount = null;
  }
}
