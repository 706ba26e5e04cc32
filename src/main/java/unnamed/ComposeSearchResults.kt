/*
 * Renders the user-search screen, picking between search results, trending users and a loading
 * state. SearchScreen restores a SearchUsersState from the store and builds a SearchViewModel from
 * it. It collects the view model's state under the same key and passes that state and its
 * callbacks to SearchContent. SearchContent draws the bar, then one of three bodies depending on
 * which results are Found. Profile clicks are tagged with a ProfileSource before reaching
 * openProfile, and add-friend clicks become DiscoveryEvent.AddFriend. Each list scrolls with the
 * LazyListState carried inside its Found result.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import unnamed.theme.LocalFontSizes
import unnamed.theme.LocalDimens

/**
 * Used for the trending list, which can be empty, so the header is conditional while the list is
 * not.
 */
@Composable
internal fun ResultsSection(
  modifier: Modifier = Modifier,
  users: List<LightProfile>,
  listState: LazyListState,
  onUserClick: (UserId) -> Unit,
  onAddFriend: (UserId) -> Unit,
) {
  val fontSizes = LocalFontSizes.current
  val dimens = LocalDimens.current

  Column(modifier = modifier) {
    // With no users the header is skipped and the LazyColumn composes zero rows, so the area stays
    // blank and shows no empty message.
    if (users.isNotEmpty()) {
      Text(
        text = stringResource(Res.string.header),
        modifier = Modifier.padding(horizontal = dimens.horizontalPadding),
        color = Color.White,
        fontSize = fontSizes.body,
        fontWeight = FontWeight.Bold,
      )
    }

    // The caller owns listState, so scroll position survives recomposition as long as the same
    // object is passed back.
    LazyColumn(state = listState) {
      listItemsContent(users, onUserClick, onAddFriend, dimens)
    }
  }
}

/**
 * The same modifier goes to whichever branch is chosen. For example, a query with zero matches
 * fills the padded full-size area with EmptyState.
 */
@Composable
internal fun ResultsOrEmpty(
  modifier: Modifier = Modifier,
  users: List<LightProfile>,
  listState: LazyListState,
  onUserClick: (UserId) -> Unit,
  onAddFriend: (UserId) -> Unit,
) {
  if (users.isEmpty()) {
    EmptyState(modifier)
  } else {
    ResultsList(modifier, users, listState, onUserClick, onAddFriend)
  }
}

/**
 * Two centred lines, with the hint dimmed to 40% opacity under the main message.
 */
@Composable
internal fun EmptyState(modifier: Modifier = Modifier) {
  val fontSizes = LocalFontSizes.current
  val dimens = LocalDimens.current
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(Res.string.noResults),
      modifier = Modifier.padding(horizontal = dimens.padding),
      color = Color.White,
      fontSize = fontSizes.title,
    )

    // Top padding is applied before horizontal padding, so the gap above the hint adds to its side
    // insets.
    Text(
      text = stringResource(Res.string.noResultsHint),
      modifier = Modifier.padding(top = dimens.padding).padding(horizontal = dimens.padding),
      color = Color.White.copy(alpha = 0.4f),
      fontSize = fontSizes.body,
    )
  }
}

/**
 * ResultsOrEmpty only calls this with a non-empty list, so its header is shown unconditionally.
 */
@Composable
internal fun ResultsList(
  modifier: Modifier = Modifier,
  users: List<LightProfile>,
  listState: LazyListState,
  onUserClick: (UserId) -> Unit,
  onAddFriend: (UserId) -> Unit,
) {
  val fontSizes = LocalFontSizes.current
  val dimens = LocalDimens.current

  Column(modifier = modifier) {
    Text(
      text = stringResource(Res.string.results),
      modifier = Modifier.padding(horizontal = dimens.horizontalPadding),
      color = Color.White,
      fontSize = fontSizes.body,
      fontWeight = FontWeight.Bold,
    )

    LazyColumn(state = listState) {
      listItemsContentAlt(users, onUserClick, onAddFriend, dimens)
    }
  }
}

@Composable
internal fun SearchContent(
  modifier: Modifier = Modifier,
  state: SearchUsersState,
  onQueryChange: (TextFieldValue) -> Unit,
  onOpenProfile: (UserId, ProfileSource) -> Unit,
  onAddFriend: (UserId) -> Unit,
  onClose: () -> Unit,
) {
  val dimens = LocalDimens.current
  // statusBarsPadding and imePadding wrap the whole column, so the bar and lists sit below the
  // status bar and above the keyboard.
  Column(modifier = modifier.statusBarsPadding().imePadding()) {
    SearchBar(state.query, onQueryChange, onClose)

    val results = state.searchResult
    // Both checks must pass. If the query is cleared to empty, trending shows even while
    // searchResult is still Found.
    if (results is SearchUsersState.SearchResult.Found && state.query.text.isNotEmpty()) {
      ResultsOrEmpty(
        Modifier.fillMaxSize().padding(top = dimens.topPadding),
        results.users,
        results.listState,
        { onOpenProfile(it, ProfileSource.SEARCH) },
        onAddFriend,
      )
    } else {
      // without an active search the trending users are shown
      val trending = state.trending
      // Until trending is Found, only a full-size progress indicator is shown below the bar.
      if (trending is SearchUsersState.SearchResult.Found) {
        ResultsSection(
          Modifier.fillMaxSize().padding(top = dimens.topPadding),
          trending.users,
          trending.listState,
          { onOpenProfile(it, ProfileSource.FRIENDS_DISCOVERY) },
          onAddFriend,
        )
      } else {
        ProgressIndicator(Modifier.fillMaxSize())
      }
    }
  }
}

/**
 * One key ties together restore, view-model creation and state collection. initialState must be
 * read before the factory runs, and it is only used when a new view model is created.
 */
@Composable
internal fun SearchScreen(
  store: StateStore,
  openProfile: (UserId, ProfileSource) -> Unit,
  close: () -> Unit,
) {
  val key = StateKey.rememberKey(SearchUsersState::class)
  // The restored value is cast directly, so the store must hold a SearchUsersState under this key.
  val initialState = store.restoreState(StateKey(key)) as SearchUsersState
  val viewModel = rememberViewModel(StateKey(key)) { _, _ -> SearchViewModel(initialState) }
  val state by viewModel.state.collectAsSavedState(StateKey(key), store)

  // System back takes the same path as the bar's close button.
  BackHandler(onBack = close)
  SearchContent(
    Modifier.fillMaxSize(),
    state,
    { viewModel.onQueryChange(it) },
    openProfile,
    { viewModel.scope.launch { viewModel.send(DiscoveryEvent.AddFriend(it)) } },
    close,
  )
}

/**
 * weight(1f) gives the field all the width left after the close button, within the row's end
 * padding.
 */
@Composable
internal fun SearchBar(
  query: TextFieldValue,
  onQueryChange: (TextFieldValue) -> Unit,
  onClose: () -> Unit,
) {
  val dimens = LocalDimens.current
  val focusRequester = rememberFocusRequester()
  Row(
    modifier = Modifier.fillMaxWidth().padding(end = dimens.padding),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    CloseButton(onClick = onClose)
    SearchField(
      modifier = Modifier.weight(1f).focusRequester(focusRequester),
      query = query,
      placeholder = stringResource(Res.string.searchHint),
      onQueryChange = onQueryChange,
    )
  }
}
