/*
 * Defines a private character-and-index filter that rejects every input by returning false.
 */
package unnamed

private val AlwaysFalseFilter: (Char, Int) -> Boolean = { _, _ -> false }
