package Utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Screen changes that replace the current activity.
 */
public class Navigation {

    /**
     * Opens the given screen and finishes the current one.
     */
    public static void navigationActivity(Activity activity, Class<?> target) {
        Intent intent = new Intent(activity, target);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Opens the given screen on a cleared task, so Back does not return to the screens before it.
     */
    public static void navigationDefault(Activity activity, Class<?> target) {
        Intent intent = new Intent(activity, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
