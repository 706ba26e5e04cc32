/*
 * Wraps a MediaFormat and reads its audio settings once, at construction. When getIntegerOrNull
 * yields null for a key, a default is used instead. Equality, hashing and toString depend only on
 * the wrapped format.
 */
package unnamed

import android.media.MediaFormat
import android.media.AudioFormat as AndroidAudioFormat

class AudioFormat(
    val internalFormat: MediaFormat
) {

    val sampleRate: Int = internalFormat.getIntegerOrNull("sample-rate") ?: 44100
    val pcmEncoding: Int = internalFormat.getIntegerOrNull("pcm-encoding") ?: AndroidAudioFormat.ENCODING_PCM_16BIT
    val channelCount: Int = internalFormat.getIntegerOrNull("channel-count") ?: 2

    /**
     * The fallback depends on the channel count: a count of 1 gives mono, and any other count,
     * including the default of 2, gives stereo.
     */
    val channelMask: Int = internalFormat.getIntegerOrNull("channel-mask") ?: if (channelCount == 1) AndroidAudioFormat.CHANNEL_OUT_MONO else AndroidAudioFormat.CHANNEL_OUT_STEREO

    init {
        internalFormat.getIntegerOrNull("bitrate")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioFormat) return false
        if (internalFormat != other.internalFormat) return false

        return true
    }

    override fun hashCode(): Int {
        return internalFormat.hashCode()
    }

    override fun toString(): String {
        return "AudioFormat(" +
                "internalFormat=$internalFormat" +
                ")"
    }
}
