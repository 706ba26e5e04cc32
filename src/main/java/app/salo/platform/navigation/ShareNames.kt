package app.salo.platform.navigation

import unnamed.ShareLinkParams

/** The profile's share (ProfileEffect.Share): the link through the share sheet, tracked with [trackingContext]. */
fun ShareLinkParams.navigate(trackingContext: Map<String, Any>) = shareText(this, trackingContext = trackingContext)

/** A generated recap's share (ChatRecapContent's RecapEvent.Share): the file through the share sheet, tracked with [trackingContext]. */
object ExternalNavigation {
    fun open(link: unnamed.UriHolder, target: unnamed.ShareTarget, trackingContext: Map<String, Any>) = shareFile(link.value, target, trackingContext)
}
