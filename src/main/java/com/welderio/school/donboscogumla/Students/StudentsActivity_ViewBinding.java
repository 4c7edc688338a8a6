/*
 * Wires StudentsActivity's view fields to views in its layout through ButterKnife and clears them
 * again on unbind. Construction looks up each ID under a root view and assigns the result to the
 * matching activity field. unbind nulls those same nineteen fields and drops the activity
 * reference. The constructor's assignments and unbind's nulling list the same fields, and a field
 * added to one belongs in the other. unbind may run only once per binding object.
 */
package com.welderio.school.donboscogumla.Students;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentsActivity_ViewBinding implements Unbinder {
    private StudentsActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set; otherwise the required lookups fail.
     */
    @UiThread
    public StudentsActivity_ViewBinding(StudentsActivity studentsActivity) {
        this(studentsActivity, studentsActivity.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when the ID is absent under the given view
     * or the view is not of the requested type, and the quoted field description goes into that
     * message. A failing lookup stops binding partway, with the earlier fields already assigned.
     */
    @UiThread
    public StudentsActivity_ViewBinding(StudentsActivity studentsActivity, View view) {
        this.target = studentsActivity;
        // txtclass (R.id.txtclassstudent) and txtClass (R.id.txtHeaderClass) are separate fields
        // that differ only in case, and each binds a different view type.
        studentsActivity.txtclass = Utils.findRequiredViewAsType(view, R.id.txtclassstudent, "field 'txtclass'", EditText.class);
        studentsActivity.layclass = Utils.findRequiredViewAsType(view, R.id.layclass, "field 'layclass'", LinearLayout.class);
        studentsActivity.txtsubject = Utils.findRequiredViewAsType(view, R.id.txtsubject, "field 'txtsubject'", EditText.class);
        studentsActivity.laysubject = Utils.findRequiredViewAsType(view, R.id.laysubject, "field 'laysubject'", LinearLayout.class);
        studentsActivity.txtClass = Utils.findRequiredViewAsType(view, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
        studentsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        studentsActivity.imgLogo = Utils.findRequiredViewAsType(view, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
        studentsActivity.imgLogoOuterRing = Utils.findRequiredViewAsType(view, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
        studentsActivity.txtMainSchoolName = Utils.findRequiredViewAsType(view, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
        studentsActivity.txtName = Utils.findRequiredViewAsType(view, R.id.txtHeaderName, "field 'txtName'", TextView.class);
        studentsActivity.txtType = Utils.findRequiredViewAsType(view, R.id.txtHeaderType, "field 'txtType'", TextView.class);
        studentsActivity.imgPic = Utils.findRequiredViewAsType(view, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
        // viewheader is looked up without a type check, so it is bound as a plain View.
        studentsActivity.viewheader = Utils.findRequiredView(view, R.id.viewheader, "field 'viewheader'");
        studentsActivity.txtSync = Utils.findRequiredViewAsType(view, R.id.txtSync, "field 'txtSync'", TextView.class);
        studentsActivity.layacademicyear = Utils.findRequiredViewAsType(view, R.id.layacademicyear, "field 'layacademicyear'", LinearLayout.class);
        studentsActivity.layoutnodatafound = Utils.findRequiredViewAsType(view, R.id.layoutnodatafound, "field 'layoutnodatafound'", LinearLayout.class);
        studentsActivity.txtacademicyear = Utils.findRequiredViewAsType(view, R.id.txtacademicyear, "field 'txtacademicyear'", EditText.class);
        studentsActivity.rv_studentList = Utils.findRequiredViewAsType(view, R.id.rv_studentList, "field 'rv_studentList'", RecyclerView.class);
        studentsActivity.schoolHolidaysrelativeLayout = Utils.findRequiredViewAsType(view, R.id.schoolHolidays, "field 'schoolHolidaysrelativeLayout'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        StudentsActivity studentsActivity = this.target;
        if (studentsActivity != null) {
            // target is cleared first, so any later call sees null and reaches the exception
            // below.
            this.target = null;
            studentsActivity.txtclass = null;
            studentsActivity.layclass = null;
            studentsActivity.txtsubject = null;
            studentsActivity.laysubject = null;
            studentsActivity.txtClass = null;
            studentsActivity.toolbar = null;
            studentsActivity.imgLogo = null;
            studentsActivity.imgLogoOuterRing = null;
            studentsActivity.txtMainSchoolName = null;
            studentsActivity.txtName = null;
            studentsActivity.txtType = null;
            studentsActivity.imgPic = null;
            studentsActivity.viewheader = null;
            studentsActivity.txtSync = null;
            studentsActivity.layacademicyear = null;
            studentsActivity.layoutnodatafound = null;
            studentsActivity.txtacademicyear = null;
            studentsActivity.rv_studentList = null;
            studentsActivity.schoolHolidaysrelativeLayout = null;
            return;
        }
        // This is reached when unbind is called a second time, after target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
