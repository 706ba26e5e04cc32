package unnamed

/** A failed result's status; Closed adds the cause the channel was closed with. */
open class ResultStatus
