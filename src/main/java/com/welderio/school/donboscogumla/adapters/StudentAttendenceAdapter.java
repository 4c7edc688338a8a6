/*
 * Backs a RecyclerView with a caller-owned list of StudentAttendenceObject, inflating a row whose
 * holder looks up 35 day buttons, d1 through d35. Each bind parses Urls.MONTH into a switch whose
 * cases 1 to 12 do nothing and whose default prints "Invalid month.". It then reads the daily
 * value of the bound record and the daily, presence and days values of every record in the list.
 * None of these values are written to the holder's views.
 */
package com.welderio.school.donboscogumla.adapters;

import Objects.StudentAttendenceObject;

import Utils.Urls;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;

import java.util.ArrayList;

public class StudentAttendenceAdapter extends RecyclerView.Adapter<StudentAttendenceAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference; remove deletes from it directly.
     */
    private ArrayList<StudentAttendenceObject> studentAttendenceList;
    Context con;
    RelativeLayout rel;

    public StudentAttendenceAdapter(Context context, ArrayList<StudentAttendenceObject> studentAttendenceObjects) {

        con = context;
        this.studentAttendenceList = studentAttendenceObjects;

    }

    /**
     * Only notifies the RecyclerView; the caller must already have inserted the item into the
     * shared list at that position.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    /**
     * A String is looked up in a list of StudentAttendenceObject; if indexOf returns -1,
     * nothing is removed.
     */
    public void remove(String item) {
        int position = studentAttendenceList.indexOf(item);
        if (position < 0) {
            return;
        }
        studentAttendenceList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Inflating with attachToRoot false lets the parent supply layout params while leaving it to
     * the RecyclerView to attach the row.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_student_attendence_textviews, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        StudentAttendenceObject report = studentAttendenceList.get(position);


        // Urls.MONTH must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException and the bind fails; e.g. "07" parses to 7 and lands in case 7.
        switch (Integer.parseInt(Urls.MONTH)) {
            case 12: {
                break;
            }
            case 11: {
                break;
            }
            case 10: {
                break;
            }
            case 9: {
                break;
            }
            case 8: {
                break;
            }
            case 7: {
                break;
            }
            case 6: {
                break;
            }

            case 5: {
                break;
            }

            case 4: {
                break;
            }
            case 3: {
                break;
            }

            case 2: {
                break;
            }
            case 1: {
                break;
            }
            // Reached for values outside 1 to 12, such as 0 or 13; it only prints to standard
            // output.
            default: {
                System.out.println("Invalid month.");
                break;
            }
        }
        String get_presence_28 = studentAttendenceList.get(position).getDaily();

        // Walks the whole list on each bind, so binding n rows reads n × n records; the values
        // read live only in loop locals.
        for (StudentAttendenceObject report1 : studentAttendenceList) {

            String get_daily_date = report1.getDaily();
            String get_presence = report1.getPresentce();
            String days = report1.getDays();

        }

    }

    @Override
    public int getItemCount() {
        return studentAttendenceList.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Daily, day, Presence and boxSection are not assigned by the constructor and stay null
         * after it.
         */
        public TextView Daily;
        public TextView day;
        public TextView Presence;

        RelativeLayout boxSection;
        Button d1, d2, d3, d4, d5, d6, d7, d8, d9, d10, d11, d12, d13, d14, d15,
                d16, d17, d18, d19, d20, d21, d22, d23, d24, d25, d26, d27, d28, d29, d30, d31, d32, d33, d34, d35;

        public ViewHolder(View v) {
            super(v);

            // Each of the 35 buttons is found once, when the holder is created, by its own id from
            // d1 to d35.
            d1 = (Button) v.findViewById(R.id.d1);
            d2 = (Button) v.findViewById(R.id.d2);
            d3 = (Button) v.findViewById(R.id.d3);
            d4 = (Button) v.findViewById(R.id.d4);
            d5 = (Button) v.findViewById(R.id.d5);
            d6 = (Button) v.findViewById(R.id.d6);
            d7 = (Button) v.findViewById(R.id.d7);
            d8 = (Button) v.findViewById(R.id.d8);
            d9 = (Button) v.findViewById(R.id.d9);
            d10 = (Button) v.findViewById(R.id.d10);
            d11 = (Button) v.findViewById(R.id.d11);
            d12 = (Button) v.findViewById(R.id.d12);
            d13 = (Button) v.findViewById(R.id.d13);
            d14 = (Button) v.findViewById(R.id.d14);
            d15 = (Button) v.findViewById(R.id.d15);
            d16 = (Button) v.findViewById(R.id.d16);
            d17 = (Button) v.findViewById(R.id.d17);
            d18 = (Button) v.findViewById(R.id.d18);
            d19 = (Button) v.findViewById(R.id.d19);
            d20 = (Button) v.findViewById(R.id.d20);
            d21 = (Button) v.findViewById(R.id.d21);
            d22 = (Button) v.findViewById(R.id.d22);
            d23 = (Button) v.findViewById(R.id.d23);
            d24 = (Button) v.findViewById(R.id.d24);
            d25 = (Button) v.findViewById(R.id.d25);
            d26 = (Button) v.findViewById(R.id.d26);
            d27 = (Button) v.findViewById(R.id.d27);
            d28 = (Button) v.findViewById(R.id.d28);
            d29 = (Button) v.findViewById(R.id.d29);
            d30 = (Button) v.findViewById(R.id.d30);
            d31 = (Button) v.findViewById(R.id.d31);
            d32 = (Button) v.findViewById(R.id.d32);
            d33 = (Button) v.findViewById(R.id.d33);
            d34 = (Button) v.findViewById(R.id.d34);
            d35 = (Button) v.findViewById(R.id.d35);

        }

    }

}
