/*
 * Connects the activity's annotated fields to their views and routes taps on the save button to
 * submit; unbind undoes both. The one-argument constructor searches the activity's whole window,
 * while the two-argument one takes any root view. Each lookup fails with an error naming the field
 * or method if the view is missing or has the wrong type.
 */
package com.welderio.school.donboscogumla.reports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class UpdateSkillsActivity_ViewBinding implements Unbinder {
  private UpdateSkillsActivity target;

  private View btnSaveObservation;

  @UiThread
  public UpdateSkillsActivity_ViewBinding(UpdateSkillsActivity target) {
    // Uses the decor view as the root so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateSkillsActivity_ViewBinding(final UpdateSkillsActivity target, View source) {
    this.target = target;

    target.listUpdateSkills = Utils.findRequiredViewAsType(source, R.id.listUpdateSkills, "field 'listUpdateSkills'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtstdid = Utils.findRequiredViewAsType(source, R.id.txtstdid, "field 'txtstdid'", TextView.class);
    // The description names the method, so a missing button produces an error that points at
    // submit.
    View view = Utils.findRequiredView(source, R.id.btnSaveObservation, "method 'submit'");
    btnSaveObservation = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateSkillsActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listUpdateSkills = null;
    target.toolbar = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtMainSchoolName = null;
    target.txtstdid = null;

    // Removing the listener drops its reference to the activity.
    btnSaveObservation.setOnClickListener(null);
    btnSaveObservation = null;
  }
}
