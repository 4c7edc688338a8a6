/*
 * Binds nine views from the layout to fields of a PeriodWiseAttendance and releases them on
 * unbind. Every lookup is required and typed, so the constructor throws if an id is missing or
 * names a view of a different class. unbind may be called once; it drops the target reference and
 * then nulls every field it set.
 */
package com.welderio.school.donboscogumla.attendence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class PeriodWiseAttendance_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null means the bindings are gone.
   */
  private PeriodWiseAttendance target;

  @UiThread
  public PeriodWiseAttendance_ViewBinding(PeriodWiseAttendance target) {
    // Passes the decor view as the root, so views anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeriodWiseAttendance_ViewBinding(PeriodWiseAttendance target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtName = Utils
        .findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils
        .findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.button_GetStudents = Utils.findRequiredViewAsType(source, R.id.button_GetStudents, "field 'button_GetStudents'", Button.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.txtAttendenceStatus = Utils.findRequiredViewAsType(source, R.id.txtAttendenceStatus, "field 'txtAttendenceStatus'", TextView.class);
    // The field txtNoData is bound to the id txtAttendencNoData; the names differ, so both must be
    // kept in step when either changes.
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtAttendencNoData, "field 'txtNoData'", TextView.class);
    // Bound to the id listAttendce, which is spelled differently from the field listAttendence.
    target.listAttendence = Utils.findRequiredViewAsType(source, R.id.listAttendce, "field 'listAttendence'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeriodWiseAttendance target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the null check instead of repeating the
    // work.
    this.target = null;

    target.toolbar = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtMainSchoolName = null;
    target.button_GetStudents = null;
    target.button_submit = null;
    target.txtAttendenceStatus = null;
    target.txtNoData = null;
    target.listAttendence = null;
  }
}
