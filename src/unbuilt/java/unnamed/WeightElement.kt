/*
 * Modifier element holding a weight and a fill flag. create builds a WeightNode with both values,
 * and update copies them onto an existing node. equals and hashCode use the same two fields, so
 * two elements with equal values compare equal.
 */
package unnamed

class WeightElement(
    val weight: Float,
    val fill: Boolean,
) : CachedFieldsModifier<WeightNode>() {
    override fun create() = WeightNode().also { node ->
        node.weight = weight
        node.fill = fill
    }

    override fun update(node: WeightNode) {
        node.weight = weight
        node.fill = fill
    }

    /**
     * Records "weight" together with its value, then lists both properties by name.
     */
    override fun collectFields(info: rt8) {
        info.a = "weight"
        info.b = weight
        with(info.c) {
            c("weight", weight)
            c("fill", fill)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? WeightElement ?: return false
        return weight == otherModifier.weight &&
            fill == otherModifier.fill
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        return result
    }
}
