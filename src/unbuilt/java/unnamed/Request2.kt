/*
 * ApiMessage request with id, method name, params and optional trace; toString labels it Request.
 */
package unnamed

data class Request2(
    val id: String,
    val method: String,
    val params: RequestParams,
    val trace: Trace2?
) : ApiMessage() {

    override fun toString(): String =
        "Request(id=$id, method=$method, params=$params, trace=$trace)"
}
