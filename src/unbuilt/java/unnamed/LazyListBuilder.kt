/*
 * Collects lazy-layout items into an interval list by running the DSL block during construction. A
 * single item becomes an interval of size one whose constant values are wrapped in lambdas. Ranges
 * keep the caller's index-based lambdas. A missing span falls back to a span of 1.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.Composable

internal class LazyListBuilder(
    content: LazyContentScope.() -> Unit
) : LazyLayoutIntervalContent<LazyContentInterval>(), LazyContentScope {
    internal companion object Defaults {
        val item: ItemSpanScope.(Int) -> ItemSpan = { itemSpan(1) }
    }

    val layoutProvider = IntervalLayoutProvider(this)
    override val intervals = MutableIntervalList<LazyContentInterval>()
    var hasCustomKeys = false

    /**
     * This block must stay below the intervals declaration. Initializers run in order, so running
     * content earlier would add to an unassigned list.
     */
    init {
        content(this)
    }

    override fun item(
        key: Any?,
        span: (ItemSpanScope.() -> ItemSpan)?,
        contentType: Any?,
        content: @Composable ItemScope.() -> Unit
    ) {
        intervals.addInterval(
            1,
            LazyContentInterval(
                key?.let { { key } },
                span?.let { { span() } } ?: Defaults.item,
                { contentType },
                { content() }
            )
        )

        // Only an explicit span sets the flag; passing a key does not.
        if (span != null) {
            hasCustomKeys = true
        }
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        span: (ItemSpanScope.(index: Int) -> ItemSpan)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable ItemScope.(index: Int) -> Unit
    ) {
        intervals.addInterval(count, LazyContentInterval(key, span ?: Defaults.item, contentType, itemContent))

        if (span != null) {
            hasCustomKeys = true
        }
    }
}
