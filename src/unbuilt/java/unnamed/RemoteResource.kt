/*
 * Resource identified by a URL alone, with equality and hashing based on that URL.
 */
package unnamed

data class RemoteResource(val url: String) : Resource()
