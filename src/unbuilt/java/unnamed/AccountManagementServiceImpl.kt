/*
 * Sends each account operation through a KtorfitRequestExecutor built from the given Ktorfit.
 * Every method wraps its arguments and this service in a request builder and describes the
 * expected result type three ways: Java class, Java type and Kotlin type. It then awaits
 * workWithSuspend. Unit-returning operations describe Unit, while update and get describe
 * RareAccount.
 */
package unnamed

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class AccountManagementServiceImpl(
    val ktorfit: Ktorfit
): AccountManagementService {

    /**
     * Created once per instance and shared by every operation, so all requests go through the same
     * Ktorfit.
     */
    val executor = KtorfitRequestExecutor(ktorfit)

    override suspend fun forceFriend(request: FriendRequest) {
        val requestBuilder = ForceFriendRequestBuilder(request, this)
        val type = typeOf<Unit>()
        // The Java class, Java type and KType must describe the same type; when a method's return
        // type changes, update all three together.
        val typeData = typeDataOf(Unit::class.java, type.javaType, type, TypeData.Companion)
        // The non-null assertion throws NullPointerException if the executor yields null, even
        // though the result here is only Unit.
        return executor.workWithSuspend(typeData, requestBuilder)!!
    }

    override suspend fun update(account: RareAccount): RareAccount {
        val requestBuilder = UpdateRequestBuilder(account, this)
        val type = typeOf<RareAccount>()
        val typeData = typeDataOf(RareAccount::class.java, type.javaType, type, TypeData.Companion)
        // The RareAccount returned comes from the executor's result, not from the account
        // argument.
        return executor.workWithSuspend(typeData, requestBuilder)!!
    }

    override suspend fun delete() {
        val requestBuilder = DeleteRequestBuilder(this)
        val type = typeOf<Unit>()
        val typeData = typeDataOf(Unit::class.java, type.javaType, type, TypeData.Companion)
        return executor.workWithSuspend(typeData, requestBuilder)!!
    }

    override suspend fun unfollow(friendsUpdate: FriendsUpdate) {
        val requestBuilder = UnfollowRequestBuilder(friendsUpdate, this)
        val type = typeOf<Unit>()
        val typeData = typeDataOf(Unit::class.java, type.javaType, type, TypeData.Companion)
        return executor.workWithSuspend(typeData, requestBuilder)!!
    }

    override suspend fun signedUp() {
        val requestBuilder = SignedUpRequestBuilder(this)
        val type = typeOf<Unit>()
        val typeData = typeDataOf(Unit::class.java, type.javaType, type, TypeData.Companion)
        return executor.workWithSuspend(typeData, requestBuilder)!!
    }

    override suspend fun get(): RareAccount {
        val requestBuilder = GetRequestBuilder(this)
        val type = typeOf<RareAccount>()
        val typeData = typeDataOf(RareAccount::class.java, type.javaType, type, TypeData.Companion)
        return executor.workWithSuspend(typeData, requestBuilder)!!
    }

    override suspend fun follow(friendsUpdate: FriendsUpdate) {
        val requestBuilder = FollowRequestBuilder(friendsUpdate, this)
        val type = typeOf<Unit>()
        val typeData = typeDataOf(Unit::class.java, type.javaType, type, TypeData.Companion)
        return executor.workWithSuspend(typeData, requestBuilder)!!
    }
}
