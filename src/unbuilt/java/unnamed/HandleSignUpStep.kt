/*
 * Sign-up event that carries a single LazyHolder as its step.
 */
package unnamed

data class HandleSignUpStep(
    val step: LazyHolder
) : SignUpEvent()
