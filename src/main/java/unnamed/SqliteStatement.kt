package unnamed

public interface SqliteStatement : AutoCloseable {

    public fun bindLong(index: Int, value: Long)

    public fun bindDouble(index: Int, value: Double)

    public fun bindText(index: Int, value: String)

    public fun bindNull(index: Int)

    // The name the insert adapters bind text under.
    public fun bindString(index: Int, value: String): Unit = bindText(index, value)

    // Runs an INSERT (or any statement) once; the insert adapters' name for step().
    public fun executeInsert() {
        step()
    }

    public fun getColumnCount(): Int

    public fun getColumnName(index: Int): String

    public fun getLong(index: Int): Long

    // Reads the first column as a boolean.
    public fun getBoolean(): Boolean {

        // Any nonzero value reads as true. Only column 0 is read, whatever other columns the row
        // has.
        return getLong(0) != 0L

    }

    public fun getText(index: Int): String

    public fun getDouble(index: Int): Double

    public fun isNull(index: Int): Boolean

    public fun step(): Boolean

    public fun reset()

    public override fun close()

}
