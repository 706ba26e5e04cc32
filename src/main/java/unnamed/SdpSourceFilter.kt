/*
 * A source-filter line's five fields, in the grammar's group order.
 */
package unnamed

data class SdpSourceFilter(
    val filterMode: String,
    val netType: String,
    val addressTypes: String,
    val destAddress: String,
    val srcList: String,
)
