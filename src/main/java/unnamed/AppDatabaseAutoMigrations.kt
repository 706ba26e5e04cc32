package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

// The auto-migration steps that AppDatabase_Impl lists, 20022 -> 20027. The SQL of these steps is
// not among the project's files, so each step fails the way Room fails when a step is missing,
// rather than leave a half-migrated schema. A fresh install (createAllTables) does not run them.

private fun missingStep(from: Int, to: Int): Nothing =
    throw IllegalStateException("A migration from $from to $to was required but its steps are not available.")

class AppDatabase_AutoMigration_20022_20023_Impl : Migration(20022, 20023) {
    override fun migrate(connection: SQLiteConnection) = missingStep(startVersion, endVersion)
}

class AppDatabase_AutoMigration_20023_20024_Impl : Migration(20023, 20024) {
    override fun migrate(connection: SQLiteConnection) = missingStep(startVersion, endVersion)
}

class AppDatabase_AutoMigration_20024_20025_Impl : Migration(20024, 20025) {
    override fun migrate(connection: SQLiteConnection) = missingStep(startVersion, endVersion)
}

class AppDatabase_AutoMigration_20025_20026_Impl : Migration(20025, 20026) {
    override fun migrate(connection: SQLiteConnection) = missingStep(startVersion, endVersion)
}

class AppDatabase_AutoMigration_20026_20027_Impl : Migration(20026, 20027) {
    override fun migrate(connection: SQLiteConnection) = missingStep(startVersion, endVersion)
}
