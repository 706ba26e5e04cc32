/*
 * Implements UserService by passing each call, with its expected result type and a request block
 * holding the user id, to a KtorfitServiceCreator built from the config.
 */
package unnamed

import io.ktor.util.reflect.typeInfo

class UserServiceImpl(val ktorfit: ApiServiceConfig) : UserService {

    private val executor = KtorfitServiceCreator(this.ktorfit)

    override suspend fun getProfile(
        userId: String
    ): RemoteProfile {

        // The !! throws NullPointerException if execute returns null.
        return this.executor.execute(
            typeInfo<RemoteProfile>(),
            RequestBlock(this, userId),
        )!!
    }

    override suspend fun getFriends(
        userId: String
    ): List<LightProfile> {

        return this.executor.execute(
            typeInfo<List<LightProfile>>(),
            FriendsRequestBlock(this, userId),
        )!!
    }

}
