/*
 * Carries an aspect ratio and a height-first flag. h builds a new oq0 node from the two values,
 * and k copies the same two values onto an existing node. Equality and hash cover both values.
 */
package unnamed

internal class AspectRatioElement(
    val aspectRatio: Float,
    val matchHeightConstraintsFirst: Boolean,
) : j9b<oq0>() {
    init {
        // The negated comparison also rejects NaN, because NaN > 0f is false. Zero and negative
        // ratios fail too.
        if (!(aspectRatio > 0f)) zr8.a("aspectRatio $aspectRatio must be > 0")
    }

    override fun h(): oq0 {
        val node = oq0()
        node.a = aspectRatio
        node.b = matchHeightConstraintsFirst
        return node
    }

    override fun k(node: oq0) {
        node.a = aspectRatio
        node.b = matchHeightConstraintsFirst
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AspectRatioElement ?: return false
        return aspectRatio == otherModifier.aspectRatio &&
            matchHeightConstraintsFirst == otherModifier.matchHeightConstraintsFirst
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        result = 31 * result + matchHeightConstraintsFirst.hashCode()
        return result
    }

    override fun j(info: rt8) { }
}
