/*
 * Shows one card per class-section label from the label list passed to the constructor, each
 * inflated from item_studentslist, and nests a second list inside each card. The item count comes
 * from the label list, not from the student list. Binding a card sets its label. When any students
 * exist, binding also gives the card's inner RecyclerView a vertical LinearLayoutManager and a new
 * StudentsSectionwiseadapter built from the full student list and that card's label, then plays
 * custom_bounce_entry. closedialog is forwarded to the most recently created inner adapter.
 */
package com.welderio.school.donboscogumla.Students;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

 public   class StudentsAInfodapter extends RecyclerView.Adapter<StudentsAInfodapter.ViewHolder> {

   private ArrayList<StudentsData> arrayList;
     private ArrayList<SchoolClassesSections> studentarrayList;
     ArrayList<String> Classsection2 = new ArrayList<>();

    private Context mContext;
   /**
    * This field is overwritten on every bind, so it refers only to the inner adapter of the last
    * card bound, not to every visible card.
    */
   StudentsSectionwiseadapter mAdapter;
    public StudentsAInfodapter(Context context, ArrayList<StudentsData> arrayList, ArrayList<String> classsection) {
        this.arrayList = arrayList;
        this.mContext = context;
        this.Classsection2=classsection;
    }
 public  void closedialog(){
     mAdapter.closedialog();
 }
    @Override
    public StudentsAInfodapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studentslist, parent, false);
        return new StudentsAInfodapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(StudentsAInfodapter.ViewHolder holder, int position) {
        final StudentsData studentsData = position < arrayList.size() ? arrayList.get(position) : null;
          Log.e("class",""+Classsection2.toString());
        // position is always below Classsection2.size() because getItemCount returns that size, so
        // this get stays in range.
        holder.classsection.setText(""+Classsection2.get(position));

       // A new inner adapter and layout manager are created on every bind, including when a
       // recycled holder is bound again.
       if(arrayList.size()>0){
           holder.classswiselist.setLayoutManager(new LinearLayoutManager(mContext));
           mAdapter = new StudentsSectionwiseadapter(mContext,arrayList,Classsection2.get(position));
           holder.classswiselist.setAdapter(mAdapter);
           holder.classswiselist.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.custom_bounce_entry));
       }
    }
    @Override
    public int getItemCount() {
        return Classsection2.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView attachdocumets,cardviewstudentdata;
        public CircleImageView iv_pic;
        public LinearLayout lv_selection;

        public TextView tv_mobile;
        public TextView tv_name;
        public TextView tv_roll;
        public TextView tv_sno;
        public TextView classsection;
        public LinearLayout layclass;
        public RecyclerView classswiselist;
        public ViewHolder(View view) {
            super(view);
             this.classsection = (TextView) view.findViewById(R.id.classsection);

            this.layclass = (LinearLayout) view.findViewById(R.id.layclass);
            this.classswiselist = (RecyclerView) view.findViewById(R.id.classswiselist);

        }
    }

}
