/*
 * Base type that holds a RealtimeSocketClient and a FeatureFlagsProvider, both fixed at
 * construction, for subclasses to use.
 */
package unnamed;

public abstract class StatefulFlowSource {
    public final RealtimeSocketClient dispatcher;
    public final FeatureFlagsProvider store;

    public StatefulFlowSource(RealtimeSocketClient dispatcher, FeatureFlagsProvider store) {
        this.dispatcher = dispatcher;
        this.store = store;
    }
}
