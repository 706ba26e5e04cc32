/*
 * Converts a nullable list of stored work rows into WorkInfo values in the same order, and a null
 * list gives null. For each row it takes the first progress entry or Data.EMPTY, parses the id and
 * copies the tags into a set.
 */
package unnamed

import androidx.work.Data
import java.util.HashSet
import java.util.UUID

/**
 * Maps work spec rows to [WorkInfo] objects.
 */
val WorkInfoMapper = Function<MutableList<WorkInfoRows.Row>?, List<WorkInfo>?> { rowList ->
    return@Function rowList?.
        map { row ->
            val progress = if (row.progress.isNotEmpty()) row.progress[0] else Data.EMPTY
            // UUID.fromString throws IllegalArgumentException on a malformed id, which fails the
            // whole mapping.
            val id = UUID.fromString(row.id)
            val tags = HashSet(row.tags)
            val runDuration = row.intervalDuration
            // A zero interval marks one-time work, so there is no periodicity; an interval of
            // 900000 gives PeriodicityInfo(900000, flexDuration).
            val periodicityInfo = if (runDuration != 0L)
                WorkInfo.PeriodicityInfo(runDuration, row.flexDuration)
            else null



            // Only ENQUEUED rows get a computed next run time; every other state reports
            // Long.MAX_VALUE.
            WorkInfo(
                id,
                row.state,
                tags,
                row.output,
                progress,
                row.runAttemptCount,
                row.generation,
                row.constraints,
                row.initialDelay,
                periodicityInfo,
                if (row.state == WorkInfo.State.ENQUEUED) WorkInfoRows.calculator.calculateNextRunTime(
                    row.state == WorkInfo.State.ENQUEUED && row.runAttemptCount > 0, row.runAttemptCount,
                    row.backoffPolicy, row.backoffDelay,
                    row.periodStart, row.loopCount,
                    runDuration != 0L, row.initialDelay, row.flexDuration, runDuration,
                    row.lastEnqueueTime
                ) else Long.MAX_VALUE,
                row.stopReason
            )

        }

}
