/*
 * Hosts the app's only Compose screen and turns incoming intents into deep-link state and
 * analytics. onCreate installs the splash screen, marks StartupState as created and publishes the
 * activity through AppContextHolder. It then passes the launch intent to handleIntent, subscribes
 * to AppsFlyer deep links and sets the Compose content; onNewIntent runs handleIntent again for
 * each later intent. handleIntent forwards the link to Adjust and, when DeeplinkUtils accepts it
 * as a home link, stores it in paramsState. onResume reports an app open at most once a minute,
 * onStart and onStop set StartupState.isStarted and schedule a StartedFlagReset job, and onDestroy
 * releases the shared render module's handler.
 */
package app.salo

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.setReferrer
import com.appsflyer.AppsFlyerLib
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppContextHolder
import unnamed.AppOpenReport
import androidx.fragment.app.FragmentActivity
import unnamed.BoolHolder
import unnamed.Callbacks
import unnamed.CodecUtilsHandler
import unnamed.ComposableLambda
import unnamed.ComposeDispatchLambda
import unnamed.ContextListener
import unnamed.CoroutineBuildersKt
import unnamed.DeeplinkUtils
import unnamed.IoScope
import kotlinx.coroutines.Job
import unnamed.LayoutConstants
import unnamed.OnPreDrawRemover
import unnamed.RenderModule
import unnamed.RestartStateProvider
import unnamed.RootDeeplink
import unnamed.StartedFlagReset
import unnamed.StartupState
import unnamed.AppsFlyerDeepLinkListener

class MainActivity : FragmentActivity() {
    /**
     * Holds the job that onStop launches with StartedFlagReset; onStart cancels it, so a stop
     * quickly followed by a start keeps that job from running.
     */
    @JvmField
    var pendingJob: Job? = null
    /**
     * Wall-clock time of the last reported app open, zero until then, so the first onResume always
     * sends a report.
     */
    @JvmField
    var lastResumeTime: Long = 0

    /**
     * Latest root deep link that handleIntent accepted, null until one arrives; each accepted link
     * replaces the previous one whether or not it has been read.
     */
    @JvmField
    val paramsState = MutableStateFlow<RootDeeplink?>(null)

    // AppCompat's delegate, created on first use as AppCompatActivity.getDelegate() does: the
    // saved-state provider and the context listener registered below save and create it.
    val delegate: AppCompatDelegate by lazy { AppCompatDelegate.create(this, null) }

