/*
 * Wraps a ShareLinkParams as a ShareLinkResult whose equality and hash code depend only on the
 * wrapped params.
 */
package unnamed

class ParamsData(val params: ShareLinkParams) : ShareLinkResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ParamsData) {
            return false
        }
        return params == other.params
    }

    override fun hashCode(): Int = params.hashCode()

    override fun toString(): String = "Data(params=$params)"
}
