package app.salo.platform.work.android

import android.net.Uri
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.salo.StartApplication
import app.salo.YopeApplication
import app.salo.platform.notification.remote.SignedInApplication
import com.google.firebase.FirebaseApp
import io.ktor.client.request.get
import io.ktor.client.statement.readRawBytes
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.GroupId
import unnamed.GroupMedia
import unnamed.GroupMediaId
import unnamed.RemotePublisher
import unnamed.WorkArgumentHandler

/**
 * The group media publish, run by WorkManager through the app's worker factory against the server
 * stand-in. It runs in its own surefire execution (app/pom.xml), whose JVM opens java.io to
 * Robolectric: the publish's readability check closes the photo's file descriptor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class PublishMediaWorkerTest {
    private val app get() = RuntimeEnvironment.getApplication() as YopeApplication

    @After
    fun tearDown() = FirebaseApp.getInstance().delete()

    private fun run(request: OneTimeWorkRequest): WorkInfo {
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request).result.get()
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfoById(request.id).get()!!
            if (info.state.isFinished || System.currentTimeMillis() > deadline) return info
            Thread.sleep(20)
        }
    }

    private inline fun <reified W : androidx.work.ListenableWorker> request(vararg input: Pair<String, Any?>) =
        OneTimeWorkRequest.Builder(W::class.java).setInputData(workDataOf(*input)).build()

    /** A photo chosen for a group is uploaded to the stand-in and the group's record gets it. */
    @Test
    fun publishMediaWorkerUploadsThePhotoAndAddsItToTheGroup() {
        val server = StartApplication.server
        val groupId = GroupId.generate()
        server.store.table("groups")[groupId.toString()] = buildJsonObject { put("id", groupId.toString()) }
        val photo = File(app.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = GroupMedia(GroupMediaId(GroupId.generate(), groupId), null,
            GroupMedia.Content.Image(Uri.fromFile(photo).toString(), 3, 1, 5L), emptySet(), null, null, 5L, null)
        val argHandler = WorkArgumentHandler(app, app.component.provideJsonCodec())
        argHandler.fileFor("publish1").writeText(argHandler.json.encodeToString(RemotePublisher.Params.serializer(),
            RemotePublisher.Params("tx1", listOf(media), setOf(groupId))))

        assertEquals(WorkInfo.State.SUCCEEDED, run(request<PublishMediaWorker>("id_params" to "publish1")).state)
        val sent = server.store.table("groups").getValue(groupId.toString()).getValue("media_collection").jsonArray.single()
        val url = sent.jsonObject.getValue("content_data").jsonObject.getValue("url").jsonPrimitive.content
        // The group's media points at the uploaded copy of the photo.
        assertEquals(listOf<Byte>(1, 2, 3), runBlocking { app.component.provideKtorfit().httpClient.get(url).readRawBytes() }.toList())
    }

}
