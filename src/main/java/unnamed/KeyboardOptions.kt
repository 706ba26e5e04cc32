/*
 * Holds four keyboard settings, where Unspecified or null means "not set", and turns them into
 * concrete ImeOptions for a text field. equals, hashCode and toString cover exactly these four
 * fields, so two instances with the same settings are interchangeable, and toString reports the
 * three other options as null.
 */
package unnamed

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList

class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val imeAction: ImeAction = ImeAction.Unspecified,
) {
    /**
     * Each unset value falls back to a fixed default, so DEFAULT yields the given singleLine, no
     * capitalization, autocorrect on, a Text keyboard and the Default action; values that are set
     * pass through unchanged.
     */
    fun toImeOptions(singleLine: Boolean): ImeOptions {
        return ImeOptions(
            singleLine,
            capitalization.takeIf { it != KeyboardCapitalization.Unspecified } ?: KeyboardCapitalization.None,
            autoCorrectEnabled ?: true,
            keyboardType.takeIf { it != KeyboardType.Unspecified } ?: KeyboardType.Text,
            imeAction.takeIf { it != ImeAction.Unspecified } ?: ImeAction.Default,
            null,
            LocaleList.Empty,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        return capitalization == other.capitalization &&
            autoCorrectEnabled == other.autoCorrectEnabled &&
            keyboardType == other.keyboardType &&
            imeAction == other.imeAction
    }

    /**
     * Uses the same four fields that equals compares, so equal options always hash alike.
     */
    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + (autoCorrectEnabled?.hashCode() ?: 0)
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // Three further options that are always null add nothing but the 31^3 factor.
        return result * 29791
    }

    override fun toString(): String {
        return "KeyboardOptions(capitalization=" + capitalization +
            ", autoCorrectEnabled=" + autoCorrectEnabled +
            ", keyboardType=" + keyboardType +
            ", imeAction=" + imeAction +
            ", platformImeOptions=null, showKeyboardOnFocus=null, hintLocales=null)"
    }

    companion object {
        val DEFAULT = KeyboardOptions()
    }

}
