/*
 * Downloads an image from the constructor's URL on a background thread and shows it in an
 * ImageView, with a non-cancelable progress dialog covering the wait. The AsyncTask steps run in a
 * fixed order. onPreExecute builds and shows the dialog on the UI thread. doInBackground decodes
 * the bitmap, retrying at coarser sample sizes when memory runs out. onPostExecute sets the
 * bitmap, or a placeholder drawable when none was decoded, then dismisses the dialog. Arguments
 * passed to execute are not read.
 */
package Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.welderio.school.donboscogumla.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class ImageLoading extends AsyncTask<String, Void, Bitmap> {

    Context context;
    ImageView imageView;
    ProgressDialog progressDialog;
    String imgUrl;
    /**
     * Written by the worker thread and returned from doInBackground; it is reset to null at the
     * start of each run so that a failed decode yields null.
     */
    Bitmap myBitmap = null;

    public ImageLoading(Context context, String imgUrl, ImageView imageView) {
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
            myBitmap = null;

            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                // Each pass reopens the URL because a consumed stream cannot be decoded again;
                // after an OutOfMemoryError the sample size grows by one, from 1 up to 32, giving
                // at most 32 attempts. BitmapFactory rounds the size down to a power of two, so 2
                // and 3 decode alike.
                while (options.inSampleSize <= 32) {//So that out of memory doesn't occur
                    InputStream in = new URL(imgUrl).openStream();

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    try {
                        // A null result from decodeStream makes the compress call throw; the outer
                        // catch logs it, the finally still closes the stream, and null reaches
                        // onPostExecute.
                        myBitmap = BitmapFactory.decodeStream(in, null, options);
                        myBitmap.compress(Bitmap.CompressFormat.PNG, 60, baos);
                        myBitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
                        in.close();
                        break;
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        options.inSampleSize++;
                    } finally {
                        in.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return myBitmap;
        }catch (Exception e) {
            Log.d("Exception", e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // Every failure path in doInBackground ends in null, so the placeholder drawable stands in
        // for any download or decode error.
        if(result==null) {
            imageView.setImageResource(R.drawable.profile_image);
        }else {
            imageView.setImageBitmap(result);
        }
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
