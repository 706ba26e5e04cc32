package unnamed

/**
 * What a share link opens: a group (album) or a profile. RemoteSink kind 9 picks it from the
 * ShareTarget2 the link was made for.
 */
enum class ShareLinkType {
    GROUP,
    PROFILE,
}
