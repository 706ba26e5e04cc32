/*
 * Converts a response body by trying the converters held in state, falling back to the raw
 * channel, DefaultValue or an exception when none of them matches.
 */
package unnamed

import java.nio.charset.Charset

object BodyConverterSupport {
    @JvmStatic
    suspend fun convertResponse(
        state: ArrayList<Any>,
        data: BodyChannel,
        typeInfo: BodyTypeInfo,
        charset: Charset
    ): Any {
        val listBody = ListBody(state)
        // First converter result that matches, or null when none did
        val deserializable = AwaitHelpers.firstMatching(
            ContentDeserializer(listBody, charset, typeInfo, data),
            ContentHolder(data, null)
        )
        return if (deserializable != null) {
            deserializable
        } else {
            // An unmatched but non-empty body comes back as the raw channel, so only empty bodies
            // reach the nullability check below.
            if (!data.isEmpty()) {
                return data
            }
            val result = typeInfo.kotlinType
            if (result != null && result.isMarkedNullable) {
                DefaultValue
            } else {
                throw NoConverterException("No suitable converter found for $typeInfo")
            }
        }
    }
}
