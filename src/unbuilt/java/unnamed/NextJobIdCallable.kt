/*
 * Hands out job ids from a counter stored as a preference. It writes back the successor, wrapping
 * from Int.MAX_VALUE to 0, and returns the stored value. When that value falls outside
 * minJobId..maxJobId, it returns minJobId and stores minJobId + 1 instead.
 */
package unnamed

import java.util.concurrent.Callable

public class NextJobIdCallable(
    private val scheduler: JobIdGenerator,
    private val minJobId: Int,
    private val maxJobId: Int
) : Callable<Int> {

    override fun call(): Int {
        val jobDao = scheduler.workDatabase.preferenceDao()
        val value = jobDao.getLongValue("next_job_scheduler_id")
        // A missing counter counts as 0.
        var currentId = value?.toInt() ?: 0
        var nextId = currentId
        if (nextId == Int.MAX_VALUE) {
            nextId = 0
        } else {
            nextId++
        }
        jobDao.insertPreference(Preference("next_job_scheduler_id", nextId.toLong()))
        // Reset to the lower bound when the current id is outside the allowed range.
        if (currentId !in minJobId..maxJobId) {
            currentId = minJobId
            val reset = minJobId + 1
            jobDao.insertPreference(
                Preference("next_job_scheduler_id", reset.toLong())
            )
        }
        return currentId
    }
}
