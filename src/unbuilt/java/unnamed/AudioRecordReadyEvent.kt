/*
 * A RoomState2 event that carries one AudioRecordData. Equality and hashCode depend only on that
 * record, and toString labels it OnAudioRecordReady.
 */
package unnamed

class AudioRecordReadyEvent(@JvmField val recordData: AudioRecordData) : RoomState2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioRecordReadyEvent) return false
        return recordData == other.recordData
    }

    override fun hashCode(): Int = recordData.hashCode()

    override fun toString(): String = "OnAudioRecordReady(recordData=$recordData)"
}
