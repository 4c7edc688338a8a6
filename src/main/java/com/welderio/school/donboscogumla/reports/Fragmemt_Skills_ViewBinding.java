/*
 * Connects the views of Fragmemt_Skills to its fields and wires the section, exam and grade rows
 * to chooseSections, selectExam and selectgrade through debounced click listeners. The constructor
 * must run after the layout is set, because every lookup is required. unbind reverses this by
 * nulling the fields and removing the listeners, and it may run only once.
 */
package com.welderio.school.donboscogumla.reports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class Fragmemt_Skills_ViewBinding implements Unbinder {
  private Fragmemt_Skills target;

  private View sectionsClickView;
  private View examClickView;
  private View gradeClickView;

  @UiThread
  public Fragmemt_Skills_ViewBinding(Fragmemt_Skills target) {
    // Binds against the window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Fragmemt_Skills_ViewBinding(final Fragmemt_Skills target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the ID is missing or the view has the wrong type. The
    // description string names the field in that message.
    target.listReports = Utils.findRequiredViewAsType(source, R.id.listReports, "field 'listReports'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layRepSections, "field 'laySections' and method 'chooseSections'");
    target.laySections = Utils.castView(view, R.id.layRepSections, "field 'laySections'", LinearLayout.class);
    // Each clickable view is kept so that unbind can detach its listener later.
    sectionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSections();
      }
    });
    view = Utils.findRequiredView(source, R.id.layRepExam, "field 'layExams' and method 'selectExam'");
    target.layExams = Utils.castView(view, R.id.layRepExam, "field 'layExams'", LinearLayout.class);
    examClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectExam();
      }
    });
    target.txtSections = Utils.findRequiredViewAsType(source, R.id.txtRepSection, "field 'txtSections'", TextView.class);
    view = Utils.findRequiredView(source, R.id.laygrade, "field 'laygrade' and method 'selectgrade'");
    target.laygrade = Utils.castView(view, R.id.laygrade, "field 'laygrade'", LinearLayout.class);
    gradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectgrade();
      }
    });
    target.txtgrade = Utils.findRequiredViewAsType(source, R.id.txtgrade, "field 'txtgrade'", TextView.class);
    target.txtExam = Utils.findRequiredViewAsType(source, R.id.txtRepExam, "field 'txtExam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragmemt_Skills target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listReports = null;
    target.laySections = null;
    target.layExams = null;
    target.txtSections = null;
    target.laygrade = null;
    target.txtgrade = null;
    target.txtExam = null;

    // Removing the listeners drops their reference to target, so the activity is no longer
    // reachable through these views.
    sectionsClickView.setOnClickListener(null);
    sectionsClickView = null;
    examClickView.setOnClickListener(null);
    examClickView = null;
    gradeClickView.setOnClickListener(null);
    gradeClickView = null;
  }
}
