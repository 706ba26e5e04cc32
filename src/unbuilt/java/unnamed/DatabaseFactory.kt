/*
 * Opens or creates an SQLite database at the given file name and returns it wrapped as a
 * DbConnection.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

class DatabaseFactory: DatabaseOpener {
    override fun openDatabase(fileName: String): DbConnection {
        val database = SQLiteDatabase.openOrCreateDatabase(fileName, null)
        return SqliteConnection(database)
    }
}
