/*
 * Looks up the views of a ChatUserSelection window by resource id and stores each one in a field
 * of that object, then sets those fields back to null on unbind. The two-argument constructor does
 * all the lookups at once, so the layout must already be set on the target. A missing id, or a
 * view of the wrong class, makes the lookup throw with the field named in the message. After
 * unbind the fields hold null and the binding can't be used again: a second unbind throws.
 */
package com.welderio.school.donboscogumla.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatUserSelection_ViewBinding implements Unbinder {
  /**
   * The object whose fields are filled. It is set in the constructor and nulled by unbind, which
   * uses null as the sign that the bindings are gone.
   */
  private ChatUserSelection target;

  @UiThread
  public ChatUserSelection_ViewBinding(ChatUserSelection target) {
    // Searches from the window's decor view, the root of the whole window, so any id in the
    // content layout can be found. This requires setContentView to have run on the target first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatUserSelection_ViewBinding(ChatUserSelection target, View source) {
    // Kept so that unbind can later reach the same fields; source is only the root to search under
    // and is not stored.
    this.target = target;

    // Field names don't always match ids: here txtClass comes from txtHeaderClass. The quoted text
    // is only the description used in the error if the lookup fails, so keep it in step with the
    // field name when renaming.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // Uses the untyped lookup, so viewheader is taken as a plain View with no class check.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    // Three radio groups and three families of radio buttons follow, with the prefixes rba, rbt
    // and rbs. Each button is bound by its own id, not through its group.
    target.rgadmin = Utils.findRequiredViewAsType(source, R.id.rgadmin, "field 'rgadmin'", RadioGroup.class);
    target.rgteacher = Utils.findRequiredViewAsType(source, R.id.rgteacher, "field 'rgteacher'", RadioGroup.class);
    target.rgstudent = Utils.findRequiredViewAsType(source, R.id.rgstudent, "field 'rgstudent'", RadioGroup.class);
    target.rbaadmin = Utils.findRequiredViewAsType(source, R.id.rbaadmin, "field 'rbaadmin'", RadioButton.class);
    target.rbateacher = Utils.findRequiredViewAsType(source, R.id.rbateacher, "field 'rbateacher'", RadioButton.class);
    target.rbastudent = Utils.findRequiredViewAsType(source, R.id.rbastudent, "field 'rbastudent'", RadioButton.class);
    target.rbtadmin = Utils.findRequiredViewAsType(source, R.id.rbtadmin, "field 'rbtadmin'", RadioButton.class);
    target.rbtsubadmin = Utils.findRequiredViewAsType(source, R.id.rbtsubadmin, "field 'rbtsubadmin'", RadioButton.class);
    target.rbtstudent = Utils.findRequiredViewAsType(source, R.id.rbtstudent, "field 'rbtstudent'", RadioButton.class);
    target.rbsadmin = Utils.findRequiredViewAsType(source, R.id.rbsadmin, "field 'rbsadmin'", RadioButton.class);
    target.rbsclassteacher = Utils.findRequiredViewAsType(source, R.id.rbsclassteacher, "field 'rbsclassteacher'", RadioButton.class);
    target.nodatafound = Utils.findRequiredViewAsType(source, R.id.nodatafound, "field 'nodatafound'", RelativeLayout.class);
    target.laycontactstab = Utils.findRequiredViewAsType(source, R.id.laycontactstab, "field 'laycontactstab'", LinearLayout.class);
    target.laysettingstab = Utils.findRequiredViewAsType(source, R.id.laysettingstab, "field 'laysettingstab'", LinearLayout.class);
    target.settingstab = Utils.findRequiredViewAsType(source, R.id.settingstab, "field 'settingstab'", LinearLayout.class);
    target.chatstab = Utils.findRequiredViewAsType(source, R.id.chatstab, "field 'chatstab'", LinearLayout.class);
    target.contactstab = Utils.findRequiredViewAsType(source, R.id.contactstab, "field 'contactstab'", LinearLayout.class);
    target.txtchats = Utils.findRequiredViewAsType(source, R.id.txtchats, "field 'txtchats'", TextView.class);
    target.txtsettings = Utils.findRequiredViewAsType(source, R.id.txtsettings, "field 'txtsettings'", TextView.class);
    target.txtcontacts = Utils.findRequiredViewAsType(source, R.id.txtcontacts, "field 'txtcontacts'", TextView.class);
    target.chatsimg = Utils.findRequiredViewAsType(source, R.id.chatsimg, "field 'chatsimg'", ImageView.class);
    target.settingsimg = Utils.findRequiredViewAsType(source, R.id.settingsimg, "field 'settingsimg'", ImageView.class);
    target.contactsimg = Utils.findRequiredViewAsType(source, R.id.contactsimg, "field 'contactsimg'", ImageView.class);
    // Only the RecyclerView objects are fetched here; no adapter or layout manager is set on them.
    target.admninparent = Utils.findRequiredViewAsType(source, R.id.admninparent, "field 'admninparent'", RecyclerView.class);
    target.teacherinparent = Utils.findRequiredViewAsType(source, R.id.teacherinparent, "field 'teacherinparent'", RecyclerView.class);
    // laySec and txtSec come from layIdCardSec and txtIdcardSec; note the different capitalisation
    // of the two ids.
    target.laySec = Utils.findRequiredViewAsType(source, R.id.layIdCardSec, "field 'laySec'", LinearLayout.class);
    target.txtSec = Utils.findRequiredViewAsType(source, R.id.txtIdcardSec, "field 'txtSec'", TextView.class);
    // rbadmin, rbteacher and rbstudent are buttons separate from the prefixed ones above, each
    // with its own id.
    target.rbadmin = Utils.findRequiredViewAsType(source, R.id.rbadmin, "field 'rbadmin'", RadioButton.class);
    target.rbteacher = Utils.findRequiredViewAsType(source, R.id.rbteacher, "field 'rbteacher'", RadioButton.class);
    target.rbstudent = Utils.findRequiredViewAsType(source, R.id.rbstudent, "field 'rbstudent'", RadioButton.class);
    target.cbadmin = Utils.findRequiredViewAsType(source, R.id.cbadmin, "field 'cbadmin'", CheckBox.class);
    target.cbteacher = Utils.findRequiredViewAsType(source, R.id.cbteacher, "field 'cbteacher'", CheckBox.class);
    target.cbparent = Utils.findRequiredViewAsType(source, R.id.cbparent, "field 'cbparent'", CheckBox.class);
    target.cbtxtteacher = Utils.findRequiredViewAsType(source, R.id.cbtxtteacher, "field 'cbtxtteacher'", TextView.class);
    target.cbtxtparent = Utils.findRequiredViewAsType(source, R.id.cbtxtparent, "field 'cbtxtparent'", TextView.class);
    target.savechatsettings = Utils.findRequiredViewAsType(source, R.id.savechatsettings, "field 'savechatsettings'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatUserSelection target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared through the local copy before the fields are nulled, so this binding stops holding
    // the target whatever happens below.
    this.target = null;

    // Each field bound in the constructor is set back to null here, in the same order, dropping
    // the references to the views. A field added to the constructor needs a matching line here,
    // and code that reads these fields after unbind gets null.
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.rgadmin = null;
    target.rgteacher = null;
    target.rgstudent = null;
    target.rbaadmin = null;
    target.rbateacher = null;
    target.rbastudent = null;
    target.rbtadmin = null;
    target.rbtsubadmin = null;
    target.rbtstudent = null;
    target.rbsadmin = null;
    target.rbsclassteacher = null;
    target.nodatafound = null;
    target.laycontactstab = null;
    target.laysettingstab = null;
    target.settingstab = null;
    target.chatstab = null;
    target.contactstab = null;
    target.txtchats = null;
    target.txtsettings = null;
    target.txtcontacts = null;
    target.chatsimg = null;
    target.settingsimg = null;
    target.contactsimg = null;
    target.admninparent = null;
    target.teacherinparent = null;
    target.laySec = null;
    target.txtSec = null;
    target.rbadmin = null;
    target.rbteacher = null;
    target.rbstudent = null;
    target.cbadmin = null;
    target.cbteacher = null;
    target.cbparent = null;
    target.cbtxtteacher = null;
    target.cbtxtparent = null;
    target.savechatsettings = null;
  }
}
