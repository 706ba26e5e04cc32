/*
 * Turns flows into shared or state wrappers that a launched coroutine keeps filled. channelConfig
 * looks at a ChannelFlow and takes over its buffer capacity, overflow policy, upstream and context
 * for that coroutine. collectInScope and stateInScope call channelConfig and build a buffer or a
 * state holder. They then launch the upstream into it in the given scope and return a wrapper that
 * holds the target and the job. awaitFirstValue launches a collector that completes a deferred and
 * waits on it. The remaining functions are other names for these or thin calls into kotlinx.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.launchIn

object FlowUtils {

    @JvmStatic
    fun wrapSharedFlow(idg: kotlinx.coroutines.flow.MutableSharedFlow<Any?>): ChannelFlowWrapper<Any?> = ChannelFlowWrapper(idg, null)

    @JvmStatic
    fun wrapStateFlow(chb: kotlinx.coroutines.flow.MutableStateFlow<Any?>): SourceFlow2 = SourceFlow2(chb, null)

    /**
     * Works out the buffer capacity, overflow policy, upstream flow and context for a sharing
     * coroutine. The default capacity is one less than DispatcherResult.defaultCapacity, with 0 as
     * the floor: 64 gives 63, while 0 or 1 both give 0. Settings are taken over only from a
     * ChannelFlow whose dropOperators() returns non-null. Anything else keeps the default
     * capacity, SUSPEND, the flow itself and EmptyCoroutineContext.
     */
    @JvmStatic
    fun channelConfig(pz: Flow<Any?>): ChannelConfigResult {
        val b1 = DispatcherResult.defaultCapacity
        var i = (if (1 >= b1) 1 else b1) - 1
        if (pz is ChannelFlow<Any?>) {
            val c1 = pz.onBufferOverflow
            val pz1 = pz.dropOperators()
            if (pz1 != null) {
                val b2 = pz.capacity
                // Any capacity other than -3, -2 and 0 is used as given, so 10 stays 10. Capacity
                // 0 gives 0. For -3 and -2, a non-SUSPEND policy gives 0 and SUSPEND keeps the
                // default from above.
                if (b2 != -3 && b2 != -2 && b2 != 0) {
                    i = b2
                } else if (c1 != BufferOverflow.SUSPEND || b2 == 0) {
                    i = 0
                }
                // The ChannelFlow's own context is passed on so the launch runs in it, with
                // dropOperators() giving the upstream that feeds it.
                val a: CoroutineContext = pz.context
                return ChannelConfigResult(i, c1, pz1, a)
            }
        }
        return ChannelConfigResult(i, BufferOverflow.SUSPEND, pz, EmptyCoroutineContext)
    }

    /**
     * Launches the upstream into a new buffer built from channelConfig's capacity and overflow,
     * and returns that buffer together with the launched job. An eager strategy starts the
     * coroutine with DEFAULT. Every other strategy starts it UNDISPATCHED, so it runs on the
     * caller's thread until its first suspension.
     */
    @JvmStatic
    fun collectInScope(pz: Flow<Any?>, nn: CoroutineScope, ceg: SharingStarted): ChannelFlowWrapper<Any?> {
        val s1m1 = channelConfig(pz)
        val idg = ChannelFactory.create(1, s1m1.capacity, s1m1.overflow as BufferOverflow)
        val d = s1m1.context as CoroutineContext
        val b1 = s1m1.upstream as Flow<Any?>
        val nxg: Job = CoroutineBuildersKt.launchWith(
            nn, d, if (ceg == ShareStrategies.eager) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
            WidgetSuspendLambda(ceg, b1, idg, ChannelFactory.noValue, null, 10)
        )
        return ChannelFlowWrapper(idg, nxg)
    }

    /**
     * Works like collectInScope, but the target is a state holder created with o, and o is also
     * handed to the sharing coroutine as its initial value. Only the context and upstream from
     * channelConfig are used here.
     */
    @JvmStatic
    fun stateInScope(pz: Flow<Any?>, nn: CoroutineScope, ceg: SharingStarted, o: Any?): SourceFlow2 {
        val s1m1 = channelConfig(pz)
        val oyg = StateFlowFactory.create(o)
        val d = s1m1.context as CoroutineContext
        val b1 = s1m1.upstream as Flow<Any?>
        val nxg: Job = CoroutineBuildersKt.launchWith(
            nn, d, if (ceg == ShareStrategies.eager) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
            WidgetSuspendLambda(ceg, b1, oyg, o, null, 10)
        )
        return SourceFlow2(oyg, nxg)
    }

    /**
     * Launches a collector of the upstream under the scope's Job and suspends until it completes
     * the deferred. The value of the awaited ResultBox goes through Results.throwOnFailure before
     * it is returned. The capacity and overflow from channelConfig are not used.
     */
    @JvmStatic
    suspend fun awaitFirstValue(pz: Flow<Any?>, nn: CoroutineScope): Any? {
        val s1m1 = channelConfig(pz)
        val u = nn.coroutineContext[kotlinx.coroutines.Job] as Job?
        val c: CompletableDeferred<Any?> = CoroutineContinuation(u)
        val d = s1m1.context as CoroutineContext
        val b2 = s1m1.upstream as Flow<Any?>
        CoroutineBuildersKt.launchDefault(nn, d, null, ForwardingSuspendLambda(b2, c, null, 22), 2)
        val value = (c.awaitValue() as ResultBox).value
        Results.throwOnFailure(value)
        return value
    }

    /** stateInScope under the names other callers give it (kotlinx stateIn). */
    @JvmStatic
    fun stateIn(pz: Flow<Any?>, nn: CoroutineScope, ceg: SharingStarted, o: Any?): SourceFlow2 = stateInScope(pz, nn, ceg, o)

    /**
     * Same as stateInScope, so each call launches its own sharing coroutine.
     */
    @JvmStatic
    fun toState(pz: Flow<Any?>, nn: CoroutineScope, ceg: SharingStarted, o: Any?): SourceFlow2 = stateInScope(pz, nn, ceg, o)

    /** wrapSharedFlow and wrapStateFlow under the names other callers give them (asSharedFlow, asStateFlow). */
    @JvmStatic
    fun asShared(idg: kotlinx.coroutines.flow.MutableSharedFlow<Any?>): ChannelFlowWrapper<Any?> = wrapSharedFlow(idg)

    /**
     * Same as wrapSharedFlow, which passes a null job.
     */
    @JvmStatic
    fun readOnly(idg: kotlinx.coroutines.flow.MutableSharedFlow<Any?>): ChannelFlowWrapper<Any?> = wrapSharedFlow(idg)

    /**
     * Same as wrapStateFlow, with a null job.
     */
    @JvmStatic
    fun readOnly(chb: kotlinx.coroutines.flow.MutableStateFlow<Any?>): SourceFlow2 = wrapStateFlow(chb)

    /**
     * Another name for wrapSharedFlow.
     */
    @JvmStatic
    fun asFlow(idg: kotlinx.coroutines.flow.MutableSharedFlow<Any?>): ChannelFlowWrapper<Any?> = wrapSharedFlow(idg)

    /** Collects the flow in the scope (kotlinx launchIn). */
    @JvmStatic
    fun collectIn(nn: CoroutineScope, pz: Flow<Any?>): Job = pz.launchIn(nn)

    /** The flow's first value (kotlinx first()). */
    @JvmStatic
    suspend fun first(pz: Flow<Any?>): Any? = pz.first()
}
