package unnamed

import android.app.Notification
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Looper
import androidx.concurrent.futures.await
import androidx.core.net.toFile
import androidx.work.ForegroundInfo
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * The names that the media files (the upload, the publish worker, the camera) give to classes and
 * calls that stand elsewhere under other names.
 */

/** The group media publisher (ServiceFactory4 case 21) under the publish worker's name. */
typealias RemoteMediaPublisher = RemotePublisher

/** The storage API (v2/storage/presign, ContactsApiClient) under the upload's name: its HTTP client puts the file. */
typealias MediaApi = ContactsApiClient

/** WorkManager's foreground info, built with the service type before the notification. */
fun ForegroundDetails(notificationId: Int, foregroundServiceType: Int, notification: Notification): ForegroundInfo =
    ForegroundInfo(notificationId, notification, foregroundServiceType)

fun uriToFile(uri: Uri): File = uri.toFile()

fun parseUri(value: String): Uri = Uri.parse(value)

suspend fun <T> ListenableFuture<T>.awaitCompletion(): T = await()

fun <T> Json.decode(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

/** Reads a work argument file. */
object TextFileReader {
    fun read(file: File): String = file.readText()
}

// The camera: CameraController's Camera2 state and members, under the names that the camera
// thread's handler (CameraHandler) and the files beside it give them.

typealias ImageSize = Dimensions

typealias ErrorEvent = CameraEvent.Error

typealias CameraFpsMode = FpsMode

val Looper.looper: Looper get() = this

val CameraState.openState: CameraState.OpenState get() = state

val CameraController.state: StateFlow<CameraState> get() = stateHolder

val CameraController._state: MutableStateFlow<CameraState> get() = stateFlow

fun CameraController.openCamera() = open()

/** [onClosed] is the camera thread's looper quit, which the release runs. */
fun CameraController.closeCamera(reopen: Boolean = false, onClosed: (() -> Unit)? = null) =
    scheduleClose(reopen, onClosed?.let { handler.looper })

fun CameraController.sendRequest() = submitRequest()

fun CameraController.sendRequest(request: CaptureRequest?, callback: CameraCaptureSession.CaptureCallback?) = submitRequest(false, request, callback)
