/*
 * Connects the TeacherDashboard activity to its layout: each @BindView field of the activity gets
 * the view of its id under the root view, and unbind() sets them back to null, once.
 */
package com.welderio.school.donboscogumla;

import Utils.FixedHeightGridView;
import Utils.FixedHeightRecyclerView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The binding's only state is target, which also marks whether unbind has already run.
 */
public class TeacherDashboard_ViewBinding implements Unbinder {
  private TeacherDashboard target;

  @UiThread
  public TeacherDashboard_ViewBinding(TeacherDashboard target) {
    // Looks the views up under the window's decor view, so the activity's content has to be set
    // before this runs; a required view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDashboard_ViewBinding(TeacherDashboard target, View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is absent or the view has another class.
    // Ids need not match field names: txtschoolname comes from txtMainSchoolName.
    target.teacherPic = Utils.findRequiredViewAsType(source, R.id.teacherPic, "field 'teacherPic'", ImageView.class);
    target.txtschoolname = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtschoolname'", TextView.class);
    target.txtteachername = Utils.findRequiredViewAsType(source, R.id.txtteachername, "field 'txtteachername'", TextView.class);
    target.txtviewtimetable = Utils.findRequiredViewAsType(source, R.id.txtviewtimetable, "field 'txtviewtimetable'", TextView.class);
    target.imgswitchview = Utils.findRequiredViewAsType(source, R.id.imgswitchview, "field 'imgswitchview'", ImageView.class);
    target.txtDaynoon = Utils.findRequiredViewAsType(source, R.id.txtDaynoon, "field 'txtDaynoon'", TextView.class);
    target.txtteacherdesignation = Utils.findRequiredViewAsType(source, R.id.txtteacherdesignation, "field 'txtteacherdesignation'", TextView.class);
    // Taken as a plain View with no type check, so any kind of view under that id fits.
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.imgchildrens = Utils.findRequiredViewAsType(source, R.id.imgchildrens, "field 'imgchildrens'", ImageView.class);
    // The layout has to declare FixedHeightRecyclerView here and FixedHeightGridView for
    // listDashboard at these ids, or the type check fails.
    target.listTimeTable = Utils.findRequiredViewAsType(source, R.id.listTimeTable, "field 'listTimeTable'", FixedHeightRecyclerView.class);
    target.listDates = Utils.findRequiredViewAsType(source, R.id.listDates, "field 'listDates'", RecyclerView.class);
    target.listDashboard = Utils.findRequiredViewAsType(source, R.id.listDashboard, "field 'listDashboard'", FixedHeightGridView.class);
    target.imglogout = Utils.findRequiredViewAsType(source, R.id.imglogout, "field 'imglogout'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDashboard target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    // Every field set in the constructor is cleared here, so a new bound view needs a line in both
    // places.
    target.teacherPic = null;
    target.txtschoolname = null;
    target.txtteachername = null;
    target.txtviewtimetable = null;
    target.imgswitchview = null;
    target.txtDaynoon = null;
    target.txtteacherdesignation = null;
    target.viewline = null;
    target.imgchildrens = null;
    target.listTimeTable = null;
    target.listDates = null;
    target.listDashboard = null;
    target.imglogout = null;
  }
}
