/*
 * Stand-in for Google Cloud Messaging (com.google.android.gms.gcm.GoogleCloudMessaging, from
 * play-services-gcm), written from the app's calls; play-services-gcm is not served.
 * Here: only the type of an unused dashboard field; the app calls none of its members.
 */
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
}
