package unnamed

/**
 * Whether [url] names a segmented image (a cut-out whose file name ends in "_segmented", as the
 * recap uploads name their masks). Notifications draw such avatars whole, in their own image
 * view, and crop the others round. A null url is not segmented.
 */
fun isSegmentedImageUrl(url: String?): Boolean =
    url != null && url.substringBefore('?').substringAfterLast('/').substringBeforeLast('.').endsWith("_segmented")
