/*
 * Handles Azure Notification Hubs push messages. onReceive reads the message extra from the
 * bundle, prepares an intent back to the dashboard and, when the dashboard's static flag reports
 * it visible, shows the text through its ToastNotify method. The received context is stored so
 * that sendNotification can use it, so sendNotification must run after onReceive sets it.
 */
package Utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welderio.school.donboscogumla.WelderioDashboard;
import com.microsoft.windowsazure.notifications.NotificationsHandler;

public class MyHandler extends NotificationsHandler {
    public static final int NOTIFICATION_ID = 1;
    Context ctx;
    private NotificationManager mNotificationManager;

    @Override
    public void onReceive(Context context, Bundle bundle) {
        ctx = context;
        String nhMessage = bundle.getString("message");
        sendNotification(nhMessage);
        if (WelderioDashboard.isVisible == true) {
            WelderioDashboard.mainActivity.ToastNotify(nhMessage);
        }
    }

    private void sendNotification(String msg) {
        Intent intent = new Intent(ctx, WelderioDashboard.class);
        // With this flag, an existing dashboard instance is brought forward and the activities
        // above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mNotificationManager = (NotificationManager)
                ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent.getActivity(ctx, 0,
                intent, PendingIntent.FLAG_ONE_SHOT);

    }



}
