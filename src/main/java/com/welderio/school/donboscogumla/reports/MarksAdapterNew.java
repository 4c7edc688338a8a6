/*
 * Lists students for mark entry, where each row's field holds a mark, "AB" when the checkbox is
 * ticked, or nothing. Alongside the StudntMrks list it keeps two arrays, marksarr and
 * studentidarr, aligned by row position and seeded from the stored marks. After every bind,
 * checkbox change or text change it passes both arrays to the hosting context through
 * AdapterCallback. An empty field is reported as "N/A", and a value above maxmarks is rejected and
 * cleared.
 */
package com.welderio.school.donboscogumla.reports;

import Utils.Urls;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MarksAdapterNew extends RecyclerView.Adapter<MarksAdapterNew.ViewHolder> {

    private Context mContext;
    private ArrayList<StudntMrks> arrayList;
    String maxmarks;
    /**
     * Sized once from arrayList in the constructor, so the list must not grow while this adapter
     * is in use.
     */
    String[] marksarr,studentidarr;
    private AdapterCallback mAdapterCallback;

    /**
     * The context must be the host that implements AdapterCallback; anything else ends in the
     * ClassCastException below.
     */
    public MarksAdapterNew(Context mContext, ArrayList<StudntMrks> arrayList,String maxmarks) {
        this.arrayList = arrayList;
        this.maxmarks=maxmarks;
        this.mContext = mContext;

        marksarr = new String[arrayList.size()];
        studentidarr = new String[arrayList.size()];

        // Seeds both arrays so that the first callback already carries every student's stored
        // mark, even for rows that were never bound.
        for (int i=0;i<arrayList.size();i++){
            StudntMrks modelobj=arrayList.get(i);
            marksarr[i]=modelobj.getObtainedmarks();
            studentidarr[i]=modelobj.getStudentID();
        }
        try {
            this.mAdapterCallback = ((AdapterCallback) mContext);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    @Override
    public MarksAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragmentmarksnew, parent, false);
                MarksAdapterNew.ViewHolder vh = new MarksAdapterNew.ViewHolder(itemView);
        // Keeps the holder reachable from its item view through the view tag.
        itemView.setTag(vh);
                return vh;

    }


    @Override
    public void onBindViewHolder(final MarksAdapterNew.ViewHolder holder, final int position) {
        final StudntMrks bean = arrayList.get(position);
        // Binding fills this row's mark slot from the stored item only while it is unset, so a mark
        // entered earlier is kept, and refreshes the id slot before the field text is set below.
        if (marksarr[position]==null) marksarr[position]=bean.getObtainedmarks();
        studentidarr[position]=bean.getStudentID();
        holder.txtRowRepName.setText(bean.getStudentName());
        if (!TextUtils.isEmpty(bean.getPhoto())) {
            String str1 = bean.getPhoto().replace("~/", "/");
            if (!str1.equals("")) {
                final String newStr = str1.replaceAll(" ", "%20");
                Picasso.get().load(Urls.ImageUrl + newStr).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(holder.imgRowRep);
            }
        } else {
            Picasso.get().cancelRequest(holder.imgRowRep);
            holder.imgRowRep.setImageResource(R.drawable.profile_image);
            holder.imgRowRep.setBackgroundResource(R.drawable.profile_image);
        }
        String str = marksarr[position].trim();
        // The row's mark picks one of three cases. "N/A" gives an empty editable field. "AB"
        // gives a ticked checkbox and a locked field. Any other value is shown as editable text.
        // Each case sets the present or absent drawable on the checkbox.
        holder.checkBox1.setOnCheckedChangeListener(null);
        if (holder.marksWatcher != null) {
            holder.txtmarks.removeTextChangedListener(holder.marksWatcher);
        }
        if (str.equals("N/A")) {
            holder.txtmarks.getTag();
            holder.txtmarks.setFocusable(true);
            holder.txtmarks.setFocusableInTouchMode(true);
            holder.checkBox1.setChecked(false);
            holder.txtmarks.setText("");
            holder.checkBox1.setVisibility(View.VISIBLE);
            holder.checkBox1.setBackgroundResource(R.drawable.attendancepresent);
        }  else if (str.equals("AB")) {
            holder.txtmarks.setText("AB");
            holder.checkBox1.setVisibility(View.VISIBLE);
            holder.checkBox1.setChecked(true);
            holder.checkBox1.setBackgroundResource(R.drawable.attendanceabsent);
            holder.txtmarks.getTag();
            holder.txtmarks.setFocusable(false);
        }
        else {
            holder.txtmarks.getTag();
            holder.txtmarks.setFocusable(true);
            holder.txtmarks.setFocusableInTouchMode(true);
            holder.checkBox1.setChecked(false);
            holder.txtmarks.setText(str);
            holder.checkBox1.setVisibility(View.VISIBLE);
            holder.checkBox1.setBackgroundResource(R.drawable.attendancepresent);
        }

        // Ticking writes "AB" and locks the field, and unticking clears it for typing. That
        // setText runs the text watcher, which reports "AB" or "N/A". The lines below then store
        // "AB", or "N/A" for the emptied field, in marksarr and report again.
        holder.checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    holder.checkBox1.setBackgroundResource(R.drawable.attendanceabsent);
                    holder.txtmarks.setText("AB");
                    holder.txtmarks.getTag();
                    holder.txtmarks.setFocusable(false);
                    holder.txtmarks.setFocusableInTouchMode(false);
                } else {
                    holder.checkBox1.setBackgroundResource(R.drawable.attendancepresent);
                    holder.txtmarks.setText("");
                    holder.txtmarks.getTag();
                    holder.txtmarks.setFocusableInTouchMode(true);
                }

                marksarr[position]=isChecked ? "AB" : "N/A";
                studentidarr[position]=bean.getStudentID();
                mAdapterCallback.onMethodCallback(marksarr,studentidarr);
            }
        });

        holder.marksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StudntMrks modelobj = null;
                try {
                    modelobj = arrayList.get(holder.getAdapterPosition());

                // Values are parsed as doubles, so "4.5" against maxmarks "50" passes. "55" shows
                // a toast and clears the field, and the slot becomes "N/A". Non-numeric text such
                // as "AB" throws and is ignored here.
                if (!TextUtils.isEmpty(s)) {
                    if (Double.parseDouble(s.toString()) <= Double.parseDouble(maxmarks)) {
                        holder.txtmarks.setBackgroundResource(R.drawable.custom_spinner);
                    }
                    else {
                        holder.txtmarks.setBackgroundResource(R.drawable.custom_spinner_red);
                        Toast.makeText(mContext, "Enter Valid marks", Toast.LENGTH_SHORT).show();
                        holder.txtmarks.setText("");
                        marksarr[position]="N/A";
                        studentidarr[position]=bean.getStudentID();
                    }
                }

                }catch (Exception e){

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                s = holder.txtmarks.getText();
                Log.e("text", "" + s.toString());
                // Empty text is reported as "N/A", the same marker the stored data uses for no
                // mark, so the host sees one value for both cases.
                if (s.toString().equals("")) {
                    marksarr[position]="N/A";
                    studentidarr[position]=bean.getStudentID();
                }
                else {
                    marksarr[position]=s.toString();
                    studentidarr[position]=bean.getStudentID();
                }
                mAdapterCallback.onMethodCallback(marksarr,studentidarr);


            }


        };
        holder.txtmarks.addTextChangedListener(holder.marksWatcher);

        // Every bind reports the arrays, so the host gets them as soon as rows appear and again
        // each time a row is rebound while scrolling.
        mAdapterCallback.onMethodCallback(marksarr,studentidarr);


    }


    @Override
    public int getItemCount() {

        return arrayList.size();
    }


    // Receives the current marks together with the matching student ids.
    public interface AdapterCallback {
        /**
         * Receives the adapter's own arrays rather than copies, so later edits change what the
         * host already holds.
         */
        void onMethodCallback(String[] marksarr, String[]studentidarr);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtRowRepName;
        EditText txtmarks;
        ImageView imgRowRep;
        CheckBox checkBox1;
        TextWatcher marksWatcher;



        public ViewHolder(View v) {

            super(v);

            txtRowRepName = v.findViewById(R.id.txtRowRepName);
            txtmarks = v.findViewById(R.id.txtmarks);
            imgRowRep = v.findViewById(R.id.imgItemIdCardPic);
            checkBox1 = v.findViewById(R.id.checkBox1);


        }

    }


}
