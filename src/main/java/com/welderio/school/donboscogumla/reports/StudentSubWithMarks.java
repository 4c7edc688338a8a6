/*
 * Pairs a list of subject names with a list of marks, presumably index-aligned by the caller; the
 * lists are stored and returned by reference, with a log line on two of the accessors.
 */
package com.welderio.school.donboscogumla.reports;

import android.util.Log;

import java.util.ArrayList;

public class StudentSubWithMarks {

    private ArrayList<String> arr_subjName;

    private ArrayList<String> arr_subjmarks;

    public ArrayList<String> getArr_subjName() {
        return arr_subjName;
    }

    public void setArr_subjName(ArrayList<String> arr_subjName) {
        // Logs at error level on every call; the caller's list is kept, not copied, so later
        // changes to it show here.
        Log.e("setArr_subjName",""+arr_subjName);
        this.arr_subjName = arr_subjName;
    }

    public ArrayList<String> getArr_subjmarks() {
        // This getter logs each time it is read, which can flood the log if called per row.
        Log.e("getArr_subjmarks",""+arr_subjmarks);
        return arr_subjmarks;
    }

    public void setArr_subjmarks(ArrayList<String> arr_subjmarks) {
        this.arr_subjmarks = arr_subjmarks;
    }
}
