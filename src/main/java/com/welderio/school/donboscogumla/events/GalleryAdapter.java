/*
 * Supplies square picture cells for a gallery grid. getView reuses or creates an ImageView that is
 * imageWidth pixels on each side. It turns the item's large-image path into a URL path under
 * Urls.ImageUrl and hands it to Picasso, which shows profile_image while loading and no_media on
 * failure. The item count comes from the list passed in, not from ArrayAdapter's own storage. The
 * inner AsyncTask decodes one bitmap from a URL off the UI thread while a modal progress dialog is
 * shown.
 */
package com.welderio.school.donboscogumla.events;

import Objects.GalleryObject;

import Utils.Urls;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class GalleryAdapter extends ArrayAdapter {
    Context mContext;
    ArrayList<GalleryObject> imgsList;
    /**
     * Passed to ArrayAdapter as the item layout, but getView builds its ImageView in code instead
     * of inflating it.
     */
    int layuot;
    private int count = 0;
    /**
     * Side length in pixels of every cell, used for both width and height.
     */
    private int imageWidth;

    public GalleryAdapter(@NonNull Context context, int layuot, ArrayList<GalleryObject> imgsList, int imageWidth) {
        super(context, layuot);
        this.imgsList = imgsList;
        this.mContext = context;
        this.layuot = layuot;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getCount() {
        // The constructor passes no items to super, so the count must come from imgsList rather
        // than from ArrayAdapter.
        return imgsList.size();
    }

    @NonNull
    @Override
    public View getView(int i, @Nullable View view, @NonNull ViewGroup viewGroup) {
        ImageView imageView;
        // A recycled cell is reused when the grid offers one; scale type and size are set on both
        // paths so every cell ends up the same.
        if (view == null) {
            imageView = new ImageView(mContext);

        } else {
            imageView = (ImageView) view;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));

        // Example: "~/Uploads/a b.jpg" becomes "/Uploads/a b.jpg", and "../../x.jpg" becomes
        // "/x.jpg", before the space step below.
        String uri = imgsList.get(i).getLarge().replace("~/", "/").replace("../../", "/");
        // Spaces in uri are encoded as %20.
        uri = uri.replaceAll(" ", "%20");

        // Picasso binds the request to this ImageView, so a recycled cell gets the new position's
        // image. Any exception is only logged, and the cell is returned as it stands.
        try {
            Picasso.get()
                    .load(Urls.ImageUrl + uri)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.no_media)
                    .into(imageView);
        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        }

        return imageView;
    }


    /**
     * Loads one bitmap from imgUrl on a background thread and sets it on imageView, with a
     * progress dialog that cannot be cancelled shown from onPreExecute until onPostExecute.
     */
    private class ImageLoading1 extends AsyncTask<String, Void, Bitmap> {

        Context context;
        String imgUrl;
        ImageView imageView;
        Bitmap myBitmap = null;
        ProgressDialog progressDialog;


        public ImageLoading1(Context context, String imgUrl, ImageView imageView) {
            this.context = context;
            this.imgUrl = imgUrl;
            this.imageView = imageView;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setTitle("Loading Please wait...");
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            try {
                try {
                    myBitmap = null;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;
                    // retry with a larger sample size while decoding runs out of memory
                    while (options.inSampleSize <= 32) {
                        InputStream input;
                        try {
                            // The stream is reopened on every retry because the failed decode has
                            // already consumed it; after 32 failed attempts the loop ends with
                            // myBitmap still null.
                            input = new URL(imgUrl).openStream();
                            myBitmap = BitmapFactory.decodeStream(input, null, options);
                            input.close();
                            break;
                        } catch (OutOfMemoryError outOfMemoryError) {
                            options.inSampleSize++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

                return myBitmap;
            } catch (final Exception e) {
                Log.d("Exception", e.getMessage());

            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            Log.e("resultimage", "" + bitmap);
            // A failed load falls back to the profile_image drawable, so the view never stays
            // empty.
            if (bitmap == null) {
                imageView.setImageResource(R.drawable.profile_image);
            } else {
                imageView.setImageBitmap(bitmap);
            }
            if (progressDialog.isShowing()) progressDialog.dismiss();


        }
    }
}
