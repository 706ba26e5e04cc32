/*
 * Keeps the group recap screen's state as a fold over a stream of actions and sends one-off export
 * outcomes as effects. sendAction emits onto actionChannel. scan runs each action through reduce,
 * starting from initialState, and stateIn shares the latest result as state. Slow work such as
 * music loading, generation and gallery copying is launched in scope from inside reduce rather
 * than awaited. Share outcomes reach handleGenerationResult either straight from the cache or
 * through a GenerationFinished action. That method both emits an ExportState effect and returns
 * the updated state.
 */
package unnamed

import androidx.compose.material3.SheetValue
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.GroupRecapState.RecapMode

public class GroupRecapPresenter(
    val scope: CoroutineScope,
    initialState: GroupRecapState,
    val generateGroupCollage: GenerateGroupCollageUseCase,
    val generateGroupVideo: GenerateGroupVideoUseCase,
    val copyFileToGallery: CopyFileToGalleryUseCase,
    val getMusic: GetMusicUseCase
) {
    /**
     * One buffered slot lets the non-suspending tryEmit calls deliver an effect while a collector
     * is still busy with the previous one; if the slot is full, tryEmit returns false and that
     * effect is lost.
     */
    private val effectChannel: MutableSharedFlow<ExportState> = MutableSharedFlow(extraBufferCapacity = 1)
    public val effects: SharedFlow<ExportState> = effectChannel.asSharedFlow()
    /**
     * Has no buffer, so emit in sendAction suspends until the collector started by stateIn takes
     * the action.
     */
    private val actionChannel: MutableSharedFlow<GroupRecapAction> = MutableSharedFlow()
    public val state: StateFlow<GroupRecapState>

    init {
        // onStart puts Init ahead of any real action, so reduce sees it once when collection
        // begins; scan emits initialState first, then one state per action.
        val reducer = actionChannel
            .onStart { emit(GroupRecapAction.Init) }
            .scan(initialState) { current, action -> reduce(current, action) }
        // Eagerly starts collecting in scope at once, so actions are reduced even before anyone
        // observes state.
        state = reducer.stateIn(scope, SharingStarted.Eagerly, initialState)
    }

    /**
     * Returns the next state for one action without suspending; work started here runs later in
     * scope, and its results arrive after this call has returned.
     */
    private fun reduce(state: GroupRecapState, action: GroupRecapAction): GroupRecapState {
        var currentState = state
        when (action) {
            is GroupRecapAction.Init -> {
                // Music loads only with no track chosen and at least 10 media items: 9 items skip
                // loading, 10 trigger it.
                val shouldLoadMusic = currentState.musicTrack == null && currentState.media.size >= 10
                if (shouldLoadMusic) {
                    scope.launch {
                        RecapMusicLoader(this@GroupRecapPresenter).invoke()
                    }
                }
            }
            is GroupRecapAction.SelectRecapMode -> {
                currentState = currentState.copy(recapMode = action.mode)
            }
            is GroupRecapAction.ChangeDisplayMode -> {
                currentState = currentState.copy(displayMode = action.mode)
            }
            is GroupRecapAction.Shuffle -> {
                // A new seed changes the shuffle order at the next Share, and since cached results
                // are matched on seed, it also makes the cached file for the current mode
                // unusable.
                val newSeed = TimeSourceFactory.newSeed(TimestampFactory.instance)
                currentState = currentState.copy(seed = newSeed)
            }
            is GroupRecapAction.Share -> {
                val shareTarget = action.target
                val stateNow = currentState
                // Share is ignored while a generation runs or when there is no media, so repeated
                // taps don't start parallel jobs.
                if (!stateNow.isInProgress && stateNow.media.isNotEmpty()) {
                    val existing = stateNow.generatedInfo[stateNow.recapMode]
                    // A cached result is reused only if it matches this mode, seed and music
                    // track; after Shuffle or SelectMusic, one of these differs, so a new file is
                    // generated.
                    if (existing != null && existing.seed == stateNow.seed && existing.musicTrack == stateNow.musicTrack) {
                        currentState = handleGenerationResult(stateNow, shareTarget, existing)
                    } else {
                        // Seeding Random makes the shuffle repeatable, so the same seed and media
                        // list give the same order, which is what makes the seed check above
                        // meaningful.
                        val rng = Random(stateNow.seed)
                        val shuffledMedia = stateNow.media.shuffled(rng)
                        scope.launch {
                            HandleSaveContinuation(stateNow, this@GroupRecapPresenter, shuffledMedia, shareTarget).invoke()
                        }
                        // isInProgress stays true until handleGenerationResult clears it.
                        currentState = stateNow.copy(isInProgress = true)
                    }
                }
            }
            is GroupRecapAction.GenerationFinished -> {
                currentState = handleGenerationResult(currentState, action.target, action.result)
            }
            is GroupRecapAction.OpenMusicSelection -> {
                currentState = currentState.copy(popUp = GroupRecapState.PopUp.MusicSelection)
            }
            is GroupRecapAction.SelectMusic -> {
                currentState = currentState.copy(musicTrack = action.music)
            }
            is GroupRecapAction.RemoveMusic -> {
                currentState = currentState.copy(musicTrack = null)
            }
            is GroupRecapAction.Back -> {
                when {
                    // Back unwinds in layers: an open pop-up first, then the share view back to
                    // preview, then an expanded sheet, and only when none applies does it emit
                    // Close.
                    currentState.popUp !is GroupRecapState.PopUp.None ->
                        currentState = currentState.copy(popUp = GroupRecapState.PopUp.None)
                    currentState.displayMode == GroupRecapState.DisplayMode.SHARE ->
                        currentState = currentState.copy(displayMode = GroupRecapState.DisplayMode.PREVIEW)
                    // This branch only launches work and leaves currentState as it was.
                    currentState.hasEnoughMedia && currentState.sheetState.dragState.currentValue.value == SheetValue.Expanded ->
                        scope.launch {
                            HandleBackContinuation(currentState).invoke()
                        }
                    else ->
                        effectChannel.tryEmit(ExportState.Close)
                }
            }
        }
        return currentState
    }

    /**
     * Turns a generation outcome into one ExportState effect. A null result gives
     * GenerationFailed, the gallery target gives Saved plus a background copy and an analytics
     * event, and any other target gives Share with the file's uri.
     */
    public fun handleGenerationResult(
        state: GroupRecapState,
        shareTarget: ShareTarget,
        generatedInfo: GroupRecapState.GeneratedInfo?
    ): GroupRecapState {
        var exportState: ExportState
        if (generatedInfo == null || shareTarget != ShareTarget.GALLERY) {
            if (generatedInfo == null) {
                exportState = ExportState.GenerationFailed
            } else if (shareTarget == ShareTarget.GALLERY) {
                exportState = ExportState.Saved
            } else {
                exportState = ExportState.Share(shareTarget, generatedInfo.uri)
            }
        } else {
            // Saved is emitted before the launched copy finishes, and a copy failure is only
            // logged, never turned into an effect.
            exportState = ExportState.Saved
            scope.launch {
                copyFileToGallery.execute(generatedInfo.uri).onFailure { throwable ->
                    Logger2.d("Failed to save to gallery", throwable)
                }
            }
            // The event carries the current screen tag, the result's mode mapped to image or
            // video, and the gallery tool name.
            val props = mapOf(
                Pair("screen", screenTagState.value.value),
                Pair("link_type", when (generatedInfo.mode) {
                    RecapMode.COLLAGE -> "image"
                    RecapMode.VIDEO -> "video"
                }),
                Pair("share_tool", "save_to_gallery")
            )
            Analytics.track(ShareEvent2.ShareResult(props))
        }
        effectChannel.tryEmit(exportState)

        // The result is stored under its own mode, replacing any earlier entry for that mode. On
        // failure, the cache map is kept as it was, and isInProgress is cleared in both cases.
        return state.copy(generatedInfo = generatedInfo?.let { state.generatedInfo + (it.mode to it) } ?: state.generatedInfo, isInProgress = false)
    }

    /**
     * Each call emits from its own new coroutine, so callers never suspend waiting for the
     * reducer.
     */
    public fun sendAction(action: GroupRecapAction) {
        scope.launch {
            actionChannel.emit(action)
        }
    }

    companion object
}
