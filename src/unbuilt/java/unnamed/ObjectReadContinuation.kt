/*
 * Holds the state of JsonTreeReader.readObject across suspensions in its fields. On resume it
 * stores the result, sets the sign bit of resultState and re-enters readObject with itself.
 */
package unnamed

internal class ObjectReadContinuation(
    private val owner: JsonTreeReader,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var builder: SuspendStep? = null
    var reader: JsonTreeReader? = null
    var content: LinkedHashMap<*, *>? = null
    var currentKey: String? = null
    var resultState: Int = 0
    var suspendResult: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        resultState = resultState or Int.MIN_VALUE
        return JsonTreeReader.readObject(owner, null, this)
    }
}
