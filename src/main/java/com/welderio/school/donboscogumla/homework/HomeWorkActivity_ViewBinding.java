/*
 * Binds the homework screen's views into the activity's fields and releases them on unbind. These
 * include two recycler views, section and today toggles, month arrows, a no-data layout, the add
 * button and the shared header. The one-argument constructor roots the lookups at the window's
 * decor view. The two-argument form can bind against any view that contains these ids. Each field
 * is set once here and nulled once in unbind, which throws if called a second time.
 */
package com.welderio.school.donboscogumla.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeWorkActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null state is what rejects a repeated unbind.
   */
  private HomeWorkActivity target;

  @UiThread
  public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
    // Uses getWindow, so the content view must already be set. Otherwise none of the ids are found
    // and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkActivity_ViewBinding(HomeWorkActivity target, View source) {
    this.target = target;

    // Both recyclerView and listDates are checked only against RecyclerView, so any subclass under
    // these ids is accepted.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.homeWork_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.listDates = Utils.findRequiredViewAsType(source, R.id.listDates, "field 'listDates'", RecyclerView.class);
    target.layoutSections = Utils.findRequiredViewAsType(source, R.id.layoutHMSections, "field 'layoutSections'", LinearLayout.class);
    target.layoutToday = Utils.findRequiredViewAsType(source, R.id.layoutHMToday, "field 'layoutToday'", LinearLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    target.txtToday = Utils.findRequiredViewAsType(source, R.id.txtHmToday, "field 'txtToday'", TextView.class);
    target.txtSections = Utils.findRequiredViewAsType(source, R.id.txtHMSections, "field 'txtSections'", TextView.class);
    // The field name and id differ: txtMonthName reads the view with id txtDemoTitle, so renaming
    // that layout id means changing this line.
    target.txtMonthName = Utils.findRequiredViewAsType(source, R.id.txtDemoTitle, "field 'txtMonthName'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgArrowRight, "field 'imgRight'", ImageView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgArrowLeft, "field 'imgLeft'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.layoutnodatafound = Utils.findRequiredViewAsType(source, R.id.layoutnodatafound, "field 'layoutnodatafound'", LinearLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.homework_fab, "field 'fab'", ImageButton.class);
    // viewHeader is fetched without a type argument and stays a plain View.
    target.viewHeader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewHeader'");
    target.txttodaydate = Utils.findRequiredViewAsType(source, R.id.txttodaydate, "field 'txttodaydate'", TextView.class);
    target.txtmonth = Utils.findRequiredViewAsType(source, R.id.txtmonth, "field 'txtmonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkActivity target = this.target;
    // Throws when the bindings were already cleared, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 23 fields assigned in the constructor.
    target.recyclerView = null;
    target.listDates = null;
    target.layoutSections = null;
    target.layoutToday = null;
    target.txtNoData = null;
    target.txtToday = null;
    target.txtSections = null;
    target.txtMonthName = null;
    target.imgRight = null;
    target.imgLeft = null;
    target.toolbar = null;
    target.imgPic = null;
    target.layoutnodatafound = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.fab = null;
    target.viewHeader = null;
    target.txttodaydate = null;
    target.txtmonth = null;
  }
}
