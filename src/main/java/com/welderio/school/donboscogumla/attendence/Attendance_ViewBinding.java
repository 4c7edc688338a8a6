/*
 * Binds the attendance screen's shared header views and its period-wise and daily-wise buttons
 * into an Attendance activity's fields, and clears them on unbind. The lookups run in the
 * constructor on the UI thread, and unbind may run only once.
 */
package com.welderio.school.donboscogumla.attendence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Attendance_ViewBinding implements Unbinder {
  private Attendance target;

  @UiThread
  public Attendance_ViewBinding(Attendance target) {
    // The decor view roots the whole activity window, so each id is searched across the full
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Attendance_ViewBinding(Attendance target, View source) {
    this.target = target;

    // txtClass takes the view with id txtHeaderClass; the other header fields map onto their ids
    // the same way as in the settings-screen binding.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // Plain View lookup, without a type check.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.btnperiodwise = Utils.findRequiredViewAsType(source, R.id.btnperiodwise, "field 'btnperiodwise'", Button.class);
    target.btndailywise = Utils.findRequiredViewAsType(source, R.id.btndailywise, "field 'btndailywise'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Attendance target = this.target;
    // Calling unbind twice throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.btnperiodwise = null;
    target.btndailywise = null;
  }
}
