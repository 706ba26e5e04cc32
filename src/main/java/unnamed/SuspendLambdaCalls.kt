package unnamed

import kotlin.coroutines.Continuation

/**
 * create in the form the lambdas' invoke calls it, with the completion typed nullable (it is never
 * null there): hands on to Kotlin's create(value, completion).
 */
fun SuspendLambdaBase.create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
    create(value, completion!!)
