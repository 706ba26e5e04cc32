/*
 * Wraps one ChipParams value as a data class whose toString labels it Data.
 */
package unnamed

data class ParamsHolder(@JvmField val params: ChipParams) : ChipComposables() {
	override fun toString(): String = "Data(params=" + params + ")"
}
