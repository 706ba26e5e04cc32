/*
 * Routes socket data callbacks to one of six handling branches, chosen by the kind byte fixed at
 * construction, and casts target to the type that branch expects. Kind 0 merges transcript lines
 * into a shared list under its lock, kind 1 sends waitlist and peer-joined updates to a channel,
 * and kind 2 settles the self participant's waitlist status. Kind 3 drives livestream state, kind
 * 4 forwards polls, and every other kind handles kicks and preset updates on a SelfController. A
 * target of the wrong type fails at the cast, and the topic argument is never read.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * Adapter that delegates onData callbacks based on the provided kind.
 */
public class SocketEventHandler(
  private val kind: Byte,
  private val target: Any,
) : ByteDataConsumer {
  /**
   * Fixes kind at 1, so the handler takes the waitlist branch; the owner argument is not stored.
   */
  public constructor(owner: SocketHandlerOwner, handler: ValueHolder5) : this(1, handler)

  override fun onData(topic: String, code: Int, payload: ByteArray?) {
    when (kind.toInt()) {
      0 -> {
        if (payload != null) {
          val transcript = try {
            MeetingTranscript.ADAPTER.decode(payload)
          } catch (e: java.lang.Exception) {
            LogBatcher.instance.logError("AiController: failed to decode MeetingTranscript proto", e)
            return
          }
          // For kind 0 the target must be a SharedHolder whose second slot is the emitter and
          // whose third is the transcript list.
          val holder =  target as SharedHolder
          val hub = holder.second as GenericEmitter
          val lines = holder.third as SynchronizedList<TranscriptLine>
          // A blank sentence is dropped before the speaker is checked, so no line is built and no
          // emitter call happens.
          if (transcript.text.isBlank()) {
            Logger2.info("AiController: received transcript event without a sentence")
            return
          }
          val speaker = transcript.speaker
          if (speaker == null) {
            Logger2.info("AiController: received transcript event without a speaker")
            return
          }
          // This fresh id survives only if the line is appended; an in-place update keeps the id
          // of the line it replaces.
          val id = UuidFactory.randomUuid().toString()
          val line = TranscriptLine(
              id,
              speaker.name,
              speaker.id,
              speaker.email,
              speaker.role,
              transcript.text,
              transcript.isFinal,
              transcript.timestampSeconds * 1000L
          )
          var existing: TranscriptLine? = null
          val delegate0 = lines.delegate
          // The cast to ArrayList gives indexed replacement, which the search-and-replace below
          // needs.
          val delegate = (delegate0) as ArrayList<TranscriptLine>
          val lock = lines.lock
          // The search and the replacement happen under one lock hold; the append at the end runs
          // after the lock is released.
          lock.lock()
          try {
            // Matches only the first line from this speaker that is not yet marked isFinal.
            val index = delegate.indexOfFirst { it.speakerId == speaker.id && !it.isFinal }
            // Example: with lines [A final, A partial], index 1 is replaced, so a speaker's
            // partial sentence is rewritten in place until a final one arrives, and the next event
            // then starts a new line.
            if (index >= 0) {
              val old = delegate[index]
              // Keeps the old id and takes the speaker id and every other field from the new
              // event.
              existing = TranscriptLine(
                  old.id,
                  line.name,
                  speaker.id,
                  line.speakerEmail,
                  line.speakerRole,
                  line.text,
                  line.isFinal,
                  line.timestampMs
              )
              delegate[index] = existing
            }
          } finally {
            lock.unlock()
          }
          // A new line is appended and SelectorFunction(6) is subscribed; a replaced line gets
          // SelectorFunction(7) instead.
          if (existing == null) {
            lines.add(line)
            hub.subscribe(SelectorFunction(6))
          } else {
            hub.subscribe(SelectorFunction(7))
          }
        }
      }
      1 -> {
        val holder = (target as ValueHolder5)
        // Starts empty, so a null payload or a failed decode still sends a WaitlistUpdated, just
        // with no entries.
        var waitingRequests: List<WaitlistedParticipant> = kotlin.collections.emptyList()

        if (code == ApiRequest.GET_WAITING_ROOM_REQUESTS.code) {
          if (payload != null) {
            try {
              val getWaitingRoomReq =
                  GetWaitingRoomRequests.DEFAULT_INSTANCE.decode(payload)
              val list = getWaitingRoomReq.requests
              // The list capacity comes from ListSizeHelper with 10 as the default argument.
              val size = ListSizeHelper.sizeOrDefault(list, 10)
              val items = ArrayList<WaitlistedParticipant>(size)
              for (request in list) {
                items.add(
                    WaitlistedParticipant(
                        request.peerId,
                        request.userId,
                        request.displayName,
                        request.picture,
                        request.customParticipantId,
                        request.presetName
                    )
                )
              }
              waitingRequests = items
            } catch (ex: Exception) {
              LogBatcher.instance.logWarning(
                  "WaitlistHostSocketHandler::handleWaitlistHostEvent::failed to decode GetWaitingRoomRequests",
                  ex
              )
              waitingRequests = kotlin.collections.emptyList()
            }
          }
          // trySend does not suspend, and its result is not checked.
          val update = WaitlistUpdated(waitingRequests)
          (holder as ChannelValueHolder).channel.trySend(update)
        } else if (code == RoomProtocol.DEFAULT.eventId(RoomEvent.PEER_JOINED_BROADCAST)) {
          // A peer-joined event is sent only when the participant and its peerId are both present;
          // decode errors send nothing.
          if (payload != null) {
            try {
              val participant = PeerJoinBroadcastResponse.ADAPTER.decode(payload).participant
              if (participant != null) {
                val peerId = participant.peerId
                if (peerId != null) {
                  val joined = PeerJoinedEvent(peerId)
                  (holder as ChannelValueHolder).channel.trySend(joined)
                }
              }
            } catch (ex: Exception) {
              // ignore decode errors
            }
          }
        }
      }
      2 -> {
        val controller =  target as GenericEmitter
        if (code == ApiRequest.WAITING_ROOM_REQUEST_ACCEPTED.code) {
          // With no listener in the primary slot, accept and reject events are ignored.
          val listener = controller.primary as GenericEmitter?
          if (listener != null) {
            Logger2.debug(
                LogBatcher.instance,
                "WaitlistController::onWaitingRequestAccepted::"
            )

            val self = listener.primary as RtkSelfParticipant
            // The status is set before the hub is notified, then the listener is unregistered from
            // the owner's parent.
            self.waitListStatus = RequestStatus.ACCEPTED

            val hub = listener.secondary as GenericEmitter
            // An acceptance subscribes two actions, 19 and 20, while a rejection subscribes only
            // 21.
            hub.subscribe(ActionFactory(19))

            hub.subscribe(ActionFactory(20))

            val owner = listener.tertiary as ControllerContext
            owner.parent.unregisterListener(listener)
          }
        } else if (code == ApiRequest.WAITING_ROOM_REQUEST_REJECTED.code) {
          val listener = controller.primary as GenericEmitter?
          if (listener != null) {
            Logger2.debug(
                LogBatcher.instance,
                "WaitlistController::onWaitingRequestRejected::"
            )

            val self = listener.primary as RtkSelfParticipant
            self.waitListStatus = RequestStatus.REJECTED

            val hub = listener.secondary as GenericEmitter
            hub.subscribe(ActionFactory(21))

            val owner = listener.tertiary as ControllerContext
            owner.parent.unregisterListener(listener)
          }
        }
      }
      3 -> {
        val livestream = target as LivestreamController
        val sink = livestream.stateSink
        // A null payload is logged and ignored for every code, including STOPPED, which never
        // reads it.
        if (payload == null) {
          Logger2.info("RealtimeKitLivestream::socketEvent $code::received payload is null")
          return
        } else {
          if (code == ApiRequest.STARTED.code) {
            Logger2.debug(
                LogBatcher.instance,
                "RealtimeKitLivestream::onEvent::Started"
            )
            // A decode failure here is not caught and leaves the session and state untouched.
            val startedEvent = LiveStreamingEvent.ADAPTER.decode(payload)
            livestream.sessionId = startedEvent.playbackUrl
            livestream.setState(StreamState.STREAMING)
          } else if (code == ApiRequest.STOPPED.code) {
            Logger2.debug(
                LogBatcher.instance,
                "RealtimeKitLivestream::onEvent::Stopped"
            )
            // Stopping clears the session id and returns to IDLE without decoding the payload.
            livestream.sessionId = null
            livestream.setState(StreamState.IDLE)
          } else if (code == ApiRequest.ERRORED.code) {
            Logger2.debug(
                LogBatcher.instance,
                "RealtimeKitLivestream::onEvent::Errored"
            )
            // The default stays if decoding the error message fails.
            var message = "Livestream error"
            try {
              message = LiveStreamingEvent.ADAPTER.decode(payload).errMessage
            } catch (e: Exception) {
              // ignore
            }
            // An error also clears the session and returns to IDLE before the error is posted.
            livestream.sessionId = null
            livestream.setState(StreamState.IDLE)
            val error = LivestreamError()
            val sourceLabel = livestream.sourceInfo.label
            sink.postAction(error)
          } else if (code == ApiRequest.ROOM_PEER_COUNT.code) {
            Logger2.debug(
                LogBatcher.instance,
                "RealtimeKitLivestream::onEvent::Room_Peer_Count",
            )
            // The decoded peer count is stored as stageIndex, then an empty state action is
            // posted; decode failures are not caught.
            val roomPeerCount = RoomPeerCountResponse.ADAPTER.decode(payload).count
            livestream.stageIndex = roomPeerCount.toInt()
            sink.postAction(DefaultEmptyState())
          }
        }
      }
      4 -> {
        if (payload == null) {
          Logger2.info("PollsSocketServiceController::socketEvent $code::received payload is null")
          return
        }
        // Create, update and vote events share one path; any other code is ignored.
        if (code == PollEvent.CREATE_POLL.code || code == PollEvent.UPDATE_POLL.code ||
            code == PollEvent.VOTE_POLL.code
        ) {
          Logger2.debug(
              LogBatcher.instance,
              "RealtimeKitPolls::onEvent::event $code"
          )
          // A decoded payload without a poll is ignored; decode failures propagate to the caller.
          val poll = PollPayload.DEFAULT_INSTANCE.decode(payload).poll
          if (poll != null) {
            (target as PollsController).onNewPoll(PollsController.toPoll(poll), true)
          }
        }
      }
      else -> {
        // Reached for any kind other than 0 to 4, for example 5.
        val controller =  target as SelfController
        val scope =  controller.scope
        val selfState = controller.selfState
        if (code == ApiRequest.KICK.code) {
          // A single kick logs the self id, then launches KickHandler with mode 0, while KICK_ALL
          // launches it with mode 1 and no id log.
          val map = mapOf("id" to (selfState.participantInfo.id))
          LogBatcher.instance.logEvent("SelfController::handleSocketServiceEvent::self kicked",
              LogLevel.Info, map)
          scope.launch(block = KickHandler(controller, null, 0))
        } else if (code == ApiRequest.KICK_ALL.code) {
          Logger2.debug(
              LogBatcher.instance,
              "SelfController::handleSocketServiceEvent::KICK ALL,meeting ended"
          )
          scope.launch(block = KickHandler(controller, null, 1))
        } else {
          if (code == PresetEvent.UPDATE_USER_PRESET.code) {
            Logger2.debug(
                LogBatcher.instance,
                "SelfController::handleSocketServiceEvent::preset updated"
            )
            if (payload != null) {
              // Every update in the payload is visited, but only those whose userIds equal the
              // self participantId change anything.
              val list = UserPresetPayload.DEFAULT_INSTANCE.decode(payload).updates
              val size = ListSizeHelper.sizeOrDefault(list, 10)
              val results = ArrayList<Unit>(size)
              for (update in list) {
                if (update.userIds == (selfState.participantId)) {
                  Logger2.debug(
                    LogBatcher.instance,
                    "SelfController::handleSocketServiceEvent::preset update for self"
                  )
                  val patch = update.patch
                  if (patch != null) {
                    Logger2.debug(
                        LogBatcher.instance,
                        "SelfController::handleSocketServiceEvent::chat patch:: $patch"
                    )
                    val chat = patch.chat
                    if (chat != null) {
                      val publicPermission = chat.publicPermission
                      if (publicPermission != null) {
                        // Missing flags default to false, so a patch with canSend true and the
                        // others null yields ChatPermissions(true, false, false, current
                        // canReceiveMessages).
                        val canSend = publicPermission.canSend ?: false
                        val canSendText = publicPermission.canSendText ?: false
                        val canSendFiles = publicPermission.canSendFiles ?: false
                        val permissions = selfState.permissions
                        // Receiving stays as currently granted, because the patch carries only
                        // sending flags.
                        val canReceiveMessages = permissions.chat.canReceiveMessages
                        val chatPermissions = ChatPermissions(canSend, canSendText, canSendFiles, canReceiveMessages)
                        val miscellaneous = permissions.miscellaneous
                        val host = permissions.host
                        val plugins = permissions.plugins
                        val polls = permissions.polls
                        val media = permissions.media
                        val privateChat = permissions.privateChat
                        val livestream = permissions.livestream
                        val connectedMeetings = permissions.connectedMeetings
                        val userConfig = permissions.userConfig
                        // Only chat is rebuilt; every other permission group is copied from the
                        // current permissions unchanged.
                        val updated =
                            SelfPermissions(miscellaneous, host, plugins, polls, media, chatPermissions, privateChat, livestream, connectedMeetings, userConfig)
                        // The permissions are replaced before the controller action is subscribed.
                        selfState.permissions = updated
                        controller.subscribe(SwitchActionFunction2(controller, 0))
                      } else {
                        // Logged when the patch has a chat section but no public permission.
                        Logger2.debug(
                            LogBatcher.instance,
                            "SelfController::handleSocketServiceEvent::something is null for public chat patch"
                        )
                      }
                    } else {
                      // Logged when the patch has no chat section at all.
                      Logger2.debug(
                          LogBatcher.instance,
                          "SelfController::handleSocketServiceEvent::something is null for public chat patch"
                      )
                    }
                  } else {
                    Logger2.debug(
                        LogBatcher.instance,
                        "SelfController::handleSocketServiceEvent::null patch update for self"
                    )
                  }
                }
                // One Unit is recorded for each update, whether or not it matched the self
                // participant.
                results.add(Unit)
              }
            } else {
              // A preset update with no payload is only logged.
              Logger2.debug(
                  LogBatcher.instance,
                  "SelfController::handleSocketServiceEvent::null payload for preset update"
              )
            }
          }
        }
      }
    }
  }
}
