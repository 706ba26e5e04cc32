/*
 * Pairs deeplink data and extras with a creation time in epoch milliseconds.
 */
package unnamed

import kotlinx.datetime.Clock

data class RootDeeplink(val data: String?, val extras: Map<*, *>, val timestamp: Long = Clock.System.now().toEpochMilliseconds())
