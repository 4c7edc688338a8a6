/*
 * Connects fifteen views of the teacher attendance layout to the fields of
 * TeacherAttendenceActivity and later releases them. The one-argument constructor passes the
 * window's decor view to the two-argument one, which looks up each id and writes the view straight
 * into the activity's field. unbind reverses this: it drops its own reference first and then nulls
 * every field it set, so the activity no longer holds the views. The fields are assigned directly,
 * so the activity's matching fields must not be private.
 */
package com.welderio.school.donboscogumla.attendence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

/**
 * Binds the teacher attendance screen: the header, the section and type pickers, the student list
 * and the submit button.
 */
public class TeacherAttendenceActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which marks the bindings as cleared.
     */
    private TeacherAttendenceActivity target;

    @UiThread
    public TeacherAttendenceActivity_ViewBinding(TeacherAttendenceActivity target) {
        // The decor view is the window's root, so any view in the activity's layout is found from
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherAttendenceActivity_ViewBinding(TeacherAttendenceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field when the id is
        // missing or the view is of another type, so a layout change shows up here at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
        // The field names differ from the ids: txtName and txtClass take the shared header views
        // txtHeaderName and txtHeaderClass.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
        target.listAttendence = Utils.findRequiredViewAsType(source, R.id.studentdata_recyclerView, "field 'listAttendence'", RecyclerView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtAttendenceStatus, "field 'txtStatus'", TextView.class);
        target.layAtttype = Utils.findRequiredViewAsType(source, R.id.layAtttype, "field 'layAtttype'", LinearLayout.class);
        target.txtAtttype = Utils.findRequiredViewAsType(source, R.id.txtAtttype, "field 'txtAtttype'", TextView.class);
        target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtAttendencNoData, "field 'txtNoData'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnAttendenceSubmit, "field 'btnSubmit'", Button.class);
        target.laySections = Utils.findRequiredViewAsType(source, R.id.layAttSections, "field 'laySections'", LinearLayout.class);
        target.txtSections = Utils.findRequiredViewAsType(source, R.id.txtAttSections, "field 'txtSections'", TextView.class);
        target.laysmartphone = Utils.findRequiredViewAsType(source, R.id.laysmartphone, "field 'laysmartphone'", LinearLayout.class);
        target.laysectionnname = Utils.findRequiredViewAsType(source, R.id.laysectionnname, "field 'laysectionnname'", LinearLayout.class);
        target.txtsectionnname = Utils.findRequiredViewAsType(source, R.id.txtsectionnname, "field 'txtsectionnname'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherAttendenceActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view bound above is nulled here, so adding a binding also means adding a matching
        // line in this method.
        target.toolbar = null;
        target.txtMainSchoolName = null;
        target.txtName = null;
        target.txtClass = null;
        target.listAttendence = null;
        target.txtStatus = null;
        target.layAtttype = null;
        target.txtAtttype = null;
        target.txtNoData = null;
        target.btnSubmit = null;
        target.laySections = null;
        target.txtSections = null;
        target.laysmartphone = null;
        target.laysectionnname = null;
        target.txtsectionnname = null;
    }
}
