/*
 * Binds the header views and the send button of an AdminAttendanceFingerPrint screen to that
 * object's fields, and later clears them, through Butter Knife's Unbinder contract. The activity
 * constructor takes the window's decor view as the root, and the view constructor searches under
 * that root for each id and assigns the result. The thirteen fields assigned in the constructor
 * are the same thirteen nulled in unbind. A field added to one list must be added to the other, or
 * it keeps a stale view after unbinding.
 */
package com.welderio.school.donboscogumla.attendence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class AdminAttendanceFingerPrint_ViewBinding implements Unbinder {
    private AdminAttendanceFingerPrint target;

    @UiThread
    public AdminAttendanceFingerPrint_ViewBinding(AdminAttendanceFingerPrint target) {
        // The decor view holds the whole window, so setContentView must have run before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdminAttendanceFingerPrint_ViewBinding(AdminAttendanceFingerPrint target, View source) {
        this.target = target;

        // Each lookup is required: an id missing from the layout, or a view of another class,
        // stops construction with an exception that quotes the field name.
        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", de.hdodenhof.circleimageview.CircleImageView.class);
        target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", de.hdodenhof.circleimageview.CircleImageView.class);
        target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'tv_time'", TextView.class);
        target.txtTime1= Utils.findRequiredViewAsType(source, R.id.txtTime1, "field 'txtTime1'", TextView.class);
        target.txttimesplittime= Utils.findRequiredViewAsType(source, R.id.txttimesplittime, "field 'txttimesplittime'", TextView.class);
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", de.hdodenhof.circleimageview.CircleImageView.class);
        // viewheader is bound through findRequiredView without a type, so any View subclass with
        // this id is accepted.
        target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
        target.btnsendnotices= Utils.findRequiredViewAsType(source,R.id.btnsendnotices, "field 'btnsendnotices'", ImageButton.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind sees the cleared target and throws IllegalStateException, so the owner
        // must call it only once.
        AdminAttendanceFingerPrint target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null releases the views so they are not held past the screen's
        // lifetime through this object.
        target.txtClass = null;
        target.toolbar = null;

        target.imgLogo = null;
        target.imgLogoOuterRing = null;
        target.txtMainSchoolName = null;
        target.txtName = null;
        target.txtType = null;
        target.tv_time = null;
        target.txtTime1=null;
        target.txttimesplittime=null;
        target.imgPic = null;
        target.viewheader = null;
        target.btnsendnotices=null;
    }
}
