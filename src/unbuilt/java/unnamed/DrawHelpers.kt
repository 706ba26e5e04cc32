package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Translucent black fill drawn under circular slots and rounded blocks.
 */
val shadowColor: Color = Color(0xFF000000).copy(alpha = 0.5f)

/**
 * Translucent white used for thin outlines of inactive slots and blocks.
 */
val overlayColor: Color = Color(0xFFFFFFFF).copy(alpha = 0.3f)

/**
 * Faint white highlight.
 */
val highlightColor: Color = Color(0xFFFFFFFF).copy(alpha = 0.1f)

/**
 * Accent colour for the ring of an active slot.
 */
val borderColor: Color = Color(0xFFCDFE08)

/**
 * Clips drawing to the 408 x 160 card with rounded corners and runs [block] inside it.
 */
fun DrawScope.clipAndDraw(block: DrawScope.() -> Unit) {
    val path = Path().apply {
        addRoundRect(
            RoundRect(
                left = 0f,
                top = 0f,
                right = 408f,
                bottom = 160f,
                radiusX = 20f,
                radiusY = 20f,
            ),
        )
    }

    // Anything drawn by block outside the rounded 408 x 160 shape is discarded.
    clipPath(path = path, clipOp = ClipOp.Intersect, block = block)
}

/**
 * Draws the circular frame of a slot. Active slots get a thicker ring in the
 * accent colour.
 */
fun DrawScope.drawFrame(bounds: Rect, hasImage: Boolean) {
    // The radius comes from the width alone, so the bounds are expected to be square.
    val radius = (bounds.right - bounds.left) / 2f
    // Filled backdrop of the slot.
    drawCircle(
        color = shadowColor,
        radius = radius,
        center = bounds.center,
    )
    // Ring around the slot.
    drawCircle(
        color = if (hasImage) borderColor else overlayColor,
        radius = radius,
        center = bounds.center,
        style = Stroke(width = if (hasImage) 2f else 0.5f),
    )
}

/**
 * Paints an [ImageBitmap] scaled to fill the destination while cropping from
 * the centre.
 */
fun DrawScope.drawImageCropped(imageSource: ImageBitmap, destination: Rect) {
    val dstWidth = destination.right - destination.left
    val dstHeight = destination.bottom - destination.top

    // This guard also prevents a division by zero when computing dstAspect.
    if (dstWidth <= 0f || dstHeight <= 0f) return

    val srcWidth = imageSource.width
    val srcHeight = imageSource.height

    val srcAspect = srcWidth.toFloat() / srcHeight
    val dstAspect = dstWidth / dstHeight

    // For example, a 1000 x 500 source into a 408 x 160 destination has aspect 2 against 2.55. The
    // crop is 1000 x 392 (1000 / 2.55), taken 54 pixels down from the top.
    val (cropWidth, cropHeight) = if (srcAspect > dstAspect) {
        // Too wide – crop left/right.
        val width = (srcHeight * dstAspect).roundToInt()
        width to srcHeight
    } else {
        // Too tall – crop top/bottom.
        val height = (srcWidth / dstAspect).roundToInt()
        srcWidth to height
    }

    // Integer halving means an odd leftover pixel is cut from the right or bottom side.
    val srcOffsetX = (srcWidth - cropWidth) / 2
    val srcOffsetY = (srcHeight - cropHeight) / 2

    drawImage(
        image = imageSource,
        srcOffset = IntOffset(srcOffsetX, srcOffsetY),
        srcSize = IntSize(cropWidth, cropHeight),
        dstOffset = IntOffset(
            destination.left.roundToInt(),
            destination.top.roundToInt(),
        ),
        dstSize = IntSize(
            dstWidth.roundToInt(),
            dstHeight.roundToInt(),
        ),
    )
}

/**
 * Fits a bitmap within the destination while preserving aspect ratio, centred
 * on the destination.
 */
fun DrawScope.drawImageFit(
    imageSource: ImageBitmap,
    destination: Rect,
    colorFilter: BlendModeColorFilter?,
) {
    val dstWidth = destination.right - destination.left
    val dstHeight = destination.bottom - destination.top

    if (dstWidth <= 0f || dstHeight <= 0f) return

    // Taking the smaller ratio keeps the whole image visible and leaves bands on the other axis.
    // For example, 200 x 100 into 100 x 100 scales by 0.5 to 100 x 50, placed 25 down.
    val scale = min(
        dstWidth / imageSource.width,
        dstHeight / imageSource.height,
    )
    val targetWidth = imageSource.width * scale
    val targetHeight = imageSource.height * scale
    val center = destination.center

    drawImage(
        image = imageSource,
        srcOffset = IntOffset.Zero,
        srcSize = IntSize(imageSource.width, imageSource.height),
        dstOffset = IntOffset(
            (center.x - targetWidth / 2f).roundToInt(),
            (center.y - targetHeight / 2f).roundToInt(),
        ),
        dstSize = IntSize(
            targetWidth.roundToInt(),
            targetHeight.roundToInt(),
        ),
        colorFilter = colorFilter,
    )
}

