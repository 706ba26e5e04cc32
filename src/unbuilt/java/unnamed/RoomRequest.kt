/*
 * Immutable snapshot of one screen's state with 28 properties; being a data class, equals and
 * hashCode compare all of them, so changing any single field, even wallPokeCount, gives an unequal
 * state, and copy is the way to derive a new one.
 */
package unnamed

/**
 * Three properties share type LoadState and several share String or Boolean, so positional
 * construction can swap them without a compile error; named arguments avoid that.
 */
data class RoomRequest(
    val userId: String,
    val entryPoint: WidgetKind,
    val gridState: ProfileGridState,
    val listState: SlotSource,
    val picsGridState: Density,
    val profileData: LoadState,
    val shareLinkData: LoadState,
    val groupData: LoadState,
    val friendsData: FriendsDataState,
    val segmenter: SettingsSnapshot?,
    val avatarPreview: AvatarPreview?,
    val segmented: Map<*, *>,
    val shouldShowProfileWallTip: Boolean,
    val shouldShowRestorePopUp: Boolean,
    val widgets: List<*>,
    val widgetsInitialized: Boolean,
    val isEditing: Boolean,
    val themeColor: Color2?,
    val backgroundUrl: String?,
    val backgroundLocalUri: String?,
    val fandomsPicker: FandomsPickerData,
    val popUp: WidgetItem?,
    val isMusicPlaying: Boolean,
    val activeMusicWidgetId: String?,
    val editingSnapshot: EditingSnapshot?,
    val awaitsSharePage: Boolean,
    val isAllPicsOpen: Boolean,
    val wallPokeCount: Int,
) {
    /**
     * Replaces the generated toString; any property added to the constructor must be added here
     * too or it will not appear in the output.
     */
    override fun toString(): String =
        "ProfileState(userId=$userId, entryPoint=$entryPoint, gridState=$gridState, listState=$listState, " +
            "picsGridState=$picsGridState, profileData=$profileData, shareLinkData=$shareLinkData, " +
            "groupData=$groupData, friendsData=$friendsData, segmenter=$segmenter, avatarPreview=$avatarPreview, " +
            "segmented=$segmented, shouldShowProfileWallTip=$shouldShowProfileWallTip, " +
            "shouldShowRestorePopUp=$shouldShowRestorePopUp, widgets=$widgets, " +
            "widgetsInitialized=$widgetsInitialized, isEditing=$isEditing, themeColor=$themeColor, " +
            "backgroundUrl=$backgroundUrl, backgroundLocalUri=$backgroundLocalUri, " +
            "fandomsPicker=$fandomsPicker, popUp=$popUp, isMusicPlaying=$isMusicPlaying, " +
            "activeMusicWidgetId=$activeMusicWidgetId, editingSnapshot=$editingSnapshot, " +
            "awaitsSharePage=$awaitsSharePage, isAllPicsOpen=$isAllPicsOpen, wallPokeCount=$wallPokeCount)"
}
