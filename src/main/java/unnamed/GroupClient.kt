/*
 * Implements the service by packing each call's arguments into a request object and passing it,
 * with the HTTP client and the expected KlipyResponse type, to requester.executeStatement. Calls
 * that take an id build a GroupStatement, and the others build a GroupMutation. A trailing byte
 * picks the variant within each type. The class keeps no state beyond its constructor values, so
 * calls are independent and can be made in any order.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

/**
 * Sends group requests through [requester] using [client].
 */
class GroupClient(baseUrl: String, client: HttpClient, requester: KtorfitConverterHelper) : KlipyService {
	/**
	 * Exposed as a plain JVM field, with no getter, so Java callers read it directly.
	 */
	@JvmField val baseUrl = baseUrl

	override suspend fun setGroupAppearance(id: String,
		firstValue: Int,
		secondValue: Int,
		firstText: String,
		secondText: String,
		thirdText: String): KlipyResponse {
		// Shares GroupStatement with reportGroup and differs only in the final byte, which is 1
		// here and 0 there.
		return requester.executeStatement(client,
			GroupStatement(this,
				id,
				firstValue,
				secondValue,
				firstText,
				secondText,
				thirdText,
				1.toByte()), typeInfo<KlipyResponse>(), "")
	}

	override suspend fun pokeGroup(firstValue: Int,
		secondValue: Int,
		firstText: String,
		secondText: String,
		thirdText: String): KlipyResponse {
		// Shares GroupMutation with deleteGroup and differs only in the final byte, which is 0
		// here and 1 there.
		return requester.executeStatement(client,
			GroupMutation(this,
				firstValue,
				secondValue,
				firstText,
				secondText,
				thirdText,
				0.toByte()), typeInfo<KlipyResponse>(), "")
	}

	override suspend fun reportGroup(id: String,
		firstValue: Int,
		secondValue: Int,
		firstText: String,
		secondText: String,
		thirdText: String): KlipyResponse {
		return requester.executeStatement(client,
			GroupStatement(this,
				id,
				firstValue,
				secondValue,
				firstText,
				secondText,
				thirdText,
				0.toByte()), typeInfo<KlipyResponse>(), "")
	}

	override suspend fun deleteGroup(firstValue: Int,
		secondValue: Int,
		firstText: String,
		secondText: String,
		thirdText: String): KlipyResponse {
		return requester.executeStatement(client,
			GroupMutation(this,
				firstValue,
				secondValue,
				firstText,
				secondText,
				thirdText,
				1.toByte()), typeInfo<KlipyResponse>(), "")
	}

	/**
	 * These are declared after the methods but are still set when the object is constructed.
	 */
	val client = client
	val requester = requester
}
