/*
 * Creates a SetPersonalNameModel for a scope and state, with actions using a service from the
 * connection source.
 */
package unnamed

class RequestBuilderFactory(val source: ConnectionSource) : Function2<CoroutineScopeHolder, SetPersonalNameState, Any?> {
    override fun invoke(scope: CoroutineScopeHolder, state: SetPersonalNameState): Any {
        return SetPersonalNameModel(scope, state, SetPersonalNameActions(source.provideService()))
    }
}
