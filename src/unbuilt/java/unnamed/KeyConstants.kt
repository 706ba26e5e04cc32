/*
 * Holds four AndroidPointerIcon instances built once from fixed integer codes.
 */
package unnamed

object KeyConstants {
    val keyPrimary = AndroidPointerIcon(1000)

    val keyDefault = AndroidPointerIcon(1007)

    val keyAlternate = AndroidPointerIcon(1008)

    val keySecondary = AndroidPointerIcon(1002)
}
