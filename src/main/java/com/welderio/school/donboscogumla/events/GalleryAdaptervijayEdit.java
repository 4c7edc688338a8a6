/*
 * Shows a list of local image paths in a RecyclerView and, for each bound row, writes a 600×600
 * JPEG copy of the picture to the appimages folder on external storage. The copy's path is stored
 * in a JSONArray at the row's position. Binding decodes the file and saves a copy right away, the
 * flip button turns the view 90 degrees and saves a rotated copy into the same slot, and the
 * delete button drops the entry from both lists and rebinds every row. After each save the whole
 * array goes to the AdapterCallback, which is the AddEventActivity given to the constructor.
 */
package com.welderio.school.donboscogumla.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welderio.school.donboscogumla.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class GalleryAdaptervijayEdit extends RecyclerView.Adapter<GalleryAdaptervijayEdit.ViewHolder>{
    ArrayList<Uri> mArrayUri;
    ArrayList<Uri> mArrayUrifinal;
    Context context;
    ArrayList<String> stringArrayList;
    /**
     * Same list object as stringArrayList and the caller's list, so removals made here also change
     * the list the activity passed in.
     */
    ArrayList<String> mstringArrayList;
     ArrayList<String> filePath = new ArrayList<>();
     private AdapterCallback adapterCallback;
     /**
      * Saved copy paths indexed like the rows; put(index, …) pads with nulls, so binding row 2
      * into an empty array gives [null, null, path].
      */
     JSONArray jsonArray = new JSONArray();

    public interface AdapterCallback {
        void onMethodCallback(JSONArray filePaths);
    }

    /**
     * The assignment to adapterCallback compiles only because AddEventActivity implements
     * AdapterCallback, so the activity receives every path update.
     */
    public GalleryAdaptervijayEdit(AddEventActivity context, ArrayList<Uri> mArrayUri, ArrayList<String> stringArrayList) {
        this.context = context;
        this.mArrayUri = mArrayUri;
        this.mArrayUrifinal = mArrayUri;
        this.stringArrayList = stringArrayList;
        this.mstringArrayList = stringArrayList;
        Log.e("size edit", ">>>" + mstringArrayList.size());

        try {
            this.adapterCallback = (AddEventActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }
    /**
     * Only notifies the RecyclerView: the list is not changed and path is not read, so the caller
     * must already have added the item to the shared list.
     */
    public void add(int position,String path) {
        notifyItemInserted(position);
    }
    public void remove(String path) {
        // If the item is not found, indexOf gives -1 and nothing is removed.
        int position = mstringArrayList.indexOf(path);
        if (position < 0) {
            return;
        }

        // The JSONArray is not touched here, unlike in the delete button's handler.
        mstringArrayList.remove(position);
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
    public GalleryAdaptervijayEdit.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_item, parent, false);

        return new GalleryAdaptervijayEdit.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A holder marked non-recyclable is not put back in the pool for reuse at another
        // position.
        holder.setIsRecyclable(false);
        try {
            // Decoding runs on the calling thread, so the drawable is set before PickImagePath
            // reads it. An unreadable file gives a null bitmap, the BitmapDrawable cast in
            // PickImagePath then throws, the catch below logs it, and the button listeners stay
            // unset.
            Bitmap bitmap = BitmapFactory.decodeFile(new File(mstringArrayList.get(position)).getPath());
            holder.ivGallery.setImageBitmap(bitmap);

            // Every bind writes a new file, including a rebind after a delete.
            PickImagePath(holder.ivGallery, position);

            holder.flip_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap adds 90 degrees and replaces this row's path with a newly rotated
                    // copy.
                    Flip_pic(holder.ivGallery, position);
                }
            });
            holder.delete_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by the bound index from both lists, then notifyDataSetChanged
                    // rebinds every row; with 3 rows and row 1 deleted, rows 0 and 1 are rebound
                    // and fresh copies overwrite slots 0 and 1.
                    mstringArrayList.remove(position);
                    jsonArray.remove(position);
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            Log.e("excep @", "adaptr kiran >>" + e.toString());
        }
    }

    // Saves a scaled JPEG copy of the shown image and reports the path list to the callback
    private void PickImagePath(final ImageView ivGallery, int postion) {

        // The bitmap is read back from the ImageView, not the file, so it is whatever the bind
        // just set.
        Bitmap bitmap = ((BitmapDrawable) ivGallery.getDrawable()).getBitmap();
        // Both sides become 600 pixels whatever the source shape, so a 1200×800 photo is stretched
        // into a square; filtering is off.
        Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap,600,600,false);

        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/appimages");
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0 to 9999, which newImageFile uses to make the file.
        n = generator.nextInt(n);
        File file = GalleryAdaptervijay.newImageFile(myDir, n);
        // A null file means nothing is written and the callback is not called.
        if (file == null) {
            return;
        }

        try {

            FileOutputStream out = new FileOutputStream(file);
            // compress returns false when it cannot encode. The stream is closed first, then the
            // IOException sends control to the catch, which deletes the file and returns before
            // the path is stored or reported.
            boolean written = bitmap1.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
            if (!written)
                throw new IOException("compress failed");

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
        adapterCallback.onMethodCallback(jsonArray);

    }

    /**
     * The view's rotation keeps growing by 90 per tap (90, 180, 270, 360, 450, …). The saved copy
     * is the unrotated drawable turned by that same total, so the file matches what is shown.
     */
    private void Flip_pic(final ImageView ivGallery, int postion) {

        ivGallery.setRotation(ivGallery.getRotation() + 90);
        Bitmap bitmap = ((BitmapDrawable) ivGallery.getDrawable()).getBitmap();
        Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 600, 600, false);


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

            // A rotation of 450.0 casts to 450, which Matrix turns the same as 90.
            Bitmap bitmap3 = rotate(bitmap1, (int) ivGallery.getRotation());
            FileOutputStream out = new FileOutputStream(file);
            boolean written = bitmap3.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
            if (!written)
                throw new IOException("compress failed");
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
        adapterCallback.onMethodCallback(jsonArray);
    }

    /**
     * createBitmap applies the rotation with filtering. A w×h source turned by 90 comes out h×w,
     * and the 600×600 input used here stays square.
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
        // Counts the shared path list, so removals made through it show as fewer rows.
        return mstringArrayList.size();
    }
}
