/*
 * Binds the book-history screen's header, search button, empty-state image and history list to
 * fields of a StudentBookHistory activity, and later clears them. One constructor finds each view
 * by its layout id under a given root. The other passes the activity's window decor view as that
 * root. unbind must come after construction and only once; it nulls every field it set, so the
 * activity must not use those views afterwards.
 */
package com.welderio.school.donboscogumla.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentBookHistory_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null means the bindings have been cleared.
     */
    private StudentBookHistory target;

    @UiThread
    public StudentBookHistory_ViewBinding(StudentBookHistory target) {
        // The decor view is the window's top view, so the lookups search the whole content view,
        // which must already be set or a required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentBookHistory_ViewBinding(StudentBookHistory target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing or the view has another type, so a layout change fails here at once.
        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
        target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
        target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
        // A plain View is kept here, so any view type under this id is accepted.
        target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
        target.fabsearch = Utils.findRequiredViewAsType(source, R.id.fabsearch, "field 'fabsearch'", ImageButton.class);
        target.nodatafound = Utils.findRequiredViewAsType(source, R.id.nodatafound, "field 'nodatafound'", ImageView.class);
        target.listbookhistory = Utils.findRequiredViewAsType(source, R.id.listbookhistory, "field 'listbookhistory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentBookHistory target = this.target;
        // A second call fails here because the first call dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.fabsearch = null;
        target.nodatafound = null;
        target.listbookhistory = null;
    }
}
