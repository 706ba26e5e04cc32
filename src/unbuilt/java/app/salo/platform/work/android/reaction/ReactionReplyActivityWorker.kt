package app.salo.platform.work.android.reaction

import android.content.Context
import androidx.work.WorkerParameters
import app.salo.platform.work.android.common.AndroidWorker
import kotlinx.coroutines.flow.first
import unnamed.AppearanceContent
import unnamed.AppearanceReaction
import unnamed.ArgHandler
import unnamed.AvatarState
import unnamed.DisplayLiveActivity
import unnamed.EmojiContent
import unnamed.EmojiReaction
import unnamed.Failure
import unnamed.GroupType
import unnamed.Id
import unnamed.ItemId
import unnamed.LogLevel
import unnamed.Logger
import unnamed.MediaReference
import unnamed.MemoryLiveActivityParamsFactory
import unnamed.MessagesId
import unnamed.ObserveGroup
import unnamed.Origin
import unnamed.OtherReaction
import unnamed.PublishReply
import unnamed.PublishReplyParams
import unnamed.ReactionReplyParams
import unnamed.ReplyPayload
import unnamed.RetrieveP2PGroup
import unnamed.Success

class ReactionReplyActivityWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val argHandler: ArgHandler,
    private val displayLiveActivityNotification: DisplayLiveActivity,
    private val publishReply: PublishReply,
    private val observeGroup: ObserveGroup,
    private val retrieveP2PGroup: RetrieveP2PGroup,
    private val memoryLiveActivityParamsFactory: MemoryLiveActivityParamsFactory,
) : AndroidWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        try {
            // The outcome is ignored, so the reply is sent even if the worker could not go
            // foreground.
            ensureForeground()
            val workerParams =
                runCatching {
                    // The input data holds only a key; argHandler resolves it to a file that holds
                    // the full serialized params.
                    val params = requireNotNull(inputData.getString("id_params"))
                    val workerParamsFile = argHandler.getFile(params)
                    val encodedParams = workerParamsFile.readText()
                    val deserializedParams =
                        argHandler.json.decodeFromString(
                            ReactionReplyParams.serializer(),
                            encodedParams,
                        )
                    // The file is deleted only after a successful read and decode, so it stays on
                    // disk if either step throws.
                    workerParamsFile.delete()
                    deserializedParams
                }.getOrThrow()
            val pushData = workerParams.pushData
            // The target's group wins; without a target the first recipient is used, and an empty
            // recipient list throws.
            val groupFlow =
                when (
                    val observed =
                        observeGroup(
                            AvatarState(
                                id =
                                    workerParams.target?.groupId
                                        ?: pushData.recipients.first().id,
                            ),
                        )
                ) {
                    is Success -> observed.value
                    is Failure -> throw observed.error
                }
            // Only the first emission of the flow is used.
            var group =
                when (val latest = groupFlow.first()) {
                    is Success -> latest.value
                    is Failure -> throw latest.error
                }
            // The group as first observed, before a saved group is swapped for its P2P group.
            val observedGroup = group
            // A saved group is replaced by the P2P group of its first participant, and the reply
            // is published there.
            if (group.type == GroupType.SAVED) {
                val retrieved =
                    retrieveP2PGroup(
                        group.participants.getAll()
                            .first()
                            .id
                            .let(::ItemId),
                    )
                group =
                    when (retrieved) {
                        is Success -> retrieved.value
                        is Failure -> throw retrieved.error
                    }
            }
            // OtherReaction publishes nothing, but its live activity notifications are still shown
            // below.
            if (workerParams.reaction !is OtherReaction) {
                val messageKey =
                    MessagesId(
                        id = Id.randomUuid(),
                        groupId = group.groupId,
                    )
                // The guard above means the OtherReaction branch is never reached; it only makes
                // the when exhaustive.
                val content =
                    when (workerParams.reaction) {
                        is EmojiReaction -> EmojiContent(workerParams.reaction.emoji)
                        is AppearanceReaction -> AppearanceContent(workerParams.reaction.appearance)
                        is OtherReaction -> throw IllegalArgumentException()
                    }
                val reference =
                    (workerParams.target?.mediaId ?: pushData.mediaId).let {
                        // The media reference keeps the group id as first observed, not the
                        // swapped P2P group.
                        MediaReference(it, observedGroup.groupId)
                    }
                val payload =
                    ReplyPayload(
                        key = messageKey,
                        content = content,
                        repliedToMediaId = reference,
                    )
                val telemetryContext =
                    mapOf(
                        "replied_to" to "media",
                        "shared_with" to "selected",
                        "source" to "live_activity",
                    )
                val request = PublishReplyParams(group, payload, telemetryContext)
                val publishResult = publishReply(request)
                // A failed publish is only logged, and the notifications below are still
                // displayed.
                if (publishResult is Failure) {
                    Logger.log(
                        LogLevel.ERROR,
                        "Failed to send reply",
                        Exception("Failed to send reply", publishResult.error),
                    )
                }
            }
            memoryLiveActivityParamsFactory.create(
                origin = Origin.REMOTE,
                pushData = pushData,
                reaction = workerParams.reaction,
            ).forEach { displayLiveActivityNotification(it) }
        } catch (e: Throwable) {
            // Failures are dropped; the work is reported as successful either way.
        }
        return Result.success()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }
}
