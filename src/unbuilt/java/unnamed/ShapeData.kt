/*
 * Holds path commands and a vertex array of 4 × 16 = 64 floats.
 */
package unnamed

internal class ShapeData {
    val items = ArrayList<PathCommand>()
    var vertices = FloatArray(4 * 16)
}
