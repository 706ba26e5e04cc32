package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Each call builds a new LazyGridState from the same start and end.
 */
private class RangeFactory(val start: Int, val end: Int) : () -> LazyGridState {
    override fun invoke() = LazyGridState(start, end)
}
