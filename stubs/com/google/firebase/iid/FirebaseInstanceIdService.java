/*
 * Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceIdService), written
 * from the app's calls; this class is absent from every served firebase-iid version.
 * Here: a Service whose every start stands for a token-refresh event and calls onTokenRefresh().
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
