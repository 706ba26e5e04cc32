package app.salo.media

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.salo.MainActivity
import app.salo.StartApplication.Companion.server
import app.salo.YopeApplication
import app.salo.platform.notification.remote.SignedInApplication
import app.salo.platform.work.android.PublishMediaWorker
import com.google.firebase.FirebaseApp
import io.ktor.client.request.get
import io.ktor.client.statement.readRawBytes
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import server.newGroup
import unnamed.FriendState
import unnamed.GroupId
import unnamed.GroupMedia
import unnamed.Limit
import unnamed.LocalUser

/**
 * The home screen's media picker (MainActivity's home opens on it) over Robolectric's camera and media store: a photo picked from the
 * device's media and sent to a group is uploaded to the server stand-in and added to the group.
 * It runs in the publish's surefire execution (opened-io, see PublishMediaWorkerTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class MediaPickerTest {
    private val app get() = RuntimeEnvironment.getApplication() as YopeApplication

    private lateinit var controller: ActivityController<MainActivity>

    // What the activity left queued on the main looper runs before the next test's app starts.
    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        FirebaseApp.getInstance().delete()
    }

    /** Robolectric's media store: the device holds one photo. */
    class DeviceMedia : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(FileColumns._ID, FileColumns.MEDIA_TYPE, FileColumns.DATE_TAKEN, FileColumns.DATE_ADDED))
                .apply { addRow(arrayOf<Any>(7L, FileColumns.MEDIA_TYPE_IMAGE, 1_700_000_000_000L, 1_700_000_000L)) }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.filesDir, "IMG_7.jpg"), ParcelFileDescriptor.MODE_READ_ONLY)

        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aPhotoPickedFromTheDevicesMediaIsUploadedToTheGroup() {
        val photo = File(app.filesDir, "IMG_7.jpg").apply {
            outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        })
        // A prepared account (no preparation step left), as HomeScreenTest's.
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
            app.component.provideAppDatabase().getUserDao().insertUser(
                LocalUser("u1", "ana", "+15550100", "Ana", "Bell", "https://a.example/1.png", null, null, FriendState.NONE, null, null, null, null, null, null, 0L, null)
            )
        }
        val groupId = server.store.newGroup("u1", "Climbers").getValue("id").jsonPrimitive.content
        // The home opens on the media picker, which fetches the account's groups for its group pager.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idle(activity)

        // The gallery button shows the device's newest photo; it opens the system's photo picker.
        click(activity) { "gallery" in descriptions(it) }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        idle(activity)
        // The picked photo is selected; the group pager's middle button sends it to the group shown.
        val sendSize = (72 * activity.resources.displayMetrics.density).toInt()
        click(activity) { it.size.width == sendSize && it.size.height == sendSize }

        val workManager = WorkManager.getInstance(app)
        repeat(200) {
            val infos = workManager.getWorkInfosByTag(PublishMediaWorker::class.java.name).get()
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) {
                assertEquals(WorkInfo.State.SUCCEEDED, infos.single().state)
                // The group's record, as the group's routes answer it, holds the uploaded copy.
                val sent = server.store.table("groups").getValue(groupId).getValue("media_collection").jsonArray.single()
                val url = sent.jsonObject.getValue("content_data").jsonObject.getValue("url").jsonPrimitive.content
                assertArrayEquals(photo.readBytes(), runBlocking { app.component.provideKtorfit().httpClient.get(url).readRawBytes() })
                // The group's chat (open since the send) is given the group again, with the new media.
                val shown = runBlocking {
                    withTimeout(10_000) {
                        app.component.provideGroupRepository()[GroupId.parse(groupId), Limit.Full, Limit.Full]
                            .first { it.getOrNull()?.collection?.items().orEmpty().isNotEmpty() }.getOrThrow()
                    }
                }
                assertEquals(url, ((shown.collection.items().single() as GroupMedia).content as GroupMedia.Content.Image).imageUrl)
                return
            }
            idle(activity)
        }
        throw AssertionError("the publish didn't finish")
    }

    // Robolectric draws no frames, so the content is laid out here as a frame would lay it out.
    private fun idle(activity: Activity) = repeat(30) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        composeRoot(activity.window.decorView)?.measureAndLayoutForTest()
        Thread.sleep(20)
    }

    private fun click(activity: Activity, which: (SemanticsNode) -> Boolean) {
        val nodes = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val node = nodes.filter { SemanticsActions.OnClick in it.config }.singleOrNull(which)
            ?: throw AssertionError(nodes.map { texts(it) + descriptions(it) + "${it.size}" }.toString())
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(activity)
    }

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

    private fun descriptions(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }
}
