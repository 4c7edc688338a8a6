/*
 * Connects StatesActivity's annotated fields to views found in the layout and sends Proceed clicks
 * to movieHome. unbind undoes both steps.
 */
package com.welderio.school.donboscogumla.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class StatesActivity_ViewBinding implements Unbinder {
  private StatesActivity target;

  private View btnProceedView;

  @UiThread
  public StatesActivity_ViewBinding(StatesActivity target) {
    // Uses the activity's whole decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatesActivity_ViewBinding(final StatesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of the wrong type, so a
    // layout change fails here rather than later.
    target.txtStateName = Utils.findRequiredViewAsType(source, R.id.txtSelectStateName, "field 'txtStateName'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.listStates, "field 'gridView'", GridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'movieHome'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", Button.class);
    // Kept so that unbind can detach the click listener after the field on the target has been
    // cleared.
    btnProceedView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not open
    // LoginActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.movieHome(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatesActivity target = this.target;
    // Clearing target makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStateName = null;
    target.gridView = null;
    target.btnProceed = null;

    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
