package app.salo.platform.navigation

import unnamed.ShareLinkParams

/** Shares [params] (a group's link) with [trackingContext] as the tap's and the result's properties. */
fun shareLink(params: ShareLinkParams, trackingContext: Map<String, Any>) = shareText(params, trackingContext = trackingContext)
