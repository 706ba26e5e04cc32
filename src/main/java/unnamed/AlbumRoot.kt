/*
 * Wires the album screen: AlbumRoot obtains a retained AlbumViewModel, collects its state, closes
 * when the view model emits Close, and turns user actions into AlbumEvent values sent to onEvent.
 * AlbumContent holds no state of its own and uses state.page to choose between the main album page
 * and its sub-destinations.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun AlbumRoot(
    params: AlbumParams,
    entryPoint: EntryPointType,
    close: () -> Unit
) {
    // The factory ignores both of its lambda arguments and builds the view model from params,
    // which is also passed to rememberRetained.
    val viewModel = rememberRetained(params) { _, _ ->
        AlbumViewModel(params = params)
    }
    val state by viewModel.state.collectAsState()

    // The only effect the album emits asks the caller to close it.
    viewModel.effects.CollectEffect {
        when (this) {
            AlbumEffect.Close -> close()
        }
    }

    // Each callback only wraps its argument in the matching AlbumEvent, so every action is handled
    // inside the view model.
    AlbumContent(
        state = state,
        entryPoint = entryPoint,
        log = {
            viewModel.onEvent(AlbumEvent.OnLog(it))
        },
        review = {
            viewModel.onEvent(AlbumEvent.OnReview(it))
        },
        editGroup = {
            viewModel.onEvent(AlbumEvent.OnEditGroup(it))
        },
        openTrack = {
            viewModel.onEvent(AlbumEvent.OnOpenTrack(it))
        },
        openSelector = {
            viewModel.onEvent(AlbumEvent.OnOpenSelector)
        }
    )
}

@Composable
fun AlbumContent(
    state: AlbumRootState,
    entryPoint: EntryPointType,
    log: (UserId) -> Unit,
    review: (AlbumTrack) -> Unit,
    editGroup: (TrackGroup) -> Unit,
    openTrack: (AlbumTrack) -> Unit,
    openSelector: () -> Unit
) {
    // The content lambda splits what PageHost hands it into the current destination and a scope;
    // only the main and edit-group pages use that scope.
    PageHost(state.page, openSelector) { (page, scope) ->
        when (page) {
            AlbumDestination.Main -> {
                AlbumPage(scope, state.data, entryPoint, log, review, editGroup, openTrack, openSelector)
            }

            is AlbumDestination.Exchange -> ExchangeRoot(
                destination = ExchangeDestination.Picks(picks = page.tracks),
                close = openSelector,
                openDetail = openSelector,
            )

            is AlbumDestination.EditGroup -> SetGroupAppearancePage(
                scope,
                event = GroupAppearanceEvent(GroupAppearanceMode.EDIT, page.group),
                close = openSelector
            )

            is AlbumDestination.Detail -> DetailScreen(
                detail = page.detail,
                entryPoint = EntryPoint.ALBUM,
                close = openSelector
            )

            is AlbumDestination.Profile -> ProfileRoot(
                profile = page.profile,
                entryPoint = ProfileEntryPoint.THREAD,
                close = openSelector
            )
        }
    }
}
