/*
 * Takes lists of QR code strings, names and designations from the launching intent and shows the
 * codes with their names in a two-column grid. A tap on createpdf turns the visible llScroll
 * layout into a one-page PDF and opens it. The click handler first captures llScroll into the
 * bitmap field with loadBitmapFromView. createPdf then stretches that bitmap to the screen size
 * and writes it to a fixed file path. openGeneratedPDF asks another app to display that file.
 */
package com.welderio.school.donboscogumla.idcards;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class QRCodesgenerator extends AppCompatActivity {

    @BindView(R.id.listqrcodes)
    RecyclerView listqrcodes;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.createpdf)
    TextView createpdf;
    /**
     * Replaced in onCreate by the lists from the intent extras, which are null if the launcher did
     * not put that key.
     */
    ArrayList<String> QRcodes = new ArrayList<>();
    ArrayList<String> EmployeeNames = new ArrayList<>();
    ArrayList<String> EmployeeDesignation = new ArrayList<>();
    @BindView(R.id.llScroll)
    LinearLayout llScroll;
    /**
     * Snapshot of llScroll taken on each click, then replaced by its scaled copy in createPdf.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcodesgenrator);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.empidcards));
        }

        // These keys must match the ones used by the launching activity, and codes and names are
        // expected in the same order.
        QRcodes = getIntent().getStringArrayListExtra("QRCODES");
        EmployeeNames = getIntent().getStringArrayListExtra("EmployeeNames");
        EmployeeDesignation = getIntent().getStringArrayListExtra("EmployeeDesignation");
        Log.e("Qrc", "" + QRcodes);
        listqrcodes.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        QRCodesGeneratorAdapter qrCodesAdapter = new QRCodesGeneratorAdapter(QRCodesgenerator.this, QRcodes, EmployeeNames);
        listqrcodes.setAdapter(qrCodesAdapter);
        listqrcodes.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));

        createpdf.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                Log.e("size", " " + llScroll.getWidth() + "  " + llScroll.getWidth());
                // Captures llScroll at its current laid-out size. This must happen before
                // createPdf, which reads the bitmap field.
                bitmap = loadBitmapFromView(llScroll, llScroll.getWidth(), llScroll.getHeight());
                createPdf();
            }
        });

    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the given size, starting from the view's
     * top-left corner. Width and height must be positive, so calling this before layout, when both
     * are 0, makes createBitmap throw.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);

        return b;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void createPdf() {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Page size comes from the screen in pixels, not from the captured view. For a 1080 by
        // 1920 screen the page is 1080 by 1920 PDF points.
        float hight = displaymetrics.heightPixels;
        float width = displaymetrics.widthPixels;

        int convertHighet = (int) hight, convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        // A default Paint is opaque black, so the page is filled black before the bitmap covers
        // it.
        canvas.drawPaint(paint);

        // Stretches the capture to the page without keeping its aspect ratio. A 1080 by 3000
        // capture on a 1080 by 1920 page is squashed to 0.64 of its height.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);
        File filePath = new File("/sdcard/QRCodes.pdf");
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            // The write only succeeds if the app can write to that path. On failure the message is
            // shown and the file is not opened.
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something wrong: " + e.toString(),  Toast.LENGTH_LONG).show();
            document.close();
            return;
        }

        document.close();
        Toast.makeText(this, "PDF is created!!!", Toast.LENGTH_SHORT).show();
        openGeneratedPDF();
    }

    private void openGeneratedPDF() {
        File file = new File("/sdcard/QRCodes.pdf");
        // Nothing happens when the file is missing, for instance when writing failed before the
        // file was created.
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/pdf");
            // A file URI with the PDF type lets any installed viewer take the intent. If none can,
            // the toast below is shown.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No Application available to view pdf", Toast.LENGTH_LONG).show();
            }
        }
    }
}
