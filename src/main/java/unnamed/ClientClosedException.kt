package unnamed

/**
 * Exception thrown when the client is already closed.
 */
public class ClientClosedException(
    override val cause: Throwable? = null
) : IllegalStateException("Client already closed")
