/*
 * A Task that runs the wrapped Runnable. toString lists the runnable's class name, its hex
 * address, the time and whether the task is blocking.
 */
package unnamed

class RunnableTask(
    @JvmField val runnable: Runnable,
    time: Long,
    blocking: Boolean,
) : Task(time, blocking) {

    override fun run() {
        runnable.run()
    }

    override fun toString(): String = buildString {
        append("Task[")
        append(runnable::class.java.simpleName)
        append('@').append(runnable.hexAddress)
        append(", ").append(time)
        append(", ").append(if (blocking) "Blocking" else "Non-blocking")
        append(']')
    }
}
