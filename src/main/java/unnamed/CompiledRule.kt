/*
 * Bundles a rule's place with optional key, negative-key and value patterns.
 */
package unnamed

import java.util.regex.Pattern

internal data class CompiledRule(
    val place: Int,
    val keyRegex: Pattern?,
    val keyNegativeRegex: Pattern?,
    val valueRegex: Pattern?
)
