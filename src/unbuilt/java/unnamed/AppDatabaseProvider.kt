/*
 * Function object whose every call returns buildDatabase's result for AppDatabase.
 */
package unnamed

import androidx.room.RoomDatabase
import app.salo.local.AppDatabase

internal object AppDatabaseProvider : () -> RoomDatabase {
    override fun invoke(): RoomDatabase = buildDatabase(AppDatabase::class.java)
}
