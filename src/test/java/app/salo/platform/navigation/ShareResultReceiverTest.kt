package app.salo.platform.navigation

import android.content.ComponentName
import android.content.Intent
import app.salo.StartApplication
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.ShareEvent2

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ShareResultReceiverTest {
    @Test
    fun chosenTargetIsTrackedAsTheShareResult() {
        val result = CompletableDeferred<ShareEvent2.ShareResult>()
        val reporter = object : Analytics.Reporter {
            override suspend fun report(event: AnalyticsEvent) {
                if (event is ShareEvent2.ShareResult) result.complete(event)
            }
        }
        Analytics.sinks.add(reporter)
        try {
            val chooserResult = Intent()
                .putExtra("screen", "root")
                .putExtra("link_type", "group")
                .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"))

            ShareResultReceiver().onReceive(RuntimeEnvironment.getApplication(), chooserResult)

            val event = runBlocking { withTimeout(10_000) { result.await() } }
            assertEquals(mapOf("screen" to "root", "link_type" to "group", "share_tool" to "com.whatsapp"), event.params)
        } finally {
            Analytics.sinks.remove(reporter)
        }
    }
}
