package app.salo

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import androidx.work.impl.WorkManagerImpl
import unnamed.Analytics

/**
 * The host's part of the start under Robolectric: Firebase is set up before the app, as the
 * google-services resources and Firebase's init provider would do on a device (there are none here),
 * so the push-token manager finds it. The rest is the app's own YopeApplication.
 */
open class StartApplication : YopeApplication() {
    override fun onCreate() {
        // A test that ran before in this process left its app in FirebaseApp's process-wide list.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build()
        )
        // WorkManager keeps the instance that the first app asking for it made (its context, database
        // and worker factory) in statics; this app gets its own on demand, as a fresh process would.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // Analytics' sinks are process-wide too: those of an app that a test before started are dropped.
        Analytics.sinks.clear()
        super.onCreate()
    }
}
