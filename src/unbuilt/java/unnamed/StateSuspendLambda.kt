/*
 * Holds one coroutine body that kind sends to one of five tasks, each working on payload and flag.
 * Kind 0 fades an Animatable, and kind 1 finds a location and emits it. Kind 2 cycles a label
 * through random reaction emojis. Kind 3 pauses or resumes a media consumer. Any other kind loads
 * data while toggling a loader in a state flow.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class StateSuspendLambda(
    private val kind: Byte,
    completion: Continuation<Any?>?,
    private val payload: Any,
    private var flag: Boolean
) : SuspendLambdaBase(2, completion) {

    /**
     * This constructor sets flag to false. Kind 0 replaces it with the argument, while kinds 1 to
     * 3 keep false.
     */
    constructor(payload: Any, completion: Continuation<Any?>?, kind: Byte) :
        this(kind, completion, payload, false)

    suspend fun invokeSuspend(arg: Any?) {
        when (kind.toInt()) {
            0 -> {
                // kind 0 receives its flag as the lambda argument
                flag = arg as Boolean
                fadeAnimation(payload as Animatable<Float, AnimationVector1D>, flag)
            }
            1 -> resolveLocation(payload as StateFlowSource, flag)
            2 -> rotateLabels(payload as MutableState<String?>, flag)
            3 -> setConsumerPaused(payload as MediaConsumer, flag)
            else -> observeAndPublish(payload as StateFlowRef)
        }
    }

    private suspend fun fadeAnimation(animatable: Animatable<Float, AnimationVector1D>, enabled: Boolean) {
        // Only fading out waits 500 ms first, so hiding takes 1000 ms in total and showing takes
        // 500 ms.
        if (!enabled) delay(500.milliseconds)
        val target = if (enabled) 1f else 0f
        animatable.animateTo(target, AnimationSpecFactory.tween(500))
    }

    private suspend fun resolveLocation(source: StateFlowSource, precise: Boolean) {
        // Precise fix first (when allowed), then approximate, then the fallback lookup.
        val better: Point2? = if (precise) source.request(LocationAccuracy.PRECISE) else null
        // If the precise request returns null, the code falls through to the approximate path.
        val update = if (better != null) {
            Success(better, LocationPrecision.PRECISE, false)
        } else {
            // The fallback runs only when the approximate request returns null. An ErrorResult
            // also gives null.
            val location = source.request(LocationAccuracy.APPROXIMATE)
                ?: when (val fallback = source.fallback.fetch(LookupKey.current())) {
                    is OkResult -> fallback.value as Point2?
                    is ErrorResult -> null
                }
            location?.let { Success(it, LocationPrecision.APPROXIMATE, false) }
        }
        // If every source came up empty, nothing is emitted.
        if (update != null) {
            source.updates.emit(update)
        }
    }

    private suspend fun rotateLabels(state: MutableState<String?>, enabled: Boolean) {
        if (!enabled) {
            state.value = null
            return
        }
        // This loop never exits on its own and stops only when the coroutine is cancelled. Each
        // pass waits, shows a random emoji, waits again, then clears the label.
        while (true) {
            delay(ChatMessagesKt.defaultTimeout)
            state.value = ChatMessagesKt.reactionEmojis.random()
            delay(ChatMessagesKt.defaultTimeout)
            state.value = null
        }
    }

    private suspend fun setConsumerPaused(consumer: MediaConsumer, paused: Boolean) {
        val context = mapOf("consumerId" to consumer.id)
        if (paused) {
            EventLogger.logEvent("Consumer paused", LogLevel.Info, context)
            // For a closed consumer, "paused" is still logged first, and then the pause is
            // skipped.
            if (consumer.closed) {
                EventLogger.logEvent("Consumer pause ignored because it is closed", LogLevel.Info, context)
            } else {
                consumer.paused = true
                consumer.track.setEnabled(false)
                consumer.events.emit(ConsumerEvent(ConsumerState.PAUSED))
            }
        } else {
            EventLogger.logEvent("Consumer resumed", LogLevel.Info, context)
            if (consumer.closed) {
                EventLogger.logEvent("Consumer resume ignored because it is closed", LogLevel.Info, context)
            } else {
                consumer.paused = false
                consumer.track.setEnabled(true)
                consumer.events.emit(ConsumerEvent(ConsumerState.RESUMED))
            }
        }
    }

    private suspend fun observeAndPublish(holder: StateFlowRef) {
        val state = holder.state
        // The loader is shown before load and hidden after it whatever the result. isOffline
        // becomes true only when load returns false.
        state.update { it.copy(showLoader = true) }
        val ok = holder.load()
        if (ok) {
            // The flag and the config update are applied only after a successful load.
            holder.repository.setFlag(true)
            ConfigStore.put(ConfigUpdate(mapOf("matching_tab_enabled" to true)))
        }
        state.update { it.copy(showLoader = false, isOffline = !ok) }
    }
}
