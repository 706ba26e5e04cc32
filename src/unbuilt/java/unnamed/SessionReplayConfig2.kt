/*
 * Holds four Amplitude session replay settings but prints and hashes itself as a full
 * SessionReplayConfiguration. The other fields are filled with fixed values: enabled and
 * enableRemoteConfig true; serverUrl, bandwidthLimitBytes and storageLimitMB null; captureWebViews
 * false. equals compares only the four stored properties, which agrees with hashCode because the
 * fixed parts are the same for every instance.
 */
package unnamed

import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.android.sessionreplay.config.RecordLogOptions

class SessionReplayConfig2(
    val sampleRate: Number,
    val privacyConfig: PrivacyConfig,
    val autoStart: Boolean,
    val recordLogOptions: RecordLogOptions,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionReplayConfig2) return false

        // sampleRate is a Number, so the boxed types' equals applies: 1 as Int and 1.0 as Double
        // are not equal.
        if (sampleRate != other.sampleRate) return false
        if (privacyConfig != other.privacyConfig) return false
        if (autoStart != other.autoStart) return false
        if (recordLogOptions != other.recordLogOptions) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing follows the full configuration's field order, with constants standing for the
        // fixed fields: true, sampleRate, true, three nulls, the stored fields, then false.
        var result = true.hashCode()
        result = 31 * result + sampleRate.hashCode()
        result = 31 * result + true.hashCode()
        // serverUrl, bandwidthLimitBytes and storageLimitMB are always null
        result *= 31
        result *= 31
        result *= 31
        result = 31 * result + privacyConfig.hashCode()
        result = 31 * result + autoStart.hashCode()
        result = 31 * result + recordLogOptions.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "SessionReplayConfiguration(" +
            "enabled=true, " +
            "sampleRate=$sampleRate, " +
            "enableRemoteConfig=true, " +
            "serverUrl=null, " +
            "bandwidthLimitBytes=null, " +
            "storageLimitMB=null, " +
            "privacyConfig=$privacyConfig, " +
            "autoStart=$autoStart, " +
            "recordLogOptions=$recordLogOptions, " +
            "captureWebViews=false" +
            ")"
    }
}
