/*
 * Builds the object graph behind one screen each time it is invoked: invoke takes a ScreenScope
 * and a screen-specific parameter object, and the kind byte fixed at construction selects which
 * graph to assemble and return. Dependencies come from the AppComponent held in container, through
 * its provide methods, its application, appScope and registry fields, and a few static values.
 * Objects that must be shared across calls and screens are kept in the registry's
 * ConcurrentHashMap under string keys, created once under double-checked locking or through
 * registry.getOrCreate. Objects built with new inside a branch are fresh for that call. The four
 * largest graphs are moved into private helpers that invoke delegates to.
 */
package unnamed;

import app.salo.YopeApplication;

import io.ktor.client.HttpClient;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;

/**
 * Implementing Kotlin's Function2 lets one instance be passed wherever a two-argument factory
 * lambda is expected, so a single class can serve many screens with one instance per kind. Because
 * invoke takes and returns Object, argument types are not checked at compile time: passing the
 * wrong parameter type for the chosen kind fails with ClassCastException at that branch's cast,
 * and callers must cast the returned Object to the type that branch builds.
 */
public final class ComponentFactory implements Function2 {
    /**
     * Read only by the switch in invoke. Values 0 to 17 have explicit cases; any other byte value,
     * including negatives and 18 upward, falls through to the default branch, so an out-of-range
     * kind silently builds the default graph rather than failing.
     */
    public final byte kind;
    /**
     * Source of every dependency used below; each branch copies it into a local before reading
     * providers, so the field is the only state a branch reads from this object besides kind.
     */
    public final AppComponent container;

    /**
     * Stores both values without checking them; a null container is not caught here and would only
     * surface as a NullPointerException on the first provider call inside invoke.
     */
    public ComponentFactory(AppComponent appComponent, byte b) {
        this.kind = b;
        this.container = appComponent;
    }

