/*
 * Stand-in for CarouselView (com.synnapps.carouselview.ImageListener), written from the app's
 * calls; the library is not served by the registry.
 * Here: fills a carousel page's ImageView for its position.
 */
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {

    void setImageForPosition(int position, ImageView imageView);
}
