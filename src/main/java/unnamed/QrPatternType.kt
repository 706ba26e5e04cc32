/*
 * Enumerates the QR code pattern kinds, plus default cells and margin.
 */
package unnamed

enum class QrPatternType {
    POSITION_PROBE,
    POSITION_ADJUST,
    TIMING_PATTERN,
    DEFAULT,
    MARGIN
}
