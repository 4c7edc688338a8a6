/*
 * Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), written from the app's
 * use of it: the library decodes GIFs in its native Android library, which does not load on this
 * host (the JVM under Robolectric). Here: an ImageView that shows its image and background as
 * ImageView does, without animating GIF frames.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
