/*
 * Lists the students of a marks screen in a RecyclerView, showing each one's name, photo and
 * either a stored mark or an editable field. Each row is bound from a StudntMrks item. Typing
 * writes the text back into that item's input marks, and the checkbox toggles its selected flag,
 * so the list itself carries what was entered. maxmarks is a numeric string used only to colour
 * entries that exceed it.
 */
package com.welderio.school.donboscogumla.reports;

import Utils.Urls;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MarksAdapter extends RecyclerView.Adapter<MarksAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<StudntMrks> arrayList;
    String maxmarks;




    /**
     * arrayList is kept by reference, so edits made through the rows are visible to whoever passed
     * the list in.
     */
    public MarksAdapter(Context mContext, ArrayList<StudntMrks> arrayList,String maxmarks) {

        this.arrayList = arrayList;
        this.maxmarks=maxmarks;
    }

    @Override
    public MarksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragmentmarks, parent, false);
                return new MarksAdapter.ViewHolder(itemView);

    }


    @Override
    public void onBindViewHolder(final MarksAdapter.ViewHolder holder, final int position) {
        final StudntMrks bean = arrayList.get(position);
        holder.txtRowRepName.setText(bean.getStudentName());

        // Each "~/" in the photo path becomes "/" and spaces are escaped as %20 before the path is
        // appended to Urls.ImageUrl, e.g. "~/img/a b.jpg" loads Urls.ImageUrl + "/img/a%20b.jpg".
        // An empty or null photo shows the default profile drawable instead.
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
        // "N/A" means no mark is stored yet, so the editable field and the checkbox are shown. Any
        // other value is shown read-only, and the checkbox is hidden but still takes up its space.
        if (bean.getObtainedmarks().trim().equals("N/A")) {
            holder.txtnomarks.setVisibility(View.GONE);
            holder.txtmarks.setVisibility(View.VISIBLE);
            holder.checkBox1.setVisibility(View.VISIBLE);

        } else {
            holder.txtnomarks.setText(bean.getObtainedmarks());
            holder.txtnomarks.setVisibility(View.VISIBLE);
            holder.txtmarks.setVisibility(View.GONE);
            holder.checkBox1.setVisibility(View.INVISIBLE);

        }
        if (holder.marksWatcher != null) {
            holder.txtmarks.removeTextChangedListener(holder.marksWatcher);
        }
        holder.txtmarks.setText(bean.getinputmarks());
        // The background follows the rule used while typing: empty or within maxmarks is normal,
        // and above it is red, e.g. "55" with maxmarks "50" turns red. Text that is not a whole
        // number throws inside the try and leaves the background as it was.
        try {
            if (bean.getinputmarks().equals("")) {
                holder.txtmarks.setBackgroundResource(R.drawable.custom_spinner);
            } else if (Integer.parseInt(bean.getinputmarks()) <= Integer.parseInt(maxmarks)) {
                holder.txtmarks.setBackgroundResource(R.drawable.custom_spinner);
            } else {
                holder.txtmarks.setBackgroundResource(R.drawable.custom_spinner_red);
            }
        } catch (Exception e) {

        }

        holder.checkBox1.setChecked(bean.isSelected());
        // A selected row locks the mark field against focus, so it cannot be typed into.
        if (bean.isSelected()){
            holder.txtmarks.setFocusable(false);
            holder.txtmarks.setFocusableInTouchMode(false);
        }
        else {
            holder.txtmarks.setFocusable(true);
            holder.txtmarks.setFocusableInTouchMode(true);
        }

        holder.checkBox1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (bean.isSelected()){
                    bean.setselected(false);
                }else {
                    bean.setselected(true);
                }
                // Rebinding the whole list is what applies the new focus lock and checkbox state
                // to the row.
                notifyDataSetChanged();
            }
        });

        holder.marksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The item is looked up by the holder's current adapter position, not by the
                // position captured at bind. The value is saved only after the range check has
                // run. Input that Integer.parseInt rejects, such as "4.5", throws and is not
                // saved, while an empty string is saved.
                StudntMrks modelobj = null;
                try {
                    modelobj = arrayList.get(holder.getAdapterPosition());

                if (!TextUtils.isEmpty(s)) {
                    if (Integer.parseInt(s.toString()) <= Integer.parseInt(maxmarks)) {
                        holder.txtmarks.setBackgroundResource(R.drawable.custom_spinner);
                    }
                    else {
                        holder.txtmarks.setBackgroundResource(R.drawable.custom_spinner_red);
                    }
                }

                    modelobj.setinputmarks(s.toString());
                }catch (Exception e){

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        };
        holder.txtmarks.addTextChangedListener(holder.marksWatcher);

    }


    @Override
    public int getItemCount() {

        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtRowRepName,txtnomarks;
        EditText txtmarks;
        ImageView imgRowRep;
        CheckBox checkBox1;
        TextWatcher marksWatcher;



        public ViewHolder(View v) {

            super(v);

            txtRowRepName = v.findViewById(R.id.txtRowRepName);
            txtmarks = v.findViewById(R.id.txtmarks);
            txtnomarks = v.findViewById(R.id.txtnomarks);
            imgRowRep = v.findViewById(R.id.imgItemIdCardPic);
            checkBox1 = v.findViewById(R.id.checkBox1);




        }

    }


}
