/*
 * Pairs a share link string with its ShareHost, as an immutable value.
 */
package unnamed

data class ShareLinkParams(val link: String, val host: ShareHost)
