/*
 * Finds the admission edit screen's views by resource id, stores each into the matching field of
 * an EditAdmissionlist, and clears those fields again on unbind. The one-argument constructor
 * passes the target's window decor view to the two-argument one, which does every lookup against
 * that root. A missing id or a view of the wrong class throws during construction, so binding
 * fails before the screen can use a half-filled set of fields. The only state is the held target
 * reference, which unbind reads and clears, so unbind succeeds once per binding.
 */
package com.welderio.school.donboscogumla.admissions;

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

public class EditAdmissionlist_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled. It is set in the constructor and set to null by unbind, which
   * uses that null to detect a second call.
   */
  private EditAdmissionlist target;

  @UiThread
  public EditAdmissionlist_ViewBinding(EditAdmissionlist target) {
    // Searching from the decor view covers the whole window, toolbar included. The target's
    // content must already be set, or the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAdmissionlist_ViewBinding(EditAdmissionlist target, View source) {
    this.target = target;

    // Each findRequiredViewAsType finds the view by id under source and casts it to the given
    // class. It throws IllegalStateException naming the quoted field if the view is absent or of
    // another type; the quoted string is used only in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    // Field names and ids differ here: txtClass reads txtHeaderClass and txtName reads
    // txtHeaderName. Renaming a layout id means editing the R.id on this line, not the field.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    // findRequiredView does no cast, so viewheader accepts any kind of View in the layout.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.layadmission = Utils.findRequiredViewAsType(source, R.id.layadmission, "field 'layadmission'", LinearLayout.class);
    target.layyear = Utils.findRequiredViewAsType(source, R.id.layyear, "field 'layyear'", LinearLayout.class);
    target.layparent = Utils.findRequiredViewAsType(source, R.id.layparent, "field 'layparent'", LinearLayout.class);
    target.laycountry = Utils.findRequiredViewAsType(source, R.id.laycountry, "field 'laycountry'", LinearLayout.class);
    target.laystate = Utils.findRequiredViewAsType(source, R.id.laystate, "field 'laystate'", LinearLayout.class);
    target.laydistrict = Utils.findRequiredViewAsType(source, R.id.laydistrict, "field 'laydistrict'", LinearLayout.class);
    target.laycity = Utils.findRequiredViewAsType(source, R.id.laycity, "field 'laycity'", LinearLayout.class);
    target.laygender = Utils.findRequiredViewAsType(source, R.id.laygender, "field 'laygender'", LinearLayout.class);
    target.layadmissionnumber = Utils.findRequiredViewAsType(source, R.id.layadmissionnumber, "field 'layadmissionnumber'", LinearLayout.class);
    target.laydoj = Utils.findRequiredViewAsType(source, R.id.laydoj, "field 'laydoj'", LinearLayout.class);
    target.layuidai = Utils.findRequiredViewAsType(source, R.id.layuidai, "field 'layuidai'", LinearLayout.class);
    target.layuserid = Utils.findRequiredViewAsType(source, R.id.layuserid, "field 'layuserid'", LinearLayout.class);
    target.layreligion = Utils.findRequiredViewAsType(source, R.id.layreligion, "field 'layreligion'", LinearLayout.class);
    target.laylastschool = Utils.findRequiredViewAsType(source, R.id.laylastschool, "field 'laylastschool'", LinearLayout.class);
    target.layrollnum = Utils.findRequiredViewAsType(source, R.id.layrollnum, "field 'layrollnum'", LinearLayout.class);
    target.laynationality = Utils.findRequiredViewAsType(source, R.id.laynationality, "field 'laynationality'", LinearLayout.class);
    target.laycaste = Utils.findRequiredViewAsType(source, R.id.laycaste, "field 'laycaste'", LinearLayout.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtcaste = Utils.findRequiredViewAsType(source, R.id.txtcaste, "field 'txtcaste'", EditText.class);
    target.txtnationality = Utils.findRequiredViewAsType(source, R.id.txtnationality, "field 'txtnationality'", EditText.class);
    target.txtuserid = Utils.findRequiredViewAsType(source, R.id.txtuserid, "field 'txtuserid'", EditText.class);
    target.txtreligion = Utils.findRequiredViewAsType(source, R.id.txtreligion, "field 'txtreligion'", EditText.class);
    target.txtuadai = Utils.findRequiredViewAsType(source, R.id.txtuadai, "field 'txtuadai'", EditText.class);
    target.txtrollnum = Utils.findRequiredViewAsType(source, R.id.txtrollnum, "field 'txtrollnum'", EditText.class);
    target.txtdoj = Utils.findRequiredViewAsType(source, R.id.txtdoj, "field 'txtdoj'", EditText.class);
    target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", Button.class);
    target.txtadmissionspending = Utils.findRequiredViewAsType(source, R.id.txtadmissionspending, "field 'txtadmissionspending'", TextView.class);
    // imgSelectPic is bound to the imgCamera id and must be a Button in the layout; an ImageView
    // there would make this line throw.
    target.imgSelectPic = Utils.findRequiredViewAsType(source, R.id.imgCamera, "field 'imgSelectPic'", Button.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtoffline = Utils.findRequiredViewAsType(source, R.id.txtoffline, "field 'txtoffline'", TextView.class);
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreview, "field 'imgPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the reference into a local first, so the clearing below can still reach the target
    // after the field is nulled.
    EditAdmissionlist target = this.target;
    // A repeated unbind finds null here and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the screen keeps no view
    // references after teardown. A field added to the constructor needs its own line here.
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
    target.layadmissionnumber = null;
    target.laydoj = null;
    target.layuidai = null;
    target.layuserid = null;
    target.layreligion = null;
    target.laylastschool = null;
    target.layrollnum = null;
    target.laynationality = null;
    target.laycaste = null;
    target.txtType = null;
    target.txtcaste = null;
    target.txtnationality = null;
    target.txtuserid = null;
    target.txtreligion = null;
    target.txtuadai = null;
    target.txtrollnum = null;
    target.txtdoj = null;
    target.button_save = null;
    target.txtadmissionspending = null;
    target.imgSelectPic = null;
    target.imgPic = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtoffline = null;
    target.imgPreview = null;
  }
}
