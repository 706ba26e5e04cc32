package unnamed

/** The database connection the Room query blocks read from (androidx.sqlite's SQLiteConnection). */
typealias SqlDatabase = androidx.sqlite.SQLiteConnection
