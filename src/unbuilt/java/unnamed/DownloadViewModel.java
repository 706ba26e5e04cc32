/*
 * Builds screen state: events sent to eventChannel pass through an EventTransform and, with
 * pixelViewStore as the other source, feed a RecordingReducer whose output is shared as uiState in
 * toasterScope. Store events are collected through StoreEventHandler from construction onward, and
 * onEvent launches one EventDispatch coroutine per event.
 */
package unnamed;

public final class DownloadViewModel {
    public final TaskScope scope;
    public final CalendarRepository store;
    public final ReedSolomonEncoder settings;
    public final ChannelTransport clock;
    public final EventFlow eventChannel;
    public final SourceFlow2 uiState;

    public DownloadViewModel(TaskScope toasterScope, FeaturedRecapsPageState pixelViewStore, CalendarRepository distributionCardStore, ReedSolomonEncoder settingsModel, ChannelTransport uiClock) {
        this.scope = toasterScope;
        this.store = distributionCardStore;
        this.settings = settingsModel;
        this.clock = uiClock;
        this.eventChannel = ChannelFactory.create(0, 7, null);

        EventTransform eventTransform = new EventTransform(2, null, (byte) 11);
        TransformedFlow eventFlow2 = new TransformedFlow(this.eventChannel, eventTransform);
        RecordingReducer reducer = new RecordingReducer(this, null, (byte) 22);
        // pixelViewStore is passed twice: as a source of the switching flow and as the last
        // argument to stateIn; it is not kept in a field.
        this.uiState = FlowUtils.stateIn(new SwitchingFlow2(pixelViewStore, eventFlow2, reducer, (byte) 0), toasterScope, SharingPolicy.DEFAULT, pixelViewStore);

        // Listen to store events
        SourceFlow2 events = distributionCardStore.events;
        StoreEventHandler storeEvent = new StoreEventHandler(this, null, (byte) 28);
        // Collection is launched from the constructor, so it begins before any onEvent call.
        LaunchCoroutine.collectIn(toasterScope, new TransformedFlow(events, storeEvent, (byte) 2));
    }

    public final void onEvent(ScreenEvent event) {
        EventDispatch handler = new EventDispatch(this, event, null, (byte) 1);
        // Each call launches its own coroutine in scope and returns without waiting for it.
        CoroutineLauncher.launch(this.scope, null, null, handler, 3);
    }
}
