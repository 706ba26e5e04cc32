/*
 * Data-class state of the group media fullscreen screen: media shown, group load result,
 * selection, comment draft, voice recording, progress flag and pop-up.
 */
package unnamed

data class GroupMediaFullscreenState(
    val entryPoint: EntryPoint2,
    val mediaToDisplay: List<UnknownMediaType>,
    val groups: LoadState<GroupDto, StringResource>,
    val selected: SelectedItem,
    val typingComment: Caption,
    val voiceRecordingState: VoiceRecordingState,
    val audioRecorder: AudioRecorder,
    val shouldShowAnimationTip: Boolean,
    val animatingEmoji: String?,
    val playerManager: MessageSender,
    val isInProgress: Boolean,
    val popUp: PopUp?
)
