package unnamed

/** Whom an added home-screen widget shows: every group (GENERAL) or one group (GROUP); WidgetAddedEvent's type. */
enum class WidgetOwnerType {
    GENERAL,
    GROUP,
}
