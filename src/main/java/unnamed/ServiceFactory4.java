/*
 * Maps a one-byte id to one dependency and builds it on each invoke call from the AppComponent it
 * was given. Most cases construct a new object from the component's providers, while cases 0, 7
 * and 25 return what the component or WorkManager hands back. Cases 2, 3 and 16 first fetch or
 * create a shared piece in the registry's instance map under a string key. Several cases pass
 * further factories, either this class with other ids or LazyFactory, to the registry's
 * getOrCreate or to kotlin.LazyKt.lazy, so those dependencies are resolved by the registry or on
 * first access.
 */
package unnamed;

import androidx.work.WorkManager;
import io.ktor.client.HttpClient;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Builds one service per factoryId from the locator's dependencies. Being a Function0, an instance
 * can be handed to the registry or to kotlin.LazyKt.lazy and run later.
 */
public final class ServiceFactory4 implements Function0 {
    /**
     * Chooses the branch of invoke: ids 0 to 28 each have their own case, and every other byte
     * value, negative ones included, takes the default branch that builds a
     * RemoteGroupMediaUseCase.
     */
    public final byte factoryId;
    /**
     * Source of every dependency; no case caches anything in this object, so the same instance can
     * be invoked repeatedly.
     */
    public final AppComponent locator;

    /**
     * Stores both arguments without checks; a null locator only fails once invoke runs, since
     * every case reads it.
     */
    public ServiceFactory4(AppComponent locator, byte factoryId) {
        this.factoryId = factoryId;
        this.locator = locator;
    }

