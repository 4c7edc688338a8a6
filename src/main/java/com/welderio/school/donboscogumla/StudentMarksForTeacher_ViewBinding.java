/*
 * Assigns the two MaterialSpinner fields of StudentMarksForTeacher from their layout ids and
 * clears them again in unbind.
 */
package com.welderio.school.donboscogumla;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

public class StudentMarksForTeacher_ViewBinding implements Unbinder {
  private StudentMarksForTeacher target;

  @UiThread
  public StudentMarksForTeacher_ViewBinding(StudentMarksForTeacher target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentMarksForTeacher_ViewBinding(StudentMarksForTeacher target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is absent or the
    // view has another type.
    target.sec_spinner = Utils.findRequiredViewAsType(source, R.id.studentmarks_sections_spinner, "field 'sec_spinner'", MaterialSpinner.class);
    target.examMaster_spinner = Utils.findRequiredViewAsType(source, R.id.studentmarks_examiner_spinner, "field 'examMaster_spinner'", MaterialSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentMarksForTeacher target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sec_spinner = null;
    target.examMaster_spinner = null;
  }
}
