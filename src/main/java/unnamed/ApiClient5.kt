package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.util.reflect.typeInfo

/**
 * Ktorfit's generated client for a group API: RequestConfigurer builds its body-less group POST
 * (4) on ApiClient5Pipeline. Built like the object graph's other API classes from the shared
 * ApiServiceConfig: its base URL, its HttpClient, and a KtorfitConverterHelper over it that sends
 * the requests. ServiceHolder holds it as ServiceApi for AddAccountToGroup.
 */
class ApiClient5(
    @JvmField val baseUrl: String,
    val httpClient: HttpClient,
    val converterHelper: KtorfitConverterHelper,
) {
    /**
     * Joins [groupId] (RequestConfigurer case 4's POST) with [body], which tells where the
     * invitation came from. guess: the answer is the joined group.
     */
    suspend fun join(groupId: GroupId, body: AddAccountToGroupBody): GroupDto =
        converterHelper.executeStatement(httpClient, {
            RequestConfigurer(this@ApiClient5, groupId, 4).invoke(this)
            setBody(body)
        }, typeInfo<GroupDto>(), "")
}
