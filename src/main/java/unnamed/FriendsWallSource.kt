package unnamed

/** The friends wall link ("friends_wall"), which opens the viewer on the media it carries. */
data object FriendsWallSource
