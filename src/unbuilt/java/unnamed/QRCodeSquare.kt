/*
 * Describes one square of a QR code grid by position, span and darkness, and can point to a parent
 * square.
 */
package unnamed

data class QRCodeSquare(var dark: Boolean, val row: Int, val col: Int, val moduleSize: Int, val squareInfo: QrCodeSquareInfo = QrCodeSquareInfo(QrPatternType.DEFAULT, QrRegionType.UNKNOWN), val rowSize: Int = 1, val colSize: Int = 1, val parent: QRCodeSquare? = null) {
    var flagged = false

    // Equality only considers position and span.
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // The exact class check means a subclass instance never equals a QRCodeSquare. Because
        // dark and flagged are left out of equality, changing either keeps a square's place in
        // hash sets.
        if (obj == null || javaClass != obj.javaClass) return false
        val other = obj as QRCodeSquare
        return row == other.row &&
                col == other.col &&
                rowSize == other.rowSize &&
                colSize == other.colSize
    }

    /**
     * Mixes the same four fields as equals with factor 31; row 2, col 3 and spans 1 and 1 give
     * 62497.
     */
    override fun hashCode(): Int {
        var result = row
        result = 31 * result + col
        result = 31 * result + rowSize
        result = 31 * result + colSize
        return result
    }
}
