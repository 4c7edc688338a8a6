/*
 * Shows a list of Incomeexpenditureobject entries in a RecyclerView, one row each with from, to,
 * narration, type and voucher number. Each row also has either an upload button or a view button.
 * The context passed in must also implement AdapterCallback, and each row's upload button is
 * handed to it during binding so the screen can attach its own handling. The view button starts
 * WebViewDocument with the entry's attachment path. The adapter keeps the caller's list itself
 * rather than a copy, so changes made to that list show up after a matching notify call.
 */
package com.welderio.school.donboscogumla.accounts;

import Utils.Urls;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.List;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

class IncomeExpenditureadapter extends RecyclerView.Adapter<IncomeExpenditureadapter.ViewHolder>{

    private Context mContext;
    private List<Incomeexpenditureobject> mDataset;
    Uri picUri;
    /**
     * Refers to the same object as mContext, cast once in the constructor.
     */
    private IncomeExpenditureadapter.AdapterCallback adapterCallback;

    /**
     * Called once per bind, so the same button may reach it again when a row is recycled for
     * another entry.
     */
    public interface AdapterCallback {
        void onMethodCallback(Button button);
    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    /**
     * indexOf takes a String while the list holds Incomeexpenditureobject, so it returns -1 and
     * nothing is removed.
     */
    public void remove(String item) {
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    public IncomeExpenditureadapter(Context mContext, List<Incomeexpenditureobject> mDataset) {
        this.mContext = mContext;
        this.mDataset = mDataset;
        // The cast is checked at construction, so a context that does not implement
        // AdapterCallback fails before any row is bound, with a message naming the requirement.
        try {
            this.adapterCallback = ((IncomeExpenditureadapter.AdapterCallback) mContext);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public IncomeExpenditureadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_incomeexpenditure, parent, false);
        return new IncomeExpenditureadapter.ViewHolder(view);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView txtnarration;
        public TextView txttype;
        public TextView txtto;
        public TextView txtfrom;
        public TextView txtvoucharno;
        public Button btn_upload;
        public Button btn_view;



        public ViewHolder(View view) {
            super(view);
            txtnarration = (TextView) view.findViewById(R.id.txtnarration);
            txttype = (TextView) view.findViewById(R.id.txttype);
            txtto = (TextView) view.findViewById(R.id.txtto);
            txtfrom = (TextView) view.findViewById(R.id.txtfrom);
            txtvoucharno = (TextView) view.findViewById(R.id.txtvoucharno);
            btn_upload = (Button) view.findViewById(R.id.btn_upload);
            btn_view = (Button) view.findViewById(R.id.btn_view);

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // bean is final so the click listener below can capture it; the listener opens the entry
        // that was bound at this time.
        final Incomeexpenditureobject bean = mDataset.get(position);

        holder.txtfrom.setText(bean.getFromS());
        holder.txtto.setText(bean.getToS());
        holder.txtnarration.setText(bean.getNarration());
        holder.txttype.setText(bean.getCashBankType());
        holder.txtvoucharno.setText(bean.getVoucherNo());

        // An empty path means no attachment, so only upload shows, and any other value shows only
        // view; a null path throws here. Both branches set both buttons because a recycled row
        // keeps the visibility from its previous entry.
        if (bean.getAttachmentPath().equals("")){

            holder.btn_upload.setVisibility(View.VISIBLE);
            holder.btn_view.setVisibility(View.GONE);
        }
        else
        {


            holder.btn_upload.setVisibility(View.GONE);
            holder.btn_view.setVisibility(View.VISIBLE);
        }


        // Runs on every bind, including rebinds of recycled holders, whatever the button's
        // visibility.
        adapterCallback.onMethodCallback(holder.btn_upload);

        // A new listener is set on each bind and replaces the one left from the row's previous
        // entry.
        holder.btn_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, WebViewDocument.class);
                // WebViewDocument reads this "source" extra and builds the final URL from it.
                intent.putExtra("source" , "" + bean.getAttachmentPath());
                mContext.startActivity(intent);
            }
        });


    }





    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    private class FileUploadToServer extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

        }

        /**
         * Runs uploadFile off the main thread; its return value is passed to onPostExecute, which
         * logs it.
         */
        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        // The request is only built, never executed.
        @SuppressWarnings("deprecation")
        private String uploadFile() {
            @SuppressWarnings("resource")
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(Urls.fileUploadFromMobile);
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            // The "" + turns a null result into the text "null", so the logger always gets a
            // non-null message.
            Log.e("yppstatus", "" + result);
            super.onPostExecute(result);
        }

    }

}
