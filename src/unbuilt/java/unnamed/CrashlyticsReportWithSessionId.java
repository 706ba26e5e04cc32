/*
 * Value object tying a b01 report to its session id and file, with equals, hashCode and toString
 * over all three fields. A null sessionId means the constructor never completes, since throw null
 * follows failNull.
 */
package unnamed;

import java.io.File;

public final class CrashlyticsReportWithSessionId {
    public final b01 report;
    public final String sessionId;
    public final File reportFile;

    public CrashlyticsReportWithSessionId(b01 report, String sessionId, File reportFile) {
        this.report = report;
        if (sessionId == null) {
            ErrorLogger.failNull("Null sessionId");
            throw null;
        }
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashlyticsReportWithSessionId) {
            CrashlyticsReportWithSessionId other = (CrashlyticsReportWithSessionId)obj;
            return report.equals(other.report) && sessionId.equals(other.sessionId) && reportFile.equals(other.reportFile);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with the multiplier 1000003, as ((r ^ 1000003) * 1000003 ^
        // s) * 1000003 ^ f, so field order matters. Products wrap on int overflow.
        return ((report.hashCode() ^ 1000003) * 1000003 ^ sessionId.hashCode()) * 1000003 ^ reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + report + ", sessionId=" + sessionId + ", reportFile=" + reportFile + "}";
    }
}
