package app.salo

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.auth.FirebaseAuth
import server.StandInServer
import unnamed.Analytics
import unnamed.AppContextHolder

/**
 * The host's part of the start under Robolectric: Firebase is set up before the app, as the
 * google-services resources and Firebase's init provider would do on a device (there are none here),
 * so the push-token manager finds it, and the Compose resources library's provider is created, as a
 * device creates the manifest's providers. The app's servers can't be had: each app gets a new
 * stand-in ([server], stubs/server) on this machine, started before the app (a subclass may seed its
 * store in onCreate), and the setting of each host that the app names, the system property named
 * after the host, points there. The rest is the app's own YopeApplication.
 */
open class StartApplication : YopeApplication() {
    init {
        startServer()
    }

    override fun onCreate() {
        // A test that ran before in this process left its app in FirebaseApp's process-wide list.
        FirebaseApp.clearInstancesForTest()
        // ...its activity as the one in front, which the app's stores would open their files from, its
        // analytics destinations, which a new process doesn't have, and its phone sign-in's Firebase user.
        AppContextHolder.activity = null
        Analytics.sinks.clear()
        FirebaseAuth.getInstance().signOut()
        FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build()
        )
        // WorkManager keeps the instance that the first app asking for it made (its context, database
        // and worker factory) in statics; this app gets its own on demand, as a fresh process would.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // Android creates the manifest's providers as the process starts; Robolectric creates one when it
        // is first asked for, so the host asks for the Compose resources library's (it hands the
        // library's string reader the application context).
        contentResolver.acquireContentProviderClient("app.salo.resources.AndroidContextProvider")?.close()
        super.onCreate()
    }

    companion object {
        /** The server stand-in of the app started last: tests seed and read its store. */
        lateinit var server: StandInServer
            private set

        private fun startServer() {
            if (::server.isInitialized) server.stop()
            server = StandInServer().start()
            val origin = "http://127.0.0.1:${server.port}"
            System.setProperty("api.app.example", origin)
            for (host in listOf("api.service.example", "rooms.service.example", "worker.example", "flags.example", "api.klipy.com", "api.deezer.com")) {
                System.setProperty(host, "$origin/$host")
            }
            // The realtime meetings' socket runs on its own port; its host's wss:// setting points there.
            System.setProperty("wss://api.service.example", "ws://127.0.0.1:${server.rooms.port}/api.service.example")
        }
    }
}
