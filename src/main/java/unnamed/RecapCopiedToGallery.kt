/*
 * Event carrying a mode string, a subtype of AuthEvent.
 */
package unnamed

data class RecapCopiedToGallery(
    val mode: String,
) : AuthEvent()
