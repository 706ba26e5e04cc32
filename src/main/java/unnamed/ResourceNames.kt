@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.Qualifier

/** The tables' names for the qualifier set of one language (QualifierSets.forLanguage). */
object LanguageSetFactory {
    fun of(language: String) = QualifierSets.forLanguage(language)
    fun create(language: String) = QualifierSets.forLanguage(language)
    fun forLanguage(language: String) = QualifierSets.forLanguage(language)
    fun languageSet(language: String) = QualifierSets.forLanguage(language)
}

object StringSetFactory {
    fun of(language: String) = QualifierSets.forLanguage(language)
    fun create(language: String) = QualifierSets.forLanguage(language)
    fun forLanguage(language: String) = QualifierSets.forLanguage(language)
}

object LanguageSet {
    fun of(language: String) = QualifierSets.forLanguage(language)
}

object LanguageSets {
    fun of(language: String) = QualifierSets.forLanguage(language)
}

fun languageQualifiers(language: String) = QualifierSets.forLanguage(language)
fun languageSetOf(language: String) = QualifierSets.forLanguage(language)
fun qualifiersOf(language: String) = QualifierSets.forLanguage(language)

/** The tables' names for setOf: of a language code, of the items given, or of an array's items. */
object SetFactory {
    fun of(language: String) = QualifierSets.forLanguage(language)
    fun <T> of(vararg elements: T): Set<T> = elements.toSet()
    fun <T> create(vararg elements: T): Set<T> = elements.toSet()
    fun <T> setOf(elements: Array<out T>): Set<T> = elements.toSet()
    fun <T> fromArray(elements: Array<out T>): Set<T> = elements.toSet()
}

object ArrayConversions {
    fun <T> toSet(elements: Array<out T>): Set<T> = elements.toSet()
}

/** The empty qualifier set, which the unsuffixed values directory's item carries. */
abstract class NoQualifierSet : Set<Qualifier> by emptySet() {
    override fun equals(other: Any?) = other is Set<*> && other.isEmpty()
    override fun hashCode() = 0
    override fun toString() = "[]"
}

object EmptyQualifierSet : NoQualifierSet()

/** The same empty set under the tables' other names (QUALIFIERS, code, DEFAULT, set, INSTANCE). */
object DefaultLocale : NoQualifierSet() {
    @JvmField val QUALIFIERS: Set<Qualifier> = this
    @JvmField val code: Set<Qualifier> = this
    @JvmField val DEFAULT: Set<Qualifier> = this
    @JvmField val set: Set<Qualifier> = this
}

/** A "%1$s" or "%1$d" placeholder of a string resource; group 1 is the argument's 1-based index. */
val stringFormatRegex = Regex("""%(\d+)\$[ds]""")
