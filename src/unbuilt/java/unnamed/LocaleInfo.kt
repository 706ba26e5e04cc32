/*
 * Exposes a locale as three strings: the country code, the full language tag, then the language
 * code.
 */
package unnamed

import java.util.Locale

class LocaleInfo(
    val locale: Locale
): NamedStrings {
    override fun getPrimaryText(
    ): String {
        return locale.country
    }

    override fun getSecondaryText(
    ): String {
        return locale.toLanguageTag()
    }

    override fun getTertiaryText(
    ): String {
        return locale.language
    }
}
