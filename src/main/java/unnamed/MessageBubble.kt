/*
 * Draws a chat-style bubble scene from a SceneSnapshot onto a Compose DrawScope, working in scene
 * units that drawBubble scales to the canvas width. drawBubble clips to a rounded shape and layers
 * its parts in order: the background from drawMessageBody, the attachment strokes, a dim overlay,
 * the items from drawLineItems, the caption badge, the footer pills and finally an optional
 * highlight stroke. Each item is clipped by drawClipped, which picks a plain rounded clip or a
 * mask-and-overlay frame sized by computeBounds, and bubblePadding reuses those frame bounds to
 * inset text and icons. All bitmap drawing ends in drawImageScaled, reached through drawImageFit
 * (center-crop) or drawImageFill (scale to fit). measureFittingText shrinks caption fonts until
 * they fit.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp

/**
 * Dark scrim drawn over the background photo in drawMessageBody so the stickers and text on top
 * stay readable.
 */
val shadowColor = Color.Black.copy(alpha = 0.35f)
/**
 * Dim overlay that drawBubble paints over the background when the snapshot is dimmed; items and
 * the badge are drawn after it, so they are not dimmed.
 */
val outlineColor = Color.Black.copy(alpha = 0.55f)
val accentColor = Color(0xFF1A1A1A)
/**
 * Fill for the fallback circle in drawAttachmentRow when no placeholder icon is loaded.
 */
val textColor = ColorScheme3.onSurfaceDark
/**
 * Fill of the unseen-count pill, the only pill with a bold label.
 */
val badgeColor = Color(0xFFFF4B26)

// Relative position, size and rotation of each sticker laid over the background image.
val sparkleSpecs = listOf(
    SparkleSpec(0.12f, 0.28f, 0.42f, 6f),
    SparkleSpec(0.30f, 0.84f, 0.38f, 12f),
    SparkleSpec(0.48f, 0.20f, 0.36f, -10f),
    SparkleSpec(0.88f, 0.55f, 0.44f, -8f),
    SparkleSpec(0.70f, 0.20f, 0.38f, 14f),
    SparkleSpec(0.62f, 0.82f, 0.36f, -12f),
)

/**
 * Draws content through the frame chosen for this bubble. There are three paths: the small size
 * class always gets a 24-unit rounded clip; a frame spec with both mask and overlay images gets an
 * offscreen layer masked by the mask image, with the overlay drawn on top; anything else gets a
 * 17.5-unit rounded clip, plus a 4-unit border when the style is STANDARD.
 */
fun DrawScope.drawClipped(
    frame: SceneSnapshot,
    b: Rect,
    draw: DrawScope.() -> Unit,
) {
    val theme = frame.theme

    // The small size class ignores the frame style entirely, including any frame images.
    if (frame.sizeClass == SizeClass.S) {
        val clip = Path().apply {
            addRoundRect(
                RoundRect(
                    b,
                    CornerRadius(24f)
                )
            )
        }

        clipPath(clip) {
            draw()
        }

        return
    }

    val style = theme.frameStyle
    val tail = style.frame
    val images = frame.images
    val mask = images.frameMask
    val overlay = images.frameOverlay

    // All three must be present; if any one is missing, drawing falls through to the plain rounded
    // clip below.
    if (tail != null &&
        mask != null &&
        overlay != null
    ) {

        val bounds = computeBounds(
            e = tail,
            size = b.size
        )

        val xBounds = bounds.outerRect

        // The outer bounds are per-side margins, not a rectangle, so each side of b is pushed
        // outward by its own amount. Example: b = (100, 100, 300, 200) with margins (10, 5, 10, 5)
        // gives padded = (90, 95, 310, 205).
        val padded = Rect(
            left = b.left - xBounds.left,
            top = b.top - xBounds.top,
            right = b.right + xBounds.right,
            bottom = b.bottom + xBounds.bottom
        )

        // The separate layer makes the DstIn mask below cut only the content drawn in this call,
        // not whatever was already on the canvas.
        drawContext.canvas.saveLayer(
            padded,
            Paint()
        )

        // Content must be drawn before the mask, because DstIn keeps existing layer pixels only
        // where the mask is opaque.
        draw()

        // The mask cuts the content inside the layer, the overlay is drawn on top afterwards.
        drawImageScaled(
            image = mask,
            srcOffset = IntOffset.Zero,
            srcSize = IntSize(mask.width, mask.height),
            dstRect = padded,
            blendMode = BlendMode.DstIn
        )

        // Restoring composites the masked layer back onto the canvas; the overlay must come after
        // this, or the mask would cut it too.
        drawContext.canvas.restore()

        drawImageScaled(
            image = overlay,
            srcOffset = IntOffset.Zero,
            srcSize = IntSize(overlay.width, overlay.height),
            dstRect = padded,
            blendMode = BlendMode.SrcOver
        )

        return
    }

    val clip = Path().apply {
        addRoundRect(
            RoundRect(
                b,
                CornerRadius(17.5f)
            )
        )
    }
    clipPath(clip) {
        draw()
    }

    // The border is stroked outside clipPath, so the 4-unit stroke straddles b's edge and half of
    // it falls outside the content.
    if (style == WidgetPhotoFrame.STANDARD) {
        val border = theme.borderColor

        // A stored border value is turned into an ARGB Color through its Int form; with no stored
        // value the border is white.
        drawRoundRect(
            color = if (border != null) Color(border.toInt()) else Color.White,
            topLeft = b.topLeft,
            size = b.size,
            cornerRadius = CornerRadius(17.5f),
            style = Stroke(width = 4f)
        )
    }
}