    /**
     * Builds the kind-10 graph, a ChatReducer with 23 constructor arguments. Several arguments
     * share a type (two GroupPickerProviders, two AppConfigs, two AuthTokenSources, two
     * RemoteSinks, two StoreAccessors, two ObserveChats and a Clock built from a third), so the
     * call depends entirely on argument position: swapping two of the same type still compiles but
     * wires the reducer wrongly.
     */
    private final Object createFriendInbox(Object obj, Object obj2) {
        AppComponent appComponent = this.container;
        ScreenScope screenScope = (ScreenScope) obj;
        AuthFlowState authFlowState = (AuthFlowState) obj2;
        // getClass is called only for its implicit null check, so a null scope or state throws
        // NullPointerException before any provider runs or any shared registry entry is created.
        screenScope.getClass();
        authFlowState.getClass();
        Clock provideClockBridge = appComponent.provideClockBridge();
        GroupPickerProvider provideGroupPickerProvider = appComponent.provideGroupPickerProvider();
        // getOrCreate receives a new ServiceFactory4 on every call, because Java evaluates the
        // argument before the lookup; the factory object is built even when the key already has a
        // value.
        StateFlowHolder stateFlowHolder = (StateFlowHolder) appComponent.registry.getOrCreate("app.salo.interactors.inbox.ObserveIsFriendLocked", new ServiceFactory4(appComponent, (byte) 19));
        GroupPickerProvider provideGroupPickerProvider2 = appComponent.provideGroupPickerProvider();
        MediaPublishStore provideMediaPublishStore = appComponent.provideMediaPublishStore();
        AppConfig provideFeatureFlags = appComponent.provideFeatureFlags();
        // The picker provider here comes from a second provideGroupPickerProvider call; the first
        // one, from the line above the registry lookup, goes to the reducer directly as its fourth
        // argument.
        TaggedHolder3 taggedHolder3 = new TaggedHolder3(provideGroupPickerProvider2, provideMediaPublishStore, provideFeatureFlags);
        // StoreWrapper and the TimedWindowCalculator built on it are new for each call; case 5
        // assembles the same pair over the cache manager, but the two screens do not share
        // instances.
        StoreWrapper storeWrapper = new StoreWrapper(appComponent.provideCacheManager());
        TimedWindowCalculator timedWindowCalculator = new TimedWindowCalculator(storeWrapper);
        RequestProcessor provideRequestProcessor = appComponent.provideRequestProcessor();
        AppStore provideAppStore = appComponent.provideAppStore();
        // StoreAccessor is built twice over the app store, with byte 1 here and byte 0 further
        // down; the two instances are distinct and go to the ninth and nineteenth reducer
        // positions respectively.
        StoreAccessor storeAccessor = new StoreAccessor(provideAppStore, (byte) 1);
        AuthTokenSource provideInboxProvider = appComponent.provideInboxProvider();
        ChatRepository provideCacheManager = appComponent.provideCacheManager();
        MessageFilter messageFilter = new MessageFilter(provideInboxProvider, provideCacheManager);
        EventNotifier eventNotifier = (EventNotifier) appComponent.registry.getOrCreate("app.salo.interactors.group.event.GroupEventNotifier", new DependencyFactory(appComponent, (byte) 13));
        // This RemoteSink comes from the group sync provider, while the one built a few lines
        // later wraps the sync use case with byte 19; they take reducer positions twelve and
        // eighteen.
        RemoteSink remoteSink = appComponent.provideGroupSyncRepo();
        ChannelHolder2 channelHolder2 = appComponent.provideObserveAccount();
        AppConfig provideFeatureFlags2 = appComponent.provideFeatureFlags();
        AuthTokenSource provideInboxProvider2 = appComponent.provideInboxProvider();
        FaceProcessor faceProcessor = appComponent.provideGroupUseCase();
        SingleShotAwaiter singleShotAwaiter = new SingleShotAwaiter(appComponent.provideImageUriResolver(), (byte) 1);
        ChannelTransport channelTransport = appComponent.provideSyncUseCase();
        RemoteSink remoteSink2 = new RemoteSink((byte) 19, channelTransport);
        StoreAccessor storeAccessor2 = new StoreAccessor(appComponent.provideAppStore(), (byte) 0);
        // The application is read once into a local and reused for the ObserveChat with byte 7 and
        // for the LocalStore, both of which feed the Clock; the ObserveChats with bytes 4 and 9
        // read the field again.
        YopeApplication application = appComponent.application;
        ObserveChat observeChat = new ObserveChat(application, (byte) 7);
        LocalStore localStore = new LocalStore(application);
        SingleShotAwaiter singleShotAwaiter2 = appComponent.provideImageLoader();
        // This Clock overload takes three collaborators plus a byte; Clock has several
        // constructors of different arity in this file, and the argument types pick which one
        // applies.
        Clock clock = new Clock(observeChat, localStore, singleShotAwaiter2, (byte) 11);
        ObserveChat observeChat2 = new ObserveChat(appComponent.application, (byte) 4);
        DelegatingHolder delegatingHolder = appComponent.registry;
        // The registry's value is cast to ConcurrentHashMap so the shared instance can be looked
        // up directly; this block and the similar ones below repeat the same double-checked
        // pattern by hand for each key.
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) delegatingHolder.value;
        // Fast path: an unlocked get, which ConcurrentHashMap allows safely, so once the entry
        // exists no lock is taken on later calls.
        Object obj3 = concurrentHashMap.get("app.salo.interactors.face.PublishFaceEmbeddings");
        if (obj3 == null) {
            // On a miss, the map itself is the lock. Re-reading inside the lock stops two threads
            // that both missed from each creating and storing an instance; the second thread finds
            // the first one's entry. Only writers that lock the same map are excluded this way.
            synchronized (concurrentHashMap) {
                Object obj4 = concurrentHashMap.get("app.salo.interactors.face.PublishFaceEmbeddings");
                if (obj4 == null) {
                    // The face embedder state is requested only when the entry is absent, so on
                    // every later call this provider is not touched by this method.
                    FaceEmbedderState provideFaceEmbedderState = appComponent.provideFaceEmbedderState();
                    obj4 = new PeerTopicSubscriptions(provideFaceEmbedderState);
                    concurrentHashMap.put("app.salo.interactors.face.PublishFaceEmbeddings", obj4);
                }
                // Both the locked and unlocked paths pass the stored value through
                // DelegatingHolder.unwrap before the cast, so whatever is stored under the key is
                // read the same way whichever path found it.
                obj3 = DelegatingHolder.unwrap(obj4);
            }
        } else {
            obj3 = DelegatingHolder.unwrap(obj3);
        }
        // The cast assumes only a PeerTopicSubscriptions is ever stored under this key; a
        // different type put there elsewhere would throw ClassCastException here.
        PeerTopicSubscriptions peerTopicSubscriptions = (PeerTopicSubscriptions) obj3;
        ObserveChat observeChat3 = new ObserveChat(appComponent.application, (byte) 9);
        // The returned reducer is new for each call; only the registry-backed arguments (the
        // friend-lock holder, the group event notifier and the peer topic subscriptions) are
        // shared with other callers.
        ChatReducer chatReducer = new ChatReducer(screenScope, authFlowState, provideClockBridge, provideGroupPickerProvider, stateFlowHolder, taggedHolder3, timedWindowCalculator, provideRequestProcessor, storeAccessor, messageFilter, eventNotifier, remoteSink, channelHolder2, provideFeatureFlags2, provideInboxProvider2, faceProcessor, singleShotAwaiter, remoteSink2, storeAccessor2, clock, observeChat2, peerTopicSubscriptions, observeChat3);
        return chatReducer;
    }

    /**
     * Builds the kind-11 graph, a PhotoGroupingViewModel, from the scope, the grouping state, the
     * inbox provider, the recaps provider, two wrappers over the recaps store and the tracker
     * pipeline.
     */
    private final Object createRecapsState(Object obj, Object obj2) {
        AppComponent appComponent = this.container;
        ScreenScope screenScope = (ScreenScope) obj;
        PhotoGroupingState photoGroupingState = (PhotoGroupingState) obj2;
        screenScope.getClass();
        photoGroupingState.getClass();
        AuthTokenSource provideInboxProvider = appComponent.provideInboxProvider();
        FeedLoader provideRecapsProvider = appComponent.provideRecapsProvider();
        DelegatingHolder delegatingHolder = appComponent.registry;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) delegatingHolder.value;
        // First lookup of the recaps store key; the store itself is created with no dependencies
        // when absent, so creating it inside the lock cannot call back into the registry.
        Object obj3 = concurrentHashMap.get("app.salo.`data`.recaps.RecapsLocalStore");
        if (obj3 == null) {
            synchronized (concurrentHashMap) {
                Object obj4 = concurrentHashMap.get("app.salo.`data`.recaps.RecapsLocalStore");
                if (obj4 == null) {
                    RecapsLocalStore recapsLocalStore = new RecapsLocalStore();
                    obj4 = recapsLocalStore;
                    concurrentHashMap.put("app.salo.`data`.recaps.RecapsLocalStore", recapsLocalStore);
                }
                obj3 = DelegatingHolder.unwrap(obj4);
            }
        } else {
            obj3 = DelegatingHolder.unwrap(obj3);
        }
        // LocalStore here wraps the recaps store; the same key is looked up again below for
        // StoreBinding.
        LocalStore localStore = new LocalStore((RecapsLocalStore) obj3);
        DelegatingHolder delegatingHolder2 = appComponent.registry;
        ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) delegatingHolder2.value;
        // By this point the first lookup has stored the recaps store, so this second lookup
        // normally takes the unlocked path and returns the same instance, which makes LocalStore
        // and StoreBinding share one store. Cases 7 and 8 read the same key, so the store is also
        // shared with those screens.
        Object obj5 = concurrentHashMap2.get("app.salo.`data`.recaps.RecapsLocalStore");
        if (obj5 == null) {
            synchronized (concurrentHashMap2) {
                Object obj6 = concurrentHashMap2.get("app.salo.`data`.recaps.RecapsLocalStore");
                if (obj6 == null) {
                    RecapsLocalStore recapsLocalStore2 = new RecapsLocalStore();
                    obj6 = recapsLocalStore2;
                    concurrentHashMap2.put("app.salo.`data`.recaps.RecapsLocalStore", recapsLocalStore2);
                }
                obj5 = DelegatingHolder.unwrap(obj6);
            }
        } else {
            obj5 = DelegatingHolder.unwrap(obj5);
        }
        StoreBinding storeBinding = new StoreBinding((RecapsLocalStore) obj5);
        ChannelTransport channelTransport = appComponent.provideTrackerPipeline();
        // Seven constructor arguments in fixed order; the scope and grouping state come first, as
        // in every other graph built here.
        PhotoGroupingViewModel photoGroupingViewModel = new PhotoGroupingViewModel(screenScope, photoGroupingState, provideInboxProvider, provideRecapsProvider, localStore, storeBinding, channelTransport);
        return photoGroupingViewModel;
    }

    /**
     * Builds the kind-14 graph, a ChannelOwner that takes the scope, the live-activity state, an
     * ObserveChat, a RemoteSink over the tracker pipeline, the observed account, and two objects
     * that both reach the custom live-activity store.
     */
    private final Object createLiveActivity(Object obj, Object obj2) {
        AppComponent appComponent = this.container;
        ScreenScope screenScope = (ScreenScope) obj;
        LiveActivityState liveActivityState = (LiveActivityState) obj2;
        screenScope.getClass();
        liveActivityState.getClass();
        ObserveChat observeChat = new ObserveChat(appComponent.application, (byte) 7);
        ChannelTransport channelTransport = appComponent.provideTrackerPipeline();
        // RemoteSink is constructed with byte 3 over the tracker pipeline; other branches build
        // RemoteSink with different bytes and arguments, so these instances are not
        // interchangeable.
        RemoteSink remoteSink = new RemoteSink((byte) 3, channelTransport);
        ChannelHolder2 channelHolder22 = appComponent.provideObserveAccount();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) appComponent.registry.value;
        // The registry key is the one under which a CustomLiveActivityStore is created with no
        // arguments when absent, and read back through unwrap as in the other lookups.
        Object obj3 = concurrentHashMap.get("app.salo.`data`.group.media.CustomLiveActivityLocalStore");
        if (obj3 == null) {
            synchronized (concurrentHashMap) {
                Object obj4 = concurrentHashMap.get("app.salo.`data`.group.media.CustomLiveActivityLocalStore");
                if (obj4 == null) {
                    CustomLiveActivityStore customLiveActivityStore = new CustomLiveActivityStore();
                    obj4 = customLiveActivityStore;
                    concurrentHashMap.put("app.salo.`data`.group.media.CustomLiveActivityLocalStore", customLiveActivityStore);
                }
                obj3 = DelegatingHolder.unwrap(obj4);
            }
        } else {
            obj3 = DelegatingHolder.unwrap(obj3);
        }
        // TaggedHolder2 wraps the shared store for the owner; the same store is reached again
        // below through ActionCallbackHolder.
        TaggedHolder2 taggedHolder2 = new TaggedHolder2((CustomLiveActivityStore) obj3);
        Object defaultValue = ActionCallbackHolder.DEFAULT_VALUE;
        ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) appComponent.registry.value;
        // Second lookup of the same key; after the block above it normally returns the instance
        // already stored, so both wrappers see one store.
        Object obj6 = concurrentHashMap2.get("app.salo.`data`.group.media.CustomLiveActivityLocalStore");
        if (obj6 == null) {
            synchronized (concurrentHashMap2) {
                Object obj7 = concurrentHashMap2.get("app.salo.`data`.group.media.CustomLiveActivityLocalStore");
                if (obj7 == null) {
                    CustomLiveActivityStore customLiveActivityStore2 = new CustomLiveActivityStore();
                    obj7 = customLiveActivityStore2;
                    concurrentHashMap2.put("app.salo.`data`.group.media.CustomLiveActivityLocalStore", customLiveActivityStore2);
                }
                obj6 = DelegatingHolder.unwrap(obj7);
            }
        } else {
            obj6 = DelegatingHolder.unwrap(obj6);
        }
        CustomLiveActivityStore customLiveActivityStore3 = (CustomLiveActivityStore) obj6;
        ChannelHolder2 channelHolder23 = appComponent.provideObserveAccount();
        // Explicit null checks on the store and the account holder before they are written into
        // the holder's fields, since the holder is filled by assignment rather than through a
        // constructor that could check them.
        customLiveActivityStore3.getClass();
        channelHolder23.getClass();
        // The holder is built empty and its two fields are set afterwards; it must not be passed
        // on before both assignments, and the ChannelOwner call below receives it only after they
        // run.
        ActionCallbackHolder actionCallbackHolder = new ActionCallbackHolder();
        actionCallbackHolder.store = customLiveActivityStore3;
        // channel gets the account holder from its own provideObserveAccount call; the one passed
        // to ChannelOwner directly as its fifth argument came from an earlier call.
        actionCallbackHolder.channel = channelHolder23;
        JsonCodec jsonCodec = appComponent.provideJsonCodec();
        // The JSON codec is the last dependency and goes last; the eight arguments are positional
        // like the others.
        ChannelOwner channelOwner = new ChannelOwner(screenScope, liveActivityState, observeChat, remoteSink, channelHolder22, taggedHolder2, actionCallbackHolder, jsonCodec);
        return channelOwner;
    }

    /**
     * Builds the kind-17 graph, a SessionState that combines two registry-cached fetchers over the
     * group share repository with the observed account, the service locator, the sync manager and
     * a channel update handler.
     */
    private final Object createSharedGroup(Object obj, Object obj2) {
        AppComponent appComponent = this.container;
        ScreenScope screenScope = (ScreenScope) obj;
        UiState uiState = (UiState) obj2;
        screenScope.getClass();
        uiState.getClass();
        DelegatingHolder delegatingHolder = appComponent.registry;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) delegatingHolder.value;
        // The group share repository is requested inside the lock only when the entry is missing,
        // so it is fetched at most once per stored fetcher rather than on every call.
        Object obj3 = concurrentHashMap.get("app.salo.interactors.deeplink.GetSharedGroup");
        if (obj3 == null) {
            synchronized (concurrentHashMap) {
                Object obj4 = concurrentHashMap.get("app.salo.interactors.deeplink.GetSharedGroup");
                if (obj4 == null) {
                    RemoteApiService provideGroupShareRepo = appComponent.provideGroupShareRepo();
                    obj4 = new SharedGroupFetcher(provideGroupShareRepo);
                    concurrentHashMap.put("app.salo.interactors.deeplink.GetSharedGroup", obj4);
                }
                obj3 = DelegatingHolder.unwrap(obj4);
            }
        } else {
            obj3 = DelegatingHolder.unwrap(obj3);
        }
        // The cast relies on this key holding a SharedGroupFetcher; the next block repeats the
        // pattern for a second key that holds a CachedFetcher over the same repository.
        SharedGroupFetcher sharedGroupFetcher = (SharedGroupFetcher) obj3;
        DelegatingHolder delegatingHolder2 = appComponent.registry;
        ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) delegatingHolder2.value;
        Object obj5 = concurrentHashMap2.get("app.salo.interactors.deeplink.GetSharedUser");
        if (obj5 == null) {
            synchronized (concurrentHashMap2) {
                Object obj6 = concurrentHashMap2.get("app.salo.interactors.deeplink.GetSharedUser");
                if (obj6 == null) {
                    RemoteApiService provideGroupShareRepo2 = appComponent.provideGroupShareRepo();
                    // A second provideGroupShareRepo call supplies the CachedFetcher; whether both
                    // fetchers wrap the same repository object depends on that provider.
                    obj6 = new CachedFetcher(provideGroupShareRepo2);
                    concurrentHashMap2.put("app.salo.interactors.deeplink.GetSharedUser", obj6);
                }
                obj5 = DelegatingHolder.unwrap(obj6);
            }
        } else {
            obj5 = DelegatingHolder.unwrap(obj5);
        }
        CachedFetcher cachedFetcher = (CachedFetcher) obj5;
        ChannelHolder2 channelHolder22 = appComponent.provideObserveAccount();
        ServiceLocator serviceLocator = appComponent.provideServiceLocator();
        SyncManager syncManager = appComponent.provideSyncManager();
        FriendManager friendManager = appComponent.provideAccountRepository();
        ChannelHolder2 channelHolder23 = appComponent.provideObserveAccount();
        // The same pairing of account repository and observed account builds ChannelUpdateHandler
        // in case 5, but each call constructs a new handler.
        ChannelUpdateHandler channelUpdateHandler = new ChannelUpdateHandler(friendManager, channelHolder23);
        // Eight positional arguments; the two fetchers come third and fourth, the account holder
        // fifth and the update handler last.
        SessionState sessionState = new SessionState(screenScope, uiState, sharedGroupFetcher, cachedFetcher, channelHolder22, serviceLocator, syncManager, channelUpdateHandler);
        return sessionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Dispatch on the byte fixed at construction; cases 10, 11, 14 and 17 delegate to the
        // private helpers above, the rest build inline, and each branch casts obj to ScreenScope
        // and obj2 to its own parameter type before building.
        switch (this.kind) {
            case 0:
                AppComponent appComponent = this.container;
                ScreenScope screenScope = (ScreenScope) obj;
                SignInParams signInParams = (SignInParams) obj2;
                // Null checks on both arguments run before any provider call, so a bad call leaves
                // no partly built state behind.
                screenScope.getClass();
                signInParams.getClass();
                ComponentHolder provideSignUpBundle = appComponent.provideSignUpBundle();
                AppScope appScope = appComponent.appScope;
                // A TaskDispatcher2 with byte 15 over the application scope feeds a new
                // ChannelTransport, which ComponentHolder pairs with the repository stack.
                TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2((byte) 15, appScope);
                ChannelTransport channelTransport = new ChannelTransport(taskDispatcher2);
                SharedHolder repositoryStack = appComponent.provideRepositoryStack();
                ComponentHolder componentHolder = new ComponentHolder(channelTransport, repositoryStack);
                // A static call on AppComponent, not on the container instance, so its result does
                // not depend on which container this factory holds.
                com.facebook.login.k facebookLogin = AppComponent.provideFacebookLogin();
                // The result is wrapped twice: first alone, then together with the repository
                // stack, and only the outer holder reaches the view model.
                ComponentHolder componentHolder2 = new ComponentHolder(facebookLogin);
                SharedHolder repositoryStack2 = appComponent.provideRepositoryStack();
                ComponentHolder componentHolder3 = new ComponentHolder(componentHolder2, repositoryStack2);
                // The third repository stack request is passed straight to the view model, besides
                // the two already wrapped inside ComponentHolders.
                SharedHolder repositoryStack3 = appComponent.provideRepositoryStack();
                MediaConsumer mediaConsumer = appComponent.provideMediaConsumer();
                // The two factories are handed to LazyFactory.create instead of being invoked
                // here, so the MessageFilter receives holders rather than the services themselves.
                LazyHolder lazyHolder = LazyFactory.create(new ServiceFactory4(appComponent, (byte) 24));
                LazyHolder lazyHolder2 = LazyFactory.create(new ServiceFactoryB(appComponent, (byte) 11));
                MessageFilter messageFilter = new MessageFilter(lazyHolder, lazyHolder2, (byte) 6);
                // Eight positional arguments; the three ComponentHolders (sign-up bundle, channel
                // transport holder, wrapped login holder) sit next to each other, and swapping
                // them would still compile.
                SignInViewModel signInViewModel = new SignInViewModel(screenScope, signInParams, provideSignUpBundle, componentHolder, componentHolder3, repositoryStack3, mediaConsumer, messageFilter);
                return signInViewModel;
            case 1:
                AppComponent appComponent2 = this.container;
                ScreenScope screenScope2 = (ScreenScope) obj;
                SignInParams signInParams2 = (SignInParams) obj2;
                screenScope2.getClass();
                signInParams2.getClass();
                // The account events observer is shared through getOrCreate; the ServiceFactory4
                // with byte 11 is constructed on each call even when the entry exists.
                AccountEventsObserver accountEventsObserver = (AccountEventsObserver) appComponent2.registry.getOrCreate("app.salo.interactors.account.event.ObserveAccountEvents", new ServiceFactory4(appComponent2, (byte) 11));
                ChannelHolder2 channelHolder2 = appComponent2.provideObserveAccount();
                AccountStore accountStore = appComponent2.provideAccountStore();
                MessageFilter messageFilter2 = new MessageFilter(channelHolder2, accountStore);
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) appComponent2.registry.value;
                // The room screen requests key holds a RoomRequestStore created with no arguments;
                // case 5 reads the same key, so this screen and the profile root share one store.
                Object obj3 = concurrentHashMap.get("app.salo.ui.composable.rooms.screen.RoomScreenRequests");
                if (obj3 == null) {
                    synchronized (concurrentHashMap) {
                        Object obj4 = concurrentHashMap.get("app.salo.ui.composable.rooms.screen.RoomScreenRequests");
                        if (obj4 == null) {
                            RoomRequestStore newRoomRequestStore = new RoomRequestStore();
                            obj4 = newRoomRequestStore;
                            concurrentHashMap.put("app.salo.ui.composable.rooms.screen.RoomScreenRequests", newRoomRequestStore);
                        }
                        obj3 = DelegatingHolder.unwrap(obj4);
                    }
                } else {
                    obj3 = DelegatingHolder.unwrap(obj3);
                }
                // The cast expects a RoomRequestStore; as in the other lookups, a different object
                // stored under this key would fail here.
                RoomRequestStore roomRequestStore = (RoomRequestStore) obj3;
                ChannelHolder2 channelHolder22 = appComponent2.provideObserveAccount();
                WidgetConfig widgetConfig = new WidgetConfig((byte) 0);
                AuthTokenSource authTokenSource = appComponent2.provideInboxProvider();
                // AddWidgetNotifier is built from a third observed-account request, a new
                // WidgetConfig with byte 0, and the inbox provider.
                AddWidgetNotifier addWidgetNotifier = new AddWidgetNotifier(channelHolder22, widgetConfig, authTokenSource);
                ChannelHolder2 channelHolder23 = appComponent2.provideObserveAccount();
                SyncManager syncManager = appComponent2.provideSyncManager();
                AppConfig appConfig = appComponent2.provideFeatureFlags();
                // Nine positional arguments; the observed-account holder given directly comes
                // seventh, separate from the ones inside MessageFilter and AddWidgetNotifier.
                RoomStore roomStore = new RoomStore(screenScope2, signInParams2, accountEventsObserver, messageFilter2, roomRequestStore, addWidgetNotifier, channelHolder23, syncManager, appConfig);
                return roomStore;
            case 2:
                AppComponent appComponent3 = this.container;
                ScreenScope screenScope3 = (ScreenScope) obj;
                ChannelSetupParams channelSetupParams = (ChannelSetupParams) obj2;
                screenScope3.getClass();
                channelSetupParams.getClass();
                RemoteSink remoteSink = appComponent3.provideFeedApi();
                FaceProcessor faceProcessor = appComponent3.provideFeedCoordinator();
                ChannelTransport channelTransport2 = appComponent3.provideSyncUseCase();
                FriendManager friendManager = appComponent3.provideAccountRepository();
                // This FaceProcessor, built from the sync use case, account repository, a
                // BlurHashTask with byte 0 and the image processor, is assembled identically in
                // case 9; each call gets a new instance.
                BlurHashTask blurHashTask = new BlurHashTask((byte) 0);
                Clock clock = appComponent3.provideImageProcessor();
                FaceProcessor faceProcessor2 = new FaceProcessor(channelTransport2, friendManager, blurHashTask, clock);
                ChannelHolder2 channelHolder24 = appComponent3.provideObserveAccount();
                // Clock's three-argument overload here takes the observed account, the clock
                // pipeline and the tracker pipeline; case 9 builds the same combination.
                Clock clock2 = appComponent3.provideClockPipeline();
                ChannelTransport channelTransport3 = appComponent3.provideTrackerPipeline();
                Clock clock3 = new Clock(channelHolder24, clock2, channelTransport3);
                FriendManager friendManager2 = appComponent3.provideAccountRepository();
                // RequestHandler with byte 6 over the account repository also appears in case 9,
                // while cases 4 and 9 use bytes 2 and 5 for other handlers.
                RequestHandler requestHandler = new RequestHandler(friendManager2, (byte) 6);
                ChannelHolder2 channelHolder25 = appComponent3.provideObserveAccount();
                OptionsProvider optionsProvider = appComponent3.provideOptionsProvider();
                RemoteSink remoteSink2 = appComponent3.provideGroupSyncRepo();
                SingleShotAwaiter singleShotAwaiter = appComponent3.provideImageLoader();
                ObserveChat observeChat = new ObserveChat(appComponent3.application, (byte) 4);
                MessageFilter messageFilter3 = appComponent3.provideInterestSearch();
                ChannelTransport channelTransport4 = appComponent3.provideTrackerPipeline();
                // Fourteen positional arguments; the provided FaceProcessor precedes the newly
                // built one, and both are the same type.
                ChannelSetupTask channelSetupTask = new ChannelSetupTask(screenScope3, channelSetupParams, remoteSink, faceProcessor, faceProcessor2, clock3, requestHandler, channelHolder25, optionsProvider, remoteSink2, singleShotAwaiter, observeChat, messageFilter3, channelTransport4);
                return channelSetupTask;
            case 3:
                AppComponent appComponent4 = this.container;
                ScreenScope screenScope4 = (ScreenScope) obj;
                ViewState2 viewState2 = (ViewState2) obj2;
                screenScope4.getClass();
                viewState2.getClass();
                // The list filter comes from the container, unlike the MessageFilters that other
                // branches construct themselves.
                MessageFilter messageFilter4 = appComponent4.provideListFilter();
                RemoteSink remoteSink3 = appComponent4.provideGroupSyncRepo();
                ContactsStore contactsStore = appComponent4.provideContactsStore();
                ProtoReader protoReader = new ProtoReader(contactsStore);
                Clock clock4 = appComponent4.provideClockFactory();
                ChannelHolder2 channelHolder26 = appComponent4.provideObserveAccount();
                SuggestionRepository suggestionRepository = appComponent4.provideSuggestionRepository();
                Object noFilter = ContactSearchIndex.NO_FILTER;
                SuggestionRepository suggestionRepository2 = appComponent4.provideSuggestionRepository();
                ContactsStore contactsStore2 = appComponent4.provideContactsStore();
                ContactsLoader contactsLoader = appComponent4.provideContactsLoader();
                // The contact search index combines a second suggestion repository request with
                // the contacts store and loader; it then feeds a Clock together with the first
                // suggestion repository request and the block info.
                ContactSearchIndex searchIndex = new ContactSearchIndex(suggestionRepository2, contactsStore2, contactsLoader);
                BlockInfo2 store = appComponent4.provideBlockInfo();
                Clock clock5 = new Clock(suggestionRepository, searchIndex, store);
                Clock clock6 = appComponent4.provideClockFactory();
                EligibilityCheck eligibility = new EligibilityCheck();
                AppScope appScope2 = appComponent4.appScope;
                AppConfig appConfig2 = appComponent4.provideFeatureFlags();
                // The outer Clock wraps the inner one with the clock factory, a new
                // EligibilityCheck, the application scope and the feature flags; case 12 rebuilds
                // this chain without sharing it.
                Clock clock7 = new Clock(clock5, clock6, eligibility, appScope2, appConfig2);
                AppConfig appConfig3 = appComponent4.provideFeatureFlags();
                // Nine positional arguments; clock4 from the clock factory and clock7 from the
                // chain above are both Clocks and go to positions six and eight.
                ViewModel2 viewModel2 = new ViewModel2(screenScope4, viewState2, messageFilter4, remoteSink3, protoReader, clock4, channelHolder26, clock7, appConfig3);
                return viewModel2;
            case 4:
                AppComponent appComponent5 = this.container;
                ScreenScope screenScope5 = (ScreenScope) obj;
                ChatScreenState chatScreenState = (ChatScreenState) obj2;
                // Only the scope is null-checked in this branch before building.
                screenScope5.getClass();
                // Group paging is requested three times, for CollectorMapper and for two
                // ActionDispatchers with bytes 0 and 2.
                GroupPagingSource groupPagingSource = appComponent5.provideGroupPaging();
                CollectorMapper collectorMapper = new CollectorMapper(groupPagingSource);
                ChannelHolder2 channelHolder27 = appComponent5.provideObserveAccount();
                FriendManager friendManager3 = appComponent5.provideAccountRepository();
                RequestHandler requestHandler2 = new RequestHandler(friendManager3, (byte) 2);
                GroupPagingSource groupPagingSource2 = appComponent5.provideGroupPaging();
                ActionDispatcher actionDispatcher = new ActionDispatcher(groupPagingSource2, (byte) 0);
                GroupPagingSource groupPagingSource3 = appComponent5.provideGroupPaging();
                ActionDispatcher actionDispatcher2 = new ActionDispatcher(groupPagingSource3, (byte) 2);
                SyncBridgeState syncState = appComponent5.provideSyncBridgeState();
                ChannelHolder2 channelHolder28 = appComponent5.provideObserveAccount();
                SyncBridgeState syncState2 = appComponent5.provideSyncBridgeState();
                MessageFilter messageFilter5 = new MessageFilter(channelHolder28, syncState2);
                // PlatformContext over the application is wrapped by PlatformHolder with byte 28
                // and then by RemoteSink with byte 13.
                PlatformContext platformContext = new PlatformContext(appComponent5.application);
                PlatformHolder platformHolder = new PlatformHolder((byte) 28, platformContext);
                RemoteSink remoteSink4 = new RemoteSink((byte) 13, platformHolder);
                AppConfig appConfig4 = appComponent5.provideFeatureFlags();
                AppStoreWrapper appStoreWrapper = new AppStoreWrapper(appComponent5.provideAppStore());
                // The user repository is passed both directly to MessageFilter and inside a
                // SyncBridge built with byte 0 from a separate provider call.
                SyncRepository syncRepository = appComponent5.provideUserRepository();
                SyncBridge syncBridge = new SyncBridge(appComponent5.provideUserRepository(), (byte) 0);
                MessageFilter messageFilter6 = new MessageFilter(syncRepository, syncBridge);
                DelegatingTransform delegatingTransform = new DelegatingTransform(appComponent5.provideTaggedHolder3());
                // Fourteen positional arguments; the two ActionDispatchers are adjacent and
                // distinguished only by their construction bytes.
                ChatViewModel chatViewModel = new ChatViewModel(screenScope5, chatScreenState, collectorMapper, channelHolder27, requestHandler2, actionDispatcher, actionDispatcher2, syncState, messageFilter5, remoteSink4, appConfig4, appStoreWrapper, messageFilter6, delegatingTransform);
                return chatViewModel;
            case 5:
                AppComponent appComponent6 = this.container;
                ScreenScope screenScope6 = (ScreenScope) obj;
                ProfileRootState profileRootState = (ProfileRootState) obj2;
                screenScope6.getClass();
                profileRootState.getClass();
                FriendManager friendManager4 = appComponent6.provideAccountRepository();
                ChannelHolder2 channelHolder29 = appComponent6.provideObserveAccount();
                // ChannelUpdateHandler is built the same way as in the shared-group helper, from
                // the account repository and the observed account.
                ChannelUpdateHandler channelUpdateHandler = new ChannelUpdateHandler(friendManager4, channelHolder29);
                ChannelHolder2 channelHolder210 = appComponent6.provideObserveAccount();
                SyncManager syncManager2 = appComponent6.provideSyncManager();
                RoomsFlow roomsFlow = appComponent6.provideRoomsFlow();
                ChatRepository chatRepository = appComponent6.provideCacheManager();
                StoreWrapper storeWrapper = new StoreWrapper(chatRepository);
                // The same StoreWrapper and TimedWindowCalculator pairing as in the friend inbox
                // graph, new for this call.
                TimedWindowCalculator timedWindowCalculator = new TimedWindowCalculator(storeWrapper);
                SyncRepository syncRepository2 = appComponent6.provideUserRepository();
                // SyncBridge with byte 0 over the user repository matches case 4; case 9 uses byte
                // 1.
                SyncBridge syncBridge2 = new SyncBridge(syncRepository2, (byte) 0);
                ScheduledSyncController syncController = appComponent6.provideSyncController();
                ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) appComponent6.registry.value;
                Object obj5 = concurrentHashMap2.get("app.salo.ui.composable.rooms.screen.RoomScreenRequests");
                if (obj5 == null) {
                    synchronized (concurrentHashMap2) {
                        Object obj6 = concurrentHashMap2.get("app.salo.ui.composable.rooms.screen.RoomScreenRequests");
                        if (obj6 == null) {
                            RoomRequestStore newRoomRequestStore2 = new RoomRequestStore();
                            obj6 = newRoomRequestStore2;
                            concurrentHashMap2.put("app.salo.ui.composable.rooms.screen.RoomScreenRequests", newRoomRequestStore2);
                        }
                        obj5 = DelegatingHolder.unwrap(obj6);
                    }
                } else {
                    obj5 = DelegatingHolder.unwrap(obj5);
                }
                RoomRequestStore roomRequestStore2 = (RoomRequestStore) obj5;
                // Ten positional arguments, ending with the room request store shared with case 1
                // through the registry.
                ProfileRootViewModel profileRootViewModel = new ProfileRootViewModel(screenScope6, profileRootState, channelUpdateHandler, channelHolder210, syncManager2, roomsFlow, timedWindowCalculator, syncBridge2, syncController, roomRequestStore2);
                return profileRootViewModel;
            case 6:
                AppComponent appComponent7 = this.container;
                ScreenScope screenScope7 = (ScreenScope) obj;
                BrowseParams browseParams = (BrowseParams) obj2;
                screenScope7.getClass();
                browseParams.getClass();
                ChannelHolder2 channelHolder211 = appComponent7.provideObserveAccount();
                // The single-argument RemoteSink overload takes only the observed account here.
                RemoteSink remoteSink5 = new RemoteSink(channelHolder211);
                MusicPickerStore musicPickerStore = appComponent7.provideMusicPickerStore();
                ChannelHolder2 channelHolder212 = appComponent7.provideObserveAccount();
                AppConfig appConfig5 = appComponent7.provideFeatureFlags();
                // Clock over the music picker store, observed account and feature flags, using the
                // three-argument overload chosen by these argument types.
                Clock clock8 = new Clock(musicPickerStore, channelHolder212, appConfig5);
                ProtoWriter protoWriter = appComponent7.provideMusicService();
                MusicPickerStore musicPickerStore2 = appComponent7.provideMusicPickerStore();
                Object defaultValue = ActionCallbackHolder.DEFAULT_VALUE;
                ProtoWriter protoWriter2 = appComponent7.provideMusicService();
                MusicPickerStore musicPickerStore3 = appComponent7.provideMusicPickerStore();
                // The music picker store is null-checked before being written into the holder,
                // since field assignment performs no check; the music service assigned to store is
                // not checked here.
                musicPickerStore3.getClass();
                // As in the live-activity helper, the holder is filled after construction: store
                // gets the music service and channel gets the picker store, and it reaches
                // MusicPickerHelper only after both are set.
                ActionCallbackHolder actionCallbackHolder = new ActionCallbackHolder();
                actionCallbackHolder.store = protoWriter2;
                actionCallbackHolder.channel = musicPickerStore3;
                FileCache fileCache = appComponent7.provideFileCache();
                ChannelHolder2 channelHolder213 = appComponent7.provideObserveAccount();
                AppConfig appConfig6 = appComponent7.provideFeatureFlags();
                AppScope appScope3 = appComponent7.appScope;
                // Seven positional arguments; the music service and picker store come from
                // separate provider calls from those placed inside the holder.
                MusicPickerHelper musicPickerHelper = new MusicPickerHelper(protoWriter, musicPickerStore2, actionCallbackHolder, fileCache, channelHolder213, appConfig6, appScope3);
                ProtoWriter protoWriter3 = appComponent7.provideMusicService();
                FileCache fileCache2 = appComponent7.provideFileCache();
                // Two separate MessageFilters are built, one over the music service and file cache
                // and one over the picker store and observed account, and they take different view
                // model positions.
                MessageFilter messageFilter7 = new MessageFilter(protoWriter3, fileCache2);
                FileCache fileCache3 = appComponent7.provideFileCache();
                MusicPickerStore musicPickerStore4 = appComponent7.provideMusicPickerStore();
                ChannelHolder2 channelHolder214 = appComponent7.provideObserveAccount();
                MessageFilter messageFilter8 = new MessageFilter(musicPickerStore4, channelHolder214);
                // Eight positional arguments; the file cache given directly is a third
                // provideFileCache call.
                BrowseViewModel browseViewModel = new BrowseViewModel(screenScope7, browseParams, remoteSink5, clock8, musicPickerHelper, messageFilter7, fileCache3, messageFilter8);
                return browseViewModel;
            case 7:
                AppComponent appComponent8 = this.container;
                ScreenScope screenScope8 = (ScreenScope) obj;
                CollageState collageState = (CollageState) obj2;
                screenScope8.getClass();
                collageState.getClass();
                int defaultIndex = CollageViewModel.DEFAULT_INDEX;
                ChannelTransport channelTransport5 = appComponent8.provideTrackerPipeline();
                SharedHolder sharedHolder = appComponent8.provideSharedHolder();
                FaceProcessor faceProcessor3 = appComponent8.provideGroupUseCase();
                ChatRepository chatRepository2 = appComponent8.provideCacheManager();
                // This Clock with byte 15 over the shared holder, group use case and cache manager
                // is built the same way in case 9.
                Clock clock9 = new Clock(sharedHolder, faceProcessor3, chatRepository2, (byte) 15);
                SharedHolder sharedHolder2 = appComponent8.provideSharedHolder();
                ChatRepository chatRepository3 = appComponent8.provideCacheManager();
                SharedHolder sharedHolder3 = appComponent8.provideSharedHolder();
                // HolderSource with byte 1 goes into CollageLoader, while the one with byte 0
                // built below goes to the view model itself.
                HolderSource holderSource = new HolderSource(sharedHolder3, (byte) 1);
                FaceProcessor faceProcessor4 = appComponent8.provideGroupUseCase();
                ChannelTransport channelTransport6 = appComponent8.provideSyncUseCase();
                BlurHashTask blurHashTask2 = new BlurHashTask((byte) 2);
                // CollageLoader takes six collaborators, including a BlurHashTask with byte 2 that
                // differs from the byte-0 tasks used elsewhere.
                CollageLoader collageLoader = new CollageLoader(sharedHolder2, chatRepository3, holderSource, faceProcessor4, channelTransport6, blurHashTask2);
                SharedHolder sharedHolder4 = appComponent8.provideSharedHolder();
                HolderSource holderSource2 = new HolderSource(sharedHolder4, (byte) 0);
                ObserveChat observeChat2 = new ObserveChat(appComponent8.application, (byte) 4);
                Clock clock10 = appComponent8.provideImageProcessor();
                GroupPickerProvider groupPickerProvider = appComponent8.provideGroupPickerProvider();
                FaceProcessor faceProcessor5 = appComponent8.provideCollageProcessor();
                SingleShotAwaiter singleShotAwaiter2 = appComponent8.provideImageLoader();
                YopeApplication application = appComponent8.application;
                ChannelHolder2 channelHolder215 = appComponent8.provideObserveAccount();
                YopeApplication application2 = appComponent8.application;
                // ImageUriResolver and MessageFilter both take the application read into
                // application2, while ExportCoordinator receives the application from an earlier
                // read as its first argument.
                ImageUriResolver imageUriResolver = new ImageUriResolver(application2, (byte) 0);
                FileCache fileCache4 = appComponent8.provideFileCache();
                MessageFilter messageFilter9 = new MessageFilter(application2, fileCache4);
                PlatformInfo platformInfo = new PlatformInfo(appComponent8.application);
                ExportCoordinator exportCoordinator = new ExportCoordinator(application, channelHolder215, imageUriResolver, messageFilter9, platformInfo);
                // This LocalStore overload takes the image loader, the export coordinator and byte
                // 11; it differs from the recaps-backed LocalStore built below.
                LocalStore localStore = new LocalStore(singleShotAwaiter2, exportCoordinator, (byte) 11);
                ChannelHolder2 channelHolder216 = appComponent8.provideObserveAccount();
                AuthTokenSource authTokenSource2 = appComponent8.provideInboxProvider();
                ConcurrentHashMap concurrentHashMap3 = (ConcurrentHashMap) appComponent8.registry.value;
                // Same recaps store key as cases 8 and 11, so the collage screen shares their
                // RecapsLocalStore.
                Object obj7 = concurrentHashMap3.get("app.salo.`data`.recaps.RecapsLocalStore");
                if (obj7 == null) {
                    synchronized (concurrentHashMap3) {
                        Object obj8 = concurrentHashMap3.get("app.salo.`data`.recaps.RecapsLocalStore");
                        if (obj8 == null) {
                            RecapsLocalStore recapsLocalStore = new RecapsLocalStore();
                            obj8 = recapsLocalStore;
                            concurrentHashMap3.put("app.salo.`data`.recaps.RecapsLocalStore", recapsLocalStore);
                        }
                        obj7 = DelegatingHolder.unwrap(obj8);
                    }
                } else {
                    obj7 = DelegatingHolder.unwrap(obj7);
                }
                LocalStore localStore2 = new LocalStore((RecapsLocalStore) obj7);
                // Fourteen positional arguments with two LocalStores: the export-backed one at
                // position eleven and the recaps-backed one last.
                CollageViewModel collageViewModel = new CollageViewModel(screenScope8, collageState, channelTransport5, clock9, collageLoader, holderSource2, observeChat2, clock10, groupPickerProvider, faceProcessor5, localStore, channelHolder216, authTokenSource2, localStore2);
                return collageViewModel;
            case 8:
                AppComponent appComponent9 = this.container;
                ScreenScope screenScope9 = (ScreenScope) obj;
                FeaturedRecapsPageState featuredRecapsPageState = (FeaturedRecapsPageState) obj2;
                screenScope9.getClass();
                featuredRecapsPageState.getClass();
                // The same steps as the tail of the recaps helper: recaps provider, shared recaps
                // store wrapped in StoreBinding, tracker pipeline.
                FeedLoader feedLoader = appComponent9.provideRecapsProvider();
                ConcurrentHashMap concurrentHashMap4 = (ConcurrentHashMap) appComponent9.registry.value;
                Object obj9 = concurrentHashMap4.get("app.salo.`data`.recaps.RecapsLocalStore");
                if (obj9 == null) {
                    synchronized (concurrentHashMap4) {
                        Object obj10 = concurrentHashMap4.get("app.salo.`data`.recaps.RecapsLocalStore");
                        if (obj10 == null) {
                            RecapsLocalStore recapsLocalStore3 = new RecapsLocalStore();
                            obj10 = recapsLocalStore3;
                            concurrentHashMap4.put("app.salo.`data`.recaps.RecapsLocalStore", recapsLocalStore3);
                        }
                        obj9 = DelegatingHolder.unwrap(obj10);
                    }
                } else {
                    obj9 = DelegatingHolder.unwrap(obj9);
                }
                StoreBinding storeBinding = new StoreBinding((RecapsLocalStore) obj9);
                ChannelTransport channelTransport7 = appComponent9.provideTrackerPipeline();
                // Five positional arguments; the scope and page state come first as elsewhere.
                DownloadViewModel downloadViewModel = new DownloadViewModel(screenScope9, featuredRecapsPageState, feedLoader, storeBinding, channelTransport7);
                return downloadViewModel;
            case 9:
                AppComponent appComponent10 = this.container;
                ScreenScope screenScope10 = (ScreenScope) obj;
                DeezerBridgeState deezerBridgeState = (DeezerBridgeState) obj2;
                screenScope10.getClass();
                deezerBridgeState.getClass();
                OptionsProvider optionsProvider2 = appComponent10.provideOptionsProvider();
                MessageFilter messageFilter10 = appComponent10.provideListFilter();
                FriendManager friendManager5 = appComponent10.provideAccountRepository();
                // Two RequestHandlers are built in this branch, byte 5 here and byte 6 further
                // down, each over its own account repository request.
                RequestHandler requestHandler3 = new RequestHandler(friendManager5, (byte) 5);
                SyncRepository syncRepository3 = appComponent10.provideUserRepository();
                // SyncBridge uses byte 1 in this branch, unlike the byte-0 bridges in cases 4 and
                // 5.
                SyncBridge syncBridge3 = new SyncBridge(syncRepository3, (byte) 1);
                RemoteSink remoteSink6 = appComponent10.provideGroupSyncRepo();
                ChannelHolder2 channelHolder217 = appComponent10.provideObserveAccount();
                Clock clock11 = appComponent10.provideAccountClock();
                ChannelTransport channelTransport8 = appComponent10.provideTrackerPipeline();
                AuthTokenSource authTokenSource3 = appComponent10.provideInboxProvider();
                // ProtoReader and MediaSourceTask with byte 0 each wrap their own provideAppStore
                // call.
                ProtoReader protoReader2 = new ProtoReader(appComponent10.provideAppStore());
                MediaSourceTask mediaSourceTask = new MediaSourceTask(appComponent10.provideAppStore(), (byte) 0);
                RoomsFlow roomsFlow2 = appComponent10.provideRoomsFlow();
                SuggestionRepository suggestionRepository3 = appComponent10.provideSuggestionRepository();
                // RemoteSink with byte 17 over the suggestion repository is also built in case 12.
                RemoteSink remoteSink7 = new RemoteSink((byte) 17, suggestionRepository3);
                RemoteSink remoteSink8 = appComponent10.provideFeedApi();
                MessageFilter messageFilter11 = appComponent10.provideInterestSearch();
                FaceProcessor faceProcessor6 = appComponent10.provideFeedCoordinator();
                ChannelTransport channelTransport9 = appComponent10.provideSyncUseCase();
                FriendManager friendManager6 = appComponent10.provideAccountRepository();
                BlurHashTask blurHashTask3 = new BlurHashTask((byte) 0);
                Clock clock12 = appComponent10.provideImageProcessor();
                // Repeats the FaceProcessor and Clock assembly from case 2 with fresh instances.
                FaceProcessor faceProcessor7 = new FaceProcessor(channelTransport9, friendManager6, blurHashTask3, clock12);
                ChannelHolder2 channelHolder218 = appComponent10.provideObserveAccount();
                Clock clock13 = appComponent10.provideClockPipeline();
                ChannelTransport channelTransport10 = appComponent10.provideTrackerPipeline();
                Clock clock14 = new Clock(channelHolder218, clock13, channelTransport10);
                FriendManager friendManager7 = appComponent10.provideAccountRepository();
                RequestHandler requestHandler4 = new RequestHandler(friendManager7, (byte) 6);
                AppStore appStore = appComponent10.provideAppStore();
                ChannelHolder2 channelHolder219 = appComponent10.provideObserveAccount();
                // StoreBinding's two-argument overload pairs the app store with the observed
                // account, unlike the recaps-backed StoreBinding in other branches.
                StoreBinding storeBinding2 = new StoreBinding(appStore, channelHolder219);
                long defaultDuration = TimeWindow.DEFAULT_DURATION;
                ListRepository listRepository = appComponent10.provideListRepository();
                // TimeWindow over the list repository; the default branch builds the same object.
                TimeWindow timeWindow = new TimeWindow(listRepository);
                SharedHolder sharedHolder5 = appComponent10.provideSharedHolder();
                FaceProcessor faceProcessor8 = appComponent10.provideGroupUseCase();
                ChatRepository chatRepository4 = appComponent10.provideCacheManager();
                // Same Clock and HolderSource with byte 0 as in case 7.
                Clock clock15 = new Clock(sharedHolder5, faceProcessor8, chatRepository4, (byte) 15);
                SharedHolder sharedHolder6 = appComponent10.provideSharedHolder();
                HolderSource holderSource3 = new HolderSource(sharedHolder6, (byte) 0);
                // Twenty-five positional arguments, the largest graph here, with repeated types
                // (two RequestHandlers, three RemoteSinks, three FaceProcessors, three Clocks)
                // whose order must match the constructor exactly.
                DeezerBridge deezerBridge = new DeezerBridge(screenScope10, deezerBridgeState, optionsProvider2, messageFilter10, requestHandler3, syncBridge3, remoteSink6, channelHolder217, clock11, channelTransport8, authTokenSource3, protoReader2, mediaSourceTask, roomsFlow2, remoteSink7, remoteSink8, messageFilter11, faceProcessor6, faceProcessor7, clock14, requestHandler4, storeBinding2, timeWindow, clock15, holderSource3);
                return deezerBridge;
            case 10:
                return createFriendInbox(obj, obj2);
            case 11:
                return createRecapsState(obj, obj2);
            case 12:
                AppComponent appComponent11 = this.container;
                ScreenScope screenScope11 = (ScreenScope) obj;
                AvatarState avatarState = (AvatarState) obj2;
                screenScope11.getClass();
                avatarState.getClass();
                SuggestionRepository suggestionRepository4 = appComponent11.provideSuggestionRepository();
                Object noFilter2 = ContactSearchIndex.NO_FILTER;
                SuggestionRepository suggestionRepository5 = appComponent11.provideSuggestionRepository();
                ContactsStore contactsStore3 = appComponent11.provideContactsStore();
                ContactsLoader contactsLoader2 = appComponent11.provideContactsLoader();
                ContactSearchIndex searchIndex2 = new ContactSearchIndex(suggestionRepository5, contactsStore3, contactsLoader2);
                BlockInfo2 store2 = appComponent11.provideBlockInfo();
                Clock clock16 = new Clock(suggestionRepository4, searchIndex2, store2);
                Clock clock17 = appComponent11.provideClockFactory();
                EligibilityCheck eligibility2 = new EligibilityCheck();
                AppScope appScope4 = appComponent11.appScope;
                AppConfig appConfig7 = appComponent11.provideFeatureFlags();
                Clock clock18 = new Clock(clock16, clock17, eligibility2, appScope4, appConfig7);
                // The Ktorfit binding is null-checked before its fields are read, so a null
                // binding fails here rather than inside the client constructor.
                KtorfitBinding ktorfitBinding = appComponent11.provideKtorfit();
                ktorfitBinding.getClass();
                String baseUrl = ktorfitBinding.baseUrl;
                HttpClient httpClient = ktorfitBinding.client;
                // The client receives the base URL and HttpClient taken from the binding, plus
                // TaggedHolder2 wrapping the binding itself.
                TaggedHolder2 taggedHolder2 = new TaggedHolder2(ktorfitBinding);
                KtorServiceClient ktorServiceClient = new KtorServiceClient(baseUrl, httpClient, taggedHolder2);
                DatabaseTree databaseTree = appComponent11.provideDatabaseTree();
                // ApiDatabaseBridge joins the service client with the database tree and is wrapped
                // by RemoteSink with byte 15.
                ApiDatabaseBridge apiDatabaseBridge = new ApiDatabaseBridge(ktorServiceClient, databaseTree);
                RemoteSink remoteSink9 = new RemoteSink((byte) 15, apiDatabaseBridge);
                MessageFilter messageFilter12 = appComponent11.provideListFilter();
                RemoteSink remoteSink10 = appComponent11.provideGroupSyncRepo();
                ChannelHolder2 channelHolder220 = appComponent11.provideObserveAccount();
                SuggestionRepository suggestionRepository6 = appComponent11.provideSuggestionRepository();
                RemoteSink remoteSink11 = new RemoteSink((byte) 17, suggestionRepository6);
                ContactsStore contactsStore4 = appComponent11.provideContactsStore();
                ProtoReader protoReader3 = new ProtoReader(contactsStore4);
                // Nine positional arguments; three RemoteSinks (the API bridge, the group sync
                // repository and the suggestion sink) go to positions four, six and eight.
                AvatarViewModel avatarViewModel = new AvatarViewModel(screenScope11, avatarState, clock18, remoteSink9, messageFilter12, remoteSink10, channelHolder220, remoteSink11, protoReader3);
                return avatarViewModel;
            case 13:
                AppComponent appComponent12 = this.container;
                ScreenScope screenScope12 = (ScreenScope) obj;
                AdProfileState adProfileState = (AdProfileState) obj2;
                screenScope12.getClass();
                adProfileState.getClass();
                AuthTokenSource authTokenSource4 = appComponent12.provideInboxProvider();
                ChatRepository chatRepository5 = appComponent12.provideCacheManager();
                MessageFilter messageFilter13 = new MessageFilter(authTokenSource4, chatRepository5);
                SyncBridgeState syncState3 = appComponent12.provideSyncBridgeState();
                SyncManager syncManager3 = appComponent12.provideSyncManager();
                FriendsWall friendsWall = appComponent12.provideFriendsWall();
                ChannelHolder2 channelHolder221 = appComponent12.provideObserveAccount();
                // ProtoWriter and MediaSourceTask with byte 1 wrap separate app store requests;
                // case 9 pairs a ProtoReader with byte 0 instead.
                ProtoWriter protoWriter4 = new ProtoWriter(appComponent12.provideAppStore());
                MediaSourceTask mediaSourceTask2 = new MediaSourceTask(appComponent12.provideAppStore(), (byte) 1);
                ReadStatusRepository readStatusRepository = appComponent12.provideReadStatusStore();
                ChatReadStatusRepository chatReadStatusRepository = new ChatReadStatusRepository(readStatusRepository);
                FaceProcessor faceProcessor9 = appComponent12.provideFaceAnalyzer();
                ChatRepository chatRepository6 = appComponent12.provideCacheManager();
                // MessageSourceFactory is built twice over separate cache manager requests, with
                // bytes 2 and 3; the first is combined with the clock bridge in a MessageFilter
                // with byte 24, the second is passed directly.
                MessageSourceFactory messageSourceFactory = new MessageSourceFactory(chatRepository6, (byte) 2);
                Clock clock19 = appComponent12.provideClockBridge();
                MessageFilter messageFilter14 = new MessageFilter(messageSourceFactory, clock19, (byte) 24);
                ChatRepository chatRepository7 = appComponent12.provideCacheManager();
                MessageSourceFactory messageSourceFactory2 = new MessageSourceFactory(chatRepository7, (byte) 3);
                YopeApplication application3 = appComponent12.application;
                // Both ObserveChats share the application read once into application3, with bytes
                // 3 and 4, and are combined with a BlurHashTask of byte 0 in a Clock with byte 7.
                ObserveChat observeChat3 = new ObserveChat(application3, (byte) 3);
                ObserveChat observeChat4 = new ObserveChat(application3, (byte) 4);
                BlurHashTask blurHashTask4 = new BlurHashTask((byte) 0);
                Clock clock20 = new Clock(observeChat3, observeChat4, blurHashTask4, (byte) 7);
                // Fourteen positional arguments; the two MessageFilters go to positions three and
                // twelve.
                AdProfileViewModel adProfileViewModel = new AdProfileViewModel(screenScope12, adProfileState, messageFilter13, syncState3, syncManager3, friendsWall, channelHolder221, protoWriter4, mediaSourceTask2, chatReadStatusRepository, faceProcessor9, messageFilter14, messageSourceFactory2, clock20);
                return adProfileViewModel;
            case 14:
                return createLiveActivity(obj, obj2);
            case 15:
                AppComponent appComponent13 = this.container;
                ScreenScope screenScope13 = (ScreenScope) obj;
                StickerSendParams stickerSendParams = (StickerSendParams) obj2;
                screenScope13.getClass();
                stickerSendParams.getClass();
                StickerProvider stickerProvider = appComponent13.provideStickerProvider();
                SyncBridgeState syncState4 = appComponent13.provideSyncBridgeState();
                StickerRepository stickerRepository = appComponent13.provideStickerRepository();
                RemoteSink remoteSink12 = new RemoteSink(stickerRepository);
                // The registry is read once into a local and used for two getOrCreate calls with
                // DependencyFactory bytes 17 and 15, so the promo provider and sticker discovery
                // are shared with other callers of those keys.
                DelegatingHolder registry = appComponent13.registry;
                FaceSwapPromoProvider promoProvider = (FaceSwapPromoProvider) registry.getOrCreate("app.salo.interactors.sticker.face_swap.FaceSwapStickersPromoProvider", new DependencyFactory(appComponent13, (byte) 17));
                StickerDiscovery discovery = (StickerDiscovery) registry.getOrCreate("app.salo.interactors.sticker.DiscoverStickers", new DependencyFactory(appComponent13, (byte) 15));
                ChannelHolder2 channelHolder222 = appComponent13.provideObserveAccount();
                SyncBridgeState syncState5 = appComponent13.provideSyncBridgeState();
                // The observed account and sync state are combined the same way as in case 4,
                // while a separate sync state request goes to the controller directly.
                MessageFilter messageFilter15 = new MessageFilter(channelHolder222, syncState5);
                StickerSendController stickerSendController = new StickerSendController(screenScope13, stickerSendParams, stickerProvider, syncState4, remoteSink12, promoProvider, discovery, messageFilter15);
                return stickerSendController;
            case 16:
                AppComponent appComponent14 = this.container;
                ScreenScope screenScope14 = (ScreenScope) obj;
                GestureState gestureState = (GestureState) obj2;
                screenScope14.getClass();
                gestureState.getClass();
                RequestProcessor requestProcessor = appComponent14.provideRequestProcessor();
                SyncBridgeState syncState6 = appComponent14.provideSyncBridgeState();
                AuthTokenSource authTokenSource5 = appComponent14.provideInboxProvider();
                ChatRepository chatRepository8 = appComponent14.provideCacheManager();
                MessageFilter messageFilter16 = new MessageFilter(authTokenSource5, chatRepository8);
                // Same key and DependencyFactory byte as in the friend inbox helper, so this
                // screen and that one get whatever the registry holds for the group event
                // notifier.
                EventNotifier eventNotifier = (EventNotifier) appComponent14.registry.getOrCreate("app.salo.interactors.group.event.GroupEventNotifier", new DependencyFactory(appComponent14, (byte) 13));
                ChatRepository chatRepository9 = appComponent14.provideAccountService();
                FaceProcessor faceProcessor10 = appComponent14.provideGroupUseCase();
                // This MessageFilter overload takes the account service, the group use case and
                // byte 4; the one above pairs the inbox provider with the cache manager.
                MessageFilter messageFilter17 = new MessageFilter(chatRepository9, faceProcessor10, (byte) 4);
                MessageFilter messageFilter18 = appComponent14.provideListFilter();
                GroupPagingSource groupPagingSource4 = appComponent14.provideGroupPaging();
                ActionDispatcher actionDispatcher3 = new ActionDispatcher(groupPagingSource4, (byte) 1);
                // Nine positional arguments; the ActionDispatcher with byte 1 comes last.
                CoroutineRunners coroutineRunners = new CoroutineRunners(screenScope14, gestureState, requestProcessor, syncState6, messageFilter16, eventNotifier, messageFilter17, messageFilter18, actionDispatcher3);
                return coroutineRunners;
            case 17:
                return createSharedGroup(obj, obj2);
            default:
                // Reached for kind 18 and for any other value without a case, building a
                // SessionRepository.
                AppComponent appComponent15 = this.container;
                ScreenScope screenScope15 = (ScreenScope) obj;
                SessionParams sessionParams = (SessionParams) obj2;
                screenScope15.getClass();
                sessionParams.getClass();
                RequestProcessor requestProcessor2 = appComponent15.provideRequestProcessor();
                ChannelHolder2 channelHolder223 = appComponent15.provideObserveAccount();
                ReadStatusRepository readStatusRepository2 = appComponent15.provideReadStatusStore();
                ReadStatusHandler readStatusHandler = new ReadStatusHandler(readStatusRepository2);
                appComponent15.provideCacheManager();
                appComponent15.provideObserveAccount().getClass();
                // ItemSetHandler takes no dependencies.
                ItemSetHandler itemSetHandler = new ItemSetHandler();
                OptionsProvider optionsProvider3 = appComponent15.provideOptionsProvider();
                ChatRepository chatRepository10 = appComponent15.provideCacheManager();
                MessageSourceFactory messageSourceFactory3 = new MessageSourceFactory(chatRepository10, (byte) 4);
                SyncBridgeState syncState7 = appComponent15.provideSyncBridgeState();
                ReadStatusRepository readStatusRepository3 = appComponent15.provideReadStatusStore();
                RequestProcessor requestProcessor3 = appComponent15.provideRequestProcessor();
                ChatRepository chatRepository11 = appComponent15.provideAccountService();
                // The read status store is requested three times in this branch: for
                // ReadStatusHandler, for ReadSyncCoordinator together with the request processor
                // and account service, and for ChatReadStatusRepository.
                ReadSyncCoordinator readSync = new ReadSyncCoordinator(readStatusRepository3, requestProcessor3, chatRepository11);
                ReadStatusRepository readStatusRepository4 = appComponent15.provideReadStatusStore();
                ChatReadStatusRepository chatReadStatusRepository2 = new ChatReadStatusRepository(readStatusRepository4);
                long defaultDuration2 = TimeWindow.DEFAULT_DURATION;
                ListRepository listRepository2 = appComponent15.provideListRepository();
                TimeWindow timeWindow2 = new TimeWindow(listRepository2);
                MessageFilter messageFilter19 = appComponent15.provideListFilter();
                GroupPagingSource groupPagingSource5 = appComponent15.provideGroupPaging();
                ActionDispatcher actionDispatcher4 = new ActionDispatcher(groupPagingSource5, (byte) 1);
                // Fourteen positional arguments; two RequestProcessor requests are made, one
                // passed here third and one inside ReadSyncCoordinator.
                return new SessionRepository(screenScope15, sessionParams, requestProcessor2, channelHolder223, readStatusHandler, itemSetHandler, optionsProvider3, messageSourceFactory3, syncState7, readSync, chatReadStatusRepository2, timeWindow2, messageFilter19, actionDispatcher4);
        }
    }
}
