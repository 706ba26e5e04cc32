package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable

/**
 * One rendered state of a customized home widget (drawBubble draws it): the design ([theme]), the
 * scene's size in dp, its size class, one element per photo slot with the slot's box, the loaded
 * images and the footer's counts.
 */
class SceneSnapshot(
    val sizeClass: SizeClass,
    val size: Size,
    val theme: SizeCompanion,
    val elements: List<SceneElement>,
    val images: SceneImages,
    val stats: SceneStats,
    val title: String?,
    val caption: String?,
    val now: Long,
    val dimmed: Boolean,
) {
    fun item(index: Int): SceneElement? = elements.getOrNull(index)

    fun badgeStyle(): WidgetCaptionStyle? = theme.caption

    /**
     * The photo slots' boxes: S shows one photo over the whole scene; M and L put the design's
     * photo count side by side, each at most 4:5, from the left with a 12 margin.
     */
    fun itemLayouts(): List<ItemBox> {
        val count = theme.itemCount(sizeClass)
        if (sizeClass == SizeClass.S || count <= 0) {
            return listOf(ItemBox(Offset(size.width / 2f, size.height / 2f), size, 0f))
        }
        val margin = 12f
        val height = size.height - margin * 2f
        val width = minOf(height * 0.8f, (size.width - margin * (count + 1)) / count)
        return (0 until count).map { index ->
            val left = margin + index * (width + margin)
            ItemBox(Offset(left + width / 2f, size.height / 2f), Size(width, height), 0f)
        }
    }
}

/** A photo slot's box: its center, unrotated size and rotation in degrees. */
class ItemBox(val center: Offset, val size: Size, val rotation: Float) {
    fun bounds(): Rect =
        Rect(center.x - size.width / 2f, center.y - size.height / 2f, center.x + size.width / 2f, center.y + size.height / 2f)

    fun halfExtent(): Offset = Offset(size.width / 2f, size.height / 2f)

    /** The size of the box's bounds once rotated. */
    fun computeRotatedSize(): Size {
        val radians = Math.toRadians(rotation.toDouble())
        val c = abs(cos(radians)).toFloat()
        val s = abs(sin(radians)).toFloat()
        return Size(size.width * c + size.height * s, size.width * s + size.height * c)
    }
}

/** A slot without a photo: a group's title, or nothing. */
class PlainValue(val title: String?) : SceneElement()

/** The scene's loaded images; a missing one is null or absent. */
class SceneImages(
    val itemImages: Map<Int, ImageBitmap>,
    val background: ImageBitmap?,
    val avatars: Map<String, ImageBitmap> = emptyMap(),
    val placeholderIcons: Map<Int, ImageBitmap> = emptyMap(),
    val stickers: List<WallSticker> = emptyList(),
    val viewsIcon: ImageBitmap? = null,
    val frameMask: ImageBitmap? = null,
    val frameOverlay: ImageBitmap? = null,
)

/** A sticker on the wall background: fitted whole ([fill]) or cropped to a rounded square. */
class WallSticker(val image: ImageBitmap, val fill: Boolean)

/** The footer's counts: unseen posts and the number on the views pill. */
class SceneStats(val totalCount: Int, val viewCount: Int)

/** One pill of the footer. */
sealed class FooterItem {
    abstract fun label(): String
}

class UnseenBadge(val count: Int) : FooterItem() {
    override fun label() = "+$count"
}

class ReactorBadge(val avatar: ImageBitmap?, val name: String, val time: String) : FooterItem() {
    override fun label() = "$name $time"
}

class MoreBadge(val count: Int) : FooterItem() {
    override fun label() = "+$count"
}

class ViewsBadge(val count: Int) : FooterItem() {
    override fun label() = count.toString()
}

/** The colours of the widget scene. */
object ColorScheme3 {
    val background = Color(0xFF121212)
    val onSurfaceDark = Color(0xFF3A3A3A)
    val darkPill = Color(0xCC000000)
    val lightPill = Color.White
}

/** A photo frame's art insets, in units of [referenceSize]. */
class FrameSpec(
    val referenceSize: Float,
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    val leftInner: Float, val topInner: Float, val rightInner: Float, val bottomInner: Float,
)

/** How far a frame's art reaches past the photo (outer) and into it (inner), per side. */
class FrameBounds(val outerRect: Rect, val innerRect: Rect)

/** A sticker's place on the wall background: relative center, scale and rotation. */
class SparkleSpec(val x: Float, val y: Float, val scale: Float, val rotation: Float)

/** A background whose photo is still uploading. */
object ContentPending : WidgetBackground()

/** A plain colour background (ARGB). */
class ContentText(val color: Long) : WidgetBackground()

