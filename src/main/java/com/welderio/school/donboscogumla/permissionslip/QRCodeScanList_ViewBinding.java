/*
 * Binds the QR scan list screen's views into fields of QRCodeScanList by resource id. These are
 * the shared header (logo, outer ring, school name, user name, type, class, picture), the toolbar,
 * the scanner button, the clear-list text, the student total and the attendance RecyclerView. The
 * binding must be built after the activity's layout is set, because every lookup is required.
 * unbind releases them all and may run only once per binding.
 */
package com.welderio.school.donboscogumla.permissionslip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QRCodeScanList_ViewBinding implements Unbinder {
    private QRCodeScanList target;

    @UiThread
    public QRCodeScanList_ViewBinding(QRCodeScanList target) {
        // Using the decor view as root covers the toolbar and header as well as the content area.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QRCodeScanList_ViewBinding(QRCodeScanList target, View source) {
        this.target = target;

        // A missing id or a view of another class throws here, naming the quoted field in the
        // message, so renaming a layout id breaks this screen when it opens rather than later.
        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
        target.buttonqrscanner = Utils.findRequiredViewAsType(source, R.id.buttonqrscanner, "field 'buttonqrscanner'", ImageButton.class);
        target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
        target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
        target.txtclearqrlist = Utils.findRequiredViewAsType(source, R.id.txtclearqrlist, "field 'txtclearqrlist'", TextView.class);
        target.totalstudents = Utils.findRequiredViewAsType(source, R.id.totalstudents, "field 'totalstudents'", TextView.class);
        // viewheader is bound as a plain View, with no type check.
        target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
        target.listAttendce = Utils.findRequiredViewAsType(source, R.id.listAttendce, "field 'listAttendce'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QRCodeScanList target = this.target;
        // Guards against a second unbind of the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so after this the binding
        // holds no reference to the activity.
        this.target = null;

        target.txtClass = null;
        target.toolbar = null;
        target.imgLogo = null;
        target.buttonqrscanner = null;
        target.imgLogoOuterRing = null;
        target.txtMainSchoolName = null;
        target.txtName = null;
        target.txtType = null;
        target.txtclearqrlist = null;
        target.totalstudents = null;
        target.viewheader = null;
        target.imgPic = null;
        target.listAttendce = null;
    }
}
