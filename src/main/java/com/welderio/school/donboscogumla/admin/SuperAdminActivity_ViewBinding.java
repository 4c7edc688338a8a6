/*
 * Connects SuperAdminActivity's @BindView fields to views and releases them again. The constructor
 * looks up each field's id in the source view, checks that the view exists and has the declared
 * type, and stores it in the field. unbind sets every field back to null and can run only once per
 * binding. ButterKnife.bind in onCreate creates this class with the activity and its decor view.
 */
package com.welderio.school.donboscogumla.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class SuperAdminActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind knows whose fields to clear; null after unbind marks the binding as used up.
     */
    private SuperAdminActivity target;

    @UiThread
    public SuperAdminActivity_ViewBinding(SuperAdminActivity target) {
        // Uses the window's decor view as root, so any id in the whole activity layout, toolbar
        // included, can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuperAdminActivity_ViewBinding(SuperAdminActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // its error names the field through the "field '...'" text. Adding a @BindView therefore
        // means adding a matching line here and in unbind.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
        // Field imgSPic is looked up by id imgSDSPic; renaming either the field or the id needs
        // this line updated.
        target.imgSPic = Utils.findRequiredViewAsType(source, R.id.imgSDSPic, "field 'imgSPic'", ImageView.class);
        target.branchsCount = Utils.findRequiredViewAsType(source, R.id.txtTotalBrancheCount, "field 'branchsCount'", TextView.class);
        target.totoalStudents = Utils.findRequiredViewAsType(source, R.id.txtTotalStudentsCount, "field 'totoalStudents'", TextView.class);
        target.totalstaffCount = Utils.findRequiredViewAsType(source, R.id.txtTotlaTeachStaffCount, "field 'totalstaffCount'", TextView.class);
        target.bussCount = Utils.findRequiredViewAsType(source, R.id.txtTotalBussCount, "field 'bussCount'", TextView.class);
        target.totalSalariresAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalSalariesAmount, "field 'totalSalariresAmount'", TextView.class);
        target.expAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalExpenditureAmount, "field 'expAmount'", TextView.class);
        target.transportAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalTransportAmount, "field 'transportAmount'", TextView.class);
        target.feeAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalStudentFeeAmount, "field 'feeAmount'", TextView.class);
        target.txtSpBranch = Utils.findRequiredViewAsType(source, R.id.txtSpBranch, "field 'txtSpBranch'", TextView.class);
        target.laySpBranch = Utils.findRequiredViewAsType(source, R.id.laySpBranch, "field 'laySpBranch'", LinearLayout.class);
        target.txtSwStdPresentToday = Utils.findRequiredViewAsType(source, R.id.txtStuAttTodayPresent, "field 'txtSwStdPresentToday'", TextView.class);
        target.txtSwTotalStudents = Utils.findRequiredViewAsType(source, R.id.txtSchoolStdsCount, "field 'txtSwTotalStudents'", TextView.class);
        target.txtSwEmpPresentToday = Utils.findRequiredViewAsType(source, R.id.txtEmpAttTodayPresent, "field 'txtSwEmpPresentToday'", TextView.class);
        target.txtSwTotalEmp = Utils.findRequiredViewAsType(source, R.id.txtTotalEmpCount, "field 'txtSwTotalEmp'", TextView.class);
        target.txtSwNewStds = Utils.findRequiredViewAsType(source, R.id.txtNewStudentsCount, "field 'txtSwNewStds'", TextView.class);
        target.txtSwDroupcount = Utils.findRequiredViewAsType(source, R.id.txtDropoutCount, "field 'txtSwDroupcount'", TextView.class);
        target.txtSwEntryStudents = Utils.findRequiredViewAsType(source, R.id.txtTotalStudCount, "field 'txtSwEntryStudents'", TextView.class);
        target.txtSwNewEmp = Utils.findRequiredViewAsType(source, R.id.txtNewEmpCount, "field 'txtSwNewEmp'", TextView.class);
        target.txtSwleftEmp = Utils.findRequiredViewAsType(source, R.id.txtLeftEmpCount, "field 'txtSwleftEmp'", TextView.class);
        target.txtSwTotlaBuss = Utils.findRequiredViewAsType(source, R.id.txtTotalBussesCount, "field 'txtSwTotlaBuss'", TextView.class);
        target.txtSwTotlaStudentsinBuss = Utils.findRequiredViewAsType(source, R.id.txtTotalStudentsInBus, "field 'txtSwTotlaStudentsinBuss'", TextView.class);
        target.txtSWTotalAmountFromBuss = Utils.findRequiredViewAsType(source, R.id.txtTotalStudentinTransAmount, "field 'txtSWTotalAmountFromBuss'", TextView.class);
        target.txtSwTrFeeColl = Utils.findRequiredViewAsType(source, R.id.txtTransFeeCollectionAmount, "field 'txtSwTrFeeColl'", TextView.class);
        target.txtSWTotalFeeColl = Utils.findRequiredViewAsType(source, R.id.txtFeeCollectionAmount, "field 'txtSWTotalFeeColl'", TextView.class);
        target.txtSWTotlaCollection = Utils.findRequiredViewAsType(source, R.id.txtTotalCashCollection, "field 'txtSWTotlaCollection'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuperAdminActivity target = this.target;
        // A second call throws IllegalStateException, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding keeps no reference to the activity.
        this.target = null;

        // Nulling every view field drops the activity's references to the view tree; any use of
        // these fields afterwards gives a NullPointerException.
        target.toolbar = null;
        target.txtMainSchoolName = null;
        target.imgSPic = null;
        target.branchsCount = null;
        target.totoalStudents = null;
        target.totalstaffCount = null;
        target.bussCount = null;
        target.totalSalariresAmount = null;
        target.expAmount = null;
        target.transportAmount = null;
        target.feeAmount = null;
        target.txtSpBranch = null;
        target.laySpBranch = null;
        target.txtSwStdPresentToday = null;
        target.txtSwTotalStudents = null;
        target.txtSwEmpPresentToday = null;
        target.txtSwTotalEmp = null;
        target.txtSwNewStds = null;
        target.txtSwDroupcount = null;
        target.txtSwEntryStudents = null;
        target.txtSwNewEmp = null;
        target.txtSwleftEmp = null;
        target.txtSwTotlaBuss = null;
        target.txtSwTotlaStudentsinBuss = null;
        target.txtSWTotalAmountFromBuss = null;
        target.txtSwTrFeeColl = null;
        target.txtSWTotalFeeColl = null;
        target.txtSWTotlaCollection = null;
    }
}
