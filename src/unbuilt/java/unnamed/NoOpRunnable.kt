package unnamed

/**
 * A Task2 whose run has no effect and may be called any number of times.
 */
class NoOpRunnable : Task2 {
    override fun run() {
        // do nothing
    }
}
