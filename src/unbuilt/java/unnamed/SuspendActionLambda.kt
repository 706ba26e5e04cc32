/*
 * Holds one of nine suspend behaviours in a single function object. The stage byte chooses the
 * behaviour, and the inputs travel in the index, source, target and extra fields. Each constructor
 * fixes the stage and decides which field holds which object. invoke dispatches on stage, and each
 * runStage casts the fields back to the types it expects, so a stage paired with the wrong field
 * contents fails with a cast error.
 */
package unnamed

import android.content.Intent
import app.salo.platform.widget.group.GroupHomeScreenWidgetState
import app.salo.platform.widget.group.GroupHomeScreenWidgetStateDefinition
import io.ktor.websocket.Frame
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

class SuspendActionLambda : suspend (Any?) -> Any? {
    /**
     * Stages 0 to 7 each have their own branch in invoke; any other value runs runStage8.
     */
    private val stage: Byte
    private val index: Int
    private val source: Any?
    private val target: Any?
    private val extra: Any?

    constructor(index: Int, source: Any?, target: Any?, extra: Any?, stage: Byte) {
        this.stage = stage
        this.index = index
        this.source = source
        this.target = target
        this.extra = extra
    }

    constructor(resources: MediaResourceSource) {
        stage = 2
        index = 0
        source = null
        target = null
        extra = resources
    }

    constructor(store: StateStore, index: Int) {
        stage = 1
        this.index = index
        source = null
        target = null
        extra = store
    }

    constructor(holder: NamedSetHolder, index: Int, options: LaunchOptions) {
        stage = 4
        this.index = index
        source = null
        target = holder
        extra = options
    }

    /**
     * The widget id is stored in index, and runStage3 reads it from there.
     */
    constructor(widgetId: Int, activity: WidgetActivity, updater: GroupHomeScreenWidgetUpdater) {
        stage = 3
        index = widgetId
        source = null
        target = activity
        extra = updater
    }

    constructor(source: Any?, index: Int, target: Serializable, extra: Any?, stage: Byte) {
        this.stage = stage
        this.source = source
        this.index = index
        this.target = target
        this.extra = extra
    }

    constructor(viewModel: ProfileContentViewModel, profile: ProfileState, groupId: GroupId, index: Int) {
        stage = 5
        source = viewModel
        target = profile
        extra = groupId
        this.index = index
    }

