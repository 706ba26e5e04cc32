/*
 * Shared helper that fails with IllegalStateException when an applier is invalid.
 */
package unnamed

internal fun throwInvalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
