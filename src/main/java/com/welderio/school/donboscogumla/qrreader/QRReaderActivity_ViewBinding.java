/*
 * Connects QRReaderActivity's view fields to the views of its layout by id and clears them again.
 * The two-argument constructor looks up each view under source. findRequiredViewAsType checks and
 * casts each view to the type of its field, while findRequiredView leaves viewtoday, viewtmrw and
 * viewheader as plain View. Some field names differ from their ids, for example totalstudents
 * comes from totalstudentsqr and buttonqrscanner from buttonqrscannerqr, so renaming a layout id
 * means changing the matching line here. unbind may run only once; it drops its reference to the
 * activity first and then nulls every field it assigned.
 */
package com.welderio.school.donboscogumla.qrreader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QRReaderActivity_ViewBinding implements Unbinder {
  private QRReaderActivity target;

  @UiThread
  public QRReaderActivity_ViewBinding(QRReaderActivity target) {
    // Searches the activity window's decor view, so this constructor works only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRReaderActivity_ViewBinding(QRReaderActivity target, View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // imgLogo, imgLogoOuterRing and imgPic must be CircleImageView in the layout; a view of any
    // other class under these ids makes the binding fail.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.buttonqrscanner = Utils.findRequiredViewAsType(source, R.id.buttonqrscannerqr, "field 'buttonqrscanner'", ImageButton.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtstudenttab = Utils.findRequiredViewAsType(source, R.id.txtstudenttab, "field 'txtstudenttab'", TextView.class);
    target.txthallticket = Utils.findRequiredViewAsType(source, R.id.txthallticket, "field 'txthallticket'", TextView.class);
    // The two tab headers and their two data containers are bound as separate LinearLayouts, so
    // the activity can show and hide each one on its own.
    target.layhallticket = Utils.findRequiredViewAsType(source, R.id.layhallticket, "field 'layhallticket'", LinearLayout.class);
    target.laystudent = Utils.findRequiredViewAsType(source, R.id.laystudent, "field 'laystudent'", LinearLayout.class);
    target.layhallticketdata = Utils.findRequiredViewAsType(source, R.id.layhallticketdata, "field 'layhallticketdata'", LinearLayout.class);
    target.laystudentdata = Utils.findRequiredViewAsType(source, R.id.laystudentdata, "field 'laystudentdata'", LinearLayout.class);
    // These three ids are bound without a cast, so the layout may use any View subclass for them.
    target.viewtoday = Utils.findRequiredView(source, R.id.viewtoday, "field 'viewtoday'");
    target.viewtmrw = Utils.findRequiredView(source, R.id.viewtmrw, "field 'viewtmrw'");
    target.totalstudents = Utils.findRequiredViewAsType(source, R.id.totalstudentsqr, "field 'totalstudents'", TextView.class);
    target.totalhallticket = Utils.findRequiredViewAsType(source, R.id.totalhallticket, "field 'totalhallticket'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    // The two lists are separate RecyclerViews, each bound to its own id.
    target.listAttendce = Utils.findRequiredViewAsType(source, R.id.listAttendce, "field 'listAttendce'", RecyclerView.class);
    target.liststudentdata = Utils.findRequiredViewAsType(source, R.id.liststudentdata, "field 'liststudentdata'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRReaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw at the null check instead of
    // touching the activity again.
    this.target = null;

    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.buttonqrscanner = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.txtstudenttab = null;
    target.txthallticket = null;
    target.layhallticket = null;
    target.laystudent = null;
    target.layhallticketdata = null;
    target.laystudentdata = null;
    target.viewtoday = null;
    target.viewtmrw = null;
    target.totalstudents = null;
    target.totalhallticket = null;
    target.imgPic = null;
    target.viewheader = null;
    target.listAttendce = null;
    target.liststudentdata = null;
  }
}
