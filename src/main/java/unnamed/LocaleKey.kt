/*
 * Wraps a Locale so that equality, hashing and text all go through its BCP 47 language tag, so
 * locales with the same tag act as one key.
 */
package unnamed

import java.util.Locale

internal class LocaleKey(private val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleKey) {
            return false
        }
        if (this === other) {
            return true
        }
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
