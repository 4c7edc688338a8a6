/*
 * Wraps Toast so callers show a message in one call; each helper builds the toast and shows it at
 * once.
 */
package Utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helpers used for every user message.
 */
public class Alert {

    public static void shortMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Behaves exactly like shortMessage, using the same short duration.
     */
    public static void shortMessage1(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as shortMessage but shown for the long toast duration.
     */
    public static void longMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
