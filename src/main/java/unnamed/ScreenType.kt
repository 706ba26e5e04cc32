package unnamed

/**
 * A source of screen-capture states (ContextActionsProvider is one); [CaptureKind] tells a
 * screenshot from a screen recording in AnalyticsEvent.ScreenRecord.
 */
abstract class ScreenType {
    enum class CaptureKind {
        SCREENSHOT,
        RECORD,
    }
}
