/*
 * Builds one of five components from a ServiceLocator, chosen by the byte tag given at
 * construction. invoke receives a per-component argument, which is a PageState for tag 2 and a
 * CoroutineContextProvider otherwise. It pulls dependencies from the locator's provide methods,
 * wraps some of them in small adapter objects and returns the assembled object. Three dependencies
 * are kept in the registry's ConcurrentHashMap under fixed string keys and are created under the
 * map's lock on first use. Three more go through registry.getOrCreate.
 */
package unnamed;

import app.salo.YopeApplication;

import io.ktor.client.HttpClient;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class ServiceFactory3 implements Function1 {
    /**
     * Selects the branch of invoke: 0 builds SyncOwner, 1 SharedHolder, 2 PageController, 3
     * ComponentBinding, and any other value HomeComponent.
     */
    public final byte type_;
    public final ServiceLocator container;

    public ServiceFactory3(ServiceLocator p0, byte p1) {
        super();
        this.type_ = p1;
        this.container = p0;
    }

    @Override
    public final Object invoke(Object p0) {
        ServiceLocator container = this.container;
        switch (this.type_) {
            case 0: {
                CoroutineContextProvider scopeProvider = (CoroutineContextProvider) p0;
                // Every dependency comes from its own provide call; whether repeated calls such as
                // provideUserRepository return one shared object depends on the locator.
                RemoteSink remoteSink = container.provideRemoteSink();
                GroupUseCase groupUseCase = container.provideGroupUseCase();
                AccountService syncAccountService = container.provideSyncAccountService();
                // Byte arguments to constructors such as AppSyncTaskHandler, RemoteSink and
                // AppBackgroundTask pick a variant inside those classes; each branch's values must
                // stay as they are to keep its behaviour.
                AppSyncTaskHandler groupSyncHandler = new AppSyncTaskHandler(groupUseCase, syncAccountService, (byte) 3);
                GroupRepository groupRepository = container.provideGroupRepository();
                RemoteSink groupSink = new RemoteSink(groupRepository);
                GroupStore groupStore = container.provideGroupStore();
                GroupManager groupManager = new GroupManager(groupStore, (byte) 0);
                YopeApplication application = container.application;
                // Two background tasks over the same application, variants 3 and 4, feed the
                // MediaRepository together with a blur-hash task.
                AppBackgroundTask backgroundTask = new AppBackgroundTask(application, (byte) 3);
                AppBackgroundTask backgroundTask2 = new AppBackgroundTask(application, (byte) 4);
                BlurHashTask blurHashTask = new BlurHashTask((byte) 0);
                MediaRepository mediaRepository = new MediaRepository(backgroundTask, backgroundTask2, blurHashTask, (byte) 7);
                GroupRepository groupRepository2 = container.provideGroupRepository();
                UserRepository userRepository = container.provideUserRepository();
                // The users repository is wrapped as variant 0 here and as variant 1 in the
                // PageController branch.
                RepositoryAdapter userAdapter = new RepositoryAdapter(userRepository, (byte) 0);
                AppSyncTaskHandler groupUserHandler = new AppSyncTaskHandler(groupRepository2, userAdapter);
                UserRepository userRepository2 = container.provideUserRepository();
                UserRepository userRepository3 = container.provideUserRepository();
                RepositoryAdapter userAdapter2 = new RepositoryAdapter(userRepository3, (byte) 0);
                // Separate handlers pair groups with users and users with users, and each wraps
                // its own repository fetch.
                AppSyncTaskHandler userHandler = new AppSyncTaskHandler(userRepository2, userAdapter2);
                LiveUpdatesSource liveUpdatesSource = container.provideLiveUpdatesSource();
                LiveUpdatesManager liveUpdatesManager = new LiveUpdatesManager(liveUpdatesSource, (byte) 0);
                StickerRepository stickerRepository = container.provideStickerRepository();
                StickerProvider stickerProvider = container.provideStickerProvider();
                StickerCombiner stickerCombiner = new StickerCombiner(stickerRepository, stickerProvider);
                StickerRepository stickerRepository2 = container.provideStickerRepository();
                RemoteSink stickerSink = new RemoteSink(stickerRepository2);
                AccountService accountService = container.provideAccountService();
                RemoteSink accountSink = new RemoteSink((byte) 5, accountService);
                RecapsTabsRepo recapsTabsRepo = container.provideRecapsTabsRepo();
                // Thirteen collaborators; the provider passed to invoke is the only one that does
                // not come from the locator.
                return new SyncOwner(scopeProvider, remoteSink, groupSyncHandler, groupSink, groupManager, mediaRepository, groupUserHandler, userHandler, liveUpdatesManager, stickerCombiner, stickerSink, accountSink, recapsTabsRepo);
            }
            // Tag 1 needs only the sync use case besides the provider.
            case 1: {
                CoroutineContextProvider scopeProvider = (CoroutineContextProvider) p0;
                SyncUseCase syncUseCase = container.provideSyncUseCase();
                return new SharedHolder(scopeProvider, syncUseCase);
            }
            case 2: {
                // This branch takes a PageState instead of a scope provider, and any other
                // argument fails the cast.
                PageState pageState = (PageState) p0;
                AppScope appScope = container.appScope;
                FcmRepository fcmRepository = container.provideFcmRepository();
                UserRepository userRepository = container.provideUserRepository();
                RepositoryAdapter userAdapter = new RepositoryAdapter(userRepository, (byte) 1);
                AppScope appScope2 = container.appScope;
                FlagHolder flagHolder = new FlagHolder(appScope2);
                // Key for the MatchingTabHolder kept in the registry map.
                final String key = "app.salo.interactors.app.MatchingTab";
                DelegatingHolder registry = container.registry;
                // A lock-free read comes first; on a miss the map is locked and read again, so two
                // threads racing on first use still create and store only one holder.
                Object cached = ((ConcurrentHashMap) registry.value).get(key);
                Object matchingTab;
                if (cached == null) {
                    // Synchronizing on the map itself means every branch that uses this pattern
                    // shares one lock.
                    synchronized ((ConcurrentHashMap) registry.value) {
                        Object created = ((ConcurrentHashMap) registry.value).get(key);
                        if (created == null) {
                            AbstractStringFormat appStore = container.provideAppStore();
                            created = new MatchingTabHolder(appStore);
                            ((ConcurrentHashMap) registry.value).put(key, created);
                        }
                        // Both paths pass the stored object through DelegatingHolder.unwrap before
                        // the cast.
                        matchingTab = DelegatingHolder.unwrap(created);
                    }
                } else {
                    matchingTab = DelegatingHolder.unwrap(cached);
                }
                MatchingTabHolder matchingTabHolder = (MatchingTabHolder) matchingTab;
                YopeApplication application = container.application;
                ReconciliationException reconciliation = new ReconciliationException(application);
                ContentClipsRepository clipsRepository = new ContentClipsRepository((byte) 28, reconciliation);
                // The clips repository, variant 28, wraps a ReconciliationException built from the
                // application and reaches the page through a RemoteSink, variant 13.
                RemoteSink clipsSink = new RemoteSink((byte) 13, clipsRepository);
                ProtoReader featureFlags = container.provideFeatureFlags();
                ObserveAccount observeAccount = container.provideObserveAccount();
                return new PageController(pageState, appScope, fcmRepository, userAdapter, flagHolder, matchingTabHolder, clipsSink, featureFlags, observeAccount);
            }
            case 3: {
                CoroutineContextProvider scopeProvider = (CoroutineContextProvider) p0;
                Object sharedInstance = MediaSessionController.sharedInstance;
                // The Ktorfit holder supplies the base URL and the HTTP client and is also wrapped
                // itself, so the requester and its helper work from the same holder.
                GalleryPicker ktorfit = container.provideKtorfit();
                String baseUrl = ktorfit.baseUrl;
                HttpClient client = ktorfit.client;
                TaggedHolder2 taggedHolder = new TaggedHolder2(ktorfit);
                ApiRequester apiRequester = new ApiRequester(baseUrl, client, taggedHolder);
                AppScope appScope = container.appScope;
                // Built by LazyFactory.create around ServiceFactory4 tag 24 and ServiceFactoryB
                // tag 11 rather than taken straight from the locator.
                LazyValue lazyValue = LazyFactory.create(new ServiceFactory4(container, (byte) 24));
                LazyValue lazyValue2 = LazyFactory.create(new ServiceFactoryB(container, (byte) 11));
                AppSyncTaskHandler lazyHandler = new AppSyncTaskHandler(lazyValue, lazyValue2, (byte) 6);
                // The device id provider combines the two lazy values with the auth gate and the
                // app store.
                AuthGate authGate = container.provideAuthGate();
                AbstractStringFormat appStore = container.provideAppStore();
                DeviceIdProvider deviceIdProvider = new DeviceIdProvider(lazyHandler, authGate, appStore);
                // Fetched from the registry under a fixed key, with DependencyFactory tag 8
                // supplied as its factory, and the result is cast to PreludeSdk.
                PreludeSdk prelude = (PreludeSdk) container.registry.getOrCreate("so.prelude.android.sdk.Prelude", new DependencyFactory(container, (byte) 8));
                PreludeGateway preludeGateway = new PreludeGateway(prelude);
                ProtoReader featureFlags = container.provideFeatureFlags();
                // The controller combines the requester, the device id source, the Prelude gateway
                // and the flags; ComponentHolder then pairs it with the repository stack.
                MediaSessionController controller = new MediaSessionController(apiRequester, appScope, deviceIdProvider, preludeGateway, featureFlags);
                SharedHolder repositoryStack = container.provideRepositoryStack();
                ComponentHolder componentHolder = new ComponentHolder(controller, repositoryStack);
                // Flags are fetched again for the binding itself.
                ProtoReader featureFlags2 = container.provideFeatureFlags();
                return new ComponentBinding(scopeProvider, componentHolder, featureFlags2);
            }
            // Handles tag 4 and every other value not matched above.
            default: {
                CoroutineContextProvider scopeProvider = (CoroutineContextProvider) p0;
                ProtoReader featureFlags = container.provideFeatureFlags();
                AppScope appScope = container.appScope;
                AuthGate signUpAuthGate = container.provideSignUpAuthGate();
                AccountPreferences accountPreferences = container.provideAccountPreferences();
                // Registry key for the sign-up local store, which uses the same double-checked
                // pattern as the MatchingTab entry.
                final String signUpKey = "app.salo.`data`.account.local.AccountSignUpLocalStore";
                DelegatingHolder registry = container.registry;
                Object cachedSignUp = ((ConcurrentHashMap) registry.value).get(signUpKey);
                Object signUpValue;
                if (cachedSignUp == null) {
                    synchronized ((ConcurrentHashMap) registry.value) {
                        Object created = ((ConcurrentHashMap) registry.value).get(signUpKey);
                        if (created == null) {
                            // Local storage is requested only when the store is first created,
                            // inside the lock.
                            LocalStorage localStorage = container.provideLocalStorage();
                            created = new AccountSignUpLocalStore(localStorage);
                            ((ConcurrentHashMap) registry.value).put(signUpKey, created);
                        }
                        signUpValue = DelegatingHolder.unwrap(created);
                    }
                } else {
                    signUpValue = DelegatingHolder.unwrap(cachedSignUp);
                }
                AccountSignUpLocalStore signUpStore = (AccountSignUpLocalStore) signUpValue;
                SessionManager sessionManager = container.provideSessionManager();
                // Account preferences, the sign-up store and the session manager are bundled
                // through a MediaRepository constructor.
                MediaRepository signUpRepository = new MediaRepository(accountPreferences, signUpStore, sessionManager);
                AccountLoader accountLoader = container.provideAccountLoader();
                ObserveAccount observeAccount = container.provideObserveAccount();
                OnboardingState onboardingState = container.provideOnboardingState();
                MediaRepository mediaRepository = container.provideMediaRepository();
                NotificationController notificationController = container.provideNotificationController();
                PermissionManager permissionManager = container.providePermissionManager();
                ProfileRepository profileRepository = container.provideProfileRepository();
                GroupUseCase homeGroupUseCase = container.provideHomeGroupUseCase();
                ProtoReader featureFlags2 = container.provideFeatureFlags();
                FlagObserver flagObserver = new FlagObserver(featureFlags2);
                // The worker gathers nine dependencies covering account, onboarding, media,
                // notifications, permissions, profile, groups and flags.
                TransportWorker transportWorker = new TransportWorker(accountLoader, observeAccount, onboardingState, mediaRepository, notificationController, permissionManager, profileRepository, homeGroupUseCase, flagObserver);
                InviteTracker inviteTracker = new InviteTracker();
                // A second notification controller fetch, for the component itself and separate
                // from the one given to the worker.
                NotificationController notificationController2 = container.provideNotificationController();
                RoomsStore roomsStore = container.provideRoomsStore();
                // The rooms repository and sessions come from registry.getOrCreate with
                // DependencyFactory tags 7 and 9 and are then bundled with the rooms store.
                RoomsRepository roomsRepository = (RoomsRepository) container.registry.getOrCreate("app.salo.`data`.rooms.RoomsRepository", new DependencyFactory(container, (byte) 7));
                RoomSessions roomSessions = (RoomSessions) container.registry.getOrCreate("app.salo.`data`.rooms.RoomSessions", new DependencyFactory(container, (byte) 9));
                RoomsStore roomsStore2 = container.provideRoomsStore();
                MediaRepository roomsBundle = new MediaRepository(roomsRepository, roomSessions, roomsStore2);
                // Same double-checked registry pattern; HolidayTreeLocalStore takes no
                // dependencies, so creation inside the lock is only its constructor.
                final String treeKey = "app.salo.`data`.tree.HolidayTreeLocalStore";
                DelegatingHolder registry2 = container.registry;
                Object cachedTree = ((ConcurrentHashMap) registry2.value).get(treeKey);
                Object treeValue;
                if (cachedTree == null) {
                    synchronized ((ConcurrentHashMap) registry2.value) {
                        Object created = ((ConcurrentHashMap) registry2.value).get(treeKey);
                        if (created == null) {
                            created = new HolidayTreeLocalStore();
                            ((ConcurrentHashMap) registry2.value).put(treeKey, created);
                        }
                        treeValue = DelegatingHolder.unwrap(created);
                    }
                } else {
                    treeValue = DelegatingHolder.unwrap(cachedTree);
                }
                HolidayTreeLocalStore treeStore = (HolidayTreeLocalStore) treeValue;
                HolidayTreeRepository treeRepository = new HolidayTreeRepository(treeStore);
                YopeApplication application = container.application;
                // Application background task of variant 0, wrapped as a RemoteSink of variant 12.
                AppBackgroundTask backgroundTask = new AppBackgroundTask(application, (byte) 0);
                RemoteSink backgroundSink = new RemoteSink((byte) 12, backgroundTask);
                // Twelve collaborators; the roomsStore here and roomsStore2 inside roomsBundle
                // come from separate provide calls.
                return new HomeComponent(scopeProvider, featureFlags, appScope, signUpAuthGate, signUpRepository, transportWorker, inviteTracker, notificationController2, roomsStore, roomsBundle, treeRepository, backgroundSink);
            }
        }
    }
}