/**
 * Draws the preview centre-cropped over the whole card, or fills the card with
 * [fallbackColor] when there is no preview.
 */
fun DrawScope.drawPreview(preview: ImageBitmap?, fallbackColor: Color) {
    if (preview == null) {
        drawRect(
            color = fallbackColor,
            size = Size(408f, 160f),
        )
        return
    }

    drawImageCropped(imageSource = preview, destination = Rect(0f, 0f, 408f, 160f))
}

/**
 * Strokes a rounded outline just inside the card edges.
 */
fun DrawScope.drawOutline(color: Color?) {
    color ?: return
    // The stroke of 4 centred on a rect inset by 2 reaches exactly 0 to 408 and 0 to 160. Radius
    // 18 follows the card's 20 corner at that inset.
    drawRoundRect(
        color = color,
        topLeft = Offset(2f, 2f),
        size = Size(404f, 156f),
        cornerRadius = CornerRadius(18f),
        style = Stroke(width = 4f),
    )
}

/**
 * Renders the card items, each placed, rotated and scaled by [layoutItem].
 */
fun DrawScope.drawItems(
    items: CardList,
    previews: ItemImages,
    measurer: TextMeasurer,
    fonts: FontStyles,
    layoutItem: (CardItem) -> ItemPlacement,
) {
    // getValue throws if the template has no style entry.
    val style = CardStyles.stylesByTemplate.getValue(items.template)
    for (item in items.items) {
        val placement = layoutItem(item)
        val position = placement.offsetIn(Size(408f, 160f))
        val itemSize = placement.sizeIn(Size(408f, 160f))
        // The order is translate, then rotate, then scale, with the bounds centred on the origin.
        // Rotation and scaling therefore pivot on the item centre, not on the card corner.
        translate(left = position.x, top = position.y) {
            rotate(degrees = placement.rotation, pivot = Offset.Zero) {
                scale(scaleX = placement.scale, scaleY = placement.scale, pivot = Offset.Zero) {
                    // Item bounds centred on the translated origin.
                    val bounds = Rect(
                        offset = Offset(-itemSize.width / 2f, -itemSize.height / 2f),
                        size = itemSize,
                    )

                    when (val data = item.content) {
                        NoContent -> {
                            drawHighlight(
                                bounds = bounds,
                                mode = items.photoStyle,
                                previews = previews,
                                style = style.photoFrame,
                            )
                        }

                        is Text -> {
                            drawWrappedText(
                                block = data.block,
                                bounds = bounds,
                                measurer = measurer,
                                fonts = fonts,
                            )
                        }

                        is StrokeClip -> {
                            drawScaledClip(
                                clip = data,
                                bounds = bounds
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the header line and the row slots of a card.
 */
fun DrawScope.drawRows(
    renderStyle: CardStyle,
    metadata: LiveActivityHeader?,
    items: List<Emoji>,
    overlay: LabelPair,
    measurer: TextMeasurer,
    fonts: FontFamily?,
    rows: List<RowItem>,
    scale: Float,
) {
    if (metadata != null) {
        drawLabeledLine(renderStyle.header, metadata, measurer, fonts, scale)
    }

    for (packed in rows) {
        val GridRect = packed.bounds
        when (val kind = packed.kind) {
            is ImageRow -> {
                // An index past the end of items draws an inactive frame with no text instead of
                // failing.
                val data = items.getOrNull(kind.index)
                val isActive = data?.isActive ?: false
                drawFrame(bounds = GridRect, isActive)
                if (data != null) {
                    val layout = measurer.measure(
                        text = data.text,
                        style = TextStyle(fontSize = 26.sp),
                        maxLines = 1,
                    )
                    // Centre the measured text on the slot.
                    val left = GridRect.center.x - layout.size.width / 2
                    val top = GridRect.center.y - layout.size.height / 2
                    drawText(textLayoutResult = layout, topLeft = Offset(left, top))
                }
            }

            EmptyRow -> {
                drawFrame(bounds = GridRect, false)
                // The badge area is a 22 x 22 square centred on the slot.
                val badgeRect = Rect(center = GridRect.center, radius = 11f)
                val badge = overlay.badge
                if (badge != null) {
                    // The painter draws from the origin, so the scope is moved to the badge corner
                    // first.
                    translate(left = badgeRect.left, top = badgeRect.top) {
                        with(badge) {
                            draw(
                                size = badgeRect.size,
                                colorFilter = BlendModeColorFilter(Color(0xFFFFFFFF), BlendMode.SrcIn),
                            )
                        }
                    }
                }
            }

            BlockRow -> {
                // The shadow, outline and icon all rotate together around the block centre.
                rotate(degrees = packed.rotation, pivot = GridRect.center) {
                    drawRoundRect(
                        color = shadowColor,
                        topLeft = GridRect.topLeft,
                        size = GridRect.size,
                        cornerRadius = CornerRadius(16f),
                    )
                    drawRoundRect(
                        color = overlayColor,
                        topLeft = GridRect.topLeft,
                        size = GridRect.size,
                        cornerRadius = CornerRadius(16f),
                        style = Stroke(width = 0.5f),
                    )

                    overlay.icon?.let { overlayPainter ->
                        drawPainterFit(
                            painter = overlayPainter,
                            gridRect = GridRect,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Clips to the source canvas of a drawing and scales its strokes into [bounds].
 */
fun DrawScope.drawScaledClip(clip: StrokeClip, bounds: Rect) {
    val canvasSize = clip.canvasSize
    // Guards the division by the canvas size below.
    if (canvasSize.width <= 0f || canvasSize.height <= 0f) return
    translate(left = bounds.left, top = bounds.top) {
        // The axes scale independently, so the strokes stretch when bounds and canvas differ in
        // aspect.
        scale(
            scaleX = (bounds.right - bounds.left) / canvasSize.width,
            scaleY = (bounds.bottom - bounds.top) / canvasSize.height,
            pivot = Offset.Zero,
        ) {
            // The clip is in source canvas units because it is inside the scale. Strokes beyond
            // the source canvas are cut off.
            clipRect(left = 0f, top = 0f, right = canvasSize.width, bottom = canvasSize.height) {
                drawStrokes(clip.strokes)
            }
        }
    }
}

/**
 * Draws a header line that hugs the start or end of the card: a marker, the
 * subtitle, a bullet and the title, scaled around the line start.
 */
fun DrawScope.drawLabeledLine(
    style: HeaderStyle,
    header: LiveActivityHeader,
    measurer: TextMeasurer,
    font: FontFamily?,
    scaleFactor: Float,
) {
    val headerStyle = TextStyle(
        color = style.textColor,
        fontSize = 14.sp,
        fontFamily = font,
    )

    val bullet = measurer.measure(
        text = "\u2022",
        style = headerStyle,
        maxLines = 1,
    )
    val title = measurer.measure(
        text = header.title,
        style = headerStyle,
        maxLines = 1,
    )
    // Width of the bullet, the title and the fixed gaps of the marker
    val total = bullet.size.width + 32f + title.size.width + 12f
    val subtitle = measurer.measure(
        text = header.subtitle,
        style = headerStyle.copy(color = Color(0xFFFFFFFF), fontWeight = FontWeight.SemiBold),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        constraints = Constraints(maxWidth = max(0f, style.maxWidth / scaleFactor - total).roundToInt()),
    )

    val fullWidth = total + subtitle.size.width

    val top = style.y
    val textTop = top + 16f
    // For end alignment the line starts fullWidth to the left, so it finishes exactly at style.x.
    var x = if (style.alignToEnd) style.x - fullWidth else style.x

    // Draws one measured piece at the running x position and moves past it.
    val drawContent: (TextLayoutResult) -> Unit = { part ->
        drawText(textLayoutResult = part, topLeft = Offset(x, textTop))
        x += part.size.width
    }

    // Dot in the header colour followed by the fixed gaps.
    val drawStartLabel: () -> Unit = {
        drawCircle(
            color = style.textColor,
            radius = 6f,
            center = Offset(x + 16f, textTop + title.size.height / 2f),
        )
        x += 32f + 12f
    }

    // The pivot is style.x horizontally, so the anchored edge stays put. A start-aligned line
    // keeps its start fixed, and an end-aligned line keeps its end fixed. The vertical pivot is
    // 1.25 × top; for example, top 64 gives a pivot y of 80.
    scale(scaleX = scaleFactor, scaleY = scaleFactor, pivot = Offset(style.x, 32f * top / 128f + top)) {
        // flip draw order if labels are at the end
        if (style.reversed) {
            drawContent(title)
            drawContent(bullet)
            drawContent(subtitle)
            drawStartLabel()
        } else {
            drawStartLabel()
            drawContent(subtitle)
            drawContent(bullet)
            drawContent(title)
        }
    }
}

/**
 * Stretches the whole bitmap over the 408 x 160 card.
 */
fun DrawScope.drawStretchedImage(image: ImageBitmap) {
    // Aspect ratio is not preserved.
    drawImage(
        image = image,
        srcOffset = IntOffset.Zero,
        srcSize = IntSize(image.width, image.height),
        dstOffset = IntOffset.Zero,
        dstSize = IntSize(408, 160),
    )
}

/**
 * Draws the photo slot. A cutout, when enabled, is fitted into the bounds with
 * an optional tinted halo; otherwise the photo is fitted, or cropped into a
 * rounded shape with an optional outline.
 */
fun DrawScope.drawHighlight(
    bounds: Rect,
    mode: LiveActivityPhotoStyle,
    previews: ItemImages,
    style: PhotoFrameStyle,
) {
    // A cutout is used only when the mode asks for it, even if previews has one.
    val cutout = if (mode.useCutout) previews.cutout else null
    val outline = mode.outlineColor
    if (cutout != null) {
        if (outline != null) {
            // Twelve tinted copies shifted around a circle form a halo behind the cutout.
            val filter = BlendModeColorFilter(outline, BlendMode.SrcIn)
            // The copies sit 30 degrees apart at distance 4; for example, i = 3 gives dx 0, dy 4.
            // They are drawn before the cutout so it covers their centres.
            for (i in 0 until 12) {
                val angle = i * 2 * PI / 12.0
                val dx = (cos(angle) * 4.0).toFloat()
                val dy = (sin(angle) * 4.0).toFloat()
                drawImageFit(cutout, bounds.translate(Offset(dx, dy)), filter)
            }
        }
        drawImageFit(cutout, bounds, null)
        return
    }

    val photo = previews.photo
    if (photo != null) {
        val radius = style.cornerRadius
        // The outline colour is ignored for unclipped photos.
        if (!style.clipToShape) {
            drawImageFit(photo, bounds, null)
            return
        }
        val path = Path().apply {
            addRoundRect(RoundRect(rect = bounds, cornerRadius = CornerRadius(radius, radius)))
        }
        clipPath(path = path) {
            drawImageCropped(imageSource = photo, destination = bounds)
        }
        if (outline != null) {
            // The stroke of 4 on a rect inset by 2 puts its outer edge on the bounds. Reducing the
            // radius by 2 keeps it concentric with the clip, and the radius never goes below 0.
            val outlineRadius = max(0f, radius - 2f)
            drawRoundRect(
                color = outline,
                topLeft = bounds.topLeft + Offset(2f, 2f),
                size = Size(bounds.right - bounds.left - 4f, bounds.bottom - bounds.top - 4f),
                cornerRadius = CornerRadius(outlineRadius, outlineRadius),
                style = Stroke(width = 4f),
            )
        }
    }
}

/**
 * Draws freehand strokes; a single point becomes a dot.
 */
fun DrawScope.drawStrokes(strokes: ArrayList<PenStroke>) {
    for (stroke in strokes) {
        val points = stroke.points
        // Strokes with no points draw nothing.
        val first = points.firstOrNull() ?: continue
        if (points.size == 1) {
            // The dot's diameter equals the stroke width, matching a round-capped line.
            drawCircle(color = stroke.color, radius = stroke.width / 2f, center = first)
            continue
        }
        // Quadratic segments ending at the midpoints smooth the line.
        val path = Path()
        path.moveTo(first.x, first.y)
        // Each segment uses the earlier point as its control and ends halfway to the next point.
        // For A, B, C this gives curves to mid(A,B) and mid(B,C).
        points.zipWithNext { previous, current ->
            path.quadraticBezierTo(
                previous.x,
                previous.y,
                (current.x + previous.x) / 2f,
                (current.y + previous.y) / 2f,
            )
        }
        val last = points.last()
        // The curves stop at a midpoint, so a straight segment is needed to reach the final point.
        path.lineTo(last.x, last.y)
        drawPath(
            path = path,
            color = stroke.color,
            style = Stroke(width = stroke.width, cap = StrokeCap.Round, join = StrokeJoin.Round),
        )
    }
}

/**
 * Draws a text block vertically centred in [bounds], shrinking it in 10% steps
 * down to 40% while it overflows, with optional per-line highlight boxes.
 */
fun DrawScope.drawWrappedText(
    block: TextBlock,
    bounds: Rect,
    measurer: TextMeasurer,
    fonts: FontStyles,
) {
    val text = block.text
    if (text.isBlank()) return

    var factor = 1f
    val left = bounds.left
    var layout: TextLayoutResult
    // The factor runs 1, 0.9, 0.81 … 0.4305, then clamps to 0.4, so there are at most ten
    // measurements. If the text still overflows at 0.4, it is drawn at that size with an ellipsis.
    while (true) {
        val lineHeight = block.lineHeight
        val scaled = block.copy(
            fontSize = block.fontSize * factor,
            letterSpacing = block.letterSpacing * factor,
            lineHeight = if (lineHeight != null) lineHeight * factor else null,
        )
        val style = textStyleFor(scaled, fonts)
        // The layout width is at least 1 even when the bounds are empty or inverted.
        val width = max(1, (bounds.right - left).roundToInt())
        layout = measurer.measure(
            text = AnnotatedString(text),
            style = style,
            overflow = TextOverflow.Ellipsis,
            maxLines = block.maxLines,
            constraints = Constraints.fixedWidth(width),
        )
        if (!layout.hasVisualOverflow || factor <= 0.4f) break
        factor = max(0.4f, factor * 0.9f)
    }
    val paragraph = layout.multiParagraph

    val top = bounds.top
    // Line tops and bottoms below are relative to the layout, so textTop is added to place the
    // boxes.
    val textTop = (bounds.bottom - top - layout.size.height) / 2f + top
    if (block.backgroundColor.alpha > 0f) {
        // The boxes are drawn before the text so the glyphs sit on top. Each is padded by 10
        // horizontally and 2 vertically.
        for (line in 0 until paragraph.lineCount) {
            val lineLeft = layout.getLineLeft(line)
            val lineRight = layout.getLineRight(line)
            // Lines with no horizontal extent get no box.
            if (lineRight <= lineLeft) continue
            drawRoundRect(
                color = block.backgroundColor,
                topLeft = Offset(left + lineLeft - 10f, paragraph.getLineTop(line) + textTop - 2f),
                size = Size(
                    lineRight - lineLeft + 20f,
                    paragraph.getLineBottom(line) - paragraph.getLineTop(line) + 4f,
                ),
                cornerRadius = CornerRadius(4f),
            )
        }
    }
    drawText(textLayoutResult = layout, topLeft = Offset(left, textTop))
}

/**
 * Draws a painter centred in the rect, fitted into at most 160 x 64.
 */
fun DrawScope.drawPainterFit(painter: Painter, gridRect: Rect) {
    // For example, a 24 x 24 icon in a 200 x 100 rect fits by min(160/24, 64/24) and draws at 64 x
    // 64.
    val intrinsic = painter.intrinsicSize
    if (intrinsic.width <= 0f || intrinsic.height <= 0f) return
    val fit = min(
        min(gridRect.right - gridRect.left, 160f) / intrinsic.width,
        min(gridRect.bottom - gridRect.top, 64f) / intrinsic.height,
    )
    val drawSize = Size(intrinsic.width * fit, intrinsic.height * fit)
    val left = gridRect.center.x - drawSize.width / 2f
    val top = gridRect.center.y - drawSize.height / 2f
    translate(left = left, top = top) {
        with(painter) {
            draw(size = drawSize)
        }
    }
}

/**
 * Builds the text style of a text block, falling back to the default font family
 * when its font name is unknown.
 */
fun textStyleFor(block: TextBlock, fonts: FontStyles): TextStyle {
    val fontFamily = fonts.families[block.fontName] ?: fonts.defaultFamily
    val lineHeight = block.lineHeight?.sp ?: TextUnit.Unspecified
    // This relies on the enum's declaration order. Any constant past the third throws.
    val align = when (block.alignment.ordinal) {
        0 -> TextAlign.Left
        1 -> TextAlign.Center
        2 -> TextAlign.Right
        else -> throw NoWhenBranchMatchedException()
    }
    return TextStyle(
        color = block.color,
        fontSize = block.fontSize.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = block.letterSpacing.sp,
        textAlign = align,
        lineHeight = lineHeight,
        lineHeightStyle = LineHeightStyle.Default,
    )
}

/**
 * Scales drawing so that the 408 wide card fills the width of the draw area.
 */
fun DrawScope.scaleToWidth(block: DrawScope.() -> Unit) {
    // The scale is uniform, so a draw area 816 wide doubles the card to 816 x 320.
    val factor = size.width / 408f
    scale(scaleX = factor, scaleY = factor, pivot = Offset.Zero) {
        block()
    }
}
