/*
 * A crypto line's tag, suite and config, plus an optional session config.
 */
package unnamed

data class SdpCrypto(val id: Long, val suite: String, val config: String, val sessionConfig: String?)
