/*
 * Builds a session's parts from a context. It creates a SessionClient that wraps this holder,
 * derives a state flow from the client's data source with a default camera state and dispatcher,
 * and opens an event channel exposed as a shared flow. callbacks, connectionState, listener and
 * sessionCache are left null by the constructor.
 */
package unnamed;

import android.content.ContextWrapper;

public final class SessionHolder {
    public final ContextWrapper context;
    public final SessionClient client;
    public CallbackRegistry callbacks;
    public RenderThreadHandler connectionState;
    public final EventSink eventChannel;
    public final ChannelFlowWrapper eventFlow;
    public SessionScope listener;
    public final StateView scope;
    public ScreenRecorder sessionCache;
    public final AtomicState stateFlow;

    public SessionHolder(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
        // The client receives this holder before stateFlow, scope and the channel fields are
        // assigned.
        SessionClient sessionClient = new SessionClient(contextWrapper, new ObjectWrapper(this));
        this.client = sessionClient;
        this.stateFlow = StateFlowFactory.create(new StateSource(new ViewerOwner(sessionClient.dataSource), CameraState.DEFAULT, CoroutineDispatchers.DEFAULT));
        this.scope = FlowUtils.wrapStateFlow(this.stateFlow);
        EventSink channel = ChannelFactory.create$default(1, 5, null);
        this.eventChannel = channel;
        this.eventFlow = FlowUtils.wrapSharedFlow(channel);
    }
}
