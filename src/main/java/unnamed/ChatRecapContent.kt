/*
 * Builds the chat recap screen for a group. It first looks up a GroupRecapState in the shared
 * store, or creates one, then wraps it in a presenter and renders the presenter's state selected
 * back through the store. Effects from the presenter either navigate home or open an external
 * share link. Body and overlay callbacks send user input back to the same presenter.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import app.salo.platform.navigation.ExternalNavigation

@Composable
fun ChatRecapContent(
    store: StateStore,
    group: Group,
) {
    val density = LocalDensity.current
    // The key includes the media count so the stored state is rebuilt when the
    // group's media changes; the state class tags the key with this screen type.
    val keyName = StoreKey.rememberName(group.id, group.collection.size, GroupRecapState::class)
    val route = StoreKey(keyName)
    // The entry is built only when none is stored under this key, using SHARE mode and a snapshot
    // of the group's media, so recompositions reuse it.
    var entry = store.getEntry(route)
    if (entry == null) {
        entry = GroupRecapState.of(
            density,
            GroupRecapParams.create(RecapSource.Chat, group, group.collection.toList()),
            GroupRecapState.DisplayMode.SHARE,
        )
        store.putEntry(route, entry)
    }
    val recap = entry as GroupRecapState
    // Keyed on recap so rememberPresenter gets a stable factory, and both factory arguments are
    // ignored.
    val factory = remember(recap) { { _: Any?, _: Any? -> GroupRecapPresenter.create(recap) } }
    val presenter: GroupRecapPresenter = rememberPresenter(factory = factory)
    val state = StoreStateSelector.select(presenter.state, StoreKey(keyName), store)
    val onEffect = remember<suspend (RecapEvent) -> Unit>(state) {
        { event ->
            when (event) {
                RecapEvent.Close -> navigate(routeTo(HomeScreen), transition = ScreenTransition.Default)
                // Done resets the back stack to HomeScreen and selects HomeTab, while Close only
                // routes there.
                RecapEvent.Done -> navigate(resetTo(HomeScreen), selectTab(HomeTab), BackStackMode.Default)
                is RecapEvent.Share -> {
                    // Share passes the recap type name and whether music is set as extra
                    // parameters to the external open.
                    val recapType = state.value.recapType.analyticsName()
                    val hasMusic = state.value.music != null
                    ExternalNavigation.open(
                        event.link,
                        event.target,
                        mapOf("recap_type" to recapType, "has_music" to hasMusic),
                    )
                }
                is RecapEvent.Idle -> Unit
            }
        }
    }
    ObserveExport.collect(presenter.effects, null, onEffect)
    RecapFullscreenToggle(state.value)
    val value = state.value
    RecapBody(
        value,
        remember(presenter) { { presenter.onCloseClick() } },
        remember(presenter) { { presenter.onPageChanged(it) } },
        remember(presenter) { { presenter.onShareClick() } },
        remember(presenter) { { presenter.onMusicClick() } },
    )
    // The overlay is composed only while the state says Visible, and its action and dismiss go
    // back to the presenter.
    when (state.value.overlay) {
        is GroupRecapState.Overlay.Visible -> RecapOverlay(
            remember(presenter) { { presenter.onOverlayAction(it) } },
            remember(presenter) { { presenter.onOverlayDismiss() } },
        )
        is GroupRecapState.Overlay.Hidden -> Unit
    }
}

@Composable
private fun RecapFullscreenToggle(state: GroupRecapState) {
    // The share callbacks get both the state captured when they were remembered and, via
    // latestState, the newest state when a result or error arrives.
    val latestState = rememberUpdatedState(state)
    RecapShareHost(
        state.displayMode,
        ScreenSource.GROUP_RECAP_FULLSCREEN,
        remember(state, latestState) { { result -> onRecapShared(state, latestState.value, result) } },
        remember(state, latestState) { { error -> onRecapShareFailed(state, latestState.value, error) } },
    )
}
