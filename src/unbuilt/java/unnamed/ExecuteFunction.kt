/*
 * Wraps an AddAccountToGroupInteractor as a two-argument function whose invoke casts the stored
 * receiver back to the interactor and hands it, the params and the continuation to
 * ComposableResult.execute.
 */
package unnamed

import kotlin.jvm.functions.Function2

private class ExecuteFunction(receiver: Any) : FunctionReferenceBase(
    2,
    receiver,
    AddAccountToGroupInteractor::class.java,
    "execute",
    "execute-gIAlu-s(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    8
), Function2<AddAccountToGroupInteractor.Params, Continuation<*>?, Any?> {
    override fun invoke(p1: AddAccountToGroupInteractor.Params, p2: Continuation<*>?): Any? {
        return ComposableResult.execute(receiver as AddAccountToGroupInteractor, p1, p2)
    }
}
