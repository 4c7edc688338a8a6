/*
 * Binds the permission slip screen's header views, toolbar and permissions RecyclerView into
 * fields of PermisiionSlipActivity by resource id, and clears them again on unbind. The
 * one-argument constructor searches the activity's window decor view, so it must run after the
 * content view is set. The two-argument form searches any given root view. unbind may be called
 * once per binding, and each field stays null until a new binding is created.
 */
package com.welderio.school.donboscogumla.permissionslip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PermisiionSlipActivity_ViewBinding implements Unbinder {
    private PermisiionSlipActivity target;

    @UiThread
    public PermisiionSlipActivity_ViewBinding(PermisiionSlipActivity target) {
        // Delegates with the decor view as root, so ids anywhere in the window, the toolbar
        // included, are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermisiionSlipActivity_ViewBinding(PermisiionSlipActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // field name only labels that error message.
        target.listpermissions = Utils.findRequiredViewAsType(source, R.id.listpermissions, "field 'listpermissions'", RecyclerView.class);
        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
        target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
        target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
        // viewheader is kept as a plain View, so no class check is made for it.
        target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PermisiionSlipActivity target = this.target;
        // A second unbind fails here instead of quietly clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listpermissions = null;
        target.txtClass = null;
        target.toolbar = null;
        target.imgLogo = null;
        target.imgLogoOuterRing = null;
        target.txtMainSchoolName = null;
        target.txtName = null;
        target.txtType = null;
        target.imgPic = null;
        target.viewheader = null;
    }
}
