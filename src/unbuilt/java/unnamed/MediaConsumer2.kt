package unnamed

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Each constructor stores unrelated values in the same untyped fields, and `variant` records which
 * layout is in use. Every method casts the fields for one layout only, so calling it on an
 * instance from another constructor fails the cast.
 */
class MediaConsumer2 {
    @JvmField var context: Any? = null
    @JvmField var client: Any? = null
    @JvmField var extra: Any? = null
    @JvmField var flow: Any? = null
    @JvmField var handler: Any? = null
    @JvmField var label: Any? = null
    @JvmField var metadata: Any? = null
    @JvmField var queue: Any? = null
    @JvmField var scope: Any? = null
    @JvmField var state: Any? = null
    @JvmField var view: Any? = null
    @JvmField var wrapper: Any? = null

    // indica qual das formas da classe esta instância usa
    @JvmField val variant: Byte

    /**
     * Layout 1 keeps consumer options in the order that toString reads them back. For example,
     * `context` holds producerId and `extra` holds ssrc.
     */
    constructor(
        id: String?,
        producerId: String,
        producingPeerId: String,
        producingTransportId: String,
        kind: MediaType2?,
        paused: Boolean?,
        mimeType: String?,
        appData: LinkedHashMap<*, *>?,
        localId: String,
        handler: ConsumerHandler?,
        track: MediaTrack?,
        ssrc: Long?,
    ) {
        variant = 1
        this.label = id
        this.context = producerId
        this.handler = producingPeerId
        this.scope = producingTransportId
        this.client = kind
        this.wrapper = paused
        this.view = mimeType
        this.metadata = appData
        this.flow = localId
        this.state = handler
        this.queue = track
        this.extra = ssrc
    }

    /**
     * Layout 0 starts empty. build() and addMetadata() read these fields once they are assigned.
     */
    constructor() {
        variant = 0
    }

    constructor(
        context: android.content.Context,
        webUrl: String?
    ) {
        variant = 2
        this.context = context
        this.label = webUrl
        // This handler is bound to the main looper, so runOnMainThread can post to it from any
        // thread.
        this.handler = android.os.Handler(android.os.Looper.getMainLooper())
        this.scope = kotlinx.coroutines.CoroutineScope(JobFactory.newJob() + DispatcherSet.main)
        this.client = WebResourceLoader(context, 1.toByte())

        // The container is built on a MutableContextWrapper, so its base context can be swapped
        // later without rebuilding the view.
        val wrapper = android.content.MutableContextWrapper(context)
        this.wrapper = wrapper

        val view = android.widget.FrameLayout(wrapper).apply {
            setBackgroundColor(android.graphics.Color.BLACK)
        }
        val insetsListener = WindowInsetsListener(1.toByte(), this)
        ViewInsetsHelper.setApplyListener(view, insetsListener)
        InsetsAnimationHelper.setCallback(view, ImeAnimationCallback(this))
        this.view = view

        // `metadata` holds the mutable state cell starting at null, and `flow` exposes a read-only
        // view of that cell.
        queue = ArrayList<Any?>()
        val state = StateFlowFactory.create(null)
        this.metadata = state
        this.flow = StateFlows.toFlow(state)
    }

