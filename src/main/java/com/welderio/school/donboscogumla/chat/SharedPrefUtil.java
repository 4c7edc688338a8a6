package com.welderio.school.donboscogumla.chat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chat's own values, such as this device's Firebase token, in one private preferences
 * file.
 */
public class SharedPrefUtil {
    private static final String APP_PREFS = "chat_prefs";

    private Context mContext;

    public SharedPrefUtil(Context context) {
        mContext = context;
    }

    public void saveString(String key, String value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns "" when nothing was saved under the key.
     */
    public String getString(String key) {
        return mContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE).getString(key, "");
    }
}
