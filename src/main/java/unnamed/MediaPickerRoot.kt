package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The home's media picker (the home root's MediaPicker destination): AddMediaToGroupPresenter's
 * picker for a bottom-bar entry, drawn as its files draw it (MediaPickerMediaPreview's cards or
 * camera, MediaPickerGroups' group pager with its send button) with the gallery and shutter
 * buttons between them. A publish ends in [onContinue] with its group; a new group is made from
 * the inbox ([onContinue] with none). The home's tab bar shows below it; a group's chat opens the
 * picker on its one group ([destination]) without the tab bar.
 */
@Composable
fun MediaPickerRoot(
    entryPoint: NavDestination.BottomBar.BottomBarEntry,
    onContinue: (Group?) -> Unit,
    onHomeTabClick: () -> Unit,
    onFriendsTabClick: () -> Unit,
    onNotificationsTabClick: () -> Unit,
    destination: NavDestination = NavDestination.BottomBar(entryPoint),
) {
    // The picker's registry: its state and the camera's are kept there while the picker shows.
    val store = remember { StateStore() }
    val key = StoreKey.rememberKey(destination, AddMediaToGroupState::class)
    val initialState = (store.restore(key)
        ?: AddMediaToGroupState.initial(destination).also { store.save(key, it) }) as AddMediaToGroupState
    val presenter = rememberPresenter(key) { component, scope ->
        val localStore = component.provideMediaPublishStore()
        AddMediaToGroupPresenter(
            scope,
            initialState,
            PublishGroupUseCase(CompositionScopeHolder(scope).GroupMediaRepository(), localStore),
            ShouldShowMediaPickerTip(localStore),
            MediaPickerTipShown(localStore),
            component.provideGroupFlows(),
            component.provideGroupPickerProvider(),
            ObserveIsGroupLocked(initialState.entryPoint),
        )
    }
    val state by presenter.state.collectAsStoredState(key, store)
    val swipeState = rememberSwipeState(DirectionClickMapper(presenter))
    // The system's photo picker (the gallery button's OpenGallery).
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        if (uris.isNotEmpty()) presenter.sendAction(ScreenAction.SelectExternal(uris.map { UriHolder(it.toString()) }))
    }
    CollectEffects(presenter.effects) { effect ->
        when (effect) {
            is GroupDialogAction.Created -> onContinue(effect.group)
            is GroupDialogAction.AddFriendsToGroup -> onContinue(effect.group)
            GroupDialogAction.CreateNewGroup -> onContinue(null)
            GroupDialogAction.PickFromGallery -> gallery.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            GroupDialogAction.OpenCamera -> presenter.sendAction(ScreenAction.TakeCameraPhoto)
            // guess: a picked card makes way for the next one; the last one stays.
            GroupDialogAction.MemorySwipeNext -> presenter.sendAction(ScreenAction.NextPhoto)
            GroupDialogAction.MemoryReset -> Unit
            GroupDialogAction.CreateFailed -> showToast(Res.string.generic_error)
            // guess: closing the home's picker shows the inbox tab.
            GroupDialogAction.Close -> onFriendsTabClick()
        }
    }
    // The gallery button shows the device's newest photo once the picker may read them.
    val mediaPermission = PermissionManager.rememberState(Permission.ReadImages)
    LaunchedEffect(presenter, mediaPermission.status) {
        if (mediaPermission.status.isResolved) presenter.sendAction(ScreenAction.LoadLastMedia)
    }
    DisposableEffect(presenter) {
        onDispose { presenter.closeMediaResources() }
    }
    BackHandler { presenter.sendAction(ScreenAction.Close) }

    val frame: @Composable (@Composable () -> Unit) -> Unit = if (destination is NavDestination.BottomBar) {
        { BottomBar(BottomBarTab.AddMedia, onClick = onFriendsTabClick, onAccount = onNotificationsTabClick, onAddMedia = onHomeTabClick, content = it) }
    } else {
        { Box(Modifier.fillMaxSize()) { it() } }
    }
    frame {
        Column(Modifier.fillMaxSize().background(Color.Black).statusBarsPadding()) {
            MediaPickerMediaPreview(
                Modifier.weight(1f).fillMaxWidth().padding(12.dp),
                store,
                state,
                swipeState,
                switchSelection = { presenter.sendAction(ScreenAction.SwitchSelection(it)) },
                cameraPhotoTaken = { photo -> photo?.let { presenter.sendAction(ScreenAction.SelectCameraPhoto(it)) } },
                tipShown = { presenter.sendAction(ScreenAction.TipShown) },
            )
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)).background(MediaPickerColors.groupBackground)
                        .clickable { presenter.sendAction(ScreenAction.PickFromGallery) },
                    contentAlignment = Alignment.Center,
                ) {
                    val last = state.lastMedia
                    if (last != null) {
                        AsyncImage(model = last.uri, contentDescription = "gallery", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    } else {
                        Icon(Icons.Filled.DateRange, contentDescription = "gallery", tint = Color.White)
                    }
                }
                // The shutter takes a photo while the camera shows.
                if (state.category is AddMediaToGroupState.PhotoCategory.Camera && state.selectedImages.isEmpty()) {
                    Box(
                        Modifier.size(64.dp).clip(CircleShape).border(4.dp, Color.White, CircleShape).padding(6.dp).clip(CircleShape)
                            .background(Color.White).clickable { presenter.sendAction(ScreenAction.TakeCameraPhoto) },
                    )
                }
                Box(Modifier.size(48.dp))
            }
            MediaPickerGroups(
                Modifier.fillMaxWidth().padding(vertical = 12.dp),
                state,
                selectGroup = { presenter.sendAction(ScreenAction.SwitchGroupSelection(it)) },
                reloadGroups = { presenter.sendAction(ScreenAction.LoadGroups) },
                createGroup = { presenter.sendAction(ScreenAction.CreateNewGroup) },
                send = { presenter.sendAction(ScreenAction.Process) },
            )
        }
        // The swipe tip the camera waits for while it is still to be shown: a tap notes it as shown.
        if (state.popUp == AddMediaToGroupState.PopUp.AnimationTip) {
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)).clickable {
                    presenter.sendAction(ScreenAction.TipShown)
                    presenter.sendAction(ScreenAction.PopUpClosed)
                },
                contentAlignment = Alignment.Center,
            ) {
                Icon(AppIcons.SwitchCamera, contentDescription = "swipe", tint = Color.White, modifier = Modifier.size(64.dp))
            }
        }
    }
}
