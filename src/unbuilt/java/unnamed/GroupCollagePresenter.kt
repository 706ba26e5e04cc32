/*
 * Folds LoadAction values into a ViewState stream and reports a back request as a one-off
 * CollageEffect. Actions go through sendAction into actionChannel, the scan in state reduces each
 * one against the previous state, and segmentation work started in scope returns as
 * Handle*Segmented actions through the same channel. In the media map, an id maps to null while
 * its segmentation is pending or when it returned nothing, and to a UriHolder once a result
 * arrives. The actions are reduced only after state is first collected.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GroupCollagePresenter(
    private val scope: CoroutineScope,
    initialState: ViewState,
    private val groupMediaSegmenterProvider: GroupMediaSegmenterProvider
) {
    /**
     * The one-slot buffer lets tryEmit in the reducer succeed without suspending. When the slot is
     * full it returns false and the effect is dropped.
     */
    private val effectChannel = MutableSharedFlow<CollageEffect>(extraBufferCapacity = 1)
    val effects: SharedFlow<CollageEffect> = effectChannel.asSharedFlow()
    /**
     * This flow has no replay or buffer. An emit with no collector of state is dropped, so actions
     * sent before state is first collected are lost.
     */
    private val actionChannel = MutableSharedFlow<LoadAction>()

    fun sendAction(action: LoadAction) {
        scope.launch {
            actionChannel.emit(action)
        }
    }

    /**
     * onStart makes LoadInitialDataAction the first action reduced, so a source exists before any
     * segment action arrives. SharingStarted.Lazily starts the fold on the first subscriber and
     * keeps it running in scope.
     */
    val state: StateFlow<ViewState> = actionChannel.onStart {
        emit(LoadAction.LoadInitialDataAction)
    }.scan(initialState) { viewState, action ->
        when (action) {
            is LoadAction.LoadInitialDataAction -> {
                // A source is created only when it is missing or reports not ready. A ready source
                // is kept across repeated initial-data actions.
                if (viewState.source == null || !viewState.source.isReady()) {
                    viewState.copy(
                        source = groupMediaSegmenterProvider.create()
                    )
                } else {
                    viewState
                }
            }

            is LoadAction.SegmentAction -> {
                val media = action.media
                // Any id already in the map is skipped, whether pending, finished or failed. A
                // null result therefore is never retried by this action.
                if (viewState.source == null || viewState.media.containsKey(media.id)) {
                    return@scan viewState
                }

                // The segmentation captures the source from the state at the time of the action
                // and runs on Dispatchers.Default. Its result comes back as a new action instead
                // of changing state here.
                scope.launch(Dispatchers.Default) {
                    val segmented = viewState.source.segment(media.uri)
                    sendAction(
                        LoadAction.HandleSegmentedAction(
                            mediaId = media.id,
                            uri = segmented
                        )
                    )
                }

                // The null entry marks the id as pending, so a second SegmentAction for it is
                // ignored until and after the result lands.
                viewState.copy(
                    media = viewState.media + (media.id to null)
                )
            }

            is LoadAction.SegmentAllAction -> {
                val mediaList = action.media
                if (viewState.source == null) {
                    return@scan viewState
                }
                // Unlike the single-item case, this neither dedupes ids nor switches dispatcher.
                // The list is segmented one by one in scope, and an id whose segment returns null
                // maps to null. For example, if a succeeds and b fails, the result is {a:
                // UriHolder, b: null}.
                scope.launch {
                    val segmented = mediaList.associate {
                        it.id to viewState.source.segment(it.uri)?.let { uri -> UriHolder(uri) }
                    }
                    sendAction(
                        LoadAction.HandleAllSegmentedAction(
                            result = segmented
                        )
                    )
                }
                // Every listed id is reset to null, overwriting earlier results, until
                // HandleAllSegmentedAction replaces them.
                viewState.copy(
                    media = viewState.media + mediaList.associate { it.id to null })
            }

            is LoadAction.HandleSegmentedAction -> {
                viewState.copy(
                    media = viewState.media + (action.mediaId to action.uri?.let { UriHolder(it) })
                )
            }

            is LoadAction.HandleAllSegmentedAction -> {
                // Map plus lets the result's entries replace the pending nulls. Ids not in the
                // result keep their current values.
                viewState.copy(
                    media = viewState.media + action.result
                )
            }

            is LoadAction.BackAction -> {
                effectChannel.tryEmit(CollageEffect.Back)
                viewState
            }
        }
    }.stateIn(
        scope = scope,
        started = SharingStarted.Lazily,
        initialValue = initialState
    )
}
