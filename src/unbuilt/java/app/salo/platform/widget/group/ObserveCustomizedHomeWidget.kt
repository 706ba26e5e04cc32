/*
 * Turns a widget's stored records into a stream of rendered frames. The chain starts with the
 * record store and a widgetId filter, passes through page loading and scene building sized to the
 * cell, and ends with a CustomizedWidgetFrame for each scene on a background context. Each frame
 * bundles a bitmap from render with media tap targets from targets. The lazily built measurer is
 * shared by every render call.
 */
package app.salo.platform.widget.group

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.createBitmap
import kotlin.math.sqrt
import unnamed.BaseFlow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Canvas
import unnamed.CellSizePacker
import unnamed.CellSizeUtils
import unnamed.CoroutineContextHolder
import unnamed.DrawContext
import unnamed.Flow2
import unnamed.Flow3
import unnamed.FlowCollector5
import unnamed.FlowOps
import unnamed.FlowSwitch
import unnamed.FontResolver
import androidx.compose.ui.unit.LayoutDirection
import unnamed.LazyFactory
import unnamed.MediaValue
import unnamed.PageLoadFlow
import unnamed.PlainValue
import unnamed.Rect2
import unnamed.SceneFlowTransform
import unnamed.SceneObserver
import unnamed.SceneSnapshot
import unnamed.SizeClass
import unnamed.SizeCompanion
import unnamed.StoreRecordsFlow
import unnamed.TextMeasurer2
import androidx.compose.ui.unit.Density
import unnamed.drawBubble

/** Upper bound on the pixel count of the rendered bitmap. */
private const val MAX_PIXELS = 1_400_000f

/** Never render at more pixels per dp than this, whatever the device density says. */
private const val MAX_SCALE = 2.5f

