@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier

/** Qualifier sets of resource items. */
object QualifierSets {
    /** The qualifiers of an item that serves one language, e.g. "es". */
    fun forLanguage(language: String): Set<Qualifier> = setOf(LanguageQualifier(language))

    /** The tables' other names for forLanguage. */
    @JvmStatic
    fun language(language: String): Set<Qualifier> = forLanguage(language)

    fun of(language: String): Set<Qualifier> = forLanguage(language)
}
