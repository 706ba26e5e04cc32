/*
 * Data record wrapping a UserInfo, declared as a subclass of DurationArgs.
 */
package unnamed

data class User(
    val user: UserInfo,
) : DurationArgs()
