package app.salo

import android.view.View
import app.salo.platform.notification.remote.SignedInApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.CradleScreen
import unnamed.FriendStatus
import unnamed.LocalUser

/** A start with a stored session opens the signed-in root (Cradle) at the account's first missing step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class CradleTest {
    @Test
    fun storedSessionOpensTheCradleAtTheFirstMissingStep() {
        val component = (RuntimeEnvironment.getApplication() as YopeApplication).component
        // The session's account (u1) as a sign-in saves it, still without a phone number.
        runBlocking {
            component.provideAppDatabase().getUserDao().insertUser(
                LocalUser("u1", "ana", null, "Ana", "Bell", "https://a.example/1.png", null, null, FriendStatus.NONE,
                    null, null, null, null, null, null, 0L, null)
            )
        }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val content = controller.get().findViewById<View>(android.R.id.content)!!
        // The splash's pre-draw listener cancels frames until Cradle reports the app loaded, which it
        // does once its presenter leaves the loading screen. The stores answer on background threads,
        // so the main looper is idled while they do.
        var frameCancelled = true
        for (attempt in 1..200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            frameCancelled = content.viewTreeObserver.dispatchOnPreDraw()
            if (!frameCancelled) break
        }
        controller.pause().stop().destroy()
        assertFalse(frameCancelled)

        // The presenter the graph builds for Cradle goes from loading to the phone-number step.
        val scope = CoroutineScope(Dispatchers.Default)
        val state = runBlocking {
            val presenter = component.cradleRootPresenter(scope, MutableStateFlow(null))
            withTimeout(10_000) { presenter.state.first { it.navigator.navItems.last().screen != CradleScreen.Loading } }
        }
        scope.cancel()
        assertEquals(CradleScreen.SetPhoneNumber, state.navigator.navItems.last().screen)
    }
}
