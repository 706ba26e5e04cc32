/*
 * Immutable snapshot of the collage recap editor screen. It groups the loading, editing, canvas,
 * publishing and template fields in one data class, so any change yields a new instance through
 * copy. Its helper methods only read these fields: isPublished relies on hasSavedGroup, and
 * getMinTimestamp relies on loadedMedia plus allMedia.
 */
package unnamed

data class CollageRecapState(
    val entryParams: EntryParams,
    val group: Group?,
    val recapTitle: String,
    val isRawRecap: Boolean,
    val authorId: String?,
    val isShared: Boolean,
    val media: LoadState<List<GroupMedia>>,
    val allMedia: LoadState<List<GroupMedia>>,
    val segmenter: Segmenter?,
    val segmented: Map<String, SegmentedImage>,
    val segmentedAspectRatios: Map<String, Float>,
    val segmentationComplete: Boolean,
    val isEditing: Boolean,
    val editingBarMode: EditingBarMode,
    val popUp: PopUpState?,
    // ---- 편집 콘텐츠 ----
    val items: Map<ItemKey, EditableItem>,
    val visibleItemIds: List<ItemKey>,
    val stickers: Map<Long, ImageStickerElement>,
    val strokeColorArgb: Int?,
    val backgroundColorArgb: Int,
    val backgroundMediaId: GroupMediaId?,
    val backgroundUrl: String?,
    val undoStack: List<EditorAction>,
    val redoStack: List<EditorAction>,
    val editModeItemId: ItemKey?,
    val gestureSnapshot: GestureSnapshot?,
    val shuffleGeneration: Int,
    // ---- 미리보기 캔버스 좌표계 ----
    val canvasWidth: Float,
    val canvasHeight: Float,
    // ---- 발행 ----
    val isShareInProgress: Boolean,
    val publishedRecap: ListItem?,
    val isSaving: Boolean,
    val isForwarding: Boolean,
    val useSegmentation: Boolean,
    // ---- 템플릿 ----
    val initialTemplateType: TemplateType,
    val activeTemplateType: TemplateType,
    val savedRecap: SavedRecapPreview?,
    val templatePreview: TemplatePreview?,
    val recapMode: RecapMode,
    val videoMusicTrack: MediaTrack?,
    val collageMusicTrack: ItemSource2?,
    val navigator: Messages,
    val sendToSelectedGroupIds: Set<Long>,
    val sendToAvailableGroups: List<Group>,
    val previewAspectRatio: Float,
    val hasUnsavedChanges: Boolean,
    val isSaved: Boolean,
    val canForwardToGroup: Boolean,
    val previewUrl: String?,
    val availableMediaGroups: List<GroupMedia>,
    val camrollMedia: List<Media>,
    val featuredRecap: RecapData?,
    val hasAppliedInitialTemplate: Boolean,
) {
    companion object {
        /**
         * Flag values of the image and video media types, read once when the companion is first
         * used.
         */
        val imageTypeFlags: Int = MediaType.IMAGE.flags
        val videoTypeFlags: Int = MediaType.VIDEO.flags
    }

    // 발행된 리캡(상태값 또는 진입 파라미터의 리캡)이 로컬 발행 중이 아니고, 저장된 그룹이 아닐 때 true
    fun isPublished(): Boolean {
        // The state's own publishedRecap wins; otherwise only an Existing entry supplies a recap,
        // so any other entry with no publish result is never published.
        val recap = publishedRecap ?: (entryParams as? EntryParams.Existing)?.recap
        return recap != null && recap.status != PublishStatus.LOCAL_PUBLISHING && !hasSavedGroup()
    }

    fun hasSavedGroup(): Boolean {
        // A saved group for which isExpired reports true no longer counts, which lets isPublished
        // return true again for that recap.
        return group != null && group.type == GroupType.SAVED && !isExpired(group.expiration)
    }

    // 보이는 아이템 중 서버 미디어 영상의 가장 긴 길이. 그 밖의 아이템은 0 으로 센다.
    fun getMinTimestamp(): Long {
        // Both lists are merged, and associateBy keeps the last entry per mediaId, so an allMedia
        // entry replaces a media entry with the same id.
        val allMedia = loadedMedia() + (this.allMedia as? LoadState.Value)?.value.orEmpty()
        val mediaById = allMedia.associateBy { it.mediaId }
        fun minDuration(id: ItemKey): Long = when (id) {
            is ItemKey.ServerMedia -> (mediaById[id.mediaId]?.content as? Media.Video)?.durationMs ?: 0L
            is ItemKey.LocalMedia,
            is ItemKey.Assignment -> 0L
        }

        // Example: visible items are a server video of 4000 ms, a server image and a local item,
        // giving 4000, 0 and 0, so the result is 4000; an empty visible list yields 0.
        return visibleItemIds.maxOfOrNull(::minDuration) ?: 0L
    }

    fun loadedMedia(): List<GroupMedia> {
        // Any load state other than Value yields an empty list.
        return (media as? LoadState.Value)?.value.orEmpty()
    }
}
