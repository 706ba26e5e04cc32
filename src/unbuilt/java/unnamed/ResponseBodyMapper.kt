package unnamed

/** Ignores the model and returns the result held by the input */
internal object ResponseBodyMapper : Function2<ResourceModel, ResultSource, Any?> {
    override operator fun invoke(
        model: ResourceModel,
        input: ResultSource
    ): Any? {
        // The result is passed through unchanged, so it may be null.
        return input.result()
    }
}
