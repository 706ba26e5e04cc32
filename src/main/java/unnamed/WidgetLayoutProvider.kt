package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * Provides the layouts of the group home-screen widget: [render] draws the empty state's text into
 * a bitmap (the widget preview and WidgetEmptyContent show it), Failure when it cannot be drawn.
 */
class WidgetLayoutProvider {
    suspend fun render(text: String): Outcome = try {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 48f
        }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, 720)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()
        val bitmap = Bitmap.createBitmap(720, maxOf(layout.height, 1), Bitmap.Config.ARGB_8888)
        layout.draw(Canvas(bitmap))
        Success(bitmap)
    } catch (e: Throwable) {
        Failure(e)
    }
}
