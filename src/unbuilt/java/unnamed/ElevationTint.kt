/*
 * Returns color unchanged unless elevation is positive and colors.e() is false.
 */
package unnamed

import kotlin.math.ln

private object ElevationTint : Zf0 {
    override fun a(elevation: Float, changed: Int, color: Long, composer: DQ): Long {
        var result = color
        val colors = Mf1.a(composer)
        if (elevation > 0 && !colors.e()) {
            // overlay alpha grows logarithmically with the elevation
            val alpha = (ln(elevation + 1) * 4.5f + 2.0f) / 100.0f
            result = DF.d(zF.c(aG.b(color, composer), alpha), color)
        }
        return result
    }
}
