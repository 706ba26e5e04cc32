/*
 * An abstract entry of a data type and a string; subclasses define size and viewType.
 */
package unnamed

public abstract class DataEntry(val dataType: DataType, val data: String) {
    public abstract val size: Int

    public abstract fun viewType(dest: DataSink)
}
