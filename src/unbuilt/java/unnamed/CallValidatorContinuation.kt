/*
 * Runs a request through the pipeline and reports any failure to the validator plugin.
 */
package unnamed

internal suspend inline fun validateCall(plugin: HttpCallValidatorCompanion, pipeline: SubjectHandler, request: RequestData) {
    try {
        pipeline.handleSubject(request)
    } catch (cause: Throwable) {
        val unwrappedCause = unwrapCancellation(cause)
        val scope = pipeline.context.scope()

        plugin.handleCallFailure(unwrappedCause, scope)

        // The unwrapped cause, not the original throwable, reaches the caller.
        throw unwrappedCause
    }
}
