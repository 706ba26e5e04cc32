package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches [block] in a new coroutine of this scope, with a [ScopedChannel] over [channel] as its receiver.
 *
 * When [attachToParent] is set, the launched job is attached to [channel]. A failure of [block] cancels
 * [channel] if the scope has no dispatcher or uses [DispatcherRegistry.unconfined]; otherwise it is rethrown.
 * The channel is closed once the job completes.
 *
 * @return a [ChannelSession] holding the launched job and [channel]
 */
public fun <S : CoroutineScopeHolder> CoroutineScopeHolder.launchChannelJob(
    context: CoroutineContext,
    channel: DataChannel,
    attachToParent: Boolean,
    block: suspend S.() -> Unit,
): ChannelSession {

    // Read from the calling scope before launching, so the failure rule below uses the caller's
    // dispatcher.
    val dispatcher = coroutineContext[TaskDispatcher.Key]

    val job = CoroutineHelpers.launch(this, context) {
        if (attachToParent) {
            // Throws if the launched coroutine's context has no TZ0 element.
            channel.attachJob(coroutineContext[TZ0]!!)
        }

        val owner = ScopedChannel(this, channel)
        try {
            (owner as S).block()
        } catch (cause: Throwable) {
            // With no dispatcher or the unconfined one, a failure cancels the channel instead of
            // propagating.
            if (dispatcher != DispatcherRegistry.unconfined && dispatcher != null) {
                throw cause
            }
            channel.cancel(cause)
        }
    }

    (job as CancellableJob).onCompletion { cause ->
        channel.close(cause)
    }

    // The channel is closed on completion whether the job succeeds, fails or is cancelled.
    return ChannelSession(job, channel)
}

/**
 * Launches [block] over [channel] without attaching the launched job to the channel.
 */
public fun CoroutineScopeHolder.launchChannel(
    coroutineContext: CoroutineContext,
    channel: DataChannel,
    block: suspend RepositoryOwner.() -> Unit,
): SessionHolder = launchChannelJob(coroutineContext, channel, false, block)

/**
 * Launches [block] over a newly created channel, to which the launched job is attached.
 */
public fun CoroutineScopeHolder.launchChannelBuffered(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    buffered: Boolean = false,
    block: suspend RepositoryOwner.() -> Unit,
): SessionHolder = launchChannelJob(coroutineContext, DataChannels.create(buffered), true, block)
