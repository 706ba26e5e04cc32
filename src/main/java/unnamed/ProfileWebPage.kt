package unnamed

import android.annotation.SuppressLint
import app.salo.YopeApplication
import android.content.Context
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/*
 * The web profile page's parts (ProfileScreen.kt's ProfileContent, which the inbox stack's WebScreen
 * draws: the account's page, a user's page or an allowed profiles link) that no file holds, written
 * from its calls: what it takes from the graph, the page's controller (a WebView loading the page
 * with the session's cookie), the bridge through which the page reports its state and the links it
 * opens, and the pieces the screen draws.
 */

/** What ProfileContent takes from the graph (rememberInjected): each member the page's objects need. */
class InjectionScope(val component: AppComponent) {
    inline fun <reified T> get(): T = when (T::class) {
        ProfileDependencies::class -> ProfileDependencies(component)
        ProfileNavigator::class -> ProfileNavigator
        ProfileHintPreferences::class -> ProfileHintPreferences(component.application)
        OwnProfileTracker::class -> OwnProfileTracker
        else -> error("Nothing to inject as ${T::class}")
    } as T
}

/** The value [block] takes from the graph, made once for the composition. */
@Composable
fun <T> rememberInjected(block: (InjectionScope, Any?) -> T): T {
    val context = LocalContext.current
    return remember { block(InjectionScope((context.applicationContext as YopeApplication).component), null) }
}

/** The page's logger and its place. */
class ProfilePlatform(val logger: (String) -> Unit)

class ProfileEnvironment(val platform: ProfilePlatform)

/** The app the page runs in. */
class ProfileHost(val context: Context)

/** The bridge's message keys, each with the serializer of its payload. */
class BridgeKey<T>(val name: String, val serializer: KSerializer<T>)

/** The page's dependencies: its bridge factory, message keys, host and codec. */
class ProfileDependencies(component: AppComponent) {
    val json: Json = component.provideJsonCodec()
    val environment = ProfileEnvironment(ProfilePlatform { Logger.log("profile page: $it") })
    val bridgeFactory = BridgeFactory(json, { (component.provideAuthRepository().getAuth() as? AuthResult)?.tokens?.access }, component.provideHttpClient())
    val pageStateKey = BridgeKey("page_state", ProfilePageState.serializer())
    val linkKey = BridgeKey("open_link", String.serializer())
    val host = ProfileHost(component.application)
}

/** How the page reaches the account's session: its name, its token and the app's HTTP client. */
class SessionAuth(val username: String?, val tokenProvider: suspend () -> String?, val httpClient: HttpClient)

class BridgeOptions

/** Sets up a page's bridge with the session it runs in. */
class BridgeFactory(val json: Json, val tokenProvider: suspend () -> String?, val httpClient: HttpClient) {
    fun configure(bridge: BridgeBuilder, auth: SessionAuth, options: BridgeOptions, extra: Any?) {
        bridge.auth = auth
    }
}

/**
 * The page's messages to the app: {"key": name, "payload": value}; each goes to the handler of its
 * key. The interceptors are what the screen knows of the page (its last state); guess: no message
 * that the screen handles reads them.
 */
class BridgeBuilder(private val json: Json) {
    val interceptors = mutableListOf<() -> Any?>()
    var auth: SessionAuth? = null
    private val handlers = mutableMapOf<String, suspend (String) -> Unit>()

    fun <T> handle(key: BridgeKey<T>, handler: suspend (T) -> Unit) {
        handlers[key.name] = { payload -> handler(json.decodeFromString(key.serializer, payload)) }
    }

    suspend fun receive(message: String) {
        val fields = json.decodeFromString(JsonObject.serializer(), message)
        handlers[fields.getValue("key").jsonPrimitive.content]?.invoke(fields["payload"].toString())
    }
}

/** What the page reports of itself: whether it draws its own toolbar and the address to share. */
@Serializable
data class ProfilePageState(val showsOwnToolbar: Boolean = false, val pageUrl: String? = null) {
    companion object {
        val Initial = ProfilePageState()
    }
}

enum class PageLoadState { LOADING, LOADED, FAILED }

/** Whose page it is: the viewer, and the user the page shows. */
data class ProfileSession(val username: String?, val viewedUsername: String?)

/** The account's session as the page takes it. */
data class PageCredentials(val userId: String, val username: String?)

fun EventSession.toCredentials() = PageCredentials(id.toString(), username)

/** The page to load, for whom, and the origins it may talk to the app from. */
data class WebPageConfig(val url: String, val credentials: PageCredentials, val allowedOrigins: Set<String>, val extra: Any?)

/** The session's cookie on the page's origin. */
class SessionCookies(private val context: Context, private val origin: String) {
    fun set(token: String?) {
        if (token != null) CookieManager.getInstance().setCookie(origin, "session=$token")
    }
}

/**
 * Loads [config]'s page in a WebView with the session's cookie and hands the page's messages to
 * [bridge]: its load state (failed when the main page fails), whether it shows (once loaded), and
 * its requests to close.
 */