    /**
     * The init block runs before onCreate, so the provider and the listener are registered before
     * saved state is restored and before the context becomes available; the registry rejects a
     * second provider under the same key.
     */
    init {
        savedStateRegistry.registerSavedStateProvider(
            "androidx:appcompat",
            RestartStateProvider(this)
        )

        val callback = ContextListener(this)
        addOnContextAvailableListener(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Splash theme and splash screen are set up before super.onCreate; the library picks its
        // API 31 implementation or the one for older levels.
        val splashScreen = installSplashScreen()
        splashScreen.setOnExitAnimationListener(CodecUtilsHandler(3))
        super.onCreate(savedInstanceState)

        // Atomically mark the activity as created
        val created = StartupState.isCreated
        // The loop writes true whatever the old value was; compareAndSet only fails, and loops
        // again, if another thread changed the value in between.
        while (true) {
            val value = created.value
            if (created.compareAndSet(value, true)) break
        }

        // onDestroy compares the holder against this instance, so a newer activity stored here is
        // not cleared by an older one.
        AppContextHolder.activity = this

        // The same readyFlag goes to both the pre-draw callbacks and the composition lambda below,
        // so the two share one state.
        val readyFlag = BoolHolder(0)
        val preDrawCallbacks = Callbacks(readyFlag, 1)

        val content = findViewById<View>(android.R.id.content)!!
        content.viewTreeObserver.addOnPreDrawListener(OnPreDrawRemover(preDrawCallbacks, content))
        // Only the launch intent is handled here; intents that arrive while the activity exists
        // come through onNewIntent.
        intent?.let { handleIntent(it) }

        val appsFlyerCallback = AppsFlyerDeepLinkListener(this)
        AppsFlyerLib.getInstance().subscribeForDeepLink(appsFlyerCallback)

        window.apply {
            // From API 35 only setDecorFitsSystemWindows(false) is called; below that
            // SYSTEM_UI_FLAG_LAYOUT_STABLE is added, and API 30 to 34 also get
            // setDecorFitsSystemWindows(false), while API 29 and lower get only the flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                setDecorFitsSystemWindows(false)
            } else {
                val attributes = decorView.systemUiVisibility
                decorView.setSystemUiVisibility(attributes or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) setDecorFitsSystemWindows(false)
            }
        }

        val dsl = ComposeDispatchLambda(this, readyFlag, 3)
        // ComposableLambda is the runtime's compiled form of a composable () -> Unit (a Function2 of
        // the composer and the changed flags), which setContent takes as it is.
        @Suppress("UNCHECKED_CAST")
        val composableLambda = ComposableLambda(1399132836, true, dsl) as @Composable () -> Unit

        val layoutParams = LayoutConstants.WRAP_CONTENT_PARAMS

        val rootView =
            window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

        // If the content view's first child is already a ComposeView, that view gets the content
        // and onCreate returns without touching the view-tree owners.
        val composeView = rootView as? ComposeView

        if (composeView != null) {
            composeView.setParentCompositionContext(null)
            composeView.setContent(composableLambda)
            return
        }

        // A new ComposeView finds its lifecycle, ViewModel store and saved-state owners through
        // its view tree once attached, so each missing owner is set on the decor view before
        // setContentView.
        val composeView2 = ComposeView(this)
        composeView2.setParentCompositionContext(null)
        composeView2.setContent(composableLambda)
        val decor = window.decorView

        if (decor.findViewTreeLifecycleOwner() == null) decor.setViewTreeLifecycleOwner(this)

        if (decor.findViewTreeViewModelStoreOwner() == null)
            decor.setViewTreeViewModelStoreOwner(this)

        if (decor.findViewTreeSavedStateRegistryOwner() == null) {
            // Setting this tag does the same as setViewTreeSavedStateRegistryOwner.
            decor.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }

        setContentView(composeView2, layoutParams)
    }

    override fun onDestroy() {
        var current: Context? = AppContextHolder.activity
        // The destroyed activity stops being the front context; callers fall back to the app.
        if (current === this) {
            AppContextHolder.activity = null
            current = null
        }
        // When the holder was cleared, or held nothing, the application context comes from
        // AppContextHolder.app.
        val context = (current ?: AppContextHolder.app).applicationContext
        // Fails if the application component was never initialized
        (context as YopeApplication).component
        // Message 1 (release the image renderer and quit its thread) is sent once and the handler
        // cleared under the same lock, so a later call finds null and sends nothing.
        val renderModule = RenderModule.shared
        synchronized(renderModule.lock) {
            val handler = renderModule.handler
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(1))
            }
            renderModule.handler = null
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() current, so the next onResume reports this intent's type and
        // extras.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        val now = System.currentTimeMillis()
        // An open within 60 000 ms of the last report is dropped without updating lastResumeTime,
        // so the window counts from the last report; a resume 30 s after a report sends nothing.
        if (now - lastResumeTime < 1.minutes.inWholeMilliseconds) {
            return
        }

        val params = mutableMapOf<String, Any?>()
        intent.extras?.let { extras ->
            for (key in extras.keySet() ?: emptySet<String>()) {
                // Bundle.getString returns null for non-string values, so those extras are
                // reported as "".
                params[key] = extras.getString(key) ?: ""
            }
        }

