package unnamed

/**
 * A value that is loaded in the background: Loading until it arrives, then Success holding it.
 */
sealed interface AsyncData<out T> {
    data object Loading : AsyncData<Nothing>

    data class Success<out T>(val value: T) : AsyncData<T>
}
