package app.salo

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.sdk.growthbook.model.GBBoolean
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.GrowthBookFeatureSource
import unnamed.LogLevel
import unnamed.Logger3
import unnamed.Logger
import unnamed.SignUpAccount

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MainActivityTest {
    @Test
    fun signedOutStartShowsTheSignInScreen() {
        // A signed-out user past onboarding, as a logout leaves the sign-up step (LogoutDoWork).
        val component = (RuntimeEnvironment.getApplication() as YopeApplication).component
        runBlocking {
            component.signUpAccount().setSignUpStep(SignUpAccount.SignUpStep.SignUp(null))
            // The flag server (the stand-in's flags file) turns the providers on; GrowthBook's forced
            // value turns Facebook off, and its refresh handler tells the flags, as a fetch does.
            val growthBook = component.provideFeatureFlags().backends.filterIsInstance<GrowthBookFeatureSource>().single()
            growthBook.initSdk().setForcedFeatures(mapOf("facebook_auth" to GBBoolean(false)))
            growthBook.refreshCallback!!.onVariantsChanged()
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The stores answer on background threads, so the main looper is idled while they do.
        repeat(50) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }

        val nodes = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } }
        assertTrue(texts.toString(), "Sign up" in texts)
        assertTrue(texts.toString(), "Sign in to get started" in texts)
        // Only the providers whose flags are on get a button.
        assertTrue(texts.toString(), "Continue with Google" in texts && "Continue with Facebook" !in texts)
    }

    @Test
    fun freshStartShowsTheOnboardingAndSkippingItLeadsToTheSignInScreen() {
        // A fresh install: no sign-up step is stored, which reads as onboarding.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(50) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }

        // The onboarding's skip label shows a moment after its page starts; the sign-in screen isn't there yet.
        val shown = nodes(activity)
        val skip = shown.singleOrNull { "Skip" in texts(it) }
        assertTrue(shown.flatMap(::texts).toString(), skip != null && "Sign up" !in shown.flatMap(::texts))

        skip!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(50) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }

        val texts = nodes(activity).flatMap(::texts)
        assertTrue(texts.toString(), "Sign up" in texts && "Sign in to get started" in texts)
    }

    private fun nodes(activity: MainActivity): List<SemanticsNode> =
        composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }
}

/** The app as started, keeping each failure its log is told of. */
class LoggedApplication : StartApplication() {
    val failures = CopyOnWriteArrayList<Throwable>()

    override fun onCreate() {
        Logger.listeners += object : Logger3 {
            override fun log(level: LogLevel, text: String, throwable: Throwable?) {
                throwable?.let(failures::add)
            }
        }
        super.onCreate()
    }
}

/** The start's initializers (AppsFlyer's among them) and an event's analytics destinations run without failing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoggedApplication::class)
class AppStartTest {
    @Test
    fun theInitializersAndAnEventsDestinationsRunWithoutFailing() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(50) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        Analytics.track(AnalyticsEvent.AppOpened("test", emptyMap()))
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        assertEquals(emptyList<Throwable>(), (RuntimeEnvironment.getApplication() as LoggedApplication).failures)
    }
}
