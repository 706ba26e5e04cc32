package unnamed

/** Log tag of the battery charging tracker. */
object BatteryTrackerLog {
    /**
     * Computed once, when the object is first accessed.
     */
    val TAG: String = Logger.tagWithPrefix("BatteryChrgTracker")
}
