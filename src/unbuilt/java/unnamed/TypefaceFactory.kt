/*
 * Builds typefaces from an asset, a file or a file descriptor, with font variation axes applied.
 * Each builder returns null when no context is given. Otherwise it first converts the variation
 * settings into platform axes, which throws when the settings require density and none can be
 * resolved.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import android.graphics.fonts.FontVariationAxis
import android.os.ParcelFileDescriptor
import java.io.File

internal object TypefaceFactory {

    fun createFontVariationAxes(variationSettings: FontVariation.Settings, context: Context?): Array<FontVariationAxis> {
        // Density can only come from a context, so a null context leaves it null for the check
        // below.
        var density = context?.let { ContextDensity.requireDensity(it) }

        if (density == null) {
            val requireDensity = variationSettings.densityRequired
            if (requireDensity) {
                // Settings that need density fail here instead of falling back to a default.
                throw IllegalStateException("Required density, but not provided")
            }

            density = SizeFactory.createSize(1f, 1f)
        }

        val axes = variationSettings.axes
        // Each axis in the settings maps one-to-one onto a platform axis, keeping its tag and
        // value.
        return axes.map {
            FontVariationAxis(it.tag, it.value)
        }.toTypedArray()
    }

    fun createFromAsset(assetManager: AssetManager, path: String, context: Context?, variationSettings: FontVariation.Settings
    ): Typeface? =
        if (context == null) null
        else Typeface.Builder(assetManager, path)
            .setFontVariationSettings(createFontVariationAxes(variationSettings, context))
            .build()

    fun createFromFile(file: File, context: Context?, variationSettings: FontVariation.Settings): Typeface? =
        if (context == null) null
        else Typeface.Builder(file)
            .setFontVariationSettings(createFontVariationAxes(variationSettings, context)).build()

    fun createFromDescriptor(fileDescriptor: ParcelFileDescriptor, context: Context?, variationSettings: FontVariation.Settings): Typeface? =
        if (context == null) null
        else Typeface.Builder(fileDescriptor.fileDescriptor)
            .setFontVariationSettings(createFontVariationAxes(variationSettings, context))
            .build()
}
