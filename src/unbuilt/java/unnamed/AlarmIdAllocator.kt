/*
 * Hands out ids from a counter stored in the preference table: call returns the stored value and
 * saves the next one.
 */
package unnamed

import androidx.work.impl.model.Preference
import java.util.concurrent.Callable

class AlarmIdAllocator(val scheduler: FO0) : Callable<Int> {

    override fun call(): Int {
        val database = scheduler.a
        val nextId = database.preferenceDao().getLongValue("next_alarm_manager_id")
        val currentValue = nextId?.toInt() ?: 0
        // Wraps to 0 after Int.MAX_VALUE instead of overflowing. For example, a stored 5 returns 5
        // and saves 6, and a missing key returns 0 and saves 1.
        val value = if (currentValue != Int.MAX_VALUE) {
            currentValue + 1
        } else {
            0
        }
        database.preferenceDao().insertPreference(Preference("next_alarm_manager_id", value.toLong()))
        return currentValue
    }
}
