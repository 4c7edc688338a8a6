/*
 * Shows every image in the device's media store in a grid, newest first, and lets the user toggle
 * images up to a limit. It sends the chosen paths back to AddEventActivity. LoadAllImages queries
 * the paths off the main thread and then builds the GridViewAdapter. The tap handler keeps
 * selectedStrings and count in step with that adapter's selectedPositions. The limit is 15 minus
 * adaptercount when adaptercount is positive, otherwise 15. GoBack appends the paths from the
 * SELECTED_LETTER extra and passes the event extras through unchanged.
 */
package com.welderio.school.donboscogumla.events;

import Utils.Loader;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class ImagesSelection extends AppCompatActivity {

    /**
     * Filled by LoadAllImages; the list object is replaced by the query result in doInBackground.
     */
    ArrayList<String> getAllImages = new ArrayList<>();
    private GridView gridView;
    private GridViewAdapter adapter;
    TextView txtDemo;
    /**
     * selectedStrings holds the paths picked on this screen. selectedStringsold holds the paths
     * from the SELECTED_LETTER extra, which are added back in GoBack.
     */
    private ArrayList<String> selectedStrings,selectedStringsold;

    private ArrayAdapter<String> arrayAdapter;
    private View btnGo;

    ArrayList<String> Arr_paths = new ArrayList<String>(15);
    ArrayList<String> Arr_pathpos = new ArrayList<String>(15);
    /**
     * Number of images picked on this screen, kept equal to selectedStrings.size() by the tap
     * handler.
     */
    int count = 0;
    /**
     * Taken from the "adaptercount" extra, default 0. When positive, it lowers the limit from 15.
     */
    int adaptercount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_selection);

        selectedStringsold=getIntent().getStringArrayListExtra("SELECTED_LETTER");
        adaptercount=getIntent().getIntExtra("adaptercount",0);

        Log.e("adaptercount","@@@@"+adaptercount);
        Log.e("SectionID","@@@@"+getIntent().getStringExtra("SectionID"));

        Window window = this.getWindow();
        // Lets the window draw the status bar background so the gallery color can be applied on
        // Lollipop and later.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.gallery));
        }

        txtDemo =findViewById(R.id.txtDemo);
        // With no prior images, the counter text keeps whatever the layout sets.
        if(adaptercount>0){
            txtDemo.setText("Selected Images (0/"+(15-adaptercount)+")");
        }

        gridView = findViewById(R.id.grid);
        btnGo = findViewById(R.id.button);
        selectedStrings = new ArrayList<>();

        LoadAllImages imgLoader = new LoadAllImages();
        imgLoader.execute();


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position,
                                    long id) {

                // selIndex is where this grid position sits inside selectedPositions, or -1 if it
                // is not selected. remove(selIndex) then removes by that index, not by the
                // position value.
                int selIndex = adapter.selectedPositions.indexOf(position);

                if(adaptercount>0){
                    // For example, adaptercount 10 gives c = 5, so a sixth pick shows the toast
                    // instead.
                    int c=(15-adaptercount);
                    if (selIndex > -1) {
                        adapter.selectedPositions.remove(selIndex);
                        ((GridItemView) view).display(false);
                        // The cast to String makes this remove(Object), which removes the path
                        // rather than an index.
                        selectedStrings.remove((String)parent.getItemAtPosition(position));
                        count--;
                        txtDemo.setText("Selected Images (" + count + "/" + c + ")");
                    }
                    else if(count<c) {
                            adapter.selectedPositions.add(position);
                            ((GridItemView) view).display(true);
                            selectedStrings.add((String)parent.getItemAtPosition(position));
                            count++;
                            txtDemo.setText("Selected Images (" + count + "/" + c + ")");
                        }
                    else{
                        Toast.makeText(ImagesSelection.this,"You can select "+c+" images only",Toast.LENGTH_SHORT).show();
                    }
                }else {

                    if (selIndex > -1) {
                        adapter.selectedPositions.remove(selIndex);
                        ((GridItemView) view).display(false);
                        selectedStrings.remove((String) parent.getItemAtPosition(position));
                        count--;
                        txtDemo.setText("Selected Images (" + count + "/15)");
                    } else if (count <= 14) {//maximum 15 items are allowed to be added.
                        adapter.selectedPositions.add(position);
                        ((GridItemView) view).display(true);
                        selectedStrings.add((String) parent.getItemAtPosition(position));
                        count++;
                        txtDemo.setText("Selected Images (" + count + "/15)");
                    } else {
                        Toast.makeText(ImagesSelection.this, "You can select 15 images only", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
            }
        });
    }

    /**
     * New picks come first in the returned list, followed by the earlier paths from
     * SELECTED_LETTER.
     */
    private void GoBack() {

        if(selectedStringsold.size()>0){
            for(int i=0;i<selectedStringsold.size();i++){
                selectedStrings.add(selectedStringsold.get(i));
            }
        }
        Intent intent = new Intent(ImagesSelection.this, AddEventActivity.class);
        // Send the selected image paths back
        intent.putStringArrayListExtra("SELECTED_LETTER", selectedStrings);
        intent.putExtra("from",getIntent().getStringExtra("from"));
        // The "edit" branch also passes EventID and School_ID; both branches pass the other event
        // fields.
        if(getIntent().getStringExtra("from").equals("edit")){
            intent.putExtra("EventID",getIntent().getStringExtra("EventID"));
            intent.putExtra("School_ID",getIntent().getStringExtra("School_ID"));
            intent.putExtra("EventDescription",getIntent().getStringExtra("EventDescription"));
            intent.putExtra("EventLocation",getIntent().getStringExtra("EventLocation"));
            intent.putExtra("EventDate",getIntent().getStringExtra("EventDate"));
            intent.putExtra("SectionID",getIntent().getStringExtra("SectionID"));
            intent.putExtra("ClassID",getIntent().getStringExtra("ClassID"));
            intent.putExtra("ClassName",getIntent().getStringExtra("ClassName"));
            intent.putExtra("SectionName",getIntent().getStringExtra("SectionName"));
        }else{
            intent.putExtra("EventDescription",getIntent().getStringExtra("EventDescription"));
            intent.putExtra("EventLocation",getIntent().getStringExtra("EventLocation"));
            intent.putExtra("EventDate",getIntent().getStringExtra("EventDate"));
            intent.putExtra("SectionID",getIntent().getStringExtra("SectionID"));
            intent.putExtra("ClassID",getIntent().getStringExtra("ClassID"));
            intent.putExtra("ClassName",getIntent().getStringExtra("ClassName"));
            intent.putExtra("SectionName",getIntent().getStringExtra("SectionName"));
        }
        startActivityForResult(intent,1002);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The selection is cleared before GoBack, so leaving with Back returns only the earlier
        // paths.
        super.onBackPressed();
        selectedStrings.clear();
        GoBack();
    }

    /**
     * Queries the DATA column of the external image store ordered by datetaken descending and
     * returns the paths in that order.
     */
    private ArrayList<String> getAllShownImagesPath(Context activity) {
        Uri uri;
        Cursor cursor;
        int column_index_data;
        ArrayList<String> listOfAllImages = new ArrayList<>();
        String absolutePathOfImage;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        cursor = activity.getContentResolver().query(uri, projection, null,
                null, "datetaken DESC");

        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        while (cursor.moveToNext()) {

            absolutePathOfImage = cursor.getString(column_index_data);

            listOfAllImages.add(absolutePathOfImage);
        }
        cursor.close();
        return listOfAllImages;
    }

    /**
     * Shows the loader, runs the media query in the background, then builds and sets the grid
     * adapter on the main thread and hides the loader.
     */
    private class LoadAllImages extends AsyncTask<String, String, ArrayList<String>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getAllImages.clear();
            Loader.showDialogwhitMessage(ImagesSelection.this,"Images are Loading...\nPlease wait. ");
        }

        @Override
        protected ArrayList<String> doInBackground(String... arg0) {
            getAllImages = getAllShownImagesPath(ImagesSelection.this);
            return getAllImages;
        }

        @Override
        protected void onPostExecute(ArrayList<String> result) {
            ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("SELECTED_LETTER");
            // The adapter gets the paths from the SELECTED_LETTER extra along with the full list.
            adapter = new GridViewAdapter(ImagesSelection.this, result,stringArrayListExtra);
            gridView.setAdapter(adapter);

            Loader.hideDialog();
        }
    }

}
