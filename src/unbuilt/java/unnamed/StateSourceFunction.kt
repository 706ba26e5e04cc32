/*
 * Builds an OnlineStatusEffect flow for the scope and profile and shares it in coroutineScope via
 * stateIn, passing false.
 */
package unnamed

class StateSourceFunction(val stateSource: LightProfile) :
    (ComposeScope, AX) -> Any? {
    override fun invoke(scope: ComposeScope, coroutineScope: AX): Any? {
        val control = AwaitHelpers.buildFlow(OnlineStatusEffect(scope, stateSource, null))
        return AwaitHelpers.stateIn(control, coroutineScope, SharingPolicy.DEFAULT, false)
    }
}
