/*
 * Extends Channel so that each close cause first passes through exceptionMapper, and the mapped
 * result, possibly null, closes the channel.
 */
package unnamed

internal class ExceptionMappingHandler(
    flag: Boolean,
    private val exceptionMapper: (Throwable?) -> Throwable?
) : Channel(
    flag
) {

    override fun close(
        cause: Throwable?
    ): Boolean =
        super.close(
            cause =
                exceptionMapper(cause)
        )

}
