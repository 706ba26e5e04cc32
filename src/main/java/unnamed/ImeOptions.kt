/*
 * Describes keyboard settings for text input as a value type with defaults, plus a second
 * constructor for callers that do not pass platform options.
 */
package unnamed

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions

/**
 * Equality, hashing and copy cover all six properties, and platformImeOptions defaults to null,
 * which is also what the secondary constructor passes.
 */
data class ImeOptions(
    val singleLine: Boolean = false,
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Text,
    @Suppress("AutoBoxing")
    val imeAction: ImeAction = ImeAction.Default,
    val platformImeOptions: PlatformImeOptions? = null
) {
    // Signature without platformImeOptions; hidden so that ImeOptions() resolves to the primary constructor.
    @Deprecated("Use the constructor that takes platformImeOptions.", level = DeprecationLevel.HIDDEN)
    constructor(
        singleLine: Boolean = false,
        capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
        autoCorrect: Boolean = true,
        keyboardType: KeyboardType = KeyboardType.Text,
        imeAction: ImeAction = ImeAction.Default
    ) : this(singleLine, capitalization, autoCorrect, keyboardType, imeAction, null)

    companion object {
        // Built from all defaults: multi-line, no capitalization, autocorrect on, text keyboard,
        // default action and no platform options.
        @Suppress("AutoBoxing")
        val Default = ImeOptions()
    }
}
