/*
 * Invokes the owner's first callback and then its second, with the same QR code, canvas and
 * coordinates.
 */
package unnamed

import kotlin.Unit

class CanvasPairDrawAction(
    private val owner: Canvas2,
) : (QrCode, BitmapCanvas, Int, Int) -> Unit {
    override fun invoke(qr: QrCode, canvas: BitmapCanvas, x: Int, y: Int) {
        owner.first.invoke(qr, canvas, x, y)
        owner.second.invoke(qr, canvas, x, y)
    }
}
