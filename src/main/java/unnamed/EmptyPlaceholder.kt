/*
 * Declares an internal, empty class with no members or behavior.
 */
package unnamed

internal class EmptyPlaceholder
