package unnamed

/** A handle on running work; Cancellable adds cancelling with a cause and the active flag. */
interface WorkHandle
