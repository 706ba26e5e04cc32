package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.salo.YopeApplication
import com.appsflyer.AppsFlyerLib
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/*
 * The startup hooks AppStartupHooks launches, one class per form it builds them in; run() does the
 * job of the inputs each holds. Inputs that start their own work when built (the inbox, the
 * friend-lock state, the sticker and account stores, the face embeddings) need only be built at
 * start, so their hooks return at once. At the end: the graph's permission tracker and the
 * group-info observer it hands ActionFactory.
 */

/** Hooks over a scope and two inputs: crash reporter + its logger, session + flag reader, and others that only build theirs. */
class StartupTask(private val scope: AppScope, private val first: Any, private val second: Any) : SuspendAction {
    override suspend fun run() {
        when (second) {
            // The crash reporter gets the app log's lines through its logger.
            is ErrorReportingLogger -> Logger.addListener(second)
            // The flags are read again for each signed-in session.
            is FlagReader -> SessionObserver(first as TokenRepository).sessionIds.filterNotNull().collect { second.read() }
            else -> Unit
        }
    }
}

/** Two-input hooks: the push registrar on the app scope, and stores that only need building. */
class StartupAction(private val first: Any, private val second: Any) : SuspendAction {
    override suspend fun run() {
        if (first is PushRegistrar) first.register()
    }
}

/** One-input hooks: a hook that is itself a startup job (connectivity, account sync) runs it. */
class StartupHook(private val target: Any, private val kind: Int = 0) : SuspendAction {
    override suspend fun run() {
        if (target is SuspendAction) target.run()
    }
}

/** Four-input hooks: the analytics destinations (each registered), and the push token's upload once an account is signed in. */
class StartupGroup(private val first: Any, private val second: Any, private val third: Any, private val fourth: Any) : SuspendAction {
    override suspend fun run() {
        if (first is SuspendAction) {
            for (hook in listOf(first, second, third, fourth)) (hook as SuspendAction).run()
        } else if (second is FriendManager) {
            second.profileFlow.filterNotNull().first()
            second.uploadDeviceToken()
        }
    }
}

/** Six-input hooks (the sticker and account bundles): their stores start their own work when built. */
class StartupBundle(first: Any, second: Any, third: Any, fourth: Any, fifth: Any, sixth: Any) : SuspendAction {
    override suspend fun run() = Unit
}

/** Two inputs handed on together. */
class DependencyPair(val first: Any, val second: Any)

/** One input handed on. */
class SingleDependency(val value: Any)

/** The application, handed on under a kind. */
class ApplicationProvider(val application: YopeApplication, val kind: Int) {
    companion object {
        /** The context in front: the activity when there is one, else the application. */
        fun current(): Context = AppContextHolder.activity ?: AppContextHolder.app

        /** The same context under the name the share helpers read. */
        val context: Context get() = current()
    }
}

/** The account events interactor (registry key app.salo.interactors.account.event.ObserveAccountEvents, ServiceFactory4 case 11). */
class ObserveAccountEvents(val accountStore: AccountLocalStore, val profileStore: Any?, val eventReporter: PollingController)

/** Reads the feature flags again (kind 2: through the provider's load, which syncs when due). */
class FlagReader(private val flags: FeatureFlagsProvider, private val kind: Int) {
    suspend fun read() {
        flags.load()
    }
}

/** The app preferences the push registrar keeps the device's push token in. */
class PreferencesSource(private val appStore: AppLocalStore) {
    suspend fun savePushToken(token: String) {
        appStore.store.dataStore.edit { it[pushTokenKey] = token }
    }

    companion object {
        val pushTokenKey = stringPreferencesKey("push_token")
    }
}

/** Registers the device's push token: for each signed-in session the current token is read and kept. */
class PushRegistrar(
    flags: FeatureFlagsProvider,
    config: AppConfig,
    private val tokens: TokenRepository,
    private val messaging: PlatformFirebaseMessaging,
    private val preferences: PreferencesSource,
) {
    suspend fun register() {
        SessionObserver(tokens).sessionIds.filterNotNull().collect {
            runCatching { messaging.getToken() }.onSuccess { preferences.savePushToken(it) }
        }
    }
}

