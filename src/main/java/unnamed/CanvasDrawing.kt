package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.core.content.ContextCompat

/**
 * Draws the rooms intro artwork's pieces (RoomsIntroNotification): drawables and bitmaps centred
 * on a point, sized and rotated by an angle in degrees.
 */
class CanvasDrawing(@JvmField val kind: Byte, @JvmField val context: Context) {
    companion object {
        /** [mask] is the synthetic default mask of the call form; every value is passed. */
        @JvmStatic
        fun drawDrawable(drawer: CanvasDrawing, canvas: Canvas, res: Int, x: Float, y: Float, width: Float, height: Float, angle: Float, mask: Int) {
            val drawable = ContextCompat.getDrawable(drawer.context, res) ?: return
            canvas.save()
            canvas.rotate(angle, x, y)
            drawable.setBounds((x - width / 2f).toInt(), (y - height / 2f).toInt(), (x + width / 2f).toInt(), (y + height / 2f).toInt())
            drawable.draw(canvas)
            canvas.restore()
        }

        @JvmStatic
        fun drawBitmap(canvas: Canvas, bitmap: Bitmap, x: Float, y: Float, width: Float, height: Float, angle: Float, rounded: Boolean, radius: Float) {
            val rect = RectF(x - width / 2f, y - height / 2f, x + width / 2f, y + height / 2f)
            canvas.save()
            canvas.rotate(angle, x, y)
            if (rounded) {
                canvas.clipPath(Path().apply { addRoundRect(rect, radius, radius, Path.Direction.CW) })
            }
            canvas.drawBitmap(bitmap, null, rect, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            canvas.restore()
        }
    }
}
