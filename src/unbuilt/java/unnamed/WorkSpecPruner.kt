package unnamed

/**
 * Deletes work specs in states 2, 3 and 5 once their retention has elapsed and
 * no work outside those states still depends on them.
 */
internal class WorkSpecPruner(val clock: TimeProvider) : androidx.room.p.b() {
    override fun a(db: SqlDatabase) {
        super.a(db)
        db.beginTransaction()
        try {
            val now = clock.currentTimeMillis()
            val workSpecMinRetentionLiteral = WorkPruning.thresholdMillis
            // The cutoff is written into the SQL as a number. With now 10,000 and threshold 1,000,
            // a row is deleted when enqueue time plus retention is below 9,000.
            db.execSQL(
                "DELETE FROM workspec WHERE state IN (2, 3, 5) " +
                        "AND (last_enqueue_time + minimum_retention_duration) < " +
                        (now - workSpecMinRetentionLiteral) +
                        " AND (SELECT COUNT(*)=0 FROM dependency WHERE " +
                        "    prerequisite_id=id AND " +
                        "    work_spec_id NOT IN " +
                        "        (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
