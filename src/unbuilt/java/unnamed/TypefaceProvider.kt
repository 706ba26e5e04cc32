/*
 * Contract for getting an Android Typeface by style and weight, optionally with variation
 * settings.
 */
package unnamed

import android.graphics.Typeface

interface TypefaceProvider {
    fun loadTypeface(style: TextStyle2, weight: Int): Typeface
    fun loadVariableTypeface(variations: TypefaceVariations, style: TextStyle2, weight: Int): Typeface
}
