/*
 * Builds the local "daily" notification: it reads the profile avatar and picks random overlay art.
 * It then fills a small and a large custom RemoteViews layout through shared helpers and wraps the
 * built Notification with its deeplink parameters in DisplayData. The avatar bitmap, segmentation
 * choice and overlay are computed once and passed to both layouts, so the collapsed and expanded
 * views always match. doWork is the DispatchBase entry point and expects a NotificationRequest.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.salo.R
import app.salo.YopeApplication
import coil3.transform.CircleCropTransformation
import kotlinx.coroutines.flow.first
import kotlin.random.Random
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.time.Duration.Companion.hours

class DailyNotificationBuilder(
    val application: YopeApplication,
    val dataSource: RoomConnector,
    val imageProvider: LiveActivityChannelResolver,
    cacheFetcher: FeatureFlagsProvider,
) : DispatchBase<Any?, Any?>() {
    /**
     * Merges the pick-photo deeplink parameters, the push fields and the local markers into one
     * map. That map is used as launch-intent extras, returned in DisplayData and passed to the
     * status report.
     */
    suspend fun buildNotification(request: NotificationRequest): DisplayData {
        val app = application
        val data = request
        val state = data.state
        val title = app.getString(R.string.daily_notification_title)
        val description = app.getString(R.string.daily_notification_description)
        val pushParams = mapOf(
            "title" to title,
            "body" to description,
            "tag" to "live_activitydaily",
        )
        // In Map plus, later maps win on duplicate keys, so "is_push" and "type" override any
        // same-named key from the deeplink or push maps.
        val deeplinkParams = DeeplinkUtils.deeplinkParams(DeeplinkUtils.livePickPhotoUrl()) + pushParams + mapOf(
            "is_push" to "true",
            "type" to "local",
        )
        // Request code 0 with FLAG_IMMUTABLE and no update flag: every daily notification asks for
        // the same request code.
        val contentIntent = PendingIntent.getActivity(
            app,
            0,
            WindowUtils.createLaunchIntent(
                deeplinkParams,
                app,
            ),
            PendingIntent.FLAG_IMMUTABLE,
        )
        // Suspends until the profile flow emits once and uses only that first value.
        val profile = dataSource.flow.first()
        val avatarUrl = profile.avatarUrl
        // Segmented avatars are drawn uncropped; every other URL gets a circle crop.
        val transformations = if (isSegmentedImageUrl(avatarUrl)) {
            emptyList()
        } else {
            listOf(CircleCropTransformation())
        }
        // The delay and the last option keep their default values
        val avatarBitmap = avatarUrl?.let { app.loadBitmap(
            it,
            transformations = transformations,
        ) }
        val channelId = imageProvider.getChannelId(data)
        val useSegmentation = isSegmentedImageUrl(avatarUrl)
        // Picked once so both layouts show the same phone overlay.
        val overlay = OVERLAY_IMAGES.random()

        return DisplayData(
            NotificationCompat.Builder(
                app,
                channelId,
            ).apply {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(title)
                setContentText(description)
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setCustomContentView(buildSmallViews(
                    state = state,
                    avatarBitmap = avatarBitmap,
                    useSegmentation = useSegmentation,
                    overlay = overlay,
                ))
                setCustomBigContentView(buildLargeViews(
                    state = state,
                    avatarBitmap = avatarBitmap,
                    useSegmentation = useSegmentation,
                    overlay = overlay,
                ))
                setAutoCancel(true)
                setGroup(NotificationTypeNames.toCommonKey(data))
                this.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                setContentIntent(contentIntent)
                // An expired activity still posts, but without sound or vibration.
                setSilent(state == ActivityState.EXPIRED)
            }.build(),
            deeplinkParams,
        ).also {
            NotificationUiHelper.reportNotificationStatus(
                deeplinkParams,
                app,
            )
        }
    }
    /**
     * Picks one of eight title strings, 0 to 7, stable for a whole UTC day. The day count is
     * milliseconds divided down to days, e.g. 1_000_000_000_000 ms gives day 11574. That count
     * seeds Random, so every call that day gets the same variant.
     */
    fun RemoteViews.setTitleText() {
        val days = SdkDependentFactory.STRATEGY.now().toEpochMilliseconds() / 1000L / 60L / 60L / 24L
        val titleVariations = Random(days).nextInt(0, 8)
        val resourceName = "daily_la_title_$titleVariations"
        // getIdentifier returns 0 when no such string exists; that case falls back to
        // daily_la_title_0.
        val resId = application.resources.getIdentifier(resourceName, "string", application.packageName)
        val resThen = if (resId != 0) resId else null
        val title = application.getString(resThen ?: R.string.daily_la_title_0)
        setTextViewText(R.id.daily_la_time_to_yope, title)
    }

    /**
     * The ACTIVE state shows a countdown chronometer; every other state hides it and shows the
     * "now" text instead.
     */
    suspend fun RemoteViews.updateTimerRow(state: ActivityState) {
        if (state == ActivityState.ACTIVE) {
            setChronometerCountDown(R.id.local_notification_timer, true)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The base is on the elapsedRealtime clock, as Chronometer requires, so the countdown
            // starts at one hour from the moment the views are built.
            setChronometer(
                R.id.local_notification_timer,
                elapsedRealtime + INTERVAL_MILLIS.inWholeMilliseconds,
                null,
                true,
            )
            setViewVisibility(R.id.daily_text_now, View.GONE)
        } else {
            setViewVisibility(R.id.local_notification_timer, View.GONE)
            setViewVisibility(R.id.daily_text_now, View.VISIBLE)
            val awaitPlatformTheme = application.getString(R.string.widget_daily_now)
            setTextViewText(R.id.daily_text_now, awaitPlatformTheme)
        }
    }

    /**
     * Collapsed layout; it runs the same steps as buildLargeViews and differs only in layout
     * resource.
     */
    suspend fun buildSmallViews(
        state: ActivityState,
        avatarBitmap: Bitmap?,
        useSegmentation: Boolean,
        overlay: Pair<Int, Boolean>,
    ): RemoteViews {
        val layoutId = R.layout.local_notification_small_daily_v3
        return RemoteViews(application.packageName, layoutId).apply {
            applyAvatarAndOverlay(
                avatarBitmap,
                useSegmentation,
                overlay,
            )
            setTitleText()
            updateTimerRow(
                state = state,
            )
            setTextViewText(R.id.daily_la_pill_time, formatCurrentTime())
        }
    }

    /**
     * Expanded layout; keep its steps in step with buildSmallViews so both views show the same
     * content.
     */
    suspend fun buildLargeViews(
        state: ActivityState,
        avatarBitmap: Bitmap?,
        useSegmentation: Boolean,
        overlay: Pair<Int, Boolean>,
    ): RemoteViews {
        val pNm = application.packageName
        val layoutId = R.layout.local_notification_large_daily_v3
        return RemoteViews(pNm, layoutId).apply {
            applyAvatarAndOverlay(
                avatarBitmap,
                useSegmentation,
                overlay,
            )
            setTitleText()
            updateTimerRow(
                state = state,
            )
            setTextViewText(R.id.daily_la_pill_time, formatCurrentTime())
        }
    }

    /**
     * Throws ClassCastException if the input is not a NotificationRequest.
     */
    override suspend fun doWork(input: Any?): Any? {
        return buildNotification(
            request = input as NotificationRequest,
        )
    }

    companion object {
        /**
         * Each pair is a drawable and a placement flag: true puts it in the bottom overlay view,
         * false in the side view.
         */
        val OVERLAY_IMAGES = listOf(
            R.drawable.ic_daily_la_phone_1 to false,
            R.drawable.ic_daily_la_phone_2 to false,
            R.drawable.ic_daily_la_phone_3 to true,
        )
        val INTERVAL_MILLIS = 1.hours

        /**
         * Shows exactly one of the two avatar views and one of the two overlay views, hiding the
         * other of each. The shown view keeps its layout visibility, and the overlay's is set to
         * VISIBLE.
         */
        fun RemoteViews.applyAvatarAndOverlay(
            avatarBitmap: Bitmap?,
            useSegmentation: Boolean,
            overlay: Pair<Int, Boolean>,
        ) {
            if (useSegmentation) {
                setImageViewBitmap(R.id.avatar_image_segmented, avatarBitmap)
                setViewVisibility(R.id.avatar_image, View.GONE)
            } else {
                setImageViewBitmap(R.id.avatar_image, avatarBitmap)
                setViewVisibility(R.id.avatar_image_segmented, View.GONE)
            }

            val overlayRes = overlay.first
            val isLeftPage = overlay.second
            if (isLeftPage) {
                setImageViewResource(R.id.daily_la_phone_overlay_bottom, overlayRes)
                setViewVisibility(R.id.daily_la_phone_overlay_bottom, View.VISIBLE)
                setViewVisibility(R.id.daily_la_phone_overlay_side, View.GONE)
            } else {
                setImageViewResource(R.id.daily_la_phone_overlay_side, overlayRes)
                setViewVisibility(R.id.daily_la_phone_overlay_side, View.VISIBLE)
                setViewVisibility(R.id.daily_la_phone_overlay_bottom, View.GONE)
            }
        }

        /**
         * Floors the current time to the start of its interval. With 1 hour (3_600_000 ms),
         * 5_400_000 ms becomes 3_600_000 ms, so the pill always shows minutes as 00.
         */
        fun formatCurrentTime(): String {
            val nowMillis = SdkDependentFactory.STRATEGY.now().toEpochMilliseconds()
            val roundedTimeMillis =
                nowMillis / INTERVAL_MILLIS.inWholeMilliseconds * INTERVAL_MILLIS.inWholeMilliseconds
            return StringFormatter.formatTimestamp(roundedTimeMillis, "HH:mm")
        }
    }
}
