package app.salo

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.salo.StartApplication.Companion.server
import app.salo.platform.notification.remote.SignedInApplication
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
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
import org.robolectric.shadows.ShadowLooper
import server.newGroup
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.DeeplinkUtils
import unnamed.EventKind
import unnamed.GroupId
import unnamed.FriendState
import unnamed.LocalUser
import unnamed.WidgetKind

/**
 * A prepared account (no preparation step left) started from MainActivity lands on the home screen;
 * its inbox, group creation, user search and links run against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class HomeScreenTest {
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun prepareAccount() {
        val component = (RuntimeEnvironment.getApplication() as YopeApplication).component
        server.store.table("accounts")["u1"] = buildJsonObject {
            put("id", "u1")
            put("username", "ana")
            put("phone_number", "+15550100")
            put("first_name", "Ana")
            put("last_name", "Bell")
            put("avatar_url", "https://a.example/1.png")
        }
        // The app holds the account only once the stand-in does: the account update its push token sends
        // stores what the stand-in answers (GroupPageTest's order).
        runBlocking {
            component.provideAppDatabase().getUserDao().insertUser(
                LocalUser("u1", "ana", "+15550100", "Ana", "Bell", "https://a.example/1.png", null, null, FriendState.NONE,
                    null, null, null, null, null, null, 0L, null)
            )
        }
        server.store.table("accounts")["u2"] = buildJsonObject {
            put("id", "u2")
            put("username", "bob")
            put("first_name", "Bob")
            put("last_name", "Stone")
        }
        server.store.newGroup("u1", "Climbers")
        server.store.newGroup("u2", "Not Ana's")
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
        start()
        tap("Inbox")
        val shown = texts()
        assertTrue(shown.toString(), "Climbers" in shown && "Not Ana's" !in shown)
    }

    @Test
    fun creatingAGroupAddsItToTheInboxAndTheServer() {
        start()
        tap("Inbox")
        // The header's second button, right of its title, creates a group.
        val create = {
            val title = nodes().single { "Groups" in texts(it) }
            nodes().single {
                SemanticsActions.OnClick in it.config && it.boundsInRoot.left >= title.boundsInRoot.right &&
                    it.boundsInRoot.top < title.boundsInRoot.bottom && it.boundsInRoot.bottom > title.boundsInRoot.top
            }
                .config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }
        // System back leaves the page as its arrow does (the app stays).
        create()
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(texts().toString(), "Groups" in texts() && !controller.get().isFinishing)
        create()
        nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hikers"))
        idle()
        tap("Create group confirm")

        val stored = server.store.table("groups").values.single { it.getValue("name").jsonPrimitive.content == "Hikers" }
        assertTrue(stored.toString(), "\"u1\"" in stored.getValue("participants").toString())
        val component = (RuntimeEnvironment.getApplication() as YopeApplication).component
        assertTrue(component.provideInboxProvider().state.value.data.any { it.group.name == "Hikers" })
        // The group's chat takes the page's place.
        assertTrue(texts().toString(), "Hikers" in texts() && "Reply" in texts())
    }

    @Test
    fun aMemberLeavesAGroupFromItsInfoPageAndItLeavesTheInbox() {
        val ropes = server.store.newGroup("u2", "Ropes", listOf("u1")).getValue("id").jsonPrimitive.content
        start()
        tap("Inbox")
        tap("Ropes")
        // The chat's header opens the info page; its menu button, then the menu's leave item (its icon,
        // above its label), opens the delete sheet.
        click { "Ropes" in texts(it) }
        click { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Role) == Role.Button && texts(it).isEmpty() }
        val label = nodes().first { "Leave group" in texts(it) }.boundsInRoot
        click(nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= label.top }
            .minBy { abs(it.boundsInRoot.center.x - label.center.x) + (label.top - it.boundsInRoot.bottom) })
        tap("DELETE")
        assertTrue(server.store.table("groups").getValue(ropes).toString().let { "\"u2\"" in it && "\"u1\"" !in it })
        val component = (RuntimeEnvironment.getApplication() as YopeApplication).component
        assertTrue(component.provideInboxProvider().state.value.data.none { it.group.name == "Ropes" })
        // Back on the chat (which follows the group's last value), then the inbox: the row isn't written back,
        // so the group stays gone, also after a restart.
        repeat(2) { controller.get().onBackPressedDispatcher.onBackPressed(); idle() }
        controller.pause().stop().destroy()
        start()
        tap("Inbox")
        assertTrue(texts().toString(), "Ropes" !in texts() && "Climbers" in texts())
    }

    @Test
    fun searchFindsAUserAndAnEmptySearchShowsItsEmptyState() {
        start()
        tap("Inbox")
        nodes().first { SemanticsActions.OnClick in it.config && "Groups" !in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        type("bo")
        assertTrue(texts().toString(), "Bob Stone" in texts() && "@bob" in texts())
        type("nobody")
        assertTrue(texts().toString(), "No results" in texts())
    }

    @Test
    fun aLinkOpensItsScreenAndTheOpenReportReachesAnalytics() {
        val events = CopyOnWriteArrayList<AnalyticsEvent>()
        Analytics.sinks += object : Analytics.Reporter {
            override suspend fun report(event: AnalyticsEvent) {
                events += event
            }
        }
        start(Intent(Intent.ACTION_VIEW, Uri.parse(DeeplinkUtils.inboxUrl(null))))
        assertTrue(texts().toString(), "Climbers" in texts())
        assertEquals("link", events.filterIsInstance<AnalyticsEvent.AppOpened>().single().source)

        // A photo link, while the app runs, opens the photo picker's tab (the inbox's header gone).
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(DeeplinkUtils.pickPhoto1Url())))
        idle()
        assertTrue(texts().toString(), "Groups" !in texts() && "Tab add" in texts())

        // A chat link opens the group's page (DetailScreen) on the inbox's stack.
        val climbers = server.store.table("groups").values.single { it.getValue("name").jsonPrimitive.content == "Climbers" }
        val id = GroupId.parse(climbers.getValue("id").jsonPrimitive.content)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(DeeplinkUtils.chatUrl(id, EventKind.DEEPLINK, null))))
        idle()
        assertTrue(texts().toString(), "Climbers" in texts() && "Reply" in texts())

        // A profile link opens the user's profile (ProfileRoot); a user the app doesn't hold is fetched.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(DeeplinkUtils.profileUrl("u2", WidgetKind.DEEPLINK))))
        idle()
        assertTrue(texts().toString(), "Bob Stone" in texts() && "Add friend" in texts())
    }

    @Test
    fun theWidgetsPickPhotoLinkOpensThePickerOverTheInbox() {
        val climbers = server.store.table("groups").values.single { it.getValue("name").jsonPrimitive.content == "Climbers" }
        start()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(DeeplinkUtils.widgetPickPhotoUrl(climbers.getValue("id").jsonPrimitive.content))))
        idle()
        assertTrue(texts().toString(), "Groups" !in texts() && "Tab add" in texts())
    }

    @Test
    fun aChatLinkAsTheFirstIntentOpensTheGroupWithItsReplies() {
        val climbers = server.store.table("groups").values.single { it.getValue("name").jsonPrimitive.content == "Climbers" }
        val reply = Json.parseToJsonElement(
            """{"id":{"reply_id":"${GroupId.generate()}","group_id":"${climbers.getValue("id").jsonPrimitive.content}"},"authorId":"u1",
            "content":{"type":"unnamed.Text2","message":"Rope check"},"replyTo":null,"isDeleted":false,"isEdited":false,
            "creationTimestampMs":2000,"source":"REMOTE"}""",
        )
        server.store.table("groups")[climbers.getValue("id").jsonPrimitive.content] = JsonObject(climbers + ("replies" to JsonArray(listOf(reply))))
        start(Intent(Intent.ACTION_VIEW, Uri.parse(DeeplinkUtils.chatUrl(GroupId.parse(climbers.getValue("id").jsonPrimitive.content), EventKind.DEEPLINK, null))))
        assertTrue(texts().toString(), "Climbers" in texts() && "Rope check" in texts())
    }

    private fun start(intent: Intent? = null) {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
    }

    private fun tap(text: String) = click(nodes().single { text in texts(it) })

    private fun click(which: (SemanticsNode) -> Boolean) = click(nodes().first(which))

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun type(text: String) {
        nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    // Robolectric draws no frames, so the content is laid out here as a frame would lay it out (a lazy
    // list composes its rows then).
    private fun idle() = repeat(60) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        composeRoot(controller.get().window.decorView)?.measureAndLayoutForTest()
        Thread.sleep(50)
    }

    private fun texts(): List<String> = nodes().flatMap(::texts)

    private fun nodes(): List<SemanticsNode> =
        composeRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }
}
