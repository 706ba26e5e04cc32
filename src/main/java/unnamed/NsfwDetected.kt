/*
 * Auth event reporting that the image at imageUrl was flagged NSFW.
 */
package unnamed

data class NsfwDetected(val imageUrl: String) : AuthEvent()