/** Logs each change of the network's connected state; guess: each time it comes up, the push token is registered again (PushTokenRegistration). */
class ConnectivityWatcher(
    private val registration: PushTokenRegistration,
    private val network: NetworkStateProvider,
    private val appStore: AppLocalStore,
) : SuspendAction {
    override suspend fun run() {
        network.connectivity.state.collect { connected ->
            Logger.info("NetworkStateProvider: current $connected")
            if (connected) registration.execute(RemoteDeviceId)
        }
    }
}

/** The account sync hook: the account store (StateCoordinator) keeps its state itself. */
class AccountSync(scope: AppScope, private val accounts: StateCoordinator, flags: FeatureFlagsProvider) : SuspendAction {
    override suspend fun run() = Unit
}

/** Logs the app's version at start. */
class ApplicationStartup(private val application: YopeApplication, private val config: AppConfig) : SuspendAction {
    override suspend fun run() {
        Logger.info("app ${config.appBuildConfig.versionName} (${config.appBuildConfig.versionCode})")
    }
}

/** Sends Napier's lines to the console in a debug build. */
class PlatformStartup(private val application: YopeApplication, private val config: AppConfig) : SuspendAction {
    override suspend fun run() {
        if (config.appBuildConfig.isDebugBuild) Napier.base(DebugAntilog())
    }
}

/** Names the events an analytics destination gets (kind 7: every event, by its class name). */
class EventFilter(private val kind: Int) {
    fun nameOf(event: AnalyticsEvent): String? = event::class.simpleName
}

/** An analytics destination: registered with [Analytics] at start, it forwards each tracked event to its target. */
open class AnalyticsForwarder(private val target: Any, private val filter: EventFilter, private val context: Context? = null) :
    SuspendAction, Analytics.Reporter {
    override suspend fun run() {
        Analytics.sinks.add(this)
    }

    override suspend fun report(event: AnalyticsEvent) {
        val name = filter.nameOf(event) ?: return
        when (target) {
            is AppsFlyerLib -> target.logEvent(context, name, emptyMap())
            is com.amplitude.unified.a -> target.logEvent(name)
            is PlatformFirebaseAnalytics -> target.logEvent(name)
            // The application: the event goes to the app log.
            else -> Logger.debug(name)
        }
    }
}

/** A destination built with a second input: the Amplitude client (with the app scope), or the AppsFlyer client (with the application). */
class AnalyticsSink(first: Any, second: Any, filter: EventFilter) :
    AnalyticsForwarder(if (first is Context) second else first, filter, first as? Context)

/** The permission hook: reports which permissions the app holds, and whether it may post notifications ("push"), as analytics user properties. */
class PermissionTracker(private val application: YopeApplication) : SuspendAction {
    override suspend fun run() {
        application.logPermissionResults(
            application.getPermissionStatuses(),
            NotificationManagerCompat.from(application).areNotificationsEnabled(),
        )
    }
}

/** The graph's permission tracker (AppStartupHooks' permission hook). */
fun AppComponent.permissionTracker(): PermissionTracker = PermissionTracker(application)

/** The group-info page's group observer (ActionFactory): each version of the group from the graph's group requests (RequestProcessor) as Loaded. */
fun AppComponent.groupInfoRepo(): GetGroupUseCase = GetGroupUseCase { id ->
    flow {
        val stream = when (val outcome = provideObserveGroups().execute(id) as Outcome) {
            is Success -> outcome.value as Flow<*>
            is Failure -> throw outcome.error
        }
        emitAll(stream.map {
            when (it) {
                is Failure -> throw it.error
                else -> GetGroupUseCase.Result.Loaded((it as Success).value as Group)
            }
        })
    }
}
