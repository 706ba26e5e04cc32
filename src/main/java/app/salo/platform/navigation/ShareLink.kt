package app.salo.platform.navigation

import unnamed.ShareLinkParams

/** Shares [params] (a group's link) with [trackingContext] as the tap's and the result's properties. */
fun shareLink(params: ShareLinkParams, trackingContext: Map<String, Any>) = shareText(params, trackingContext = trackingContext)

/** Shares [params] with [trackingContext] (the members page's form; [kind] is the page's share kind). */
fun share(params: ShareLinkParams, trackingContext: Map<String, Any>, kind: Int) = shareLink(params, trackingContext)

/** Shares [params] to [destination] (the invite page's form). */
fun shareLink(params: ShareLinkParams, destination: unnamed.ShareTarget, trackingContext: Map<String, Any>) =
    shareToDestination(params, destination, trackingContext)
