/*
 * Each call adds a header item showing the profile with its action, dismiss and back callbacks,
 * then a spacer that gets the loader. After that, the code branches on uiState. Success lays out
 * one item per recap, followed by an optional empty-state item and a footer. Error adds a single
 * retry item, and Loading adds nothing further.
 */
package unnamed

// Fills the profile grid: the header, the spacer and then the recaps section for the current UI state.
class RecapsGridBuilder(
    private val uiState: RecapsUiState,
    private val state: ProfileState,
    private val profile: Profile2,
    private val activeRecapKey: StateHolder2,
    private val openRecap: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val onBack: () -> Unit,
    private val loader: RecapsLoader,
    private val onRecapPlayed: PlaybackState,
    private val onRetry: () -> Unit,
) : (GridScope) -> Unit {
    override fun invoke(scope: GridScope) {
        scope.item(
            span = ProfileHeaderSpan(),
            content = ComposableFunction(
                -1239018963,
                true,
                ProfileItemContent(
                    profile,
                    onAction,
                    onDismiss,
                    onBack,
                ),
            ),
        )
        scope.item(
            span = ProfileSpacerSpan(),
            content = ComposableFunction(
                -1208115868,
                true,
                ProfileSpacerItem(loader = loader),
            ),
        )
        // While loading, only the header and spacer are in the grid.
        when (uiState) {
            is RecapsUiState.Loading -> Unit
            is RecapsUiState.Success -> {
                val recaps = uiState.recaps
                // The playback state is wrapped once here and handed to every recap item, along
                // with the shared active-recap holder and the open callback.
                val recapPlayed = SetValueAction(onRecapPlayed)
                val keyFactory = StateValueSelector()
                val spanFactory = ItemKeyMapper(state)
                val typeFactory = ItemTypeMapper
                // The count and each of the per-item builders are given the same recaps list, so
                // their positions stay in step.
                scope.items(
                    recaps.size,
                    ListItemMapper2(keyFactory, recaps),
                    ItemKeyBuilder(spanFactory, recaps),
                    ItemTypeBuilder(typeFactory, recaps),
                    ComposableFunction(
                        699646206,
                        true,
                        RecapItemContent(
                            recaps,
                            state,
                            profile,
                            activeRecapKey,
                            recapPlayed,
                            openRecap,
                        ),
                    ),
                )
                // With zero recaps the items call adds nothing, so an empty-state item is shown
                // instead; the footer follows in both cases.
                if (recaps.isEmpty()) {
                    scope.item(
                        span = EmptyStateItem(),
                        content = RecapsItems.emptyItem,
                    )
                }
                scope.item(
                    span = ItemLabelMapper(),
                    content = RecapsItems.footer,
                )
            }

            is RecapsUiState.Error -> {
                // On Error, one item receiving the loader and the retry callback stands in for the
                // recap list, and no footer is added.
                scope.item(
                    span = ErrorItemSpan(),
                    content = ComposableFunction(
                        564346605,
                        true,
                        ProfileDividerItem(
                            loader = loader,
                            onRetry = onRetry,
                        ),
                    ),
                )
            }
        }
    }
}