    constructor(
        sessionRepository: RoomConnector,
        preferences: OnboardingPreferences,
        joinedTargets: JoinedTargetStore,
        tracker: RequestHandler?,
        userData: UserDataSource?,
        entityFetch: EntityFetchUseCase,
        codeLookup: CodeLookupUseCase,
        createEntity: CreateEntityUseCase?,
        ownerEntity: OwnerEntityUseCase?,
        link: LinkUseCase?,
        featureFlags: FeatureFlagsProvider
    ) {
        // sessionRepository is not stored. It only feeds the combined stream that becomes `queue`,
        // which process() reads.
        variant = 3
        this.label = preferences
        this.context = joinedTargets
        this.handler = tracker
        this.scope = userData
        this.client = entityFetch
        this.wrapper = codeLookup
        this.extra = createEntity
        this.view = ownerEntity
        this.metadata = link
        this.flow = featureFlags
        val stateFlow = StateFlowFactory.create(OnboardingUiState(false, false, false, false))
        this.state = stateFlow

        // combina sessão, estado da UI, preferências e alvo atual numa fila de passos
        val session = sessionRepository.session
        val stored = preferences.store.data
        val mapped = MappedFlow(stored, 5.toByte())
        val current = joinedTargets.current
        val combiner = StateCombiner(this, null)
        val streams = arrayOf<ValueStream>(session, stateFlow, mapped, current)
        val combined = FlowOperators.adapt(CombinedFlow(streams, combiner, 25.toByte()))
        val selector = ActionSelector(this, null, 23.toByte())
        val transformed = TransformedFlow(combined, selector, 2.toByte())
        this.queue = FlowOperators.adapt(DistinctFlow(transformed, 2.toByte()))
    }

    fun addMetadata(key: String?, value: String?) {
        @Suppress("UNCHECKED_CAST")
        val autoMetadata = metadata as HashMap<String?, String?>?
        if (autoMetadata != null) {
            autoMetadata[key] = value
            return
        }
        // Reached only while `metadata` is null, meaning the map was never assigned.
        Errors.fail("Property \"autoMetadata\" has not been set")
    }

