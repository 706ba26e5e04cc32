/*
 * Acts only while callState.state is a ConnectingState, passing the connecting string and standard
 * alignment to cxl.d.
 */
package unnamed

class ConnectionWaitLambda(
    private val kind: Byte,
    private val callState: CallState,
) {
    suspend fun invoke() {
        if (callState.state !is ConnectingState) return
        cxl.d(ResourceStrings.connecting.value, alignment = AlignmentValues.standard)
    }
}
