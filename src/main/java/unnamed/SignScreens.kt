package unnamed

/**
 * The screens of the sign-in stack (SignRootState.navigator). Loading is the root until the first
 * sign-up step arrives; GetStarted is the bottom screen Back stops at, and carries the group the
 * user was invited to, if any.
 */
sealed class SignScreens {
    data object Loading : SignScreens()
    data object CreateProfile : SignScreens()
    data object OpenLink : SignScreens()
    data class Invite(val groupId: GroupId) : SignScreens()
    data class GetStarted(val groupId: GroupId?) : SignScreens()
    data object PhoneSignIn : SignScreens()
    data object Info : SignScreens()
}
