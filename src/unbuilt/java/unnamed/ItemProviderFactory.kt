package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Creates [ItemProvider] instances from the current item content, the current key
 * factory and the item count.
 */
internal class ItemProviderFactory(
    private val content: State<@Composable ItemContentScope.(index: Int) -> Unit>,
    private val keyFactory: State<(Int) -> Any?>,
    private val itemCount: () -> Int,
) : () -> ItemProvider {
    /**
     * The current values are read on every call, so each provider captures the content, key
     * factory and count of that moment.
     */
    override fun invoke(): ItemProvider = ItemProvider(
        content.value,
        keyFactory.value,
        itemCount(),
    )
}