    /**
     * Handles only the first step currently in `queue`. A null or Idle step changes nothing.
     */
    suspend fun process() {
        val preferences = label as OnboardingPreferences
        val stateFlow = state as StateCell
        val action = FlowTerminals.firstValue(queue as ValueStream) as OnboardingStep?
        when (action) {
            null, is Idle -> {}
            is Welcome -> {
                CoroutineBuilders.switchContext(BackgroundContext, OnboardingTask(this, null, 0.toByte()))
            }
            is Permissions -> {
                // The compare-and-set loop re-reads and retries until no concurrent writer has
                // replaced the state in between, so no other flag update is lost.
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showWelcome = true)))
            }
            is Notifications -> {
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showPermissions = true)))
            }
            is Location, is Contacts -> {
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showPermissions = true)))
            }
            is Profile -> {
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showContacts = true)))
            }
            is Birthday, is BirthdayReminder -> {
                // When the birthday feature is enabled the milestone is recorded directly.
                // Otherwise the contacts screen is shown instead.
                if ((flow as FeatureFlagsProvider).current().birthdayEnabled) {
                    preferences.record(OnboardingMilestone.SET_BIRTHDAY)
                } else {
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showContacts = true)))
                }
            }
            is InviteFriends -> {
                preferences.record(OnboardingMilestone.INVITE_FRIENDS)
            }
            is LeaveGroup -> {
                (context as JoinedTargetStore).setCurrent(null)
            }
            is Done -> {}
        }
    }

    /**
     * The missing names are appended with a leading space. For example, if `label` and `extra` are
     * null, the message is "Missing required properties: transportName eventMillis".
     */
    fun build(): TransportEvent? {
        // junta os nomes das propriedades obrigatórias que faltam
        var missing = if ((label as String?) == null) " transportName" else ""
        if ((wrapper as PayloadBytes?) == null) {
            missing += " encodedPayload"
        }
        if ((extra as Long?) == null) {
            missing += " eventMillis"
        }
        if ((view as Long?) == null) {
            missing += " uptimeMillis"
        }
        if ((metadata as HashMap<*, *>?) == null) {
            missing += " autoMetadata"
        }
        // The other fields are optional and may be null in the event.
        if (missing.isEmpty()) {
            return TransportEvent(
                label as String?,
                scope as Int?,
                wrapper as PayloadBytes?,
                extra as Long?,
                view as Long?,
                metadata as HashMap<*, *>?,
                client as Int?,
                context as String?,
                flow as ByteArray?,
                state as ByteArray?,
                queue as ArrayList<*>?,
                handler as String?
            )
        }
        Errors.fail("Missing required properties:$missing")
        return null
    }

    fun destroyWebView() {
        // The scope is cancelled before the WebView check, so pending work stops even when no
        // WebView is attached.
        ContextJobs.cancel((scope as ScopeImpl).coroutineContext)
        val viewField = this.extra
        val webView = viewField as android.webkit.WebView? ?: return

        // `extra` is cleared before teardown, so updateViewport returns early instead of touching
        // a destroyed view.
        this.extra = null

        val container = this.view as android.widget.FrameLayout
        // The view is detached from the container before stopLoading and destroy.
        container.removeView(webView)

        webView.stopLoading()
        webView.destroy()
    }

    suspend fun handleEvent(event: OnboardingEvent) {
        val preferences = label as OnboardingPreferences
        when (event) {
            is ActionEvent -> {
                val action = event.action
                val stateFlow = state as StateCell
                when (action) {
                    Idle -> {}
                    Welcome -> {
                        do {
                            val value = stateFlow.value
                        } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showWelcome = true)))
                    }
                    Permissions -> {
                        do {
                            val value = stateFlow.value
                        } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showPermissions = true)))
                    }
                    Notifications -> {
                        do {
                            val value = stateFlow.value
                        } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showNotifications = true)))
                    }
                    Contacts -> {
                        do {
                            val value = stateFlow.value
                        } while (!stateFlow.compareAndSet(value, (value as OnboardingUiState).copy(showContacts = true)))
                    }
                    // These actions are accepted but leave the UI state unchanged.
                    Profile, Birthday, Location, is LeaveGroup, is BirthdayReminder, is InviteFriends, is Done -> {}
                }
            }
            is JoinEvent -> {
                val result = join(event.userId, event.request)
                if (result is OutcomeSuccess) {
                    (context as JoinedTargetStore).setCurrent(result.value as ResolvedJoin)
                }
                // AUTO_JOIN is recorded even when the join failed. Only a success updates the
                // current target.
                preferences.record(OnboardingMilestone.AUTO_JOIN)
            }
            is CompletedEvent -> {
                // The task is launched on ApplicationScope and not awaited, so SIGN_UP_COMPLETE is
                // recorded right after the launch, not after the task finishes.
                CoroutineBuilders.start(ApplicationScope, block = OnboardingTask(this, null, 1.toByte()))
                preferences.record(OnboardingMilestone.SIGN_UP_COMPLETE)
            }
        }
    }

    /**
     * Every exception is returned as OutcomeFailure, including a failed require(), and is never
     * rethrown.
     */
    suspend fun join(userId: String, request: JoinRequest): Outcome {
        val codeLookup = wrapper as CodeLookupUseCase
        return try {
            val joined = when (request) {
                is ResolvedJoin -> {
                    val entity = when (val fetched = (client as EntityFetchUseCase).execute(EntityParam(request.id))) {
                        is OutcomeSuccess -> fetched.value as Entity
                        is OutcomeFailure -> throw fetched.error
                    }
                    // o código é opcional e uma falha na busca apenas o ignora
                    val code = request.code
                    val owner = if (code == null) {
                        null
                    } else {
                        when (val lookup = codeLookup.execute(StringParam(code))) {
                            is OutcomeSuccess -> lookup.value as CodeOwner?
                            is OutcomeFailure -> null
                        }
                    }
                    // A blocked entity fails the join before anything is created.
                    require(!StatusChecks.isBlocked(entity.status))
                    val createRequest = CreateRequest(entity.id, owner?.ownerId, request.name, request.description)
                    // The new entity is created only after the fetch and the optional code lookup,
                    // and carries the code owner when one was found.
                    val created = when (val result = (extra as CreateEntityUseCase).run(createRequest)) {
                        is OutcomeSuccess -> result.value as Entity
                        is OutcomeFailure -> throw result.error
                    }
                    ResolvedJoin(created.id, owner?.ownerId, request.name, request.description)
                }
                is CodeJoin -> {
                    val owner = when (val lookup = codeLookup.execute(StringParam(request.code))) {
                        is OutcomeSuccess -> lookup.value as CodeOwner
                        is OutcomeFailure -> throw lookup.error
                    }
                    // A code owned by the joining user is rejected.
                    require(owner.ownerId != userId)
                    val linkRequest = LinkRequest(owner.ownerId, request.name, request.description)
                    // The link must succeed before the owner's entity is fetched, and the result
                    // uses that entity's id.
                    when (val linked = (metadata as LinkUseCase).run(linkRequest)) {
                        is OutcomeSuccess -> {}
                        is OutcomeFailure -> throw linked.error
                    }
                    val entity = when (val found = (view as OwnerEntityUseCase).run(StringParam(owner.ownerId))) {
                        is OutcomeSuccess -> found.value as Entity
                        is OutcomeFailure -> throw found.error
                    }
                    ResolvedJoin(entity.id, owner.ownerId, request.name, request.description)
                }
            }
            OutcomeSuccess(joined)
        } catch (e: Throwable) {
            OutcomeFailure(e)
        }
    }

    /**
     * On the main thread the block runs synchronously, before this call returns. From other
     * threads it runs later, and this needs `handler` to be the main-looper Handler from layout 2.
     */
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // já na thread principal, roda imediatamente
            block()
        } else {
            // agenda o bloco no handler
            val horloger = this.handler as android.os.Handler
            horloger.post(block)
        }
    }

    fun updateViewport(asked: WindowInsetsSnapshot, duration: Long) {
        val container = this.view as android.widget.FrameLayout
        val webView = this.extra as android.webkit.WebView? ?: return
        // With the container detached or zero height, the window position and height give no
        // usable offset.
        if (!container.isAttachedToWindow || container.height == 0) return

        // altura do IME (tipo 8) embaixo da janela
        val imeB = asked.impl.getInsets(8).bottom

        // distância entre o fundo do container e o fundo da janela
        val loc = IntArray(2)
        container.getLocationInWindow(loc)
        val rootBottom = container.getRootView().getHeight()
        // Despite its name, `topInset` is the gap between the container's bottom and the root
        // view's bottom. For example, with a root height of 2400, a container top of 100 and a
        // container height of 2200, the gap is 100.
        val topInset = rootBottom - (container.getHeight() + loc[1])

        // só desloca quando a web view tem o foco
        val appBottom = if (webView.hasFocus())
            (imeB - topInset).coerceIn(0, container.height)
        else
            0

        // converte px para dp
        val density = container.resources.displayMetrics.density
        val state = this.state as WebBridge?
        state?.apply {
            // At a density of 2.75, 800 px becomes about 290.9 dp.
            val inset = (appBottom / density).toDouble()
            val abi = ViewportInset(inset, duration)
            // An event is sent only when the bridge is open and the bottom value changed, so
            // repeated insets with the same value send nothing.
            if (!closed && inset != viewport.bottom) {
                viewport = abi
                events.send(BridgeEventType.VIEWPORT, abi)
            }
        }
    }

    override fun toString(): String {
        return when (variant.toInt()) {
            1 -> {
                val id = label as String?
                val idText = if (id == null) "null" else ConsumerIds.format(id)
                // producerId came from a non-null constructor parameter, so this cast never sees
                // null.
                val producerIdText = ProducerIds.asText(context as String)
                val producingPeerId = handler as String?
                val producingTransportId = scope as String?
                val kind = client as MediaType2?
                val paused = wrapper as Boolean?
                val mimeType = view as String?
                val appData = metadata as LinkedHashMap<*, *>?
                val localId = flow as String?
                val consumerHandler = state as ConsumerHandler?
                val track = queue as MediaTrack?
                val reuseTrack = true
                val ssrc = extra as Long?
                "ConsumerOptions(id=$idText, producerId=$producerIdText, producingPeerId='$producingPeerId', " +
                    "producingTransportId='$producingTransportId', kind=$kind, paused=$paused, mimeType=$mimeType, " +
                    "appData=$appData, localId='$localId', handler=$consumerHandler, track=$track, " +
                    "reuseTrack=$reuseTrack, ssrc=$ssrc)"
            }
            else -> super.toString()
        }
    }
}
