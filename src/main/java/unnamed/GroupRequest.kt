/*
 * Builds a group action's URL, joining the base URL, a version segment, the path-encoded group id
 * and an action suffix chosen by kind.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath

@OptIn(ExperimentalStdlibApi::class)
class GroupRequest @JvmExposeBoxed constructor(val config: GroupApiImpl, val groupId: GroupId, val kind: Byte) : (URLBuilder, URLBuilder) -> Unit {
	override fun invoke(url: URLBuilder, body: URLBuilder) {
		// Kind 0 is report, 1 is delete and 2 is poke, all under v1. Every other byte value falls
		// through to set-appearance under v2.
		when (kind) {
			0.toByte() ->
				buildEndpoint(config.baseUrl, "v1/group/", groupId.toString().encodeURLPath(), "/report", url)
			1.toByte() ->
				buildEndpoint(config.baseUrl, "v1/group/", groupId.toString().encodeURLPath(), "/delete", url)
			2.toByte() ->
				buildEndpoint(config.baseUrl, "v1/group/", groupId.toString().encodeURLPath(), "/poke", url)
			else ->
				buildEndpoint(config.baseUrl, "v2/group/", groupId.toString().encodeURLPath(), "/set-appearance", url)
		}
	}
}
