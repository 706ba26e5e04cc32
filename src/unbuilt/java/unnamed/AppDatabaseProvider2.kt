/*
 * Supplies AppDatabase as a no-argument function: it takes the context from the ConnectionSource,
 * checks the database file name, then builds the database with androidx.room's builder and the
 * RH1.a factory.
 */
package unnamed

import app.salo.local.AppDatabase

internal class AppDatabaseProvider(
    val applicationHolder: ConnectionSource,
) : () -> AppDatabase {
    override fun invoke(): AppDatabase {
        // Throws NullPointerException if the holder's context is not set yet, so invoke must run
        // after it is.
        val context = applicationHolder.context!!
        val factory = RH1.a
        require("baza.db".isNotBlank()) {
            "Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder()."
        }
        require("baza.db" != ":memory:") {
            "Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder()."
        }
        return androidx.room.p.a<AppDatabase>(
            AppDatabase::class,
            "baza.db",
            factory,
            context
        ).apply {
            q = false
            r = true
            s = true
        }.b()
    }
}
