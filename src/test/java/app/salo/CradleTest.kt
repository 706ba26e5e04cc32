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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AccountAction
import unnamed.CradleScreen
import unnamed.PrepareAccount
import unnamed.RootDeeplink

/**
 * A start with a stored session opens the signed-in root (Cradle), which holds the splash on its
 * loading screen until the account's preparation answers; its presenter then shows that step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class CradleTest {
    @Test
    fun storedSessionOpensTheCradleOnItsLoadingScreen() {
        val component = (RuntimeEnvironment.getApplication() as YopeApplication).component

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val content = controller.get().findViewById<View>(android.R.id.content)!!
        // The splash's pre-draw listener cancels each frame until the shown root reports the app
        // loaded: the sign-in root does at once, Cradle only once its presenter leaves loading, and
        // no account's users row is stored here.
        repeat(40) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        assertTrue(content.viewTreeObserver.dispatchOnPreDraw())
        controller.pause().stop().destroy()

        // The presenter the graph builds for Cradle starts on its loading screen, holding the shell's
        // deep link; the first preparation step replaces the loading screen.
        val scope = CoroutineScope(Dispatchers.Default)
        val link = RootDeeplink("https://inbox", emptyMap<String, String>())
        val presenter = component.cradleRootPresenter(scope, MutableStateFlow(link))
        val first = presenter.state.value
        // An action sent before the reducer subscribes is dropped (the actions flow keeps none).
        runBlocking { withTimeout(10_000) { presenter.actions.subscriptionCount.first { it > 0 } } }
        presenter.sendAction(AccountAction.PrepareResultUpdated(PrepareAccount.PreparationState.PhoneNumberRequired))
        val next = runBlocking { withTimeout(10_000) { presenter.state.first { it.navigator.navItems.last().screen != CradleScreen.Loading } } }
        scope.cancel()
        assertEquals(listOf(CradleScreen.Loading), first.navigator.navItems.map { it.screen })
        assertEquals(link, first.rootDeeplink)
        assertEquals(listOf(CradleScreen.SetPhoneNumber), next.navigator.navItems.map { it.screen })
    }
}
