/*
 * Stand-in for CarouselView (com.synnapps.carouselview.CarouselView), written from the app's
 * calls; the library is not served by the registry.
 * Here: a plain FrameLayout holding one ImageView that shows the first page through the
 * ImageListener once a page count and a listener are set; it does not slide.
 */
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CarouselView extends FrameLayout {

    private final ImageView imageView;
    private int pageCount = 0;
    private ImageListener imageListener;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        showFirstPage();
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        showFirstPage();
    }

    private void showFirstPage() {
        if (pageCount > 0 && imageListener != null) {
            imageListener.setImageForPosition(0, imageView);
        }
    }
}
