/*
 * Builds the app's dependencies on demand: each instance pairs an AppComponent with a case id, and
 * invoke switches on that id to construct one object or fetch it from the container or its
 * registry. Because the class is a Function0, other cases wrap fresh instances of it (and of
 * ServiceFactory4 and DependencyFactory3) in kotlin.LazyKt.lazy, so a dependency is only built
 * when it is first read. Some cases cache through the registry under a string key, while the cases
 * that call new return a fresh object on each invoke. Case 14 assembles the
 * worker-class-to-factory map behind the WorkerProvider it returns.
 */
package unnamed;

import kotlinx.serialization.json.Json;

import androidx.work.WorkManager;

import app.salo.YopeApplication;
import app.salo.local.AppDatabase;
import app.salo.platform.work.GroupLockWorker;
import app.salo.platform.work.GroupOnboardingRecapWorker;
import app.salo.platform.work.LocalNotificationsWorker;
import app.salo.platform.work.android.DataSyncWorker;
import app.salo.platform.work.android.HolidayTreeRewardWorker;
import app.salo.platform.work.android.LoadLiveActivityWorker;
import app.salo.platform.work.android.PublishMediaWorker;
import app.salo.platform.work.android.RemoteNotificationWorker;
import app.salo.platform.work.android.RoomsFeedbackQuizWorker;
import app.salo.platform.work.android.reaction.ReactionReplyActivityWorker;

import io.ktor.client.HttpClient;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds no mutable state: the two final fields decide everything invoke does, so one instance can
 * be invoked any number of times, and each call repeats the same lookup or construction.
 */
public final class DependencyFactory implements Function0 {
    /**
     * Read only by the switch in invoke; a byte with no matching label, negative values included,
     * reaches the default branch.
     */
    public final byte caseId;
    /**
     * Every case draws its inputs from this container, so factories made with the same container
     * resolve against the same providers and the same registry.
     */
    public final AppComponent container;

