// Stands in for AppsFlyer's License Verification Library (com.appsflyer:lvl), which the registry
// doesn't serve and which the AppsFlyer SDK (af-android-sdk) calls: a licence check against the
// store's licensing service, which can't be had here, so it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    /** What the SDK hears back from a check. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    /** Checks the app's licence: no licensing service answers, so the check fails. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licensing service"));
    }
}
