package app.salo

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.salo.StartApplication.Companion.server
import app.salo.platform.notification.remote.SignedInApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.newGroup
import unnamed.DeeplinkUtils
import unnamed.FriendState
import unnamed.GroupId
import unnamed.GroupMedia
import unnamed.LocalUser
import unnamed.WebPageController

/**
 * The friends-wall link's full-screen media and the web profile page in the running app (a prepared
 * account, started from MainActivity against the server stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class MoreScreensTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val component get() = (RuntimeEnvironment.getApplication() as YopeApplication).component

    @Before
    fun prepareAccount() {
        server.store.table("accounts")["u1"] = Json.parseToJsonElement(
            """{"id":"u1","username":"ana","phone_number":"+15550100","first_name":"Ana","last_name":"Bell","avatar_url":"https://a.example/1.png"}""",
        ).jsonObject
        runBlocking {
            component.provideAppDatabase().getUserDao().insertUser(
                LocalUser("u1", "ana", "+15550100", "Ana", "Bell", "https://a.example/1.png", null, null, FriendState.NONE,
                    null, null, null, null, null, null, 0L, null)
            )
        }
        server.store.newGroup("u1", "Climbers")
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aFriendsWallLinkOpensItsMediaInFullScreenAndBackReturnsToTheInbox() {
        val group = GroupId.generate()
        val media = component.provideJsonCodec().decodeFromString(
            ListSerializer(GroupMedia.serializer()),
            """[{"id":{"mediaId":"${GroupId.generate()}","groupId":"$group"},"author":null,
            "content_data":{"type":"image","url":"http://127.0.0.1/beach.png","width":3,"height":4},"reactions":[],
            "location":null,"caption":{"text":"Beach day"},"creation_timestamp_ms":1000,"order_index":null}]""",
        )
        start(Intent(Intent.ACTION_VIEW, Uri.parse(DeeplinkUtils.friendsWallUrl(media))))
        waitFor { "Beach day" in texts() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor { "Climbers" in texts() && "Beach day" !in texts() }
    }

    @Test
    fun aFriendsWallLinkWhoseCaptionHoldsAnAmpersandOpensThatMedia() {
        val media = component.provideJsonCodec().decodeFromString(
            ListSerializer(GroupMedia.serializer()),
            """[{"id":{"mediaId":"${GroupId.generate()}","groupId":"${GroupId.generate()}"},"author":null,
            "content_data":{"type":"image","url":"https://a.example/sea.png","width":3,"height":4},"reactions":[],
            "location":null,"caption":{"text":"Sun & sea"},"creation_timestamp_ms":1000,"order_index":null}]""",
        )
        start(Intent(Intent.ACTION_VIEW, Uri.parse(DeeplinkUtils.friendsWallUrl(media))))
        waitFor { "Sun & sea" in texts() }
    }

    @Test
    fun aProfilesLinkOpensTheWebPageWhichLoadsItAndAsksBeforeOpeningTheLinksItHandsOn() {
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://profiles.example/u/bob")))
        waitFor { webView() != null }
        val page = shadowOf(webView())
        assertEquals("https://profiles.example/u/bob", page.lastLoadedUrl)
        // The page hands a link on through its bridge: the screen asks before leaving the app.
        (page.getJavascriptInterface("AppBridge") as WebPageController)
            .postMessage("""{"key":"open_link","payload":"https://elsewhere.example/x"}""")
        waitFor { "https://elsewhere.example/x" in texts() && "Open" in texts() }
        click("Cancel")
        waitFor { "https://elsewhere.example/x" !in texts() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor { "Climbers" in texts() && webView() == null }
    }

    private fun webView(view: View = controller.get().window.decorView): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) }
        }

    private fun start(intent: Intent? = null) {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
    }

    private fun click(text: String) {
        waitFor { nodes().any { text in texts(it) } }
        nodes().first { text in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Idles until [condition] holds (the stand-in answers on other threads), at most a minute. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(60) { if (condition()) return; idle() }
        throw AssertionError(texts().toString())
    }

    // Robolectric draws no frames, so the content is laid out here as a frame would lay it out.
    private fun idle() = repeat(20) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        composeRoot(controller.get().window.decorView)?.measureAndLayoutForTest()
        Thread.sleep(50)
    }

    private fun texts(): List<String> = nodes().flatMap(::texts)

    // The activity's content and a dialog open over it (a dialog has a window of its own).
    private fun nodes(): List<SemanticsNode> =
        listOfNotNull(controller.get().window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
            .mapNotNull(::composeRoot).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }
}