class WebPageController(
    val session: ProfileSession,
    val config: WebPageConfig,
    private val bridge: BridgeBuilder,
    private val cookies: SessionCookies,
    private val json: Json,
    private val logger: (String) -> Unit,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val _loadState = MutableStateFlow(PageLoadState.LOADING)
    private val _contentVisible = MutableStateFlow(false)
    private val _closeRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val _navigations = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val loadState: StateFlow<PageLoadState> = _loadState.asStateFlow()
    val contentVisible: StateFlow<Boolean> = _contentVisible.asStateFlow()
    val closeRequests: Flow<Unit> = _closeRequests.asSharedFlow()
    val navigations: Flow<String> = _navigations.asSharedFlow()
    var webView: WebView? = null
        private set

    @SuppressLint("SetJavaScriptEnabled")
    fun createView(context: Context): WebView = WebView(context).also { view ->
        webView = view
        view.settings.javaScriptEnabled = true
        view.addJavascriptInterface(this, "AppBridge")
        view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                if (_loadState.value != PageLoadState.FAILED) _loadState.value = PageLoadState.LOADED
                _contentVisible.value = true
                _navigations.tryEmit(url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) _loadState.value = PageLoadState.FAILED
            }
        }
        scope.launch {
            cookies.set(bridge.auth?.tokenProvider?.invoke())
            view.loadUrl(config.url)
        }
    }

    /** A message from the page (AppBridge.postMessage), or its request to close ({"key": "close"}). */
    @JavascriptInterface
    fun postMessage(message: String) {
        scope.launch {
            runCatching {
                if (json.decodeFromString(JsonObject.serializer(), message)["key"]?.jsonPrimitive?.content == "close") _closeRequests.emit(Unit)
                else bridge.receive(message)
            }.onFailure { logger("unreadable message: $message") }
        }
    }

    /** Back within the page's history; false when there is none. */
    fun goBack(): Boolean = webView?.takeIf { it.canGoBack() }?.let { it.goBack(); true } ?: false

    fun release() {
        scope.cancel()
        webView?.destroy()
        webView = null
    }
}

/** A page on screen: its controller, the state it reports and the links it asks to open. */
class ProfilePage(val controller: WebPageController, val state: StateFlow<ProfilePageState>, val links: Flow<String>)

/** The profile pages' navigator: the requests to leave a page. guess: nothing in the build asks a page to be left from outside it, so none comes. */
object ProfileNavigator {
    fun exitRequests(key: ProfileData): Flow<Unit> = emptyFlow()
}

/** Whether the hint over the account's own page shows: until it has once, per account. */
class ProfileHintPreferences(private val context: Context) {
    private val preferences get() = context.getSharedPreferences("profile_hint", Context.MODE_PRIVATE)

    suspend fun shouldShow(account: EventSession): Boolean = !preferences.getBoolean(account.id.toString(), false)

    suspend fun markShown(account: EventSession) {
        preferences.edit().putBoolean(account.id.toString(), true).apply()
    }
}

/** Whether the account's own page is open. */
object OwnProfileTracker {
    val ownProfileOpen = MutableStateFlow(false)

    fun setOwnProfileOpen(open: Boolean) {
        ownProfileOpen.value = open
    }
}

/** Reports the page's navigations to [onNavigate] (from the page before, to the new one). */
class PageNavigator(val controller: WebPageController, val allowBack: Boolean, val onNavigate: (String?, String) -> Unit)

@Composable
fun rememberPageNavigator(controller: WebPageController, allowBack: Boolean, onNavigate: (String?, String) -> Unit) =
    remember(controller) { PageNavigator(controller, allowBack, onNavigate) }

@Composable
fun PageNavigatorEffect(navigator: PageNavigator) = LaunchedEffect(navigator) {
    var previous: String? = null
    navigator.controller.navigations.collect { url ->
        navigator.onNavigate(previous, url)
        previous = url
    }
}

/** Back goes back within the page while it has a history, else [onBack]. */
@Composable
fun PageBackHandler(controller: WebPageController, onBack: () -> Unit) =
    BackHandler { if (!controller.goBack()) onBack() }

/** The page's WebView. */
@Composable
fun ProfileWebView(modifier: Modifier, controller: WebPageController, onCreated: (WebView) -> Unit) =
    AndroidView(factory = { context -> controller.createView(context).also(onCreated) }, modifier = modifier)

/** Covers the page while it loads, and shows the failure's message when it fails. */
@Composable
fun ProfileLoadingPlaceholder(page: ProfilePage, loadState: PageLoadState) =
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        if (loadState == PageLoadState.FAILED) Text("The page couldn't be loaded", color = Color.White)
    }

/** The hint over the account's own page, until it is dismissed. */
@Composable
fun ProfileHintPrompt(anchor: Any?, onDismiss: () -> Unit) =
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        text = { Text("This is your profile as others see it") },
    )

/** Opens a link outside the app (LinkOpener.openLink). */
class ExternalLinkOpener {
    suspend fun open(link: String) {
        LinkOpener.openLink(link)
    }
}

/** Asks before leaving the app for [link]. */
@Composable
fun ExternalLinkDialog(link: String, onOpen: (ExternalLinkOpener) -> Unit, onDismiss: () -> Unit) {
    val opener = remember { ExternalLinkOpener() }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onOpen(opener) }) { Text("Open") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        text = { Text(link) },
    )
}
