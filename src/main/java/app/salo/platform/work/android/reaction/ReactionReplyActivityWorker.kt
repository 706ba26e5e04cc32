/*
 * Runs as a background worker that turns a reaction into a reply and a live activity notification.
 * It reads a parameter key from its input data, loads and decodes the matching file, then resolves
 * the target group, replacing a saved group with the one loaded for its first participant. For
 * emoji reactions it publishes a text reply that points at the reacted media. Last, it builds live
 * activity params and displays each one, whatever the publish outcome.
 */
package app.salo.platform.work.android.reaction

import android.content.Context
import androidx.work.WorkerParameters
import app.salo.platform.work.android.common.AndroidWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import unnamed.ArgHandler
import unnamed.DisplayLiveActivity
import unnamed.EmojiReaction
import unnamed.Failure
import unnamed.Group
import unnamed.GroupId
import unnamed.GroupReplyId
import unnamed.GroupReplyToPublish
import unnamed.GroupType
import unnamed.UserId
import unnamed.LiveActivityParamsFactory
import unnamed.LogLevel
import unnamed.Logger
import unnamed.Media4
import unnamed.NoneState
import unnamed.NotificationMode
import unnamed.Outcome
import unnamed.ReactionParams
import unnamed.RequestProcessor
import unnamed.SendResult
import unnamed.Success
import unnamed.SyncManager
import unnamed.Text2
import unnamed.ThrottledEventForwarder

class ReactionReplyActivityWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val argHandler: ArgHandler,
    private val displayLiveActivityNotification: DisplayLiveActivity,
    private val publishReply: ThrottledEventForwarder,
    private val observeGroup: RequestProcessor,
    private val retrieveP2PGroup: SyncManager,
    private val memoryLiveActivityParamsFactory: LiveActivityParamsFactory,
) : AndroidWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        try {
            // Called before the parameter file is read, so every later step runs after it.
            ensureForeground()
            val workerParams =
                runCatching {
                    // Input data holds only a key under "id_params"; if it is absent,
                    // requireNotNull throws and the outer catch ends the work.
                    val params = requireNotNull(inputData.getString("id_params"))
                    val workerParamsFile = argHandler.getFile(params)
                    val encodedParams = workerParamsFile.readText()
                    val deserializedParams =
                        argHandler.json.decodeFromString(
                            ReactionParams.serializer(),
                            encodedParams,
                        )
                    // The file is deleted only after decoding succeeds; if reading or decoding
                    // throws, it is left on disk.
                    workerParamsFile.delete()
                    deserializedParams
                }.getOrThrow()
            val pushData = workerParams.pushData
            // The group id comes from the target when one is set, otherwise from the first push
            // group entry; an empty group info list makes first() throw.
            val groupFlow =
                when (
                    val observed =
                        observeGroup.execute(
                            workerParams.target?.groupId
                                ?: pushData.groupInfo.first().id,
                        )
                ) {
                    is Success -> observed.value as Flow<Outcome>
                    is Failure -> throw observed.error
                }
            // Only the first emission is taken, so the group is a one-time snapshot rather than a
            // live observation.
            var group =
                when (val latest = groupFlow.first()) {
                    is Success -> latest.value as Group
                    is Failure -> throw latest.error
                }
            // The group as first observed, before a saved group is swapped for its P2P group.
            val observedGroup = group
            // A saved group is replaced by the group loaded for its first participant's id; a
            // group with no participants makes first() throw.
            if (group.type == GroupType.SAVED) {
                val retrieved =
                    retrieveP2PGroup.load(
                        group.participants.all
                            .first()
                            .id
                            .let(::UserId),
                    )
                group =
                    when (retrieved) {
                        is Success -> retrieved.value as Group
                        is Failure -> throw retrieved.error
                    }
            }
            if (workerParams.reaction is EmojiReaction) {
                // A new random reply id is made on every run, so running the work twice yields two
                // distinct reply ids.
                val messageKey =
                    GroupReplyId(
                        replyId = GroupId.randomUuid(),
                        groupId = group.id,
                    )
                // The guard above admits only emoji reactions; a sticker reply has no reaction or
                // content class in the program yet.
                val content =
                    when (workerParams.reaction) {
                        is EmojiReaction -> Text2(workerParams.reaction.emoji)
                        else -> throw IllegalArgumentException()
                    }
                // The media reference uses the observed group's id, so for a saved group the reply
                // goes to the loaded group but refers to media in the saved one.
                val reference =
                    (workerParams.target?.mediaId ?: pushData.mediaId).let {
                        Media4(it, observedGroup.id)
                    }
                val payload =
                    GroupReplyToPublish(
                        id = messageKey,
                        content = content,
                        replyTo = reference,
                    )
                val telemetryContext =
                    mapOf(
                        "replied_to" to "media",
                        "shared_with" to "selected",
                        "source" to "live_activity",
                    )
                val request = SendResult(group, payload, telemetryContext)
                val publishResult = publishReply.execute(request)
                // A failed publish is only logged; control still reaches the notification step
                // below.
                if (publishResult is Failure) {
                    Logger.log(
                        LogLevel.ERROR,
                        "Failed to send reply",
                        Exception("Failed to send reply", publishResult.error),
                    )
                }
            }
            // Runs for every reaction type, including those that sent no reply.
            memoryLiveActivityParamsFactory.create(
                NotificationMode.REMOTE,
                pushData,
                workerParams.reaction,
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
