package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Response2(val entries: List<Response<*>>) {
    /**
     * Prints as "Response", not "Response2", in logs.
     */
    override fun toString(): String = "Response(entries=$entries)"
}