/** A background from the app's catalog. */
class Preset(val id: String) : WidgetBackground()

/** The empty slot's card under its title (drawAttachmentRow): kind 0 fills it with the card colour. */
class ItemSpec(private val rect: Rect, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (kind == 0) scope.drawRect(ColorScheme3.onSurfaceDark, rect.topLeft, rect.size)
    }
}

/** guess: a doodle drawn over the widget, as the design stores it (SizeCompanion.doodles). */
@Serializable
class AttachmentScene(
    val x: Float,
    val y: Float,
    val rotation: Float = 0f,
    val widthFraction: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val strokes: List<DoodleStroke> = emptyList(),
)

@Serializable
class DoodleStroke(val points: List<DoodlePoint>, val color: Long, val width: Float)

/** guess: a stroke point in the doodle's viewport, with its index along the stroke. */
@Serializable
class DoodlePoint(val x: Float, val y: Float, val index: Int = 0)

/** Orders a stroke's points along the stroke. */
class PointComparator : Comparator<DoodlePoint> {
    override fun compare(a: DoodlePoint, b: DoodlePoint) = a.index.compareTo(b.index)
}

class StrokePath(val points: List<DoodlePoint>, val color: Color, val width: Float)

fun DrawScope.drawStrokes(strokes: List<StrokePath>) {
    for (stroke in strokes) {
        val first = stroke.points.firstOrNull() ?: continue
        val path = Path().apply {
            moveTo(first.x, first.y)
            stroke.points.drop(1).forEach { lineTo(it.x, it.y) }
        }
        drawPath(path, stroke.color, style = Stroke(stroke.width, cap = StrokeCap.Round, join = StrokeJoin.Round))
    }
}

// The design's names as the renderer reads them.
val SizeCompanion.frameStyle: WidgetPhotoFrame get() = frame
val SizeCompanion.borderColor: Int? get() = widgetBorderColor
val SizeCompanion.attachments: List<AttachmentScene> get() = doodles

fun SizeCompanion.highlightColor(): Color? = frameColor?.let { Color(it) }

/** Photos the design shows at a size class: one for S. */
fun SizeCompanion.itemCount(sizeClass: SizeClass): Int = when (sizeClass) {
    SizeClass.S -> 1
    SizeClass.M -> mediumPhotos
    SizeClass.L -> largePhotos
}

/** No frame art ships with the app, so every frame draws as the plain rounded clip. */
val WidgetPhotoFrame.frame: FrameSpec? get() = null

/**
 * The customized widget's scenes for one design: the widget layout (WidgetLayoutSource) for the
 * design's pins and sources, each laid into the design's photo slots with its images loaded.
 */
class SceneFlowTransform(
    private val config: HomeWidgetConfigurator,
    private val size: Size,
    private val sizeClass: SizeClass,
) : suspend (SizeCompanion) -> Flow<SceneSnapshot> {
    override suspend fun invoke(design: SizeCompanion): Flow<SceneSnapshot> =
        config.components.createFlow(WidgetLayoutSpec(design.sources, design.pins)).map { layout -> scene(design, layout) }

    private suspend fun scene(design: SizeCompanion, layout: SegmentLayout): SceneSnapshot = coroutineScope {
        val elements = layout.slots.take(design.itemCount(sizeClass)).map { slot ->
            when (slot) {
                is CardSlot -> MediaElement(slot.card)
                is TitleSlot -> PlainValue(slot.title)
                else -> PlainValue(null)
            }
        }
        val itemImages = elements.withIndex().mapNotNull { (index, element) ->
            (element as? MediaElement)?.let { load(it.media.imageUrl)?.let { image -> index to image } }
        }.toMap()
        val backgroundUrl = when (val background = design.background) {
            is Photo3 -> background.uri
            SourceKindNone, ChatKind.INSTANCE -> layout.preview?.coverUrl
            else -> null
        }
        SceneSnapshot(
            sizeClass = sizeClass,
            size = size,
            theme = design,
            elements = elements,
            images = SceneImages(itemImages, backgroundUrl?.let { load(it) }),
            // guess: the unseen pill counts the layout's unread posts; the icon pill shows the streak.
            stats = SceneStats(layout.unreadTotal, layout.streakCount),
            title = elements.firstNotNullOfOrNull { (it as? PlainValue)?.title },
            caption = null,
            now = System.currentTimeMillis(),
            dimmed = false,
        )
    }

    /** An image that fails to load is left out. */
    private suspend fun load(url: String): ImageBitmap? =
        runCatching { config.resources.contextHelper.loadBitmap(ImageParams(url, 600)) }.getOrNull()
}
