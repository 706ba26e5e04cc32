package unnamed

/** Which user profile is shown; UserProfile names the user by id. */
sealed class UserProfileState
