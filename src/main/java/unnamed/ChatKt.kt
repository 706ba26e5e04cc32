/*
 * Builds the chat screen from a stored ChatModel. Chat looks up the model in the StateStore under
 * a key built from the entry point, target and model class, creating and storing one if none
 * exists. It wraps the model in a remembered state holder, observes its state and one-shot
 * effects, and hands the latest model plus stable callbacks to ChatScaffold. ChatScaffold draws
 * the header and picks the loading, content or error view from the model's mode. ChatHeader links
 * an AlbumStore to the lifecycle and group id, and tracks how long the group screen stays open.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun Chat(
  store: StateStore,
  params: NavigationTarget,
  entryPoint: EntryPoint,
  chatTab: ChatPageState.Tab,
  openRecap: (GroupRecapParams) -> Unit,
  openInfo: (OpenInfoParams) -> Unit,
  openAlbum: (AlbumParams) -> Unit,
  openReplyContextMenu: (ReplyMenuTarget) -> Unit,
  openGroupContextMenu: (GroupContextMenuParams) -> Unit,
  openProfile: (UserId) -> Unit,
  openPicker: (Group) -> Unit,
  selectTab: (ChatPageState.Tab) -> Unit,
  close: () -> Unit
) {
  // The key combines entry point, target and model class, so a later composition with the same
  // inputs finds the model already stored instead of starting over.
  val variableTag = StoreKey.rememberKey(entryPoint, params, ChatModel::class)

  // With nothing stored, an IdTarget starts in Loading because only an id is known, while a
  // GroupTarget starts directly in Group mode with its group. The new model is stored at once so
  // later recompositions reuse it.
  val model = (getStored(store, variableTag)
    ?: ChatModel(
      entryPoint = entryPoint,
      navigationTarget = params,
      mode = when (val target = params) {
        is NavigationTarget.IdTarget -> ChatModel.Mode.Loading
        is NavigationTarget.GroupTarget -> ChatModel.Mode.Group(target.group)
      },
      input = TextFieldValue()
    ).also { putStored(store, variableTag, it) }) as ChatModel

  val stateHolder = rememberHolder(variableTag) { _, _ -> StateHolder2(model) }
  val snapshot = collectStoredState(stateHolder.state, variableTag, store)
  val effects = stateHolder.effects

  // Only OpenRecap and Close effects arrive here, and each is forwarded to the matching navigation
  // callback.
  CollectEffects(effects) { effect ->
    when (effect) {
      is ChatEffect.OpenRecap -> openRecap(effect.params)
      is ChatEffect.Close -> close()
    }
  }

  // The collected snapshot, not the initial model, is rendered, so changes made by the holder show
  // up on screen.
  val chatModel = snapshot.value as ChatModel

  // Keying these lambdas on stateHolder keeps the same instances across recompositions, so
  // ChatScaffold receives stable callbacks.
  val inputHandler = remember(stateHolder) { { value: TextFieldValue -> stateHolder.onInputChange(value) } }
  val sendHandler = remember(stateHolder) { { stateHolder.send() } }
  val retryHandler = remember(stateHolder) { { stateHolder.retry() } }

  ChatScaffold(
    store = scopedStore(store, Unit),
    selectedTab = chatTab,
    model = chatModel,
    onInputChange = inputHandler,
    onSend = sendHandler,
    openPicker = openPicker,
    openProfile = openProfile,
    openRecap = openRecap,
    openInfo = openInfo,
    openAlbum = openAlbum,
    openReplyContextMenu = openReplyContextMenu,
    openGroupContextMenu = openGroupContextMenu,
    onRetry = retryHandler,
    selectTab = selectTab,
    close = close
  )
}

@Composable
fun ChatScaffold(
  store: StateStore,
  selectedTab: ChatPageState.Tab,
  model: ChatModel,
  onInputChange: (TextFieldValue) -> Unit,
  onSend: () -> Unit,
  openPicker: (Group) -> Unit,
  openProfile: (UserId) -> Unit,
  openRecap: (GroupRecapParams) -> Unit,
  openInfo: (OpenInfoParams) -> Unit,
  openAlbum: (AlbumParams) -> Unit,
  openReplyContextMenu: (ReplyMenuTarget) -> Unit,
  openGroupContextMenu: (GroupContextMenuParams) -> Unit,
  onRetry: () -> Unit,
  selectTab: (ChatPageState.Tab) -> Unit,
  close: () -> Unit
) {
  ChatHeader(
    model = model
  )

  Box(modifier = Modifier.fillMaxSize()) {
    when (val mode = model.mode) {
      is ChatModel.Mode.Loading -> {
        ChatLoading(close)
      }
      is ChatModel.Mode.Group -> {
        ChatContent(
          store,
          selectedTab,
          model,
          mode,
          openProfile,
          openRecap,
          openInfo,
          openAlbum,
          openReplyContextMenu,
          openGroupContextMenu,
          onInputChange,
          onSend,
          openPicker,
          selectTab,
          close
        )
      }
      is ChatModel.Mode.Error -> {
        ChatError(close, onRetry)
      }
    }
  }
}

@Composable
fun ChatHeader(
  model: ChatModel
) {
  val albumStore = rememberHolder { _, _ -> AlbumStore() }
  // Fetch the current lifecycle state
  val lifecycleState by rememberLifecycleState()

  val groupId = GroupIdHolder(model.navigationTarget.groupId())

  // Reruns when the group id or lifecycle state changes. The returned callback clears the album
  // store's selected group on dispose, but only while it still points at this chat's group.
  DisposableEffect(groupId, lifecycleState) {
    albumStore.update(lifecycleState, groupId)
    ClearSelectionCallback(albumStore, model)
  }

  val tracker = rememberScreenTracker(model)
  // Each entry point maps to an event name, and both onboarding entry points share one name.
  val eventName = when (model.entryPoint) {
    EntryPoint.PROFILE -> "profile"
    EntryPoint.ALBUM -> "album"
    EntryPoint.DEEPLINK -> "deeplink"
    EntryPoint.CHAT -> "chat"
    EntryPoint.INBOX -> "chats"
    EntryPoint.CREATE_GROUP -> "create_album"
    EntryPoint.ONBOARDING_SELF, EntryPoint.ONBOARDING_FRIENDS -> "create_onboaring_album"
  }
  val trackedGroupId = GroupIdHolder(model.navigationTarget.groupId())

  // Open and close events for the tracker are tied to this group id with the group content type.
  DurationTrackingTask(
    trackedGroupId,
    ContentType.GROUP,
    { tracker.onOpen(eventName) },
    { tracker.onClose(eventName) }
  )
}
