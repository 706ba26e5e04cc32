/*
 * Enum of three constants naming monitoring backends, with no other members.
 */
package unnamed;

public enum MonitoringBackend {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
