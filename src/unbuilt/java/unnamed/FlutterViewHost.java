/*
 * Hosts a view of type FlutterView whose attached state is tied to a message handler's messenger.
 * isAttached reports true while the handler holds a messenger. dispose tears the view down and
 * clears that messenger, so isAttached returns false afterwards.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

public final class FlutterViewHost extends ViewHostBase {
    public final int viewId;
    public final FlutterMessageHandler messageHandler;

    public FlutterViewHost(CallbackDispatcher config, ViewListener listener) {
        // Each public instance takes a fresh id from IdGenerator and runs on the main dispatcher;
        // the same id goes to the base class and into viewId.
        this(IdGenerator.nextId(), config, listener, MainDispatcherLoader.main);
    }

    private FlutterViewHost(int viewId, CallbackDispatcher config, ViewListener listener,
            MainDispatcher mainDispatcher) {
        super(viewId, config, listener, mainDispatcher, DefaultDispatchers.shared);
        this.viewId = viewId;
        this.messageHandler = new FlutterMessageHandler(this, mainDispatcher);
    }

    @Override
    public final void dispose() {
        attached = false;
        ContextChecks.checkAttached(context);
        SnapshotEventMapper.resetState(this.channel);
        ViewListener viewListener = this.listener;
        if (viewListener != null) {
            viewListener.addCallback(new TaggedLambda((byte) 18, this));
        }
        FlutterMessageHandler flutterMessageHandler = this.messageHandler;
        flutterMessageHandler.getClass();
        // The stop call is sent while the messenger is still set, before it is cleared below.
        flutterMessageHandler.send(MethodCallFactory.create("stop", null, null));
        BinaryMessenger binaryMessenger = flutterMessageHandler.messenger;
        if (binaryMessenger != null) {
            CoroutineBuildersKt.launch(flutterMessageHandler.scope, flutterMessageHandler.dispatcher, null,
                    new SessionReplayChannelSetup(binaryMessenger, null, null), 2);
        }
        flutterMessageHandler.messenger = null;
    }

    @Override
    public final String getViewType() {
        return "FlutterView";
    }

    @Override
    public final boolean isAttached() {
        return this.messageHandler.messenger != null;
    }
}
