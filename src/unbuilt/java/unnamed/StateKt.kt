/*
 * Pending and running tasks are unfinished; completed, failed and cancelled tasks count as
 * finished.
 */
package unnamed

val Task.State.isFinished: Boolean
    get() = when (this) {
        is Task.State.Pending,
        is Task.State.Running -> false
        is Task.State.Completed,
        is Task.State.Failed,
        is Task.State.Cancelled -> true
    }
