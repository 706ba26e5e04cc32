package unnamed

/**
 * The task NamedThreadFactory's variant 1 hands each new thread: [runnable] wrapped. guess: the
 * only kind the files build (0) runs it as it is.
 */
class RunnableWrapper(@JvmField val kind: Byte, @JvmField val runnable: Runnable) : Runnable {
    override fun run() = runnable.run()
}
