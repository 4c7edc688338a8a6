/*
 * Looks up the views of a marks screen inside a root view, stores them in the fields of a
 * Fragment_Marks, and clears those fields again on unbind. The two-argument constructor does all
 * the lookups. The one-argument form passes the target's window decor view as that root. unbind
 * may run only once per binding, after which the target's view fields are null.
 */
package com.welderio.school.donboscogumla.reports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class Fragment_Marks_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; setting it to null on unbind also marks the binding
   * as cleared.
   */
  private Fragment_Marks target;

  @UiThread
  public Fragment_Marks_ViewBinding(Fragment_Marks target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Fragment_Marks_ViewBinding(Fragment_Marks target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class,
    // so the layout must contain all ten ids.
    target.Liststudents = Utils.findRequiredViewAsType(source, R.id.Liststudents, "field 'Liststudents'", RecyclerView.class);
    target.schoolHolidaysrelativeLayout = Utils.findRequiredViewAsType(source, R.id.schoolHolidays, "field 'schoolHolidaysrelativeLayout'", RelativeLayout.class);
    target.laysections = Utils.findRequiredViewAsType(source, R.id.laysections, "field 'laysections'", LinearLayout.class);
    target.layexam = Utils.findRequiredViewAsType(source, R.id.layexam, "field 'layexam'", LinearLayout.class);
    target.txtsections = Utils.findRequiredViewAsType(source, R.id.txtsections, "field 'txtsections'", TextView.class);
    target.laysubject = Utils.findRequiredViewAsType(source, R.id.laysubject, "field 'laysubject'", LinearLayout.class);
    target.txtexam = Utils.findRequiredViewAsType(source, R.id.txtexam, "field 'txtexam'", TextView.class);
    target.txtsubject = Utils.findRequiredViewAsType(source, R.id.txtsubject, "field 'txtsubject'", TextView.class);
    target.txtmaxmarks = Utils.findRequiredViewAsType(source, R.id.txtmaxmarks, "field 'txtmaxmarks'", TextView.class);
    target.btnsvae = Utils.findRequiredViewAsType(source, R.id.btnsvae, "field 'btnsvae'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Marks target = this.target;
    // A second unbind call ends here, because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Liststudents = null;
    target.schoolHolidaysrelativeLayout = null;
    target.laysections = null;
    target.layexam = null;
    target.txtsections = null;
    target.laysubject = null;
    target.txtexam = null;
    target.txtsubject = null;
    target.txtmaxmarks = null;
    target.btnsvae = null;
  }
}
