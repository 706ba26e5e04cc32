// Part of the stand-in for Amplitude's Experiment Android SDK (see ExperimentSdk.kt beside it): a
// plugin of the analytics client, attached to its host and told of sessions and identities. Java,
// so that its callers can read getName() as the property name.
package unnamed;

public interface AnalyticsPlugin {
    void attach(PluginHost host, SessionSettings settings);

    RequestHolder transform(RequestHolder request);

    void seek(long sessionId);

    String getName();

    void onConnected(HostIdentity eventHub);

    void teardown();
}
