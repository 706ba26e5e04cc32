/*
 * Key descriptor whose key string joins namespace and name, e.g. "a:b".
 */
package unnamed

data class NamespacedKey(
    val namespace: String,
    val name: String
) : KeyDescriptor() {
    override fun toKeyString(): String = "$namespace:$name"
}
