/*
 * A size resolver that returns the fixed size it was built with, without suspending.
 */
package unnamed

data class RealSizeResolver(
    val size: ImageSize,
) : ImageSizeResolver {

    override suspend fun resolveSize(): ImageSize {
        return size
    }
}
