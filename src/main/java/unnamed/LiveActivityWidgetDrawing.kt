package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// The widget-style drawing of LiveActivityRenderer.drawWidget (a plain stand-in: the theme's
// background, the avatar at the top left and the camera icon at the bottom right).

/** What one widget picture shows: its content, its entries and the user's avatar, if any. */
class WidgetSnapshot(val content: Any?, val entries: List<*>, val avatar: Bitmap?)

/** The size a widget picture is laid out at, before the drawing's scale. */
class WidgetLayout(val width: Float, val height: Float)

/** An image the widget draws. */
class ImageSource(val image: BitmapImage)

/** The widget's images: the camera icon and the avatar. */
class WidgetImages(val camera: ImageSource?, val avatar: ImageSource?)

/** The widget's colours for the system's light or dark mode. */
class WidgetTheme(val background: Color)

/** The widget's accent colours. */
enum class WidgetPalette(val accent: Color) { DEFAULT(Color(0xFFFFD400)) }

/** LiveActivityRenderer's lazily loaded theme (its kind 4): the theme for the app's current night mode. */
class WidgetThemeLoader(val kind: Int, val owner: LiveActivityRenderer) : () -> WidgetTheme {
    override fun invoke(): WidgetTheme {
        val context = owner.primary as Context
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return WidgetTheme(if (night) Color(0xFF1C1C1E) else Color(0xFFF2F2F7))
    }
}

object WidgetDrawing {
    @JvmStatic
    fun drawWidget(
        scope: DrawScope,
        content: Any?,
        layout: WidgetLayout,
        entries: List<*>,
        images: WidgetImages,
        theme: WidgetTheme,
        palette: WidgetPalette,
        items: List<*>,
        scale: Float,
    ) {
        scope.scale(scale, Offset.Zero) {
            drawRect(theme.background, Offset.Zero, Size(layout.width, layout.height))
            images.avatar?.let { drawImage(it.image.bitmap.asImageBitmap(), Offset.Zero) }
            images.camera?.let {
                val bitmap = it.image.bitmap
                drawRect(palette.accent, Offset(layout.width - bitmap.width, layout.height - bitmap.height), Size(bitmap.width.toFloat(), bitmap.height.toFloat()))
                drawImage(bitmap.asImageBitmap(), IntOffset.Zero, IntSize(bitmap.width, bitmap.height), IntOffset((layout.width - bitmap.width).toInt(), (layout.height - bitmap.height).toInt()))
            }
        }
    }
}
