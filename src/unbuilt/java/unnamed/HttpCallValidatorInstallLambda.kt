package unnamed

/**
 * Request interceptor: stores the validator's expect-success value in the request attributes,
 * proceeds with the subject and reports any failure to the validator before rethrowing it.
 */
internal class HttpCallValidatorInstallLambda(
    private val validator: HttpCallValidatorCompanion,
    private val pipeline: SubjectHandler,
    private val subject: Any
) {
    suspend operator fun invoke() {
        try {
            (pipeline.context as RequestBuilder).attributes.computeIfAbsent(ExpectSuccessKey) { validator.expectSuccess }
            pipeline.handleSubject(subject)
        } catch (cause: Throwable) {
            // The validator and the caller both see the underlying cause, not its cancellation
            // wrapper.
            val unwrappedCause = cause.unwrapCancellationException()

            val request = RequestSnapshot(pipeline.context as RequestBuilder)
            validator.processException(unwrappedCause, request)
            throw unwrappedCause
        }
    }
}
