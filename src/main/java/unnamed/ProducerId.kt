/*
 * Inline wrapper for a String id whose toString shows the wrapped text.
 */
package unnamed

@JvmInline
value class ProducerId(val value: String) {


	override fun toString(): String {
		return "ProducerId(value=$value)"
	}
}
