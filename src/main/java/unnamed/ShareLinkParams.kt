package unnamed

/**
 * A share link ready to hand on: the link itself, and [host], the kind of thing it opens (the
 * "link_type" the share helpers track). RemoteSink kind 9 builds it from the share API's answer.
 */
data class ShareLinkParams(
    val link: String,
    val host: ShareLinkType,
)
