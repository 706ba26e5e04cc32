/*
 * Bundles three optional network readings (cellular data, cellular technologies, VPN) into a value
 * type whose equality and hash treat each field null-safely.
 */
package unnamed

class NetworkState(
    @JvmField val cellularData: Boolean?,
    @JvmField val cellularTechnologies: List<*>?,
    @JvmField val vpnEnabled: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkState) return false
        if (cellularData != other.cellularData) return false
        if (cellularTechnologies != other.cellularTechnologies) return false
        if (vpnEnabled != other.vpnEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so two states with every field null both hash to 0 and
        // compare equal.
        var result: Int = cellularData?.hashCode() ?: 0
        result = result * 31 + (cellularTechnologies?.hashCode() ?: 0)
        result = result * 31 + (vpnEnabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Network(cellularData=" + cellularData + ", cellularTechnologies=" + cellularTechnologies + ", vpnEnabled=" + vpnEnabled + ")"
    }
}
