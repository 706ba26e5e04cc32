/*
 * Registers three boolean measurement settings under the measurement.audience key prefix with the
 * shared MeasurementFlagSource handler and keeps them as static fields. All three default to false
 * and are created once, when the class is first loaded.
 */
package unnamed;

public final class AudienceFlags {
    public static final BooleanPreference refreshEventCountFilterFlag;
    public static final BooleanPreference useBundleEndTimestampFlag;
    public static final BooleanPreference useBundleTimestampForEventCountFlag;

    static {
        MultiCallbackHandler multiCallbackHandler = MeasurementFlagSource.handler;
        refreshEventCountFilterFlag =
                multiCallbackHandler.createEventRequest(
                        "measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampFlag =
                multiCallbackHandler.createEventRequest(
                        "measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters",
                        false);
        useBundleTimestampForEventCountFlag =
                multiCallbackHandler.createEventRequest(
                        "measurement.audience.use_bundle_timestamp_for_event_count_filters",
                        false);
    }
}
