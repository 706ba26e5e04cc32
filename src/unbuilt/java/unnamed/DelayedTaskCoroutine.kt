package unnamed

class DelayedTaskCoroutine(private val owner: DelayedTaskHost, private val key: Long) {
    private var startTime = 0L
    private var endTime = 0L

    // Marks the entry once the start delay has passed, then waits out the rest before finishing.
    suspend fun run() {
        val timing = readLocal(owner, LocalTaskTiming) as TaskTiming
        startTime = timing.startDelayMs
        endTime = timing.endDelayMs
        delayOf(startTime)

        // If the entry is gone, nothing is marked, but onFinished still runs.
        val entry = owner.tasks[key] as TaskEntry?
        entry?.let { it.triggered = true }
        // The end delay is counted from the start, so start 200 and end 500 wait 300 more.
        val remaining = endTime - startTime
        delayOf(remaining)
        owner.onFinished()
    }
}
