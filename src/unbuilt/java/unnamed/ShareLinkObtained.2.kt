/*
 * Share event that carries the share link parameters that were obtained.
 */
package unnamed

data class ShareLinkObtained(val shareLink: ShareLinkParams): ShareEvent()
