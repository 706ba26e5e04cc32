/*
 * Collects items by running content against itself when constructed. e passes one wrapped U61 with
 * a count of 1 to intervals.a, g passes count, and h returns that same intervals object.
 */
package unnamed

class LazyListScopeImpl(
    content: Function1<w71, Unit>
) : androidx.compose.foundation.lazy.layout.a<U61>(), w71 {
    private val intervals = androidx.compose.foundation.lazy.layout.c<U61>()

    /**
     * intervals is declared above this block, so it already exists when content calls e or g.
     */
    init {
        content(this)
    }

    override fun e(
        key: Any?,
        contentType: Any?,
        content: MP
    ) {
        val lazyItem = U61(
            if (key != null) V61(key) else null,
            W61(contentType),
            MP(-1010194746, true, X61(content))
        )
        intervals.a(1, lazyItem)
    }

    override fun g(
        count: Int,
        key: Function1<Int, Any>?,
        contentType: Function1<Int, Any?>,
        itemContent: MP
    ) {
        val lazyItem = U61(key, contentType, itemContent)
        intervals.a(count, lazyItem)
    }

    override fun h(): androidx.compose.foundation.lazy.layout.c<U61> = intervals
}
