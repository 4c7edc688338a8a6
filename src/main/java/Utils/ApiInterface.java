package Utils;

import com.android.volley.VolleyError;

/**
 * Callback through which ServiceCalls.Global hands a reply back to the screen that asked for it;
 * the tag names the request the payload belongs to.
 */
public interface ApiInterface {

    void requestCompleted(Object object, String tag);

    void requestError(VolleyError error);
}
