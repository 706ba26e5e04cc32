package unnamed

import app.salo.YopeApplication
import com.appsflyer.AppsFlyerLib
import kotlin.coroutines.Continuation

/**
 * Moved from StartupCoroutine kind 5: the app's startup hooks: takes the crash reporter and the other startup singletons from the component registry and launches every initializer of the graph on IoScope.
 */
class AppStartupHooks(
    private val obj: Any?,
    private val completion: Continuation<Any?>?
) : (Any?, Continuation<Any?>) -> Any? {

    fun create(value: Any?, completion: Continuation<Any?>?): AppStartupHooks =
        AppStartupHooks(obj, completion)

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        create(value, completion).invokeSuspend(Unit)

    fun invokeSuspend(result: Any?): Any? {
        run {
                val application = obj as YopeApplication
                val componentHost = application.component
                val registry = componentHost.registry

                val crashlyticsScope = componentHost.appScope
                // Registry entries are created once, under the lock of the registry map
                val cachedCrashlytics = registry.instances["app.salo.platform.firebase.PlatformFirebaseCrashlytics"]
                // The map is read once without the lock, then read again under the lock. Only the
                // thread that still finds the key empty creates the instance, so concurrent
                // callers end up sharing one.
                val reporter = (if (cachedCrashlytics == null) {
                    synchronized(registry.instances) {
                        var created = registry.instances["app.salo.platform.firebase.PlatformFirebaseCrashlytics"]
                        if (created == null) {
                            created = PlatformFirebaseCrashlytics()
                            registry.instances["app.salo.platform.firebase.PlatformFirebaseCrashlytics"] = created
                        }
                        DelegatingHolder.unwrap(created)
                    }
                } else {
                    DelegatingHolder.unwrap(cachedCrashlytics)
                }) as PlatformFirebaseCrashlytics

                // Same key as above. The first lookup already stored the instance, so the reporter
                // and the logger get the same crashlytics object.
                val cachedLoggerCrashlytics = registry.instances["app.salo.platform.firebase.PlatformFirebaseCrashlytics"]
                val loggerCrashlytics = (if (cachedLoggerCrashlytics == null) {
                    synchronized(registry.instances) {
                        var created = registry.instances["app.salo.platform.firebase.PlatformFirebaseCrashlytics"]
                        if (created == null) {
                            created = PlatformFirebaseCrashlytics()
                            registry.instances["app.salo.platform.firebase.PlatformFirebaseCrashlytics"] = created
                        }
                        DelegatingHolder.unwrap(created)
                    }
                } else {
                    DelegatingHolder.unwrap(cachedLoggerCrashlytics)
                }) as PlatformFirebaseCrashlytics
                // The crashlytics object is passed twice: once directly and once wrapped in the
                // logger.
                val crashlyticsTask = StartupTask(crashlyticsScope, reporter, ErrorReportingLogger(loggerCrashlytics))

                val flags = componentHost.provideFeatureFlags()
                val buildInfo = componentHost.appConfig()
                val userSession = componentHost.provideAuthRepository()
                val firebaseMessaging = componentHost.provideFirebaseMessaging()
                val preferencesSource = PreferencesSource(componentHost.provideAppStore())
                val pushRegistrar = PushRegistrar(flags, buildInfo, userSession, firebaseMessaging, preferencesSource)
                val pushRegistrationAction = StartupAction(pushRegistrar, componentHost.appScope)

                val flagsTask = StartupTask(
                    componentHost.appScope,
                    componentHost.provideAuthRepository(),
                    FlagReader(componentHost.provideFeatureFlags(), 2)
                )

                val lazyDependencies = PushTokenRegistration(
                    lazy(ServiceFactory4(componentHost, 24)),
                    lazy(LazyFactory(componentHost, 11)),
                    6
                )
                val connectivityWatcher = ConnectivityWatcher(
                    lazyDependencies,
                    componentHost.networkMonitor(),
                    componentHost.provideAppStore()
                )
                val connectivityHook = StartupHook(connectivityWatcher, 2)

                val accountSync = AccountSync(
                    componentHost.appScope,
                    componentHost.provideAccountRepository(),
                    componentHost.provideFeatureFlags()
                )
                val accountSyncHook = StartupHook(accountSync, 0)

                val userSessionHook = StartupHook(componentHost.provideAuthRepository())

                val inboxGroup = StartupGroup(
                    componentHost.appScope,
                    componentHost.provideInboxProvider(),
                    componentHost.provideContactsStore(),
                    componentHost.provideStickerRepository()
                )

                val reminderHook = LocalNotificationsInitializer(componentHost.provideWorkManager(), DailyWorkScheduler(componentHost.provideWorkManager()))
                val permissionHook = StartupHook(componentHost.permissionTracker())

                val friendLockScope = componentHost.appScope
                // This uses the registry helper instead of the inline double-checked lookup. The
                // number passed with componentHost selects what the provider builds.
                val friendLock = registry.getOrCreate(
                    "app.salo.interactors.inbox.ObserveIsFriendLocked",
                    ServiceFactory4(componentHost, 19)
                ) as StateFlowHolder
                val friendLockAction = StartupAction(friendLockScope, friendLock)

                val stickerAction = StartupAction(componentHost.appScope, componentHost.provideStickerRepository())

                val appScopeHook = StartupHook(componentHost.appScope)

                val matchingTabScope = componentHost.appScope
                val matchingTabSession = componentHost.provideAuthRepository()
                val cachedMatchingTab = registry.instances["app.salo.interactors.app.MatchingTab"]
                val matchingTab = (if (cachedMatchingTab == null) {
                    synchronized(registry.instances) {
                        var created = registry.instances["app.salo.interactors.app.MatchingTab"]
                        if (created == null) {
                            created = MatchingTab(componentHost.provideAppStore())
                            registry.instances["app.salo.interactors.app.MatchingTab"] = created
                        }
                        DelegatingHolder.unwrap(created)
                    }
                } else {
                    DelegatingHolder.unwrap(cachedMatchingTab)
                }) as MatchingTab
                val matchingTabTask = StartupTask(matchingTabScope, matchingTabSession, matchingTab)

                val stickerPreferences = componentHost.provideAppStore()
                val stickerScope = componentHost.appScope
                val stickerRepository = componentHost.provideStickerRepository()
                val cachedFaceSwapStickers = registry.instances["app.salo.interactors.sticker.face_swap.FaceSwapStickers"]
                val faceSwapStickers = (if (cachedFaceSwapStickers == null) {
                    synchronized(registry.instances) {
                        var created = registry.instances["app.salo.interactors.sticker.face_swap.FaceSwapStickers"]
                        if (created == null) {
                            created = FaceSwapStickers(componentHost.getStickerStore())
                            registry.instances["app.salo.interactors.sticker.face_swap.FaceSwapStickers"] = created
                        }
                        DelegatingHolder.unwrap(created)
                    }
                } else {
                    DelegatingHolder.unwrap(cachedFaceSwapStickers)
                }) as FaceSwapStickers
                val applicationProvider = ApplicationProvider(componentHost.application, 6)
                val appDataState = registry.getOrCreate(
                    "app.salo.interactors.app.AppDataStateProvider",
                    ServiceFactory4(componentHost, 5)
                ) as AppDataStateProvider
                val stickerBundle = StartupBundle(
                    stickerPreferences,
                    stickerScope,
                    stickerRepository,
                    faceSwapStickers,
                    applicationProvider,
                    appDataState
                )

                // Same key as the sticker bundle's lookup, so both bundles share one
                // AppDataStateProvider.
                val accountAppDataState = registry.getOrCreate(
                    "app.salo.interactors.app.AppDataStateProvider",
                    ServiceFactory4(componentHost, 5)
                ) as AppDataStateProvider
                val accountDependencies = DependencyPair(componentHost.appScope, componentHost.provideAccountRepository())
                val accountEvents = registry.getOrCreate(
                    "app.salo.interactors.account.event.ObserveAccountEvents",
                    ServiceFactory4(componentHost, 11)
                ) as ObserveAccountEvents
                val accountPreferences = componentHost.provideAppStore()
                // Same key as the lookup a few lines up. This returns the FaceSwapStickers
                // instance already stored there instead of building a second one.
                val cachedAccountStickers = registry.instances["app.salo.interactors.sticker.face_swap.FaceSwapStickers"]
                val accountStickers = (if (cachedAccountStickers == null) {
                    synchronized(registry.instances) {
                        var created = registry.instances["app.salo.interactors.sticker.face_swap.FaceSwapStickers"]
                        if (created == null) {
                            created = FaceSwapStickers(componentHost.getStickerStore())
                            registry.instances["app.salo.interactors.sticker.face_swap.FaceSwapStickers"] = created
                        }
                        DelegatingHolder.unwrap(created)
                    }
                } else {
                    DelegatingHolder.unwrap(cachedAccountStickers)
                }) as FaceSwapStickers
                val accountBundle = StartupBundle(
                    accountAppDataState,
                    accountDependencies,
                    accountEvents,
                    accountPreferences,
                    accountStickers,
                    componentHost.provideStickerRepository()
                )

                val faceScope = componentHost.appScope
                val faceAnalyzer = registry.getOrCreate(
                    "app.salo.platform.face.PlatformAnalyzeFaces",
                    ServiceFactory4(componentHost, 16)
                ) as PrefetchImageLoader
                val cachedEmbeddings = registry.instances["app.salo.interactors.face.PublishFaceEmbeddings"]
                val faceEmbeddings = (if (cachedEmbeddings == null) {
                    synchronized(registry.instances) {
                        var created = registry.instances["app.salo.interactors.face.PublishFaceEmbeddings"]
                        if (created == null) {
                            created = PeerTopicSubscriptions(componentHost.provideFaceAnalyzer())
                            registry.instances["app.salo.interactors.face.PublishFaceEmbeddings"] = created
                        }
                        DelegatingHolder.unwrap(created)
                    }
                } else {
                    DelegatingHolder.unwrap(cachedEmbeddings)
                }) as PeerTopicSubscriptions
                val faceTask = StartupTask(faceScope, faceAnalyzer, faceEmbeddings)

                val amplitudeSink = AnalyticsSink(componentHost.provideAmplitude(), componentHost.appScope, EventFilter(7))
                val app = componentHost.application
                val applicationForwarder = AnalyticsForwarder(app, EventFilter(7))
                val cachedAnalytics = registry.instances["app.salo.platform.firebase.PlatformFirebaseAnalytics"]
                val firebaseAnalytics = (if (cachedAnalytics == null) {
                    synchronized(registry.instances) {
                        var created = registry.instances["app.salo.platform.firebase.PlatformFirebaseAnalytics"]
                        if (created == null) {
                            created = PlatformFirebaseAnalytics()
                            registry.instances["app.salo.platform.firebase.PlatformFirebaseAnalytics"] = created
                        }
                        DelegatingHolder.unwrap(created)
                    }
                } else {
                    DelegatingHolder.unwrap(cachedAnalytics)
                }) as PlatformFirebaseAnalytics
                val firebaseForwarder = AnalyticsForwarder(firebaseAnalytics, EventFilter(7))
                val appsFlyer = AppsFlyerLib.getInstance()
                val appsFlyerSink = AnalyticsSink(app, appsFlyer, EventFilter(7))
                val analyticsGroup = StartupGroup(amplitudeSink, applicationForwarder, firebaseForwarder, appsFlyerSink)

                val appBuildInfo = componentHost.appConfig()
                val applicationStartup = ApplicationStartup(app, appBuildInfo)
                val appsFlyerBundle = AppsFlyerInitializer(app, AppsFlyerLib.getInstance(), appBuildInfo, componentHost.provideObserveAccount())
                val amplitudeAction = AmplitudeInitializer(app, componentHost.provideObserveAccount(), componentHost.provideAmplitude())
                val platformStartup = PlatformStartup(app, appBuildInfo)
                val secondApplicationStartup = AppStartupTask(app, 1)
                val thirdApplicationStartup = AppStartupTask(app, 2)
                val applicationAction = AppStartupTask(app, componentHost.appScope)

                val workScope = componentHost.appScope
                val purchaseRepository = componentHost.purchaseRepository()
                val cachedWorkManager = registry.instances["app.salo.platform.work.local.common.LocalWorkManager"]
                val localWorkManager = (if (cachedWorkManager == null) {
                    synchronized(registry.instances) {
                        var created = registry.instances["app.salo.platform.work.local.common.LocalWorkManager"]
                        if (created == null) {
                            created = LocalWorkManager(componentHost.provideJsonCodec())
                            registry.instances["app.salo.platform.work.local.common.LocalWorkManager"] = created
                        }
                        DelegatingHolder.unwrap(created)
                    }
                } else {
                    DelegatingHolder.unwrap(cachedWorkManager)
                }) as LocalWorkManager
                val workTask = StartupTask(workScope, purchaseRepository, SingleDependency(localWorkManager))

                val notificationGroup = StartupGroup(
                    componentHost.appScope,
                    componentHost.getLoginManagerRef(),
                    componentHost.provideAccountRepository(),
                    PushTokenManager()
                )

                val fcmScope = componentHost.appScope
                val cachedFcm = registry.instances["app.salo.`data`.messaging.FcmRepository"]
                val fcmRepository = (if (cachedFcm == null) {
                    synchronized(registry.instances) {
                        var created = registry.instances["app.salo.`data`.messaging.FcmRepository"]
                        if (created == null) {
                            created = FcmRepository(componentHost.provideFirebaseMessaging())
                            registry.instances["app.salo.`data`.messaging.FcmRepository"] = created
                        }
                        DelegatingHolder.unwrap(created)
                    }
                } else {
                    DelegatingHolder.unwrap(cachedFcm)
                }) as FcmRepository
                val fcmAction = StartupAction(fcmScope, SingleDependency(fcmRepository))

                val treeScope = componentHost.appScope
                val sessionObserver = SessionObserver(componentHost.provideAuthRepository())
                val holidayTreeRepository = componentHost.holidayTreeRepository()
                val showHolidayTreeReward = registry.getOrCreate(
                    "app.salo.platform.tree.ShowHolidayTreeReward",
                    ServiceFactory4(componentHost, 8)
                ) as ScheduleCoordinator
                val workScheduler = componentHost.treeRewardTracker()
                val rewardChecker = TreeRewardChecker(workScheduler, componentHost.holidayTreeRepository())

                // Every initializer built above must be listed here, or it is never launched.
                // Because this is a set, launch order follows the set's iteration order, not the
                // order written.
                val tasks = setOf<SuspendAction>(
                    ScheduleSignUpRemainder(componentHost.provideWorkManager()),
                    RecapNotificationsInitializer(componentHost.provideInboxProvider(), componentHost.provideWorkManager(), componentHost.groupRecapScheduler()),
                    crashlyticsTask, pushRegistrationAction, flagsTask, connectivityHook, accountSyncHook,
                    userSessionHook, inboxGroup, reminderHook, permissionHook, friendLockAction, stickerAction,
                    appScopeHook, matchingTabTask, stickerBundle, accountBundle, faceTask, analyticsGroup,
                    applicationStartup, appsFlyerBundle, amplitudeAction, platformStartup,
                    secondApplicationStartup, thirdApplicationStartup, applicationAction, workTask,
                    notificationGroup, fcmAction, FeatureFlagsInitializer(componentHost.provideFeatureFlags()),
                    HolidayTreeStartup(treeScope, sessionObserver, holidayTreeRepository, showHolidayTreeReward, rewardChecker)
                )

                // One handler instance is shared by every launched initializer.
                val handler = ErrorLoggingHandler(CoroutineExceptionHandlerKey.KEY, 1)
                for (task in tasks) {
                    // Each initializer gets its own launch call on IoScope rather than running in
                    // sequence inside this coroutine.
                    CoroutineBuildersKt.launch(IoScope, handler, null, InitializerRunner(task, null, 11), 2)
                }
        }
        return Unit
    }
}
