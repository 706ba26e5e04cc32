/*
 * Converts colors between XYZ and L*a*b* relative to the white point in ZO0.f, clamping L* to
 * 0..100 and a*, b* to -128..128. The forward direction (h and a) divides each XYZ component by
 * white. It applies a cube root above a small threshold and a linear segment below it, then
 * combines the results. The inverse (f, e, g) undoes this with a cube. f and a overwrite and
 * return the array they receive, while e yields X and Y and g yields Z alone.
 */
package unnamed

import kotlin.math.pow

/**
 * L*a*b* color space, converting from and to XYZ relative to the reference white in `ZO0.f`.
 */
class LabColorSpace(name: String, id: Int) : IF(name, EF.e, id) {
    override fun h(x: Float, y: Float, z: Float, alpha: Float, colorSpace: IF): Long {
        val white = ZO0.f
        val nx = x / white[0]
        val ny = y / white[1]
        val nz = z / white[2]

        // Example: an input equal to the white point gives 1 for every normalized component, so fx
        // = fy = fz = 1, L* = 116 − 16 = 100 and a* = b* = 0.
        val fx: Float = if (nx > 0.008856452f) {
            nx.pow(0.33333334f)
        } else {
            nx * 7.787037f + 0.13793103f
        }
        val fy: Float
        if (ny > 0.008856452f) {
            fy = ny.pow(0.33333334f)
        } else {
            fy = ny * 7.787037f + 0.13793103f
        }
        val fz: Float = if (nz > 0.008856452f) {
            nz.pow(0.33333334f)
        } else {
            nz * 7.787037f + 0.13793103f
        }

        val aStar = (fx - fy) * 500.0f
        val bStar = (fy - fz) * 200.0f
        return DF.a(
            (116.0f * fy - 16.0f).coerceIn(0.0f, 100.0f),
            aStar.coerceIn(-128.0f, 128.0f),
            bStar.coerceIn(-128.0f, 128.0f), alpha, colorSpace
        )
    }

    /**
     * Component 0 (L*) starts at 0 and the other two at -128; b gives the matching upper bounds,
     * 100 and 128.
     */
    override fun c(componentIndex: Int): Float = if (componentIndex == 0) 0.0f else -128.0f

    override fun b(component: Int): Float = if (component == 0) 100.0f else 128.0f

    override fun g(l: Float, a: Float, b: Float): Float {
        val fz = (l.coerceIn(0.0f, 100.0f) + 16.0f) / 116.0f - b.coerceIn(-128.0f, 128.0f) * 0.005f
        // Uses the same piecewise inverse as f, but computes only Z, from L* and b*; the a
        // argument is not read.
        val z = if (fz > 0.20689656f) fz * fz * fz else 0.12841855f * (fz - 0.13793103f)
        return z * ZO0.f[2]
    }

    override fun e(l: Float, a: Float, b: Float): Long {
        val lightness = l.coerceIn(0.0f, 100.0f)
        val aStar = a.coerceIn(-128.0f, 128.0f)

        val fy = (lightness + 16.0f) / 116.0f
        val fx = aStar * 0.002f + fy
        val x = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val white = ZO0.f
        // x goes into the high and y into the low 32 bits
        return java.lang.Float.floatToRawIntBits(x * white[0])
            .toLong() shl 32 or (java.lang.Float.floatToRawIntBits(y * white[1]).toLong() and 0xffffffffL)
    }

    override fun f(v: FloatArray): FloatArray {
        v[0] = v[0].coerceIn(0.0f, 100.0f)
        v[1] = v[1].coerceIn(-128.0f, 128.0f)
        v[2] = v[2].coerceIn(-128.0f, 128.0f)

        val fy = (v[0] + 16.0f) / 116.0f
        val fx = v[1] * 0.002f + fy
        val fz = fy - v[2] * 0.005f
        // The linear branch inverts the forward linear segment, since 0.12841855 is the reciprocal
        // of 7.787037.
        val x = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val z = if (fz > 0.20689656f) fz * fz * fz else (fz - 0.13793103f) * 0.12841855f
        val white = ZO0.f
        v[0] = x * white[0]
        v[1] = y * white[1]
        v[2] = z * white[2]
        return v
    }

    override fun a(v: FloatArray): FloatArray {
        val white = ZO0.f
        val x = v[0] / white[0]
        val y = v[1] / white[1]
        val z = v[2] / white[2]
        val fx = if (x > 0.008856452f) x.pow(0.33333334f) else x * 7.787037f + 0.13793103f
        val fy = if (y > 0.008856452f) y.pow(0.33333334f) else y * 7.787037f + 0.13793103f
        val fz = if (z > 0.008856452f) z.pow(0.33333334f) else z * 7.787037f + 0.13793103f
        val aStar = (fx - fy) * 500.0f
        val bStar = (fy - fz) * 200.0f
        v[0] = (116.0f * fy - 16.0f).coerceIn(0.0f, 100.0f)
        v[1] = aStar.coerceIn(-128.0f, 128.0f)
        v[2] = bStar.coerceIn(-128.0f, 128.0f)
        return v
    }

    companion object
}
