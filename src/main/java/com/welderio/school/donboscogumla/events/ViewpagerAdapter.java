/*
 * Feeds a ViewPager with zoomable image pages. The page count comes from the string list, but each
 * page shows the bitmap at the same index, so the bitmap list must be at least as long as the
 * string list. Each page view is inflated on demand and removed again when the pager discards it.
 */
package com.welderio.school.donboscogumla.events;

import Utils.TouchImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class ViewpagerAdapter extends PagerAdapter {
    private Context context;
    private TouchImageView image;
    private LayoutInflater layoutInflater;
    ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private ArrayList<String> list;


    public ViewpagerAdapter(ImagesPosting context, ArrayList<String> list, ArrayList<Bitmap> bitmaps) {
        this.context = context;
        this.list = list;
        this.bitmaps=bitmaps;
    }



    @Override
    public int getCount() {
        // Count follows list while instantiateItem reads bitmaps, so a shorter bitmaps list throws
        // IndexOutOfBoundsException when that page is built.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View view = layoutInflater.inflate(R.layout.viewpager_item_images, null);
        image = view.findViewById(R.id.imgItemList1);

        image.setImageBitmap(bitmaps.get(position));

        ViewPager vp = (ViewPager) container;
        vp.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, once the pager drops that page.
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }

}
