/*
 * Shows the onboarding step where photos are added to an existing group, keeping the screen state
 * in a StateStore. The page looks up or creates an AddMediaToGroupState under a key built from the
 * group id, hands it to a presenter, and writes each new state back under that key. Picker and
 * camera results go to the presenter, whose events report the created group through added or show
 * an error toast. GroupPhotoSection only renders that state as a slot grid and passes taps upward.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.stringResource
import unnamed.collage.AddMediaToGroupAction
import unnamed.collage.AddMediaToGroupEvent
import unnamed.collage.AddMediaToGroupInput
import unnamed.collage.AddMediaToGroupPresenter
import unnamed.collage.AddMediaToGroupState
import unnamed.collage.ThumbnailMediaData

@Composable
fun AddCollageToOnboardingGroupPage(
    store: StateStore,
    group: Group,
    added: (Group) -> Unit,
) {
    val keyString = StoreKey.rememberKey(group.id, AddMediaToGroupState::class)
    val storeKey = StoreKey(keyString)
    // On the first visit for this group, an onboarding state for the existing group is built and
    // stored at once, so later recompositions read the same saved value.
    val savedState = store.get(storeKey) ?: AddMediaToGroupState.create(
        AddMediaToGroupInput.ExistingGroup(AddMediaToGroupInput.Onboarding, group)
    ).also { store.set(storeKey, it) }
    val initialState = savedState as AddMediaToGroupState

    // The presenter is remembered under the same key, so it is built once from the initial state
    // and not on every recomposition.
    val presenter: AddMediaToGroupPresenter = rememberPresenter(StoreKey(keyString)) { scope, _ ->
        AddMediaToGroupPresenter(scope, initialState)
    }
    // Each state the presenter emits is written back to the store under this key, which is what
    // the lookup above reads on a later visit.
    val state by presenter.state.collectAsSavedState(StoreKey(keyString), store)

    // The image that the next picked photo replaces
    var selectedImage by remember { mutableStateOf<AddMediaToGroupState.MediaResource?>(null) }

    val photoPickerLauncher = rememberLauncher(contract = PickImageContract) { uriHolder ->
        uriHolder?.value?.let { uri ->
            val newSelectedImages = state.selectedImages.map {
                if (it == selectedImage) uri
                else (it.mediaData as? ThumbnailMediaData)?.uri
            }.mapNotNull { it?.let(UriHolder::of) }
            presenter.sendAction(
                AddMediaToGroupAction.SelectExternal(newSelectedImages)
            )
        }
    }

    val cameraLauncher = rememberLauncher(RequestCodeContract(100)) {
        presenter.takePhotoResult(it)
    }

    // Only creation success or failure is handled here, and any other event is ignored.
    CollectEffect(presenter.events) { event ->
        when (event) {
            is AddMediaToGroupEvent.CreateSuccess -> added(event.group)
            AddMediaToGroupEvent.CreateFailed -> showToast(Res.string.generic_error, style = ToastStyle.Error)
            else -> Unit
        }
    }

    // Disposes the presenter when the page leaves composition or a different presenter instance
    // replaces it.
    DisposableEffect(presenter) {
        onDispose { presenter.dispose() }
    }

    ScreenTracker(
        screen = AnalyticsScreen.GROUP_ADD_PHOTOS,
        onShown = {},
        onHidden = {},
    )

    GroupPhotoSection(
        groupPhotoState = state,
        onAddPhoto = { cameraLauncher(Unit) },
        onSelectImage = {
            selectedImage = it
            photoPickerLauncher(Unit)
        },
        onContinue = { presenter.sendAction(AddMediaToGroupAction.Create) },
    )
}

@Composable
fun GroupPhotoSection(
    groupPhotoState: AddMediaToGroupState,
    onAddPhoto: () -> Unit,
    onSelectImage: (AddMediaToGroupState.MediaResource) -> Unit,
    onContinue: () -> Unit,
) {
    val spacing = LocalSpacing.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    val selectedImages = groupPhotoState.selectedImages
    // One free slot for adding, padded to at least four slots and capped at fifteen
    val list = remember(selectedImages) {
        val list = mutableListOf<AddMediaToGroupState.MediaResource?>()
        list.addAll(selectedImages)
        list.add(null)
        // repeat does nothing for a negative count. So 0 images give four nulls, 2 images give two
        // images plus two nulls, 5 images give five images plus one null, and 20 images give 21
        // entries cut to 15.
        repeat(3 - (selectedImages.size)) { list.add(null) }
        list.take(15)
    }

    GeneralBackground {
        Column(
            Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .padding(horizontal = spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = annotatedStringResource(
                    if (groupPhotoState.selectedImages.size >= 4) {
                        Res.string.photos_full
                    } else {
                        Res.string.add_photos
                    },
                    4 - groupPhotoState.selectedImages.size,
                ),
                modifier = Modifier.padding(top = spacing.medium),
                color = Color.White,
                fontSize = fontSizes.title,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(Res.string.rearrange_reorder),
                modifier = Modifier.padding(top = spacing.small),
                color = Color.White,
                fontSize = fontSizes.body,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
            // weight(1f) lets the grid take the height left between the texts and the button.
            PhotoGrid(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = spacing.medium)
                    .clip(shapes.medium),
                items = list,
            ) { item ->
                GroupPhotoSlot(
                    media = item,
                    onSelectImage = onSelectImage,
                    onAddPhoto = onAddPhoto,
                    spacing = spacing,
                    shapes = shapes,
                )
            }
            // Continue stays disabled until at least four images are selected, which is the same
            // threshold the title uses.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing.large)
                    .padding(bottom = spacing.extraLarge),
                onClick = onContinue,
                enabled = groupPhotoState.selectedImages.size >= 4,
            )
        }
    }
}