/**
 * Crops the image to a circle: a square of side drawSize centered on centerOffset is clipped by an
 * oval, and the image is center-cropped into it. Example: drawSize 32 at (50, 50) covers (34, 34)
 * to (66, 66).
 */
fun DrawScope.drawCircleImage(
    imageBitmap: ImageBitmap,
    centerOffset: Offset,
    drawSize: Float
) {
    val rect = Rect(
        center = centerOffset,
        radius = drawSize / 2f
    )

    val clip = Path().apply {
        addOval(rect)
    }

    clipPath(clip) {
        drawImageFit(
            imageBitmap,
            rect
        )
    }
}

/**
 * Top-level bubble renderer: every later coordinate is in scene units, and the order of the steps
 * sets the stacking.
 */
fun DrawScope.drawBubble(
    frame: SceneSnapshot,
    measurer: TextMeasurer,
) {
    val sceneSize = frame.size
    val dimmed = frame.dimmed
    val theme = frame.theme
    val sizeClass = frame.sizeClass

    // Uniform scale taken from width alone, so the canvas height is expected to follow the scene's
    // aspect ratio. Example: a 364-unit-wide scene on a 728-pixel canvas gives factor 2.
    val factor = size.width / sceneSize.width

    scale(factor, factor, Offset.Zero) {

        val shape =
            RoundRect(
                Rect(Offset.Zero, sceneSize),
                CornerRadius(24f)
            )

        val clip =
            Path().apply {
                addRoundRect(shape)
            }

        clipPath(clip) {

            // The small size class gets no background or attachments; only items, badge and footer
            // are drawn.
            if (sizeClass != SizeClass.S) {

                drawMessageBody(frame)

                drawAttachments(
                    theme.attachments,
                    sceneSize
                )
            }
            // Drawn after the background but before the items, so only the background and
            // attachments are darkened.
            if (dimmed) {
                drawRect(
                    color = outlineColor,
                    size = frame.size
                )
            }

            drawLineItems(frame, measurer)

            drawBadge(frame, measurer)
            // Footer pills are hidden entirely while dimmed.
            if (!dimmed) {
                drawFooterItems(frame, measurer)
            }
        }

        val highlight =
            theme.highlightColor()

        // The highlight is stroked outside the clip. Insetting by 2 with a 4-wide stroke puts its
        // outer edge at 0, and radius 22 follows the 24-unit clip corners.
        if (highlight != null && sizeClass != SizeClass.S) {

            drawRoundRect(
                color = highlight,
                topLeft = Offset(2f, 2f),
                size = Size(sceneSize.width - 4f, sceneSize.height - 4f),
                cornerRadius = CornerRadius(22f),
                style = Stroke(width = 4f)
            )
        }
    }
}

/**
 * Converts a frame spec given in referenceSize units into scene units for a content area of the
 * given size. Each side's line is the midpoint between its outer and inner values, and the scale
 * is chosen so that the span between opposite mid lines equals the content size. Example:
 * referenceSize 100, left 20, leftInner 10, right 20, rightInner 10 gives midLeft = midRight = 15;
 * width 140 then gives scaleX = 140·100/70 = 200, outerRect.left = 15·200/100 = 30 and
 * innerRect.left = (20−15)·200/100 = 10. If the mid lines use up the whole referenceSize, the
 * float division gives an infinite or NaN scale.
 */
