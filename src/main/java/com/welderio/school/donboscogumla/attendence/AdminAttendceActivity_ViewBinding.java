/*
 * Wires the attendance-taking screen of AdminAttendceActivity to its layout through Butter Knife:
 * a list for records, a no-data label, a status label, a submit button, student and employee radio
 * buttons in one group, section and attendance-type rows, and the shared header views. The
 * activity constructor passes the window's decor view as the root to the view constructor, which
 * finds each id and assigns the view to the matching field. unbind reverses this by nulling the
 * same eighteen fields, and it may be called only once.
 */
package com.welderio.school.donboscogumla.attendence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class AdminAttendceActivity_ViewBinding implements Unbinder {
    private AdminAttendceActivity target;

    @UiThread
    public AdminAttendceActivity_ViewBinding(AdminAttendceActivity target) {
        // The decor view is the window root, so this may only be used after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdminAttendceActivity_ViewBinding(AdminAttendceActivity target, View source) {
        this.target = target;

        // Every lookup here is required: a layout without one of these ids, or with a view of
        // another class under it, makes construction throw IllegalStateException with the quoted
        // field name, and the fields after it are left unbound.
        target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtAttendencNoData, "field 'txtNoData'", TextView.class);
        // listAttendence must be a RecyclerView in the layout, since the lookup casts to that
        // class.
        target.listAttendence = Utils.findRequiredViewAsType(source, R.id.listAttendce, "field 'listAttendence'", RecyclerView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtAttendenceStatus, "field 'txtStatus'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnAttendenceSubmit, "field 'btnSubmit'", Button.class);
        // The two radio buttons and the RadioGroup holding them are bound as three separate
        // fields, and all three ids must exist in the layout.
        target.rbStudent = Utils.findRequiredViewAsType(source, R.id.rbAttendenceStudent, "field 'rbStudent'", RadioButton.class);
        target.rgAttendence = Utils.findRequiredViewAsType(source, R.id.rgAttendence, "field 'rgAttendence'", RadioGroup.class);
        target.rbEmploye = Utils.findRequiredViewAsType(source, R.id.rbAttendenceEmployees, "field 'rbEmploye'", RadioButton.class);
        target.laySections = Utils.findRequiredViewAsType(source, R.id.layAttSections, "field 'laySections'", LinearLayout.class);
        target.txtSections = Utils.findRequiredViewAsType(source, R.id.txtAttSections, "field 'txtSections'", TextView.class);
        target.layAtttype = Utils.findRequiredViewAsType(source, R.id.layAtttype, "field 'layAtttype'", LinearLayout.class);
        target.laysmartphone = Utils.findRequiredViewAsType(source, R.id.laysmartphone, "field 'laysmartphone'", LinearLayout.class);
        target.txtAtttype = Utils.findRequiredViewAsType(source, R.id.txtAtttype, "field 'txtAtttype'", TextView.class);
        target.layAtttypeemployee = Utils.findRequiredViewAsType(source, R.id.layAtttypeemployee, "field 'layAtttypeemployee'", LinearLayout.class);
        target.txtAtttypeemployee = Utils.findRequiredViewAsType(source, R.id.txtAtttypeemployee, "field 'txtAtttypeemployee'", TextView.class);
        // The last four lookups bind the header views: toolbar, user name, class line and school
        // name.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
        target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first means a repeated call throws at once instead of
        // nulling fields again.
        AdminAttendceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list matches the constructor's assignments one for one, eighteen in all, so after
        // unbind the activity holds no references into the view tree.
        target.txtNoData = null;
        target.listAttendence = null;
        target.txtStatus = null;
        target.btnSubmit = null;
        target.rbStudent = null;
        target.rgAttendence = null;
        target.rbEmploye = null;
        target.laySections = null;
        target.txtSections = null;
        target.layAtttype = null;
        target.laysmartphone = null;
        target.txtAtttype = null;
        target.layAtttypeemployee = null;
        target.txtAtttypeemployee = null;
        target.toolbar = null;
        target.txtName = null;
        target.txtClass = null;
        target.txtMainSchoolName = null;
    }
}
