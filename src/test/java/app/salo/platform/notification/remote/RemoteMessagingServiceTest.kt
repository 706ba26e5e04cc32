package app.salo.platform.notification.remote

import android.app.Notification
import android.app.NotificationManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import app.salo.StartApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.issueTokens
import unnamed.TokenPrefKeys

/** The app with a signed-in session stored, as a sign-in leaves it (the handler drops pushes signed out). */
open class SignedInApplication : StartApplication() {
    override fun onCreate() {
        runBlocking {
            val job = Job()
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) { preferencesDataStoreFile("TokenStore") }
                .edit {
                    it[TokenPrefKeys.TOKENS] = """{"access":"a1","refresh":"r1"}"""
                    it[TokenPrefKeys.SESSION_ID] = "u1"
                }
            job.cancelAndJoin()
        }
        // The server stand-in issued that session.
        server.store.table("accounts")["u1"] = buildJsonObject { put("id", "u1") }
        server.store.issueTokens("u1", "a1", "r1")
        super.onCreate()
    }
}

/** A push delivered to the app's messaging service goes through the graph's PushMessageHandler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class RemoteMessagingServiceTest {
    // The next test's app sets Firebase up again.
    @After
    fun tearDown() = FirebaseApp.getInstance().delete()

    private fun deliver(vararg data: Pair<String, String>): List<Notification> {
        val service = Robolectric.setupService(RemoteMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setData(mapOf(*data)).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        return shadowOf(manager).allNotifications
    }

    @Test
    fun dataMessageWithTitleAndBodyPostsTheNotification() {
        val posted = deliver("title" to "Mia", "body" to "sent you a photo").single()
        assertEquals("Mia", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("sent you a photo", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun dataMessageWithoutBodyPostsNothing() {
        assertTrue(deliver("title" to "Mia").isEmpty())
    }
}