fun computeBounds(
    e: FrameSpec,
    size: Size
): FrameBounds {

    val midTop = (e.top + e.topInner) / 2
    val midLeft = (e.left + e.leftInner) / 2
    val midBottom = (e.bottom + e.bottomInner) / 2
    val midRight = (e.right + e.rightInner) / 2

    val scaleX =
        (size.width * e.referenceSize) /
                (e.referenceSize - midLeft - midRight)

    val scaleY =
        (size.height * e.referenceSize) /
                (e.referenceSize - midTop - midBottom)

    // Both results hold per-side amounts, not coordinates: outerRect is the margin the frame
    // extends beyond the content, and innerRect is the signed offset of the frame's outer value
    // from the mid line.
    return FrameBounds(

        outerRect =
        Rect(
            midLeft * scaleX / e.referenceSize,
            midTop * scaleY / e.referenceSize,
            midRight * scaleX / e.referenceSize,
            midBottom * scaleY / e.referenceSize
        ),

        innerRect =
        Rect(
            (e.left - midLeft) * scaleX / e.referenceSize,
            (e.top - midTop) * scaleY / e.referenceSize,
            (e.right - midRight) * scaleX / e.referenceSize,
            (e.bottom - midBottom) * scaleY / e.referenceSize
        )
    )
}

/**
 * Inset used for text and icons inside an item: 12 on every side for the small size class; the
 * frame's inner offsets plus 12 when the style has a frame spec; otherwise 14 for STANDARD (room
 * for its border) and 12 for any other style.
 */
fun SceneSnapshot.bubblePadding(
    size: Size
): Rect {

    val style = theme.frameStyle
    val tail = style.frame

    if (sizeClass == SizeClass.S) {
        return Rect(
            left = 12f,
            top = 12f,
            right = 12f,
            bottom = 12f
        )
    }

    if (tail != null) {

        // Must be computed for the same size that drawClipped receives, so the padding follows the
        // drawn frame. Example: innerRect.left 10 gives a left padding of 22.
        val bounds = computeBounds(
            e = tail,
            size = size
        )

        val q =
            bounds.innerRect

        return Rect(
            left = q.left + 12f,
            top = q.top + 12f,
            right = q.right + 12f,
            bottom = q.bottom + 12f
        )
    }

    val extra =
        when (style) {
            WidgetPhotoFrame.STANDARD -> 14f
            else -> 12f
        }

    return Rect(
        left = extra,
        top = extra,
        right = extra,
        bottom = extra
    )
}

/**
 * Places each attachment by its center, given as a fraction of the bubble size, and by its width,
 * given as a fraction of the bubble width; the height keeps the viewport's aspect ratio.
 */
