package unnamed;

public abstract class StatefulFlowSource {
    public final RealtimeSocketClient dispatcher;
    public final CacheFetcher store;

    public StatefulFlowSource(RealtimeSocketClient dispatcher, CacheFetcher store) {
        this.dispatcher = dispatcher;
        this.store = store;
    }
}
