/*
 * Authorization event carrying a captured image and an optional full image.
 */
package unnamed

data class PhotoCaptured(
    val image: ImageSource,
    val fullImage: ImageSource?,
) : AuthorizationEvent()
