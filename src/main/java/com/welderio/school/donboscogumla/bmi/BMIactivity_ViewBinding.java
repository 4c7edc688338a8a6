/*
 * Wires the BMI screen's views into fields of a BMIactivity and later clears them. A constructor
 * looks up each view by resource id under a root view, casts it to the field's type and stores it
 * straight into the activity's fields. unbind then sets every one of those fields back to null.
 * Between the two calls the binding holds the activity in target, so construction must come first
 * and unbind may run only once.
 */
package com.welderio.school.donboscogumla.bmi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.donboscogumla.R;

public class BMIactivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null once unbind has run, which is how a second
   * unbind call is detected.
   */
  private BMIactivity target;

  @UiThread
  public BMIactivity_ViewBinding(BMIactivity target) {
    // Searches the whole window by using its decor view as the root, so this must run after the
    // activity's content view is set, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view tree holding these ids;
   * every id must be present somewhere under source.
   */
  @UiThread
  public BMIactivity_ViewBinding(BMIactivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not of the given class, ends
    // construction with an exception whose message uses the quoted field description, and the
    // fields assigned before it stay set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtSchoolName'", TextView.class);
    target.txtweight = Utils.findRequiredViewAsType(source, R.id.txtweight, "field 'txtweight'", EditText.class);
    target.txtage = Utils.findRequiredViewAsType(source, R.id.txtage, "field 'txtage'", EditText.class);
    target.txtheight = Utils.findRequiredViewAsType(source, R.id.txtheight, "field 'txtheight'", EditText.class);
    target.txtcalculate = Utils.findRequiredViewAsType(source, R.id.txtcalculate, "field 'txtcalculate'", TextView.class);
    target.txtbmi = Utils.findRequiredViewAsType(source, R.id.txtbmi, "field 'txtbmi'", TextView.class);
    target.arrow1 = Utils.findRequiredViewAsType(source, R.id.arrow1, "field 'arrow1'", TextView.class);
    target.arrow2 = Utils.findRequiredViewAsType(source, R.id.arrow2, "field 'arrow2'", TextView.class);
    target.arrow3 = Utils.findRequiredViewAsType(source, R.id.arrow3, "field 'arrow3'", TextView.class);
    target.arrow4 = Utils.findRequiredViewAsType(source, R.id.arrow4, "field 'arrow4'", TextView.class);
    target.arrow5 = Utils.findRequiredViewAsType(source, R.id.arrow5, "field 'arrow5'", TextView.class);
    target.arrow6 = Utils.findRequiredViewAsType(source, R.id.arrow6, "field 'arrow6'", TextView.class);
    target.arrow7 = Utils.findRequiredViewAsType(source, R.id.arrow7, "field 'arrow7'", TextView.class);
    target.arrow8 = Utils.findRequiredViewAsType(source, R.id.arrow8, "field 'arrow8'", TextView.class);
    // The R.id names must stay in step with the layout and the field names with BMIactivity; a
    // renamed id stops compilation here, while a view whose class changes in the layout only fails
    // when this constructor runs.
    target.veryseverelyunder = Utils.findRequiredViewAsType(source, R.id.veryseverelyunder, "field 'veryseverelyunder'", TextView.class);
    target.veryseverlyunderbmi = Utils.findRequiredViewAsType(source, R.id.veryseverlyunderbmi, "field 'veryseverlyunderbmi'", TextView.class);
    target.severelyunder = Utils.findRequiredViewAsType(source, R.id.severelyunder, "field 'severelyunder'", TextView.class);
    target.severlyunderbmi = Utils.findRequiredViewAsType(source, R.id.severlyunderbmi, "field 'severlyunderbmi'", TextView.class);
    target.underweight = Utils.findRequiredViewAsType(source, R.id.underweight, "field 'underweight'", TextView.class);
    target.underbmi = Utils.findRequiredViewAsType(source, R.id.underbmi, "field 'underbmi'", TextView.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'normal'", TextView.class);
    target.normalbmi = Utils.findRequiredViewAsType(source, R.id.normalbmi, "field 'normalbmi'", TextView.class);
    target.overweight = Utils.findRequiredViewAsType(source, R.id.overweight, "field 'overweight'", TextView.class);
    target.overweightbmi = Utils.findRequiredViewAsType(source, R.id.overweightbmi, "field 'overweightbmi'", TextView.class);
    target.obseclass1 = Utils.findRequiredViewAsType(source, R.id.obseclass1, "field 'obseclass1'", TextView.class);
    target.obseclass1bmi = Utils.findRequiredViewAsType(source, R.id.obseclass1bmi, "field 'obseclass1bmi'", TextView.class);
    target.obseclass2 = Utils.findRequiredViewAsType(source, R.id.obseclass2, "field 'obseclass2'", TextView.class);
    target.obseclass2bmi = Utils.findRequiredViewAsType(source, R.id.obseclass2bmi, "field 'obseclass2bmi'", TextView.class);
    target.obseclass3 = Utils.findRequiredViewAsType(source, R.id.obseclass3, "field 'obseclass3'", TextView.class);
    target.obseclass3bmi = Utils.findRequiredViewAsType(source, R.id.obseclass3bmi, "field 'obseclass3bmi'", TextView.class);
    target.imgboy = Utils.findRequiredViewAsType(source, R.id.imgboy, "field 'imgboy'", TextView.class);
    target.imggirl = Utils.findRequiredViewAsType(source, R.id.imggirl, "field 'imggirl'", TextView.class);
    target.card_view1 = Utils.findRequiredViewAsType(source, R.id.card_view1, "field 'card_view1'", CardView.class);
    // These views are cast to Switch, so the layout must use that widget, or a subclass of it, for
    // both ids.
    target.switchheight = Utils.findRequiredViewAsType(source, R.id.switchheight, "field 'switchheight'", Switch.class);
    target.switchweight = Utils.findRequiredViewAsType(source, R.id.switchweight, "field 'switchweight'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BMIactivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, which go through the local copy, so the binding stops
    // holding the activity from this point on.
    this.target = null;

    // Nulling every field drops the activity's references to the old views; any code that reads
    // these fields after unbind gets null.
    target.toolbar = null;
    target.txtSchoolName = null;
    target.txtweight = null;
    target.txtage = null;
    target.txtheight = null;
    target.txtcalculate = null;
    target.txtbmi = null;
    target.arrow1 = null;
    target.arrow2 = null;
    target.arrow3 = null;
    target.arrow4 = null;
    target.arrow5 = null;
    target.arrow6 = null;
    target.arrow7 = null;
    target.arrow8 = null;
    target.veryseverelyunder = null;
    target.veryseverlyunderbmi = null;
    target.severelyunder = null;
    target.severlyunderbmi = null;
    target.underweight = null;
    target.underbmi = null;
    target.normal = null;
    target.normalbmi = null;
    target.overweight = null;
    target.overweightbmi = null;
    target.obseclass1 = null;
    target.obseclass1bmi = null;
    target.obseclass2 = null;
    target.obseclass2bmi = null;
    target.obseclass3 = null;
    target.obseclass3bmi = null;
    target.imgboy = null;
    target.imggirl = null;
    target.card_view1 = null;
    target.switchheight = null;
    target.switchweight = null;
  }
}
