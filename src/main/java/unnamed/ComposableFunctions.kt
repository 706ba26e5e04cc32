package unnamed

import androidx.compose.runtime.Composer

/*
 * The shapes a ComposableLambda is seen through. Its block is any Kotlin function; invoke with n
 * arguments (the value parameters, then the composer and the changed flags) is the FunctionN form.
 */
typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>
typealias ComposableFunction4 = Function4<Any?, Any?, Any?, Any?, Any?>
typealias ComposableFunction5 = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
typealias ComposableFunction6 = Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>

/** The seven-argument form: five values, the composer and the changed flags. */
interface ComposableFunction8 {
    fun call(
        label: String?,
        flag: Boolean?,
        argument: Any?,
        p4: Any?,
        p5: Any?,
        content: Composer?,
        active: Int?
    ): Any?
}

// Longer forms: ComposableLambda names them but holds none of their invoke members.
interface ComposableFunction7
interface ComposableFunction9
interface ComposableFunction10
interface ComposableFunction11
interface ComposableFunction12
interface ComposableFunction13
interface ComposableFunction14
interface ComposableFunction15
interface ComposableFunction16
interface ComposableFunction17
interface ComposableFunction18
interface ComposableFunction19
interface ComposableFunction20

/** The lambda ComposableLambdaHelper remembers: ComposableLambda. */
typealias ComposableLambdaImpl = ComposableLambda
