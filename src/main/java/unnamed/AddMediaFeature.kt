/*
 * Bundles an untyped state with a send function from any value to any value.
 */
package unnamed

data class AddMediaFeature(val state: Any?, val send: (Any?) -> Any?)
