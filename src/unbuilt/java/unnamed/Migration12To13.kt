/*
 * Backfills NULL columns in workspec rows: network type becomes 0, and content URI triggers become
 * an empty blob.
 */
package unnamed

internal object Migration12To13 : DatabaseMigration(12, 13) {
    override fun migrate(db: SqlDatabase) {
        db.execSql(
            "UPDATE workspec SET " +
                "required_network_type = 0 WHERE required_network_type IS NULL "
        )
        db.execSql(
            "UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL"
        )
    }
}
