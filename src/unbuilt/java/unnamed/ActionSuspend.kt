/*
 * Two suspend helpers emit a target to an event bus, wrapped or bare.
 */
package unnamed

suspend fun actionSuspend(kind: SingleEventBus<Any?>, base: Target) {
    kind.emit(TargetWrapper(base))
}

suspend fun actionSuspendDirect(kind: SingleEventBus<Any?>, base: Target) {
    kind.emit(base)
}
