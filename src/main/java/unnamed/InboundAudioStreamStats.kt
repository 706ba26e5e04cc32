/*
 * Holds one inbound audio stream's statistics as a serializable data class; every field is a
 * nullable Double, so any metric absent from a report can stay null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class InboundAudioStreamStats(
    val audioLevel: Double?,
    val concealedSamples: Double?,
    val concealmentEvents: Double?,
    val jitterBufferDelay: Double?,
    val jitterBufferEmittedCount: Double?,
    val totalAudioEnergy: Double?,
    val totalSamplesDuration: Double?,
    val totalSamplesReceived: Double?,
    val bytesReceived: Double?,
    val packetsReceived: Double?,
    val packetsLost: Double?,
    val jitter: Double?,
    val nackCount: Double?,
) {
    companion object
}
