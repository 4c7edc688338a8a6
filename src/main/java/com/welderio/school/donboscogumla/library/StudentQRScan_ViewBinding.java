/*
 * Binds the fields of a StudentQRScan activity to views in its layout and clears them again. The
 * constructor finds each view by layout id: the header views, the date label, the issue panel that
 * can be tapped, the person's photo, name and class labels, the empty-state image and the history
 * list. unbind sets all of them to null. The one-argument constructor uses the window's decor view
 * as the search root, so the content view must already be set.
 */
package com.welderio.school.donboscogumla.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentQRScan_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; it is what stops a second unbind.
     */
    private StudentQRScan target;

    @UiThread
    public StudentQRScan_ViewBinding(StudentQRScan target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentQRScan_ViewBinding(StudentQRScan target, View source) {
        this.target = target;

        // A required lookup throws IllegalStateException naming the quoted field when the id is
        // missing from the layout or the view has a different type.
        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
        target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
        target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
        target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
        target.todaytime = Utils.findRequiredViewAsType(source, R.id.todaytime, "field 'todaytime'", TextView.class);
        target.laybookissue = Utils.findRequiredViewAsType(source, R.id.laybookissue, "field 'laybookissue'", LinearLayout.class);
        // Field names and ids differ here: studentimg comes from imgpic, txtstudentname from
        // teacherSection_studentName and txtclassname from teacherSection_studentsID. Renaming an
        // id means editing the matching line.
        target.studentimg = Utils.findRequiredViewAsType(source, R.id.imgpic, "field 'studentimg'", CircleImageView.class);
        target.txtstudentname = Utils.findRequiredViewAsType(source, R.id.teacherSection_studentName, "field 'txtstudentname'", TextView.class);
        target.txtclassname = Utils.findRequiredViewAsType(source, R.id.teacherSection_studentsID, "field 'txtclassname'", TextView.class);
        target.nodatafound = Utils.findRequiredViewAsType(source, R.id.nodatafound, "field 'nodatafound'", ImageView.class);
        target.listbookhistory = Utils.findRequiredViewAsType(source, R.id.listbookhistory, "field 'listbookhistory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentQRScan target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second call fails at the check above
        // instead of clearing again.
        this.target = null;

        target.txtClass = null;
        target.toolbar = null;
        target.imgLogo = null;
        target.imgLogoOuterRing = null;
        target.txtMainSchoolName = null;
        target.txtName = null;
        target.txtType = null;
        target.imgPic = null;
        target.viewheader = null;
        target.todaytime = null;
        target.laybookissue = null;
        target.studentimg = null;
        target.txtstudentname = null;
        target.txtclassname = null;
        target.nodatafound = null;
        target.listbookhistory = null;
    }
}
