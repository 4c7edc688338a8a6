/*
 * Downloads an image from the constructor's URL on a background thread, scales it to 512 pixels
 * wide keeping its aspect ratio, and shows it in an ImageView. onPreExecute shows a non-cancelable
 * progress dialog on the UI thread. doInBackground downloads and scales the image, retrying at
 * larger sample sizes after an OutOfMemoryError. onPostExecute shows the result, or a placeholder
 * drawable, before dismissing the dialog. Arguments passed to execute are not read.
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

import java.io.InputStream;
import java.net.URL;

public class ImageLoadingShow extends AsyncTask<String, Void, Bitmap> {

    Context context;
    ImageView imageView;
    ProgressDialog progressDialog;
    String imgUrl;
    Bitmap myBitmap = null;

    public ImageLoadingShow(Context context, String imgUrl, ImageView imageView) {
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
                // The URL is reopened on every pass because the previous stream was consumed.
                // Sample sizes run from 1 to 32, and BitmapFactory rounds each down to a power of
                // two.
                while (options.inSampleSize <= 32) {//So that out of memory doesn't occur
                    InputStream in = new URL(imgUrl).openStream();
                    try {
                        myBitmap = BitmapFactory.decodeStream(in, null, options);
                        // Height is chosen to keep the aspect ratio at a fixed width of 512: a
                        // 1024 by 768 decode gives 768 × 0.5 = 384, so the result is 512 by 384.
                        // Narrower images are scaled up, and the cast truncates any fraction.
                        int nh = (int) (myBitmap.getHeight() * (512.0 / myBitmap.getWidth()));
                        Bitmap scaled = Bitmap.createScaledBitmap(myBitmap, 512, nh, true);
                        in.close();
                        // Returns straight from the loop on success; the stream is closed in
                        // the finally block when decoding throws.
                        return scaled;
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
            // Reached when decoding threw something other than OutOfMemoryError, such as a null
            // bitmap from decodeStream or an I/O error, or when every sample size up to 32 ran out
            // of memory.
            return null;
        }catch (Exception e) {
            Log.d("Exception", e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // Null covers every failure in doInBackground, so the placeholder drawable is shown for
        // any download, decode or scaling error.
        if(result==null) {
            imageView.setImageResource(R.drawable.profile_image);
        }else {
            imageView.setImageBitmap(result);
        }
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
