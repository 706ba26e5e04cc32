/*
 * A mutable data class whose equality and hash cover all five properties.
 */
package unnamed

data class ShadowKey(
    var shape: KeyBox,
    var size: PackedSize,
    var layoutDirection: Direction,
    var density: Float,
    var shadow: ShadowStyle?,
)
