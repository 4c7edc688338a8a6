/*
 * Wires the views of an attendance-settings screen into the fields of an AttendanceSettings
 * activity, and clears them again later. A constructor looks up each view by resource id under a
 * root view and stores it on the target. unbind drops the stored target and nulls every field the
 * constructor set. The binding must be created on the UI thread after the layout is set, and
 * unbind may run only once per binding. The views form five numbered location groups, each with an
 * image, latitude, longitude, radius, name and container row. There are also a submit button, a
 * location list and a shared header.
 */
package com.welderio.school.donboscogumla.attendence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AttendanceSettings_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private AttendanceSettings target;

  /**
   * Convenience form for an activity: the window's decor view is the root of the whole view tree,
   * so every id below is searched across the full screen.
   */
  @UiThread
  public AttendanceSettings_ViewBinding(AttendanceSettings target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceSettings_ViewBinding(AttendanceSettings target, View source) {
    // Each lookup throws if the id is absent or the view is not of the named class, and the quoted
    // string names the field in that error. Fields are assigned one at a time, so a failure
    // partway through leaves the earlier fields already set on the target.
    this.target = target;

    target.imgps1 = Utils.findRequiredViewAsType(source, R.id.imgps1, "field 'imgps1'", ImageView.class);
    target.latitude1 = Utils.findRequiredViewAsType(source, R.id.latitude1, "field 'latitude1'", TextView.class);
    target.longitude1 = Utils.findRequiredViewAsType(source, R.id.longitude1, "field 'longitude1'", TextView.class);
    // Radius and location name are EditTexts and so accept input, while latitude and longitude are
    // TextViews.
    target.radius1 = Utils.findRequiredViewAsType(source, R.id.radius1, "field 'radius1'", EditText.class);
    target.locationname1 = Utils.findRequiredViewAsType(source, R.id.locationname1, "field 'locationname1'", EditText.class);
    target.imgps2 = Utils.findRequiredViewAsType(source, R.id.imgps2, "field 'imgps2'", ImageView.class);
    target.latitude2 = Utils.findRequiredViewAsType(source, R.id.latitude2, "field 'latitude2'", TextView.class);
    target.longitude2 = Utils.findRequiredViewAsType(source, R.id.longitude2, "field 'longitude2'", TextView.class);
    target.radius2 = Utils.findRequiredViewAsType(source, R.id.radius2, "field 'radius2'", EditText.class);
    target.locationname2 = Utils.findRequiredViewAsType(source, R.id.locationname2, "field 'locationname2'", EditText.class);
    target.imgps3 = Utils.findRequiredViewAsType(source, R.id.imgps3, "field 'imgps3'", ImageView.class);
    target.latitude3 = Utils.findRequiredViewAsType(source, R.id.latitude3, "field 'latitude3'", TextView.class);
    target.longitude3 = Utils.findRequiredViewAsType(source, R.id.longitude3, "field 'longitude3'", TextView.class);
    target.radius3 = Utils.findRequiredViewAsType(source, R.id.radius3, "field 'radius3'", EditText.class);
    target.locationname3 = Utils.findRequiredViewAsType(source, R.id.locationname3, "field 'locationname3'", EditText.class);
    target.imgps4 = Utils.findRequiredViewAsType(source, R.id.imgps4, "field 'imgps4'", ImageView.class);
    target.latitude4 = Utils.findRequiredViewAsType(source, R.id.latitude4, "field 'latitude4'", TextView.class);
    target.longitude4 = Utils.findRequiredViewAsType(source, R.id.longitude4, "field 'longitude4'", TextView.class);
    target.radius4 = Utils.findRequiredViewAsType(source, R.id.radius4, "field 'radius4'", EditText.class);
    target.locationname4 = Utils.findRequiredViewAsType(source, R.id.locationname4, "field 'locationname4'", EditText.class);
    target.imgps5 = Utils.findRequiredViewAsType(source, R.id.imgps5, "field 'imgps5'", ImageView.class);
    target.latitude5 = Utils.findRequiredViewAsType(source, R.id.latitude5, "field 'latitude5'", TextView.class);
    target.longitude5 = Utils.findRequiredViewAsType(source, R.id.longitude5, "field 'longitude5'", TextView.class);
    target.radius5 = Utils.findRequiredViewAsType(source, R.id.radius5, "field 'radius5'", EditText.class);
    target.locationname5 = Utils.findRequiredViewAsType(source, R.id.locationname5, "field 'locationname5'", EditText.class);
    target.btnsubmit = Utils.findRequiredViewAsType(source, R.id.btnsubmit, "field 'btnsubmit'", Button.class);
    // Location list container and text field, kept apart from the five numbered groups.
    target.laylocations = Utils.findRequiredViewAsType(source, R.id.laylocations, "field 'laylocations'", LinearLayout.class);
    target.txtlocations = Utils.findRequiredViewAsType(source, R.id.txtlocations, "field 'txtlocations'", EditText.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    target.lay4 = Utils.findRequiredViewAsType(source, R.id.lay4, "field 'lay4'", LinearLayout.class);
    target.lay5 = Utils.findRequiredViewAsType(source, R.id.lay5, "field 'lay5'", LinearLayout.class);
    // The field name differs from the id here: txtClass binds the header's class view, and several
    // header fields below likewise map onto ids with Header in them.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // Bound with a plain lookup and no type check, so viewheader is only known to be a View.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
  }

  /**
   * CallSuper means any subclass that overrides this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    AttendanceSettings target = this.target;
    // A second call finds the target already null and throws, so a double release is reported
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the activity once unbind
    // returns.
    this.target = null;

    // Nulling each field drops the activity's references to its views; code that reads these
    // fields afterwards sees null.
    target.imgps1 = null;
    target.latitude1 = null;
    target.longitude1 = null;
    target.radius1 = null;
    target.locationname1 = null;
    target.imgps2 = null;
    target.latitude2 = null;
    target.longitude2 = null;
    target.radius2 = null;
    target.locationname2 = null;
    target.imgps3 = null;
    target.latitude3 = null;
    target.longitude3 = null;
    target.radius3 = null;
    target.locationname3 = null;
    target.imgps4 = null;
    target.latitude4 = null;
    target.longitude4 = null;
    target.radius4 = null;
    target.locationname4 = null;
    target.imgps5 = null;
    target.latitude5 = null;
    target.longitude5 = null;
    target.radius5 = null;
    target.locationname5 = null;
    target.btnsubmit = null;
    target.laylocations = null;
    target.txtlocations = null;
    target.lay1 = null;
    target.lay2 = null;
    target.lay3 = null;
    target.lay4 = null;
    target.lay5 = null;
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
  }
}
