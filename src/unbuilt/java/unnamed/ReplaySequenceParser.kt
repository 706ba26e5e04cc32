/*
 * Reads a replay key into a session id and a sequence number, returning null for any key it cannot
 * parse. It first tries the dotted form replay-sequence.v2.<URL-safe Base64 id>.<number>. If that
 * fails, it tries the dashed form replay-sequence-<id>-<number>, splitting on the last two dashes.
 */
package unnamed

import android.util.Base64

object ReplaySequenceParser {
    fun parseReplayKey(key: String): SessionFileInfo? {
        val parts = key.split(".")
        val parsed =
            if (parts.size == 4 && parts[0] == "replay-sequence" && parts[1] == "v2") {
                val encodedId = parts[2]
                val decodedId =
                    try {
                        // Invalid Base64 throws IllegalArgumentException, which becomes null here;
                        // the key then moves on to the dashed check.
                        Base64
                            .decode(encodedId, Base64.URL_SAFE or Base64.NO_WRAP)
                            .toString(Charsets.UTF_8)
                    } catch (_: IllegalArgumentException) {
                        null
                    }
                if (decodedId != null) {
                    // A non-integer last part also yields null; such a dotted key then fails the
                    // dashed prefix check and returns null.
                    parts[3].toIntOrNull()?.let { sequenceNumber ->
                        SessionFileInfo(decodedId, sequenceNumber)
                    }
                } else {
                    null
                }
            } else {
                null
            }

        if (parsed != null) return parsed

        if (!key.startsWith("replay-sequence-")) return null

        // For "replay-sequence-abc-7", the last dash gives sequence 7 and the dash before it gives
        // session "abc". An id that itself contains dashes keeps only its final dash-free segment.
        val sequenceSeparatorIndex = key.lastIndexOf("-")
        if (sequenceSeparatorIndex <= 0) return null

        val sequenceNumber = key.substring(sequenceSeparatorIndex + 1).toIntOrNull() ?: return null
        val sessionSeparatorIndex = key.lastIndexOf("-", sequenceSeparatorIndex - 1)
        if (sessionSeparatorIndex <= 0) return null

        val sessionId = key.substring(sessionSeparatorIndex + 1, sequenceSeparatorIndex)
        if (sessionId.q0() == null) return null
        return SessionFileInfo(sessionId = sessionId, sequenceNumber = sequenceNumber)
    }
}
