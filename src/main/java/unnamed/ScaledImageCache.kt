/*
 * A use case from UriHolder to ScaledImage, which pairs a URI with a height and width.
 */
package unnamed

abstract class ScaledImageCache :
    UseCase<UriHolder,
            ScaledImageCache.ScaledImage>() {

    data class ScaledImage(val imageUri: UriHolder, val height: Int, val width: Int)

}