fun DrawScope.drawAttachments(
    attachments: List<AttachmentScene>,
    bubbleSize: Size,
) {
    for (att in attachments) {

        val viewportWidth = att.viewportWidth
        val viewportHeight = att.viewportHeight

        // A non-positive viewport dimension would make the height or scale divide by zero, so such
        // attachments are skipped.
        if (viewportWidth <= 0f || viewportHeight <= 0f)
            continue

        val w =
            bubbleSize.width * att.widthFraction

        // Example: a 364-unit bubble with widthFraction 0.5 gives w = 182; a 200×100 viewport then
        // gives h = 91 and, below, ratio 0.91.
        val h =
            viewportHeight * w / viewportWidth

        val center =
            Offset(
                x = bubbleSize.width * att.x,
                y = bubbleSize.height * att.y
            )

        // Transforms nest as rotate about the center, then move to the top-left corner, then scale
        // viewport units to scene units, so stroke points stay in their own viewport coordinates.
        rotate(att.rotation, center) {

            val dx = center.x - w / 2f
            val dy = center.y - h / 2f

            translate(dx, dy) {

                val ratio = w / viewportWidth

                scale(ratio, ratio, Offset.Zero) {
                    drawStrokes(
                        att.strokes.map {
                            // Each stroke's points are reordered by PointComparator before
                            // drawing, and the stored color number is converted to a Color.
                            StrokePath(
                                it.points.sortedWith(PointComparator()),
                                Color(it.color),
                                it.width
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Fills the whole scene rectangle according to the kind of background. A pending background draws
 * nothing.
 */
fun DrawScope.drawMessageBody(
    frame: SceneSnapshot,
) {
    val images = frame.images
    val rect = Rect(Offset.Zero, frame.size)

    when (val content = frame.theme.background) {

        ContentPending -> {}

        is ContentText -> {
            drawRect(Color(content.color), size = frame.size)
        }

        is Preset,
        is Photo3 -> {

            // Preset and photo backgrounds use the loaded image, center-cropped; until it loads,
            // the scheme background color stands in.
            val avatar =
                images.background

            if (avatar != null) {
                drawImageFit(avatar, rect)
                return
            }
            drawRect(ColorScheme3.background, size = frame.size)
        }

        SourceKindNone, ChatKind.INSTANCE -> {

            // The base color is painted first, so a missing image still leaves a filled bubble;
            // the scrim and stickers are only drawn once the image exists.
            drawRect(ColorScheme3.background, size = frame.size)

            val bg = images.background ?: return
            drawImageFit(bg, rect)

            drawRect(shadowColor, size = frame.size)

            // zip stops at the shorter list, so at most as many stickers as there are sparkleSpecs
            // entries (six) are drawn, and extra stickers are ignored.
            for ((sticker, spec) in images.stickers.zip(sparkleSpecs)) {

                val width = rect.right - rect.left

                val center =
                    Offset(
                        x = width * spec.x,
                        y = (rect.bottom - rect.top) * spec.y
                    )

                // The sticker is a square whose side is spec.scale·width·0.47. Example: width 364
                // and scale 0.42 give a side of about 71.9, centered at x = 0.12·364 ≈ 43.7.
                val stickerRect = Rect(
                    center = center,
                    radius = spec.scale * width * 0.47f / 2f
                )

                rotate(spec.rotation, center) {
                    // Fill stickers are drawn whole and scaled to fit; the others are
                    // center-cropped into a square with 10-unit rounded corners.
                    if (sticker.fill) {
                        drawImageFill(sticker.image, stickerRect)
                    } else {
                        val clip = Path().apply {
                            addRoundRect(
                                RoundRect(
                                    stickerRect,
                                    CornerRadius(10f)
                                )
                            )
                        }
                        clipPath(clip) {
                            drawImageFit(
                                sticker.image,
                                stickerRect
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a row of 24-unit-high pills along the top edge, from y 10 to 34. Pills are built in the
 * order unseen count, up to two reactors, more count and views, and are then placed right to left.
 */
fun DrawScope.drawFooterItems(
    frame: SceneSnapshot,
    measurer: TextMeasurer,
) {

    val listOfFrames =
        (0 until frame.theme.itemCount(frame.sizeClass))
            .mapNotNull { (frame.item(it) as? MediaElement)?.media }

    // Nothing is drawn when no item is a media element, including the views pill.
    if (listOfFrames.isEmpty())
        return

    val icons =
        frame.images

    val state =
        frame.stats

    val items = buildList<FooterItem> {

        // The remaining count is the stats total minus the media items that are not unread.
        // Example: totalCount 5 with two such items gives a pill showing 3; a result of 0 or less
        // adds no pill.
        val amount = listOfFrames.count { !it.isUnread }

        val remaining =
            state.totalCount - amount

        if (remaining > 0)
            add(
                UnseenBadge(
                    remaining
                )
            )

        val reactors =
            listOfFrames
                .mapNotNull { tile ->
                    tile.author?.let { it to tile.publishedAtMs }
                }

        // distinctBy keeps the first entry per author id, so each author's earliest listed item
        // supplies the timestamp, and takeLast(2) picks the last two distinct authors.
        val uniqueReactors =
            reactors.distinctBy { it.first.id }

        for ((reactor, now) in uniqueReactors.takeLast(2)) {

            val name = reactor.displayName ?: reactor.username
            val image = icons.avatars[reactor.id]

            var diff =
                frame.now - now

            // A publish time later than frame.now is clamped, so it reads as "1m" rather than a
            // negative age.
            if (diff < 0L) diff = 0L

            // The age label uses the largest whole unit below the next threshold. Examples: 30 s
            // gives "1m" because of the floor of 1, 7,200,000 ms gives "2h" and 3 days gives "3d".
            val text = when {

                diff < 3_600_000L ->
                    "${maxOf(1L, diff / 60_000L)}m"

                diff < 86_400_000L ->
                    "${diff / 3_600_000L}h"

                diff < 604_800_000L ->
                    "${diff / 86_400_000L}d"

                else ->
                    "${diff / 604_800_000L}w"
            }

            add(
                ReactorBadge(
                    image,
                    name,
                    text
                )
            )
        }

        // Counts the distinct authors beyond the two shown. Example: five distinct authors give a
        // pill of 3.
        if (uniqueReactors.size > 2)
            add(
                MoreBadge(
                    uniqueReactors.size - 2
                )
            )

        // The views pill is always last in the list, so the right-to-left placement puts it at the
        // right edge.
        add(ViewsBadge(state.viewCount))
    }

    val measured =
        items.map { m ->

            val style =
                TextStyle(
                    fontSize = 12.sp,
                    fontWeight =
                        if (m is UnseenBadge) FontWeight.Bold else FontWeight.Medium
                )

            val layout =
                measurer.measure(
                    text = m.label(),
                    style = style,
                    maxLines = 1
                )

            m to layout
        }

    // Pills are laid out from the right edge towards the left until they no longer fit.
    var right =
        frame.size.width - 10f

    for ((mod, layout) in measured.asReversed()) {

        val textSize = layout.size

        // Widths add fixed padding to the text. A reactor pill has 4 left padding, an 18-unit
        // avatar, a 4 gap and 6 right padding; a views pill has 6 padding, a 12-unit icon, a 2 gap
        // and 6 padding; the more pill is never narrower than 24.
        val nextWidth =
            when (mod) {

                is UnseenBadge ->
                    textSize.width + 18f

                is ReactorBadge ->
                    textSize.width + 4f + 18f + 4f + 6f

                is MoreBadge ->
                    maxOf(
                        24f,
                        textSize.width + 12f
                    )

                is ViewsBadge ->
                    textSize.width + 6f + 12f + 2f + 6f
            }

        val left = right -
                nextWidth

        // Placement stops at the first pill that would cross the 10-unit left margin, so earlier
        // entries are dropped first and the unseen pill goes before any other. Example: width 364
        // and a 20-wide views label give right 354, width 46 and left 308.
        if (left < 10f)
            break

        val r = Rect(
            left,
            10f,
            right,
            34f
        )

        drawRoundRect(
            color = when (mod) {

                is UnseenBadge -> badgeColor

                is ReactorBadge,
                is MoreBadge -> ColorScheme3.darkPill

                is ViewsBadge -> ColorScheme3.lightPill
            },
            topLeft = r.topLeft,
            size = r.size,
            cornerRadius = CornerRadius(12f)
        )

        // Text is vertically centered on the pill; unseen and more labels are also centered
        // horizontally.
        val y =
            r.center.y -
                    textSize.height / 2

        when (mod) {

            is UnseenBadge, is MoreBadge -> drawText(
                layout,
                color = Color.White,
                topLeft = Offset(
                    r.center.x -
                            textSize.width / 2,
                    y
                )
            )

            is ReactorBadge -> {
                val avatar = mod.avatar
                if (avatar != null) {

                    // The avatar center sits 4 + 9 from the pill's left edge, so the 18-unit
                    // circle fills the slot counted in the reactor width.
                    drawCircleImage(
                        imageBitmap = avatar,
                        centerOffset = Offset(
                            left + 4f + 9f,
                            r.center.y
                        ),
                        drawSize = 18f
                    )
                }

                drawText(
                    layout,
                    color = Color.White,
                    topLeft = Offset(
                        left + 4f + 18f + 4f,
                        y
                    )
                )
            }

            is ViewsBadge -> {
                val icon = icons.viewsIcon
                if (icon != null) {

                    drawImageFill(
                        icon,
                        Rect(
                            Offset(
                                left + 6f,
                                r.center.y - 6f
                            ),
                            Size(12f, 12f)
                        )
                    )
                }
                drawText(
                    layout,
                    color = Color.Black,
                    topLeft = Offset(
                        left + 6f + 12f + 2f,
                        y
                    )
                )
            }
        }
        // Leaves a 4-unit gap before the next pill to the left.
        right = left - 4f
    }
}

/**
 * Draws every item, each rotated about its own center. Iteration runs from the last index to the
 * first, so item 0 is drawn last and ends up on top.
 */
fun DrawScope.drawLineItems(
    frame: SceneSnapshot,
    measurer: TextMeasurer
) {

    val layouts = frame.itemLayouts()
    val icons = frame.images

    for ((index, item) in layouts.withIndex().reversed()) {

        rotate(item.rotation, item.center) {

            val rt = item.bounds()

            val asset = frame.item(index)

            val image = icons.itemImages[index]

            // Only a media element whose image is loaded is drawn as a photo; every other item,
            // including a media item still loading, falls back to the attachment row.
            if (asset is MediaElement && image != null) {

                drawClipped(frame, rt) { drawImageFit(image, rt) }

                val media = asset.media

                // The caption header is skipped only for item 0 when the badge style is
                // non-default, because drawBadge then shows that caption instead.
                if (index != 0 || frame.badgeStyle() == WidgetCaptionStyle.DEFAULT) {

                    val author = media.author
                    val replyIcon = if (author != null) icons.avatars[author.id] else null

                    val pad = frame.bubblePadding(rt.size)

                    // The media's own caption takes precedence over the scene caption.
                    val reply = media.caption ?: frame.caption
                    drawQuoteHeader(
                        rt,
                        pad,
                        replyIcon,
                        reply,
                        measurer
                    )
                }
            } else {
                drawAttachmentRow(frame, rt, index, measurer)
            }
        }
    }
}

/**
 * Draws a non-photo item through the frame clip, then a caption header, or a centered title with a
 * round icon in the bottom-left corner. The dimmed flag suppresses both the caption and the title.
 */
fun DrawScope.drawAttachmentRow(
    frame: SceneSnapshot,
    item: Rect,
    index: Int,
    measurer: TextMeasurer,
) {

    drawClipped(frame, item, ItemSpec(item, 0))

    val selfReplyImage = frame.dimmed

    val offsetX = item.left
    val bubblePadding = frame.bubblePadding(item.size)
    val xOffset = bubblePadding.left

    val caption = frame.caption
    // With a caption present and not dimmed, the function returns after the header step even when
    // the style hides the header, so the title and icon are never drawn in that case.
    if (caption != null && !selfReplyImage) {

        if (frame.badgeStyle() == WidgetCaptionStyle.DEFAULT) {
            drawQuoteHeader(
                item,
                bubblePadding,
                null,
                caption,
                measurer
            )
        }
        return
    }

    if (!selfReplyImage) {

        frame.title?.let {

            // The title width is the item width minus the left and right padding; no room means no
            // title.
            val mw0 = item.right - offsetX - xOffset - bubblePadding.right

            if (mw0 <= 0f) return@let

            val width = mw0.toInt().coerceAtLeast(1)

            val layout =
                measurer.measure(
                    text = it,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    constraints = Constraints.fixedWidth(width)
                )

            val dx =
                offsetX + xOffset

            val dy =
                item.center.y - layout.size.height / 2

            val off = Offset(dx, dy)

            // Drawn tilted by −1.5 degrees about the item center, first as a 4-unit white stroke
            // and then as black fill on top, which gives outlined text.
            rotate(
                -1.5f,
                item.center
            ) {

                drawText(
                    layout,
                    color = Color.White,
                    topLeft = off,
                    drawStyle =
                        Stroke(width = 4f)
                )

                drawText(
                    layout,
                    color = Color.Black,
                    topLeft = off,
                    drawStyle = Fill
                )
            }
        }
    }

    // The icon center sits 16 inside the padded left and bottom edges, so the 32-unit circle
    // touches both padded edges.
    val cx =
        offsetX + xOffset + 16f

    val cy =
        item.bottom - bubblePadding.bottom - 16f

    val icon =
        frame.images
            .placeholderIcons[index]

    if (icon != null) {

        drawCircleImage(
            imageBitmap = icon,
            centerOffset = Offset(
                cx,
                cy
            ),
            drawSize = 32f
        )
        return
    }

    // With no icon loaded, a 16-radius circle in textColor fills the same spot.
    drawCircle(
        color = textColor,
        radius = 16f,
        center = Offset(
            cx,
            cy
        )
    )
}

/**
 * Draws a one-line header along the bottom of the item: an optional 32-unit round icon at the
 * padded left edge, followed by ellipsized text vertically centered on the same line.
 */
fun DrawScope.drawQuoteHeader(
    item: Rect,
    bubblePadding: Rect,
    iconBitmap: ImageBitmap?,
    text: String?,
    measurer: TextMeasurer,
) {

    var x =
        item.left + bubblePadding.left

    val y =
        item.bottom - bubblePadding.bottom - 16f

    if (iconBitmap != null) {

        drawCircleImage(
            iconBitmap,
            Offset(
                x + 16f,
                y
            ),
            32f
        )

        // Moves past the 32-unit icon plus a 4-unit gap so the text starts beside it. Example:
        // left 22 puts the text at 58.
        x += 36f
    }

    if (text != null) {

        val w =
            item.right - bubblePadding.right - x

        // Returns when the icon and padding leave no width for the text; the icon has already been
        // drawn by then.
        if (w <= 0f) return

        val layout = measurer
            .measure(
                text = text,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                constraints =
                    Constraints(
                        maxWidth = w.toInt().coerceAtLeast(1)
                    )
            )

        drawText(
            layout,
            color = Color.White,
            topLeft =
                Offset(
                    x,
                    y - layout.size.height / 2
                )
        )
    }
}

/**
 * Draws the first item's caption (or the scene caption) beside the last item layout, in a style
 * chosen by the ordinal of the badge style. Nothing is drawn for a null or DEFAULT style or when
 * there is no text.
 */
fun DrawScope.drawBadge(
    frame: SceneSnapshot,
    measurer: TextMeasurer
) {
    val style = frame.badgeStyle()
    val sceneSize = frame.size

    if (style == null || style == WidgetCaptionStyle.DEFAULT) return

    val first = frame.item(0) as? MediaElement

    val text =
        first?.media?.caption
            ?: frame.caption
            ?: return

    val anchor =
        frame.itemLayouts().last()

    // Spacing scales with the smaller of the two ratios to a 364×170 scene. Example: a 728×170
    // scene still gives 1.
    val uiScale =
        minOf(
            sceneSize.width / 364f,
            sceneSize.height / 170f
        )

    val extent = anchor.halfExtent()
    val center = anchor.center

    // The text starts just right of the anchor's right edge (center plus half extent), after a gap
    // of 16 for LARGE and 12 otherwise. The available width keeps a 28-unit right margin, and no
    // room means nothing is drawn.
    val x =
        (if (style == WidgetCaptionStyle.LARGE) 16f else 12f) * uiScale +
                (extent.x + center.x)

    val w =
        sceneSize.width -
                uiScale * 28f -
                x

    if (w <= 0f) return

    when (style.ordinal) {

        0 -> {}

        1 -> {

            // Starts at 28 in Black weight and shrinks until it fits within the anchor's height.
            val layout =
                measureFittingText(
                    measurer,
                    text,
                    w,
                    anchor.size.height,
                    28f,
                    FontWeight.Black
                )

            val y =
                center.y -
                        layout.size.height / 2

            // Rotation pivot at the horizontal middle of the text and the anchor's center line;
            // the text is tilted −3 degrees and drawn as a 6-unit white stroke under black fill.
            val off =
                Offset(
                    x + layout.size.width / 2,
                    center.y
                )

            rotate(
                -3f,
                off
            ) {

                drawText(
                    layout,
                    color = Color.White,
                    topLeft =
                        Offset(
                            x,
                            y
                        ),
                    drawStyle = Stroke(width = 6f)
                )

                drawText(
                    layout,
                    color = Color.Black,
                    topLeft =
                        Offset(
                            x,
                            y
                        ),
                    drawStyle = Fill
                )
            }
        }

        2 -> {

            val bottom =
                extent.y + center.y

            // The height is unbounded here, so the font shrinks only when three ellipsized lines
            // still overflow the width w − 20.
            val layout =
                measureFittingText(
                    measurer,
                    text,
                    w - 20f,
                    Float.MAX_VALUE,
                    14f,
                    FontWeight.Medium
                )

            // The box is bottom-aligned with the anchor's bottom edge and is as tall as the text
            // plus 8 above and 8 below.
            val y =
                bottom -
                        (layout.size.height + 16f)

            val shape =
                Path().apply {
                    // The corners are given in the order top-left, top-right, bottom-right,
                    // bottom-left, so only the top-left corner is square.
                    addRoundRect(
                        RoundRect(
                            x,
                            y,
                            x + w,
                            bottom,
                            CornerRadius.Zero,
                            CornerRadius(16f),
                            CornerRadius(16f),
                            CornerRadius(16f)
                        )
                    )
                }

            drawPath(
                shape,
                Color.White
            )

            drawText(
                layout,
                color = Color.Black,
                topLeft = Offset(
                    x + 10f,
                    y + 8f
                )
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

// Shrinks the font step by step until the text fits the height, down to 60% of the start size.
fun measureFittingText(
    measurer: TextMeasurer,
    text: String,
    maxWidth: Float,
    maxHeight: Float,
    startSize: Float,
    fontWeight: FontWeight,
): TextLayoutResult {

    // Each pass measures at up to three lines with a line height of 1.05× the font size, then cuts
    // the size by 10%. Example: starting at 28 with a floor of 16.8, the sizes run 28, 25.2,
    // 22.68, 20.41, 18.37 and 16.53; the last one is returned whether it fits or not.
    var fontSize = startSize
    val minSize = startSize * 0.6f

    while (true) {

        val layout =
            measurer.measure(
                text = text,
                style = TextStyle(
                    fontSize = fontSize.sp,
                    fontWeight = fontWeight,
                    lineHeight = (1.05f * fontSize).sp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                constraints =
                    Constraints(
                        maxWidth =
                            maxWidth.toInt().coerceAtLeast(1)
                    )
            )

        val fits =
            layout.size.height <= maxHeight &&
                    !layout.hasVisualOverflow

        // The size check comes after measuring, so the returned layout can be the one just below
        // the floor rather than the floor itself.
        if (fits || fontSize <= minSize)
            return layout

        fontSize *= 0.9f
    }
}

// Center-crops the image to the aspect ratio of the rect.
fun DrawScope.drawImageFit(
    image: ImageBitmap,
    rect: Rect,
) {

    // An empty or inverted rect draws nothing, which also keeps boxRatio free of division by zero.
    val w = rect.right - rect.left

    if (w <= 0f) return

    val h = rect.bottom - rect.top

    if (h <= 0f) return

    val bitmap = image.asAndroidBitmap()

    val imgRatio =
        bitmap.width.toFloat() /
                bitmap.height

    val boxRatio =
        w / h

    val srcSize: IntSize
    // Keeps the full image height when the image is wider than the box, and the full width
    // otherwise, centering the crop window. Example: a 400×200 image in a 100×100 box gives a
    // 200×200 source at offset (100, 0).
    if (imgRatio > boxRatio) {
        srcSize = IntSize(
            (bitmap.height * boxRatio).toInt().coerceAtLeast(1),
            bitmap.height
        )
    } else {
        srcSize = IntSize(
            bitmap.width,
            (bitmap.width / boxRatio).toInt().coerceAtLeast(1),
        )
    }

    val off =
        IntOffset(
            (bitmap.width - srcSize.width) / 2,
            (bitmap.height - srcSize.height) / 2
        )

    drawImageScaled(
        image = image,
        srcOffset = off,
        srcSize = srcSize,
        dstRect = rect,
        blendMode =
            BlendMode.SrcOver
    )
}

// Scales the whole image to fit inside the rect, centered.
fun DrawScope.drawImageFill(
    imageSource: ImageBitmap,
    dstRect: Rect
) {
    val bitmap = imageSource.asAndroidBitmap()

    // The smaller of the two ratios keeps the whole image visible. Example: a 200×100 image in a
    // 50×50 rect gives scale 0.25, drawn 50×25 and centered vertically.
    val scale =
        minOf(
            (dstRect.right - dstRect.left) / bitmap.width,
            (dstRect.bottom - dstRect.top) / bitmap.height
        )

    val drawWidth = bitmap.width * scale
    val drawHeight = bitmap.height * scale

    val srcSize =
        IntSize(
            bitmap.width,
            bitmap.height,
        )

    val dstOffset =
        Offset(
            dstRect.center.x - drawWidth / 2f,
            dstRect.center.y - drawHeight / 2f,
        )

    drawImageScaled(
        imageSource,
        IntOffset.Zero,
        srcSize,
        Rect(
            dstOffset,
            Size(
                drawWidth,
                drawHeight
            )
        ),
        blendMode = BlendMode.SrcOver
    )
}

/**
 * Draws the source region stretched into a float destination rect. drawImage only takes integer
 * destination offsets and sizes, so the rect is reached by translating to its corner and scaling
 * instead; the image is drawn at the origin with dstSize equal to srcSize. Example: a 200×200
 * source into a 100×50 rect scales by 0.5 and 0.25.
 */
fun DrawScope.drawImageScaled(
    image: ImageBitmap,
    srcOffset: IntOffset,
    srcSize: IntSize,
    dstRect: Rect,
    blendMode: BlendMode,
) {
    val left = dstRect.left
    val top = dstRect.top

    translate(left, top) {

        val scaleX = (dstRect.right - left) / srcSize.width
        val scaleY = (dstRect.bottom - top) / srcSize.height

        scale(scaleX, scaleY, Offset.Zero) {

            drawImage(
                image = image,
                srcOffset = srcOffset,
                srcSize = srcSize,
                dstOffset = IntOffset.Zero,
                dstSize = srcSize,
                blendMode = blendMode
            )
        }
    }
}
