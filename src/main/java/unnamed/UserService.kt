package unnamed

/** The user API (UserServiceImpl, the Ktorfit-built implementation): a user's profile and friends. */
interface UserService {
    suspend fun getProfile(userId: String): RemoteProfile

    suspend fun getFriends(userId: String): List<LightProfile>
}