    /**
     * Returns a fresh object on each call except where the component, WorkManager or the registry
     * decides otherwise; the return type is Object, so the caller must cast to the type its id
     * produces.
     */
    @Override
    public final Object invoke() {
        switch (this.factoryId) {
            case 0:
                return this.locator.provideInboxProvider();
            case 1: {
                AppComponent container = this.locator;
                // Passes the id-5 factory, whose case builds the AppDataStateProvider this cast expects.
                return (AppDataStateProvider) container.getRegistry().getOrCreate("app.salo.interactors.app.AppDataStateProvider", new ServiceFactory4(container, (byte) 5));
            }
            case 2: {
                AppComponent container2 = this.locator;
                // Case 2 reads getStickerStore here for the holder and again when constructing
                // FaceSwapStickers, which happens only when the registry has no entry yet.
                StickerStore stickerStore = container2.getStickerStore();
                RoomConnector sessionState = container2.provideObserveAccount();
                FriendManager friendManager = container2.getLoginManagerRef();
                PollingController eventReporter = container2.getEventReporter();
                AccountLocalStore accountStore = container2.getAccountStore();
                DelegatingHolder registry = container2.getRegistry();
                // Fast path: a get on the ConcurrentHashMap without the lock returns an existing
                // entry, and only a miss falls through to the locked block.
                Object cached = ((ConcurrentHashMap) registry.instances).get("app.salo.interactors.sticker.face_swap.FaceSwapStickers");
                Object instance;
                if (cached == null) {
                    // Create the shared instance once, under the registry lock
                    synchronized ((ConcurrentHashMap) registry.instances) {
                        // Looked up again inside the lock because another thread may have stored
                        // the entry between the first get and taking the lock; without this second
                        // check two instances could be created and one would overwrite the other.
                        Object created = ((ConcurrentHashMap) registry.instances).get("app.salo.interactors.sticker.face_swap.FaceSwapStickers");
                        if (created == null) {
                            created = new FaceSwapStickers(container2.getStickerStore());
                            ((ConcurrentHashMap) registry.instances).put("app.salo.interactors.sticker.face_swap.FaceSwapStickers", created);
                        }
                        // Both paths pass the stored object through DelegatingHolder.unwrap, so a
                        // hit and a miss hand back the same form of the entry.
                        instance = DelegatingHolder.unwrap(created);
                    }
                } else {
                    instance = DelegatingHolder.unwrap(cached);
                }
                // The AppBackgroundTask here gets id 6; the default branch builds the same class
                // with ids 0, 9 and 12.
                return new StickerStateHolder(stickerStore, sessionState, friendManager, eventReporter, accountStore, (FaceSwapStickers) instance, new AppBackgroundTask(container2.getApplication(), (byte) 6));
            }
            case 3: {
                AppComponent container3 = this.locator;
                DelegatingHolder registry = container3.getRegistry();
                // Registry keys are exact strings, so the backticks are part of the key and every
                // other lookup of this entry must spell it the same way.
                Object cached = ((ConcurrentHashMap) registry.instances).get("app.salo.`data`.tree.HolidayTreeLocalStore");
                Object instance;
                if (cached == null) {
                    // Create the shared instance once, under the registry lock
                    synchronized ((ConcurrentHashMap) registry.instances) {
                        Object created = ((ConcurrentHashMap) registry.instances).get("app.salo.`data`.tree.HolidayTreeLocalStore");
                        if (created == null) {
                            created = new HolidayTreeLocalStore();
                            ((ConcurrentHashMap) registry.instances).put("app.salo.`data`.tree.HolidayTreeLocalStore", created);
                        }
                        instance = DelegatingHolder.unwrap(created);
                    }
                } else {
                    instance = DelegatingHolder.unwrap(cached);
                }
                // Only the HolidayTreeLocalStore is shared through the registry; the membership
                // check and the config are new on each call, built from holidayTreeRepository and
                // the feature flags.
                return new ScheduleRepository((HolidayTreeLocalStore) instance, new TreeMembershipCheck(container3.holidayTreeRepository()), new HolidayTreeConfig(container3.provideFeatureFlags()));
            }
            case 4: {
                AppComponent container4 = this.locator;
                Object origin = FeedLoader.Companion;
                // The two CacheSuppliers wrap the same multi-purpose holder and differ only in
                // their ids, 0 and 1; getApplication is read three times for the media helper
                // chain.
                return new FeedLoader(container4.provideInboxProvider(), new CacheSupplier(container4.getMultiPurposeHolder(), (byte) 0), new CacheSupplier(container4.getMultiPurposeHolder(), (byte) 1), new MediaSessionHelper(container4.getApplication(), new MediaStoreQuery(container4.getApplication(), new EventChannelFactory(container4.getApplication())), container4.getNotificationHub()), container4.provideObserveAccount());
            }
            case 5: {
                AppComponent container5 = this.locator;
                // Case 13 asks the registry for the same GroupUpdateManager key with the same
                // LazyFactory id 0, so both cases go through one registry entry name.
                return new AppDataStateProvider(container5.provideRealtimeClient(), (GroupUpdateManager) container5.getRegistry().getOrCreate("app.salo.`data`.group.GroupUpdateManager", new LazyFactory(container5, (byte) 0)));
            }
            case 6: {
                AppComponent container6 = this.locator;
                Object unauthorizedReason = RealtimeSocketClient.UNAUTHORIZED_REASON;
                return new RealtimeSocketClient(container6.provideAuthRepository(), container6.provideHttpClient(), container6.getAppScope());
            }
            case 7:
                // Uses the library's WorkManager.getInstance with the application as context
                // instead of a component provider.
                return androidx.work.WorkManager.getInstance(this.locator.getApplication());
            case 8: {
                AppComponent container8 = this.locator;
                return new ScheduleCoordinator(container8.provideHolidayTreeRewards(), container8.provideObserveAccount(), container8.provideDisplayLiveActivity());
            }
            case 9: {
                AppComponent container9 = this.locator;
                // The holder starts empty and receives the InboxController only after its
                // constructor returns. The LazyServiceFactory given this holder must not read it
                // before then.
                kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
                GroupRepository groupRepository = container9.provideGroupRepository();
                RoomConnector sessionState = container9.provideObserveAccount();
                FriendManager friendManager = container9.getLoginManagerRef();
                FeatureFlagsProvider profileStore = container9.provideFeatureFlags();
                // The first two ChannelWidgetFinder arguments are passed as null.
                Object messageStore = null;
                Object profileStore2 = null;
                RoomConnector sessionState2 = container9.provideObserveAccount();
                ChannelWidgetFinder componentHolder = new ChannelWidgetFinder(messageStore, profileStore2, sessionState2, new CacheManager(container9.provideAccountRequests(), container9.provideAppDatabase().getMediaDao(), container9.provideObserveAccount(), (RemotePublisher) container9.getRegistry().getOrCreate("app.salo.`data`.group.publish.RemotePublisher", new LazyServiceFactory(container9, holder, (byte) 1))));
                // The two MultiTaskRunners share the account observer and local groups store and
                // differ only in the RoomOrSavedFactory id, 1 for the first and 0 for the second.
                // The assignment both fills holder and yields the returned value.
                return holder.element = new InboxController(groupRepository, sessionState, friendManager, profileStore, componentHolder, container9.getEventReporter(), container9.getAccountStore(), container9.provideGroupCoordinator(), new MultiTaskRunner(container9.provideObserveAccount(), new RoomOrSavedFactory((byte) 1), container9.provideLocalGroupsStore()), new MultiTaskRunner(container9.provideObserveAccount(), new RoomOrSavedFactory((byte) 0), container9.provideLocalGroupsStore()), new ChannelSetupTask(container9.provideContactsStore()));
            }
            case 10: {
                AppComponent container10 = this.locator;
                return new UserActiveRepository(container10.provideDatabaseTree(), container10.provideObserveAccount(), (ItemSyncStore) container10.getRegistry().getOrCreate("app.salo.`data`.user.active.UserActiveManager", new LazyFactory(container10, (byte) 4)));
            }
            case 11: {
                AppComponent container11 = this.locator;
                return new ObserveAccountEvents(container11.getAccountStore(), container11.getProfileStore(), container11.getEventReporter());
            }
            case 12: {
                AppComponent container12 = this.locator;
                return new com.amplitude.unified.a(container12.getApplication(), new AmplitudeConfigure(container12.getAppScope()));
            }
            case 13: {
                AppComponent container13 = this.locator;
                ApiServiceConfig apiHolder = container13.provideKtorfit();
                // GroupServiceImpl is built over the ApiServiceConfig from provideKtorfit, while
                // the GroupUpdateManager comes from the registry as in case 5.
                return new GroupRepository(new GroupServiceImpl(apiHolder), container13.provideGroupRepoFlow(), (GroupUpdateManager) container13.getRegistry().getOrCreate("app.salo.`data`.group.GroupUpdateManager", new LazyFactory(container13, (byte) 0)));
            }
            case 14: {
                AppComponent container14 = this.locator;
                return new GrowthBookFeatureSource(container14.provideAuthRepository(), container14.getAppScope());
            }
            case 15: {
                AppComponent container15 = this.locator;
                return new ExperimentVariantProvider(container15.provideAmplitude(), container15.provideAuthRepository());
            }
            case 16: {
                AppComponent container16 = this.locator;
                DelegatingHolder registry = container16.getRegistry();
                Object cached = ((ConcurrentHashMap) registry.instances).get("app.salo.platform.face.FaceNetModelFile");
                Object instance;
                if (cached == null) {
                    // Create the shared instance once, under the registry lock
                    synchronized ((ConcurrentHashMap) registry.instances) {
                        Object created = ((ConcurrentHashMap) registry.instances).get("app.salo.platform.face.FaceNetModelFile");
                        if (created == null) {
                            // The object stored under the FaceNetModelFile key is a
                            // ModelDownloader, and the cast on the return relies on that: anything
                            // else put under this key elsewhere would fail here with a
                            // ClassCastException.
                            created = new ModelDownloader(container16.getApplication());
                            ((ConcurrentHashMap) registry.instances).put("app.salo.platform.face.FaceNetModelFile", created);
                        }
                        instance = DelegatingHolder.unwrap(created);
                    }
                } else {
                    instance = DelegatingHolder.unwrap(cached);
                }
                return new PrefetchImageLoader(container16.getApplication(), (ModelDownloader) instance);
            }
            case 17: {
                AppComponent container17 = this.locator;
                // ServiceGetter reads this holder through kotlin.LazyKt.lazy. The holder is filled only
                // once the FriendManager constructor returns, so it must not be read during
                // construction.
                kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
                ApiServiceConfig apiHolder = container17.provideKtorfit();
                // AccountApiImpl takes the base URL and HttpClient out of the same
                // ApiServiceConfig that its KtorfitConverterHelper wraps.
                return holder.element = new FriendManager(new AccountApiImpl(apiHolder.getBaseUrl(), apiHolder.getHttpClient(), new KtorfitConverterHelper(apiHolder)), container17.provideDatabaseTree(), container17.provideAppDatabase().getFriendDao(), container17.provideAuthRepository(), container17.getEventReporter(), container17.getAccountStore(), container17.provideFirebaseMessaging(), new LiveItemStateFlow(kotlin.LazyKt.lazy(new ServiceGetter(holder, (byte) 3))));
            }
            case 18: {
                // Case 18 reads only provideHttpClient from the component; the rest of the
                // configuration comes from the system property and fixed values.
                HttpClient client = this.locator.provideHttpClient();
                ApiServiceConfig.Builder builder = new ApiServiceConfig.Builder();
                // Each call builds a new client holder over the shared HttpClient, with one
                // AppResponseConverterFactory in its converter set.
                // The API host is a setting (the system property named after it) that defaults to
                // the code's host; the tests' host points it at this machine's stand-in server.
                builder.setBaseUrl(System.getProperty("api.app.example", "https://api.app.example") + "/api/");
                builder.setHttpClient(client);
                AppResponseConverterFactory[] interceptors = {new AppResponseConverterFactory()};
                // getInterceptors is cast to LinkedHashSet, which requires the builder to hold
                // exactly that type; the set keeps insertion order and drops an equal duplicate,
                // so a fresh builder ends with the single converter factory.
                kotlin.collections.CollectionsKt.addAll((LinkedHashSet) builder.getInterceptors(), interceptors);
                return builder.build();
            }
            case 19: {
                AppComponent container19 = this.locator;
                return new StateFlowHolder(container19.getLoginManagerRef(), container19.provideInboxProvider(), container19.provideFeatureFlags());
            }
            case 20: {
                AppComponent container20 = this.locator;
                ApiServiceConfig apiHolder = container20.provideKtorfit();
                // The UserUpdateManager is resolved through the registry during this call, while
                // LazyFactory id 2 runs only when the LiveItemStateFlow first reads its lazy
                // value.
                return new SyncRepository(new ApiClient(apiHolder.getBaseUrl(), apiHolder.getHttpClient(), new KtorfitConverterHelper(apiHolder)), container20.provideDatabaseTree(), container20.provideObserveAccount(), container20.getLoginManagerRef(), (UserUpdateManager) container20.getRegistry().getOrCreate("app.salo.`data`.user.UserUpdateManager", new LazyFactory(container20, (byte) 1)), new LiveItemStateFlow(kotlin.LazyKt.lazy(new LazyFactory(container20, (byte) 2))));
            }
            case 21: {
                AppComponent container21 = this.locator;
                // Id 29 reaches the default branch. These three dependencies go in wrapped in
                // kotlin.LazyKt.lazy rather than being built here.
                return new RemotePublisher(container21.provideAppDatabase().publishQueueDao(), kotlin.LazyKt.lazy(new ServiceFactory4(container21, (byte) 29)), kotlin.LazyKt.lazy(new LazyFactory(container21, (byte) 13)), kotlin.LazyKt.lazy(new ServiceFactory4(container21, (byte) 1)), (NetworkStateProvider) container21.getRegistry().getOrCreate("app.salo.interactors.app.NetworkStateProvider", new LazyFactory(container21, (byte) 8)));
            }
            case 22: {
                AppComponent container22 = this.locator;
                return new FriendsWall(container22.provideInboxProvider(), container22.provideLiveUpdates());
            }
            case 23: {
                AppComponent container23 = this.locator;
                return new RecapsTab(container23.provideFeatureFlags(), container23.getLoginManagerRef());
            }
            case 24:
                return new PushTokenRequester(this.locator.provideFirebaseMessaging());
            case 25:
                return this.locator.provideDisplayLiveActivity();
            case 26: {
                AppComponent container24 = this.locator;
                return new WorkArgumentHandler(container24.getApplication(), container24.provideJsonCodec());
            }
            case 27: {
                HttpClient client = this.locator.provideHttpClient();
                ApiServiceConfig.Builder builder = new ApiServiceConfig.Builder();
                // Same builder steps as case 18 with a different base URL. The resulting holder backs
                // the Deezer client, MusicServiceImpl.
                builder.setBaseUrl(System.getProperty("api.deezer.com", "https://api.deezer.com") + "/");
                builder.setHttpClient(client);
                AppResponseConverterFactory[] interceptors = {new AppResponseConverterFactory()};
                kotlin.collections.CollectionsKt.addAll((LinkedHashSet) builder.getInterceptors(), interceptors);
                ApiServiceConfig holder = builder.build();
                return new MusicServiceImpl(holder);
            }
            case 28: {
                AppComponent container26 = this.locator;
                return new TreeWorkerClient(container26.provideHttpClient(), container26.provideJsonCodec(), container26.provideRepositoryStack());
            }
            default: {
                AppComponent container27 = this.locator;
                // The default branch builds three separate AppBackgroundTasks with ids 0, 9 and
                // 12: one inside ImageSyncTask, one inside MediaThumbnailFetcher and one as the
                // last argument. It also builds a BlurHashTask with id 2.
                return new RemoteGroupMediaUseCase(container27.getMediaApi(), container27.getUpdateChannel(), new PhotoDateReader(container27.getApplication()), container27.getMediaSessionHelper(), new AddressGeocoder(container27.getApplication()), new ImageSyncTask(container27.getImageCache(), container27.getProfileStore(), container27.getImageUploader(), new AppBackgroundTask(container27.getApplication(), (byte) 0), container27.getPhotoProcessor()), new BlurHashTask((byte) 2), new MediaThumbnailFetcher(container27.getApplication(), new AppBackgroundTask(container27.getApplication(), (byte) 9), (byte) 0), container27.getBackgroundSessionHelper(), new AppBackgroundTask(container27.getApplication(), (byte) 12));
            }
        }
    }
}
