/*
 * Returns the current provider, kept in a volatile field so replacements are visible across
 * threads, cast unchecked to UiStateProvider<UiState>.
 */
package unnamed

import android.view.View

public class StateProviderHolder(view: View, @Volatile public var provider: UiStateProvider<out UiState>) :
    StateProviderSource {
    @Suppress("UNCHECKED_CAST")
    override fun getState(): UiStateProvider<UiState> {
        return provider as UiStateProvider<UiState>
    }
}
