package unnamed

/** How strongly a suggested item should notify (RecapNotificationJob, by the item's first circle). */
enum class ActivityImpact { LOW, MEDIUM, HIGH }
