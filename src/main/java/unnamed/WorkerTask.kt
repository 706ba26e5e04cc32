package unnamed

/**
 * A task run on a schedule with the current local time as its input (WidgetPinRefresher takes a
 * LocalDateTimeValue). Subclasses start it with `super()` and cast the input themselves.
 */
abstract class WorkerTask {
    abstract suspend fun execute(input: Any?): Any?
}
