/*
 * Shows the images picked on the previous screen in a swipeable pager and lets the user rotate the
 * current one. It then uploads every bitmap one at a time and saves the event with the paths the
 * server returned. onCreate decodes each path into bitmaps, and the pager adapter, the rotate
 * dialog and the upload task all read that list by index. Tapping post starts a chain of
 * UploadFileToServer tasks; each one sends bitmaps.get(count) and starts the next from its
 * onPostExecute. After the last task, SaveEditEvent posts the event, and requestCompleted opens
 * the gallery. serversPath is seeded with the old image paths first, so the saved list keeps them
 * ahead of the new uploads.
 */
package com.welderio.school.donboscogumla.events;

import Utils.Urls;
import ServiceCalls.Global;

import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.Loader;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.icu.text.SimpleDateFormat;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * requestCompleted and requestError are the ApiInterface callbacks; requestCompleted acts only
 * when the flag is "addevent".
 */
public class ImagesPosting extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    ViewpagerAdapter adapter;
    @BindView(R.id.tabDots)
    TabLayout tabLayout;
    @BindView(R.id.ivRotate)
    ImageView ivRotate;
    @BindView(R.id.ivPost)
    ImageView ivPost;

    /**
     * selectedStrings holds file paths from the "selectedpics" extra and stays index-aligned with
     * bitmaps. oldimages holds image paths from the "oldimages" extra that are saved again with
     * the event.
     */
    private ArrayList<String> selectedStrings,oldimages;
    /**
     * Paths saved with the event: the old images first, then the response body of each successful
     * upload, in upload order.
     */
    List<String> serversPath = new ArrayList<>();
    /**
     * Decoded, and possibly rotated, images shared by the adapter, the rotate dialog and the
     * upload task; a rotation replaces the entry at the same index.
     */
    ArrayList<Bitmap> bitmaps=new ArrayList<>();
    /**
     * Angle of the dialog preview after the last rotate tap; the bitmap itself is rotated from the
     * preview's angle when Done is tapped.
     */
    float rotation=0;
    /**
     * position is the page that was open when the rotate dialog started, restored after the
     * adapter is set again. count is the index of the next bitmap to upload and is reset to 0 on
     * each post.
     */
    int position=0,count=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_posting);
        ButterKnife.bind(this);

        selectedStrings = getIntent().getStringArrayListExtra("selectedpics");
        oldimages=getIntent().getStringArrayListExtra("oldimages");

        Log.e("SIZE",""+selectedStrings.size());

        for(int i=0;i<selectedStrings.size();i++){
            File file = new File(selectedStrings.get(i));
            String path = file.getPath();//get the path of the image
            // The image is decoded at a sample size that fits the screen; a file that cannot be
            // decoded is dropped from both lists so that the indices stay aligned.
            Bitmap bm = decodeScaled(path);
            if (bm == null) {
                selectedStrings.remove(i);
                // Stepping i back makes the loop visit the element that shifted into slot i after
                // the removal, so it is not skipped.
                i--;
                continue;
            }
            bitmaps.add(bm);
        }

        // The adapter is given the same list objects, so a bitmap replaced in the list shows once
        // the adapter is set on the pager again.
        adapter = new ViewpagerAdapter(this,selectedStrings,bitmaps);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // With autoRefresh true, the dot tabs follow the adapter's page count, one dot per page.
        tabLayout.setupWithViewPager(viewPager, true);

        ivRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved so the pager can return to this page after the adapter is set again in the
                // Done handler.
                position=viewPager.getCurrentItem();
                Log.e("pos",""+position);
                final Dialog dialog = new Dialog(ImagesPosting.this,android.R.style.Theme_Light);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so the dialog closes only through Cancel or Done.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.images_rotate);
                final ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_image);
                imageView.setImageBitmap(bitmaps.get(viewPager.getCurrentItem()));
                Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                Button btn_rotate = (Button) dialog.findViewById(R.id.btn_rotate);
                btn_rotate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap adds 90 degrees to the preview only; for example, three taps
                        // give 270. The stored bitmap is unchanged until Done.
                        rotation = imageView.getRotation() + 90f;
                        imageView.setRotation(rotation);
                    }
                });
                Button btn_done = (Button) dialog.findViewById(R.id.btn_done);
                btn_done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Bitmap bitmap = bitmaps.get(viewPager.getCurrentItem());
                        Matrix matrix = new Matrix();
                        // The dialog shows the already-rotated bitmap with the preview starting at
                        // 0, so turns made in separate openings add up; for example, 90 now and 90
                        // later give 180 in total.
                        matrix.postRotate(imageView.getRotation());
                        // Builds a new bitmap with filtering. For 90 or 270 degrees its width and
                        // height are swapped compared with the source.
                        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        bitmaps.set(viewPager.getCurrentItem(),rotatedBitmap);
                        // Setting the adapter again makes the pager rebuild its pages, so the
                        // rotated bitmap is drawn.
                        viewPager.setAdapter(adapter);
                        viewPager.setCurrentItem(position);
                        dialog.dismiss();

                    }
                });
                dialog.show();
            }
        });

        ivPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // Clearing the list and resetting count lets a second tap on post start over
                // instead of appending duplicate paths.
                serversPath.clear();
                count = 0;
                if(oldimages.size()>0) {
                    for (int i = 0; i < oldimages.size(); i++) {
                        serversPath.add(oldimages.get(i));
                    }
                }
                Loader.showDialog(ImagesPosting.this);
                // Only the first upload starts here. Each following upload is started by the
                // previous task's onPostExecute, so uploads run one after another in bitmaps
                // order.
                new UploadFileToServer().execute();
            }
        });

    }

    /**
     * Decodes in two passes: the first reads only the bounds, and the second decodes with a
     * power-of-two inSampleSize that keeps the longer side at or above the screen's longer side.
     * For example, a 4000 px image on a 1920 px screen: 4000/2 = 2000 >= 1920 gives sample 2, then
     * 4000/4 = 1000 < 1920 stops the loop, so the image is decoded at 2000 px. BitmapFactory
     * returns null for a file it cannot decode, and onCreate drops that file.
     */
    private Bitmap decodeScaled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Builds the save request: a one-element JSON array with the event fields, then "&model2="
     * with the image array and "&mode=2" appended, and passes the whole string to
     * Global.postEvent.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void SaveEditEvent() {
        try {

            String dateToBeConverted = getIntent().getStringExtra("EventDate");
            Date value = null;
            String formattedValue = null;
            try {
                SimpleDateFormat format;
                // A date containing a dash is read as dd-MM-yyyy, any other as dd/MM/yyyy; both
                // are written out as yyyy-MM-dd.
                if (dateToBeConverted.contains("-")) {
                    format = new SimpleDateFormat("dd-MM-yyyy");
                } else {
                    format = new SimpleDateFormat("dd/MM/yyyy");
                }
                try {
                    value = format.parse(dateToBeConverted);
                } catch (ParseException e) {
                    value = null;
                    e.printStackTrace();
                }
                formattedValue = new SimpleDateFormat("yyyy-MM-dd").format(value);
                Log.e("ddate", ">" + dateToBeConverted);
                Log.e("date", ">" + formattedValue);
            }catch (Exception w){

            }

            JSONArray mainarray = new JSONArray ();
            JSONObject object = new JSONObject();
            object.put("EventID", getIntent().getStringExtra("EventID"));
            object.put("EventDescription", getIntent().getStringExtra("EventDescription"));
            object.put("EventLocation",  getIntent().getStringExtra("EventLocation"));
            object.put("EventDate", formattedValue);
            // Empty here; the image paths go in the model2 part appended below.
            object.put("GalleryPictures", "");
            object.put("LastModifiedUser_ID",  AppController.getInstance().getEmpId());
            object.put("School_ID",  AppController.getInstance().getSchoolID());
            object.put("CreatedUser_id",  AppController.getInstance().getEmpId());
            object.put("SectionId",  getIntent().getStringExtra("SectionId"));
            Log.e("object1",""+object);
            JSONArray array;
            array=new JSONArray();

            // Each path becomes {"img": path, "type": "2"}; only successful uploads are in the
            // list, because onPostExecute skips the results of failed ones.
            for (int i = 0; i < serversPath.size(); i++) {
                JSONObject object10 = new JSONObject();
                object10.put("img", serversPath.get(i));
                object10.put("type", "2");
                array.put(object10);
            }
            // The final string has the form
            // [{...event...}]&model2=[{"img":path,"type":"2"},...]&mode=2.
            String str="&model2="+array.toString()+"&mode="+ 2;
            Log.e("images","images"+str);
            mainarray.put(object);
            Global.postEvent(ImagesPosting.this,mainarray.toString()+str);
        } catch (JSONException e) {
            Log.e("JSONException", ">" + e.toString());
        }
    }

    @Override
    public void requestCompleted(Object response, String flag) {
        // The new gallery screen receives the event fields under both the lower-camel keys and the
        // keys this screen was started with.
        if (flag.contentEquals("addevent")) {
            Toast.makeText(ImagesPosting.this, "Images Added Successfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("eventdes", getIntent().getStringExtra("EventDescription"));
            intent.putExtra("eventlocation", getIntent().getStringExtra("EventLocation"));
            intent.putExtra("eventdate", getIntent().getStringExtra("EventDate"));
            intent.putExtra("eventId", getIntent().getStringExtra("EventID"));
            intent.putExtra("EventDescription", getIntent().getStringExtra("EventDescription"));
            intent.putExtra("EventLocation", getIntent().getStringExtra("EventLocation"));
            intent.putExtra("EventDate", getIntent().getStringExtra("EventDate"));
            intent.putExtra("EventID", getIntent().getStringExtra("EventID"));
            // This closes the gallery screen that is still on the back stack, because a fresh
            // GalleryActivity is started below.
            GalleryActivity.getInstance().finish();
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void requestError(VolleyError error) {
        Toast.makeText(ImagesPosting.this, "Could not save the images, please try again", Toast.LENGTH_SHORT).show();
    }
    /**
     * Each instance uploads one bitmap as a multipart POST to Urls.fileUploadFromMobile.
     * sourceFile and uploaded belong to that instance, and uploaded stays false unless the status
     * is 200.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        File sourceFile;
        boolean uploaded;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            String s = "";
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(Urls.fileUploadFromMobile);
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {

                            }
                        });
                // Every upload reuses the same cache file name. This works because only one task
                // runs at a time and onPostExecute deletes the file before the next task starts.
                sourceFile = new File(getCacheDir(), "campus.jpg");
                sourceFile.createNewFile();
                Bitmap bitmap = bitmaps.get(count);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Re-encodes the bitmap as a JPEG at quality 100, so any rotation made here is
                // part of the uploaded file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] bitmapdata = bos.toByteArray();
                //write the bytes in file
                FileOutputStream fos = new FileOutputStream(sourceFile);
                try {
                    fos.write(bitmapdata);
                    fos.flush();
                } finally {
                    fos.close();
                }

                // The form carries the image under PostedFile, plus type "Event", the state short
                // name and the school id from AppController.
                entity.addPart("PostedFile",new FileBody(sourceFile));
                entity.addPart("type",new StringBody("Event"));
                String statecode=AppController.getInstance().getstateshortname();
                String schoolid=AppController.getInstance().getSchoolID();
                entity.addPart("StateID",new StringBody(statecode));
                entity.addPart("school",new StringBody(schoolid));
                httpPost.setEntity(entity);

                HttpResponse response = null;
                response = httpClient.execute(httpPost);
                HttpEntity entity1 = response.getEntity();
                int statusCode = response.getStatusLine().getStatusCode();
                Log.e("yppstatus","" + statusCode);
                // Any status other than 200, and any I/O exception, is returned as a message, and
                // onPostExecute leaves that message out of the server paths.
                if (statusCode == 200) {
                    // The whole response body is taken as the server path of this image and later
                    // added to serversPath.
                    s = EntityUtils.toString(entity1);
                    uploaded = true;
                } else {
                    s = "Error occurred! Http Status Code: "
                            + statusCode;
                }
            } catch (ClientProtocolException e) {
                s = e.toString();
            } catch (IOException e) {
                s = e.toString();
            } finally {
                // Runs on success and on failure, so the client's connections are released either
                // way.
                httpClient.getConnectionManager().shutdown();
            }
            return s;
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected void onPostExecute(String s) {
            if (sourceFile.exists()) {
                sourceFile.delete();
            }

            Log.e("serverpath", "" + s);
            // count moves forward even after a failed upload, so a failed image is skipped rather
            // than retried.
            count = count + 1;
            if (uploaded) {
                serversPath.add(s);
            }
            // With three bitmaps: after the first task count is 1, and 2 >= 1 starts another;
            // after the third, count is 3, and 2 >= 3 is false, so the loader is hidden and the
            // event is saved.
            if (bitmaps.size()-1 >= count) {
                new UploadFileToServer().execute();
            } else {
                Loader.hideDialog();
                SaveEditEvent();
            }
            super.onPostExecute(s);
        }
    }

}
