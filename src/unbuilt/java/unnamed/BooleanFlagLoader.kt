/*
 * Token 0 sets refreshRequested before refreshing, and every other token refreshes directly.
 */
package unnamed

internal suspend fun FlagController.loadBooleanFlag(token: Byte) {
    when (token.toInt()) {
        0 -> {
            refreshRequested = true
            refresh()
        }

        else -> refresh()
    }
}
