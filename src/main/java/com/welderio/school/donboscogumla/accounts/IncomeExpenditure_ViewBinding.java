/*
 * Looks up each view of an IncomeExpenditure screen by its resource id and stores it in the
 * matching field of that activity, then sets those fields back to null on unbind. The one-argument
 * constructor searches from the window's decor view, so it must run after the activity has set its
 * layout. The two-argument constructor does the actual lookups. The instance holds the target
 * until unbind, which drops that reference first so that a second call fails instead of clearing
 * again.
 */
package com.welderio.school.donboscogumla.accounts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IncomeExpenditure_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private IncomeExpenditure target;

  @UiThread
  public IncomeExpenditure_ViewBinding(IncomeExpenditure target) {
    // The decor view is the root of the whole window, so every id below is searched across all of
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeExpenditure_ViewBinding(IncomeExpenditure target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the layout, or of another class than the one
    // asked for, makes Utils throw, and the quoted field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is looked up as a plain View, so no class check is made for it.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.et_startDate = Utils.findRequiredViewAsType(source, R.id.et_startDate, "field 'et_startDate'", EditText.class);
    target.et_endDate = Utils.findRequiredViewAsType(source, R.id.et_endDate, "field 'et_endDate'", EditText.class);
    target.rv_studentList = Utils.findRequiredViewAsType(source, R.id.rv_studentList, "field 'rv_studentList'", RecyclerView.class);
    target.bt_get = Utils.findRequiredViewAsType(source, R.id.bt_get, "field 'bt_get'", Button.class);
    target.nodatafound = Utils.findRequiredViewAsType(source, R.id.nodatafound, "field 'nodatafound'", RelativeLayout.class);
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreview, "field 'imgPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeExpenditure target = this.target;
    // A second unbind throws, so each binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout even while the activity object
    // is still referenced.
    target.toolbar = null;
    target.txtClass = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.et_startDate = null;
    target.et_endDate = null;
    target.rv_studentList = null;
    target.bt_get = null;
    target.nodatafound = null;
    target.imgPreview = null;
  }
}
