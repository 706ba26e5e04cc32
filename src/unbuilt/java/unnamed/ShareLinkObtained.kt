/*
 * Event carrying the share link parameters once they have been obtained.
 */
package unnamed

data class ShareLinkObtained(val shareLink: ShareLinkParams): ShareLinkEvent()
