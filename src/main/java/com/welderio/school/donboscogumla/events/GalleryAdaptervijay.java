/*
 * Shows the images picked in AddEventActivity as cards with rotate and delete buttons, and keeps a
 * JSONArray of JPEG copies written to external storage. Each bind decodes the file at that
 * position and scales it to 400x400 for display. PickImagePath then rescales it to 600x600, writes
 * a quality-60 JPEG into the iguruimages folder and stores its path at the same index. Rotating
 * adds 90 degrees to the view and rewrites the copy at the new angle. Each time a copy is saved,
 * the activity receives the array through AdapterCallback, which the constructor requires the
 * context to implement.
 */
package com.welderio.school.donboscogumla.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class GalleryAdaptervijay extends RecyclerView.Adapter<GalleryAdaptervijay.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivGallery, delete_button, flip_button;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            ivGallery = (ImageView) view.findViewById(R.id.ivGallery);
            flip_button = (ImageView) view.findViewById(R.id.flip_button);
            delete_button = (ImageView) view.findViewById(R.id.delete_button);
        }

        /**
         * Clicks on the card are registered but do nothing; only the two buttons act.
         */
        @Override
        public void onClick(View v) {

        }
    }
    Context context;
    ArrayList<Uri> mArrayUri;
    ArrayList<String> filePath = new ArrayList<>();
    ArrayList<Uri> mArrayUrifinal;
    ArrayList<String> stringArrayList, mstringArrayList;
    /**
     * Index i holds the path of the saved copy for the image at position i.
     */
    JSONArray jsonArray = new JSONArray();

    public GalleryAdaptervijay(AddEventActivity context, ArrayList<Uri> mArrayUri, ArrayList<String> stringArrayList) {
        this.context = context;
        this.mArrayUri = mArrayUri;
        // Both fields hold the same list object the caller passed in, so removals made here also
        // change the caller's list.
        mArrayUrifinal = this.mArrayUri;
        this.stringArrayList = stringArrayList;
        mstringArrayList = this.stringArrayList;
        Log.e("size", ">>>" + mstringArrayList.size());
        try {
            // The cast makes a context that lacks AdapterCallback fail at construction rather than
            // at the first save.
            adapterCallback = ((AdapterCallback) context);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");

        }
    }

    /**
     * Only notifies the view; item is not stored, so the shared list must already hold it at
     * position.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    public void remove(String item) {
        // If the item is not found, indexOf gives -1 and nothing is removed.
        int position = mstringArrayList.indexOf(item);
        if (position < 0) {
            return;
        }
        mstringArrayList.remove(position);
        notifyItemRemoved(position);
        // Positions from the removed index onward shift down by one, so those rows are rebound.
        notifyItemRangeChanged(position, mstringArrayList.size());
    }

    @Override
    public GalleryAdaptervijay.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_item, parent, false);
        return new GalleryAdaptervijay.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GalleryAdaptervijay.ViewHolder holder, final int pos) {
        // Holders are never recycled, so each bound card keeps its own views and its accumulated
        // rotation.
        holder.setIsRecyclable(false);

        try {
            File imgFile = new File(mstringArrayList.get(pos));
            Log.e("file path", ">>" + mstringArrayList.get(pos));

            holder.ivGallery.setImageBitmap(null);
            // The scaling ignores aspect ratio. If the file cannot be decoded, decodeFile gives
            // null and createScaledBitmap throws; the catch below only logs it, and the card stays
            // blank.
            holder.ivGallery.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(imgFile.getAbsolutePath()), 400, 400, false));
            // Every bind writes a fresh copy, so binding a position again replaces its array entry
            // with a new file path.
            PickImagePath(holder.ivGallery, pos);

            holder.flip_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is captured at bind time, so each card's button always acts on the
                    // position it was bound at.
                    Flip_pic(holder.ivGallery, pos);
                }
            });

            holder.delete_button.setOnClickListener(new View.OnClickListener() {

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onClick(View v) {
                    // The same index is dropped from the list and the array so they stay aligned.
                    // Example: deleting position 1 of [a, b, c] leaves [a, c], and entry 1 of the
                    // array goes too. JSONArray.remove needs API 19.
                    mstringArrayList.remove(pos);
                    jsonArray.remove(pos);

                    notifyDataSetChanged();


                }
            });
        } catch (Exception e) {
            Log.e("excep @", "adaptr vijay >>" + e.toString());
        }

    }

    /**
     * Receives the whole array of saved paths after each successful save.
     */
    public interface AdapterCallback {
        void onMethodCallback(JSONArray jsonArray);
    }

    private AdapterCallback adapterCallback;


    private void PickImagePath(ImageView imageView, int pos) {
        // Assumes a BitmapDrawable, as set by setImageBitmap in onBindViewHolder.
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        bitmap = Bitmap.createScaledBitmap(bitmap, 600, 600, false);

        String root2 = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root2 + "/iguruimages");
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // The name starts with Image-0..Image-9999 and gets a unique suffix, so no existing file
        // is replaced.
        n = generator.nextInt(n);
        // A null file means the copy could not be created; the array is left unchanged and no
        // callback is sent.
        File file = newImageFile(myDir, n);
        if (file == null) {
            return;
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            // If writing fails, the partial file is deleted and the array and activity are left
            // untouched.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return;
        }
        try {
            // put at an index past the end pads the gap with nulls; example: putting at index 3
            // into an empty array gives [null, null, null, path].
            jsonArray.put(pos, file.getPath());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("filePaths", "" + jsonArray.toString());
        adapterCallback.onMethodCallback(jsonArray);

    }

    /**
     * A new, empty file in dir named Image-n-<unique suffix>.jpg, so no existing file is replaced;
     * null when it cannot be made.
     */
    static File newImageFile(File dir, int n) {
        try {
            // createTempFile inserts random characters between prefix and suffix; example: n = 42
            // gives a name like Image-42-<digits>.jpg.
            return File.createTempFile("Image-" + n + "-", ".jpg", dir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void Flip_pic(ImageView imageView, int pos) {

        // The angle accumulates without wrapping: 90, 180, 270, 360 and so on.
        float ab = imageView.getRotation() + 90;
        imageView.setRotation(ab);
        // The bitmap is the unrotated display image, and the view's total angle is applied below,
        // so the saved copy matches what is on screen.
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        bitmap = Bitmap.createScaledBitmap(bitmap, 600, 600, false);

        String root2 = Environment.getExternalStorageDirectory().toString();
        Log.e("root2", ">>" + root2);
        File myDir = new File(root2 + "/iguruimages");
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        File file = newImageFile(myDir, n);
        if (file == null) {
            return;
        }

        try {

            Bitmap mapAfter = rotate(bitmap, (int) imageView.getRotation());

            FileOutputStream out = new FileOutputStream(file);
            mapAfter.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return;
        }
        try {
            jsonArray.put(pos, file.getPath());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("filePath flip", ">>" + jsonArray);
        adapterCallback.onMethodCallback(jsonArray);


    }

    /**
     * Rotates about the origin and returns a new filtered bitmap. For 90 or 270 degrees width and
     * height swap, which leaves a 600x600 input the same size.
     */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix mtx = new Matrix();
        mtx.postRotate(degree);

        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
    }


    @Override
    public int getItemCount() {
        // The count follows mstringArrayList only; an entry in jsonArray exists only once its
        // position has been bound.
        return mstringArrayList.size();
    }
}
