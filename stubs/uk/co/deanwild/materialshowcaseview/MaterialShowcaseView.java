/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview.MaterialShowcaseView),
 * written from the app's calls; the library is not served by the registry.
 * Here: one tip of a sequence: keeps its target view, texts and shape; the stand-in never lays
 * it over the screen.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaterialShowcaseView extends FrameLayout {

    private View target;
    private CharSequence contentText;
    private CharSequence dismissText;
    private boolean rectangleShape;

    public MaterialShowcaseView(Context context) {
        super(context);
    }

    public static class Builder {

        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            showcaseView.contentText = text;
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            showcaseView.dismissText = dismissText;
            return this;
        }

        public Builder withRectangleShape() {
            showcaseView.rectangleShape = true;
            return this;
        }

        public MaterialShowcaseView build() {
            return showcaseView;
        }
    }
}
