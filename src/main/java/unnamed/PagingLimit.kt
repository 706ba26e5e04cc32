package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** The scroll state of a paged list. */
typealias PagingLimit = LazyListState
