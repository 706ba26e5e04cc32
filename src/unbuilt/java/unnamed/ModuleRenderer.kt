/*
 * Draws QR code squares onto a BitmapCanvas, with each module taking moduleSize pixels and padding
 * inset. onUpdate paints whole pattern squares: position probes become a filled square, a stroked
 * ring and a solid centre, and other patterns become a fixed five-by-five module motif. onRemove
 * paints either the whole canvas for margins or a single module. Subclasses change shapes only
 * through the open strokeRect and fillRect.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect

open class ModuleRenderer(val moduleSize: Int = 25, padding: Int = 1) : ItemListener {
    /**
     * The clamp keeps moduleSize - padding * 2 from going negative; with moduleSize 25, a padding
     * of 20 becomes 12.
     */
    val padding = padding.coerceIn(0..moduleSize / 2)

    /**
     * Selection draws nothing.
     */
    final override fun onSelect(
        qrCode: QrCode,
        qrCodeGraphics: BitmapCanvas,
    ) {}

    final override fun onUpdate(
        x: Int,
        y: Int,
        colorFn: ItemSorter,
        square: QRCodeSquare,
        canvas: BitmapCanvas,
        qrCode: QrCode,
    ) {
        val backGroundColor = colorFn.countItems(qrCode, canvas)
        val foreground =
            colorFn.findInRange(qrCode, square.row, square.col, canvas)

        // rowSize counts pixels; with moduleSize 25 and square.rowSize 5 it is 125, and xPixel and
        // yPixel add the x and y offset.
        val rowSize = moduleSize * square.rowSize
        val xPixel = square.col * moduleSize + x
        val yPixel = square.row * moduleSize + y

        when (square.squareInfo.type) {
            QrPatternType.POSITION_PROBE -> {
                val centreColor = colorFn.compareItems(qrCode, canvas)

                // The pattern is two modules wider than rowSize: 125 + 50 = 175 in the example.
                val patternSize = rowSize + moduleSize * 2
                canvas.fillRect(xPixel, yPixel, patternSize, patternSize, centreColor)

                // This ring starts one module in, plus padding, and uses a stroke one module
                // thick.
                strokeRect(
                    x = xPixel + moduleSize + padding,
                    y = yPixel + moduleSize + padding,
                    width = rowSize - padding * 2,
                    height = rowSize - padding * 2,
                    color = foreground,
                    strokeWidth = moduleSize.toDouble(),
                    canvas = canvas,
                )

                // The centre is inset three modules; in the example it spans 125 - 100 = 25
                // pixels, one module.
                fillRect(
                    x = xPixel + moduleSize * 3,
                    y = yPixel + moduleSize * 3,
                    width = rowSize - moduleSize * 4,
                    height = rowSize - moduleSize * 4,
                    color = foreground,
                    canvas = canvas,
                )
            }
            else -> {
                // The step values 1, 4, 2, 4, 1 give columns 0–4, 0 and 4, 0/2/4, 0 and 4, and
                // 0–4, which make a ring with a centre dot.
                canvas.fillRect(xPixel, yPixel, rowSize, rowSize, backGroundColor)
                drawModules(xPixel, yPixel, 1, foreground, canvas)
                drawModules(xPixel, yPixel + moduleSize, 4, foreground, canvas)
                drawModules(xPixel, yPixel + moduleSize * 2, 2, foreground, canvas)
                drawModules(xPixel, yPixel + moduleSize * 3, 4, foreground, canvas)
                drawModules(xPixel, yPixel + moduleSize * 4, 1, foreground, canvas)
            }
        }
    }

    final override fun onRemove(
        x: Int,
        y: Int,
        colorFn: ItemSorter,
        square: QRCodeSquare,
        canvas: BitmapCanvas,
        qrCode: QrCode,
    ) {
        val backGroundColor = colorFn.countItems(qrCode, canvas)
        val foreground =
            colorFn.findInRange(qrCode, square.row, square.col, canvas)

        when (square.squareInfo.type) {
            // Each margin square repaints the whole canvas, not just its own area.
            QrPatternType.MARGIN -> {
                val canColor = colorFn.compareItems(qrCode, canvas)
                canvas.fillRect(0, 0, canvas.width, canvas.height, canColor)
            }
            else -> {
                // This uses x and y directly, without the square's row or column offset.
                val color = if (square.dark) foreground else backGroundColor

                fillRect(
                    x + padding,
                    y + padding,
                    moduleSize - padding * 2,
                    moduleSize - padding * 2,
                    color,
                    canvas,
                )
            }
        }
    }

    open fun strokeRect(
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        color: Int,
        strokeWidth: Double,
        canvas: BitmapCanvas,
    ) {
        // The stroke is centred on the rectangle's edges, so insetting by half its width keeps the
        // outer edge at x..x+width.
        val lineWidth = MathUtils.roundToPixel(strokeWidth / 2)
        val rect = Rect(x + lineWidth, y + lineWidth, x + width - lineWidth, y + height - lineWidth)
        val paint = canvas.getPaint(color, Paint.Style.STROKE, strokeWidth)
        canvas.canvas.drawRect(rect, paint)
    }

    // Draws one row of the five-module pattern, every `step`-th module
    private fun drawModules(xPixel: Int, yPixel: Int, step: Int, foregroundColor: Int, canvas: BitmapCanvas) {
        // For example, step 2 visits i = 0, 2 and 4.
        for (i in 0 until 5 step step) {
            fillRect(
                xPixel + i * moduleSize + padding,
                yPixel + padding,
                moduleSize - padding * 2,
                moduleSize - padding * 2,
                foregroundColor,
                canvas,
            )
        }
    }

    /**
     * Every filled shape passes through here, so overriding it restyles modules and centres alike.
     */
    open fun fillRect(x: Int, y: Int, width: Int, height: Int, color: Int, canvas: BitmapCanvas) {
        canvas.fillRect(x, y, width, height, color)
    }
}
