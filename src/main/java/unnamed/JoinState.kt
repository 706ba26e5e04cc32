package unnamed

/**
 * Where joining the previewed group stands: Initial before any join, Loading while the request
 * runs (further joins are ignored meanwhile).
 */
sealed interface JoinState {
    data object Initial : JoinState

    data object Loading : JoinState
}
