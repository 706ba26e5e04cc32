/*
 * User profile state that carries only the user's id.
 */
package unnamed

data class UserProfile(val userId: String) : UserProfileState()
