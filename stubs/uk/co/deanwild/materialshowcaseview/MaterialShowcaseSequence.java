/*
 * Stand-in for MaterialShowcaseView
 * (uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence), written from the app's calls;
 * the library is not served by the registry.
 * Here: keeps the tips added to it; start() shows nothing and only marks the sequence, by its
 * id, as played in SharedPreferences, as the real one does once its tips are dismissed.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {

    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String STATUS = "status_";
    private static final int SEQUENCE_FINISHED = -1;

    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> showcaseQueue = new ArrayList<>();
    private ShowcaseConfig config;
    private OnSequenceItemShownListener onItemShownListener;

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    public MaterialShowcaseSequence(Activity activity, String sequenceID) {
        this.activity = activity;
        this.sequenceId = sequenceID;
    }

    public MaterialShowcaseSequence addSequenceItem(View targetView, String content, String dismissText) {
        return addSequenceItem(new MaterialShowcaseView.Builder(activity)
                .setTarget(targetView)
                .setDismissText(dismissText)
                .setContentText(content)
                .build());
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        showcaseQueue.add(sequenceItem);
        return this;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        this.onItemShownListener = listener;
    }

    public void start() {
        activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(STATUS + sequenceId, SEQUENCE_FINISHED).apply();
    }
}
