/*
 * Returns typefaces only for preloaded fonts, creating each at most once and caching it on the
 * font. Any other font kind gets null.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface

internal object PreloadedFontLoader : PlatformFont.Loader {
    override fun loadTypeface(context: Context, font: PlatformFont): Typeface? {
        if (font is PreloadedFont) {
            if (!font.initialized && font.cachedTypeface == null) {
                font.cachedTypeface = font.createTypeface(context)
            }
            // Set even when creation returned null, so later calls never retry creation.
            font.initialized = true
            return font.cachedTypeface
        }
        return null
    }

    override fun unsupportedFallback(): Any? {
        // This loader has no non-blocking path, so this always throws.
        throw UnsupportedOperationException("All preloaded fonts are blocking.")
    }
}
