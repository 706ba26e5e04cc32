/*
 * Ignores the scope-holder argument and returns whatever the locator's storage() returns.
 */
package unnamed

class ComponentRememberer : (ServiceLocator, CoroutineScopeHolder<*>) -> Any {

    override fun invoke(component: ServiceLocator, it: CoroutineScopeHolder<*>): Any {
        return component.storage()
    }
}
