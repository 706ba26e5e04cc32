package app.salo.platform.widget.group

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.createBitmap
import kotlin.math.sqrt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.DpSize
import unnamed.AppDispatchers
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.LayoutDirection
import unnamed.LazyFactory
import unnamed.MediaElement
import unnamed.PlainValue
import unnamed.Rect2
import unnamed.SceneFlowTransform
import unnamed.HomeWidgetConfigurator
import unnamed.SceneSnapshot
import unnamed.SizeClass
import unnamed.SafeSettingsDecoder
import androidx.compose.ui.unit.Density
import unnamed.drawBubble

/** Upper bound on the pixel count of the rendered bitmap. */
private const val MAX_PIXELS = 1_400_000f

/** Never render at more pixels per dp than this, whatever the device density says. */
private const val MAX_SCALE = 2.5f

/** Observes the customized scene of a widget, renders it to a bitmap, and carries its tap targets. */
internal class ObserveCustomizedHomeWidget(
  private val context: Context,
  private val observeScene: HomeWidgetConfigurator,
) {
  private val measurer by lazy { TextMeasurer(createFontFamilyResolver(context), Density(1f), LayoutDirection.Ltr) }

  /** Renders the scene to a bitmap. */
  private fun render(scene: SceneSnapshot): Bitmap {
    // Scale by the screen density, capped at MAX_SCALE and so that the bitmap stays within MAX_PIXELS.
    val width = scene.size.width
    val height = scene.size.height
    val density = context.resources.displayMetrics.density
    // Example: density 3 on a 400×200 scene gives min(3, 2.5, √(1,400,000 / 80,000) ≈ 4.18) = 2.5,
    // so 1000×500 px.
    val scale = minOf(density, MAX_SCALE).let { ratio ->
      minOf(ratio, sqrt(MAX_PIXELS / (height * width)))
    }
    // Bitmap creation rejects a zero width or height, so each side is at least 1 px.
    val renderWidth = (width * scale).toInt().coerceAtLeast(1)
    val renderHeight = (height * scale).toInt().coerceAtLeast(1)

    val bitmap = createBitmap(renderWidth, renderHeight)
    val drawContext = CanvasDrawScope()
    val drawDensity = Density(1f)
    val layoutDirection = LayoutDirection.Ltr
    val canvas = Canvas(bitmap.asImageBitmap())
    val canvasSize = Size(renderWidth.toFloat(), renderHeight.toFloat())

    // Swap in this bitmap's draw parameters for the duration of the draw; draw puts the previous
    // values back after drawBubble.
    drawContext.draw(drawDensity, layoutDirection, canvas, canvasSize) {
      drawBubble(scene, measurer)
    }
    return bitmap
  }

  /** Where every bubble is, so a tap can be routed to the right one. */
  private fun targets(scene: SceneSnapshot): List<CustomizedWidgetFrame.Target> =
    scene.itemLayouts()
      .mapIndexedNotNull { index, rotated ->
        // Only media elements get a tap target.
        (scene.item(index) as? MediaElement)?.let {
          val rotatedSize = rotated.computeRotatedSize()
          val centerX = rotated.center.x
          val centerY = rotated.center.y
          val extentX = rotatedSize.width
          val extentY = rotatedSize.height
          // The rotated size is used as a half-extent around the center. Only the left and top
          // edges are clamped to 0.
          CustomizedWidgetFrame.Target(
            bounds = Rect2(
              (centerX - extentX).coerceAtLeast(0f),
              (centerY - extentY).coerceAtLeast(0f),
              extentX + centerX,
              extentY + centerY,
            ),
            groupId = it.media.groupId,
            mediaId = it.media.id,
          )
        }
      }

  fun execute(widgetId: Int, cell: DpSize): Flow<CustomizedWidgetFrame> {
    val width = cell.width.value
    // Height is capped at 440; any extra cell height is split evenly above and below. Example: a
    // 500-high cell gives a 30 top inset.
    val height = minOf(cell.height.value, 440f)
    val widgetSize = Size(width, height)
    val topInset = ((cell.height.value - height) / 2f).coerceAtLeast(0f)

    val observeScene = this.observeScene
    // Example: 400×200 has ratio 2, so M; 250×240 has ratio about 1.04 and both sides are at least
    // 220, so L; anything else is S.
    val sizeClass = when {
      // Much wider than tall.
      width / height >= 1.6f -> SizeClass.M
      // Both dimensions large enough.
      minOf(width, height) >= 220f -> SizeClass.L
      else -> SizeClass.S
    }

    val entries = observeScene.designs.observeWidgetDesign(widgetId).distinctUntilChanged()
    val scenes = entries.map { SafeSettingsDecoder.parseOrDefault(it) }.distinctUntilChanged().flatMapLatest(
      SceneFlowTransform(observeScene, widgetSize, sizeClass),
    )

    val frames = object : Flow<CustomizedWidgetFrame> {
      override suspend fun collect(collector: FlowCollector<CustomizedWidgetFrame>) {
        scenes.collect(object : FlowCollector<SceneSnapshot> {
          override suspend fun emit(value: SceneSnapshot) {
            val bitmap = render(value)
            // Packs the uncapped cell height, not the 440-capped one.
            val size = cell
            val groupId = value.theme.sources?.firstOrNull()
            // This is true for a scene with no elements.
            val onlyPlain = value.elements.all { it is PlainValue }
            collector.emit(
              CustomizedWidgetFrame(bitmap, size, topInset, groupId, onlyPlain, targets(value)),
            )
          }
        })
      }
    }

    // Rendering and target building run in the collector, so they happen on the background
    // context.
    return frames.flowOn(AppDispatchers.background)
  }
}
