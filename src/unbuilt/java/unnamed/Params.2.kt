/*
 * Wraps a GroupRecapToPublish, and equality depends only on recap. hashCode and toString also fold
 * in a constant false flag, so equal instances still hash alike.
 */
package unnamed

class Params(
    val recap: GroupRecapToPublish,
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Params) return false
        if (recap != o.recap) return false
        return true
    }

    // shouldForward is always false
    override fun hashCode(): Int {
        return recap.hashCode() * 31 + false.hashCode()
    }

    override fun toString(): String =
        "Params(" +
            "recap=$recap, " +
            "shouldForward=false" +
            ")"
}
