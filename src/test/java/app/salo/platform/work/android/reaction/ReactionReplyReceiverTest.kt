package app.salo.platform.work.android.reaction

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.WorkInfo
import app.salo.StartApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EmojiReaction
import unnamed.GroupId
import unnamed.GroupType
import unnamed.Media3
import unnamed.MediaType3
import unnamed.PokeRecipient
import unnamed.ReactionSender

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ReactionReplyReceiverTest {
    @Test
    fun emojiReplyIsHandedToTheReplyWorkerThroughItsParamsFile() {
        val app = RuntimeEnvironment.getApplication() as StartApplication
        val json = app.component.provideJsonCodec()
        val media = Media3(
            groupInfo = listOf(PokeRecipient(GroupId.randomUuid(), GroupType.FRIEND, "u1", "Ana")),
            addId = GroupId.randomUuid(), mediaId = GroupId.randomUuid(), authorId = null,
            authorName = "Ana", authorAvatar = null, mediaType = MediaType3.IMAGE,
            mediaUrl = "https://media.example/m.jpg", caption = null, width = 10, height = 10,
            segmented = null, mediaCreationTimestampMs = 1L, orderIndex = null,
        )
        // The extras as the live activity's emoji action (LocalNotificationBuilder) sets them.
        val reply = Intent(app, ReactionReplyReceiver::class.java)
            .putExtra("reaction", json.encodeToString(ReactionSender.serializer(), EmojiReaction("🔥")))
            .putExtra("media", json.encodeToString(Media3.serializer(), media))

        ReactionReplyReceiver().onReceive(app, reply)

        val workManager = app.component.provideWorkManager()
        val tag = ReactionReplyActivityWorker::class.java.name
        var info = workManager.getWorkInfosByTag(tag).get().single()
        for (attempt in 1..500) {
            if (info.state.isFinished) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            info = workManager.getWorkInfosByTag(tag).get().single()
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // The worker deletes the params file only once it has read and decoded it.
        val paramsDir = File(app.filesDir, "work_arguments")
        assertTrue(paramsDir.isDirectory)
        assertFalse(paramsDir.listFiles()!!.any())
    }

    @Test
    fun anOlderNotificationsEmojiRepliesForItsOwnMedia() {
        val app = RuntimeEnvironment.getApplication() as StartApplication
        val json = app.component.provideJsonCodec()
        val notifier = app.component.getNotificationHub()
        val recipient = PokeRecipient(GroupId.randomUuid(), GroupType.FRIEND, "u1", "Ana")
        fun media() = Media3(
            groupInfo = listOf(recipient),
            addId = GroupId.randomUuid(), mediaId = GroupId.randomUuid(), authorId = null,
            authorName = "Ana", authorAvatar = null, mediaType = MediaType3.IMAGE,
            mediaUrl = "https://media.example/m.jpg", caption = null, width = 10, height = 10,
            segmented = null, mediaCreationTimestampMs = 1L, orderIndex = null,
        )
        val older = media()
        val newer = media()
        // Two live activity notifications are posted one after the other.
        val olderViews = runBlocking { notifier.buildNotificationViews(older, recipient, null, null, emptyMap(), null, null, null) }
        runBlocking { notifier.buildNotificationViews(newer, recipient, null, null, emptyMap(), null, null, null) }

        // The emoji on the older one is tapped.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == "\ud83d\udd25" -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val shown = olderViews.apply(app, FrameLayout(app))
        find(shown)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val reply = shadowOf(app).broadcastIntents.last { it.component?.className == ReactionReplyReceiver::class.java.name }
        assertEquals(older.mediaId, json.decodeFromString(Media3.serializer(), reply.getStringExtra("media")!!).mediaId)
    }
}
