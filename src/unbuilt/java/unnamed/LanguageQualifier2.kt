/*
 * Qualifier holding a language string, printed as LanguageQualifier, not LanguageQualifier2.
 */
package unnamed

data class LanguageQualifier2(
    val language: String
): Qualifier {
    override fun toString(): String = "LanguageQualifier(language='$language')"
}
