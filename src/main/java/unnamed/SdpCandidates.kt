/*
 * Holds one SDP ICE candidate; the trailing numbers give field order, and the last five fields are
 * optional, hence nullable.
 */
package unnamed

data class SdpCandidates(
    val foundation: String, //0
    val component: Long, //1
    val transport: String, //2
    val priority: Long, //3
    val ip: String, //4
    val port: Long, //5
    val type: String, //6
    val raddr: String?, //7
    val rport: Long?, //8
    val tcptype: String?, //9
    val generation: Long?, //10
    val networkId: Long?, //11
    val networkCost: Long? //12
)
