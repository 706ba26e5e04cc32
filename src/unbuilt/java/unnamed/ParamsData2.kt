/*
 * Share-link state variant wrapping link parameters; toString prints it as Data(params=...).
 */
package unnamed

data class ParamsData2(val params: ShareLinkParams) : ShareLinkState() {
    override fun toString(): String = "Data(params=$params)"
}
