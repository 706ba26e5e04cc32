package app.salo

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import unnamed.AppContextHolder

/**
 * The host's part of the start under Robolectric: Firebase is set up before the app, as the
 * google-services resources and Firebase's init provider would do on a device (there are none here),
 * so the push-token manager finds it. The rest is the app's own YopeApplication.
 */
open class StartApplication : YopeApplication() {
    override fun onCreate() {
        // A test that ran before in this process left its app in FirebaseApp's process-wide list.
        FirebaseApp.clearInstancesForTest()
        // Its activity may still stand as the front context, whose files (the stores' DataStores) are
        // that app's; this app's own start begins without one.
        AppContextHolder.activity = null
        FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build()
        )
        super.onCreate()
    }
}
