package app.salo.platform.navigation

import unnamed.ShareLinkParams

/** The profile's share (ProfileEffect.Share): the link through the share sheet, tracked with [trackingContext]. */
fun ShareLinkParams.navigate(trackingContext: Map<String, Any>) = shareText(this, trackingContext = trackingContext)
