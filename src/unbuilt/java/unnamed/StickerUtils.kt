/*
 * Builds an outlined sticker: a filtered copy of the bitmap is stretched over a padded canvas and
 * the untouched bitmap is drawn on top at the padding offset. The source is returned unchanged
 * when rendering yields null or any step throws. The other helpers turn floats into padding values
 * for modifiers and add up dimension resources.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import app.salo.YopeApplication

object StickerUtils {
    suspend fun addStickerStroke(source: Bitmap, color: Int, padding: Float, strokeWidth: Float, blurSigma1: Float, blurSigma2: Float): Bitmap =
        runCatching {
            // An override context, when set, is used instead of the application.
            val context: Context = AppContextHolder.overrideContext ?: AppContextHolder.app
            // fails early when the application component is not initialized yet
            (context.applicationContext as YopeApplication).component

            val transformedSticker = RenderModule.shared.imageRenderer().renderImage(
                transformParams = TransformParams(
                    image = source,
                    transformation = CustomTransform(
                        transformations = buildList {
                            // Transforms run in list order, and either blur pass is left out when
                            // its sigma is zero or negative.
                            add(BaseTransform)
                            if (blurSigma1 > 0f) add(GaussianBlurTransformation(blurSigma1))
                            add(StrokeTransform(color = color.toColor(), width = strokeWidth))
                            if (blurSigma2 > 0f) add(GaussianBlurTransformation(blurSigma2))
                            add(ColorFillTransform(color.toColor()))
                        },
                    ),
                ),
            ) ?: return@runCatching source

            // With a 100 px wide source and padding 8 this is 100 + 16 = 116. The source is drawn
            // at x 8, leaving 8 on the right.
            val width = (source.width + padding * 2).toInt()
            val height = (source.height + padding * 2).toInt()

            val backgroundSticker = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(backgroundSticker)
            // The rendered image is stretched over the whole padded canvas whatever its own size:
            // a 100x100 result on a 116x116 canvas is scaled by 1.16, with filtering to smooth the
            // scaling.
            canvas.drawBitmap(
                transformedSticker,
                Rect(0, 0, transformedSticker.width, transformedSticker.height),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Paint(Paint.FILTER_BITMAP_FLAG),
            )
            // Drawn after the stretched copy, so the original sits on top of it.
            canvas.drawBitmap(source, padding, padding, null)
            // The rendered bitmap is recycled only after both draws and only when it is a separate
            // object; the source is never recycled here.
            if (transformedSticker != source && !transformedSticker.isRecycled) transformedSticker.recycle()
            return@runCatching backgroundSticker
        }.getOrElse { exception -> Logger.log(LogLevel.WARN, "failed to add sticker stroke", exception); source }

    /**
     * start fills the first and third positions and top the second and fourth, so opposite sides
     * get equal padding.
     */
    fun Modifier.padXY(start: Float = 0F, top: Float = 0F) = padding(paddingValues = PaddingValues(start.toPadding(), top.toPadding(), start.toPadding(), top.toPadding()))

    fun Modifier.padLeadingTop(start: Float = 0F, top: Float = 0F) = padding(paddingValues = PaddingValues(start.toPadding(), top.toPadding(), 0F.toPadding(), 0F.toPadding()))

    fun Modifier.padAll(all: Float) = all.toPadding().let { value -> padding(paddingValues = PaddingValues(value, value, value, value)) }

    /**
     * getDimension returns pixels, so dividing by density converts back: a 16 dp value at density
     * 2 gives 32 / 2 = 16. An empty list sums to 0.
     */
    fun List<Int>.sumDimensions(resources: Resources) = fold(0F) { sum, resId -> sum + resources.getDimension(resId) / resources.displayMetrics.density }

    fun Float.toPadding() = PaddingValue(value = this, 2)
}
