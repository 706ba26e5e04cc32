package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.HandlerThread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class CameraHandlerTest {
    private fun lens(facing: Int): CameraCharacteristics = ShadowCameraCharacteristics.newCameraCharacteristics().also {
        shadowOf(it).set(CameraCharacteristics.LENS_FACING, facing)
    }

    private fun CameraHandler.await(what: String, check: (CameraState) -> Boolean): CameraState {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check(state.value)) {
            check(System.currentTimeMillis() < deadline) { "$what: ${state.value}" }
            Thread.sleep(10)
        }
        return state.value
    }

    /** The camera thread opens Robolectric's camera of its lens and starts the preview; a lens switch reopens on the other one. */
    @Test
    fun cameraThreadOpensTheLensItFaces() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(CameraManager::class.java)
        shadowOf(manager).addCamera("0", lens(CameraMetadata.LENS_FACING_BACK))
        shadowOf(manager).addCamera("1", lens(CameraMetadata.LENS_FACING_FRONT))
        val thread = HandlerThread("CameraThread").apply { start() }
        val handler = CameraHandler(CameraController(context, thread.looper, Dimensions(720, 1280), false), thread.looper)

        handler.sendEmptyMessage(1)
        handler.await("back opened") { it.state == CameraState.OpenState.Opened }
        assertEquals("0", handler.camera.cameraDevice!!.id)

        handler.sendMessage(handler.obtainMessage(3, CameraFacing.FRONT))
        // The switch sets the facing before it closes the back camera: wait for the front one's device.
        handler.await("front opened") { it.facing == CameraFacing.FRONT && it.state == CameraState.OpenState.Opened && handler.camera.cameraDevice?.id == "1" }

        handler.sendEmptyMessage(8)
        thread.join(10_000)
        assertEquals(CameraState.OpenState.Closed, handler.state.value.state)
    }
}
