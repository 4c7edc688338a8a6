/*
 * Connects BooksIssueActivity's view fields to the views of its layout and disconnects them again.
 * The constructor looks up each field's id in a source view and assigns the result to the
 * activity, and unbind sets every one of those fields back to null. Binding must come after the
 * layout is set, as in BooksIssueActivity.onCreate, where ButterKnife.bind follows setContentView.
 */
package com.welderio.school.donboscogumla.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity only between binding and unbind; a null target marks the bindings as cleared.
 */
public class BooksIssueActivity_ViewBinding implements Unbinder {
  private BooksIssueActivity target;

  /**
   * Searches the window's decor view, so any view in the activity's content can be found.
   */
  @UiThread
  public BooksIssueActivity_ViewBinding(BooksIssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BooksIssueActivity_ViewBinding(BooksIssueActivity target, View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.bookscanqrcode = Utils.findRequiredViewAsType(source, R.id.bookscanqrcode, "field 'bookscanqrcode'", ImageView.class);
    // viewheader is declared as a plain View, so it is looked up without a type check.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.todaytime = Utils.findRequiredViewAsType(source, R.id.todaytime, "field 'todaytime'", TextView.class);
    target.txtbookname = Utils.findRequiredViewAsType(source, R.id.txtbookname, "field 'txtbookname'", TextView.class);
    target.txtauthorname = Utils.findRequiredViewAsType(source, R.id.txtauthorname, "field 'txtauthorname'", TextView.class);
    target.txtrackname = Utils.findRequiredViewAsType(source, R.id.txtrackname, "field 'txtrackname'", TextView.class);
    target.txtrackcode = Utils.findRequiredViewAsType(source, R.id.txtrackcode, "field 'txtrackcode'", TextView.class);
    target.layscandata = Utils.findRequiredViewAsType(source, R.id.layscandata, "field 'layscandata'", LinearLayout.class);
    target.btnsave = Utils.findRequiredViewAsType(source, R.id.btnsave, "field 'btnsave'", Button.class);
    target.studentimg = Utils.findRequiredViewAsType(source, R.id.teacherSection_studentsPic, "field 'studentimg'", CircleImageView.class);
    target.studentname = Utils.findRequiredViewAsType(source, R.id.teacherSection_studentName, "field 'studentname'", TextView.class);
    target.classname = Utils.findRequiredViewAsType(source, R.id.teacherSection_studentsID, "field 'classname'", TextView.class);
    target.teacher_lesson = Utils.findRequiredViewAsType(source, R.id.teacher_lesson, "field 'teacher_lesson'", TextView.class);
    target.txtselectdata = Utils.findRequiredViewAsType(source, R.id.txtselectdata, "field 'txtselectdata'", TextView.class);
    target.layselectdata = Utils.findRequiredViewAsType(source, R.id.layselectdata, "field 'layselectdata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BooksIssueActivity target = this.target;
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
    target.bookscanqrcode = null;
    target.viewheader = null;
    target.todaytime = null;
    target.txtbookname = null;
    target.txtauthorname = null;
    target.txtrackname = null;
    target.txtrackcode = null;
    target.layscandata = null;
    target.btnsave = null;
    target.studentimg = null;
    target.studentname = null;
    target.classname = null;
    target.teacher_lesson = null;
    target.txtselectdata = null;
    target.layselectdata = null;
  }
}
