/*
 * Builds the compact and expanded RemoteViews of a custom live activity notification, or returns
 * null when no overlay loads. Four loads start in parallel on the caller's scope, and the overlay
 * is awaited first because every later step reads it. Edge pixels of the overlay choose an
 * optional border tint, and the card style's position picks whether the rendered photos shift.
 * After the images are rendered on another coroutine context, each control slot of the style is
 * wired to a reaction broadcast or to the content intent, and its touch area is placed with nested
 * weight sums.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import android.widget.RemoteViews
import app.salo.R
import app.salo.YopeApplication
import app.salo.platform.work.android.reaction.ReactionReplyReceiver
import java.util.Date
import java.util.Objects
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/** Builds the small and large custom live activity notification views. */
class LiveActivityViewsBuilder(
    private val settings: SessionSettings,
    private val deps: MultiPurposeHolder,
    private val sender: ReactionSender,
    private val activity: Media3,
    private val entryId: Long,
    private val contentIntent: PendingIntent,
) {
    suspend fun build(scope: CoroutineScope): RemoteViewsPair? {
        val queries = deps.primary as YopeApplication
        val variant = settings.variant

        val overlayCoroutine = scope.async {
            loadOverlay(deps, settings, entryId)
        }
        val profileCoroutine = scope.async {
            loadHeader(settings, deps, entryId)
        }
        val avatarCoroutine = scope.async {
            MultiEntryCoroutine(deps).invoke()
        }
        val framePhotoCoroutine = scope.async {
            loadBanner(activity, deps, entryId)
        }

        // If this returns null, build exits without awaiting the other three deferred loads, so
        // their lifetime rests with the scope.
        val loadedOverlay = overlayCoroutine.await()

        if (loadedOverlay == null) {
            Logger.log(
                LogLevel.WARN,
                "Custom live activity ${activity.mediaId} skipped: overlay not loaded in ${formatDuration(entryId)}",
                null
            )
            return null
        }
        val overlay = loadedOverlay.copyBitmap()


        val baseStyle = CardLayouts.defaultStyle.value.getValue(variant)

        val currentEmoji = (sender as? EmojiReaction)?.emoji
        // One entry is made per key in liveActivityReactionKeys, marked selected when it matches
        // the current sender's emoji. That happens only if the sender is an EmojiReaction. The
        // style's extra items are appended after them, so reply indexes count the emoji keys
        // first.
        val like = liveActivityReactionKeys.map { key ->
            ReactionEntry(
                reaction = EmojiReaction(key),
                emoji = Emoji(key, selected = currentEmoji == key),
            )
        }
        val reactions = like + baseStyle.extraItems()

        val name = activity.authorName.orEmpty()
        val time = DateFormat.getTimeFormat(queries).format(Date(activity.mediaCreationTimestampMs))
        val snippet = LiveActivityHeader(
            photo = framePhotoCoroutine.await()?.let { BitmapAsset.Loaded(it.copyBitmap()) },
            displayName = name,
            time = time,
        )

        val profilePhoto = profileCoroutine.await()?.copyBitmap()

        val renderOverlay = overlay
        // Sample points are given on a 408 by 160 design canvas and scaled to the bitmap: an 816
        // by 320 overlay gives scale 2, so point (136, 2) reads pixel (272, 4).
        val scaleX = renderOverlay.width / 408f
        val scaleY = renderOverlay.height / 160f
        val samples = listOf(
            136f to 2f,
            272f to 2f,
            136f to 158f,
            272f to 158f,
            2f to 53.333332f,
            2f to 106.666664f,
            406f to 53.333332f,
            406f to 106.666664f,
        )
        val pixels = samples.map {
            renderOverlay.getPixel(
                (it.first * scaleX).toInt(),
                (it.second * scaleY).toInt(),
            )
        }
        // The anchor is the last sample, at the right edge near two thirds of the height. Its
        // alpha must be at least 230, and every sample must be within 16 of it on all four
        // channels, alpha included. For example, 0xFF303030 passes against 0xFF202020, but
        // 0xFF313131 fails.
        val anchor = pixels.last()
        // The border is drawn only when the sampled edge pixels are opaque and share one color.
        val dark = (anchor ushr 24) >= 230 &&
            pixels.all { pixel ->
                listOf(24, 16, 8, 0).all { shift ->
                    abs(((pixel shr shift) and 0xff) - ((anchor shr shift) and 0xff)) <= 16
                }
            }
        val border = if (dark) anchor else null

        val style = baseStyle.style
        // The style counts as at the edge when its edge value is within 12 of the side it grows
        // from, which is 408 when reversed and 0 otherwise.
        val atEdge = if (style.reversed) style.edge >= 396f else style.edge <= 12f
        // Photos shift only at the edge and when the offset is below 40 or offset plus 32 passes
        // 120, e.g. offset 100 gives 132 and shifts.
        val photoDx = atEdge && (style.offset < 40f || style.offset + 32f > 120f)

        val emojiBadge = avatarCoroutine.await()
        val customLiveActivityExtras = LiveActivityResult(
            card = baseStyle,
            overlay = overlay,
            banner = profilePhoto,
            snippet = snippet,
            borderOverlay = border,
            reactions = reactions.map { it.emoji },
            emojiBadge = emojiBadge,
        )

        // Rendering runs on a different coroutine context, and build suspends until the expanded,
        // compact and island images return.
        val bitmaps = withContext(fn3.a.c as v84) {
            customLiveActivityExtras.buildDynamicIslandImages(deps, shiftPhotos = photoDx)
        }
        val expandedImg = bitmaps.expanded
        val compactedImg = bitmaps.compact
        val islandImg = bitmaps.island
        val island = RemoteViews(queries.packageName, R.layout.local_notification_small_custom).apply {
            setImageViewBitmap(R.id.custom_la_image, compactedImg)
            if (border != null) {
                setViewVisibility(R.id.custom_la_border, View.VISIBLE)
                setInt(R.id.custom_la_border, "setColorFilter", border)
            }
            // The island image goes in the end header slot for reversed styles and the start slot
            // otherwise.
            if (islandImg != null) {
                setImageViewBitmap(
                    if (baseStyle.style.reversed) R.id.custom_la_header_end else R.id.custom_la_header_start,
                    islandImg,
                )
            }
        }

        val expanded = RemoteViews(queries.packageName, R.layout.local_notification_large_custom).apply {
            setImageViewBitmap(R.id.custom_la_image, expandedImg)
            // zip stops at the shorter list, so controls without a matching id set are dropped.
            baseStyle.controls.zip(controlIds).forEach { (control, ids) ->
                val pending = when (control.kind) {
                    is ControlSlotKind.ReplyAction -> reactions.getOrNull(control.kind.index)?.let { entry ->
                        val emojiCode = entry.reaction
                        val codec = deps.secondary as j49
                        // The request code hashes the emoji with the media id, giving each pair
                        // its own PendingIntent, while FLAG_UPDATE_CURRENT refreshes the extras of
                        // an equal one.
                        PendingIntent.getBroadcast(
                            queries,
                            Objects.checkIndex(0, 4).let { Objects.hash(emojiCode.emoji, activity.mediaId) },
                            Intent(queries, ReactionReplyReceiver::class.java).apply {
                                putExtra(
                                    "reaction",
                                    codec.d(ReactionSender.serializer(), emojiCode),
                                )
                                putExtra(
                                    "media",
                                    codec.d(Media3.serializer(), activity),
                                )
                            },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        )
                    }

                    ControlSlotKind.DismissAction, ControlSlotKind.OpenAction -> contentIntent
                }
                // A reply index past the end of reactions yields null, and that slot stays
                // unwired.
                if (pending == null) return@forEach

                val rect = control.rect
                val left = rect.left.coerceIn(0f, 408f)
                val top = rect.top.coerceIn(0f, 160f)
                // Forcing right and bottom at least one unit past left and top keeps every divisor
                // below positive.
                val right = rect.right.coerceIn(left + 1f, 408f)
                val bottom = rect.bottom.coerceIn(top + 1f, 160f)
                setViewVisibility(ids.layout, View.VISIBLE)
                // The weight sums are ratios of nested spans; left 100, right 200, top 40, bottom
                // 120 give 2.04, 2, 1.333 and 1.5.
                setFloat(ids.layout, "setWeightSum", 408f / right)
                setFloat(ids.left, "setWeightSum", right / (right - left))
                setFloat(ids.touch, "setWeightSum", 160f / bottom)
                setFloat(ids.center, "setWeightSum", bottom / (bottom - top))
                setOnClickPendingIntent(ids.action, pending)
            }
        }
        return RemoteViewsPair(island, expanded)
    }
}