        // The order decides overlaps: ACTION_MAIN wins over the widget and push flags, a push
        // whose tag contains live_activity counts as live_activity, and everything else, including
        // an intent with no action, counts as link.
        val type =
            when {
                intent.action == Intent.ACTION_MAIN -> "default"
                intent.extras?.getString("is_widget") == "true" -> "widget"
                intent.extras?.getString("is_push") == "true" -> {
                    val tag = intent.extras?.getString("tag")
                    if (tag?.contains("live_activity") == true) {
                        "live_activity"
                    } else {
                        "push"
                    }
                }
                else -> "link"
            }

        if (type == "link") {
            val linkType =
                when {
                    intent.dataString?.contains("onelink.me") == true -> "appsflyer"
                    intent.dataString?.contains("trk.sample.example") == true -> "affise"
                    else -> null
                }
            // The link_type key is only added when the data string matches one of the two hosts;
            // otherwise the key is absent.
            linkType?.let { params["link_type"] = it }
        }

        if (type == "live_activity") {
            val tagValue = intent.extras?.getString("tag")
            // removePrefix only strips a leading match, so tag "live_activity_chat" gives "_chat"
            // and trigger "la__chat", while a tag that contains the text later keeps its full
            // value.
            val affType = if (tagValue != null) tagValue.removePrefix("live_activity") else ""
            params["live_activity_type"] = affType
            params["chat_type"] = intent.extras?.getString("group_type") ?: ""
            params["chat_subtype"] = intent.extras?.getString("chat_subtype") ?: ""
            params["recap_type"] = intent.extras?.getString("recap_type") ?: ""
            // A parsable count is stored as an Int; a missing or non-numeric one becomes "".
            params["paws_count"] = intent.extras?.getString("paws_count")?.toIntOrNull() ?: ""
            params["trigger"] = "la_" + affType
        }

        if (type == "widget") {
            intent.extras?.getString("widget_state")?.let { widgetState ->
                params["widget_state"] = widgetState
            }
        }

        // AppOpenReport is a suspend lambda, compiled to the Function2 (receiver, continuation) that
        // launch runs.
        CoroutineBuildersKt.launch(IoScope.scope, null, null, AppOpenReport(params, type) as Function2<*, *, *>, 3)

        // The time is taken after the report is queued, so the next minute's window starts here.
        lastResumeTime = System.currentTimeMillis()
    }

    override fun onStart() {
        super.onStart()
        pendingJob?.cancel(null)
        // Atomically mark the activity as started
        val started = StartupState.isStarted
        while (true) {
            val value = started.value
            if (started.compareAndSet(value, true)) break
        }
    }

    override fun onStop() {
        super.onStop()
        // Each stop launches a new job and overwrites the reference to the one before it.
        pendingJob = CoroutineBuildersKt.launch(IoScope.scope, null, null, StartedFlagReset() as Function2<*, *, *>, 3)
    }

    fun handleIntent(intent: Intent) {
        // Every intent reaches Adjust, even one with no data URI; the referrer, when present, is
        // the activity's referrer.
        val adjustEvent = AdjustDeeplink(intent.data)
        val deepuri = referrer
        if (deepuri != null) {
            adjustEvent.setReferrer(deepuri)
        }
        Adjust.processDeeplink(adjustEvent, getApplicationContext())

        val appsFlyerParams = mutableMapOf<String, String>()
        // Unlike onResume, this loop converts every extra with toString, so non-string values keep
        // their text and only null values become "".
        intent.extras?.let { extras ->
            for (key in extras.keySet() ?: emptySet<String>()) {
                val value = extras.get(key)
                appsFlyerParams[key] = value?.toString() ?: ""
            }
        }

        val rootDeeplink = RootDeeplink(intent.dataString, appsFlyerParams)
        val homeDeeplink = DeeplinkUtils.parseHomeDeeplink(rootDeeplink)

        // parseHomeDeeplink acts only as a filter: the unparsed RootDeeplink is stored, and a link
        // it rejects leaves paramsState unchanged.
        if (homeDeeplink != null) {
            while (true) {
                val currentValue = paramsState.value
                if (paramsState.compareAndSet(currentValue, rootDeeplink)) break
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
