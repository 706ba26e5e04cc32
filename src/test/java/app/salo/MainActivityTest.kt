package app.salo

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.sdk.growthbook.model.GBBoolean
import unnamed.GrowthBookFeatureSource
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
            // The flag server turns Google sign-in on: GrowthBook's forced value stands for what it
            // sends, and its refresh handler tells the flags, as a fetch does.
            val growthBook = component.provideFeatureFlags().backends.filterIsInstance<GrowthBookFeatureSource>().single()
            growthBook.initSdk().setForcedFeatures(mapOf("google_auth" to GBBoolean(true)))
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

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }
}
