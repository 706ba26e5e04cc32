@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.fuseStateFlow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/*
 * The project's names for kotlinx.coroutines' sharing operators (shareIn / stateIn), whose internals
 * FlowUtils holds: the library types under the names FlowUtils gives them, and the few private
 * pieces of the library's Share.kt (its sharing config, its read-only state flow and the two
 * coroutines it launches) written in the form FlowUtils calls them.
 */

/** A boxed kotlin.Result, as a completed [CompletableDeferred] holds it. */
typealias ResultBox = Result<Any?>

/** ChannelFlow.dropChannelOperators() under the name FlowUtils calls. */
fun ChannelFlow<Any?>.dropOperators(): Flow<Any?>? = dropChannelOperators()

/** CompletableDeferred(parent) in the form FlowUtils calls it. */
fun CoroutineContinuation(parent: kotlinx.coroutines.Job?): CompletableDeferred<Any?> = CompletableDeferred(parent)

/** await() under the name FlowUtils calls. */
suspend fun CompletableDeferred<Any?>.awaitValue(): Any? = await()

/** launch(scope, context, start, block) with the block as a suspend lambda object. */
fun CoroutineBuildersKt.launchWith(
    scope: CoroutineScope,
    context: CoroutineContext,
    start: CoroutineStart,
    block: Function2<*, *, *>,
): kotlinx.coroutines.Job = scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

/** The sharing strategies FlowUtils compares against. */
object ShareStrategies {
    @JvmField
    val eager: SharingStarted = SharingStarted.Eagerly
}

/** The channel's default buffer size (Channel.CHANNEL_DEFAULT_CAPACITY, 64 unless set by property). */
object DispatcherResult {
    @JvmStatic
    val defaultCapacity: Int
        get() = kotlinx.coroutines.channels.Channel.CHANNEL_DEFAULT_CAPACITY
}

/** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); a null overflow is SUSPEND. */
object ChannelFactory {
    /** The library's marker for "no initial value" (a shared flow whose replay cache is reset). */
    @JvmField
    val noValue: Any = NO_VALUE

    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow?): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity, overflow ?: BufferOverflow.SUSPEND)

    /** A presenter's channel of actions or effects: no replay, [capacity] buffered. */
    fun <T> create(capacity: Int = 0): MutableSharedFlow<T> = MutableSharedFlow(0, capacity)
}

/** The library's SharingConfig: the upstream and the buffer and context the shared flow gets. */
class ChannelConfigResult(
    @JvmField val capacity: Int,
    @JvmField val overflow: BufferOverflow,
    @JvmField val upstream: Flow<Any?>,
    @JvmField val context: CoroutineContext,
)

/**
 * The library's read-only view of a state flow that stateIn hands out (asStateFlow with no job).
 * [source] is the MutableStateFlow behind it; the sharing job is kept with it.
 */
class SourceFlow2(
    @JvmField val source: StateFlow<Any?>,
    private val job: kotlinx.coroutines.Job?,
) : StateFlow<Any?> by source, StateHolder4, CancellableFlow<Any?>, FusibleFlow<Any?> {
    override val flow: StateFlow<*> get() = source

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) =
        fuseStateFlow(context, capacity, onBufferOverflow)
}

/**
 * The coroutine shareIn and stateIn launch (kind 10): collects [upstream] into [shared] as the
 * sharing strategy commands. When the strategy says STOP_AND_RESET_REPLAY_CACHE, the replay cache is
 * reset, or set back to [initialValue] when there is one.
 */
class WidgetSuspendLambda(
    private val started: SharingStarted,
    private val upstream: Flow<Any?>,
    private val shared: MutableSharedFlow<Any?>,
    private val initialValue: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run(this) }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    private suspend fun run(scope: CoroutineScope) {
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest {
                when (it) {
                    SharingCommand.START -> upstream.collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (initialValue === NO_VALUE) shared.resetReplayCache() else shared.tryEmit(initialValue)
                }
            }
        }
    }
}

/**
 * The coroutine the suspending stateIn launches (kind 22): collects [upstream] into a state flow
 * made on its first value and completes [result] with that flow, boxed as a Result; a failure of
 * the upstream completes it with the failure instead.
 */
class ForwardingSuspendLambda(
    private val upstream: Flow<Any?>,
    private val result: CompletableDeferred<Any?>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run(this) }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    private suspend fun run(scope: CoroutineScope) {
        var state: MutableStateFlow<Any?>? = null
        try {
            upstream.collect(FlowCollector { value ->
                state?.let { it.value = value } ?: run {
                    state = MutableStateFlow(value).also {
                        result.complete(Result.success(SourceFlow2(it, scope.coroutineContext.job)))
                    }
                }
            })
        } catch (e: Throwable) {
            result.complete(Result.failure<Any?>(e))
            throw e
        }
    }
}
