package unnamed

import java.util.Locale

/** A locale as the contacts loader collects it: the platform's own [Locale]. */
typealias LocaleEntry = Locale

/**
 * Resolves the locale the contacts loader formats phone numbers for: the current default locale,
 * read when the resolver is built. [source] is the locale source it was built over.
 */
class LocaleResolver(@JvmField val source: LocaleSource) {
    @JvmField
    val locale: LocaleEntry = Locale.getDefault()
}
