/*
 * Binds the views of a NotificationActivity layout to the activity's fields, and later clears
 * them. The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor finds each view by resource id in the given source view and casts it to its field's
 * type, so the layout must contain every id with a matching view type. unbind drops the stored
 * activity and nulls every field it set, so it can run only once per binding.
 */
package com.welderio.school.donboscogumla.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null on unbind, and that null marks the
   * bindings as cleared.
   */
  private NotificationActivity target;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // The decor view is the root of the activity's whole window, so any view id in the activity's
    // content can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing or the view has
    // another type.
    target.rbsent = Utils.findRequiredViewAsType(source, R.id.rbsent, "field 'rbsent'", RadioButton.class);
    target.rbreceived = Utils.findRequiredViewAsType(source, R.id.rbreceived, "field 'rbreceived'", RadioButton.class);
    target.rgfilter = Utils.findRequiredViewAsType(source, R.id.rgfilter, "field 'rgfilter'", RadioGroup.class);
    target.rball = Utils.findRequiredViewAsType(source, R.id.rball, "field 'rball'", RadioButton.class);
    target.layoutnodatafound = Utils.findRequiredViewAsType(source, R.id.layoutnodatafound, "field 'layoutnodatafound'", LinearLayout.class);
    target.listDates = Utils.findRequiredViewAsType(source, R.id.listDates, "field 'listDates'", RecyclerView.class);
    // Field names do not always match ids: here recyclerView comes from homeWork_recycler_view, so
    // renaming an id means changing the lookup here, not the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.homeWork_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutToday = Utils.findRequiredViewAsType(source, R.id.layoutHMToday, "field 'layoutToday'", LinearLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    target.txtToday = Utils.findRequiredViewAsType(source, R.id.txtHmToday, "field 'txtToday'", TextView.class);
    target.txtMonthName = Utils.findRequiredViewAsType(source, R.id.txtDemoTitle, "field 'txtMonthName'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgArrowRight, "field 'imgRight'", ImageView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgArrowLeft, "field 'imgLeft'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.laysentreceivefrom = Utils.findRequiredViewAsType(source, R.id.laysentreceivefrom, "field 'laysentreceivefrom'", LinearLayout.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtsheduled = Utils.findRequiredViewAsType(source, R.id.txtsheduled, "field 'txtsheduled'", TextView.class);
    target.layschedulerhistory = Utils.findRequiredViewAsType(source, R.id.layschedulerhistory, "field 'layschedulerhistory'", LinearLayout.class);
    // This lookup does no cast, so viewHeader can be any kind of View.
    target.viewHeader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewHeader'");
    target.fab = Utils.findRequiredViewAsType(source, R.id.btnAddNotification, "field 'fab'", ImageButton.class);
    target.txttodaydate = Utils.findRequiredViewAsType(source, R.id.txttodaydate, "field 'txttodaydate'", TextView.class);
    target.txtmonth = Utils.findRequiredViewAsType(source, R.id.txtmonth, "field 'txtmonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind call lands here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so even a partial failure below leaves
    // the guard in place.
    this.target = null;

    // Nulling the fields releases the activity's hold on its views; any use of these fields after
    // unbinding sees null.
    target.rbsent = null;
    target.rbreceived = null;
    target.rgfilter = null;
    target.rball = null;
    target.layoutnodatafound = null;
    target.listDates = null;
    target.recyclerView = null;
    target.layoutToday = null;
    target.txtNoData = null;
    target.txtToday = null;
    target.txtMonthName = null;
    target.imgRight = null;
    target.imgLeft = null;
    target.toolbar = null;
    target.imgPic = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtType = null;
    target.laysentreceivefrom = null;
    target.txtMainSchoolName = null;
    target.txtsheduled = null;
    target.layschedulerhistory = null;
    target.viewHeader = null;
    target.fab = null;
    target.txttodaydate = null;
    target.txtmonth = null;
  }
}
