package unnamed

import kotlin.time.Duration

/**
 * How long before expiry a cached rooms session counts as stale, for a session whose whole
 * lifetime (from when its opening started to its expiry) is this duration: half of it, so a
 * session opened for 2h is renewed once less than 1h is left (SessionRepository.isSessionFresh
 * caps the margin at an hour).
 */
internal fun Duration.refreshMargin(): Duration = this / 2
