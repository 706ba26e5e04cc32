package unnamed

data class AddMediaToGroupState(
    val entryPoint: EntryPoint,
    val navigator: Messages,
    val category: SlotArrayOps,
    val lastMedia: MediaItem2?,
    val groupsState: GroupsState,
    val selectedGroupIds: Set<*>,
    val selectedMedia: List<SelectedMediaGroup>,
    val caption: Caption,
    val cropRect: CropRect,
    val isInProcess: Boolean,
    val shouldShowVideoHint: Boolean,
    val successState: SuccessState,
    val friendLockState: FriendLockState,
    val voiceRecordingState: VoiceRecordingState,
    val audioRecorder: AudioRecorder,
    val shareLinkData: LoadState,
    val isSplitInboxFlow: Boolean,
    val hasPostedToSaved: Boolean,
    val popUp: RoomUtils,
    val cameraMode: CameraMode,
    val previewTab: PreviewTab,
    val openedPreviewTab: PreviewTab,
    val isLiveActivityCustomizationEnabled: Boolean,
    val isShareMusicEnabled: Boolean,
    val isShareMusicNew: Boolean,
    val isSavingToGallery: Boolean,
) {

    /**
     * Returns the live activity source for the first selected gallery image, or null when
     * live activity customization is disabled, the category is not a camera snapshot,
     * or the selection does not qualify.
     */
    fun computeSelectionState(): LiveActivitySource? {
        if (!isLiveActivityCustomizationEnabled) return null
        if (category !is CameraSnapshot) return null

        // Only the first selected entry is examined; later entries never affect the result, and an
        // empty selection yields null.
        val singleSelected = selectedMedia.firstOrNull() ?: return null
        // The type check runs before the attached source is read, so a first item that is not a
        // GalleryImage yields null even when it already carries a source.
        val image = singleSelected.media as? GalleryImage ?: return null

        val existingSource = singleSelected.liveActivitySource
        // An already attached source is kept only while every marker is a selection marker
        if (existingSource != null) {
            // With no markers the any() test below would also find nothing, so both branches
            // return existingSource.
            return if (singleSelected.markers.isEmpty()) {
                existingSource
            } else {
                if (singleSelected.markers.any { it !is SelectionMarker }) {
                    null
                } else {
                    existingSource
                }
            }
        }
        // Without an attached source a new one is created only when there are no markers
        if (singleSelected.markers.isNotEmpty()) return null
        // Reached only when no source is attached and the marker list is empty.
        return LiveActivitySource(image.source, true)
    }

    companion object {
        val ALLOWED_MEDIA_TYPES = arrayUtils2.listOf(
            MediaType3.IMAGE,
            MediaType3.VIDEO,
        )
    }
}
