/*
 * Builds and hands out the app's object graph by hand. Each provide, get or other factory method
 * either builds a new object from other providers or returns one stored under a string key, so the
 * rest of the app shares it. Stored objects come through two routes: registry.getOrCreate with a
 * factory object and a selector byte, or an inline read of registry.instances followed by a second
 * read inside a block synchronized on that map. A method that builds rather than stores rebuilds
 * its whole subtree on each call. The stored pieces inside that subtree, such as the JSON codec,
 * database, HTTP client and account observer, stay the same objects across calls. The application
 * and appScope given at construction go into the objects that need a context or a long-lived
 * scope.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import com.google.firebase.auth.FirebaseAuth
import app.salo.YopeApplication
import app.salo.local.AppDatabase
import androidx.room.coroutines.createFlow
import androidx.work.WorkManager
import com.facebook.login.LoginManager
import io.ktor.client.HttpClient
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.shareIn
import kotlinx.serialization.json.Json

/**
 * All state lives in registry and eventReporter, besides the two constructor values. Two
 * AppComponent objects therefore share nothing stored, and each builds its own database, codec and
 * HTTP client on first use.
 */
class AppComponent(
    val application: YopeApplication,
    val appScope: AppScope,
) : ComponentProvider {
    // Scoped instances keyed by type name; each one is created at most once.
    val registry = DelegatingHolder(1.toByte())

    // The one event reporter (getEventReporter() from Java): FriendManager, InboxController,
    // StickerStateHolder and ObserveAccountEvents share it, and PollingTask awaits its updates.
    val eventReporter = PollingController()

    companion object {
        @JvmStatic
        fun combineThreeSources(
            scope: AppScope,
            first: CacheBackend,
            second: CacheBackend,
            third: CacheBackend,
        ): Set<CacheBackend> = buildSet {
            // buildSet returns a read-only set that keeps insertion order and drops elements equal
            // to an earlier one. Passing the same CacheBackend as first and third gives a
            // two-element set ordered first, second.
            add(first)
            add(second)
            add(third)
        }

        // Returns the LoginManager singleton from the Facebook login library; nothing is stored in
        // registry. getLoginManagerRef is a separate, registry-held FriendManager.
        @JvmStatic
        fun getLoginManager(): LoginManager =
            LoginManager.getInstance()
    }

    /**
     * Each call builds a new chain: an interest API client over the stored Ktorfit settings,
     * wrapped in InterestLoader and then InterestCatalogLoader. provideInterestSearch calls it
     * once per composite search, so no two composites share this loader.
     */
    fun provideSignUpBundle(): InterestCatalogLoader {
        val ktorfit = provideKtorfit()
        // Every API client in this class is built from the same three values: the base URL and
        // HTTP client read from the one stored ApiServiceConfig, plus a KtorfitConverterHelper
        // that is new on each call.
        val interestApi = RemoteFetcher(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
        val holder = InterestLoader(25.toByte(), interestApi)
        return InterestCatalogLoader(holder)
    }

    /**
     * Builds a new SyncManager on each call. The inbox controller and account observer are stored
     * objects, ObserveUserTask wraps a new NotificationNotifier over the stored user repository,
     * and the groups store is the stored ItemStateStore. provideDisplayLiveActivity and
     * provideNotificationDeps each call it, so one notification graph holds several SyncManager
     * objects.
     */
    fun provideAccountSyncApi(): SyncManager =
        SyncManager(
            provideInboxProvider(),
            provideObserveAccount(),
            ObserveUserTask(provideObserveUser()),
            provideLocalGroupsStore(),
        )

    /**
     * A new LiveActivityChannelResolver over the application on every call. Nothing about it is
     * stored, so each notifier that asks gets its own resolver.
     */
    fun provideAccountService(): LiveActivityChannelResolver =
        LiveActivityChannelResolver(application)

    /**
     * FeatureCoordinator has several constructors, and the argument types pick which one runs.
     * This one takes the groups observer, the media coordinator, the media component and a cache
     * manager. All four are rebuilt here, and provideGroupMediaComponent alone rebuilds another
     * group coordinator and groups observer, so the call builds a large subtree.
     */
    fun provideFeedCoordinator(): FeatureCoordinator =
        FeatureCoordinator(
            provideObserveGroups(),
            provideGroupMediaCoordinator(),
            provideGroupMediaComponent(),
            provideCacheManager(),
        )

    /**
     * Same class as provideFeedCoordinator but another constructor: a new music adapter, the
     * stored track fetcher, the stored feature flags and appScope, the component's long-lived
     * scope.
     */
    fun provideFeedApi(): FeatureCoordinator =
        FeatureCoordinator(
            provideMusicService(),
            provideActualizeTrack(),
            provideFeatureFlags(),
            appScope,
        )

    /**
     * The key names RoomSessionTokens while the cast is to SessionRepository. DependencyFactory
     * must build a SessionRepository for this selector, or the cast throws ClassCastException.
     * provideMainDeps wraps the result in a new adapter.
     */
    fun provideRepositoryStack(): SessionRepository =
        registry.getOrCreate("app.salo.`data`.rooms.RoomSessionTokens", DependencyFactory(this, 2.toByte())) as SessionRepository

    /**
     * Builds a new group FeatureCoordinator on every call. provideGroupPaging inside it builds a
     * new GroupFlows with its own coroutine scope and three Room flows. Callers that reach this
     * method more than once, such as provideMainDeps, therefore hold separate flows that each run
     * their own queries.
     */
    fun provideGroupCoordinator(): FeatureCoordinator =
        FeatureCoordinator(
            provideLocalGroupsStore(),
            provideGroupRepository(),
            provideGroupPaging(),
            provideObserveAccount(),
        )

    /**
     * Returns the one RoomsLocalStore kept in registry.instances under its key. The first read
     * takes no lock. Only on a miss does the code lock the map itself and read again, so two
     * threads racing on the first call still store one object: the second thread into the block
     * finds the first one's entry and skips creation. The map is cast to ConcurrentHashMap at each
     * use, and the cast throws ClassCastException if instances holds another kind of map.
     */
    fun provideRoomsLocalStore(): RoomsLocalStore {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.rooms.RoomsLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.rooms.RoomsLocalStore"]
                // This second check, made under the lock, keeps the store single. A thread that
                // missed the lock-free read while another thread was creating the store would
                // otherwise build a second store and overwrite the first.
                if (created == null) {
                    created = RoomsLocalStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.rooms.RoomsLocalStore"] = created
                }
                // Both the creating branch and the cached branch pass the stored value through
                // DelegatingHolder.unwrap before the cast, so the first call and later calls
                // return the value in the same form.
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        // Keys are plain strings and are not checked against the stored type. If any other code
        // stores a different class under this key, this cast throws ClassCastException.
        return instance as RoomsLocalStore
    }

    /**
     * A new ShareLinkCreator over a new RemoteApiService on each call. provideRemoteRepository
     * builds a fresh repository with its own lazy dependency every time.
     */
    fun provideGroupSyncRepo(): ShareLinkCreator =
        ShareLinkCreator(provideRemoteRepository())

    /**
     * Same double-checked lookup, but creation depends on another stored object.
     * provideRoomsLocalStore is called while this thread already holds the map's monitor. JVM
     * monitors are reentrant, so its own synchronized block on the same map enters at once instead
     * of deadlocking.
     */
    fun provideRoomsOwnerIntro(): ScheduledSyncController {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.rooms.RoomsOwnerIntro"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.rooms.RoomsOwnerIntro"]
                if (created == null) {
                    created = ScheduledSyncController(provideRoomsLocalStore())
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.rooms.RoomsOwnerIntro"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as ScheduledSyncController
    }

    /**
     * Fetches the group DAO from the stored database on every call. provideGroupFlows calls it
     * twice and uses whatever getGroupDao returns each time.
     */
    fun provideGroupRepoFlow(): GroupDao =
        provideAppDatabase().getGroupDao()

    // The users DAO, which the factories hand to the account, sync and token repositories.
    fun provideDatabaseTree(): UserDao =
        provideAppDatabase().getUserDao()

    /**
     * A new AppDirectory on each call. provideImageLoader, provideOpenFileStore and
     * provideMediaAnalyzer each build their own, while provideLocalStoreFactory builds one with a
     * different selector byte.
     */
    fun provideUploadDir(): AppDirectory =
        AppDirectory(application, 1.toByte())

    /**
     * Stored once under its key. provideFcmRepository hands this same store to every
     * UserDataSource it builds.
     */
    fun provideGroupDisplayStore(): GroupDisplayLocalStore {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.group.display.GroupDisplayLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.group.display.GroupDisplayLocalStore"]
                if (created == null) {
                    created = GroupDisplayLocalStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.group.display.GroupDisplayLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as GroupDisplayLocalStore
    }

    /**
     * A new FileOpener over a new AppDirectory on each call; neither object is stored.
     */
    fun provideOpenFileStore(): FileOpener =
        FileOpener(provideUploadDir(), 0.toByte())

    /**
     * A new live API client and DataSourceAdapter on each call. provideStartFlow puts one into
     * every StartFlowUseCase it builds.
     */
    fun provideLiveUpdates(): DataSourceAdapter {
        val ktorfit = provideKtorfit()
        val liveApi = LiveApiImpl(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
        return DataSourceAdapter(29.toByte(), liveApi)
    }

    /**
     * Builds a new ImageShareUseCase (moved from MediaRepository kind 13) on each call. provideTrackerPipeline, provideMediaAnalyzer and
     * provideGroupMediaComponent each get their own.
     */
    fun provideImageLoader(): ImageShareUseCase {
        // The directory and the ContextBoundHelper are both new, so no part of the returned use
        // case is shared with another caller.
        val appDirectory = provideUploadDir()
        val contextHelper = ContextBoundHelper(application, 1.toByte())
        return ImageShareUseCase(application, appDirectory, contextHelper)
    }

    /**
     * The group info DAO from the stored database. provideGroupFlows, provideCacheManager and
     * several notification pieces each fetch it again.
     */
    fun provideGroupInfoDao(): GroupInfoDao =
        provideAppDatabase().groupInfoDao()

    /**
     * The sync API client is new. statusDao and syncDao both come from the one stored AppDatabase,
     * so writes made through them reach the same database as every other DAO here.
     */
    fun provideSyncUseCase(): SyncUseCase {
        val ktorfit = provideKtorfit()
        val syncApi = SyncApiImpl(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
        val statusDao = provideAppDatabase().statusDao()
        val syncDao = provideSyncDao()
        return SyncUseCase(syncApi, statusDao, syncDao)
    }

    /**
     * Stored once. provideFcmRepository, contentStore and getImageCache all return or pass this
     * same GroupMediaPublishLocalStore.
     */
    fun provideMediaPublishStore(): GroupMediaPublishLocalStore {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.group.media.GroupMediaPublishLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.group.media.GroupMediaPublishLocalStore"]
                if (created == null) {
                    created = GroupMediaPublishLocalStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.group.media.GroupMediaPublishLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as GroupMediaPublishLocalStore
    }

    /**
     * Builds the composite interest search from seven searchers. Every provideHttpClient call
     * returns the one stored client, so all seven share one HttpClient. Only the two searchers
     * looked up under their own keys are shared across calls; the other five are new each time.
     */
    fun provideInterestSearch(): CompositeUseCase {
        val client = provideHttpClient()
        val defaultSearcher = AnilistInterestSearcher(client)
        val client1 = provideHttpClient()
        val variantSearcher = InterestSearcher(client1, 0.toByte())
        val client2 = provideHttpClient()
        val textSearcher = DriverRepository(client2)
        // The first searcher kept across calls. It is created once under its key, and its HTTP
        // client is fetched inside the lock only on that first creation.
        val cachedPokemon = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.interest.search.PokemonInterestSearcher"]
        val pokemonInstance = if (cachedPokemon == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.interest.search.PokemonInterestSearcher"]
                if (created == null) {
                    val client3 = provideHttpClient()
                    created = PokemonInterestSearcher(client3)
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.interest.search.PokemonInterestSearcher"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedPokemon)
        }
        val pokemonSearcher = pokemonInstance as PokemonInterestSearcher
        val cachedSteamspy = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.interest.search.SteamspyInterestSearcher"]
        val steamspyInstance = if (cachedSteamspy == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.interest.search.SteamspyInterestSearcher"]
                if (created == null) {
                    val client3 = provideHttpClient()
                    // The key names SteamspyInterestSearcher while the object built and cast below
                    // is SteamSpyApi. The constructor here and the cast must name the same class,
                    // or later calls fail at the cast.
                    created = SteamSpyApi(client3)
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.interest.search.SteamspyInterestSearcher"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedSteamspy)
        }
        val steamspySearcher = steamspyInstance as SteamSpyApi
        val client3 = provideHttpClient()
        val variantSearcher1 = InterestSearcher(client3, 1.toByte())
        val client4 = provideHttpClient()
        // setOf keeps this listing order and drops any searcher equal to an earlier one. The three
        // InterestSearcher entries differ only by their selector byte, so whether all three
        // survive depends on how that class defines equals.
        val searchers = setOf<DriverSource>(
            defaultSearcher,
            variantSearcher,
            textSearcher,
            pokemonSearcher,
            steamspySearcher,
            variantSearcher1,
            InterestSearcher(client4, 2.toByte()),
        )
        // provideSignUpBundle builds a new interest catalog loader just for this composite.
        // CompositeUseCase receives the ordered searcher set first and that loader second.
        val interestUseCase = provideSignUpBundle()
        return CompositeUseCase(searchers, interestUseCase)
    }

    /**
     * A new CacheManager on each call, built over the stored FriendManager, a new account API
     * client, the info DAO and the stored account observer. provideFirebaseSyncState and
     * provideMainDeps each reach this method more than once, so one of their graphs holds several
     * separate CacheManager objects.
     */
    fun provideCacheManager(): CacheManager =
        CacheManager(
            getLoginManagerRef(),
            provideAccountUpdater(),
            provideGroupInfoDao(),
            provideObserveAccount(),
        )

    /**
     * Returns a two-level composite: the stored FriendManager beside an inner use case. The inner
     * use case pairs the shared widget store's adapter with a freshly built DisplayLiveActivity,
     * so every call also builds a whole notification graph.
     */
    fun provideHomeWidgetManager(): CompositeUseCase {
        val accountManagement = getLoginManagerRef()
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.HomeScreenWidgetLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.HomeScreenWidgetLocalStore"]
                if (created == null) {
                    created = HomeWidgetSuggestionStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.HomeScreenWidgetLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        val widgetStore = instance as HomeWidgetSuggestionStore
        // The adapter is new on each call, but it wraps the one stored HomeWidgetSuggestionStore.
        val widgetAdapter = DataSourceAdapter(widgetStore)
        val notificationHandler = provideDisplayLiveActivity()
        val widgetUseCase = CompositeUseCase(widgetAdapter, notificationHandler, 14.toByte())
        return CompositeUseCase(accountManagement, widgetUseCase)
    }

    /**
     * A new MediaSessionHelper on each call. The two AppResources arguments are separate objects
     * over the same application. provideNotificationDeps, provideMediaAnalyzer and
     * getImageUploader each get a fresh helper, while provideHomeWidgetResources uses one only
     * when it first creates its cache.
     */
    fun provideLocalStoreFactory(): MediaSessionHelper =
        MediaSessionHelper(
            AppDirectory(application, 0.toByte()),
            AppResources(application),
            AppResources(application),
            18.toByte(),
        )

    /**
     * A new GroupTracker on each call. Only the group repository is stored; the groups observer,
     * music pipeline, image settings and image loader are all rebuilt.
     */
    fun provideTrackerPipeline(): GroupTracker =
        GroupTracker(
            provideGroupRepository(),
            provideObserveGroups(),
            provideMusicPipeline(),
            ImageSettings(0.toByte()),
            provideImageLoader(),
        )

    /**
     * Returns a new AccountApiImpl over the stored Ktorfit settings. provideCacheManager calls it,
     * so each CacheManager holds its own client object.
     */
    fun provideAccountUpdater(): AccountApiImpl {
        val ktorfit = provideKtorfit()
        return AccountApiImpl(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
    }

    /**
     * The fourth FeatureCoordinator constructor used here: account observer, a new media helper, a
     * new music pipeline and the stored FriendManager.
     */
    fun provideAccountStoreRef(): FeatureCoordinator =
        FeatureCoordinator(
            provideObserveAccount(),
            provideLocalStoreFactory(),
            provideMusicPipeline(),
            getLoginManagerRef(),
        )

    /**
     * Stored once under the GroupReadStatusLocalStore key, although the class built and cast is
     * ChatReadStatusRepository. provideReadStatusSync and provideFcmRepository also receive this
     * object.
     */
    fun provideReadStatusStore(): ChatReadStatusRepository {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.group.replies.GroupReadStatusLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.group.replies.GroupReadStatusLocalStore"]
                if (created == null) {
                    created = ChatReadStatusRepository()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.group.replies.GroupReadStatusLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as ChatReadStatusRepository
    }

    /**
     * Builds a new RemoteApiService on each call, with a new share API client, appScope and a
     * lazily built dependency.
     */
    fun provideRemoteRepository(): RemoteApiService {
        val ktorfit = provideKtorfit()
        val shareApi = ApiClient4(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
        // lazy with no mode argument is synchronized: the LazyFactory runs at most once per Lazy,
        // and only when value is first read. Building a RemoteApiService therefore does not run
        // the factory. Each call makes its own Lazy, so two repositories each run the factory on
        // their own first read.
        val lazyDependency = lazy(LazyFactory(this, 2.toByte()))
        val lazySource = LiveItemStateFlow(lazyDependency)
        return RemoteApiService(appScope, shareApi, lazySource)
    }

    /**
     * The group API client is new. The recap and media DAOs come from the stored database, and the
     * account observer and remote publisher are stored objects.
     */
    fun provideGroupSyncUseCase(): CompoundUseCase {
        val ktorfit = provideKtorfit()
        val groupApi = GroupApiImpl(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
        val recapDao = provideAppDatabase().groupRecapDao()
        val mediaDao = provideAppDatabase().getMediaDao()
        val observeAccount = provideObserveAccount()
        val remotePublisher = provideRemotePublisher()
        return CompoundUseCase(groupApi, recapDao, mediaDao, observeAccount, remotePublisher)
    }

    /**
     * A new CompoundUseCase on each call. It takes appScope first, then the stored token
     * repository, contacts store and preparation store.
     */
    fun provideAccountPreparation(): CompoundUseCase =
        CompoundUseCase(
            appScope,
            provideAuthRepository(),
            provideContactsStore(),
            provideAccountPreparationStore(),
        )

    /**
     * Uses another CacheManager constructor: a new post API client, the media DAO, the account
     * observer and the stored remote publisher. provideMainDeps calls it three times, giving three
     * separate caches.
     */
    fun provideGroupPostCache(): CacheManager {
        val postApi = provideAccountRequests()
        val mediaDao = provideAppDatabase().getMediaDao()
        val observeAccount = provideObserveAccount()
        val remotePublisher = provideRemotePublisher()
        return CacheManager(postApi, mediaDao, observeAccount, remotePublisher)
    }

    /**
     * The sign-up store is created once, inside the lock, with the stored Json. The
     * StateCoordinator around it is new on each call and also holds the stored preparation store
     * and feature flags. signUpAccount asks registry.getOrCreate for the same key string.
     */
    fun provideAccountRepository(): StateCoordinator {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.AccountSignUpLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.AccountSignUpLocalStore"]
                if (created == null) {
                    val json = provideJsonCodec()
                    created = AccountSignUpLocalStore(json)
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.AccountSignUpLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        val signUpStore = instance as AccountSignUpLocalStore
        val preparationStore = provideAccountPreparationStore()
        val featureFlags = provideFeatureFlags()
        return StateCoordinator(signUpStore, preparationStore, featureFlags)
    }

    /**
     * Returns a new GroupPostApiImpl over the stored Ktorfit settings. provideGroupPostCache is
     * its caller, so each post cache has its own client.
     */
    fun provideAccountRequests(): GroupPostApiImpl {
        val ktorfit = provideKtorfit()
        return GroupPostApiImpl(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
    }

    /**
     * The friend requests store is created once. The StoreAdapter around it is new on every call.
     */
    fun provideFriendRequests(): StoreAdapter {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.FriendRequestsLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.FriendRequestsLocalStore"]
                if (created == null) {
                    created = FriendRequestsLocalStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.FriendRequestsLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        val friendRequestsStore = instance as FriendRequestsLocalStore
        return StoreAdapter(friendRequestsStore)
    }

    /**
     * The stored GroupRepository. provideObserveGroups, provideTrackerPipeline,
     * provideGroupCoordinator and provideFcmRepository all receive this one object.
     */
    fun provideGroupRepository(): GroupRepository =
        registry.getOrCreate("app.salo.`data`.group.GroupRepository", ScopedFactory(this, 13.toByte())) as GroupRepository

    fun provideStickerDataProvider(): StickerStateHolder =
        registry.getOrCreate("app.salo.interactors.sticker.StickerDataProvider", ServiceFactory4(this, 2.toByte())) as StickerStateHolder

    /**
     * Assembles a new GroupFlows on each call. It first sets the DAO and combiner fields, then
     * wires three Room-backed shared flows (groups, participants, recaps) that query again when
     * their tables change. Two callers of this method never share query work, because each gets
     * its own scope and shared flows.
     */
    fun provideGroupFlows(): GroupFlows {
        // groupDao is both a field of flows and the DAO that GroupsQuery reads in the groups flow
        // below. The participants combiner gets its own second fetch, groupDao1.
        val groupDao = provideGroupRepoFlow()
        val participantDao = provideAppDatabase().getParticipantDao()
        val recapDao = provideAppDatabase().groupRecapDao()
        val participantDao1 = provideAppDatabase().getParticipantDao()
        val groupDao1 = provideGroupRepoFlow()
        val observeAccount = provideObserveAccount()
        val participantsCombiner = DaoCombiner(participantDao1, groupDao1, observeAccount)
        val infoObserver = GroupInfoObserver(provideGroupInfoDao())
        val mediaDao = provideAppDatabase().getMediaDao()
        val infoDao = provideGroupInfoDao()
        val observeAccount1 = provideObserveAccount()
        val mediaCombiner = DaoCombiner(mediaDao, infoDao, observeAccount1)
        val recapDao1 = provideAppDatabase().groupRecapDao()
        val recapStories = RecapStoryObserver(recapDao1)
        // Every field on flows is set before the shared flows are attached. Nothing can read the
        // object until this method returns it, so callers always see all of them filled.
        val flows = GroupFlows()
        flows.groupDao = groupDao
        flows.participantsCombiner = participantsCombiner
        flows.infoObserver = infoObserver
        flows.mediaCombiner = mediaCombiner
        flows.recapStories = recapStories
        // A new CoroutineScope on Dispatchers.Default for each call. shareIn starts its upstream
        // collection in this scope, so the Room queries run on the default dispatcher's threads,
        // not on the collector's thread.
        val scope = CoroutineScope(Dispatchers.Default)
        // Each string array lists the tables its query is bound to. Keep each list in step with
        // the tables the query actually reads (GroupsQuery and GroupParticipantsQuery read groups,
        // and group_participant joined with users, from the connection they are given). Room's
        // createFlow runs its block on each invalidation with the connection (no coroutine, so no
        // completion to hand invoke); the two queries never suspend, so each runs its body at once
        // with the connection as its receiver and returns the list.
        val groupsFlow = createFlow(provideAppDatabase(), false, arrayOf("groups")) { connection -> GroupsQuery(connection, groupDao, null).invokeSuspend(Unit) }
        // FlowMapper maps each emitted list, and a CONFLATED buffer then keeps only the newest
        // result. If the table changes three times while a collector is busy, that collector next
        // sees only the third list.
        val bufferedGroups = FlowMapper(groupsFlow, 8.toByte()).buffer(Channel.CONFLATED)
        // Started while subscribed, so a GroupFlows that no one collects any more stops its
        // queries, and replaying the latest list.
        val sharingPolicy = SharingStarted.WhileSubscribed()
        // replay = 1 hands each new subscriber the last list at once. WhileSubscribed() with
        // default arguments stops the upstream as soon as the last subscriber leaves but keeps
        // that replayed list. A later subscriber first gets the old list and then the result of a
        // fresh query.
        flows.groups = bufferedGroups.shareIn(scope, sharingPolicy, replay = 1)
        // The participants query is bound to two tables, so a write to either group_participant or
        // users runs it again.
        val participantsFlow = createFlow(provideAppDatabase(), false, arrayOf("group_participant", "users")) { connection -> GroupParticipantsQuery(connection, participantDao, null).invokeSuspend(Unit) }
        flows.participants = FlowMapper(participantsFlow, 9.toByte()).buffer(Channel.CONFLATED).shareIn(scope, sharingPolicy, replay = 1)
        // The true second argument is Room's inTransaction flag, so this query runs inside a
        // transaction, unlike the two flows above. The recap DAO is cast to GroupRecapRepository,
        // which throws ClassCastException if groupRecapDao returns another type.
        val recapsFlow = createFlow(provideAppDatabase(), true, arrayOf("group_recap_item", "group_recap")) { connection -> RecapQuery(recapDao as GroupRecapRepository, null).invoke(connection) }
        flows.recaps = FlowMapper(recapsFlow, 10.toByte()).buffer(Channel.CONFLATED).shareIn(scope, sharingPolicy, replay = 1)
        return flows
    }

    /** The sticker store over the sticker DAO (ServiceFactory4 case 2, the face-swap stickers); new on each call. */
    fun getStickerStore(): StickerStore = StickerStore(provideAppDatabase().getStickerDao())

    /**
     * The stored sticker repository. provideGroupMediaCoordinator pairs it with the stored sticker
     * provider in a new StickerSource.
     */
    fun provideStickerRepository(): StickerRepository =
        registry.getOrCreate("app.salo.`data`.sticker.StickerRepository", LazyFactory(this, 5.toByte())) as StickerRepository

    /**
     * A new SavedItemResolver on each call, over the stored inbox controller and a new
     * CacheManager.
     */
    fun provideOpenFileFlow(): SavedItemResolver =
        SavedItemResolver(
            provideInboxProvider(),
            provideCacheManager(),
        )

    /**
     * A new music API and MediaSessionHelper on each call. The account observer and HTTP client come
     * from registry.
     */
    fun provideMusicPipeline(): MediaSessionHelper {
        val observeAccount = provideObserveAccount()
        val ktorfit = provideKtorfit()
        val musicApi = MusicApiImpl(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
        val client = provideHttpClient()
        return MediaSessionHelper(observeAccount, musicApi, client)
    }

    /**
     * Created once, inside the lock, around the stored user repository. Later calls return that
     * first provider.
     */
    fun provideUserStatus(): GroupUserStatusProvider {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.group.event.GroupUserStatusProvider"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.group.event.GroupUserStatusProvider"]
                if (created == null) {
                    created = GroupUserStatusProvider(provideUserRepository())
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.group.event.GroupUserStatusProvider"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as GroupUserStatusProvider
    }

    /**
     * The sync DAO from the stored database. provideSyncUseCase, provideGroupPaging and the
     * session cleaner in provideFirebaseSyncState all fetch it this way.
     */
    fun provideSyncDao(): SyncDao =
        provideAppDatabase().getSyncDao()

    /**
     * A push message (RemoteMessagingService.onMessageReceived) goes to the graph's
     * PushMessageHandler, the one RemoteNotificationWorker takes; a failure comes back as an Outcome.
     */
    suspend fun handlePush(push: PushPayload): Outcome = provideFirebaseSyncState().execute(push)

    /** guess: the preference store that YopeBackupAgent backs up is the app-wide one, AppLocalStore. */
    fun preferenceStore(): AppLocalStore = provideAppStore()

    /** The contact invitations (the share result accepts the shared invitation). */
    val contactInvitationRepository: ContactInvitationRepository
        get() = ContactInvitationRepository(provideKtorfit())

    /**
     * Assembles the startup graph, which is never cached as a whole. Each call rebuilds the
     * coordinator, all ten startup steps and at least nine DisplayLiveActivity graphs: nine direct
     * calls here, plus one inside provideDeeplinkHandler via provideStartFlow. Registry lookups
     * inside still return shared instances.
     */
    fun provideFirebaseSyncState(): PushMessageHandler {
        // json and json1 are both the stored codec. json goes straight to PushMessageHandler, and
        // json1 goes to the DataSyncPushHandler that wraps startup.
        val json = provideJsonCodec()
        val authRepository = provideAuthRepository()
        val preferences = PushNotifier(application)
        val json1 = provideJsonCodec()
        // The same key is looked up twice in a row. Whichever lookup creates the LocalWorkManager,
        // both return one object, so localWorkManager (given to the startup coordinator) and
        // localWorkManager1 (given to SavedEntryRecorder) are the same manager.
        val cachedWorkManager = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.work.local.common.LocalWorkManager"]
        val workManagerInstance = if (cachedWorkManager == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.work.local.common.LocalWorkManager"]
                if (created == null) {
                    val json2 = provideJsonCodec()
                    created = LocalWorkManager(json2)
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.work.local.common.LocalWorkManager"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedWorkManager)
        }
        val localWorkManager = workManagerInstance as LocalWorkManager
        val cachedWorkManager1 = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.work.local.common.LocalWorkManager"]
        val workManagerInstance1 = if (cachedWorkManager1 == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.work.local.common.LocalWorkManager"]
                if (created == null) {
                    val json2 = provideJsonCodec()
                    created = LocalWorkManager(json2)
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.work.local.common.LocalWorkManager"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedWorkManager1)
        }
        val localWorkManager1 = workManagerInstance1 as LocalWorkManager
        val preferences1 = PushNotifier(application)
        val observeAccount = provideObserveAccount()
        // provideDeeplinkHandler builds a whole onboarding coordinator here, including a new
        // UserDataSource and a StartFlowUseCase with its own DisplayLiveActivity.
        val deeplinkHandler = provideDeeplinkHandler()
        // preferences, preferences1 and preferences2 are three separate PushNotifier objects
        // over the same application. Only preferences1 goes to this coordinator.
        val launchCoordinator = FeatureCoordinator(application, preferences1, observeAccount, deeplinkHandler)
        // The work use case pairs the shared LocalWorkManager with the launch coordinator. It
        // becomes the second argument of the startup FeatureCoordinator below.
        val workUseCase = SavedEntryRecorder(localWorkManager1, launchCoordinator, 11.toByte())
        val notificationHandler = provideDisplayLiveActivity()
        val widgetUpdater = provideGroupHomeWidget()
        // CoroutineTask2 has several constructors. This one takes the application, a full
        // notification graph, the widget updater (which rebuilds a group FeatureCoordinator) and a
        // selector byte.
        val widgetTask = CoroutineTask2(application, notificationHandler, widgetUpdater, 0.toByte())
        val notificationHandler1 = provideDisplayLiveActivity()
        val contextHelper = ContextBoundHelper(application, 0.toByte())
        val notificationUseCase = ExpirationLiveActivityScheduler(notificationHandler1, contextHelper, 5.toByte())
        val inboxProvider = provideInboxProvider()
        val inboxStateObserver = provideOpenFileFlow()
        val cacheManager = provideCacheManager()
        val cacheObserver = CacheObserver(cacheManager)
        val observeAccount1 = provideObserveAccount()
        // The five-argument WidgetPinRefresher constructor. friendsWidgetTask below uses the same
        // class with a different argument list.
        val inboxSyncTask = WidgetPinRefresher(notificationUseCase, inboxProvider, inboxStateObserver, cacheObserver, observeAccount1)
        val observeAccount2 = provideObserveAccount()
        // contactsSyncer and contactsSyncer1 are two separate SuggestionRepository objects.
        // MediaComponent receives the first, and the ContactSearchIndex inside it receives the
        // second.
        val contactsSyncer = provideSyncAgent()
        val contactsSyncer1 = provideSyncAgent()
        val contactsStore = provideContactsStore()
        val phoneNumberFormatter = provideContactsLoader()
        val contactsMatcher = ContactSearchIndex(contactsSyncer1, contactsStore, phoneNumberFormatter)
        val blockInfo = provideBlockInfo()
        val contactsComponent = MediaComponent(contactsSyncer, contactsMatcher, blockInfo)
        val notificationHandler2 = provideDisplayLiveActivity()
        // Looked up twice under the same key. The object is created at most once with the stored
        // FriendManager, so contactsTask and friendsWidgetTask get the same ResolvedFont, and
        // provideMainDeps reads it too.
        val cachedFriends = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.follow.ObserveAccountActualFriends"]
        val friendsInstance = if (cachedFriends == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.follow.ObserveAccountActualFriends"]
                if (created == null) {
                    val accountManagement = getLoginManagerRef()
                    created = ResolvedFont(accountManagement)
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.follow.ObserveAccountActualFriends"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedFriends)
        }
        val actualFriends = friendsInstance as ResolvedFont
        val contactsTask = RecapNotificationJob(observeAccount2, contactsComponent, notificationHandler2, actualFriends)
        val notificationHandler3 = provideDisplayLiveActivity()
        val cachedFriends1 = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.follow.ObserveAccountActualFriends"]
        val friendsInstance1 = if (cachedFriends1 == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.follow.ObserveAccountActualFriends"]
                if (created == null) {
                    val accountManagement = getLoginManagerRef()
                    created = ResolvedFont(accountManagement)
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.follow.ObserveAccountActualFriends"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedFriends1)
        }
        val actualFriends1 = friendsInstance1 as ResolvedFont
        val observeAccount3 = provideObserveAccount()
        val widgetUpdater1 = provideGroupHomeWidget()
        // Same key as in provideHomeWidgetManager, so startup and the home widget manager see one
        // HomeWidgetSuggestionStore.
        val cachedWidgetStore = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.HomeScreenWidgetLocalStore"]
        val widgetStoreInstance = if (cachedWidgetStore == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.HomeScreenWidgetLocalStore"]
                if (created == null) {
                    created = HomeWidgetSuggestionStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.HomeScreenWidgetLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedWidgetStore)
        }
        val widgetStore = widgetStoreInstance as HomeWidgetSuggestionStore
        val widgetAdapter = DataSourceAdapter(widgetStore)
        val friendsWidgetTask = WidgetPinRefresher(notificationHandler3, actualFriends1, observeAccount3, widgetUpdater1, widgetAdapter)
        val inboxProvider1 = provideInboxProvider()
        // A new ContactGroupNotifier over the application and the stored inbox controller.
        val inboxTask = ContactGroupNotifier(application, inboxProvider1)
        val notificationHandler5 = provideDisplayLiveActivity()
        val featuredRecaps = provideFeaturedRecaps()
        // The recaps store is created once. The StoreAdapter around it is new and goes to
        // recapsTask beside the featured recaps provider and the stored RecapsTab.
        val cachedRecaps = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.recaps.RecapsLocalStore"]
        val recapsInstance = if (cachedRecaps == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.recaps.RecapsLocalStore"]
                if (created == null) {
                    created = RecapsLocalStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.recaps.RecapsLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedRecaps)
        }
        val recapsStore = recapsInstance as RecapsLocalStore
        val recapsAdapter = StoreAdapter(recapsStore)
        // RecapsTab and ShowHolidayTreeReward come from registry. Each selector byte given to
        // ServiceFactory4 must stay paired with its key.
        val recapsTab = registry.getOrCreate("app.salo.interactors.app.RecapsTab", ScopedFactory(this, 23.toByte())) as RecapsTab
        // RecapNotificationJob is used here and for contactsTask above with different argument
        // lists; each call builds a separate job.
        val recapsTask = RecapNotificationJob(notificationHandler5, featuredRecaps, recapsAdapter, recapsTab)
        val notificationHandler6 = provideDisplayLiveActivity()
        val inboxProvider2 = provideInboxProvider()
        val featureFlags = provideFeatureFlags()
        val inboxFlagsTask = CoroutineTask2(notificationHandler6, inboxProvider2, featureFlags)
        val notificationHandler7 = provideDisplayLiveActivity()
        val featureFlags1 = provideFeatureFlags()
        val roomsOwnerIntro = provideRoomsOwnerIntro()
        val roomsTask = CoroutineTask2(notificationHandler7, featureFlags1, roomsOwnerIntro)
        // Read through getOrCreate under its key and cast to ScheduleCoordinator.
        // HolidayTreeStartupTask wraps it anew on each call.
        val showTreeReward = registry.getOrCreate("app.salo.platform.tree.ShowHolidayTreeReward", ServiceFactory4(this, 8.toByte())) as ScheduleCoordinator
        val holidayTreeTask = HolidayTreeStartupTask(showTreeReward)
        val appStore = provideAppStore()
        val observeAccount5 = provideObserveAccount()
        // AppStateTracker combines the stored app store with the account observer and feeds the
        // last startup step.
        val appStateTracker = AppStateTracker(appStore, observeAccount5)
        val preferences2 = PushNotifier(application)
        // setOf keeps the listing order and drops any step equal to an earlier one. Every entry
        // here is newly built, so whether all of them survive depends only on how each step class
        // defines equals.
        val startupSteps = setOf<StartupStep>(
            widgetTask,
            inboxSyncTask,
            contactsTask,
            friendsWidgetTask,
            inboxTask,
            recapsTask,
            inboxFlagsTask,
            roomsTask,
            holidayTreeTask,
            CoroutineTask2(application, appStateTracker, preferences2, 1.toByte()),
        )
        // Same key as the lookup in provideDisplayLiveActivity, so the startup coordinator and
        // every notification graph share one PlatformFirebasePerformance.
        val cachedPerformance = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.firebase.PlatformFirebasePerformance"]
        val performanceInstance = if (cachedPerformance == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.firebase.PlatformFirebasePerformance"]
                if (created == null) {
                    created = PlatformFirebasePerformance()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.firebase.PlatformFirebasePerformance"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedPerformance)
        }
        val firebasePerformance = performanceInstance as PlatformFirebasePerformance
        // The startup coordinator takes the shared work manager, the work use case, the ordered
        // step set and the performance object, in that order.
        val startupCoordinator = FeatureCoordinator(localWorkManager, workUseCase, startupSteps, firebasePerformance)
        // DataSyncPushHandler wraps the startup coordinator together with the stored codec. It
        // reaches PushMessageHandler as its fourth argument, startupUseCase.
        val startupUseCase = DataSyncPushHandler(json1, startupCoordinator)
        val json3 = provideJsonCodec()
        val notificationHandler8 = provideDisplayLiveActivity()
        val observeAccount6 = provideObserveAccount()
        val infoDao = provideGroupInfoDao()
        val infoSource = SingleSourceUseCase(infoDao)
        val featureFlags2 = provideFeatureFlags()
        val featureGate = FeatureGate(featureFlags2)
        // PushSettingsCheck gets a new info source and a FeatureGate over the stored flags, beside
        // its own notification graph.
        val groupTracker = PushSettingsCheck(json3, notificationHandler8, observeAccount6, infoSource, featureGate)
        val notificationHandler9 = provideDisplayLiveActivity()
        val infoDao1 = provideGroupInfoDao()
        val infoSource1 = SingleSourceUseCase(infoDao1)
        val workScheduler = provideWorkManager()
        val authRepository1 = provideAuthRepository()
        val syncDao = provideSyncDao()
        // authRepository1 is the same stored TokenRepository as authRepository. AppStateHolder
        // pairs it with the sync DAO.
        val sessionCleaner = AppStateHolder(authRepository1, syncDao)
        val json4 = provideJsonCodec()
        val settingsStore = WorkArgumentHandler(application, json4)
        val featureFlags3 = provideFeatureFlags()
        // PushMessageHandler takes its eleven collaborators by position. Only registry-held ones
        // such as the codec, token repository, work manager and feature flags are shared with
        // other graphs.
        return PushMessageHandler(
            json,
            authRepository,
            preferences,
            startupUseCase,
            groupTracker,
            notificationHandler9,
            infoSource1,
            workScheduler,
            sessionCleaner,
            settingsStore,
            featureFlags3,
        )
    }

    /**
     * The key names UserRepository while the cast is to SyncRepository. The stored object reaches
     * every NotificationNotifier that provideObserveUser builds.
     */
    fun provideUserRepository(): SyncRepository =
        registry.getOrCreate("app.salo.`data`.user.UserRepository", ServiceFactory4(this, 20.toByte())) as SyncRepository

    /** The user profiles' repository (ServiceFactory3 names it): fetches a user's profile from the user API and stores its users row. */
    fun provideProfileRepository(): ProfileRepository = ProfileRepository(
        UserServiceImpl(provideKtorfit()), provideDatabaseTree(), UserFriendDaoImpl(provideAppDatabase()),
        registry.getOrCreate("app.salo.`data`.user.UserUpdateManager", LazyFactory(this, 1.toByte())) as UserUpdateManager,
    )

    /**
     * Stored under the HolidayTreeRewards key and cast to ScheduleRepository. Later calls return
     * the same object.
     */
    fun provideHolidayTreeRewards(): ScheduleRepository =
        registry.getOrCreate("app.salo.interactors.tree.HolidayTreeRewards", ServiceFactory4(this, 3.toByte())) as ScheduleRepository

    /**
     * A new VibratorHelper over the application on each call.
     */
    fun provideVibrator(): VibratorHelper =
        VibratorHelper(application)

    /**
     * A new updater on each call, built from the platform AppWidgetManager, a new
     * GlanceAppWidgetManager, a new WidgetLayoutProvider and a new group coordinator.
     * provideFirebaseSyncState asks for two of these.
     */
    fun provideGroupHomeWidget(): GroupHomeScreenWidgetUpdater =
        GroupHomeScreenWidgetUpdater(
            application,
            AppWidgetManager.getInstance(application),
            androidx.glance.appwidget.GlanceAppWidgetManager(application),
            WidgetLayoutProvider(),
            provideGroupCoordinator(),
        )

    /**
     * The key names WallsDataProvider while the cast is to FriendsWallActions. The object is
     * stored and shared.
     */
    fun provideWidgetWallActions(): FriendsWallActions =
        registry.getOrCreate("app.salo.interactors.wall.WallsDataProvider", DependencyFactory(this, 12.toByte())) as FriendsWallActions

    /**
     * The designs store is created once. provideFcmRepository looks it up inline under the same
     * key, so both see one store. The WidgetDesigns wrapper is new on each call.
     */
    fun provideWidgetDesigns(): WidgetDesigns {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.widget.HomeWidgetDesignsLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.widget.HomeWidgetDesignsLocalStore"]
                if (created == null) {
                    created = HomeWidgetDesignsLocalStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.widget.HomeWidgetDesignsLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        val designsStore = instance as HomeWidgetDesignsLocalStore
        return WidgetDesigns(designsStore)
    }

    /**
     * The key names androidx.work.WorkManager, the class of the value. A key is only a lookup
     * string and need not spell the returned type: the Ktorfit key holds an ApiServiceConfig and
     * the Amplitude key a com.amplitude.unified.a.
     */
    fun provideWorkManager(): WorkManager =
        registry.getOrCreate("androidx.work.WorkManager", ServiceFactory4(this, 7.toByte())) as WorkManager

    /**
     * The one HttpClient. The searchers in provideInterestSearch and every music pipeline receive
     * this same object.
     */
    fun provideHttpClient(): HttpClient =
        registry.getOrCreate("io.ktor.client.HttpClient", LazyFactory(this, 6.toByte())) as HttpClient

    /**
     * Created once, inside the lock, with the stored codec. provideFcmRepository calls this twice
     * and gets the same store both times.
     */
    fun getAccountStore(): AccountLocalStore {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.AccountLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.AccountLocalStore"]
                if (created == null) {
                    created = AccountLocalStore(provideJsonCodec())
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.AccountLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as AccountLocalStore
    }

    /**
     * The key names InboxDataProvider while the cast is to InboxController. This stored object is
     * passed to SyncManager, SavedItemResolver, the startup steps and PickerGroupsProvider.
     */
    fun provideInboxProvider(): InboxController =
        registry.getOrCreate("app.salo.interactors.inbox.InboxDataProvider", ServiceFactory4(this, 9.toByte())) as InboxController

    /**
     * The key names AccountManagementRepository while the cast is to FriendManager. Several
     * builders here look it up more than once, and each lookup returns the same object.
     */
    fun getLoginManagerRef(): FriendManager =
        registry.getOrCreate("app.salo.`data`.account.AccountManagementRepository", ServiceFactory4(this, 17.toByte())) as FriendManager

    /**
     * JsonFactory takes the selector before the component, the opposite order to the other
     * factories. Every json, json1 and similar local in this class is this one stored codec.
     */
    fun provideJsonCodec(): Json =
        registry.getOrCreate("kotlinx.serialization.json.Json", JsonFactory(3.toByte(), this)) as Json

    /**
     * Created once. provideAccountRepository, provideDeeplinkHandler and prepareAccount all
     * receive this store; prepareAccount passes it twice.
     */
    fun provideAccountPreparationStore(): AccountPreparationLocalStore {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.AccountPreparationLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.AccountPreparationLocalStore"]
                if (created == null) {
                    created = AccountPreparationLocalStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.account.local.AccountPreparationLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as AccountPreparationLocalStore
    }

    /**
     * Every API client built in this class reads baseUrl and httpClient from this one stored
     * ApiServiceConfig.
     */
    fun provideKtorfit(): ApiServiceConfig =
        registry.getOrCreate("de.jensklingenberg.ktorfit.Ktorfit", ServiceFactory4(this, 18.toByte())) as ApiServiceConfig

    /**
     * Stored under its key through LazyFactory. provideBlockInfo passes it in only when it first
     * creates the block info.
     */
    fun provideAccountUpdateManager(): AccountUpdateManager =
        registry.getOrCreate("app.salo.`data`.account.AccountUpdateManager", LazyFactory(this, 3.toByte())) as AccountUpdateManager

    /**
     * The context helper is new on each call. The resource cache is created once, and its
     * MediaSessionHelper is built only for that first creation.
     */
    fun provideHomeWidgetResources(): HomeWidgetResources {
        val contextHelper = ContextBoundHelper(application, 7.toByte())
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.ui.composable.widget.custom.content.HomeWidgetResourceCache"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)
                    .get("app.salo.ui.composable.widget.custom.content.HomeWidgetResourceCache")
                if (created == null) {
                    val resourceLoader = provideLocalStoreFactory()
                    created = HomeWidgetResourceCache(resourceLoader)
                    (registry.instances as ConcurrentHashMap<String, Any>)
                        .put("app.salo.ui.composable.widget.custom.content.HomeWidgetResourceCache", created)
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        val resourceCache = instance as HomeWidgetResourceCache
        // The backgrounds catalog is stored through getOrCreate. The WidgetBackgroundLoader around
        // it is new on each call.
        val backgroundsRepository = registry.getOrCreate("app.salo.`data`.widget.WidgetBackgroundsRepository", LazyFactory(this, 7.toByte())) as WidgetBackgroundCatalog
        val backgroundLoader = WidgetBackgroundLoader(backgroundsRepository)
        return HomeWidgetResources(contextHelper, resourceCache, backgroundLoader)
    }

    /**
     * provideMusicService's new adapter is used only on the first creation. Later calls return the
     * CachingFetcher that holds that first adapter. provideFeedApi also passes a second, separate
     * adapter beside it.
     */
    fun provideActualizeTrack(): CachingFetcher {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.music.ActualizeTrack"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.music.ActualizeTrack"]
                if (created == null) {
                    created = CachingFetcher(provideMusicService())
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.music.ActualizeTrack"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as CachingFetcher
    }

    /**
     * The key names LocalGroupsStore while the stored object is an ItemStateStore.
     * provideAccountSyncApi, provideGroupCoordinator, provideObserveGroups and
     * provideFcmRepository share it.
     */
    fun provideLocalGroupsStore(): ItemStateStore {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.group.local.LocalGroupsStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.group.local.LocalGroupsStore"]
                if (created == null) {
                    created = ItemStateStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.group.local.LocalGroupsStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as ItemStateStore
    }

    /**
     * A new StartFlowUseCase on each call. The GroupJoinJobEmitter inside gets a full
     * DisplayLiveActivity, a new SavedItemResolver, a new CacheObserver and a FeatureGate over the
     * stored flags.
     */
    fun provideStartFlow(): StartFlowUseCase =
        StartFlowUseCase(
            provideLiveUpdates(),
            ImageSettings(1.toByte()),
            GroupJoinJobEmitter(
                provideObserveAccount(),
                provideDisplayLiveActivity(),
                provideObserveUser(),
                provideOpenFileFlow(),
                CacheObserver(provideCacheManager()),
                FeatureGate(provideFeatureFlags()),
            ),
            provideObserveGroups(),
        )

    /**
     * Builds a new UserDataSource with twenty collaborators on each call. Most come from
     * registry and are shared; cacheSource, loginUseCase and accountComponent are new each time.
     */
    fun provideFcmRepository(): UserDataSource {
        val observeAccount = provideObserveAccount()
        val accountManagement = getLoginManagerRef()
        // FcmRepository is created once with the stored messaging object. provideFirebaseMessaging
        // takes the map's lock again from inside this block, which the reentrant monitor allows.
        val cachedFcm = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.messaging.FcmRepository"]
        val fcmInstance = if (cachedFcm == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.messaging.FcmRepository"]
                if (created == null) {
                    val firebaseMessaging = provideFirebaseMessaging()
                    created = FcmRepository(firebaseMessaging)
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.messaging.FcmRepository"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedFcm)
        }
        val fcmRepository = fcmInstance as FcmRepository
        val accountStore = getAccountStore()
        val accountRepository = provideAccountRepository()
        val contactsStore = provideContactsStore()
        val mediaPublishStore = provideMediaPublishStore()
        val groupDisplayStore = provideGroupDisplayStore()
        val readStatusStore = provideReadStatusStore()
        val authRepository = provideAuthRepository()
        val cacheDao = provideAppDatabase().cacheDao()
        val cacheSource = SingleSourceUseCase(cacheDao)
        // GoogleSignInClientFactory reads appConfig, which getOrCreate builds once. The
        // LoginManager comes from the companion's static accessor, not from registry.
        val scopedTask = GoogleSignInClientFactory(appConfig())
        val loginManager = getLoginManager()
        val loginUseCase = SyncUseCase(scopedTask, loginManager, 14.toByte())
        val groupRepository = provideGroupRepository()
        val userRepository = provideUserRepository()
        // Same key and same ServiceFactory4 selector as provideDatabaseFlow2. Either call may be the
        // first to build it, and both end up with one UserActiveRepository.
        val userActiveRepository = registry.getOrCreate("app.salo.`data`.user.active.UserActiveRepository", ScopedFactory(this, 10.toByte())) as UserActiveRepository
        val localGroupsStore = provideLocalGroupsStore()
        val observeAccount1 = provideObserveAccount()
        val accountStore1 = getAccountStore()
        val accountManagement1 = getLoginManagerRef()
        // observeAccount1, accountStore1 and accountManagement1 are the same stored objects as
        // observeAccount, accountStore and accountManagement. Only the MediaComponent around them
        // is new.
        val accountComponent = MediaComponent(observeAccount1, accountStore1, accountManagement1)
        // The live activity store is created once and shared by every UserDataSource built here.
        val cachedLiveActivity = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.group.media.CustomLiveActivityLocalStore"]
        val liveActivityInstance = if (cachedLiveActivity == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.group.media.CustomLiveActivityLocalStore"]
                if (created == null) {
                    created = CustomLiveActivityLocalStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.group.media.CustomLiveActivityLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedLiveActivity)
        }
        val liveActivityStore = liveActivityInstance as CustomLiveActivityLocalStore
        val roomsLocalStore = provideRoomsLocalStore()
        val cachedDesigns = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.widget.HomeWidgetDesignsLocalStore"]
        val designsInstance = if (cachedDesigns == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.widget.HomeWidgetDesignsLocalStore"]
                if (created == null) {
                    created = HomeWidgetDesignsLocalStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.widget.HomeWidgetDesignsLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedDesigns)
        }
        val designsStore = designsInstance as HomeWidgetDesignsLocalStore
        // UserDataSource takes its twenty collaborators by position, in the order they were
        // gathered above.
        return UserDataSource(
            observeAccount,
            accountManagement,
            fcmRepository,
            accountStore,
            accountRepository,
            contactsStore,
            mediaPublishStore,
            groupDisplayStore,
            readStatusStore,
            authRepository,
            cacheSource,
            loginUseCase,
            groupRepository,
            userRepository,
            userActiveRepository,
            localGroupsStore,
            accountComponent,
            liveActivityStore,
            roomsLocalStore,
            designsStore,
        )
    }

    /**
     * Stored under the key shown. The cast is to the return type, not to the class the key names.
     */
    fun provideAmplitude(): com.amplitude.unified.a =
        registry.getOrCreate("com.amplitude.core.Amplitude", ScopedFactory(this, 12.toByte())) as com.amplitude.unified.a

    /**
     * provideGroupFlows runs on every call, so each ContentLoader gets its own GroupFlows, scope and
     * shared flows.
     */
    fun provideGroupPaging(): ContentLoader {
        val ktorfit = provideKtorfit()
        val pagingApi = ApiRequestClient(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
        val syncDao = provideSyncDao()
        val groupDao = provideGroupRepoFlow()
        val groupFlows = provideGroupFlows()
        return ContentLoader(pagingApi, syncDao, groupDao, groupFlows)
    }

    /**
     * The key names PlatformAnalyzeFaces while the cast is to PrefetchImageLoader.
     * getPhotoProcessor returns this same stored object.
     */
    fun provideFaceAnalyzer(): PrefetchImageLoader =
        registry.getOrCreate("app.salo.platform.face.PlatformAnalyzeFaces", ServiceFactory4(this, 16.toByte())) as PrefetchImageLoader

    /**
     * Created once, inside the lock, with the stored codec.
     */
    fun provideMusicPickerStore(): MusicPickerLocalStore {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.music.MusicPickerLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.music.MusicPickerLocalStore"]
                if (created == null) {
                    created = MusicPickerLocalStore(provideJsonCodec())
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.music.MusicPickerLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as MusicPickerLocalStore
    }

    /**
     * Every DAO accessor in this class goes through this stored database, and provideGroupFlows
     * hands it to Room's createFlow. Writes made through any DAO here therefore invalidate those
     * flows.
     */
    fun provideAppDatabase(): AppDatabase =
        registry.getOrCreate("app.salo.local.AppDatabase", DependencyFactory(this, 20.toByte())) as AppDatabase

    /**
     * The music service is stored through getOrCreate, but each call wraps it in a new adapter.
     */
    fun provideMusicService(): DeezerMediaAdapter {
        val musicService = registry.getOrCreate("app.salo.`data`.music.MusicService", ScopedFactory(this, 27.toByte())) as MusicService
        return DeezerMediaAdapter(musicService)
    }

    /**
     * Created once. AppStateTracker in the startup steps and preferenceStore both use this store.
     */
    fun provideAppStore(): AppLocalStore {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.app.AppLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.app.AppLocalStore"]
                if (created == null) {
                    created = AppLocalStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.app.AppLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as AppLocalStore
    }

    /**
     * The stored account observer, cast to RoomConnector. Most builders in this class ask for it
     * several times and get this one object each time.
     */
    fun provideObserveAccount(): RoomConnector =
        registry.getOrCreate("app.salo.interactors.account.ObserveAccount", DependencyFactory(this, 18.toByte())) as RoomConnector

    /**
     * The stored token repository. provideAuthRepository delegates here, so both names give this
     * object.
     */
    fun provideAuthRepoFlow(): TokenRepository =
        registry.getOrCreate("app.salo.`data`.auth.AuthRepository", DependencyFactory(this, 19.toByte())) as TokenRepository

    /**
     * Created once with the stored account update manager. MediaComponent in the startup contacts
     * step receives it.
     */
    fun provideBlockInfo(): ObserveAccountBlockInfo {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.account.block.ObserveAccountBlockInfo"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.account.block.ObserveAccountBlockInfo"]
                if (created == null) {
                    created = ObserveAccountBlockInfo(provideAccountUpdateManager())
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.account.block.ObserveAccountBlockInfo"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as ObserveAccountBlockInfo
    }

    /**
     * Delegates to provideAuthRepoFlow, so both methods return the same stored TokenRepository.
     */
    fun provideAuthRepository(): TokenRepository =
        provideAuthRepoFlow()

    /**
     * A new AccountReader over the stored FriendManager on each call.
     */
    fun provideAccountReader(): AccountReader =
        AccountReader(getLoginManagerRef())

    /**
     * Same key and ServiceFactory4 selector as holidayTreeRepository, so both see one
     * TreeWorkerClient. The SingleSourceUseCase wrapper is new on each call.
     */
    fun provideHolidayTreeRepoRef(): SingleSourceUseCase {
        val treeRepository = registry.getOrCreate("app.salo.`data`.tree.HolidayTreeRepository", ServiceFactory4(this, 28.toByte())) as TreeWorkerClient
        return SingleSourceUseCase(treeRepository)
    }

    /** The registry-held network state (LazyFactory id 8), as RemotePublisher and SuspendTaskRunner look it up. */
    fun networkMonitor(): NetworkStateProvider =
        registry.getOrCreate("app.salo.interactors.app.NetworkStateProvider", LazyFactory(this, 8.toByte())) as NetworkStateProvider

    /** The registry-held holiday-tree repository (the startup hooks' tree tasks read it). */
    fun holidayTreeRepository(): TreeWorkerClient =
        registry.getOrCreate("app.salo.`data`.tree.HolidayTreeRepository", ServiceFactory4(this, 28.toByte())) as TreeWorkerClient

    /** The holiday-tree reward work scheduler (DependencyFactory case 27); new on each call. */
    fun treeRewardTracker(): HolidayTreeRewardScheduler =
        DependencyFactory(this, 27.toByte()).invoke() as HolidayTreeRewardScheduler

    /**
     * A new RequestProcessor on each call, built from three stored objects: the group repository,
     * the groups store and the account observer.
     */
    fun provideObserveGroups(): RequestProcessor =
        RequestProcessor(
            provideGroupRepository(),
            provideLocalGroupsStore(),
            provideObserveAccount(),
        )

    /**
     * Created once. The startup contacts matcher, provideSyncAgent, provideAccountPreparation,
     * provideFcmRepository and prepareAccount all share it.
     */
    fun provideContactsStore(): ContactsLocalStore {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.contacts.ContactsLocalStore"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.contacts.ContactsLocalStore"]
                if (created == null) {
                    created = ContactsLocalStore()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.`data`.contacts.ContactsLocalStore"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as ContactsLocalStore
    }

    /**
     * A new ReadStatusSync on each call. The read status store and friends wall are stored, and
     * the groups observer is new.
     */
    fun provideReadStatusSync(): ReadStatusSync =
        ReadStatusSync(
            provideReadStatusStore(),
            provideObserveAccount(),
            provideObserveGroups(),
            provideFriendsWall(),
        )

    /**
     * Builds the contacts loader and is not cached. The locale set is filled before
     * MultiPurposeHolder is constructed, so the holder receives a set that already holds the
     * current locale.
     */
    fun provideContactsLoader(): ContactsLoader {
        val countryCodeSource = CountryCodeSource(0.toByte())
        val localeSource = LocaleSource(11.toByte())
        // localEntries holds the locale set. Its values are cast to LinkedHashSet below, so the
        // set keeps insertion order, and adding a Locale that is already present leaves a single
        // entry.
        val localeEntries = InterestLoader(15.toByte())
        val localeResolver = LocaleResolver(localeSource)
        // Both locals read application.applicationContext. ContactsImpl takes the first, and the
        // phone data file takes the second's own applicationContext.
        val applicationContext: Context = application.applicationContext
        val applicationContext1: Context = application.applicationContext
        val phoneDataFile = PhoneDataFile(applicationContext1.applicationContext, 0.toByte())
        val metadataLoader = MetadataLoader(6.toByte())
        // The resolved locale is cast to Locale. A value of another type throws ClassCastException
        // before anything is added to the set.
        val currentLocale = localeResolver.locale as Locale
        (localeEntries.values as LinkedHashSet<Any>).add(currentLocale)
        // ContactsImpl receives the context, data file, metadata loader, locale resolver, country
        // code source and locale set. ContactsLoader then wraps it with the application.
        val cacheManager = contacts.core.ContactsImpl(applicationContext, phoneDataFile, metadataLoader, localeResolver, countryCodeSource, localeEntries)
        return ContactsLoader(application, cacheManager)
    }

    /**
     * A new configurator on each call. The designs wrapper, layout source and widget resources are
     * rebuilt, while the stores behind them are stored objects.
     */
    fun provideHomeWidgetConfigurator(): HomeWidgetConfigurator =
        HomeWidgetConfigurator(
            provideWidgetDesigns(),
            WidgetLayoutSource(
                provideInboxProvider(),
                provideObserveAccount(),
                provideObserveUser(),
                provideOpenFileFlow(),
            ),
            provideHomeWidgetResources(),
        )

    /**
     * A new SuggestionRepository on each call, over a new contacts API client, the contact DAO,
     * the stored contacts store and the stored FriendManager.
     */
    fun provideSyncAgent(): SuggestionRepository {
        val ktorfit = provideKtorfit()
        val contactsApi = ApiClient3(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
        val contactDao = provideAppDatabase().getContactDao()
        val contactsStore = provideContactsStore()
        val accountManagement = getLoginManagerRef()
        return SuggestionRepository(contactsApi, contactDao, contactsStore, accountManagement)
    }

    /**
     * A new NotificationNotifier on each call, over the stored user repository.
     */
    fun provideObserveUser(): NotificationNotifier =
        NotificationNotifier(provideUserRepository())

    /**
     * provideReadStatusStore is called four times below. It is registry-backed, so all four
     * results are one ChatReadStatusRepository, even though two separate ReadStatusRefreshTask
     * wrappers are made around it.
     */
    fun provideMainDeps(): RoomController {
        val json = provideJsonCodec()
        val authRepository = provideAuthRepository()
        val observeAccount = provideObserveAccount()
        val roomsOwnerIntro = provideRoomsOwnerIntro()
        // The key names RoomsFeedbackQuiz while the cast is to RoomsRepository. It is stored, like
        // the rooms owner intro beside it.
        val feedbackQuiz = registry.getOrCreate("app.salo.interactors.rooms.RoomsFeedbackQuiz", DependencyFactory(this, 10.toByte())) as RoomsRepository
        // The stored session repository from provideRepositoryStack, wrapped in a new adapter.
        val sessionTokens = DeezerMediaAdapter(provideRepositoryStack())
        // Same key as the two lookups in provideFirebaseSyncState, so this ResolvedFont is the one
        // the startup steps hold.
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.follow.ObserveAccountActualFriends"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.follow.ObserveAccountActualFriends"]
                if (created == null) {
                    val accountManagement = getLoginManagerRef()
                    created = ResolvedFont(accountManagement)
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.follow.ObserveAccountActualFriends"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        val actualFriends = instance as ResolvedFont
        val stickerDataProvider = provideStickerDataProvider()
        val inboxProvider = provideInboxProvider()
        val observeAccount1 = provideObserveAccount()
        val accountManagement = getLoginManagerRef()
        val accountAction = InterestsUpdater(accountManagement)
        // SharedHolder gathers the friends object, the stored sticker provider, the stored inbox
        // controller, the account observer and a new InterestsUpdater.
        val friendsUseCase = SharedHolder(actualFriends, stickerDataProvider, inboxProvider, observeAccount1, accountAction)
        val musicPipeline = provideMusicPipeline()
        val musicUseCase = CompositeUseCase(application, musicPipeline, 16.toByte())
        val contextHelper = ContextBoundHelper(application, 13.toByte())
        // The music chain is new on each call: a music pipeline inside a CompositeUseCase, then a
        // MusicSyncHolder with a new ContextBoundHelper.
        val musicSync = MusicSyncHolder(musicUseCase, contextHelper, 21.toByte())
        val observeAccount2 = provideObserveAccount()
        val clock = Clock(0.toByte())
        val inboxProvider1 = provideInboxProvider()
        val userContextHelper = UserContextHelper(observeAccount2, clock, inboxProvider1)
        val observeGroups = provideObserveGroups()
        val groupCoordinator = provideGroupCoordinator()
        // groupsLoader combines a new user context helper, a new groups observer and a new group
        // coordinator.
        val groupsLoader = MediaSessionHelper(userContextHelper, observeGroups, groupCoordinator, 26.toByte())
        val groupMediaComponent = provideGroupMediaComponent()
        val groupCoordinator1 = provideGroupCoordinator()
        val cacheManager = provideCacheManager()
        // groupCoordinator1 is a second FeatureCoordinator, separate from groupCoordinator, and
        // each holds its own paging flows.
        val groupCacheUseCase = CompositeUseCase(groupCoordinator1, cacheManager, 3.toByte())
        val postCache = provideGroupPostCache()
        val postSource = SingleSourceUseCase(5.toByte(), postCache)
        val postCache1 = provideGroupPostCache()
        val cacheManager1 = provideCacheManager()
        // postCache and postCache1 are separate CacheManager objects, and cacheManager and
        // cacheManager1 are two more. The compound use case holds all of them.
        val groupMediaUseCase = CompoundUseCase(groupMediaComponent, groupCacheUseCase, postSource, postCache1, cacheManager1, 22.toByte())
        val postCache2 = provideGroupPostCache()
        val readStatusStore = provideReadStatusStore()
        val readStatusStore1 = provideReadStatusStore()
        val readStatusProvider = ReadStatusRefreshTask(readStatusStore1)
        val readStatusStore2 = provideReadStatusStore()
        val readStatusStore3 = provideReadStatusStore()
        val readStatusProvider1 = ReadStatusRefreshTask(readStatusStore3)
        val readStatusTracker = ReadStatusTracker(readStatusStore2, readStatusProvider1)
        // postCache2 is the third separate post cache. Every read status argument is the one
        // stored repository or a wrapper around it.
        val readStatusCoordinator = StateCoordinator(postCache2, readStatusStore, readStatusProvider, readStatusTracker)
        val groupsResourceLoader = MediaSessionHelper(groupsLoader, groupMediaUseCase, readStatusCoordinator, 27.toByte())
        val observeUser = provideObserveUser()
        val accountReader = provideAccountReader()
        val featureFlags = provideFeatureFlags()
        // provideHomeWidgetManager builds one more DisplayLiveActivity graph inside this call.
        val homeWidgetManager = provideHomeWidgetManager()
        val accountSync = provideAccountSyncApi()
        val groupMediaComponent1 = provideGroupMediaComponent()
        // groupMediaComponent1 is a second GroupMessageSender, separate from groupMediaComponent
        // above.
        val accountSyncUseCase = CompositeUseCase(accountSync, groupMediaComponent1, 27.toByte())
        val accountUseCase = SharedHolder(observeUser, accountReader, featureFlags, homeWidgetManager, accountSyncUseCase)
        // RoomController takes its ten collaborators by position. json, authRepository,
        // observeAccount, roomsOwnerIntro and feedbackQuiz are stored objects; the rest are built
        // in this call.
        return RoomController(
            json,
            authRepository,
            observeAccount,
            roomsOwnerIntro,
            feedbackQuiz,
            sessionTokens,
            friendsUseCase,
            musicSync,
            groupsResourceLoader,
            accountUseCase,
        )
    }

    /**
     * A new composite on each call: a new post cache beside a CacheMapper over a new CacheManager.
     */
    fun provideRecentsUseCase(): CompositeUseCase =
        CompositeUseCase(
            provideGroupPostCache(),
            CacheMapper(provideCacheManager(), 4.toByte()),
            12.toByte(),
        )

    /**
     * Builds a full notification graph on every call and is not cached. It creates four
     * LiveActivityNotifier2 objects, each with its own WorkArgumentHandler and LiveActivityRenderer, plus
     * thirteen LiveActivityChannelResolver objects and every notifier. Only registry-held pieces such as
     * the JSON codec, feature flags and user repository are shared.
     */
    fun provideDisplayLiveActivity(): DisplayLiveActivity {
        // This scheduler goes to DisplayLiveActivity itself. The three later schedulers are built
        // for individual notifiers and are separate objects.
        val notificationScheduler = provideNotificationDeps()
        val serviceProvider = provideAccountService()
        // notificationScheduler1 goes to LocalNotificationBuilder. Each provideNotificationDeps
        // call builds its own WorkArgumentHandler, renderer and SyncManager.
        val notificationScheduler1 = provideNotificationDeps()
        val json = provideJsonCodec()
        val accountSync = provideAccountSyncApi()
        val stickerDataProvider = provideStickerDataProvider()
        val json1 = provideJsonCodec()
        val featureFlags = provideFeatureFlags()
        // This renderer belongs only to the message notifier. Every LiveActivityNotifier2 builds a
        // separate one.
        val settingsCache = LiveActivityRenderer(application, json1, featureFlags)
        val storeAdapter = NotificationPictureProcessor(application)
        val messageNotifier = LocalNotificationBuilder(application, serviceProvider, notificationScheduler1, json, accountSync, stickerDataProvider, settingsCache, storeAdapter)
        val serviceProvider1 = provideAccountService()
        val notificationScheduler2 = provideNotificationDeps()
        val cacheManager = provideCacheManager()
        // MediaQueryRepository wraps a new CacheManager for the chat notifier.
        val cacheMapper = MediaQueryRepository(cacheManager, 1.toByte())
        val observeAccount = provideObserveAccount()
        val userRepository = provideUserRepository()
        // provideDatabaseFlow2 wraps the stored UserActiveRepository in a new adapter.
        // provideFcmRepository reads the same stored repository.
        val userActive = provideDatabaseFlow2()
        val featureFlags1 = provideFeatureFlags()
        val storeAdapter1 = NotificationPictureProcessor(application)
        val json2 = provideJsonCodec()
        val chatNotifier = MediaReactionController(application, serviceProvider1, notificationScheduler2, cacheMapper, observeAccount, userRepository, userActive, featureFlags1, storeAdapter1, json2)
        val serviceProvider2 = provideAccountService()
        val notificationScheduler3 = provideNotificationDeps()
        val observeAccount1 = provideObserveAccount()
        // RoomsIntroNotification is built twice with different constructors: four arguments here,
        // and three later, with the account observer before the channel resolver.
        // DisplayLiveActivity receives both.
        val friendNotifier = RoomsIntroNotification(application, serviceProvider2, notificationScheduler3, observeAccount1)
        val serviceProvider3 = provideAccountService()
        val reminderNotifier = NotificationContext(application, serviceProvider3)
        val observeAccount2 = provideObserveAccount()
        val serviceProvider4 = provideAccountService()
        val featureFlags2 = provideFeatureFlags()
        val accountNotifier = DailyNotificationBuilder(application, observeAccount2, serviceProvider4, featureFlags2)
        val observeUser = provideObserveUser()
        val serviceProvider5 = provideAccountService()
        val userContextHelper = AddWidgetNotification(application, observeUser, serviceProvider5)
        val serviceProvider7 = provideAccountService()
        val observeAccount3 = provideObserveAccount()
        val observeUser1 = provideObserveUser()
        val inviteNotifier = StreakFinishingNotifier(application, serviceProvider7, observeAccount3, observeUser1)
        val serviceProvider8 = provideAccountService()
        // LiveActivityNotifier is built three times over the application, each with its own
        // channel resolver and a selector byte of 0, then 2, then 1. They are passed to
        // DisplayLiveActivity in that same order.
        val simpleNotifier = LiveActivityNotifier(application, serviceProvider8, 0.toByte())
        val observeGroups = provideObserveGroups()
        val observeAccount4 = provideObserveAccount()
        val observeUser2 = provideObserveUser()
        val serviceProvider9 = provideAccountService()
        val groupNotifier = RecapNotificationBuilder(application, observeGroups, observeAccount4, observeUser2, serviceProvider9)
        val serviceProvider10 = provideAccountService()
        val genericNotifier = RecapReadyNotifier(application, serviceProvider10)
        val observeAccount5 = provideObserveAccount()
        val serviceProvider11 = provideAccountService()
        val friendNotifier1 = RoomsIntroNotification(application, observeAccount5, serviceProvider11)
        val serviceProvider12 = provideAccountService()
        val simpleNotifier1 = LiveActivityNotifier(application, serviceProvider12, 2.toByte())
        val serviceProvider13 = provideAccountService()
        val simpleNotifier2 = LiveActivityNotifier(application, serviceProvider13, 1.toByte())
        val contextHelper = ContextBoundHelper(application, 2.toByte())
        // Same key as in provideFirebaseSyncState, so every notification graph shares one
        // performance object.
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.firebase.PlatformFirebasePerformance"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.firebase.PlatformFirebasePerformance"]
                if (created == null) {
                    created = PlatformFirebasePerformance()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.firebase.PlatformFirebasePerformance"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        val firebasePerformance = instance as PlatformFirebasePerformance
        // DisplayLiveActivity takes seventeen arguments by position. Several have the same or
        // related types, so their order here must match its constructor.
        return DisplayLiveActivity(
            application,
            notificationScheduler,
            messageNotifier,
            chatNotifier,
            friendNotifier,
            reminderNotifier,
            accountNotifier,
            userContextHelper,
            inviteNotifier,
            simpleNotifier,
            groupNotifier,
            genericNotifier,
            friendNotifier1,
            simpleNotifier1,
            simpleNotifier2,
            contextHelper,
            firebasePerformance,
        )
    }

    /**
     * Same key and ScopedFactory selector as in provideFcmRepository, so both read one
     * UserActiveRepository. The adapter around it is new on each call.
     */
    fun provideDatabaseFlow2(): DeezerMediaAdapter {
        val userActiveRepository = registry.getOrCreate("app.salo.`data`.user.active.UserActiveRepository", ScopedFactory(this, 10.toByte())) as UserActiveRepository
        return DeezerMediaAdapter(userActiveRepository)
    }

    /**
     * Builds one LiveActivityNotifier2 with ten collaborators. The WorkManager, codec, flags and
     * sticker provider are stored objects. The WorkArgumentHandler, MediaSessionHelper, channel
     * resolver, SyncManager, renderer and picture processor are new.
     */
    fun provideNotificationDeps(): LiveActivityNotifier2 {
        val workScheduler = provideWorkManager()
        val json = provideJsonCodec()
        val settingsStore = WorkArgumentHandler(application, json)
        val resourceLoader = provideLocalStoreFactory()
        val serviceProvider = provideAccountService()
        val json1 = provideJsonCodec()
        val accountSync = provideAccountSyncApi()
        val stickerDataProvider = provideStickerDataProvider()
        // The renderer calls the codec and flag providers again. These return the same stored
        // objects as json and json1.
        val settingsCache = LiveActivityRenderer(application, provideJsonCodec(), provideFeatureFlags())
        val storeAdapter = NotificationPictureProcessor(application)
        return LiveActivityNotifier2(application, workScheduler, settingsStore, resourceLoader, serviceProvider, json1, accountSync, stickerDataProvider, settingsCache, storeAdapter)
    }

    /**
     * Created once, inside the lock, with the stored inbox controller.
     */
    fun provideGroupPickerProvider(): PickerGroupsProvider {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.group.picker.PickerGroupsProvider"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.group.picker.PickerGroupsProvider"]
                if (created == null) {
                    created = PickerGroupsProvider(provideInboxProvider())
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.group.picker.PickerGroupsProvider"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as PickerGroupsProvider
    }

    /**
     * The stored feature flags. Every FeatureGate, renderer and notifier built here reads this one
     * object.
     */
    fun provideFeatureFlags(): FeatureFlagsProvider =
        registry.getOrCreate("app.salo.interactors.feature_flags.FeatureFlagsProvider", DependencyFactory(this, 0.toByte())) as FeatureFlagsProvider

    /**
     * provideFcmRepository builds a fresh UserDataSource for each deep-link handler. The
     * FcmRepository inside it is the shared one.
     */
    fun provideDeeplinkHandler(): OnboardingCoordinator {
        val observeAccount = provideObserveAccount()
        val preparationStore = provideAccountPreparationStore()
        val accountRepository = provideAccountRepository()
        val accountManagement = getLoginManagerRef()
        val accountAction = AccountRefresher(accountManagement)
        val pushMessageHandler = provideFcmRepository()
        // Both interactors are created from provideRemoteRepository, which builds a new repository
        // on each call. GetSharedGroup and CachedFetcher (GetSharedUser) therefore hold different
        // RemoteApiService objects.
        val cachedGroup = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.deeplink.GetSharedGroup"]
        val groupInstance = if (cachedGroup == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.deeplink.GetSharedGroup"]
                if (created == null) {
                    val sharedContentRepository = provideRemoteRepository()
                    created = GetSharedGroup(sharedContentRepository)
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.deeplink.GetSharedGroup"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedGroup)
        }
        val getSharedGroup = groupInstance as GetSharedGroup
        val cachedUser = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.deeplink.GetSharedUser"]
        val userInstance = if (cachedUser == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.deeplink.GetSharedUser"]
                if (created == null) {
                    val sharedContentRepository = provideRemoteRepository()
                    created = CachedFetcher(sharedContentRepository)
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.interactors.deeplink.GetSharedUser"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cachedUser)
        }
        val getSharedUser = userInstance as CachedFetcher
        // provideStartFlow adds another DisplayLiveActivity graph. This is the one
        // provideFirebaseSyncState reaches through the deep-link handler.
        val startFlow = provideStartFlow()
        val accountSync = provideAccountSyncApi()
        val accountManagement1 = getLoginManagerRef()
        val observeAccount1 = provideObserveAccount()
        // ChannelUpdateHandler pairs the stored FriendManager with the account observer.
        val accountLinker = ChannelUpdateHandler(accountManagement1, observeAccount1)
        val featureFlags = provideFeatureFlags()
        // OnboardingCoordinator takes its eleven collaborators by position.
        return OnboardingCoordinator(
            observeAccount,
            preparationStore,
            accountRepository,
            accountAction,
            pushMessageHandler,
            getSharedGroup,
            getSharedUser,
            startFlow,
            accountSync,
            accountLinker,
            featureFlags,
        )
    }

    /**
     * The key names FeaturedRecapsDataProvider while the cast is to FeedLoader. The object is
     * stored; the recaps startup step uses it.
     */
    fun provideFeaturedRecaps(): FeedLoader =
        registry.getOrCreate("app.salo.interactors.recap.FeaturedRecapsDataProvider", ServiceFactory4(this, 4.toByte())) as FeedLoader

    /**
     * Built like getImageUploader except for the context helper: ContextBoundHelper here and
     * AppBackgroundTask there, both with selector 6. The upload pipeline is then wrapped with the
     * application and a new directory.
     */
    fun provideMediaAnalyzer(): CoverImagePreparer {
        val appDirectory = provideUploadDir()
        val musicPipeline = provideMusicPipeline()
        val accountManagement = getLoginManagerRef()
        val observeAccount = provideObserveAccount()
        val imageSettings = ImageSettings(0.toByte())
        val imageLoader = provideImageLoader()
        val contextHelper = ContextBoundHelper(application, 6.toByte())
        val resourceLoader = provideLocalStoreFactory()
        // The detector is stored under this key with the same LazyFactory selector that
        // getImageUploader uses, so both pipelines hold one detector.
        val detectNsfw = registry.getOrCreate("app.salo.platform.image.PlatformDetectNsfwImage", LazyFactory(this, 15.toByte())) as NsfwClassifier
        val featureFlags = provideFeatureFlags()
        val uploadPipeline = ImageUploadPipeline(musicPipeline, accountManagement, observeAccount, imageSettings, imageLoader, contextHelper, resourceLoader, detectNsfw, featureFlags)
        return CoverImagePreparer(application, appDirectory, uploadPipeline)
    }

    /**
     * Created once. provideFcmRepository passes it into FcmRepository on that class's first
     * creation.
     */
    fun provideFirebaseMessaging(): PlatformFirebaseMessaging {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.firebase.PlatformFirebaseMessaging"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.firebase.PlatformFirebaseMessaging"]
                if (created == null) {
                    created = PlatformFirebaseMessaging()
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.firebase.PlatformFirebaseMessaging"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as PlatformFirebaseMessaging
    }

    fun provideGroupMediaComponent(): GroupMessageSender {
        val infoDao = provideGroupInfoDao()
        val observeAccount = provideObserveAccount()
        val mediaComponent = PhotoDateReader(application)
        // contextHelper and contextHelper1 are two separate objects with the same selector. The
        // loader gets the first, and the thumbnail fetcher gets the second.
        val contextHelper = ContextBoundHelper(application, 9.toByte())
        val contextHelper1 = ContextBoundHelper(application, 9.toByte())
        val uriResolver = MediaThumbnailFetcher(application, contextHelper1, 1.toByte())
        val remotePublisher = provideRemotePublisher()
        val imageLoader = provideImageLoader()
        // GroupMediaLoader gets its collaborators as fields after construction. All seven are set
        // before it is handed to GroupMessageSender.
        val loader = GroupMediaLoader()
        loader.groupInfoDao = infoDao
        loader.observeAccount = observeAccount
        loader.mediaComponent = mediaComponent
        loader.contextHelper = contextHelper
        loader.uriResolver = uriResolver
        loader.remotePublisher = remotePublisher
        loader.imageLoader = imageLoader
        val groupCoordinator = provideGroupCoordinator()
        val observeGroups = provideObserveGroups()
        return GroupMessageSender(loader, groupCoordinator, observeGroups)
    }

    /**
     * The key names FriendsWallDataProvider while the cast is to FriendsWall.
     * provideReadStatusSync receives this stored object.
     */
    fun provideFriendsWall(): FriendsWall =
        registry.getOrCreate("app.salo.interactors.wall.FriendsWallDataProvider", ServiceFactory4(this, 22.toByte())) as FriendsWall

    /**
     * StickerSource pairs the stored sticker provider and sticker repository. The post cache and
     * group coordinator are new on each call.
     */
    fun provideGroupMediaCoordinator(): ThrottledEventForwarder =
        ThrottledEventForwarder(
            provideGroupPostCache(),
            StickerSource(provideStickerDataProvider(), provideStickerRepository()),
            provideGroupCoordinator(),
        )

    /**
     * provideSyncAgent and provideContactsLoader are each called twice here and are not
     * registry-backed. The matcher gets different SuggestionRepository and ContactsLoader objects
     * from the ones passed directly.
     */
    fun provideContactsMediaComponent(): MediaComponent =
        MediaComponent(
            provideSyncAgent(),
            ContactSearchIndex(provideSyncAgent(), provideContactsStore(), provideContactsLoader()),
            provideContactsLoader(),
            DefaultOptions(),
            appScope,
        )

    /**
     * Stored under its key and cast to RealtimeSocketClient, so the realtime session stays one
     * object.
     */
    fun provideRealtimeClient(): RealtimeSocketClient =
        registry.getOrCreate("app.salo.`data`.realtime.RealtimeClient", ServiceFactory4(this, 6.toByte())) as RealtimeSocketClient

    /**
     * A new MediaComponent on each call, built from three stored objects.
     */
    fun provideUserMediaComponent(): MediaComponent =
        MediaComponent(
            provideUserRepository(),
            provideObserveAccount(),
            getLoginManagerRef(),
        )

    /**
     * The stored RemotePublisher. The group media loader, group sync use case and every post cache
     * share it.
     */
    fun provideRemotePublisher(): RemotePublisher =
        registry.getOrCreate("app.salo.`data`.group.publish.RemotePublisher", ScopedFactory(this, 21.toByte())) as RemotePublisher

    /** The group media upload API (ServiceFactory4's default case, RemoteGroupMediaUseCase); new on each call. */
    fun getMediaApi(): RemoteGroupPublisher {
        val ktorfit = provideKtorfit()
        return RemoteGroupPublisher(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
    }

    /**
     * Created once with the application. Later calls return that resolver.
     */
    fun provideImageLocation(): GeocoderAddressResolver {
        val cached = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.location.PlatformGetImageLocation"]
        val instance = if (cached == null) {
            synchronized(registry.instances as ConcurrentHashMap<String, Any>) {
                var created = (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.location.PlatformGetImageLocation"]
                if (created == null) {
                    created = GeocoderAddressResolver(application)
                    (registry.instances as ConcurrentHashMap<String, Any>)["app.salo.platform.location.PlatformGetImageLocation"] = created
                }
                DelegatingHolder.unwrap(created)
            }
        } else {
            DelegatingHolder.unwrap(cached)
        }
        return instance as GeocoderAddressResolver
    }

    /**
     * Takes two different CacheManager constructors: provideCacheManager's over the account API,
     * and provideGroupPostCache's over the post API. Both are new on each call.
     */
    fun provideSelectBridge(): SelectBridge =
        SelectBridge(
            provideCacheManager(),
            provideGroupPostCache(),
        )

    /** The sign-up steps over the registry-held sign-up store; new on each call. */
    fun signUpAccount(): SignUpAccount =
        SignUpAccount(
            registry.getOrCreate("app.salo.`data`.account.local.AccountSignUpLocalStore") {
                // The lambda runs only when the key has no value. The key string matches the
                // inline lookup in provideAccountRepository, and the store is built with the
                // stored codec.
                AccountSignUpLocalStore(provideJsonCodec())
            } as AccountSignUpLocalStore,
        )

    /**
     * The build-time settings, made once: versions and the debug flag from the installed package,
     * the API host that the Ktorfit base URL names, and SdkConfig's placeholder keys.
     */
    fun appConfig(): AppConfig =
        registry.getOrCreate("app.salo.config.AppConfigs") {
            // Only the Google client id is passed explicitly. The tracking and AppsFlyer fields
            // below are read from this same SdkConfig object.
            val sdk = SdkConfig(googleAuthClientId = "YOUR_GOOGLE_AUTH_CLIENT_ID")
            // Flags 0 asks for no extra package sections. Only the version code and version name
            // are read from the result.
            val info = application.packageManager.getPackageInfo(application.packageName, 0)
            // Masks the debuggable bit out of applicationInfo.flags. Any flags value with that bit
            // set gives true, and all others give false.
            val debuggable = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            // getLongVersionCode combines the major code in the upper 32 bits with the version
            // code, and toInt keeps only the lower 32 bits: a long code of 4294967301 becomes 5.
            // orEmpty keeps a missing versionName from reaching AppConfig as null. The debuggable
            // flag fills two of the build config's boolean slots.
            AppConfig(
                AppConfig.AppBuildConfig(PackageInfoCompat.getLongVersionCode(info).toInt(), info.versionName.orEmpty(), false, debuggable, debuggable),
                AppConfig.ApiConfig("api.app.example"),
                AppConfig.StorageConfig("YOUR_STORAGE_KEY_ID", "YOUR_STORAGE_APPLICATION_KEY", "YOUR_STORAGE_BASE_URL", "YOUR_STORAGE_BUCKET"),
                AppConfig.TrackingConfig(sdk.amplitudeKey, sdk.facebookKey, sdk.googleAuthClientId),
                AppConfig.AppsFlyerConfig(sdk.appsflyerKey, sdk.appsflyerDeepLinkTemplateId),
                AppConfig.AffiseConfig("YOUR_AFFISE_APP_ID", "YOUR_AFFISE_KEY"),
            )
        } as AppConfig

    /** Exchanges a Google, Facebook or Snap credential for the app's session; new on each call. */
    fun signInWithCredentials(): SignInWithCredentials =
        SignInWithCredentials(
            appConfig(),
            FirebaseAuthHolder(FirebaseAuth.getInstance()),
            provideAuthRepository(),
            getLoginManagerRef(),
        )

    /**
     * The realtime session's content handler's repository (RealtimeSocketClient): guess: the group
     * posts over the API and the media table, as the handler reads nothing of it yet.
     */
    fun contentRepository(): CacheManager = provideGroupPostCache()

    /** guess: the content handler's store is the registry-held media publish store. */
    fun contentStore(): GroupMediaPublishLocalStore = provideMediaPublishStore()

    /**
     * The realtime session handler's API: the session requests over the registry-held Ktorfit, built
     * as DependencyFactory3 case 9 builds the token repository's; new on each call.
     */
    internal fun api(): ApiRequester {
        val ktorfit = provideKtorfit()
        // Each call builds a new client. Only the Ktorfit settings it reads are shared.
        return ApiRequester(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
    }

    /** The sign-in invite's join service (SharedGroupDeepLinkHandler): the group API over the registry-held Ktorfit. */
    fun getServiceHolder(): ServiceHolder {
        val ktorfit = provideKtorfit()
        // The group API client and the ServiceHolder around it are both new on each call.
        return ServiceHolder(ApiClient5(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit)))
    }

    /** The widget theme's settings (YopeGlanceTheme), registry-held. */
    fun themeSettingsStore(): ThemeSettingsStore =
        registry.getOrCreate("ThemeSettingsStore") { ThemeSettingsStore() } as ThemeSettingsStore

    /** The work scheduler that the sign-in invite's recap scheduling enqueues on. */
    fun getWorkScheduler(): WorkManager = WorkManager.getInstance(application)

    /** guess: the profile store that the account events read is the users table. */
    fun getProfileStore(): UserDao = provideDatabaseTree()

    /** The walls' pipeline that DependencyFactory case 12 hands the walls data provider; new on each call. */
    fun provideWallPipeline(): WallPipeline = WallPipeline()

    /** The purchases' repository that the startup hooks hand the work task beside the local work manager; new on each call. */
    fun purchaseRepository(): PurchaseRepository = PurchaseRepository()

    // RemoteGroupMediaUseCase's collaborators (ServiceFactory4's default case); each new on each call unless said.

    /** The group media's local saves: the media DAO, saved on the IO dispatcher. */
    fun getUpdateChannel(): MediaMapper = MediaMapper(provideAppDatabase().getMediaDao(), AppDispatchers.io)

    /** The publish's remote storage: the storage API (v2/storage/presign and the upload); new on each call. */
    fun getMediaSessionHelper(): MediaSessionHelper {
        val ktorfit = provideKtorfit()
        // The contacts API client is new on each call, and the MediaSessionHelper around it is
        // built from that client alone.
        return MediaSessionHelper(ContactsApiClient(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit)))
    }

    /** The lock held over a publish, registry-held so publishes run one at a time. guess: its registry key. */
    fun getBackgroundSessionHelper(): MediaSessionHelper =
        registry.getOrCreate("app.salo.`data`.group.publish.PublishLock") { provideLocalStoreFactory() } as MediaSessionHelper

    /** The published media store. */
    fun getImageCache(): GroupMediaPublishLocalStore = provideMediaPublishStore()

    /** The image upload pipeline, built as provideMediaAnalyzer builds it. */
    fun getImageUploader(): ImageUploadPipeline =
        ImageUploadPipeline(provideMusicPipeline(), getLoginManagerRef(), provideObserveAccount(), ImageSettings(0.toByte()), provideImageLoader(), AppBackgroundTask(application, 6.toByte()), provideLocalStoreFactory(), registry.getOrCreate("app.salo.platform.image.PlatformDetectNsfwImage", LazyFactory(this, 15.toByte())) as NsfwClassifier, provideFeatureFlags())

    /** The face analyzer. */
    fun getPhotoProcessor(): PrefetchImageLoader = provideFaceAnalyzer()

    /**
     * The group media's local source (MultiPurposeHolder's kind 26, its lookup moved out as
     * GroupMediaLocalSource) that FeedLoader's fetchers read (ServiceFactory4 case 4); new on each call.
     */
    fun getMultiPurposeHolder(): GroupMediaLocalSource =
        GroupMediaLocalSource(provideAppDatabase().getMediaDao(), provideObserveAccount())

    /** guess: the notifications side that FeedLoader's media helper is handed is the live activities' notifier. */
    fun getNotificationHub(): LiveActivityNotifier2 = provideNotificationDeps()

    // s6h5: the signed-in root (Cradle)

    /**
     * The signed-in root's presenter, new for each Cradle, opened with the shell's deep links.
     * guess: its account preparation is new with it (PrepareAccount keeps its in-progress flags).
     */
    fun cradleRootPresenter(scope: CoroutineScope, paramsFlow: StateFlow<RootDeeplink?>): CradleRootPresenter =
        CradleRootPresenter(scope, paramsFlow, signUpAccount(), prepareAccount())

    /** The signed-in account's preparation steps over the registry-held local stores; new on each call. */
    fun prepareAccount(): PrepareAccount =
        PrepareAccount(
            provideAccountPreparationStore(),
            provideContactsStore(),
            signUpAccount(),
            SignUpCompleted(provideAccountPreparationStore()),
            provideObserveAccount(),
        )
}
