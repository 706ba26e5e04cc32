package unnamed

/**
 * Mutable holder for a single value.
 */
class ValueBox(var value: Any?)
