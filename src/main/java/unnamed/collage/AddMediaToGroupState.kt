package unnamed.collage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AddMultipleMediaBody
import unnamed.AppComponent
import unnamed.Group
import unnamed.GroupId
import unnamed.GroupMedia
import unnamed.GroupMediaId
import unnamed.PresignedStorageRepository
import unnamed.UriHolder

/*
 * The add-group step's photo page (AddCollageToOnboardingGroupPage): its state, actions, events and
 * presenter, written from the page's calls. The media picker's AddMediaToGroupPresenter and
 * AddMediaToGroupState are another version's (the camera and gallery picker), so these have a
 * package of their own.
 */

/** What the photos are added to: a group that is there, opened from [entryPoint]. */
sealed interface AddMediaToGroupInput {
    data object Onboarding : AddMediaToGroupInput

    data class ExistingGroup(val entryPoint: AddMediaToGroupInput, val group: Group) : AddMediaToGroupInput
}

/** A picture's file, by its URI. */
data class ThumbnailMediaData(val uri: String)

/** The photos picked for the group, in their order, and whether they are being added. */
data class AddMediaToGroupState(
    val input: AddMediaToGroupInput.ExistingGroup,
    val selectedImages: List<MediaResource> = emptyList(),
    val isInProcess: Boolean = false,
) {
    data class MediaResource(val mediaData: ThumbnailMediaData)

    companion object {
        fun create(input: AddMediaToGroupInput.ExistingGroup) = AddMediaToGroupState(input)
    }
}

sealed class AddMediaToGroupAction {
    /** The picked pictures, all of them, in their order. */
    data class SelectExternal(val images: List<UriHolder>) : AddMediaToGroupAction()

    /** Adds the picked pictures to the group. */
    data object Create : AddMediaToGroupAction()
}

sealed class AddMediaToGroupEvent {
    data class CreateSuccess(val group: Group) : AddMediaToGroupEvent()

    data object CreateFailed : AddMediaToGroupEvent()
}

/**
 * The photo page's presenter: keeps the picked pictures and, on Create, uploads each one
 * (v2/storage/presign and its upload) and adds them to the group as its media
 * (v1/group/add-multiple-media). It works in its own scope, which [dispose] ends.
 */
class AddMediaToGroupPresenter(private val component: AppComponent, initialState: AddMediaToGroupState) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val current = MutableStateFlow(initialState.copy(isInProcess = false))
    val state: StateFlow<AddMediaToGroupState> = current.asStateFlow()
    private val effects = MutableSharedFlow<AddMediaToGroupEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<AddMediaToGroupEvent> = effects.asSharedFlow()

    fun sendAction(action: AddMediaToGroupAction) {
        when (action) {
            is AddMediaToGroupAction.SelectExternal ->
                current.update { it.copy(selectedImages = action.images.map { image -> AddMediaToGroupState.MediaResource(ThumbnailMediaData(image.value)) }) }
            AddMediaToGroupAction.Create -> create()
        }
    }

    /** A photo taken with the camera joins the picked ones; nothing taken, nothing changes. */
    fun takePhotoResult(photo: UriHolder?) {
        if (photo == null) return
        current.update { it.copy(selectedImages = it.selectedImages + AddMediaToGroupState.MediaResource(ThumbnailMediaData(photo.value))) }
    }

    private fun create() {
        val value = current.value
        if (value.isInProcess) return
        current.update { it.copy(isInProcess = true) }
        scope.launch {
            val group = value.input.group
            val added = runCatching {
                val storage = PresignedStorageRepository(component.application, component.provideKtorfit())
                val now = System.currentTimeMillis()
                val media = value.selectedImages.map { image ->
                    val url = storage.uploadImage(image.mediaData.uri)
                    GroupMedia(GroupMediaId(GroupId.random(), group.id), null, GroupMedia.Content.Image(url, 0, 0), emptySet(), null, null, now, null)
                }
                component.getMediaApi().requestUnit(AddMultipleMediaBody(group.id, media, media.map { it.id.mediaId.toString() }, emptyList(), emptyList(), null))
            }
            current.update { it.copy(isInProcess = false) }
            effects.emit(if (added.isSuccess) AddMediaToGroupEvent.CreateSuccess(group) else AddMediaToGroupEvent.CreateFailed)
        }
    }

    fun dispose() = scope.cancel()
}
