/*
 * Shows one row per skill and lets the user pick a grade for each from a bottom dialog, collecting
 * choices as a JSON array of objects with "Id" and "rating" that is handed to the host through
 * AdapterCallback. The constructor keeps only grades whose model equals Gradeid, giving parallel
 * arrays of labels and ids, and gathers this student's observations into parallel lists of id and
 * rating. Binding a row first shows a stored rating via SetGrade, then any grade picked in this
 * session, which wins. ArraypostgradeResult is shared state: SetGrade adds stored ratings once,
 * the dialog replaces or appends picks, and each change sends the whole array to the callback.
 */
package com.welderio.school.donboscogumla.reports;

import Utils.ApiInterface;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSkillAdapter extends RecyclerView.Adapter<UpdateSkillAdapter.ViewHolder> {

    private List<SkillsBean> Skilslist;
    private List<ObservationBean> ObservationBeanlist;
    private List<GradeBean> Gradelist;
    private Context mContext;
    private ApiInterface apiInterface;
    String studentID;
    String Gradeid;
    /**
     * Parallel lists; index i in both refers to the same grade.
     */
    ArrayList<String> Arraygrades = new ArrayList<>();
    ArrayList<String> Arraygradesid = new ArrayList<>();
    private String[] StudentList = new String[]{""};

    /**
     * Parallel lists filled in the constructor: index i holds an observation id and its rating.
     */
    private ArrayList<String> observationRating = new ArrayList<>();
    private ArrayList<String> observationRatingID = new ArrayList<>();
    /**
     * Parallel arrays copied from the lists above; a dialog list position indexes both.
     */
    String[] grades;
    String[] gradesid;
    ArrayList<String> ArrayResult;
    JSONArray ArraypostgradeTemp;

    /**
     * One object per id, in the order each id was first added; sent whole to the callback.
     */
    JSONArray ArraypostgradeResult = new JSONArray();
    /**
     * Maps skill id to the grade label picked in this session, so a recycled row shows the pick
     * again.
     */
    private HashMap<String, String> pickedGrades = new HashMap<>();

    /**
     * Linear search for the entry whose "Id" equals id, returning -1 if none; non-object entries
     * are skipped. Example: with [{"Id":"4"},{"Id":"7"}], indexOfId("7") gives 1 and
     * indexOfId("9") gives -1.
     */
    private int indexOfId(String id) {
        for (int k = 0; k < ArraypostgradeResult.length(); k++) {
            JSONObject entry = ArraypostgradeResult.optJSONObject(k);
            if (entry != null && id.equals(entry.optString("Id"))) {
                return k;
            }
        }
        return -1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public TextView txtGrade;
        public LinearLayout layout;

        public ViewHolder(View v) {
            super(v);
            txtName = v.findViewById(R.id.txtRowUSName);
            txtGrade = v.findViewById(R.id.txtRowUsGrade);
            layout = v.findViewById(R.id.layRowUsGrade);
        }
    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    public UpdateSkillAdapter(Context mContext, List<SkillsBean> Skilslist, List<GradeBean> Gradelist, List<ObservationBean> ObservationBeanlist, ApiInterface apiInterface, String studentID, String Gradeid) {
        this.mContext = mContext;
        this.Skilslist = Skilslist;
        this.Gradelist = Gradelist;
        this.ObservationBeanlist = ObservationBeanlist;
        this.apiInterface = apiInterface;
        this.studentID = studentID;
        this.Gradeid = Gradeid;
        // Gradeid must be non-null since equals is called on it. Example: grades A (model 1), B
        // (model 2), C (model 1) with Gradeid "1" give grades [A, C].
        for (int i = 0; i < Gradelist.size(); i++) {
            if (Gradeid.equals(Gradelist.get(i).getGradeModel())) {
                Arraygrades.add(Gradelist.get(i).getGrade());
                Arraygradesid.add(Gradelist.get(i).getGradeID());
            }
        }
        grades = new String[Arraygrades.size()];
        gradesid = new String[Arraygrades.size()];
        for (int i = 0; i < Arraygrades.size(); i++) {
            grades[i] = Arraygrades.get(i);
            gradesid[i] = Arraygradesid.get(i);
        }


        try {
            // The context must implement AdapterCallback, or construction fails with
            // ClassCastException.
            mAdapterCallback = ((AdapterCallback) mContext);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

        // Each observation's student id must be non-null, as equals is called on it.
        if (ObservationBeanlist.size() > 0) {
            for (int i = 0; i < ObservationBeanlist.size(); i++) {
                if (ObservationBeanlist.get(i).getStudentID().equals(this.studentID)) {
                    observationRatingID.add(ObservationBeanlist.get(i).getObservationID());
                    observationRating.add(ObservationBeanlist.get(i).getRating());
                    Log.e("data", ObservationBeanlist.get(i).getStudentID() + "---" + this.studentID);
                }
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_updateskill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.txtName.setText(Skilslist.get(position).getSkill());

        holder.txtGrade.getTag(position);
        // Cleared first because the holder may be recycled from another row, whose grade would
        // otherwise remain.
        holder.txtGrade.setText("");
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseGradesDialog(position, holder.txtGrade, observationRatingID, observationRating);
            }
        });
        // Errors from SetGrade are only logged; a rating missing from gradesid gives index -1, the
        // lookup throws, and the row stays blank.
        if (observationRating.size() > 0) {
            try {
                SetGrade(position, holder.txtGrade, observationRatingID, observationRating, Skilslist.get(position).getSkillID());
            } catch (Exception e) {
                Log.e("Exception", "" + e.toString());
            }
        }
        // A grade picked in this session overrides the stored rating that SetGrade just showed.
        if (pickedGrades.containsKey(Skilslist.get(position).getSkillID())) {
            holder.txtGrade.setText(pickedGrades.get(Skilslist.get(position).getSkillID()));
        }


    }

    /**
     * Runs on every bind, so for a matching id the callback fires again each time the row scrolls
     * into view, even when nothing new is added.
     */
    private void SetGrade(int position, TextView txtGrade, ArrayList<String> observationRatingID, ArrayList<String> observationRating, String skillID) {
        Log.e("observationRatingID", "" + observationRatingID);
        Log.e("observationRating", "" + observationRating);
        Log.e("skillID", "" + skillID);

        for (int i = 0; i < observationRating.size(); i++) {
            if (skillID.equals(observationRatingID.get(i))) {
                String rating = observationRating.get(i);
                // Example: gradesid ["11","12"], grades ["A","B"] and rating "12" give index 1, so
                // the row shows "B".
                int index = Arrays.asList(gradesid).indexOf(rating);
                txtGrade.setText(grades[index]);

                JSONObject obj = new JSONObject();
                try {
                    obj.put("Id", "" + observationRatingID.get(i));
                    obj.put("rating", "" + rating);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Appends only when no entry for this id exists yet, then the callback fires.
                if (indexOfId("" + observationRatingID.get(i)) < 0) {
                    ArraypostgradeResult.put(obj);
                }
                // Passes the shared array itself, so the host sees every later change to it.
                mAdapterCallback.onMethodCallback(ArraypostgradeResult);

            }
        }
    }

    /**
     * i is the row position captured at bind time and indexes Skilslist for the picked skill.
     */
    private void ChooseGradesDialog(final int i, final TextView txtGrade, ArrayList<String> observationRatingID, ArrayList<String> observationRating) {

        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.bottom_sheet_emp_cov, null);
        ImageView txtOk = view.findViewById(R.id.txtBottomOK);
        ImageView txtCancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Grade");
        ListView mListView = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(mContext,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Not cancelable, so only OK, Cancel or a tap on a grade closes it.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        // OK and Cancel both just dismiss; a tapped grade is already applied, so Cancel does not
        // undo it.
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        // List positions match grades indexes, and so gradesid indexes too.
        mListView.setAdapter(new BottomAdapter(mContext, R.layout.item_bottom, grades));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                txtGrade.setText(grades[position]);
                // Stored by skill id so onBindViewHolder can restore the label after recycling.
                pickedGrades.put(Skilslist.get(i).getSkillID(), grades[position]);
                Log.e("selction", Skilslist.get(i).getSkillID() + "---" + Skilslist.get(i).getSkill() + "---" + grades[position]);
                mBottomSheetDialog.dismiss();


                JSONObject obj = new JSONObject();
                try {
                    obj.put("Id", "" + Skilslist.get(i).getSkillID());
                    obj.put("rating", "" + gradesid[position]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e("ArraypostgradeTemp", "" + ArraypostgradeResult.length());

                try {
                    // Replaces the entry with this skill id, or appends one if none exists.
                    int index = indexOfId("" + Skilslist.get(i).getSkillID());
                    // Example: with [{"Id":"4"},{"Id":"7"}], a pick for skill "7" overwrites index
                    // 1, while skill "9" gets -1 and is put at index 2, the current length.
                    ArraypostgradeResult.put(index < 0 ? ArraypostgradeResult.length() : index, obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sends the whole array after each pick, not just the changed entry.
                mAdapterCallback.onMethodCallback(ArraypostgradeResult);

            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count follows Skilslist only; grades and observations do not change it.
        return Skilslist.size();
    }

    /**
     * Implemented by the hosting activity to receive the collected skill ratings.
     */
    public interface AdapterCallback {
        /**
         * Receives the full accumulated array on each call.
         */
        void onMethodCallback(JSONArray jsonArray);

    }

    /**
     * Set from the context in the constructor, so it is non-null whenever construction succeeded.
     */
    private AdapterCallback mAdapterCallback;
}