    public DependencyFactory(AppComponent container, byte caseId) {
        this.caseId = caseId;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        byte caseId = this.caseId;
        AppComponent container = this.container;
        // Only cases 0–28 have labels (1, 8 and 9 stand moved out into their own factories, 11, 13
        // and 15–17 into InteractorFactory). Any
        // other value, including the 29 passed in case 14,
        // returns provideObserveAccount().
        switch (caseId) {
            case 0:
                {
                    Object fetchTimestampKey = FeatureFlagsProvider.fetchTimestampKey;
                    AppScope appScope = container.getAppScope();
                    DelegatingHolder registry = container.getRegistry();
                    // getOrCreate runs the ServiceFactory4 (case 14) only when the registry holds
                    // nothing under this key, so repeated invokes of case 0 reuse one GrowthBook
                    // source; the Amplitude lookup below works the same way with case 15.
                    GrowthBookFeatureSource growthBook = (GrowthBookFeatureSource) registry.getOrCreate(
                            "app.salo.platform.growthbook.GrowthBookExperimentConfig",
                            new ServiceFactory4(container, (byte) 14));
                    ExperimentVariantProvider amplitude = (ExperimentVariantProvider) registry.getOrCreate(
                            "app.salo.platform.amplitude.AmplitudeExperimentConfig",
                            new ServiceFactory4(container, (byte) 15));
                    // The remote config is looked up by hand on the registry's instances map
                    // rather than through getOrCreate, with the same effect: one
                    // RemoteConfigFetcher per registry.
                    DelegatingHolder instancesOwner = container.getRegistry();
                    Object cached = ((ConcurrentHashMap) instancesOwner.instances)
                            .get("app.salo.platform.firebase.FirebaseRemoteConfig");
                    Object remoteConfig;
                    // The fast path reads without locking; on a miss the map itself is locked and
                    // the key is read again, so two threads racing here cannot each store a
                    // different RemoteConfigFetcher.
                    if (cached == null) {
                        synchronized ((ConcurrentHashMap) instancesOwner.instances) {
                            Object created = ((ConcurrentHashMap) instancesOwner.instances)
                                    .get("app.salo.platform.firebase.FirebaseRemoteConfig");
                            if (created == null) {
                                created = new RemoteConfigFetcher();
                                ((ConcurrentHashMap) instancesOwner.instances)
                                        .put("app.salo.platform.firebase.FirebaseRemoteConfig", created);
                            }
                            // Both branches pass the stored value through DelegatingHolder.unwrap,
                            // so the caller that creates the entry and later callers receive the
                            // same kind of object.
                            remoteConfig = DelegatingHolder.unwrap(created);
                        }
                    } else {
                        remoteConfig = DelegatingHolder.unwrap(cached);
                    }
                    // The config merges app scope, GrowthBook, Amplitude and remote config.
                    // FeatureFlagsProvider also gets the token repository for its requests.
                    Set<CacheBackend> config = AppComponent.combineThreeSources(appScope, growthBook, amplitude,
                            (RemoteConfigFetcher) remoteConfig);
                    TokenRepository tokenRepository = container.provideAuthRepository();
                    // A new FeatureFlagsProvider is built on every invoke; only its GrowthBook,
                    // Amplitude and remote config inputs are shared through the registry.
                    return new FeatureFlagsProvider(config, tokenRepository);
                }
            case 2:
                {
                    HttpClient client = container.provideHttpClient();
                    Json json = container.provideJsonCodec();
                    TokenRepository tokenRepository = container.provideAuthRepository();
                    // No caching here: each invoke of case 2 builds a new SessionRepository around
                    // the container's client, codec and token repository.
                    return new SessionRepository(client, json, tokenRepository);
                }
            case 3:
                {
                    TokenRepository tokenRepository = container.provideAuthRepository();
                    AppScope appScope = container.getAppScope();
                    return new AuthInterceptor(tokenRepository, appScope);
                }
            case 4:
                // Returns the container's token repository as is, so whether it is shared is
                // decided by provideAuthRepository; case 19 below is where a TokenRepository is
                // constructed.
                return container.provideAuthRepository();
            case 5:
                {
                    AppScope appScope = container.getAppScope();
                    TokenRepository tokenRepository = container.provideAuthRepository();
                    return new GrowthBookFeatureSource(tokenRepository, appScope);
                }
            case 6:
                {
                    com.amplitude.unified.a amplitude = container.provideAmplitude();
                    TokenRepository tokenRepository = container.provideAuthRepository();
                    return new ExperimentVariantProvider(amplitude, tokenRepository);
                }
            case 7:
                {
                    HttpClient client = container.provideHttpClient();
                    Json json = container.provideJsonCodec();
                    // provideRepositoryStack is typed as a SessionRepository, the same type that
                    // case 2 builds.
                    SessionRepository sessionTokens = container.provideRepositoryStack();
                    return new RoomRevisionClient(client, json, sessionTokens);
                }
            case 10:
                {
                    RoomsLocalStore localStore = container.provideRoomsLocalStore();
                    // RoomConnector is the type case 18 builds, but here it comes from
                    // provideObserveAccount, the provider used by the default branch.
                    RoomConnector observeAccount = container.provideObserveAccount();
                    Json json = container.provideJsonCodec();
                    return new RoomsRepository(localStore, observeAccount, json);
                }
            case 12:
                {
                    InboxController inboxProvider = container.provideInboxProvider();
                    WallPipeline wallPipeline = container.provideWallPipeline();
                    FriendsWall friendsWall = container.provideFriendsWall();
                    return new FriendsWallActions(inboxProvider, wallPipeline, friendsWall);
                }
            case 14:
                {
                    // Maps each worker class to the factory that builds it. Every dependency is
                    // wrapped through kotlin.LazyKt.lazy and not built here.
                    Class<LoadLiveActivityWorker> liveActivityWorker = LoadLiveActivityWorker.class;
                    // Its length must equal the number of pairs assigned below, indices 0 to 9; a
                    // slot left null would fail when mapOf reads it.
                    Pair[] pairs = new Pair[10];
                    // Each kotlin.Lazy caches only its own result, so the case-26 and case-25
                    // lazies created again for later workers are evaluated separately from these.
                    kotlin.Lazy liveSourceLazy = kotlin.LazyKt.lazy(new ServiceFactory4(container, (byte) 26));
                    kotlin.Lazy liveStoreLazy = kotlin.LazyKt.lazy(new ServiceFactory4(container, (byte) 25));
                    kotlin.Lazy liveClientLazy = kotlin.LazyKt.lazy(new DependencyFactory3(container, (byte) 12));
                    pairs[0] = TuplesKt.to(liveActivityWorker,
                            new LoadLiveActivityFactory(liveSourceLazy, liveStoreLazy, liveClientLazy));
                    Class<ReactionReplyActivityWorker> reactionWorker = ReactionReplyActivityWorker.class;
                    kotlin.Lazy reactionSourceLazy = kotlin.LazyKt.lazy(new ServiceFactory4(container, (byte) 26));
                    kotlin.Lazy reactionStoreLazy = kotlin.LazyKt.lazy(new ServiceFactory4(container, (byte) 25));
                    // In this class, 21, 23 and 24 resolve to the kud factory, group observer and sync
                    // manager.
                    kotlin.Lazy kudFactoryLazy = kotlin.LazyKt.lazy(new DependencyFactory(container, (byte) 21));
                    kotlin.Lazy wrbStoreLazy = kotlin.LazyKt.lazy(new DependencyFactory(container, (byte) 23));
                    kotlin.Lazy syncManagerLazy = kotlin.LazyKt.lazy(new DependencyFactory(container, (byte) 24));
                    kotlin.Lazy reactionClientLazy = kotlin.LazyKt.lazy(new DependencyFactory3(container, (byte) 12));
                    pairs[1] = TuplesKt.to(reactionWorker, new ReactionReplyFactory(reactionSourceLazy,
                            reactionStoreLazy, kudFactoryLazy, wrbStoreLazy, syncManagerLazy, reactionClientLazy));
                    Class<RoomsFeedbackQuizWorker> feedbackWorker = RoomsFeedbackQuizWorker.class;
                    // Case 25 of this class builds a new PushNotifier from the application each
                    // time it is evaluated.
                    kotlin.Lazy pushNotifierLazy = kotlin.LazyKt.lazy(new DependencyFactory(container, (byte) 25));
                    pairs[2] = TuplesKt.to(feedbackWorker, new RoomsFeedbackFactory(pushNotifierLazy));
                    Class<HolidayTreeRewardWorker> rewardWorker = HolidayTreeRewardWorker.class;
                    // Cases 26 and 27 of this class give the registry-held ShowHolidayTreeReward
                    // entry and a new HolidayTreeRewardScheduler.
                    kotlin.Lazy rewardShowerLazy = kotlin.LazyKt.lazy(new DependencyFactory(container, (byte) 26));
                    kotlin.Lazy rewardSchedulerLazy = kotlin.LazyKt.lazy(new DependencyFactory(container, (byte) 27));
                    // WorkerFactory serves two workers in this map; the trailing byte, 0 here and
                    // 1 for the notification worker, is what differs between the two instances.
                    pairs[3] = TuplesKt.to(rewardWorker,
                            new WorkerFactory(rewardShowerLazy, rewardSchedulerLazy, (byte) 0));
                    Class<DataSyncWorker> dataSyncWorker = DataSyncWorker.class;
                    // Case 28 builds an AppStateHolder from the token repository and the sync DAO.
                    kotlin.Lazy appStateLazy = kotlin.LazyKt.lazy(new DependencyFactory(container, (byte) 28));
                    kotlin.Lazy observeAccountLazy = kotlin.LazyKt.lazy(new DependencyFactory(container, (byte) 29));
                    kotlin.Lazy syncSourceLazy = kotlin.LazyKt.lazy(new ServiceFactory4(container, (byte) 0));
                    kotlin.Lazy syncTargetLazy = kotlin.LazyKt.lazy(new ServiceFactory4(container, (byte) 1));
                    pairs[4] = TuplesKt.to(dataSyncWorker,
                            new DataSyncFactory(appStateLazy, observeAccountLazy, syncSourceLazy, syncTargetLazy));
                    Class<RemoteNotificationWorker> notificationWorker = RemoteNotificationWorker.class;
                    kotlin.Lazy notificationSourceLazy = kotlin.LazyKt.lazy(new ServiceFactory4(container, (byte) 26));
                    // 22 resolves to provideFirebaseSyncState(), the PushMessageHandler the worker takes.
                    kotlin.Lazy appRootLazy = kotlin.LazyKt.lazy(new DependencyFactory(container, (byte) 22));
                    pairs[5] = TuplesKt.to(notificationWorker,
                            new WorkerFactory(notificationSourceLazy, appRootLazy, (byte) 1));
                    // The daily local notifications that the startup hooks schedule.
                    kotlin.Lazy staleCleanerLazy = kotlin.LazyKt.lazy(() -> new StaleNotificationCleaner(container.getApplication(),
                            container.provideDisplayLiveActivity(), container.provideGroupPickerProvider()));
                    // These lambda lazies call the container directly instead of going through a
                    // case id; the WorkManager is fetched only on first read.
                    kotlin.Lazy dailySchedulerLazy = kotlin.LazyKt.lazy(() -> new DailyWorkScheduler(container.provideWorkManager()));
                    pairs[6] = TuplesKt.to(LocalNotificationsWorker.class,
                            new LocalNotificationsWorker.LocalNotificationsWorkerFactory(staleCleanerLazy, dailySchedulerLazy));
                    // The onboarding recap that PlatformHandleGroupAdded's Scheduler enqueues, and the group lock.
                    kotlin.Lazy observeGroupLazy = kotlin.LazyKt.lazy(() -> StartupHooksTypesKt.groupInfoRepo(container));
                    // The recap and lock handlers each build their own PushNotifier inside their
                    // lambda, separate from the one that case 25 builds.
                    pairs[7] = TuplesKt.to(GroupOnboardingRecapWorker.class, new GroupOnboardingRecapWorker.Factory(
                            kotlin.LazyKt.lazy(() -> new HandleOnboardingRecapNotifications(container.getApplication(),
                                    container.provideObserveAccount(), new PushNotifier(container.getApplication()))), observeGroupLazy));
                    pairs[8] = TuplesKt.to(GroupLockWorker.class, new GroupLockWorker.Factory(
                            kotlin.LazyKt.lazy(() -> new HandleGroupLockNotifications(container.getApplication(),
                                    container.provideObserveAccount(), new PushNotifier(container.getApplication()))), observeGroupLazy));
                    // The group media publish (its arguments in a file, as the reaction reply's).
                    pairs[9] = TuplesKt.to(PublishMediaWorker.class, new PublishMediaWorker.PublishMediaFactory(
                            kotlin.LazyKt.lazy(new ServiceFactory4(container, (byte) 26)), kotlin.LazyKt.lazy(container::provideRemotePublisher)));
                    // mapOf keeps insertion order; if two pairs had the same worker class, the
                    // later one would win.
                    Map map = kotlin.collections.MapsKt.mapOf(pairs);
                    // The platform's workers (the sign-up reminder, the group recap, the live activity).
                    map = kotlin.collections.MapsKt.plus(map, PlatformWorkNamesKt.platformWorkerFactories(container));
                    DelegatingWorkerFactory factoryMap = new DelegatingWorkerFactory(map);
                    FactoryDelegate delegate = new FactoryDelegate((byte) 15, false);
                    // The delegate field is filled in after construction, so it has to be assigned
                    // before the FactoryDelegate is handed to WorkerProvider.
                    delegate.delegate = factoryMap;
                    return new WorkerProvider(delegate);
                }
            case 18:
                {
                    FriendManager accountRepository = container.getLoginManagerRef();
                    TokenRepository tokenRepository = container.provideAuthRepository();
                    // Combines the login manager reference and the token repository into a new
                    // RoomConnector on each invoke.
                    return new RoomConnector(accountRepository, tokenRepository);
                }
            case 19:
                {
                    // The API requester, device id provider and feature flags (DependencyFactory3
                    // cases 9, 11, 10) are passed lazily. Only the database tree and JSON codec are
                    // resolved now.
                    kotlin.Lazy httpClient = kotlin.LazyKt.lazy(new DependencyFactory3(container, (byte) 9));
                    UserDao databaseTree = container.provideDatabaseTree();
                    kotlin.Lazy storeCache = kotlin.LazyKt.lazy(new DependencyFactory3(container, (byte) 11));
                    Json json = container.provideJsonCodec();
                    kotlin.Lazy saloCache = kotlin.LazyKt.lazy(new DependencyFactory3(container, (byte) 10));
                    // A new TokenRepository is built per invoke; the lazy arguments defer
                    // DependencyFactory3's work until the repository first reads them.
                    return new TokenRepository(httpClient, databaseTree, storeCache, json, saloCache);
                }
            case 20:
                {
                    // Room's database builder, which the compiled form had inlined: file "baza.db",
                    // no migrations, callbacks, converters or specs; the journal is WAL unless the
                    // device is low on RAM, then truncate.
                    YopeApplication application = container.getApplication();
                    // build() creates a new AppDatabase instance on each invoke, so keeping one
                    // database per process depends on how the caller caches this result.
                    return androidx.room.Room.databaseBuilder(application, AppDatabase.class, "baza.db").build();
                }
            // Cases 21 to 24 only forward to the container and build nothing here; case 14 reaches
            // three of them through lazies.
            case 21:
                return container.provideGroupMediaCoordinator();
            case 22:
                return container.provideFirebaseSyncState();
            case 23:
                return container.provideObserveGroups();
            case 24:
                return container.provideAccountSyncApi();
            case 25:
                {
                    YopeApplication application = container.getApplication();
                    // A new PushNotifier per invoke, built from the application alone.
                    return new PushNotifier(application);
                }
            case 26:
                // Looked up in the registry under the ShowHolidayTreeReward key. Case 8 of
                // ServiceFactory4 is only used to create it.
                return (ScheduleCoordinator) container.getRegistry().getOrCreate(
                        "app.salo.platform.tree.ShowHolidayTreeReward", new ServiceFactory4(container, (byte) 8));
            case 27:
                {
                    WorkManager workManager = container.provideWorkManager();
                    ScheduleRepository rewards = container.provideHolidayTreeRewards();
                    // Builds a new scheduler per invoke from the WorkManager and the holiday tree
                    // reward repository.
                    return new HolidayTreeRewardScheduler(workManager, rewards);
                }
            case 28:
                {
                    TokenRepository tokenRepository = container.provideAuthRepository();
                    SyncDao syncDao = container.provideSyncDao();
                    // A new AppStateHolder per invoke; case 14 feeds it to the data sync worker
                    // through a lazy.
                    return new AppStateHolder(tokenRepository, syncDao);
                }
            default:
                return container.provideObserveAccount();
        }
    }
}
