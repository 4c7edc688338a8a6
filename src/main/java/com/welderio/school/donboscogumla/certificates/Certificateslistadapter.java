/*
 * Supplies grid cells for the certificate list, one per Certificatesobject. Each cell shows the
 * document name and a thumbnail that Picasso loads from Urls.ImageUrl plus a normalised path.
 * Paths containing ".pdf" get a PDF icon and open PDFVieweverActivity when tapped; all others load
 * as images and open ProfileImageActivity. Both viewers receive the title and the raw,
 * unnormalised path.
 */
package com.welderio.school.donboscogumla.certificates;

import Utils.Urls;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.noticeboard.PDFVieweverActivity;
import com.welderio.school.donboscogumla.profile.ProfileImageActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Certificateslistadapter extends BaseAdapter {

    Context mContext;
    /**
     * Keeps the caller's list reference, so getCount reflects whatever that list holds when the
     * grid asks.
     */
    ArrayList<Certificatesobject> imgsList;

    public Certificateslistadapter(Context paramContext, ArrayList<Certificatesobject> list) {
        this.mContext = paramContext;
        this.imgsList = list;
    }


    @Override
    public int getCount() {
        return this.imgsList.size();
    }

    /**
     * getItem and getItemId return fixed values; row data is read straight from imgsList by
     * position instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater localLayoutInflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // only a new view is inflated; a recycled one is filled again below for this position
        if (convertView == null) {
            new View(this.mContext);
            convertView = localLayoutInflater.inflate(R.layout.item_certificates, null);
        }
        ((TextView) convertView.findViewById(R.id.txtdocumentname)).setText(imgsList.get(position).getDocumentName());
        ImageView img = ((ImageView) convertView.findViewById(R.id.imgItemGallery));
        // Replaces every "~/" and then every "../../" with "/": "~/Docs/a.jpg" becomes
        // "/Docs/a.jpg", and "../../Docs/a.pdf" becomes "/Docs/a.pdf".
        String path = imgsList.get(position).getDocumentPath().replace("~/", "/");
        path = path.replace("../../", "/");
        path = path.replaceAll(" ", "%20");
        Log.e("GalleryAdapter URL", Urls.ImageUrl + path);
        // A plain substring test, so any path with ".pdf" anywhere takes this branch, while an
        // upper-case ".PDF" does not.
        if (path.contains(".pdf")) {
            try {
                // The PDF icon is both the placeholder and the error image, so it stays in
                // place when the file cannot be decoded as a picture.
                Picasso.get().load(Urls.ImageUrl + path).placeholder(R.drawable.pdficon).error(R.drawable.pdficon).into(img);
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
            // position is captured for this cell, so a tap opens the document at that index.
            // The viewer gets the raw DocumentPath, not the rewritten one.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent pdf = new Intent(mContext, PDFVieweverActivity.class);
                    pdf.putExtra("Title", imgsList.get(position).getDocumentName());
                    pdf.putExtra("filepath", imgsList.get(position).getDocumentPath());
                    mContext.startActivity(pdf);
                }
            });
        } else {
            try {
                Picasso.get().load(Urls.ImageUrl + path).placeholder(R.drawable.profile_image).error(R.drawable.no_media).into(img);
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent pdf = new Intent(mContext, ProfileImageActivity.class);
                    // Besides the title and the raw path, ProfileImageActivity receives the
                    // extra "from" set to "notice".
                    pdf.putExtra("from", "notice");
                    pdf.putExtra("Title", imgsList.get(position).getDocumentName());
                    pdf.putExtra("filepath", imgsList.get(position).getDocumentPath());
                    mContext.startActivity(pdf);
                }
            });
        }
        return convertView;
    }
}
