/*
 * Holds an optional value, payload, expKey, key and metadata map. isEmpty is true only when all
 * five are null, and toString labels the result Variant.
 */
package unnamed

data class VariantData(
    val value: String? = null,
    val payload: Any? = null,
    val expKey: String? = null,
    val key: String? = null,
    val metadata: Map<Any?, Any?>? = null,
) {
    fun isEmpty(): Boolean {
        return key == null && value == null && payload == null && expKey == null && metadata == null
    }

    override fun toString(): String =
        "Variant(value=$value, payload=$payload, expKey=$expKey, key=$key, metadata=$metadata)"
}
