/*
 * Shows a screen with a three-column grid of group images under a header that holds a close button
 * and a title. A line naming the place resolved from the state's location comes before the images.
 * GroupsScreen reads the screen state from a shared store, or seeds it there, and keeps a
 * presenter across recompositions. It then observes the state through smsStateSelector. GroupList
 * draws that state and calls the presenter's loadMore when pagination fires. Both the close button
 * and the system back action call close.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.flow.flow

@Composable
fun GroupList(state: PredefinedGroupsState, onAction: () -> Unit, onClose: () -> Unit) {
    val spacing = LocalSpacing.current

    Column(
        modifier = Modifier.fillMaxSize().withAllPadding()
    ){
        GroupTitle(onClose)
        // The subtitle is added as an ordinary grid item, so it takes one cell of the first row,
        // ahead of the images.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth(),
            state = state.gridState,
            contentPadding = PaddingValues(horizontal = spacing.large),
        ) {
            item {
                GroupSubtitle(state.location)
            }
            // Groups are held as lists in a map. Flattening joins every list in the map's
            // iteration order into one sequence of cells, so lists of 2 and 4 images give 6 cells.
            items(state.groups.values.flatten()) { group ->
                val mod = Modifier
                    .padding(spacing.small)
                    .fillMaxWidth(1f)
                    .aspectRatio(1f)

                // The modifier fills the cell width and fixes the aspect ratio at 1, so each image
                // is square and cropped to fill its cell.
                NamedChipWithStyle(
                    data = group.imageUrl.let { UriHolder.of(it) },
                    contentDescription = null,
                    modifier = mod,
                    contentScale = ContentScale.Crop
                )
            }
            // Loads the next page once the grid is scrolled near its end
            item {
                gridPagination(state.gridState, 100, onAction)
            }
        }
    }
}

@Composable
fun GroupTitle(
    onClose: () -> Unit,
) {
    val fontSizes = LocalFontSizes.current

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        CloseButton(
            modifier = Modifier.align(Alignment.TopStart),
            onClick = onClose
        )
        Text(
            text = stringResource(Res.string.predefined_groups_title),
            color = Color.Gray,
            fontSize = fontSizes.regular,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun GroupSubtitle(geoPoint: GeoPoint) {
    val spacing = LocalSpacing.current
    val fontSizes = LocalFontSizes.current
    // The resolver is retained, so recomposition does not rebuild it.
    val locationResolver = rememberRetained { LocationResolver() }

    // The flow emits a single value: the resolved place, or null when resolution fails.
    // collectAsState starts at null, so the text stays empty until a place arrives, and it also
    // stays empty on failure.
    val location by flow {
        emit(locationResolver.resolve(geoPoint).getOrNull())
    }.collectAsState(null)

    Text(
        modifier = Modifier
            .padding(vertical = spacing.medium)
            .padding(top = spacing.large),
        text = location?.name ?: "",
        color = Color.Gray,
        fontSize = fontSizes.regular,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
fun GroupsScreen(
    store: StateStore<Any, Any>,
    close: () -> Unit,
) {
    val key = StoreKey.remember(PredefinedGroupsState::class)
    // Take the stored state, or store the initial one on first use
    val currentState = (store[key] ?: PredefinedGroupsState.EMPTY.also { store[key] = it }) as PredefinedGroupsState

    // The presenter is created once, from the state found at first composition.
    val presenter = rememberRetained { PredefinedGroupsPresenter(currentState) }
    val state by smsStateSelector(presenter.state, key, store)

    BackHandler(onBack = close)

    // Pagination triggers from the grid are forwarded to the presenter's loadMore.
    GroupList(state, { presenter.loadMore() }, close)
}
