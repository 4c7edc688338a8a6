/*
 * Binds the views of AddEventActivity's layout to its fields and later clears them. A constructor
 * looks up each view by resource ID under a source view and stores it in the matching activity
 * field. By default the source is the activity window's decor view. unbind then sets each of those
 * fields back to null and drops the activity reference. The layout must already be set when the
 * constructor runs, and unbind may be called only once per binding.
 */
package com.welderio.school.donboscogumla.events;

import Utils.FixedHeightGridView;
import Utils.FixedHeightRecyclerView;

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

public class AddEventActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private AddEventActivity target;

  @UiThread
  public AddEventActivity_ViewBinding(AddEventActivity target) {
    // The window's decor view is the search root, so views anywhere in the activity's content are
    // found, including the toolbar and the header. The content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEventActivity_ViewBinding(AddEventActivity target, View source) {
    this.target = target;

    // Every lookup is required. If the ID is missing under source, or the view found is not of the
    // given class, the library throws with the quoted field description. So a layout change that
    // drops or retypes one of these views fails here when the screen opens.
    target.layclass = Utils.findRequiredViewAsType(source, R.id.layclass, "field 'layclass'", LinearLayout.class);
    target.laysection = Utils.findRequiredViewAsType(source, R.id.laysection, "field 'laysection'", LinearLayout.class);
    target.txtclass = Utils.findRequiredViewAsType(source, R.id.txtclass, "field 'txtclass'", EditText.class);
    target.txtsection = Utils.findRequiredViewAsType(source, R.id.txtsection, "field 'txtsection'", EditText.class);
    target.laySectionnames = Utils.findRequiredViewAsType(source, R.id.laySectionnames, "field 'laySectionnames'", LinearLayout.class);
    // Several fields take IDs with different names, for example layoutDate from layoutAddEventDate
    // and gridView from galleryAddEvents. Renaming an ID in the layout means changing it on this
    // line as well.
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layoutAddEventDate, "field 'layoutDate'", LinearLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtAddEventSelectDate, "field 'txtDate'", TextView.class);
    target.txtAddPhotos = Utils.findRequiredViewAsType(source, R.id.txtAddPhotos, "field 'txtAddPhotos'", TextView.class);
    target.txtAddPhotosnote = Utils.findRequiredViewAsType(source, R.id.txtAddPhotosnote, "field 'txtAddPhotosnote'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.galleryAddEvents, "field 'gridView'", FixedHeightGridView.class);
    target.recyclerviewImagesold = Utils.findRequiredViewAsType(source, R.id.recyclerviewImagesold, "field 'recyclerviewImagesold'", FixedHeightRecyclerView.class);
    target.recyclerviewImages = Utils.findRequiredViewAsType(source, R.id.recyclerviewImages, "field 'recyclerviewImages'", FixedHeightRecyclerView.class);
    target.tvNewimgs = Utils.findRequiredViewAsType(source, R.id.tvNewimgs, "field 'tvNewimgs'", TextView.class);
    target.layUpload = Utils.findRequiredViewAsType(source, R.id.layoutAddEventUpload, "field 'layUpload'", LinearLayout.class);
    target.layoutMapYoutube = Utils.findRequiredViewAsType(source, R.id.layoutMapYoutube, "field 'layoutMapYoutube'", LinearLayout.class);
    target.editEventName = Utils.findRequiredViewAsType(source, R.id.editAddEventName, "field 'editEventName'", EditText.class);
    target.editEventLocation = Utils.findRequiredViewAsType(source, R.id.editAddEventLocation, "field 'editEventLocation'", EditText.class);
    target.txtaddphotosrr = Utils.findRequiredViewAsType(source, R.id.txtaddphotosrr, "field 'txtaddphotosrr'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    // viewHeader is looked up without a type, so any view class that carries viewheader is
    // accepted.
    target.viewHeader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewHeader'");
    target.txtsectionname = Utils.findRequiredViewAsType(source, R.id.txtsectionname, "field 'txtsectionname'", TextView.class);
    target.img_cam = Utils.findRequiredViewAsType(source, R.id.img_cam, "field 'img_cam'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEventActivity target = this.target;
    // target is read before it is cleared, so a second call fails with this exception instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field releases the activity's references to its views. Activity code that
    // runs after unbind must expect these fields to be null.
    target.layclass = null;
    target.laysection = null;
    target.txtclass = null;
    target.txtsection = null;
    target.laySectionnames = null;
    target.layoutDate = null;
    target.txtDate = null;
    target.txtAddPhotos = null;
    target.txtAddPhotosnote = null;
    target.gridView = null;
    target.recyclerviewImagesold = null;
    target.recyclerviewImages = null;
    target.tvNewimgs = null;
    target.layUpload = null;
    target.layoutMapYoutube = null;
    target.editEventName = null;
    target.editEventLocation = null;
    target.txtaddphotosrr = null;
    target.toolbar = null;
    target.imgPic = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.viewHeader = null;
    target.txtsectionname = null;
    target.img_cam = null;
  }
}
