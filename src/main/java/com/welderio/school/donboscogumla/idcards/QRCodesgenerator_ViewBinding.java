/*
 * Connects the five views QRCodesgenerator uses to its fields and lets unbind null them once. The
 * binding has to be made after the activity has set its content view.
 */
package com.welderio.school.donboscogumla.idcards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class QRCodesgenerator_ViewBinding implements Unbinder {
  private QRCodesgenerator target;

  @UiThread
  public QRCodesgenerator_ViewBinding(QRCodesgenerator target) {
    // Searches the whole window, so the toolbar and the createpdf label are found wherever they
    // sit.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodesgenerator_ViewBinding(QRCodesgenerator target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, so all five views must exist in the
    // activity's layout for the screen to open.
    target.listqrcodes = Utils.findRequiredViewAsType(source, R.id.listqrcodes, "field 'listqrcodes'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.createpdf = Utils.findRequiredViewAsType(source, R.id.createpdf, "field 'createpdf'", TextView.class);
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.llScroll, "field 'llScroll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodesgenerator target = this.target;
    // Only the first unbind succeeds. target is cleared next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listqrcodes = null;
    target.toolbar = null;
    target.txtMainSchoolName = null;
    target.createpdf = null;
    target.llScroll = null;
  }
}
