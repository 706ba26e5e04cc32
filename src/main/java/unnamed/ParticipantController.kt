/*
 * Tracks the remote participants of a meeting room, decides which of them fill the current video
 * page, and starts or stops their video rendering when that page changes. Construction starts
 * collecting two flows on the given scope: remote peer events, and changes to the page ordering in
 * pageState. Join, mute, screen-share and pin events update the participants and screenShares
 * lists, then notify subscribers or launch coroutines. setPage recomputes the visible ids, swaps
 * _displayedParticipants, diffs the new set against the subscription state and recomputes
 * pagination. selfParticipant must be assigned before events arrive, because most paths read its
 * id, stage status or room.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock
import kotlin.math.ceil
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ParticipantController(
  private val info: ParticipantInfo,
  private val locationInput: LocationInput?,
  private val mediaFactory: DataKind,
  private val eventSink: MediaRoomController,
  private val scope: CoroutineScope,
  private val listener: ChatRepository,
  private val layoutMode: MeetingType,
  private val remoteSource: ObjectWrapper,
  private val hiddenPeers: TrackGroups,
) :
  EventSender(6),
  ControllerListener {
  /**
   * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException.
   * computeVisibleIds, subscribe, onPeerJoined and loadParticipants all read it.
   */
  lateinit var selfParticipant: RtkSelfParticipant

  private var audioState: WaitlistController? = null
  /**
   * Set by onPinPeer. computeVisibleIds clears it once the pinned peer is no longer among the page
   * participants.
   */
  var globalPinnedPeerId: String? = null
  /**
   * Only the newest page job is kept, because startPageJob cancels the previous one before
   * launching another.
   */
  private var pageJob: Job? = null
  /**
   * Holds the visible ids and send flag from the latest startPageJob call.
   */
  private var lastPageState: Pair<List<String>, Boolean>? = null
  /**
   * Holds peers whose screen track has neither audio nor video. Peers with screen media go to
   * screenShares instead, so each id sits in one list only.
   */
  val participants: SynchronizedList<RtkMeetingParticipant> = SynchronizedList(1)
  /**
   * The participants on the current page, in the order computeVisibleIds returned them. Rebuilt
   * wholesale by setPage.
   */
  private val _displayedParticipants: SynchronizedList<RtkMeetingParticipant> = SynchronizedList(0)
  private val screenShares: SynchronizedList<RtkMeetingParticipant> = SynchronizedList(0)

  init {
    ScopeFactory.create(AppClock.FACTORY.current())

    ChannelFactory.create(1, 5, null)
  }

  private val subscriptions: ChatRepository = ChatRepository(25)
  private val pageState: MenuActionListener = MenuActionListener(15)
  var pagination: PaginationState = PaginationState(0, false, false)
  private val workScope: CoroutineScope = ScopeProvider.create()

  /**
   * This block must stay below the pageState declaration, because initializers run in declaration
   * order and pageState would otherwise still be unset here.
   */
  init {
    // remote peer events
    val remoteEvents =
      FlowOperators.flowOn(
        FlowBuilders.flow(RemoteEventsTask(remoteSource, null, 19)),
        CoroutineContexts.DEFAULT,
      )
    // The upstream of remote events is moved to the DEFAULT context, while each event is handled
    // by a ControllerFlowTask launched on the caller's scope.
    FlowLauncher.launchIn(scope, OnEachFlow(remoteEvents, ControllerFlowTask(this, null, 0), 2))

    // page state changes
    FlowLauncher.launchIn(
      scope,
      OnEachFlow(pageState.quaternary, ControllerFlowTask(this, null, 1), 2),
    )
  }

  override fun subscribe(next: Function1<*, *>) {
    // When the room cannot notify, neither the given callback nor the controller's own callback
    // reaches the base class.
    if (!selfParticipant.room.canNotify) return

    super.subscribe(next)

    super.subscribe(ControllerCallback(this, 1))
  }

  /**
   * Returns the list of participant ids that should generate media in the current page.
   * Ordered peers go first, the remaining slots are filled with the other page participants.
   *
   * @return the list of participants in the current page that should generate media.
   */
  private fun computeVisibleIds(): ArrayList<String> {
    // In webinar layouts only participants with visible video compete for slots, so a pinned peer
    // without video loses its pin below.
    val pageParticipants =
      when (layoutMode) {
        MeetingType.WEBINAR -> participants.filterBy { it.hasVisibleVideo() }
        else -> participants
      }

    val pageParticipantsIds = pageParticipants.map { it.participantId }.toSet()

    // drop the pin if the pinned peer is no longer on the page
    val pinnedPeerId = globalPinnedPeerId
    if (pinnedPeerId != null && !pageParticipantsIds.contains(pinnedPeerId)) {
      globalPinnedPeerId = null
    }

    // Concatenates the all and primary orderings and removes duplicates while keeping the first
    // occurrence, so a peer listed in all keeps its earlier position.
    val candidates =
      (pageState.all.toList() + pageState.primary.toList()).toMutableSet().toList()

    // if locally on stage, 1 less slot available
    val slotsAvailableOnPage =
      when (selfParticipant.stageStatus) {
        StageStatus.ON_STAGE -> this.info.presetInfo.grid.maxParticipants - 1
        else -> this.info.presetInfo.grid.maxParticipants
      }

    val selfPeerId = this.selfParticipant.participantInfo.id

    val peersToInclude = ArrayList<String>()
    // Example: 4 grid slots with self on stage gives 3 slots. Candidates [b, self, c] and page {a,
    // b, c, d} give [b, c], and the fill loop then adds a to give [b, c, a].
    for (peerId in candidates) {
      if (peersToInclude.size >= slotsAvailableOnPage) break
      if (peerId != selfPeerId && pageParticipantsIds.contains(peerId)) {
        peersToInclude.add(peerId)
      }
    }

    // fill remaining slots with the other page participants
    if (peersToInclude.size < slotsAvailableOnPage) {
      val alreadyIncluded = peersToInclude.toSet()
      // The fill follows the order of participants, because toSet keeps insertion order.
      for (peerId in pageParticipantsIds) {
        if (peersToInclude.size >= slotsAvailableOnPage) return peersToInclude
        if (peerId != selfPeerId && !alreadyIncluded.contains(peerId)) {
          peersToInclude.add(peerId)
        }
      }
    }

    return peersToInclude
  }

  private fun launchForPeer(peerId: String, update: (RtkMeetingParticipant) -> Any?) {
    // The update runs on workScope, not on the caller's scope, so cancelling scope does not stop
    // it.
    CoroutineLauncher.launch(workScope, null, null, ParticipantTask(this, peerId, update, null, 17), 3)
  }

  suspend fun executeGridTransition(iv: GridTransition<String>) {
    DebugLog.debug(
      Logger5.instance,
      "ParticipantController::executeGridTransition=${iv.toActivate}::deactivate=${iv.toDeactivate}",
    )

    // Ids are recorded as pending before any rendering starts, so onPeerJoined can see that a peer
    // joining meanwhile is pending activation.
    iv.toActivate.forEach { subscriptions.pendingActivation.add(it) }
    iv.toDeactivate.forEach { subscriptions.pendingDeactivation.add(it) }

    try {
      // coroutineScope returns only after every render and unrender child finishes. A failing
      // child cancels its siblings, and the failure is rethrown here.
      coroutineScope {
        // activate video pipelines for new visible participants
        iv.toActivate.forEach { peerId -> launch { locationInput?.renderVideo(peerId) } }

        // deactivate video pipelines for hidden participants
        iv.toDeactivate.forEach { peerId ->
          launch { locationInput?.unrenderVideo(peerId = peerId, isScreenShare = false) }
        }
      }
    } catch (e: CancellationException) {
      // Cancellation is logged and then propagated to the caller.
      DebugLog.debug(Logger5.instance, "ParticipantController::executeGridTransition::cancelled")
      // Rethrowing keeps cancellation structured, so the caller stops instead of carrying on.
      throw e
    } catch (e: Exception) {
      // Other failures are only logged. Renders that finished before the failure stay in place.
      Logger5.instance.logError("ParticipantController::executeGridTransition::failed", e)
    }
  }

  // Function to refresh the participant list
  private fun refreshParticipants(peersList: List<WebSocketMeetingPeerUser>) {
    val existing =
      participants
        .mapBy { it.participantId }
        .plus(screenShares.mapBy { it.participantId })
        .toHashSet()

    peersList.forEach {
      if (it.peerId != selfParticipant.participantInfo.id && it.peerId in existing) {}
    }
  }

  // Function to load existing participants into the room
  private suspend fun loadParticipants() {
    // Loads every peer record from the remote source when the room is (re)loaded.
    val peers: List<PeerRecord> = remoteSource.getLightSettings()

    // Ids from both lists are passed to shouldSkip, so a peer already known in either list can be
    // filtered out.
    val existing =
      participants
        .mapBy { it.participantId }
        .plus(screenShares.mapBy { it.participantId })
        .toHashSet()

    var paginationUpdateRequired = false

    for (peer in peers) {
      if (PeerFilters.shouldSkip(peer, selfParticipant.participantInfo.id, existing)) continue

      val participant =
        ParticipantMapper.create(PeerConverter.toPeer(peer), selfParticipant, this, mediaFactory)
          ?: continue

      val peerId = participant.participantId
      val screenTrack = participant.screenTrack

      // A peer without screen audio or video becomes a regular participant. Any other peer is
      // stored only as a screen share.
      if (!screenTrack.hasAudio && !screenTrack.hasVideo) {
        participants.add(participant)
        existing.add(peerId)
        paginationUpdateRequired = true
        continue
      }
      screenShares.add(participant)
      // Adding each id here lets later records in the same batch with the same id reach shouldSkip
      // as already known.
      existing.add(peerId)
    }

    // Pagination is recomputed only when participants grew, since screen shares do not count
    // toward pages.
    if (paginationUpdateRequired) updatePagination()
  }

  fun notifyParticipantChanged(participant: RtkMeetingParticipant) {
    this.launchForPeer(participant.userId, ParticipantNotice(13))
  }

  private fun onPeerAudioMuted(peerId: String) {
    // Only participants is searched. A screen-share-only peer gets a warning and no change.
    val joinedParticipant =
      this.participants.findFirst { it.participantId == peerId }
        ?: return DebugLog.warn(
          "ParticipantController::onPeerAudioMuted::joinedParticipant with peerId $peerId not found",
        )

    joinedParticipant.setAudioEnabled(false)
    notifyParticipantChanged(joinedParticipant)
  }

  private fun onPeerAudioUnmuted(peerId: String) {
    val joinedParticipant =
      this.participants.findFirst { it.participantId == peerId }
        ?: return DebugLog.warn(
          "ParticipantController::onPeerAudioUnmuted::joinedParticipant with peerId $peerId not found",
        )

    joinedParticipant.setAudioEnabled(true)
    notifyParticipantChanged(joinedParticipant)
  }

  fun onPeerJoined(peer: WebSocketMeetingPeerUser) {
    val self = this.selfParticipant.participantInfo.id

    if (peer.peerId == self) return

    val participant =
      ParticipantMapper.create(peer, selfParticipant, this, mediaFactory)
        ?: return

    val peerId = participant.participantId
    val screenAudioAvailable = participant.screenTrack.hasAudio
    val screenVideoAvailable = participant.screenTrack.hasVideo

    val isVisiblePage = peerId != self

    if ((screenAudioAvailable || screenVideoAvailable) &&
      isVisiblePage // do not show locally
    ) {
      screenShares.add(participant)
      return
    }

    // skip this if the participant is in the screenshares "hidden" list
    if (screenShares.isNotEmpty()) {
      // A peer id already present in screenShares is never added as a regular participant.
      screenShares.forEach {
        if (it.participantId == peerId) {
          DebugLog.debug(Logger5.instance, "ParticipantController::onPeerJoined::skipped_hidden::$peerId")
          return // skip processing any further
        }
      }
    }

    // find if existing
    val existingParticipant =
      this.participants.findFirst { it.participantId == participant.participantId }

    if (existingParticipant == null) {
      this.participants.add(participant)

      // A peer that a grid transition already marked for activation gets its pending work resumed
      // now that it exists.
      if (subscriptions.pendingActivation.toSet().contains(peerId)) {
        CoroutineLauncher.launch(this.scope, null, null, ResumableTask(this, participant, null, 4), 3)
      }
    } else {
      val incomingStage = StageStatus.fromPeerStatus(peer.stageStatus)
      val existingStage = existingParticipant.stageStatus
      // An OFF_STAGE status never overwrites an existing one, so a rejoin reported off stage keeps
      // the previous stage status.
      if (incomingStage != StageStatus.OFF_STAGE && incomingStage != existingStage) {
        existingParticipant.stageStatus = incomingStage
        DebugLog.debug(
          Logger5.instance,
          "ParticipantController::onPeerJoined::updated_stage_status::$peerId::$incomingStage",
        )

        CoroutineLauncher.launch(this.scope, null, null, SwitchSuspendLambda(this, null, 0), 3)
      }
    }

    // Pagination, the subscriber notice and the follow-up coroutine run only for newly added
    // participants, not for stage updates.
    if (existingParticipant == null) {
      updatePagination()

      this.subscribe(ParticipantNotice(participant, 2))

      CoroutineLauncher.launch(this.scope, null, null, SwitchSuspendLambda(this, null, 1), 3)
    }
  }

  override fun onPeerIdChanged(oldPeerId: String, newPeerId: String?) {
    // Copy any hidden state entry before removing the old key so it is
    // still present if an async redistribution job reads hiddenPeers
    // concurrently.
    val peers = hiddenPeers.peers
    val lock = hiddenPeers.lock

    // toMutableSet gives the new key its own set, so later edits under one key do not affect the
    // other. Missing or empty entries are not copied and are only removed.
    lock.withLock {
      val hidden = peers[oldPeerId]
      if (hidden != null && hidden.isNotEmpty()) {
        peers[newPeerId] = hidden.toMutableSet()
      }
    }

    lock.withLock { hiddenPeers.peers.remove(oldPeerId) }
  }

  fun notifyParticipantUpdated(participant: RtkMeetingParticipant) {
    // The flag is set before the notice, the per-peer update and the dispatch, so all three see
    // the participant as sharing.
    participant.isScreenSharing = true
    this.subscribe(ParticipantNotice(participant, 24))

    this.launchForPeer(participant.participantId, ParticipantNotice(25))

    val screenSharing = this.participants.filterBy(ParticipantNotice(23))
    listener.dispatch(ListHolder(screenSharing))
  }

  private fun onPeerScreenSharedEnded(screenSharingParticipant: RtkMeetingParticipant) {
    // Searches participants rather than screenShares. A peer that is not there is only logged.
    val screenShare =
      this.participants.findFirst { it.participantId == screenSharingParticipant.participantId }

    if (screenShare == null) {
      DebugLog.warn(
        "ParticipantController::onPeerScreenSharedEnded::screenSharingParticipant with peerId ${screenSharingParticipant.participantId} not found",
      )
      return
    }

    val peerId = screenShare.participantId

    screenShare.isScreenSharing = false

    this.subscribe(ParticipantNotice(screenSharingParticipant, 19))

    this.launchForPeer(peerId, ParticipantNotice(20))

    val peers = this.participants.filterBy(ParticipantNotice(23))
    listener.dispatch(ListHolder(peers))

    // remove the video view
    locationInput?.let { input ->
      val videoViews = input.secondary
      // The view is released before its map entry is removed, so no view leaves the map
      // unreleased.
      videoViews[peerId]?.let { LocationInput.release(it) }
      videoViews.remove(peerId)
    }
  }

  private fun onPinPeer(peerId: String?) {
    DebugLog.debug(Logger5.instance, "ParticipantController::onPinPeer")

    val unpin = TaskDispatcher2(9, this)

    // A null id means unpin only. Nothing further is applied.
    if (peerId == null) return unpin.invoke()

    // A blank id is logged and nothing changes. Any other id first runs the unpin task, and then
    // the new pin is applied below.
    if (peerId.isBlank())
      return DebugLog.error("ParticipantController::onPinPeer::received blank peerId")
    else unpin.invoke()

    // the host should not be able to pin themselves via this channel
    val self =
      runCatching {
          peerId == selfParticipant.participantInfo.id
        }
        .getOrDefault(false)

    // Pinning oneself launches a RoomTask on the room's scope and leaves globalPinnedPeerId
    // unchanged.
    if (self) {
      val room = selfParticipant.room
      CoroutineLauncher.launch(room.scope, null, null, RoomTask(room, null, 0), 3)
      return
    }

    // The pin is stored even if the peer is not yet a participant. computeVisibleIds drops it
    // again if the peer is not on the page.
    globalPinnedPeerId = peerId

    val pinnedPeer = participants.findFirst { participant -> participant.participantId == peerId }
    if (pinnedPeer != null) {
      this.launchForPeer(pinnedPeer.participantId, ParticipantNotice(16))
      this.subscribe(ParticipantNotice(pinnedPeer, 17))
    }

    CoroutineLauncher.launch(this.scope, null, null, PinAction(this, peerId, null, 1), 3)
  }

  private fun updateParticipantOrder(all: List<String>, pinned: List<String>?) {
    val allIds = ArrayList<String>()
    allIds.addAll(all)
    val pinnedIds = ArrayList<String>()
    pinnedIds.addAll(pinned ?: emptyList())

    // ordered peers get positive positions, pinned peers negative ones
    val order = ArrayList(allIds.mapIndexed { index, id -> OrderEntry(id, index + 1) })
    order.addAll(pinnedIds.mapIndexed { index, id -> OrderEntry(id, -(index + 1)) })

    if (order.isNotEmpty()) {
      applyParticipantChanges(order, false)
    }
  }

  private fun notifyParticipantMediaChanged(participant: RtkMeetingParticipant) {
    this.launchForPeer(participant.userId, ParticipantNotice(11))
  }

  fun startPageJob(send: Boolean) {
    // The ids are computed synchronously and stored before the previous job is cancelled and a new
    // PageTask starts.
    val participantsOnCurrentPage = computeVisibleIds()
    this.lastPageState = participantsOnCurrentPage to send

    pageJob?.cancel(null)

    pageJob = CoroutineLauncher.launch(this.scope, null, null, PageTask(this, null, 1), 3)
  }

  fun setPage() {
    DebugLog.debug(Logger5.instance, "ParticipantController::setPage::0::current::0")

    // Compute desired visible ids from current policies
    val newVisible = computeVisibleIds()

    // Reorder participants to trigger diff - only reorder actually visible participants
    val newParticipants =
      newVisible.mapNotNull { id -> participants.findFirst { it.participantId == id } }

    // Capture old state BEFORE updating
    val oldVisibleSnapshot = _displayedParticipants.items.map { it.participantId }.toSet()
    val newVisibleSet = newVisible.toSet()

    // Atomic swap: clear all, then add visible
    _displayedParticipants.clear()
    _displayedParticipants.addAll(newParticipants)

    // Update visible set with the new set
    subscriptions.visible.apply {
      clear()
      addAll(newVisibleSet)
    }

    // Compute diff for activation/deactivation
    val diff = subscriptions.diffSets(newVisibleSet)
    val toAdd = diff.toActivate
    val toRemove = diff.toDeactivate

    // A transition task is launched only when the diff activates or deactivates something.
    if (toAdd.isNotEmpty() || toRemove.isNotEmpty()) {
      CoroutineLauncher.launch(this.scope, null, null, ResumableTask(this, diff, null, 5), 3)
    }

    // Update pagination info
    updatePagination()

    // Comparing sets ignores order, so a reordering of the same peers sends no notice.
    if (oldVisibleSnapshot != newVisibleSet) {
      this.subscribe(ControllerCallback(this, 2))
    }
  }

  fun notifyLayoutChanged() {
    super.subscribe(ControllerCallback(this, 4))
  }

  private fun applyParticipantChanges(order: ArrayList<OrderEntry>, sendUpdate: Boolean) {
    order.forEach { entry ->
      val id = entry.id
      val delta = entry.delta
      // Negative deltas only add the id to pageState.all. A positive delta for an id in all
      // removes it and then places it.
      when {
        delta < 0 -> {
          pageState.all.add(id)
          return@forEach
        }
        // For an id in all, the value 246267631 only removes it and stops. For an id not in all,
        // it falls through to place like any other delta.
        pageState.all.contains(id) && (delta > 0 || delta == 246267631) -> {
          pageState.all.remove(id)
          if (delta == 246267631) return@forEach
        }
        // The value 229490415 removes the id from all and from both structures of primary, then
        // posts primary's new first entry.
        delta == 229490415 -> {
          pageState.all.remove(id)
          with(this.pageState.primary) {
            if (positions.containsKey(id)) {
              val index = indexOf(id)
              positions.remove(id)
              entries.removeAt(index)
            }
            pageState.tertiary.post(first())
          }

          return@forEach
        }
      }

      // Zero, positive and unmatched deltas reach place. The first entry is posted only when place
      // returns an ordinal other than -1.
      val ordinal = pageState.primary.place(delta, id)

      if (ordinal != -1) {
        pageState.tertiary.post(pageState.primary.first())
      }
    }

    // updateParticipantOrder, the only caller, passes false, so this launch does not run from the
    // paths shown.
    if (sendUpdate) {
      CoroutineLauncher.launch(this.scope, null, null, SwitchSuspendLambda(this, null, 5), 3)
    }
  }

  // What the meeting controller and the participants read: the video views shown (none until the
  // app shows video), the pinned participant, the waitlist and the peers' cache.
  var videoViews: VideoViewCache? = null
  /**
   * Null when nothing is pinned or when the pinned id is not among participants.
   */
  val pinnedParticipant: RtkMeetingParticipant? get() = globalPinnedPeerId?.let { id -> participants.findFirst { it.participantId == id } }
  var waitlistController: WaitlistController? = null
  val peerCache = PeerCache()

  // SwitchSuspendLambda's reload (the room's peers) and refresh (the page).
  fun reload() = workScope.launch { loadParticipants() }

  fun refresh(send: Boolean) = startPageJob(send)

  private fun updatePagination() {
    val maxParticipants = this.info.presetInfo.grid.maxParticipants
    val num =
      if ((participants.size >= maxParticipants) &&
        layoutMode != MeetingType.WEBINAR
      )
        // Example: with 4 slots, 8 participants give ceil(2) + 1 = 3 and 3 participants give 1.
        // Webinar layouts always get 1.
        ceil(participants.size.toFloat() / maxParticipants).toInt() + 1
      else 1

    val nextRequired = (num - 1) > 0 && layoutMode != MeetingType.WEBINAR
    val newState = PaginationState(num, nextRequired, false)
    // The state is replaced only when it differs by equals.
    if (newState != this.pagination) this.pagination = newState
  }
}