    private suspend fun runStage0(): Any? {
        // index picks this lambda's flow from an array shared with the other collectors, and the
        // AtomicInteger counts the collectors still running.
        val flows = source as Array<BaseFlow<Any>>
        val countdown = target as AtomicInteger
        val channel = extra as ChannelRef

        try {
            // The finally block below runs on normal completion, on failure and on cancellation,
            // so the count drops exactly once per collector.
            flows[index].collect(IndexedCollector(3.toByte(), index, channel))
        } finally {
            // The last finished collector closes the shared channel
            if (countdown.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
        return Unit
    }

    private suspend fun runStage1(scope: ValueProducerScope): Any? {
        val currentPlayer = extra as StateStore
        // Reads the value at index from the store and publishes it once.
        val value = StateReader.read(currentPlayer.source, index)
        (scope as ValueProducerScopeImpl).setValue(value)
        return Unit
    }

    private suspend fun runStage2(scope: ValueProducerScope): Any? {
        val files = (extra as MediaResourceSource).resources.toList()
        val currentResource = scope as ValueProducerScopeImpl

        // This is published before the empty check, so an empty list still publishes null.
        currentResource.setValue(files.firstOrNull())
        if (files.isEmpty()) {
            return Unit
        }

        var index = 0
        // Cycle through the resources at a random interval
        while (true) {
            // The upper bound is exclusive, giving pauses from 1200 ms up to just under 2200 ms.
            val interval = Random.nextLong(1200L, 2200L).toDuration(DurationUnit.MILLISECONDS)
            // The loop never returns; it ends only when delay throws on cancellation.
            delay(interval)
            // Wraps around: with 3 files the index goes 1, 2, 0, 1 and so on.
            index = (index + 1) % files.size
            currentResource.setValue(files[index])
        }
    }

    private suspend fun runStage3(): Any? {
        val activity = target as WidgetActivity
        val widgetId = index
        val updater = extra as GroupHomeScreenWidgetUpdater

        // A failed id lookup becomes null and leaves the widget counted as not configured.
        val appWidgetId = runCatching {
            updater.stateManager.getGlanceId(widgetId)
        }.getOrNull() as WidgetId?
        var state: GroupHomeScreenWidgetState? = null
        if (appWidgetId != null) {
            state = WidgetStateLoader.loadState(
                updater.application,
                GroupHomeScreenWidgetStateDefinition,
                appWidgetId,
            ) as GroupHomeScreenWidgetState?
        }

        // A missing state and the Empty state both count as not configured.
        val configured = state != null && state !is GroupHomeScreenWidgetState.Empty
        val intent = Intent().putExtra("appWidgetId", widgetId)
        // -1 and 0 are Android's RESULT_OK and RESULT_CANCELED; the result must be set before
        // finish so the host receives it.
        activity.setResult(if (configured) -1 else 0, intent)
        activity.finish()
        return Unit
    }

    private suspend fun runStage4(scope: LaunchScope): Any? {
        val state = target as NamedSetHolder
        val options = extra as LaunchOptions
        // Unlike most stages, this returns the launcher's result instead of Unit.
        return NamedSetLauncher.launch(state, index, options, scope)
    }

    private suspend fun runStage5(): Any? {
        val profile = target as ProfileState
        val groupId = extra as GroupId
        val wallPokeAction = (source as ProfileContentViewModel).wallPokeAction

        val request = WallPokeRequest(index, groupId, profile.id)
        // execute either returns its result at once or suspends and resumes this coroutine with it
        // later.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            wallPokeAction.execute(continuation, request)
        } as OperationResult
        // A failure is only logged; the stage returns Unit either way.
        if (result is Failure) {
            val message = "Failed to send wall poke to ${profile.id} in $groupId"
            LogDispatcher.log(message, result.error, LogLevel.ERROR, message)
        }
        return Unit
    }

    private suspend fun runStage6(): Any? {
        // index acts as a flag here; 0 skips both the colour change and the animation.
        if (index == 0) {
            return Unit
        }

        (source as PaletteColorState).setValue(
            (MediaComposables.paletteColors as Collection<*>).random() as PaletteColor
        )
        val primary = target as AnimatedValue
        val secondary = extra as AnimatedValue
        // Runs the paired animation of the two animated values in its own scope.
        ScopeRunner.runScoped(AnimationPairBlock(primary, secondary, null, 1.toByte()))
        return Unit
    }

    private suspend fun runStage7(): Any? {
        val pager = source as Counter
        val total = index
        // The double modulo keeps the index in 0 until total even for a negative counter: total 5,
        // counter -2 gives (-2 + 5) % 5 = 3.
        val currentIndex = (pager.current() % total + total) % total
        val remainingPages = target as PagerTab
        // Forward distance to the target tab: ordinal 1, current 3, total 5 gives (1 - 3 + 5) % 5
        // = 3, which is more than 5 / 2, so the counter moves by 3 - 5 = -2.
        val lastIndex = (remainingPages.ordinal - currentIndex + total) % total
        if (lastIndex == 0) {
            return Unit
        }

        // Move the shorter way around the ring of pages
        pager.update(
            pager.current() + if (lastIndex > total / 2) {
                lastIndex - total
            } else {
                lastIndex
            }
        )
        val animation = extra as AnimatedValue
        // Animates to the raw counter value, not the wrapped index, so the position keeps growing
        // across laps.
        val pagerIndex = pager.current().toFloat()

        animation.animateTo(
            pagerIndex,
            AnimationSpecFactory.spring(0.85f, 158.0f),
        )
        return Unit
    }

    private suspend fun runStage8(): Any? {
        val socket = extra as SocketClient
        return try {
            val payload = target as ByteArray?
            val unknownFields = payload?.let { ValueHelper.copyOf(it, 0, it.size) }
            val event = SocketMessage(index, source as String, unknownFields, null, ByteData.EMPTY)
            val bytes = SocketMessage.ADAPTER.encode(event)
            val currentSession = socket.session
            // With no open session nothing is sent and the send fails.
            if (currentSession != null) {
                val frame = Frame.Binary(true, bytes)
                currentSession.send(frame)
            } else {
                throw IllegalStateException("No open session")
            }
            SendSuccess()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogBatcher.shared.report(
                """Sockrates: failed to send {event: $index, messageId: $source}""",
                e
            )
            SendFailure(FailureTag(e))
        }
    }

    override suspend fun invoke(scope: Any?): Any? {
        // Only stages 1, 2 and 4 use scope, and each casts it to the scope type it needs.
        return when (stage.toInt()) {
            0 -> runStage0()
            1 -> runStage1(scope as ValueProducerScope)
            2 -> runStage2(scope as ValueProducerScope)
            3 -> runStage3()
            4 -> runStage4(scope as LaunchScope)
            5 -> runStage5()
            6 -> runStage6()
            7 -> runStage7()
            else -> runStage8()
        }
    }
}
