/*
 * Adapts a UserInfo into a ProfileEntry, with value equality on that profile.
 */
package unnamed

data class ProfileCard(val profile: UserInfo): ProfileEntry
