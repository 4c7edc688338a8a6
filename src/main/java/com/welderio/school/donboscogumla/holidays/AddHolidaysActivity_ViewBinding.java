/*
 * Connects the add-holiday screen's layout views to the activity's fields, and later clears them.
 * The one-argument constructor passes the window's decor view as the search root to the
 * two-argument constructor. That constructor looks up each view by id, checks it against the
 * field's type and assigns it. unbind nulls the same fields and the stored target. Construction
 * must come before any use of the fields, and unbind can succeed only once per binding.
 */
package com.welderio.school.donboscogumla.holidays;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddHolidaysActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private AddHolidaysActivity target;

  @UiThread
  public AddHolidaysActivity_ViewBinding(AddHolidaysActivity target) {
    // The decor view is the root of the whole window, so the lookups below search every view the
    // activity has set as content, including the toolbar and header.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHolidaysActivity_ViewBinding(AddHolidaysActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if source lacks the id or the view has
    // a different type. A layout change that drops or retypes one of these views therefore fails
    // at bind time instead of leaving a null field.
    target.layclass = Utils.findRequiredViewAsType(source, R.id.layclass, "field 'layclass'", LinearLayout.class);
    target.laysection = Utils.findRequiredViewAsType(source, R.id.laysection, "field 'laysection'", LinearLayout.class);
    target.txtclass = Utils.findRequiredViewAsType(source, R.id.txtclass, "field 'txtclass'", EditText.class);
    target.txtsection = Utils.findRequiredViewAsType(source, R.id.txtsection, "field 'txtsection'", EditText.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.editAddHolidayName, "field 'editTitle'", EditText.class);
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.editAddHolidayMessage, "field 'editMessage'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnHolidaySend, "field 'btnSend'", Button.class);
    target.txtTemplate = Utils.findRequiredViewAsType(source, R.id.txtSNTemplate, "field 'txtTemplate'", TextView.class);
    target.layTemplate = Utils.findRequiredViewAsType(source, R.id.laySNTemplate, "field 'layTemplate'", LinearLayout.class);
    target.chAddSchoolName = Utils.findRequiredViewAsType(source, R.id.chAddSchool, "field 'chAddSchoolName'", CheckBox.class);
    target.layFrom = Utils.findRequiredViewAsType(source, R.id.layFromDate, "field 'layFrom'", LinearLayout.class);
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txtAddHolidaysFrom, "field 'txtFrom'", TextView.class);
    target.layTo = Utils.findRequiredViewAsType(source, R.id.layToDate, "field 'layTo'", LinearLayout.class);
    target.txtTo = Utils.findRequiredViewAsType(source, R.id.txtAddHolidaysTo, "field 'txtTo'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    // Only this lookup keeps the plain View type, so the view under viewheader needs no cast and
    // may be any view class.
    target.viewHeader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewHeader'");
    target.txtMessageCount = Utils.findRequiredViewAsType(source, R.id.txtHolidayMsgCount, "field 'txtMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHolidaysActivity target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding stops holding the activity, and so that any later call is
    // rejected by the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views so the view tree can
    // be released. These fields must not be read after this point.
    target.layclass = null;
    target.laysection = null;
    target.txtclass = null;
    target.txtsection = null;
    target.editTitle = null;
    target.editMessage = null;
    target.btnSend = null;
    target.txtTemplate = null;
    target.layTemplate = null;
    target.chAddSchoolName = null;
    target.layFrom = null;
    target.txtFrom = null;
    target.layTo = null;
    target.txtTo = null;
    target.toolbar = null;
    target.imgPic = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.viewHeader = null;
    target.txtMessageCount = null;
  }
}
