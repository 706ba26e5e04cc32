/*
 * Wraps one verbatim string; the generated data-class equality compares only that string.
 */
package unnamed

data class VerbatimTtsAnnotation(
  val verbatim: String
) : ConstructorGuardBase2()
