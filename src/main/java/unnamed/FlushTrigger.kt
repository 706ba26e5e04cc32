/*
 * Six-valued enum naming what set off a flush; it carries no data or behavior.
 */
package unnamed

internal enum class FlushTrigger {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
