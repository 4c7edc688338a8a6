/*
 * Holds static notification settings; RegistrationIntentService reads the hub name and listen
 * connection string from here to build its Notification Hub client.
 */
package com.welderio.school.donboscogumla.firebase;

public class NotificationSettings {

    public static String SenderId = "<SENDER_ID>";


    public static String HubName = "<HUB_NAME>";
    public static String HubListenConnectionString = "Endpoint=sb://notificationhub.example/;SharedAccessKeyName=<ACCESS_KEY_NAME>;SharedAccessKey=<SHARED_ACCESS_KEY>";


}
