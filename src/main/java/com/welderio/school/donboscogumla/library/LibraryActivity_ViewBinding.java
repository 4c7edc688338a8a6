/*
 * Connects each view field of a LibraryActivity to its widget in the layout, and releases those
 * references again. The constructor looks up every widget by resource id under a root view and
 * assigns it to the matching activity field. unbind sets the same fields back to null. The lookups
 * need the activity's content to be in place already, because a required lookup throws when an id
 * is missing or the widget has another class. unbind works only once per binding object.
 */
package com.welderio.school.donboscogumla.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LibraryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is kept so unbind can clear the same fields; null
   * afterwards marks the binding as released.
   */
  private LibraryActivity target;

  @UiThread
  public LibraryActivity_ViewBinding(LibraryActivity target) {
    // Searches from the window's decor view, so each id is looked up in the whole window
    // hierarchy, not just one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryActivity_ViewBinding(LibraryActivity target, View source) {
    this.target = target;

    // Each lookup carries the field name in its message. A missing id or a widget of the wrong
    // class then fails with an exception naming the field, instead of leaving the field null.
    target.fab = Utils.findRequiredViewAsType(source, R.id.homework_fab, "field 'fab'", ImageButton.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is fetched as a plain View with no class check, so any widget type under that id
    // is accepted.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.fabbookissued = Utils.findRequiredViewAsType(source, R.id.fabbookissued, "field 'fabbookissued'", ImageButton.class);
    target.fabbookreturned = Utils.findRequiredViewAsType(source, R.id.fabbookreturned, "field 'fabbookreturned'", ImageButton.class);
    target.laybookissue = Utils.findRequiredViewAsType(source, R.id.laybookissue, "field 'laybookissue'", LinearLayout.class);
    target.laybookreturn = Utils.findRequiredViewAsType(source, R.id.laybookreturn, "field 'laybookreturn'", LinearLayout.class);
    target.imgbookissue = Utils.findRequiredViewAsType(source, R.id.imgbookissue, "field 'imgbookissue'", ImageView.class);
    target.imgbookreturn = Utils.findRequiredViewAsType(source, R.id.imgbookreturn, "field 'imgbookreturn'", ImageView.class);
    target.txtbookissue = Utils.findRequiredViewAsType(source, R.id.txtbookissue, "field 'txtbookissue'", TextView.class);
    target.txtbookreturn = Utils.findRequiredViewAsType(source, R.id.txtbookreturn, "field 'txtbookreturn'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgArrowRight, "field 'imgRight'", ImageView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgArrowLeft, "field 'imgLeft'", ImageView.class);
    // Field names and ids differ here: txtMonthName takes txtDemoTitle, and imgRight and imgLeft
    // take the arrow ids. Renaming one side means checking the other.
    target.txtMonthName = Utils.findRequiredViewAsType(source, R.id.txtDemoTitle, "field 'txtMonthName'", TextView.class);
    target.listDates = Utils.findRequiredViewAsType(source, R.id.listDates, "field 'listDates'", RecyclerView.class);
    target.txtToday = Utils.findRequiredViewAsType(source, R.id.txtHmToday, "field 'txtToday'", TextView.class);
    target.libraryhistory = Utils.findRequiredViewAsType(source, R.id.libraryhistory, "field 'libraryhistory'", RecyclerView.class);
    target.libraryhistoryreturn = Utils.findRequiredViewAsType(source, R.id.libraryhistoryreturn, "field 'libraryhistoryreturn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call has already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored reference first means the binding no longer keeps the activity alive
    // once the fields below are cleared.
    this.target = null;

    // Nulling every bound field lets go of the widget references. This list mirrors the
    // assignments in the constructor, and the two have to stay in step when a field is added or
    // removed.
    target.fab = null;
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.fabbookissued = null;
    target.fabbookreturned = null;
    target.laybookissue = null;
    target.laybookreturn = null;
    target.imgbookissue = null;
    target.imgbookreturn = null;
    target.txtbookissue = null;
    target.txtbookreturn = null;
    target.imgRight = null;
    target.imgLeft = null;
    target.txtMonthName = null;
    target.listDates = null;
    target.txtToday = null;
    target.libraryhistory = null;
    target.libraryhistoryreturn = null;
  }
}
