package unnamed

/**
 * What a share link opens, the host of a ShareLinkParams: a group (album) or a profile. RemoteSink
 * kind 9 picks it from the ShareTarget2 the link was made for; the share helpers track it as the
 * link type.
 */
enum class ShareHost {
    GROUP,
    PROFILE,
}
