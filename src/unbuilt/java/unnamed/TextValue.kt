/*
 * A Value subtype carrying one String, exposed as the read-only value.
 */
package unnamed

class TextValue(val value: String) : Value()
