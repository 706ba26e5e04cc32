/*
 * Applies font variation settings to a typeface by setting them on a Paint reused from fG2.b and
 * reading its typeface back; eG2 formats each setting using a density taken from context.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

/**
 * takes a normal typeface and applies variations to it
 */
fun Typeface?.applyVariations(variationSettings: rv0.d, context: Context): Typeface? {
    if (this == null) return null
    // With no settings, the receiver is returned as is.
    if (variationSettings.a.isEmpty()) {
        return this
    }
    val paint = fG2.b.get() ?: Paint().also { fG2.b.set(it) }
    return paint.let {
        it.typeface = this
        val density = Oc.a(context)
        it.fontVariationSettings =
                variationSettings.a.joinToString(transform = eG2(density))
        it.typeface
    }
}
