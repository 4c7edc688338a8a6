/*
 * Connects the activity's annotated fields to the views in its layout and later releases them;
 * ButterKnife.bind(this) in the activity's onCreate reaches the one-argument constructor. The
 * constructor looks up each view by ID under a root view and stores it in the matching activity
 * field, and unbind sets the same fields back to null. The activity's fields have no access
 * modifier and share this package, which lets this class assign them directly.
 */
package com.welderio.school.donboscogumla.superadmin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentAndEmployeesActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Its null check detects a second unbind call.
     */
    private StudentAndEmployeesActivity target;

    @UiThread
    public StudentAndEmployeesActivity_ViewBinding(StudentAndEmployeesActivity target) {
        // Uses the window's decor view as the lookup root, so every ID must be in the content set
        // by setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentAndEmployeesActivity_ViewBinding(StudentAndEmployeesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the ID is
        // absent or the view is not the declared type. A layout missing any of these IDs therefore
        // fails at bind time.
        target.txtpresentstudents = Utils.findRequiredViewAsType(source, R.id.txtpresentstudents, "field 'txtpresentstudents'", TextView.class);
        target.txttotalstudents = Utils.findRequiredViewAsType(source, R.id.txttotalstudents, "field 'txttotalstudents'", TextView.class);
        target.txtemployeepresent = Utils.findRequiredViewAsType(source, R.id.txtemployeepresent, "field 'txtemployeepresent'", TextView.class);
        target.txtemployeetotal = Utils.findRequiredViewAsType(source, R.id.txtemployeetotal, "field 'txtemployeetotal'", TextView.class);
        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
        target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
        target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
        // viewheader is declared as a plain View, so no type check or cast is needed.
        target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
        target.txtnewstudents = Utils.findRequiredViewAsType(source, R.id.txtnewstudents, "field 'txtnewstudents'", TextView.class);
        target.txtdropouts = Utils.findRequiredViewAsType(source, R.id.txtdropouts, "field 'txtdropouts'", TextView.class);
        target.txtnewemployees = Utils.findRequiredViewAsType(source, R.id.txtnewemployees, "field 'txtnewemployees'", TextView.class);
        target.txtemployeesleft = Utils.findRequiredViewAsType(source, R.id.txtemployeesleft, "field 'txtemployeesleft'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentAndEmployeesActivity target = this.target;
        // Calling unbind twice throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so neither loader may run once unbind
        // has been called.
        target.txtpresentstudents = null;
        target.txttotalstudents = null;
        target.txtemployeepresent = null;
        target.txtemployeetotal = null;
        target.txtClass = null;
        target.toolbar = null;
        target.imgLogo = null;
        target.imgLogoOuterRing = null;
        target.txtMainSchoolName = null;
        target.txtName = null;
        target.txtType = null;
        target.imgPic = null;
        target.viewheader = null;
        target.txtnewstudents = null;
        target.txtdropouts = null;
        target.txtnewemployees = null;
        target.txtemployeesleft = null;
    }
}
