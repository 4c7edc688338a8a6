/*
 * Shows photos described by GalleryObject entries in a RecyclerView, loading each one with Picasso
 * from a URL built on Urls.ImageUrl. Once a photo has loaded, a 600×600 JPEG copy is written to
 * the appimages folder on external storage and its path is stored in a JSONArray at the row's
 * position. The flip button turns the view 90 degrees and saves a rotated copy into the same slot.
 * After each save the whole array goes to the AdapterCallback1 taken from the context.
 */
package com.welderio.school.donboscogumla.events;

import Objects.GalleryObject;

import Utils.Urls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class GalleryAdaptervijayEditOld extends RecyclerView.Adapter<GalleryAdaptervijayEditOld.ViewHolder>{
    Context context;
    ArrayList<GalleryObject> mArrayUri;
    ArrayList<String> filePath = new ArrayList<>();
    private AdapterCallback1 adapterCallback1;
    /**
     * Saved copy paths indexed like the rows; put(index, …) pads with nulls, so a first save for
     * row 3 gives [null, null, null, path].
     */
    JSONArray jsonArray = new JSONArray();

    public interface AdapterCallback1 {
        void onMethodCallback1(JSONArray filePaths);
    }

    /**
     * The context must implement AdapterCallback1; otherwise the cast fails and a
     * ClassCastException is rethrown, so the adapter is never built without a listener.
     */
    public GalleryAdaptervijayEditOld(Context context, ArrayList<GalleryObject> mArrayUri) {
        this.context = context;
        this.mArrayUri = mArrayUri;
        Log.e("size", ">>>" + mArrayUri.size());

        try {
            this.adapterCallback1 = (AdapterCallback1) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }
    /**
     * Only notifies the RecyclerView: the list is not changed and path is not read.
     */
    public void add(int position,String path) {
        notifyItemInserted(position);
    }
    public void remove(String path) {
        // If the item is not found, indexOf gives -1 and nothing is removed.
        int position = mArrayUri.indexOf(path);
        if (position < 0) {
            return;
        }
        mArrayUri.remove(position);
        notifyItemRemoved(position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView ivGallery,flip_button,delete_button;

        public ViewHolder(View itemView)
        {
            super(itemView);
            itemView.setOnClickListener(this);

            ivGallery=(ImageView)itemView.findViewById(R.id.ivGallery);
            flip_button=(ImageView)itemView.findViewById(R.id.flip_button);
            delete_button=(ImageView)itemView.findViewById(R.id.delete_button);

        }

        @Override
        public void onClick(View view)
        {

        }
    }

    @Override
    public GalleryAdaptervijayEditOld.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_item, parent, false);

        return new GalleryAdaptervijayEditOld.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            Log.e("test",""+mArrayUri.get(position).getLarge());
            // Turns a value such as "~/uploads/my pic.jpg" into "/uploads/my%20pic.jpg" before the
            // base URL is prefixed. replace matches only the literal "~/", and replaceAll swaps
            // every space.
            String string =  mArrayUri.get(position).getLarge().replace("~/","/");
            string = string.replaceAll(" ", "%20");
            Log.e("URL",Urls.ImageUrl+string);
            // Picasso loads in the background, so PickImagePath runs once the photo has loaded.
            Picasso.get()
                    .load(Urls.ImageUrl+string)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.profile_image)
                    .into(holder.ivGallery, new Callback() {
                        @Override
                        public void onSuccess() {
                            // If the drawable is not a BitmapDrawable, the cast fails and is logged.
                            try {
                                // Runs only after the image is in the view, so the saved copy is
                                // the downloaded photo and not the placeholder.
                                PickImagePath(holder.ivGallery, position);
                            } catch (Exception e) {
                                Log.e("excep @", "adaptr kiran old >>" + e.toString());
                            }
                        }

                        // A failed load shows the placeholder image, saves no copy and leaves this
                        // row's JSONArray slot unset.
                        @Override
                        public void onError(Exception e) {
                        }
                    });

            holder.flip_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap turns the view another 90 degrees and saves a rotated copy into
                    // this row's slot.
                    Flip_pic(holder.ivGallery, position);
                }
            });
            // The delete button is hidden for these rows, so the user cannot tap it to run the
            // listener below.
            holder.delete_button.setVisibility(View.GONE);
            holder.delete_button.setOnClickListener(new View.OnClickListener() {
                // JSONArray.remove needs API level 19, which this annotation marks.
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onClick(View view) {
                    // Removes by the bound index from both lists, then rebinds all rows, which
                    // reloads every photo and saves every copy again.
                    mArrayUri.remove(position);
                    jsonArray.remove(position);
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            Log.e("excep @", "adaptr kiran old >>" + e.toString());
        }
    }

    // Saves a scaled JPEG copy of the shown image and reports the path list to the callback
    private void PickImagePath(final ImageView ivGallery, int postion) {
        // The drawable is whatever Picasso placed in the view once loading finished.
        Bitmap bitmap = ((BitmapDrawable) ivGallery.getDrawable()).getBitmap();
        // Both sides become 600 pixels whatever the source shape; filtering is off.
        Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap,600,600,false);

        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/appimages");
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        // A null file means nothing is written and the callback is not called.
        File file = GalleryAdaptervijay.newImageFile(myDir, n);
        if (file == null) {
            return;
        }
        try {

            FileOutputStream out = new FileOutputStream(file);
            // Only an exception from opening, writing or closing the stream reaches the catch,
            // which deletes the file and returns before the path is stored.
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return;
        }
        try {
            // Overwrites this row's slot, padding with nulls if the index is past the end.
            jsonArray.put(postion, file.getPath());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("filePaths", "" + jsonArray.toString());

        // The whole array is sent each time, not only the new path.
        adapterCallback1.onMethodCallback1(jsonArray);

    }

    /**
     * Rotation accumulates, so the third tap gives 270. The saved copy is the unrotated drawable
     * turned by that total, so it matches the view.
     */
    private void Flip_pic(final ImageView ivGallery, int postion) {
        ivGallery.setRotation(ivGallery.getRotation() + 90);
        Bitmap bitmap = ((BitmapDrawable) ivGallery.getDrawable()).getBitmap();
        Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap,600,600,false);

        String root = Environment.getExternalStorageDirectory().toString();
        Log.e("root2", ">>" + root);
        File myDir = new File(root + "/appimages");
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        File file = GalleryAdaptervijay.newImageFile(myDir, n);
        if (file == null) {
            return;
        }
        try {

            Bitmap bitmap3 = rotate(bitmap1, (int) ivGallery.getRotation());
            FileOutputStream out = new FileOutputStream(file);
            bitmap3.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return;
        }


        try {
            jsonArray.put(postion, file.getPath());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("filePath flip", ">>" + jsonArray);
        adapterCallback1.onMethodCallback1(jsonArray);
    }

    /**
     * A w×h source turned by 90 comes out h×w; the 600×600 input used here stays square.
     */
    public static Bitmap rotate(Bitmap source, int angle) {
        int w = source.getWidth();
        int h = source.getHeight();
        Matrix mtx = new Matrix();
        mtx.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, w, h, mtx, true);
    }

    @Override
    public int getItemCount()
    {
        // Counts the GalleryObject list, so entries removed from it show as fewer rows.
        return mArrayUri.size();
    }
}
