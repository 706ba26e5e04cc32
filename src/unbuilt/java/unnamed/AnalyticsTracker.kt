/*
 * Declares a tracker that can be flushed, and a Builder that creates one from a view holder and a
 * target.
 */
package unnamed

interface AnalyticsTracker {
    fun flush()

    interface Builder {
        companion object {
            /**
             * The shared default builder is a TrackerAnalyticsAdapter.Builder.
             */
            val defaultBuilder = TrackerAnalyticsAdapter.Builder()
        }

        fun withInput(holder: ViewHolderBase, target: Target): AnalyticsTracker
    }
}
