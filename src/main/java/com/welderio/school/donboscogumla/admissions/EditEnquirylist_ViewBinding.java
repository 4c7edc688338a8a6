/*
 * Binds the enquiry edit screen's views to the fields of an EditEnquirylist by resource id and
 * clears them on unbind, following the same pattern as the admission binding. Construction either
 * fills every listed field or throws at the first id that is missing or of the wrong class. The
 * target reference is the shared state between the constructor and unbind, and unbind may run only
 * once.
 */
package com.welderio.school.donboscogumla.admissions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Kept by the owner as an Unbinder so it can release these views later through unbind.
 */
public class EditEnquirylist_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as spent.
   */
  private EditEnquirylist target;

  @UiThread
  public EditEnquirylist_ViewBinding(EditEnquirylist target) {
    // Uses the whole window's decor view as the search root, so the target's layout must be in
    // place before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEnquirylist_ViewBinding(EditEnquirylist target, View source) {
    this.target = target;

    // Lookups run top to bottom, so when several ids are missing, the error names the first one in
    // this order.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    // txtClass and txtName come from the header ids txtHeaderClass and txtHeaderName, not from ids
    // matching their field names.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.layadmission = Utils.findRequiredViewAsType(source, R.id.layadmission, "field 'layadmission'", LinearLayout.class);
    target.layyear = Utils.findRequiredViewAsType(source, R.id.layyear, "field 'layyear'", LinearLayout.class);
    target.layparent = Utils.findRequiredViewAsType(source, R.id.layparent, "field 'layparent'", LinearLayout.class);
    target.laycountry = Utils.findRequiredViewAsType(source, R.id.laycountry, "field 'laycountry'", LinearLayout.class);
    target.laystate = Utils.findRequiredViewAsType(source, R.id.laystate, "field 'laystate'", LinearLayout.class);
    target.laydistrict = Utils.findRequiredViewAsType(source, R.id.laydistrict, "field 'laydistrict'", LinearLayout.class);
    target.laycity = Utils.findRequiredViewAsType(source, R.id.laycity, "field 'laycity'", LinearLayout.class);
    target.laygender = Utils.findRequiredViewAsType(source, R.id.laygender, "field 'laygender'", LinearLayout.class);
    // These five views, through txtcontactnumber, are checked only as TextView, so the layout may
    // hold a TextView or an EditText for them. From txtadmissiomto on, the input views must be
    // EditText or the cast check throws.
    target.txtfirstname = Utils.findRequiredViewAsType(source, R.id.txtfirstname, "field 'txtfirstname'", TextView.class);
    target.txtlastname = Utils.findRequiredViewAsType(source, R.id.txtlastname, "field 'txtlastname'", TextView.class);
    target.txtdob = Utils.findRequiredViewAsType(source, R.id.txtdob, "field 'txtdob'", TextView.class);
    target.txtparentname = Utils.findRequiredViewAsType(source, R.id.txtparentname, "field 'txtparentname'", TextView.class);
    target.txtcontactnumber = Utils.findRequiredViewAsType(source, R.id.txtcontactnumber, "field 'txtcontactnumber'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtadmissiomto = Utils.findRequiredViewAsType(source, R.id.txtadmissiomto, "field 'txtadmissiomto'", EditText.class);
    target.txtyear = Utils.findRequiredViewAsType(source, R.id.txtyear, "field 'txtyear'", EditText.class);
    target.txtparent = Utils.findRequiredViewAsType(source, R.id.txtparent, "field 'txtparent'", EditText.class);
    target.txtcountry = Utils.findRequiredViewAsType(source, R.id.txtcountry, "field 'txtcountry'", EditText.class);
    target.txtstate = Utils.findRequiredViewAsType(source, R.id.txtstate, "field 'txtstate'", EditText.class);
    target.txtdistrict = Utils.findRequiredViewAsType(source, R.id.txtdistrict, "field 'txtdistrict'", EditText.class);
    target.txtcity = Utils.findRequiredViewAsType(source, R.id.txtcity, "field 'txtcity'", EditText.class);
    target.txtgender = Utils.findRequiredViewAsType(source, R.id.txtgender, "field 'txtgender'", EditText.class);
    // button_save is checked as TextView here, so any TextView subclass in the layout passes.
    target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // The enquiry status row and its input are looked up like the rest; leaving either id out of
    // the layout makes construction throw.
    target.layenquirstatus = Utils.findRequiredViewAsType(source, R.id.layenquirstatus, "field 'layenquirstatus'", LinearLayout.class);
    target.txtenquirstatus = Utils.findRequiredViewAsType(source, R.id.txtenquirstatus, "field 'txtenquirstatus'", EditText.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtoffline = Utils.findRequiredViewAsType(source, R.id.txtoffline, "field 'txtoffline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEnquirylist target = this.target;
    // Throws on a second call, because the first call already set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor filled. Keep the two lists in step when adding or
    // removing a view.
    target.toolbar = null;
    target.txtMainSchoolName = null;
    target.txtClass = null;
    target.txtName = null;
    target.viewheader = null;
    target.layadmission = null;
    target.layyear = null;
    target.layparent = null;
    target.laycountry = null;
    target.laystate = null;
    target.laydistrict = null;
    target.laycity = null;
    target.laygender = null;
    target.txtfirstname = null;
    target.txtlastname = null;
    target.txtdob = null;
    target.txtparentname = null;
    target.txtcontactnumber = null;
    target.txtType = null;
    target.txtadmissiomto = null;
    target.txtyear = null;
    target.txtparent = null;
    target.txtcountry = null;
    target.txtstate = null;
    target.txtdistrict = null;
    target.txtcity = null;
    target.txtgender = null;
    target.button_save = null;
    target.imgPic = null;
    target.layenquirstatus = null;
    target.txtenquirstatus = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtoffline = null;
  }
}
