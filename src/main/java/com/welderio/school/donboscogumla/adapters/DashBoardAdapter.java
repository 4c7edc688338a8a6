package com.welderio.school.donboscogumla.adapters;

import Objects.DashboardItem;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class DashBoardAdapter extends ArrayAdapter<DashboardItem> {

    Context context;
    int layoutResourceId;
    ArrayList<DashboardItem> data = new ArrayList<>();
    private int attendancecount,homewrkcount,notificationcount,voicenotificationcount,noticecount,chatcount;

    static class RecordHolder {
        TextView txtTitle,txt_badgecount;
        ImageView imageItem,imgpremium;
        LinearLayout layout;

    }

    private int imageWidth;

    public DashBoardAdapter(Context context, int layoutResourceId,
                            ArrayList<DashboardItem> data, int size
    , int homewrkcount, int attendancecount, int notificationcount,int voicenotificationcount, int noticecount, int chatcount){
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        this.imageWidth = size;
        this.homewrkcount=homewrkcount;
        this.attendancecount=attendancecount;
        this.notificationcount=notificationcount;
        this.voicenotificationcount=voicenotificationcount;
        this.noticecount=noticecount;
        this.chatcount=chatcount;
    }

    @Override
    public int getCount() {

        return data.size();

    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent){

        View row = convertView;

        RecordHolder holder = null;

        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();

            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new RecordHolder();

            holder.txtTitle = (TextView) row.findViewById(R.id.txt_DashboardItem);

            holder.txt_badgecount = (TextView) row.findViewById(R.id.txt_badgecount);

            holder.imageItem = (ImageView) row.findViewById(R.id.img_DashboardItem);

            holder.layout =(LinearLayout) row. findViewById(R.id.layDashBoard);

            row.setTag(holder);

        } else {
            holder = (RecordHolder) row.getTag();
        }

        DashboardItem picture = data.get(position);
        holder.txtTitle.setText(picture.getTitle());
        holder.imageItem.setImageDrawable(picture.getImage());

        Log.e("Title",""+picture.getTitle());
        if (homewrkcount>0) {
            if (picture.getTitle().equals("Homework")) {
                holder.txt_badgecount.setVisibility(View.VISIBLE);
                holder.txt_badgecount.setText(""+homewrkcount);
                Log.e("noticount hw",homewrkcount+"==="+attendancecount+"==="+notificationcount+"==="+voicenotificationcount+"==="+noticecount+"==="+chatcount);
            }
        }
        if (attendancecount>0) {
            if (picture.getTitle().equals("Attendance")) {
                holder.txt_badgecount.setVisibility(View.VISIBLE);
                holder.txt_badgecount.setText(""+attendancecount);
                Log.e("noticount at",homewrkcount+"==="+attendancecount+"==="+notificationcount+"==="+voicenotificationcount+"==="+noticecount+"==="+chatcount);
            }
        }
        if (notificationcount>0) {
            if (picture.getTitle().equals("Notifications")) {
                holder.txt_badgecount.setVisibility(View.VISIBLE);
                holder.txt_badgecount.setText(""+notificationcount);
                Log.e("noticount not",homewrkcount+"==="+attendancecount+"==="+notificationcount+"==="+voicenotificationcount+"==="+noticecount+"==="+chatcount);
            }
        }
        if (voicenotificationcount>0) {
            if (picture.getTitle().equals("Voice Calls")) {
                holder.txt_badgecount.setVisibility(View.VISIBLE);
                holder.txt_badgecount.setText(""+voicenotificationcount);
                Log.e("noticount voi",homewrkcount+"==="+attendancecount+"==="+notificationcount+"==="+voicenotificationcount+"==="+noticecount+"==="+chatcount);
            }
        }
        if (noticecount>0) {
            if (picture.getTitle().equals("Notice Board")) {
                holder.txt_badgecount.setVisibility(View.VISIBLE);
                holder.txt_badgecount.setText(""+noticecount);
                Log.e("noticount nb",homewrkcount+"==="+attendancecount+"==="+notificationcount+"==="+voicenotificationcount+"==="+noticecount+"==="+chatcount);
            }
        }
        if (chatcount>0) {
            if (picture.getTitle().equals("Live Chat")) {
                holder.txt_badgecount.setVisibility(View.VISIBLE);
                holder.txt_badgecount.setText(""+chatcount);
                Log.e("noticount ch",homewrkcount+"==="+attendancecount+"==="+notificationcount+"==="+voicenotificationcount+"==="+noticecount+"==="+chatcount);
            }
        }
        if (picture.getTitle().equals("Permission Slip")) {
            holder.txt_badgecount.setVisibility(View.GONE);
            Log.e("noticount ps",homewrkcount+"==="+attendancecount+"==="+notificationcount+"==="+voicenotificationcount+"==="+noticecount+"==="+chatcount);
        }

        return row;
    }
}
