/*
 * Connects the views of an Admissionslist screen to its fields in the Butter Knife style. A
 * constructor finds each view by resource id under a root view and stores it, cast to the field's
 * type, into the target. unbind later sets those same fields back to null and drops the target.
 * Calls must go construct once, then unbind once. The fields assigned in the constructor and
 * cleared in unbind are the same set, so adding a view means editing both lists.
 */
package com.welderio.school.donboscogumla.admissions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

public class Admissionslist_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private Admissionslist target;

  @UiThread
  public Admissionslist_ViewBinding(Admissionslist target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity layout rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Admissionslist_ViewBinding(Admissionslist target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class, and the quoted field name appears in that message. Several fields use ids with
    // other names: txtSections reads R.id.txtHMSections and txtName reads R.id.txtHeaderName.
    // Search the layout by id, not by field name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtSections = Utils.findRequiredViewAsType(source, R.id.txtHMSections, "field 'txtSections'", TextView.class);
    target.total_students = Utils.findRequiredViewAsType(source, R.id.total_students, "field 'total_students'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtyear = Utils.findRequiredViewAsType(source, R.id.txtyear, "field 'txtyear'", TextView.class);
    target.schoolHolidaysrelativeLayout = Utils.findRequiredViewAsType(source, R.id.schoolHolidays, "field 'schoolHolidaysrelativeLayout'", RelativeLayout.class);
    target.listAttendce = Utils.findRequiredViewAsType(source, R.id.listAttendce, "field 'listAttendce'", RecyclerView.class);
    // imgLogo, imgLogoOuterRing and imgPic are all CircleImageView, bound from three distinct ids:
    // imgHeaderLogo, imgHeaderLogoOuter and imgHeaderPic.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.layAttSections = Utils.findRequiredViewAsType(source, R.id.layAttSections, "field 'layAttSections'", LinearLayout.class);
    target.layenquirystatus = Utils.findRequiredViewAsType(source, R.id.layenquirystatus, "field 'layenquirystatus'", LinearLayout.class);
    target.txtenquirystatus = Utils.findRequiredViewAsType(source, R.id.txtenquirystatus, "field 'txtenquirystatus'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.layoutnodatafound = Utils.findRequiredViewAsType(source, R.id.layoutnodatafound, "field 'layoutnodatafound'", LinearLayout.class);
    target.txtSync = Utils.findRequiredViewAsType(source, R.id.txtSync, "field 'txtSync'", TextView.class);
    target.txtoffline = Utils.findRequiredViewAsType(source, R.id.txtoffline, "field 'txtoffline'", TextView.class);
    target.offlinecardview = Utils.findRequiredViewAsType(source, R.id.offlinecardview, "field 'offlinecardview'", CardView.class);
    target.layoutFabSettings = Utils.findRequiredViewAsType(source, R.id.layoutFabSettings, "field 'layoutFabSettings'", LinearLayout.class);
    target.cardviewsync = Utils.findRequiredViewAsType(source, R.id.cardviewsync, "field 'cardviewsync'", CardView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.laycreation = Utils.findRequiredViewAsType(source, R.id.laycreation, "field 'laycreation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field. The instance is then marked cleared
    // first, and the local still reaches the activity for the resets below.
    Admissionslist target = this.target;
    // A second call finds target null and fails rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference lets the views be collected even if the activity object outlives its
    // layout; keep this list in step with the constructor.
    target.toolbar = null;
    target.txtSections = null;
    target.total_students = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtyear = null;
    target.schoolHolidaysrelativeLayout = null;
    target.listAttendce = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.layAttSections = null;
    target.layenquirystatus = null;
    target.txtenquirystatus = null;
    target.imgPic = null;
    target.layoutnodatafound = null;
    target.txtSync = null;
    target.txtoffline = null;
    target.offlinecardview = null;
    target.layoutFabSettings = null;
    target.cardviewsync = null;
    target.txtClass = null;
    target.laycreation = null;
  }
}
