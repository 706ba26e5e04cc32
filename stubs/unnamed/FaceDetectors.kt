// Stand-in for ML Kit face detection (com.google.mlkit:face-detection: FaceDetection.getClient
// with FaceDetectorOptions), which the registry does not serve. The detector engine cannot be had
// here, so this client finds no faces in any image; the project's code around it runs unchanged.
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import java.io.Closeable

/** The detector's options: performance mode and landmark mode (1 = fast / none), smallest face as a share of the image. */
data class FaceOptions(
    val performanceMode: Int,
    val landmarkMode: Int,
    val minFaceSize: Float,
)

/** A face detector client; [process] gives the bounding boxes of the faces found in [bitmap]. */
class FaceDetectorClient(val options: FaceOptions) : Closeable {
    private var closed = false

    fun process(bitmap: Bitmap): List<Rect> {
        check(!closed) { "Detector is closed" }
        return emptyList()
    }

    override fun close() {
        closed = true
    }
}

object FaceDetectors {
    @JvmStatic
    fun getClient(options: FaceOptions): FaceDetectorClient = FaceDetectorClient(options)
}
