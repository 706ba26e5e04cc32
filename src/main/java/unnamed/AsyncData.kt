package unnamed

/**
 * A value that is loaded in the background: Loading until it arrives, then Success holding it, or
 * Error with why it couldn't be loaded.
 */
sealed interface AsyncData<out T> {
    data object Loading : AsyncData<Nothing>

    data class Success<out T>(val value: T) : AsyncData<T> {
        /** The value under the name the group join page reads. */
        val data: T get() = value
    }

    data class Error(val error: Throwable) : AsyncData<Nothing>
}
