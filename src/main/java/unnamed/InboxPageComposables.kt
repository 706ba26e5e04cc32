/*
 * Builds the inbox screen. InboxPageWithBottomBar takes a SearchState from the store, or seeds one
 * from app state, and passes it to an InboxPresenter. The presenter's state is collected under the
 * same store key and rendered by InboxPageWithRefresh. That page shows a search bar above a
 * pull-to-refresh area holding either the group list or a status view. Refresh and load-more calls
 * go back to the presenter, and navigation leaves through the callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InboxPageWithRefresh(
    store: StateStore,
    searchState: SearchState,
    onRefresh: () -> Unit,
    onGroupClick: (Group) -> Unit,
    onLoadMore: () -> Unit,
    onSearchClick: () -> Unit,
    onNavigate: (NavDestination) -> Unit,
) {
    // Refreshing is true only while loading with items already present, so a first load with an
    // empty list shows no pull spinner.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = searchState.items.isNotEmpty() &&
            searchState.status is ContactsSearch.Status.Loading,
        onRefresh = onRefresh,
    )

    Column {
        SearchBar(
            modifier = Modifier.fillMaxWidth(),
            state = searchState,
            openSearch = onSearchClick,
            createGroup = { onNavigate(NavDestination.DefaultDestination) },
        )
        // weight(1f) lets this box fill the height left under the search bar.
        Box(modifier = Modifier.fillMaxWidth().weight(1f).pullRefresh(state = pullRefreshState)) {
            // The branch tests groups, while the refreshing flag tests items.
            if (searchState.groups.isNotEmpty()) {
                GroupList(
                    store = store,
                    state = searchState,
                    openGroup = { onGroupClick(it) },
                    loadMore = onLoadMore,
                )
            } else {
                ContactsStateContent(
                    state = searchState,
                    reload = onRefresh,
                    createGroup = { onNavigate(NavDestination.DefaultDestination) },
                )
            }

            PullRefreshIndicator(
                refreshing = searchState.items.isNotEmpty() &&
                    searchState.status is ContactsSearch.Status.Loading,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

@Composable
fun InboxPageWithBottomBar(
    store: StateStore,
    openGroup: (NavigationTarget) -> Unit,
    openSearch: () -> Unit,
    openCreateGroup: (NavDestination) -> Unit,
    openAccount: () -> Unit,
    openAddMedia: () -> Unit,
) {
    val key = StoreKeyFactory.create(SearchState::class)
    // Reuse the state kept in the store, or build it once from the current app state.
    val initialState = (
        store.getState(key) ?: run {
            val appState = AppComponentAccessor.getAppComponent()
                .stateHolder().state.value
            // Keeps items whose group has at least one participant or is of FRIEND type. For
            // example, a non-FRIEND group with 0 participants is dropped. Paging starts fresh and
            // the last list starts empty.
            SearchState(
                appState.items.filter { item ->
                    item.group.participants.size > 0 ||
                        item.group.type == GroupType.FRIEND
                },
                appState.status,
                Paging(),
                emptyList(),
            ).also { searchState ->
                store.putState(key, searchState)
            }
        }
        ) as SearchState

    val inboxPresenter: InboxPresenter = rememberPresenter { _, _ ->
        InboxPresenter(initialState = initialState)
    }

    // Collected with the same key used for the seed.
    val searchState by inboxPresenter.state.collectAsStoredState(key, store)

    // ShowAppReview is the only effect handled.
    inboxPresenter.effects.CollectEffects { effect ->
        when (effect) {
            InboxEffect.ShowAppReview -> showAppReview()
        }
    }

    renderScreen(
        screen = NavigationScreen.INBOX,
    )

    BottomBar(
        selectedTab = BottomBarTab.Inbox,
        onClick = {},
        onAccount = openAccount,
        onAddMedia = openAddMedia,
    ) {
        // The child gets a store scoped to "Inbox", not the outer store.
        InboxPageWithRefresh(
            store = store.scoped("Inbox"),
            searchState = searchState,
            onRefresh = inboxPresenter::refresh,
            onGroupClick = { group -> openGroup(group.toNavigationTarget()) },
            onLoadMore = inboxPresenter::loadMore,
            onSearchClick = openSearch,
            onNavigate = openCreateGroup,
        )
    }
}
