/*
 * Drives a screen whose FilterState comes from folding the actions channel, after a transform,
 * through ActionReducer2, starting from a fixed initial state, with the result shared eagerly in
 * scope. A separate refresh channel is debounced, mapped through S3UploadCoroutine and collected
 * by EmitSearchResults, and one-off events go out through their own channel. The public instance
 * methods take a FilterState snapshot from the caller and launch coroutines in scope for status
 * publishing, interest layout, user refresh and actions. Two static helpers build remote media and
 * choose a background color.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ConversationViewModel {
    public final ScopeConstants scope;
    public final OnboardingFandomsParams storage;
    public final SuspendCall interestsFlow;
    public final MultiTaskRunner launchExecutor;
    public final MultiTaskRunner routeDispatcher;
    public final MediaRepository eventSink;
    public final RequestHandler errorHandler;
    public final RoomConnector eventBusDiagnostics;
    public final NotificationNotifier notificationCommands;
    public final SuspendCall userUpdatesFlow;
    public final SingleShotAwaiter avatarManager;
    public final AppBackgroundTask chatInputState;
    public final AppSyncTaskHandler eventSender;
    public final MediaSessionHelper keyProvider;
    public final EventSink actions;
    public final EventSink refreshRequests;
    public final StateHolder4 state;
    public final EventSink events;
    public final ChannelFlowWrapper eventsFlow;

    public ConversationViewModel(ScopeConstants scope, OnboardingFandomsParams storage, SuspendCall interestsFlow, MultiTaskRunner launchExecutor, MultiTaskRunner routeDispatcher, MediaRepository eventSink, RequestHandler errorHandler, RoomConnector eventBusDiagnostics, NotificationNotifier notificationCommands, SuspendCall userUpdatesFlow, SingleShotAwaiter avatarManager, AppBackgroundTask chatInputState, AppSyncTaskHandler eventSender, MediaSessionHelper keyProvider) {
        this.scope = scope;
        this.storage = storage;
        this.interestsFlow = interestsFlow;
        this.launchExecutor = launchExecutor;
        this.routeDispatcher = routeDispatcher;
        this.eventSink = eventSink;
        this.errorHandler = errorHandler;
        this.eventBusDiagnostics = eventBusDiagnostics;
        this.notificationCommands = notificationCommands;
        this.userUpdatesFlow = userUpdatesFlow;
        this.avatarManager = avatarManager;
        this.chatInputState = chatInputState;
        this.eventSender = eventSender;
        this.keyProvider = keyProvider;
        FilterState initialState = new FilterState(storage.startStep, new FandomsPickerData(), null, null, null, null, null, null, null, null, "inter", 0.35F, null,
                new ErrorState(null), false, false);
        actions = ChannelFactory.create(0, 7, null);
        // DROP_OLDEST makes a new request push out a pending one instead of suspending the sender;
        // together with the debounce, a burst of requests leads to work for the latest one.
        refreshRequests = ChannelFactory.create(1, 1, ei1.DROP_OLDEST);
        FlowTransform transform = new FlowTransform(2, null, (byte) 26);
        TransformedFlow transformedActions = new TransformedFlow(actions, transform);
        ActionReducer2 reducer = new ActionReducer2(this, null, (byte) 22);
        // The same initialState seeds both the scan and the state holder, so state has a value
        // before any action arrives; EAGERLY starts the reduction in scope right away, even with
        // no collectors.
        state = FlowUtils.stateInScope(new ScanFlow(initialState, transformedActions, reducer, (byte) 0), scope, SharingPolicy.EAGERLY, initialState);
        events = ChannelFactory.create(1, 5, null);
        eventsFlow = FlowUtils.wrapSharedFlow(events);
        // Refresh requests are debounced by 300 ms before being mapped.
        PipelineFlow debounced = WorkLauncher.buffer(FlowOperators.debounce(refreshRequests, 300L), -1);
        // Each debounced request is passed to S3UploadCoroutine, and the mapped results are
        // adapted and handed to EmitSearchResults for as long as scope runs.
        MappedFlow mapped = FlowMapper3.mapFlow(new BufferedFlow(debounced, (byte) 27), new S3UploadCoroutine(this, null, (byte) 17));
        FlowAdapter adapted = new FlowAdapter(mapped, (byte) 18);
        EmitSearchResults emitter = new EmitSearchResults(this, null, (byte) 0);
        LaunchCoroutine.launch(scope, new TransformedFlow(adapted, emitter, (byte) 2));
    }

    /**
     * Builds a media item with two fresh random ids and a remote photo source for url with zero
     * numeric fields, stamped with the current clock time and marked REMOTE; repeated calls with
     * the same url still yield distinct ids.
     */
    public static GroupMedia createRemoteMedia(String url) {
        GroupId firstId = UuidFactory.randomUuid();
        GroupId secondId = UuidFactory.randomUuid();
        GroupMediaId mediaId = new GroupMediaId(firstId, secondId);
        PhotoSourceRemote source = new PhotoSourceRemote(url, 0, 0, null, null, null);
        long now = SdkDependentFactory.FACTORY.clock().nowMillis();
        ListValue origin = ListValue.REMOTE;
        f05 emptyList = f05.a;
        return new GroupMedia(mediaId, null, source, null, null, false, false, now, null, emptyList, origin);
    }

    /**
     * Picks the first color available: the state's own background color, then the user's colorArgb
     * converted with erl.b, then a pick from VISIBLE_COLORS using RandomSelector.DEFAULT; only
     * this last case can give a different result on repeated calls with the same state.
     */
    public static long resolveBackgroundColor(FilterState filterState) {
        Color2 backgroundColor = filterState.backgroundColor;
        if (backgroundColor != null) {
            return backgroundColor.value;
        }
        UserInfo userInfo = filterState.userInfo;
        Number colorArgb;
        Color2 userColor;
        if (userInfo != null && (colorArgb = userInfo.colorArgb) != null) {
            long color = erl.b(colorArgb.intValue());
            userColor = new Color2(color);
        } else {
            userColor = null;
        }
        if (userColor != null) {
            return userColor.value;
        }
        return ((Color2) CollectionsKt.m0((Collection) VisibleColorList.VISIBLE_COLORS, RandomSelector.DEFAULT)).value;
    }

    public final void launchStatusUpdate(FilterState filterState) {
        Color2 backgroundColor = filterState.backgroundColor;
        UserInfo userInfo = filterState.userInfo;
        // Without a background color, a fixed constant converted by erl.c is used, so a state
        // without a color still yields an argb value.
        int argb = erl.j(backgroundColor != null ? backgroundColor.value : erl.c(4278190080L));
        String sessionId = filterState.sessionId;
        String primaryText = filterState.primaryText;
        String displayName = filterState.displayName;
        // The message falls back from the display name to the status text, then to the alias.
        String message = displayName != null ? StringsKt.r0(displayName).toString() : null;
        if (message != null && message.length() == 0) {
            message = null;
        }
        UserStatus status;
        String statusText;
        if (message == null) {
            if (userInfo != null && (status = userInfo.status) != null && (statusText = status.text) != null) {
                message = StringsKt.r0(statusText).toString();
                if (message.length() == 0) {
                    message = null;
                }
            }
            if (message == null) {
                String alias = filterState.alias;
                if (alias != null) {
                    message = StringsKt.r0(alias).toString();
                    if (message.length() == 0) {
                        message = null;
                    }
                }
            }
        }
        String statusMessage = null;
        // The status text is normalized the same way on its own, so it can be compared with
        // whichever message was chosen.
        if (userInfo != null && (status = userInfo.status) != null && (statusText = status.text) != null) {
            statusMessage = StringsKt.r0(statusText).toString();
            if (statusMessage.length() == 0) {
                statusMessage = null;
            }
        }
        // Example: with display name null and status text "hi", the message becomes "hi", equals
        // statusMessage and the flag is false; with display name "Ann" and the same status, the
        // flag is true.
        boolean differsFromStatus = message != null && !message.equals(statusMessage);
        OnboardingStatusPublisher publisher = new OnboardingStatusPublisher(argb, sessionId, primaryText, this, differsFromStatus, message, filterState, null);
        CoroutineBuilders8.launch$default(this.scope, null, null, publisher, 3);
    }

    public final void arrangeInterests(FilterState filterState) {
        ArrayList arrayList = new ArrayList<>();
        MediaTrack track = filterState.track;
        // A track, when present, takes the first slot, with points (0,0) and (1,1).
        if (track != null) {
            arrayList.add(new InterestSource(track.id, new TrackKey(track), new Point3(0.0f, 0.0f), new Point3(1.0f, 1.0f)));
        }
        boolean empty = arrayList.isEmpty();
        int i = 0;
        // Interests are laid out four per row, below the track if there is one.
        int rowOffset = empty ? 0 : 2;
        // Example with a track: interest index 5 lands in column 5 % 4 = 1 and row 5 / 4 + 2 = 3;
        // without a track it would be row 1.
        for (Object obj : filterState.pickerData.selectedInterests()) {
            int i2 = i + 1;
            // i goes negative only if the count has overflowed int, and then
            // ArrayUtils2.throwCountOverflow is called.
            if (i < 0) {
                ArrayUtils2.throwCountOverflow();
                throw null;
            }
            GeneralInterest generalInterest = (GeneralInterest) obj;
            int column = i % 4;
            int row = i / 4 + rowOffset;
            float f = column;
            float f2 = row;
            arrayList.add(new InterestSource(generalInterest.title, new GeneralInterestKey(generalInterest), new Point3(f, f2), new Point3(f, f2)));
            i = i2;
        }
        // The whole layout list, with the track first when present, is handed to one SuspendWorker
        // coroutine.
        SuspendWorker worker = new SuspendWorker(arrayList, this, null, (byte) 25);
        CoroutineBuilders8.launch$default(this.scope, null, null, worker, 3);
    }

    public final void refreshUser(FilterState filterState) {
        UserInfo userInfo = filterState.userInfo;
        if (userInfo != null) {
            String id = userInfo.id;
            LoadState loadState = filterState.loadState;
            // A refresh launches only when a user is present and loadState is neither FilledState
            // nor EmptyState; any other load state, including null, starts it.
            if (!(loadState instanceof FilledState) && !(loadState instanceof EmptyState)) {
                SuspendWorkRunner runner = new SuspendWorkRunner(this, id, null, (byte) 9);
                CoroutineBuilders8.launch$default(this.scope, null, null, runner, 3);
            }
        }
    }

    public final void onAction(PlayerAction action) {
        // Each action gets its own coroutine in scope, and the call returns without waiting for it
        // to finish.
        ResumableTask task = new ResumableTask(this, action, null, (byte) 0);
        CoroutineBuilders8.launch$default(this.scope, null, null, task, 3);
    }
}
