package app.salo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.salo.platform.notification.remote.SignedInApplication
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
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

/** A group's recap tab: saving the collage recap puts a 1080x1920 picture of the group's media in the gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class GroupRecapTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val server get() = StartApplication.server

    @After
    fun close() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun savingTheCollageRecapPutsItInTheGallery() {
        val gallery = open()
        click { "recap" in texts(it) }
        assertSaved(gallery)
    }

    /** The info page's day opens the chat stack's recap of that day's media, which saves the same way. */
    @Test
    fun theInfoPagesDayOpensItsRecap() {
        val gallery = open()
        click { "Climbers" in texts(it) }
        click { node -> texts(node).any { it.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) } }
        assertSaved(gallery)
    }

    /** The video mode's save generates the recap's video (its first frame at the largest size) and puts it in the gallery's videos. */
    @Test
    fun savingTheVideoRecapPutsItInTheGallery() {
        open()
        val videos = ByteArrayOutputStream()
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        resolver.registerOutputStream(Uri.parse("${MediaStore.Video.Media.getContentUri("external_primary")}/1"), videos)
        click { "recap" in texts(it) }
        click { "video" in texts(it) }
        click { "Save" in texts(it) }
        waitFor { videos.size() > 0 && resolver.updateStatements.isNotEmpty() }
        assertEquals("video/mp4", resolver.insertStatements.single().contentValues.getAsString("mime_type"))
        val frame = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(videos.toByteArray(), 0, videos.size(), frame)
        assertEquals(1080 to 1920, frame.outWidth to frame.outHeight)
    }

    /** A recap of ten media or more starts as a video with a track of the music service's chart. */
    @Test
    fun aRecapOfTenMediaStartsWithAChartTrack() {
        open(10)
        click { "recap" in texts(it) }
        waitFor { shown().any { it in listOf("Morning Light", "Summit", "Beach Day", "Night Drive") } }
    }

    /** Seeds a group of [count] pictures on the stand-in and opens it; the gallery stream is where a saved recap's first row is written. */
    private fun open(count: Int = 4): ByteArrayOutputStream {
        val groupId = GroupId.generate()
        val component = (RuntimeEnvironment.getApplication() as YopeApplication).component
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val profile = """{"id":"u2","username":"bo","phone_number":"","first_name":"bo","last_name":"","avatar_url":"","friend_state":"none","last_active_timestamp_ms":0}"""
        val media = (1..count).joinToString(",") { i ->
            server.store.table("storage")["p$i.png"] = buildJsonObject { put("bytes", Base64.getEncoder().encodeToString(picture.toByteArray())) }
            """{"id":{"mediaId":"${GroupId.generate()}","groupId":"$groupId"},"author":$profile,"content_data":{"type":"image",
            "url":"${server.baseUrl}storage/p$i.png","width":30,"height":40},"reactions":[],"location":null,"caption":null,
            "creation_timestamp_ms":${1000 + i},"order_index":null}"""
        }
        server.store.table("groups")[groupId.toString()] = Json.parseToJsonElement(
            """{"id":"$groupId","type":"friend","name":"Climbers","avatar_url":null,"participants":[{"profile":${profile.replace("u2", "u1")},"role":"owner"},{"profile":$profile,"role":"participant"}],
            "media_collection":[$media],"replies":[],"creation_timestamp_ms":500,"background":null,"utc_offset_ms":null,"flags":{}}""",
        ).jsonObject
        server.store.table("accounts")["u1"] = Json.parseToJsonElement(
            """{"id":"u1","username":"ana","phone_number":"+15550100","first_name":"Ana","last_name":"Bell","avatar_url":"https://a.example/1.png"}""",
        ).jsonObject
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
        // The gallery's first new row (Robolectric numbers the rows it is given from 1) keeps what is written to it.
        val gallery = ByteArrayOutputStream()
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.getContentUri("external_primary")}/1"), gallery)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        for (shown in listOf("Inbox", "Climbers", "recap")) {
            waitFor { nodes().any { shown in texts(it) } }
            if (shown != "recap") click { shown in texts(it) }
        }
        return gallery
    }

    private fun assertSaved(gallery: ByteArrayOutputStream) {
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        click { "Save" in texts(it) }
        waitFor { gallery.size() > 0 && resolver.updateStatements.isNotEmpty() }
        val saved = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size(), saved)
        assertEquals(1080 to 1920, saved.outWidth to saved.outHeight)
        assertEquals("image/jpeg", resolver.insertStatements.single().contentValues.getAsString("mime_type"))
    }

    private fun click(predicate: (SemanticsNode) -> Boolean) {
        val node = nodes().firstOrNull(predicate) ?: throw AssertionError(shown().toString())
        node.config[SemanticsActions.OnClick].action!!.invoke()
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
