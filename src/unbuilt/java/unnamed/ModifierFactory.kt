/*
 * Wraps a modifier in a composed one that reads the current ProviderHolder. It remembers a single
 * OffsetLayoutModifier per holder, seeded from the holder's content and rebuilt only when the
 * holder changes.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember
import androidx.compose.ui.composed

object ModifierFactory {
    fun withPersistentColor(modifier: Modifier): Modifier {
        return modifier.composed {
            val holder = ProviderHolder.current
            val persistentColor = remember(holder) {
                OffsetLayoutModifier(
                    initialContent = holder.content,
                )
            }

            persistentColor
        }
    }
}
