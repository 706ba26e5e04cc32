/*
 * Pushes a time update into the store only when the requested time is later than the clock's
 * current value, with null counting as 0.
 */
package unnamed

class TimeGate(val context: AppStore) {
    val clock = FlowSupport.wrap(SuspendFlow(context.store.source, 16))

    suspend fun waitUntil(time: Long) {
        val current = Await.current(clock) as Long?
        if (time > (current ?: 0L)) {
            context.store.update(
                TimeUpdate(
                    time,
                    null,
                    3
                )
            )
        }
    }
}
