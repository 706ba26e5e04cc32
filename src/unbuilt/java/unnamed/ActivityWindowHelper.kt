/*
 * Companion helpers: one builds a ValueRecord stamped with a RecordIds id, the other suspends
 * frame by frame until the activity's decor view has a window token.
 */
package unnamed

import android.app.Activity

/**
 * Android `Activity.window` helpers.
 */
abstract class ActivityWindowHelper {

    companion object {
        /**
         * Creates a record holding [capture], stamped with the current record id.
         */
        @JvmStatic
        fun newStateHolder(capture: RecordValue): ValueRecord {
            // The record keeps this first id; the two later draws are not stored.
            val ownedOldValue = RecordIds.next()
            RecordIds.next()
            val value = ValueRecord()
            value.value = EmptyRecordValue.instance
            RecordIds.next()
            value.value = capture
            value.id = ownedOldValue
            return value
        }

        @JvmStatic
        suspend fun awaitWindowToken(activity: Activity) {
            while (activity.window.decorView.windowToken == null) {
                FrameAwaiter.awaitFrame()
            }
        }
    }
}
