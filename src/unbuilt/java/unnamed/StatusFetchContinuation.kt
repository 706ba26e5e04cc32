package unnamed

/**
 * Returns without sending when the source is not connected or has no status.
 */
suspend fun fetchStatus(statusSource: StatusSource) {
    if (statusSource !is ConnectedStatusSource) return
    val connectionStatus = statusSource.status ?: return
    // one status has its own shared message, the others are built from the status
    val message = when (connectionStatus) {
        ConnectionStatus.YouAreOnAHiddenGroupCall -> StringKeys.hiddenGroupCall
        else -> KeyFactory2.messageFor(connectionStatus)
    }
    sendRequest(message, color = StatusColors.highlight)
}
