/*
 * Builds notification display data, taking one of two paths chosen by the kind byte that each
 * constructor fixes. Kind 0 casts the input to RoomsOwnerIntro and takes the rooms-intro path.
 * That path waits for the first room config from the repository flow and loads its avatar off the
 * main thread. It then picks a chair layout from the theme, paints a banner bitmap and wraps it in
 * custom notification views with a deep-link PendingIntent. Any other kind casts the input to
 * SplitInboxEmpty and hands the work to LiveActivitySplitNotification on the background
 * dispatcher.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.salo.R
import app.salo.YopeApplication
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RoomsIntroNotification private constructor(
    @JvmField val kind: Byte,
    @JvmField val app: YopeApplication,
    @JvmField val repository: RoomConnector,
    @JvmField val store: LiveActivityChannelResolver,
) : CollapseWhitespace() {

    /**
     * Each branch casts p1 without checking it, so an input of the wrong type for this instance's
     * kind throws ClassCastException.
     */
    override suspend fun invoke(p1: Any): DisplayData = when (kind.toInt()) {
    
            0 -> {
    
                val request = p1 as RoomsOwnerIntro
                buildNotification(request)
            }
            else -> {
    
                val task = p1 as SplitInboxEmpty
                // The split notification block runs on AppDispatchers.background, and its result
                // is cast straight to DisplayData.
                withContext(AppDispatchers.background, LiveActivitySplitNotification(task, this, null) as suspend CoroutineScope.() -> Any?) as DisplayData
            }
        }
    
    /**
     * Public entry for the rooms-intro path, with kind 0.
     */
    constructor(
        app: YopeApplication,
        repository: RoomConnector,
        store: LiveActivityChannelResolver,
    ) : this(0.toByte(), app, repository, store)
    
    // The dependency is accepted but not used
    constructor(
        app: YopeApplication,
        store: LiveActivityChannelResolver,
        dependency: LiveActivityNotifier2,
        repository: RoomConnector,
    ) : this(1.toByte(), app, repository, store)

    /**
     * Paints the banner in strict back-to-front order, because every draw call covers what came
     * before. The order is background, highlight, tape, painting, logo, title, chair, person,
     * pill, slipper and plant. Moving a call changes which element overlaps which.
     */
    private fun drawNotificationBitmap(
        drawer: CanvasDrawing,
        personBitmap: Bitmap?,
        chairLayout: RoomLayout,
        showPersonOverSlipper: Boolean,
    ): Bitmap {
        val config = Bitmap.Config.ARGB_8888
        val bitmap = Bitmap.createBitmap(
            1122,
            480,
            config,
        )
        val canvas = Canvas(bitmap)
        // After scaling by 3, all later coordinates live in a 374 by 160 space that maps onto the
        // 1122 by 480 pixel bitmap (374 × 3 = 1122, 160 × 3 = 480).
        canvas.scale(3f, 3f)

        // Background gradient
        val backgroundPaint = Paint(
            Paint.ANTI_ALIAS_FLAG,
        ).apply<Paint> {
            // A vertical gradient that spans the full logical height of 160.
            shader = LinearGradient(
                0f, 0f,
                0f, 160f,
                intArrayOf(
                    -526350,
                    -1116206,
                ),
                null,
                Shader.TileMode.CLAMP
            )
        }
        canvas.drawRect(
            0f, 0f,
            374f, 160f,
            backgroundPaint,
        )

        // Overlay - highlight
        val highlightPaint = Paint(
            Paint.ANTI_ALIAS_FLAG,
        ).apply<Paint> {
            // The centre y of 173.5 lies below the bottom edge at 160, so only the upper arc of
            // the 184-radius circle falls inside the banner.
            shader = RadialGradient(
                184f, 173.5f,
                184f,
                1728053247,
                16777215,
                Shader.TileMode.CLAMP,
            )
        }
        canvas.drawRect(
            0f, 0f,
            374f, 160f,
            highlightPaint,
        )

        // Tape
        CanvasDrawing.drawDrawable(
            drawer,
            canvas,
            R.drawable.ic_la_rooms_new_tape,
            192.38f,
            141.24f,
            534f,
            20f,
            -8.57f,
            128,
        )

        //// Assets
        CanvasDrawing.drawDrawable(
            drawer,
            canvas,
            R.drawable.ic_la_rooms_painting,
            300f,
            19.69f,
            67.265f,
            66.738f,
            7.57f,
            192,
        )
        CanvasDrawing.drawDrawable(
            drawer,
            canvas,
            R.drawable.ic_la_rooms_logo,
            91.11f,
            72.68f,
            113.245f,
            41.971f,
            2.9f,
            128,
        )

        // Title
        val roomsText = app.getString(
            R.string.rooms_intro_notification_rooms,
        )

        // Outline
        val outlinePaint = Paint(
            Paint.ANTI_ALIAS_FLAG,
        ).apply<Paint> {
            // Weight 900 with italic set to true. Every other title setting is shared with the
            // fill paint through the copy below.
            typeface = Typeface.create(Typeface.DEFAULT, 900, true)
            textSize = 32f
            textAlign = Paint.Align.CENTER
            letterSpacing = -0.02f
            color = Color.WHITE
            style = Paint.Style.STROKE
            // The stroke straddles the glyph edges, so about 4 units of white show outside each
            // letter once the fill is drawn on top.
            strokeWidth = 8f
            strokeJoin = Paint.Join.ROUND
        }

        // Text
        val fillPaint = Paint(outlinePaint).apply<Paint> {
            style = Paint.Style.FILL
            color = -15263977
        }
        // The outline must be drawn before the fill so the fill covers the inner half of the
        // stroke. Both calls use the same centred anchor at 80.5, 106.5.
        canvas.drawText(
            roomsText,
            80.5f,
            106.5f,
            outlinePaint,
        )
        canvas.drawText(
            roomsText,
            80.5f,
            106.5f,
            fillPaint,
        )

        //// Stage props

        // Chair (+ person)
        CanvasDrawing.drawDrawable(
            drawer,
            canvas,
            chairLayout.chairRes,
            chairLayout.chairX,
            chairLayout.chairY,
            chairLayout.chairWidth,
            chairLayout.chairHeight,
            chairLayout.chairAngle,
            192,
        )
        // If there is no avatar bitmap, or the copy returns null, the person is simply left out
        // and the chair stays empty.
        personBitmap?.copy(
            config,
            false,
        )?.let {

            // The avatar flag picks the placement. One uses photoX/photoY with an 89.281 square;
            // the other uses altX/altY with an 84 by 78 box and different trailing arguments.
            if (showPersonOverSlipper) {
                CanvasDrawing.drawBitmap(
                    canvas,
                    it,
                    chairLayout.photoX,
                    chairLayout.photoY,
                    89.281f,
                    89.281f,
                    2f,
                    false,
                    0f,
                )
            } else {
                CanvasDrawing.drawBitmap(
                    canvas,
                    it,
                    chairLayout.altX,
                    chairLayout.altY,
                    84f,
                    78f,
                    0f,
                    true,
                    10f,
                )
            }
        }

        // "Try" pill
        val tryText = app.getString(
            R.string.rooms_intro_notification_try,
        ) + " \u2192"

        val tryPaint = Paint(
            Paint.ANTI_ALIAS_FLAG,
        ).apply<Paint> {
            typeface = Typeface.create(Typeface.DEFAULT, 800, false)
            textSize = 16f
            color = Color.WHITE
        }
        // The pill is the text width plus 12 units of padding on each side, centred at x 317. For
        // example, text 60 wide gives halfWidth 42 and a rect from 275 to 359.
        val halfWidth = (tryPaint.measureText(tryText) + 24f) / 2f
        val pillRect = RectF(317f - halfWidth, 64f, halfWidth + 317f, 96f)

        val pillPaint = Paint(
            Paint.ANTI_ALIAS_FLAG,
        ).apply<Paint> {
            color = -15263977
        }
        // The rect is 32 tall (64 to 96), so a corner radius of 16 rounds each end into a full
        // semicircle.
        canvas.drawRoundRect(
            pillRect,
            16f, 16f,
            pillPaint,
        )

        // The text starts inside the left padding, and its baseline of 85.5 sits within the 64–96
        // band of the pill.
        canvas.drawText(
            tryText,
            pillRect.left + 12f,
            85.5f,
            tryPaint,
        )

        // Slipper
        CanvasDrawing.drawDrawable(
            drawer,
            canvas,
            chairLayout.slipperRes,
            326.17f,
            159.73f,
            chairLayout.slipperSize,
            chairLayout.slipperSize,
            -42.15f,
            64,
        )

        // Plant
        CanvasDrawing.drawDrawable(
            drawer,
            canvas,
            R.drawable.ic_la_rooms_plant,
            153.5f,
            46f,
            68f,
            104f,
            0f,
            192,
        )
        // The result is mutable and not recycled here; the same instance goes into both
        // RemoteViews.
        return bitmap
    }

    /**
     * Real notification (integration of image above)
     */
    private suspend fun buildNotification(
        request: RoomsOwnerIntro,
    ): DisplayData {

        // Suspends until the repository flow emits, then uses only that first value. An emission
        // that is not an EventSession throws at the cast.
        val roomConfig = repository.flow.first() as EventSession
        // Only the drawing placement depends on this check. The bitmap below is loaded for any
        // non-null avatarUrl, and a null URL yields a null bitmap.
        val hasAvatar = isSegmentedImageUrl(roomConfig.avatarUrl)
        val personBitmap = withContext(
            AppDispatchers.background,
        ) { roomConfig.avatarUrl?.let { app.loadBitmap(it) } }

        // One drawer instance is shared by every drawDrawable call in the banner.
        val drawer = CanvasDrawing(13.toByte(), app)
        val theme = request.theme

        // Only theme ordinals 0 to 2 are handled; any other ordinal throws. In each layout, photoX
        // and altX equal chairX, and altY sits 4 units above photoY (for example, 84 and 80 for
        // ordinal 0).
        val chairLayout = when (theme.ordinal) {

            0 -> RoomLayout(
                chairRes = R.drawable.ic_la_rooms_chair_pink,
                chairWidth = 200f,
                chairHeight = 178f,
                chairAngle = 4.19f,
                chairX = 236f,
                chairY = 108f,
                slipperRes = R.drawable.ic_la_rooms_pig_slippers,
                slipperSize = 105f,
                photoX = 236f,
                photoY = 84f,
                altX = 236f,
                altY = 80f,
            )

            1 -> RoomLayout(
                chairRes = R.drawable.ic_la_rooms_chair_black,
                chairWidth = 190f,
                chairHeight = 178f,
                chairAngle = 4.97f,
                chairX = 232f,
                chairY = 118f,
                slipperRes = R.drawable.ic_la_rooms_boots,
                slipperSize = 105f,
                photoX = 232f,
                photoY = 90f,
                altX = 232f,
                altY = 86f,
            )

            2 -> RoomLayout(
                chairRes = R.drawable.ic_la_rooms_chair_blue,
                chairWidth = 180f,
                chairHeight = 166f,
                chairAngle = 4.19f,
                chairX = 232f,
                chairY = 105f,
                slipperRes = R.drawable.ic_la_rooms_blue_slippers,
                slipperSize = 100f,
                photoX = 232f,
                photoY = 80f,
                altX = 232f,
                altY = 76f,
            )

            else -> throw NoWhenBranchMatchedException()
        }

        val bitmap = drawNotificationBitmap(
            drawer = drawer,
            personBitmap = personBitmap,
            chairLayout = chairLayout,
            showPersonOverSlipper = hasAvatar,
        )

        // The same strings go into both the notification text and the extras map.
        val title = app.getString(R.string.rooms_intro_notification_title)
        val body = app.getString(R.string.rooms_intro_notification_body)
        val extras = mapOf(
            "title" to title,
            "body" to body,
            "tag" to "live_activityroom_promo",
            "room_theme" to theme.id,
        )

        // Deep link with query parameters
        val styleId = theme.id
        val query = HashMap<String, String>()
        query["rooms_owner_intro"] = "true"
        query["style_id"] = styleId
        val link = StringBuilder("https://").append("account")
        if (!query.isEmpty()) {
            link.append("?")
            link.append(query.entries.joinToString("&") { "${it.key}=${it.value}" })
        }
        // With Kotlin map plus, later maps win on duplicate keys. So is_push and type override any
        // same-named keys from the deep-link params or extras, and extras override the deep-link
        // params.
        val notificationType = DeeplinkUtils.deeplinkParams(link.toString()) + extras +
            mapOf("is_push" to "true", "type" to "local")

        // The launch intent carries the merged parameter map, and the PendingIntent is immutable.
        val pendingIntent = PendingIntent.getActivity(
            app,
            0,
            WindowUtils.createLaunchIntent(notificationType, app),
            PendingIntent.FLAG_IMMUTABLE,
        )

        // The channel is resolved from the request, so the channel's importance and sound settings
        // come from the resolver.
        val channelId = store.getChannelId(request)

        val localNotification: Notification = NotificationCompat.Builder(
            app,
            channelId,
        ).apply<NotificationCompat.Builder> {

            setSmallIcon(R.drawable.ic_notification)

            setContentTitle(
                title,
            )
            setContentText(
                body,
            )

            // The decorated style keeps the system header and icon around the custom layouts.
            setStyle(
                NotificationCompat.DecoratedCustomViewStyle()
            )
            // The collapsed and expanded layouts each show the same banner bitmap in a view with
            // the same id.
            setCustomContentView(RemoteViews(
                app.getPackageName(
                    ),
                R.layout.local_notification_small_rooms_intro,
            ).apply<RemoteViews> {
                setImageViewBitmap(
                    R.id.notification_rooms_intro_image,
                    bitmap,
                )
            })
            setCustomBigContentView(RemoteViews(
                app.getPackageName(
                    ),
                R.layout.local_notification_large_rooms_intro,
            ).apply<RemoteViews> {
                setImageViewBitmap(
                    R.id.notification_rooms_intro_image,
                    bitmap,
                )
            })

            // Automatically swipe away
            setAutoCancel(
                true,
            )
            // Notifications whose requests map to the same common key are grouped together.
            setGroup(NotificationTypeNames.toCommonKey(
                request,
            ))

            setContentIntent(pendingIntent)
        }.build()
            .also {
                // Status is reported with the merged map right after build, before the
                // notification is returned and before it is shown by the caller.
                NotificationUiHelper.reportNotificationStatus(
                    notificationType,
                    app,
                )
            }

        // The built notification is returned together with the merged parameter map, so the caller
        // sees the same keys the launch intent carries.
        return DisplayData(localNotification, notificationType)
    }

}
