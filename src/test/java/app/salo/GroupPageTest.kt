package app.salo

import android.Manifest
import android.view.MotionEvent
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
import androidx.room.util.performSuspending
import app.salo.platform.notification.remote.SignedInApplication
import coil.Coil
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.jetbrains.compose.resources.getString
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.EmptyDraftState
import unnamed.EmptyRangeHolder
import unnamed.EmptyTypingState
import unnamed.FriendState
import unnamed.Group
import unnamed.GroupId
import unnamed.GroupType
import unnamed.LocalGroupParticipantsSource
import unnamed.LocalUser
import unnamed.NoneValue
import unnamed.PlaybackRoute
import unnamed.Res
import unnamed.audio_message
import unnamed.gifReply

/**
 * A group of the signed-in account (u1) on the stand-in, opened from the inbox: its page shows the
 * group's media and replies; replies, reactions and GIFs reach the stand-in and show; the info
 * page, its members, a member's profile (whose create-group button opens that page) and renaming open from the page, the media button opens the
 * picker on the group, and a tapped media opens the album (AlbumRoot's page), which sends comments and voice
 * messages on it and whose menu on a media reports it; a voice message plays from the chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class GroupPageTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val groupId = GroupId.generate()
    private val mediaId = GroupId.generate()
    private val server get() = StartApplication.server

    @Before
    fun seed() {
        val component = (RuntimeEnvironment.getApplication() as YopeApplication).component
        val profile = { id: String, name: String ->
            """{"id":"$id","username":"$name","phone_number":"","first_name":"$name","last_name":"","avatar_url":"","friend_state":"none","last_active_timestamp_ms":0}"""
        }
        server.store.table("groups")[groupId.toString()] = Json.parseToJsonElement(
            """{"id":"$groupId","type":"friend","name":"Climbers","avatar_url":null,
            "participants":[{"profile":${profile("u1", "ana")},"role":"owner"},{"profile":${profile("u2", "bo")},"role":"participant"}],
            "media_collection":[{"id":{"mediaId":"$mediaId","groupId":"$groupId"},"author":${profile("u2", "bo")},
              "content_data":{"type":"image","url":"http://127.0.0.1/beach.png","width":3,"height":4},"reactions":[],"location":null,
              "caption":{"text":"Beach day"},"creation_timestamp_ms":1000,"order_index":null}],
            "replies":[{"id":{"reply_id":"${GroupId.generate()}","group_id":"$groupId"},"authorId":"u2",
              "content":{"type":"unnamed.Text2","message":"See you there"},"replyTo":null,"isDeleted":false,"isEdited":false,
              "creationTimestampMs":2000,"source":"REMOTE"}],
            "creation_timestamp_ms":500,"background":null,"utc_offset_ms":null,"flags":{}}""",
        ).jsonObject
        // A prepared account (no preparation step left) and the other member, on the stand-in before the app
        // holds the account: once it does, the app sends its push token (v2/account/update) and stores the
        // account the stand-in answers with, and an account without a phone number there would hold the
        // preparation at its phone-number step (PrepareAccount's barrier keeps a step once it showed).
        server.store.table("accounts")["u1"] = Json.parseToJsonElement(
            """{"id":"u1","username":"ana","phone_number":"+15550100","first_name":"Ana","last_name":"Bell","avatar_url":"https://a.example/1.png"}""",
        ).jsonObject
        server.store.table("accounts")["u2"] = Json.parseToJsonElement("""{"id":"u2","username":"bo","first_name":"bo"}""").jsonObject
        runBlocking {
            component.provideAppDatabase().getUserDao().insertUser(
                LocalUser("u1", "ana", "+15550100", "Ana", "Bell", "https://a.example/1.png", null, null, FriendState.NONE,
                    null, null, null, null, null, null, 0L, null)
            )
            component.provideGroupRepoFlow().upsert(
                Group(
                    groupId, GroupType.FRIEND, NoneValue.INSTANCE, "Climbers", null,
                    LocalGroupParticipantsSource(emptyList(), null), EmptyTypingState, EmptyDraftState,
                    EmptyRangeHolder.INSTANCE, null, 0L, 0L, null, false, emptyMap(), PlaybackRoute.REMOTE,
                )
            )
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        click { "Inbox" in texts(it) }
        click { "Climbers" in texts(it) }
    }

    // What the activity left queued on the main looper runs before the next test's app starts.
    @After
    fun close() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theGroupShowsItsMediaAndRepliesAndSendsAReplyButNotAnEmptyOne() {
        waitFor { "Beach day" in shown() && "See you there" in shown() }
        click { "Reply" in texts(it) }
        assertEquals(1, replies().size)
        type("On my way")
        click { "Reply" in texts(it) }
        waitFor { "On my way" in shown() && replies().size == 2 }
        assertEquals("On my way", replies().last().jsonObject["content"]!!.jsonObject["message"]!!.jsonPrimitive.content)
    }

    @Test
    fun aReactionAndAGifReachTheStandInAndShow() {
        waitFor { "See you there" in shown() }
        tap(nodes().single { "See you there" in texts(it) }, 2)
        val reactions = { replies().first().jsonObject["reactions"] as? JsonArray }
        waitFor { reactions() != null }
        assertEquals("u1", reactions()!!.single().jsonObject["user_id"]!!.jsonPrimitive.content)
        click { "GIF" in texts(it) }
        val gif = { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> d.endsWith(".png") } } }
        waitFor { gif() != null }
        val url = gif()!!.config[SemanticsProperties.ContentDescription].single()
        // The tile's picture is fetched from its address (the stand-in's) into the image loader's cache.
        waitFor { Coil.imageLoader(RuntimeEnvironment.getApplication()).diskCache!!.openSnapshot(url)?.use { true } == true }
        gif()!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { replies().size == 2 }
        val sticker = replies().last().jsonObject["content"]!!.jsonObject
        assertEquals("sticker", sticker["type"]!!.jsonPrimitive.content)
        assertTrue(sticker.toString(), url in sticker.toString())
        // The sheet closes and the chat shows the sticker reply's picture.
        val picture = gifReply(url).sticker.sticker.toString()
        waitFor { gif() == null && nodes().any { picture in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
    }

    @Test
    fun theInfoPageShowsTheMembersAndRenamesTheGroup() {
        waitFor { "Climbers" in shown() }
        click { "Climbers" in texts(it) }
        click { "2 members" in texts(it) }
        assertTrue(shown().toString(), "@bo" in shown())
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        // The header's menu button, then the menu's rename item (its icon, beside its label).
        click { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Role) == Role.Button && texts(it).isEmpty() }
        val label = nodes().first { "Change name" in texts(it) }.boundsInRoot
        nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= label.top }
            .minBy { abs(it.boundsInRoot.center.x - label.center.x) + (label.top - it.boundsInRoot.bottom) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        type("Boulderers")
        click { "Save" in texts(it) }
        waitFor { "Boulderers" in shown() }
        assertEquals("Boulderers", server.store.table("groups").getValue(groupId.toString())["name"]!!.jsonPrimitive.content)
    }

    @Test
    fun aMemberOnTheMembersPageOpensTheirProfile() {
        waitFor { "Climbers" in shown() }
        click { "Climbers" in texts(it) }
        click { "2 members" in texts(it) }
        // The profile's spinner animates while it shows: from here frames come as the clock moves, rather than each frame moving it.
        ShadowChoreographer.setPaused(true)
        click { "@bo" in texts(it) }
        waitFor { "@bo" in shown() && "2 members" !in shown() }
        // Its create-group button opens the create-group page, as the inbox's profiles do.
        click { "Create group" in texts(it) }
        waitFor { "Create group confirm" in shown() && "@bo" !in shown() }
    }

    @Test
    fun theChatsMediaButtonOpensThePickerOnTheGroup() {
        waitFor { "See you there" in shown() }
        click { "add media" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        val gallery = { nodes().any { "gallery" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        // The picker on the group, without the home's tab bar.
        waitFor { gallery() && "See you there" !in shown() && "Climbers" in shown() && "Inbox" !in shown() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor { !gallery() && "See you there" in shown() }
    }

    @Test
    fun aTappedMediaOpensTheAlbumWhichLikesItAndSendsACommentOnIt() {
        waitFor { "See you there" in shown() }
        tap(nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Beach day") }, 1)
        waitFor { "See you there" !in shown() && "Beach day" in shown() }
        // A double tap likes the media: the like is kept against its row.
        tap(nodes().first { "Beach day" in texts(it) }, 2)
        val likes = {
            runBlocking {
                performSuspending((RuntimeEnvironment.getApplication() as YopeApplication).component.provideAppDatabase(), true, false) { connection ->
                    connection.prepare("SELECT user_id FROM group_media_reactions WHERE id_grouped = ?").use {
                        it.bindText(1, "${mediaId}_$groupId")
                        buildList { while (it.step()) add(it.getText(0)) }
                    }
                }
            }
        }
        waitFor { likes() == listOf("u1") }
        type("Lovely")
        click { "Reply" in texts(it) }
        waitFor { replies().size == 2 }
        val comment = replies().last().jsonObject
        assertEquals("Lovely", comment["content"]!!.jsonObject["message"]!!.jsonPrimitive.content)
        assertEquals(mediaId.toString(), comment["replyTo"]!!.jsonObject["mediaId"]!!.jsonPrimitive.content)
    }

    @Test
    fun theAlbumsMenuOnAMediaReportsItAndSaysSo() {
        waitFor { "See you there" in shown() }
        val beach = { nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Beach day") } }
        tap(beach(), 1)
        waitFor { "See you there" !in shown() && "Beach day" in shown() }
        // A long press opens the album page's menu on the media; reporting it shows the page's info pop-up.
        tap(beach(), 1, holdMs = 700)
        waitFor { "Report" in shown() }
        // The menu's item is its icon, over its label.
        val label = nodes().first { "Report" in texts(it) }.boundsInRoot.center
        click { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.center.x - label.x in -2f..2f && it.boundsInRoot.center.y < label.y }
        waitFor { "Reported info" in shown() }
        val report = server.store.table("reports").values.single()
        assertEquals(groupId.toString(), report["target"]!!.jsonPrimitive.content)
    }

    @Test
    fun theAlbumAndTheChatRecordVoiceMessagesWhichTheChatShowsAndPlays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        waitFor { "See you there" in shown() }
        tap(nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Beach day") }, 1)
        waitFor { "See you there" !in shown() && "Beach day" in shown() }
        // A cancelled recording isn't sent; the comment's field comes back.
        click { "🎤" in texts(it) }
        click { "Cancel" in texts(it) }
        assertTrue(shown().toString(), "Comment" in shown() && replies().size == 1)
        click { "🎤" in texts(it) }
        click { "Reply" in texts(it) }
        waitFor { replies().size == 2 }
        val voice = replies().last().jsonObject
        val url = voice["content"]!!.jsonObject["url"]!!.jsonPrimitive.content
        assertTrue(url, server.store.table("storage").containsKey(url.substringAfterLast("/")))
        assertTrue(voice["content"]!!.jsonObject["durationMs"]!!.jsonPrimitive.long > 0)
        assertEquals(mediaId.toString(), voice["replyTo"]!!.jsonObject["mediaId"]!!.jsonPrimitive.content)
        controller.get().onBackPressedDispatcher.onBackPressed()
        val label = runBlocking { getString(Res.string.audio_message) }
        waitFor { label in shown() }
        // The chat's own microphone sends one too.
        click { "🎤" in texts(it) }
        click { "Reply" in texts(it) }
        waitFor { replies().size == 3 && shown().count { it == label } == 2 }
        // The device's player (Robolectric's) plays any address for a minute: the chat's message (the newer, last one) plays from
        // the stand-in's storage until its button stops it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        nodes().last { "▶" in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val chatVoice = replies().last().jsonObject["content"]!!.jsonObject["url"]!!.jsonPrimitive.content
        assertEquals(DataSource.toDataSource(chatVoice), players.single().dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        assertTrue(shown().toString(), "■" in shown())
        click { "■" in texts(it) }
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)
        assertTrue(shown().toString(), "■" !in shown())
        // Played to its end, or to a player's error, the message's button turns back and its player is released.
        for (info in listOf(ShadowMediaPlayer.MediaInfo(500, 0), ShadowMediaPlayer.MediaInfo(60_000, 0).apply { scheduleErrorAtOffset(500, 1, 0) })) {
            ShadowMediaPlayer.setMediaInfoProvider { info }
            click { "▶" in texts(it) }
            assertEquals(ShadowMediaPlayer.State.END, players.last().state)
            assertTrue(shown().toString(), "■" !in shown())
        }
    }

    private fun replies() = server.store.table("groups").getValue(groupId.toString())["replies"]!!.jsonArray

    private fun click(predicate: (SemanticsNode) -> Boolean) {
        waitFor { nodes().any(predicate) }
        nodes().first(predicate).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun type(text: String) {
        nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun tap(node: SemanticsNode, times: Int, holdMs: Long = 0) {
        val view = composeRoot(controller.get().window.decorView) as View
        val center = node.boundsInRoot.center
        repeat(times) {
            val time = android.os.SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
            // A long press's timeout runs on the real clock.
            repeat((holdMs / 50).toInt()) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 + holdMs, MotionEvent.ACTION_UP, center.x, center.y, 0))
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        idle()
    }

    /** Idles until [condition] holds (the stand-in answers on other threads), at most a minute. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(60) { if (condition()) return; idle() }
        throw AssertionError(shown().toString())
    }

    private fun idle() = repeat(20) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        composeRoot(controller.get().window.decorView)?.measureAndLayoutForTest()
        Thread.sleep(50)
    }

    private fun shown() = nodes().flatMap(::texts)

    private fun nodes(): List<SemanticsNode> =
        composeRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }
}
