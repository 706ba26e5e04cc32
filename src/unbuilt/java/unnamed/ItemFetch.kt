/*
 * Collects stateless suspend helpers for a meeting app: refreshing a Glance widget, loading widget
 * images, handling spotlight broadcasts, summing a buffer in parallel, running scroll and alpha
 * animations, sending socket events and looking up participants. Each method gets its
 * collaborators as parameters, and the class has no fields. The spotlight handler shares state
 * through the holder's spotlightState, which it sets from incoming assertions and reads back when
 * a peer joins. The other methods do not depend on each other.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import java.nio.IntBuffer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ItemFetch {

    suspend fun refreshWidget(receiver: GlanceAppWidgetReceiver, context: Context, glanceId: Int) {
        // Turns the integer app widget id into a GlanceId through the manager, then asks the
        // receiver's widget to redraw for that id.
        receiver.glanceAppWidget.update(context, GlanceAppWidgetManager(context).getGlanceIdBy(glanceId))
    }

    suspend fun handleSpotlightBroadcast(spotlight: SharedHolder, data: ByteArray?, type: Int) {
        // A null payload is ignored for every broadcast type.
        data ?: return

        when (type) {
            BroadcastType.BROADCAST_MESSAGE.value, BroadcastType.BROADCAST_TO_PEERS.value -> {
                val msg = try {
                    MessageMessage.ADAPTER.decode(data)
                } catch (e: Exception) {
                    // Messages that cannot be decoded are dropped without logging, unlike payloads
                    // that fail later.
                    return
                }

                if (msg.type != "spotlight") {
                    return
                }

                val assertEl = try {
                    // The payload bytes are read as UTF-8 and must form a JSON object, otherwise
                    // the exception is reported and nothing changes.
                    AppJson.json.parseToJsonElement(msg.payload.utf8()).jsonObject
                } catch (e: Exception) {
                    LogBatcher.report(
                        "SpotlightController::invalid spotlight assertion received",
                        mapOf("room_message" to msg.toString()),
                        e
                    )
                    return
                }

                try {
                    // A missing user id is tolerated and replaced by an empty one
                    val userId = assertEl["userId"]?.jsonPrimitive?.content ?: run {
                        LogBatcher.logWarning("SpotlightController::handle spotlight assertion::userId not found")
                        ""
                    }
                    // The currentTab object must carry both id and type. Any missing key or
                    // unknown type throws from error or checkNotNull, lands in the catch below,
                    // and leaves spotlightState untouched.
                    val obj = assertEl["currentTab"]?.jsonObject?.let { tabObj ->
                        val id = tabObj["id"]?.jsonPrimitive?.content ?: error("key id not found in currentTab object")
                        val type = tabObj["type"]?.jsonPrimitive?.content ?: error("key type not found in currentTab object")
                        // For example, "plugin" maps to TabType.PLUGIN, while "video" maps to null
                        // and then fails the check below.
                        val nextTabType = when (type) {
                            "screenshare" -> TabType.SCREENSHARE
                            "plugin" -> TabType.PLUGIN
                            else -> null
                        }

                        checkNotNull(nextTabType) { "invalid active tab type $type" }
                        SpotlightState(
                            spotlightId = id,
                            tabType = nextTabType,
                            userId = userId
                        )
                    } ?: error("key currentTab not found")
                    LogBatcher.log(
                        "Spotlight::assertion received",
                        LogLevel3.Info,
                        mapOf("spotlight" to obj.toString())
                    )
                    // The state is only replaced after the whole assertion has parsed.
                    spotlight.spotlightState.value = obj
                } catch (
                    @Suppress("TooGenericExceptionCaught") e: Exception
                ) {
                    LogBatcher.report(
                        "SpotlightController::handle spotlight assertion failed",
                        mapOf(
                            "assertion" to assertEl.toString(),
                        ),
                        e
                    )
                }
            }

            PeerEventCodes.codeOf(PeerEvent.PEER_JOINED_BROADCAST) -> {
                // Join broadcasts are ignored while spotlight is disabled in the meeting settings.
                if (!spotlight.room.meeting.settings.spotlightEnabled) {
                    return
                }
                val peer = try {
                    PeerJoinedBroadcast.ADAPTER.decode(data).peer
                } catch (e: Exception) {
                    return
                } ?: return
                // With no active spotlight there is nothing to resend.
                val existingTab = spotlight.spotlightState.value ?: return

                // isMyself compares peer ids, while isMe compares the spotlight owner's user id
                // with our own. So only the owner resends, and never to its own peer.
                val isMyself = peer.peerId == spotlight.room.meeting.self.peerId
                val isMe = existingTab.userId == spotlight.room.meeting.userId

                // Re-send the current spotlight to a newly joined peer
                if (!isMyself && isMe) {
                    spotlight.sendSpotlightTo(peer.peerId, existingTab.spotlightId, existingTab.tabType)
                }
            }
        }
    }

    suspend fun sumCounts(scope: CoroutineScope, payload: IntBuffer, chunks: Int): Int {
        // Starts a fixed eight coroutines, each passing its index and the chunk count to
        // sumChunks. The totals are awaited and added, and if any coroutine fails, awaitAll
        // throws.
        val mainThreadsCount = 8
        return (0 until mainThreadsCount).map { _threadId ->
            scope.async {
                sumChunks(payload, _threadId, chunks)
            }
        }.awaitAll().sum()
    }

    suspend fun animateHolderIndex(holder: Density, scope: ScopeHolder3, nextIndex: Int) {
        // The third argument scales with slotsPerLine, so 3 slots per line gives 300.
        // animateWrapperIndex passes a flat 100 instead.
        ScrollAnimations.animateToItem(
            AnimateScrollScope(scope, holder, 0),
            nextIndex,
            holder.layoutInfo.value.slotsPerLine * 100,
            holder.layoutInfo.value.density
        )
    }

    suspend fun animateWrapperIndex(scope: ScopeHolder3, lottie: ComposeContent, index: Int) {
        val animateScope = AnimateScrollScope(scope, lottie, 1)

        ScrollAnimations.animateToItem(animateScope, index, 100, lottie.layoutInfo.value.density)
    }

    /**
     * Loads the image at size 96 and pairs it with the index, or yields null when loading returns
     * null.
     */
    suspend fun loadHomeWidget(resources: HomeWidgetResources, url: String, inde: Int) = resources.loadImage(url, 96)?.let {
        inde to it
    }

    /**
     * Same pairing as loadHomeWidget, but it requests size 720.
     */
    suspend fun loadWidgetMedia(resources: HomeWidgetResources, media: WidgetMedia, index: Int) = resources.loadImage(media.url, 720)?.let {
        index to it
    }

    suspend fun animateAlpha(skip: MutableState<Boolean>, wrapper: Animatable<Float, AnimationVector1D>, alpha: Int) {
        // When the skip flag is set, the animation never starts and the value stays where it is.
        if (skip.value)
            return

        // Springs toward the alpha as a float, with damping ratio 0.86 and stiffness 400.
        wrapper.animateTo(alpha.toFloat(), spring(0.86f, 400f))
    }

    suspend fun collectCollage(components: ComposeContent, state: MutableState<Boolean>, startIndex: Int) {
        // A start index of 0 means nothing is observed.
        if (0 == startIndex)
            return

        // snapshotFlow re-evaluates the query whenever the snapshot state it reads changes.
        // distinctUntilChanged drops repeated values before they reach FlowStage and
        // StateCollector.
        val changes = snapshotFlow(ItemIndexQuery(components, startIndex, 2)).distinctUntilChanged()
        FlowStage(changes, 24).collect(StateCollector(state, 5))
    }

    suspend fun sendSocketEvent(eventMessage: EventMessage, event: Int, data: ByteArray?) = when (
        val result = (eventMessage.socket as SocketClient).send(
            event,
            EventNames.format(eventMessage.name as String),
            data
        )) {
        is SendFailure -> {
            // A failed send is only logged and not thrown, and EmptyPlaceholder results do
            // nothing.
            LogBatcher.logError("SocketService::send event $event::failed ${result.error}")
        }
        is EmptyPlaceholder -> Unit
    }

    suspend fun resolveParticipants(peers: List<SignPending>, peerClient: SelfController, requestId: Int): List<ParticipantOutcome> {
        // A single batched request covers every peer.
        val request = EventRequest(requestId, peers.map { it.peerId })
        val outcome = try {
            Success(peerClient.api.fetchParticipants(request))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels. Any other error becomes one
            // Failure that every peer receives.
            throw e
        } catch (e: Throwable) {
            Failure(e)
        }
        return peers.map { peer ->
            ParticipantOutcome(
                peer,
                when (outcome) {
                    is Success -> try {
                        // Each peer gets the first participant with a matching peerId, or
                        // Success(null) when none matches. A cast or lookup error becomes a
                        // Failure for that peer only.
                        @Suppress("UNCHECKED_CAST")
                        Success((outcome.value as List<Participant>).firstOrNull { it.peerId == peer.peerId })
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                    is Failure -> Failure(outcome.error)
                }
            )
        }
    }
}
