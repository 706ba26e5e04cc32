/*
 * Event wrapping one AudioRecordData; two events are equal exactly when their recordData values
 * are equal.
 */
package unnamed

class AudioRecordReadyEvent2(val recordData: AudioRecordData) : EventBase() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is AudioRecordReadyEvent2 -> false
        else -> this.recordData == other.recordData
    }

    /**
     * Consistent with equals, which compares only recordData.
     */
    override fun hashCode(): Int = recordData.hashCode()

    override fun toString(): String = "OnAudioRecordReady(recordData=$recordData)"
}
