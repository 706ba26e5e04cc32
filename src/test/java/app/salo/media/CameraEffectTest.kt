package app.salo.media

import android.Manifest
import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.salo.MainActivity
import app.salo.StartApplication.Companion.server
import app.salo.YopeApplication
import app.salo.effects.visual.dither.DitherDrawable
import app.salo.platform.notification.remote.SignedInApplication
import com.google.firebase.FirebaseApp
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import unnamed.FriendState
import unnamed.LocalUser
import unnamed.PreviewTarget

/**
 * The home's media picker over Robolectric's camera: picking an effect chip hands the effect to the
 * camera's render thread, which builds its renderer (Robolectric's EGL, with the stand-in's handles).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class CameraEffectTest {
    private val app get() = RuntimeEnvironment.getApplication() as YopeApplication

    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        FirebaseApp.getInstance().delete()
    }

    @Test
    fun aPickedEffectReachesTheRenderThread() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        })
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
        // The home opens on the media picker, on the camera.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val dither = {
            composeRoot(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
                .singleOrNull { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "dither" } }
        }
        // A loaded machine starts the home more slowly: the chips are waited for, a bounded number of times.
        var rounds = 0
        while (dither() == null && rounds++ < 10) idle(activity)
        dither()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(activity)

        // The preview's render thread: once its queue is done, it holds the dither effect's renderer alone.
        val render = (textureView(activity.window.decorView)!!.surfaceTextureListener as PreviewTarget).render
        val handled = CountDownLatch(1)
        render.post { handled.countDown() }
        assertTrue(handled.await(5, TimeUnit.SECONDS))
        val effects = render.renderer!!.textureAllocator.effectStates.keys
        assertEquals(listOf(DitherDrawable::class.java), effects.map { it.javaClass })
    }

    // Robolectric draws no frames, so the content is laid out here as a frame would lay it out.
    private fun idle(activity: Activity) = repeat(30) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        composeRoot(activity.window.decorView)?.measureAndLayoutForTest()
        Thread.sleep(20)
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    private fun textureView(view: View): TextureView? =
        view as? TextureView ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { textureView(group.getChildAt(it)) }
        }
}
