/*
 * Immutable log-event record of nine fields with value semantics: equals, hashCode and toString
 * each cover all nine, treating the byte array by content and every object field as possibly null.
 * The constructor only assigns, so any object field may be null and the array is held as passed.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {
    public final Integer eventCode;
    public final long eventTimeMs;
    public final long eventUptimeMs;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final ExperimentIds experimentIds;
    /**
     * The caller's array is kept without a copy, so changing it later changes this event's equals,
     * hashCode and toString results.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final ComplianceData complianceData;

    /**
     * Argument order differs from field order: time, code, compliance, uptime, array, JSON,
     * offset, connection, ids.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Any AbstractLogEvent is accepted and then cast to LogEvent, then compared field by
            // field, stopping at the first mismatch; longs use == and objects a null-safe equals.
            if (obj instanceof AbstractLogEvent) {
                AbstractLogEvent other = (AbstractLogEvent) obj;
                LogEvent logEvent = (LogEvent) other;
                if (this.eventTimeMs == logEvent.eventTimeMs) {
                    Integer otherCode = logEvent.eventCode;
                    if (this.eventCode == null ? otherCode == null : this.eventCode.equals(otherCode)) {
                        ComplianceData otherCompliance = logEvent.complianceData;
                        if ((this.complianceData == null ? otherCompliance == null : this.complianceData.equals(otherCompliance))
                                && this.eventUptimeMs == logEvent.eventUptimeMs) {
                            byte[] otherExtension = (other instanceof LogEvent ? (LogEvent) other : logEvent).sourceExtension;
                            // Arrays.equals compares contents, and two null arrays count as equal,
                            // matching Arrays.hashCode below.
                            if (Arrays.equals(this.sourceExtension, otherExtension)) {
                                String otherJson = logEvent.sourceExtensionJsonProto3;
                                if ((this.sourceExtensionJsonProto3 == null ? otherJson == null : this.sourceExtensionJsonProto3.equals(otherJson))
                                        && this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds) {
                                    NetworkConnectionInfo otherConnection = logEvent.networkConnectionInfo;
                                    if (this.networkConnectionInfo == null ? otherConnection == null : this.networkConnectionInfo.equals(otherConnection)) {
                                        ExperimentIds otherIds = logEvent.experimentIds;
                                        if (this.experimentIds == null ? otherIds == null : this.experimentIds.equals(otherIds)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        int i = 0;
        Integer code = this.eventCode;
        // The hash is a chain of multiply by 1000003, then xor in the next field; 0xf4243 is
        // 1000003, the seed 1 already multiplied once. Each long folds its halves: eventTimeMs
        // 0x100000005 gives 1 ^ 5 = 4. Null fields add 0.
        int hash1 = (((int) (timeMs >>> 32 ^ timeMs) ^ 0xf4243) * 1000003 ^ (code == null ? 0 : code.hashCode())) * 1000003;
        ComplianceData complianceData = this.complianceData;
        int hash2 = (hash1 ^ (complianceData == null ? 0 : complianceData.hashCode())) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        // Arrays.hashCode hashes contents, keeping equal-content arrays on equal hashes as equals
        // requires.
        int hash3 = ((hash2 ^ (int) (uptimeMs >>> 32 ^ uptimeMs)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int hash4 = (hash3 ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        NetworkConnectionInfo connectionInfo = this.networkConnectionInfo;
        int hash5 = ((hash4 ^ (int) (offsetSeconds >>> 32 ^ offsetSeconds)) * 1000003
                ^ (connectionInfo == null ? 0 : connectionInfo.hashCode())) * 1000003;
        ExperimentIds ids = this.experimentIds;
        // i stays 0, so a null experimentIds adds nothing; the last field is xored in without a
        // further multiply.
        return hash5 ^ (ids != null ? ids.hashCode() : i);
    }


    @Override
    public final String toString() {
        // Arrays.toString prints the extension bytes as a bracketed list, or "null" for a null
        // array.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData="
                + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs
                + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3="
                + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds
                + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }

}
