package unnamed

/**
 * One run of RemoteGroupMediaUseCase: the publish [request], whether its failure is logged and
 * reported ([awaitStateUpdate]), and when the publishing started, for the failure's duration.
 */
data class PublishInput(
    val request: FaceRequest,
    val awaitStateUpdate: Boolean,
    val publishingStartTimeMillis: Long,
)
