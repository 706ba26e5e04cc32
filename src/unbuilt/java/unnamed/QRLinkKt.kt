/*
 * Renders a link as a QR code bitmap with a centred logo, sized to fill the largest square the
 * layout allows. The layout writes its available size into qrSize, which restarts a LaunchedEffect
 * keyed on size and link. The effect builds the code once to learn its module count, then rebuilds
 * it with a square size that fills the target pixels. It draws the margin, the cells and the logo,
 * and stores the bitmap in qrBitmap for display.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.salo.R
import kotlin.math.roundToInt

@Composable
fun QRLink(
    modifier: Modifier = Modifier,
    link: String?,
) {
    val density = LocalDensity.current
    val qrBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val qrSize = remember { mutableStateOf<Dp?>(null) }
    val currentSize = qrSize.value

    LaunchedEffect(currentSize, link) {
        // Nothing is drawn until a size is known and the link is non-null and non-empty; the
        // previous bitmap is kept.
        val sizeDp = currentSize ?: return@LaunchedEffect
        val s = link ?: return@LaunchedEffect
        if (s.isEmpty()) {
            return@LaunchedEffect
        }
        // For example "a/b" becomes "a/b?qr=true" and "a/b?x=1" becomes "a/b?x=1&qr=true".
        val str = s + (if (s.contains('?')) '&' else '?') + "qr=true"
        val pxSignedFloat = density.roundToPx(sizeDp)
        // Odd pixel counts are raised to even, then clamped to 256..1080; for example 201 px
        // becomes 202, then 256.
        val evenPx = if (pxSignedFloat % 2 == 1) pxSignedFloat + 1 else pxSignedFloat
        val clampProgress = evenPx.coerceIn(256, 1080)
        val fromLeft = QrCodeBuilder.Shape.SQUARE
        // A first build only tells how many modules the link needs
        val probe = QrCodeBuilder(fromLeft).build(str)
        val probeSquareSize = probe.squareSize
        // The probe size includes one margin square on each side, so removing two squares and
        // dividing gives the modules per side.
        val moduleCount = (probe.computedSize - probeSquareSize * 2) / probeSquareSize
        // Two extra modules are left for the margin; for example 1080 px and 25 modules gives 1080
        // / 27 = 40 px per module.
        val size = clampProgress / (moduleCount + 2)
        // The logo spans 28% of the full width, made even; with 40 px and 25 modules, 1080 * 0.28
        // = 302.4 rounds to 302.
        var logoSize = ((size * 2 + moduleCount * size) * 0.28f).roundToInt()
        if (logoSize % 2 == 1) {
            logoSize++
        }
        val builder = QrCodeBuilder(fromLeft)
        builder.color = ColorUtils.toArgb(ColorConstants.qrForeground)
        builder.background = ColorUtils.toArgb(PaletteColors.qrBackground)
        // Integer division yields zero when the modules outnumber the pixels, so the square size
        // is held at least 1.
        builder.squareSize = if (size < 1) 1 else size
        // A negative spacing falls back to the builder's default
        val defaultSpacing = builder.defaultInnerSpacing()
        builder.innerSpacing = if (defaultSpacing >= 0) defaultSpacing else builder.defaultInnerSpacing()
        builder.innerSpacing = 0
        val background: Bitmap? = DrawableUtils.toBitmap(
            ResourceUtils.getDrawable(AppContext.get().resources, R.drawable.ic_qr_logo, null),
            logoSize,
            logoSize,
            null
        )
        // A logo and its area are attached only when the drawable converts to a bitmap and
        // encodes; otherwise the code has no logo.
        val byteArray2 = if (background != null) BitmapEncoder.encode(background) else null
        if (byteArray2 != null) {
            builder.logoArea = LogoArea(logoSize, logoSize)
            builder.logo = LogoImage(logoSize, logoSize, byteArray2)
        }
        val qrCode = builder.build(str)
        // The draw stages run in order on the same graphics target: setup, preDraw, beforeCells,
        // cells, then afterCells.
        val width = qrCode.graphics
        qrCode.setup.run(qrCode, width)
        qrCode.preDraw.run(qrCode, width)
        qrCode.beforeCells.draw(qrCode, width, 0, 0)
        val renderer = CellRenderer(qrCode, 0, 0, width)
        val rawData = qrCode.rawData
        val squareSize = qrCode.squareSize
        // The margin is drawn first; the cells are offset by one square
        if (squareSize > 0) {
            val length = rawData.size
            val marginInfo = SquareInfo(SquareType.MARGIN, SquareRegion.MARGIN)
            val marginSquare = QrSquare(false, 0, 0, length, marginInfo)
            renderer.render(marginSquare.col * squareSize, marginSquare.row * squareSize, marginSquare, width)
        }
        for (i1 in 0 until rawData.size) {
            val row = rawData[i1]
            for (cell in row) {
                if (!cell.rendered) {
                    // Cells are shifted by one square to clear the margin, and the rendered flag
                    // keeps each cell from being drawn twice.
                    renderer.render(cell.col * squareSize + squareSize, cell.row * squareSize + squareSize, cell, width)
                    cell.rendered = true
                }
            }
        }
        qrCode.afterCells.draw(qrCode, width, 0, 0)
        val image = width.image
        qrBitmap.value = image
    }
    BoxWithConstraints(modifier = androidx.compose.foundation.layout.T.l(modifier)) {
        val min = minOf(this.maxWidth.value, this.maxHeight.value)
        // Storing the smaller of the maximum width and height keeps the code square and restarts
        // the effect when that space changes.
        qrSize.value = Dp(min)
        ImageComposables.ModelImage(
            qrBitmap.value,
            null,
            androidx.compose.foundation.layout.T.g(Modifier, Dp(min)),
        )
    }
}