/** Observes the customized scene of a widget, renders it to a bitmap, and carries its tap targets. */
internal class ObserveCustomizedHomeWidget(
  private val context: Context,
  private val observeScene: SceneObserver,
) {
  /**
   * Built on the first render and then reused for every later scene.
   */
  private val measurer by lazy { TextMeasurer2(FontResolver.create(context), Density(1f)) }

  /** Renders the scene to a bitmap. */
  private fun render(scene: SceneSnapshot): Bitmap {
    // Scale by the screen density, capped at MAX_SCALE and so that the bitmap stays within MAX_PIXELS.
    val size = scene.size
    // The scene size packs the width's float bits in the high 32 bits and the height's in the low
    // 32 bits.
    val width = Float.fromBits((size shr 32).toInt())
    val height = Float.fromBits((size and 0xffffffffL).toInt())
    val density = context.resources.displayMetrics.density
    // Example: density 3 with a 1000x800 scene gives min(3, 2.5) = 2.5, then sqrt(1.4e6 / 8e5) ≈
    // 1.32, so the bitmap is about 1322x1058.
    val scale = minOf(density, MAX_SCALE).let { ratio ->
      minOf(ratio, sqrt(MAX_PIXELS / (height * width)))
    }
    // Keeps each dimension at least 1 when a tiny scene or a small scale would round down to zero.
    val renderWidth = (width * scale).toInt().coerceAtLeast(1)
    val renderHeight = (height * scale).toInt().coerceAtLeast(1)

    val bitmap = createBitmap(renderWidth, renderHeight)
    val drawContext = DrawContext()
    val drawDensity = Density(1f)
    val layoutDirection = LayoutDirection.Ltr
    val canvas = Canvas(bitmap.asImageBitmap())
    // Packed the same way as the scene size.
    val canvasSize = (renderWidth.toFloat().toRawBits().toLong() shl 32) or
      (renderHeight.toFloat().toRawBits().toLong() and 0xffffffffL)

    // Swap in this bitmap's draw parameters for the duration of the draw.
    val params = drawContext.drawParams
    // The previous values are put back after drawing, so the context is left as it was found.
    val previousDensity = params.density
    val previousLayoutDirection = params.layoutDirection
    val previousCanvas = params.canvas
    val previousSize = params.size
    params.density = drawDensity
    params.layoutDirection = layoutDirection
    params.canvas = canvas
    params.size = canvasSize
    // The save/restore pair keeps any transform or clip that drawBubble leaves from outlasting the
    // draw.
    canvas.save()
    drawBubble(drawContext, scene, measurer)
    canvas.restore()
    params.density = previousDensity
    params.layoutDirection = previousLayoutDirection
    params.canvas = previousCanvas
    params.size = previousSize
    return bitmap
  }

  /** Where every bubble is, so a tap can be routed to the right one. */
  private fun targets(scene: SceneSnapshot): List<CustomizedWidgetFrame.Target> =
    scene.boxes()
      .mapIndexedNotNull { index, rotated ->
        // Only media elements get a tap target.
        (scene.elements.items.getOrNull(index) as? MediaValue)?.let {
          // Boxes and elements are paired by index, so a missing or non-media element at that
          // index yields no target.
          val rotatedSize = rotated.computeRotatedSize()
          val center = rotated.center
          val centerX = Float.fromBits((center shr 32).toInt())
          val centerY = Float.fromBits((center and 0xffffffffL).toInt())
          val extentX = Float.fromBits((rotatedSize shr 32).toInt())
          val extentY = Float.fromBits((rotatedSize and 0xffffffffL).toInt())
          // The extents act as half-sizes around the center. Center (100, 50) with extent (30, 60)
          // gives (70, 0, 130, 110), because only left and top are clamped at 0.
          CustomizedWidgetFrame.Target(
            bounds = Rect2(
              (centerX - extentX).coerceAtLeast(0f),
              (centerY - extentY).coerceAtLeast(0f),
              extentX + centerX,
              extentY + centerY,
            ),
            groupId = it.media.groupId,
            id = it.media.id,
          )
        }
      }

  fun execute(widgetId: Int, cell: CellSizeUtils): BaseFlow<CustomizedWidgetFrame> {
    val width = cell.width
    // Height is capped at 440 and the leftover space is split evenly above and below. A 500-high
    // cell gives height 440 and topInset 30.
    val height = minOf(cell.height, 440f)
    val widgetSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    val topInset = ((cell.height - height) / 2f).coerceAtLeast(0f)

    val observeScene = this.observeScene
    // Examples: 400x200 has ratio 2, so M. 250x240 has ratio ≈1.04 and min 240, so L. 300x200 has
    // ratio 1.5 and min 200, so S.
    val sizeClass = when {
      // Much wider than tall.
      width / height >= 1.6f -> SizeClass.M
      // Both dimensions large enough.
      minOf(width, height) >= 220f -> SizeClass.L
      else -> SizeClass.S
    }

    val store = observeScene.container.store
    // Repeated identical record results for this widget are dropped before pages load.
    val entries = FlowOps.distinct(
      Flow3(
        StoreRecordsFlow(store.records.recordVersion, store, 15),
        widgetId,
        2,
      ),
    )
    // Each distinct page result is handed to a scene transform built with the capped size and the
    // chosen size class.
    val scenes = FlowSwitch.latest(
      FlowOps.distinct(PageLoadFlow(entries, SizeCompanion, 3)),
      SceneFlowTransform(null, observeScene, widgetSize, sizeClass),
    )

    val frames = object : BaseFlow<CustomizedWidgetFrame> {
      override suspend fun collect(collector: FlowCollector5<CustomizedWidgetFrame>) {
        scenes.collect(object : FlowCollector5<SceneSnapshot> {
          override suspend fun emit(value: SceneSnapshot) {
            // Size comes from the full cell, not the capped height. onlyPlain is also true when
            // there are no elements, and groupId is null when there are no groups.
            val bitmap = render(value)
            val size = CellSizePacker.pack(cell.width, cell.height)
            val groupId = value.customization.groups?.firstOrNull()?.groupId
            val onlyPlain = value.elements.items.all { it is PlainValue }
            collector.emit(
              CustomizedWidgetFrame(bitmap, size, topInset, groupId, onlyPlain, targets(value)),
            )
          }
        })
      }
    }

    // Store reads, scene building and bitmap rendering run on the background context, not the
    // collector's.
    return Flow2.flowOn(frames, CoroutineContextHolder.instance.background)
  }
}
