/*
 * A simulcast line: first direction and list, then an optional second pair.
 */
package unnamed

data class SdpSimulcast(val dir1: String, val list1: String, val dir2: String?, val list2: String?)
