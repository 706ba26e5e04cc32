/*
 * Builds a LoadGroupsEffect flow for scope and tag, maps it, and returns its flow state inside
 * GroupsState.
 */
package unnamed

class LoadGroupsFunction(val tag: String) :
    (ComposeScope, AX) -> Any? {
    override fun invoke(scope: ComposeScope, coroutineScope: AX): Any? {
        val control = AwaitHelpers.buildFlow(LoadGroupsEffect(scope, tag, null))
        return GroupsState(AwaitHelpers.toFlowState(MappedFlow4(control)))
    }
}
