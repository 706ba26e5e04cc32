// Stands in for Xiaomi's GetApps install-referrer client library (com.miui.referrer), which the
// registry doesn't serve: the listener type that the AppsFlyer SDK (af-android-sdk) hands the
// client. The SDK looks the client up before it uses it and, as it finds none, never calls it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);
}
