/*
 * Two-argument function that ignores the work scope and returns component.provide().
 */
package unnamed

class RememberWithComponentLambda2 : Function2<ComposeScope, WorkScope, Any?> {
    override fun invoke(component: ComposeScope, workScope: WorkScope): Any? {
        return component.provide()
    }
}
