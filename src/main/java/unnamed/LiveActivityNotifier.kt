/*
 * Builds Android notifications with custom RemoteViews layouts for three kinds of input, with the
 * builder picked by the kind byte given at construction. Each builder merges the parameters parsed
 * from a deeplink with the title, body and tag strings and the is_push and type flags into one
 * string map. That map is wrapped in an immutable activity PendingIntent and passed to
 * NotificationUiHelper.reportNotificationStatus. It is then returned with the built notification
 * in a DisplayData. The rooms update path paints its whole card into a bitmap, while the other two
 * bind strings and images into layout views.
 */
package unnamed

import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.media.RingtoneManager
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.format.DateFormat
import android.widget.RemoteViews
import androidx.core.graphics.withSave
import androidx.core.graphics.withTranslation
import androidx.core.app.NotificationCompat
import app.salo.R
import app.salo.YopeApplication
import java.time.MonthDay
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One instance serves one input kind; sender supplies the channel id for each input and
 * application provides strings, layouts and drawables.
 */
public class LiveActivityNotifier(
    private val application: YopeApplication,
    private val sender: LiveActivityChannelResolver,
    private val kind: Byte,
) : CollapseWhitespace() {
    /**
     * Kind 0 builds a friend suggestion, 1 a holiday tree reward, and any other value a rooms
     * update; the cast throws ClassCastException if input is not the type that kind expects.
     */
    override suspend fun invoke(input: Any): DisplayData =
        when (kind.toInt()) {
            0 -> buildFriendSuggestionNotification(input as FriendSuggestionInput)
            1 -> buildHolidayTreeRewardNotification(input as HolidayTreeReward)
            else -> buildRoomsUpdateNotification(input as RoomsUpdateInput)
        }

    /**
     * Title comes from the contact's first circle, body from the profile display name, and the
     * deeplink opens that profile with entry_point INBOX_SUGGESTIONS.
     */
    suspend fun buildFriendSuggestionNotification(input: FriendSuggestionInput): DisplayData {
        val context = application
        val contact = input.suggestion
        // firstOrNull gives null for an empty circle list, which falls to the else branch below.
        val circle = contact.circles.firstOrNull()
        val contactInfo = contact.profile
        // Circles 5 and 6 share one title; null, 8 or any other unlisted value reuses the circle 1
        // title.
        val title =
            context.getString(
                when (circle) {
                    1 -> R.string.friend_suggestion_la_title_1
                    2 -> R.string.friend_suggestion_la_title_2

                    3 -> R.string.friend_suggestion_la_title_3
                    4 -> R.string.friend_suggestion_la_title_4
                    5, 6 -> R.string.friend_suggestion_la_title_5
                    7 -> R.string.friend_suggestion_la_title_7
                    else -> R.string.friend_suggestion_la_title_1
                },
            )
        val text = context.getString(R.string.friend_suggestion_la_body, contactInfo.displayName())
        val notificationData =
            mapOf(
                "title" to title,
                "body" to text,
                "tag" to "live_activityfriend_suggestion",
            )
        // HashMap iteration order is unspecified, so the order of id and entry_point in the query
        // string is not fixed.
        val deeplinkParams = HashMap<String, String>()
        deeplinkParams["id"] = contactInfo.id.value
        deeplinkParams["entry_point"] = "INBOX_SUGGESTIONS"
        val deeplinkUrl = StringBuilder("https://").append("profile")
        if (deeplinkParams.isNotEmpty()) {
            deeplinkUrl.append("?")
            deeplinkUrl.append(deeplinkParams.entries.joinToString("&") { "${it.key}=${it.value}" })
        }
        val deeplink = DeeplinkUtils.deeplinkParams(deeplinkUrl.toString())
        // With Map plus the right-hand side wins on duplicate keys, so title, body and tag replace
        // same-named deeplink parameters and is_push and type replace everything before them.
        val persistentFriendsToken = deeplink + notificationData + mapOf(
            "is_push" to "true",
            "type" to "local",
        )
        // Request code 0 and FLAG_IMMUTABLE, matching the holiday tree builder; only the rooms
        // update builder varies the request code.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                WindowUtils.createLaunchIntent(persistentFriendsToken, context),
                PendingIntent.FLAG_IMMUTABLE,
            )

        // When this check reports true, the avatar goes into the segmented image view and the
        // plain view is hidden; otherwise the reverse.
        val isSegmentedAvatar = isSegmentedImageUrl(contactInfo.avatarUrl)
        // loadBitmap can return null, which the view bindings below handle by hiding the plain
        // avatar view.
        val avatarBitmap = loadBitmap(context, contactInfo.avatarUrl)
        val channelId = sender.getChannelId(input)

        val data = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(title)
            setContentText(text)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())

            // The collapsed and expanded views get identical text and avatar bindings and differ
            // only in layout.
            setCustomContentView(RemoteViews(context.packageName, R.layout.local_notification_small_friend_suggestion).apply {
                setTextViewText(R.id.notification_friend_suggestion_title, title)
                setTextViewText(R.id.notification_friend_suggestion_description, text)
                if (avatarBitmap != null) {
                    if (isSegmentedAvatar) {
                        setImageViewBitmap(R.id.notification_friend_suggestion_avatar_segmented, avatarBitmap)
                        setViewVisibility(R.id.notification_friend_suggestion_avatar, android.view.View.GONE)
                    } else {
                        setImageViewBitmap(R.id.notification_friend_suggestion_avatar, avatarBitmap)
                        setViewVisibility(R.id.notification_friend_suggestion_avatar_segmented, android.view.View.GONE)
                    }
                } else {
                    setViewVisibility(R.id.notification_friend_suggestion_avatar, android.view.View.GONE)
                }
            })

            setCustomBigContentView(RemoteViews(context.packageName, R.layout.local_notification_large_friend_suggestion).apply {
                setTextViewText(R.id.notification_friend_suggestion_title, title)
                setTextViewText(R.id.notification_friend_suggestion_description, text)
                if (avatarBitmap != null) {
                    if (isSegmentedAvatar) {
                        setImageViewBitmap(R.id.notification_friend_suggestion_avatar_segmented, avatarBitmap)
                        setViewVisibility(R.id.notification_friend_suggestion_avatar, android.view.View.GONE)
                    } else {
                        setImageViewBitmap(R.id.notification_friend_suggestion_avatar, avatarBitmap)
                        setViewVisibility(R.id.notification_friend_suggestion_avatar_segmented, android.view.View.GONE)
                    }
                } else {
                    setViewVisibility(R.id.notification_friend_suggestion_avatar, android.view.View.GONE)
                }
            })

            setAutoCancel(true)
            // Sound is set only in this builder; the other two leave the notification's sound
            // unset.
            setPriority(notificationPriority(input))
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setContentIntent(pendingIntent)
        }.build()

        // The same map that went into the launch intent is reported and returned, so both carry
        // identical keys.
        NotificationUiHelper.reportNotificationStatus(persistentFriendsToken, context)
        return DisplayData(data, persistentFriendsToken)
    }

    /**
     * Header shows the reward day as a December date; title and body strings and the image are
     * chosen by the reward value.
     */
    suspend fun buildHolidayTreeRewardNotification(input: HolidayTreeReward): DisplayData {
        val context = application
        val reward = input.reward
        val locale = Locale.getDefault()
        // MonthDay.of always uses month 12 and throws DateTimeException if reward.day is outside 1
        // to 31; with a US English locale day 7 formats roughly as "Dec 7".
        val formattedDate =
            MonthDay.of(12, reward.day).format(
                DateTimeFormatter.ofPattern(
                    DateFormat.getBestDateTimePattern(locale, "MMMd"),
                    locale,
                ),
            )
        val headerText = context.getString(R.string.holiday_tree_reward_header, formattedDate)
        // This when is exhaustive over HolidayTreeReward2, like the body mapping below, so a new
        // value needs entries in both.
        val descriptionResId =
            when (reward) {
                HolidayTreeReward2.PET -> R.string.holiday_tree_reward_pet_title
                HolidayTreeReward2.GARLANDS -> R.string.holiday_tree_reward_garlands_title
                HolidayTreeReward2.SNOW -> R.string.holiday_tree_reward_snow_title
                HolidayTreeReward2.THREADS -> R.string.holiday_tree_reward_threads_title
                HolidayTreeReward2.STOCKING -> R.string.holiday_tree_reward_stocking_title
                HolidayTreeReward2.SANTA_TEASER -> R.string.holiday_tree_reward_santa_teaser_title
                HolidayTreeReward2.SANTA -> R.string.holiday_tree_reward_santa_title
                HolidayTreeReward2.LIGHTS_TEASER -> R.string.holiday_tree_reward_lights_teaser_title
                HolidayTreeReward2.LIGHTS -> R.string.holiday_tree_reward_lights_title
            }
        // This string is used as the notification title, the map title and the view title.
        val actualText = context.getString(descriptionResId)
        val notificationBodyResId =
            when (reward) {
                HolidayTreeReward2.PET -> R.string.holiday_tree_reward_pet_body
                HolidayTreeReward2.GARLANDS -> R.string.holiday_tree_reward_garlands_body
                HolidayTreeReward2.SNOW -> R.string.holiday_tree_reward_snow_body
                HolidayTreeReward2.THREADS -> R.string.holiday_tree_reward_threads_body
                HolidayTreeReward2.STOCKING -> R.string.holiday_tree_reward_stocking_body
                HolidayTreeReward2.SANTA_TEASER -> R.string.holiday_tree_reward_santa_teaser_body
                HolidayTreeReward2.SANTA -> R.string.holiday_tree_reward_santa_body
                HolidayTreeReward2.LIGHTS_TEASER -> R.string.holiday_tree_reward_lights_teaser_body
                HolidayTreeReward2.LIGHTS -> R.string.holiday_tree_reward_lights_body
            }
        val notificationBody = context.getString(notificationBodyResId)
        // Adds live_activity_type and reward_day, which the other builders do not send.
        val notificationData =
            mapOf(
                "title" to actualText,
                "body" to notificationBody,
                "tag" to "live_activityholiday_tree_reward",
                "live_activity_type" to "holiday_tree_reward",
                "reward_day" to reward.day.toString(),
            )
        val deeplinkParams = HashMap<String, String>()
        // The base URL carries no path; a query string is appended only when entries were put into
        // deeplinkParams.
        val deeplinkUrl = StringBuilder("https://holiday-tree")
        if (deeplinkParams.isNotEmpty()) {
            deeplinkUrl.append("?")
            deeplinkUrl.append(deeplinkParams.entries.joinToString("&") { "${it.key}=${it.value}" })
        }
        val deeplink = DeeplinkUtils.deeplinkParams(deeplinkUrl.toString())
        val map =
            deeplink +
                notificationData +
                mapOf(
                    "is_push" to "true",
                    "type" to "local",
                )
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                WindowUtils.createLaunchIntent(map, context),
                PendingIntent.FLAG_IMMUTABLE,
            )
        // The collapsed view carries only image, header and title; the expanded view built next
        // adds the body text.
        val smallView =
            buildHolidayTreeRemoteViews(
                R.layout.local_notification_small_holiday_tree_reward,
                reward,
                headerText,
                actualText,
            )

        val largeView =
            buildHolidayTreeRemoteViews(
                R.layout.local_notification_large_holiday_tree_reward,
                reward,
                headerText,
                actualText,
            ).apply {
                setTextViewText(R.id.notification_holiday_tree_reward_body, notificationBody)
            }

        val channelId = sender.getChannelId(input)

        val data = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(actualText)
            setContentText(notificationBody)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(smallView)
            setCustomBigContentView(largeView)
            setAutoCancel(true)
            setPriority(notificationPriority(input))
            setContentIntent(pendingIntent)
        }.build()

        NotificationUiHelper.reportNotificationStatus(map, context)
        return DisplayData(data, map)
    }

    /**
     * Loads avatar and cover bitmaps, paints a card into one bitmap, and sets that bitmap into
     * both views; the notification times out after four hours.
     */
    suspend fun buildRoomsUpdateNotification(input: RoomsUpdateInput): DisplayData {
        val context = application
        // Both downloads run one after the other on the IO dispatcher; a null URL skips loading
        // and yields a null bitmap.
        val (roomImage, detailsImage) =
            withContext(Dispatchers.IO) {
                Pair(
                    input.avatarUrl?.let { loadBitmap(application, it) },
                    input.coverUrl?.let { loadBitmap(application, it) },
                )
            }
        val title = input.title
        val ownerId = input.ownerId
        val lastUpdatedMs = input.lastUpdatedMs
        val unreadCount = input.unreadCount
        val photoUrl = input.avatarUrl
        // Decides below whether the avatar is drawn uncropped at the bottom left or cropped into a
        // bordered circle.
        val hasFullRoomImage = isSegmentedImageUrl(photoUrl)

        // 1080x360 pixels scaled by 3 gives a 360x120 drawing space; every coordinate below is in
        // those units.
        val bitmap = Bitmap.createBitmap(1080, 360, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val density = 3f
        canvas.scale(density, density)

        // Background
        canvas.drawColor(0xFF237EFE.toInt())

        // LIGHTEN keeps the brighter of each channel, so the blobs can only brighten the blue
        // background.
        val paintBlend = Paint(Paint.ANTI_ALIAS_FLAG)
        paintBlend.blendMode = BlendMode.LIGHTEN

        // Blobs
        listOf(
            Triple(248f, 75f, 0xFF9A8CFF.toInt()),
            Triple(296f, 74f, 0xFF30B4FF.toInt()),
        ).forEach { (cx, cy, color) ->
            paintBlend.shader = RadialGradient(cx, cy, 46f, color, color and 0x00FFFFFF, Shader.TileMode.CLAMP)
            // Each blob fades from its opaque color at the center to the same RGB with zero alpha
            // at radius 46, since masking with 0x00FFFFFF clears the alpha byte.
            canvas.drawCircle(cx, cy, 46f, paintBlend)
        }

        // Details image (Gradient background)
        if (detailsImage != null) {
            // Copying to ARGB_8888 gives a bitmap the software canvas can draw even if a hardware
            // bitmap was loaded; copy may return null, which skips the cover.
            val softwareBitmap = detailsImage.copy(Bitmap.Config.ARGB_8888, false)
            if (softwareBitmap != null) {
                val boundsWidth = 230f
                val boundsHeight = 120f

                // Draw to isolated layer
                val saveCount = canvas.saveLayer(0f, 0f, boundsWidth, boundsHeight, null)

                val canvasWidth = softwareBitmap.width.toFloat()
                val canvasHeight = softwareBitmap.height.toFloat()
                // max scales to cover the 230x120 box and centers the overflow; a 1000x500 image
                // gets scale 0.24, size 240x120 and dx of -5, so 5 units are cut off on each side.
                val scale = max(boundsWidth / canvasWidth, boundsHeight / canvasHeight)
                val w = canvasWidth * scale
                val h = canvasHeight * scale
                val dx = (boundsWidth - w) / 2f
                val dy = (boundsHeight - h) / 2f

                canvas.drawBitmap(
                    softwareBitmap,
                    null,
                    RectF(dx, dy, dx + w, dy + h),
                    Paint(Paint.FILTER_BITMAP_FLAG),
                )

                val paintGradient = Paint(Paint.ANTI_ALIAS_FLAG)
                paintGradient.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                // The mask vector runs diagonally from the origin to (230, 57.48): the cover stays
                // opaque up to 63 percent along it and fades to fully transparent by 78 percent.
                paintGradient.shader =
                    LinearGradient(
                        0f,
                        0f,
                        boundsWidth,
                        57.48f,
                        intArrayOf(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt(), 0x00FFFFFF),
                        floatArrayOf(0f, 0.63f, 0.78f),
                        Shader.TileMode.CLAMP,
                    )

                canvas.drawRect(0f, 0f, boundsWidth, boundsHeight, paintGradient)

                // Restoring composites the masked cover onto the card and ends the layer.
                canvas.restoreToCount(saveCount)
            }
        }

        // Room avatar
        if (roomImage != null) {
            val softwareBitmap = roomImage.copy(Bitmap.Config.ARGB_8888, false)
            if (softwareBitmap != null) {
                if (hasFullRoomImage) {
                    val canvasWidth = softwareBitmap.width.toFloat()
                    val canvasHeight = softwareBitmap.height.toFloat()
                    val boundsWidth = 100f
                    val boundsHeight = 120f
                    // Fit into a 100x100 square, anchored to the bottom edge
                    val scale = min(boundsWidth / canvasWidth, boundsWidth / canvasHeight)
                    val w = canvasWidth * scale
                    val h = canvasHeight * scale
                    val dx = (boundsWidth - w) / 2f
                    val dy = boundsHeight - h

                    canvas.drawBitmap(
                        softwareBitmap,
                        null,
                        RectF(dx, dy, dx + w, dy + h),
                        Paint(Paint.FILTER_BITMAP_FLAG),
                    )
                } else {
                    // Circle of radius 36 centered at (58, 70); the image is scaled with max to
                    // cover the 72x72 square and cropped by the clip.
                    val cx = 58f
                    val cy = 70f
                    val r = 36f
                    // withSave restores the canvas after the block, so the clip does not cut off
                    // the border or anything drawn later.
                    canvas.withSave {
                        val path =
                            Path().apply {
                                addCircle(cx, cy, r, Path.Direction.CW)
                            }
                        canvas.clipPath(path)
                        val boundsWidth = r * 2f
                        val boundsHeight = r * 2f
                        val canvasWidth = softwareBitmap.width.toFloat()
                        val canvasHeight = softwareBitmap.height.toFloat()
                        val scale = max(boundsWidth / canvasWidth, boundsHeight / canvasHeight)
                        val w = canvasWidth * scale
                        val h = canvasHeight * scale
                        canvas.drawBitmap(
                            softwareBitmap,
                            null,
                            RectF(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f),
                            Paint(Paint.FILTER_BITMAP_FLAG),
                        )
                    }

                    // The 2-unit stroke is centered on the circle edge, so it overlaps the clipped
                    // image by one unit.
                    val paintBorder = Paint(Paint.ANTI_ALIAS_FLAG)
                    paintBorder.style = Paint.Style.STROKE
                    paintBorder.strokeWidth = 2f
                    paintBorder.color = Color.WHITE
                    canvas.drawCircle(cx, cy, r, paintBorder)
                }
            }
        }

        // Row 1: Title + Time
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        // Weight 700 at 14 units, which is 42 pixels after the canvas scale.
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, 700, false)
        textPaint.textSize = 14f
        textPaint.color = Color.WHITE

        // Uses the context's 12 or 24 hour time setting; the time text starts with a separator
        // such as " · 14:05".
        val formatter = DateFormat.getTimeFormat(context)
        val timeText = " · ${formatter.format(Date(lastUpdatedMs))}"

        val timePaint = TextPaint(textPaint)
        timePaint.color = 0x80FFFFFF.toInt()

        // Title and time share 177 units; the title is ellipsized to whatever the measured time
        // text leaves.
        val maxWidth = 177f
        val timeWidth = timePaint.measureText(timeText)
        val availableTitleWidth = maxWidth - timeWidth

        // Ellipsize title to fit available space
        val ellipsizedTitle = TextUtils.ellipsize(
            title,
            textPaint,
            availableTitleWidth,
            TextUtils.TruncateAt.END,
        )

        // Title baseline sits at y 33 starting at x 123, and the time is drawn right after the
        // title's measured width.
        var currentX = 123f
        canvas.drawText(ellipsizedTitle, 0, ellipsizedTitle.length, currentX, 33f, textPaint)

        // Draw gray sub-title/time
        currentX += textPaint.measureText(ellipsizedTitle, 0, ellipsizedTitle.length)
        canvas.drawText(timeText, currentX, 33f, timePaint)

        // Row 2: Rooms Update Title
        val rowTwoText = context.getString(R.string.rooms_update_notification_title).uppercase()
        val rowTwoTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        rowTwoTextPaint.typeface = Typeface.create(Typeface.DEFAULT, 900, false)
        rowTwoTextPaint.color = Color.WHITE
        val maxWidthRow2 = 181f
        rowTwoTextPaint.letterSpacing = -0.01f

        // Layout row 2, shrinking the font until it fits in two lines
        var staticLayout: StaticLayout
        // Each pass tries a size, then lowers it by one; sizes 24 down to 17 are tried, at most
        // eight layouts, and the 17 layout is kept even if it still exceeds two lines.
        var fontSize = 24f
        do {
            rowTwoTextPaint.textSize = fontSize
            staticLayout = StaticLayout.Builder.obtain(rowTwoText, 0, rowTwoText.length, rowTwoTextPaint, maxWidthRow2.toInt())
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1.0f)
                .setIncludePad(false)
                .build()
            fontSize -= 1f
        } while (staticLayout.lineCount > 2 && fontSize >= 17f)
        // Draws the wrapped text with its top-left corner at (123, 43).
        canvas.withTranslation(123f, 43f) {
            staticLayout.draw(this)
        }

        // Row 3: Rooms Logo
        val logoDrawable = context.getDrawable(R.drawable.ic_la_rooms_logo)?.mutate()
        if (logoDrawable != null) {
            val targetWidth = 37f
            // Keeps the aspect ratio at a width of 37; coerceAtLeast(1) avoids dividing by a zero
            // or negative intrinsic width, and a 24x12 logo gets height 18.5.
            val targetHeight = logoDrawable.intrinsicHeight * targetWidth / logoDrawable.intrinsicWidth.coerceAtLeast(1)
            logoDrawable.setTint(Color.WHITE)
            logoDrawable.alpha = 102 // 40% opacity
            // Bounds span x 317 to 354 and start at y 14, with the bottom truncated to an integer.
            logoDrawable.setBounds(317, 14, 354, (targetHeight + 14f).toInt())
            logoDrawable.draw(canvas)
        }

        // Row 3: Rooms Text
        val roomIntroPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Weight 900 italic at 9.6 units, centered horizontally on x 335.84.
        roomIntroPaint.typeface = Typeface.create(Typeface.DEFAULT, 900, true)
        roomIntroPaint.textSize = 9.6f
        roomIntroPaint.color = Color.WHITE
        roomIntroPaint.alpha = 102 // 40%
        roomIntroPaint.textAlign = Paint.Align.CENTER
        val roomsText = context.getString(R.string.rooms_intro_notification_rooms)
        canvas.drawText(roomsText, 335.84f, 33f, roomIntroPaint)

        // Badge
        if (unreadCount > 0) {
            // Only positive counts show a badge, labeled with a plus sign, so 5 becomes "5+".
            val badgeText = "$unreadCount+"
            val badgeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            badgeTextPaint.typeface = Typeface.create(Typeface.DEFAULT, 700, false)
            badgeTextPaint.textSize = 16f
            badgeTextPaint.color = Color.WHITE
            badgeTextPaint.textAlign = Paint.Align.CENTER

            val badgeHeight = 32f
            val baseWidth = 32f
            val horizontalPadding = 12.8f

            // Width is the text width plus 12.8 padding, but never less than 32, so short counts
            // give a 32x32 circle.
            val textWidth = max(baseWidth, badgeTextPaint.measureText(badgeText) + horizontalPadding)

            // Right edge 351 and bottom 112 fix the badge to the lower right; it grows leftward as
            // the text widens, with top at 80.
            val right = 361f - 10f
            val bottom = 122f - 10f
            val left = right - textWidth
            val top = bottom - badgeHeight

            val rect = RectF(left, top, right, bottom)

            val paintBadge = Paint(Paint.ANTI_ALIAS_FLAG)
            paintBadge.color = 0xFFEA002E.toInt()

            val cornerRadius = 16f
            // A radius of half the 32-unit height fully rounds the ends into a pill shape.
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paintBadge)

            // Center text in badge
            val yPos = rect.centerY() - ((badgeTextPaint.descent() + badgeTextPaint.ascent()) / 2)
            // ascent is negative, so subtracting half of descent plus ascent centers glyphs on the
            // badge; with center 96, ascent -15 and descent 4 the baseline is 101.5.
            canvas.drawText(badgeText, rect.centerX(), yPos, badgeTextPaint)
        }

        val notificationTitle = context.getString(R.string.rooms_update_notification_title)

        // Parameters from input.link come first and are replaced on key clashes by title, body,
        // tag and room_owner_id, then by is_push and type.
        val unifiedDeepLinkMap =
            DeeplinkUtils.deeplinkParams(input.link) +
                mapOf(
                    "title" to title,
                    "body" to notificationTitle,
                    "tag" to "live_activityroom_update",
                    "room_owner_id" to ownerId,
                ) +
                mapOf(
                    "is_push" to "true",
                    "type" to "local",
                )

        // Using the owner id hash as request code keeps launch intents for different owners apart
        // unless their hashes collide.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                ownerId.hashCode(),
                WindowUtils.createLaunchIntent(unifiedDeepLinkMap, context),
                PendingIntent.FLAG_IMMUTABLE,
            )

        val channelId = sender.getChannelId(input)

        // Collapsed and expanded views show the same rendered bitmap and differ only in layout.
        val smallView = RemoteViews(context.packageName, R.layout.local_notification_small_rooms_intro).apply {
            setImageViewBitmap(R.id.notification_rooms_intro_image, bitmap)
        }

        val largeView = RemoteViews(context.packageName, R.layout.local_notification_large_rooms_intro).apply {
            setImageViewBitmap(R.id.notification_rooms_intro_image, bitmap)
        }

        val data = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(title)
            setContentText(notificationTitle)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(smallView)
            setCustomBigContentView(largeView)
            setAutoCancel(true)
            // The system cancels the notification after four hours, 14,400,000 ms; this is the
            // only builder that sets a timeout.
            setTimeoutAfter(4.hours.inWholeMilliseconds)
            setPriority(notificationPriority(input))
            setContentIntent(pendingIntent)
        }.build()

        NotificationUiHelper.reportNotificationStatus(unifiedDeepLinkMap, context)
        return DisplayData(data, unifiedDeepLinkMap)
    }

    /**
     * Binds the reward image, header and title into the given layout; the exhaustive when picks a
     * drawable per reward, and both teaser values share the tree image.
     */
    fun buildHolidayTreeRemoteViews(
        layoutId: Int,
        input: HolidayTreeReward2,
        header: String,
        title: String,
    ): RemoteViews =
        RemoteViews(application.packageName, layoutId).apply {
            val imageRes = when (input) {
                HolidayTreeReward2.PET -> R.drawable.ic_la_holiday_tree_reward_1
                HolidayTreeReward2.GARLANDS -> R.drawable.ic_la_holiday_tree_reward_3
                HolidayTreeReward2.SNOW -> R.drawable.ic_la_holiday_tree_reward_7
                HolidayTreeReward2.THREADS -> R.drawable.ic_la_holiday_tree_reward_10
                HolidayTreeReward2.STOCKING -> R.drawable.ic_la_holiday_tree_reward_14
                HolidayTreeReward2.SANTA -> R.drawable.ic_la_holiday_tree_reward_18
                HolidayTreeReward2.LIGHTS -> R.drawable.ic_la_holiday_tree_reward_24
                HolidayTreeReward2.SANTA_TEASER, HolidayTreeReward2.LIGHTS_TEASER,
                ->
                    R.drawable.ic_la_holiday_tree_reward_tree
            }

            setImageViewResource(R.id.notification_holiday_tree_reward_image, imageRes)
            setTextViewText(R.id.notification_holiday_tree_reward_header, header)
            setTextViewText(R.id.notification_holiday_tree_reward_title, title)
        }
}
