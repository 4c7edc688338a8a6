/*
 * Binds a list of permission-slip records to RecyclerView cards, one card per record, showing the
 * student, the request text, the status, a QR code and the times. The RecyclerView calls
 * onCreateViewHolder to inflate a card, whose ViewHolder caches its child views, and then
 * onBindViewHolder to fill that card from the record at the given position. The status label,
 * background colour and QR payload are all chosen together from which of the approver and rejecter
 * names is filled in. Times are reparsed from the record's text, and an uploaded photo is shown
 * only for certain flag values, with a tap opening ImageViewActivity. The profile photo and the
 * student id come from the AppController singleton, not from the record.
 */
package com.welderio.school.donboscogumla.permissionslip;

import Utils.Urls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class StudentPermissionslipAdapter extends RecyclerView.Adapter<StudentPermissionslipAdapter.ViewHolder>{

    /**
     * The caller's list, kept by reference. getItemCount and the binding read it directly, so the
     * caller's edits to it appear once the RecyclerView is notified.
     */
    private ArrayList<PermissionslipObject> permissionslipObjectArrayList;
    /**
     * Context used to start ImageViewActivity when a sent-out photo is tapped.
     */
    Context con;

    public StudentPermissionslipAdapter(Context con, ArrayList<PermissionslipObject> permissionslipObjectArrayList) {
        this.con = con;
        this.permissionslipObjectArrayList = permissionslipObjectArrayList;
    }


    /**
     * Only tells the RecyclerView that a row appeared at position; item is ignored, so the record
     * must already be in the shared list at that index before this is called.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studentpermissionslip, parent, false);
        return new ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Every getter that is compared with equals below must return non-null, or binding throws
        // a NullPointerException.
        final PermissionslipObject bean = permissionslipObjectArrayList.get(position);

        // The same photo path from AppController is used for every row. The replacements turn a
        // leading "~/" or "../../" into "/" so the path can be appended to Urls.ImageUrl; for
        // example, "~/Photos/x.jpg" becomes "/Photos/x.jpg".
        String str = AppController.getInstance().getPhoto().replace("~/", "/").replace("../../","/");
        String model = str.replaceAll(" ", "%20");
        Log.e("image", "" + str);

        // NO_CACHE skips Picasso's memory cache for both reading and writing, so the image is
        // fetched again on each bind. The placeholder shows while it loads and also stands in if
        // the load fails.
        Picasso.get()
                .load(Urls.ImageUrl + str)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(R.drawable.profile_image)
                .error(R.drawable.profile_image)
                .into(holder.imgPreview);

        // Html.fromHtml renders a bold label and a grey value; the &nbsp; padding lines up the
        // colons across the label rows.
        String htmlRequestFor = "<b>Requested For    &nbsp;: </b> <span align='justify'><font color='#4C4C4C'>" + bean.getRequestFor() + "</font><span>";
        holder.txtreason.setText(Html.fromHtml(htmlRequestFor));

        // An empty guardian name hides the row with GONE so it takes no space. The else branch
        // matters because a recycled holder may still have the row visible from an earlier record.
        if(!bean.getGuardianName().equals("")) {
            holder.txtparentname.setVisibility(View.VISIBLE);
            String htmlGuardian = "<b>Guardian Name    : </b> <font color='#4C4C4C'>" + bean.getGuardianName() + "</font>";
            holder.txtparentname.setText(Html.fromHtml(htmlGuardian));
        }else {
            holder.txtparentname.setVisibility(View.GONE);
        }

        String stringToConvert = "";
        // Exactly one of approver and rejecter being filled in decides the status. If both are
        // empty, or both are filled, the record falls through to the Pending branch.
        if(bean.getRejectedBy().equals("") && !bean.getApprovedBy().equals("")) {
            String htmlApprovedBy = "<b>Approved by  &nbsp;&nbsp;&nbsp;&nbsp; : </b> <font color='#4C4C4C'>" + bean.getApprovedBy()+ "</font>";
            holder.txtapprovedby.setText(Html.fromHtml(htmlApprovedBy));

            // Hidden here because a recycled holder may still show a rejected reason from an
            // earlier row.
            holder.txtrejectedreason.setVisibility(View.GONE);

            // Any non-empty flag counts as Sent Out here, while the photo logic below acts only on
            // "1", "2" and "W".
            if(!bean.getSentPhotoFlag().equals("")) {
                holder.layapprovebg.setBackgroundResource(R.color.permissionslip);
                holder.txtapprovestatus.setText("Sent Out");
            }else {
                holder.layapprovebg.setBackgroundResource(R.color.feedback);
                holder.txtapprovestatus.setText("Approved");
            }

            // The QR payload joins the status, the logged-in student id and the permission id with
            // "!~", for example "Approved!~<studentId>!~<permissionId>".
            stringToConvert = "Approved!~" + AppController.getInstance().getStudentId() + "!~" + bean.getPermissionId();
        }else if(!bean.getRejectedBy().equals("") && bean.getApprovedBy().equals("")) {
            holder.txtrejectedreason.setVisibility(View.VISIBLE);

            String htmlRejectedBy = "<b>Rejected by  &nbsp;&nbsp;&nbsp;&nbsp;&nbsp; : </b> <font color='#4C4C4C'>" + bean.getRejectedBy() + "</font>";
            // The rejecter's name reuses txtapprovedby, so that one row shows the approver, the
            // rejecter or the pending status depending on the branch.
            holder.txtapprovedby.setText(Html.fromHtml(htmlRejectedBy));

            String htmlRejectedReason = "<b>Rejected Reason  &nbsp;&nbsp;&nbsp; : </b> <font color='#4C4C4C'>" + bean.getRejectedReason() + "</font>";
            holder.txtrejectedreason.setText(Html.fromHtml(htmlRejectedReason));

            holder.layapprovebg.setBackgroundResource(R.color.holidays);
            holder.txtapprovestatus.setText("Rejected");

            stringToConvert = "Rejected!~" + AppController.getInstance().getStudentId() + "!~" + bean.getPermissionId();
        }else {
            String htmlPending = "<b>Status  &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; : </b> <font color='#4C4C4C'>Pending" + "</font>";
            holder.txtapprovedby.setText(Html.fromHtml(htmlPending));
            holder.txtrejectedreason.setVisibility(View.GONE);
            holder.layapprovebg.setBackgroundResource(R.color.feedbackchat);
            holder.txtapprovestatus.setText("Pending");

            stringToConvert = "Pending!~" + AppController.getInstance().getStudentId() + "!~" + bean.getPermissionId();
        }

        // Each of the three branches above sets a status prefix, so the QR code is drawn from the
        // payload; the fallback drawable applies only to an empty payload.
        if (stringToConvert.equals("")) {
            holder.imgqrcode.setBackgroundResource(R.drawable.qrcodeimage);
        } else {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {

                // Encodes the payload into a 100 by 100 pixel matrix, which BarcodeEncoder turns
                // into a black-and-white bitmap. On a WriterException the trace is printed and the
                // image view keeps whatever it last showed.
                BitMatrix bitMatrix = multiFormatWriter.encode(stringToConvert, BarcodeFormat.QR_CODE, 100, 100);
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                Bitmap bitmap1 = barcodeEncoder.createBitmap(bitMatrix);
                holder.imgqrcode.setImageBitmap(bitmap1);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        // If parsing fails, the null date makes format() throw and the raw text is shown instead
        String fromText = bean.getRequestRaisedFrom();
        Date date = null;
        try{
            // The input pattern expects a day, an abbreviated month name, a four-digit year and a
            // 24-hour time. The output keeps only the 12-hour time with an AM/PM marker, so a
            // value ending in 14:30 shows as 02:30 PM. Month names and the marker follow the
            // default locale.
            SimpleDateFormat inputFormat1 = new SimpleDateFormat("d MMM yyyy HH:mm");
            try {
                date = inputFormat1.parse(fromText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat outputFormat1 = new SimpleDateFormat("hh:mm aaa");
            String str1 = outputFormat1.format(date);
            holder.txtfromtime.setText(str1);
        }catch (Exception e) {
            holder.txtfromtime.setText(fromText);
        }

        // The date line is taken from the same start value as txtfromtime, formatted without the
        // time.
        String dateText = bean.getRequestRaisedFrom();
        Date datef = null;
        try{
            SimpleDateFormat inputFormatd1 = new SimpleDateFormat("d MMM yyyy HH:mm");
            try {
                datef = inputFormatd1.parse(dateText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat outputFormatd1 = new SimpleDateFormat("d MMM yyyy");
            String strd1 = outputFormatd1.format(datef);
            holder.txtdate.setText(strd1);
        }catch (Exception e) {
            holder.txtdate.setText(dateText);
        }

        // The end time follows the same parse-and-fallback steps as the start time, using the
        // record's end value.
        String toText = bean.getRequestRaisedTo();
        Date date2 = null;
        try{
            SimpleDateFormat inputFormat2 = new SimpleDateFormat("d MMM yyyy HH:mm");
            try {
                date2 = inputFormat2.parse(toText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat outputFormat2 = new SimpleDateFormat("hh:mm aaa");
            String str2 = outputFormat2.format(date2);
            holder.txtendtime.setText(str2);
        }catch (Exception e) {
            holder.txtendtime.setText(toText);
        }


        holder.txtstudentname.setText(bean.getStudentName());
        // Class and section are joined by a single space.
        holder.txtclass.setText(bean.getClassName() + " " + bean.getSectionName());

        // Flags "1" and "2" pick the first or second parent upload, and "W" picks the watchman
        // upload. Any other value, including an empty one, hides the view.
        if(bean.getSentPhotoFlag().equals("1")){
            holder.imagesentout.setVisibility(View.VISIBLE);

            // Uses the same path normalisation as the profile photo. The error drawable here is
            // no_media, so a failed load looks different from one that is still loading.
            String str1 = bean.getParentUploadedPhoto_1().replace("~/", "/").replace("../../","/");
            String model1 = str1.replaceAll(" ", "%20");
            Log.e("image url",Urls.ImageUrl+ str1);
            Picasso.get()
                    .load(Urls.ImageUrl+ str1)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.no_media)
                    .into((holder.imagesentout));

        // The tap passes the raw, unnormalised path in the "Image" extra, so ImageViewActivity
        // receives the path exactly as stored in the record.
        holder.imagesentout.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(con, ImageViewActivity.class);
                i.putExtra("Image", bean.getParentUploadedPhoto_1());
                con.startActivity(i);

            }
        });

    } else if(bean.getSentPhotoFlag().equals("2")) {
        // Same steps as flag "1", but for the second parent photo.
        holder.imagesentout.setVisibility(View.VISIBLE);

        String str1 = bean.getParentUploadedPhoto_2().replace("~/", "/").replace("../../","/");
        String model1 = str1.replaceAll(" ", "%20");
        Log.e("image url",Urls.ImageUrl+ str1);
        Picasso.get()
                .load(Urls.ImageUrl+ str1)
                .placeholder(R.drawable.profile_image)
                .error(R.drawable.no_media)
                .into((holder.imagesentout));

        holder.imagesentout.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(con, ImageViewActivity.class);
                i.putExtra("Image", bean.getParentUploadedPhoto_2());
                con.startActivity(i);

            }
        });
    }else if(bean.getSentPhotoFlag().equals("W")) {
            // Same steps again, using the watchman's uploaded photo.
            holder.imagesentout.setVisibility(View.VISIBLE);

            String str1 = bean.getWatchmanUploadedPhoto().replace("~/", "/").replace("../../","/");
            String model1 = str1.replaceAll(" ", "%20");
            Log.e("image url",Urls.ImageUrl+ str1);
            Picasso.get()
                    .load(Urls.ImageUrl+ str1)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.no_media)
                    .into((holder.imagesentout));

            holder.imagesentout.setOnClickListener(new View.OnClickListener()  {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(con, ImageViewActivity.class);
                    i.putExtra("Image", bean.getWatchmanUploadedPhoto());
                    con.startActivity(i);
                }
            });
        }else {
            // GONE also hides any photo left on a recycled holder from a row that had one.
            holder.imagesentout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return permissionslipObjectArrayList.size();
    }

    /**
     * Holds the card's child views, looked up once when the card is inflated so that each rebind
     * only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView imgPreview, imagesentout;
        public ImageView imgqrcode;
        public TextView txtapprovestatus, txtendtime, txtfromtime, txtdate, txtstudentname, txtclass, txtparentname, txtreason, txtrejectedreason, txtapprovedby;
        public LinearLayout layapprovebg;
        public CardView card_viewapprove;

        public ViewHolder(View view) {
            super(view);

            imgPreview = (CircleImageView) view.findViewById(R.id.imgPreview);
            imgqrcode = (ImageView) view.findViewById(R.id.imgqrcode);
            txtapprovestatus = (TextView) view.findViewById(R.id.txtapprovestatus);
            txtendtime = (TextView) view.findViewById(R.id.txtendtime);
            txtfromtime = (TextView) view.findViewById(R.id.txtfromtime);
            txtdate = (TextView) view.findViewById(R.id.txtdate);
            txtstudentname = (TextView) view.findViewById(R.id.txtstudentname);
            txtclass = (TextView) view.findViewById(R.id.txtclass);
            txtreason = (TextView) view.findViewById(R.id.txtreason);
            txtparentname = (TextView) view.findViewById(R.id.txtparentname);
            txtrejectedreason = (TextView) view.findViewById(R.id.txtrejectedreason);
            txtapprovedby = (TextView) view.findViewById(R.id.txtapprovedby);

            layapprovebg = (LinearLayout) view.findViewById(R.id.layapprovebg);
            imagesentout = (CircleImageView) view.findViewById(R.id.imagesentout);
            card_viewapprove = (CardView) view.findViewById(R.id.card_viewapprove);
        }
    }

}
