package unnamed

/**
 * Where a group came from: the same REMOTE/LOCAL routes as GroupMedia.source (callers build local
 * groups with source LOCAL).
 */
typealias GroupSource = PlaybackRoute

