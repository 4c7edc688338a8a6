/*
 * Shows one grid cell per QR code string, each with a name label and a square QR image drawn from
 * that string. QRCodesgenerator builds it with two parallel lists. onBindViewHolder encodes the
 * string at the bound position every time a cell is shown, so no image is cached between scrolls.
 */
package com.welderio.school.donboscogumla.idcards;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.welderio.school.donboscogumla.R;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.ArrayList;

public class QRCodesGeneratorAdapter extends RecyclerView.Adapter<QRCodesGeneratorAdapter.ViewHolder> {

    ArrayList<String> Qrcodes = new ArrayList<>();
    ArrayList<String> Employeenames = new ArrayList<>();
    Context con;

    /**
     * Both lists are stored as the caller's own objects. The names list needs at least as many
     * entries as the codes list, because the item count comes from the codes list alone.
     */
    public QRCodesGeneratorAdapter(QRCodesgenerator con, ArrayList<String> qrcodes,ArrayList<String> employeenames) {
        this.con = con;
        this.Qrcodes = qrcodes;
        this.Employeenames = employeenames;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView employeename;
        ImageView imgqrcode;
        public ViewHolder(View itemView) {
            super(itemView);
            employeename = (TextView) itemView.findViewById(R.id.employeename);
             imgqrcode = (ImageView) itemView.findViewById(R.id.imgqrcode);
        }
    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    @Override
    public QRCodesGeneratorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qrcodeslits, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The same position indexes both lists, so the name and the code at index i belong to one
        // cell.
        holder.employeename.setText(Employeenames.get(position));
        MultiFormatWriter multiFormatWriter=new MultiFormatWriter();
        try {
            // The writer is asked for a 100 by 100 QR matrix, which BarcodeEncoder turns into a
            // bitmap.
            BitMatrix bitifyMatrix=multiFormatWriter.encode(Qrcodes.get(position), BarcodeFormat.QR_CODE,100,100);
            BarcodeEncoder barcodeEncoder=new BarcodeEncoder();
            Bitmap bitmap=barcodeEncoder.createBitmap(bitifyMatrix);
           holder.imgqrcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }



    @Override
    public int getItemCount() {
        return Qrcodes.size();
    }
}
