/*
 * Factory turning a FlowInput block into a CoroutineScope3 value.
 */
package unnamed

interface FlowFactory {
    fun createFlow(block: FlowInput): CoroutineScope3
}
