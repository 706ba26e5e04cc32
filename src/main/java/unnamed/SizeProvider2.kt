package unnamed

import android.util.Size

/** Converts [Dimensions] to the android.util.Size that GL textures and effect renderers take. */
object SizeProvider2 {
    @JvmStatic
    fun toSize(dimensions: Dimensions): Size = Size(dimensions.width, dimensions.height)

    @JvmStatic
    fun of(dimensions: Dimensions): Size = toSize(dimensions)
}
