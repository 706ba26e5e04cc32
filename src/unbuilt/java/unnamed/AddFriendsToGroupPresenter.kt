/*
 * Drives a screen for picking friends to add to a group by folding actions into one state flow.
 * Actions go into a shared flow. The state pipeline starts with Init, runs each action through the
 * reducer in `scan`, and is shared lazily in the given scope. Branches that need I/O launch
 * coroutines in that scope and report back by emitting more actions into the same flow, so every
 * state change passes through the reducer. One-off outcomes such as shares, dialog confirmation
 * and invitation results go out on a separate event flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AddFriendsToGroupState.Dialog
import unnamed.AddFriendsToGroupState.FriendsState
import unnamed.AddFriendsToGroupState.GroupState
import unnamed.AddFriendsToGroupState.ShareLinkState

@OptIn(ExperimentalCoroutinesApi::class)
class AddFriendsToGroupPresenter(
  private val scope: CoroutineScope,
  initialState: AddFriendsToGroupState,
  private val observeAccount: AccountObserver,
  private val observeGroup: GroupFlows,
  private val getShareLink: GetShareLinkUseCase,
  private val getFriends: GetFriendsUseCase,
  private val setParticipants: SetParticipantsUseCase,
  val observeInvitedContacts: ObserveInvitedContacts,
  private val createGroup: LoadInboxUseCase,
  private val pickerGroupsProvider: PickerGroupsProvider,
) {

  /**
   * With one buffer slot, tryEmit from the reducer can hand over an event without suspending. If
   * that slot still holds an uncollected event, tryEmit returns false and the new event is lost.
   * With no collector at all, events are dropped.
   */
  private val _events = MutableSharedFlow<AddFriendsToGroupEvent>(extraBufferCapacity = 1)

  val events: SharedFlow<AddFriendsToGroupEvent> = _events.asSharedFlow()

  /**
   * Has no replay or buffer, so emit suspends until the scan collector takes the action. Anything
   * emitted while nothing collects state is lost.
   */
  private val actions = MutableSharedFlow<AddFriendsToGroupAction>()

  /**
   * Holds the current group observation so that observeGroupChanges can cancel it before starting
   * a new one.
   */
  private var groupChangesJob: Job? = null

  /**
   * onStart makes Init the first action reduced, ahead of anything sent through sendAction.
   */
  val state: StateFlow<AddFriendsToGroupState> = actions
    .onStart { emit(AddFriendsToGroupAction.Init) }
    .scan(initialState) { oldState, action ->
      when (action) {
        // Init clears isInProgress and starts loading the share link and friends. It keeps loaded
        // group data and otherwise marks the group as Loading.
        AddFriendsToGroupAction.Init ->
          loadFriends(loadShareLink(oldState.copy(isInProgress = false), null)).copy(
            groupState = oldState.groupState as? GroupState.Data ?: GroupState.Loading,
          )

        is AddFriendsToGroupAction.OnGroupStateChanged -> {
          // Member ids are only known from Data. On Error or Loading they are null, which leaves
          // invitedIds and initialMemberIds untouched.
          val memberIds = when (val groupState = action.groupState) {
            is GroupState.Data -> groupState.group.members.map { it.user.id }.toSet()
            GroupState.Error, GroupState.Loading -> null
          }
          // Current members are merged into the selection on every update, but initialMemberIds is
          // fixed by the first Data. Example: invited {a} and members {b, c} give invited {a, b,
          // c} and initial {b, c}.
          oldState.copy(
            groupState = action.groupState,
            invitedIds = oldState.invitedIds + (memberIds ?: emptySet()),
            initialMemberIds = oldState.initialMemberIds ?: memberIds,
          )
        }

        // Each call replaces the collection of group updates in scope.
        AddFriendsToGroupAction.ReloadGroup -> {
          // Restarting the observation from inside the reducer cancels the previous group job
          // first.
          observeGroupChanges()
          oldState.copy(groupState = GroupState.Loading)
        }

        is AddFriendsToGroupAction.OnFriendsLoad -> oldState.copy(
          friendsState = action.result
        )

        AddFriendsToGroupAction.LoadFriends -> loadFriends(oldState)

        is AddFriendsToGroupAction.OnShareLinkPrepare -> shareLink(oldState, action.host)

        is AddFriendsToGroupAction.OnShareLinkUpdate -> {
          val shareLinkState = action.shareLinkState
          val currentShareLinkState = oldState.shareLinkState
          // A pending share is recognised by a non-null host on the Loading state. That host is
          // only set by a share request made while the link was loading or failed.
          if (shareLinkState is ShareLinkState.Data &&
            currentShareLinkState is ShareLinkState.Loading &&
            currentShareLinkState.host != null
          ) {
            // A share was requested while the link was still loading
            shareLink(oldState.copy(shareLinkState = shareLinkState), currentShareLinkState.host)
          } else {
            // Covers Error results and Data that arrives when no share is waiting.
            oldState.copy(shareLinkState = shareLinkState)
          }
        }

        AddFriendsToGroupAction.ToggleShowAll -> oldState.copy(showAll = !oldState.showAll)

        is AddFriendsToGroupAction.ToggleFriend ->
          if (oldState.isInProgress) {
            // Toggles are ignored while an invitation is running. They are also ignored, by the
            // `?: oldState` below, until group data is loaded.
            oldState
          } else {
            (oldState.groupState as? GroupState.Data)?.group?.let { group ->
              val isAdmin = group.adminIds().contains(oldState.account.id)
              val contactId = action.contactId
              // Example: for a non-admin, toggling an initial member who is selected changes
              // nothing. Toggling any other selected id removes it, and toggling an unselected id
              // adds it.
              val invitedIds = if (contactId in oldState.invitedIds &&
                contactId in (oldState.initialMemberIds ?: emptySet()) &&
                !isAdmin
              ) {
                // Initial members can only be deselected by an admin
                oldState.invitedIds
              } else if (contactId in oldState.invitedIds) {
                oldState.invitedIds - contactId
              } else {
                oldState.invitedIds + contactId
              }
              oldState.copy(invitedIds = invitedIds)
            } ?: oldState
          }

        is AddFriendsToGroupAction.OnInvitedContactsLoad -> oldState.copy(
          invitedContacts = action.contacts,
          initialInvitedContacts = oldState.initialInvitedContacts ?: action.contacts,
        )

        is AddFriendsToGroupAction.InvitationFinished -> {
          val group = action.group
          // A null group is how performInvitation reports any failure.
          _events.tryEmit(
            if (group != null) AddFriendsToGroupEvent.GroupUpdated(group)
            else AddFriendsToGroupEvent.InvitationFailed
          )
          oldState.copy(isInProgress = false)
        }

        AddFriendsToGroupAction.Invite -> {
          // A null result means no dialog is needed and the invitation goes ahead. While in
          // progress, the unchanged non-null state stops a second invitation.
          val dialogState = if (oldState.isInProgress) {
            oldState
          } else {
            val limits = oldState.limits
            val invitedCount = oldState.invitedCount
            // The tracked flag records whether the required minimum was met.
            Analytics.track(GroupAnalyticsEvent.InviteClicked(invitedCount >= limits.required))
            when {
              // Example: with required 3 and recommended 5, two friends show NotEnoughFriends,
              // four show FewFriends, and five invite at once.
              invitedCount < limits.required -> oldState.copy(dialog = Dialog.NotEnoughFriends)
              invitedCount < limits.recommended -> oldState.copy(dialog = Dialog.FewFriends)
              else -> null
            }
          }
          dialogState ?: performInvitation(oldState)
        }

        // Skips the count checks. performInvitation still refuses to run while another invitation
        // is in progress.
        AddFriendsToGroupAction.ConfirmInvitation -> performInvitation(oldState)

        AddFriendsToGroupAction.ConfirmDialog -> {
          if (oldState.dialog is Dialog.NotEnoughFriends) {
            Analytics.track(GroupAnalyticsEvent.NotEnoughFriendsConfirmed)
          }
          // Confirming only closes the dialog and tells the event collector. It does not invite by
          // itself.
          _events.tryEmit(AddFriendsToGroupEvent.DialogConfirmed)
          oldState.copy(dialog = null)
        }

        AddFriendsToGroupAction.DismissDialog -> oldState.copy(dialog = null)
      }
    }
    .stateIn(scope, SharingStarted.Lazily, initialState)

  init {
    // Must run at construction, because nothing else collects state to start the lazy pipeline or
    // load the group.
    observeGroupChanges()
    // The contacts lookup restarts only when the loaded group's id changes, and flatMapLatest
    // cancels the old lookup. A null id is passed while no group data exists. Repeated identical
    // contact lists are filtered out before reaching the reducer.
    state
      .map { it.groupState }
      .map { (it as? GroupState.Data)?.group?.id }
      .distinctUntilChanged()
      .flatMapLatest { groupId -> observeInvitedContacts(groupId) }
      .distinctUntilChanged()
      .map { AddFriendsToGroupAction.OnInvitedContactsLoad(it) }
      .onEach(::sendActionInternal)
      .launchIn(scope)
  }

  /**
   * Keyed on editingGroupId, so each distinct value replaces the group being observed.
   */
  private fun observeGroupChanges() {
    groupChangesJob?.cancel()
    groupChangesJob = state
      .map { it.editingGroupId }
      .distinctUntilChanged()
      .flatMapLatest { groupId -> observeFriendsForGroup(groupId) }
      .launchIn(scope)
  }

  /**
   * A failure is logged and returned unchanged to the caller.
   */
  private suspend fun createOnboardingGroup() = createGroup(Unit)
    .onFailure { Logger.d("Failed to create onboarding group", it) }

  private fun observeFriendsForGroup(groupId: GroupId?): Flow<AddFriendsToGroupAction> =
    flow {
      // Without an editing group id, an onboarding group is created first. Any failure here or in
      // later updates reaches catch, which emits Error and ends the flow, so updates stop until
      // ReloadGroup.
      val id = groupId ?: createOnboardingGroup().getOrThrow().id
      emitAll(observeGroup(GroupFlows.Params.ById(id, null)).getOrThrow())
    }
      .map { it.getOrThrow() }
      .map { AddFriendsToGroupAction.OnGroupStateChanged(GroupState.Data(it)) }
      .onEach(::sendActionInternal)
      .catch { sendActionInternal(AddFriendsToGroupAction.OnGroupStateChanged(GroupState.Error)) }

  private suspend fun sendActionInternal(action: AddFriendsToGroupAction) = actions.emit(action)

  /**
   * Non-suspending entry point for callers outside coroutines. It launches the emit in the
   * presenter's scope.
   */
  fun sendAction(action: AddFriendsToGroupAction) {
    scope.launch {
      sendActionInternal(action)
    }
  }

  /**
   * Returns at once and keeps a loaded list while reloading instead of going back to Loading. The
   * launched collection stays active for as long as the friends flow keeps emitting.
   */
  private fun loadFriends(oldState: AddFriendsToGroupState): AddFriendsToGroupState {
    scope.launch {
      // If the use case returns no flow, Error is reported and nothing is collected.
      val friends = getFriends(observeAccount()).getOrNull() ?: run {
        sendActionInternal(AddFriendsToGroupAction.OnFriendsLoad(FriendsState.Error))
        return@launch
      }
      // Keeps only FRIEND relations, and the first entry for each repeated id. Any failure ends
      // the collection with Error.
      friends
        .map { result -> result.getOrThrow().filter { it.relation == FriendRelation.FRIEND } }
        .map { list -> list.distinctBy { it.id } }
        .map { FriendsState.Data(it) }
        .map { AddFriendsToGroupAction.OnFriendsLoad(it) }
        .onEach(::sendActionInternal)
        .catch { sendActionInternal(AddFriendsToGroupAction.OnFriendsLoad(FriendsState.Error)) }
        .collect()
    }
    return oldState.copy(
      friendsState = oldState.friendsState as? FriendsState.Data ?: FriendsState.Loading,
    )
  }

  private fun loadShareLink(oldState: AddFriendsToGroupState, host: ShareTarget?): AddFriendsToGroupState {
    // Prefers the loaded group's id, then editingGroupId. With neither, the state is returned
    // unchanged and nothing is requested.
    val groupId = (oldState.groupState as? GroupState.Data)?.group?.id
      ?: oldState.editingGroupId
      ?: return oldState
    scope.launch {
      val shareLinkState: ShareLinkState = getShareLink(GetShareLinkUseCase.Params.ForGroup(groupId, null, true, null))
        .onFailure { Logger.d("Failed to get share link", it) }
        .fold(
          onSuccess = { ShareLinkState.Data(it) },
          onFailure = { ShareLinkState.Error },
        )
      sendActionInternal(AddFriendsToGroupAction.OnShareLinkUpdate(shareLinkState))
    }

    // Loading carries the host, so the OnShareLinkUpdate branch can finish a share that was asked
    // for in the meantime.
    return oldState.copy(shareLinkState = ShareLinkState.Loading(host))
  }

  private fun performInvitation(oldState: AddFriendsToGroupState): AddFriendsToGroupState {
    if (oldState.isInProgress) return oldState
    val group = (oldState.groupState as? GroupState.Data)?.group ?: return oldState
    scope.launch {
      // Replaces the participants with the whole selection, not just the additions.
      val updatedGroup = setParticipants(SetParticipantsUseCase.Params(group.id, oldState.invitedIds, null))
        .onFailure { Logger.d("Failed to invite", it) }
        .onSuccess {
          // Example: invited {a, b, c} and initial {a} track two FriendInvited events. With no
          // initial members known, every selected id counts.
          val newlyInvited = (oldState.invitedIds - (oldState.initialMemberIds ?: emptySet())).size
          repeat(newlyInvited) {
            Analytics.track(GroupAnalyticsEvent.FriendInvited)
          }
        }
        .mapCatching {
          // Wait until the group's members match the invited selection
          observeGroup(GroupFlows.Params.ById(group.id, null)).getOrThrow()
            .map { it.getOrThrow() }
            .first { updated ->
              val memberIds = updated.members.map { it.user.id }.toSet()
              // Waits for set equality between members and selection. Until it holds,
              // InvitationFinished is not sent and isInProgress stays true.
              memberIds.containsAll(oldState.invitedIds) && oldState.invitedIds.containsAll(memberIds)
            }
        }
        .getOrNull()
      // getOrNull turns any failure along the chain into null, which the reducer reports as
      // InvitationFailed.
      sendActionInternal(AddFriendsToGroupAction.InvitationFinished(updatedGroup))
    }

    // isInProgress blocks toggles, shares and further invites until InvitationFinished arrives.
    return oldState.copy(dialog = null, isInProgress = true)
  }

  private fun shareLink(oldState: AddFriendsToGroupState, host: ShareTarget): AddFriendsToGroupState {
    if (oldState.isInProgress) return oldState
    return when (val shareLinkState = oldState.shareLinkState) {
      is ShareLinkState.Data -> {
        val group = (oldState.groupState as? GroupState.Data)?.group ?: return oldState
        // The tracking id ends in a fixed "clipboard" suffix for the clipboard and in the current
        // timestamp for any other target, for example "<groupId>_clipboard".
        val suffix = when (host) {
          ShareTarget.CLIPBOARD -> "clipboard"
          else -> TimestampFactory.instance().getNow()
        }
        _events.tryEmit(
          AddFriendsToGroupEvent.Share(
            group,
            shareLinkState.link,
            host,
            ShareTrackingId("${group.id}_$suffix"),
          )
        )
        // Sharing only emits an event and leaves the state as it was.
        oldState
      }

      // Retries the load with the host attached, so the share goes ahead once the link arrives.
      // While still loading, the latest requested target replaces the earlier one.
      ShareLinkState.Error -> loadShareLink(oldState, host)

      is ShareLinkState.Loading -> oldState.copy(shareLinkState = ShareLinkState.Loading(host))
    }
  }
}
