/*
 * Wraps audio record data as a recording result that prints as Record(data=...).
 */
package unnamed

public data class DataRecord(
    public val data: AudioRecordData,
) : RecordingResult() {
    override fun toString(): String = "Record(data=$data)"
}
