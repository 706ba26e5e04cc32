/*
 * A record item that carries audio record data.
 */
package unnamed

data class Record(val recordData: AudioRecordData) : RecordItem()
