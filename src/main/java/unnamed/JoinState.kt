package unnamed

/**
 * Where joining the previewed group stands: Initial before any join and after one that went
 * through, Loading while the request runs (further joins are ignored meanwhile), Failed with the
 * error when it failed.
 */
sealed interface JoinState {
    data object Initial : JoinState

    data object Loading : JoinState

    data class Failed(val error: Throwable) : JoinState
}
