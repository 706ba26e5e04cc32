package unnamed

/**
 * The page the web screen (WebScreen, ProfileContent) loads: the viewer's own page, a user's page,
 * or an allowed https link.
 */
sealed class ProfileData

/** The viewer's own page. */
data object OwnProfile : ProfileData()

/** The page of the user [username]. */
data class ProfileByUsername(val username: String) : ProfileData()

/** The page at [url], a link WebAllowList accepts. */
data class HttpsRoute(val url: String) : ProfileData()
