/*
 * Wires 44 fields of SendNoticesActivity to views found by id, and later releases them. The fields
 * cover header, toolbar, notice form rows, schedule inputs, radio buttons, file and image pickers,
 * upload progress and a grid. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any root it is given, so the layout must already be
 * inflated. Each lookup fails at once if its id is missing or the view has another type. unbind
 * nulls every field and refuses a second call.
 */
package com.welderio.school.donboscogumla.noticeboard;

import Utils.FixedHeightGridView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendNoticesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the bindings as cleared.
   */
  private SendNoticesActivity target;

  @UiThread
  public SendNoticesActivity_ViewBinding(SendNoticesActivity target) {
    // The decor view is the window's root, so this works only after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendNoticesActivity_ViewBinding(SendNoticesActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the error thrown when the view is absent or not
    // a TextView.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // CircleImageView comes from the circleimageview library; the cast must match the field type
    // declared in the activity.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is bound as a plain View, so only its presence is checked, not its type.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.laytitle = Utils.findRequiredViewAsType(source, R.id.laytitle, "field 'laytitle'", LinearLayout.class);
    target.laygroup = Utils.findRequiredViewAsType(source, R.id.laygroup, "field 'laygroup'", LinearLayout.class);
    target.laystartdate = Utils.findRequiredViewAsType(source, R.id.laystartdate, "field 'laystartdate'", LinearLayout.class);
    target.layenddate = Utils.findRequiredViewAsType(source, R.id.layenddate, "field 'layenddate'", LinearLayout.class);
    // Schedule group: the outer row, its date and time sub-rows, and below them their EditTexts
    // and the cb_schedule CheckBox.
    target.layschedule = Utils.findRequiredViewAsType(source, R.id.layschedule, "field 'layschedule'", LinearLayout.class);
    target.laystartdateschedule = Utils.findRequiredViewAsType(source, R.id.laystartdateschedule, "field 'laystartdateschedule'", LinearLayout.class);
    target.layenddateschedule = Utils.findRequiredViewAsType(source, R.id.layenddateschedule, "field 'layenddateschedule'", LinearLayout.class);
    target.laystarttime = Utils.findRequiredViewAsType(source, R.id.laystarttime, "field 'laystarttime'", LinearLayout.class);
    target.layendtime = Utils.findRequiredViewAsType(source, R.id.layendtime, "field 'layendtime'", LinearLayout.class);
    // These four are EditText, unlike the TextView date fields bound further down, so their text
    // is editable.
    target.txtstartdateschedule = Utils.findRequiredViewAsType(source, R.id.txtstartdateschedule, "field 'txtstartdateschedule'", EditText.class);
    target.txtenddateschedule = Utils.findRequiredViewAsType(source, R.id.txtenddateschedule, "field 'txtenddateschedule'", EditText.class);
    target.txtstarttime = Utils.findRequiredViewAsType(source, R.id.txtstarttime, "field 'txtstarttime'", EditText.class);
    target.txtendtime = Utils.findRequiredViewAsType(source, R.id.txtendtime, "field 'txtendtime'", EditText.class);
    target.cb_schedule = Utils.findRequiredViewAsType(source, R.id.cb_schedule, "field 'cb_schedule'", CheckBox.class);
    target.txttitle = Utils.findRequiredViewAsType(source, R.id.txttitle, "field 'txttitle'", TextView.class);
    target.txtgroup = Utils.findRequiredViewAsType(source, R.id.txtgroup, "field 'txtgroup'", TextView.class);
    target.txtstartdate = Utils.findRequiredViewAsType(source, R.id.txtstartdate, "field 'txtstartdate'", TextView.class);
    target.txtenddate = Utils.findRequiredViewAsType(source, R.id.txtenddate, "field 'txtenddate'", TextView.class);
    target.txtdays = Utils.findRequiredViewAsType(source, R.id.txtdays, "field 'txtdays'", TextView.class);
    // No listeners are attached here; these lines only store references to the three RadioButtons.
    target.rbtext = Utils.findRequiredViewAsType(source, R.id.rbtext, "field 'rbtext'", RadioButton.class);
    target.rbimage = Utils.findRequiredViewAsType(source, R.id.rbimage, "field 'rbimage'", RadioButton.class);
    target.rbpdf = Utils.findRequiredViewAsType(source, R.id.rbpdf, "field 'rbpdf'", RadioButton.class);
    target.laypdf = Utils.findRequiredViewAsType(source, R.id.laypdf, "field 'laypdf'", LinearLayout.class);
    target.choosefilepdf = Utils.findRequiredViewAsType(source, R.id.choosefilepdf, "field 'choosefilepdf'", Button.class);
    target.layimage = Utils.findRequiredViewAsType(source, R.id.layimage, "field 'layimage'", LinearLayout.class);
    // The field name need not match the id: tv_file_name in the layout maps to tvFileName.
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.laytext = Utils.findRequiredViewAsType(source, R.id.laytext, "field 'laytext'", LinearLayout.class);
    target.edittextmessage = Utils.findRequiredViewAsType(source, R.id.edittextmessage, "field 'edittextmessage'", EditText.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreview, "field 'imgPreview'", ImageView.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'txtPercentage'", TextView.class);
    // imgSelectPic is bound to the imgCamera id as a TextView, so the activity's field must be
    // declared TextView or a supertype of it.
    target.imgSelectPic = Utils.findRequiredViewAsType(source, R.id.imgCamera, "field 'imgSelectPic'", TextView.class);
    target.flip_button = Utils.findRequiredViewAsType(source, R.id.flip_button, "field 'flip_button'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The explicit type argument makes FixedHeightGridView from the Utils package the result type;
    // the gridHomeWork id maps to the field gridView.
    target.gridView = Utils.<FixedHeightGridView>findRequiredViewAsType(source, R.id.gridHomeWork, "field 'gridView'", FixedHeightGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, so this.target can be cleared before the activity's fields are
    // touched.
    SendNoticesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind throw rather than null the fields a
    // second time.
    this.target = null;

    // Nulling drops the references, so these views are no longer held through the activity; the
    // order mirrors the binding above.
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.laytitle = null;
    target.laygroup = null;
    target.laystartdate = null;
    target.layenddate = null;
    target.layschedule = null;
    target.laystartdateschedule = null;
    target.layenddateschedule = null;
    target.laystarttime = null;
    target.layendtime = null;
    target.txtstartdateschedule = null;
    target.txtenddateschedule = null;
    target.txtstarttime = null;
    target.txtendtime = null;
    target.cb_schedule = null;
    target.txttitle = null;
    target.txtgroup = null;
    target.txtstartdate = null;
    target.txtenddate = null;
    target.txtdays = null;
    target.rbtext = null;
    target.rbimage = null;
    target.rbpdf = null;
    target.laypdf = null;
    target.choosefilepdf = null;
    target.layimage = null;
    target.tvFileName = null;
    target.laytext = null;
    target.edittextmessage = null;
    target.button_submit = null;
    target.imgPreview = null;
    target.txtPercentage = null;
    target.imgSelectPic = null;
    target.flip_button = null;
    target.progressBar = null;
    // Last of the 44 fields; a field added to the constructor needs a matching null line here.
    target.gridView = null;
  }
}
