package unnamed

// Marks the state as transforming for as long as the block runs, also when it fails.
internal fun TransformInvoker(
    state: DefaultTransformableState,
    transform: suspend (TransformBlockScope) -> Unit,
): suspend (TransformBlockScope) -> Unit = { scope ->
    state.d.value = true
    try {
        // Cancellation arrives as an exception, so the flag is cleared then too.
        transform(scope)
    } finally {
        state.d.value = false
    }
}
