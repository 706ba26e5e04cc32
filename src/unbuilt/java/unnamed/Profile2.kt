/*
 * Profile event for one user id; toString prints Profile rather than the class name.
 */
package unnamed

data class Profile2(val userId: String) : ProfileEvent() {
  override fun toString(): String = "Profile(userId=$userId)"
}
