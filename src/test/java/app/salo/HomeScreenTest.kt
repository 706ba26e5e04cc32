package app.salo

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.salo.platform.notification.remote.SignedInApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.EmptyDraftState
import unnamed.EmptyRangeHolder
import unnamed.EmptyTypingState
import unnamed.FriendStatus
import unnamed.Group
import unnamed.GroupId
import unnamed.GroupType
import unnamed.LocalGroupParticipantsSource
import unnamed.LocalUser
import unnamed.NoneValue
import unnamed.PlaybackRoute

/** A prepared account (no preparation step left) started from MainActivity lands on the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class HomeScreenTest {
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun prepareAccount() {
        val component = (RuntimeEnvironment.getApplication() as YopeApplication).component
        runBlocking {
            component.provideAppDatabase().getUserDao().insertUser(
                LocalUser("u1", "ana", "+15550100", "Ana", "Bell", "https://a.example/1.png", null, null, FriendStatus.NONE,
                    null, null, null, null, null, null, 0L, null)
            )
            component.provideGroupRepoFlow().upsert(
                Group(
                    GroupId.generate(), GroupType.FRIEND, NoneValue.INSTANCE, "Climbers", null,
                    LocalGroupParticipantsSource(emptyList(), null), EmptyTypingState, EmptyDraftState,
                    EmptyRangeHolder.INSTANCE, null, 0L, 0L, null, false, emptyMap(), PlaybackRoute.REMOTE,
                )
            )
        }
    }

    // What the activity left queued on the main looper runs before the next test's app starts: a
    // dropped runnable would leave Compose's main dispatcher waiting for it in every later test.
    @After
    fun close() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun preparedAccountLandsOnTheHomeAndItsInboxShowsItsGroups() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val inboxTab = nodes().single { "Inbox" in texts(it) }
        inboxTab.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val shown = nodes().flatMap(::texts)
        assertTrue(shown.toString(), "Climbers" in shown)
    }

    // Robolectric draws no frames, so the content is laid out here as a frame would lay it out (a lazy
    // list composes its rows then).
    private fun idle() = repeat(60) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        composeRoot(controller.get().window.decorView)?.measureAndLayoutForTest()
        Thread.sleep(50)
    }

    private fun nodes(): List<SemanticsNode> =
        composeRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }
}
