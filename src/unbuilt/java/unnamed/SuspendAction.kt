package unnamed

// Kind 0 registers the consumer; any other kind closes it while holding the consumer lock.
internal class SuspendAction(
    val host: RealtimeKitSfuClient,
    val context: MediaConsumer<*>,
    val kind: Byte,
) {
    /**
     * Any nonzero kind, not only 1, takes the close path under the lock.
     */
    suspend operator fun invoke() {
        if (kind == 0.toByte()) host.transportManager.registerConsumer(context)
        else host.consumerLockHolder.withLock(
            CloseConsumerAction(
                context
            )
        )
    }
}
