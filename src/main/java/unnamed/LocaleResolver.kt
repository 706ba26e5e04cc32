package unnamed

import java.util.Locale

/**
 * Resolves the locale the contacts loader formats phone numbers for: the current default locale,
 * read when the resolver is built. [source] is the locale source it was built over.
 */
class LocaleResolver(@JvmField val source: LocaleSource) {
    @JvmField
    val locale: Locale = Locale.getDefault()
}
