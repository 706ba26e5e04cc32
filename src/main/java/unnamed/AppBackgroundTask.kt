/*
 * Runs one of several background operations, chosen by taskType, and returns its result as Any?.
 * Each branch casts params to the type it expects, so a mismatched params object fails with
 * ClassCastException. Values with no branch of their own fall into the last branch, which writes
 * bytes to a temp file. Operations with only side effects return Unit. Two suspending bridges are
 * shared by the branches: awaitTask for Play Services tasks, and Coil's singleton loader, which
 * the bitmap helpers use with hardware bitmaps turned off. The class holds no mutable state
 * between calls.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Geocoder
import android.media.MediaExtractor
import android.net.Uri
import android.os.SystemClock
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmapOrNull
import app.salo.R
import app.salo.YopeApplication
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.io.FileNotFoundException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// taskType выбирает, какую операцию выполняет задача
class AppBackgroundTask(val application: YopeApplication, val taskType: Byte) : UseCase<Any?, Any?>() {
    override suspend fun doWork(params: Any?): Any? {
        return when (taskType.toInt()) {
            0 -> {
                val tagParams = params as NotificationTagParams
                // The active list is read before the cancel below, so the group lookup still sees
                // the cancelled notification.
                val activeNotifications =
                    (application.getSystemService("notification") as NotificationManager).activeNotifications
                val notification = activeNotifications.firstOrNull {
                    it.tag == tagParams.tag && it.id == DisplayLiveActivity.notificationId
                }
                (application.getSystemService("notification") as NotificationManager)
                    .cancel(tagParams.tag, DisplayLiveActivity.notificationId)
                // If no matching notification was active, groupKey is null and no summary handling
                // happens.
                val groupKey = notification?.groupKey
                if (!groupKey.isNullOrEmpty()) {
                    // Уведомления той же группы, включая сводное
                    val group = activeNotifications.filter { it.groupKey == groupKey }
                    // With no summary in the group, this returns Unit from doWork itself, not just
                    // from the branch.
                    val summary = group.firstOrNull { it.tag == "summary" } ?: return Unit
                    // В группе были только отменённое и сводное уведомления: убираем и сводное
                    if (group.size <= 2) {
                        (application.getSystemService("notification") as NotificationManager)
                            .cancel(summary.tag, summary.id)
                    }
                }
                Unit
            }
            1 -> {
                val copyParams = params as CopyParams
                // doWork suspends until copyContent finishes on the IO dispatcher.
                withContext(Dispatchers.IO) { copyContent(application, copyParams) }
                Unit
            }
            2 -> {
                val intentParams = params as IntentParams
                // Map plus replaces any existing is_summary entry, so the value is always "true".
                val extras = intentParams.intentData + ("is_summary" to "true")
                // With request code 0 and FLAG_UPDATE_CURRENT, a matching existing PendingIntent
                // gets its extras replaced rather than a second one being created.
                val contentIntent = PendingIntent.getActivity(
                    application, 0, WindowUtils.createLaunchIntent(extras, application),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                val title = application.getString(R.string.daily_notification_title)
                val groupKey = intentParams.groupId
                // It is posted with tag "summary" and id groupKey.hashCode(), so one group keeps
                // one summary. Branch 0 finds it by that tag.
                val notification = NotificationCompat.Builder(application, intentParams.channelId)
                    .setStyle(NotificationCompat.InboxStyle().setSummaryText(title))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroup(groupKey)
                    .setGroupSummary(true)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .build()
                (application.getSystemService("notification") as NotificationManager)
                    .notify("summary", groupKey.hashCode(), notification)
                Unit
            }
            5 -> {
                val query = params as String
                var coordinates: Coordinates? = null
                // A blank query or a device without a geocoder yields null with no lookup. An
                // IOException from the lookup itself propagates.
                if (!query.isBlank() && Geocoder.isPresent()) {
                    val locale = Locale.getDefault()
                    val address = Geocoder(application, locale)
                        .getFromLocationName(query, 1)
                        ?.firstOrNull()
                    if (address != null) {
                        coordinates = Coordinates(address.latitude, address.longitude)
                    }
                }
                coordinates
            }
            6 -> detectContentKind((params as MaskPath).uri)
            7 -> loadBitmap(params as ImageParams)
            8 -> getCurrentLocation(params as LocationAccuracy)
            9 -> {
                val uri = Uri.parse((params as Video3).uri)
                // A failure in the constructor, setDataSource or findFormat becomes a Failure. The
                // extractor is released on both paths.
                val outcome: Outcome = try {
                    val mediaExtractor = MediaExtractor()
                    try {
                        mediaExtractor.setDataSource(application, uri, null)
                        val format = MediaExtractorUtils.findFormat(mediaExtractor, "video/")
                        Success(VideoFormat(format))
                    } finally {
                        mediaExtractor.release()
                    }
                } catch (e: Throwable) {
                    Failure(e)
                }
                // A Failure maps to null, and requireNotNull then throws IllegalArgumentException,
                // so the task still fails but the original exception is lost.
                val videoFormat = requireNotNull(
                    when (outcome) {
                        is Success -> outcome.value
                        is Failure -> null
                    } as VideoFormat?
                )
                val sizePx = videoFormat.displaySize
                val width = sizePx.width
                val height = sizePx.height
                // The duration is read separately and opens the same uri again.
                val duration = TrackDurationReader(true).durationFromUri(application, uri)
                VideoMetadata(duration, width, height)
            }
            10 -> {
                val coordinates = params as Coordinates
                var place: Address2? = null
                if (Geocoder.isPresent()) {
                    val locale = Locale.getDefault()
                    val address = Geocoder(application, locale)
                        .getFromLocation(coordinates.latitude, coordinates.longitude, 1)
                        ?.firstOrNull()
                    if (address != null) {
                        // Only null makes the elvis chain below try the next field. If locality is
                        // a blank string, the result is null and subAdminArea is never tried.
                        val thoroughfare = address.thoroughfare?.takeIf { !it.isBlank() }
                        // Населённый пункт пишем с заглавной буквы
                        val locality = (address.locality ?: address.subAdminArea ?: address.adminArea)
                            ?.takeIf { !it.isBlank() }
                            ?.replaceFirstChar { it.titlecase(Locale.getDefault()) }
                        // The street falls back to featureName, and the third argument records
                        // whether it came from thoroughfare. Example: thoroughfare null and
                        // featureName "12" give street "12" with false.
                        val street = thoroughfare ?: address.featureName?.takeIf { !it.isBlank() }
                        place = Address2(locality, street, thoroughfare != null)
                    }
                }
                place
            }
            12 -> {
                // Only FileNotFoundException maps to false. Other exceptions, such as
                // SecurityException, propagate. The descriptor is only opened and closed, to test
                // that the uri can be read.
                val descriptor = try {
                    application.contentResolver
                        .openFileDescriptor(Uri.parse((params as MaskPath).uri), "r")
                } catch (e: FileNotFoundException) {
                    null
                }
                if (descriptor != null) {
                    descriptor.close()
                    true
                } else {
                    false
                }
            }
            else -> {
                val fileData = params as FileData
                val file = TempFiles.create(application, "." + fileData.extension)
                file.writeBytes(fileData.content)
                MaskPath(Uri.fromFile(file).toString())
            }
        }
    }

    // Ожидает завершения задачи Play Services с поддержкой отмены
    suspend fun <T> awaitTask(task: Task<T>): T? = suspendCancellableCoroutine { continuation ->
        task.addOnSuccessListener { result -> continuation.resume(result) }
        // A failure resumes the caller with the task's exception.
        task.addOnFailureListener { error -> continuation.resumeWithException(error) }
        // The listener runs inline through Runnable::run. Cancelling the continuation makes the
        // caller throw CancellationException. Coroutine cancellation does not cancel the task,
        // since no cancellation handler is registered.
        task.addOnCanceledListener(Runnable::run) { continuation.cancel() }
    }

    suspend fun loadBitmap(params: ImageParams): ImageBitmap {
        val context: Context = application
        val builder = ImageRequest.Builder(context)
        builder.data(params.url)
        // The size is square, so both dimensions are bounded by maxSizePx.
        builder.size(params.maxSizePx.toInt())
        builder.allowHardware(false)
        val request = builder.build()
        return when (val result = SingletonImageLoader.get(context).execute(request)) {
            is SuccessResult -> {
                // toBitmapOrNull returns null for drawables that cannot become a bitmap, and that
                // case is reported as an error carrying the url.
                var bitmap = result.image.asDrawable(context.resources).toBitmapOrNull()
                    ?: throw IllegalStateException("Image is not a bitmap: " + params.url)
                // Аппаратный битмап копируем в программный ARGB_8888
                if (bitmap.config == Bitmap.Config.HARDWARE) {
                    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                }
                bitmap.asImageBitmap()
            }
            is ErrorResult -> throw result.throwable
        }
    }

    suspend fun getCurrentLocation(accuracy: LocationAccuracy): Coordinates? {
        val (permission, priority) = when (accuracy) {
            // The accuracy picks both the permission to check and the request priority.
            LocationAccuracy.PRECISE -> "android.permission.ACCESS_FINE_LOCATION" to Priority.PRIORITY_HIGH_ACCURACY
            LocationAccuracy.APPROXIMATE -> "android.permission.ACCESS_COARSE_LOCATION" to Priority.PRIORITY_BALANCED_POWER_ACCURACY
        }
        val context = application
        // Without the permission, no location request is made.
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        val client = LocationServices.getFusedLocationProviderClient(context)
        val cancellationTokenSource = CancellationTokenSource()
        val request = CurrentLocationRequest.Builder()
            .setPriority(priority)
            .setMaxUpdateAgeMillis(1.minutes.inWholeMilliseconds)
            .build()
        // The result is null both on a 2-second timeout and when the task yields no location.
        var location = withTimeoutOrNull(2.seconds) {
            awaitTask(client.getCurrentLocation(request, cancellationTokenSource.token))
        }
        // The token is cancelled on every path, so a request still pending after the timeout is
        // abandoned.
        cancellationTokenSource.cancel()
        if (location == null) {
            // Текущая позиция не получена: берём последнюю известную, если она не старше минуты
            location = awaitTask(client.lastLocation)
            if (location != null &&
                SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos >= 1.minutes.inWholeNanoseconds
            ) {
                location = null
            }
        }
        return location?.let { Coordinates(it.latitude, it.longitude) }
    }

    suspend fun detectContentKind(imagePath: String): ContentKind {
        val outcome: Outcome = try {
            // A failure to create the detector is rethrown below and not mapped to UNKNOWN.
            Success(FaceDetectorSession(FaceDetectors.getClient(FaceOptions(1, 1, 0.15f))))
        } catch (e: Throwable) {
            Failure(e)
        }
        val faceDetector = when (outcome) {
            is Success -> outcome.value as FaceDetectorSession
            is Failure -> throw outcome.exception
        }
        // Uses the retrying loader at 480 px. The detector is closed before every return.
        val bitmap = fetchBitmapWithRetry(imagePath)
        if (bitmap == null) {
            faceDetector.close()
            return ContentKind.UNKNOWN
        }
        // A detection failure counts as no face.
        val face = when (val result = faceDetector.detect(bitmap)) {
            is Success -> result.value as Bitmap?
            is Failure -> null
        }
        faceDetector.close()
        return if (face != null) ContentKind.FACE else ContentKind.UNKNOWN
    }

    /** Загружает картинку, повторяя попытку до пяти раз с паузой между ними */
    suspend fun fetchBitmapWithRetry(uri: String): Bitmap? {
        val context: Context = application
        val builder = ImageRequest.Builder(context)
        builder.data(uri)
        // Images are bounded to 480 px, which is smaller than what loadBitmap usually requests.
        builder.size(480)
        builder.allowHardware(false)
        val imageRequest = builder.build()

        val maxAttempts = 5
        val delayMs = 200L

        // The delay follows every failed attempt, including the last. In the worst case there are
        // 5 requests and 5 × 200 = 1000 ms of waiting before null.
        repeat(maxAttempts) {
            val bitmap = when (val result = SingletonImageLoader.get(context).execute(imageRequest)) {
                is SuccessResult -> result.image.asDrawable(context.resources).toBitmapOrNull()
                is ErrorResult -> null
            }
            if (bitmap != null) {
                return bitmap
            }
            delay(delayMs)
        }
        return null
    }
}
