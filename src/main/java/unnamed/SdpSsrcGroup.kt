/*
 * Pairs the semantics of an SSRC group with a raw ssrcs string; toString prints the name
 * SdpSsrcgroups.
 */
package unnamed

data class SdpSsrcGroup(val semantics: String, val ssrcs: String) {
    override fun toString(): String = "SdpSsrcgroups(semantics=$semantics, ssrcs=$ssrcs)"
}
