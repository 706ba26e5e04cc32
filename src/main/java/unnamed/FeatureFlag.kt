/*
 * A keyed value identified only by its name.
 */
package unnamed

data class FeatureFlag(
	val name: String,
) : KeyedValue() {

}
