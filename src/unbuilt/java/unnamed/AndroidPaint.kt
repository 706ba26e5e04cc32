/*
 * Adapts an Android framework Paint to the MutablePaint interface, with each property reading or
 * writing the wrapped paint and converting between framework enums and integer codes. Colour,
 * alpha, caps, joins, style, stroke width and miter, and filtering are read straight back from the
 * paint. Shader, colorFilter, blendMode and pathEffect keep their own backing field and only push
 * changes into the paint. Because of that split, changes made through asFrameworkPaint show up in
 * the first group but not in the cached fields.
 */
package unnamed

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import kotlin.math.round

class AndroidPaint(val paint: Paint) : MutablePaint {

    // 7 = ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG | DITHER_FLAG
    constructor() : this(Paint(7))

    override fun asFrameworkPaint(): Paint = paint

    override var color: Long
        get() = ColorConversions.fromArgb(paint.color)
        set(value) = paint.setColor(ColorConversions.toArgb(value))

    override var shader: Shader? = null
        set(value) {
            paint.shader = value
            field = value
        }

    override var alpha: Float
        get() = paint.alpha.toFloat() / 0xff.toFloat()
        set(newAlpha) {
            // Scales to the paint's 0–255 integer with half-to-even rounding: 0.5 gives
            // round(127.5) = 128, which reads back as 128/255 ≈ 0.502, so values don't round-trip
            // exactly.
            val alpha = round(newAlpha * 0xff.toFloat()).toInt()
            paint.alpha = alpha
        }

    var colorFilter: ColorFilterHolder? = null
        set(value) {
            field = value
            paint.colorFilter = value?.colorFilter
        }

    var filterQuality: Int
        // Android Paint only knows `isFilterBitmap`, which is reported as FilterQuality.Medium
        get() = if (!paint.isFilterBitmap) {
            0
        } else {
            FilterQuality.Medium
        }
        set(value) {
            // Any value other than 0 turns bitmap filtering on, so a non-zero quality other than
            // Medium reads back as Medium.
            paint.isFilterBitmap = !FilterQuality.areEqual(value, 0)
        }

    var blendMode: Int = BlendMode.SrcOver
        set(value) {
            // Equal values are skipped, so assigning SrcOver while the field is still SrcOver
            // never touches the paint. SDK 29 and above go through the helper, and older versions
            // go through a Porter-Duff xfermode.
            if (!BlendMode.areEqual(field, value)) {
                field = value
                if (Build.VERSION.SDK_INT >= 29) {
                    BlendModeHelper.instance.setBlendMode(paint, value)
                } else {
                    paint.xfermode = PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(value))
                }
            }
        }

    var pathEffect: PaintPathEffect? = null
        set(value) {
            // The cast throws ClassCastException for a non-null value that is not a
            // PathEffectWrapper, before either the paint or the field changes; null clears the
            // paint's effect.
            paint.pathEffect = (value as PathEffectWrapper?)?.nativePathEffect
            field = value
        }
    var strokeCap: Int
        get() = when (paint.strokeCap) {
            Paint.Cap.BUTT -> 0
            Paint.Cap.ROUND -> StrokeCap.Round
            Paint.Cap.SQUARE -> StrokeCap.Square
            else -> 0
        }
        set(value) {
            // Unknown codes fall back to BUTT, which matches the getter mapping BUTT to 0.
            paint.strokeCap = when {
                StrokeCap.areEqual(value, StrokeCap.Square) -> Paint.Cap.SQUARE
                StrokeCap.areEqual(value, StrokeCap.Round) -> Paint.Cap.ROUND
                StrokeCap.areEqual(value, 0) -> Paint.Cap.BUTT
                else -> Paint.Cap.BUTT
            }
        }

    var strokeJoin: Int
        get() = when (paint.strokeJoin) {
            Paint.Join.MITER -> 0
            Paint.Join.BEVEL -> StrokeJoin.Bevel
            Paint.Join.ROUND -> StrokeJoin.Round
            else -> 0
        }
        set(value) {
            paint.strokeJoin = when {
                StrokeJoin.areEqual(value, 0) -> Paint.Join.MITER
                StrokeJoin.areEqual(value, StrokeJoin.Bevel) -> Paint.Join.BEVEL
                StrokeJoin.areEqual(value, StrokeJoin.Round) -> Paint.Join.ROUND
                else -> Paint.Join.MITER
            }
        }

    var strokeWidth: Float
        get() = paint.strokeWidth
        set(value) {
            paint.strokeWidth = value
        }

    var strokeMiter: Float
        get() = paint.strokeMiter
        set(value) {
            paint.strokeMiter = value
        }

    var style: Int
        get() = if (paint.style == Paint.Style.STROKE) PaintingStyle.Stroke else 0
        set(value) {
            // Only Stroke selects STROKE and every other code becomes FILL, so a FILL_AND_STROKE
            // paint reads back as 0.
            paint.style = when {
                value == PaintingStyle.Stroke -> Paint.Style.STROKE
                else -> Paint.Style.FILL
            }
        }
}
