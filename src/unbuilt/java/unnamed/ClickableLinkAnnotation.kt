package unnamed

/**
 * Link annotation keyed by a tag with an optional style that provide() returns. Equality uses both
 * fields, but toString prints only the tag.
 */
class ClickableLinkAnnotation(val tag: String, val style: Quad?) : ServiceProvider() {

    override fun provide(): Quad? = style

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableLinkAnnotation) return false

        if (tag != other.tag) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        // The extra multiply by 31 is applied to every instance, so equal objects still get equal
        // hashes.
        return 31 * result
    }

    override fun toString(): String = "LinkAnnotation.Clickable(tag=$tag)"
}
